package silver.compiler.analysis.uniqueness;

/**
 * Per-grammar runtime setup for the uniqueness analysis: the slots of shared reference sites and of the
 * interface items that record them.
 */
public class Init {

	/**
	 * One flag per phase; each is set before the dependencies run, so a cycle of grammars
	 * that leads back here returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Name tables first: the equations installed below expect the slot arrays to be set up.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.driver.util.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:sharedRefs", false, silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:hasSharedRefs", false, silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
	}

	/**
	 * Slot counters of the nonterminals declared here. Other grammars claim slots on them too, so
	 * they are final only once every grammar's initAllStatics has run.
	 */
	public static int count_inh__ON__SharedRefSite = 0, count_syn__ON__SharedRefSite = 0;

	public static int count_local__ON__silver_compiler_analysis_uniqueness_sharedRefSite = 0;
	public static int count_local__ON__silver_compiler_analysis_uniqueness_sharedRefs = 0;

	public static final int silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;

	private static void setupInheritedAttributes() {
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:sharedRefs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:analysis:uniqueness:hasSharedRefs";
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NSharedRefSite.nonterminalton);
		PsharedRefSite.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsharedRefSite.prodleton);
		PsharedRefs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsharedRefs.prodleton);
		// Interface items other than the shared references record none.
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = context -> common.ConsCell.nil;
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = context -> false;
		// Collection attributes these productions only contribute to: their base is the empty value.
		((common.CollectionAttribute) PsharedRefs.synthesizedAttributes[silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(context -> false);
		((common.CollectionAttribute) PsharedRefs.synthesizedAttributes[silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(context -> common.ConsCell.nil);
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
