/*
 * The "shared" alternative of MaybeShared carries one child of type DecSite_t in the decSite
 * field, and its attributes give "@" as the unparse string and true for isShared, neither reading
 * the child. The child may be stored unevaluated: getChild__G_0 demands it and writes the result
 * back, so later reads skip the evaluation and getChildLazy then returns the forced value. The
 * Factory stores children[0] as given, reify rebuilds the child from its AST with
 * Reflection.reify, and constructDirect takes the first array element. Copies made by duplicate,
 * updateOriginInfo and updateAnnos pass decSite along in whatever state it is in.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PelemShared extends NMaybeShared {
/**
 * Position of the only child, used by reify to select its AST from childASTs.
 */
public static final int i__G_0 = 0;
/**
 * Not final because getChild__G_0 overwrites it with the demanded value. Its contents can
 * therefore change after the first read of the child.
 */
private Object decSite;

public static final String[] childNames = new String[] { "_G_0" };
public static final String[] childTypes = new String[] { null };

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_elemShared;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * A single null row: the child gets no inherited attribute definitions here, so key 0 returns null
 * and any other key throws.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[][] { null };
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The shorter constructors chain here, defaulting origin to null and isUnique to false while
 * always taking the child.
 */
public PelemShared(final NOriginInfo origin, final boolean isUnique, final Object decSite) {
	super(origin, isUnique);
	this.decSite = decSite;
}
public PelemShared(final NOriginInfo origin, final Object decSite) {
	this(origin, false, decSite);
}
public PelemShared(final boolean isUnique, final Object decSite) {
	this(null, isUnique, decSite);
}
public PelemShared(final Object decSite) {
	this(null, decSite);
}
// Forces the child and caches the forced value in place of the thunk
public final TDecSite_t getChild__G_0() {
	// The cast throws ClassCastException if the demanded value is not a TDecSite_t. In that case
	// the field is left unchanged, because the write-back below is never reached.
	final TDecSite_t result = (TDecSite_t)Util.demand(decSite);
	decSite = result;
	return result;
}
public final PelemShared updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) { return this; }
	assert annos.length == 0;
	// Uses the two-argument constructor, so the copy is non-unique whatever this node's flag is,
	// and it keeps the same decSite object.
	return new PelemShared(origin, decSite);
}

public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "_G_0";
		default: return null;
	}
}

/**
 * Both branches return false, so the child is not decorated as part of this node.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0: return false;
		default: return false;
	}
}

public Object getChild(final int index) {
	switch(index) {
		// Demands the child and caches it in the field, unlike getChildLazy below.
		case 0: return getChild__G_0();
		default: return null;
	}
}

public Object getChildLazy(final int index) {
	switch(index) {
		// Returns the field without forcing it, so the result is the original value before any
		// getChild(0) call and the forced value after one.
		case 0: return this.decSite;
		default: return null;
	}
}

/**
 * No decoration sites exist for any index, the child included.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public Lazy getSynthesized(final int index) {
	return this.synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return this.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return this.childInheritedAttributes[key];
}

public Node evalUndecorate(final DecoratedNode context) {
	return this;
}

public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:elemShared erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}


public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:definition:core:elemShared";
}

/**
 * The origin choice follows the redex as in the childless alternative, and the copy shares this
 * node's decSite object and keeps isUnique.
 */
public NMaybeShared duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PelemShared(oi, isUnique, decSite);
}

public NMaybeShared updateOriginInfo(final NOriginInfo oi) {
	return new PelemShared(oi, isUnique, decSite);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
}

/**
 * Both definitions are constants: "@" for unparse and true for isShared, with getSourceLocation
 * giving each equation's position in ProductionDcl.sv.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("@");
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(249), Integer.valueOf(2), Integer.valueOf(249), Integer.valueOf(20), Integer.valueOf(9090), Integer.valueOf(9108));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return true;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(249), Integer.valueOf(21), Integer.valueOf(249), Integer.valueOf(41), Integer.valueOf(9109), Integer.valueOf(9129));
		}
	};

}

public static final RTTIManager.Prodleton<PelemShared> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PelemShared> {

@Override
public PelemShared reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:elemShared AST.");
	}
	if (childASTs.length != 1) {
		throw new SilverError("Production silver:compiler:definition:core:elemShared expected 1 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[] {  };
	if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:core:elemShared expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}
 	// The child is rebuilt as DecSite_t from the AST at i__G_0. Any SilverException is wrapped in
 	// a ChildReifyTraceException naming the production and the child "_G_0", so the failure can be
 	// traced to this child.
 	Object decSite = null;
	try {
		decSite = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DecSite_t"), childASTs[i__G_0]);
	} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:elemShared", "_G_0", 1, 0, e);	}
	return new PelemShared(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), decSite);
}

@Override
public PelemShared constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	final Object decSite = children[counter++];
	counter = 0;
	return new PelemShared(decSite);
}

@Override
public String getName() {
	return "silver:compiler:definition:core:elemShared";
}

@Override
public common.RTTIManager.Nonterminalton<NMaybeShared> getNonterminalton() {
	return NMaybeShared.nonterminalton;
}

@Override
public String getTypeUnparse() {
	return "(silver:compiler:definition:core:MaybeShared ::= silver:compiler:definition:core:DecSite_t)";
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
	return PelemShared.childNames;
}

@Override
public String[] getChildTypes() {
	return PelemShared.childTypes;
}

@Override
public Lazy[][] getChildInheritedAttributes() {
	return PelemShared.childInheritedAttributes;
}

}

@Override
public common.RTTIManager.Prodleton<PelemShared> getProdleton() {
	return prodleton;
}

// Factory

public static final NodeFactory<NMaybeShared> factory = new Factory();

public static final class Factory extends NodeFactory<NMaybeShared> {

public final NMaybeShared invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// children[0] is stored as given, without being demanded, and annotations are ignored. The
	// origin comes from makeNewConstructionOrigin(true), and the node is not unique.
	return new PelemShared(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}

public final AppTypeRep getType() {
	// A one-parameter function type taking DecSite_t and yielding MaybeShared, with no named
	// arguments.
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:DecSite_t")), new BaseTypeRep("silver:compiler:definition:core:MaybeShared"));
}

public final String toString() {
	return "silver:compiler:definition:core:elemShared";
}

}

}
