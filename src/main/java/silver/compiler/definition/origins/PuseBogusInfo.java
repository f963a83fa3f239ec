/*
 * Implements useBogusInfo, the ContextOriginInfoSource production with one String child called
 * name, which Init uses for global expression contexts. The Prodleton rebuilds a node from a
 * reflected AST after checking its type, child count and annotations. The Factory and
 * constructDirect build a node from an array of children that may still be lazy. The child is
 * stored unevaluated and forced the first time getChild_name is called. Attribute tables are
 * static and index-based, shared by every instance.
 */
package silver.compiler.definition.origins;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Util;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class PuseBogusInfo extends NContextOriginInfoSource {

public static final RTTIManager.Prodleton<PuseBogusInfo> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PuseBogusInfo> {

public final PuseBogusInfo reify(final silver.core.NAST origAST, final common.ConsCell blame, final common.TypeRep reifyType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
	assert annoNames.length == annoASTs.length;

	final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
	// Fails unless the requested type unifies with ContextOriginInfoSource, so reifying this AST
	// as some other type reports a mismatch instead of building the wrong node.
	if(!common.TypeRep.unify(reifyType, givenType)) {
		throw new common.exceptions.SilverError("reify is constructing " + reifyType.toString()
			+ ", but found " + givenType.toString() + " production silver:compiler:definition:origins:useBogusInfo AST.");
	}

	// Exactly one child, the name, is accepted; zero or two child ASTs are rejected.
	if(childASTs.length != 1) {
		throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useBogusInfo expected 1 child(ren), but got " + childASTs.length + ".");
	}

	final String[] expectedAnnotationNames = {};
	// Any annotation name is rejected, since the expected list is empty.
	if(!Arrays.equals(annoNames, expectedAnnotationNames)) {
		throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useBogusInfo expected "
			+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
			+ common.Util.namesToString(annoNames, "none") + ".");
	}

	Object child1 = null;
	// A failure while reifying the child as a String is rewrapped with the production and child
	// name, so the error trace shows which child failed.
	try {
		child1 = common.Reflection.reify(blame, (common.TypeRep) new BaseTypeRep("String"), childASTs[0]);
	} catch(common.exceptions.SilverException silverEx) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:origins:useBogusInfo", "name", 1, 0, silverEx);
	}

	return new PuseBogusInfo(child1);
}

public final PuseBogusInfo constructDirect(final Object[] children, final Object[] annotations) {
	// Children start after any locals; with zero locals, the name is children[0].
	final int nLocals = 0;
	int counter = nLocals;
	final Object child1 = children[counter];
	counter++;
	counter = nLocals;

	return new PuseBogusInfo(child1);
}

public final String getName() {
	return "silver:compiler:definition:origins:useBogusInfo";
}

public final RTTIManager.Nonterminalton<NContextOriginInfoSource> getNonterminalton() {
	return NContextOriginInfoSource.nonterminalton;
}

public final String getTypeUnparse() {
	return "(silver:compiler:definition:origins:ContextOriginInfoSource ::= String)";
}

public final int getChildCount() {
	return 1;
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

public final RTTIManager.Prodleton<PuseBogusInfo> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NContextOriginInfoSource> factory = new Factory();

public static final class Factory extends NodeFactory<NContextOriginInfoSource> {
	public final NContextOriginInfoSource invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context is ignored, and the node is built with isUnique false from the first
		// child as given, possibly still lazy.
		return new PuseBogusInfo(false, children[0]);
	}

	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"));
	}

	public final String toString() {
		return "silver:compiler:definition:origins:useBogusInfo";
	}
};

public static final String[] childNames = {"name"};

public static final int i_name = 0;

public static final java.lang.String[] childTypes = {null};

private Object child_name;

public PuseBogusInfo(final Object name) {
	this(null, name);
}

public PuseBogusInfo(final boolean isUnique, final Object name) {
	this(null, isUnique, name);
}

public PuseBogusInfo(final NOriginInfo origin, final Object name) {
	this(origin, false, name);
}

public PuseBogusInfo(final NOriginInfo origin, final boolean isUnique, final Object name) {
	super();

	this.child_name = name;

}

public final StringCatter getChild_name() {
	// Util.demand forces the stored child, and writing the result back into the field means later
	// calls skip evaluation. The cast throws ClassCastException if the value is not a
	// StringCatter.
	StringCatter result = (StringCatter)Util.demand(this.child_name);
	this.child_name = result;
	return result;
}

public final PuseBogusInfo updateAnnos(final Object[] namedNodes) {
	assert(!isUnique);
	// A null array means there is nothing to update, so this node is returned as is. Otherwise
	// only an empty array is allowed, and the copy shares the same, possibly still unforced,
	// child.
	if(namedNodes == null)
		return this;

	assert(namedNodes.length == 0);

	return new PuseBogusInfo(this.child_name);
}

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_origins_useBogusInfo;
public static final String[] occurs_local = new String[num_local_attrs];

public String getNameOfChild(final int i) {
	switch(i) {
		case i_name: return "name";
		default: return null;
	}
}

public boolean isChildDecorable(final int i) {
	switch(i) {
		// The String child is never decorable, so no inherited attributes are supplied for it.
		case i_name: return false;
		default: return false;
	}
}

public Object getChild(final int i) {
	switch(i) {
		case i_name: return this.getChild_name();
		default: return null;
	}
}

/**
 * Returns the stored child without forcing it, unlike getChild, which evaluates the child and
 * caches the result.
 */
public Object getChildLazy(final int i) {
	switch(i) {
		case i_name: return this.child_name;
		default: return null;
	}
}

public Lazy getChildDecSite(final int i) {
	switch(i) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One row for the single child, filled with its inherited-attribute equations if any are set
 * elsewhere.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

public static final int childInhContextTypeVars[] = {-1};
public static final int localInhContextTypeVars[] = new int[num_local_attrs];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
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
	return "silver:compiler:definition:origins:useBogusInfo";
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
}

static void initProductionAttributeDefinitions() {
	
}

}
