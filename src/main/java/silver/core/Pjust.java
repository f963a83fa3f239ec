/*
 * Represents the present case of an optional value: a node holding one lazily evaluated child of
 * any type. Static tables, indexed by attribute numbers from Init, hold the attribute equations
 * that all instances share, and initProductionAttributeDefinitions sets isJust and fromJust in
 * them. The Prodleton rebuilds the node from an AST after checking the result type, child count
 * and annotations. The Factory builds the node directly as a function from a to Maybe a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * A present value.
 */
public final class Pjust extends NMaybe {
	/**
	 * Index of the single child, used by the switch statements below and by the reify and
	 * attribute code to address it.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_just;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybe.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child__G_0;

	public Pjust(final NOriginInfo origin, final boolean isUnique, final Object c__G_0) {
		// The superclass is built with no arguments, so this constructor stores neither origin nor
		// isUnique; only the child is kept.
		super();
		this.child__G_0 = c__G_0;
	}
	public Pjust(final NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}
	public Pjust(final boolean isUnique, final Object c__G_0) {
		this(null, isUnique, c__G_0);
	}
	public Pjust(final Object c__G_0) {
		this((NOriginInfo)null, c__G_0);
	}

	public final Object getChild__G_0() {
		// Forces the child and writes the value back into the field, so later calls reuse it
		// instead of evaluating it again.
		final Object result = Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final Pjust updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null annotation array means no change, so the same node is returned. Otherwise the
		// array must be empty, since this production has no annotations, and a copy is made that
		// holds the child as stored, forced or not.
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pjust((NOriginInfo)null, false, child__G_0);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The child is never decorable, so both the known index and any other index give
			// false.
			case i__G_0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// getChild forces the child, while getChildLazy below returns whatever is stored,
			// which stays unevaluated until the first forcing call; unknown indexes give null from
			// both.
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_0: return child__G_0;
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
	public String getName() { return "silver:core:just"; }

	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		try {
			// The type argument is read off the child's runtime value, which forces the child. For
			// example, an Integer child unifies tv_a with Integer and the result is
			// Maybe<Integer>. A failed unification or type error is rethrown with the production
			// and child named.
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild__G_0())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:just'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// Neither equation uses originCtx: isJust is the constant true for this production, and
		// fromJust returns the child as is, not decorated.
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}
		};
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i__G_0);
			}
		};
	}

	/**
	 * Singleton through which runtime reflection rebuilds and describes this production.
	 */
	public static final RTTIManager.Prodleton<Pjust> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pjust> {
		@Override
		public Pjust reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a);
			// Unifying first binds tv_a from the caller's expected type, so a resultType of
			// Maybe<String> makes the child below be reified at String. A result type that is not
			// a Maybe fails here, before any child is looked at.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:just AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:just expected 1 child(ren), but got " + childASTs.length + ".");
			// Only an empty annotation name list passes, because this production declares no
			// annotations.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:just expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c__G_0;
			try {
				c__G_0 = Reflection.reify(rules, tv_a, childASTs[i__G_0]);
			} catch (final SilverException e) {
				// A failure while reifying the child is wrapped with the production name, child
				// name, child count 1 and child index 0 for the error trace.
				throw new ChildReifyTraceException("silver:core:just", "_G_0", 1, i__G_0, e);
			}
			return new Pjust(c__G_0);
		}

		@Override
		public Pjust constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node from an already evaluated children array with no type or count
			// checks; annos is ignored because there are none.
			return new Pjust(children[0]);
		}

		@Override
		public String getName() { return "silver:core:just"; }
		@Override
		public RTTIManager.Nonterminalton<NMaybe> getNonterminalton() { return NMaybe.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:Maybe<a> ::= a)"; }
		@Override
		public int getChildCount() { return 1; }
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
	public RTTIManager.Prodleton<Pjust> getProdleton() { return prodleton; }

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; the node is built from the first child with
			// no origin information.
			return new Pjust((NOriginInfo)null, false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The same tv_a appears as the argument and inside Maybe, so the function type reads a
			// to Maybe a with one shared variable.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:just"; }
	}
}
