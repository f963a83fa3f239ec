/*
 * Sets up the copper grammar at runtime in three phases, initAllStatics, init and postInit, and
 * each phase first runs the same phase of every dependency grammar in one fixed list order. A
 * boolean flag per phase makes each run at most once. Static counters, bumped by the slot-field
 * initializers, hand out an index for every attribute occurrence on each nonterminal and for each
 * production local. setupInheritedAttributes, initProductionAttributeDefinitions and postInit all
 * index tables with those same slot numbers. So the slots must stay in step across the three.
 */
package silver.compiler.modification.copper;

/**
 * Runtime setup of the grammar of parser declarations, lexer classes and parser actions.
 */
public class Init {

	/**
	 * Set at the start of initAllStatics, before any dependency is touched, so a chain of Init
	 * calls that comes back to this class returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init the same way: the flag is set before any work, so a second call, direct or
	 * through another grammar's init, returns immediately.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit, set before any registration, so each occurrence below is registered with
	 * RTTIManager at most once per loading of this class.
	 */
	private static boolean postInit = false;

	/**
	 * Calling this static method initializes this class first, so every counter and slot field
	 * below already has its value when the body starts. The body then pulls in each dependency's
	 * Init in the listed order.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		// Each call triggers class initialization of that grammar's Init and then its own
		// initAllStatics, which walks its dependencies the same way.
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.origins.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.extension.easyterminal.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		// Inside this class the name Init means this class itself; preInit is already true, so
		// this call returns immediately.
		Init.initAllStatics();
	}

	/**
	 * Installs this grammar's tables and definitions. It does not call initAllStatics, but
	 * invoking it still initializes this class, so all slot numbers are assigned before the first
	 * line runs.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// Runs before any dependency's init. It fills the occurs and local tables of this
		// grammar's types, and of the foreign types it extends, at the slot indices assigned
		// during class initialization.
		Init.setupInheritedAttributes();
		// Dependencies are initialized in the same order as in initAllStatics and postInit.
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.origins.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.extension.easyterminal.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.regex.Init.init();
		silver.util.cmdargs.Init.init();
		silver.util.treeset.Init.init();
		// init is already true at this point, so this self-call does nothing.
		Init.init();
		// Runs only after every dependency's init has returned. It writes into tables owned by
		// other grammars, such as the parseArgs flags collection and the default tables of
		// BlockContext, ProductionStmt, Def, ValueDclInfo and QName, so those grammars' own init
		// has finished by then.
		Init.initProductionAttributeDefinitions();
	}

	/**
	 * Registers each attribute occurrence this grammar declares with RTTIManager, after every
	 * dependency has run its own postInit.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.origins.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.extension.easyterminal.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.regex.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		silver.util.treeset.Init.postInit();
		// postInit is already set, so this self-call returns at once.
		Init.postInit();
		// Each call passes the nonterminal's full name, the attribute's full name, a flag and the
		// slot index from the fields below. The flag is true for every inherited occurrence and
		// false for every synthesized one. Production locals get no entry here. The entries are
		// listed in order of attribute name, so one nonterminal's occurrences are spread across
		// the list.
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ParserComponent", "silver:compiler:definition:concrete_syntax:ast:customLayout", false, silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent);
		// ActionCode_c has five inherited attributes: frame 0, grammarName 1, compiledGrammars 2,
		// config 3 and env 4. Each registration here must carry the same index as the matching
		// occurs_inh entry.
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:definition:core:frame", true, silver_compiler_definition_core_frame__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_LexerClassModifier);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_modification_copper_ActionCode_c);
		// defs and flowDefs are synthesized on ActionCode_c, so their flag is false. Their slots,
		// 0 and 1, come from the synthesized counter, which is separate from the inherited one
		// that also starts at 0.
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermList", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_LexerClassModifier);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermList", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermPrecs", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermPrecs);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItem", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TerminalPrefixItem);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:definition:flow:env:flowDefs", false, silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:compiler:modification:copper:actionCode", false, silver_compiler_modification_copper_actionCode__ON__silver_compiler_modification_copper_ActionCode_c);
		// Occurrences on nonterminals of other grammars, such as ProductionStmt here, use slot
		// numbers drawn from that grammar's counters, not from this class's.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:modification:copper:containsPluck", false, silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt);
		// Two options on CmdArgs. Their values on the endCmdArgs production are set to false in
		// initProductionAttributeDefinitions.
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:modification:copper:copperXmlDump", false, silver_compiler_modification_copper_copperXmlDump__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:modification:copper:forceCopperDump", false, silver_compiler_modification_copper_forceCopperDump__ON__silver_util_cmdargs_CmdArgs);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItems", "silver:compiler:modification:copper:isAllMarking", false, silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:modification:copper:lexerClassList", false, silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:modification:copper:lexerClassModifiers", false, silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);
		// lexerClassTree is added to Env. Unlike the attributes placed on Def, ValueDclInfo,
		// QName, BlockContext and ProductionStmt, it gets no default equation in this class.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:modification:copper:lexerClassTree", false, silver_compiler_modification_copper_lexerClassTree__ON__silver_compiler_definition_env_Env);
		// The same attribute name occurs on LexerClassList and LexerClasses. Each occurrence takes
		// synthesized slot 0 on its own type, because each type has its own counter.
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassList", "silver:compiler:modification:copper:lexerClasses", false, silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClasses", "silver:compiler:modification:copper:lexerClasses", false, silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:QName", "silver:compiler:modification:copper:lookupLexerClass", false, silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:modification:copper:permitActions", false, silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:modification:copper:permitPluck", false, silver_compiler_modification_copper_permitPluck__ON__silver_compiler_definition_core_BlockContext);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermPrecs", "silver:compiler:modification:copper:precTermList", false, silver_compiler_modification_copper_precTermList__ON__silver_compiler_modification_copper_TermPrecs);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItem", "silver:compiler:modification:copper:prefixItemNames", false, silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItem);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItems", "silver:compiler:modification:copper:prefixItemNames", false, silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems);
		// prefixedGrammars and prefixedTerminals are inherited on TerminalPrefix, in slots 0 and
		// 1. Its synthesized terminalPrefix, errors and unparse use slots 0 to 2 of a different
		// table.
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefix", "silver:compiler:modification:copper:prefixedGrammars", true, silver_compiler_modification_copper_prefixedGrammars__ON__silver_compiler_modification_copper_TerminalPrefix);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefix", "silver:compiler:modification:copper:prefixedTerminals", true, silver_compiler_modification_copper_prefixedTerminals__ON__silver_compiler_modification_copper_TerminalPrefix);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:copper:superClasses", false, silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:modification:copper:superClasses", false, silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermList", "silver:compiler:modification:copper:termList", false, silver_compiler_modification_copper_termList__ON__silver_compiler_modification_copper_TermList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefix", "silver:compiler:modification:copper:terminalPrefix", false, silver_compiler_modification_copper_terminalPrefix__ON__silver_compiler_modification_copper_TerminalPrefix);
		// errors occurs on six of this grammar's nonterminals. Its slot differs per type: 3 on
		// ActionCode_c, 2 on TermList and 1 on the other four.
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermList", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_copper_TermList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermPrecs", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_copper_TermPrecs);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefix", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItem", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem);
		// unparse occurs on all fifteen nonterminals registered in
		// initProductionAttributeDefinitions, the widest spread of any attribute here.
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ActionCode_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_ActionCode_c);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifiers", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClasses", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ParserComponent", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponent);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ParserComponentModifier", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifier);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ParserComponentModifiers", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:ParserComponents", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponents);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermPrecList", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecList);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TermPrecs", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecs);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefix", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItem", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItem);
		common.RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItems", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems);
	}

	/**
	 * Counters of inherited (inh) and synthesized (syn) slots, one pair per nonterminal of this
	 * grammar. They must stay above the slot fields: static initializers run in text order, so
	 * each counter is 0 when the first ++ reads it. ActionCode_c's inherited counter ends at 5
	 * once the five inherited slots are taken.
	 */
	public static int count_inh__ON__ActionCode_c = 0;
	/**
	 * Ends at 5 after defs, flowDefs, actionCode, errors and unparse take slots 0 to 4.
	 */
	public static int count_syn__ON__ActionCode_c = 0;
	/**
	 * No inherited slot on LexerClassList is taken in this class, so this stays 0. Its synthesized
	 * partner reaches 3: lexerClasses, errors and unparse.
	 */
	public static int count_inh__ON__LexerClassList = 0;
	public static int count_syn__ON__LexerClassList = 0;
	/**
	 * Reaches 3 with grammarName, compiledGrammars and env. The synthesized counter on the next
	 * line also reaches 3, with lexerClassModifiers, superClasses and unparse.
	 */
	public static int count_inh__ON__LexerClassModifier = 0;
	public static int count_syn__ON__LexerClassModifier = 0;
	/**
	 * Only unparse is synthesized on LexerClassModifiers in this class, so the syn counter ends at
	 * 1 and the inh counter stays 0.
	 */
	public static int count_inh__ON__LexerClassModifiers = 0;
	public static int count_syn__ON__LexerClassModifiers = 0;
	public static int count_inh__ON__LexerClasses = 0;
	public static int count_syn__ON__LexerClasses = 0;
	/**
	 * ParserComponent gets customLayout at synthesized slot 0 and unparse at 1, so its syn counter
	 * ends at 2.
	 */
	public static int count_inh__ON__ParserComponent = 0;
	public static int count_syn__ON__ParserComponent = 0;
	public static int count_inh__ON__ParserComponentModifier = 0;
	public static int count_syn__ON__ParserComponentModifier = 0;
	public static int count_inh__ON__ParserComponentModifiers = 0;
	public static int count_syn__ON__ParserComponentModifiers = 0;
	public static int count_inh__ON__ParserComponents = 0;
	public static int count_syn__ON__ParserComponents = 0;
	/**
	 * TermList reaches 1 inherited slot (env) and 4 synthesized slots: defs, termList, errors and
	 * unparse, in that order.
	 */
	public static int count_inh__ON__TermList = 0;
	public static int count_syn__ON__TermList = 0;
	public static int count_inh__ON__TermPrecList = 0;
	public static int count_syn__ON__TermPrecList = 0;
	/**
	 * TermPrecs reaches 1 inherited slot (env) and 3 synthesized slots: precTermList, errors and
	 * unparse.
	 */
	public static int count_inh__ON__TermPrecs = 0;
	public static int count_syn__ON__TermPrecs = 0;
	/**
	 * TerminalPrefix reaches 2 inherited slots (prefixedGrammars, prefixedTerminals) and 3
	 * synthesized slots (terminalPrefix, errors, unparse).
	 */
	public static int count_inh__ON__TerminalPrefix = 0;
	public static int count_syn__ON__TerminalPrefix = 0;
	/**
	 * TerminalPrefixItem reaches 1 inherited slot (env) and 3 synthesized slots: prefixItemNames,
	 * errors and unparse.
	 */
	public static int count_inh__ON__TerminalPrefixItem = 0;
	public static int count_syn__ON__TerminalPrefixItem = 0;
	/**
	 * TerminalPrefixItems has no inherited slot here. Its synthesized counter reaches 2:
	 * isAllMarking at 0 and prefixItemNames at 1.
	 */
	public static int count_inh__ON__TerminalPrefixItems = 0;
	public static int count_syn__ON__TerminalPrefixItems = 0;
	/**
	 * Counters of local slots, each scoped to one name. In this class only
	 * lexerClassModifierDisambiguate, attributeAspectParser, insertSemanticTokenStmt and
	 * ifElseStmt take slots from them, so the rest stay 0 here.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_actionChildDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_actionChildReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_actionContext = 0;
	public static int count_local__ON__silver_compiler_modification_copper_allMarkingTerminalPrefixItems = 0;
	/**
	 * Reaches 4. myFlow, myProds and myFlowGraph take 0 to 2, and fName takes 3 because its slot
	 * field is declared after theirs.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_attributeAspectParser = 0;
	public static int count_local__ON__silver_compiler_modification_copper_blockStmt = 0;
	public static int count_local__ON__silver_compiler_modification_copper_consParserComponentModifier = 0;
	public static int count_local__ON__silver_compiler_modification_copper_copperXmlDumpFlag = 0;
	public static int count_local__ON__silver_compiler_modification_copper_disambiguationContext = 0;
	public static int count_local__ON__silver_compiler_modification_copper_easyTerminalRefTerminalPrefixItem = 0;
	public static int count_local__ON__silver_compiler_modification_copper_failureTerminalIdExpr = 0;
	public static int count_local__ON__silver_compiler_modification_copper_ifElseStmt = 0;
	public static int count_local__ON__silver_compiler_modification_copper_ifStmt = 0;
	/**
	 * Reaches 1 after errCheck1 takes slot 0. The ifElseStmt counter also reaches 1.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_insertSemanticTokenStmt = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassListMain = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassListNull = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassListOne = 0;
	/**
	 * Reaches 3 after myFlow, myProds and myFlowGraph take slots 0, 1 and 2.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassModifierExtends = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassModifierPrefixSeperator = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassModifiersCons = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClasses = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassesList = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassesOne = 0;
	public static int count_local__ON__silver_compiler_modification_copper_lxrClsDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_namePrint = 0;
	public static int count_local__ON__silver_compiler_modification_copper_nameTerminalPrefix = 0;
	public static int count_local__ON__silver_compiler_modification_copper_newTermModifiersTerminalPrefix = 0;
	public static int count_local__ON__silver_compiler_modification_copper_newTermTerminalPrefix = 0;
	public static int count_local__ON__silver_compiler_modification_copper_nilParserComponent = 0;
	public static int count_local__ON__silver_compiler_modification_copper_nilParserComponentModifier = 0;
	public static int count_local__ON__silver_compiler_modification_copper_nilTerminalPrefixItem = 0;
	public static int count_local__ON__silver_compiler_modification_copper_nonterminalModifierLayout = 0;
	public static int count_local__ON__silver_compiler_modification_copper_oneTerminalPrefixItem = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttrDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeDefLHS = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeTransAttrDefLHS = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttributeValueDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserComponentLayout = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserComponentLayoutNone = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserLocalDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_pluckTermDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_pluckTerminalReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_qNameTerminalPrefixItem = 0;
	public static int count_local__ON__silver_compiler_modification_copper_reduceActionContext = 0;
	public static int count_local__ON__silver_compiler_modification_copper_seperatedTerminalPrefix = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termAttrValueDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termAttrValueReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termAttrValueValueDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termList = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termListCons = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termListNull = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termListOne = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecList = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecListNull = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecListOne = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecs = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecsList = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecsOne = 0;
	public static int count_local__ON__silver_compiler_modification_copper_terminalIdReference = 0;
	public static int count_local__ON__silver_compiler_modification_copper_terminalModifierDominates = 0;
	public static int count_local__ON__silver_compiler_modification_copper_terminalModifierUsePrefixSeperatorFor = 0;
	public static int count_local__ON__silver_compiler_modification_copper_expandTransitiveSuperClasses = 0;
	public static int count_local__ON__silver_compiler_modification_copper_getLexerClassDcl = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserAttrDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_parserLocalDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_pluckTermDef = 0;
	public static int count_local__ON__silver_compiler_modification_copper_termAttrValueDef = 0;

	/**
	 * Each slot field reads its counter and then bumps it, so slot numbers follow the order of
	 * these declarations within each counter. Inserting, removing or reordering a field renumbers
	 * every later slot on the same counter. customLayout takes synthesized slot 0 on
	 * ParserComponent, and unparse, declared much later, takes 1.
	 */
	public static final int silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent = count_syn__ON__ParserComponent++;
	/**
	 * Inherited slots on ActionCode_c, traced through the fields: frame 0, grammarName 1,
	 * compiledGrammars 2, config 3 and env 4. The counter is left at 5.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_modification_copper_ActionCode_c = count_inh__ON__ActionCode_c++;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_ActionCode_c = count_inh__ON__ActionCode_c++;
	/**
	 * LexerClassModifier has its own inherited counter, so grammarName gets slot 0 here although
	 * it got 1 on ActionCode_c.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier = count_inh__ON__LexerClassModifier++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_ActionCode_c = count_inh__ON__ActionCode_c++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_LexerClassModifier = count_inh__ON__LexerClassModifier++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_modification_copper_ActionCode_c = count_inh__ON__ActionCode_c++;
	/**
	 * Synthesized slots on ActionCode_c run defs 0, flowDefs 1, actionCode 2, errors 3 and unparse
	 * 4.
	 */
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_ActionCode_c = count_syn__ON__ActionCode_c++;
	/**
	 * TermList's synthesized slots run defs 0, termList 1, errors 2 and unparse 3.
	 */
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList = count_syn__ON__TermList++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_ActionCode_c = count_inh__ON__ActionCode_c++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_LexerClassModifier = count_inh__ON__LexerClassModifier++;
	/**
	 * env is the only inherited attribute this class puts on TermList, TermPrecs and
	 * TerminalPrefixItem, so it sits at slot 0 on each of them.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermList = count_inh__ON__TermList++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermPrecs = count_inh__ON__TermPrecs++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TerminalPrefixItem = count_inh__ON__TerminalPrefixItem++;
	public static final int silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_modification_copper_ActionCode_c = count_syn__ON__ActionCode_c++;
	/**
	 * Locals of lexerClassModifierDisambiguate take slots 0, 1 and 2 from that production's local
	 * counter, in the order declared.
	 */
	public static final int silver_compiler_modification_copper_LexerClass_sv_118_8_myFlow__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate = count_local__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate++;
	public static final int silver_compiler_modification_copper_LexerClass_sv_119_8_myProds__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate = count_local__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate++;
	public static final int silver_compiler_modification_copper_LexerClass_sv_121_8_myFlowGraph__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate = count_local__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate++;
	/**
	 * attributeAspectParser's locals take 0, 1 and 2 here. Its fName local, declared further down,
	 * gets 3 from the same counter.
	 */
	public static final int silver_compiler_modification_copper_ParserAttributes_sv_53_8_myFlow__ON__silver_compiler_modification_copper_attributeAspectParser = count_local__ON__silver_compiler_modification_copper_attributeAspectParser++;
	public static final int silver_compiler_modification_copper_ParserAttributes_sv_54_8_myProds__ON__silver_compiler_modification_copper_attributeAspectParser = count_local__ON__silver_compiler_modification_copper_attributeAspectParser++;
	public static final int silver_compiler_modification_copper_ParserAttributes_sv_56_8_myFlowGraph__ON__silver_compiler_modification_copper_attributeAspectParser = count_local__ON__silver_compiler_modification_copper_attributeAspectParser++;
	/**
	 * A local named errCheck1 exists in both insertSemanticTokenStmt and ifElseStmt. Each
	 * production has its own counter, so both take slot 0.
	 */
	public static final int silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt = count_local__ON__silver_compiler_modification_copper_insertSemanticTokenStmt++;
	public static final int silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt = count_local__ON__silver_compiler_modification_copper_ifElseStmt++;
	public static final int silver_compiler_modification_copper_actionCode__ON__silver_compiler_modification_copper_ActionCode_c = count_syn__ON__ActionCode_c++;
	/**
	 * Reading another grammar's counter initializes that Init class first if it has not been
	 * initialized yet. This slot is whatever value the counter holds at that moment, and the
	 * counter then moves on by one for any later reader.
	 */
	public static final int silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	/**
	 * copperXmlDump is declared before forceCopperDump, two fields down, so it gets the lower of
	 * the two slots taken from the cmdargs grammar's CmdArgs counter.
	 */
	public static final int silver_compiler_modification_copper_copperXmlDump__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	/**
	 * Slot 3 of attributeAspectParser's locals, after the three declared above.
	 */
	public static final int silver_compiler_modification_copper_fName__ON__silver_compiler_modification_copper_attributeAspectParser = count_local__ON__silver_compiler_modification_copper_attributeAspectParser++;
	public static final int silver_compiler_modification_copper_forceCopperDump__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	/**
	 * isAllMarking takes synthesized slot 0 on TerminalPrefixItems. prefixItemNames, declared
	 * later, takes 1.
	 */
	public static final int silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems = count_syn__ON__TerminalPrefixItems++;
	/**
	 * Def, Env and ValueDclInfo each draw from the env grammar's counter for that type, so these
	 * slots depend on how many that grammar and earlier readers have already taken.
	 */
	public static final int silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def = silver.compiler.definition.env.Init.count_syn__ON__Def++;
	public static final int silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier = count_syn__ON__LexerClassModifier++;
	public static final int silver_compiler_modification_copper_lexerClassTree__ON__silver_compiler_definition_env_Env = silver.compiler.definition.env.Init.count_syn__ON__Env++;
	/**
	 * LexerClassList and LexerClasses have separate counters, so lexerClasses is synthesized slot
	 * 0 on both.
	 */
	public static final int silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList = count_syn__ON__LexerClassList++;
	public static final int silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses = count_syn__ON__LexerClasses++;
	/**
	 * QName and BlockContext slots come from the core grammar's counters. permitActions is read
	 * before permitPluck, so it holds the lower BlockContext slot.
	 */
	public static final int silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName = silver.compiler.definition.core.Init.count_syn__ON__QName++;
	public static final int silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_modification_copper_permitPluck__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_modification_copper_precTermList__ON__silver_compiler_modification_copper_TermPrecs = count_syn__ON__TermPrecs++;
	public static final int silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItem = count_syn__ON__TerminalPrefixItem++;
	public static final int silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems = count_syn__ON__TerminalPrefixItems++;
	/**
	 * The two inherited attributes of TerminalPrefix take slots 0 and 1 of
	 * count_inh__ON__TerminalPrefix.
	 */
	public static final int silver_compiler_modification_copper_prefixedGrammars__ON__silver_compiler_modification_copper_TerminalPrefix = count_inh__ON__TerminalPrefix++;
	public static final int silver_compiler_modification_copper_prefixedTerminals__ON__silver_compiler_modification_copper_TerminalPrefix = count_inh__ON__TerminalPrefix++;
	public static final int silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	/**
	 * superClasses takes slot 1 on LexerClassModifier, after lexerClassModifiers. Its slot on
	 * ValueDclInfo comes from a different counter and need not match.
	 */
	public static final int silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier = count_syn__ON__LexerClassModifier++;
	public static final int silver_compiler_modification_copper_termList__ON__silver_compiler_modification_copper_TermList = count_syn__ON__TermList++;
	public static final int silver_compiler_modification_copper_terminalPrefix__ON__silver_compiler_modification_copper_TerminalPrefix = count_syn__ON__TerminalPrefix++;
	/**
	 * errors lands on slot 3 of ActionCode_c, 2 of TermList and 1 of LexerClassList, TermPrecs,
	 * TerminalPrefix and TerminalPrefixItem, each following the attributes declared before it on
	 * that type.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_modification_copper_ActionCode_c = count_syn__ON__ActionCode_c++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList = count_syn__ON__LexerClassList++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_copper_TermList = count_syn__ON__TermList++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_copper_TermPrecs = count_syn__ON__TermPrecs++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix = count_syn__ON__TerminalPrefix++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem = count_syn__ON__TerminalPrefixItem++;
	/**
	 * unparse is declared last for every type, so it takes the highest synthesized slot this class
	 * hands out on each. That is 4 on ActionCode_c, and 0 on LexerClassModifiers,
	 * ParserComponentModifier, ParserComponentModifiers, ParserComponents and TermPrecList, where
	 * it is the only one.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_ActionCode_c = count_syn__ON__ActionCode_c++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList = count_syn__ON__LexerClassList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier = count_syn__ON__LexerClassModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers = count_syn__ON__LexerClassModifiers++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses = count_syn__ON__LexerClasses++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponent = count_syn__ON__ParserComponent++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifier = count_syn__ON__ParserComponentModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers = count_syn__ON__ParserComponentModifiers++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponents = count_syn__ON__ParserComponents++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList = count_syn__ON__TermList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecList = count_syn__ON__TermPrecList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecs = count_syn__ON__TermPrecs++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix = count_syn__ON__TerminalPrefix++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItem = count_syn__ON__TerminalPrefixItem++;
	/**
	 * The last slot field. After it, TerminalPrefixItems' synthesized counter stands at 2, and
	 * each counter above holds the totals traced in its comment.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems = count_syn__ON__TerminalPrefixItems++;

	/**
	 * The variables a disambiguation action of a lexer class can use: shiftable, the terminals that
	 * can be shifted at this point.
	 */
	public static final common.Thunk<Object> global_disambiguationClassActionVars = new common.Thunk<Object>(() -> new common.ConsCell(new common.Thunk<Object>(() -> PtermAttrValueDef.invoke(common.OriginContext.ENTRY_CONTEXT, new common.StringCatter("DBGARG"), new common.Thunk<Object>(() -> silver.core.PbogusLoc.invoke(common.OriginContext.ENTRY_CONTEXT)), new common.StringCatter("shiftable"), new silver.compiler.modification.list.PlistType(false, new silver.compiler.definition.type.PintType(false)))), common.ConsCell.nil));

	/**
	 * Writes each attribute's full name into the occurs_inh, occurs_syn or occurs_local array of
	 * its type, at the slot computed above, so each array holds at every slot the name of the
	 * attribute that owns it. The array chosen must match the counter the slot came from: an
	 * inherited slot number indexes occurs_inh, never occurs_syn.
	 */
	private static void setupInheritedAttributes() {
		// Synthesized slot 0 on ParserComponent names customLayout.
		NParserComponent.occurs_syn[silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] = "silver:compiler:definition:concrete_syntax:ast:customLayout";
		// ActionCode_c's inherited table gets frame at 0 and grammarName at 1, matching the order
		// of the slot fields.
		NActionCode_c.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:definition:core:frame";
		NActionCode_c.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:definition:core:grammarName";
		NLexerClassModifier.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:definition:core:grammarName";
		NActionCode_c.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:definition:env:compiledGrammars";
		NLexerClassModifier.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:definition:env:compiledGrammars";
		NActionCode_c.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:definition:env:config";
		// defs goes in the synthesized table of ActionCode_c at slot 0, while env, on the next but
		// one line, goes in the inherited table at slot 4.
		NActionCode_c.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:definition:env:defs";
		NTermList.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList] = "silver:compiler:definition:env:defs";
		NActionCode_c.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:definition:env:env";
		NLexerClassModifier.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:definition:env:env";
		NTermList.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermList] = "silver:compiler:definition:env:env";
		NTermPrecs.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermPrecs] = "silver:compiler:definition:env:env";
		NTerminalPrefixItem.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TerminalPrefixItem] = "silver:compiler:definition:env:env";
		NActionCode_c.occurs_syn[silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:definition:flow:env:flowDefs";
		// Local names in occurs_local combine the production's full name, the word local and the
		// local's own full name.
		PlexerClassModifierDisambiguate.occurs_local[silver_compiler_modification_copper_LexerClass_sv_118_8_myFlow__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = "silver:compiler:modification:copper:lexerClassModifierDisambiguate:local:silver:compiler:modification:copper:LexerClass_sv:118:8:myFlow";
		PlexerClassModifierDisambiguate.occurs_local[silver_compiler_modification_copper_LexerClass_sv_119_8_myProds__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = "silver:compiler:modification:copper:lexerClassModifierDisambiguate:local:silver:compiler:modification:copper:LexerClass_sv:119:8:myProds";
		PlexerClassModifierDisambiguate.occurs_local[silver_compiler_modification_copper_LexerClass_sv_121_8_myFlowGraph__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = "silver:compiler:modification:copper:lexerClassModifierDisambiguate:local:silver:compiler:modification:copper:LexerClass_sv:121:8:myFlowGraph";
		PattributeAspectParser.occurs_local[silver_compiler_modification_copper_ParserAttributes_sv_53_8_myFlow__ON__silver_compiler_modification_copper_attributeAspectParser] = "silver:compiler:modification:copper:attributeAspectParser:local:silver:compiler:modification:copper:ParserAttributes_sv:53:8:myFlow";
		PattributeAspectParser.occurs_local[silver_compiler_modification_copper_ParserAttributes_sv_54_8_myProds__ON__silver_compiler_modification_copper_attributeAspectParser] = "silver:compiler:modification:copper:attributeAspectParser:local:silver:compiler:modification:copper:ParserAttributes_sv:54:8:myProds";
		PattributeAspectParser.occurs_local[silver_compiler_modification_copper_ParserAttributes_sv_56_8_myFlowGraph__ON__silver_compiler_modification_copper_attributeAspectParser] = "silver:compiler:modification:copper:attributeAspectParser:local:silver:compiler:modification:copper:ParserAttributes_sv:56:8:myFlowGraph";
		PinsertSemanticTokenStmt.occurs_local[silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = "silver:compiler:modification:copper:insertSemanticTokenStmt:local:silver:compiler:modification:copper:ProductionStmt_sv:160:18:errCheck1";
		// The errCheck1 local of insertSemanticTokenStmt gets an array for its own inherited
		// attributes, sized by TypeCheck's num_inh_attrs, and is marked decorable.
		PinsertSemanticTokenStmt.localInheritedAttributes[silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PinsertSemanticTokenStmt.localDecorable[silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = true;
		PifElseStmt.occurs_local[silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = "silver:compiler:modification:copper:ifElseStmt:local:silver:compiler:modification:copper:ProductionStmt_sv:215:18:errCheck1";
		// ifElseStmt's errCheck1 gets the same array and decorable mark. The myFlow, myProds,
		// myFlowGraph and fName locals get only a name entry.
		PifElseStmt.localInheritedAttributes[silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
		PifElseStmt.localDecorable[silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = true;
		NActionCode_c.occurs_syn[silver_compiler_modification_copper_actionCode__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:compiler:modification:copper:actionCode";
		// The same write pattern is used for foreign nonterminals. The slot index comes from the
		// foreign grammar's counter, but the table it writes into belongs to the foreign type.
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:modification:copper:containsPluck";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_modification_copper_copperXmlDump__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:modification:copper:copperXmlDump";
		PattributeAspectParser.occurs_local[silver_compiler_modification_copper_fName__ON__silver_compiler_modification_copper_attributeAspectParser] = "silver:compiler:modification:copper:attributeAspectParser:local:silver:compiler:modification:copper:fName";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_modification_copper_forceCopperDump__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:modification:copper:forceCopperDump";
		NTerminalPrefixItems.occurs_syn[silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems] = "silver:compiler:modification:copper:isAllMarking";
		// Def, Env and ValueDclInfo belong to the env grammar. The slots written here are the ones
		// this class drew from that grammar's counters.
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def] = "silver:compiler:modification:copper:lexerClassList";
		NLexerClassModifier.occurs_syn[silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:modification:copper:lexerClassModifiers";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_modification_copper_lexerClassTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:modification:copper:lexerClassTree";
		NLexerClassList.occurs_syn[silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList] = "silver:compiler:modification:copper:lexerClasses";
		NLexerClasses.occurs_syn[silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses] = "silver:compiler:modification:copper:lexerClasses";
		silver.compiler.definition.core.NQName.occurs_syn[silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName] = "silver:compiler:modification:copper:lookupLexerClass";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:modification:copper:permitActions";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_modification_copper_permitPluck__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:modification:copper:permitPluck";
		NTermPrecs.occurs_syn[silver_compiler_modification_copper_precTermList__ON__silver_compiler_modification_copper_TermPrecs] = "silver:compiler:modification:copper:precTermList";
		NTerminalPrefixItem.occurs_syn[silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItem] = "silver:compiler:modification:copper:prefixItemNames";
		NTerminalPrefixItems.occurs_syn[silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems] = "silver:compiler:modification:copper:prefixItemNames";
		NTerminalPrefix.occurs_inh[silver_compiler_modification_copper_prefixedGrammars__ON__silver_compiler_modification_copper_TerminalPrefix] = "silver:compiler:modification:copper:prefixedGrammars";
		NTerminalPrefix.occurs_inh[silver_compiler_modification_copper_prefixedTerminals__ON__silver_compiler_modification_copper_TerminalPrefix] = "silver:compiler:modification:copper:prefixedTerminals";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:copper:superClasses";
		NLexerClassModifier.occurs_syn[silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:modification:copper:superClasses";
		NTermList.occurs_syn[silver_compiler_modification_copper_termList__ON__silver_compiler_modification_copper_TermList] = "silver:compiler:modification:copper:termList";
		NTerminalPrefix.occurs_syn[silver_compiler_modification_copper_terminalPrefix__ON__silver_compiler_modification_copper_TerminalPrefix] = "silver:compiler:modification:copper:terminalPrefix";
		NActionCode_c.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:langutil:errors";
		NLexerClassList.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList] = "silver:langutil:errors";
		NTermList.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_copper_TermList] = "silver:langutil:errors";
		NTermPrecs.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_copper_TermPrecs] = "silver:langutil:errors";
		NTerminalPrefix.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix] = "silver:langutil:errors";
		NTerminalPrefixItem.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem] = "silver:langutil:errors";
		NActionCode_c.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_ActionCode_c] = "silver:langutil:unparse";
		NLexerClassList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList] = "silver:langutil:unparse";
		NLexerClassModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:langutil:unparse";
		NLexerClassModifiers.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers] = "silver:langutil:unparse";
		NLexerClasses.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses] = "silver:langutil:unparse";
		NParserComponent.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponent] = "silver:langutil:unparse";
		NParserComponentModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifier] = "silver:langutil:unparse";
		NParserComponentModifiers.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers] = "silver:langutil:unparse";
		NParserComponents.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponents] = "silver:langutil:unparse";
		NTermList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList] = "silver:langutil:unparse";
		NTermPrecList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecList] = "silver:langutil:unparse";
		NTermPrecs.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecs] = "silver:langutil:unparse";
		NTerminalPrefix.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix] = "silver:langutil:unparse";
		NTerminalPrefixItem.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItem] = "silver:langutil:unparse";
		NTerminalPrefixItems.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems] = "silver:langutil:unparse";
	}

	/**
	 * Registers this grammar's nonterminals and terminals, then each production, then installs
	 * definitions on productions and default tables of other grammars. It is called as the last
	 * step of init.
	 */
	private static void initProductionAttributeDefinitions() {
		// All fifteen nonterminals of this grammar are registered through their nonterminalton
		// singletons.
		common.RTTIManager.registerNonterminal(NActionCode_c.nonterminalton);
		common.RTTIManager.registerNonterminal(NLexerClassList.nonterminalton);
		common.RTTIManager.registerNonterminal(NLexerClassModifier.nonterminalton);
		common.RTTIManager.registerNonterminal(NLexerClassModifiers.nonterminalton);
		common.RTTIManager.registerNonterminal(NLexerClasses.nonterminalton);
		common.RTTIManager.registerNonterminal(NParserComponent.nonterminalton);
		common.RTTIManager.registerNonterminal(NParserComponentModifier.nonterminalton);
		common.RTTIManager.registerNonterminal(NParserComponentModifiers.nonterminalton);
		common.RTTIManager.registerNonterminal(NParserComponents.nonterminalton);
		common.RTTIManager.registerNonterminal(NTermList.nonterminalton);
		common.RTTIManager.registerNonterminal(NTermPrecList.nonterminalton);
		common.RTTIManager.registerNonterminal(NTermPrecs.nonterminalton);
		common.RTTIManager.registerNonterminal(NTerminalPrefix.nonterminalton);
		common.RTTIManager.registerNonterminal(NTerminalPrefixItem.nonterminalton);
		common.RTTIManager.registerNonterminal(NTerminalPrefixItems.nonterminalton);
		// The twenty-three terminals of this grammar are registered through their terminalton
		// singletons.
		common.RTTIManager.registerTerminal(TAction_kwd.terminalton);
		common.RTTIManager.registerTerminal(TAt_kwd.terminalton);
		common.RTTIManager.registerTerminal(TClasses_kwd.terminalton);
		common.RTTIManager.registerTerminal(TDisambiguationFailure_t.terminalton);
		common.RTTIManager.registerTerminal(TDisambiguation_kwd.terminalton);
		common.RTTIManager.registerTerminal(TDominates_t.terminalton);
		common.RTTIManager.registerTerminal(TExtends_kwd.terminalton);
		common.RTTIManager.registerTerminal(TIdLexerClassDcl_t.terminalton);
		common.RTTIManager.registerTerminal(TIdLexerClass_t.terminalton);
		common.RTTIManager.registerTerminal(TInsert_kwd.terminalton);
		common.RTTIManager.registerTerminal(TLayout_kwd.terminalton);
		common.RTTIManager.registerTerminal(TLexer_kwd.terminalton);
		common.RTTIManager.registerTerminal(TOver_t.terminalton);
		common.RTTIManager.registerTerminal(TParser_kwd.terminalton);
		common.RTTIManager.registerTerminal(TPluck_kwd.terminalton);
		common.RTTIManager.registerTerminal(TPrefer_t.terminalton);
		common.RTTIManager.registerTerminal(TPrefix_t.terminalton);
		common.RTTIManager.registerTerminal(TPrint_kwd.terminalton);
		common.RTTIManager.registerTerminal(TPushToken_kwd.terminalton);
		common.RTTIManager.registerTerminal(TSemantic_kwd.terminalton);
		common.RTTIManager.registerTerminal(TSeparator_kwd.terminalton);
		common.RTTIManager.registerTerminal(TSubmits_t.terminalton);
		common.RTTIManager.registerTerminal(TToken_kwd.terminalton);
		// For every production, its attribute definitions are installed first and its prodleton is
		// registered right after. Each pair keeps this order for all productions listed.
		PactionChildDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PactionChildDcl.prodleton);
		PactionChildReference.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PactionChildReference.prodleton);
		PactionContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PactionContext.prodleton);
		PallMarkingTerminalPrefixItems.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PallMarkingTerminalPrefixItems.prodleton);
		PattributeAspectParser.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PattributeAspectParser.prodleton);
		PblockStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PblockStmt.prodleton);
		PconsParserComponentModifier.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsParserComponentModifier.prodleton);
		PcopperXmlDumpFlag.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcopperXmlDumpFlag.prodleton);
		PdisambiguationContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdisambiguationContext.prodleton);
		PeasyTerminalRefTerminalPrefixItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PeasyTerminalRefTerminalPrefixItem.prodleton);
		PfailureTerminalIdExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfailureTerminalIdExpr.prodleton);
		PifElseStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PifElseStmt.prodleton);
		PifStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PifStmt.prodleton);
		PinsertSemanticTokenStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinsertSemanticTokenStmt.prodleton);
		PlexerClassDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassDcl.prodleton);
		PlexerClassListMain.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassListMain.prodleton);
		PlexerClassListNull.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassListNull.prodleton);
		PlexerClassListOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassListOne.prodleton);
		PlexerClassModifierDisambiguate.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassModifierDisambiguate.prodleton);
		PlexerClassModifierExtends.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassModifierExtends.prodleton);
		PlexerClassModifierPrefixSeperator.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassModifierPrefixSeperator.prodleton);
		PlexerClassModifiersCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassModifiersCons.prodleton);
		PlexerClassReference.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassReference.prodleton);
		PlexerClasses.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClasses.prodleton);
		PlexerClassesList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassesList.prodleton);
		PlexerClassesOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexerClassesOne.prodleton);
		PlxrClsDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlxrClsDef.prodleton);
		PnamePrint.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnamePrint.prodleton);
		PnameTerminalPrefix.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnameTerminalPrefix.prodleton);
		PnewTermModifiersTerminalPrefix.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnewTermModifiersTerminalPrefix.prodleton);
		PnewTermTerminalPrefix.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnewTermTerminalPrefix.prodleton);
		PnilParserComponent.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilParserComponent.prodleton);
		PnilParserComponentModifier.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilParserComponentModifier.prodleton);
		PnilTerminalPrefixItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilTerminalPrefixItem.prodleton);
		PnonterminalModifierLayout.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnonterminalModifierLayout.prodleton);
		PoneTerminalPrefixItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoneTerminalPrefixItem.prodleton);
		PparserAttrDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserAttrDcl.prodleton);
		PparserAttributeDefLHS.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserAttributeDefLHS.prodleton);
		PparserAttributeReference.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserAttributeReference.prodleton);
		PparserAttributeTransAttrDefLHS.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserAttributeTransAttrDefLHS.prodleton);
		PparserAttributeValueDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserAttributeValueDef.prodleton);
		PparserComponentLayout.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserComponentLayout.prodleton);
		PparserComponentLayoutNone.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserComponentLayoutNone.prodleton);
		PparserLocalDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PparserLocalDcl.prodleton);
		PpluckTermDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpluckTermDcl.prodleton);
		PpluckTerminalReference.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpluckTerminalReference.prodleton);
		PqNameTerminalPrefixItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PqNameTerminalPrefixItem.prodleton);
		PreduceActionContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PreduceActionContext.prodleton);
		PseperatedTerminalPrefix.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PseperatedTerminalPrefix.prodleton);
		PtermAttrValueDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermAttrValueDcl.prodleton);
		PtermAttrValueReference.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermAttrValueReference.prodleton);
		PtermAttrValueValueDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermAttrValueValueDef.prodleton);
		PtermList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermList.prodleton);
		PtermListCons.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermListCons.prodleton);
		PtermListNull.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermListNull.prodleton);
		PtermListOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermListOne.prodleton);
		PtermPrecList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermPrecList.prodleton);
		PtermPrecListNull.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermPrecListNull.prodleton);
		PtermPrecListOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermPrecListOne.prodleton);
		PtermPrecs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermPrecs.prodleton);
		PtermPrecsList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermPrecsList.prodleton);
		PtermPrecsOne.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermPrecsOne.prodleton);
		PterminalIdReference.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalIdReference.prodleton);
		PterminalModifierDominates.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifierDominates.prodleton);
		PterminalModifierUsePrefixSeperatorFor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PterminalModifierUsePrefixSeperatorFor.prodleton);
		((common.CollectionAttribute) silver.compiler.driver.PparseArgs.localAttributes[silver.compiler.driver.Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
			// Adds a one-element list to the flags collection of parseArgs. The element is a flag
			// spec built from copperXmlDumpFlag's factory, with the help text, the option string
			// --copperdump and Pnothing as its last field. The collection appends it after the
			// base list and any earlier pieces.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.util.cmdargs.PflagSpec(false, new silver.util.cmdargs.Pflag(false, PcopperXmlDumpFlag.factory), new common.StringCatter("dump the grammars of the parsers as XML"), new common.StringCatter("--copperdump"), silver.core.Pnothing.singleton), common.ConsCell.nil);
			}
			// Gives the place in Flags.sv where this contribution is written, as a Ploc value.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Flags.sv"), 20, 0, 22, 2, 500, 640);
			}
		});
		// The endCmdArgs production defines copperXmlDump as false. The value is written straight
		// into that production's synthesized table at the slot this class drew from the CmdArgs
		// counter.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_modification_copper_copperXmlDump__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Flags.sv"), 10, 2, 10, 27, 250, 275);
			}
		};
		// forceCopperDump is likewise false on endCmdArgs. No flag spec for it is added in this
		// class.
		silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[Init.silver_compiler_modification_copper_forceCopperDump__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Flags.sv"), 11, 2, 11, 29, 278, 305);
			}
		};
		// Puts false in BlockContext's default synthesized table for permitActions. The next entry
		// does the same for permitPluck.
		silver.compiler.definition.core.NBlockContext.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), 10, 2, 10, 26, 300, 324);
			}
		};
		silver.compiler.definition.core.NBlockContext.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_permitPluck__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), 11, 2, 11, 24, 327, 349);
			}
		};
		// containsPluck on ProductionStmt gets false in the default synthesized table of that
		// nonterminal.
		silver.compiler.definition.core.NProductionStmt.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 20, 2, 20, 26, 600, 624);
			}
		};
		// lexerClassList on Def defaults to the empty list.
		silver.compiler.definition.env.NDef.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 20, 2, 20, 26, 600, 624);
			}
		};
		// superClasses on ValueDclInfo also defaults to the empty list, the same value as
		// lexerClassList on Def.
		silver.compiler.definition.env.NValueDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 20, 2, 20, 24, 600, 622);
			}
		};
		// The default for lookupLexerClass on QName is a customLookup node. Its arguments are: a
		// new construction origin for the QName's node, the slot numbers of fullName and
		// typeScheme on ValueDclInfo (slot numbers, not values), the label "lexer class", a Thunk
		// that calls getLexerClassDcl on the QName's name and env only when forced, and the name
		// again.
		silver.compiler.definition.core.NQName.defaultSynthesizedAttributes[Init.silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Lexer classes are looked up like values, in their own tree of the environment.
				return new silver.compiler.definition.core.PcustomLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo, null, new common.StringCatter("lexer class"),
					new common.Thunk<Object>(() -> PgetLexerClassDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName))),
					context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
			}
			// Gives the place in Env.sv where this default is written.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 40, 2, 40, 90, 1200, 1288);
			}
		};
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
