/*
 * Defines a DocConfigSetting node that carries one Boolean child, v, which may stay unevaluated
 * until it is read. Nodes are built through the constructors, through the Factory from a children
 * array, or through the Prodleton, which can also rebuild one from an AST after checking its type,
 * child count and annotations. All instances share the static attribute tables, which the
 * accessors index by key, so v is the only state held per node.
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

public final class PfileNoDocsConfig extends NDocConfigSetting {
public static final int i_v = 0;

public static final String childNames[] = { "v" };
public static final String childTypes[] = { null };

/**
 * The local-attribute count is read from Init when the class initialises, and every per-local
 * table below is sized from it, which keeps them in step.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_fileNoDocsConfig;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * These tables are static, so every instance shares the same attribute definitions.
 * childInheritedAttributes has exactly one slot, matching the single child.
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
 * Holds the child either unevaluated or, once getChild_v has run, as the value it produced.
 */
private Object v;

/**
 * Every other constructor chains here, supplying a null origin and false for isUniqueInvocation
 * when they are omitted.
 */
public PfileNoDocsConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v) {
	this.v = v;
}
public PfileNoDocsConfig(final NOriginInfo origin, final Object v) {
	this(origin, false, v);
}
public PfileNoDocsConfig(final boolean isUniqueInvocation, final Object v) {
	this(null, isUniqueInvocation, v);
}
public PfileNoDocsConfig(final Object v) {
	this(null, v);
}

/**
 * Forces v with Util.demand and writes the result back, so later calls and getChildLazy see the
 * evaluated value instead of repeating the work. The cast throws ClassCastException if the value
 * is not a Boolean.
 */
public final Boolean getChild_v() {
	Object o;
	o = v;
	o = Util.demand(o);
	v = o;
	return (Boolean)o;
}
/**
 * With null annos the same node is returned. Otherwise annos must be empty, which is checked only
 * when assertions are on, and a new node sharing v is built. Example: updateAnnos(null) returns
 * this, while updateAnnos(new Object[0]) returns a fresh node.
 */
public final PfileNoDocsConfig updateAnnos(Object[] annos) {
	assert !isUnique;
	if (annos == null) return this;
	else {
		assert annos.length == 0;
	}
	return new PfileNoDocsConfig(v);
}

public String getNameOfChild(final int index) {
	switch(index) {
	case i_v:
		return "v";
	default: return null;
	}
}

/**
 * The child is a plain Boolean, so no index is ever decorable.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
	case i_v:
		return false;
	default: return false;
	}
}

/**
 * Index 0 forces the child, and any other index yields null rather than throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	case i_v:
		return getChild_v();
	default: return null;
	}
}

/**
 * Unlike getChild, this returns v as stored, without forcing it.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case i_v:
		return v;
	default: return null;
	}
}
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

/**
 * Keys index the shared tables directly, so a key outside a table's length throws
 * ArrayIndexOutOfBoundsException.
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
	return "silver:compiler:extension:doc:core:fileNoDocsConfig";
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
}

public static final RTTIManager.Prodleton<PfileNoDocsConfig> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PfileNoDocsConfig> {

	/**
	 * Rejects the AST in this order: a result type that does not unify with DocConfigSetting, then
	 * a child count other than 1, then any annotation name, since the expected list is empty. For
	 * example, two child ASTs fail with "expected 1 child(ren), but got 2."
	 */
	public PfileNoDocsConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:fileNoDocsConfig AST.");
		}

		if(childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:fileNoDocsConfig expected 1 child(ren), but got " + childASTs.length + ".");
		}

		String expected_annotation_names[] = {  };
		if(!java.util.Arrays.equals(annotationNames, expected_annotation_names)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:fileNoDocsConfig expected " + common.Util.namesToString(expected_annotation_names, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		// A reify failure is rethrown as ChildReifyTraceException, naming the production, child v,
		// the count 1 and index 0, so the error shows which child broke.
		Object v; try {
				v = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:fileNoDocsConfig", "v", 1, 0, e);
			};

		return new PfileNoDocsConfig(v);
	}

	public PfileNoDocsConfig constructDirect(Object[] children, Object[] annos) {
		int counter = 0;

		Object v = children[counter];
		counter++;

		return new PfileNoDocsConfig(v);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:fileNoDocsConfig";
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

public RTTIManager.Prodleton<PfileNoDocsConfig> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NDocConfigSetting> factory = new Factory();

public static final class Factory extends NodeFactory<NDocConfigSetting> {
	public Factory() {}
	public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PfileNoDocsConfig(false, children[0]);
	}
	/**
	 * Builds the type Boolean to DocConfigSetting: a one-argument function type applied first to
	 * its Boolean parameter and then to its result, matching getTypeUnparse.
	 */
	public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
	}
	@Override
	public final String toString() { return "silver:compiler:extension:doc:core:fileNoDocsConfig"; }
}

}
