/*
 * Represents a pair node with no children, whose two components fst and snd are annotations stored
 * by the NPair base. Since there are no children, every child accessor returns null or false and
 * the per-child tables are empty, while Init sizes the per-local tables. getType recovers the
 * element types at run time by unifying fresh type variables with the types of the stored
 * annotations. The nested Prodleton rebuilds a pair from an AST, binding the element types from
 * the requested result type before it reifies fst and snd. The nested Factory constructs pairs
 * directly and reports the polymorphic constructor type.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * A pair; its elements are the annotations fst and snd.
 */
public final class Ppair extends NPair {
	/**
	 * Both arrays are empty, matching getNumberOfChildren returning 0.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};

	/**
	 * Init supplies the local attribute count, and it sizes every per-local array below alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_pair;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPair.num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
	 * every index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Main constructor; only the two annotation values reach the base class, passed as given.
	 */
	public Ppair(final NOriginInfo origin, final boolean isUnique, final Object a_silver_core_fst, final Object a_silver_core_snd) {
		super(a_silver_core_fst, a_silver_core_snd);
	}
	public Ppair(final NOriginInfo origin, final Object a_silver_core_fst, final Object a_silver_core_snd) {
		this(origin, false, a_silver_core_fst, a_silver_core_snd);
	}
	public Ppair(final boolean isUnique, final Object a_silver_core_fst, final Object a_silver_core_snd) {
		this(null, isUnique, a_silver_core_fst, a_silver_core_snd);
	}
	public Ppair(final Object a_silver_core_fst, final Object a_silver_core_snd) {
		this((NOriginInfo)null, a_silver_core_fst, a_silver_core_snd);
	}


	@Override
	public final Ppair updateAnnos(final Object[] annos) {
		// With assertions enabled, a unique pair cannot be copied; a null array returns this, and
		// otherwise each non-null entry replaces its annotation, so {x, null} yields a new pair
		// with fst x and the old snd.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 2);
		return new Ppair((NOriginInfo)null, false, annos[0] != null ? annos[0] : anno_silver_core_fst, annos[1] != null ? annos[1] : anno_silver_core_snd);
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public String getNameOfChild(final int index) {
		// Every index falls through to the default, since this production has no children.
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
	/**
	 * Any index fails here because the table has no rows.
	 */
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
	public String getName() { return "silver:core:pair"; }

	/**
	 * Builds Pair<a, b> from two fresh type variables bound to the run-time types of fst and snd,
	 * so if fst's type is Integer and snd's is String the result is Pair<Integer, String>; each
	 * call creates new variables.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		final VarTypeRep tv_b = new VarTypeRep();
		// A SilverException raised while reading or unifying fst is rethrown as a TraceException
		// naming that annotation; snd is handled the same way below.
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getAnno_silver_core_fst())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of anno 'fst' of production 'silver:core:pair'", e);
		}
		try {
			if (!TypeRep.unify(tv_b, Reflection.getType(getAnno_silver_core_snd())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of anno 'snd' of production 'silver:core:pair'", e);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b);
	}

	/**
	 * Pairs define no attribute equations here, so this class assigns nothing into its tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Ppair> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Ppair> {
		/**
		 * Unifies the requested type with Pair<a, b> first, so the variables are already bound
		 * when the annotations are reified against them; a request for Pair<Integer, String> makes
		 * fst reify as Integer and snd as String.
		 */
		@Override
		public Ppair reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:pair AST.");
			// A pair AST must have no children and exactly the annotation names fst then snd, in
			// that order.
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:pair expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:fst", "silver:core:snd"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:pair expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object a_silver_core_fst;
			try {
				// Reified against tv_a, which the earlier unification may already have bound; a
				// failure is rethrown naming the fst annotation.
				a_silver_core_fst = Reflection.reify(rules, tv_a, annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:core:pair", "silver:core:fst", e);
			}
			final Object a_silver_core_snd;
			try {
				// Reified against tv_b in the same way, with failures naming snd.
				a_silver_core_snd = Reflection.reify(rules, tv_b, annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:core:pair", "silver:core:snd", e);
			}
			return new Ppair(a_silver_core_fst, a_silver_core_snd);
		}

		/**
		 * Ignores children and reads the two components from annos[0] and annos[1].
		 */
		@Override
		public Ppair constructDirect(final Object[] children, final Object[] annos) {
			return new Ppair(annos[0], annos[1]);
		}

		@Override
		public String getName() { return "silver:core:pair"; }
		@Override
		public RTTIManager.Nonterminalton<NPair> getNonterminalton() { return NPair.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:Pair<a b> ::=; fst::a snd::b)"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 2; }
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
	public RTTIManager.Prodleton<Ppair> getProdleton() { return prodleton; }

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique pair with no origin; the children array is not read.
			return new Ppair((NOriginInfo)null, false, annotations[0], annotations[1]);
		}
		/**
		 * The same two variables appear in the argument and result positions, so the types
		 * supplied for fst and snd become the pair's element types; FunctionTypeRep(0, ...) takes
		 * no positional argument, only the named fst and snd.
		 */
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"fst", "snd"}), tv_a), tv_b), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b));
		}
		@Override
		public final String toString() { return "silver:core:pair"; }
	}
}
