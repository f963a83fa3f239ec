/*
 * Implements a production right-hand-side element written as a quoted terminal literal. It
 * forwards to an ordinary unnamed, unshared element whose type expression is the typerep that the
 * EasyTerminalRef child computes. The child is decorated with this element's env passed down, so
 * its terminal lookup sees the same scope. unparse is taken straight from the child, and the
 * child's errors are added as one piece of the errors collection. The Prodleton and Factory
 * rebuild or construct nodes with their single child.
 */
package silver.compiler.extension.easyterminal;

/**
 * A production child given as a terminal literal, e.g. production foo top::Expr ::= ';'.
 */
public final class PproductionRHSElemTypeEasyReg extends silver.compiler.definition.core.NProductionRHSElem {

	/**
	 * Index of the only child, the terminal reference. Each child table below has one entry.
	 */
	public static final int i_reg = 0;
	public static final String[] childNames = {"reg"};
	public static final String[] childTypes = {"silver:compiler:extension:easyterminal:EasyTerminalRef"};

	/**
	 * Local-attribute count from Init, which sizes the per-local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_easyterminal_productionRHSElemTypeEasyReg;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row of inherited equations for the single child. The static block allocates it, before
	 * initProductionAttributeDefinitions writes the env equation into it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row is sized by EasyTerminalRef's inherited count, so the env index from Init falls
		// within it.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.easyterminal.NEasyTerminalRef.num_inh_attrs];
	}

	/**
	 * Holds either a thunk or the demanded child; getChild_reg replaces it with the forced node.
	 */
	private Object child_reg;

	public PproductionRHSElemTypeEasyReg(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_reg) {
		super(origin, isUniqueInvocation);
		this.child_reg = c_reg;
	}

	public PproductionRHSElemTypeEasyReg(final silver.core.NOriginInfo origin, final Object c_reg) {
		this(origin, false, c_reg);
	}

	public PproductionRHSElemTypeEasyReg(final boolean isUniqueInvocation, final Object c_reg) {
		this(null, isUniqueInvocation, c_reg);
	}

	public PproductionRHSElemTypeEasyReg(final Object c_reg) {
		this((silver.core.NOriginInfo) null, c_reg);
	}

	/**
	 * Forces the child and caches it in child_reg. The cast throws if the value is not an
	 * EasyTerminalRef.
	 */
	public final silver.compiler.extension.easyterminal.NEasyTerminalRef getChild_reg() {
		final silver.compiler.extension.easyterminal.NEasyTerminalRef result = (silver.compiler.extension.easyterminal.NEasyTerminalRef) common.Util.demand(this.child_reg);
		this.child_reg = result;
		return result;
	}

	/**
	 * Asserts the node is not unique. Null means no change; otherwise only an empty array is
	 * expected, and the result is a non-unique copy.
	 */
	@Override
	public final PproductionRHSElemTypeEasyReg updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PproductionRHSElemTypeEasyReg(this.origin, this.child_reg);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "reg";
		default: return null;
		}
	}

	/**
	 * Index 0 returns true: the child is decorated as a node, which it must be to compute dcls,
	 * errors and typerep.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_reg();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_reg;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	/**
	 * Uses the child's undecorated form from the context, so the rebuilt node holds an undecorated
	 * child and not the decorated one.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PproductionRHSElemTypeEasyReg(this.origin, this.isUnique, context.childUndecoratedLazy(0));
	}

	/**
	 * Returns true, so attributes without an equation here are taken from the tree evalForward
	 * builds.
	 */
	@Override
	public boolean hasForward() { return true; }

	/**
	 * The forward holds the child's typerep lazily from the decorated child, so the terminal
	 * lookup runs only when the type is needed. Each new node gets a fresh construction origin
	 * from this node, and duplicateForForwarding marks the result as forwarded from this node with
	 * the given note.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// An unnamed child whose type is the terminal the literal names.
		return ((common.Node) new silver.compiler.definition.core.PproductionRHSElemType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PelemNotShared(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.easyterminal.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)))).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:90:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:easyterminal:productionRHSElemTypeEasyReg"; }

	/**
	 * Unlike updateOriginInfo, this also duplicates the child, with no redex and the same notes,
	 * so the copy shares no child node with this one.
	 */
	@Override
	public silver.compiler.definition.core.NProductionRHSElem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PproductionRHSElemTypeEasyReg(oi, this.isUnique, ((silver.compiler.extension.easyterminal.NEasyTerminalRef) this.getChild_reg()).duplicate(null, notes));
	}

	/**
	 * Keeps uniqueness and the child as is, and replaces only the origin.
	 */
	@Override
	public silver.compiler.definition.core.NProductionRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PproductionRHSElemTypeEasyReg(oi, this.isUnique, this.child_reg);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"); }

	/**
	 * Fills the static tables at Init indices. It must run before any node of this production is
	 * decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the child's unparse, which is the quoted lexeme.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(0).synthesized(silver.compiler.extension.easyterminal.Init.silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
			}
		};
		// Passes this element's env down as the child's env. Without it, the child's dcls lookup
		// has no env to read terminalTree from.
		childInheritedAttributes[0][silver.compiler.extension.easyterminal.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHSElem);
		// errors is a collection attribute. It is created only if no earlier definition created
		// it, so a piece added before this is kept.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem);
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem]).addPiece(new common.Lazy() {
			// This piece is the child's errors list: a not-found or ambiguity error when the
			// literal does not match exactly one terminal, and empty otherwise.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(0).synthesized(silver.compiler.extension.easyterminal.Init.silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
			}
		});

	}

	/**
	 * Single shared runtime-type handle that getProdleton returns for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PproductionRHSElemTypeEasyReg> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PproductionRHSElemTypeEasyReg> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionRHSElemTypeEasyReg> {
		/**
		 * Rejects a result type that does not unify with ProductionRHSElem, a child count other
		 * than 1, or any annotation names. The child is reified as EasyTerminalRef, and a failure
		 * is rethrown tagged with child "reg" at index 0.
		 */
		@Override
		public PproductionRHSElemTypeEasyReg reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:easyterminal:productionRHSElemTypeEasyReg AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:easyterminal:productionRHSElemTypeEasyReg expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:easyterminal:productionRHSElemTypeEasyReg expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_reg;
			try { c_reg = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:easyterminal:productionRHSElemTypeEasyReg", "reg", 1, 0, e); }
			return new PproductionRHSElemTypeEasyReg(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_reg);
		}

		/**
		 * Ignores annos and builds a non-unique node with no origin.
		 */
		@Override
		public PproductionRHSElemTypeEasyReg constructDirect(final Object[] children, final Object[] annos) {
			return new PproductionRHSElemTypeEasyReg(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:easyterminal:productionRHSElemTypeEasyReg"; }

		/**
		 * Returns the shared handle of ProductionRHSElem, since that is the nonterminal this
		 * production builds.
		 */
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionRHSElem> getNonterminalton() { return silver.compiler.definition.core.NProductionRHSElem.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionRHSElem ::= silver:compiler:extension:easyterminal:EasyTerminalRef)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Runtime constructor for this production, typed as building a ProductionRHSElem.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionRHSElem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionRHSElem> {
		@Override
		public final silver.compiler.definition.core.NProductionRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx as a new construction. annotations is unused.
			return new PproductionRHSElemTypeEasyReg(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// The type is a one-argument function from EasyTerminalRef to ProductionRHSElem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:easyterminal:productionRHSElemTypeEasyReg"; }
	}
}
