/*
 * Builds declaration nodes of the form "global id :: cl => t = e;" for nine children. The tokens
 * sit at even indices 0, 2, 4, 6 and 8, and the name, constraint list, type and expression sit at
 * odd indices 1, 3, 5 and 7. The node does not forward; every attribute it supplies is set up
 * once, in the static tables, by initProductionAttributeDefinitions. The local headDefs (new
 * lexical type variables) opens the scope used by both cl and t. The expression e sees that scope
 * plus cl's defs, wrapped by cl's occursDefs. The local fName (grammar name, a colon, then the
 * declared name) feeds e's frame, this node's contribution to the defs collection, and the
 * duplicate-binding check in the errors collection. The Prodleton and Factory build instances from
 * reified ASTs or positional child arrays.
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
 * Declares the global value id of type t under contexts cl, defined by e.
 */
public final class PglobalValueDclConcrete extends NAGDcl {

/**
 * Child positions. These must match constructor order, childNames, getChild, and the childASTs
 * order read in reify.
 */
public static final int i__G_8 = 0;
public static final int i_id = 1;
public static final int i__G_6 = 2;
public static final int i_cl = 3;
public static final int i__G_4 = 4;
public static final int i_t = 5;
public static final int i__G_2 = 6;
public static final int i_e = 7;
public static final int i__G_0 = 8;

public static final String[] childNames = {"_G_8", "id", "_G_6", "cl", "_G_4", "t", "_G_2", "e", "_G_0"};
/**
 * Null marks the five token children, which are never decorated.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalValueDclConcrete;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Only the decorable children 1, 3, 5 and 7 get arrays, sized by their
 * nonterminal's inherited-attribute count; token rows stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
static {
	childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NConstraintList.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	childInheritedAttributes[7] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Child fields start as whatever was passed in, possibly thunks, and are overwritten with the
 * demanded value by their getters.
 */
private Object child__G_8;
private Object child_id;
private Object child__G_6;
private Object child_cl;
private Object child__G_4;
private Object child_t;
private Object child__G_2;
private Object child_e;
private Object child__G_0;

/**
 * Main constructor; the other three supply a null origin and/or isUniqueInvocation = false and
 * delegate here.
 */
public PglobalValueDclConcrete(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_8, final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_t, final Object c__G_2, final Object c_e, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_8 = c__G_8;
	this.child_id = c_id;
	this.child__G_6 = c__G_6;
	this.child_cl = c_cl;
	this.child__G_4 = c__G_4;
	this.child_t = c_t;
	this.child__G_2 = c__G_2;
	this.child_e = c_e;
	this.child__G_0 = c__G_0;
}

public PglobalValueDclConcrete(final NOriginInfo origin, final Object c__G_8, final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_t, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this(origin, false, c__G_8, c_id, c__G_6, c_cl, c__G_4, c_t, c__G_2, c_e, c__G_0);
}

public PglobalValueDclConcrete(final boolean isUniqueInvocation, final Object c__G_8, final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_t, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_8, c_id, c__G_6, c_cl, c__G_4, c_t, c__G_2, c_e, c__G_0);
}

public PglobalValueDclConcrete(final Object c__G_8, final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_t, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, c__G_8, c_id, c__G_6, c_cl, c__G_4, c_t, c__G_2, c_e, c__G_0);
}

public final TGlobal_kwd getChild__G_8() {
	// Demands the child once and caches the result in the field so later reads, including
	// getChildLazy, see the evaluated value.
	final TGlobal_kwd result = (TGlobal_kwd)Util.demand(this.child__G_8);
	this.child__G_8 = result;
	return result;
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final TColonColon_t getChild__G_6() {
	final TColonColon_t result = (TColonColon_t)Util.demand(this.child__G_6);
	this.child__G_6 = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NConstraintList getChild_cl() {
	final silver.compiler.definition.type.syntax.NConstraintList result = (silver.compiler.definition.type.syntax.NConstraintList)Util.demand(this.child_cl);
	this.child_cl = result;
	return result;
}

public final TCtxArrow_t getChild__G_4() {
	final TCtxArrow_t result = (TCtxArrow_t)Util.demand(this.child__G_4);
	this.child__G_4 = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

public final TEqual_t getChild__G_2() {
	final TEqual_t result = (TEqual_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

@Override
public final PglobalValueDclConcrete updateAnnos(final Object[] annos) {
	// Null means nothing to change and returns this node unchanged. Any other array must be empty
	// since the production has no annotations, and a copy is built with unforced children.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PglobalValueDclConcrete(this.origin, this.child__G_8, this.child_id, this.child__G_6, this.child_cl, this.child__G_4, this.child_t, this.child__G_2, this.child_e, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_8";
	case 1:
		return "id";
	case 2:
		return "_G_6";
	case 3:
		return "cl";
	case 4:
		return "_G_4";
	case 5:
		return "t";
	case 6:
		return "_G_2";
	case 7:
		return "e";
	case 8:
		return "_G_0";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Odd indices (name, constraints, type, expression) are decorable; the token positions and any
	// out-of-range index give false.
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
		return false;
	case 5:
		return true;
	case 6:
		return false;
	case 7:
		return true;
	case 8:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_8();
	case 1:
		return this.getChild_id();
	case 2:
		return this.getChild__G_6();
	case 3:
		return this.getChild_cl();
	case 4:
		return this.getChild__G_4();
	case 5:
		return this.getChild_t();
	case 6:
		return this.getChild__G_2();
	case 7:
		return this.getChild_e();
	case 8:
		return this.getChild__G_0();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns each field without demanding it, so the result may still be a thunk.
	switch (index) {
	case 0:
		return this.child__G_8;
	case 1:
		return this.child_id;
	case 2:
		return this.child__G_6;
	case 3:
		return this.child_cl;
	case 4:
		return this.child__G_4;
	case 5:
		return this.child_t;
	case 6:
		return this.child__G_2;
	case 7:
		return this.child_e;
	case 8:
		return this.child__G_0;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site elsewhere, because this production does not forward.
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 9;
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

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated copy: the four decorable children are taken undecorated from the
	// context, and the five tokens are reused directly.
	return new PglobalValueDclConcrete(this.origin, this.child__G_8, context.childUndecoratedLazy(1), this.child__G_6, context.childUndecoratedLazy(3), this.child__G_4, context.childUndecoratedLazy(5), this.child__G_2, context.childUndecoratedLazy(7), this.child__G_0);
}

@Override
public boolean hasForward() {
	// Because this is false, no forward is built and evalForward should not be reached.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reaching this means a caller asked for a forward despite hasForward() returning false.
	throw new SilverInternalError("Production silver:compiler:definition:core:globalValueDclConcrete erroneously claimed to forward");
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
	return "silver:compiler:definition:core:globalValueDclConcrete";
}

@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// The origin records this node, and also the redex when one is given. Only the four decorable
	// children are duplicated (with no redex); the tokens are shared with the original.
	return new PglobalValueDclConcrete(oi, this.isUnique, this.child__G_8, this.getChild_id().duplicate(null, notes), this.child__G_6, this.getChild_cl().duplicate(null, notes), this.child__G_4, this.getChild_t().duplicate(null, notes), this.child__G_2, this.getChild_e().duplicate(null, notes), this.child__G_0);
}

@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	// Keeps all nine children unforced and changes only the origin info.
	return new PglobalValueDclConcrete(oi, this.isUnique, this.child__G_8, this.child_id, this.child__G_6, this.child_cl, this.child__G_4, this.child_t, this.child__G_2, this.child_e, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Fills the static attribute tables for this production. This must run before any instance is
 * decorated, since the getters read these slots directly.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Rebuilds source text from the child unparses with fixed separators; the token
			// children themselves are never read. For example, id "x", cl "c", t "T" and e "y"
			// give "global x :: c => T = y;".
			return new StringCatter((StringCatter)(new StringCatter("global ")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter(" :: ")), new StringCatter((StringCatter)(context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter((StringCatter)(new StringCatter(" => ")), new StringCatter((StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter((StringCatter)(new StringCatter(" = ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(";"))))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_globalValueDclConcrete] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The fully qualified name: the inherited grammarName, then ":", then the Name child's
			// name. For example, grammar "g:m" and name "x" give "g:m:x".
			return new StringCatter((StringCatter)(context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	localAttributes[Init.silver_compiler_definition_core_myFlowGraph__ON__silver_compiler_definition_core_globalValueDclConcrete] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Builds the expression's flow graph from e's flowDefs and the inherited env. The
			// production flow graphs and grammar flow types come from the first result of
			// searching compiledGrammars for this grammar; head() assumes that search returns at
			// least one entry.
			return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode)((ConsCell)Util.demand(silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)))).head()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode)((ConsCell)Util.demand(silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)))).head()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 15, 2, 15, 40, 600, 638);
		}
	};
	childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Gives the constraint list its position as a global, built from the free type
			// variables of t and the grammar name.
			return new silver.compiler.definition.type.syntax.PglobalPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 17, 2, 17, 40, 680, 718);
		}
	};
	// The lexical type variables of the global's type, made once: they are bound for the constraints,
	// the type and the expression alike.
	localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_globalValueDclConcrete] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The kinds passed in are cl's lexicalTyVarKinds followed by the signature's
			// type-variable kinds, paired with the signature's type variables, all under the
			// grammar name.
			return silver.compiler.definition.type.syntax.PaddNewLexicalTyVars.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_ConstraintList), Init.sigTyVarKinds(context)); } }), Init.sigTyVars(context));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 16, 2, 16, 40, 640, 678);
		}
	};
	childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Puts headDefs in a new scope over the declaration's env, so type variables named in
			// the constraints resolve to the ones made in headDefs.
			return new silver.compiler.definition.env.PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_globalValueDclConcrete), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 18, 2, 18, 40, 720, 758);
		}
	};
	childInheritedAttributes[i_t][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Same scope as cl's env, so t and cl resolve each type variable to the same headDefs
			// entry.
			return new silver.compiler.definition.env.PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_globalValueDclConcrete), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 18, 2, 18, 40, 720, 758);
		}
	};
	childInheritedAttributes[i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The expression's env has two layers. The inner scope holds headDefs followed by cl's
			// defs over the outer env; it is then wrapped with cl's occursDefs, so constraints on
			// type variables are visible inside e.
			return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new silver.compiler.definition.env.PnewScopeEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_globalValueDclConcrete), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList)); } }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The expression is checked in a global frame made from fName, cl's contexts, t's
			// typerep, this declaration's flow graph and the grammar name.
			return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_globalValueDclConcrete), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_core_myFlowGraph__ON__silver_compiler_definition_core_globalValueDclConcrete), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The expression is the root of its own expression tree here, not a subexpression of a
			// larger one.
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// No origin rules apply inside the global's defining expression, so an empty list is
			// given.
			return ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	};
	// The defs collection is created only when its slot is still empty, so contributions already
	// attached to an existing collection are kept; setBase then sets this production's base value.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base is a one-element list holding a global definition built from the grammar
			// name, the name's location, fName, t's free variables, cl's contexts and t's typerep.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PglobalDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_globalValueDclConcrete), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)); } }), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	});
	// As with defs, the errors collection is created only if absent, and this production adds one
	// piece to it.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Looks up every value declaration bound to fName in the inherited env. More than one
			// match yields a single error attached to the Name child, otherwise no error. For
			// example, two matches for "g:m:x" give the message "Value 'g:m:x' is already bound.".
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_globalValueDclConcrete), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Value '")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_globalValueDclConcrete)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/GlobalDcl.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	});
}

public static final RTTIManager.Prodleton<PglobalValueDclConcrete> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PglobalValueDclConcrete> {
	@Override
	public PglobalValueDclConcrete reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Reify rejects an AST whose type does not unify with AGDcl, whose child count is not 9,
		// or that has any annotations.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalValueDclConcrete AST.");

		if (childASTs.length != 9)
			throw new SilverError("Production silver:compiler:definition:core:globalValueDclConcrete expected 9 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:globalValueDclConcrete expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_8 = null;
		try {
			// Each child, tokens included, is reified against its expected type. A failure is
			// rethrown naming the production, the child, the child count 9 and the child's index.
			c__G_8 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Global_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "_G_8", 9, 0, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "id", 9, 1, e);
		}
		Object c__G_6 = null;
		try {
			c__G_6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "_G_6", 9, 2, e);
		}
		Object c_cl = null;
		try {
			c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "cl", 9, 3, e);
		}
		Object c__G_4 = null;
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "_G_4", 9, 4, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "t", 9, 5, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[6]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "_G_2", 9, 6, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[7]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "e", 9, 7, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueDclConcrete", "_G_0", 9, 8, e);
		}

		// Origin info marks the node as produced by reification from origAST under the given
		// rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PglobalValueDclConcrete(origInfo, c__G_8, c_id, c__G_6, c_cl, c__G_4, c_t, c__G_2, c_e, c__G_0);
	}

	@Override
	public PglobalValueDclConcrete constructDirect(Object[] children, Object[] annos) {
		// Builds from positional children 0..8 with no origin; annos is ignored since there are
		// none.
		return new PglobalValueDclConcrete((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:globalValueDclConcrete";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Global_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 9;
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
public RTTIManager.Prodleton<PglobalValueDclConcrete> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context; children are taken in positional order 0..8.
		return new PglobalValueDclConcrete(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried type: a nine-argument function applied in turn to each child type in
		// declaration order, then to the AGDcl result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Global_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:globalValueDclConcrete";
	}
}
}
