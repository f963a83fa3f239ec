/*
 * Registers the concrete syntax grammar's attribute occurrences, nonterminals, terminals and
 * productions with the runtime in three phases: initAllStatics, init and postInit. Loading the
 * class runs the static initializers, which give each attribute occurrence a slot index by
 * post-incrementing a per-nonterminal counter. Some of those counters belong to the Init classes
 * of the core, env and driver util grammars. init() then writes each attribute's full name into
 * its nonterminal's occurs table at that index, and registers every nonterminal, terminal and
 * production. postInit() records each occurrence with RTTIManager. Each phase is guarded by its
 * own flag, so only the first call to a phase does any work.
 */
package silver.compiler.definition.concrete_syntax;

/**
 * Runtime setup of the concrete syntax grammar: terminal and production modifiers, parser
 * specifications and the syntax kept in interface files.
 */
public class Init {

	/**
	 * Guard for initAllStatics. It is set before the dependency calls, so a call that comes back
	 * into this class during that phase returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init(), with the same set-before-work rule as preInit.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit(), with the same set-before-work rule as preInit.
	 */
	private static boolean postInit = false;

	/**
	 * Runs the initAllStatics phase of each grammar this one depends on, in the listed order.
	 * Invoking this static method also loads this class, so the slot indices below are already
	 * assigned before the body runs.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set first. The self-call at the end of the list, and any cycle back through
		// another grammar, then stops here instead of looping.
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
		// The flag is already true at this point, so this call returns immediately and does no
		// further work.
		Init.initAllStatics();
	}

	/**
	 * Second phase: fills this grammar's occurs tables, runs each dependency's init, then
	 * registers this grammar's types and productions. It relies on the slot indices already fixed
	 * by class loading.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// Runs before the dependencies' init so that this grammar's names in the shared tables are
		// in place first. Those tables include the InterfaceItem, AGDcl and NonterminalModifier
		// tables of other grammars.
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.langutil.pp.Init.init();
		silver.regex.Init.init();
		// This is a re-entry into the method running now; the init flag set above makes it return
		// without effect.
		Init.init();
		// Registration runs last, after every dependency has finished its own init.
		Init.initProductionAttributeDefinitions();
	}

	/**
	 * Final phase: after the dependencies' postInit, it tells RTTIManager which attribute occurs
	 * on which nonterminal and at which slot.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.regex.Init.postInit();
		// Returns at once because postInit is already true.
		Init.postInit();
		// Each call passes the nonterminal's full name, the attribute's full name, a flag and the
		// slot index assigned in the static initializers. The same index must be used here as in
		// setupInheritedAttributes, or the runtime's lookup and the occurs table would disagree.
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:easyName", false, silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:compiler:definition:concrete_syntax:genRepeatProb", false, silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:hasParserSpecs", false, silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:hasSyntaxAst", false, silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifier", "silver:compiler:definition:concrete_syntax:nonterminalModifiers", false, silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:parserSpecs", false, silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:compiler:definition:concrete_syntax:productionModifiers", false, silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:concrete_syntax:syntaxAst", false, silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl);
		// syntaxAst occurs on both AGDcl and InterfaceItem. Each occurrence has its own index,
		// drawn from that nonterminal's counter, so the two values need not be equal.
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:definition:concrete_syntax:syntaxAst", false, silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier", "silver:compiler:definition:concrete_syntax:terminalModifiers", false, silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:compiler:definition:concrete_syntax:terminalModifiers", false, silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:terminalRegExprSpec", false, silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		// The flag is true only here. env is the one occurrence whose index came from an inherited
		// counter (count_inh__ON__TerminalModifier); every other call passes false with an index
		// from a synthesized counter.
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:core:compareTo", false, silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ProductionModifiers", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifiers);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		common.RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:TerminalModifiers", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers);
	}

	/**
	 * Running totals of synthesized (syn) and inherited (inh) slots handed out per nonterminal of
	 * this grammar. Java runs static initializers in textual order, so these must stay above the
	 * index constants. If they were moved below, their "= 0" initializers would run after the
	 * increments and reset them.
	 */
	public static int count_inh__ON__ParserSpec = 0;
	public static int count_syn__ON__ParserSpec = 0;
	public static int count_inh__ON__ProductionModifier = 0;
	public static int count_syn__ON__ProductionModifier = 0;
	public static int count_inh__ON__ProductionModifiers = 0;
	public static int count_syn__ON__ProductionModifiers = 0;
	public static int count_inh__ON__RegExpr = 0;
	public static int count_syn__ON__RegExpr = 0;
	public static int count_inh__ON__TerminalKeywordModifier = 0;
	public static int count_syn__ON__TerminalKeywordModifier = 0;
	public static int count_inh__ON__TerminalModifier = 0;
	public static int count_syn__ON__TerminalModifier = 0;
	public static int count_inh__ON__TerminalModifiers = 0;
	public static int count_syn__ON__TerminalModifiers = 0;
	/**
	 * Per-production counters for local slots. They start at zero, and no code in this class
	 * advances them.
	 */
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_parserSpecsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_productionModifierPrecedence = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_productionModifiersNone = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_regExpr = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_syntaxAstInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalKeywordModifierNone = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierNamed = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierNone = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierRepeatProb = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierRight = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierSingle = 0;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifiersNone = 0;

	/**
	 * Each constant is the counter's value before its increment, which gives dense indices from
	 * zero per nonterminal. For example, easyName takes 0 and terminalRegExprSpec takes 1 on
	 * RegExpr, and unparse later takes 2, leaving count_syn__ON__RegExpr at 3.
	 */
	public static final int silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	public static final int silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	/**
	 * These indices take the next free slot from counters owned by the driver util grammar's Init.
	 * Their values depend on how many slots that class and any earlier-loaded grammars had already
	 * taken, so code must use these constants, never a literal number.
	 */
	public static final int silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	/**
	 * The slot comes from the core grammar's NonterminalModifier counter, so its value depends on
	 * the same load order as the InterfaceItem slots.
	 */
	public static final int silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier = silver.compiler.definition.core.Init.count_syn__ON__NonterminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_syn__ON__ProductionModifier++;
	/**
	 * AGDcl's counter also lives in the core grammar's Init.
	 */
	public static final int silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public static final int silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier = count_syn__ON__TerminalKeywordModifier++;
	/**
	 * TerminalModifier's synthesized slots run genRepeatProb 0, terminalModifiers 1, errors 2,
	 * unparse 3, ending with count_syn__ON__TerminalModifier at 4.
	 */
	public static final int silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	/**
	 * The only inherited slot in this class. It is drawn from count_inh__ON__TerminalModifier and
	 * takes 0, leaving that counter at 1; the synthesized counter for the same nonterminal is
	 * separate.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_inh__ON__TerminalModifier++;
	/**
	 * ParserSpec's slots are fullName 0, compareTo 1, isEqual 2, so count_syn__ON__ParserSpec ends
	 * at 3.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_syn__ON__ParserSpec++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_syn__ON__ParserSpec++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_syn__ON__ParserSpec++;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier = count_syn__ON__ProductionModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifiers = count_syn__ON__ProductionModifiers++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier = count_syn__ON__TerminalKeywordModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier = count_syn__ON__TerminalModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers = count_syn__ON__TerminalModifiers++;


	/**
	 * Writes each attribute's full name into the nonterminal's occurs_syn or occurs_inh array at
	 * the index chosen above, despite the method's name. The arrays have to be long enough for
	 * every index handed out, including slots other grammars take on shared nonterminals.
	 */
	private static void setupInheritedAttributes() {
		NRegExpr.occurs_syn[silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:compiler:definition:concrete_syntax:easyName";
		NTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:compiler:definition:concrete_syntax:genRepeatProb";
		// Several grammars fill InterfaceItem's table, each at the indices its own constants hold.
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:hasParserSpecs";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:hasSyntaxAst";
		silver.compiler.definition.core.NNonterminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] = "silver:compiler:definition:concrete_syntax:nonterminalModifiers";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:parserSpecs";
		NProductionModifier.occurs_syn[silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:compiler:definition:concrete_syntax:productionModifiers";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:concrete_syntax:syntaxAst";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:definition:concrete_syntax:syntaxAst";
		NTerminalKeywordModifier.occurs_syn[silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = "silver:compiler:definition:concrete_syntax:terminalModifiers";
		NTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:compiler:definition:concrete_syntax:terminalModifiers";
		NRegExpr.occurs_syn[silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:compiler:definition:concrete_syntax:terminalRegExprSpec";
		// The single write to an occurs_inh table; every other line here fills occurs_syn.
		NTerminalModifier.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:compiler:definition:env:env";
		NParserSpec.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec] = "silver:compiler:definition:env:fullName";
		NParserSpec.occurs_syn[silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec] = "silver:core:compareTo";
		NParserSpec.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec] = "silver:core:isEqual";
		NTerminalModifier.occurs_syn[silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:langutil:errors";
		NProductionModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = "silver:langutil:unparse";
		NProductionModifiers.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifiers] = "silver:langutil:unparse";
		NRegExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:langutil:unparse";
		NTerminalKeywordModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = "silver:langutil:unparse";
		NTerminalModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = "silver:langutil:unparse";
		NTerminalModifiers.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers] = "silver:langutil:unparse";
	}

	/**
	 * Registers each nonterminal and terminal singleton, then sets up and registers each
	 * production. It ends by giving the collection attributes on the two interface-item
	 * productions their starting values: false for the two has- flags and the empty list for
	 * parserSpecs and syntaxAst. Those base setters cast the synthesizedAttributes slot to
	 * CollectionAttribute, so they run after each production's own attribute setup above.
	 */
	private static void initProductionAttributeDefinitions() {
		// Nonterminals go in before terminals and productions, in the same fixed order on every
		// run.
		common.RTTIManager.registerNonterminal(NParserSpec.nonterminalton);
		common.RTTIManager.registerNonterminal(NProductionModifier.nonterminalton);
		common.RTTIManager.registerNonterminal(NProductionModifiers.nonterminalton);
		common.RTTIManager.registerNonterminal(NRegExpr.nonterminalton);
		common.RTTIManager.registerNonterminal(NTerminalKeywordModifier.nonterminalton);
		common.RTTIManager.registerNonterminal(NTerminalModifier.nonterminalton);
		common.RTTIManager.registerNonterminal(NTerminalModifiers.nonterminalton);
		// Terminal singletons for the keywords and the regex slash token used by this grammar's
		// concrete syntax.
		common.RTTIManager.registerTerminal(TAssociation_kwd.terminalton);
		common.RTTIManager.registerTerminal(TIgnore_kwd.terminalton);
		common.RTTIManager.registerTerminal(TLeft_kwd.terminalton);
		common.RTTIManager.registerTerminal(TMarking_kwd.terminalton);
		common.RTTIManager.registerTerminal(TNamed_kwd.terminalton);
		common.RTTIManager.registerTerminal(TNone_kwd.terminalton);
		common.RTTIManager.registerTerminal(TOperator_kwd.terminalton);
		common.RTTIManager.registerTerminal(TPrecedence_kwd.terminalton);
		common.RTTIManager.registerTerminal(TRegexSlash_t.terminalton);
		common.RTTIManager.registerTerminal(TRepeatProb_kwd.terminalton);
		common.RTTIManager.registerTerminal(TRight_kwd.terminalton);
		// For each production, its own initProductionAttributeDefinitions runs before its
		// prodleton is registered. The runtime therefore only sees a production whose attribute
		// definitions are in place.
		PparserSpecsInterfaceItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserSpecsInterfaceItem.prodleton);
		PproductionModifierPrecedence.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionModifierPrecedence.prodleton);
		PproductionModifiersNone.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionModifiersNone.prodleton);
		PregExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PregExpr.prodleton);
		PsyntaxAstInterfaceItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsyntaxAstInterfaceItem.prodleton);
		PterminalKeywordModifierNone.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalKeywordModifierNone.prodleton);
		PterminalModifierNamed.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifierNamed.prodleton);
		PterminalModifierNone.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifierNone.prodleton);
		PterminalModifierRepeatProb.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifierRepeatProb.prodleton);
		PterminalModifierRight.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifierRight.prodleton);
		PterminalModifierSingle.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifierSingle.prodleton);
		PterminalModifiersNone.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifiersNone.prodleton);
		// Collection attributes these productions only contribute to: their base is the empty value.
		((common.CollectionAttribute) PparserSpecsInterfaceItem.synthesizedAttributes[silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(context -> false);
		((common.CollectionAttribute) PparserSpecsInterfaceItem.synthesizedAttributes[silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(context -> common.ConsCell.nil);
		((common.CollectionAttribute) PsyntaxAstInterfaceItem.synthesizedAttributes[silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).setBase(context -> false);
		((common.CollectionAttribute) PsyntaxAstInterfaceItem.synthesizedAttributes[silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).setBase(context -> common.ConsCell.nil);
	}

	/**
	 * Package-visible top-level context node, shared as the TopNode singleton for code in this
	 * package that evaluates without an enclosing decorated tree.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
