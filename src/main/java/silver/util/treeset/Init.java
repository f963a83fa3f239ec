/*
 * Runs the three initialization stages for the treeset package. Each stage is guarded by its own
 * flag, so it does its work once, and each stage first runs the matching stage of silver.core. The
 * init stage also runs the empty inherited-attribute setup before the core stage and the empty
 * production-attribute step after it.
 */
package silver.util.treeset;

public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	
	public static void initAllStatics() {
		if (preInit) return;
		
		// The flag is set before delegating, so the nested call below returns at once instead of
		// recursing.
		preInit = true;

		silver.core.Init.initAllStatics();
		
		initAllStatics();
	}

	public static void init() {
		if (init) return;

		init = true;

		setupInheritedAttributes();
		silver.core.Init.init();

		

		// The init flag is already true here, so this call returns immediately.
		init();
		
		initProductionAttributeDefinitions();
	}
	
	public static void postInit() {
		if (postInit) return;
		
		postInit = true;

		silver.core.Init.postInit();


		postInit();
	}


	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {

	}

	
	/**
	 * These are public counters, one per set operation, and each starts at zero; none is changed
	 * in this class.
	 */
	public static int count_local__ON__silver_util_treeset_emptyWith = 0;
	
	public static int count_local__ON__silver_util_treeset_add = 0;
	
	public static int count_local__ON__silver_util_treeset_toList = 0;
	
	public static int count_local__ON__silver_util_treeset_union = 0;
	
	public static int count_local__ON__silver_util_treeset_intersect = 0;
	
	public static int count_local__ON__silver_util_treeset_difference = 0;
	
	public static int count_local__ON__silver_util_treeset_contains = 0;
	
	public static int count_local__ON__silver_util_treeset_containsAll = 0;
	
	public static int count_local__ON__silver_util_treeset_subset = 0;
	
	public static int count_local__ON__silver_util_treeset_isEmpty = 0;
	
	public static int count_local__ON__silver_util_treeset_size = 0;
	
	public static int count_local__ON__silver_util_treeset_filter = 0;
	
	public static int count_local__ON__silver_util_treeset_removeAll = 0;
	
	static final common.DecoratedNode context = common.TopNode.singleton;

}
