/*
 * Defines the tree node for a strategy expression wrapped in parentheses, whose three children are
 * a left-paren token, an inner StrategyExpr_c and a right-paren token. Every instance shares the
 * static Lazy tables declared below, and the accessor methods only index into them.
 * initProductionAttributeDefinitions fills those tables: unparse wraps the child's unparse in "("
 * and ")", ast passes the child's ast through, and givenGenName is copied down to the child. The
 * static block must allocate row 1 of childInheritedAttributes before that method writes into it.
 * Factory and Prodleton build instances from a child array, or by reifying child ASTs after
 * checking type, arity and annotations.
 */
package silver.compiler.extension.strategyattr;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// parenthesized StrategyExpr
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 extends NStrategyExpr_c {
	/**
	 * Child positions used by every switch below; the order left paren, inner expression, right
	 * paren matches the constructor arguments.
	 */
	public static final int i__G_2 = 0;
	public static final int i_s = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = { "_G_2", "s", "_G_0" };
	/**
	 * Only the inner expression has a type name here; the two token children are null, which
	 * matches isChildDecorable returning true only for index 1.
	 */
	public static final String[] childTypes = { null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * Count of local attributes; every local table below is sized by it, so valid keys for the
	 * local accessors run from zero to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by attribute id; slots with no equation in initProductionAttributeDefinitions stay
	 * null, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child, but only row 1 is allocated, because the token children carry no
	 * inherited attributes; rows 0 and 2 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {(-1), (-1), (-1)};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Must run before initProductionAttributeDefinitions stores into this row, or that store
		// would throw NullPointerException; a static initializer always runs before any static
		// method of the class.
		childInheritedAttributes[1] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Each child field holds either the value passed to the constructor or, after its getter runs,
	 * the demanded result that replaced it.
	 */
	private java.lang.Object child_lParen;
	private java.lang.Object child_s;
	private java.lang.Object child_rParen;
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0> prodleton = new Prodleton();

	/**
	 * Stores the children exactly as given, without demanding them, so work is deferred until a
	 * getter or getChild asks.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_lParen, final java.lang.Object c_s, final java.lang.Object c_rParen) {
		super(origin, isUniqueInvocation);
		this.child_lParen = c_lParen;
		this.child_s = c_s;
		this.child_rParen = c_rParen;
	}

	// convenience constructor for constructions.
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(final NOriginInfo origin, final java.lang.Object c_lParen, final java.lang.Object c_s, final java.lang.Object c_rParen) {
		this(origin, false, c_lParen, c_s, c_rParen);
	}

	// convenience constructor for unique nodes.
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(final boolean isUniqueInvocation, final java.lang.Object c_lParen, final java.lang.Object c_s, final java.lang.Object c_rParen) {
		this(null, isUniqueInvocation, c_lParen, c_s, c_rParen);
	}

	// convenience constructor for construction.
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(final java.lang.Object c_lParen, final java.lang.Object c_s, final java.lang.Object c_rParen) {
		this(null, c_lParen, c_s, c_rParen);
	}

	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		// Resolves the stored child through common.Util.demand and casts it, then writes the
		// result back so later calls skip the demand step.
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.child_lParen);
		this.child_lParen = result;
		return result;
	}

	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c) common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.child_rParen);
		this.child_rParen = result;
		return result;
	}

	@Override
	public final silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 updateAnnos(final java.lang.Object[] annos) {
		// Only non-unique nodes may be re-annotated.
		assert (!this.isUnique);
		// A null array means no annotation change, so the same node is returned.
		if (annos == null) {
			return this;
		}

		// This node has no annotations, so only an empty array is valid; the copy keeps origin and
		// unforced children but goes through the constructor that sets isUniqueInvocation to
		// false.
		assert (annos.length == 0);
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(this.origin, this.child_lParen, this.child_s, this.child_rParen);
	}

	@Override
	public java.lang.String getNameOfChild(final int index) {
		// Any index other than 0, 1 or 2 yields null rather than throwing.
		switch (index) {
		case i__G_2: return "_G_2";
		case i_s: return "s";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_2: return false;
		// Only the inner expression is decorated; the paren tokens are plain values.
		case i_s: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	@Override
	public java.lang.Object getChild(final int index) {
		// Forces the child through its getter, whereas getChildLazy returns the stored field
		// untouched.
		switch (index) {
		case i__G_2: return this.getChild__G_2();
		case i_s: return this.getChild_s();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}

	@Override
	public java.lang.Object getChildLazy(final int index) {
		switch (index) {
		case i__G_2: return this.child_lParen;
		case i_s: return this.child_s;
		case i__G_0: return this.child_rParen;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared table directly, so an index outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		// Keys 0 and 2 return null because only row 1 was allocated.
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with the same origin and tokens, taking the undecorated form of child
		// 1 from the decorated context instead of the stored field.
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(this.origin, this.child_lParen , context.childUndecoratedLazy(1) , this.child_rParen);
	}

	@Override
	public boolean hasForward() {
		// This node defines its attributes itself; evalForward throws if a caller ignores this
		// answer.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Sized by num_inh_attrs but never filled in this class.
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(final int index) {
		// Looks up occurs_local by index, so the index must be below num_local_attrs.
		return occurs_local[index];
	}

	@Override
	public java.lang.String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0";
	}

	public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> factory = new Factory();

	@Override
	public common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0> getProdleton() {
		return prodleton;
	}

	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		// A non-null redex selects PoriginAndRedexOriginInfo, and a null one selects
		// PoriginOriginInfo.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces and deep-copies the inner expression with a null redex, so only the top copy
		// records the redex; the paren tokens are shared, not copied.
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(oi , this.isUnique, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
	}

	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin, keeping isUnique and the children exactly as stored, forced or
		// not.
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(oi , this.isUnique, this.child_lParen, this.child_s, this.child_rParen);
	}

	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on each call.
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	static void initProductionAttributeDefinitions() {
		// Wraps the child's unparse in parentheses; for example, a child unparse of "fail" gives
		// "(fail)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Demands the unparse of the decorated child 1 and casts it to StringCatter, then
				// nests catters as "(" followed by child plus ")".
				return new common.StringCatter(new common.StringCatter("("), new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Returns the fixed span in the grammar source where this equation is written, for
				// error reporting.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 119, 2, 119, 34, 4136, 4168);
			}
		};
		// Passes the child's ast straight through, so "(s)" and "s" yield the same ast and the
		// parentheses leave no trace.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Copies the child's ast inside an OriginContext built from this node, so the
				// result records this node in its origin.
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.extension.strategyattr.NStrategyExpr) context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 120, 2, 120, 18, 4171, 4187);
			}
		};
		// Hands the child the same givenGenName value this node inherits, unchanged.
		childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 121, 2, 121, 36, 4190, 4224);
			}
		};
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> {
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExpr_c invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			// Expects at least three children in position order and ignores the annotations array;
			// the origin comes from originCtx.makeNewConstructionOrigin(true).
			return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type applied left to right: three arguments, left paren,
			// StrategyExpr_c and right paren, returning StrategyExpr_c.
			return 
 new common.AppTypeRep
(new common.AppTypeRep
(new common.AppTypeRep
(new common.AppTypeRep
(new common.FunctionTypeRep
(3, new java.lang.String[0]), 
new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), 
new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), 
new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), 
new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final java.lang.String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0";
		}
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0> {
		@Override
		public silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Fails when the requested result type cannot unify with StrategyExpr_c.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[0];
			// Only an empty annotationNames array passes, since this production declares none.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Declared outside the try blocks so each reified child stays in scope for the final
			// construction.
			java.lang.Object c_lParen = null;
			java.lang.Object c_s = null;
			java.lang.Object c_rParen = null;
			try {
				c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name, child count 3 and index
				// 0, so the error shows which child failed to reify.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0", "_G_2", 3, 0, e);
			}
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0", "s", 3, 1, e);
			}
			try {
				c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and the rules and marks the node as made by
			// reification.
			return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lParen, c_s, c_rParen);
		}
		@Override
		public silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final java.lang.Object c_lParen = children[counter];
			counter++;
			final java.lang.Object c_s = children[counter];
			counter++;
			final java.lang.Object c_rParen = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(c_lParen, c_s, c_rParen);
		}
		@Override
		public java.lang.String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0";
		}
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr_c> getNonterminalton() {
			// Links this production to the shared nonterminal descriptor of StrategyExpr_c.
			return silver.compiler.extension.strategyattr.NStrategyExpr_c.nonterminalton;
		}
		@Override
		public java.lang.String getTypeUnparse() {
			// Readable form of the signature that Factory.getType builds as nested type objects.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public int getChildCount() {
			// Matches getNumberOfChildren and the arity check in reify.
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public java.lang.String[] getChildNames() {
			return childNames;
		}
		@Override
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
}
