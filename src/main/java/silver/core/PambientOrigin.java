/*
 * Origin-note production with no children and no annotations. Its only origin data is the
 * NOriginInfo it is built with. Instances come from the Factory, which takes a fresh construction
 * origin from the OriginContext; from Prodleton.reify, which records the AST it came from; or from
 * duplicate and updateOriginInfo, which rebuild the node with new origin info.
 * initProductionAttributeDefinitions fills the shared synthesized table so that notepp evaluates
 * to nothing. All attribute tables are static and shared by every instance.
 */
package silver.core;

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

/**
 * A note that only carries the origin of the place it is built at.
 */
public final class PambientOrigin extends NOriginNote {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_ambientOrigin;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance; the slot for notepp stays null until
	 * initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginNote.num_syn_attrs];
	/**
	 * Zero-length because there are no children, so any index passed to
	 * getChildInheritedAttributes throws.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
		super(origin);
	}
	/**
	 * These overloads all end in the first constructor, with null standing for no origin and false
	 * as the default flag.
	 */
	public PambientOrigin(final NOriginInfo origin) {
		this(origin, false);
	}
	public PambientOrigin(final boolean isUnique) {
		this(null, isUnique);
	}
	public PambientOrigin() {
		this((NOriginInfo)null);
	}


	@Override
	public final PambientOrigin updateAnnos(final Object[] annos) {
		// annos null means no update, so the same node is returned. Otherwise the array must be
		// empty, and a new node with the same origin is built.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PambientOrigin(origin, false);
	}

	@Override
	public NOriginNote duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PambientOrigin(oi, isUnique);
	}

	@Override
	public NOriginNote updateOriginInfo(final NOriginInfo oi) {
		return new PambientOrigin(oi, isUnique);
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	/**
	 * With zero children, every index reaches the default case: null for names and values, false
	 * for decorable.
	 */
	@Override
	public String getNameOfChild(final int index) {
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
	public String getName() { return "silver:core:ambientOrigin"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:OriginNote");
	}

	/**
	 * Must run before notepp is read, or getSynthesized returns null for that slot. The definition
	 * ignores the context's data and always gives Pnothing.singleton.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_notepp__ON__silver_core_OriginNote] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}
		};
	}

	public static final RTTIManager.Prodleton<PambientOrigin> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PambientOrigin> {
		@Override
		public PambientOrigin reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginNote");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:ambientOrigin AST.");
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:ambientOrigin expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:ambientOrigin expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PambientOrigin(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override
		public PambientOrigin constructDirect(final Object[] children, final Object[] annos) {
			return new PambientOrigin();
		}

		@Override
		public String getName() { return "silver:core:ambientOrigin"; }
		@Override
		public RTTIManager.Nonterminalton<NOriginNote> getNonterminalton() { return NOriginNote.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:OriginNote ::=)"; }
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
	public RTTIManager.Prodleton<PambientOrigin> getProdleton() { return prodleton; }

	public static final NodeFactory<NOriginNote> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginNote> {
		@Override
		public final NOriginNote invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:OriginNote"));
		}
		@Override
		public final String toString() { return "silver:core:ambientOrigin"; }
	}
}
