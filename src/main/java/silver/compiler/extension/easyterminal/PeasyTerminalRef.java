/*
 * Implements the one-child production that names a terminal by its quoted lexeme, and defines its
 * attributes. unparse echoes the lexeme; dcls strips the quotes and searches the env's
 * terminalTree. errors checks that exactly one declaration was found, and typerep takes the
 * monotype of the declaration found. initProductionAttributeDefinitions installs these equations
 * into the static synthesizedAttributes table, so it must run before any node is decorated; errors
 * and typerep both read dcls from the same decorated context. The Prodleton rebuilds nodes from
 * ASTs, and the Factory builds them at runtime with an origin context.
 */
package silver.compiler.extension.easyterminal;

/**
 * A terminal named by its literal, e.g. ';': found through the env's terminalTree.
 */
public final class PeasyTerminalRef extends silver.compiler.extension.easyterminal.NEasyTerminalRef {

	/**
	 * Index of the only child, the terminal token; the child tables below each have one entry for
	 * it.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = {"t"};
	/**
	 * The terminal child gets a null type entry, where productionRHSElemTypeEasyReg gives its
	 * child a nonterminal type name.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Local-attribute count from Init, which sizes all the per-local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_easyterminal_easyTerminalRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions, each slot at the Init index of one attribute;
	 * getSynthesized returns null for any slot that has not been filled.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the single child. The static block leaves the row unallocated, so
	 * getChildInheritedAttributes(0) returns null and the terminal child takes no inherited
	 * attributes.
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

	}

	/**
	 * Holds either a thunk or the demanded terminal. getChild_t replaces it with the forced value.
	 */
	private Object child_t;

	/**
	 * The main constructor, which the other three call. The shorter forms default isUnique to
	 * false, the origin to null, or both.
	 */
	public PeasyTerminalRef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}

	public PeasyTerminalRef(final silver.core.NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}

	public PeasyTerminalRef(final boolean isUniqueInvocation, final Object c_t) {
		this(null, isUniqueInvocation, c_t);
	}

	public PeasyTerminalRef(final Object c_t) {
		this((silver.core.NOriginInfo) null, c_t);
	}

	/**
	 * Demands the child, which may still be a thunk, and writes the result back into child_t so
	 * later calls do no evaluation. The cast throws if the value is not a TTerminal_t.
	 */
	public final silver.compiler.extension.easyterminal.TTerminal_t getChild_t() {
		final silver.compiler.extension.easyterminal.TTerminal_t result = (silver.compiler.extension.easyterminal.TTerminal_t) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * Asserts the node is not unique. A null annos means no change and returns this node. Any
	 * other array must be empty, since the production has no annotations, and gives a non-unique
	 * copy that shares the origin and child.
	 */
	@Override
	public final PeasyTerminalRef updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PeasyTerminalRef(this.origin, this.child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Every index returns false, so the terminal child is never decorated as a node.
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_t();
		default: return null;
		}
	}

	/**
	 * Returns the raw field, which may be a thunk or a value, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_t;
		default: return null;
		}
	}

	/**
	 * Returns null for every index, because the only child is a terminal.
	 */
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
	 * Builds a new node with the same origin, uniqueness and child. Terminals have nothing to
	 * undecorate.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PeasyTerminalRef(this.origin, this.isUnique, this.child_t);
	}

	/**
	 * The production has no forward, so attributes it lacks cannot be taken from a forward tree.
	 */
	@Override
	public boolean hasForward() { return false; }

	/**
	 * Reached only if a caller ignores hasForward, which returns false.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:easyterminal:easyTerminalRef erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:extension:easyterminal:easyTerminalRef"; }

	/**
	 * The new origin records this node as its origin, plus the redex and notes when a redex is
	 * given. The terminal child is reused, not copied.
	 */
	@Override
	public silver.compiler.extension.easyterminal.NEasyTerminalRef duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PeasyTerminalRef(oi, this.isUnique, this.child_t);
	}

	/**
	 * Keeps uniqueness and the child, and changes only the origin.
	 */
	@Override
	public silver.compiler.extension.easyterminal.NEasyTerminalRef updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PeasyTerminalRef(oi, this.isUnique, this.child_t);
	}

	/**
	 * Creates a new BaseTypeRep on each call. It is not cached.
	 */
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef"); }

	/**
	 * Installs this production's equations into the static table at Init's attribute indices.
	 * Until it runs, those slots stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the raw lexeme, quotes included, read from child 0 without decorating it.
		synthesizedAttributes[silver.compiler.extension.easyterminal.Init.silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return ((silver.compiler.extension.easyterminal.TTerminal_t) context.childAsIs(0)).lexeme;
			}
		};
		// The terminals whose regex is exactly this literal (the lexeme without its quotes), from the innermost scope that has one.
		synthesizedAttributes[silver.compiler.extension.easyterminal.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// searchEnv looks up the quote-free key in the terminalTree synthesized on the
				// inherited env. For example, a lexeme of three characters (quote, semicolon,
				// quote) has length 3, so substring(1, 2, lexeme) keeps only index 1, the
				// semicolon. The key and the tree are both thunks, computed only when searchEnv
				// demands them.
				return silver.compiler.definition.env.PsearchEnv.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Psubstring.invoke(new common.OriginContext(context.getNode(), null), Integer.valueOf(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Integer.valueOf(((common.StringCatter) ((silver.compiler.extension.easyterminal.TTerminal_t) context.childAsIs(0)).lexeme).length() - 1); } }), ((silver.compiler.extension.easyterminal.TTerminal_t) context.childAsIs(0)).lexeme); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.env.NEnv) context.inherited(silver.compiler.extension.easyterminal.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)).synthesized(silver.compiler.extension.easyterminal.Init.silver_compiler_extension_easyterminal_terminalTree__ON__silver_compiler_definition_env_Env); } }));
			}
		};
		// An error when no terminal has this literal, or when more than one does.
		synthesizedAttributes[silver.compiler.extension.easyterminal.Init.silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// An empty dcls gives the not-found error. A dcls with a non-empty tail, meaning
				// two or more matches, gives the ambiguity error, and exactly one match gives an
				// empty list. Each error is placed at child 0's origin and shows the lexeme with
				// its quotes.
				return ((common.ConsCell) context.synthesized(silver.compiler.extension.easyterminal.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)).isNull()
					? new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.StringCatter(new common.StringCatter("Could not find terminal declaration for "), (common.StringCatter) ((silver.compiler.extension.easyterminal.TTerminal_t) context.childAsIs(0)).lexeme)), common.ConsCell.nil)
					: !((common.ConsCell) context.synthesized(silver.compiler.extension.easyterminal.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)).tail().isNull()
					? new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), new common.StringCatter(new common.StringCatter("Ambiguous terminal reference "), (common.StringCatter) ((silver.compiler.extension.easyterminal.TTerminal_t) context.childAsIs(0)).lexeme)), common.ConsCell.nil)
					: common.ConsCell.nil;
			}
		};
		// The type of the terminal found; the error type when there is none.
		synthesizedAttributes[silver.compiler.extension.easyterminal.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// An empty dcls yields a non-null error type so checking can go on. Otherwise only
				// the head of dcls is used, even when the list is ambiguous. The head is decorated
				// with no inherited attributes to get its typeScheme, which is decorated the same
				// way to take its monoType.
				return ((common.ConsCell) context.synthesized(silver.compiler.extension.easyterminal.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)).isNull()
					? new silver.compiler.definition.type.PerrorType(false)
					: ((common.Node) ((common.Node) ((common.ConsCell) context.synthesized(silver.compiler.extension.easyterminal.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)).head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
			}
		};

	}

	/**
	 * Single shared runtime-type handle that getProdleton returns for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PeasyTerminalRef> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PeasyTerminalRef> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PeasyTerminalRef> {
		/**
		 * Rejects a result type that does not unify with EasyTerminalRef, a child count other than
		 * 1, or any annotation names. The one child is reified as Terminal_t, and a failure there
		 * is rethrown with the production name, child name, arity and index. The new node's origin
		 * points at origAST, marked as set by reification.
		 */
		@Override
		public PeasyTerminalRef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:easyterminal:easyTerminalRef AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:easyterminal:easyTerminalRef expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:easyterminal:easyTerminalRef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_t;
			try { c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:easyterminal:Terminal_t"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:easyterminal:easyTerminalRef", "t", 1, 0, e); }
			return new PeasyTerminalRef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}

		/**
		 * Ignores annos and builds a non-unique node with no origin.
		 */
		@Override
		public PeasyTerminalRef constructDirect(final Object[] children, final Object[] annos) {
			return new PeasyTerminalRef(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:easyterminal:easyTerminalRef"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.easyterminal.NEasyTerminalRef> getNonterminalton() { return silver.compiler.extension.easyterminal.NEasyTerminalRef.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:easyterminal:EasyTerminalRef ::= silver:compiler:extension:easyterminal:Terminal_t)"; }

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

	public static final common.NodeFactory<silver.compiler.extension.easyterminal.NEasyTerminalRef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.easyterminal.NEasyTerminalRef> {
		@Override
		public final silver.compiler.extension.easyterminal.NEasyTerminalRef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx, marked as a new construction. annotations is
			// unused, since none exist.
			return new PeasyTerminalRef(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// The type is a one-argument function from Terminal_t to EasyTerminalRef.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:easyterminal:Terminal_t")), new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:easyterminal:easyTerminalRef"; }
	}
}
