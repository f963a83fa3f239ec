/*
 * Defines the childless, annotation-free production `useRuntimePassedInfo` of the
 * ContextOriginInfoSource nonterminal. Because a node carries no data, every instance is
 * interchangeable, and `Factory.invoke` hands out one shared `singleton`. `Prodleton.reify` first
 * checks an AST's type, child count and annotation names, and only then builds a fresh node. Every
 * child accessor falls through to its default, since there are no children. The local attribute
 * tables are sized from an `Init` count, and `initProductionAttributeDefinitions` defines no
 * equations here.
 */
package silver.compiler.definition.origins;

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
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PuseRuntimePassedInfo extends NContextOriginInfoSource {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * The count comes from `Init`, and every local table below is sized by it, so valid local
	 * indices run from 0 to `num_local_attrs - 1`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_origins_useRuntimePassedInfo;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent nonterminal's synthesized count and indexed by attribute index in
	 * `getSynthesized`.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NContextOriginInfoSource.num_syn_attrs];
	/**
	 * Empty because the production has no children.
	 */
	public static final Lazy[][] childInheritedAttributes = {};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Every other constructor ends here, and the superclass is built with its no-argument
	 * constructor.
	 */
	public PuseRuntimePassedInfo(final NOriginInfo origin, boolean isUnique) {
		super();
	}
	public PuseRuntimePassedInfo(final NOriginInfo origin) {
		this(origin, false);
	}
	public PuseRuntimePassedInfo(boolean isUnique) {
		this(null, isUnique);
	}
	public PuseRuntimePassedInfo() {
		this(null);
	}
	/**
	 * A single shared node is enough because the production has no children or annotations to tell
	 * instances apart.
	 */
	public static final PuseRuntimePassedInfo singleton = new PuseRuntimePassedInfo();
	@Override
	public final PuseRuntimePassedInfo updateAnnos(final Object[] newAnnoAttrVals) {
		// This assertion is checked only when assertions are enabled on the JVM.
		assert !isUnique;
		// A null array means no annotations are being updated, so the same node is returned.
		if (newAnnoAttrVals == null) {
			return this;
		}
		// The production declares no annotations, so any non-null update must be empty, and the
		// result is a new node.
		assert newAnnoAttrVals.length == 0;
		return new PuseRuntimePassedInfo();
	}
	/**
	 * With zero children, every index reaches the default branch, here and in the four accessors
	 * below.
	 */
	public String getNameOfChild(int childNum) {
		switch(childNum) {
			default: return null;
		}
	}
	public boolean isChildDecorable(int childNum) {
		switch(childNum) {
			default: return false;
		}
	}
	public Object getChild(int childNum) {
		switch(childNum) {
			default: return null;
		}
	}
	public Object getChildLazy(int childNum) {
		switch(childNum) {
			default: return null;
		}
	}
	public Lazy getChildDecSite(int childNum) {
		switch(childNum) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * Indices outside 0 to `num_syn_attrs - 1` throw `ArrayIndexOutOfBoundsException`.
	 */
	public Lazy getSynthesized(int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	public Lazy[] getLocalInheritedAttributes(int localIndex) {
		return localInheritedAttributes[localIndex];
	}
	public Lazy[] getChildInheritedAttributes(int childIndex) {
		// The array is empty, so this throws `ArrayIndexOutOfBoundsException` for any index.
		return childInheritedAttributes[childIndex];
	}
	public boolean isLocalDecorable(int attrIndex) {
		return localDecorable[attrIndex];
	}
	public Lazy getLocal(int attrIndex) {
		return localAttributes[attrIndex];
	}
	public Lazy getLocalDecSite(int attrIndex) {
		return localDecSites[attrIndex];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int attrIndex) {
		return occurs_local[attrIndex];
	}
	@Override public String getName() { return "silver:compiler:definition:origins:useRuntimePassedInfo"; }
	/**
	 * A new `BaseTypeRep` is built on each call, and it names the nonterminal rather than this
	 * production.
	 */
	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"); }
	static void initProductionAttributeDefinitions() {
	}
	/**
	 * The shared runtime type information object for this production, returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PuseRuntimePassedInfo> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PuseRuntimePassedInfo> {
		@Override public PuseRuntimePassedInfo reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
			// The type check comes first, so a wrongly typed AST fails before its children or
			// annotations are inspected.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:origins:useRuntimePassedInfo AST.");
			}
			// Any child AST at all is rejected, since the production takes none.
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:origins:useRuntimePassedInfo expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name fails; `"no"` and `"none"` are
			// the texts `namesToString` is given for an empty list in the message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:origins:useRuntimePassedInfo expected " + Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PuseRuntimePassedInfo();
		}
		/**
		 * The children and annotations arrays are not read, and a fresh node is returned each
		 * time.
		 */
		@Override public PuseRuntimePassedInfo constructDirect(Object[] children, Object[] annotations) {
			int counter = 0; counter = 0;
			return new PuseRuntimePassedInfo();
		}
		@Override
		public String getName() { return "silver:compiler:definition:origins:useRuntimePassedInfo"; }
		@Override
		public RTTIManager.Nonterminalton<NContextOriginInfoSource> getNonterminalton() { return NContextOriginInfoSource.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:origins:ContextOriginInfoSource ::= )"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PuseRuntimePassedInfo.childInheritedAttributes; }
	}
	@Override public RTTIManager.Prodleton<PuseRuntimePassedInfo> getProdleton() {
		return prodleton;
	}
	/**
	 * Unlike `Prodleton.constructDirect`, this factory never allocates; see `Factory.invoke`.
	 */
	public static final NodeFactory<silver.compiler.definition.origins.NContextOriginInfoSource> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.origins.NContextOriginInfoSource> {
		@Override
		public final silver.compiler.definition.origins.NContextOriginInfoSource invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context, children and annotations are all ignored, and every call returns
			// the same shared instance.
			return PuseRuntimePassedInfo.singleton;
		}
		@Override public final AppTypeRep getType() {
			// The type is a zero-argument function returning ContextOriginInfoSource, which
			// matches `Prodleton.getTypeUnparse`.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:origins:useRuntimePassedInfo"; }
	}
}
