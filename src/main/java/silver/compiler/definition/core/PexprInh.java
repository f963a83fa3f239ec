/*
 * Models one inherited-attribute equation inside a decorate block, with four children: the
 * left-hand side, the equals token, the expression e and the semicolon token. Children are stored
 * in fields that may hold values not yet computed; the getChild_ accessors compute each one on
 * first use and store the result back. Attribute behaviour lives in static tables shared by every
 * instance. initProductionAttributeDefinitions fills them with unparse, suppliedInhs and an isRoot
 * value for e, and the decorated-node runtime reads them through getSynthesized and
 * getChildInheritedAttributes. The nested Prodleton rebuilds a node from an AST at run time, and
 * Factory builds one from an argument array.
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
 * One equation attr = e; supplying an inherited attribute in decorate ... with { }.
 */
public final class PexprInh extends NExprInh {

/**
 * Child positions in constructor order. i_lhs and i_e select the decorable children in the
 * attribute bodies below, while positions 1 and 3 hold the two tokens.
 */
public static final int i_lhs = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;

/**
 * These arrays run parallel to the index constants. childTypes is null at positions 1 and 3,
 * matching the token children that isChildDecorable reports as not decorable.
 */
public static final String[] childNames = {"lhs", "_G_2", "e", "_G_0"};
public static final String[] childTypes = {"silver:compiler:definition:core:ExprLHSExpr", null, "silver:compiler:definition:core:Expr", null};

/**
 * The local-attribute tables below are all sized by this count taken from Init and are indexed by
 * local-attribute key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInh;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by synthesized-attribute id. Entries stay null until initProductionAttributeDefinitions
 * stores equations for unparse and suppliedInhs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Only rows 0 and 2 get arrays, each sized by that child's nonterminal
 * inherited-attribute count, so rows 1 and 3 for the tokens stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[0] = new Lazy[NExprLHSExpr.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * The production never forwards, because hasForward returns false, so this table is only handed
 * out and nothing here fills it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either the child value or a deferred form of it. A getter replaces the field
 * with the computed value, so the getter and getChildLazy may see different contents over time.
 */
private Object child_lhs;
private Object child__G_2;
private Object child_e;
private Object child__G_0;

/**
 * Main constructor, to which the other three delegate. They supply a null origin when none is
 * given and false when no uniqueness flag is given.
 */
public PexprInh(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_2, final Object c_e, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child_lhs = c_lhs;
	this.child__G_2 = c__G_2;
	this.child_e = c_e;
	this.child__G_0 = c__G_0;
}

public PexprInh(final NOriginInfo origin, final Object c_lhs, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this(origin, false, c_lhs, c__G_2, c_e, c__G_0);
}

public PexprInh(final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c_lhs, c__G_2, c_e, c__G_0);
}

public PexprInh(final Object c_lhs, final Object c__G_2, final Object c_e, final Object c__G_0) {
	this((NOriginInfo)null, c_lhs, c__G_2, c_e, c__G_0);
}

/**
 * Util.demand computes the child if it is deferred. Writing the result back means later calls skip
 * that work, and the cast throws ClassCastException if the child is not an NExprLHSExpr. The three
 * getters that follow use the same pattern.
 */
public final NExprLHSExpr getChild_lhs() {
	final NExprLHSExpr result = (NExprLHSExpr)Util.demand(this.child_lhs);
	this.child_lhs = result;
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

/**
 * The assertion rejects unique nodes. A null array returns this node unchanged. Because the
 * production declares no annotations, the array must be empty, and the result is a fresh copy with
 * the same origin and unforced children, built with the uniqueness flag false.
 */
@Override
public final PexprInh updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PexprInh(this.origin, this.child_lhs, this.child__G_2, this.child_e, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "lhs";
	case 1:
		return "_G_2";
	case 2:
		return "e";
	case 3:
		return "_G_0";
	default:
		return null;
	}
}

/**
 * Only lhs and e are decorable. The token children and any out-of-range index give false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return false;
	default:
		return false;
	}
}

/**
 * Forces the child through its getter, unlike getChildLazy below, which returns the stored field
 * as it is. Out-of-range indexes give null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_lhs();
	case 1:
		return this.getChild__G_2();
	case 2:
		return this.getChild_e();
	case 3:
		return this.getChild__G_0();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_lhs;
	case 1:
		return this.child__G_2;
	case 2:
		return this.child_e;
	case 3:
		return this.child__G_0;
	default:
		return null;
	}
}

/**
 * No child has a decoration site in this production, so every index yields null.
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
	return 4;
}

/**
 * Returns null when the attribute has no equation here, and throws ArrayIndexOutOfBoundsException
 * for an index at or beyond num_syn_attrs.
 */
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
 * Rebuilds an undecorated node using the context's undecorated forms of children 0 and 2. The
 * token fields are reused directly and the origin is kept.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PexprInh(this.origin, context.childUndecoratedLazy(0), this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward returning false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:exprInh erroneously claimed to forward");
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
	return "silver:compiler:definition:core:exprInh";
}

/**
 * With a redex, the new origin records both this node and the redex; otherwise it records only
 * this node. lhs and e are copied recursively with a null redex, so only the top copy records the
 * redex, while the token objects are shared. Both children are forced in the process.
 */
@Override
public NExprInh duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PexprInh(oi, this.isUnique, this.getChild_lhs().duplicate(null, notes), this.child__G_2, this.getChild_e().duplicate(null, notes), this.child__G_0);
}

/**
 * Keeps the children unforced and keeps the uniqueness flag, changing only the origin.
 */
@Override
public NExprInh updateOriginInfo(final NOriginInfo oi) {
	return new PexprInh(oi, this.isUnique, this.child_lhs, this.child__G_2, this.child_e, this.child__G_0);
}

/**
 * Allocates a new BaseTypeRep on every call rather than caching one.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ExprInh");
}

/**
 * Fills the static attribute tables. Each Lazy computes its value from the DecoratedNode it is
 * evaluated on, so one object serves every instance.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates lhs unparse, " = ", e unparse and ";". For example, if lhs unparses to
			// "x" and e to "1", the result is "x = 1;".
			return new StringCatter((StringCatter)(context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprLHSExpr)), new StringCatter((StringCatter)(new StringCatter(" = ")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter(";")))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 101, 2, 101, 40, 4040, 4078);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInh] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Passes the left-hand side's suppliedInhs through unchanged. The expression
			// contributes nothing to it.
			return context.childDecorated(i_lhs).synthesized(Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprLHSExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 103, 2, 103, 40, 4120, 4158);
		}
	};
	// The supplied value is the root of its own equation.
	childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// e is marked as a root for every instance, whatever the context holds.
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 105, 2, 105, 40, 4200, 4238);
		}
	};
}

public static final RTTIManager.Prodleton<PexprInh> prodleton = new Prodleton();
/**
 * Run-time metadata for this production. reify checks the AST's shape before building anything.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PexprInh> {
	@Override
	public PexprInh reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ExprInh");
		// The requested result type must unify with ExprInhs' element type ExprInh; otherwise a
		// SilverError names both types.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInh AST.");

		// Exactly four child ASTs are required, one for each constructor argument, including the
		// two tokens.
		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:exprInh expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		// With an empty expected list, any annotation name at all causes a SilverError.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:exprInh expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_lhs = null;
		// Each child is reified against its declared type. A failure is rethrown as
		// ChildReifyTraceException carrying the production name, child name, child count and
		// index, so the error points at the failing child.
		try {
			c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprInh", "lhs", 4, 0, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprInh", "_G_2", 4, 1, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprInh", "e", 4, 2, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:exprInh", "_G_0", 4, 3, e);
		}

		// The origin records the source AST and the rules list passed in.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PexprInh(origInfo, c_lhs, c__G_2, c_e, c__G_0);
	}

	@Override
	public PexprInh constructDirect(Object[] children, Object[] annos) {
		// Builds with no origin and uniqueness false, ignoring annos, since the production has
		// none.
		return new PexprInh((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprInh";
	}

	@Override
	public RTTIManager.Nonterminalton<NExprInh> getNonterminalton() {
		return NExprInh.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ExprInh ::= silver:compiler:definition:core:ExprLHSExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 4;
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
public RTTIManager.Prodleton<PexprInh> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExprInh> factory = new Factory();
public static final class Factory extends NodeFactory<NExprInh> {
	@Override
	public final NExprInh invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes a fresh construction origin from the caller's context and marks the node as not
		// unique.
		return new PexprInh(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried function type: FunctionTypeRep of arity 4 is applied to the four child types
		// in order, then to the result type ExprInh.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ExprLHSExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ExprInh"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:exprInh";
	}
}
}
