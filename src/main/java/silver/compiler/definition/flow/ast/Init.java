/*
 * Sets up the flow graph grammar at run time in three phases, each guarded by its own flag.
 * initAllStatics reaches the dependency grammars. init fills the attribute name tables, then
 * installs equations and registers nonterminals and productions. postInit records which attributes
 * occur on which nonterminals. Slot numbers come from static counters as the class loads, and
 * every table written here is indexed by them. Defaults give empty contribution lists and
 * one-vertex dependencies, FlowDefs lists sum their definitions' contributions, and each flow
 * vertex production gets a dotted text name.
 */
package silver.compiler.definition.flow.ast;

/**
 * Per-grammar runtime setup for the flow graph grammar: the slots of the attributes on flow definitions,
 * vertices and decoration site trees, their defaults, and the vertex names.
 */
public class Init {

	/**
	 * One flag per phase; each is set before the dependencies run, so a cycle of grammars
	 * that leads back here returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Calling this static method has already loaded the class, so every slot constant below is
	 * assigned before the body runs. The body only reaches the dependency grammars: core,
	 * langutil, env and type, in that order.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Name tables first: the equations installed below expect the slot arrays to be set up.
		setupInheritedAttributes();
		// Dependency grammars run their init between this grammar's two steps: after its name
		// tables are filled, before its productions and equations are set up.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		// Occurrences are registered only after every dependency's postInit has returned. Each
		// call gives the nonterminal, the attribute, a flag and the slot constant from below.
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		// The flag is false for every attribute here except maxDepth, the only one that takes an
		// inherited slot; all the rest take synthesized slots.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree", "silver:compiler:definition:flow:ast:dbgPP", false, silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree", "silver:compiler:definition:flow:ast:decSiteAlts", false, silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree", "silver:compiler:definition:flow:ast:decSitePP", false, silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree", "silver:compiler:definition:flow:ast:decSiteReqs", false, silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		// maxDepth is registered with true; its constant comes from count_inh, not count_syn.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:DecSiteTree", "silver:compiler:definition:flow:ast:maxDepth", true, silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		// FlowDef registers sixteen synthesized attributes, slots 0 to 15 in declaration order,
		// from defTreeContribs to suspectFlowEdges.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:defTreeContribs", false, silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:fwdInhTreeContribs", false, silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:hostSynTreeContribs", false, silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:implTreeContribs", false, silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:inhTreeContribs", false, silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:localInhTreeContribs", false, silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:localTreeContribs", false, silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:prodGraphContribs", false, silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:prodTreeContribs", false, silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:refDecSiteContribs", false, silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs", false, silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:sigShareContribs", false, silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:synTreeContribs", false, silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:fwdTreeContribs", false, silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:flowEdges", false, silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:suspectFlowEdges", false, silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		// FlowDefs registers the same fourteen contribution attributes as FlowDef plus
		// nonSuspectContribs, fifteen in all. flowEdges and suspectFlowEdges are not registered on
		// FlowDefs.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:defTreeContribs", false, silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:fwdInhTreeContribs", false, silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:hostSynTreeContribs", false, silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:implTreeContribs", false, silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:inhTreeContribs", false, silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:localInhTreeContribs", false, silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:localTreeContribs", false, silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:prodGraphContribs", false, silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:prodTreeContribs", false, silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:refDecSiteContribs", false, silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs", false, silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:sigShareContribs", false, silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:synTreeContribs", false, silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:fwdTreeContribs", false, silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowDefs", "silver:compiler:definition:flow:ast:nonSuspectContribs", false, silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		// vertexName occurs on both FlowVertex and VertexType, and each registration uses its own
		// nonterminal's slot constant.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowVertex", "silver:compiler:definition:flow:ast:vertexName", false, silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex);
		// VertexType registers fourteen synthesized attributes, slots 0 to 13.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:vertexName", false, silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:vertexPP", false, silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:eqDeps", false, silver_compiler_definition_flow_ast_eqDeps__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:eqVertex", false, silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:fwdDeps", false, silver_compiler_definition_flow_ast_fwdDeps__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:fwdVertex", false, silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:inhDeps", false, silver_compiler_definition_flow_ast_inhDeps__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:inhVertex", false, silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:isFlowTypeDepVertex", false, silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:isInhDefVertex", false, silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:outerEqDeps", false, silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:outerEqVertex", false, silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:synDeps", false, silver_compiler_definition_flow_ast_synDeps__ON__silver_compiler_definition_flow_ast_VertexType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:synVertex", false, silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType);
	}

	/**
	 * Slot counters of the nonterminals declared here. Other grammars claim slots on them too, so
	 * they are final only once every grammar's initAllStatics has run.
	 */
	public static int count_inh__ON__DecSiteTree = 0, count_syn__ON__DecSiteTree = 0;
	public static int count_inh__ON__FlowDef = 0, count_syn__ON__FlowDef = 0;
	public static int count_inh__ON__FlowDefs = 0, count_syn__ON__FlowDefs = 0;
	public static int count_inh__ON__FlowVertex = 0, count_syn__ON__FlowVertex = 0;
	/**
	 * PatternVarProjection gets no slot in this class, so both its counters are still 0 after
	 * loading.
	 */
	public static int count_inh__ON__PatternVarProjection = 0, count_syn__ON__PatternVarProjection = 0;
	public static int count_inh__ON__VertexType = 0, count_syn__ON__VertexType = 0;

	/**
	 * Local attribute counters, one per named production. Only transEq and synEq get a local
	 * below, so those two read 1 after loading and the others stay 0.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_ast_transEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_synEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_fwdEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_inhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_altDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_alwaysDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonScrutineeEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonScrutineeRefSetDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonScrutineeVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_anonVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_bothDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_childTransRefDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_consFlow = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_decSiteDepEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_defaultSynEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_depAttrDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_directDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardParentEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardParentInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardParentSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardParentVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType_real = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_fwdInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_hiddenProdDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_holeEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_hostSynFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_implFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_lhsVertexType_real = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localTransInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localTransRefDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_localVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_neverDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_nilFlow = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_patternRuleEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_prodFlowDef = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_projectedDepsDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_refDecSiteEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_rhsVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_sigShareSite = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermInhVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermSynVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_synOccursContextEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrOfDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrOuterEqVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transAttrVertexType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_transInhEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_viaDispatchDec = 0;
	public static int count_local__ON__silver_compiler_definition_flow_ast_viaProdVertexDec = 0;

	/**
	 * Slot numbers are taken by post-increment as the class loads, in the order written, so each
	 * counter hands out 0, 1, 2 and so on. DecSiteTree: dbgPP is 0, decSiteAlts 1, decSitePP 2 and
	 * decSiteReqs 3, leaving count_syn at 4. Reordering these lines renumbers the slots.
	 */
	public static final int silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	public static final int silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	public static final int silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	public static final int silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_syn__ON__DecSiteTree++;
	/**
	 * maxDepth draws from the inherited counter, so it gets inherited slot 0 even though four
	 * synthesized slots come first.
	 */
	public static final int silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree = count_inh__ON__DecSiteTree++;
	/**
	 * FlowDef slots run defTreeContribs 0 through fwdTreeContribs 13, then flowEdges 14 and
	 * suspectFlowEdges 15, leaving count_syn at 16.
	 */
	public static final int silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	public static final int silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = count_syn__ON__FlowDef++;
	/**
	 * FlowDefs counts on its own: the contribution attributes take 0 to 13 in the same order as on
	 * FlowDef, then nonSuspectContribs takes 14. A FlowDefs constant must only index FlowDefs
	 * tables, even where it equals the FlowDef number for the same name.
	 */
	public static final int silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	public static final int silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs = count_syn__ON__FlowDefs++;
	/**
	 * FlowVertex has one slot, so vertexName is 0 and count_syn ends at 1.
	 */
	public static final int silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex = count_syn__ON__FlowVertex++;
	/**
	 * VertexType counts separately: vertexName is also 0 here, vertexPP 1, eqDeps 2, up to
	 * synVertex 13, leaving the counter at 14.
	 */
	public static final int silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_eqDeps__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_fwdDeps__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_inhDeps__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_synDeps__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;
	public static final int silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType = count_syn__ON__VertexType++;

	/**
	 * Each production has its own local counter, so both of these locals get slot 0.
	 */
	public static final int silver_compiler_definition_flow_ast_Flow_sv_247_8_edges__ON__silver_compiler_definition_flow_ast_transEq = count_local__ON__silver_compiler_definition_flow_ast_transEq++;
	public static final int silver_compiler_definition_flow_ast_edges__ON__silver_compiler_definition_flow_ast_synEq = count_local__ON__silver_compiler_definition_flow_ast_synEq++;

	/** The vertex of the forward equation: the forward is treated as a local named "forward". */
	public static final common.Thunk<Object> global_forwardEqVertex = new common.Thunk<Object>(() -> new PlocalEqVertex(false, new common.StringCatter("forward")));
	/**
	 * This is the same Thunk object, not a second thunk, so code using either name gets one
	 * object.
	 */
	public static final common.Thunk<Object> global_forwardEqVertex_singleton = global_forwardEqVertex;

	/**
	 * Writes each qualified attribute name into the name table of the nonterminal it occurs on, at
	 * that nonterminal's slot constant, so name and equation tables line up by index. It fills
	 * synthesized, inherited and local name tables alike.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.definition.flow.ast.NDecSiteTree.occurs_syn[silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:dbgPP";
		silver.compiler.definition.flow.ast.NDecSiteTree.occurs_syn[silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:decSiteAlts";
		silver.compiler.definition.flow.ast.NDecSiteTree.occurs_syn[silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:decSitePP";
		silver.compiler.definition.flow.ast.NDecSiteTree.occurs_syn[silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:decSiteReqs";
		// maxDepth is the only name written to an inherited table.
		silver.compiler.definition.flow.ast.NDecSiteTree.occurs_inh[silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = "silver:compiler:definition:flow:ast:maxDepth";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:defTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:fwdInhTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:hostSynTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:implTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:inhTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:localInhTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:localTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:prodGraphContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:prodTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:refDecSiteContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:sigShareContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:synTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:fwdTreeContribs";
		// A local's name goes into its production's own occurs_local table at that production's
		// local slot. The name is the production name, then ":local:", then the local's name.
		silver.compiler.definition.flow.ast.PsynEq.occurs_local[silver_compiler_definition_flow_ast_edges__ON__silver_compiler_definition_flow_ast_synEq] = "silver:compiler:definition:flow:ast:synEq:local:edges";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:flowEdges";
		silver.compiler.definition.flow.ast.NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:suspectFlowEdges";
		// The FlowDefs table gets its own copy of each contribution name, at the FlowDefs slot.
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:defTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:fwdInhTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:hostSynTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:implTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:inhTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:localInhTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:localTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:prodGraphContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:prodTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:refDecSiteContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:refPossibleDecSiteContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:sigShareContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:synTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:fwdTreeContribs";
		silver.compiler.definition.flow.ast.NFlowDefs.occurs_syn[silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = "silver:compiler:definition:flow:ast:nonSuspectContribs";
		silver.compiler.definition.flow.ast.NFlowVertex.occurs_syn[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = "silver:compiler:definition:flow:ast:vertexName";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:vertexName";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:vertexPP";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_eqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:eqDeps";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:eqVertex";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_fwdDeps__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:fwdDeps";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:fwdVertex";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_inhDeps__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:inhDeps";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:inhVertex";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:isFlowTypeDepVertex";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:isInhDefVertex";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:outerEqDeps";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:outerEqVertex";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_synDeps__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:synDeps";
		silver.compiler.definition.flow.ast.NVertexType.occurs_syn[silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = "silver:compiler:definition:flow:ast:synVertex";
		// transEq's one local, at slot 0 of its own table.
		silver.compiler.definition.flow.ast.PtransEq.occurs_local[silver_compiler_definition_flow_ast_Flow_sv_247_8_edges__ON__silver_compiler_definition_flow_ast_transEq] = "silver:compiler:definition:flow:ast:transEq:local:silver:compiler:definition:flow:ast:Flow_sv:247:8:edges";
	}

	/**
	 * Registers the six nonterminals first, then each production. A production sets its equations
	 * through its own initProductionAttributeDefinitions before its prodleton is registered. The
	 * equations and defaults below are written only after every registration.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NDecSiteTree.nonterminalton);
		common.RTTIManager.registerNonterminal(NFlowDef.nonterminalton);
		common.RTTIManager.registerNonterminal(NFlowDefs.nonterminalton);
		common.RTTIManager.registerNonterminal(NFlowVertex.nonterminalton);
		common.RTTIManager.registerNonterminal(NPatternVarProjection.nonterminalton);
		common.RTTIManager.registerNonterminal(NVertexType.nonterminalton);
		// Each production follows the same two steps, its equations and then its registration with
		// the runtime type info.
		PaltDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PaltDec.prodleton);
		PalwaysDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PalwaysDec.prodleton);
		PanonEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonEqVertex.prodleton);
		PanonInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonInhEq.prodleton);
		PanonInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonInhVertex.prodleton);
		PanonScrutineeEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonScrutineeEq.prodleton);
		PanonScrutineeRefSetDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonScrutineeRefSetDec.prodleton);
		PanonScrutineeVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonScrutineeVertexType.prodleton);
		PanonSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonSynVertex.prodleton);
		PanonVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanonVertexType.prodleton);
		PbothDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbothDec.prodleton);
		PchildTransRefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PchildTransRefDecSiteEq.prodleton);
		PconsFlow.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsFlow.prodleton);
		PdecSiteDepEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdecSiteDepEq.prodleton);
		PdefaultSynEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdefaultSynEq.prodleton);
		PdepAttrDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdepAttrDec.prodleton);
		PdirectDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdirectDec.prodleton);
		PforwardDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardDec.prodleton);
		PforwardInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardInhVertex.prodleton);
		PforwardOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardOuterEqVertex.prodleton);
		PforwardParentEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardParentEqVertex.prodleton);
		PforwardParentInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardParentInhVertex.prodleton);
		PforwardParentSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardParentSynVertex.prodleton);
		PforwardParentVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardParentVertexType.prodleton);
		PforwardSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardSynVertex.prodleton);
		PforwardVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardVertexType.prodleton);
		PforwardVertexType_real.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardVertexType_real.prodleton);
		PfwdInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfwdInhEq.prodleton);
		PhiddenProdDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PhiddenProdDec.prodleton);
		PholeEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PholeEq.prodleton);
		PhostSynFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PhostSynFlowDef.prodleton);
		PimplFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PimplFlowDef.prodleton);
		PlhsEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsEqVertex.prodleton);
		PlhsInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsInhVertex.prodleton);
		PlhsSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsSynVertex.prodleton);
		PlhsVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsVertexType.prodleton);
		PlhsVertexType_real.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsVertexType_real.prodleton);
		PlocalEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalEq.prodleton);
		PlocalEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalEqVertex.prodleton);
		PlocalInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalInhVertex.prodleton);
		PlocalOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalOuterEqVertex.prodleton);
		PlocalSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalSynVertex.prodleton);
		PlocalTransInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalTransInhEq.prodleton);
		PlocalTransRefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalTransRefDecSiteEq.prodleton);
		PlocalVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalVertexType.prodleton);
		PneverDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PneverDec.prodleton);
		PnilFlow.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilFlow.prodleton);
		PpatternRuleEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpatternRuleEq.prodleton);
		PprodFlowDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprodFlowDef.prodleton);
		PprojectedDepsDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprojectedDepsDec.prodleton);
		PrefDecSiteEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrefDecSiteEq.prodleton);
		PrhsEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsEqVertex.prodleton);
		PrhsInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsInhVertex.prodleton);
		PrhsOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsOuterEqVertex.prodleton);
		PrhsSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsSynVertex.prodleton);
		PrhsVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrhsVertexType.prodleton);
		PsigShareSite.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsigShareSite.prodleton);
		PsubtermDecEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermDecEq.prodleton);
		PsubtermEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermEqVertex.prodleton);
		PsubtermInhVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermInhVertex.prodleton);
		PsubtermOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermOuterEqVertex.prodleton);
		PsubtermSynVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermSynVertex.prodleton);
		PsubtermVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermVertex.prodleton);
		PsubtermVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsubtermVertexType.prodleton);
		PsynOccursContextEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsynOccursContextEq.prodleton);
		PtransAttrDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransAttrDec.prodleton);
		PtransAttrOfDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransAttrOfDec.prodleton);
		PtransAttrOuterEqVertex.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransAttrOuterEqVertex.prodleton);
		PtransAttrVertexType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransAttrVertexType.prodleton);
		// transEq and synEq, the two productions with a local each, register here with the rest;
		// order follows this list only.
		PtransEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransEq.prodleton);
		PsynEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsynEq.prodleton);
		PfwdEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfwdEq.prodleton);
		PinhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhEq.prodleton);
		PlocalInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalInhEq.prodleton);
		PtransInhEq.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransInhEq.prodleton);
		PviaDispatchDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PviaDispatchDec.prodleton);
		PviaProdVertexDec.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PviaProdVertexDec.prodleton);
		// Definitions contribute nothing to a table unless their production says so.
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		// flowEdges and suspectFlowEdges also default to empty lists, so a definition with no
		// equation for them adds no edges.
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		NFlowDef.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
		// A list of definitions contributes what its definitions do.
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAdefTreeContribs(silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAdefTreeContribs(silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		// The same cons and nil pattern repeats for each remaining contribution attribute, down to
		// fwdTreeContribs. Each cons base reads the FlowDef constant for the head and the FlowDefs
		// constant for the tail: two constants for one name, and swapping them would index the
		// wrong table.
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdInhTreeContribs(silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdInhTreeContribs(silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAhostSynTreeContribs(silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAhostSynTreeContribs(silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAimplTreeContribs(silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAimplTreeContribs(silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAinhTreeContribs(silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAinhTreeContribs(silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalInhTreeContribs(silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalInhTreeContribs(silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalTreeContribs(silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAlocalTreeContribs(silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodGraphContribs(silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodGraphContribs(silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodTreeContribs(silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAprodTreeContribs(silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefDecSiteContribs(silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefDecSiteContribs(silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefPossibleDecSiteContribs(silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CArefPossibleDecSiteContribs(silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsigShareContribs(silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsigShareContribs(silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsynTreeContribs(silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAsynTreeContribs(silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdTreeContribs(silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAfwdTreeContribs(silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);
		// nonSuspectContribs has no FlowDef attribute of its own; the head feeds it through
		// flowEdges instead.
		if (PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAnonSuspectContribs(silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		// Edges that are not suspect: all the edges of each definition.
		((common.CollectionAttribute) PconsFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.AppendCell.append(context.childDecorated(0).synthesized(silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef), context.childDecorated(1).synthesized(silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs)));
		// The nil case ends the edge list with nothing. suspectFlowEdges never enters this sum at
		// any node.
		if (PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] == null) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs] = new CAnonSuspectContribs(silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
		((common.CollectionAttribute) PnilFlow.synthesizedAttributes[silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs]).setBase(context -> common.ConsCell.nil);

		// Vertex types: the dependencies of an attribute are its own vertex unless a production says more.
		NVertexType.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_eqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.ConsCell(context.synthesized(silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType), common.ConsCell.nil);
		NVertexType.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.ConsCell(context.synthesized(silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType), common.ConsCell.nil);
		// fwdDeps defaults to no vertices at all.
		NVertexType.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_fwdDeps__ON__silver_compiler_definition_flow_ast_VertexType] = context -> common.ConsCell.nil;
		// fwdVertex defaults to the equation vertex, so a vertex type without its own equation for
		// it gives eqVertex.
		NVertexType.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> context.synthesized(silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		// synDeps and inhDeps are functions, not lists. depsOn wraps this node's synVertex or
		// inhVertex function so that an attribute name maps to a one-element list: if
		// synVertex("pp") is v, synDeps("pp") is [v].
		NVertexType.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_synDeps__ON__silver_compiler_definition_flow_ast_VertexType] = context -> depsOn(context, silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		NVertexType.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_inhDeps__ON__silver_compiler_definition_flow_ast_VertexType] = context -> depsOn(context, silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
		// vertexPP defaults to vertexName, so a vertex type prints by its name unless a production
		// says otherwise.
		NVertexType.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = context -> context.synthesized(silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);

		// Decoration site trees
		NDecSiteTree.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = context -> new common.ConsCell(context.undecorate(), common.ConsCell.nil);
		// decSiteReqs defaults to no requirements.
		NDecSiteTree.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = context -> common.ConsCell.nil;
		// dbgPP falls back to decSitePP.
		NDecSiteTree.defaultSynthesizedAttributes[silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = context -> context.synthesized(silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);

		// Vertex names: the vertex a flow graph is made of, named by where it is.
		PlhsSynVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> context.childAsIs(0);
		PlhsInhVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> context.childAsIs(0);
		// The equation vertex of the left-hand side always has the fixed name "lhs".
		PlhsEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> new common.StringCatter("lhs");
		// A child's equation vertex is child 0 alone, for example "e".
		PrhsEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> context.childAsIs(0);
		// Child attribute vertices join child 0 and child 1 with a dot: "e" and "pp" give "e.pp".
		PrhsSynVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), context.childAsIs(1));
		PrhsInhVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), context.childAsIs(1));
		// The outer equation vertex of a child uses "outer" as the second part, for example
		// "e.outer".
		PrhsOuterEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), "outer");
		// Local vertices follow the same scheme as child vertices: child 0 alone for the equation
		// vertex, child 0 dot child 1 for attributes, and child 0 dot "outer" for the outer
		// equation.
		PlocalEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> context.childAsIs(0);
		PlocalSynVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), context.childAsIs(1));
		PlocalInhVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), context.childAsIs(1));
		PlocalOuterEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), "outer");
		// Anonymous vertices name the same way as locals, without an outer form.
		PanonEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> context.childAsIs(0);
		PanonSynVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), context.childAsIs(1));
		PanonInhVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(context.childAsIs(0), context.childAsIs(1));
		// Forward vertices use the fixed prefix "forward": child 0 "env" gives "forward.env". This
		// agrees with global_forwardEqVertex, a local vertex named "forward", whose attribute
		// vertices would be named the same way.
		PforwardSynVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot("forward", context.childAsIs(0));
		PforwardInhVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot("forward", context.childAsIs(0));
		// The forward's outer equation vertex has the fixed name "forward.outer".
		PforwardOuterEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> new common.StringCatter("forward.outer");
		// forwardParent vertices use that fixed word alone, or with a dot and child 0.
		PforwardParentEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> new common.StringCatter("forwardParent");
		PforwardParentSynVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot("forwardParent", context.childAsIs(0));
		PforwardParentInhVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot("forwardParent", context.childAsIs(0));
		// The equation vertex of a subterm is the subterm name alone, with no dotted part.
		PsubtermEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> subterm(context);
		PsubtermOuterEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(subterm(context), "outer");
		// Attribute vertices of a subterm add a dot and child 3 to the subterm name, for example
		// "e~p~x.pp"; the outer equation adds "outer" instead.
		PsubtermSynVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(subterm(context), context.childAsIs(3));
		PsubtermInhVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(subterm(context), context.childAsIs(3));
		// subtermVertex names the same way as the attribute vertices just above, so equal children
		// give equal names.
		PsubtermVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(subterm(context), context.childAsIs(3));
		// Child 0 is a VertexType, and its own vertexName starts the name. A vertex type named "e"
		// with child 1 "t" gives "e.t.outer".
		PtransAttrOuterEqVertex.synthesizedAttributes[silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context -> dot(dot(((NVertexType) context.childAsIs(0)).synthesized(silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType), context.childAsIs(1)), "outer");
	}

	static common.StringCatter dot(final Object a, final Object b) {
		// Passes both parts through Util.demand before toString, so a lazy child is evaluated
		// before it becomes text. Each call returns a fresh StringCatter. Example: dot("forward",
		// "env") is "forward.env".
		return new common.StringCatter(common.Util.demand(a).toString() + "." + common.Util.demand(b).toString());
	}

	/** The name of the subterm a subterm vertex is in: its parent vertex type, production and child. */
	static common.StringCatter subterm(final common.DecoratedNode context) {
		// Joins with "~" rather than a dot. With parent name "e", child 1 "p" and child 2 "x", the
		// result is "e~p~x".
		return new common.StringCatter(((NVertexType) context.childAsIs(0)).synthesized(silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType).toString() + "~" + context.childAsIs(1) + "~" + context.childAsIs(2));
	}

	/** An attribute's dependencies as a function of its name: the one vertex that synVertex/inhVertex gives. */
	static common.NodeFactory<common.ConsCell> depsOn(final common.DecoratedNode context, final int vertexSlot) {
		// The returned function reads the vertex function from this node's slot on every call, not
		// once when it is made.
		return new common.NodeFactory<common.ConsCell>() {
			@Override
			public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Passes the first positional argument as the only argument, drops named
				// arguments, and wraps the single vertex in a list.
				return new common.ConsCell(((common.NodeFactory<?>) context.synthesized(vertexSlot)).invoke(originCtx, new Object[] {args[0]}, null), common.ConsCell.nil);
			}
			@Override
			public final common.TypeRep getType() {
				// Type String -> [FlowVertex], the same shape for synDeps and inhDeps.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
			}
		};
	}

	/**
	 * Set to TopNode.singleton, the node that function classes such as searchEnv also bind as
	 * their context.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
