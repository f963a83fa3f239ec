/*
 * Starts the list module in three phases, initAllStatics, init and postInit, and each phase runs
 * at most once because of its own flag. Each phase sets its flag before calling the same phase on
 * every module this one depends on, so any call that comes back into it returns at once instead of
 * looping. In init, the dependencies start first; only after they return are this module's
 * terminals and productions registered and their attribute equations installed.
 */
package silver.compiler.modification.list;

/**
 * Start-up of silver:compiler:modification:list: the list type [a] and list literals [e1, e2].
 */
public class Init {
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
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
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
		silver.compiler.analysis.typechecking.core.Init.init();
		init();
		// Runs last in init, after every dependency's init has returned.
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
		silver.compiler.analysis.typechecking.core.Init.postInit();
		postInit();

	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_local__ON__silver_compiler_modification_list_listType = 0;
	public static int count_local__ON__silver_compiler_modification_list_listCtrType = 0;
	public static int count_local__ON__silver_compiler_modification_list_listTypeExpr = 0;
	public static int count_local__ON__silver_compiler_modification_list_listCtrTypeExpr = 0;
	/**
	 * PfullList reads this once, when that class initializes, to size its local-attribute tables.
	 */
	public static int count_local__ON__silver_compiler_modification_list_fullList = 0;


	static final common.DecoratedNode context = common.TopNode.singleton;

	private static void setupInheritedAttributes() {
	}

	/**
	 * The two bracket terminals are registered first. For each production, its attribute equations
	 * are installed before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TLSqr_t.terminalton);
		common.RTTIManager.registerTerminal(TRSqr_t.terminalton);
		PlistType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlistType.prodleton);
		PlistCtrType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlistCtrType.prodleton);
		PlistTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlistTypeExpr.prodleton);
		PlistCtrTypeExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlistCtrTypeExpr.prodleton);
		PfullList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfullList.prodleton);
	}
}
