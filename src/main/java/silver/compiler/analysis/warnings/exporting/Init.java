/*
 * Wires the --dump-export-graph option into the compiler. It registers the flag and action
 * productions and claims a synthesized slot on CmdArgs for the setting. It gives the end of the
 * parsed argument list a value of false for that slot. It also adds a post-operation piece to
 * every compilation, which schedules the dump action over all grammars when the setting is true.
 * Slots are claimed when the class loads, names are recorded before the dependencies' init,
 * equations are installed after it, and the attribute is registered with the runtime type manager
 * only in postInit.
 */
package silver.compiler.analysis.warnings.exporting;

/**
 * Runtime setup of the export graph grammar: its flag and the action writing the graph.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.util.cmdargs.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		Init.postInit();
		// Tells the runtime type manager that the setting occurs on CmdArgs, under the slot
		// claimed at load. It comes after every dependency's postInit, as the registrations of the
		// other grammars here do.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:analysis:warnings:exporting:dumpExportGraph", false, silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs);
	}

	public static int count_local__ON__silver_compiler_analysis_warnings_exporting_dumpExportGraphAction = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_exporting_dumpExportGraphFlag = 0;
	public static int count_local__ON__silver_compiler_analysis_warnings_exporting_generateDotExportGraph = 0;

	/**
	 * Claims the next index of CmdArgs's synthesized slots. The counter is shared with the other
	 * grammars that add attributes to CmdArgs (the flow warnings grammar claims eight). The number
	 * therefore depends on which Init classes load first, and it must be read from this field
	 * rather than assumed.
	 */
	public static final int silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;


	private static void setupInheritedAttributes() {
		// Records the attribute's full name at its slot, so the index can be mapped back to a
		// name. This runs before any dependency's init.
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:analysis:warnings:exporting:dumpExportGraph";
	}

	private static void initProductionAttributeDefinitions() {
		// Each production builds its own equation tables before it is registered with the runtime.
		PdumpExportGraphAction.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdumpExportGraphAction.prodleton);
		PdumpExportGraphFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdumpExportGraphFlag.prodleton);
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			// Adds one flag spec to the parser's flags: the --dump-export-graph option with its
			// help text, built on the flag production's factory.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PdumpExportGraphFlag.factory), new common.StringCatter("dump the grammar export graph to exports.dot"), new common.StringCatter("--dump-export-graph"), silver.core.Pnothing.singleton), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/exporting/Flags.sv"), 14, 0, 16, 2, 400, 520);
			}
		});
		// Equation on the empty end of the parsed argument list: the setting is false there.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/exporting/Flags.sv"), 10, 2, 10, 29, 300, 327);
			}
		};
		// Another grammar may already have created the postOps collection on compilation. It is
		// created only while the slot is still empty, so pieces added by different grammars land
		// in one collection and none replaces another.
		if (silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
			silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// Child 3 of the compilation is read as its decorated command-line arguments. When
				// their setting is true, the piece is a one-element list holding the dump action;
				// otherwise it is empty, so postOps only grows when asked. The action receives
				// allGrammars of the undecorated compilation through a thunk, so that list is
				// computed only if the action reads it.
				final common.OriginContext originCtx = context.originCtx;
				// The export graph is written when asked for.
				return ((Boolean) ((common.DecoratedNode) context.childAsIs(3)).synthesized(Init.silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
					? new common.ConsCell(new PdumpExportGraphAction(false, new common.Thunk<Object>(() -> ((silver.compiler.driver.util.NCompilation) context.undecorate()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation))), common.ConsCell.nil)
					: common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/exporting/Graph.sv"), 20, 2, 22, 4, 600, 760);
			}
		});
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
