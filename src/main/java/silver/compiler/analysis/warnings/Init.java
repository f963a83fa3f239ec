/*
 * Registers the production of the --warn-all flag and adds its spec to the flags collection of the
 * driver's argument parsing, which several grammars add to. initAllStatics, init and postInit each
 * walk the dependency grammars behind a one-time guard flag, so a repeated or cyclic call returns
 * at once. init records this grammar's slot names before calling its dependencies and installs its
 * equations after them.
 */
package silver.compiler.analysis.warnings;

/**
 * Runtime setup of the grammar of warning flags: the --warn-all flag.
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
		silver.util.cmdargs.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// This grammar declares no attributes, so there are no slot names to record and the method
		// is empty. It is called at the same point in init as in the other Init classes here.
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.driver.Init.init();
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
		silver.util.cmdargs.Init.postInit();
		Init.postInit();
	}

	public static int count_local__ON__silver_compiler_analysis_warnings_warnAllFlag = 0;



	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PwarnAllFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwarnAllFlag.prodleton);
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			// The piece is a one-element list: a flag spec tying the flag production's factory to
			// its help text and its option string, with Pnothing filling the spec's last field
			// with no value.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PwarnAllFlag.factory), new common.StringCatter("enable all warnings"), new common.StringCatter("--warn-all"), silver.core.Pnothing.singleton), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/Flags.sv"), 12, 0, 14, 2, 300, 420);
			}
		});
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
