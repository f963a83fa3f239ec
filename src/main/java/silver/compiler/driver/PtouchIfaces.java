/*
 * A driver action whose run attribute sets the modification time of each listed grammar's
 * Silver.svi interface file to the moment the action runs, and whose order attribute is the
 * constant 6. Each node holds two children: r, a list of decorated root specs, and silverGen, a
 * path prefix. Each child is stored as given and demanded on first access.
 * initProductionAttributeDefinitions puts both attribute definitions into static tables shared by
 * every instance and read through getSynthesized. The Prodleton rebuilds a node from an AST after
 * checking its type and shape, and the Factory builds one from a children array.
 */
package silver.compiler.driver;

/**
 * Renews the time stamps of the interface files of the compiled grammars.
 */
public final class PtouchIfaces extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Child slot numbers. The run definition uses them with context.childAsIs to read the list of
	 * specs and the path prefix.
	 */
	public static final int i_r = 0;
	public static final int i_silverGen = 1;
	public static final String[] childNames = {"r", "silverGen"};
	/**
	 * Both entries are null, matching isChildDecorable, which returns false for every index.
	 */
	public static final String[] childTypes = {null, null};
	/**
	 * The count of locals comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_touchIfaces;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers in Init. Every slot stays null until
	 * initProductionAttributeDefinitions fills the run and order slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * No row is allocated in this class, which matches neither child being decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either the unevaluated child or, after its getter has run once, the
	 * demanded value.
	 */
	private Object child_r;
	private Object child_silverGen;
	/**
	 * isUnique goes to the superclass; origin is accepted but not stored.
	 */
	public PtouchIfaces(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_r, final Object c_silverGen) {
		super(isUnique);
		this.child_r = c_r;
		this.child_silverGen = c_silverGen;
	}
	public PtouchIfaces(final silver.core.NOriginInfo origin, final Object c_r, final Object c_silverGen) { this(origin, false, c_r, c_silverGen); }
	public PtouchIfaces(final boolean isUnique, final Object c_r, final Object c_silverGen) { this(null, isUnique, c_r, c_silverGen); }
	public PtouchIfaces(final Object c_r, final Object c_silverGen) { this((silver.core.NOriginInfo) null, c_r, c_silverGen); }

	/**
	 * Demands the child, stores the result back into the field so later calls skip the demand, and
	 * casts it to ConsCell, so a value of another type fails here.
	 */
	public final common.ConsCell getChild_r() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_r);
		child_r = result;
		return result;
	}
	public final common.StringCatter getChild_silverGen() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_silverGen);
		child_silverGen = result;
		return result;
	}

	@Override
	public final PtouchIfaces updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtouchIfaces(null, false, child_r, child_silverGen);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "r";
		case 1: return "silverGen";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_r();
		case 1: return getChild_silverGen();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_r;
		case 1: return child_silverGen;
		default: return null;
		}
	}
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
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtouchIfaces(null, false, child_r, child_silverGen);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:touchIfaces erroneously called evalForward");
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
	public String getName() { return "silver:compiler:driver:touchIfaces"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	/**
	 * Until this runs, getSynthesized returns null for the run and order slots, so it must be
	 * called before any node's attributes are evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The interface files of the grammars get the current time, so that an interface file is
				// never older than the build that checked it.
				return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {
					new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {silver.core.Punit.singleton}, null),
					new common.NodeFactory<silver.core.NIO>() {
						public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
							// One clock reading is taken before the loop, so every interface file
							// touched in one run gets the same modification time.
							final long now = System.currentTimeMillis();
							// Walks the list until nil. An empty r touches nothing and still
							// yields the same result.
							for (common.ConsCell s = (common.ConsCell) context.childAsIs(i_r); !s.nil(); s = s.tail()) {
								final common.DecoratedNode spec = (common.DecoratedNode) s.head();
								// The path is plain concatenation with no separators added. With
								// silverGen "gen/" and grammarToPath giving "x/y/", the file is
								// "gen/src/x/y/Silver.svi", so silverGen must end with a
								// separator.
								final java.io.File iface = new java.io.File(context.childAsIs(i_silverGen).toString() + "src/" + silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)) + "Silver.svi");
								// A spec whose interface file is absent is skipped; no file is
								// created.
								if (iface.isFile()) {
									iface.setLastModified(now);
								}
							}
							// Whatever the loop did, the action's result is pure 0.
							return (silver.core.NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(0)}, null);
						}
						public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:Unit")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer"))); }
						public final String toString() { return "lambda at silver:compiler:driver:DriverAction.sv:90:4"; }
					}}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), 88, 2, 96, 4, 2700, 3150);
			}
		};
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// A constant; neither child is read to produce it.
				return Integer.valueOf(6);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), 98, 2, 98, 16, 3154, 3168);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PtouchIfaces> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PtouchIfaces> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtouchIfaces> {
		@Override
		public PtouchIfaces reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:touchIfaces AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:touchIfaces expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected name array is empty, so any annotation name at all makes the comparison
			// fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:touchIfaces expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_r;
			try {
				// A failure reifying a child is rethrown with the child's name, the child count
				// and its index, here "r", 2 and 0.
				c_r = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:touchIfaces", "r", 2, 0, e);
			}
			final Object c_silverGen;
			try {
				c_silverGen = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:touchIfaces", "silverGen", 2, 1, e);
			}
			return new PtouchIfaces(null, false, c_r, c_silverGen);
		}
		@Override
		public PtouchIfaces constructDirect(final Object[] children, final Object[] annos) {
			// annos is not read because the production takes none.
			return new PtouchIfaces((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:driver:touchIfaces"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() { return silver.compiler.driver.util.NDriverAction.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:DriverAction ::= [Decorated silver:compiler:driver:util:RootSpec] String)"; }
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

	public static final common.NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NDriverAction> {
		@Override
		public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes r and children[1] becomes silverGen; annotations is not read.
			return new PtouchIfaces(null, false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		@Override
		public final String toString() { return "silver:compiler:driver:touchIfaces"; }
	}
}
