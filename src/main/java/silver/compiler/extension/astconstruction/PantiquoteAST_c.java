/*
 * Represents one concrete-syntax node for an antiquote form: an escape token, a left curly, an
 * expression and a right curly, typed as AST_c. Children are stored as possibly pending values and
 * forced on first access by getters that cache the forced result. Static tables indexed by
 * attribute numbers hold the attribute definitions. initProductionAttributeDefinitions fills the
 * unparse, ast and errors entries, so it has to run before a decorated node asks for them, or
 * those slots are still null. Prodleton rebuilds instances from reflective ASTs, and Factory
 * builds them from a child array; only the expression child is decorable.
 */
package silver.compiler.extension.astconstruction;

import silver.langutil.reflect.concretesyntax.NAST_c;

public final class PantiquoteAST_c extends silver.langutil.reflect.concretesyntax.NAST_c {

	/**
	 * The four index constants fix each child's position. childNames, childTypes, the
	 * getChild/getNameOfChild/getChildLazy switches and the childASTs order in reify all follow
	 * this order, so they must change together.
	 */
	public static final int i__G_3 = 0;

	public static final int i__G_2 = 1;

	public static final int i_e = 2;

	public static final int i__G_0 = 3;

	public static final String[] childNames = { "_G_3", "_G_2", "e", "_G_0" };

	/**
	 * Only the expression child carries a type name here; the three token children get null, which
	 * matches that only e is decorable and only e gets an inherited-attribute row.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };

	/**
	 * Every local-attribute table below is sized by this count taken from Init, so a key accepted
	 * by one of them is in range for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST_c;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Filled by initProductionAttributeDefinitions at the indices Init assigns to unparse, ast and
	 * errors; every other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * One row per child, in child-index order; only the i_e row is allocated (in the static
	 * block), so the token rows stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Each of the four children gets -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a pending value or the already forced child; the matching
	 * getter overwrites it with the forced result.
	 */
	private Object childEscape;

	private Object childLCurly;

	private Object child_e;

	private Object childRCurly;

	static {
		// Sized by the Expr nonterminal's inherited-attribute count so that definitions for the
		// expression child's inherited attributes have a slot per attribute.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	public PantiquoteAST_c(final silver.core.NOriginInfo origin,
			final boolean isUniqueInvocation,
			final Object escape,
			final Object lcurly,
			final Object c_e,
			final Object rcurly) {
		// All other constructors funnel into this one; children are stored without being forced.
		super(origin, isUniqueInvocation);
		childEscape = escape;
		childLCurly = lcurly;
		child_e = c_e;
		childRCurly = rcurly;
	}

	public PantiquoteAST_c(final silver.core.NOriginInfo origin,
			final Object escape,
			final Object lcurly,
			final Object c_e,
			final Object rcurly) {
		// Without a uniqueness flag the node is built as non-unique.
		this(origin,
				false,
				escape,
				lcurly,
				c_e,
				rcurly);
	}

	public PantiquoteAST_c(final boolean isUniqueInvocation,
			final Object escape,
			final Object lcurly,
			final Object c_e,
			final Object rcurly) {
		// Without an origin the node gets a null origin.
		this(null,
				isUniqueInvocation,
				escape,
				lcurly,
				c_e,
				rcurly);
	}

	public PantiquoteAST_c(final Object escape,
			final Object lcurly,
			final Object c_e,
			final Object rcurly) {
		this(null,
				escape,
				lcurly,
				c_e,
				rcurly);
	}

	public final silver.compiler.extension.astconstruction.TEscapeAST_t getChild__G_3() {
		// demand forces a pending child; writing the result back means later calls hand demand the
		// forced value instead of forcing again.
		final silver.compiler.extension.astconstruction.TEscapeAST_t result = (silver.compiler.extension.astconstruction.TEscapeAST_t) common.Util.demand(childEscape);
		childEscape = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(childLCurly);
		childLCurly = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(childRCurly);
		childRCurly = result;
		return result;
	}

	@Override
	public final PantiquoteAST_c updateAnnos(final Object[] annos) {
		// A unique node must not be copied through here. With null annotations the same node is
		// returned; with an empty array a copy is made that keeps origin and children but, via the
		// five-argument constructor, is non-unique.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PantiquoteAST_c(origin, childEscape, childLCurly, child_e, childRCurly);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_3:
			return "_G_3";
		case i__G_2:
			return "_G_2";
		case i_e:
			return "e";
		case i__G_0:
			return "_G_0";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the expression child is decorable; the three tokens and any out-of-range index give
		// false.
		switch (index) {
		case i__G_3:
			return false;
		case i__G_2:
			return false;
		case i_e:
			return true;
		case i__G_0:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_3:
			return getChild__G_3();
		case i__G_2:
			return getChild__G_2();
		case i_e:
			return getChild_e();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored field as is, so a child not yet forced comes
		// back as its pending value.
		switch (index) {
		case i__G_3:
			return childEscape;
		case i__G_2:
			return childLCurly;
		case i_e:
			return child_e;
		case i__G_0:
			return childRCurly;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// No bounds check: an index outside the array throws ArrayIndexOutOfBoundsException, and
		// an index with no definition yields null.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Only child 2, the expression, is taken undecorated from the context; the token children
		// are reused from this node unchanged.
		return new PantiquoteAST_c(this.origin, childEscape, childLCurly, context.childUndecoratedLazy(2), childRCurly);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:astconstruction:antiquoteAST_c erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:astconstruction:antiquoteAST_c";
	}

	@Override
	public NAST_c duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node. Both carry the notes.
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the expression child is forced and duplicated; the token children are shared with
		// this node, and isUnique is kept.
		return new PantiquoteAST_c(oi, isUnique, childEscape, childLCurly, getChild_e().duplicate(null, notes), childRCurly);
	}

	@Override
	public NAST_c updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Children are passed on unforced, so updating the origin never evaluates a pending child.
		return new PantiquoteAST_c(oi, isUnique, childEscape, childLCurly, child_e, childRCurly);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse wraps the expression child's own unparse in the escape braces. For example, if e
		// unparses to "x", the node yields "${x}". The cast requires that attribute to produce a
		// StringCatter.
		synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				@SuppressWarnings("unused")
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(
						new common.StringCatter("${"),
						new common.StringCatter(
								(common.StringCatter) context.<silver.compiler.definition.core.NExpr> childDecorated(
										i_e).synthesized(
										silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
								new common.StringCatter("}")));

			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return /* Parser Location Line 33 column 2 */
				new silver.core.Ploc(
						new common.StringCatter(
								"../grammars/silver/compiler/extension/astconstruction/Syntax.sv"),
						Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33),
						Integer.valueOf(36), Integer.valueOf(929), Integer.valueOf(963));
			}
		};

		// The ast attribute builds a non-unique PantiquoteAST with a fresh construction origin.
		// The expression child is passed lazily through transformUndecorate, so it is only
		// undecorated when the new node demands it.
		synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				@SuppressWarnings("unused")
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.extension.astconstruction.PantiquoteAST(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						common.Thunk.<silver.compiler.definition.core.NExpr > transformUndecorate(
								context.<silver.compiler.definition.core.NExpr > childDecoratedLazy(
										i_e),
								new common.OriginContext(context.getNode(), null)))

				;
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return /* Parser Location Line 34 column 2 */
				new silver.core.Ploc(
						new common.StringCatter(
								"../grammars/silver/compiler/extension/astconstruction/Syntax.sv"),
						Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34),
						Integer.valueOf(29), Integer.valueOf(966), Integer.valueOf(993));
			}
		};

		// The errors collection object is created only if the slot is still empty, so an instance
		// already placed there keeps its state.
		if (synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				@SuppressWarnings("unused")
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;

			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return /* Parser Location Line 35 column 2 */
				new silver.core.Ploc(
						new common.StringCatter(
								"../grammars/silver/compiler/extension/astconstruction/Syntax.sv"),
						Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35),
						Integer.valueOf(19), Integer.valueOf(996), Integer.valueOf(1013));
			}
		});
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteAST_c> {
		public Prodleton() {
			super();
		}

		@Override
		public PantiquoteAST_c reify(final silver.core.NAST origAST,
				common.ConsCell rules,
				final common.TypeRep resultType,
				final silver.core.NAST[] childASTs,
				final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so both arrays must have the same length.
			assert annotationNames.length == annotationASTs.length;

			// Ensure that the requested type matches this production's type.
			final common.TypeRep givenType =
					new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			// The requested type must unify with AST_c; otherwise reification fails before any
			// child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
						"reify is constructing "
								+ resultType.toString()
								+ ", but found "
								+ givenType.toString()
								+ " production silver:compiler:extension:astconstruction:antiquoteAST_c AST.");
			}

			// Ensure that the given number of children is correct.
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError(
						"Production silver:compiler:extension:astconstruction:antiquoteAST_c expected 4 child(ren), but got "
								+ childASTs.length
								+ ".");
			}

			// Ensure that the given annotations are correct.
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any non-empty annotationNames array makes this check
			// fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
						"Production silver:compiler:extension:astconstruction:antiquoteAST_c expected "
								+ common.Util.namesToString(expectedAnnotationNames, "no")
								+ " annotation(s), but got "
								+ common.Util.namesToString(annotationNames, "none")
								+ ".");
			}

			Object escape, lcurly, c_e, rcurly;

			escape = null;
			// Each child is reified against its declared type in index order. A failure is
			// rethrown with the production name, child name, child count 4 and the child's index,
			// so the error shows which child broke.
			try {
				escape = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:astconstruction:EscapeAST_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "_G_3", 4, 0, e);
			}

			lcurly = null;
			try {
				lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "_G_2", 4, 1, e);
			}

			c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "e", 4, 2, e);
			}

			rcurly = null;
			try {
				rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "_G_0", 4, 3, e);
			}

			// The origin is marked as set from reification and records the original AST and the
			// rules.
			return new PantiquoteAST_c(
					new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
					escape, lcurly, c_e, rcurly);
		}

		@Override
		public PantiquoteAST_c constructDirect(final Object [] children, final Object [] annos) {
			// Children are read positionally in the same order as the index constants; annos is
			// not read.
			int counter = 0;
			final Object escape = children[counter];
			counter++;
			final Object lcurly = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object rcurly = children[counter];
			counter++;

			counter = 0;

			return new PantiquoteAST_c(escape, lcurly, c_e, rcurly);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:astconstruction:antiquoteAST_c";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:compiler:extension:astconstruction:EscapeAST_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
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
			return silver.compiler.extension.astconstruction.PantiquoteAST_c.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return silver.compiler.extension.astconstruction.PantiquoteAST_c.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return silver.compiler.extension.astconstruction.PantiquoteAST_c.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return silver.compiler.extension.astconstruction.PantiquoteAST_c.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PantiquoteAST_c> getProdleton() {
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<PantiquoteAST_c> prodleton =
			new Prodleton();

	public static final common.NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAST_c> {
		public Factory() {
			super();
		}

		@Override
		public final NAST_c invoke(final common.OriginContext originCtx,
				final Object[] children,
				final Object[] annotations) {
			// Uses the first four entries of children positionally and ignores annotations; the
			// node is non-unique, with an origin made from the calling context.
			return new PantiquoteAST_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The type is a four-argument function type applied in turn to the four child types in
			// index order and then to the AST_c result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:astconstruction:EscapeAST_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:astconstruction:antiquoteAST_c";
		}
	}
}
