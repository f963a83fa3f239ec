/*
 * Builds and evaluates an expression node written as traverse, a name, parentheses, positional
 * arguments, a comma and annotation arguments, inside a tree that is evaluated by attribute
 * decoration. The seven children are held lazily and forced on first access. Static tables of Lazy
 * equations, indexed by attribute slot, supply this production's synthesized, child-inherited,
 * local and forward-inherited attributes; they are filled only when
 * initProductionAttributeDefinitions runs. Decoration reads those tables through the getters, and
 * evalForward then picks the node's replacement: an error expression if the local error list is
 * non-empty, otherwise the expression obtained by reflecting and translating the traversal term
 * held in a local. The nested Prodleton rebuilds nodes from reflected ASTs or child arrays, and
 * the nested Factory builds them from positional children.
 */
package silver.compiler.extension.rewriting;

import common.Lazy;

/**
 * Production of the expression nonterminal with seven children: four terminal positions at even
 * indices and three decorable nonterminal positions (name, argument list, annotation list) at
 * indices 1, 3 and 5.
 */
public final class PtraverseProdExprAnno extends silver.compiler.definition.core.NExpr {

	/**
	 * Child index constants; each value matches the child's position in the constructors, in
	 * getChild and getChildLazy, and in the childNames and childTypes arrays.
	 */
	public static final int i__G_6 = 0;
	public static final int i_n = 1;
	public static final int i__G_4 = 2;
	public static final int i_es = 3;
	public static final int i__G_2 = 4;
	public static final int i_anns = 5;
	public static final int i__G_0 = 6;
	/**
	 * Entry i is the name getNameOfChild returns for index i, so the two must be kept in the same
	 * order.
	 */
	public static final String[] childNames = new String[]{"_G_6", "n", "_G_4", "es", "_G_2", "anns", "_G_0"};
	/**
	 * Terminal positions carry null and only the three nonterminal positions carry a type name,
	 * which lines up with isChildDecorable returning true only for indices 1, 3 and 5.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AnnoAppExprs", null};
	/**
	 * Local attribute count taken from the grammar-level Init class; it sizes every local table
	 * below, so any local slot index used in initProductionAttributeDefinitions must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno;
	/**
	 * Name of each local attribute by slot, returned by getNameOfLocalAttr; nothing in this class
	 * writes into it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the expression nonterminal's synthesized attribute slots; only the unparse and
	 * freeVars slots get equations in this class, so other slots stay null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One row per child. Only rows 1, 3 and 5 are allocated in the static block, so rows for the
	 * terminal children remain null and getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	/**
	 * Per-local flags returned by isLocalDecorable; this class never sets any of them, so they
	 * keep Java's default of false.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for this production's locals; numChildren, annotations, localErrors, transform and
	 * fwrd are assigned in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited equation rows; this class allocates none of them, so every row read
	 * through getLocalInheritedAttributes is null unless set elsewhere.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations supplied to the forwarded-to tree, indexed by the expression
	 * nonterminal's inherited slots; only downSubst is given one here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	/**
	 * Per-local flags read by getLocalIsForward; this class leaves every entry false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each set to -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, which may be an unevaluated thunk;
	 * the typed getters replace it with the forced value after first use.
	 */
	private Object child_traverse;
	private Object child_n;
	private Object child_lparen;
	private Object child_es;
	private Object child_comma;
	private Object child_anns;
	private Object child_rparen;

	static {
		// Each row is sized to the child's own inherited-attribute count because the rows are
		// indexed by that child nonterminal's slot numbers, not by the parent's.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	}

	/**
	 * Stores the children without forcing them, so construction never triggers evaluation of any
	 * child.
	 */
	public PtraverseProdExprAnno(final silver.core.NOriginInfo origin, boolean isUnique, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
		// The superclass keeps origin and isUnique; later methods read this.origin and
		// this.isUnique from there.
		super(origin, isUnique);
		this.child_traverse = c_traverse;
		this.child_n = c_n;
		this.child_lparen = c_lparen;
		this.child_es = c_es;
		this.child_comma = c_comma;
		this.child_anns = c_anns;
		this.child_rparen = c_rparen;
	}

	/**
	 * Convenience form that fixes isUnique to false.
	 */
	public PtraverseProdExprAnno(final silver.core.NOriginInfo origin, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
		this(origin, false, c_traverse, c_n, c_lparen, c_es, c_comma, c_anns, c_rparen);
	}

	/**
	 * Convenience form with a null origin.
	 */
	public PtraverseProdExprAnno(boolean isUnique, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
		this(null, isUnique, c_traverse, c_n, c_lparen, c_es, c_comma, c_anns, c_rparen);
	}

	/**
	 * Convenience form with a null origin and isUnique false, reached by chaining through the
	 * origin-taking constructor.
	 */
	public PtraverseProdExprAnno(final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
		this(null, c_traverse, c_n, c_lparen, c_es, c_comma, c_anns, c_rparen);
	}

	public final silver.compiler.extension.rewriting.TTraverse_t getChild__G_6() {
		// Util.demand forces the stored value if it is still a thunk; writing the result back
		// means later calls reuse it instead of forcing again.
		final Object undecorated = common.Util.demand(this.child_traverse);
		this.child_traverse = undecorated;
		// The cast is where a wrongly typed child would surface, as a ClassCastException on first
		// access rather than at construction.
		return ((silver.compiler.extension.rewriting.TTraverse_t)undecorated);
	}

	public final silver.compiler.definition.core.NQName getChild_n() {
		final Object undecorated = common.Util.demand(this.child_n);
		this.child_n = undecorated;
		return ((silver.compiler.definition.core.NQName)undecorated);
	}

	public final silver.compiler.definition.core.TLParen_t getChild__G_4() {
		final Object undecorated = common.Util.demand(this.child_lparen);
		this.child_lparen = undecorated;
		return ((silver.compiler.definition.core.TLParen_t)undecorated);
	}

	public final silver.compiler.definition.core.NAppExprs getChild_es() {
		final Object undecorated = common.Util.demand(this.child_es);
		this.child_es = undecorated;
		return ((silver.compiler.definition.core.NAppExprs)undecorated);
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_2() {
		final Object undecorated = common.Util.demand(this.child_comma);
		this.child_comma = undecorated;
		return ((silver.compiler.definition.core.TComma_t)undecorated);
	}

	public final silver.compiler.definition.core.NAnnoAppExprs getChild_anns() {
		final Object undecorated = common.Util.demand(this.child_anns);
		this.child_anns = undecorated;
		return ((silver.compiler.definition.core.NAnnoAppExprs)undecorated);
	}

	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final Object undecorated = common.Util.demand(this.child_rparen);
		this.child_rparen = undecorated;
		return ((silver.compiler.definition.core.TRParen_t)undecorated);
	}

	/**
	 * Used when annotations are rebuilt; this production declares no annotations, so the only
	 * accepted non-null input is an empty array.
	 */
	public final PtraverseProdExprAnno updateAnnos(final Object[] oldAnnotations) {
		// With assertions enabled this rejects unique nodes; without them the check is skipped.
		assert(!this.isUnique);
		if (oldAnnotations == null){
			// A null array means nothing to update, so the same instance is returned rather than a
			// copy.
			return this;
		}
		assert(oldAnnotations.length == 0);
		// Returns a new node sharing the same child values and origin; the eight-argument
		// constructor sets isUnique to false on the copy.
		return new PtraverseProdExprAnno(this.origin, this.child_traverse, this.child_n, this.child_lparen, this.child_es, this.child_comma, this.child_anns, this.child_rparen);
	}

	/**
	 * Maps a child index to the same name stored in childNames; any index outside zero to six
	 * yields null.
	 */
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0:
				return "_G_6";
			case 1:
				return "n";
			case 2:
				return "_G_4";
			case 3:
				return "es";
			case 4:
				return "_G_2";
			case 5:
				return "anns";
			case 6:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Only the three nonterminal children are decorable; terminal positions and out-of-range
	 * indices both yield false.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0:
				return false;
			case 1:
				return true;
			case 2:
				return false;
			case 3:
				return true;
			case 4:
				return false;
			case 5:
				return true;
			case 6:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through its typed getter, so calling this also caches the forced value in
	 * the field; unknown indices yield null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0:
				return getChild__G_6();
			case 1:
				return getChild_n();
			case 2:
				return getChild__G_4();
			case 3:
				return getChild_es();
			case 4:
				return getChild__G_2();
			case 5:
				return getChild_anns();
			case 6:
				return getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored value as is, which may still be an unforced thunk; unlike getChild it
	 * never triggers evaluation.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return this.child_traverse;
			case 1:
				return this.child_n;
			case 2:
				return this.child_lparen;
			case 3:
				return this.child_es;
			case 4:
				return this.child_comma;
			case 5:
				return this.child_anns;
			case 6:
				return this.child_rparen;
			default:
				return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}

	/**
	 * Always seven, matching childNames, getChildCount and the reify check.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Direct table lookup; an index past the table size throws ArrayIndexOutOfBoundsException, and
	 * a slot with no equation here returns null.
	 */
	public common.Lazy getSynthesized(final int i) {
		return PtraverseProdExprAnno.synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return PtraverseProdExprAnno.localInheritedAttributes[i];
	}

	/**
	 * Returns null for terminal children, because their rows are never allocated.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return PtraverseProdExprAnno.childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy: the three decorable children come from the decorated node's
	 * undecorated forms, while the terminals are reused unchanged from this node.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode forNode) {
		return new PtraverseProdExprAnno(this.origin, this.child_traverse, forNode.childUndecoratedLazy(1), this.child_lparen, forNode.childUndecoratedLazy(3), this.child_comma, forNode.childUndecoratedLazy(5), this.child_rparen);
	}

	/**
	 * This production always forwards; its meaning beyond the attributes defined here comes from
	 * evalForward.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * If the localErrors list is non-empty, the forward is an error expression carrying those
	 * errors; otherwise it is the fwrd local cast to an expression. Either way the result is
	 * duplicated for forwarding with this node as its source. For example, a missing Strategy type
	 * adds one error, so null returns false, the negation picks the error branch, and fwrd is
	 * never demanded, which also avoids reflecting an ill-typed transform.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return (!silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_64_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno)).booleanValue() ? new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_64_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno)) : ((silver.compiler.definition.core.NExpr)context.localAsIs(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_74_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno))).duplicateForForwarding(context.getNode(), "Rewriting.sv:76:14");
	}

	/**
	 * The same static array is shared by every instance of this production.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return PtraverseProdExprAnno.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return PtraverseProdExprAnno.localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return PtraverseProdExprAnno.localDecorable[i];
	}

	/**
	 * Returns the local's equation by slot; the localAttributes table is filled only by
	 * initProductionAttributeDefinitions.
	 */
	public common.Lazy getLocal(final int i) {
		return PtraverseProdExprAnno.localAttributes[i];
	}

	public common.Lazy getLocalDecSite(final int i) {
		return PtraverseProdExprAnno.localDecSites[i];
	}

	/**
	 * Same constant that sized every local table above.
	 */
	public final int getNumberOfLocalAttrs() {
		return PtraverseProdExprAnno.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PtraverseProdExprAnno.occurs_local[i];
	}

	/**
	 * Full production name; it matches Prodleton.getName and Factory.toString.
	 */
	public String getName() {
		return "silver:compiler:extension:rewriting:traverseProdExprAnno";
	}

	/**
	 * Makes a copy whose origin points back at this node, and also at the redex when one is given.
	 * The three decorable children are duplicated recursively with no redex and the same notes,
	 * while terminal children are shared.
	 */
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell redexNotes) {
		final silver.core.NOriginInfo origInfo;
		// The choice of origin kind depends only on whether a redex was supplied; both kinds
		// record this node as the source.
		if (redex != null) {
			origInfo = new silver.core.PoriginAndRedexOriginInfo(this, redex, redexNotes, Boolean.valueOf(true), redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origInfo = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtraverseProdExprAnno(origInfo, this.isUnique, this.child_traverse, ((silver.compiler.definition.core.NQName)this.getChild_n().duplicate(null, redexNotes)), this.child_lparen, ((silver.compiler.definition.core.NAppExprs)this.getChild_es().duplicate(null, redexNotes)), this.child_comma, ((silver.compiler.definition.core.NAnnoAppExprs)this.getChild_anns().duplicate(null, redexNotes)), this.child_rparen);
	}

	/**
	 * Same children and uniqueness flag; only the origin changes.
	 */
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo origInfo) {
		return new PtraverseProdExprAnno(origInfo, this.isUnique, this.child_traverse, this.child_n, this.child_lparen, this.child_es, this.child_comma, this.child_anns, this.child_rparen);
	}

	/**
	 * Every node of this production has the expression nonterminal's type.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PtraverseProdExprAnno> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtraverseProdExprAnno> {
		public Prodleton() {}

		/**
		 * Rebuilds a node from a reflected AST. It checks, in order, that the annotation arrays
		 * match in length, that the requested type unifies with the expression type, that there
		 * are exactly seven children and that no annotations were given. It then reifies each
		 * child against its expected type, and a failure in any child is rethrown tagged with that
		 * child's name and index.
		 */
		public final PtraverseProdExprAnno reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification may bind type variables inside resultType; if it fails, the message
			// names both types and the production.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdExprAnno AST.");
			}
			// Example: an AST with six children fails here with "expected 7 child(ren), but got
			// 6." before any child is reified.
			if (childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdExprAnno expected 7 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any supplied annotation name at all makes the
			// comparison fail.
			String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdExprAnno expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified separately so that an exception can be wrapped with that
			// child's name, the child count and its position, which gives a trace into nested
			// ASTs.
			Object c_traverse = null;
			try {
				c_traverse = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_6", 7, 0, e);
			}
			Object c_n = null;
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "n", 7, 1, e);
			}
			Object c_lparen = null;
			try {
				c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_4", 7, 2, e);
			}
			Object c_es = null;
			try {
				c_es = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "es", 7, 3, e);
			}
			Object c_comma = null;
			try {
				c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_2", 7, 4, e);
			}
			Object c_anns = null;
			try {
				c_anns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "anns", 7, 5, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_0", 7, 6, e);
			}
			// The origin marks the node as produced by reification and records the original AST
			// and the rules list.
			silver.core.NOriginInfo origInfo = new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PtraverseProdExprAnno(origInfo, c_traverse, c_n, c_lparen, c_es, c_comma, c_anns, c_rparen);
		}

		/**
		 * Reads the seven children in positional order and builds the node with a null origin
		 * through the shortest constructor; the annotations array is not read.
		 */
		public final PtraverseProdExprAnno constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object child_traverse = children[counter];
			counter++;
			final Object child_n = children[counter];
			counter++;
			final Object child_lparen = children[counter];
			counter++;
			final Object child_es = children[counter];
			counter++;
			final Object child_comma = children[counter];
			counter++;
			final Object child_anns = children[counter];
			counter++;
			final Object child_rparen = children[counter];
			counter++;
			counter = 0;
			return new PtraverseProdExprAnno(child_traverse, child_n, child_lparen, child_es, child_comma, child_anns, child_rparen);
		}

		public final String getName() {
			return "silver:compiler:extension:rewriting:traverseProdExprAnno";
		}

		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		/**
		 * The production's signature as text: the result type followed by the seven child types in
		 * order.
		 */
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:Comma_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)";
		}

		public final int getChildCount() {
			return 7;
		}

		/**
		 * Zero annotations, consistent with the empty expected list in reify and the empty check
		 * in updateAnnos.
		 */
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return silver.compiler.definition.core.NExpr.occurs_inh;
		}

		public final String[] getChildNames() {
			return PtraverseProdExprAnno.childNames;
		}

		public final String[] getChildTypes() {
			return PtraverseProdExprAnno.childTypes;
		}

		/**
		 * Exposes the same shared table the node instances read, so entries set there are visible
		 * through both paths.
		 */
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PtraverseProdExprAnno.childInheritedAttributes;
		}

	}

	public common.RTTIManager.Prodleton<PtraverseProdExprAnno> getProdleton() {
		return PtraverseProdExprAnno.prodleton;
	}

	/**
	 * Shared factory used to build this production from positional arguments.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {}

		/**
		 * The origin comes from the calling context, isUnique is false, children are taken by
		 * position from zero to six, and the annotations array is ignored.
		 */
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
			return new PtraverseProdExprAnno(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		public final common.AppTypeRep getType() {
			// Curried function type: a seven-argument function type with no named parameters,
			// applied in turn to each child type from the first to the seventh, with the
			// expression type as the final result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		/**
		 * Same production name as getName.
		 */
		public final String toString() {
			return "silver:compiler:extension:rewriting:traverseProdExprAnno";
		}

	}

	/*
	* Initialize all production attribute definitions of this class.
	*/
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates "traverse ", the name, "(", the argument list's unparse, ", ", the
		// annotation list's unparse and ")". If the name is f, the arguments unparse as a, b and
		// the annotations as x=c, the result is "traverse f(a, b, x=c)".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (new common.StringCatter(new common.StringCatter("traverse "), new common.StringCatter(((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new common.StringCatter(new common.StringCatter("("), new common.StringCatter(((common.StringCatter)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter(((common.StringCatter)context.childDecorated(5).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs)), new common.StringCatter(")"))))))));
			}
			
			// Each equation reports where it is defined in the grammar source, which the runtime
			// can use when reporting errors from its evaluation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(70), Integer.valueOf(1757), Integer.valueOf(1825));
			}
		};
		// The config inherited by this expression is passed unchanged to the name child; the next
		// two equations do the same for the argument and annotation lists.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		// grammarName is copied down to all three decorable children.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		// compiledGrammars, like frame and flowEnv below, is copied only to the two argument
		// lists; the name child gets no equation for them here.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		// env is copied down to all three decorable children, so name lookup and argument checking
		// see the same environment.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
			}
		};
		// Number of positional parameters of the named function: the name's lookup result gives a
		// type scheme, which is decorated with no inherited attributes and asked for its arity.
		// For example, a function of three positional parameters gives 3.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// attrAccessCopy wraps each intermediate value before the next attribute is read
				// from it; the PolyType is then decorated with this node as parent.
				return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(62), Integer.valueOf(1903), Integer.valueOf(1963));
			}
		};
		// Annotation names of the named function: its type scheme's type representation lists
		// named parameters as pairs, and fst keeps the first component of each pair.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The map's list argument is a thunk, so the type lookup runs only when the
				// resulting list is demanded.
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{silver.core.Init.global_fst, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
					}
				})}, null);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(86), Integer.valueOf(1966), Integer.valueOf(2050));
			}
		};
		// Every positional argument is expected to have the Strategy type: the type is repeated
		// numChildren times, so an arity of 3 yields a list of three copies of that type.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Prepeat.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.definition.type.PnonterminalType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:rewrite:Strategy"), common.ConsCell.nil, Boolean.valueOf(false), Boolean.valueOf(true)), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(104), Integer.valueOf(2053), Integer.valueOf(2155));
			}
		};
		// The argument list gets the name's unparsed text as the applied function.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(32), Integer.valueOf(2158), Integer.valueOf(2188));
			}
		};
		// No decoration-site vertex information is supplied to the argument list.
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(35), Integer.valueOf(2191), Integer.valueOf(2224));
			}
		};
		// No applied production is recorded for the argument list.
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appProd__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(25), Integer.valueOf(2227), Integer.valueOf(2250));
			}
		};
		// Argument positions are counted from zero, as no earlier positional arguments precede
		// this list.
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appIndexOffset__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Integer.valueOf(0);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(24), Integer.valueOf(2253), Integer.valueOf(2275));
			}
		};
		// The annotation list gets the same applied-function text as the argument list.
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(34), Integer.valueOf(2278), Integer.valueOf(2310));
			}
		};
		// Expected annotations come from combining the annotations local with the Strategy
		// nonterminal type through zipSnd, so annotation arguments are checked against Strategy as
		// well.
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.PzipSnd.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno), new silver.compiler.definition.type.PnonterminalType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:rewrite:Strategy"), common.ConsCell.nil, Boolean.valueOf(false), Boolean.valueOf(true)));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(85), Integer.valueOf(2313), Integer.valueOf(2421));
			}
		};
		// remainingFuncAnnotations starts equal to the funcAnnotations value given to the same
		// child, read back from the decorated child rather than recomputed.
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(5).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(55), Integer.valueOf(2424), Integer.valueOf(2477));
			}
		};
		// Errors gathered before forwarding: the argument list's errors, then the annotation
		// list's traverse errors, then one error if the Strategy type cannot be found in the
		// environment. Each later part is wrapped in a thunk, so it is computed only when the list
		// is traversed that far.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_64_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The lookup result is checked for emptiness; an empty
										// result means Strategy is not declared in the
										// environment, and an error is produced asking for the
										// rewrite library import.
										return silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:rewrite:Strategy"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
									}
								})).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The error takes its location from this node's origin
										// through errFromOrigin.
										return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Term rewriting requires import of silver:rewrite"));
									}
								}), common.ConsCell.nil) : common.ConsCell.nil;
							}
						})}, null);
					}
				})}, null);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(12), Integer.valueOf(2482), Integer.valueOf(2707));
			}
		};
		// Type substitution is threaded left to right: the expression's incoming downSubst goes to
		// the argument list, that list's upSubst goes to the annotation list, and the annotation
		// list's upSubst feeds the forward. Changing this order would let a child see a
		// substitution that lacks bindings made by an earlier one.
		childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(53), Integer.valueOf(2711), Integer.valueOf(2762));
			}
		};
		childInheritedAttributes[5][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AppExprs);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(53), Integer.valueOf(2711), Integer.valueOf(2762));
			}
		};
		// The forwarded-to expression starts from the substitution produced after both argument
		// lists have been checked.
		forwardInheritedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(5).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AnnoAppExprs);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(53), Integer.valueOf(2711), Integer.valueOf(2762));
			}
		};
		// finalSubst is the same for both argument lists: the one this expression inherits.
		childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(53), Integer.valueOf(2711), Integer.valueOf(2762));
			}
		};
		childInheritedAttributes[5][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(53), Integer.valueOf(2711), Integer.valueOf(2762));
			}
		};
		// freeVars is a collection attribute; the collection object is created only when the slot
		// is empty, so an existing one is kept and only its base is set.
		if (PtraverseProdExprAnno.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			PtraverseProdExprAnno.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute)PtraverseProdExprAnno.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs)}, null);
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(53), Integer.valueOf(2711), Integer.valueOf(2762));
			}
		});
		// Builds a traversal term from three parts: the full name found by looking up the name,
		// the argument list's traverseTransform and the annotation list's traverseTransform. The
		// full name is wrapped in a thunk, so the lookup runs only when the term needs it.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_72_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.rewrite.Ptraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(84), Integer.valueOf(2768), Integer.valueOf(2893));
			}
		};
		// The forward's expression: the transform local is reflected into an AST value and then
		// translated into an expression. evalForward uses it only when localErrors is empty.
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_74_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.reflect.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_72_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno));
					}
				}));
			}
			
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(64), Integer.valueOf(2896), Integer.valueOf(2958));
			}
		};
	}

}
