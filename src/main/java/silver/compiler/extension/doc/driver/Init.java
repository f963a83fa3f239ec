package silver.compiler.extension.doc.driver;

/**
 * Start-up of silver:compiler:extension:doc:driver: the documentation flags of the command line.
 */
public class Init {
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.extension.doc.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.util.cmdargs.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.extension.doc.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.extension.doc.core.Init.postInit();
		postInit();
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:docGeneration", false, silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:countUndoc", false, silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:printUndoc", false, silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:extension:doc:driver:parseDocs", false, silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_local__ON__silver_compiler_extension_doc_driver_docFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_printUndocFlag = 0;
	public static int count_local__ON__silver_compiler_extension_doc_driver_countUndocFlag = 0;

	public static final int silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	private static void setupInheritedAttributes() {
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:docGeneration";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:countUndoc";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:printUndoc";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:extension:doc:driver:parseDocs";
	}

	private static void initProductionAttributeDefinitions() {
		PdocFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdocFlag.prodleton);
		PprintUndocFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprintUndocFlag.prodleton);
		PcountUndocFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcountUndocFlag.prodleton);
		// The documentation flags join the driver's list of flags.
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PdocFlag.factory), new common.StringCatter("generate documentation for the grammars built"), new common.StringCatter("--doc"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PprintUndocFlag.factory), new common.StringCatter("list the declarations without doc comments"), new common.StringCatter("--print-undocumented"), silver.core.Pnothing.singleton), new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PcountUndocFlag.factory), new common.StringCatter("count the declarations without doc comments"), new common.StringCatter("--count-undocumented"), silver.core.Pnothing.singleton), common.ConsCell.nil)));
			}
		});
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_docGeneration__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = (final common.DecoratedNode context) -> false;

	}
}
