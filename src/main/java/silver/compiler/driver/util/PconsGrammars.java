/*
 * Builds the non-empty case of the Grammars list: a RootSpec head h in front of a Grammars tail t.
 * The static tables below are shared by every instance and are indexed by the attribute slot
 * numbers in Init. initProductionAttributeDefinitions fills them from the last static block, after
 * the child rows exist. Those equations copy the config and compiledGrammars inherited attributes
 * down to both children unchanged. They also define grammarList lazily as the decorated head
 * followed by the tail's own grammarList. Prodleton rebuilds a node from an AST, and Factory
 * builds one from positional children.
 */
package silver.compiler.driver.util;

/**
 * A grammar of a compilation in front of the others.
 */
public final class PconsGrammars extends silver.compiler.driver.util.NGrammars {
	/**
	 * Child positions, used as row keys in childInheritedAttributes and as arguments to
	 * childDecorated and childDecoratedLazy.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:compiler:driver:util:RootSpec", "silver:compiler:driver:util:Grammars"};
	/**
	 * This production has no locals, so every local table below has length zero.
	 */
	public static final int num_local_attrs = 0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the attribute count declared on Grammars. A slot with no equation stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Each row is sized to its own child's inherited-attribute count in the
	 * static block that follows.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Left empty because hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.driver.util.NRootSpec.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
	}

	/**
	 * Each child holds either a value or a lazy thunk until its getter forces it.
	 */
	private Object child_h;
	private Object child_t;
	public PconsGrammars(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsGrammars(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) { this(origin, false, c_h, c_t); }
	public PconsGrammars(final boolean isUnique, final Object c_h, final Object c_t) { this(null, isUnique, c_h, c_t); }
	public PconsGrammars(final Object c_h, final Object c_t) { this((silver.core.NOriginInfo) null, c_h, c_t); }

	/**
	 * demand evaluates a thunk, and the result replaces the field so later calls do not evaluate
	 * again. A value that is not a RootSpec fails the cast.
	 */
	public final silver.compiler.driver.util.NRootSpec getChild_h() {
		final silver.compiler.driver.util.NRootSpec result = (silver.compiler.driver.util.NRootSpec) common.Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final silver.compiler.driver.util.NGrammars getChild_t() {
		final silver.compiler.driver.util.NGrammars result = (silver.compiler.driver.util.NGrammars) common.Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * A null array returns this same node. Otherwise a fresh non-unique copy shares the children,
	 * still unforced if they were lazy. This production declares no annotations, so the array must
	 * be empty.
	 */
	@Override
	public final PconsGrammars updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PconsGrammars(null, false, child_h, child_t);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "h";
		case 1: return "t";
		default: return null;
		}
	}
	/**
	 * Both children are nonterminals and are decorated with the inherited attributes set up in
	 * initProductionAttributeDefinitions.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	/**
	 * getChild forces a child through its getter, while getChildLazy returns the stored field
	 * without forcing it.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * The copy is built from the context's undecorated children, not from this node's fields.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsGrammars(null, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so this is reached only through a misuse and throws.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:consGrammars erroneously called evalForward");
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
	public String getName() { return "silver:compiler:driver:util:consGrammars"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:Grammars"); }

	/**
	 * Both children receive the parent's config and compiledGrammars unchanged. By induction,
	 * every RootSpec in the list sees the values given to the outermost node.
	 */
	static void initProductionAttributeDefinitions() {
		childInheritedAttributes[i_h][Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec] = context -> context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Grammars);
		childInheritedAttributes[i_h][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec] = context -> context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars);
		childInheritedAttributes[i_t][Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Grammars] = context -> context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Grammars);
		childInheritedAttributes[i_t][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars] = context -> context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars);
		// The grammars of a compilation, decorated, in order.
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// The tail's grammarList sits in a Thunk, so reading the head decorates nothing of
				// t. A three-spec list decorates each further node only when its thunk is forced.
				return new common.ConsCell(context.childDecoratedLazy(i_h), new common.Thunk<Object>(() -> context.childDecorated(i_t).synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars)));
			}
			public final silver.core.NLocation getSourceLocation() {
				// Reported as the source position of this equation in error traces.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/Grammars.sv"), 20, 2, 20, 50, 600, 648);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PconsGrammars> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PconsGrammars> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsGrammars> {
		@Override
		public PconsGrammars reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:Grammars");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:consGrammars AST.");
			}
			// Three child ASTs, for example, fail with "expected 2 child(ren), but got 3.".
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:consGrammars expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:consGrammars expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			try {
				// A failure here is rethrown with the production name, the child name h, the child
				// count and index 0, so the trace points at the bad child.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:consGrammars", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:Grammars"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:consGrammars", "t", 2, 1, e);
			}
			return new PconsGrammars(null, false, c_h, c_t);
		}
		@Override
		public PconsGrammars constructDirect(final Object[] children, final Object[] annos) {
			return new PconsGrammars((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:driver:util:consGrammars"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NGrammars> getNonterminalton() { return silver.compiler.driver.util.NGrammars.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:Grammars ::= silver:compiler:driver:util:RootSpec silver:compiler:driver:util:Grammars)"; }
		@Override
		public int getChildCount() { return 2; }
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

	public static final common.NodeFactory<silver.compiler.driver.util.NGrammars> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NGrammars> {
		@Override
		public final silver.compiler.driver.util.NGrammars invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed through unforced, and the annotations are ignored.
			return new PconsGrammars(null, false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")); }
		@Override
		public final String toString() { return "silver:compiler:driver:util:consGrammars"; }
	}

	// Not listed in the Init of the grammar: the equations are installed when the class is loaded.
	static {
		// This must stay after the earlier static block, or the row arrays it writes into would
		// still be null.
		initProductionAttributeDefinitions();
	}
}
