/*
 * Guards the treemap grammar's start-up hooks with one flag each, so each hook runs its body at
 * most once, and each hook also calls the core grammar's matching hook. It also holds the
 * local-attribute counters for the grammar's functions.
 */
package silver.util.treemap;

public class Init {

	

	private static boolean preInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set before the calls below, so a call made again during start-up returns
		// immediately.
		preInit = true;

		// Init all static variables
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	private static boolean init = false;
	public static void init() {
		if (init)
			return;
		init = true;
		// Init globals ands setup inherited attributes
		setupInheritedAttributes();


		// Call init() on all other grammars
		silver.core.Init.init();

		init();

		initProductionAttributeDefinitions();
	}

	private static boolean postInit = false;

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;


		// Call postInit() on all other grammars
		silver.core.Init.postInit();

		postInit();
	}

	private static void setupInheritedAttributes() {

	}

	private static void initProductionAttributeDefinitions() {

	}

	/**
	 * These are the local-attribute counts for the grammar's functions; all start at zero.
	 */
	public static int count_local__ON__silver_util_treemap_emptyWith = 0;
	public static int count_local__ON__silver_util_treemap_add = 0;
	public static int count_local__ON__silver_util_treemap_keys = 0;
	public static int count_local__ON__silver_util_treemap_lookup = 0;
	public static int count_local__ON__silver_util_treemap_toList = 0;
	public static int count_local__ON__silver_util_treemap_update = 0;

	static final common.DecoratedNode context = common.TopNode.singleton;

}
