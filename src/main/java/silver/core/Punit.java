/*
 * The Unit production, which has no children and defines no attributes. The shared singleton
 * serves wherever a unit value is needed, such as the seed in Ptraverse_. The static tables follow
 * the same layout as other productions and are sized by Init. Prodleton rebuilds a unit from an
 * AST after checking the type, that there are no children and that there are no annotations.
 * Factory builds a fresh node each time.
 */
package silver.core;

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

/**
 * The unit value.
 */
public final class Punit extends NUnit {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};

	/**
	 * The local attribute count comes from Init, and the per-local arrays are sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_unit;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnit.num_syn_attrs];
	/**
	 * There are zero rows because there are no children, so any child index given to
	 * getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public Punit(final NOriginInfo origin, final boolean isUnique) {
		super();
	}
	public Punit(final NOriginInfo origin) {
		this(origin, false);
	}
	public Punit(final boolean isUnique) {
		this(null, isUnique);
	}
	public Punit() {
		this((NOriginInfo)null);
	}

	/**
	 * The one node of this production: it has no children.
	 */
	public static final Punit singleton = new Punit();


	@Override
	public final Punit updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array means there are no annotation changes, so the same node comes back.
		if (annos == null) return this;
		// The production has no annotations, so only an empty array is accepted, and it yields a
		// fresh non-unique unit.
		assert(annos.length == 0);
		return new Punit((NOriginInfo)null, false);
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public String getNameOfChild(final int index) {
		// Every index falls through to the default, because there are no children.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public String getName() { return "silver:core:unit"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:Unit");
	}

	/**
	 * Nothing is defined, so every entry of synthesizedAttributes stays null.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Punit> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Punit> {
		@Override
		public Punit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:Unit");
			// The requested result type must unify with Unit, or reify throws a SilverError.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:unit AST.");
			// Any child AST makes reify fail.
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:unit expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// Any annotation name makes reify fail, because the expected list is empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:unit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new Punit();
		}

		@Override
		public Punit constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored, because there is nothing to take from them.
			return new Punit();
		}

		@Override
		public String getName() { return "silver:core:unit"; }
		@Override
		public RTTIManager.Nonterminalton<NUnit> getNonterminalton() { return NUnit.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:Unit ::=)"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Punit> getProdleton() { return prodleton; }

	public static final NodeFactory<NUnit> factory = new Factory();

	public static final class Factory extends NodeFactory<NUnit> {
		@Override
		public final NUnit invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The result is a new node each time, not the singleton.
			return new Punit((NOriginInfo)null, false);
		}
		@Override
		public final TypeRep getType() {
			// The type is a zero-argument function to Unit.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:Unit"));
		}
		@Override
		public final String toString() { return "silver:core:unit"; }
	}
}
