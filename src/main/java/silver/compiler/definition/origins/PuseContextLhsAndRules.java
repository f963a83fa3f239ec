/*
 * Implements useContextLhsAndRules, the childless production of ContextOriginInfoSource that Init
 * assigns to production bodies. A node has no children and no annotations, so one shared singleton
 * can serve every use: Init's equation and the Factory both hand it out, while reify and
 * constructDirect build fresh but equivalent nodes. Reify still checks type, child count and
 * annotations, so a malformed AST fails with a message naming this production. Attribute tables
 * are static, index-based and sized from Init's counters when the class loads.
 */
package silver.compiler.definition.origins;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.NOriginInfo;

/**
 * Production node with no children; the reify and factory paths above produce instances of this
 * class.
 */
public final class PuseContextLhsAndRules extends NContextOriginInfoSource {

public static final RTTIManager.Prodleton<PuseContextLhsAndRules> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PuseContextLhsAndRules> {

public final PuseContextLhsAndRules reify(final silver.core.NAST origAST, final common.ConsCell blame, final common.TypeRep reifyType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
	assert annoNames.length == annoASTs.length;

	final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
	// Rejects a reify whose requested type does not unify with ContextOriginInfoSource.
	if(!common.TypeRep.unify(reifyType, givenType)) {
		throw new common.exceptions.SilverError("reify is constructing " + reifyType.toString()
			+ ", but found " + givenType.toString() + " production silver:compiler:definition:origins:useContextLhsAndRules AST.");
	}

	// Any child AST is an error, since this production takes none.
	if(childASTs.length != 0) {
		throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useContextLhsAndRules expected 0 child(ren), but got " + childASTs.length + ".");
	}

	final String[] expectedAnnotationNames = {};
	// Any annotation name is rejected, because the expected list is empty.
	if(!Arrays.equals(annoNames, expectedAnnotationNames)) {
		throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useContextLhsAndRules expected "
			+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
			+ common.Util.namesToString(annoNames, "none") + ".");
	}

	return new PuseContextLhsAndRules();
}

public final PuseContextLhsAndRules constructDirect(final Object[] children, final Object[] annotations) {
	final int nLocals = 0;
	int counter = nLocals;
	counter = nLocals;

	return new PuseContextLhsAndRules();
}

public final String getName() {
	return "silver:compiler:definition:origins:useContextLhsAndRules";
}

public final RTTIManager.Nonterminalton<NContextOriginInfoSource> getNonterminalton() {
	return NContextOriginInfoSource.nonterminalton;
}

public final String getTypeUnparse() {
	return "(silver:compiler:definition:origins:ContextOriginInfoSource ::= )";
}

public final int getChildCount() {
	return 0;
}

public final int getAnnoCount() {
	return 0;
}

public final String[] getOccursInh() {
	return occurs_inh;
}

public final String[] getChildNames() {
	return childNames;
}

public final String[] getChildTypes() {
	return childTypes;
}

public final Lazy[][] getChildInheritedAttributes() {
	return childInheritedAttributes;
}

}

public final RTTIManager.Prodleton<PuseContextLhsAndRules> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NContextOriginInfoSource> factory = new Factory();

public static final class Factory extends NodeFactory<NContextOriginInfoSource> {
	public final NContextOriginInfoSource invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// No children or annotations, so the shared instance is returned.
		return singleton;
	}

	public final AppTypeRep getType() {
		return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"));
	}

	public final String toString() {
		return "silver:compiler:definition:origins:useContextLhsAndRules";
	}
};

public static final String[] childNames = {};

public static final String[] childTypes = {};

public PuseContextLhsAndRules() {
	this(null);
}

public PuseContextLhsAndRules(final boolean isUnique) {
	this(null, isUnique);
}

public PuseContextLhsAndRules(final NOriginInfo origin) {
	this(origin, false);
}

public PuseContextLhsAndRules(final NOriginInfo origin, final boolean isUnique) {
	super();

}

/**
 * Created when the class loads; since nothing in a node varies, reusing this one instance avoids
 * an allocation for each block context.
 */
public static final PuseContextLhsAndRules singleton = new PuseContextLhsAndRules();

public final PuseContextLhsAndRules updateAnnos(final Object[] namedNodes) {
	assert(!isUnique);
	// A null array means there is nothing to update, so this node is returned. A non-null array
	// must be empty and yields a new, equivalent node rather than the singleton.
	if(namedNodes == null)
		return this;

	assert(namedNodes.length == 0);

	return new PuseContextLhsAndRules();
}

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_origins_useContextLhsAndRules;
public static final String[] occurs_local = new String[num_local_attrs];

public String getNameOfChild(final int i) {
	switch(i) {
		// Every child index falls through to default, so lookups by index return null or false for
		// any value.
		default: return null;
	}
}

public boolean isChildDecorable(final int i) {
	switch(i) {
		default: return false;
	}
}

public Object getChild(final int i) {
	switch(i) {
		default: return null;
	}
}

public Object getChildLazy(final int i) {
	switch(i) {
		default: return null;
	}
}

public Lazy getChildDecSite(final int i) {
	switch(i) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 0;
}

/**
 * Equations for synthesized attributes on this production, indexed by the nonterminal's attribute
 * index and shared by every instance.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Has zero rows, one per child, so any index passed to getChildInheritedAttributes throws.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

public static final int childInhContextTypeVars[] = new int[0];
public static final int localInhContextTypeVars[] = new int[num_local_attrs];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
/**
 * Local tables are sized by this production's local counter, which is zero unless something
 * increments it before this class loads.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public boolean isLocalDecorable(final int i) {
	return localDecorable[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}

public final String getName() {
	return "silver:compiler:definition:origins:useContextLhsAndRules";
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
}

static void initProductionAttributeDefinitions() {
	
}

}
