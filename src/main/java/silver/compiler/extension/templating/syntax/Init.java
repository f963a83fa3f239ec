/*
 * Brings up the runtime tables of the template-string syntax grammar in three guarded phases, and
 * each phase runs the same phase of its four dependency grammars first. Static setup gives each
 * nonterminal an inherited and a synthesized slot counter, and each production a local counter.
 * Eight slot constants then draw indices for waterString and waterDoc on the four water
 * nonterminals. init writes those attribute names into each nonterminal's occurs_syn table before
 * the dependencies run, and registers the grammar's types after them. postInit records the same
 * eight pairings with RTTIManager at the same indices.
 */
package silver.compiler.extension.templating.syntax;

/**
 * Start-up of silver:compiler:extension:templating:syntax, the syntax of template strings: text, escapes ${e}, and the text each piece stands for.
 */
public class Init {
	/**
	 * One flag per phase, each set before the dependency calls, so a call that comes back into the
	 * same phase returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Only sets the flag and calls the dependencies' initAllStatics; the static fields of this
	 * class are set by Java class initialization, not by this method.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// All three phases visit the dependency grammars in this same order: langutil, its pp
		// grammar, core, then definition core.
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// The occurs_syn names are written before the dependency grammars' init runs, while
		// terminals, nonterminals and productions are registered only after it, in
		// initProductionAttributeDefinitions.
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Unlike init, postInit does all of its own work after the dependencies have finished.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		postInit();
		// Each call pairs a nonterminal's full name and an attribute's full name with the slot
		// index that setupInheritedAttributes used for that pair, so both tables agree; for
		// example, waterDoc on Water is registered at index 1.
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:Water", "silver:compiler:extension:templating:syntax:waterString", false, silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water);
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:Water", "silver:compiler:extension:templating:syntax:waterDoc", false, silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water);
		// SingleLineWater, WaterItem and SingleLineWaterItem get the same two attributes, each at
		// indices 0 and 1 of its own counter.
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWater", "silver:compiler:extension:templating:syntax:waterString", false, silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater);
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWater", "silver:compiler:extension:templating:syntax:waterDoc", false, silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater);
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:WaterItem", "silver:compiler:extension:templating:syntax:waterString", false, silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem);
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:WaterItem", "silver:compiler:extension:templating:syntax:waterDoc", false, silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem);
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWaterItem", "silver:compiler:extension:templating:syntax:waterString", false, silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
		common.RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWaterItem", "silver:compiler:extension:templating:syntax:waterDoc", false, silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__TemplateString = 0;
	/**
	 * Once the slot constants below are set, the syn counters of Water, SingleLineWater, WaterItem
	 * and SingleLineWaterItem each stand at 2; no field in this class raises any of the other
	 * counters.
	 */
	public static int count_syn__ON__TemplateString = 0;
	public static int count_inh__ON__SingleLineTemplateString = 0;
	public static int count_syn__ON__SingleLineTemplateString = 0;
	public static int count_inh__ON__TemplateStringBody = 0;
	public static int count_syn__ON__TemplateStringBody = 0;
	public static int count_inh__ON__SingleLineTemplateStringBody = 0;
	public static int count_syn__ON__SingleLineTemplateStringBody = 0;
	public static int count_inh__ON__TemplateStringBodyItem = 0;
	public static int count_syn__ON__TemplateStringBodyItem = 0;
	public static int count_inh__ON__SingleLineTemplateStringBodyItem = 0;
	public static int count_syn__ON__SingleLineTemplateStringBodyItem = 0;
	public static int count_inh__ON__NonWater = 0;
	public static int count_syn__ON__NonWater = 0;
	public static int count_inh__ON__Water = 0;
	public static int count_syn__ON__Water = 0;
	public static int count_inh__ON__SingleLineWater = 0;
	public static int count_syn__ON__SingleLineWater = 0;
	public static int count_inh__ON__WaterItem = 0;
	public static int count_syn__ON__WaterItem = 0;
	public static int count_inh__ON__SingleLineWaterItem = 0;
	public static int count_syn__ON__SingleLineWaterItem = 0;
	/**
	 * One local-attribute counter per production, in the same order as the productions registered
	 * in initProductionAttributeDefinitions.
	 */
	public static int count_local__ON__silver_compiler_extension_templating_syntax_templateString = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_templateStringEmpty = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineTemplateString = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineTemplateStringEmpty = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_bodyCons = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_bodyOne = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_bodyOneWater = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyCons = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyOne = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyOneWater = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_itemWaterEscape = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_itemEscape = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineItemWaterEscape = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineItemEscape = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_nonwater = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterCons = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterOne = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterCons = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterOne = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterString = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterDollar = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterNewline = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterTab = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterQuote = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterBackSlash = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterString = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterDollar = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterNewline = 0;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterBackSlash = 0;

	/**
	 * Post-increment hands out the counter's old value. Water's counter starts at 0, so
	 * waterString gets 0 and the counter becomes 1; waterDoc then gets 1 and the counter ends at
	 * 2. Swapping the two lines swaps the indices, and the occurs_syn entries and registerOccurs
	 * calls follow whatever they are.
	 */
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water = count_syn__ON__Water++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water = count_syn__ON__Water++;
	/**
	 * Each of the other three nonterminals has its own counter, so waterString is slot 0 and
	 * waterDoc slot 1 on each of them too.
	 */
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater = count_syn__ON__SingleLineWater++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater = count_syn__ON__SingleLineWater++;
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem = count_syn__ON__WaterItem++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem = count_syn__ON__WaterItem++;
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem = count_syn__ON__SingleLineWaterItem++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem = count_syn__ON__SingleLineWaterItem++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * Writes no inherited tables here. It stores each attribute's full name in the water
	 * nonterminal's occurs_syn array at the slot drawn above, so each slot index maps to its
	 * attribute's name.
	 */
	private static void setupInheritedAttributes() {
		// On Water the two names land at indices 0 and 1 of NWater.occurs_syn, the values traced
		// above.
		NWater.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water] = "silver:compiler:extension:templating:syntax:waterString";
		NWater.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water] = "silver:compiler:extension:templating:syntax:waterDoc";
		NSingleLineWater.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = "silver:compiler:extension:templating:syntax:waterString";
		NSingleLineWater.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = "silver:compiler:extension:templating:syntax:waterDoc";
		NWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = "silver:compiler:extension:templating:syntax:waterString";
		NWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = "silver:compiler:extension:templating:syntax:waterDoc";
		NSingleLineWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = "silver:compiler:extension:templating:syntax:waterString";
		NSingleLineWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = "silver:compiler:extension:templating:syntax:waterDoc";
	}

	/**
	 * Registers the grammar's terminals, then its nonterminals, then its productions, each through
	 * its own reflection singleton.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TTripleQuote.terminalton);
		common.RTTIManager.registerTerminal(TDoubleDollar.terminalton);
		common.RTTIManager.registerTerminal(TQuoteWater.terminalton);
		common.RTTIManager.registerTerminal(TSingleLineQuoteWater.terminalton);
		common.RTTIManager.registerTerminal(TLiteralNewline.terminalton);
		common.RTTIManager.registerTerminal(TLiteralTab.terminalton);
		common.RTTIManager.registerTerminal(TLiteralQuote.terminalton);
		common.RTTIManager.registerTerminal(TLiteralBackslash.terminalton);
		common.RTTIManager.registerTerminal(TLiteralBackslashN.terminalton);
		common.RTTIManager.registerTerminal(TOpenEscape.terminalton);
		// Every nonterminal is registered before any production.
		common.RTTIManager.registerNonterminal(NTemplateString.nonterminalton);
		common.RTTIManager.registerNonterminal(NSingleLineTemplateString.nonterminalton);
		common.RTTIManager.registerNonterminal(NTemplateStringBody.nonterminalton);
		common.RTTIManager.registerNonterminal(NSingleLineTemplateStringBody.nonterminalton);
		common.RTTIManager.registerNonterminal(NTemplateStringBodyItem.nonterminalton);
		common.RTTIManager.registerNonterminal(NSingleLineTemplateStringBodyItem.nonterminalton);
		common.RTTIManager.registerNonterminal(NNonWater.nonterminalton);
		common.RTTIManager.registerNonterminal(NWater.nonterminalton);
		common.RTTIManager.registerNonterminal(NSingleLineWater.nonterminalton);
		common.RTTIManager.registerNonterminal(NWaterItem.nonterminalton);
		common.RTTIManager.registerNonterminal(NSingleLineWaterItem.nonterminalton);
		// For each production, its own initProductionAttributeDefinitions sets up its equations
		// before its prodleton is registered.
		PtemplateString.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtemplateString.prodleton);
		PtemplateStringEmpty.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtemplateStringEmpty.prodleton);
		PsingleLineTemplateString.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineTemplateString.prodleton);
		PsingleLineTemplateStringEmpty.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineTemplateStringEmpty.prodleton);
		PbodyCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbodyCons.prodleton);
		PbodyOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbodyOne.prodleton);
		PbodyOneWater.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbodyOneWater.prodleton);
		PsingleLineBodyCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineBodyCons.prodleton);
		PsingleLineBodyOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineBodyOne.prodleton);
		PsingleLineBodyOneWater.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineBodyOneWater.prodleton);
		PitemWaterEscape.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PitemWaterEscape.prodleton);
		PitemEscape.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PitemEscape.prodleton);
		PsingleLineItemWaterEscape.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineItemWaterEscape.prodleton);
		PsingleLineItemEscape.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineItemEscape.prodleton);
		Pnonwater.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(Pnonwater.prodleton);
		PwaterCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterCons.prodleton);
		PwaterOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterOne.prodleton);
		PsingleLineWaterCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineWaterCons.prodleton);
		PsingleLineWaterOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineWaterOne.prodleton);
		// Six water-item productions are registered in this group and four single-line ones after
		// it, and the single-line group has no tab or quote production.
		PwaterString.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterString.prodleton);
		PwaterDollar.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterDollar.prodleton);
		PwaterNewline.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterNewline.prodleton);
		PwaterTab.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterTab.prodleton);
		PwaterQuote.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterQuote.prodleton);
		PwaterBackSlash.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PwaterBackSlash.prodleton);
		PsingleLineWaterString.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineWaterString.prodleton);
		PsingleLineWaterDollar.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineWaterDollar.prodleton);
		PsingleLineWaterNewline.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineWaterNewline.prodleton);
		PsingleLineWaterBackSlash.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsingleLineWaterBackSlash.prodleton);
	}
}
