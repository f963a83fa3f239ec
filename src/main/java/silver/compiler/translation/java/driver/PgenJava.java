/*
 * Defines the DriverAction node that writes the generated Java files for a list of grammar specs.
 * Its run attribute yields an IO action that checks the command-line node first. Unless that node
 * reports noJavaGeneration, the action hands each spec in turn to PwriteSpec, together with the
 * silverGen string and the first components of that spec's genFiles and genBinaryFiles pairs, and
 * then yields 0. Its order attribute is the constant 4. The three children are held as possibly
 * unevaluated Objects and are forced and cached by the typed getters. Nodes are built by the
 * constructors, by Factory from a child array, or by Prodleton.reify from an AST.
 */
package silver.compiler.translation.java.driver;

/**
 * Writes the Java files generated for the grammars that were translated.
 */
public final class PgenJava extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Positions of the children, used by getChild and by the childAsIs and childAsIsLazy calls in
	 * the run equation. They follow the order of the constructor parameters and of childNames.
	 */
	public static final int i_a = 0;
	public static final int i_specs = 1;
	public static final int i_silverGen = 2;
	public static final String[] childNames = {"a", "specs", "silverGen"};
	public static final String[] childTypes = {null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_driver_genJava;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every PgenJava node and sized by num_syn_attrs. Only the run and order slots are
	 * assigned in this class; getSynthesized returns whatever sits at an index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child, returned by getChildInheritedAttributes. No row is assigned in
	 * this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the constructor received. It is replaced by the forced
	 * value on the first typed access.
	 */
	private Object child_a;
	private Object child_specs;
	private Object child_silverGen;
	/**
	 * The origin argument is not stored; only isUnique reaches the superclass.
	 */
	public PgenJava(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_a, final Object c_specs, final Object c_silverGen) {
		super(isUnique);
		this.child_a = c_a;
		this.child_specs = c_specs;
		this.child_silverGen = c_silverGen;
	}
	public PgenJava(final silver.core.NOriginInfo origin, final Object c_a, final Object c_specs, final Object c_silverGen) { this(origin, false, c_a, c_specs, c_silverGen); }
	public PgenJava(final boolean isUnique, final Object c_a, final Object c_specs, final Object c_silverGen) { this(null, isUnique, c_a, c_specs, c_silverGen); }
	public PgenJava(final Object c_a, final Object c_specs, final Object c_silverGen) { this((silver.core.NOriginInfo) null, c_a, c_specs, c_silverGen); }

	/**
	 * Forces child a and caches it. It has to be a DecoratedNode, the decorated CmdArgs named in
	 * getTypeUnparse, or the cast throws ClassCastException.
	 */
	public final common.DecoratedNode getChild_a() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_a);
		child_a = result;
		return result;
	}
	/**
	 * Forces the spec list and caches it as a ConsCell. An empty list is a valid value, and run
	 * then writes nothing.
	 */
	public final common.ConsCell getChild_specs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_specs);
		child_specs = result;
		return result;
	}
	/**
	 * Forces the silverGen string and caches it as a StringCatter.
	 */
	public final common.StringCatter getChild_silverGen() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_silverGen);
		child_silverGen = result;
		return result;
	}

	/**
	 * The assertion requires a non-unique node. A null array returns this node unchanged.
	 * Otherwise the array must be empty, and the result is a fresh non-unique node that shares all
	 * three child objects as they are.
	 */
	@Override
	public final PgenJava updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PgenJava(null, false, child_a, child_specs, child_silverGen);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "a";
		case 1: return "specs";
		case 2: return "silverGen";
		default: return null;
		}
	}
	/**
	 * No child is decorable; every index, the default included, answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}
	/**
	 * Forces through the typed getters, whereas getChildLazy returns the stored objects without
	 * forcing. Indices outside 0 to 2 give null in both methods.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_a();
		case 1: return getChild_specs();
		case 2: return getChild_silverGen();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_a;
		case 1: return child_specs;
		case 2: return child_silverGen;
		default: return null;
		}
	}
	/**
	 * Only a default branch, so every index yields null: no child has a decoration site.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * A fresh non-unique node over the same child objects; the context argument is not used.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PgenJava(null, false, child_a, child_specs, child_silverGen);
	}
	/**
	 * With hasForward false, any call to evalForward throws SilverInternalError.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:translation:java:driver:genJava erroneously called evalForward");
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
	public String getName() { return "silver:compiler:translation:java:driver:genJava"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	/**
	 * Registers the run and order equations in the static table, at slot indices owned by the
	 * driver-util Init class. Nodes built before this call still see the equations, because
	 * getSynthesized reads the table on every call.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			// The flag test goes through childAsIs on child a, so checking it forces the decorated
			// command-line node. When the flag is true, neither specs nor silverGen is evaluated,
			// and the result is pure(0), the same value the writing branch ends with.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each grammar to translate gets its generated files written under silverGen; nothing is written
				// with --dont-translate style flags that ask for no Java.
				if (((Boolean) ((common.DecoratedNode) context.childAsIs(i_a)).synthesized(Init.silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs)).booleanValue()) {
					return new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(0)}, null);
				}
				// traverse_ runs the per-spec function over the specs list in list order and
				// discards each spec's result. applySecond then replaces the overall result with
				// 0, so an empty specs list writes nothing and still yields 0. Both arguments are
				// Thunks, so the traversal and the pure(0) action are built only when applySecond
				// demands them.
				return silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(),
					new common.Thunk<Object>(() -> silver.core.Ptraverse_.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.NodeFactory<silver.core.NIO>() {
						// The per-spec function passed to traverse_. It receives the decorated
						// RootSpec as its single positional argument and returns that spec's IO
						// action.
						public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] specArgs, final Object[] namedArgs) {
							// demandIndex forces the argument at position 0; namedArgs is not
							// used.
							final common.DecoratedNode spec = (common.DecoratedNode) common.Util.demandIndex(specArgs, 0);
							// The files this grammar generates stay; anything else in its directory is removed.
							final java.util.ArrayList<Object> keep = new java.util.ArrayList<Object>();
							// Each genFiles entry is a pair, and only its first component is kept.
							// List order is preserved and duplicates are not removed, so a value
							// that appears in both lists is kept twice.
							for (common.ConsCell f = (common.ConsCell) spec.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec); !f.nil(); f = f.tail()) {
								keep.add(((silver.core.Afst) f.head()).getAnno_silver_core_fst());
							}
							// The same collection over genBinaryFiles, appended after the genFiles
							// entries. A spec whose two lists are both empty passes an empty keep
							// list.
							for (common.ConsCell f = (common.ConsCell) spec.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec); !f.nil(); f = f.tail()) {
								keep.add(((silver.core.Afst) f.head()).getAnno_silver_core_fst());
							}
							// silverGen is passed lazily, keep is turned into a cons list in
							// insertion order, and the spec goes in decorated. For example,
							// genFiles with first components x and y and genBinaryFiles with z
							// give keep = [x, y, z].
							return PwriteSpec.invoke(originCtx, context.childAsIsLazy(i_silverGen), common.ConsCell.fromList(keep), spec);
						}
						// The lambda's declared type, built curried: a one-argument function from
						// Decorated RootSpec to IO Unit.
						public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit"))); }
						// The label used when this function object is printed.
						public final String toString() { return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:80:4"; }
					}, context.childAsIsLazy(i_specs))),
					new common.Thunk<Object>(() -> new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(0)}, null)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 78, 2, 84, 4, 2000, 2300);
			}
		};
		// The order equation is the constant 4, one less than PgenBuild's 5.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Integer.valueOf(4);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 86, 2, 86, 16, 2304, 2318);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PgenJava> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PgenJava> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgenJava> {
		@Override
		public PgenJava reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:genJava AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:genJava expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:genJava expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_a;
			try {
				c_a = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:genJava", "a", 3, 0, e);
			}
			final Object c_specs;
			try {
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:genJava", "specs", 3, 1, e);
			}
			final Object c_silverGen;
			try {
				c_silverGen = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:genJava", "silverGen", 3, 2, e);
			}
			return new PgenJava(null, false, c_a, c_specs, c_silverGen);
		}
		/**
		 * Takes children[0] to children[2] without a length check and ignores annos.
		 */
		@Override
		public PgenJava constructDirect(final Object[] children, final Object[] annos) {
			return new PgenJava((silver.core.NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		@Override
		public String getName() { return "silver:compiler:translation:java:driver:genJava"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() { return silver.compiler.driver.util.NDriverAction.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:DriverAction ::= Decorated silver:util:cmdargs:CmdArgs [Decorated silver:compiler:driver:util:RootSpec] String)"; }
		@Override
		public int getChildCount() { return 3; }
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
			return new PgenJava(null, false, children[0], children[1], children[2]);
		}
		/**
		 * Curried function type: a three-argument FunctionTypeRep applied in turn to Decorated
		 * CmdArgs, a list of Decorated RootSpec, and String, giving DriverAction.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:driver:genJava"; }
	}
}
