/*
 * Represents one parsed "one(s)" strategy expression as a node with four children: the keyword
 * token, the left paren, the nested strategy expression and the right paren. Each child is held
 * lazily and forced on first typed access. initProductionAttributeDefinitions fills the shared
 * static tables with three equations: the unparse text, the abstract "ast" built as a
 * PoneTraversal, and the givenGenName handed down to the nested expression. The table slots stay
 * null until that method has run. The nested Prodleton rebuilds nodes from a generic AST or from a
 * plain array of children, and Factory builds them from an origin context.
 */
package silver.compiler.extension.strategyattr;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;

/**
 * Concrete syntax production for one(s):
 * StrategyExpr_c ::= One_t LParen_t StrategyExpr_c RParen_t
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 extends NStrategyExpr_c {

	/**
	 * Child indices follow constructor order, and only index 2 holds a nonterminal. childNames and
	 * childTypes use the same indices, and the token slots carry a null type name.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0" };
	public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * Every local-attribute table below is sized by this count from Init, so all of them share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by attribute ids from Init. num_syn_attrs and num_inh_attrs are not declared here,
	 * so they come from the superclass.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer index is the child index. Only entry 2 gets an inner table, in the static block,
	 * so entries 0, 1 and 3 stay null for the undecorated token children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// This matches isChildDecorable, which returns true only for index 2, so only the nested
		// expression can receive inherited equations.
		childInheritedAttributes[2] = new common.Lazy[num_inh_attrs];
	}

	/**
	 * Each child field holds either a pending value or an already computed one. The typed getters
	 * overwrite the field with the demanded result, so later reads skip evaluation.
	 */
	private Object child_one;

	private Object child_lparen;

	private Object child_s;

	private Object child_rparen;

	/**
	 * The other three constructors delegate here, supplying a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_one, final Object child_lparen, final Object child_s, final Object child_rparen) {
		super(origin, isUniqueInvocation);
		this.child_one = child_one;
		this.child_lparen = child_lparen;
		this.child_s = child_s;
		this.child_rparen = child_rparen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(final silver.core.NOriginInfo origin, final Object child_one, final Object child_lparen, final Object child_s, final Object child_rparen) {
		this(origin, false, child_one, child_lparen, child_s, child_rparen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(final boolean isUniqueInvocation, final Object child_one, final Object child_lparen, final Object child_s, final Object child_rparen) {
		this(null, isUniqueInvocation, child_one, child_lparen, child_s, child_rparen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(final Object child_one, final Object child_lparen, final Object child_s, final Object child_rparen) {
		this(null, child_one, child_lparen, child_s, child_rparen);
	}

	/**
	 * common.Util.demand forces the stored value. The result is cast to the token type and written
	 * back so the field caches it, and the same pattern repeats in the three getters below.
	 */
	public final TOne_t getChild__G_3() {
		final TOne_t result = (TOne_t) common.Util.demand(child_one);
		child_one = result;
		return result;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) common.Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}

	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) common.Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 updateAnnos(final Object[] anns) {
		// The assert requires a non-unique node. A null array returns this node unchanged. Because
		// the production has no annotations, only an empty array is accepted, and it yields a copy
		// with the same origin and children. That copy goes through the five-argument constructor,
		// so it is never marked unique.
		assert (!isUnique);
		if (anns == null)
			return this;
		assert (anns.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(origin, child_one, child_lparen, child_s, child_rparen);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "_G_3";
		case 1: return "_G_2";
		case 2: return "s";
		case 3: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_s();
		case 3: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_one;
		case 1: return child_lparen;
		case 2: return child_s;
		case 3: return child_rparen;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site in this production, so every index, including 0 to 3,
		// yields null.
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// There is no bounds check. An index outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException, while an index inside it but without an equation returns
		// null.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode top) {
		// Only the nested expression is replaced, by its undecorated form taken from the decorated
		// node top. The token children are reused as they are.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(origin, child_one, child_lparen, top.childUndecoratedLazy(2), child_rparen);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is reached only by a caller that ignores it, and
		// that call ends in a SilverInternalError.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell forwardDeps) {
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex. Without one, it
		// records only this node. In both cases the origin is marked with SET_AT_NEW_OIT.
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardDeps, Boolean.valueOf(true), forwardDeps, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), forwardDeps, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The nested expression is forced and duplicated recursively with a null redex and the
		// same forwardDeps. The token children are shared with this node, and the uniqueness flag
		// is kept.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(oi, this.isUnique, child_one, child_lparen, this.getChild_s().duplicate(null, forwardDeps), child_rparen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Children are passed as stored, including any still pending, along with the uniqueness
		// flag. Only the origin info changes.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(oi, this.isUnique, this.child_one, this.child_lparen, this.child_s, this.child_rparen);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse equation wraps the nested expression's unparse in "one(" and ")". For
		// example, a child whose unparse is "id" gives "one(id)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// childDecorated(2) decorates the nested expression with the inherited table set
				// up for index 2 before its unparse is read.
				return new common.StringCatter(new common.StringCatter("one("), new common.StringCatter((common.StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(37), Integer.valueOf(2945), Integer.valueOf(2980));
			}
		};

		// The ast equation builds a PoneTraversal whose origin comes from this node. It receives
		// two lazy arguments: the nested expression's ast and this node's own inherited
		// givenGenName, so neither is evaluated at construction.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.extension.strategyattr.PoneTraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(58), Integer.valueOf(2983), Integer.valueOf(3039));
			}
		};

		// The nested expression inherits givenGenName as this node's givenGenName with "_one_arg"
		// appended through the String semigroup append. For example, "s1" becomes "s1_one_arg",
		// and one(one(x)) gives the innermost child "s1_one_arg_one_arg". The suffix therefore
		// grows once per nesting level.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The parent's givenGenName is passed lazily inside the argument array, so it is
				// demanded only when append evaluates it.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_one_arg")}, null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(50), Integer.valueOf(3042), Integer.valueOf(3090));
			}
		};
	}

	/**
	 * Runtime type information for this production, reached through the static prodleton field and
	 * getProdleton.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// reify checks three things in order before reifying any child: the requested type
			// unifies with StrategyExpr_c, there are exactly four child ASTs, and there are no
			// annotations. Each mismatch throws a SilverError naming this production.
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames,  expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object child_one = null;
			Object child_lparen = null;
			Object child_s = null;
			Object child_rparen = null;
			// The children are reified one at a time with their expected types. A failure is
			// rethrown as ChildReifyTraceException carrying the child name, the child count 4 and
			// the failing index, so the error points to the exact child.
			try {
				child_one = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:One_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "_G_3", 4, 0, e);
			}
			try {
				child_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "_G_2", 4, 1, e);
			}
			try {
				child_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "s", 4, 2, e);
			}
			try {
				child_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_one, child_lparen, child_s, child_rparen);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position 0 to 3, and annotations are ignored. The four-argument
			// constructor gives the node a null origin and no uniqueness.
			int i = 0;
			final Object child_one = children[i];
			i++;
			final Object child_lparen = children[i];
			i++;
			final Object child_s = children[i];
			i++;
			final Object child_rparen = children[i];
			i++;
			i = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(child_one, child_lparen, child_s, child_rparen);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:One_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared here, so it is inherited from the superclass.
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is built from originCtx, the node is never unique, and the children are
			// stored by position without being forced.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// This is a curried function type: the four child types are applied in order to a
			// four-argument FunctionTypeRep with no annotation names, and the result type
			// StrategyExpr_c comes last.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:One_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0";
		}
	}
}
