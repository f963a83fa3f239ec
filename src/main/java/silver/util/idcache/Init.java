package silver.util.idcache;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Runtime setup for silver:util:idcache, which adds no nonterminals or attributes of its own.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs once; the flag is set before the imported grammars are visited, so a cycle back into
	 * this grammar returns at once.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		// Equations go in after every imported grammar has set up its tables.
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

	static final DecoratedNode context = TopNode.singleton;
}
