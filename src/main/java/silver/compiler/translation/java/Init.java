package silver.compiler.translation.java;

/**
 * Runtime setup of the Java translation as a whole: it brings in its core, type and driver grammars.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		Init.setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		Init.postInit();
	}




	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
