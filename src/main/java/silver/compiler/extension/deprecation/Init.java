/*
 * Sets up the grammar at start-up in three phases, each guarded by its own flag so a phase does
 * its work at most once. Each phase also runs the same phase of langutil, core and
 * definition:core. init stores attribute names into the NameTick and NameTickTick slot tables
 * before calling its dependencies, then registers terminals, nonterminals and productions.
 * postInit, after its dependencies, records which synthesized attribute occurs on which
 * nonterminal. Slot constants are numbered from static counters in declaration order.
 */
package silver.compiler.extension.deprecation;

/**
 * Start-up of silver:compiler:extension:deprecation: names with trailing ticks, kept for old grammars.
 */
public class Init {
	/**
	 * Each flag is set before its phase does any work, so a call made while that phase is already
	 * running returns at once instead of repeating it.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Filling the name tables first means they are already set when dependencies initialize
		// and when productions set up their attribute definitions.
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		postInit();
		// Each call passes nonterminal name, attribute name, false and the slot constant, tying
		// the occurs entry to the same index used in setupInheritedAttributes.
		common.RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTick", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTick);
		common.RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTick", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTick);
		common.RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTickTick", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTickTick);
		common.RTTIManager.registerOccurs("silver:compiler:extension:deprecation:NameTickTick", "silver:compiler:definition:core:name", false, silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTickTick);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__NameTick = 0;
	public static int count_syn__ON__NameTick = 0;
	/**
	 * The inherited and local counters are never incremented below, so they stay 0.
	 */
	public static int count_inh__ON__NameTickTick = 0;
	public static int count_syn__ON__NameTickTick = 0;
	public static int count_local__ON__silver_compiler_extension_deprecation_nameIdTick = 0;
	public static int count_local__ON__silver_compiler_extension_deprecation_nameIdTickTick = 0;

	/**
	 * Worked numbers: count_syn__ON__NameTick starts at 0, unparse takes 0 and leaves the counter
	 * at 1, name takes 1 and leaves it at 2; NameTickTick counts on its own, so its slots are also
	 * 0 and 1. Reordering these lines renumbers the slots.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTick = count_syn__ON__NameTick++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTick = count_syn__ON__NameTick++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTickTick = count_syn__ON__NameTickTick++;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTickTick = count_syn__ON__NameTickTick++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	private static void setupInheritedAttributes() {
		NNameTick.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTick] = "silver:langutil:unparse";
		NNameTick.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTick] = "silver:compiler:definition:core:name";
		NNameTickTick.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTickTick] = "silver:langutil:unparse";
		NNameTickTick.occurs_syn[silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTickTick] = "silver:compiler:definition:core:name";
	}

	private static void initProductionAttributeDefinitions() {
		// Terminals and nonterminals are registered first; each production then sets up its
		// attribute definitions before its prodleton is registered.
		common.RTTIManager.registerTerminal(TIdTick_t.terminalton);
		common.RTTIManager.registerTerminal(TIdTickTick_t.terminalton);
		common.RTTIManager.registerNonterminal(NNameTick.nonterminalton);
		common.RTTIManager.registerNonterminal(NNameTickTick.nonterminalton);
		PnameIdTick.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnameIdTick.prodleton);
		PnameIdTickTick.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnameIdTickTick.prodleton);
	}
}
