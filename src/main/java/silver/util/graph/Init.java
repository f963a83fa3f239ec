package silver.util.graph;

import common.DecoratedNode;
import common.TopNode;

/** Globals access for the silver:util:graph grammar. */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/** Ensure static class initializers have run for this grammar. */
	public static void initAllStatics() {
		// The flag is set before the dependency grammars run, so a cycle of grammars that calls
		// back into this one returns at once instead of recursing forever.
		if(preInit) { return; }
		preInit = true;
		silver.core.Init.initAllStatics();


		silver.util.treeset.Init.initAllStatics();

		initAllStatics();
	}

	/** Ensure nodes in this grammar have necessary lists of children/forwards/inheritance set up. */
	public static void init() {
		// This uses the same guard-first order as initAllStatics, so repeated or cyclic calls do
		// nothing.
		if(init) { return; }
		init = true;

		// Inherited attributes for this grammar are set up before the dependency grammars
		// initialise.
		setupInheritedAttributes();

		silver.core.Init.init();

		silver.util.treeset.Init.init();

		init();

		initProductionAttributeDefinitions();
	}

	/** Finish declaring members, etc, for nodes in this grammar. */
	public static void postInit() {
		if(postInit) { return; }
		postInit = true;
		silver.core.Init.postInit();

		silver.util.treeset.Init.postInit();

		postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	// Suppress warnings for declarations with no uses...
	@SuppressWarnings("unused") public static int count_local__ON__silver_util_graph_emptyWith = 0;
	@SuppressWarnings("unused") public static int count_local__ON__silver_util_graph_add = 0;
	@SuppressWarnings("unused") public static int count_local__ON__silver_util_graph_edgesFrom = 0;
	@SuppressWarnings("unused") public static int count_local__ON__silver_util_graph_contains = 0;
	@SuppressWarnings("unused") public static int count_local__ON__silver_util_graph_toList = 0;
	@SuppressWarnings("unused") public static int count_local__ON__silver_util_graph_transitiveClosure = 0;
	@SuppressWarnings("unused") public static int count_local__ON__silver_util_graph_repairClosure = 0;

	final static DecoratedNode context = TopNode.singleton;

}
