/*
 * Runs three start-up phases, each guarded by its own static flag so that only the first call does
 * work. Each phase forwards to the same phase of silver.core, silver.xml.foreigntypes and
 * silver.xml.ast, in that order.
 */
package silver.xml;

import common.DecoratedNode;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	public static void initAllStatics() {
		// The flag is set before the dependent calls, so any re-entrant call into this phase
		// returns at once.
		if (Init.preInit == true)
			return;
		else
			Init.preInit = true;
		silver.core.Init.initAllStatics();
		silver.xml.foreigntypes.Init.initAllStatics();
		silver.xml.ast.Init.initAllStatics();
		initAllStatics();
	}
	public static void init() {
		if (Init.init == true)
			return;
		else
			Init.init = true;
		Init.setupInheritedAttributes();
		silver.core.Init.init();
		silver.xml.foreigntypes.Init.init();
		silver.xml.ast.Init.init();
		init();
		Init.initProductionAttributeDefinitions();
	}
	private static void setupInheritedAttributes() {
	}
	private static void initProductionAttributeDefinitions() {
	}
	public static void postInit() {
		if (Init.postInit == true)
			return;
		else
			Init.postInit = true;
		silver.core.Init.postInit();
		silver.xml.foreigntypes.Init.postInit();
		silver.xml.ast.Init.postInit();
		postInit();
	}
	/**
	 * PparseXMLFileN sizes its local-attribute arrays from this count when that class is
	 * initialised.
	 */
	public static int count_local__ON__silver_xml_parseXMLFileN = 0;
	static final DecoratedNode context = TopNode.singleton;
}
