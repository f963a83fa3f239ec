/*
 * Builds and evaluates a StrategyExpr_c tree node for the concrete form allBottomUp ( s ), holding
 * the keyword token, both parenthesis tokens and the inner strategy expression s as four children.
 * Children are stored lazily and forced on first access. Only s, at index 2, is decorable and
 * receives inherited attributes. Static tables, filled by initProductionAttributeDefinitions, hold
 * this production's equations: unparse wraps s's unparse in allBottomUp(...), ast builds a
 * PallBottomUp from s's ast, and s's givenGenName extends this node's own. The Prodleton rebuilds
 * a node from a reflected AST, and Factory builds one from a child array.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A non-forwarding production: hasForward returns false, and evalForward only throws.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 extends NStrategyExpr_c {
	/**
	 * Child positions 0 to 3 follow source order; getChild, getNameOfChild, isChildDecorable and
	 * the reify checks all use this numbering.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	/**
	 * Both arrays are indexed by the constants above; only s has a nonterminal type, while the
	 * three token children carry null.
	 */
	public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0" };
	public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * The local attribute count comes from Init, and every local-attribute table below is sized by
	 * it, so a count of zero leaves them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers for StrategyExpr_c; slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * There is one row per child, but only row 2 is allocated, in the static block; rows 0, 1 and
	 * 3 stay null because the token children take no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	//local attrs for production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the nonterminal's inherited-attribute count, so an Init inherited-attribute
		// index such as givenGenName's can address it directly.
		childInheritedAttributes[2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	
	/**
	 * Each field holds either an unforced thunk or its forced value; the getters overwrite the
	 * thunk with the value on first demand.
	 */
	private Object childAllBottomUp;
	private Object childLParen;
	private Object childS;
	private Object childRParen;

	/**
	 * Primary constructor; the other three pass a null origin and/or false for isUniqueInvocation.
	 * Children are stored unforced.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object allBottomUp, final Object lParen, final Object s, final Object rParen) {
		super(origin, isUniqueInvocation);
		this.childAllBottomUp = allBottomUp;
		this.childLParen = lParen;
		this.childS = s;
		this.childRParen = rParen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final NOriginInfo origin, final Object allBottomUp, final Object lParen, final Object s, final Object rParen) {
		this(origin, false, allBottomUp, lParen, s, rParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final boolean isUniqueInvocation, final Object allBottomUp, final Object lParen, final Object s, final Object rParen) {
		this(null, isUniqueInvocation, allBottomUp, lParen, s, rParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final Object allBottomUp, final Object lParen, final Object s, final Object rParen) {
		this(null, allBottomUp, lParen, s, rParen);
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.strategyattr.TAllBottomUp_t getChild__G_3() {
		// Writing the forced value back means that, after one successful demand, later calls read
		// the stored value instead of running the thunk again.
		Object tmp = common.Util.demand(this.childAllBottomUp);
		this.childAllBottomUp = tmp;
		return (silver.compiler.extension.strategyattr.TAllBottomUp_t)tmp;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		Object tmp = common.Util.demand(this.childLParen);
		this.childLParen = tmp;
		return (silver.compiler.definition.core.TLParen_t)tmp;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
		// A value that is not an NStrategyExpr_c fails here with a ClassCastException.
		Object tmp = common.Util.demand(this.childS);
		this.childS = tmp;
		return (silver.compiler.extension.strategyattr.NStrategyExpr_c)tmp;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		Object tmp = common.Util.demand(this.childRParen);
		this.childRParen = tmp;
		return (silver.compiler.definition.core.TRParen_t)tmp;
	}

	/**
	 * The production has no annotations, so a null array returns this node unchanged and any other
	 * array must be empty. The copy keeps the origin and the stored children, but the
	 * four-argument constructor used here resets isUnique to false.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 updateAnnos(final Object[] namedNontermAnnoAccesses) {
		assert !this.isUnique;
		if (namedNontermAnnoAccesses == null)
			return this;
		assert namedNontermAnnoAccesses.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(this.origin, this.childAllBottomUp, this.childLParen, this.childS, this.childRParen);
	}

	public final java.lang.String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "_G_3";
		case 1: return "_G_2";
		case 2: return "s";
		case 3: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Only s is a decorable nonterminal; the tokens and any out-of-range index report false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter; an out-of-range index gives null rather than an
	 * exception.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_3();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_s();
		case 3: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field as is, which may still be an unforced thunk, so this never
	 * evaluates a child.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.childAllBottomUp;
		case 1: return this.childLParen;
		case 2: return this.childS;
		case 3: return this.childRParen;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared static table; the index is an Init synthesized-attribute number, and a slot
	 * with no equation here returns null.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy: the tokens are reused as stored, while s is taken from the
	 * decorated context's undecorated form of child 2.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(this.origin, this.childAllBottomUp, this.childLParen, context.childUndecoratedLazy(2), this.childRParen);
	}

	public final boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if something asks this production for a forward despite hasForward returning
	 * false.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 erroneously claimed to forward");
	}

	/**
	 * The returned table is sized by the inherited-attribute count, but nothing in this class
	 * fills it.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final java.lang.String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0";
	}

	/**
	 * Copies the node with a new origin that points back to this node, and a non-null redex adds
	 * redex information to it. Only s is duplicated, recursively and with a null redex, while the
	 * three token children are shared with the original.
	 */
	public final NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell origRules) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, origRules, Boolean.valueOf(true), origRules, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), origRules, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(oi, this.isUnique, this.childAllBottomUp, this.childLParen, this.getChild_s().duplicate(null, origRules), this.childRParen);
	}

	/**
	 * Shallow copy that keeps the uniqueness flag and the stored children, forced or not, under
	 * the given origin.
	 */
	public final NStrategyExpr_c updateOriginInfo(final NOriginInfo newOI) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(newOI, this.isUnique, this.childAllBottomUp, this.childLParen, this.childS, this.childRParen);
	}

	@Override public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	/**
	 * Installs this production's three equations into the static tables; until it runs, unparse,
	 * ast and s's givenGenName have no definition here.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse concatenates fixed text around the decorated s's unparse; for example, if s
		// unparses to fail, the result is allBottomUp(fail).
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (new StringCatter(new StringCatter("allBottomUp("), new StringCatter(((StringCatter)(context.childDecorated(2)).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(173), Integer.valueOf(45), Integer.valueOf(5794), Integer.valueOf(5837));
			}};
		// ast builds a PallBottomUp whose origin is a fresh construction origin from this node. It
		// passes false, s's ast as a lazy value and this node's own givenGenName as a lazy value,
		// so neither is computed before the new node demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (new PallBottomUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(174), Integer.valueOf(2), Integer.valueOf(174), Integer.valueOf(57), Integer.valueOf(5840), Integer.valueOf(5895));
			}};
		// givenGenName for s is this node's givenGenName with _allBottomUp_arg appended through
		// the String semigroup. For example, an inherited name foo gives s the name
		// foo_allBottomUp_arg, so each nesting level adds one suffix.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allBottomUp_arg")}, null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(175), Integer.valueOf(2), Integer.valueOf(175), Integer.valueOf(58), Integer.valueOf(5898), Integer.valueOf(5954));
			}};
	}

	/**
	 * Runtime type information for the production: it rebuilds nodes from reflected ASTs, builds
	 * them directly from arrays, and reports names, types and counts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0> {
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] children, final java.lang.String[] annotationNames, final NAST[] annotations) {
			// Checks run in a fixed order (result type, child count, annotations, then each
			// child), so the first mismatch found is the one reported.
			assert annotationNames.length == annotations.length;

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Rejects a request for any result type that does not unify with StrategyExpr_c.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +
										resultType.toString() +
									", but found " +
										givenType.toString() +
									" production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 AST.");
			}

			if (children.length != 4) {
				throw new common.exceptions.SilverError("Production " +
					"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0" +
					" expected " + 4 + " child(ren), but got " +
					children.length + ".");
			}

			final java.lang.String[] expectedAnnotationNames = new java.lang.String[0];
			// The expected list is empty, so any annotation name at all fails this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " +
					"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0" +
					" expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object child0 = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count 4 and child index, so nested errors show
			// where they arose.
			try {
				child0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:AllBottomUp_t"), children[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "_G_3", 4, 0, e);
			}

			Object child1 = null;
			try {
				child1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), children[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "_G_2", 4, 1, e);
			}

			Object child2 = null;
			try {
				child2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), children[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "s", 4, 2, e);
			}

			Object child3 = null;
			try {
				child3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), children[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "_G_0", 4, 3, e);
			}

			// The origin records the reflected AST and marks the node as set from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child0, child1, child2, child3);
		}

		/**
		 * Takes the first four entries in child order and ignores annotations; an array with fewer
		 * than four entries throws ArrayIndexOutOfBoundsException. The node gets a null origin and
		 * isUnique false.
		 */
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
			Object child0 = children[index++];
			Object child1 = children[index++];
			Object child2 = children[index++];
			Object child3 = children[index++];
			index = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(child0, child1, child2, child3);
		}

		public final java.lang.String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0";
		}

		public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		public final java.lang.String getTypeUnparse() {
			// Type signature in production form: the result type, then ::= followed by the four
			// child types in order.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		/**
		 * The counts 4 and 0 must agree with the checks in reify, with childNames and with the
		 * constructors.
		 */
		public final int getChildCount() {
			return 4;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final java.lang.String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0.occurs_inh;
		}

		public final java.lang.String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0.childNames;
		}

		public final java.lang.String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0.childTypes;
		}

		public final common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0.childInheritedAttributes;
		}
	}

	/**
	 * Returns the single shared Prodleton held in the static field below.
	 */
	public final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0> getProdleton() {
		return silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0.prodleton;
	}

	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0> prodleton = new Prodleton();

	/**
	 * Shared factory that builds nodes from an origin context and an argument array.
	 */
	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory(); 

	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		/**
		 * Children are taken from positions 0 to 3 unforced; the origin is a new construction
		 * origin from the caller's context, and the node is never unique.
		 */
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		/**
		 * Curried type: a four-argument function type applied in turn to each child type, and last
		 * to the result type StrategyExpr_c.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:AllBottomUp_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		/**
		 * Prints the production's full name, the same string getName returns.
		 */
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0";
		}
	}
}
