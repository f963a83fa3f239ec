/*
 * Sets up the runtime tables of the driver grammar that writes the Java files and the build file.
 * It fixes slot numbers for its CmdArgs attributes and writeSpec locals, adds four command-line
 * flags to parseArgs, gives those attributes their values on endCmdArgs, and appends the check,
 * generate and build actions to a compilation's postOps. Startup has three phases, initAllStatics,
 * init and postInit, and each one runs the same phase in the grammars this one builds on. Slot
 * numbers come from static initializers, names and definitions are written in init, and run-time
 * type information is registered in postInit.
 */
package silver.compiler.translation.java.driver;

/**
 * Runtime setup of the grammar that writes the generated Java files and the build file: its flags and the
 * actions run after a compilation.
 */
public class Init {

	/**
	 * There is one guard per phase, and each is set to true before any work is done, so a second
	 * call, or a call that comes back round through another grammar's Init, returns at once and
	 * each phase runs at most once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Names go into the occurs tables before anything else, at the indices fixed when the
		// class was loaded.
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.util.cmdargs.Init.init();
		Init.init();
		// This runs after every dependency's init, since it writes pieces and values into tables
		// that belong to the driver, driver.util and cmdargs grammars.
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		Init.postInit();
		// After all dependencies' postInit, each of the five CmdArgs attributes added here is
		// recorded with RTTIManager under its full name and slot index on CmdArgs.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:buildSingleJar", false, silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:includeRTJars", false, silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:jarImplVersion", false, silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:noJavaGeneration", false, silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:translation:java:driver:relativeJar", false, silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs);
	}

	/**
	 * These count the locals of each production and are advanced once per local as the static
	 * fields below are initialized; only the writeSpec counter is advanced in this class.
	 */
	public static int count_local__ON__silver_compiler_translation_java_driver_checkJarUpToDate = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_genBuild = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_genJava = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_includeRTJarFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_jarImplVersionFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_onejarFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_relativejarFlag = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_buildXml = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_includeInterfaceFiles = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_includeJavaFiles = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_jarName = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_pathLocation = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_writeSpec = 0;
	public static int count_local__ON__silver_compiler_translation_java_driver_zipfileset = 0;

	/**
	 * Static fields initialize in textual order, so srcPath takes writeSpec slot 0 and binPath
	 * slot 1, and the counter ends at 2.
	 */
	public static final int silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec = count_local__ON__silver_compiler_translation_java_driver_writeSpec++;
	public static final int silver_compiler_translation_java_driver_BuildProcess_sv_270_8_binPath__ON__silver_compiler_translation_java_driver_writeSpec = count_local__ON__silver_compiler_translation_java_driver_writeSpec++;
	/**
	 * The five CmdArgs slots are taken from the cmdargs grammar's shared synthesized-attribute
	 * counter, so their values depend on how many slots were taken before this class loaded; other
	 * code must index with these constants, never with fixed numbers.
	 */
	public static final int silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;


	/**
	 * Writes the full name of each local and attribute into the occurs table of its production or
	 * nonterminal, at the slot fixed above.
	 */
	private static void setupInheritedAttributes() {
		PwriteSpec.occurs_local[silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec] = "silver:compiler:translation:java:driver:writeSpec:local:silver:compiler:translation:java:driver:BuildProcess_sv:269:8:srcPath";
		PwriteSpec.occurs_local[silver_compiler_translation_java_driver_BuildProcess_sv_270_8_binPath__ON__silver_compiler_translation_java_driver_writeSpec] = "silver:compiler:translation:java:driver:writeSpec:local:silver:compiler:translation:java:driver:BuildProcess_sv:270:8:binPath";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:buildSingleJar";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:includeRTJars";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:jarImplVersion";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:noJavaGeneration";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:translation:java:driver:relativeJar";
	}

	/**
	 * Installs the attribute definitions of the seven driver productions and registers each one
	 * with RTTIManager, then adds to parseArgs, endCmdArgs, compilation and writeSpec.
	 */
	private static void initProductionAttributeDefinitions() {
		PcheckJarUpToDate.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcheckJarUpToDate.prodleton);
		PgenBuild.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PgenBuild.prodleton);
		PgenJava.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PgenJava.prodleton);
		PincludeRTJarFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PincludeRTJarFlag.prodleton);
		PjarImplVersionFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PjarImplVersionFlag.prodleton);
		PonejarFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PonejarFlag.prodleton);
		PrelativejarFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrelativejarFlag.prodleton);
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The four specs form one list ending in ConsCell.nil, in the order they are
				// written here.
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PonejarFlag.factory), new common.StringCatter("include the runtime libraries in the jar"), new common.StringCatter("--onejar"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PrelativejarFlag.factory), new common.StringCatter("refer to the runtime libraries by relative paths in the jar manifest"), new common.StringCatter("--relative-jar"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Poption(false, PincludeRTJarFlag.factory), new common.StringCatter("a jar to include in the built jar"), new common.StringCatter("--include-jar"), new silver.core.Pjust(false, new common.StringCatter("<jar>"))), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Poption(false, PjarImplVersionFlag.factory), new common.StringCatter("the implementation version recorded in the jar manifest"), new common.StringCatter("--jar-impl-version"), new silver.core.Pjust(false, new common.StringCatter("<version>"))), common.ConsCell.nil))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 40, 0, 52, 2, 1000, 1500);
			}
		});
		// These are the values of the new CmdArgs attributes on endCmdArgs: false for
		// buildSingleJar here and for relativeJar and noJavaGeneration below, an empty list for
		// includeRTJars, and an empty string for jarImplVersion, which buildXml treats as no
		// Implementation-Version.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 20, 2, 20, 28, 500, 526);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 21, 2, 21, 28, 530, 556);
			}
		};
		// With an empty list, no jars are added to the runtime list that buildXml builds.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 22, 2, 22, 28, 560, 586);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 23, 2, 23, 28, 590, 616);
			}
		};
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 24, 2, 24, 28, 620, 646);
			}
		};
		// The postOps collection is created only if no grammar has created it yet, which keeps
		// pieces added earlier; addPiece below needs it to be a CollectionAttribute.
		if (silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Check the jar, write the Java files of the grammars to translate, then the build file.
				final common.DecoratedNode a = (common.DecoratedNode) context.childAsIs(3);
				final Object silverGen = ((silver.compiler.driver.util.AsilverGen) context.childAsIs(4)).getAnno_silver_compiler_driver_util_silverGen();
				// specs reads allGrammars from the undecorated compilation inside a thunk, so
				// nothing is computed until an action demands it.
				final common.Thunk<Object> specs = new common.Thunk<Object>(() -> ((silver.compiler.driver.util.NCompilation) context.undecorate()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation));
				final Object toTranslate = context.localAsIsLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarsToTranslate__ON__silver_compiler_driver_util_compilation);
				// A single jarFile thunk is passed to both checkJarUpToDate and buildXml, so both
				// name the same jar.
				final common.Thunk<Object> jarFile = new common.Thunk<Object>(() -> PjarName.invoke(originCtx, context));
				// noJavaGeneration is passed as a thunk, and so is the build file's text, so
				// neither the flag nor buildXml is evaluated until the action that receives it
				// demands it.
				return new common.ConsCell(new PcheckJarUpToDate(false, new common.Thunk<Object>(() -> a.synthesized(Init.silver_compiler_translation_java_driver_noJavaGeneration__ON__silver_util_cmdargs_CmdArgs)), jarFile, specs, toTranslate),
					new common.ConsCell(new PgenJava(false, a, toTranslate, silverGen),
					new common.ConsCell(new PgenBuild(false, new common.StringCatter("build.xml"), new common.Thunk<Object>(() -> PbuildXml.invoke(originCtx, context, jarFile))), common.ConsCell.nil)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 60, 2, 66, 4, 1600, 1900);
			}
		});
		// srcPath and binPath join child 0 with no separator in between, so child 0 must end with
		// one: if it is "gen/" and grammarToPath gives "a/b/", srcPath is "gen/src/a/b/".
		PwriteSpec.localAttributes[Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The directory of the grammar under src/ of the generated-files location.
				return new common.StringCatter((common.StringCatter) context.childAsIs(0), new common.StringCatter(new common.StringCatter("src/"), silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, ((common.DecoratedNode) context.childAsIs(2)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 269, 2, 269, 70, 8070, 8138);
			}
		};
		// Follows srcPath with "bin/" in its place, which gives "gen/bin/a/b/" for the same
		// inputs.
		PwriteSpec.localAttributes[Init.silver_compiler_translation_java_driver_BuildProcess_sv_270_8_binPath__ON__silver_compiler_translation_java_driver_writeSpec] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The directory of the grammar under bin/ of the generated-files location.
				return new common.StringCatter((common.StringCatter) context.childAsIs(0), new common.StringCatter(new common.StringCatter("bin/"), silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, ((common.DecoratedNode) context.childAsIs(2)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 270, 2, 270, 70, 8100, 8168);
			}
		};
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
