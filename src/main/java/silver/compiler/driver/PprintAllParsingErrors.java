/*
 * Builds a driver action that collects parse errors from a list of already decorated root specs
 * and turns them into an IO result. The run attribute walks the list once and asks each spec for
 * its parsingErrors. It adds a heading with the spec's declaredName, then one rendered message for
 * each error, rendering each one against that spec's grammarSource. When nothing was collected,
 * run yields 0 without printing; otherwise it prints the collected text to standard error and then
 * yields 1. The node does not forward, so run and order, the two attributes defined below, are the
 * only ones it answers itself.
 */
package silver.compiler.driver;

/**
 * Prints the parse errors of every grammar; the exit code is 1 when there was any.
 */
public final class PprintAllParsingErrors extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Index of the only child. The run definition reads the child list through this index.
	 */
	public static final int i_specs = 0;
	public static final String[] childNames = {"specs"};
	/**
	 * The child is a list of decorated specs, not a single nonterminal, so its type entry is null.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_printAllParsingErrors;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the single child. It is never allocated, because the child is not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single child uses -1 in this table.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the spec list either unevaluated or as its result. getChild_specs replaces the field
	 * with the result after the first demand.
	 */
	private Object child_specs;
	public PprintAllParsingErrors(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_specs) {
		super(isUnique);
		this.child_specs = c_specs;
	}
	public PprintAllParsingErrors(final silver.core.NOriginInfo origin, final Object c_specs) { this(origin, false, c_specs); }
	public PprintAllParsingErrors(final boolean isUnique, final Object c_specs) { this(null, isUnique, c_specs); }
	public PprintAllParsingErrors(final Object c_specs) { this((silver.core.NOriginInfo) null, c_specs); }

	public final common.ConsCell getChild_specs() {
		// The cast requires the demanded value to be a cons list. An empty list is a valid value
		// and makes run yield 0.
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_specs);
		child_specs = result;
		return result;
	}

	@Override
	public final PprintAllParsingErrors updateAnnos(final Object[] annos) {
		// With assertions enabled, calling this on a unique node is an error. A null array leaves
		// the node as it is; otherwise the array must be empty and a fresh non-unique copy is
		// returned.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PprintAllParsingErrors(null, false, child_specs);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "specs";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// The list elements are already decorated when they arrive, so this node does not decorate
		// its child.
		case 0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_specs();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_specs;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child is decorable, so no index has a decoration site.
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
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The child holds no decoration of this node's own, so undecorating only rebuilds the node
		// around the same child field.
		return new PprintAllParsingErrors(null, false, child_specs);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if something ignores hasForward. It fails at once with an internal error
		// instead of making up a forward.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:printAllParsingErrors erroneously called evalForward");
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
	public String getName() { return "silver:compiler:driver:printAllParsingErrors"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Every grammar with files that failed to parse: "Parse errors for <grammar>" and the
				// messages; exit code 1 when there was any.
				final StringBuilder text = new StringBuilder();
				// Reads the child without decorating it and walks the cons cells until nil. Each
				// head is cast to a decorated node, so an element of another type fails here.
				for (common.ConsCell s = (common.ConsCell) context.childAsIs(i_specs); !s.nil(); s = s.tail()) {
					final common.DecoratedNode spec = (common.DecoratedNode) s.head();
					// Specs whose error list is empty add no text, so their names never appear in
					// the output.
					final common.ConsCell errors = (common.ConsCell) spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec);
					if (!errors.nil()) {
						// declaredName is turned into text with String.valueOf, so a null value
						// appears as "null". The heading is followed by a newline.
						text.append("Parse errors for ").append(String.valueOf((Object) spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec))).append("\n");
						for (common.ConsCell e = errors; !e.nil(); e = e.tail()) {
							// renderMessages is called once per error with that spec's
							// grammarSource. For a spec with two parse errors, the text holds one
							// heading followed by two rendered messages.
							text.append((Object) PrenderMessages.invoke(originCtx, spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec), e.head()));
						}
					}
				}
				// An empty buffer means no spec had errors. Run then yields an IO action that
				// returns 0 and prints nothing.
				if (text.length() == 0) {
					return new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(0)}, null);
				}
				// applySecond runs the eprintln action first and keeps the result of the second
				// action, which is 1. Both the output and the exit value therefore come from the
				// one action.
				return silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), silver.core.Peprintln.invoke(originCtx, new common.StringCatter(text.toString())),
					new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(1)}, null));
			}
			public final silver.core.NLocation getSourceLocation() {
				// The grammar location of the run equation, used when evaluation errors are
				// reported.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), 30, 2, 42, 4, 760, 1290);
			}
		};
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Reports 0 as its order. printAllSemanticErrors reports 1.
				return Integer.valueOf(0);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), 44, 2, 44, 16, 1294, 1308);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PprintAllParsingErrors> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PprintAllParsingErrors> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PprintAllParsingErrors> {
		@Override
		public PprintAllParsingErrors reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Rebuilds the node from an AST. The requested type must unify with DriverAction,
			// there must be exactly one child and no annotations, and each failed check throws
			// SilverError with a message.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:printAllParsingErrors AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:printAllParsingErrors expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:printAllParsingErrors expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_specs;
			try {
				// The child is reified as a list of decorated RootSpec. A failure is rethrown
				// naming the child "specs" at index 0 of 1.
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:printAllParsingErrors", "specs", 1, 0, e);
			}
			return new PprintAllParsingErrors(null, false, c_specs);
		}
		@Override
		public PprintAllParsingErrors constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first child by position. The annotation array is not read.
			return new PprintAllParsingErrors((silver.core.NOriginInfo) null, false, children[0]);
		}
		@Override
		public String getName() { return "silver:compiler:driver:printAllParsingErrors"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() { return silver.compiler.driver.util.NDriverAction.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:DriverAction ::= [Decorated silver:compiler:driver:util:RootSpec])"; }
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

	public static final common.NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NDriverAction> {
		@Override
		public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from the first positional child, with no origin and not unique.
			return new PprintAllParsingErrors(null, false, children[0]);
		}
		/**
		 * Describes a one-argument function from a list of decorated RootSpec to DriverAction.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		@Override
		public final String toString() { return "silver:compiler:driver:printAllParsingErrors"; }
	}
}
