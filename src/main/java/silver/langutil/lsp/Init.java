/*
 * Runs this package's start-up phases (initAllStatics, init, postInit) at most once each, and each
 * phase calls silver.core's matching phase; a static flag per phase is set on entry, so later or
 * re-entrant calls return at once.
 */
package silver.langutil.lsp;

import common.DecoratedNode;
import common.TopNode;

public class Init {


	public static void initAllStatics() {
		if (preInit)
			return;

		// The flag is set before delegating, so a call that comes back here during silver.core's
		// initialization returns instead of recursing without end.
		preInit = true;

		silver.core.Init.initAllStatics();


		initAllStatics();
	}



	public static void init() {
		if (init)
			return;

		init = true;


		Init.setupInheritedAttributes();

		silver.core.Init.init();


		init();

		Init.initProductionAttributeDefinitions();
	}



	public static void postInit() {
		if (postInit)
			return;

		postInit = true;

		silver.core.Init.postInit();

		postInit();
	}


	/**
	 * Once set, these flags are never cleared, so a phase cannot run again in the same JVM.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;


	
	private static void setupInheritedAttributes() {

	}

	private static void initProductionAttributeDefinitions() {

		
	}	


	static final DecoratedNode context = TopNode.singleton;

}
