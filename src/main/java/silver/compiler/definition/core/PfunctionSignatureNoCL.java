/*
 * Builds function-signature tree nodes from three children: a left-hand side, a token child at
 * index 1, and a production right-hand side. The node forwards, so any attribute it does not
 * define comes from a PfunctionSignature. That forward is built in evalForward from an empty
 * constraint list, a freshly made "=>" token and this node's own three children passed as-is. The
 * only attribute defined locally is unparse, set up by initProductionAttributeDefinitions in the
 * static synthesizedAttributes table shared by every instance. Children are held as
 * possibly-unevaluated Objects until a getter demands them. The Prodleton builds instances from
 * reified ASTs and the Factory builds them from child arrays.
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
 * A function signature without contexts; it forwards to one with an empty context list.
 */
public final class PfunctionSignatureNoCL extends NFunctionSignature {

/**
 * Child positions. These must agree with constructor argument order, childNames, getChild, and the
 * childASTs order checked in reify.
 */
public static final int i_lhs = 0;
public static final int i__G_1 = 1;
public static final int i_rhs = 2;

public static final String[] childNames = {"lhs", "_G_1", "rhs"};
/**
 * The null entry is the token child at index 1, which is not a nonterminal and is never decorated
 * (see isChildDecorable).
 */
public static final String[] childTypes = {"silver:compiler:definition:core:FunctionLHS", null, "silver:compiler:definition:core:ProductionRHS"};

/**
 * Number of local attributes registered for this production in Init. It sizes all the per-local
 * tables below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionSignatureNoCL;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Only rows 0 and 2 are allocated, sized by their nonterminal's
 * inherited-attribute count; row 1 stays null because the token child takes no inherited
 * attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NFunctionLHS.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NProductionRHS.num_inh_attrs];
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
 * Each child field holds whatever the constructor received, possibly a thunk, until its getter
 * replaces it with the demanded value.
 */
private Object child_lhs;
private Object child__G_1;
private Object child_rhs;

/**
 * Main constructor; the other three fill in a null origin and/or isUniqueInvocation = false and
 * delegate here.
 */
public PfunctionSignatureNoCL(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	super(origin, isUniqueInvocation);
	this.child_lhs = c_lhs;
	this.child__G_1 = c__G_1;
	this.child_rhs = c_rhs;
}

public PfunctionSignatureNoCL(final NOriginInfo origin, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this(origin, false, c_lhs, c__G_1, c_rhs);
}

public PfunctionSignatureNoCL(final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this((NOriginInfo)null, isUniqueInvocation, c_lhs, c__G_1, c_rhs);
}

public PfunctionSignatureNoCL(final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this((NOriginInfo)null, c_lhs, c__G_1, c_rhs);
}

public final NFunctionLHS getChild_lhs() {
	// The demanded value is written back into the field, so later calls and getChildLazy see the
	// evaluated child rather than re-demanding it.
	final NFunctionLHS result = (NFunctionLHS)Util.demand(this.child_lhs);
	this.child_lhs = result;
	return result;
}

public final TCCEQ_t getChild__G_1() {
	final TCCEQ_t result = (TCCEQ_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NProductionRHS getChild_rhs() {
	final NProductionRHS result = (NProductionRHS)Util.demand(this.child_rhs);
	this.child_rhs = result;
	return result;
}

@Override
public final PfunctionSignatureNoCL updateAnnos(final Object[] annos) {
	// A null array means "no annotation change" and returns this node unchanged. Otherwise the
	// array must be empty because the production has no annotations, and a copy is made with the
	// same origin and the children left unforced.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PfunctionSignatureNoCL(this.origin, this.child_lhs, this.child__G_1, this.child_rhs);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "lhs";
	case 1:
		return "_G_1";
	case 2:
		return "rhs";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Only the two nonterminal children (0 and 2) are decorable; the token at 1 and any
	// out-of-range index report false.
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
		return this.getChild_lhs();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_rhs();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Unlike getChild, returns the raw field, which may still be an undemanded thunk.
	switch (index) {
	case 0:
		return this.child_lhs;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_rhs;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	case 0:
		// A child's decoration site is its position in the forward. The forward built in
		// evalForward takes (constraints, arrow, lhs, token, rhs), so lhs (0) is the forward's
		// child 2 and rhs (2) is its child 4. The token has no site.
		return (final DecoratedNode context) -> context.forward().childDecorated(2);
	case 2:
		return (final DecoratedNode context) -> context.forward().childDecorated(4);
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
	// Rebuilds an undecorated copy: the decorable children come back undecorated from the context,
	// while the token child is reused directly.
	return new PfunctionSignatureNoCL(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// The forward is a PfunctionSignature with PnilConstraint as its constraint list. Its arrow
	// token is created lazily; the token's location is taken from the ambient origin's parsed
	// location via fromMaybe, falling back to bogusLoc when none exists. The three original
	// children are passed as-is, and duplicateForForwarding ties the new node to this one.
	return ((Node)new PfunctionSignature(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.type.syntax.PnilConstraint(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TCtxArrow_t(new StringCatter("=>"), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), context.childAsIsLazy(i_lhs), context.childAsIsLazy(i__G_1), context.childAsIsLazy(i_rhs))).duplicateForForwarding(context.getNode(), "FunctionDcl.sv");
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
	return "silver:compiler:definition:core:functionSignatureNoCL";
}

@Override
public NFunctionSignature duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		// The new origin records this node as the source, and also the redex when one is given.
		// The lhs and rhs are duplicated recursively with no redex, while the token child is
		// shared.
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PfunctionSignatureNoCL(oi, this.isUnique, this.getChild_lhs().duplicate(null, notes), this.child__G_1, this.getChild_rhs().duplicate(null, notes));
}

@Override
public NFunctionSignature updateOriginInfo(final NOriginInfo oi) {
	// Same children, still unforced, with only the origin info replaced.
	return new PfunctionSignatureNoCL(oi, this.isUnique, this.child_lhs, this.child__G_1, this.child_rhs);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
}

/**
 * Fills the static unparse slot. This must run before any decorated instance asks for unparse,
 * since getSynthesized otherwise reads an empty slot.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Joins the lhs and rhs unparses around " ::= ", leaving the token child out. For
			// example, if lhs unparses to "a" and rhs to "b", the result is "a ::= b".
			return new StringCatter((StringCatter)(context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionLHS)), new StringCatter((StringCatter)(new StringCatter(" ::= ")), (StringCatter)(context.childDecorated(i_rhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
}

public static final RTTIManager.Prodleton<PfunctionSignatureNoCL> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfunctionSignatureNoCL> {
	@Override
	public PfunctionSignatureNoCL reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Reify rejects an AST whose type does not unify with FunctionSignature, whose child count
		// is not 3, or that carries any annotations at all.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionSignatureNoCL AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:functionSignatureNoCL expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:functionSignatureNoCL expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_lhs = null;
		try {
			// Each child is reified against its expected type. A failure is rethrown with the
			// production name, child name, child count and child index so the error points at the
			// bad child.
			c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:FunctionLHS"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionSignatureNoCL", "lhs", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionSignatureNoCL", "_G_1", 3, 1, e);
		}
		Object c_rhs = null;
		try {
			c_rhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionSignatureNoCL", "rhs", 3, 2, e);
		}

		// Origin info marks the node as produced by reification from origAST under the given
		// rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PfunctionSignatureNoCL(origInfo, c_lhs, c__G_1, c_rhs);
	}

	@Override
	public PfunctionSignatureNoCL constructDirect(Object[] children, Object[] annos) {
		// Builds from positional children with no origin; annos is ignored because the production
		// has none.
		return new PfunctionSignatureNoCL((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:functionSignatureNoCL";
	}

	@Override
	public RTTIManager.Nonterminalton<NFunctionSignature> getNonterminalton() {
		return NFunctionSignature.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:FunctionSignature ::= silver:compiler:definition:core:FunctionLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:core:ProductionRHS)";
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
public RTTIManager.Prodleton<PfunctionSignatureNoCL> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NFunctionSignature> factory = new Factory();
public static final class Factory extends NodeFactory<NFunctionSignature> {
	@Override
	public final NFunctionSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context; children are used in positional order 0..2.
		return new PfunctionSignatureNoCL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried type: a three-argument function applied in turn to FunctionLHS, CCEQ_t and
		// ProductionRHS, then to the FunctionSignature result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:FunctionLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new BaseTypeRep("silver:compiler:definition:core:FunctionSignature"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:functionSignatureNoCL";
	}
}
}
