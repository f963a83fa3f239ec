/*
 * Defines the DriverAction node that writes one build file. Its run attribute is an IO action that
 * writes the second child's string to the path held in the first child, then yields 0. Its order
 * attribute is the constant 5. The two children are stored as Objects that may still be
 * unevaluated; the typed getters force them on first access and store the forced value back. Nodes
 * come from the constructors, from Factory given a child array, or from Prodleton.reify given an
 * AST, which first checks type, arity and annotations. The run and order slots of the shared
 * synthesizedAttributes table are filled by initProductionAttributeDefinitions.
 */
package silver.compiler.translation.java.driver;

/**
 * Writes the build file of the compilation.
 */
public final class PgenBuild extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Positions of the two children, shared by getChild, getNameOfChild and the
	 * context.childAsIsLazy calls in the run equation. They must follow the order of childNames
	 * and of the constructor parameters.
	 */
	public static final int i_buildFileLocation = 0;
	public static final int i_buildXml = 1;
	/**
	 * Child names in index order, handed out by Prodleton.getChildNames. getNameOfChild repeats
	 * the same strings in a switch, so a rename has to change both places.
	 */
	public static final String[] childNames = {"buildFileLocation", "buildXml"};
	public static final String[] childTypes = {null, null};
	/**
	 * Local-attribute count read from this package's Init counter when the class initializes. It
	 * sizes every per-local table below, and getNumberOfLocalAttrs reports it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_driver_genBuild;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, sized by num_syn_attrs and shared by
	 * every PgenBuild node. getSynthesized indexes it directly, so an index past its end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, read through getChildInheritedAttributes. No row is assigned in this
	 * class.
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
	 * Holds either the value the constructor received or, once getChild_buildFileLocation has run,
	 * the StringCatter it produced.
	 */
	private Object child_buildFileLocation;
	private Object child_buildXml;
	/**
	 * The origin argument is not stored; only isUnique reaches the superclass.
	 */
	public PgenBuild(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_buildFileLocation, final Object c_buildXml) {
		super(isUnique);
		this.child_buildFileLocation = c_buildFileLocation;
		this.child_buildXml = c_buildXml;
	}
	public PgenBuild(final silver.core.NOriginInfo origin, final Object c_buildFileLocation, final Object c_buildXml) { this(origin, false, c_buildFileLocation, c_buildXml); }
	public PgenBuild(final boolean isUnique, final Object c_buildFileLocation, final Object c_buildXml) { this(null, isUnique, c_buildFileLocation, c_buildXml); }
	/**
	 * The cast picks the constructor that takes an origin, which in turn passes isUnique as false.
	 */
	public PgenBuild(final Object c_buildFileLocation, final Object c_buildXml) { this((silver.core.NOriginInfo) null, c_buildFileLocation, c_buildXml); }

	/**
	 * Forces the child with common.Util.demand, casts it to StringCatter and writes it back into
	 * the field, so later calls skip the forcing. A child that is not a string fails here with
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_buildFileLocation() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_buildFileLocation);
		child_buildFileLocation = result;
		return result;
	}
	/**
	 * Same forcing and write-back as getChild_buildFileLocation, applied to the file contents.
	 */
	public final common.StringCatter getChild_buildXml() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_buildXml);
		child_buildXml = result;
		return result;
	}

	/**
	 * The assertion requires a node that is not marked unique. A null array returns this node
	 * unchanged. Otherwise the array must be empty, since the production has no annotations, and
	 * the result is a fresh non-unique node that shares the same child objects, forced or not.
	 */
	@Override
	public final PgenBuild updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PgenBuild(null, false, child_buildFileLocation, child_buildXml);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "buildFileLocation";
		case 1: return "buildXml";
		default: return null;
		}
	}
	/**
	 * Every index answers false, including out-of-range ones, so neither string child is ever
	 * decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	/**
	 * Forces the child through its typed getter, while getChildLazy below returns the stored
	 * object as it is. Any index other than 0 or 1 gives null in both methods.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_buildFileLocation();
		case 1: return getChild_buildXml();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_buildFileLocation;
		case 1: return child_buildXml;
		default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so no child has a decoration site and every index
	 * yields null.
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
	 * Builds a fresh non-unique node from the same child objects; the context argument is not
	 * used.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PgenBuild(null, false, child_buildFileLocation, child_buildXml);
	}
	/**
	 * hasForward is false, and evalForward throws SilverInternalError whenever it is reached.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:translation:java:driver:genBuild erroneously called evalForward");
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
	public String getName() { return "silver:compiler:translation:java:driver:genBuild"; }
	/**
	 * Each call builds a new BaseTypeRep naming the DriverAction nonterminal, the same type every
	 * node of this class reports.
	 */
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	/**
	 * Fills the two slots of the shared synthesizedAttributes table that this production defines,
	 * at indices taken from the driver-util Init class. It has to run before any node's run or
	 * order attribute is demanded, because until then those slots hold null.
	 */
	static void initProductionAttributeDefinitions() {
		// applySecond sequences the file write before pure(0): the write runs first, its own
		// result is dropped, and the action's value is 0. Both children go in through
		// childAsIsLazy, so neither string is forced while the action is being built. The pure(0)
		// action is wrapped in a Thunk and is built only when applySecond asks for it.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Writes the Ant build file that compiles the generated files and packs the jar.
				return silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(),
					new silver.core.PwriteFile(false, context.childAsIsLazy(i_buildFileLocation), context.childAsIsLazy(i_buildXml)),
					new common.Thunk<Object>(() -> new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(0)}, null)));
			}
			// Reports where in the grammar source this equation is written, as a Ploc.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 92, 2, 94, 4, 2400, 2520);
			}
		};
		// The order equation is the constant 5; PgenJava's is 4.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Integer.valueOf(5);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 96, 2, 96, 16, 2524, 2538);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PgenBuild> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PgenBuild> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgenBuild> {
		/**
		 * Rebuilds a node from an AST. The checks run in this order: the requested result type
		 * must unify with DriverAction, there must be exactly two child ASTs, and the annotation
		 * names must equal the empty list. Each failed check throws SilverError; for example,
		 * three child ASTs produce the message "expected 2 child(ren), but got 3.". Each child is
		 * then reified as a String, and a failure there is rethrown as ChildReifyTraceException
		 * carrying the child's name, the child count 2 and its index.
		 */
		@Override
		public PgenBuild reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:genBuild AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:genBuild expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:genBuild expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_buildFileLocation;
			try {
				c_buildFileLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:genBuild", "buildFileLocation", 2, 0, e);
			}
			final Object c_buildXml;
			try {
				c_buildXml = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:genBuild", "buildXml", 2, 1, e);
			}
			return new PgenBuild(null, false, c_buildFileLocation, c_buildXml);
		}
		/**
		 * Takes the first two entries of children and ignores annos. The array's length is not
		 * checked, so fewer than two entries throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PgenBuild constructDirect(final Object[] children, final Object[] annos) {
			return new PgenBuild((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:translation:java:driver:genBuild"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() { return silver.compiler.driver.util.NDriverAction.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:DriverAction ::= String String)"; }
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
		/**
		 * Ignores the origin context and the annotations, and builds a non-unique node from
		 * children[0] and children[1].
		 */
		@Override
		public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PgenBuild(null, false, children[0], children[1]);
		}
		/**
		 * The function type is built curried: a two-argument FunctionTypeRep applied to String,
		 * then to String again, then to the DriverAction result. This matches getTypeUnparse.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:driver:genBuild"; }
	}
}
