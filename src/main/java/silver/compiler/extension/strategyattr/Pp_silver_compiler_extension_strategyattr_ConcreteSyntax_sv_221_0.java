/*
 * A tree node for the strategy expression written as onceDownUp ( s1 , s2 ), holding six children:
 * four tokens and two StrategyExpr_c subtrees, s1 and s2. Children are stored as values that may
 * still be lazy, and the typed getters force them and cache the result. Attribute equations live
 * in static tables shared by every instance and indexed by Init's attribute indices, and
 * initProductionAttributeDefinitions fills those tables. Its equations build the unparse text,
 * build a PonceDownUp node from the children's ast values, and pass each child a givenGenName
 * extended with its own suffix. The Prodleton rebuilds nodes from reflected ASTs or plain arrays,
 * and the Factory builds them from positional child arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 extends NStrategyExpr_c {

	/**
	 * Child positions. The same order is used by childNames, the constructor parameters, every
	 * getChild switch and the childASTs indices in reify, so s1 is always slot 2 and s2 is slot 4.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_s1 = 2;
	public static final int i__G_2 = 3;
	public static final int i_s2 = 4;
	public static final int i__G_0 = 5;
	/**
	 * Per-index child names, the same strings getNameOfChild returns. Reordering one without the
	 * others would mislabel children in reify errors.
	 */
	public static final String[] childNames = new String[] { "_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0" };
	/**
	 * A type name is given only at the two subtree positions; the token positions are null.
	 */
	public static final String[] childTypes =
		new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};

	/**
	 * Count of local attributes for this production, taken from Init; it sizes every local table
	 * below, so all of them share the same key range.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations shared by all instances, indexed by attribute index. Slots stay null
	 * until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only s1 and s2 get arrays in the static block below; the token slots
	 * stay null because tokens take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	static {
		childInheritedAttributes[i_s1] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_s2] = new Lazy[num_inh_attrs];
	}

	/**
	 * Every child position holds -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the constructor received, possibly an unevaluated lazy
	 * value, and is overwritten with the forced value the first time its getter runs.
	 */
	private Object child_onceDownUp;
	private Object child_lparen;
	private Object child_s1;
	private Object child_comma;
	private Object child_s2;
	private Object child_rparen;

	/**
	 * Primary constructor; the other three fill in a null origin and/or isUniqueInvocation false
	 * and delegate here.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(final NOriginInfo origin,
		final boolean isUniqueInvocation, final Object c_onceDownUp, final Object c_lparen, final Object c_s1,
		final Object c_comma, final Object c_s2, final Object c_rparen) {
		super(origin, isUniqueInvocation);
		this.child_onceDownUp = c_onceDownUp;
		this.child_lparen = c_lparen;
		this.child_s1 = c_s1;
		this.child_comma = c_comma;
		this.child_s2 = c_s2;
		this.child_rparen = c_rparen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(final NOriginInfo origin,
		final Object c_onceDownUp, final Object c_lparen, final Object c_s1, final Object c_comma, final Object c_s2,
		final Object c_rparen) {
		this(origin, false, c_onceDownUp, c_lparen, c_s1, c_comma, c_s2, c_rparen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(final boolean isUniqueInvocation,
		final Object c_onceDownUp, final Object c_lparen, final Object c_s1, final Object c_comma, final Object c_s2,
		final Object c_rparen) {
		this(null, isUniqueInvocation, c_onceDownUp, c_lparen, c_s1, c_comma, c_s2, c_rparen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(final Object c_onceDownUp,
		final Object c_lparen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rparen) {
		this(null, c_onceDownUp, c_lparen, c_s1, c_comma, c_s2, c_rparen);
	}

	/**
	 * Forces the stored child with Util.demand, casts it, and writes it back so later calls skip
	 * the demand. A child of the wrong kind fails here with a ClassCastException.
	 */
	public final TOnceDownUp_t getChild__G_5() {
		final TOnceDownUp_t	result	= (TOnceDownUp_t)common.Util.demand(child_onceDownUp);
		child_onceDownUp = result;
		return result;
	}

	public final TLParen_t getChild__G_4() {
		final TLParen_t	result	= (TLParen_t)common.Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}

	/**
	 * Forces and caches s1 the same way; duplicate depends on this getter to obtain a concrete
	 * subtree to copy.
	 */
	public final NStrategyExpr_c getChild_s1() {
		final NStrategyExpr_c	result	= (NStrategyExpr_c)common.Util.demand(child_s1);
		child_s1 = result;
		return result;
	}

	public final TComma_t getChild__G_2() {
		final TComma_t	result	= (TComma_t)common.Util.demand(child_comma);
		child_comma = result;
		return result;
	}

	public final NStrategyExpr_c getChild_s2() {
		final NStrategyExpr_c	result	= (NStrategyExpr_c)common.Util.demand(child_s2);
		child_s2 = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t	result	= (TRParen_t)common.Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}

	/**
	 * Only legal on a non-unique node. A null array means no change and returns this node.
	 * Otherwise the array must be empty, because the production has no annotations, and a copy
	 * with the same origin and children is returned, built through a constructor that sets
	 * isUniqueInvocation to false.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0
			(origin, child_onceDownUp, child_lparen, child_s1, child_comma, child_s2, child_rparen);
	}

	/**
	 * Maps a child index to its name; any index outside 0 to 5 yields null.
	 */
	@Override
	public String getNameOfChild(int i) {
		switch (i) {
			case 0: return "_G_5";
			case 1: return "_G_4";
			case 2: return "s1";
			case 3: return "_G_2";
			case 4: return "s2";
			case 5: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only the two StrategyExpr_c children, at positions 2 and 4, are decorable; token positions
	 * and out-of-range indices give false.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch (i) {
			case 0: return /*_G_5*/false;
			case 1: return /*_G_4*/false;
			case 2: return /*s1*/true;
			case 3: return /*_G_2*/false;
			case 4: return /*s2*/true;
			case 5: return /*_G_0*/false;
			default: return false;
		}
	}

	/**
	 * Returns the forced child through the caching getters, so a call here also replaces the
	 * stored lazy value.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_5();
			case 1: return getChild__G_4();
			case 2: return getChild_s1();
			case 3: return getChild__G_2();
			case 4: return getChild_s2();
			case 5: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw stored field without forcing. It is still a lazy value unless a getter has
	 * already run for that position.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_onceDownUp;
			case 1: return child_lparen;
			case 2: return child_s1;
			case 3: return child_comma;
			case 4: return child_s2;
			case 5: return child_rparen;
			default: return null;
		}
	}

	/**
	 * No child position has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads from the shared static table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an unassigned slot yields null.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node that keeps this origin and the token children as stored, but
	 * takes s1 and s2 from the decorated context's undecorated lazies, so any changes made to
	 * those subtrees during decoration are carried over.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(
			this.origin,
			child_onceDownUp,
			child_lparen,
			context.childUndecoratedLazy(i_s1),
			child_comma,
			context.childUndecoratedLazy(i_s2),
			child_rparen
		);
	}

	/**
	 * The production never forwards, so callers must check this before calling evalForward, which
	 * always throws.
	 */
	@Override
	public boolean hasForward() {
		return false ;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 erroneously claimed to forward");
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
	public boolean isLocalDecorable(int key) {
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
	public final String getNameOfLocalAttr(final int key) {
		return occurs_local[key];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0";
	}

	/**
	 * The new origin records this node, the redex when one is given, and the notes. s1 and s2 are
	 * forced and duplicated recursively with a null redex, while the token children are shared as
	 * stored and isUnique is kept.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi ;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0
			(oi, isUnique, child_onceDownUp, child_lparen, getChild_s1().duplicate(null, notes), child_comma, getChild_s2().duplicate(null, notes), child_rparen);
	}

	/**
	 * Copies the node with a new origin only, keeping the children as stored without forcing them
	 * and keeping isUnique.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0
			(oi, isUnique, child_onceDownUp, child_lparen, child_s1, child_comma, child_s2, child_rparen);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Runtime type handle for this production, used to rebuild a node from a reflected AST and to
	 * construct one directly from an array of children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 reify(
				final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: result type, child count, annotation names; only then is each
			// child reified.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// The requested result type must unify with StrategyExpr_c; for example, asking for a
			// different nonterminal fails here before any child is touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 AST.");

			Object c_onceDownUp;
			Object c_lparen;
			Object c_s1;
			Object c_comma;
			Object c_s2;
			Object c_rparen;

			// Exactly six child ASTs are required, one per entry of childNames.
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 expected 6 child(ren), but got " + childASTs.length + ".");

			{
			// The expected annotation list is empty, so any annotation name passed in triggers the
			// error below.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its declared type. A failure is wrapped with the
			// production name, the child's name, the child count 6 and the child index, so the
			// trace identifies which child could not be built.
			c_onceDownUp = null;
			try {
				c_onceDownUp = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:OnceDownUp_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_5", 6, 0, e);
			}

			c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_4", 6, 1, e);
			}

			c_s1 = null;
			try {
				c_s1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "s1", 6, 2, e);
			}

			c_comma = null;
			try {
				c_comma = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_2", 6, 3, e);
			}

			c_s2 = null;
			try {
				c_s2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "s2", 6, 4, e);
			}

			c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_0", 6, 5, e);
			}

			// reconstructed trees use the rewriting rules as their origin
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0
				(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_onceDownUp, c_lparen, c_s1, c_comma, c_s2, c_rparen);
		}
		
		/**
		 * Reads the six children positionally from children[0] to children[5] and ignores annos;
		 * an array shorter than six throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_onceDownUp = children[counter];
			counter++;
			Object c_lparen = children[counter];
			counter++;
			Object c_s1 = children[counter];
			counter++;
			Object c_comma = children[counter];
			counter++;
			Object c_s2 = children[counter];
			counter++;
			Object c_rparen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0
				(c_onceDownUp, c_lparen, c_s1, c_comma, c_s2, c_rparen);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0";
		}

		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		/**
		 * Signature text: StrategyExpr_c built from the six child types in constructor order.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		public int getChildCount() {
			return 6;
		}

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

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0> prodleton = new Prodleton();

	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();

	/**
	 * Builds nodes from positional arrays using an origin made from the caller's OriginContext,
	 * with isUnique always false; children[0] to children[5] must follow the index order declared
	 * at the top.
	 */
	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(originCtx.makeNewConstructionOrigin(true), /*isUnique*/false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		/**
		 * Curried type: a six-argument function type applied to each child type in order, with
		 * StrategyExpr_c applied last as the result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new AppTypeRep(
										new FunctionTypeRep(6, new String[] { }),
										new BaseTypeRep("silver:compiler:extension:strategyattr:OnceDownUp_t")),
									new BaseTypeRep("silver:compiler:definition:core:LParen_t")),
								new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
							new BaseTypeRep("silver:compiler:definition:core:Comma_t")),
						new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
					new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0";
		}
	}

	/**
	 * Fills the shared static tables; until this runs, the synthesized slots and the s1 and s2
	 * inherited slots are null. Each equation is a Lazy evaluated against the DecoratedNode of the
	 * node being decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse concatenates "onceDownUp(", s1's unparse, ", ", s2's unparse and ")". For
		// example, if s1 unparses to "a" and s2 to "b", the result is "onceDownUp(a, b)". Each
		// child's unparse must be a StringCatter or the cast fails.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {			
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("onceDownUp("), new StringCatter((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
			}

			// Reports the grammar source location recorded for this equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(223), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(60), Integer.valueOf(7702), Integer.valueOf(7760));
			}
		};
		// ast builds a PonceDownUp whose origin comes from this node, with isUnique false. It
		// passes the s1 and s2 ast values and this node's inherited givenGenName as lazy values
		// rather than forcing them here.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {			
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PonceDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(224), Integer.valueOf(2), Integer.valueOf(224), Integer.valueOf(65), Integer.valueOf(7763), Integer.valueOf(7826));
			}
		};
		// s1 receives the parent's givenGenName appended with "_onceDownUp_arg1" through the
		// String semigroup append; for example, a parent name "foo" gives "foo_onceDownUp_arg1".
		childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {			
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceDownUp_arg1")}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(225), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(59), Integer.valueOf(7829), Integer.valueOf(7886));
			}
		};
		// s2 gets the same derivation with "_onceDownUp_arg2", so the two children never receive
		// the same name from one parent; for example, "foo" gives "foo_onceDownUp_arg2".
		childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {			
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceDownUp_arg2")}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(226), Integer.valueOf(2), Integer.valueOf(226), Integer.valueOf(59), Integer.valueOf(7889), Integer.valueOf(7946));
			}
		};
	}
}
