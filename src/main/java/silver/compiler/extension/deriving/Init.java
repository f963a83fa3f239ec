/*
 * Runs the three start-up phases of the deriving grammar, each guarded by its own flag so that
 * only the first call of a phase does any work. initAllStatics and postInit hand the same phase to
 * the langutil, core, definition core, env, type and type syntax grammars this one depends on.
 * init runs setupInheritedAttributes, then those grammars' init, and ends by registering the
 * derive terminal and the four productions with RTTIManager.
 */
package silver.compiler.extension.deriving;

/**
 * Start-up of silver:compiler:extension:deriving: "derive Eq, Ord on Foo, Bar;".
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls, so a phase entered again while it is still
	 * running returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		postInit();

	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl_c = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl = 0;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveTCsOnOneNTDcl = 0;
	/**
	 * PderiveDcl copies this counter into num_local_attrs when its class loads, so any slot must
	 * be counted before then.
	 */
	public static int count_local__ON__silver_compiler_extension_deriving_deriveDcl = 0;


	static final common.DecoratedNode context = common.TopNode.singleton;

	private static void setupInheritedAttributes() {
	}

	/**
	 * Each production fills its static attribute tables before its prodleton is registered, so a
	 * registered production is already complete.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TDerive_t.terminalton);
		PderiveTCsOnNTListDcl_c.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PderiveTCsOnNTListDcl_c.prodleton);
		PderiveTCsOnNTListDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PderiveTCsOnNTListDcl.prodleton);
		PderiveTCsOnOneNTDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PderiveTCsOnOneNTDcl.prodleton);
		PderiveDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PderiveDcl.prodleton);
	}
}
