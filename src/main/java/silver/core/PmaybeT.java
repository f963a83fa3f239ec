/*
 * Wraps one child, run, whose type must be m<Maybe<a>>, as a MaybeT m a node; the run synthesized
 * attribute returns that child as stored. getType recovers m and a at runtime by demanding the
 * child and unifying its reflected type against m<Maybe<a>>. Prodleton.reify works the other way:
 * it unifies the expected result type first, then reifies the child against the pattern that
 * unification bound. Factory and constructDirect build the node from a child array without checks.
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
 * Wraps the computation run.
 */
public final class PmaybeT extends NMaybeT {
	/**
	 * Index of the only child; it is used by the switches, by childAsIs and by reify.
	 */
	public static final int i_run = 0;
	public static final String[] childNames = {"run"};
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_maybeT;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeT.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child as given until getChild_run demands it and stores the result back.
	 */
	private Object child_run;

	/**
	 * The shorter constructors end here; this body stores neither origin nor isUnique.
	 */
	public PmaybeT(final NOriginInfo origin, final boolean isUnique, final Object c_run) {
		super();
		this.child_run = c_run;
	}
	public PmaybeT(final NOriginInfo origin, final Object c_run) {
		this(origin, false, c_run);
	}
	public PmaybeT(final boolean isUnique, final Object c_run) {
		this(null, isUnique, c_run);
	}
	public PmaybeT(final Object c_run) {
		this((NOriginInfo)null, c_run);
	}

	/**
	 * Returns Object rather than a typed value because the child's type involves the variables m
	 * and a; it demands the child and stores the result back.
	 */
	public final Object getChild_run() {
		final Object result = Util.demand(child_run);
		child_run = result;
		return result;
	}

	@Override
	public final PmaybeT updateAnnos(final Object[] annos) {
		// Copying is only allowed on a non-unique node. Null annos returns this node, and an empty
		// array yields a copy that shares the stored child.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PmaybeT((NOriginInfo)null, false, child_run);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_run: return "run";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_run: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_run: return getChild_run();
			default: return null;
		}
	}
	/**
	 * Gives the stored child without demanding it; any index other than 0 gives null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_run: return child_run;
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
	public String getName() { return "silver:core:maybeT"; }

	/**
	 * Calls getChild_run, so asking for the type forces an unevaluated run. A failure to find or
	 * unify the child's type surfaces as a TraceException naming the child and the production.
	 */
	@Override
	public final TypeRep getType() {
		// Fresh variables are made on each call and bound by unification with the child. For
		// example, a child of type IO<Maybe<Integer>> binds m to IO and a to Integer, giving
		// MaybeT<IO, Integer>.
		final VarTypeRep tv_m = new VarTypeRep();
		final VarTypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(new AppTypeRep(tv_m, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), Reflection.getType(getChild_run())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'run' of production 'silver:core:maybeT'", e);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// The run attribute is the child itself, not a copy or a rewrapped value.
		synthesizedAttributes[Init.silver_core_run__ON__silver_core_MaybeT] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_run);
			}
		};
	}

	public static final RTTIManager.Prodleton<PmaybeT> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmaybeT> {
		@Override
		public PmaybeT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_m = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:maybeT AST.");
			// The arity check and then the annotation check follow the type check, both before the
			// child AST is touched.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:maybeT expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:maybeT expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_run;
			try {
				// The same tv_m and tv_a objects appear in givenType and in this child type; that
				// sharing is how bindings from the result type reach the child.
				c_run = Reflection.reify(rules, new AppTypeRep(tv_m, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), childASTs[i_run]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:maybeT", "run", 1, i_run, e);
			}
			return new PmaybeT(c_run);
		}

		@Override
		public PmaybeT constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] as given; annos is not read.
			return new PmaybeT(children[0]);
		}

		@Override
		public String getName() { return "silver:core:maybeT"; }
		@Override
		public RTTIManager.Nonterminalton<NMaybeT> getNonterminalton() { return NMaybeT.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:MaybeT<m a> ::= m<silver:core:Maybe<a>>)"; }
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
	public RTTIManager.Prodleton<PmaybeT> getProdleton() { return prodleton; }

	public static final NodeFactory<NMaybeT> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybeT> {
		@Override
		public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmaybeT((NOriginInfo)null, false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Fresh variables on each call give the polymorphic type m<Maybe<a>> -> MaybeT<m, a>,
			// the same shape as getTypeUnparse.
			final VarTypeRep tv_m = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(tv_m, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:maybeT"; }
	}
}
