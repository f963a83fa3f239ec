/*
 * Defines the RandomGen production that wraps one value v: decorating a node hands the incoming
 * random token out unchanged and offers v as the generated value. Per-production tables sized from
 * Init counts are shared by all nodes and are filled by initProductionAttributeDefinitions, which
 * has to run before any node is decorated. Nodes come from the constructors, from the Factory for
 * ordinary calls, or from the Prodleton, which reifies an AST after checking its type, child count
 * and annotations. getChild and getType force the child once and keep the forced value in the
 * field.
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
 * Gives v, leaving the random token unchanged.
 */
public final class PreturnRandomGen extends NRandomGen {
	/**
	 * Index of the only child, used by the switch-based accessors and by reify; every other index
	 * falls to their defaults.
	 */
	public static final int i_v = 0;
	public static final String[] childNames = {"v"};
	public static final String[] childTypes = {null};

	/**
	 * Every local table below has exactly this length, taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_returnRandomGen;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the RandomGen nonterminal's synthesized-attribute numbers;
	 * initProductionAttributeDefinitions sets the randomOut and randomValue slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRandomGen.num_syn_attrs];
	/**
	 * One row per child, so getChildInheritedAttributes accepts only index 0; any other index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRandomGen.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after getChild_v, the forced value. getChildLazy
	 * returns it as it stands.
	 */
	private Object child_v;

	/**
	 * All other constructors chain here, defaulting isUnique to false where it is not given.
	 */
	public PreturnRandomGen(final NOriginInfo origin, final boolean isUnique, final Object c_v) {
		super(isUnique);
		this.child_v = c_v;
	}
	public PreturnRandomGen(final NOriginInfo origin, final Object c_v) {
		this(origin, false, c_v);
	}
	public PreturnRandomGen(final boolean isUnique, final Object c_v) {
		this(null, isUnique, c_v);
	}
	public PreturnRandomGen(final Object c_v) {
		this((NOriginInfo)null, c_v);
	}

	/**
	 * Forces the child and stores the result back into child_v, so the thunk is evaluated at most
	 * once through this path.
	 */
	public final Object getChild_v() {
		final Object result = Util.demand(child_v);
		child_v = result;
		return result;
	}

	/**
	 * A null array returns this unchanged. Otherwise only an empty array passes the assertion, and
	 * a new non-unique node is built around the child as stored, forced or not.
	 */
	@Override
	public final PreturnRandomGen updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PreturnRandomGen((NOriginInfo)null, false, child_v);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_v: return "v";
			default: return null;
		}
	}
	/**
	 * Both branches return false, so no index is reported decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_v: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child, unlike getChildLazy; an index other than i_v gives null rather than an
	 * exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_v: return getChild_v();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_v: return child_v;
			default: return null;
		}
	}
	/**
	 * Returns null for every index, in line with v never being decorable.
	 */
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
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	/**
	 * Both synthesized attributes are defined directly, so evalForward is reached only by a caller
	 * that ignores this answer.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:returnRandomGen erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Undecorating yields the same node.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:returnRandomGen"; }

	/**
	 * For a v whose runtime type is T, the fresh variable unifies with T and the result is
	 * RandomGen<T>; this forces the child. A failed unification raises SilverInternalError, and a
	 * SilverException from typing the child is rethrown naming child v.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_v())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'v' of production 'silver:core:returnRandomGen'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a);
	}

	/**
	 * Until this runs, the two slots below are null and getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// The random token flows through untouched, so returning a value consumes no randomness.
		synthesizedAttributes[Init.silver_core_randomOut__ON__silver_core_RandomGen] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_core_randomIn__ON__silver_core_RandomGen);
			}
		};
		// The generated value is the child itself, without decoration.
		synthesizedAttributes[Init.silver_core_randomValue__ON__silver_core_RandomGen] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_v);
			}
		};
	}

	public static final RTTIManager.Prodleton<PreturnRandomGen> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PreturnRandomGen> {
		/**
		 * Rejects the AST unless the requested type unifies with RandomGen<a>, there is exactly
		 * one child and there are no annotations. The child is then reified at tv_a, which the
		 * earlier unification ties to the requested value type. Its errors are rethrown with the
		 * child's name and index.
		 */
		@Override
		public PreturnRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays; this is checked only when assertions are
			// enabled.
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:returnRandomGen AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:returnRandomGen expected 1 child(ren), but got " + childASTs.length + ".");
			// Comparing against an empty array rejects any annotation name at all.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:returnRandomGen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_v;
			try {
				c_v = Reflection.reify(rules, tv_a, childASTs[i_v]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:returnRandomGen", "v", 1, i_v, e);
			}
			return new PreturnRandomGen(c_v);
		}

		/**
		 * Does no type or count check: it takes children[0] as v and ignores annos.
		 */
		@Override
		public PreturnRandomGen constructDirect(final Object[] children, final Object[] annos) {
			return new PreturnRandomGen(children[0]);
		}

		@Override
		public String getName() { return "silver:core:returnRandomGen"; }
		@Override
		public RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() { return NRandomGen.nonterminalton; }
		/**
		 * Same shape as getType and the Factory type: a function from a to RandomGen<a>.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:core:RandomGen<a> ::= a)"; }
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
	public RTTIManager.Prodleton<PreturnRandomGen> getProdleton() { return prodleton; }

	public static final NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends NodeFactory<NRandomGen> {
		/**
		 * The origin context and annotations are ignored; the result is always a non-unique node
		 * built from the first child.
		 */
		@Override
		public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PreturnRandomGen((NOriginInfo)null, false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// A one-argument function from a to RandomGen<a>, sharing one type variable between
			// argument and result.
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:returnRandomGen"; }
	}
}
