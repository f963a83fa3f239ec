/*
 * Models one setting of the DocConfigSetting type (see getType) that carries a single Integer
 * child named v. The four constructors all lead to the three-argument one, which stores only the
 * child; that child may arrive unevaluated and is forced and cached on first read through
 * getChild_v. Nodes are built by Prodleton.reify from an AST after type, child-count and
 * annotation checks, by Prodleton.constructDirect from a child array, or by Factory.invoke.
 * Attribute lookups index the static tables below, which are sized from counts in Init and the
 * supertype.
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
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PweightConfig
	extends NDocConfigSetting {
	/**
	 * Position of child v in the child arrays; getChild, getChildLazy and getNameOfChild all treat
	 * index 0 as v.
	 */
	public static final int i_v = 0;
	public static final String[] childNames = { "v" };
	public static final String[] childTypes = { null };
	/**
	 * Local-attribute count read from Init; every local table below is sized by it, so a key at or
	 * above it makes the local getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_weightConfig;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs, which this class inherits rather than declares; getSynthesized reads
	 * it by attribute key.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
;
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
;

	/**
	 * Holds the child as it was passed in, possibly unevaluated, until getChild_v overwrites it
	 * with the demanded Integer.
	 */
	private Object child_v;

	public PweightConfig(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_v) {
		super();
this.child_v = c_v;
	}
	public PweightConfig(final NOriginInfo origin, Object c_v) {
		this(origin, false, c_v);
	}
	public PweightConfig(final boolean isUniqueInvocation, final Object c_v) {
		this(null, isUniqueInvocation, c_v);
	}
	public PweightConfig(Object c_v) {
		this(null, c_v);
	}

	/**
	 * Demands the stored child, casts it to Integer and writes it back over child_v, so later
	 * calls and getChildLazy see the computed value; a child that is not an Integer fails here
	 * with ClassCastException.
	 */
	public final Integer getChild_v() {
		final Integer result = (Integer)(common.Util.demand(child_v));
		child_v = result;
		return result;
	}

	/**
	 * Accepts only null, which returns this same node, or an empty array, which yields a new node
	 * built from the current child_v; a longer array trips the assertion when assertions are
	 * enabled.
	 */
	@Override
	public final PweightConfig updateAnnos(final Object[] annos) {
		assert !isUnique; // should never occur
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PweightConfig(child_v);
		}
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "v";
		default: return null;
		}
	}

	/**
	 * Every index, including 0 for the Integer child, reports not decorable.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		default: return false;
		}
	}
	@Override public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_v();
		default: return null;
		}
	}
	/**
	 * Returns child_v as stored, without forcing it as getChild does.
	 */
	@Override public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_v;
		default: return null;
		}
	}


	/**
	 * No index has a decoration site, so every call returns null.
	 */
	@Override public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:weightConfig";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	}
	/**
	 * Empty: this production adds no attribute definitions at setup.
	 */
	static void initProductionAttributeDefinitions() {
	}
	
	public static final RTTIManager.Prodleton<PweightConfig> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PweightConfig> {
		/**
		 * Rejects the AST unless resultType unifies with DocConfigSetting, exactly one child AST
		 * is given, and the annotation names equal the empty array; for example, one child with
		 * annotation names {"x"} fails the third check. The child is reified as Integer, and a
		 * failure there is rethrown wrapped with the production name, child name v, child count 1
		 * and index 0.
		 */
		@Override
		public PweightConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType;
			givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:weightConfig AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:doc:core:weightConfig expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:doc:core:weightConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_v = null;
			try { c_v = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:weightConfig", "v", 1, 0, e); }
			return new PweightConfig(c_v);
		}
		/**
		 * Takes children[0] as v; annos is not read.
		 */
		@Override
		public PweightConfig constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object c_v = children[counter];
		counter++;
		counter = 0;
			return new PweightConfig(c_v);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:weightConfig";
		}
		@Override
		public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
			return NDocConfigSetting.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Integer)";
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
			return PweightConfig.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PweightConfig> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDocConfigSetting> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocConfigSetting> {
		public Factory() { super(); }
		/**
		 * Builds a non-unique node from children[0]; originCtx and annotations are not read.
		 */
		@Override
		public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PweightConfig(false, children[0]);
		}
		/**
		 * The production's type as a function: a one-argument function type applied to Integer,
		 * then to DocConfigSetting as the result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:weightConfig";
		}
	}
}
