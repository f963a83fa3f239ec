/*
 * Builds an expression node that reads a terminal attribute inside an action block, holding one
 * child that is an already decorated QName. initProductionAttributeDefinitions installs its
 * attribute equations once, into static arrays that every instance shares. The unparse and the
 * Java translation come from the name, the type comes from the type scheme of the looked-up value,
 * and an error is reported unless the enclosing frame permits actions. Substitutions pass through
 * unchanged and free variables start empty. Prodleton rebuilds nodes from ASTs after checking
 * type, child count and annotations, while Factory builds nodes from a child array during
 * evaluation.
 */
package silver.compiler.modification.copper;

/**
 * A reference to a terminal attribute (lexeme, line, ...) inside a terminal action block.
 */
public final class PtermAttrValueReference extends silver.compiler.definition.core.NExpr {
	/**
	 * Index of the only child, used with childAsIs by every equation that needs the name.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = {"q"};
	/**
	 * The q entry is null, matching a child whose declared type is Decorated QName rather than a
	 * plain nonterminal.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Count of locals for this production; every per-local array below is sized by it, so a count
	 * of zero leaves them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termAttrValueReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init constants for Expr attributes; entries stay null unless
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, but no row is ever allocated, so getChildInheritedAttributes(0) returns
	 * null: q arrives decorated and gets no inherited equations here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for q, the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-forced value or, after getChild_q, the forced DecoratedNode that
	 * replaces it.
	 */
	private Object child_q;
	public PtermAttrValueReference(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.child_q = c_q;
	}
	public PtermAttrValueReference(final silver.core.NOriginInfo origin, final Object c_q) { this(origin, false, c_q); }
	public PtermAttrValueReference(final boolean isUnique, final Object c_q) { this(null, isUnique, c_q); }
	public PtermAttrValueReference(final Object c_q) { this((silver.core.NOriginInfo) null, c_q); }

	/**
	 * Forces the child once and writes the result back, so later calls and getChildLazy see the
	 * DecoratedNode rather than a thunk.
	 */
	public final common.DecoratedNode getChild_q() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public final PtermAttrValueReference updateAnnos(final Object[] annos) {
		// The production has no annotations: a null array returns this node, and otherwise the
		// array must be empty and a non-unique copy sharing the same child comes back.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtermAttrValueReference(origin, false, child_q);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "q";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// q is never decorable here because it is already decorated; index 0 and any other index
		// give false alike.
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_q();
		default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the caller may receive a thunk if getChild_q
	 * has not yet run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds the node with the same child and the unique flag cleared; q is kept as given since
	 * it is a decorated reference, not a child this node decorates.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtermAttrValueReference(origin, false, child_q);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:termAttrValueReference erroneously called evalForward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:modification:copper:termAttrValueReference"; }
	/**
	 * Origin info records this node and, when redex is non-null, the redex as well; the child q is
	 * shared with the copy rather than duplicated.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtermAttrValueReference(oi, isUnique, child_q);
	}
	/**
	 * Keeps the child and the unique flag and swaps only the origin info.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PtermAttrValueReference(oi, isUnique, child_q);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/**
	 * Must run before any attribute of this production is demanded, since every equation is stored
	 * in the static arrays above.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is exactly the name's unparse: a QName unparsing as lexeme yields lexeme.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), 120, 2, 120, 26, 3900, 3924);
			}
		};
		// freeVars is a collection attribute: it is created only if the slot is still empty, so
		// every contribution attaches to one shared object, and the base here is an empty set
		// built from the nil list with String ordering.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(context -> silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), common.ConsCell.nil));
		// Same create-if-empty pattern for the errors collection, whose base is set just below.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// The frame is decorated with no inherited attributes and its permitActions is
				// read; true yields the empty list, and false yields a one-element list whose
				// error is built lazily from originCtx.
				final common.OriginContext originCtx = context.originCtx;
				// Only inside action blocks.
				return ((Boolean) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue()
					? common.ConsCell.nil
					: new common.ConsCell(new common.Thunk<Object>(() -> silver.langutil.PerrFromOrigin.invoke(originCtx, context, new common.StringCatter("Terminal attributes can only be used in action blocks"))), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), 122, 2, 124, 4, 3960, 4100);
			}
		});
		// The type is found by looking up q's value, taking its type scheme, decorating it with no
		// inherited attributes, reading monoType, and copying it with attrAccessCopy.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), 126, 2, 126, 50, 4104, 4152);
			}
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// The result is only the name's text with nothing around it, so a name of lexeme
				// translates to the Java identifier lexeme.
				final common.OriginContext originCtx = context.originCtx;
				// Terminal attributes are local variables of the generated action code.
				return new common.StringCatter(((common.DecoratedNode) context.childAsIs(i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), 128, 2, 128, 40, 4156, 4194);
			}
		};
		// The lazy translation is the plain translation, with no thunk wrapper around it.
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = context -> context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
		// The substitution passes through unchanged: upSubst is whatever downSubst the node
		// receives.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
		// Same pass-through for the second substitution pair.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
	}

	@Override
	public common.RTTIManager.Prodleton<PtermAttrValueReference> getProdleton() { return prodleton; }
	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PtermAttrValueReference> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtermAttrValueReference> {
		@Override
		public PtermAttrValueReference reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and ASTs must pair one-to-one.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// resultType must unify with Expr, otherwise reification fails with a message naming
			// both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termAttrValueReference AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected: two empty arrays pass, while any annotation name
			// throws.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_q;
			try {
				// The child is reified as Decorated QName; any failure is rethrown with the
				// production name, child name q, child count 1 and index 0.
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueReference", "q", 1, 0, e);
			}
			// The origin records the source AST and marks the node as set by reification; the
			// unique flag stays false.
			return new PtermAttrValueReference(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_q);
		}
		@Override
		public PtermAttrValueReference constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] as the child without checks and ignores annos, with null origin
			// info.
			return new PtermAttrValueReference((silver.core.NOriginInfo) null, false, children[0]);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:termAttrValueReference"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName)"; }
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
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin info comes from the calling context, and the node is not unique.
			return new PtermAttrValueReference(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * Type of a one-argument function from Decorated QName to Expr.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override
		public final String toString() { return "silver:compiler:modification:copper:termAttrValueReference"; }
	}
}
