/*
 * Sets up the runtime tables of the convenience grammar in three phases, initAllStatics, init and
 * postInit, each run at most once behind its own flag. Each phase first runs the same phase of the
 * grammars this one depends on. Slot constants, computed at class load by incrementing
 * per-nonterminal counters, give every attribute an index in its nonterminal's synthesized or
 * inherited table. init writes attribute names into those tables and registers terminals,
 * nonterminals and productions with RTTIManager; postInit records attribute occurrences at the
 * same slots.
 */
package silver.compiler.extension.convenience;

/**
 * Start-up of silver:compiler:extension:convenience, the shorthand declarations (several attributes at once, nonterminals with attributes, short locals and productions).
 */
public class Init {
	/**
	 * One flag per phase. Each is set before any dependency is called, so a dependency chain that
	 * leads back here returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Runs the dependencies' static setup in a fixed order: langutil, core, definition.core, env,
	 * type.syntax, collection.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * This grammar's occurs tables are filled before any dependency's init runs. Production
	 * definitions and registrations come last, after every dependency has initialized.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.modification.collection.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * After the dependencies' postInit, registers each attribute occurrence, given by nonterminal
	 * name, attribute name and slot, using the same slot constants as setupInheritedAttributes.
	 * OptionalName and OptionalAction take no slots here, so nothing is registered for them.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		postInit();
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNameWithTL", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNameWithTL", "silver:compiler:extension:convenience:qnwtQN", false, silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNameWithTL", "silver:compiler:extension:convenience:qnwtTL", false, silver_compiler_extension_convenience_qnwtTL__ON__silver_compiler_extension_convenience_QNameWithTL);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames", "silver:compiler:extension:convenience:qnames", false, silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames2", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames2", "silver:compiler:extension:convenience:qnames", false, silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmt", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmt", "silver:compiler:extension:convenience:proddcls", false, silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmts", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts);
		common.RTTIManager.registerOccurs("silver:compiler:extension:convenience:ProductionDclStmts", "silver:compiler:extension:convenience:proddcls", false, silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__QNameWithTL = 0;
	public static int count_syn__ON__QNameWithTL = 0;
	public static int count_inh__ON__QNames = 0;
	public static int count_syn__ON__QNames = 0;
	public static int count_inh__ON__QNames2 = 0;
	public static int count_syn__ON__QNames2 = 0;
	public static int count_inh__ON__OptionalName = 0;
	public static int count_syn__ON__OptionalName = 0;
	public static int count_inh__ON__OptionalAction = 0;
	public static int count_syn__ON__OptionalAction = 0;
	public static int count_inh__ON__ProductionDclStmt = 0;
	public static int count_syn__ON__ProductionDclStmt = 0;
	public static int count_inh__ON__ProductionDclStmts = 0;
	public static int count_syn__ON__ProductionDclStmts = 0;
	/**
	 * Per-production local-attribute counters, kept separate from the per-nonterminal inherited
	 * and synthesized counters above.
	 */
	public static int count_local__ON__silver_compiler_extension_convenience_attributeDclSynMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_attributeDclTransMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_collectionAttributeDclInhMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_collectionAttributeDclSynMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAnnotationDclsManySingle = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManyMany = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManySingle = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsSingleMany = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_attributeDclInhMultiple = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNameWithTL = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNamesSingle = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNamesCons = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNames2Two = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_qNames2Cons = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_nonterminalWithDcl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_anOptionalName = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_noOptionalName = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_noOptionalAction = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_productionDclImplicitAbs = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_productionDclStmtsOne = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortLocalDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortLocalDeclwKwds = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDeclwKwds = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortProductionDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDeclwKwds = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDecl = 0;
	public static int count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDeclwKwds = 0;

	/**
	 * These constants must follow the counters in the text, because Java runs static initializers
	 * in text order. If a counter were declared later, its "= 0" would reset it after the slots
	 * had been taken. QNameWithTL gets unparse 0, qnwtQN 1 and qnwtTL 2, which leaves its
	 * synthesized counter at 3.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL = count_syn__ON__QNameWithTL++;
	public static final int silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL = count_syn__ON__QNameWithTL++;
	public static final int silver_compiler_extension_convenience_qnwtTL__ON__silver_compiler_extension_convenience_QNameWithTL = count_syn__ON__QNameWithTL++;
	/**
	 * Each nonterminal has its own counter, so numbering restarts at 0: for QNames, unparse is 0
	 * and qnames is 1. QNames2 repeats the same pattern with its own counter.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames = count_syn__ON__QNames++;
	public static final int silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames = count_syn__ON__QNames++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2 = count_syn__ON__QNames2++;
	public static final int silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2 = count_syn__ON__QNames2++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt = count_syn__ON__ProductionDclStmt++;
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt = count_syn__ON__ProductionDclStmt++;
	/**
	 * proddcls holds synthesized slot 1 on ProductionDclStmt and also takes two inherited slots,
	 * dec_site 0 and inhs 1. Both counters therefore end at 2.
	 */
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_dec_site = count_inh__ON__ProductionDclStmt++;
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_inhs = count_inh__ON__ProductionDclStmt++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts = count_syn__ON__ProductionDclStmts++;
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts = count_syn__ON__ProductionDclStmts++;
	/**
	 * The same layout as ProductionDclStmt: synthesized unparse 0 and proddcls 1, inherited
	 * dec_site 0 and inhs 1.
	 */
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_dec_site = count_inh__ON__ProductionDclStmts++;
	public static final int silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_inhs = count_inh__ON__ProductionDclStmts++;

	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * Writes each attribute's full name into its nonterminal's occurs_syn table at the slot
	 * computed above, and links the proddcls attribute to its inherited slots; each table must be
	 * large enough for the highest slot used.
	 */
	private static void setupInheritedAttributes() {
		NQNameWithTL.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL] = "silver:langutil:unparse";
		NQNameWithTL.occurs_syn[silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL] = "silver:compiler:extension:convenience:qnwtQN";
		NQNameWithTL.occurs_syn[silver_compiler_extension_convenience_qnwtTL__ON__silver_compiler_extension_convenience_QNameWithTL] = "silver:compiler:extension:convenience:qnwtTL";
		NQNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = "silver:langutil:unparse";
		NQNames.occurs_syn[silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames] = "silver:compiler:extension:convenience:qnames";
		NQNames2.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2] = "silver:langutil:unparse";
		NQNames2.occurs_syn[silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2] = "silver:compiler:extension:convenience:qnames";
		NProductionDclStmt.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmt] = "silver:langutil:unparse";
		NProductionDclStmt.occurs_syn[silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt] = "silver:compiler:extension:convenience:proddcls";
		// TransOccursInfo takes the inhs slot first and the dec_site slot second, the reverse of
		// their declaration order; exchanging them would send each lookup to the other slot.
		NProductionDclStmt.occurs_trans[silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt] = new common.TransOccursInfo(silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_inhs, silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmt_dec_site);
		NProductionDclStmts.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_ProductionDclStmts] = "silver:langutil:unparse";
		NProductionDclStmts.occurs_syn[silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts] = "silver:compiler:extension:convenience:proddcls";
		NProductionDclStmts.occurs_trans[silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts] = new common.TransOccursInfo(silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_inhs, silver_compiler_extension_convenience_proddcls__ON__silver_compiler_extension_convenience_ProductionDclStmts_dec_site);
	}

	/**
	 * Registers terminals first, then nonterminals, then each production. Each production's own
	 * definitions are set up immediately before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TChildren_kwd.terminalton);
		common.RTTIManager.registerTerminal(TProdVBar.terminalton);
		common.RTTIManager.registerTerminal(TProductions_kwd.terminalton);
		common.RTTIManager.registerNonterminal(NQNameWithTL.nonterminalton);
		common.RTTIManager.registerNonterminal(NQNames.nonterminalton);
		common.RTTIManager.registerNonterminal(NQNames2.nonterminalton);
		common.RTTIManager.registerNonterminal(NOptionalName.nonterminalton);
		common.RTTIManager.registerNonterminal(NOptionalAction.nonterminalton);
		common.RTTIManager.registerNonterminal(NProductionDclStmt.nonterminalton);
		common.RTTIManager.registerNonterminal(NProductionDclStmts.nonterminalton);
		PattributeDclSynMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PattributeDclSynMultiple.prodleton);
		PattributeDclTransMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PattributeDclTransMultiple.prodleton);
		PcollectionAttributeDclInhMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcollectionAttributeDclInhMultiple.prodleton);
		PcollectionAttributeDclSynMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcollectionAttributeDclSynMultiple.prodleton);
		PmultipleAnnotationDclsManySingle.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmultipleAnnotationDclsManySingle.prodleton);
		PmultipleAttributionDclsManyMany.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmultipleAttributionDclsManyMany.prodleton);
		PmultipleAttributionDclsManySingle.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmultipleAttributionDclsManySingle.prodleton);
		PmultipleAttributionDclsSingleMany.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PmultipleAttributionDclsSingleMany.prodleton);
		PattributeDclInhMultiple.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PattributeDclInhMultiple.prodleton);
		PqNameWithTL.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PqNameWithTL.prodleton);
		PqNamesSingle.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PqNamesSingle.prodleton);
		PqNamesCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PqNamesCons.prodleton);
		PqNames2Two.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PqNames2Two.prodleton);
		PqNames2Cons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PqNames2Cons.prodleton);
		PnonterminalWithDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnonterminalWithDcl.prodleton);
		PanOptionalName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PanOptionalName.prodleton);
		PnoOptionalName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnoOptionalName.prodleton);
		PnoOptionalAction.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnoOptionalAction.prodleton);
		PproductionDclImplicitAbs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionDclImplicitAbs.prodleton);
		PproductionDclStmtsOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionDclStmtsOne.prodleton);
		PshortLocalDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortLocalDecl.prodleton);
		PshortLocalDeclwKwds.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortLocalDeclwKwds.prodleton);
		PshortNondecDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortNondecDecl.prodleton);
		PshortNondecLocalDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortNondecLocalDecl.prodleton);
		PshortNondecLocalDeclwKwds.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortNondecLocalDeclwKwds.prodleton);
		PshortProductionDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortProductionDecl.prodleton);
		PshortNondecProductionDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortNondecProductionDecl.prodleton);
		PshortNondecProductionDeclwKwds.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortNondecProductionDeclwKwds.prodleton);
		PshortForwardProductionDecl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortForwardProductionDecl.prodleton);
		PshortForwardProductionDeclwKwds.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PshortForwardProductionDeclwKwds.prodleton);
	}
}
