/*
 * The childless "not shared" alternative of the MaybeShared node type is a leaf whose two
 * attribute definitions give an empty unparse string and false for isShared. Per-production tables
 * are static and shared by all instances, sized from counts in Init and the parent type.
 * initProductionAttributeDefinitions fills two of their slots, and until it runs getSynthesized
 * returns null for them. Instances carry only origin info and the uniqueness flag. Nodes are built
 * by the Factory with a fresh construction origin, rebuilt from an AST by the Prodleton's reify
 * after it checks the shape, or made bare by constructDirect.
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
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PelemNotShared extends NMaybeShared {

/**
 * Empty because the production has no children, which agrees with getNumberOfChildren,
 * getChildCount and the zero-child check in reify.
 */
public static final String[] childNames = new String[] {};
public static final String[] childTypes = new String[] {};

/**
 * Indices into the local tables below come from Init, so their length must match Init's count for
 * this production.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_elemNotShared;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init attribute constants; only the slots set in initProductionAttributeDefinitions
 * are non-null, and any other index returns null from getSynthesized.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Zero rows, so any key passed to getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The shorter constructors chain here, defaulting origin to null and isUnique to false.
 */
public PelemNotShared(final NOriginInfo origin, final boolean isUnique) {
	super(origin, isUnique);
}
public PelemNotShared(final NOriginInfo origin) {
	this(origin, false);
}
public PelemNotShared(final boolean isUnique) {
	this(null, isUnique);
}
public PelemNotShared() {
	this(null);
}
/**
 * Null annos means nothing changes, so the same instance is returned. Otherwise only an empty
 * array is valid, because the production declares no annotations, and the result is a new
 * non-unique node keeping the origin. With assertions enabled, calling this on a unique node
 * fails.
 */
public final PelemNotShared updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) { return this; }
	assert annos.length == 0;
	return new PelemNotShared(origin);
}

/**
 * There are no children, so every index falls to default here and in the accessors below: null
 * name, not decorable, null value, null lazy value and null decoration site.
 */
public String getNameOfChild(final int index) {
	switch(index) {
		default: return null;
	}
}

public boolean isChildDecorable(final int index) {
	switch(index) {
		default: return false;
	}
}

public Object getChild(final int index) {
	switch(index) {
		default: return null;
	}
}

public Object getChildLazy(final int index) {
	switch(index) {
		default: return null;
	}
}

public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 0;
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

/**
 * Undecorating gives back the node itself.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}

/**
 * Because this returns false, evalForward is not expected to run; if it does, it throws
 * SilverInternalError.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:elemNotShared erroneously claimed to forward");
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
	return "silver:compiler:definition:core:elemNotShared";
}

/**
 * With a redex, the new origin info records both this node and the redex; without one, it records
 * only this node. Both branches pass the notes and the SET_AT_NEW_OIT kind, and the copy keeps
 * isUnique.
 */
public NMaybeShared duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PelemNotShared(oi, isUnique);
}

/**
 * Gives a new node that differs only in origin info.
 */
public NMaybeShared updateOriginInfo(final NOriginInfo oi) {
	return new PelemNotShared(oi, isUnique);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
}

/**
 * Fills the unparse and isShared slots with constant-valued Lazy objects, so neither depends on
 * the decorated context. getSourceLocation in each reports the position of its equation in
 * ProductionDcl.sv.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("");
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(253), Integer.valueOf(2), Integer.valueOf(253), Integer.valueOf(19), Integer.valueOf(9190), Integer.valueOf(9207));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return false;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(253), Integer.valueOf(21), Integer.valueOf(253), Integer.valueOf(42), Integer.valueOf(9209), Integer.valueOf(9230));
		}
	};

}

public static final RTTIManager.Prodleton<PelemNotShared> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PelemNotShared> {

/**
 * Unifies the requested result type with MaybeShared, then requires zero child ASTs and an empty
 * annotation-name array, throwing SilverError at the first mismatch. For example, an AST with one
 * child fails with "expected 0 child(ren), but got 1." On success the origin records the AST and
 * rules with SET_FROM_REIFICATION_OIT.
 */
@Override
public PelemNotShared reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:elemNotShared AST.");
	}
	if (childASTs.length != 0) {
		throw new SilverError("Production silver:compiler:definition:core:elemNotShared expected 0 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[] {  };
	if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:core:elemNotShared expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}
	return new PelemNotShared(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
}

@Override
public PelemNotShared constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	counter = 0;
	return new PelemNotShared();
}

@Override
public String getName() {
	return "silver:compiler:definition:core:elemNotShared";
}

@Override
public common.RTTIManager.Nonterminalton<NMaybeShared> getNonterminalton() {
	return NMaybeShared.nonterminalton;
}

@Override
public String getTypeUnparse() {
	return "(silver:compiler:definition:core:MaybeShared ::= )";
}

@Override
public int getChildCount() {
	return 0;
}

@Override
public int getAnnoCount() {
	return 0;
}

/**
 * Returns the occurs_inh table declared on the parent type.
 */
public String[] getOccursInh() {
	return occurs_inh;
}

@Override
public String[] getChildNames() {
	return PelemNotShared.childNames;
}

@Override
public String[] getChildTypes() {
	return PelemNotShared.childTypes;
}

@Override
public Lazy[][] getChildInheritedAttributes() {
	return PelemNotShared.childInheritedAttributes;
}

}

@Override
public common.RTTIManager.Prodleton<PelemNotShared> getProdleton() {
	return prodleton;
}

// Factory

public static final NodeFactory<NMaybeShared> factory = new Factory();

public static final class Factory extends NodeFactory<NMaybeShared> {

/**
 * children and annotations are ignored. The origin comes from
 * originCtx.makeNewConstructionOrigin(true), and the node is not unique.
 */
public final NMaybeShared invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PelemNotShared(originCtx.makeNewConstructionOrigin(true), false);
}

/**
 * A function type with zero parameters and no named arguments, yielding MaybeShared.
 */
public final AppTypeRep getType() {
	return new AppTypeRep(new FunctionTypeRep(0, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:MaybeShared"));
}

public final String toString() {
	return "silver:compiler:definition:core:elemNotShared";
}

}

}
