/*
 * Represents a less-or-equal comparison expression made of two operand expressions and the
 * operator token between them. initProductionAttributeDefinitions defines only the unparse
 * equation here. The node also has a forward, which evalForward builds as an application of
 * silver:core:lte to the two operands. This node does not decorate the operands itself:
 * getChildDecSite points each one at its position inside the decorated forward tree, so e1 and e2
 * get the inherited attributes that the application gives them. Children are held lazily and
 * cached once forced. Prodleton rebuilds nodes from reflective ASTs and Factory builds them from
 * argument arrays.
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
 * The comparison e1 <= e2. It forwards to the call silver:core:lte(e1, e2), for every type with an
 * Ord instance.
 */
public final class PlteOp extends NExpr {

public static final int i_e1 = 0;
/**
 * Index of the LTEQ_t operator token; the token is stored and copied but never decorated.
 */
public static final int i__G_1 = 1;
public static final int i_e2 = 2;

public static final String[] childNames = {"e1", "_G_1", "e2"};
/**
 * The null entry is the token child, which has no nonterminal type.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};

/**
 * The local attribute count from Init sizes each per-local table below; entries are indexed by
 * local key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_lteOp;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only rows 0 and 2 (the operands) get inherited-attribute arrays; the token row stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Child fields hold a thunk or a value until the matching getter forces it and caches the result.
 */
private Object child_e1;
private Object child__G_1;
private Object child_e2;

/**
 * Main constructor; the overloads default the unique flag to false and the origin to null.
 */
public PlteOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
	super(origin, isUniqueInvocation);
	this.child_e1 = c_e1;
	this.child__G_1 = c__G_1;
	this.child_e2 = c_e2;
}

public PlteOp(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(origin, false, c_e1, c__G_1, c_e2);
}

public PlteOp(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this((NOriginInfo)null, isUniqueInvocation, c_e1, c__G_1, c_e2);
}

public PlteOp(final Object c_e1, final Object c__G_1, final Object c_e2) {
	this((NOriginInfo)null, c_e1, c__G_1, c_e2);
}

public final NExpr getChild_e1() {
	// Forces the stored operand and writes it back, so later calls reuse the forced node instead
	// of evaluating the thunk again.
	final NExpr result = (NExpr)Util.demand(this.child_e1);
	this.child_e1 = result;
	return result;
}

public final TLTEQ_t getChild__G_1() {
	// The token is forced the same way and cast to LTEQ_t.
	final TLTEQ_t result = (TLTEQ_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NExpr getChild_e2() {
	final NExpr result = (NExpr)Util.demand(this.child_e2);
	this.child_e2 = result;
	return result;
}

@Override
public final PlteOp updateAnnos(final Object[] annos) {
	// Unique nodes must not be re-annotated. A null annos returns this node, and any other array
	// must be empty because no annotations are declared.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PlteOp(this.origin, this.child_e1, this.child__G_1, this.child_e2);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e1";
	case 1:
		return "_G_1";
	case 2:
		return "e2";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_e1();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_e2();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e1;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_e2;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	case 0:
		// Traced through the tree that evalForward builds: forward child 2 is the snocAppExprs,
		// its child 0 is the oneAppExprs, that node's child 0 is the presentAppExpr wrapping e1,
		// and its child 0 is e1. So e1 is decorated at that spot in the forward, with the
		// inherited attributes the application supplies there.
		return (final DecoratedNode context) -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
	case 2:
		// For e2, the snocAppExprs' child 2 is the presentAppExpr wrapping e2, whose child 0 is
		// e2. The token has no site and falls to the default.
		return (final DecoratedNode context) -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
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
	// The operands are replaced by their undecorated forms from the context; the token is reused
	// as stored.
	return new PlteOp(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Builds the application lte(e1, e2): a baseExpr naming silver:core:lte, a left paren, an
	// argument list, and a right paren. The argument list is a snocAppExprs made from a
	// oneAppExprs holding e1, a comma, and e2. Operands are passed with childAsIsLazy, so the same
	// child objects go into the forward and are decorated there through getChildDecSite. Each
	// synthesized token sits in a thunk and takes the parsed location of the ambient origin when
	// fromMaybe finds one, or bogusLoc otherwise. The finished tree then goes through
	// duplicateForForwarding with this node.
	return ((Node)new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:lte")); } })), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i_e1))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i_e2))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))).duplicateForForwarding(context.getNode(), "Expr.sv");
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
	return "silver:compiler:definition:core:lteOp";
}

@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		// With a redex, the origin records this node and the redex; otherwise it records just this
		// node.
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Both operands are deep-copied with a null redex, and each is forced first; the token object
	// is shared with the copy.
	return new PlteOp(oi, this.isUnique, this.getChild_e1().duplicate(null, notes), this.child__G_1, this.getChild_e2().duplicate(null, notes));
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	// Keeps the children and the unique flag, replacing only the origin information.
	return new PlteOp(oi, this.isUnique, this.child_e1, this.child__G_1, this.child_e2);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

static void initProductionAttributeDefinitions() {
	// The unparse equation joins e1's unparse, " <= " and e2's unparse, so operands that unparse
	// to a and b give a <= b. The token child's own text is not consulted.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_e1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(" <= ")), (StringCatter)(context.childDecorated(i_e2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 189, 2, 189, 40, 7560, 7598);
		}
	};
}

public static final RTTIManager.Prodleton<PlteOp> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PlteOp> {
	@Override
	public PlteOp reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Validation order: the result type must unify with Expr, there must be exactly three
		// children, and there must be no annotation names. Each failure throws a SilverError
		// naming lteOp.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:lteOp AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:lteOp expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		// expectedAnnotationNames is empty, so any supplied annotation fails this check.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:lteOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e1 = null;
		// Each child reifies against its declared type, in order Expr, LTEQ_t, Expr. A
		// SilverException is wrapped with the production name, the child name, arity 3 and the
		// child index, so the failing child can be traced.
		try {
			c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:lteOp", "e1", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LTEQ_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:lteOp", "_G_1", 3, 1, e);
		}
		Object c_e2 = null;
		try {
			c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:lteOp", "e2", 3, 2, e);
		}

		// The origin marks the result as produced by reifying origAST under rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PlteOp(origInfo, c_e1, c__G_1, c_e2);
	}

	@Override
	public PlteOp constructDirect(Object[] children, Object[] annos) {
		// Builds the node with no origin and not unique; annos is not read.
		return new PlteOp((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:lteOp";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:LTEQ_t silver:compiler:definition:core:Expr)";
	}

	@Override
	public int getChildCount() {
		return 3;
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
public RTTIManager.Prodleton<PlteOp> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin is taken from the caller's context; the annotation array is ignored.
		return new PlteOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type: Expr, then LTEQ_t, then Expr, giving Expr, with no named annotation
		// parameters.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LTEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:lteOp";
	}
}
}
