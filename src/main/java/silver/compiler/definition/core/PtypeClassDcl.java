/*
 * Builds and evaluates an AGDcl node for a type class declaration with eight children. Four of
 * them are tokens (_G_7, _G_5, _G_2, _G_0) that are stored and never decorated, and four are
 * decorated: the constraint list cl, the name id, the class type var and the body.
 * initProductionAttributeDefinitions wires the equations, and the data flows in this order. fName
 * joins the grammar name and id's name, and classHead pairs fName with var's type. headDefs binds
 * the lexical type variables of cl, var and the members' types, with memberTyVars supplying the
 * members' part. cl's environment is headDefs over the outer env, and var and body reuse that
 * environment. defs contributes a classDef ahead of body's defs, and errors reports a duplicate
 * type name. The production never forwards.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Declares the type class id over the type variable var, with superclasses cl and the members in
 * body.
 */
public final class PtypeClassDcl extends NAGDcl {

/**
 * Child positions. The token children sit at 0, 2, 5 and 7, have null entries in childTypes and
 * get no inherited-attribute tables.
 */
public static final int i__G_7 = 0;
public static final int i_cl = 1;
public static final int i__G_5 = 2;
public static final int i_id = 3;
public static final int i_var = 4;
public static final int i__G_2 = 5;
public static final int i_body = 6;
public static final int i__G_0 = 7;

public static final String[] childNames = {"_G_7", "cl", "_G_5", "id", "var", "_G_2", "body", "_G_0"};
public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:ClassBody", null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The static block allocates inner arrays only for the decorable children 1, 3, 4 and 6; the token
 * slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
static {
	childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NConstraintList.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NQNameType.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	childInheritedAttributes[6] = new Lazy[NClassBody.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child is held as Object so it can stay unevaluated until its getter demands it.
 */
private Object child__G_7;
private Object child_cl;
private Object child__G_5;
private Object child_id;
private Object child_var;
private Object child__G_2;
private Object child_body;
private Object child__G_0;

public PtypeClassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_7, final Object c_cl, final Object c__G_5, final Object c_id, final Object c_var, final Object c__G_2, final Object c_body, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_7 = c__G_7;
	this.child_cl = c_cl;
	this.child__G_5 = c__G_5;
	this.child_id = c_id;
	this.child_var = c_var;
	this.child__G_2 = c__G_2;
	this.child_body = c_body;
	this.child__G_0 = c__G_0;
}

public PtypeClassDcl(final NOriginInfo origin, final Object c__G_7, final Object c_cl, final Object c__G_5, final Object c_id, final Object c_var, final Object c__G_2, final Object c_body, final Object c__G_0) {
	this(origin, false, c__G_7, c_cl, c__G_5, c_id, c_var, c__G_2, c_body, c__G_0);
}

public PtypeClassDcl(final boolean isUniqueInvocation, final Object c__G_7, final Object c_cl, final Object c__G_5, final Object c_id, final Object c_var, final Object c__G_2, final Object c_body, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_7, c_cl, c__G_5, c_id, c_var, c__G_2, c_body, c__G_0);
}

public PtypeClassDcl(final Object c__G_7, final Object c_cl, final Object c__G_5, final Object c_id, final Object c_var, final Object c__G_2, final Object c_body, final Object c__G_0) {
	this((NOriginInfo)null, c__G_7, c_cl, c__G_5, c_id, c_var, c__G_2, c_body, c__G_0);
}

/**
 * Demands the child, caches the result in the field and casts it to the expected token type; the
 * other getters work the same way for their own types.
 */
public final TClass_kwd getChild__G_7() {
	final TClass_kwd result = (TClass_kwd)Util.demand(this.child__G_7);
	this.child__G_7 = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NConstraintList getChild_cl() {
	final silver.compiler.definition.type.syntax.NConstraintList result = (silver.compiler.definition.type.syntax.NConstraintList)Util.demand(this.child_cl);
	this.child_cl = result;
	return result;
}

public final TCtxArrow_t getChild__G_5() {
	final TCtxArrow_t result = (TCtxArrow_t)Util.demand(this.child__G_5);
	this.child__G_5 = result;
	return result;
}

public final NQNameType getChild_id() {
	final NQNameType result = (NQNameType)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NTypeExpr getChild_var() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_var);
	this.child_var = result;
	return result;
}

public final TLCurly_t getChild__G_2() {
	final TLCurly_t result = (TLCurly_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NClassBody getChild_body() {
	final NClassBody result = (NClassBody)Util.demand(this.child_body);
	this.child_body = result;
	return result;
}

public final TRCurly_t getChild__G_0() {
	final TRCurly_t result = (TRCurly_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

/**
 * This production has no annotations. Null returns this same node, and any other array must be
 * empty (asserted), which yields a copy with the same origin and unforced children.
 */
@Override
public final PtypeClassDcl updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PtypeClassDcl(this.origin, this.child__G_7, this.child_cl, this.child__G_5, this.child_id, this.child_var, this.child__G_2, this.child_body, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_7";
	case 1:
		return "cl";
	case 2:
		return "_G_5";
	case 3:
		return "id";
	case 4:
		return "var";
	case 5:
		return "_G_2";
	case 6:
		return "body";
	case 7:
		return "_G_0";
	default:
		return null;
	}
}

/**
 * Only cl, id, var and body are decorable; the tokens and out-of-range indices give false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return false;
	case 3:
		return true;
	case 4:
		return true;
	case 5:
		return false;
	case 6:
		return true;
	case 7:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_7();
	case 1:
		return this.getChild_cl();
	case 2:
		return this.getChild__G_5();
	case 3:
		return this.getChild_id();
	case 4:
		return this.getChild_var();
	case 5:
		return this.getChild__G_2();
	case 6:
		return this.getChild_body();
	case 7:
		return this.getChild__G_0();
	default:
		return null;
	}
}

/**
 * Returns the stored fields as they are, without demanding or caching them, unlike getChild.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_7;
	case 1:
		return this.child_cl;
	case 2:
		return this.child__G_5;
	case 3:
		return this.child_id;
	case 4:
		return this.child_var;
	case 5:
		return this.child__G_2;
	case 6:
		return this.child_body;
	case 7:
		return this.child__G_0;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 8;
}

@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Tokens are passed through as stored, while the four decorable children are taken lazily
 * undecorated from the context.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PtypeClassDcl(this.origin, this.child__G_7, context.childUndecoratedLazy(1), this.child__G_5, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), this.child__G_2, context.childUndecoratedLazy(6), this.child__G_0);
}

/**
 * This production has no forward, so evalForward throws if the runtime ever calls it.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:typeClassDcl erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(final int key) {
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
public String getName() {
	return "silver:compiler:definition:core:typeClassDcl";
}

/**
 * The tokens are shared as they are, and only the four decorable children are duplicated, with a
 * null redex and the same notes. When redex is non-null, the origin also records it.
 */
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PtypeClassDcl(oi, this.isUnique, this.child__G_7, this.getChild_cl().duplicate(null, notes), this.child__G_5, this.getChild_id().duplicate(null, notes), this.getChild_var().duplicate(null, notes), this.child__G_2, this.getChild_body().duplicate(null, notes), this.child__G_0);
}

/**
 * Shallow copy: only the origin changes, and all eight children are shared without being demanded.
 */
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	return new PtypeClassDcl(oi, this.isUnique, this.child__G_7, this.child_cl, this.child__G_5, this.child_id, this.child_var, this.child__G_2, this.child_body, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * The kinds (or the names, each once and not the class variable's) of the type variables that the
 * members' types mention: they are bound in the whole declaration with the class variable.
 */
static ConsCell memberTyVars(final DecoratedNode context, final boolean kinds) {
	// The set starts with the class variable's lexical names, and its insertion order is kept.
	// bound marks how many of these to drop at the end, so the returned names leave out the class
	// variable.
	final java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<String>();
	for (ConsCell v = (ConsCell)context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr); !v.isNull(); v = v.tail()) names.add(v.head().toString());
	final int bound = names.size();
	ConsCell k = ConsCell.nil;
	// Walks the cons spine of the body, head by head, and stops at the first node that is not a
	// PconsClassBody, so an empty body adds nothing.
	for (DecoratedNode b = context.childDecorated(i_body); b.getNode() instanceof PconsClassBody; b = b.childDecorated(PconsClassBody.i_t)) {
		DecoratedNode item = b.childDecorated(PconsClassBody.i_h);
		while (!(item.getNode() instanceof PconstraintClassBodyItem || item.getNode() instanceof PdefaultConstraintClassBodyItem) && item.getNode().hasForward()) item = item.forward();
		// An item is taken through its forwards until it is a PconstraintClassBodyItem or a
		// PdefaultConstraintClassBodyItem, or until it has no forward left. An item that reaches
		// neither kind contributes no variables.
		if (!(item.getNode() instanceof PconstraintClassBodyItem || item.getNode() instanceof PdefaultConstraintClassBodyItem)) continue;
		// Child 4 of either item kind is the member's type expression whose variables are
		// collected.
		final DecoratedNode ty = item.childDecorated(4);
		// In kinds mode each member's lexicalTyVarKinds are appended in order. In names mode the
		// set drops repeats and names already seen.
		if (kinds) k = AppendCell.append(k, ty.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr));
		else for (ConsCell v = (ConsCell)ty.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr); !v.isNull(); v = v.tail()) names.add(v.head().toString());
	}
	if (kinds) return k;
	final java.util.ArrayList<Object> l = new java.util.ArrayList<Object>();
	int i = 0;
	// Skips the first bound names. For example, if var names a and the members mention a, b and
	// then b, c, the set is a, b, c, bound is 1, and the result is b, c.
	for (final String n : names) if (i++ >= bound) l.add(new StringCatter(n));
	return ConsCell.fromList(l);
}

static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			// The unparse rebuilds the declaration text. With cl unparsing to C, id to K, var to t
			// and body to B, the result is "class C => K t", a newline, a brace, B and the closing
			// brace.
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("class ")), new StringCatter((StringCatter)(context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter((StringCatter)(new StringCatter(" => ")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType)), new StringCatter((StringCatter)(new StringCatter(" ")), new StringCatter((StringCatter)(context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter((StringCatter)(new StringCatter("\n{\n")), new StringCatter((StringCatter)(context.childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody)), (StringCatter)(new StringCatter("\n}"))))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			// The full name is the grammar name, a colon and id's name; for grammar g:h and name K
			// it is g:h:K.
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	// The constraint that the class variable is an instance of this class.
	localAttributes[Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Both arguments are passed lazily, so building the context demands neither fName nor
			// var's typerep.
			return new silver.compiler.definition.type.PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_var, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 15, 2, 15, 40, 600, 638);
		}
	};
	childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The constraint position given to cl is built lazily from fName, var's freeVariables
			// and the grammar name.
			return new silver.compiler.definition.type.syntax.PclassPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_var, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 17, 2, 17, 40, 680, 718);
		}
	};
	// The type variable of the class (and those of its constraints) are bound in the whole declaration.
	localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The kinds thunk appends cl's kinds, then var's, then the members' kinds from
			// memberTyVars. The names thunk appends var's names, then the members' extra names.
			// Both are thunks, so memberTyVars runs only when addNewLexicalTyVars demands them.
			return silver.compiler.definition.type.syntax.PaddNewLexicalTyVars.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_ConstraintList), AppendCell.append(context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr), memberTyVars(context, true))); } }),
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), memberTyVars(context, false)); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 17, 2, 17, 40, 680, 718);
		}
	};
	childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// cl sees headDefs as a new scope over the env that the declaration receives.
			return new silver.compiler.definition.env.PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 18, 2, 18, 40, 720, 758);
		}
	};
	childInheritedAttributes[i_var][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// var reads the env that cl receives instead of building a second scope, so both see
			// the same headDefs bindings.
			return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 18, 2, 18, 40, 720, 758);
		}
	};
	// The class head is in scope in the body as the current instance, and its superclasses through it, so a default can
	// use the class's members and its superclasses'.
	childInheritedAttributes[i_body][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The new scope holds a currentInstDef, built from the grammar name, id's nameLoc,
			// fName and var's typerep, followed by cl's defs. It is layered over cl's env, so
			// headDefs stay visible in the body.
			return new silver.compiler.definition.env.PnewScopeEnv(false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PcurrentInstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_var, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)); } }), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList)), context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 18, 2, 18, 40, 720, 758);
		}
	};
	childInheritedAttributes[i_body][Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The body gets the same classHead value that frameContexts below puts first.
			return context.localAsIs(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_typeClassDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	childInheritedAttributes[i_body][Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Unlike the body's env, this scope holds only cl's defs over cl's env, with no
			// current instance definition.
			return new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	childInheritedAttributes[i_body][Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The list is classHead followed by cl's contexts, so the class's own constraint
			// always comes first.
			return new ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
	// defs is a collection attribute: the first production that needs it creates the shared
	// CAdefs, and later productions reuse the existing one.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base is one classDef consed onto the body's defs. The class variable passed to
			// classDef is the head of var's freeVariables. If var has none, a freshTyVar is
			// created with the kind of var's typerep, and the same kind is passed separately. The
			// last argument is the body's classMembers.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PclassDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { final ConsCell fv = (ConsCell)Util.demand(context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr)); return fv.isNull() ? ((NodeFactory<?>)silver.compiler.definition.type.Init.global_freshTyVar.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)Util.demand(context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type); } }) }, null) : fv.head(); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)Util.demand(context.childDecorated(i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type); } }), context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody)); } }), context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	});
	// errors is created in the same shared way as defs; addPiece adds this production's
	// contribution instead of replacing a base.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// getTypeDclAll finds every type declaration under fName in the env. With a length of
			// 0 or 1 no error is raised; with 2 or more, one error attached to id reads "Type
			// 'g:h:K' is already bound." for fName g:h:K.
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetTypeDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Type '")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	});
}

public static final RTTIManager.Prodleton<PtypeClassDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtypeClassDcl> {
	@Override
	public PtypeClassDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:typeClassDcl AST.");

		if (childASTs.length != 8)
			throw new SilverError("Production silver:compiler:definition:core:typeClassDcl expected 8 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:typeClassDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_7 = null;
		try {
			c__G_7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Class_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_7", 8, 0, e);
		}
		Object c_cl = null;
		try {
			c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "cl", 8, 1, e);
		}
		Object c__G_5 = null;
		try {
			c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_5", 8, 2, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "id", 8, 3, e);
		}
		Object c_var = null;
		try {
			c_var = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "var", 8, 4, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_2", 8, 5, e);
		}
		Object c_body = null;
		try {
			c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBody"), childASTs[6]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "body", 8, 6, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:typeClassDcl", "_G_0", 8, 7, e);
		}

		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PtypeClassDcl(origInfo, c__G_7, c_cl, c__G_5, c_id, c_var, c__G_2, c_body, c__G_0);
	}

	@Override
	public PtypeClassDcl constructDirect(Object[] children, Object[] annos) {
		return new PtypeClassDcl((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:typeClassDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Class_kwd silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ClassBody silver:compiler:definition:core:RCurly_t)";
	}

	@Override
	public int getChildCount() {
		return 8;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return childNames;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PtypeClassDcl> getProdleton() {
	return prodleton;
}

/**
 * Used when the production is invoked as a function value; the origin comes from the caller's
 * originCtx and the unique flag is false.
 */
public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtypeClassDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type over the eight child types in position order, ending in AGDcl, built by
		// applying an eight-argument FunctionTypeRep to each type in turn.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Class_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:typeClassDcl";
	}
}
}
