/*
 * Defines a DocConfigSetting node with a single Boolean child, v, kept lazily and evaluated on
 * first read. It follows the same layout as the fileNoDocsConfig node: the constructors, the
 * Factory and the Prodleton all produce a node holding just v, while attribute lookups go to
 * static tables that every instance shares. The Prodleton rebuilds a node from an AST only after
 * the result type, the child count and the empty annotation list all check out.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfileSplitConfig extends NDocConfigSetting {
public static final int i_v = 0;

public static final String childNames[] = { "v" };
public static final String childTypes[] = { null };

/**
 * Init supplies the local-attribute count at class load, and each local table below is allocated
 * to that size.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_fileSplitConfig;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * All instances share these tables, and the accessors only read slots from them. The outer
 * childInheritedAttributes array has one entry, for child index 0.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static void initProductionAttributeDefinitions() {
}

/**
 * Either the unevaluated child or, after getChild_v, its demanded value.
 */
private Object v;

/**
 * The three shorter constructors funnel here, filling in null for origin and false for
 * isUniqueInvocation.
 */
public PfileSplitConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v) {
	this.v = v;
}
public PfileSplitConfig(final NOriginInfo origin, final Object v) {
	this(origin, false, v);
}
public PfileSplitConfig(final boolean isUniqueInvocation, final Object v) {
	this(null, isUniqueInvocation, v);
}
public PfileSplitConfig(final Object v) {
	this(null, v);
}

/**
 * Demands v and stores the result back into the field, so evaluation happens once and getChildLazy
 * afterwards returns the forced value. A non-Boolean result fails at the cast.
 */
public final Boolean getChild_v() {
	Object o;
	o = v;
	o = Util.demand(o);
	v = o;
	return (Boolean)o;
}
/**
 * A null argument returns this unchanged. A non-null one must have length 0, which is asserted,
 * and yields a new node over the same v, because this production has no annotations.
 */
public final PfileSplitConfig updateAnnos(Object[] annos) {
	assert !isUnique;
	if (annos == null) return this;
	else {
		assert annos.length == 0;
	}
	return new PfileSplitConfig(v);
}

public String getNameOfChild(final int index) {
	switch(index) {
	case i_v:
		return "v";
	default: return null;
	}
}

/**
 * v is a Boolean rather than a tree, so it is reported as not decorable, and so is every other
 * index.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
	case i_v:
		return false;
	default: return false;
	}
}

/**
 * Only index 0 is a child; it is forced before being returned, and other indices give null.
 */
public Object getChild(final int index) {
	switch(index) {
	case i_v:
		return getChild_v();
	default: return null;
	}
}

/**
 * Hands back the stored v with no forcing, so the caller may receive an unevaluated value.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case i_v:
		return v;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

/**
 * Keys go straight into the static tables, with no bounds check beyond Java's own.
 */
@Override public Lazy getSynthesized(final int key) {
	return synthesizedAttributes[key];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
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
	return "silver:compiler:extension:doc:core:fileSplitConfig";
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
}

public static final RTTIManager.Prodleton<PfileSplitConfig> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PfileSplitConfig> {

	/**
	 * Checks run in order and throw SilverError on the first mismatch: type unification with
	 * DocConfigSetting, exactly one child AST, then no annotation names. For example, a
	 * zero-length childASTs fails with "but got 0."
	 */
	public PfileSplitConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:fileSplitConfig AST.");
		}

		if(childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:fileSplitConfig expected 1 child(ren), but got " + childASTs.length + ".");
		}

		String expected_annotation_names[] = {  };
		if(!java.util.Arrays.equals(annotationNames, expected_annotation_names)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:fileSplitConfig expected " + common.Util.namesToString(expected_annotation_names, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		// The single child AST is reified as Boolean using the given rules. Any SilverException is
		// wrapped in ChildReifyTraceException with child name v, child count 1 and position 0.
		Object v; try {
				v = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:fileSplitConfig", "v", 1, 0, e);
			};

		return new PfileSplitConfig(v);
	}

	/**
	 * Reads v positionally from children[0] and ignores annos, since none are expected.
	 */
	public PfileSplitConfig constructDirect(Object[] children, Object[] annos) {
		int counter = 0;

		Object v = children[counter];
		counter++;

		return new PfileSplitConfig(v);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:fileSplitConfig";
	}

	public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
		return NDocConfigSetting.nonterminalton;
	}

	public String getTypeUnparse() {
		return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Boolean)";
	}

	public int getChildCount() {
		return 1;
	}

	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildNames() {
		return childNames;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public RTTIManager.Prodleton<PfileSplitConfig> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NDocConfigSetting> factory = new Factory();

public static final class Factory extends NodeFactory<NDocConfigSetting> {
	public Factory() {}
	/**
	 * Builds a non-unique node with children[0] as v; originCtx and annotations are not consulted.
	 */
	public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PfileSplitConfig(false, children[0]);
	}
	/**
	 * Nests AppTypeRep so the arity-1 function type takes Boolean and then returns
	 * DocConfigSetting, the same shape as getTypeUnparse.
	 */
	public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
	}
	@Override
	public final String toString() { return "silver:compiler:extension:doc:core:fileSplitConfig"; }
}

}
