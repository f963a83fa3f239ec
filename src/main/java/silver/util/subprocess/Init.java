/*
 * Guards this package's three startup phases with one flag per phase and holds the local-attribute
 * counts that the function classes here read to size their tables. Each phase sets its flag before
 * delegating to silver.core, so a repeated or re-entrant call returns at once.
 */
package silver.util.subprocess;

import common.DecoratedNode;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	public static void initAllStatics() {
		if (preInit) {
			return;
		}
		preInit = true;
		silver.core.Init.initAllStatics();
		initAllStatics();
	}
	public static void init() {
		if (init) {
			return;
		}
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}
	public static void postInit() {
		if (postInit) {
			return;
		}
		postInit = true;
		silver.core.Init.postInit();
		postInit();
	}
	private static void setupInheritedAttributes() {
	}
	private static void initProductionAttributeDefinitions() {
	}
	/**
	 * All counts are zero, so the function classes here build empty local tables, and any key
	 * passed to their local lookups is out of range.
	 */
	public static int count_local__ON__silver_util_subprocess_spawnProcess = 0;
	public static int count_local__ON__silver_util_subprocess_sendToProcess = 0;
	public static int count_local__ON__silver_util_subprocess_readLineFromProcess = 0;
	public static int count_local__ON__silver_util_subprocess_readAllFromProcess = 0;
	public static int count_local__ON__silver_util_subprocess_readUntilFromProcess = 0;
	public static int count_local__ON__silver_util_subprocess_readErrLineFromProcess = 0;
	public static int count_local__ON__silver_util_subprocess_readErrAllFromProcess = 0;
	public static int count_local__ON__silver_util_subprocess_readErrUntilFromProcess = 0;
	public static int count_local__ON__silver_util_subprocess_waitForProcess = 0;
	static final DecoratedNode context = TopNode.singleton;
}
