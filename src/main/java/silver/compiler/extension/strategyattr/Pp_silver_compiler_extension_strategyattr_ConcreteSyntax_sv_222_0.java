/*
 * Defines one tree production for the StrategyExpr_c nonterminal with four children: an
 * Innermost_t token, a left parenthesis, a nested StrategyExpr_c called s, and a right
 * parenthesis. Each child is held as either an unevaluated thunk or a value; the typed getters
 * force it once and cache the result in place. Static per-production tables hold the attribute
 * equations, and initProductionAttributeDefinitions fills them. The unparse equation wraps s's
 * unparse in "innermost(...)". The ast equation builds a Pinnermost from s's ast and the inherited
 * givenGenName, and s inherits a givenGenName with "_innermost_arg" appended. Factory and
 * Prodleton let the generic runtime build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 extends silver.compiler.extension.strategyattr.NStrategyExpr_c {
	/**
	 * Child index constants match the order of childNames, of the constructor parameters and of
	 * every switch below; i_s (2) is the only child that is decorated or given inherited
	 * attributes.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	/**
	 * Parallel to the index constants; childTypes is null for the three terminal children and
	 * names a nonterminal type only for s.
	 */
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/*
	 * Local Attrs
	 */
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; slots with no equation in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row i_s is allocated, in the static block; rows for the terminal
	 * children stay null, so getChildInheritedAttributes returns null for indices 0, 1 and 3.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for all four children.
	 */
	public static final int [] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// s is the only child that gets an inherited equation (givenGenName), so only its row
		// needs a table sized to the nonterminal's inherited-attribute count.
		childInheritedAttributes[i_s] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the constructor was given, possibly a thunk, and is
	 * overwritten with the forced value the first time its getter runs.
	 */
	private Object childInnermost;
	private Object childLParen;
	private Object child_s;
	private Object childRParen;
	/**
	 * Every other constructor delegates here, filling a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object innermost, final Object lParen, final Object s, final Object rParen) {
		super(origin, isUniqueInvocation);
		this.childInnermost = innermost;
		this.childLParen = lParen;
		this.child_s = s;
		this.childRParen = rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(final silver.core.NOriginInfo origin, final Object innermost, final Object lParen, final Object s, final Object rParen) {
		this(origin, false, innermost, lParen, s, rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(final boolean isUniqueInvocation, final Object innermost, final Object lParen, final Object s, final Object rParen) {
		this(null, isUniqueInvocation, innermost, lParen, s, rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(final Object innermost, final Object lParen, final Object s, final Object rParen) {
		this(null, innermost, lParen, s, rParen);
	}
	public final silver.compiler.extension.strategyattr.TInnermost_t getChild__G_3() {
		// common.Util.demand forces a possible thunk; storing the result back means later calls
		// skip evaluation. A value of the wrong type fails at this cast with ClassCastException.
		final silver.compiler.extension.strategyattr.TInnermost_t result = (silver.compiler.extension.strategyattr.TInnermost_t) common.Util.demand(this.childInnermost);
		childInnermost = result;
		return result;
	}
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.childLParen);
		childLParen = result;
		return result;
	}
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c) common.Util.demand(this.child_s);
		child_s = result;
		return result;
	}
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.childRParen);
		childRParen = result;
		return result;
	}
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 updateAnnos(final Object[] newAnnos) {
		// The production declares no annotations, so only a null array (returns this unchanged) or
		// an empty array is expected; the rebuilt node keeps origin and children but uses the
		// constructor that sets isUniqueInvocation to false.
		assert !isUnique;
		if (newAnnos == null) {
			return this;
		}
		assert newAnnos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(origin, childInnermost, childLParen, child_s, childRParen);
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: // Innermost_t
				return false;
			case 1: // LParen_t
				return false;
			case 2: // StrategyExpr_c
				return true;
			case 3: // RParen_t
				return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: // Innermost_t
				return getChild__G_3();
			case 1: // LParen_t
				return getChild__G_2();
			case 2: // StrategyExpr_c
				return getChild_s();
			case 3: // RParen_t
				return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: // Innermost_t
				return childInnermost;
			case 1: // LParen_t
				return childLParen;
			case 2: // StrategyExpr_c
				return child_s;
			case 3: // RParen_t
				return childRParen;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			case 0: // Innermost_t
				return null;
			case 1: // LParen_t
				return null;
			case 2: // StrategyExpr_c
				return null;
			case 3: // RParen_t
				return null;
			default: return null;
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		// Out-of-range indices such as -1 or 4 give null instead of throwing.
		return index >= 0 && index < childNames.length ? childNames[index] : null;
	}

	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(origin, childInnermost, childLParen, context.childUndecoratedLazy(2), childRParen);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int attr) {
		return localIsForward[attr];
	}
	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	@Override
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0";
	}
	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr_c duplicate(final common.Node forwardTree, common.ConsCell reflectiveDuplicateOfAnnotations) {
		// When a forward tree is given, the origin records both this node and that tree as redex;
		// otherwise it records only this node. Both mark the origin as set at construction.
		final silver.core.NOriginInfo oi;
		if(forwardTree != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, forwardTree, ((common.ConsCell) reflectiveDuplicateOfAnnotations), java.lang.Boolean.valueOf(true), ((common.ConsCell) reflectiveDuplicateOfAnnotations), common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), ((common.ConsCell) reflectiveDuplicateOfAnnotations), common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only s is duplicated, recursively with no forward tree; the terminal children are shared
		// with the copy, and isUnique carries over.
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(oi, isUnique, childInnermost, childLParen, getChild_s().duplicate(null, ((common.ConsCell) reflectiveDuplicateOfAnnotations)), childRParen);
	}
	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr_c updateOriginInfo(final silver.core.NOriginInfo newOI) {
		// Keeps the stored children unforced, so a pending thunk stays lazy in the copy.
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(newOI, isUnique, childInnermost, childLParen, child_s, childRParen);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> {
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExpr_c invoke(final common.OriginContext oc, final Object[] children, final Object[] annotations) {
			// Children must arrive in index order 0 to 3; the annotations array is not read, and
			// the origin comes from the calling context.
			return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(oc.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the curried type Innermost_t -> LParen_t -> StrategyExpr_c -> RParen_t ->
			// StrategyExpr_c: a four-argument function type applied to each parameter type,
			// innermost first, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0";
		}
	}
	public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> factory = new Factory();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0> {
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 reify(final silver.core.NAST originTree, final common.ConsCell rules, final common.TypeRep expectedType, final silver.core.NAST[] reifiedChildren, final String[] annotationNames, final silver.core.NAST[] annotations) {
			// Validation runs in a fixed order: expected type unifies, exactly four children, no
			// annotation names; any failure throws SilverError before a child is reified.
			assert(annotationNames.length == annotations.length);
			final common.TypeRep productionTypeRep = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if( !common.TypeRep.unify(expectedType, productionTypeRep) ) {
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + productionTypeRep.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 AST.");
			}
			if(reifiedChildren.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 expected 4 child(ren), but got " + reifiedChildren.length + ".");
			}
			final String[] expectedAnnoNames = new String[] { };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object innermost; // Innermost_t
			final Object lParen; // LParen_t
			final Object s; // StrategyExpr_c
			final Object rParen; // RParen_t

			try {
				// Each child is reified against its declared type; a failure is rewrapped with the
				// production name, child name, child count 4 and the child's index, so the error
				// points at the exact child.
				innermost = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t"), reifiedChildren[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0", "_G_3", 4, 0, e);
			}

			try {
				lParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), reifiedChildren[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0", "_G_2", 4, 1, e);
			}

			try {
				s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), reifiedChildren[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0", "s", 4, 2, e);
			}

			try {
				rParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), reifiedChildren[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0", "_G_0", 4, 3, e);
			}
			// The resulting origin points to the source AST and the rules list, tagged as coming
			// from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(new silver.core.PoriginOriginInfo(originTree, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), innermost, lParen, s, rParen);
		}
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Takes children positionally in constructor order; annotations are ignored and the
			// node gets a null origin.
			int i = 0;
			final Object innermost = children[i++];
			final Object lParen = children[i++];
			final Object s = children[i++];
			final Object rParen = children[i++];
			i = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0(innermost, lParen, s, rParen);
		}
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr_c> getNonterminalton() { return nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Innermost_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is not declared in this class, so it resolves to the inherited one from
		 * NStrategyExpr_c.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_222_0> getProdleton() { return prodleton; }
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates "innermost(", the unparse of s, and ")"; if s unparses to "fail",
		// the result is "innermost(fail)". The source location points into the grammar file for
		// error reporting.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new common.Lazy() {
				@java.lang.Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// The cast requires s's unparse to be a StringCatter; childDecorated(2)
					// decorates s with the inherited table built for row i_s.
					return new common.StringCatter(new common.StringCatter("innermost("), new common.StringCatter((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
				}
				@java.lang.Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(224), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(224), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(7825), java.lang.Integer.valueOf(7851));
				}
			};
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new common.Lazy() {
				@java.lang.Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Builds the abstract Pinnermost node from lazy references to s's ast and this
					// node's inherited givenGenName, so neither is evaluated until Pinnermost
					// demands it; the new origin names this node as its source.
					return new silver.compiler.extension.strategyattr.Pinnermost(new common.OriginContext(context.getNode(), (common.ConsCell) null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
				}
				@java.lang.Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(225), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(225), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(7865), java.lang.Integer.valueOf(7907));
				}
			};
		// Supplies s's givenGenName from the parent's, so nested strategies get distinct derived
		// names.
		childInheritedAttributes[i_s][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new common.Lazy() {
				@java.lang.Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Uses the String semigroup's append on the parent's givenGenName and
					// "_innermost_arg"; a parent name "opt" gives s the name "opt_innermost_arg",
					// and one more level of nesting gives "opt_innermost_arg_innermost_arg".
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), (common.ConsCell) null), new java.lang.Object[] { context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_innermost_arg") }, null);
				}
				@java.lang.Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(226), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(226), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(7928), java.lang.Integer.valueOf(7964));
				}
			};
	}
}
