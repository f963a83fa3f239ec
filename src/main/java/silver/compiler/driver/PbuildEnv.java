/*
 * Builds a BuildEnv value that has no children and exactly four annotations: grammarPath
 * ([String]), silverGen (String), silverHome (String) and silverHostGen ([String]). They are
 * handed in that order to the NBuildEnv constructor, and updateAnnos reads them back from its anno
 * fields. The only equation, defaultSilverGen, appends "generated/" to silverHome, and the static
 * block at the end installs it when the class loads. Prodleton checks and reifies the four
 * annotations from an AST. Factory and constructDirect take them by position from an array.
 */
package silver.compiler.driver;

/**
 * The build environment the driver settles on: the grammar path, where generated files go, the home
 * directory and the directories holding interface files of other builds.
 */
public final class PbuildEnv extends silver.compiler.driver.util.NBuildEnv {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * With no locals, every local array has length zero, so any local lookup by index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = 0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * With no children, getChildInheritedAttributes also throws for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only the four annotation values reach the superclass; origin and isUnique are not passed on.
	 */
	public PbuildEnv(final silver.core.NOriginInfo origin, final boolean isUnique, final Object a_silver_compiler_driver_util_grammarPath, final Object a_silver_compiler_driver_util_silverGen, final Object a_silver_compiler_driver_util_silverHome, final Object a_silver_compiler_driver_util_silverHostGen) {
		super(a_silver_compiler_driver_util_grammarPath, a_silver_compiler_driver_util_silverGen, a_silver_compiler_driver_util_silverHome, a_silver_compiler_driver_util_silverHostGen);
	}
	public PbuildEnv(final silver.core.NOriginInfo origin, final Object a_silver_compiler_driver_util_grammarPath, final Object a_silver_compiler_driver_util_silverGen, final Object a_silver_compiler_driver_util_silverHome, final Object a_silver_compiler_driver_util_silverHostGen) { this(origin, false, a_silver_compiler_driver_util_grammarPath, a_silver_compiler_driver_util_silverGen, a_silver_compiler_driver_util_silverHome, a_silver_compiler_driver_util_silverHostGen); }
	public PbuildEnv(final boolean isUnique, final Object a_silver_compiler_driver_util_grammarPath, final Object a_silver_compiler_driver_util_silverGen, final Object a_silver_compiler_driver_util_silverHome, final Object a_silver_compiler_driver_util_silverHostGen) { this(null, isUnique, a_silver_compiler_driver_util_grammarPath, a_silver_compiler_driver_util_silverGen, a_silver_compiler_driver_util_silverHome, a_silver_compiler_driver_util_silverHostGen); }
	public PbuildEnv(final Object a_silver_compiler_driver_util_grammarPath, final Object a_silver_compiler_driver_util_silverGen, final Object a_silver_compiler_driver_util_silverHome, final Object a_silver_compiler_driver_util_silverHostGen) { this((silver.core.NOriginInfo) null, a_silver_compiler_driver_util_grammarPath, a_silver_compiler_driver_util_silverGen, a_silver_compiler_driver_util_silverHome, a_silver_compiler_driver_util_silverHostGen); }


	@Override
	public final PbuildEnv updateAnnos(final Object[] annos) {
		// A null array means no change and returns this same node.
		if (annos == null) { return this; }
		assert annos.length == 4;
		// Each non-null entry replaces the annotation at that position, and a null entry keeps the
		// current value. For example, {null, "out/", null, null} gives a copy with silverGen
		// "out/" and the other three unchanged. The copy has no origin and is not unique.
		return new PbuildEnv(null, false, annos[0] != null ? annos[0] : anno_silver_compiler_driver_util_grammarPath, annos[1] != null ? annos[1] : anno_silver_compiler_driver_util_silverGen, annos[2] != null ? annos[2] : anno_silver_compiler_driver_util_silverHome, annos[3] != null ? annos[3] : anno_silver_compiler_driver_util_silverHostGen);
	}
	/**
	 * Because there are no children, every child query returns null or false for any index.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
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
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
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
	public String getName() { return "silver:compiler:driver:buildEnv"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"); }

	static void initProductionAttributeDefinitions() {
		// The default generated-files location lives under the home directory.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_defaultSilverGen__ON__silver_compiler_driver_util_BuildEnv] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// This is plain concatenation with no separator added. A silverHome of
				// "/opt/silver/" gives "/opt/silver/generated/", while "/opt/silver" would give
				// "/opt/silvergenerated/".
				return new common.StringCatter(((silver.compiler.driver.util.AsilverHome) context.getNode()).getAnno_silver_compiler_driver_util_silverHome(), new common.StringCatter("generated/"));
			}
			public final silver.core.NLocation getSourceLocation() {
				// This reports where the equation is defined in the grammar source, for use in
				// error reports.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/Command.sv"), 213, 2, 213, 52, 6820, 6870);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PbuildEnv> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PbuildEnv> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbuildEnv> {
		@Override
		public PbuildEnv reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:buildEnv AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:buildEnv expected 0 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals is order-sensitive, so the four annotation names must come in exactly
			// this order and with no extras.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:driver:util:grammarPath", "silver:compiler:driver:util:silverGen", "silver:compiler:driver:util:silverHome", "silver:compiler:driver:util:silverHostGen"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:buildEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object a_silver_compiler_driver_util_grammarPath;
			try {
				// grammarPath is reified as a list of strings; silverGen and silverHome below are
				// single strings, and silverHostGen is again a list.
				a_silver_compiler_driver_util_grammarPath = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure is wrapped with the production and annotation name, so a bad value
				// points at its annotation.
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:buildEnv", "silver:compiler:driver:util:grammarPath", e);
			}
			final Object a_silver_compiler_driver_util_silverGen;
			try {
				a_silver_compiler_driver_util_silverGen = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:buildEnv", "silver:compiler:driver:util:silverGen", e);
			}
			final Object a_silver_compiler_driver_util_silverHome;
			try {
				a_silver_compiler_driver_util_silverHome = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:buildEnv", "silver:compiler:driver:util:silverHome", e);
			}
			final Object a_silver_compiler_driver_util_silverHostGen;
			try {
				a_silver_compiler_driver_util_silverHostGen = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), annotationASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:buildEnv", "silver:compiler:driver:util:silverHostGen", e);
			}
			return new PbuildEnv(null, false, a_silver_compiler_driver_util_grammarPath, a_silver_compiler_driver_util_silverGen, a_silver_compiler_driver_util_silverHome, a_silver_compiler_driver_util_silverHostGen);
		}
		@Override
		public PbuildEnv constructDirect(final Object[] children, final Object[] annos) {
			// The children array is ignored, and annos must hold the four values in declaration
			// order.
			return new PbuildEnv((silver.core.NOriginInfo) null, false, annos[0], annos[1], annos[2], annos[3]);
		}
		@Override
		public String getName() { return "silver:compiler:driver:buildEnv"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NBuildEnv> getNonterminalton() { return silver.compiler.driver.util.NBuildEnv.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:BuildEnv ::= ; silver:compiler:driver:util:grammarPath::[String] ; silver:compiler:driver:util:silverGen::String ; silver:compiler:driver:util:silverHome::String ; silver:compiler:driver:util:silverHostGen::[String])"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 4; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NBuildEnv> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NBuildEnv> {
		@Override
		public final silver.compiler.driver.util.NBuildEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are taken by position, so the array must have at least four entries in
			// the order grammarPath, silverGen, silverHome, silverHostGen.
			return new PbuildEnv(null, false, annotations[0], annotations[1], annotations[2], annotations[3]);
		}
		@Override
		public final common.TypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")); }
		@Override
		public final String toString() { return "silver:compiler:driver:buildEnv"; }
	}

	// Not listed in the Init of the grammar: the equations are installed when the class is loaded.
	static {
		// Running this at class load means the defaultSilverGen equation is in place before any
		// BuildEnv node of this production is decorated.
		initProductionAttributeDefinitions();
	}
}
