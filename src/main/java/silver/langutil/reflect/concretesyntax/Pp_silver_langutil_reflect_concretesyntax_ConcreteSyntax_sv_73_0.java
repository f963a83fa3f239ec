/*
 * Models one AST_c node built from three children: an LSqr_t value, an ASTs_c list held in vals,
 * and an RSqr_t value. Only the middle child is decorated. Children are kept as lazy values until
 * a getChild method forces them and caches the result in the field.
 * initProductionAttributeDefinitions fills the static equation tables that all instances share.
 * unparse wraps the child's text in brackets, ast folds the child's AST list into a listAST, and
 * errors starts from the child's errors. Factory and Prodleton build instances from child arrays;
 * Prodleton.reify also checks the type, child count and annotations of a reflected AST.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Pfoldr;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 extends NAST_c {
	/**
	 * Child positions. They index the children arrays in Factory.invoke and the switches below,
	 * and they match the 0, 1, 2 positions that reify reads, so all three must stay consistent.
	 */
	public static final int i__G_2 = 0;
	public static final int i_vals = 1;
	public static final int i__G_0 = 2;
	/**
	 * Index-aligned with the i_ constants, so childNames[i_vals] is "vals".
	 */
	public static final String[] childNames = new String[] { "_G_2", "vals", "_G_0" };
	/**
	 * Null for the two token children; only vals has a nonterminal type, which matches
	 * isChildDecorable returning true only for i_vals.
	 */
	public static final String[] childTypes = new String[] { null, "silver:langutil:reflect:concretesyntax:ASTs_c", null };
	/**
	 * Every per-local table below is sized by this count, so each local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and indexed by attribute ids from Init, so all instances share one set of equations;
	 * a slot stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Only slot 1 is allocated in the static block, so
	 * getChildInheritedAttributes returns null for the two token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the inherited-attribute count of the child's own nonterminal type, not this
		// node's, because these equations supply attributes to vals.
		childInheritedAttributes[1] = new Lazy[NASTs_c.num_inh_attrs];
	}
	/**
	 * Each child field holds either an unevaluated value or the result forced by its getter, which
	 * overwrites the field.
	 */
	private Object lsqr;
	private Object vals;
	private Object rsqr;

	/**
	 * Primary constructor; the other three delegate here with isUniqueInvocation false and/or a
	 * null origin.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lsqr, final Object vals, final Object rsqr) {
		super(origin, isUniqueInvocation);
		this.lsqr = lsqr;
		this.vals = vals;
		this.rsqr = rsqr;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(final NOriginInfo origin, final Object lsqr, final Object vals, final Object rsqr) {
		this(origin, false, lsqr, vals, rsqr);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(final boolean isUniqueInvocation, final Object lsqr, final Object vals, final Object rsqr) {
		this(null, isUniqueInvocation, lsqr, vals, rsqr);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(final Object lsqr, final Object vals, final Object rsqr) {
		this(null, lsqr, vals, rsqr);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip evaluation.
	 * The cast throws ClassCastException if the forced value is not a TLSqr_t; the other two
	 * getters follow the same pattern.
	 */
	public final TLSqr_t getChild__G_2() {
		final TLSqr_t result = (TLSqr_t) Util.demand(this.lsqr);
		lsqr = result;
		return result;
	}

	public final NASTs_c getChild_vals() {
		final NASTs_c result = (NASTs_c) Util.demand(this.vals);
		vals = result;
		return result;
	}

	public final TRSqr_t getChild__G_0() {
		final TRSqr_t result = (TRSqr_t) Util.demand(this.rsqr);
		rsqr = result;
		return result;
	}

	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 updateAnnos(final Object[] annos) {
		// Asserts that the node is not unique. A null array returns this node unchanged. The
		// production has no annotations, so only an empty array is accepted, and the copy shares
		// the same, possibly still lazy, child fields.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(origin, lsqr, vals, rsqr);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_2:
			return "_G_2";
		case i_vals:
			return "vals";
		case i__G_0:
			return "_G_0";
		}
		// Any index other than 0, 1 or 2 yields null.
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_2:
			return false;
		case i_vals:
			return true;
		case i__G_0:
			return false;
		}
		// Indices outside the three children are reported as not decorable.
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_2:
			return getChild__G_2();
		case i_vals:
			return getChild_vals();
		case i__G_0:
			return getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored field without forcing it, so the caller may get either a lazy value or an
	 * already-forced child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_2:
			return lsqr;
		case i_vals:
			return vals;
		case i__G_0:
			return rsqr;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has no cases, so every index yields null: no child has a decoration site.
		switch(index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null for an attribute that has no equation in this production.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Only vals is replaced with the context's undecorated form; the two token children are
		// reused as they are.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(origin, this.lsqr, context.childUndecoratedLazy(i_vals), this.rsqr);
	}

	@Override
	public boolean hasForward() {
		// Always false, which is why evalForward below only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0";
	}

	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the origin records both this node and the redex; without one, only this
		// node. notes is passed in both cases.
		final NOriginInfo oi = redex != null ?
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// vals is forced and duplicated recursively with a null redex, so only this node records
		// the redex; the token children are shared, not copied.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(oi, isUnique, lsqr, getChild_vals().duplicate(null, notes), rsqr);
	}

	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three children unforced and changes only the origin; isUnique carries over.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(oi, isUnique, lsqr, vals, rsqr);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	public static final class Factory extends NodeFactory<NAST_c> {
		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children by the i_ constants and ignores annotations; the origin comes from
			// the caller's OriginContext.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(originCtx.makeNewConstructionOrigin(true), false, children[i__G_2], children[i_vals], children[i__G_0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form: a three-argument function type applied in turn to LSqr_t, ASTs_c and
			// RSqr_t, giving AST_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LSqr_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RSqr_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0";
		}
	}

	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0> {
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: result type unification, exactly three children, no
			// annotations, then reification of each child against its expected type. The first
			// failure throws a SilverError.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 AST.");
			if(childASTs.length != 3) throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 expected 3 child(ren), but got " + childASTs.length + ".");
			// Empty, so Arrays.equals passes only when no annotation names are given; a single
			// name such as "x" produces the expected-no-annotations error.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object lsqr = null;
			Object vals = null;
			Object rsqr = null;
				try {
					// A failure while reifying a child is rethrown as ChildReifyTraceException,
					// carrying the production name, child name, child count 3 and that child's
					// position.
					lsqr = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LSqr_t"), childASTs[0]);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0", "_G_2", 3, 0, e);
				}
				try {
					vals = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"), childASTs[1]);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0", "vals", 3, 1, e);
				}
				try {
					rsqr = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RSqr_t"), childASTs[2]);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0", "_G_0", 3, 2, e);
				}
			// The origin records the source AST and the rules, and is marked as coming from
			// reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), lsqr, vals, rsqr);
		}
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read positionally in the order lsqr, vals, rsqr; annos is not used
			// because the production has none.
			final Object lsqr = children[counter++];
			final Object vals = children[counter++];
			final Object rsqr = children[counter++];
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(lsqr, vals, rsqr);
		}
		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:LSqr_t silver:langutil:reflect:concretesyntax:ASTs_c silver:langutil:reflect:concretesyntax:RSqr_t)";
		}
		@Override
		public int getChildCount() {
			return 3;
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
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAST_c> factory = new Factory();

	/**
	 * Until this runs, getSynthesized returns null for these three attributes. The equations are
	 * stored in static tables, so they apply to every instance.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Concatenates "[" with the child's unparse and "]"; a child unparse of "x" yields
				// "[x]".
				return new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)context.childDecorated(i_vals).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c)), new StringCatter("]")));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 75, 4, 75, 39, 2664, 2699);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The listAST child is a Thunk, so the fold over the child's AST list runs only
				// when the list is demanded.
				return new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// foldr with consAST over the child's ast list, starting from nilAST; a
						// child list of a and b yields consAST(a, consAST(b, nilAST)).
						return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsAST.factory, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(i_vals, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c)));
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 76, 4, 76, 58, 2704, 2758);
			}
		};
		// errors is a collection attribute. CAerrors is created only if the slot is empty, so an
		// existing collection object in that slot is kept, and setBase then installs this
		// production's base value.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base value is the vals child's errors, passed through unchanged.
				return context.childDecorated(i_vals).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
			}
			@Override
			public final NLocation getSourceLocation() {
				// The source position reported for this equation, as shown for the other two
				// equations.
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 77, 4, 77, 30, 2763, 2789);
			}
		});
	}
}
