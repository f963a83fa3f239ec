/*
 * Sets up the random grammar's runtime tables. Static initializers hand out attribute slots from
 * per-nonterminal and per-production counters. setupInheritedAttributes writes each attribute's
 * name at its slot, the nonterminal and its productions are registered with RTTIManager in
 * initProductionAttributeDefinitions, and postInit registers each RandomVal occurrence by name.
 * Each of the three phases runs the imported core grammar's phase as well.
 */
package silver.util.random;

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
 * Runtime setup for silver:util:random: the RandomVal nonterminal, which threads a random token
 * through randomIn and randomOut, and the productions that run random generators.
 */
public class Init {

	/**
	 * One flag per phase, so that each phase's body runs at most once however often it is called.
	 */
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
		// The names are written into the occurs tables before the core grammar's init runs.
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

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomIn", true, silver_util_random_randomIn__ON__silver_util_random_RandomVal);
		// randomIn is registered as inherited (true), while randomOut and randomValue pass false,
		// matching the synthesized slots they were given.
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomOut", false, silver_util_random_randomOut__ON__silver_util_random_RandomVal);
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomValue", false, silver_util_random_randomValue__ON__silver_util_random_RandomVal);
	}

	// Occurs counts
	public static int count_inh__ON__RandomVal = 0;
	/**
	 * These counters must stay above the slot fields, because Java runs static initializers in
	 * text order and the slot fields read and increment them.
	 */
	public static int count_syn__ON__RandomVal = 0;

	// Production and function local attribute counts
	public static int count_local__ON__silver_util_random_randomGenVal = 0;
	/**
	 * A counter that no slot below increments stays at 0, meaning that production has no local
	 * attributes.
	 */
	public static int count_local__ON__silver_util_random_randomRangeTInteger = 0;
	public static int count_local__ON__silver_util_random_randomRangeVal = 0;
	public static int count_local__ON__silver_util_random_randomTBoolean = 0;
	public static int count_local__ON__silver_util_random_randomTFloat = 0;
	public static int count_local__ON__silver_util_random_randomTInteger = 0;
	public static int count_local__ON__silver_util_random_randomVal = 0;
	public static int count_local__ON__silver_util_random_runRandomGen = 0;
	public static int count_local__ON__silver_util_random_runRandomGenT = 0;
	public static int count_local__ON__silver_util_random_runSeedRandomGen = 0;
	public static int count_local__ON__silver_util_random_runTokenRandomGen = 0;
	public static int count_local__ON__silver_util_random_tokenRandomGen = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_util_random_randomIn__ON__silver_util_random_RandomVal = count_inh__ON__RandomVal++;
	/**
	 * Example: randomIn takes inherited slot 0, leaving the inherited count at 1; randomOut takes
	 * synthesized slot 0 and randomValue slot 1, leaving the synthesized count at 2.
	 */
	public static final int silver_util_random_randomOut__ON__silver_util_random_RandomVal = count_syn__ON__RandomVal++;
	public static final int silver_util_random_randomValue__ON__silver_util_random_RandomVal = count_syn__ON__RandomVal++;
	/**
	 * Each local uses its own production's counter, so each of these result locals gets slot 0 on
	 * its production.
	 */
	public static final int silver_util_random_result__ON__silver_util_random_randomVal = count_local__ON__silver_util_random_randomVal++;
	public static final int silver_util_random_result__ON__silver_util_random_randomRangeVal = count_local__ON__silver_util_random_randomRangeVal++;
	public static final int silver_util_random_result__ON__silver_util_random_randomGenVal = count_local__ON__silver_util_random_randomGenVal++;
	public static final int silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen = count_local__ON__silver_util_random_runRandomGen++;

	private static void setupInheritedAttributes() {
		// Each name is written at the slot handed out above, which keeps every slot constant
		// paired with its name.
		NRandomVal.occurs_inh[silver_util_random_randomIn__ON__silver_util_random_RandomVal] = "silver:util:random:randomIn";
		NRandomVal.occurs_syn[silver_util_random_randomOut__ON__silver_util_random_RandomVal] = "silver:util:random:randomOut";
		NRandomVal.occurs_syn[silver_util_random_randomValue__ON__silver_util_random_RandomVal] = "silver:util:random:randomValue";
		// Local names are built from the production name, then ":local:", then the
		// grammar-qualified local name.
		PrandomVal.occurs_local[silver_util_random_result__ON__silver_util_random_randomVal] = "silver:util:random:randomVal:local:silver:util:random:result";
		PrandomRangeVal.occurs_local[silver_util_random_result__ON__silver_util_random_randomRangeVal] = "silver:util:random:randomRangeVal:local:silver:util:random:result";
		PrandomGenVal.occurs_local[silver_util_random_result__ON__silver_util_random_randomGenVal] = "silver:util:random:randomGenVal:local:silver:util:random:result";
		PrunRandomGen.occurs_local[silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen] = "silver:util:random:runRandomGen:local:silver:util:random:RandomMonad_sv:26:8:res";
	}

	private static void initProductionAttributeDefinitions() {
		// The nonterminal is registered first, and each production's equations are installed just
		// before its prodleton is registered.
		RTTIManager.registerNonterminal(NRandomVal.nonterminalton);
		PrandomVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomVal.prodleton);
		PrandomRangeVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomRangeVal.prodleton);
		PrandomGenVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomGenVal.prodleton);
		PrunRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrunRandomGen.prodleton);
		PtokenRandomGen.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtokenRandomGen.prodleton);
	}

	static final DecoratedNode context = TopNode.singleton;
}
