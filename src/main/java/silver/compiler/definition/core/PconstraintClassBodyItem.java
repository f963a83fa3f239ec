/*
 * Defines the tree node for a class body item written as a name, "::", a constraint list, "=>", a
 * type and ";", holding its six children as values that are forced on demand. Instances share
 * static Lazy tables that initProductionAttributeDefinitions fills: synthesized unparse,
 * classMembers, defs and errors; locals fName and boundVars; and the inherited attributes handed
 * to the constraint list and the type. A DecoratedNode evaluates those entries per node, reading
 * children through the getters and the inherited grammarName, classHead, constraintEnv and env.
 * The tables hold null until that initializer runs, so it must run before any instance is
 * decorated. The Prodleton and Factory build instances from reified ASTs or raw child arrays,
 * while duplicate, updateOriginInfo and evalUndecorate rebuild copies with new origin data.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PclassMemberDef;
import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PsetUnionTyVarsAll;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NConstraintPosition;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassMemberPos;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PconstraintClassBodyItem extends NClassBodyItem  {
/**
 * Child positions in constructor order. Positions 1, 3 and 5 hold the tokens, which
 * isChildDecorable reports as not decorable and which get no inherited-attribute table.
 */
public static final int i_id = 0;
public static final int i__G_4 = 1;
public static final int i_cl = 2;
public static final int i__G_2 = 3;
public static final int i_ty = 4;
public static final int i__G_0 = 5;
/**
 * Indexed by the i_ constants; getNameOfChild and the Prodleton report the same names, with the
 * _G_ names standing for the token children.
 */
public static final String[] childNames = {"id", "_G_4", "cl", "_G_2", "ty", "_G_0"};
/**
 * Token positions carry null here, and only the three nonterminal children name a type.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
/**
 * The local-attribute count sizes every per-local table below, so a key from Init must fall within
 * it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_constraintClassBodyItem;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of the nonterminal, shared by all instances; getSynthesized
 * returns null for any slot left unset.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Only rows 0, 2 and 4 get arrays in the static block, so rows 1, 3 and 5 stay
 * null and getChildInheritedAttributes returns null for the token positions.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
	// indices written in initProductionAttributeDefinitions must come from that nonterminal's Init
	// constants.
	childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NConstraintList.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Stores each child exactly as given, which may be an unforced thunk; the getters force it on
 * first use. Origin and the unique flag go to the superclass.
 */
public PconstraintClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_id, final Object _child_colonColon, final Object _child_cl, final Object _child_ctxArrow, final Object _child_ty, final Object _child_semi) {
	super(origin, isUniqueInvocation);
	this.child_id = _child_id;
	this.child_colonColon = _child_colonColon;
	this.child_cl = _child_cl;
	this.child_ctxArrow = _child_ctxArrow;
	this.child_ty = _child_ty;
	this.child_semi = _child_semi;
}
/**
 * Defaults isUniqueInvocation to false; updateAnnos and constructDirect reach this path, so their
 * copies are never unique.
 */
public PconstraintClassBodyItem(final NOriginInfo origin, final Object _child_id, final Object _child_colonColon, final Object _child_cl, final Object _child_ctxArrow, final Object _child_ty, final Object _child_semi) {
	this(origin, false, _child_id, _child_colonColon, _child_cl, _child_ctxArrow, _child_ty, _child_semi);
}

/**
 * Leaves origin null.
 */
public PconstraintClassBodyItem(final boolean isUniqueInvocation, final Object _child_id, final Object _child_colonColon, final Object _child_cl, final Object _child_ctxArrow, final Object _child_ty, final Object _child_semi) {
	this(null, isUniqueInvocation, _child_id, _child_colonColon, _child_cl, _child_ctxArrow, _child_ty, _child_semi);
}
/**
 * Leaves origin null and the unique flag false.
 */
public PconstraintClassBodyItem(final Object _child_id, final Object _child_colonColon, final Object _child_cl, final Object _child_ctxArrow, final Object _child_ty, final Object _child_semi) {
	this(null, _child_id, _child_colonColon, _child_cl, _child_ctxArrow, _child_ty, _child_semi);
}


/**
 * Holds either the unforced child or, after getChild_id runs, the forced NName.
 */
private Object child_id;
public final NName getChild_id() {
	// Writing the demanded value back means later getter calls, getChildLazy and the copy methods
	// see the forced value instead of the original thunk.
	NName demanded_id = Util.demand(this.child_id);
	this.child_id = demanded_id;
	return demanded_id;
}

private Object child_colonColon;
/**
 * Getter names for tokens follow the _G_ child names rather than the field names.
 */
public final TColonColon_t getChild__G_4() {
	TColonColon_t demanded_colonColon = Util.demand(this.child_colonColon);
	this.child_colonColon = demanded_colonColon;
	return demanded_colonColon;
}

private Object child_cl;
public final NConstraintList getChild_cl() {
	NConstraintList demanded_cl = Util.demand(this.child_cl);
	this.child_cl = demanded_cl;
	return demanded_cl;
}

private Object child_ctxArrow;
public final TCtxArrow_t getChild__G_2() {
	TCtxArrow_t demanded_ctxArrow = Util.demand(this.child_ctxArrow);
	this.child_ctxArrow = demanded_ctxArrow;
	return demanded_ctxArrow;
}

private Object child_ty;
public final NTypeExpr getChild_ty() {
	NTypeExpr demanded_ty = Util.demand(this.child_ty);
	this.child_ty = demanded_ty;
	return demanded_ty;
}

private Object child_semi;
public final TSemi_t getChild__G_0() {
	TSemi_t demanded_semi = Util.demand(this.child_semi);
	this.child_semi = demanded_semi;
	return demanded_semi;
}



/**
 * The production takes no annotations. A null array means nothing to replace and returns this node
 * itself; otherwise only an empty array is accepted, and a new copy with the same origin and
 * stored children is returned.
 */
public final PconstraintClassBodyItem updateAnnos(final Object[] annos) {
	// Must not be called on a node built as a unique invocation.
	assert !isUnique;
	
	// If we have no annotations to replace, don't replace them!
	if (annos == null) return this;
	
	assert annos.length == 0;
	// The seven-argument constructor resets the unique flag to false, and children are passed as
	// stored, without forcing.
	return new PconstraintClassBodyItem(origin, child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_semi);
}



// AST
@Override
public String getNameOfChild(final int index) {
	// Indices match the i_ constants; anything outside 0 to 5 yields null.
	switch(index) {
	case 0: return "id";
	case 1: return "_G_4";
	case 2: return "cl";
	case 3: return "_G_2";
	case 4: return "ty";
	case 5: return "_G_0";
	default: return null;
	}
}
// AST
@Override
public boolean isChildDecorable(final int index) {
	// True only for the three nonterminal positions 0, 2 and 4.
	switch(index) {
	case 0: return true;
	case 1: return false;
	case 2: return true;
	case 3: return false;
	case 4: return true;
	case 5: return false;
	default: return false;
	}
}
// AST
@Override
public Object getChild(final int index) {
	// Forces the child through its getter, unlike getChildLazy below, which returns the stored
	// field untouched.
	switch(index) {
	case 0: return getChild_id();
	case 1: return getChild__G_4();
	case 2: return getChild_cl();
	case 3: return getChild__G_2();
	case 4: return getChild_ty();
	case 5: return getChild__G_0();
	default: return null;
	}
}
// AST
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return child_id;
	case 1: return child_colonColon;
	case 2: return child_cl;
	case 3: return child_ctxArrow;
	case 4: return child_ty;
	case 5: return child_semi;
	default: return null;
	}
}
// AST
@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
	switch(index) {
	default: return null;
	}
}
// AST
public final int getNumberOfChildren() {
	// Must agree with childNames, getChildCount and the six constructor children.
	return 6;
}
// AST
@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

// AST
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	// Returns the row for the child; the token rows 1, 3 and 5 are null.
	return childInheritedAttributes[key];
}

@Override
public final Node evalUndecorate(final DecoratedNode context) {
	// Nonterminal children are taken back from the decorated context's undecorated lazies, while
	// the tokens are reused as stored; the origin is kept and the unique flag falls back to false.
	return new PconstraintClassBodyItem(origin, context.childUndecoratedLazy(i_id), child_colonColon, context.childUndecoratedLazy(i_cl), child_ctxArrow, context.childUndecoratedLazy(i_ty), child_semi);
}
@Override
public final boolean hasForward() {
	// The node never forwards, so the decoration machinery should not call evalForward; if it
	// does, that call throws SilverInternalError.
	return false;
}

@Override
public final Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:constraintClassBodyItem erroneously claimed to forward");
}

@Override
public final Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public final boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override
public final boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

@Override
public final Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public final Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public final String getName() {
	// The same full production name appears in the error messages and in Prodleton.getName.
	return "silver:compiler:definition:core:constraintClassBodyItem";
}

@Override
public final NClassBodyItem duplicate(final Node redex, final ConsCell notes) {
	// Origin info for the copy points back to this node and carries the notes; when a redex is
	// given it is recorded as well.
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, ((Object) (true)), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, ((Object) (true)), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Nonterminal children are forced and duplicated recursively with a null redex and the same
	// notes, while token children are shared with this node; the unique flag is kept.
	return new PconstraintClassBodyItem(oi, isUnique, getChild_id().duplicate(null, notes), child_colonColon, getChild_cl().duplicate(null, notes), child_ctxArrow, getChild_ty().duplicate(null, notes), child_semi);
}

@Override
public final NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
	// Only the origin changes; children are passed as stored and are not forced, and the unique
	// flag is kept.
	return new PconstraintClassBodyItem(oi, isUnique, child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_semi);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
}


@SuppressWarnings("unchecked")
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[((Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem))] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			// Concatenates the name child's name, " :: ", the constraint list's unparse, " => ",
			// the type's unparse and ";". With name "foo", constraints "Eq a" and type "a -> Bool"
			// the result is "foo :: Eq a => a -> Bool;".
			return new StringCatter(((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))), new StringCatter(new StringCatter(" :: "), new StringCatter(((StringCatter)(context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList))), new StringCatter(new StringCatter(" => "), new StringCatter(((StringCatter)(context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr))), new StringCatter(";"))))));
		}
		// Each getSourceLocation returns a fixed Ploc naming the grammar file and the position of
		// the equation that its Lazy implements.
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(114))), (((Integer)(2))), (((Integer)(114))), (((Integer)(65))), (((Integer)(4181))), (((Integer)(4244))));
		}
	};
	// fName joins the inherited grammarName, ":" and the name child's name using the String append
	// member. With grammarName "a:b" and name "foo" it yields "a:b:foo". classMembers, defs and
	// the duplicate-binding check all read it.
	localAttributes[((silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem))] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		// The inner append is deferred in a Thunk, so the name child is only decorated when the
		// outer append needs the suffix.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (((StringCatter)(new StringCatter(":")))), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
}

}) }, null);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(116))), (((Integer)(2))), (((Integer)(116))), (((Integer)(65))), (((Integer)(4250))), (((Integer)(4313))));
		}
	};
	// boundVars builds a list of type-variable lists and hands it to setUnionTyVarsAll, so the
	// order of contributions is fixed: the class head first, then each context of the constraint
	// list, then the type.
	localAttributes[((silver.compiler.definition.core.Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem))] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			return PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		// The first appended list is the class head's variables consed onto the mapped context
		// lists; the second is a one-element list holding the type's variables. With a head over
		// a, one context over a and b, and a type over b and c, the input is [a], [a, b], [b, c].
		return ((NodeFactory)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		// The inherited classHead is copied and decorated with this node as parent before
		// freeVariables is read, since that synthesized attribute exists only on a decorated
		// Context.
		return ((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NContext)(context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem))))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
}

}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { 
		new NodeFactory<ConsCell>() {
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
				// Each Context from the constraint list's contexts is decorated with this node as
				// parent and yields its freeVariables list.
				return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context,  null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
			}
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
			}
			public final String toString() {
				return "lambda at silver:compiler:definition:core:ClassDcl.sv:118:57";
			}
		}
		, context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList) }, null);
}

}) ), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		// The type child's typerep is copied and decorated in the same way before its
		// freeVariables are read.
		return ((Decorable)(new OriginContext(context.getNode(), null).<NType>attrAccessCopy((NType)(context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
}

}), ConsCell.nil ) }, null);
}

}));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(117))), (((Integer)(2))), (((Integer)(118))), (((Integer)(119))), (((Integer)(4316))), (((Integer)(4469))));
		}
	};
	synthesizedAttributes[((Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem))] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			// classMembers is a one-element list whose Ppair is built from fName and Boolean false
			// values.
			return new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), ((java.lang.Boolean)(false))), ((ConsCell)(ConsCell.nil)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(119))), (((Integer)(2))), (((Integer)(119))), (((Integer)(38))), (((Integer)(4472))), (((Integer)(4508))));
		}
	};
	// Gives the constraint list a position built from the inherited classHead, which must match
	// instContext; the whole computation is wrapped in Thunks and runs only when the list demands
	// constraintPos.
	childInheritedAttributes[2][((silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList))] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		final Thunk<NContext> matchExpr = (Thunk)(new Thunk(new Thunk.Evaluable<NContext>() {

public final NContext eval() {
		// The class head is copied so that decorating it here leaves the inherited value as it
		// was.
		return new OriginContext(context.getNode(), null).<NContext>attrAccessCopy((NContext)(context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem)));
}

}));
		return (NConstraintPosition)(new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		// Fallback used when no instContext is found: evaluating it calls Perror with the message
		// "Class head is not an instContext".
		final Thunk<NConstraintPosition> matchFail = (Thunk)(new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		return (NConstraintPosition)(new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		return (NConstraintPosition)(Perror.invoke(new OriginContext(context.getNode(), null), ((StringCatter)(new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:122:4\n")))));
}

});
		return (NConstraintPosition)(Perror.invoke(new OriginContext(context.getNode(), null), ((StringCatter)(new StringCatter("Class head is not an instContext")))));
}

})).eval();
}

}));
		// Tests the decorated head; on an instContext it builds the position, otherwise it steps
		// to the forward of the current node and tries again. For example, a head that forwards
		// once to an instContext matches on the second pass.
		return (new PatternLazy<DecoratedNode,NConstraintPosition>() {
			public final NConstraintPosition eval(final DecoratedNode context,DecoratedNode scrutineeIter) {
				while(true){
					DecoratedNode scrutinee=scrutineeIter;
					Node scrutineeNode=scrutinee.getNode();
					if (scrutineeNode instanceof PinstContext) {
						final Thunk<StringCatter> patternCls = (Thunk)(new Thunk(new Thunk.Evaluable<StringCatter>() {

public final StringCatter eval() {
		// The first child of the matched instContext, taken as is, supplies the class for the
		// position.
		return ((StringCatter)(scrutinee.childAsIs(0)));
}

}));
						new Thunk(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
		return scrutinee.childDecorated(1);
}

});
						return (NConstraintPosition)(new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		final Thunk<NConstraintPosition> innerMatchFail = (Thunk)(new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		return (NConstraintPosition)((Thunk<NConstraintPosition>)(matchFail)).eval();
}

}));
		return (NConstraintPosition)(new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		return (NConstraintPosition)((Thunk<NConstraintPosition>)(innerMatchFail)).eval();
}

});
		return (NConstraintPosition)(new Thunk(new Thunk.Evaluable<NConstraintPosition>() {

public final NConstraintPosition eval() {
		final Thunk<StringCatter> memberCls = (Thunk)(new Thunk(new Thunk.Evaluable<StringCatter>() {

public final StringCatter eval() {
		return ((StringCatter)((Thunk<StringCatter>)(patternCls)).eval());
}

}));
		// Builds classMemberPos from the matched class, this item's boundVars and the inherited
		// grammarName, all passed lazily, with an origin marking a new construction.
		return (NConstraintPosition)(new PclassMemberPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (Boolean)(false), (Object)(memberCls), (Object)(context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem)), (Object)(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem))));
}

})).eval();
}

})).eval();
}

})).eval();
					} else {
					}
					// The loop ends either on a match or on a node with no forward; only the
					// second case falls through to matchFail.
					if (!scrutineeIter.getNode().hasForward()) {
						return (NConstraintPosition)(matchFail.eval());
					} else {
						scrutineeIter=scrutineeIter.forward();
						continue;
					}
				}
			}
		}).eval(context,(((Decorable)((Thunk)(matchExpr)).eval()).decorate(context,null,null)));
}

})).eval();
}

}).eval();
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(121))), (((Integer)(2))), (((Integer)(125))), (((Integer)(8))), (((Integer)(4514))), (((Integer)(4711))));
		}
	};
	childInheritedAttributes[2][((silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList))] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			// The constraint list is checked in constraintEnv rather than the env that the type
			// child gets.
			return context.inherited(Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(126))), (((Integer)(2))), (((Integer)(126))), (((Integer)(29))), (((Integer)(4714))), (((Integer)(4741))));
		}
	};
	childInheritedAttributes[4][((silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr))] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			// The type child receives the item's env unchanged.
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(128))), (((Integer)(2))), (((Integer)(128))), (((Integer)(19))), (((Integer)(4745))), (((Integer)(4762))));
		}
	};
	// The defs slot is created as a CAdefs only if nothing has been put there yet, so an existing
	// collection is reused and only its base is set.
	if (synthesizedAttributes[(((Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem)))] == null) {
		synthesizedAttributes[(((Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem)))] = new CAdefs((((Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem))));
	}
	((CollectionAttribute)(synthesizedAttributes[(((Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem)))])).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		// One class-member definition from grammarName, the name's nameLoc, fName, boundVars,
		// classHead, the constraint contexts and the type's typerep, in that argument order, each
		// passed as a lazy reference rather than a value.
		return PclassMemberDef.invoke(new OriginContext(context.getNode(), null), (Object)(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem)), (Object)(context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)), (Object)(context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem)), (Object)(context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem)), (Object)(context.contextInheritedLazy(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem)), (Object)(context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)), (Object)(context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)));
}

}), ConsCell.nil );
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(130))), (((Integer)(2))), (((Integer)(130))), (((Integer)(118))), (((Integer)(4768))), (((Integer)(4884))));
		}
	});
	// As with defs, the errors collection is created only when absent; this production then adds
	// its own piece to it.
	if (synthesizedAttributes[(((Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem)))] == null) {
		synthesizedAttributes[(((Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem)))] = new CAerrors((((Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem))));
	}
	((CollectionAttribute)(synthesizedAttributes[(((Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem)))])).addPiece(new Lazy() {
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			// Counts the value declarations found for fName in env and reports an error only when
			// there are more than one. With one declaration the piece is the empty list; with two,
			// for fName "a:b:foo", it is one error reading "Value 'a:b:foo' is already bound.".
			return (((((Integer)(((NodeFactory)((new Isilver_core_Length_List_a0().getMember_length())))).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		return PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem));
}

}) }, null)))) > ((((Integer)(1)))) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		// The error takes its origin from the decorated name child, so it points at the member's
		// name.
		return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (((StringCatter)(new StringCatter("Value '")))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), (((StringCatter)(new StringCatter("' is already bound.")))) }, null);
}

}) }, null);
}

}));
}

}), ConsCell.nil ) : ((((ConsCell)(ConsCell.nil)))) );
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc((((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv")))), (((Integer)(132))), (((Integer)(2))), (((Integer)(135))), (((Integer)(12))), (((Integer)(4888))), (((Integer)(5038))));
		}
	});
}
public static final class Prodleton extends RTTIManager.Prodleton<PconstraintClassBodyItem> {
	/**
	 * Checks, in order, that the expected type unifies with ClassBodyItem, that there are exactly
	 * six children and that there are no annotations, then reifies children 0 to 5 each against
	 * its own type. The first failure stops the process.
	 */
	public final PconstraintClassBodyItem reify(final NAST origAST, final ConsCell annotations, final TypeRep expectedType, final NAST[] _reifiedChildren, final String[] _reifiedAnnoNames, final NAST[] _reifiedAnnoASTs) {
		assert _reifiedAnnoNames.length == _reifiedAnnoASTs.length;
		TypeRep _prodType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
		if (!TypeRep.unify(expectedType, _prodType)) {
			// For example, an expected type of ClassBodyItem or an unbound type variable unifies
			// and passes, while any other nonterminal type throws here.
			throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + _prodType.toString() + " production silver:compiler:definition:core:constraintClassBodyItem AST.");
		}
		if (_reifiedChildren.length != 6) {
			// Five children, for instance, gives "expected 6 child(ren), but got 5.".
			throw new SilverError("Production silver:compiler:definition:core:constraintClassBodyItem expected 6 child(ren), but got " + _reifiedChildren.length + ".");
		}
		String[] _expectedAnnos = new String[] {};
		// The expected list is empty, so any annotation name at all makes this throw.
		if (!Arrays.equals(_reifiedAnnoNames, _expectedAnnos)) {
			throw new SilverError("Production silver:compiler:definition:core:constraintClassBodyItem expected " + Util.namesToString(_expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(_reifiedAnnoNames, "none") + ".");
		}
		PconstraintClassBodyItem res;
		Object _elem_id = null;
		Object _elem_colonColon = null;
		Object _elem_cl = null;
		Object _elem_ctxArrow = null;
		Object _elem_ty = null;
		Object _elem_semi = null;
		try {
			_elem_id = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:core:Name"), _reifiedChildren[0]);
		} catch (SilverException e) {
			// Wraps the failure with the production name, the child's name, the child count 6 and
			// the failing index, so the trace shows which child could not be reified.
			throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "id", 6, 0, e);
		}
		try {
			_elem_colonColon = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), _reifiedChildren[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_4", 6, 1, e);
		}
		try {
			_elem_cl = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), _reifiedChildren[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "cl", 6, 2, e);
		}
		try {
			_elem_ctxArrow = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), _reifiedChildren[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_2", 6, 3, e);
		}
		try {
			_elem_ty = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), _reifiedChildren[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "ty", 6, 4, e);
		}
		try {
			_elem_semi = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), _reifiedChildren[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_0", 6, 5, e);
		}
		// The origin records the source AST and the annotations, marked as coming from
		// reification.
		res = new PconstraintClassBodyItem(new PoriginOriginInfo(origAST, ((Object)(true)), annotations, OriginsUtil.SET_FROM_REIFICATION_OIT), _elem_id, _elem_colonColon, _elem_cl, _elem_ctxArrow, _elem_ty, _elem_semi);
		return res;
	}
	/**
	 * Takes the children positionally from indices 0 to 5. _anno_values is not read because the
	 * production has no annotations, and the resulting node has a null origin.
	 */
	public final PconstraintClassBodyItem constructDirect(final Object[] _children, final Object[] _anno_values) {
		int i = 0;
		final Object _elem_id = _children[i];
		i++;
		final Object _elem_colonColon = _children[i];
		i++;
		final Object _elem_cl = _children[i];
		i++;
		final Object _elem_ctxArrow = _children[i];
		i++;
		final Object _elem_ty = _children[i];
		i++;
		final Object _elem_semi = _children[i];
		i++;
		i = 0;
		return new PconstraintClassBodyItem(_elem_id, _elem_colonColon, _elem_cl, _elem_ctxArrow, _elem_ty, _elem_semi);
	}
	@Override
	public final int getChildCount() {
		return 6;
	}
	@Override
	public final int getAnnoCount() {
		return 0;
	}
	/**
	 * Returns the inherited-attribute names declared on the nonterminal, not a list specific to
	 * this production.
	 */
	public final String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:core:constraintClassBodyItem";
	}
	@Override
	public final String[] getChildNames() {
		return childNames;
	}
	@Override
	public final String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
	@Override
	public final RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
		return NClassBodyItem.nonterminalton;
	}
	@Override
	public final String getTypeUnparse() {
		return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
	}
}
public final RTTIManager.Prodleton<PconstraintClassBodyItem> getProdleton() { return prodleton; }
/**
 * One Prodleton and one Factory instance are shared by all users of this production.
 */
public static final RTTIManager.Prodleton<PconstraintClassBodyItem> prodleton = new Prodleton();
public static final NodeFactory<NClassBodyItem> factory = new Factory();

public static final class Factory extends NodeFactory<NClassBodyItem> {
	@Override
	public final NClassBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children map positionally 0 to 5 and the annotations are ignored. The origin comes from
		// the calling origin context, and the node is not unique.
		return new PconstraintClassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a curried six-argument function from Name, the three tokens, ConstraintList
		// and TypeExpr to ClassBodyItem, matching the constructor's child order.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:constraintClassBodyItem";
	}
}

}
