/*
 * Builds and evaluates one node of the `decorate e with { inh }` expression in the compiler's
 * syntax tree. The node holds six children that are forced on demand: four tokens, the operand
 * `Expr` at index 1 and the `ExprInhs` list at index 4. The attribute-evaluation runtime reaches
 * them by index through the accessor overrides. All attribute equations live in static tables
 * shared by every instance, and they stay empty until initProductionAttributeDefinitions fills
 * them, so that method must run before any node is decorated. The local eTy is computed once from
 * e's type and substitution and feeds the decoratingnt for inh, the resulting typerep and the
 * error check. Prodleton rebuilds nodes from AST values for reflection, and Factory builds them
 * from a plain child array.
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
 * decorate e with { inh }: supplies the given inherited attributes to the undecorated nonterminal
 * value e. The type is e's type decorated with exactly the supplied attributes.
 */
public final class PdecorateExprWith extends NExpr {

/**
 * Child indices; this order must match the constructor parameters, childNames, childTypes and
 * every index switch below. Tokens sit at 0, 2, 3 and 5, and the two nonterminal children are e at
 * 1 and inh at 4.
 */
public static final int i__G_5 = 0;
public static final int i_e = 1;
public static final int i__G_3 = 2;
public static final int i__G_2 = 3;
public static final int i_inh = 4;
public static final int i__G_0 = 5;

/**
 * Parallel to the index constants; token children carry a null type name, so only e and inh report
 * a nonterminal type.
 */
public static final String[] childNames = {"_G_5", "e", "_G_3", "_G_2", "inh", "_G_0"};
public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr", null, null, "silver:compiler:definition:core:ExprInhs", null};

/**
 * Every per-local table below is sized by this count, so one local key taken from Init indexes all
 * of them alike.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorateExprWith;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by Init's synthesized-attribute numbers for Expr; an entry stays null until
 * initProductionAttributeDefinitions assigns an equation to it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child index, but only the two decorable children get a row, so the rows for token
 * indices stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	// e's row is sized by the number of Expr inherited attributes, and inh's row below by the
	// ExprInhs count, so Init indices for those nonterminals fit directly.
	childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NExprInhs.num_inh_attrs];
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
 * Each child field first holds whatever the constructor was given, possibly an unevaluated thunk.
 * The typed getters replace it with the forced value, so later reads of the field return the value
 * itself.
 */
private Object child__G_5;
private Object child_e;
private Object child__G_3;
private Object child__G_2;
private Object child_inh;
private Object child__G_0;

/**
 * Main constructor that all other constructors chain to; children are stored unforced, so building
 * a node evaluates nothing.
 */
public PdecorateExprWith(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_5, final Object c_e, final Object c__G_3, final Object c__G_2, final Object c_inh, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_5 = c__G_5;
	this.child_e = c_e;
	this.child__G_3 = c__G_3;
	this.child__G_2 = c__G_2;
	this.child_inh = c_inh;
	this.child__G_0 = c__G_0;
}

public PdecorateExprWith(final NOriginInfo origin, final Object c__G_5, final Object c_e, final Object c__G_3, final Object c__G_2, final Object c_inh, final Object c__G_0) {
	this(origin, false, c__G_5, c_e, c__G_3, c__G_2, c_inh, c__G_0);
}

public PdecorateExprWith(final boolean isUniqueInvocation, final Object c__G_5, final Object c_e, final Object c__G_3, final Object c__G_2, final Object c_inh, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_5, c_e, c__G_3, c__G_2, c_inh, c__G_0);
}

/**
 * Shortest form: it passes through the origin-only constructor, ending with a null origin and
 * isUniqueInvocation false.
 */
public PdecorateExprWith(final Object c__G_5, final Object c_e, final Object c__G_3, final Object c__G_2, final Object c_inh, final Object c__G_0) {
	this((NOriginInfo)null, c__G_5, c_e, c__G_3, c__G_2, c_inh, c__G_0);
}

public final TDecorate_kwd getChild__G_5() {
	// Util.demand forces a thunk, and the cast then fails at run time if the child is not a
	// Decorate_kwd token; the result is written back to cache it.
	final TDecorate_kwd result = (TDecorate_kwd)Util.demand(this.child__G_5);
	this.child__G_5 = result;
	return result;
}

public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TWith_kwd getChild__G_3() {
	final TWith_kwd result = (TWith_kwd)Util.demand(this.child__G_3);
	this.child__G_3 = result;
	return result;
}

public final TLCurly_t getChild__G_2() {
	final TLCurly_t result = (TLCurly_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NExprInhs getChild_inh() {
	final NExprInhs result = (NExprInhs)Util.demand(this.child_inh);
	this.child_inh = result;
	return result;
}

public final TRCurly_t getChild__G_0() {
	final TRCurly_t result = (TRCurly_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

@Override
public final PdecorateExprWith updateAnnos(final Object[] annos) {
	// A null annotation array returns this very node. Since the production has no annotations, any
	// non-null array must be empty, and the copy made through the origin-only constructor shares
	// the stored children and is never unique.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PdecorateExprWith(this.origin, this.child__G_5, this.child_e, this.child__G_3, this.child__G_2, this.child_inh, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	// Mirrors childNames; any index outside 0..5 yields null instead of throwing.
	switch (index) {
	case 0:
		return "_G_5";
	case 1:
		return "e";
	case 2:
		return "_G_3";
	case 3:
		return "_G_2";
	case 4:
		return "inh";
	case 5:
		return "_G_0";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// True only for e and inh, the same two indices that have rows in childInheritedAttributes;
	// tokens are never decorated.
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return false;
	case 3:
		return false;
	case 4:
		return true;
	case 5:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	// Forces the child through its getter, unlike getChildLazy below, which returns the stored
	// object whether or not it was evaluated.
	switch (index) {
	case 0:
		return this.getChild__G_5();
	case 1:
		return this.getChild_e();
	case 2:
		return this.getChild__G_3();
	case 3:
		return this.getChild__G_2();
	case 4:
		return this.getChild_inh();
	case 5:
		return this.getChild__G_0();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_5;
	case 1:
		return this.child_e;
	case 2:
		return this.child__G_3;
	case 3:
		return this.child__G_2;
	case 4:
		return this.child_inh;
	case 5:
		return this.child__G_0;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// The switch has only a default branch, so every index returns null.
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 6;
}

@Override
public Lazy getSynthesized(final int index) {
	// Returns null for any synthesized attribute that has no equation in this production's table.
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
	// Tokens are reused as stored, while e and inh are taken back in undecorated form from the
	// decorated context. Any change a decorated child went through is dropped from the rebuilt
	// node.
	return new PdecorateExprWith(this.origin, this.child__G_5, context.childUndecoratedLazy(1), this.child__G_3, this.child__G_2, context.childUndecoratedLazy(4), this.child__G_0);
}

@Override
public boolean hasForward() {
	// Always false, so the runtime must never call evalForward here; that method only throws.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:decorateExprWith erroneously claimed to forward");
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
	return "silver:compiler:definition:core:decorateExprWith";
}

@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// e and inh are duplicated recursively with no redex, the tokens are shared, and isUnique is
	// carried over.
	return new PdecorateExprWith(oi, this.isUnique, this.child__G_5, this.getChild_e().duplicate(null, notes), this.child__G_3, this.child__G_2, this.getChild_inh().duplicate(null, notes), this.child__G_0);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	// Shallow copy: only the origin changes, and the children are shared unforced.
	return new PdecorateExprWith(oi, this.isUnique, this.child__G_5, this.child_e, this.child__G_3, this.child__G_2, this.child_inh, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Each equation is a Lazy whose eval runs against one decorated node's context, so the tables hold
 * code, not values. Calling this twice assigns the plain entries again, but the errors collection
 * would gain a second piece.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Example: if e unparses as `x` and inh as `a = 1`, the nested catenation gives
			// `decorate x with {a = 1}`, with no space before the closing brace.
			return new StringCatter((StringCatter)(new StringCatter("decorate ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(" with {")), new StringCatter((StringCatter)(context.childDecorated(i_inh).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs)), (StringCatter)(new StringCatter("}"))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 81, 2, 81, 40, 3240, 3278);
		}
	};
	// For every node of this production, e's isRoot inherited attribute is the constant false.
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 83, 2, 83, 40, 3320, 3358);
		}
	};
	// eTy: performSubstitution applies to e's typerep the substitution that useUndecorated builds
	// from e's upSubst and typerep. The decoratingnt, typerep and errors equations all read this
	// one local.
	localAttributes[Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), silver.compiler.definition.type.Init.useUndecorated(new OriginContext(context.getNode(), null), context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr), context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 85, 2, 85, 40, 3400, 3438);
		}
	};
	// The inherited attributes are looked up on the type being decorated.
	childInheritedAttributes[i_inh][Init.silver_compiler_definition_core_decoratingnt__ON__silver_compiler_definition_core_ExprInhs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Passes eTy as a plain value rather than as a decorated node.
			return context.localAsIs(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 87, 2, 87, 40, 3480, 3518);
		}
	};
	// The decorated type records the (sorted) set of inherited attributes supplied.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Two nested thunks delay the sort until the inh-set type is demanded. Example: if inh
			// supplies `frame` then `env`, sorting with the String ordering gives `[env, frame]`,
			// so the decorated type does not depend on the order written.
			return new silver.compiler.definition.type.PdecoratedType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.type.PinhSetType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Psort.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(i_inh, Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInhs)); } })); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 89, 2, 89, 40, 3560, 3598);
		}
	};
	// Only nonterminal values can be decorated, and type variables that attributes occur on by a context.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// An error arises only when eTy is not a nonterminal, is not the error type, and is
			// not a skolem whose typeName has an entry in the env's occursTree. Example: for an
			// Integer operand the first two tests hold and it is no skolem, so the result is a
			// one-element list with the message ending in the pretty-printed type. A skolem with
			// occurs entries yields nil.
			return (!((Boolean)(context.localDecorated(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type))).booleanValue() && !((Boolean)(context.localDecorated(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type))).booleanValue()
				&& !(context.localDecorated(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith).getNode() instanceof silver.compiler.definition.type.PskolemType && !silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, context.localDecorated(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), ((silver.compiler.definition.env.NEnv) context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env)).isNull()) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter((StringCatter)(new StringCatter("Operand to decorate must be a nonterminal.  Instead it is of type ")), (StringCatter)(silver.compiler.definition.type.PprettyType.invoke(new OriginContext(context.getNode(), null), context.localAsIs(Init.silver_compiler_definition_core_eTy__ON__silver_compiler_definition_core_decorateExprWith))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 91, 2, 91, 40, 3640, 3678);
		}
	});
}

/**
 * Single shared instance through which the reflection runtime constructs and inspects this
 * production.
 */
public static final RTTIManager.Prodleton<PdecorateExprWith> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PdecorateExprWith> {
	@Override
	public PdecorateExprWith reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// The steps run in order: check that the requested type unifies with Expr, check for
		// exactly six children and no annotations, then reify each child against its expected
		// type. A failing child is wrapped with its name, the child count and its index.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// For example, a request for a different nonterminal type fails to unify and throws before
		// any child is read.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorateExprWith AST.");

		if (childASTs.length != 6)
			throw new SilverError("Production silver:compiler:definition:core:decorateExprWith expected 6 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		// The expected name list is empty, so Arrays.equals passes only for an empty array, and
		// any supplied annotation throws.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:decorateExprWith expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_5 = null;
		try {
			c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Decorate_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_5", 6, 0, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "e", 6, 1, e);
		}
		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_3", 6, 2, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_2", 6, 3, e);
		}
		Object c_inh = null;
		try {
			c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ExprInhs"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "inh", 6, 4, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_0", 6, 5, e);
		}

		// The origin records the source AST and marks the node as produced by reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PdecorateExprWith(origInfo, c__G_5, c_e, c__G_3, c__G_2, c_inh, c__G_0);
	}

	@Override
	public PdecorateExprWith constructDirect(Object[] children, Object[] annos) {
		// Annotations are ignored, the origin is null and the node is not unique; children are
		// stored unforced as given.
		return new PdecorateExprWith((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:decorateExprWith";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Decorate_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ExprInhs silver:compiler:definition:core:RCurly_t)";
	}

	@Override
	public int getChildCount() {
		return 6;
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
public RTTIManager.Prodleton<PdecorateExprWith> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin is made from the caller's context, annotations are ignored, and
		// children[0..5] must follow the index order above.
		return new PdecorateExprWith(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// Built inside out: a six-argument function type with no named parameters, applied in turn
		// to each child type and finally to the Expr result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Decorate_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:decorateExprWith";
	}
}
}
