/*
 * Builds and evaluates the tree node for the literal false, whose one child, _G_0, holds the
 * False_kwd token. The child is stored, forced and copied but never decorated, and no equation
 * reads it. initProductionAttributeDefinitions gives the node two synthesized equations: unparse
 * is the constant text false, and typerep is a new boolean type node. The remaining members answer
 * the runtime's queries by indexing static tables keyed by Init constants. Prodleton rebuilds the
 * node from an AST, and Factory builds it from an origin context at run time.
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
 * Node for the literal false; like trueConst its type is always Boolean.
 */
public final class PfalseConst extends NExpr {

/**
 * Index of the keyword child; none of the equations below refer to it.
 */
public static final int i__G_0 = 0;

public static final String[] childNames = {"_G_0"};
/**
 * No type name is recorded for the keyword child.
 */
public static final String[] childTypes = {null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_falseConst;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The table has one row for the child, but no inner array is ever allocated, so
 * getChildInheritedAttributes(0) returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds the keyword token, possibly still unforced until getChild__G_0 is called.
 */
private Object child__G_0;

public PfalseConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_0 = c__G_0;
}

public PfalseConst(final NOriginInfo origin, final Object c__G_0) {
	this(origin, false, c__G_0);
}

public PfalseConst(final boolean isUniqueInvocation, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_0);
}

public PfalseConst(final Object c__G_0) {
	this((NOriginInfo)null, c__G_0);
}

/**
 * Forces the token and caches it in the field; a value that is not a TFalse_kwd makes the cast
 * throw.
 */
public final TFalse_kwd getChild__G_0() {
	final TFalse_kwd result = (TFalse_kwd)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

@Override
public final PfalseConst updateAnnos(final Object[] annos) {
	// Asserts that the node is not unique. A null annos returns this node, and an empty array
	// returns a non-unique copy that shares the child.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PfalseConst(this.origin, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_0";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// The token child is never decorated, whatever the index.
	switch (index) {
	case 0:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_0();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_0;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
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
 * The keyword child is never decorated, so undecorating reuses the stored child directly instead
 * of asking the context.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PfalseConst(this.origin, this.child__G_0);
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:falseConst erroneously claimed to forward");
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
	return "silver:compiler:definition:core:falseConst";
}

/**
 * The token child is shared rather than duplicated. Only this node gets new origin info, and it
 * includes the redex only when one is given.
 */
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PfalseConst(oi, this.isUnique, this.child__G_0);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	// Keeps the stored child and isUnique and replaces only the origin.
	return new PfalseConst(oi, this.isUnique, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Only unparse and typerep receive equations here, so every other synthesized slot stays null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Ignores the token and always produces the text false.
			return new StringCatter("false");
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Each evaluation builds a new, non-unique boolean type node, whose construction
			// origin is taken from the decorated node.
			return new silver.compiler.definition.type.PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
}

public static final RTTIManager.Prodleton<PfalseConst> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfalseConst> {
	@Override
	public PfalseConst reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// The requested type must unify with Expr, there must be exactly one child AST, and there
		// must be no annotations. The child is reified as a False_kwd token, and any failure is
		// wrapped with the production and child name.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:falseConst AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:falseConst expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:falseConst expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:False_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:falseConst", "_G_0", 1, 0, e);
		}

		// The rebuilt node records the source AST and rules as its origin.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PfalseConst(origInfo, c__G_0);
	}

	@Override
	public PfalseConst constructDirect(Object[] children, Object[] annos) {
		// No validation is done; children[0] is stored as the token, with no origin and not
		// unique.
		return new PfalseConst((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:falseConst";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:False_kwd)";
	}

	@Override
	public int getChildCount() {
		return 1;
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
public RTTIManager.Prodleton<PfalseConst> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's origin context. Annotations are ignored, and the node
		// is never unique.
		return new PfalseConst(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the production as a function from False_kwd to Expr.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:False_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:falseConst";
	}
}
}
