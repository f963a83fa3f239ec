/*
 * Defines the right alternative of the Either nonterminal, holding one child value. Its two
 * synthesized attributes are constants, isLeft false and isRight true, so asking which side a node
 * is never forces the child. Per-production tables sized from Init counts are shared by all nodes
 * and are filled by initProductionAttributeDefinitions before decoration. Nodes come from the
 * constructors, from the Factory for ordinary calls, or from the Prodleton, which reifies an AST
 * after checking the requested type, child count and annotations.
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
 * The right alternative.
 */
public final class Pright extends NEither {
	/**
	 * Index of the only child, used by the switch-based accessors and by reify; every other index
	 * falls to their defaults.
	 */
	public static final int i_value = 0;
	public static final String[] childNames = {"value"};
	public static final String[] childTypes = {null};

	/**
	 * Every local table below has exactly this length, taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_right;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Either nonterminal's synthesized-attribute numbers;
	 * initProductionAttributeDefinitions sets the isLeft and isRight slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NEither.num_syn_attrs];
	/**
	 * One row per child, so getChildInheritedAttributes accepts only index 0; any other index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild_value has run, the forced value.
	 * getChildLazy returns it without forcing.
	 */
	private Object child_value;

	/**
	 * All other constructors chain here, defaulting isUnique to false where it is not given.
	 */
	public Pright(final NOriginInfo origin, final boolean isUnique, final Object c_value) {
		super();
		this.child_value = c_value;
	}
	public Pright(final NOriginInfo origin, final Object c_value) {
		this(origin, false, c_value);
	}
	public Pright(final boolean isUnique, final Object c_value) {
		this(null, isUnique, c_value);
	}
	public Pright(final Object c_value) {
		this((NOriginInfo)null, c_value);
	}

	/**
	 * Forces the child and writes the result back, so the thunk is evaluated at most once through
	 * this path.
	 */
	public final Object getChild_value() {
		final Object result = Util.demand(child_value);
		child_value = result;
		return result;
	}

	/**
	 * A null array returns this unchanged. Otherwise only an empty array passes the assertion, and
	 * a new non-unique node is built from the child as stored, forced or not.
	 */
	@Override
	public final Pright updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pright((NOriginInfo)null, false, child_value);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_value: return "value";
			default: return null;
		}
	}
	/**
	 * Both branches return false, so no index is reported decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_value: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child, unlike getChildLazy; an unknown index gives null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_value: return getChild_value();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_value: return child_value;
			default: return null;
		}
	}
	/**
	 * Returns null for every index, in line with the child never being decorable.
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
	public String getName() { return "silver:core:right"; }

	/**
	 * For a value of runtime type T the result is Either<a, T>. b is unified with T, while a stays
	 * a fresh variable because a right value says nothing about the left type. This forces the
	 * child, and a SilverException from typing it is rethrown naming child value.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_b = new VarTypeRep();
		final VarTypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_b, Reflection.getType(getChild_value())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'value' of production 'silver:core:right'", e);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b);
	}

	/**
	 * Until this runs, the two slots below are null and getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// A constant that never reads the child, so a lazy value stays unevaluated when only the
		// side is asked for.
		synthesizedAttributes[Init.silver_core_isLeft__ON__silver_core_Either] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(false);
			}
		};
		synthesizedAttributes[Init.silver_core_isRight__ON__silver_core_Either] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pright> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pright> {
		@Override
		public Pright reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays; this is checked only when assertions are
			// enabled.
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:right AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:right expected 1 child(ren), but got " + childASTs.length + ".");
			// Comparing against an empty array rejects any annotation name at all.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:right expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_value;
			try {
				c_value = Reflection.reify(rules, tv_b, childASTs[i_value]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:right", "value", 1, i_value, e);
			}
			return new Pright(c_value);
		}

		/**
		 * Does no type or count check: it takes children[0] as the value and ignores annos.
		 */
		@Override
		public Pright constructDirect(final Object[] children, final Object[] annos) {
			return new Pright(children[0]);
		}

		@Override
		public String getName() { return "silver:core:right"; }
		@Override
		public RTTIManager.Nonterminalton<NEither> getNonterminalton() { return NEither.nonterminalton; }
		/**
		 * The child has the second type parameter, matching getType and the Factory type.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:core:Either<a b> ::= b)"; }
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
	public RTTIManager.Prodleton<Pright> getProdleton() { return prodleton; }

	public static final NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<NEither> {
		/**
		 * The origin context and annotations are ignored; the result is always a non-unique node
		 * built from the first child.
		 */
		@Override
		public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pright((NOriginInfo)null, false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// b links argument and result, while a appears only in the result, so the calling
			// context decides the left type.
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_b), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b));
		}
		@Override
		public final String toString() { return "silver:core:right"; }
	}
}
