package silver.compiler.translation.java.core;

/**
 * Runtime setup of the grammar that translates a grammar into Java: the production, function,
 * nonterminal and terminal classes, the Init and Main of each grammar, and the Java text of
 * equations and expressions.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.origins.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.origins.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.translation.java.type.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.origins.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		Init.postInit();
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrGlobalOccursInitIndex", false, silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursIndexName", false, silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:translation:java:core:attrOccursIndex", false, silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursIndex", false, silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:translation:java:core:attrOccursIndex", false, silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:translation:java:core:attrOccursInitIndex", false, silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:translation:java:core:childRefElem", false, silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:translation:java:core:className", false, silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:translation:java:core:contextInitTrans", false, silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:translation:java:core:contextMemberDeclTrans", false, silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:translation:java:core:contextParamTrans", false, silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:origins:ContextOriginInfoSource", "silver:compiler:translation:java:core:contextRefAddingRules", false, silver_compiler_translation_java_core_contextRefAddingRules__ON__silver_compiler_definition_origins_ContextOriginInfoSource);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:translation:java:core:contextRefElem", false, silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:origins:ContextOriginInfoSource", "silver:compiler:translation:java:core:contextRef", false, silver_compiler_translation_java_core_contextRef__ON__silver_compiler_definition_origins_ContextOriginInfoSource);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:translation:java:core:genBinaryFiles", false, silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:genFiles", false, silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:translation:java:core:genFiles", false, silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:translation:java:core:genFiles", false, silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:translation:java:core:genFiles", false, silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:translation:java:core:genFiles", false, silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:initProd", false, silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:translation:java:core:initProd", false, silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:translation:java:core:initProd", false, silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:translation:java:core:initProd", false, silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:initTransDecSites", false, silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:initValues", false, silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:translation:java:core:initValues", false, silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:translation:java:core:initValues", false, silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:translation:java:core:initValues", false, silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:initWeaving", false, silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:translation:java:core:initWeaving", false, silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:translation:java:core:initWeaving", false, silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:translation:java:core:initWeaving", false, silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:translation:java:core:javaSignature", false, silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:lazyTranslation", false, silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:postInit", false, silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:translation:java:core:postInit", false, silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:translation:java:core:postInit", false, silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:translation:java:core:postInit", false, silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:compiler:translation:java:core:setupInh", false, silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:DefLHS", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:compiler:translation:java:core:translation", false, silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_Grammar);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionBody", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmt", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionStmts", "silver:compiler:translation:java:core:valueWeaving", false, silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmts);
	}

	public static int count_local__ON__silver_compiler_translation_java_core_argsTranslation = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildDecSiteAccessCase = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildDecorableCase = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeChildNameCase = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeConstructDirectChildren = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeIdName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeIndexDcls = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeInstanceMemberAccessorName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeInstanceName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeNTName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeOriginContextRef = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeParserName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeProdName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeTerminalName = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_makeTyVarDecls = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_refAccessLazyTranslation = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_refAccessTranslation = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_refDecSiteTranslation = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_refDecSiteTranslationHelp = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_substituteLast = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_terminalTranslation = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_transInhsTranslation = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_transOccursDcl = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_typeNameEq = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_unpackAnnotations = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_unpackChildren = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_wrapLazy = 0;
	public static int count_local__ON__silver_compiler_translation_java_core_wrapThunk = 0;

	public static final int silver_compiler_translation_java_core_NamedSignature_sv_394_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess = count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess++;
	public static final int silver_compiler_translation_java_core_Origins_sv_45_8_rulesTrans__ON__silver_compiler_translation_java_core_makeOriginContextRef = count_local__ON__silver_compiler_translation_java_core_makeOriginContextRef++;
	public static final int silver_compiler_translation_java_core_Origins_sv_61_21_ty__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin = count_local__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin++;
	public static final int silver_compiler_translation_java_core_Origins_sv_62_8_interesting__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin = count_local__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin++;
	public static final int silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation = count_local__ON__silver_compiler_translation_java_core_terminalTranslation++;
	public static final int silver_compiler_translation_java_core_TerminalDcl_sv_17_8_fName__ON__silver_compiler_translation_java_core_terminalTranslation = count_local__ON__silver_compiler_translation_java_core_terminalTranslation++;
	public static final int silver_compiler_translation_java_core_TerminalDcl_sv_18_8_lexerClassesStr__ON__silver_compiler_translation_java_core_terminalTranslation = count_local__ON__silver_compiler_translation_java_core_terminalTranslation++;
	public static final int silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur = silver.compiler.definition.core.Init.count_syn__ON__QNameAttrOccur++;
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo = silver.compiler.definition.env.Init.count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement = silver.compiler.definition.env.Init.count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;
	public static final int silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
	public static final int silver_compiler_translation_java_core_contextRefAddingRules__ON__silver_compiler_definition_origins_ContextOriginInfoSource = silver.compiler.definition.origins.Init.count_syn__ON__ContextOriginInfoSource++;
	public static final int silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_translation_java_core_contextRef__ON__silver_compiler_definition_origins_ContextOriginInfoSource = silver.compiler.definition.origins.Init.count_syn__ON__ContextOriginInfoSource++;
	public static final int silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	public static final int silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature = silver.compiler.definition.env.Init.count_syn__ON__NamedSignature++;
	public static final int silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmts = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmts++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS = silver.compiler.definition.core.Init.count_syn__ON__DefLHS++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmts++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_syn__ON__Grammar++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody = silver.compiler.definition.core.Init.count_syn__ON__ProductionBody++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmt++;
	public static final int silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmts = silver.compiler.definition.core.Init.count_syn__ON__ProductionStmts++;


	private static void setupInheritedAttributes() {
		PmakeInhOccursContextAccess.occurs_local[silver_compiler_translation_java_core_NamedSignature_sv_394_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess] = "silver:compiler:translation:java:core:makeInhOccursContextAccess:local:silver:compiler:translation:java:core:NamedSignature_sv:394:8:inhs";
		PmakeOriginContextRef.occurs_local[silver_compiler_translation_java_core_Origins_sv_45_8_rulesTrans__ON__silver_compiler_translation_java_core_makeOriginContextRef] = "silver:compiler:translation:java:core:makeOriginContextRef:local:silver:compiler:translation:java:core:Origins_sv:45:8:rulesTrans";
		PmakeNewConstructionOrigin.occurs_local[silver_compiler_translation_java_core_Origins_sv_61_21_ty__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin] = "silver:compiler:translation:java:core:makeNewConstructionOrigin:local:silver:compiler:translation:java:core:Origins_sv:61:21:ty";
		PmakeNewConstructionOrigin.occurs_local[silver_compiler_translation_java_core_Origins_sv_62_8_interesting__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin] = "silver:compiler:translation:java:core:makeNewConstructionOrigin:local:silver:compiler:translation:java:core:Origins_sv:62:8:interesting";
		PterminalTranslation.occurs_local[silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation] = "silver:compiler:translation:java:core:terminalTranslation:local:silver:compiler:translation:java:core:TerminalDcl_sv:16:8:className";
		PterminalTranslation.occurs_local[silver_compiler_translation_java_core_TerminalDcl_sv_17_8_fName__ON__silver_compiler_translation_java_core_terminalTranslation] = "silver:compiler:translation:java:core:terminalTranslation:local:silver:compiler:translation:java:core:TerminalDcl_sv:17:8:fName";
		PterminalTranslation.occurs_local[silver_compiler_translation_java_core_TerminalDcl_sv_18_8_lexerClassesStr__ON__silver_compiler_translation_java_core_terminalTranslation] = "silver:compiler:translation:java:core:terminalTranslation:local:silver:compiler:translation:java:core:TerminalDcl_sv:18:8:lexerClassesStr";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrGlobalOccursInitIndex";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursIndexName";
		silver.compiler.definition.core.NQNameAttrOccur.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur] = "silver:compiler:translation:java:core:attrOccursIndex";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursIndex";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:translation:java:core:attrOccursIndex";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:translation:java:core:attrOccursInitIndex";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:translation:java:core:childRefElem";
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:translation:java:core:className";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:core:contextInitTrans";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:core:contextMemberDeclTrans";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:core:contextParamTrans";
		silver.compiler.definition.origins.NContextOriginInfoSource.occurs_syn[silver_compiler_translation_java_core_contextRefAddingRules__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = "silver:compiler:translation:java:core:contextRefAddingRules";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:core:contextRefElem";
		silver.compiler.definition.origins.NContextOriginInfoSource.occurs_syn[silver_compiler_translation_java_core_contextRef__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = "silver:compiler:translation:java:core:contextRef";
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:translation:java:core:genBinaryFiles";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:genFiles";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:translation:java:core:genFiles";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_File] = "silver:compiler:translation:java:core:genFiles";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:translation:java:core:genFiles";
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:translation:java:core:genFiles";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:initProd";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:translation:java:core:initProd";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_File] = "silver:compiler:translation:java:core:initProd";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:translation:java:core:initProd";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:initTransDecSites";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:initValues";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:translation:java:core:initValues";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_File] = "silver:compiler:translation:java:core:initValues";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:translation:java:core:initValues";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:initWeaving";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:translation:java:core:initWeaving";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_File] = "silver:compiler:translation:java:core:initWeaving";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:translation:java:core:initWeaving";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:translation:java:core:javaSignature";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:lazyTranslation";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:postInit";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:translation:java:core:postInit";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_File] = "silver:compiler:translation:java:core:postInit";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:translation:java:core:postInit";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_File] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmts] = "silver:compiler:translation:java:core:setupInh";
		silver.compiler.definition.core.NDefLHS.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = "silver:compiler:translation:java:core:translation";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = "silver:compiler:translation:java:core:translation";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:translation:java:core:translation";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:translation:java:core:translation";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts] = "silver:compiler:translation:java:core:translation";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:translation:java:core:valueWeaving";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:translation:java:core:valueWeaving";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_File] = "silver:compiler:translation:java:core:valueWeaving";
		silver.compiler.definition.core.NGrammar.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:translation:java:core:valueWeaving";
		silver.compiler.definition.core.NProductionBody.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody] = "silver:compiler:translation:java:core:valueWeaving";
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:translation:java:core:valueWeaving";
		silver.compiler.definition.core.NProductionStmts.occurs_syn[silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmts] = "silver:compiler:translation:java:core:valueWeaving";
	}

	private static void initProductionAttributeDefinitions() {
		// Declarations without translation contribute nothing; those that have one set their own base.
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 10, 2, 10, 60, 400, 458);
			}
		};
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 12, 2, 12, 60, 480, 538);
			}
		};
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 14, 2, 14, 60, 560, 618);
			}
		};
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 16, 2, 16, 60, 640, 698);
			}
		};
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 18, 2, 18, 60, 720, 778);
			}
		};
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 20, 2, 20, 60, 800, 858);
			}
		};
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 22, 2, 22, 60, 880, 938);
			}
		};
		// Lists of declarations, files and grammars gather what their parts contribute, in order.
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 24, 2, 24, 60, 960, 1018);
			}
		};
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl), context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcls));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 26, 2, 26, 60, 1040, 1098);
			}
		};
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl), context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 28, 2, 28, 60, 1120, 1178);
			}
		});
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_File] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcls);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 30, 2, 30, 60, 1200, 1258);
			}
		};
		silver.compiler.definition.core.PnilGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 32, 2, 32, 60, 1280, 1338);
			}
		};
		silver.compiler.definition.core.PconsGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_File), context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_Grammar));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 34, 2, 34, 60, 1360, 1418);
			}
		};
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 36, 2, 36, 60, 1440, 1498);
			}
		};
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcls));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 38, 2, 38, 60, 1520, 1578);
			}
		};
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 40, 2, 40, 60, 1600, 1658);
			}
		});
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_File] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcls);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 42, 2, 42, 60, 1680, 1738);
			}
		};
		silver.compiler.definition.core.PnilGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 44, 2, 44, 60, 1760, 1818);
			}
		};
		silver.compiler.definition.core.PconsGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_File), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_Grammar));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 46, 2, 46, 60, 1840, 1898);
			}
		};
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 48, 2, 48, 60, 1920, 1978);
			}
		};
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcls));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 50, 2, 50, 60, 2000, 2058);
			}
		};
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new CAinitProd(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 52, 2, 52, 60, 2080, 2138);
			}
		});
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_File] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcls);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 54, 2, 54, 60, 2160, 2218);
			}
		};
		silver.compiler.definition.core.PnilGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 56, 2, 56, 60, 2240, 2298);
			}
		};
		silver.compiler.definition.core.PconsGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_File), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_Grammar));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 58, 2, 58, 60, 2320, 2378);
			}
		};
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 60, 2, 60, 60, 2400, 2458);
			}
		};
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcls));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 62, 2, 62, 60, 2480, 2538);
			}
		};
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new CAinitValues(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 64, 2, 64, 60, 2560, 2618);
			}
		});
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_File] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcls);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 66, 2, 66, 60, 2640, 2698);
			}
		};
		silver.compiler.definition.core.PnilGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 68, 2, 68, 60, 2720, 2778);
			}
		};
		silver.compiler.definition.core.PconsGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_File), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_Grammar));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 70, 2, 70, 60, 2800, 2858);
			}
		};
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 72, 2, 72, 60, 2880, 2938);
			}
		};
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcls));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 74, 2, 74, 60, 2960, 3018);
			}
		};
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAinitWeaving(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 76, 2, 76, 60, 3040, 3098);
			}
		});
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_File] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcls);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 78, 2, 78, 60, 3120, 3178);
			}
		};
		silver.compiler.definition.core.PnilGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 80, 2, 80, 60, 3200, 3258);
			}
		};
		silver.compiler.definition.core.PconsGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_File), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_Grammar));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 82, 2, 82, 60, 3280, 3338);
			}
		};
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 84, 2, 84, 60, 3360, 3418);
			}
		};
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcls));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 86, 2, 86, 60, 3440, 3498);
			}
		};
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAvalueWeaving(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 88, 2, 88, 60, 3520, 3578);
			}
		});
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_File] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcls);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 90, 2, 90, 60, 3600, 3658);
			}
		};
		silver.compiler.definition.core.PnilGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 92, 2, 92, 60, 3680, 3738);
			}
		};
		silver.compiler.definition.core.PconsGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_File), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_Grammar));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 94, 2, 94, 60, 3760, 3818);
			}
		};
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 96, 2, 96, 60, 3840, 3898);
			}
		};
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcls));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 98, 2, 98, 60, 3920, 3978);
			}
		};
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new CApostInit(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 100, 2, 100, 60, 4000, 4058);
			}
		});
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_File] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcls);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 102, 2, 102, 60, 4080, 4138);
			}
		};
		silver.compiler.definition.core.PnilGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 104, 2, 104, 60, 4160, 4218);
			}
		};
		silver.compiler.definition.core.PconsGrammar.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_Grammar] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_File), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_Grammar));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 106, 2, 106, 60, 4240, 4298);
			}
		};
		// A grammar compiled from source generates the files of its declarations, its Init.java, and
		// a Main.java when it has a main function.
		if (silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec] == null) {
			silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.ConsCell files = (common.ConsCell) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_Grammar);
				boolean hasMain = false;
				for (common.ConsCell f = files; !f.nil(); f = f.tail()) {
					hasMain = hasMain || ((silver.core.Afst) f.head()).getAnno_silver_core_fst().toString().equals("Pmain.java");
				}
				final common.ConsCell init = new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter("Init.java"), new common.Thunk<Object>(() -> {
				// Init.java of the grammar: the three phases chained over the grammars it imports, the slot
				// fields, the name tables, and the equations of its productions and aspects.
				final common.StringCatter g = ((common.StringCatter) context.childAsIs(2));
				final StringBuilder deps = new StringBuilder();
				final StringBuilder depsInit = new StringBuilder();
				final StringBuilder depsPost = new StringBuilder();
				for (common.ConsCell m = silver.compiler.driver.util.PgrammarRootSpec.importedGrammars(context); !m.nil(); m = m.tail()) {
					final String d = PmakeName.invoke(originCtx, m.head()).toString();
					if (d.equals(PmakeName.invoke(originCtx, g).toString())) continue;
					deps.append("\t\t").append(d).append(".Init.initAllStatics();\n");
					depsInit.append("\t\t").append(d).append(".Init.init();\n");
					depsPost.append("\t\t").append(d).append(".Init.postInit();\n");
				}
				return new common.StringCatter("\npackage " + PmakeName.invoke(originCtx, g) + ";\n\n"
					+ "/**\n * Runtime setup of the grammar " + g + ": slot indices of its attributes, the names behind them,\n * and the equations of its productions and aspects.\n */\n"
					+ "public class Init {\n\n"
					+ "\tprivate static boolean preInit = false;\n\tprivate static boolean init = false;\n\tprivate static boolean postInit = false;\n\n"
					+ "\tpublic static void initAllStatics() {\n\t\tif (preInit) return;\n\t\tpreInit = true;\n" + deps + "\t\tInit.initAllStatics();\n\t}\n\n"
					+ "\tpublic static void init() {\n\t\tif (init) return;\n\t\tinit = true;\n\t\tInit.setupInheritedAttributes();\n" + depsInit + "\t\tInit.init();\n\t\tInit.initProductionAttributeDefinitions();\n\t}\n\n"
					+ "\tpublic static void postInit() {\n\t\tif (postInit) return;\n\t\tpostInit = true;\n" + depsPost + "\t\tInit.postInit();\n" + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_Grammar) + "\t}\n\n"
					// An occurrence declared twice gives its slot once.
					+ String.join("\n", new java.util.LinkedHashSet<>(java.util.Arrays.asList(context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_Grammar).toString().split("\n")))) + "\n\n"
					+ "\tprivate static void setupInheritedAttributes() {\n" + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_Grammar) + "\t}\n\n"
					+ "\tprivate static void initProductionAttributeDefinitions() {\n" + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_Grammar) + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_Grammar) + "\t}\n\n"
					+ context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_Grammar)
					+ "\tstatic final common.DecoratedNode context = common.TopNode.singleton;\n}\n");
				})), common.ConsCell.nil);
				return common.AppendCell.append(files, hasMain ? new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter("Main.java"), new common.Thunk<Object>(() -> {
				// Main.java, when the grammar has a main function: run it on the command-line arguments and exit
				// with the code it yields.
				final String pkg = PmakeName.invoke(originCtx, ((common.StringCatter) context.childAsIs(2))).toString();
				return new common.StringCatter("\npackage " + pkg + ";\n\n"
					+ "public class Main {\n\n"
					+ "\tpublic static void main(String[] args) {\n"
					+ "\t\tcommon.Util.init();\n\t\tInit.initAllStatics();\n\t\tInit.init();\n\t\tInit.postInit();\n"
					+ "\t\ttry {\n"
					// main is IO<Integer> ::= [String], or IOVal<Integer> ::= [String] IOToken (mainTestSuite's).
					+ "\t\t\tfinal Object m = " + pkg + ".Pmain.factory.invoke(common.OriginContext.ENTRY_CONTEXT, new Object[] {cvargs(args), common.IOToken.singleton}, null);\n"
					+ "\t\t\tsilver.core.NIOVal rv = m instanceof silver.core.NIOVal ? (silver.core.NIOVal) m : silver.core.PevalIO.invoke(common.OriginContext.ENTRY_CONTEXT, m, common.IOToken.singleton);\n"
					+ "\t\t\trv.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);\n"
					+ "\t\t\tSystem.exit((Integer) rv.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));\n"
					+ "\t\t} catch (Throwable t) {\n"
					+ "\t\t\tfinal Throwable rt = common.exceptions.SilverException.getRootCause(t);\n"
					+ "\t\t\tif (rt instanceof common.exceptions.SilverExit)\n\t\t\t\tSystem.exit(((common.exceptions.SilverExit) rt).getExitCode());\n"
					+ "\t\t\tcommon.Util.printStackCauses(t);\n\t\t}\n\t}\n\n"
					+ "\tpublic static common.ConsCell cvargs(String[] args) {\n\t\tcommon.ConsCell result = common.ConsCell.nil;\n"
					+ "\t\tfor (int i = args.length - 1; i >= 0; i--)\n\t\t\tresult = new common.ConsCell(new common.StringCatter(args[i]), result);\n"
					+ "\t\treturn result;\n\t}\n}\n");
				})), init) : init);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 108, 2, 147, 60, 4320, 5938);
			}
		});
		// The interface file of the grammar, when it could be serialized.
		if (silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec] == null) {
			silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec] = new CAgenBinaryFiles(Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.PgrammarRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final Object ser = context.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_serInterface__ON__silver_compiler_driver_util_RootSpec);
				return ser instanceof silver.core.Pright ? new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter("Silver.svi"), ((silver.core.Pright) ser).getChild_value()), common.ConsCell.nil) : common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 149, 2, 149, 60, 5960, 6018);
			}
		});
		// Grammars read from interface files or that failed to compile generate nothing.
		if (silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec] == null) {
			silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 151, 2, 151, 60, 6040, 6098);
			}
		});
		if (silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec] == null) {
			silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec] = new CAgenBinaryFiles(Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.PinterfaceRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 153, 2, 153, 60, 6120, 6178);
			}
		});
		if (silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec] == null) {
			silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 155, 2, 155, 60, 6200, 6258);
			}
		});
		if (silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec] == null) {
			silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec] = new CAgenBinaryFiles(Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec);
		}
		((common.CollectionAttribute) silver.compiler.driver.util.PerrorRootSpec.synthesizedAttributes[Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 157, 2, 157, 60, 6280, 6338);
			}
		});
		// The slot of an attribute on a nonterminal is a field of the Init of the grammar declaring the
		// occurrence: <attribute>__ON__<nonterminal>, both as identifiers.
		silver.compiler.definition.env.NOccursDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) (PmakeIdName.invoke(originCtx, context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo))), new common.StringCatter(new common.StringCatter("__ON__"), (common.StringCatter) (PmakeIdName.invoke(originCtx, context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo)))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 159, 2, 159, 60, 6360, 6418);
			}
		};
		silver.compiler.definition.env.NOccursDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) (PmakeName.invoke(originCtx, ((silver.compiler.definition.env.AsourceGrammar) context.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar())), new common.StringCatter(new common.StringCatter(".Init."), (common.StringCatter) (context.synthesized(Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 161, 2, 161, 60, 6440, 6498);
			}
		};
		silver.compiler.definition.env.NOccursDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 163, 2, 163, 60, 6520, 6578);
			}
		};
		silver.compiler.definition.env.NOccursDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 165, 2, 165, 60, 6600, 6658);
			}
		};
		// The slot of a local attribute, named after its full name.
		silver.compiler.definition.env.NValueDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) (PmakeName.invoke(originCtx, ((silver.compiler.definition.env.AsourceGrammar) context.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar())), new common.StringCatter(new common.StringCatter(".Init."), (common.StringCatter) (PmakeIdName.invoke(originCtx, context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 167, 2, 167, 60, 6680, 6738);
			}
		};
		// A default aspect's equations belong to its nonterminal's class, in its table of defaults.
		silver.compiler.modification.defaultattr.PdefaultAspectContext.synthesizedAttributes[Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = context -> PmakeNTName.invoke(context.originCtx, context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext));
		// The Java class of the production or function a block of equations belongs to.
		silver.compiler.definition.core.NBlockContext.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PmakeProdName.invoke(originCtx, context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 169, 2, 169, 60, 6760, 6818);
			}
		};
		// Where the origin of a constructed node comes from: the node being decorated in productions,
		// the context passed at run time in functions and lambdas, nothing in global values.
		silver.compiler.definition.origins.PuseContextLhsAndRules.synthesizedAttributes[Init.silver_compiler_translation_java_core_contextRef__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("new common.OriginContext(context.getNode(), null)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 171, 2, 171, 60, 6840, 6898);
			}
		};
		silver.compiler.definition.origins.PuseContextLhsAndRules.synthesizedAttributes[Init.silver_compiler_translation_java_core_contextRefAddingRules__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.NodeFactory<common.StringCatter>() {
					public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final String rules = common.Util.demandIndex(args, 0).toString();
						return new common.StringCatter("new common.OriginContext(context.getNode(), " + rules + ")");
					}
					public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
					public final String toString() { return "lambda at silver:compiler:translation:java:core:Origins.sv:20:2"; }
				};
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 173, 2, 180, 60, 6920, 7258);
			}
		};
		silver.compiler.definition.origins.PuseRuntimePassedInfo.synthesizedAttributes[Init.silver_compiler_translation_java_core_contextRef__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("originCtx");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 182, 2, 182, 60, 7280, 7338);
			}
		};
		silver.compiler.definition.origins.PuseRuntimePassedInfo.synthesizedAttributes[Init.silver_compiler_translation_java_core_contextRefAddingRules__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.NodeFactory<common.StringCatter>() {
					public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final String rules = common.Util.demandIndex(args, 0).toString();
						return new common.StringCatter("new common.OriginContext(originCtx.lhs, " + rules + ")");
					}
					public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
					public final String toString() { return "lambda at silver:compiler:translation:java:core:Origins.sv:20:2"; }
				};
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 184, 2, 191, 60, 7360, 7698);
			}
		};
		silver.compiler.definition.origins.PuseBogusInfo.synthesizedAttributes[Init.silver_compiler_translation_java_core_contextRef__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("common.OriginContext.ENTRY_CONTEXT");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 193, 2, 193, 60, 7720, 7778);
			}
		};
		silver.compiler.definition.origins.PuseBogusInfo.synthesizedAttributes[Init.silver_compiler_translation_java_core_contextRefAddingRules__ON__silver_compiler_definition_origins_ContextOriginInfoSource] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.NodeFactory<common.StringCatter>() {
					public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final String rules = common.Util.demandIndex(args, 0).toString();
						return new common.StringCatter("new common.OriginContext(null, " + rules + ")");
					}
					public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
					public final String toString() { return "lambda at silver:compiler:translation:java:core:Origins.sv:20:2"; }
				};
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 195, 2, 202, 60, 7800, 8138);
			}
		};
		// The Java parameters of a generated invoke, separated by commas: the dictionaries of the contexts,
		// then one Object per input, named c_<input>.
		silver.compiler.definition.env.NNamedSignature.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final StringBuilder b = new StringBuilder();
				final common.DecoratedNode cs = ((common.Decorable) ((common.NodeFactory) silver.compiler.definition.env.Init.global_foldContexts.eval()).invoke(originCtx, new Object[] {context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature)}, null)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final String ctx = cs.synthesized(Init.silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts).toString();
				b.append(ctx);
				for (common.ConsCell e = (common.ConsCell) context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); !e.nil(); e = e.tail()) {
					b.append(b.length() > 0 ? ", " : "").append("final Object c_").append(String.valueOf((Object) ((common.Decorable) e.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)));
				}
				return new common.StringCatter(b.toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 204, 2, 215, 60, 8160, 8658);
			}
		};
		// How the body of a production reads a child: context.childAsIs(i_<name>) of its class.
		silver.compiler.definition.env.NNamedSignatureElement.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_childRefElem__ON__silver_compiler_definition_env_NamedSignatureElement] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("context.childAsIs(i_"), new common.StringCatter((common.StringCatter) (context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)), new common.StringCatter(")")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 217, 2, 217, 60, 8680, 8738);
			}
		};
		// The dictionaries of type class and occurs contexts: parameters, fields of the Factory and their
		// initialization, one per context.
		silver.compiler.definition.env.NContexts.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final StringBuilder b = new StringBuilder();
				for (common.ConsCell c = (common.ConsCell) context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts); !c.nil(); c = c.tail()) {
					final String n = ((common.Decorable) c.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context).toString();
					b.append(b.length() == 0 || ", ".isEmpty() ? "" : ", ").append("final Object " + n);
				}
				return new common.StringCatter(b.toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 219, 2, 225, 60, 8760, 9058);
			}
		};
		silver.compiler.definition.env.NContexts.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final StringBuilder b = new StringBuilder();
				for (common.ConsCell c = (common.ConsCell) context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts); !c.nil(); c = c.tail()) {
					final String n = ((common.Decorable) c.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context).toString();
					b.append(b.length() == 0 || "".isEmpty() ? "" : "").append("\t\tprivate final Object " + n + ";\n");
				}
				return new common.StringCatter(b.toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 227, 2, 233, 60, 9080, 9378);
			}
		};
		silver.compiler.definition.env.NContexts.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final StringBuilder b = new StringBuilder();
				for (common.ConsCell c = (common.ConsCell) context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts); !c.nil(); c = c.tail()) {
					final String n = ((common.Decorable) c.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context).toString();
					b.append(b.length() == 0 || "".isEmpty() ? "" : "").append("\t\t\tthis." + n + " = " + n + ";\n");
				}
				return new common.StringCatter(b.toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 235, 2, 241, 60, 9400, 9698);
			}
		};
		// A context is referred to by the name of its dictionary.
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 243, 2, 243, 60, 9720, 9778);
			}
		};
		// terminalTranslation: the class TName, the full name grammar:Name, and the lexer classes as Java
		// string literals.
		PterminalTranslation.localAttributes[Init.silver_compiler_translation_java_core_TerminalDcl_sv_16_8_className__ON__silver_compiler_translation_java_core_terminalTranslation] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("T"), (common.StringCatter) (context.childAsIs(0)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 245, 2, 245, 60, 9800, 9858);
			}
		};
		PterminalTranslation.localAttributes[Init.silver_compiler_translation_java_core_TerminalDcl_sv_17_8_fName__ON__silver_compiler_translation_java_core_terminalTranslation] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) (context.childAsIs(1)), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) (context.childAsIs(0))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 247, 2, 247, 60, 9880, 9938);
			}
		};
		PterminalTranslation.localAttributes[Init.silver_compiler_translation_java_core_TerminalDcl_sv_18_8_lexerClassesStr__ON__silver_compiler_translation_java_core_terminalTranslation] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(String.join(", ", ((common.ConsCell) context.childAsIs(2)).toList().stream().map(c -> "new String(\"" + c + "\")").toArray(String[]::new)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 249, 2, 249, 60, 9960, 10018);
			}
		};
		// makeNewConstructionOrigin: the type of the expression, and whether the construction is interesting.
		PmakeNewConstructionOrigin.localAttributes[Init.silver_compiler_translation_java_core_Origins_sv_61_21_ty__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 251, 2, 251, 60, 10040, 10098);
			}
		};
		PmakeNewConstructionOrigin.localAttributes[Init.silver_compiler_translation_java_core_Origins_sv_62_8_interesting__ON__silver_compiler_translation_java_core_makeNewConstructionOrigin] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childAsIs(1);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 253, 2, 253, 60, 10120, 10178);
			}
		};
		// makeOriginContextRef: the rules (notes) in effect, translated.
		PmakeOriginContextRef.localAttributes[Init.silver_compiler_translation_java_core_Origins_sv_45_8_rulesTrans__ON__silver_compiler_translation_java_core_makeOriginContextRef] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final java.util.ArrayList<Object> rules = new java.util.ArrayList<Object>();
				for (common.ConsCell r = (common.ConsCell) ((common.DecoratedNode) context.childAsIs(0)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr); !r.nil(); r = r.tail()) {
					rules.add(((common.DecoratedNode) r.head()).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr));
				}
				return common.ConsCell.fromList(rules);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 255, 2, 259, 60, 10200, 10418);
			}
		};
		// makeInhOccursContextAccess: the inherited attributes of the signature that occur on type t.
		PmakeInhOccursContextAccess.localAttributes[Init.silver_compiler_translation_java_core_NamedSignature_sv_394_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final java.util.ArrayList<Object> inhs = new java.util.ArrayList<Object>();
				for (common.ConsCell o = (common.ConsCell) context.childAsIs(1); !o.nil(); o = o.tail()) {
					final Object fst = ((silver.core.Afst) o.head()).getAnno_silver_core_fst();
					final Object snd = ((silver.core.Asnd) o.head()).getAnno_silver_core_snd();
					final boolean nameFirst = common.Util.demand(fst) instanceof common.StringCatter;
					if (PtypeNameEq.invoke(originCtx, nameFirst ? snd : fst, context.childAsIsLazy(4)).booleanValue()) {
						inhs.add(nameFirst ? fst : snd);
					}
				}
				return common.ConsCell.fromList(inhs);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 261, 2, 270, 60, 10440, 10858);
			}
		};
		// Constants: their Java literal, boxed.
		silver.compiler.definition.core.PintConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Integer.valueOf(" + ((common.Terminal) context.childAsIs(0)).lexeme + ")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 272, 2, 272, 60, 10880, 10938);
			}
		};
		silver.compiler.definition.core.PintConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 274, 2, 274, 60, 10960, 11018);
			}
		};
		silver.compiler.definition.core.PtrueConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("true");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 276, 2, 276, 60, 11040, 11098);
			}
		};
		silver.compiler.definition.core.PtrueConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 278, 2, 278, 60, 11120, 11178);
			}
		};
		// Arithmetic on Integer or Float, as the final type says; other types go through their forward: silver:core's
		// class member at the type's instance.
		silver.compiler.definition.core.Pplus.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				if (!t.equals("Integer") && !t.equals("Float")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String v = t.equals("Float") ? "floatValue" : "intValue";
				return new common.StringCatter(t + ".valueOf(((" + t + ") " + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "() + ((" + t + ") " + context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 280, 2, 282, 60, 11200, 11338);
			}
		};
		silver.compiler.definition.core.Pplus.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 284, 2, 284, 60, 11360, 11418);
			}
		};
		silver.compiler.definition.core.Pminus.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				if (!t.equals("Integer") && !t.equals("Float")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String v = t.equals("Float") ? "floatValue" : "intValue";
				return new common.StringCatter(t + ".valueOf(((" + t + ") " + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "() - ((" + t + ") " + context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 286, 2, 288, 60, 11440, 11578);
			}
		};
		silver.compiler.definition.core.Pminus.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 290, 2, 290, 60, 11600, 11658);
			}
		};
		silver.compiler.definition.core.Pmultiply.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				if (!t.equals("Integer") && !t.equals("Float")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String v = t.equals("Float") ? "floatValue" : "intValue";
				return new common.StringCatter(t + ".valueOf(((" + t + ") " + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "() * ((" + t + ") " + context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 292, 2, 294, 60, 11680, 11818);
			}
		};
		silver.compiler.definition.core.Pmultiply.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 296, 2, 296, 60, 11840, 11898);
			}
		};
		silver.compiler.definition.core.Pdivide.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				if (!t.equals("Integer") && !t.equals("Float")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String v = t.equals("Float") ? "floatValue" : "intValue";
				return new common.StringCatter(t + ".valueOf(((" + t + ") " + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "() / ((" + t + ") " + context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 298, 2, 300, 60, 11920, 12058);
			}
		};
		silver.compiler.definition.core.Pdivide.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 302, 2, 302, 60, 12080, 12138);
			}
		};
		silver.compiler.definition.core.Pmodulus.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				if (!t.equals("Integer") && !t.equals("Float")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String v = t.equals("Float") ? "floatValue" : "intValue";
				return new common.StringCatter(t + ".valueOf(((" + t + ") " + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "() % ((" + t + ") " + context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")." + v + "())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 304, 2, 306, 60, 12160, 12298);
			}
		};
		silver.compiler.definition.core.Pmodulus.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 308, 2, 308, 60, 12320, 12378);
			}
		};
		// Comparisons: numbers and booleans compare as values, strings by their text.
		silver.compiler.definition.core.PeqOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context.childDecorated(0)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				// Other types compare through their forward: silver:core's class member at the type's instance.
				if (!t.equals("common.StringCatter") && !t.equals("Integer") && !t.equals("Float") && !t.equals("Boolean")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String a = context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString(), b = context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String c = t.equals("common.StringCatter") ? "(" + a + ").toString().compareTo((" + b + ").toString())"
					: "((" + t + ") " + a + ").compareTo((" + t + ") " + b + ")";
				return new common.StringCatter("(" + c + " == 0)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 310, 2, 315, 60, 12400, 12658);
			}
		};
		silver.compiler.definition.core.PeqOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 317, 2, 317, 60, 12680, 12738);
			}
		};
		silver.compiler.definition.core.PneqOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context.childDecorated(0)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				// Other types compare through their forward: silver:core's class member at the type's instance.
				if (!t.equals("common.StringCatter") && !t.equals("Integer") && !t.equals("Float") && !t.equals("Boolean")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String a = context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString(), b = context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String c = t.equals("common.StringCatter") ? "(" + a + ").toString().compareTo((" + b + ").toString())"
					: "((" + t + ") " + a + ").compareTo((" + t + ") " + b + ")";
				return new common.StringCatter("(" + c + " != 0)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 319, 2, 324, 60, 12760, 13018);
			}
		};
		silver.compiler.definition.core.PneqOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 326, 2, 326, 60, 13040, 13098);
			}
		};
		silver.compiler.definition.core.PltOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context.childDecorated(0)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				// Other types compare through their forward: silver:core's class member at the type's instance.
				if (!t.equals("common.StringCatter") && !t.equals("Integer") && !t.equals("Float") && !t.equals("Boolean")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String a = context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString(), b = context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String c = t.equals("common.StringCatter") ? "(" + a + ").toString().compareTo((" + b + ").toString())"
					: "((" + t + ") " + a + ").compareTo((" + t + ") " + b + ")";
				return new common.StringCatter("(" + c + " < 0)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 328, 2, 333, 60, 13120, 13378);
			}
		};
		silver.compiler.definition.core.PltOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 335, 2, 335, 60, 13400, 13458);
			}
		};
		silver.compiler.definition.core.PgtOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context.childDecorated(0)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				// Other types compare through their forward: silver:core's class member at the type's instance.
				if (!t.equals("common.StringCatter") && !t.equals("Integer") && !t.equals("Float") && !t.equals("Boolean")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String a = context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString(), b = context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String c = t.equals("common.StringCatter") ? "(" + a + ").toString().compareTo((" + b + ").toString())"
					: "((" + t + ") " + a + ").compareTo((" + t + ") " + b + ")";
				return new common.StringCatter("(" + c + " > 0)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 337, 2, 342, 60, 13480, 13738);
			}
		};
		silver.compiler.definition.core.PgtOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 344, 2, 344, 60, 13760, 13818);
			}
		};
		silver.compiler.definition.core.PgteOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context.childDecorated(0)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				// Other types compare through their forward: silver:core's class member at the type's instance.
				if (!t.equals("common.StringCatter") && !t.equals("Integer") && !t.equals("Float") && !t.equals("Boolean")) return context.forward().synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
				final String a = context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString(), b = context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String c = t.equals("common.StringCatter") ? "(" + a + ").toString().compareTo((" + b + ").toString())"
					: "((" + t + ") " + a + ").compareTo((" + t + ") " + b + ")";
				return new common.StringCatter("(" + c + " >= 0)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 346, 2, 351, 60, 13840, 14098);
			}
		};
		silver.compiler.definition.core.PgteOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 353, 2, 353, 60, 14120, 14178);
			}
		};
		// Boolean connectives, short-circuiting as in Java.
		silver.compiler.definition.core.Pand.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("(((Boolean) " + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").booleanValue() && ((Boolean) " + context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").booleanValue())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 355, 2, 355, 60, 14200, 14258);
			}
		};
		silver.compiler.definition.core.Pand.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 357, 2, 357, 60, 14280, 14338);
			}
		};
		silver.compiler.definition.core.Por.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("(((Boolean) " + context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").booleanValue() || ((Boolean) " + context.childDecorated(2).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").booleanValue())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 359, 2, 359, 60, 14360, 14418);
			}
		};
		silver.compiler.definition.core.Por.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 361, 2, 361, 60, 14440, 14498);
			}
		};
		silver.compiler.definition.core.PnotOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("(!((Boolean) " + context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").booleanValue())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 363, 2, 363, 60, 14520, 14578);
			}
		};
		silver.compiler.definition.core.PnotOp.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 365, 2, 365, 60, 14600, 14658);
			}
		};
		// Parentheses do not show in Java.
		silver.compiler.definition.core.PnestedExpr.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 367, 2, 367, 60, 14680, 14738);
			}
		};
		silver.compiler.definition.core.PnestedExpr.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 369, 2, 369, 60, 14760, 14818);
			}
		};
		// A decoration site: the tree e, decorated where it is, is placed in the new tree wrapped so that
		// it is not decorated there again.
		silver.compiler.definition.core.PdecorationSiteExpr.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.DecoratedNode e = context.childDecorated(1);
				common.DecoratedNode ty = ((common.Decorable) e.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				if (((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue())
					ty = ((common.Decorable) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final boolean tracked = ((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type)).booleanValue();
				return new common.StringCatter("new " + ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ".DecorationSiteWrapper("
					+ (tracked ? "originCtx.makeNewConstructionOrigin(true), " : "") + "(common.DecoratedNode) (" + e.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 370, 2, 370, 60, 14760, 14818);
			}
		};
		silver.compiler.definition.core.PdecorationSiteExpr.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 370, 2, 370, 60, 14760, 14818);
			}
		};
		// A child of the production or function: decorated when used as a decorated tree.
		silver.compiler.definition.core.PchildReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String i = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".i_" + ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
				return new common.StringCatter(((Boolean) ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? "context.childDecorated(" + i + ")" : "((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") context.childAsIs(" + i + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 371, 2, 372, 60, 14840, 14938);
			}
		};
		silver.compiler.definition.core.PchildReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String i = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".i_" + ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
				return new common.StringCatter(((Boolean) ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? "context.childDecoratedLazy(" + i + ")" : "context.childAsIsLazy(" + i + ")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 374, 2, 374, 60, 14960, 15018);
			}
		};
		// The left-hand side: the node being decorated.
		silver.compiler.definition.core.PlhsReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(((Boolean) ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? "context" : "((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") context.undecorate())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 376, 2, 376, 60, 15040, 15098);
			}
		};
		silver.compiler.definition.core.PlhsReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 378, 2, 378, 60, 15120, 15178);
			}
		};
		// A local attribute of the production or function.
		silver.compiler.definition.core.PlocalReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String i = ((common.DecoratedNode) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo).toString();
				return new common.StringCatter(((Boolean) ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? "context.localDecorated(" + i + ")" : "((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") context.localAsIs(" + i + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 380, 2, 381, 60, 15200, 15298);
			}
		};
		silver.compiler.definition.core.PlocalReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String i = ((common.DecoratedNode) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo).toString();
				return new common.StringCatter(((Boolean) ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? PwrapThunk.invoke(originCtx, new common.StringCatter("context.localDecorated(" + i + ")"), true).toString() : "context.localAsIsLazy(" + i + ")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 383, 2, 383, 60, 15320, 15378);
			}
		};
		silver.compiler.definition.core.PnondecLocalReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String i = ((common.DecoratedNode) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo).toString();
				return new common.StringCatter(false ? "context.localDecorated(" + i + ")" : "((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") context.localAsIs(" + i + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 385, 2, 386, 60, 15400, 15498);
			}
		};
		silver.compiler.definition.core.PnondecLocalReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String i = ((common.DecoratedNode) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo).toString();
				return new common.StringCatter(false ? PwrapThunk.invoke(originCtx, new common.StringCatter("context.localDecorated(" + i + ")"), true).toString() : "context.localAsIsLazy(" + i + ")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 388, 2, 388, 60, 15520, 15578);
			}
		};
		// The forward of the production.
		silver.compiler.definition.core.PforwardReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(((Boolean) ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? "context.forward()" : "((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") context.forward().undecorate())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 390, 2, 390, 60, 15600, 15658);
			}
		};
		silver.compiler.definition.core.PforwardReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 392, 2, 392, 60, 15680, 15738);
			}
		};
		// A global value: the thunk held by the Init of its grammar; a global with type class contexts is
		// a method of that Init, given the dictionaries resolved here.
		silver.compiler.definition.core.PglobalValueReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String ds = globalDictionaries(context);
				if (ds != null) return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") " + PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".Init.global_"), PmakeName.invoke(originCtx, new common.StringCatter(((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString()))).toString() + "(" + ds + "))");
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") " + PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".Init.global_"), PmakeName.invoke(originCtx, new common.StringCatter(((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString()))).toString() + ".eval())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 394, 2, 394, 60, 15760, 15818);
			}
		};
		silver.compiler.definition.core.PglobalValueReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				if (globalDictionaries(context) != null) return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
				return new common.StringCatter(PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".Init.global_"), PmakeName.invoke(originCtx, new common.StringCatter(((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString()))).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 396, 2, 396, 60, 15840, 15898);
			}
		};
		// A function or production as a value: its factory; a function with type class contexts gets
		// the dictionaries resolved for them here.
		silver.compiler.definition.core.PfunctionReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final silver.compiler.definition.core.NQNameLookup q = (silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
				final String p = PmakeProdName.invoke(originCtx, new common.StringCatter(q.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString())).toString();
				final common.ConsCell dcls = (common.ConsCell) q.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
				common.DecoratedNode cs = context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_functionReference);
				final StringBuilder ds = new StringBuilder();
				for (; !dcls.isNull() && (dcls.head() instanceof silver.compiler.definition.env.PfunDcl || dcls.head() instanceof silver.compiler.definition.env.PprodDcl) && cs.getNode() instanceof silver.compiler.definition.env.PconsContext; cs = cs.childDecorated(1)) {
					final String d = contextDictionary(context, cs.childDecorated(0), context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr), "No instance known for a context of " + p);
					if (d != null) ds.append(ds.length() == 0 ? "" : ", ").append(d);
				}
				return new common.StringCatter(ds.length() == 0 ? p + ".factory" : dcls.head() instanceof silver.compiler.definition.env.PprodDcl ? "new " + p + ".Factory(" + ds + ")" : p + ".getFactory(" + ds + ")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 398, 2, 398, 60, 15920, 15978);
			}
		};
		silver.compiler.definition.core.PfunctionReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 400, 2, 400, 60, 16000, 16058);
			}
		};
		// A class member: the member of the object of the instance resolved for its class context.
		silver.compiler.definition.core.PclassMemberReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String t = ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				final String fn = ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
				final common.DecoratedNode ctx = context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference);
				final common.ConsCell insts = (common.ConsCell) ctx.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
				// A ground instance, or the dictionary of a context of the enclosing signature.
				if (insts.isNull() || !(ctx.getNode() instanceof silver.compiler.definition.type.PinstContext) || !(insts.head() instanceof silver.compiler.definition.env.PinstDcl || insts.head() instanceof silver.compiler.definition.env.PsigConstraintDcl || insts.head() instanceof silver.compiler.definition.env.PinstSuperDcl || insts.head() instanceof silver.compiler.definition.env.PinstConstraintDcl || insts.head() instanceof silver.compiler.definition.env.PcurrentInstDcl)) {
					return new common.StringCatter("((" + t + ") common.Util.error(\"No instance known for the use of " + fn + "\"))");
				}
				final String cls = ((silver.compiler.definition.type.PinstContext) ctx.getNode()).getChild_cls().toString();
				final String iface = PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(originCtx, new common.StringCatter(cls))).toString();
				final String inst = instanceDictionary(context, ctx, insts.head());
				// The member's own contexts (after the class head): their dictionaries, resolved here.
				final common.Lazy[] inhs = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
				for (int i = 0; i < inhs.length; i++) { final int k = i; inhs[i] = c -> ctx.inherited(k); }
				final StringBuilder ds = new StringBuilder();
				for (common.ConsCell l = ((common.ConsCell) context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)).tail(); !l.isNull(); l = l.tail()) {
					final common.DecoratedNode c = silver.compiler.definition.type.PperformContextSubstitution.invoke(originCtx, l.head(), context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)).decorate(ctx, inhs);
					if (!(c.getNode() instanceof silver.compiler.definition.type.PinstContext)) continue;
					final common.ConsCell r = (common.ConsCell) c.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
					ds.append(ds.length() == 0 ? "" : ", ").append("(" + PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(originCtx, ((silver.compiler.definition.type.PinstContext) c.getNode()).getChild_cls())) + ") ");
					ds.append(r.isNull() ? "common.Util.error(\"No instance known for a context of " + fn + "\")" : instanceDictionary(context, c, r.head()));
				}
				return new common.StringCatter("((" + t + ") ((" + iface + ") " + inst + ")." + PmakeInstanceMemberAccessorName.invoke(originCtx, new common.StringCatter(fn)) + "(" + ds + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 401, 2, 401, 60, 16060, 16118);
			}
		};
		// A context of an instance: the dictionary the instance's object was given, its field.
		silver.compiler.definition.env.PinstConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = context -> 
			new silver.compiler.definition.type.PinstContext(false, context.childAsIsLazy(silver.compiler.definition.env.PinstConstraintDcl.i_fntc), context.childAsIsLazy(silver.compiler.definition.env.PinstConstraintDcl.i_ty)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context);
		// The class head in a class's default member: the dictionary of the instance the default is used at.
		silver.compiler.definition.env.PcurrentInstDcl.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = context -> new common.StringCatter("currentInstance()");
		// A superclass of a context: the superclass dictionary of the dictionary it comes from.
		silver.compiler.definition.env.PinstSuperDcl.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = context -> {
			final common.DecoratedNode base = context.childDecorated(silver.compiler.definition.env.PinstSuperDcl.i_baseDcl);
			final String iface = PsubstituteLast.invoke(context.originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(context.originCtx, base.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo))).toString();
			return new common.StringCatter("((" + iface + ") " + base.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo).toString()
				+ ")" + superPath(iface, "getSuper_" + PmakeIdName.invoke(context.originCtx, context.childAsIs(silver.compiler.definition.env.PinstSuperDcl.i_fntc))));
		};
		// A context of a signature: the dictionary its function was given, a field of the function's node.
		silver.compiler.definition.env.PsigConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String fn = ((common.Decorable) context.childAsIs(silver.compiler.definition.env.PsigConstraintDcl.i_ns)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString();
				final String d = sigDictName(context, context.childAsIs(silver.compiler.definition.env.PsigConstraintDcl.i_ns), new silver.compiler.definition.type.PinstContext(false, context.childAsIsLazy(silver.compiler.definition.env.PsigConstraintDcl.i_fntc), context.childAsIsLazy(silver.compiler.definition.env.PsigConstraintDcl.i_ty)));
				return new common.StringCatter("((" + PmakeProdName.invoke(originCtx, new common.StringCatter(fn)) + ") context.getNode())." + d);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 402, 2, 402, 60, 16120, 16138);
			}
		};
		// An occurs-on context of a signature: the attribute's index its function was given, a field of the function's node.
		silver.compiler.definition.env.PoccursSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = context -> {
			final String fn = ((common.Decorable) context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_ns)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString();
			return new common.StringCatter("((" + PmakeProdName.invoke(context.originCtx, new common.StringCatter(fn)) + ") context.getNode()).d_" + PmakeIdName.invoke(context.originCtx, context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_fnat))
				+ "_" + ((common.Decorable) sigTyVar(context, context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_ns), context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_ntty))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type));
		};
		// Where a production's equations for it are kept: its slot among the production's for the type variable.
		silver.compiler.definition.env.PoccursSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = context ->
			new common.StringCatter(PmakeProdName.invoke(context.originCtx, ((common.Decorable) context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_ns)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature)) + "." + PmakeIdName.invoke(context.originCtx, context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_fnat))
				+ "__ON__" + ((common.Decorable) sigTyVar(context, context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_ns), context.childAsIs(silver.compiler.definition.env.PoccursSigConstraintDcl.i_ntty))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type));
		// An occurs-on context of an instance: the attribute's index the instance's object was given, its field.
		silver.compiler.definition.env.PoccursInstConstraintDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = context ->
			new common.StringCatter("d_" + PmakeIdName.invoke(context.originCtx, context.childAsIs(silver.compiler.definition.env.PoccursInstConstraintDcl.i_fnat)) + "_" + context.childDecorated(silver.compiler.definition.env.PoccursInstConstraintDcl.i_ntty).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type));
		// A class: an interface with one accessor per member; a member with a default gives a default accessor.
		if (silver.compiler.definition.core.PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String pkg = PmakeName.invoke(originCtx, new common.StringCatter(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl).toString())).toString();
				final String full = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl).toString();
				final String cls = PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(originCtx, new common.StringCatter(full))).toString();
				final String ifc = cls.substring(cls.lastIndexOf('.') + 1);
				final StringBuilder o = new StringBuilder();
				o.append("\npackage ").append(pkg).append(";\n\n");
				o.append("// class ").append(full).append("\n");
				o.append("public interface ").append(ifc).append(" {\n");
				o.append("\tstatic final common.DecoratedNode context = common.TopNode.singleton;\n\n");
				o.append("\tdefault public ").append(ifc).append(" currentInstance() { return this; }\n");
				// One accessor per superclass: the dictionary of the superclass for the same type.
				for (common.ConsCell l = (common.ConsCell) context.childDecorated(silver.compiler.definition.core.PtypeClassDcl.i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList); !l.isNull(); l = l.tail()) {
					if (!(common.Util.demand(l.head()) instanceof silver.compiler.definition.type.PinstContext)) continue;
					final common.StringCatter sc = ((silver.compiler.definition.type.PinstContext) common.Util.demand(l.head())).getChild_cls();
					o.append("\n\tpublic ").append(PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(originCtx, sc))).append(" getSuper_").append(PmakeIdName.invoke(originCtx, sc)).append("();\n");
				}
				for (common.DecoratedNode b = context.childDecorated(silver.compiler.definition.core.PtypeClassDcl.i_body); b.getNode() instanceof silver.compiler.definition.core.PconsClassBody; b = b.childDecorated(1)) {
					final common.DecoratedNode item = b.childDecorated(0);
					String name = null, ty = "Object", e = null, ps = "";
					for (int i = 0; i < item.getNode().getNumberOfChildren(); i++) {
						final String cn = item.getNode().getNameOfChild(i);
						if ("cl".equals(cn)) ps = memberContextParams(context, (common.ConsCell) item.childDecorated(i).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList));
						if ("id".equals(cn)) name = item.childDecorated(i).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString();
						if ("ty".equals(cn)) ty = ((common.Decorable) item.childDecorated(i).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
						if ("e".equals(cn)) e = item.childDecorated(i).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
					}
					if (name == null) continue;
					o.append("\n\tpublic ").append(e == null ? "" : "default ").append(ty).append(" getMember_").append(name).append("(").append(ps).append(")");
					if (e == null) o.append(";\n");
					else o.append(" {\n\t\tfinal common.OriginContext originCtx = common.OriginContext.ENTRY_CONTEXT;\n\t\treturn (").append(ty).append(") (").append(e).append(");\n\t}\n");
				}
				o.append("}\n");
				return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter(ifc + ".java"), new common.StringCatter(o.toString())), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 403, 2, 403, 60, 16140, 16198);
			}
		});
		// An instance: a class implementing the class's interface; each member returns its expression.
		if (silver.compiler.definition.core.PinstanceDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PinstanceDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PinstanceDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final Object gn = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
				final String pkg = PmakeName.invoke(originCtx, new common.StringCatter(gn.toString())).toString();
				final String full = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl).toString();
				final String iface = PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(originCtx, new common.StringCatter(full))).toString();
				final String inst = PmakeInstanceName.invoke(originCtx, gn, new common.StringCatter(full), context.childDecorated(silver.compiler.definition.core.PinstanceDcl.i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).toString();
				final String cls = inst.substring(inst.lastIndexOf('.') + 1);
				final StringBuilder o = new StringBuilder();
				o.append("\npackage ").append(pkg).append(";\n\n");
				o.append("// instance ").append(full).append("\n");
				o.append("public class ").append(cls).append(" implements ").append(iface).append(" {\n");
				o.append("\tstatic final common.DecoratedNode context = common.TopNode.singleton;\n");
				// The dictionaries of the instance's contexts, given by whoever uses it, in the contexts' order.
				final StringBuilder params = new StringBuilder(), sets = new StringBuilder();
				for (common.ConsCell l = (common.ConsCell) context.childDecorated(silver.compiler.definition.core.PinstanceDcl.i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList); !l.isNull(); l = l.tail()) {
					if (contextDictionaryType(common.Util.demand(l.head())) == null) continue;
					final silver.compiler.definition.type.NContext c = (silver.compiler.definition.type.NContext) common.Util.demand(l.head());
					final String d = c.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context).toString();
					final String ci = c instanceof silver.compiler.definition.type.PinstContext ? PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(originCtx, ((silver.compiler.definition.type.PinstContext) c).getChild_cls())).toString() : contextDictionaryType(c);
					o.append("\tpublic final ").append(ci).append(" ").append(d).append(";\n");
					params.append(params.length() == 0 ? "" : ", ").append("final ").append(ci).append(" ").append(d);
					sets.append("\t\tthis.").append(d).append(" = ").append(d).append(";\n");
				}
				if (params.length() > 0) o.append("\n\tpublic ").append(cls).append("(").append(params).append(") {\n").append(sets).append("\t}\n");
				// The superclasses' dictionaries for the instance's type, resolved in the body's environment.
				for (common.DecoratedNode b = context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl); b.getNode() instanceof silver.compiler.definition.env.PconsContext; b = b.childDecorated(silver.compiler.definition.env.PconsContext.i_t)) {
					final common.DecoratedNode c = b.childDecorated(silver.compiler.definition.env.PconsContext.i_h);
					if (!(c.getNode() instanceof silver.compiler.definition.type.PinstContext)) continue;
					final common.StringCatter sc = ((silver.compiler.definition.type.PinstContext) c.getNode()).getChild_cls();
					final String si = PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(originCtx, sc)).toString();
					final common.ConsCell r = (common.ConsCell) c.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
					o.append("\n\t@Override\n\tpublic ").append(si).append(" getSuper_").append(PmakeIdName.invoke(originCtx, sc)).append("() {\n\t\treturn ");
					o.append(r.isNull() ? "(" + si + ") common.Util.error(\"No instance known for a superclass\")" : instanceDictionary(c, c, r.head(), silver.compiler.definition.type.PemptySubst.invoke(originCtx))).append(";\n\t}\n");
				}
				for (common.DecoratedNode b = context.childDecorated(silver.compiler.definition.core.PinstanceDcl.i_body); b.getNode() instanceof silver.compiler.definition.core.PconsInstanceBody; b = b.childDecorated(1)) {
					final common.DecoratedNode item = b.childDecorated(0);
					if (!(item.getNode() instanceof silver.compiler.definition.core.PinstanceBodyItem)) continue;
					final common.DecoratedNode e = item.childDecorated(2);
					final String ty = ((common.Decorable) e.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
					o.append("\n\t@Override\n\tpublic ").append(ty).append(" ").append(PmakeInstanceMemberAccessorName.invoke(originCtx, item.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem))).append("(").append(memberContextParams(context, (common.ConsCell) item.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem))).append(") {\n");
					o.append("\t\tfinal common.OriginContext originCtx = common.OriginContext.ENTRY_CONTEXT;\n");
					o.append("\t\treturn (").append(ty).append(") (").append(e.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString()).append(");\n\t}\n");
				}
				o.append("}\n");
				return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter(cls + ".java"), new common.StringCatter(o.toString())), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 405, 2, 405, 60, 16200, 16258);
			}
		});
		// A reference with errors fails when it is evaluated.
		silver.compiler.definition.core.PerrorReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") common.Util.error(\"Erroneous reference to " + ((common.DecoratedNode) context.childAsIs(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) + "\"))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 402, 2, 402, 60, 16080, 16138);
			}
		};
		silver.compiler.definition.core.PerrorReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 404, 2, 404, 60, 16160, 16218);
			}
		};
		// Calls go through the factory of the function or production, with the arguments delayed.
		silver.compiler.definition.core.PfunctionInvocation.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String f = ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String args = PargsTranslation.invoke(originCtx, context.childAsIs(1)).toString();
				// Annotation arguments in the order of the production's annotations.
				final StringBuilder annos = new StringBuilder();
				for (common.ConsCell a = silver.compiler.definition.core.PreorderedAnnoAppExprs.invoke(originCtx, context.childAsIs(2)); !a.nil(); a = a.tail()) {
					annos.append(annos.length() == 0 ? "new Object[] {" : ", ").append(((common.DecoratedNode) a.head()).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr).toString());
				}
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.NodeFactory) " + f + ").invoke(" + PmakeOriginContextRef.invoke(originCtx, context).toString() + ", new Object[] {" + args + "}, " + (annos.length() == 0 ? "null" : annos + "}") + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 406, 2, 408, 60, 16240, 16378);
			}
		};
		silver.compiler.definition.core.PfunctionInvocation.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 410, 2, 410, 60, 16400, 16458);
			}
		};
		// functionApplication has no translation of its own: it forwards to a full call, a partial
		// application or a dispatch, and those translate.
		silver.compiler.definition.core.PdispatchApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String f = ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String args = PargsTranslation.invoke(originCtx, context.childAsIs(1)).toString();
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.NodeFactory) " + f + ").invoke(" + PmakeOriginContextRef.invoke(originCtx, context).toString() + ", new Object[] {" + args + "}, null))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 418, 2, 420, 60, 16720, 16858);
			}
		};
		silver.compiler.definition.core.PdispatchApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 422, 2, 422, 60, 16880, 16938);
			}
		};
		silver.compiler.definition.core.PcurriedDispatchApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String f = ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final String args = PargsTranslation.invoke(originCtx, context.childAsIs(1)).toString();
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.NodeFactory) " + f + ").invoke(" + PmakeOriginContextRef.invoke(originCtx, context).toString() + ", new Object[] {" + args + "}, null))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 424, 2, 426, 60, 16960, 17098);
			}
		};
		silver.compiler.definition.core.PcurriedDispatchApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 428, 2, 428, 60, 17120, 17178);
			}
		};
		// Attribute access on a decorated tree: its slot on the nonterminal.
		silver.compiler.definition.core.PsynDecoratedAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.DecoratedNode) " + ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").synthesized(" + ((common.DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur).toString() + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 430, 2, 430, 60, 17200, 17258);
			}
		};
		silver.compiler.definition.core.PsynDecoratedAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 432, 2, 432, 60, 17280, 17338);
			}
		};
		silver.compiler.definition.core.PinhDecoratedAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.DecoratedNode) " + ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").inherited(" + ((common.DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur).toString() + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 434, 2, 434, 60, 17360, 17418);
			}
		};
		silver.compiler.definition.core.PinhDecoratedAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 436, 2, 436, 60, 17440, 17498);
			}
		};
		// A translation attribute: its tree decorated with the equations given for it, through its two
		// inherited slots <index>_inhs and <index>_dec_site.
		silver.compiler.definition.core.PtransDecoratedAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String n = ((common.DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur).toString();
				return new common.StringCatter("((common.DecoratedNode) " + ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").translation(" + n + ", " + n + "_inhs, " + n + "_dec_site)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 434, 2, 434, 60, 17360, 17418);
			}
		};
		silver.compiler.definition.core.PtransDecoratedAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 436, 2, 436, 60, 17440, 17498);
			}
		};
		// An annotation: read from the tree itself (the node of a decorated one) through its annotation's interface.
		silver.compiler.definition.core.PannoAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.DecoratedNode e = (common.DecoratedNode) context.childAsIs(0);
				final String full = ((common.Decorable) ((common.DecoratedNode) context.childAsIs(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString();
				final boolean dec = ((Boolean) ((common.Decorable) e.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue();
				final String et = e.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((" + PmakeName.invoke(originCtx, new common.StringCatter(full.substring(0, full.lastIndexOf(':')))) + ".A" + full.substring(full.lastIndexOf(':') + 1) + ") " + (dec ? "((common.DecoratedNode) " + et + ").getNode()" : et) + ").getAnno_" + PmakeIdName.invoke(originCtx, new common.StringCatter(full)) + "())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 442, 2, 442, 60, 17680, 17738);
			}
		};
		silver.compiler.definition.core.PannoAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 444, 2, 444, 60, 17760, 17818);
			}
		};
		silver.compiler.definition.core.PsynDataAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.DataNode) " + ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").synthesized(" + ((common.DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur).toString() + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 438, 2, 438, 60, 17520, 17578);
			}
		};
		silver.compiler.definition.core.PsynDataAccessHandler.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 440, 2, 440, 60, 17600, 17658);
			}
		};
		// The slot of an attribute on the nonterminal it is accessed on, from its occurs declaration.
		silver.compiler.definition.core.NQNameAttrOccur.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.ConsCell occ = (common.ConsCell) common.Util.demand(context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_occursDcls__ON__silver_compiler_definition_core_qNameAttrOccur));
				if (occ.nil()) {
					return new common.StringCatter("0 /* no occurs declaration for " + context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) + " */");
				}
				return ((common.Decorable) occ.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 442, 2, 449, 60, 17680, 18018);
			}
		};
		// Decorating with no inherited attributes.
		silver.compiler.definition.core.PdecorateExprWithEmpty.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("((common.Decorable) " + context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").decorate(context, (common.Lazy[]) null, (common.Lazy) null)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 451, 2, 451, 60, 18040, 18098);
			}
		};
		silver.compiler.definition.core.PdecorateExprWithEmpty.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 453, 2, 453, 60, 18120, 18178);
			}
		};
		// An expression does not set up decoration sites unless it says so; by default its delayed form
		// is its translation in a thunk.
		silver.compiler.definition.core.NExpr.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 455, 2, 455, 60, 18200, 18258);
			}
		};
		silver.compiler.definition.core.NExpr.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 457, 2, 457, 60, 18280, 18338);
			}
		};
		// A partial application: the arguments given fill their positions, the others stay open.
		silver.compiler.definition.core.PpartialApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String f = ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final common.DecoratedNode es = (common.DecoratedNode) context.childAsIs(1);
				final StringBuilder idx = new StringBuilder();
				for (common.ConsCell i = (common.ConsCell) es.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExprs); !i.nil(); i = i.tail()) {
					idx.append(idx.length() == 0 ? "" : ", ").append(String.valueOf(i.head()));
				}
				// Annotations given by name follow the positional values, in the order of the function's annotations.
				final common.DecoratedNode anns = (common.DecoratedNode) context.childAsIs(2);
				final java.util.List<Integer> supplied = new java.util.ArrayList<>();
				for (common.ConsCell i = (common.ConsCell) anns.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs); !i.nil(); i = i.tail()) {
					supplied.add((Integer) i.head());
				}
				java.util.Collections.sort(supplied);
				final StringBuilder named = new StringBuilder();
				for (final Integer n : supplied) {
					named.append(named.length() == 0 ? "" : ", ").append(n);
				}
				final StringBuilder vals = new StringBuilder(PargsTranslation.invoke(originCtx, es).toString());
				for (common.ConsCell a = silver.compiler.definition.core.PreorderedAnnoAppExprs.invoke(originCtx, anns); !a.nil(); a = a.tail()) {
					vals.append(vals.length() == 0 ? "" : ", ").append(((common.DecoratedNode) a.head()).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr).toString());
				}
				final common.ConsCell open = (common.ConsCell) anns.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs);
				if (!open.nil()) {
					// Annotations left open (_) follow the open positional arguments in the value's own arguments.
					final java.util.List<String> pos = new java.util.ArrayList<>();
					for (int i = 0; i < (Integer) es.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs); i++) {
						pos.add(null);
					}
					common.ConsCell x = (common.ConsCell) es.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs);
					for (common.ConsCell i = (common.ConsCell) es.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExprs); !i.nil(); i = i.tail(), x = x.tail()) {
						pos.set((Integer) i.head(), ((common.DecoratedNode) x.head()).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr).toString());
					}
					int k = 0;
					for (int i = 0; i < pos.size(); i++) {
						if (pos.get(i) == null) pos.set(i, "partial_args[" + k++ + "]");
					}
					return openAnnotations(context, "((common.NodeFactory) " + f + ").invoke(originCtx, new Object[] {" + String.join(", ", pos) + "}, new Object[] {" + String.join(", ", annotationArgs(anns, k)) + "})");
				}
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.NodeFactory) " + f + ").invokeNamedPartial(new int[] {" + idx + "}, new int[] {" + named + "}, new Object[] {" + vals + "}))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 459, 2, 466, 60, 18360, 18698);
			}
		};
		silver.compiler.definition.core.PpartialApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 468, 2, 468, 60, 18720, 18778);
			}
		};
		// An annotation update: a copy of the tree with the annotations given, placed in the order of its
		// nonterminal's annotations (null keeps the tree's own).
		silver.compiler.definition.core.PannoUpdateInvocation.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String e = ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				final common.DecoratedNode anns = (common.DecoratedNode) context.childAsIs(2);
				final java.util.List<String> annos = annotationArgs(anns, 0);
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") ((common.Node) " + e + ").updateAnnos(new Object[] {" + String.join(", ", annos) + "}))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 470, 2, 472, 60, 18800, 18980);
			}
		};
		silver.compiler.definition.core.PannoUpdateInvocation.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 474, 2, 474, 60, 19000, 19058);
			}
		};
		// An annotation update leaving annotations open (_): a function value from them to the updated copy.
		silver.compiler.definition.core.PannoUpdatePartialApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final String e = ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
				return openAnnotations(context, "((common.Node) " + e + ").updateAnnos(new Object[] {" + String.join(", ", annotationArgs((common.DecoratedNode) context.childAsIs(2), 0)) + "})");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 476, 2, 478, 60, 19080, 19260);
			}
		};
		silver.compiler.definition.core.PannoUpdatePartialApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 480, 2, 480, 60, 19280, 19338);
			}
		};
		// An annotation update given positional arguments is an error: it fails when it is evaluated.
		silver.compiler.definition.core.PannoUpdatePositionalErrorApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") common.Util.error(\"Positional arguments to an annotation update\"))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 482, 2, 482, 60, 19360, 19418);
			}
		};
		silver.compiler.definition.core.PannoUpdatePositionalErrorApplication.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 484, 2, 484, 60, 19440, 19498);
			}
		};
		// A lambda: a function value whose arguments arrive in lambda_<id>_args.
		silver.compiler.modification.lambda_fn.Plambdap.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.DecoratedNode ty = ((common.Decorable) context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final String out = ((common.Decorable) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				final Object id = context.childDecorated(0).inherited(silver.compiler.modification.lambda_fn.Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
				return new common.StringCatter("(new common.NodeFactory<" + out + ">() { public final " + out + " invoke(final common.OriginContext originCtx, final Object[] lambda_" + id + "_args, final Object[] namedNotApplicable) { return "
					+ context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr) + "; } public final common.TypeRep getType() {\n"
					+ PmakeTyVarDecls.invoke(originCtx, Integer.valueOf(3), ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type))
					+ "\t\t\treturn " + ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type) + ";\n\t\t} public final String toString() { return \"lambda at "
					+ context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr) + "\"; } })");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 0, 0, 0, 0, 0, 0);
			}
		};
		// A lambda parameter: its slot in the arguments of the lambda that binds it.
		silver.compiler.modification.lambda_fn.PlambdaParamReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.DecoratedNode dcl = ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				return new common.StringCatter("((" + ((common.Decorable) context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)
					+ ") common.Util.demandIndex(lambda_" + dcl.synthesized(silver.compiler.modification.lambda_fn.Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo) + "_args, " + dcl.synthesized(silver.compiler.modification.lambda_fn.Init.silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo) + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 0, 0, 0, 0, 0, 0);
			}
		};
		// A let: each binding is a thunk named after it, in scope for the body.
		silver.compiler.modification.let_fix.Pletp.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final StringBuilder binds = new StringBuilder();
				final java.util.ArrayDeque<common.DecoratedNode> todo = new java.util.ArrayDeque<common.DecoratedNode>();
				todo.push(context.childDecorated(0));
				while (!todo.isEmpty()) {
					final common.DecoratedNode d = todo.pop();
					if (d.getNode() instanceof silver.compiler.modification.let_fix.PassignExpr) {
						binds.append("final common.Thunk<Object> __SV_LOCAL_").append(d.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString())
							.append(" = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ")
							.append(d.childDecorated(4).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString()).append("; } });\n");
						continue;
					}
					for (int i = d.getNode().getNumberOfChildren() - 1; i >= 0; i--) {
						if (d.getNode().isChildDecorable(i) && (d.getNode().getChild(i) instanceof silver.compiler.modification.let_fix.NLetAssigns || d.getNode().getChild(i) instanceof silver.compiler.modification.let_fix.NAssignExpr)) {
							todo.push(d.childDecorated(i));
						}
					}
				}
				final String t = ((common.Decorable) context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				return new common.StringCatter("((" + t + ") new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {\n" + binds + "return "
					+ context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr) + "; } }).eval())");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), 0, 0, 0, 0, 0, 0);
			}
		};
		// A name bound by a let: the value of its thunk; passed on, the thunk itself.
		silver.compiler.modification.let_fix.PlexicalLocalReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("((" + ((common.Decorable) context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)
					+ ") " + (lexicalUndecorated(context) ? "((common.DecoratedNode) __SV_LOCAL_" + context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) + ".eval()).undecorate())"
					: "__SV_LOCAL_" + context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) + ".eval())"));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), 0, 0, 0, 0, 0, 0);
			}
		};
		silver.compiler.modification.let_fix.PlexicalLocalReference.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String v = "__SV_LOCAL_" + context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
				return new common.StringCatter(lexicalUndecorated(context) ? "common.Thunk.transformUndecorate(" + v + ")" : v);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/let_fix/Let.sv"), 0, 0, 0, 0, 0, 0);
			}
		};
		// A production: its class, its slots and its registration.
		if (silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String pkg = PmakeName.invoke(originCtx, new common.StringCatter(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl).toString())).toString();
				final String full = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl).toString();
				final String cls = "P" + context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString();
				final common.DecoratedNode ns = ((common.Decorable) context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final String unparse = "production " + full;
				final String body = context.childDecorated(5).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody).toString();
				
				final java.util.ArrayList<String> cn = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> ct = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> cr = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> cnt = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> cu = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> ctv = new java.util.ArrayList<String>();
				for (common.ConsCell e = (common.ConsCell) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); !e.nil(); e = e.tail()) {
					final common.DecoratedNode el = ((common.Decorable) e.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					final common.DecoratedNode ty = ((common.Decorable) el.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					cn.add(el.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString());
					ct.add(ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString());
					cr.add(ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type).toString());
					final boolean nt = ((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue();
					cnt.add(nt ? ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() : null);
					ctv.add(ty.getNode() instanceof silver.compiler.definition.type.PskolemType ? "a" + sigTyVarPos(context, ns.getNode(), ty.getNode()) : null);
					cu.add(silver.compiler.definition.type.PprettyTypeWith.invoke(originCtx, ty.getNode(), ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).toString());
				}
				final common.DecoratedNode outTy = ((common.Decorable) ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final String outJ = outTy.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				final String outRep = outTy.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type).toString();
				final String outPP = silver.compiler.definition.type.PprettyTypeWith.invoke(originCtx, outTy.getNode(), ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).toString();
				final int n = cn.size();
				// The dictionaries of the signature's type class and occurs-on contexts: fields of the node, constructor arguments before the children.
				final java.util.ArrayList<String> dn = new java.util.ArrayList<String>(), dt = new java.util.ArrayList<String>();
				// The inherited attributes that occur on each type variable by a context, in order: their equations' slots.
				final java.util.LinkedHashMap<String, common.ConsCell> tvInhs = new java.util.LinkedHashMap<String, common.ConsCell>();
				final java.util.HashMap<String, Object> tvTypes = new java.util.HashMap<String, Object>();
				for (common.ConsCell c = (common.ConsCell) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature); !c.nil(); c = c.tail()) {
					if (contextDictionaryType(c.head()) == null) continue;
					dn.add(sigDictName(context, ns.getNode(), c.head()));
					dt.add(contextDictionaryType(c.head()));
					if (c.head() instanceof silver.compiler.definition.type.PinhOccursContext) {
						final silver.compiler.definition.type.PinhOccursContext oc = (silver.compiler.definition.type.PinhOccursContext) c.head();
						final Object tvt = sigTyVar(context, ns.getNode(), oc.getChild_ntty());
						final String tv = ((common.Decorable) tvt).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type).toString();
						if (!tvTypes.containsKey(tv)) tvTypes.put(tv, tvt);
						tvInhs.put(tv, common.AppendCell.append(tvInhs.containsKey(tv) ? tvInhs.get(tv) : common.ConsCell.nil, new common.ConsCell(new silver.core.Ppair(false, tvTypes.get(tv), new common.StringCatter(oc.getChild_attr().toString())), common.ConsCell.nil)));
					}
				}
				final StringBuilder dargs = new StringBuilder(), dnames = new StringBuilder();
				for (int i = 0; i < dn.size(); i++) { dargs.append(", final ").append(dt.get(i)).append(" ").append(dn.get(i)); dnames.append(", ").append(dn.get(i)); }
				final String noDict = "throw new common.exceptions.SilverError(\"Can't construct production " + full + " because its contexts cannot be resolved at runtime\");\n";
				final StringBuilder tvs = new StringBuilder(PmakeTyVarDecls.invoke(originCtx, Integer.valueOf(3), ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).toString());
				// The annotations of its nonterminal: constructor arguments after the children, kept by the nonterminal's class.
				final java.util.List<String[]> an = annotations(context, (common.ConsCell) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature));
				final StringBuilder anames = new StringBuilder(), aargs = new StringBuilder(), afields = new StringBuilder();
				for (final String[] a : an) {
					anames.append(anames.length() == 0 ? "" : ", ").append("\"").append(a[2]).append("\"");
					aargs.append(", a_").append(a[1]);
					afields.append(", anno_").append(a[1]);
				}
				final StringBuilder fnRep = new StringBuilder("new common.FunctionTypeRep(" + n + ", new String[] {" + anames + "})");
				for (int i = 0; i < n; i++) {
					fnRep.insert(0, "new common.AppTypeRep(").append(", ").append(cr.get(i)).append(")");
				}
				for (final String[] a : an) fnRep.insert(0, "new common.AppTypeRep(").append(", ").append(a[5]).append(")");
				fnRep.insert(0, "new common.AppTypeRep(").append(", ").append(outRep).append(")");
				
				// The production class: children, attribute tables, decoration support, reflection and factory.
				final boolean tracked = ((Boolean) outTy.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type)).booleanValue();
				final String ntName = outTy.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type).toString();
				final StringBuilder o = new StringBuilder();
				o.append("\npackage ").append(pkg).append(";\n\n");
				o.append("// ").append(unparse.replace("\n", " ")).append("\n");
				o.append("public final class ").append(cls).append(" extends ").append(outJ).append(" {\n\n");
				for (int i = 0; i < n; i++) o.append("\tpublic static final int i_").append(cn.get(i)).append(" = ").append(i).append(";\n");
				o.append("\tpublic static final String[] childNames = {");
				for (int i = 0; i < n; i++) o.append(i == 0 ? "" : ", ").append("\"").append(cn.get(i)).append("\"");
				o.append("};\n\tpublic static final String[] childTypes = {");
				for (int i = 0; i < n; i++) o.append(i == 0 ? "" : ", ").append(cnt.get(i) == null ? "null" : "\"" + cu.get(i) + "\"");
				o.append("};\n");
				o.append("\tpublic static final int num_local_attrs = Init.count_local__ON__").append(PmakeIdName.invoke(originCtx, new common.StringCatter(full))).append(";\n");
				o.append("\tpublic static final String[] occurs_local = new String[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];\n");
				o.append("\tpublic static final common.Lazy[][] childInheritedAttributes = new common.Lazy[").append(n).append("][];\n");
				o.append("\tpublic static final boolean[] localDecorable = new boolean[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];\n");
				o.append("\tpublic static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];\n");
				o.append("\tpublic static final boolean[] localIsForward = new boolean[num_local_attrs];\n");
				// A child whose type is a type variable with occurs-on contexts: its equations are kept at slots of
				// the production, placed at the attributes' indices on the child's own type when it is decorated.
				int tvi = 0;
				for (final java.util.Map.Entry<String, common.ConsCell> e : tvInhs.entrySet()) {
					o.append("\tpublic static final int type_").append(e.getKey()).append(" = ").append(tvi++).append(";\n");
					int k = 0;
					for (common.ConsCell l = e.getValue(); !l.nil(); l = l.tail()) o.append("\tpublic static final int ").append(PmakeIdName.invoke(originCtx, ((silver.core.Asnd) l.head()).getAnno_silver_core_snd())).append("__ON__").append(e.getKey()).append(" = ").append(k++).append(";\n");
				}
				o.append("\tpublic static final int[] childInhContextTypeVars = {");
				for (int i = 0; i < n; i++) o.append(i == 0 ? "" : ", ").append(tvInhs.containsKey(ctv.get(i)) ? "type_" + ctv.get(i) : "-1");
				o.append("};\n\tpublic static final int[] localInhContextTypeVars = new int[num_local_attrs];\n");
				o.append("\tstatic common.Lazy forward = null;\n");
				o.append("\tstatic {\n");
				for (int i = 0; i < n; i++) if (cnt.get(i) != null) o.append("\t\tchildInheritedAttributes[i_").append(cn.get(i)).append("] = new common.Lazy[").append(cnt.get(i)).append(".num_inh_attrs];\n");
				for (int i = 0; i < n; i++) if (tvInhs.containsKey(ctv.get(i))) o.append("\t\tchildInheritedAttributes[i_").append(cn.get(i)).append("] = new common.Lazy[").append(tvInhs.get(ctv.get(i)).length()).append("];\n");
				o.append("\t}\n\n");
				for (int i = 0; i < n; i++) o.append("\tprivate Object child_").append(cn.get(i)).append(";\n");
				for (int i = 0; i < dn.size(); i++) o.append("\tpublic final ").append(dt.get(i)).append(" ").append(dn.get(i)).append(";\n");
				final StringBuilder cargs = new StringBuilder(dargs), cnames = new StringBuilder(dnames);
				for (int i = 0; i < n; i++) { cargs.append(", final Object c_").append(cn.get(i)); cnames.append(", c_").append(cn.get(i)); }
				for (final String[] a : an) { cargs.append(", final Object a_").append(a[1]); cnames.append(", a_").append(a[1]); }
				o.append("\tpublic ").append(cls).append("(final silver.core.NOriginInfo origin, final boolean isUnique").append(cargs).append(") {\n");
				// A data nonterminal's constructor takes no uniqueness flag.
				final boolean data = ((Boolean) outTy.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue();
				final String superArgs = (tracked ? (data ? "origin" : "origin, ") : "") + (data ? "" : "isUnique") + aargs;
				o.append("\t\tsuper(").append(superArgs.startsWith(", ") ? superArgs.substring(2) : superArgs).append(");\n");
				for (int i = 0; i < n; i++) o.append("\t\tthis.child_").append(cn.get(i)).append(" = c_").append(cn.get(i)).append(";\n");
				for (final String d : dn) o.append("\t\tthis.").append(d).append(" = ").append(d).append(";\n");
				o.append("\t}\n");
				o.append("\tpublic ").append(cls).append("(final boolean isUnique").append(cargs).append(") { this(null, isUnique").append(cnames).append("); }\n");
				o.append("\tpublic ").append(cls).append("(").append(cargs.length() > 0 ? cargs.substring(2) : "").append(") { this(null, false").append(cnames).append("); }\n\n");
				for (int i = 0; i < n; i++) {
					final String j = ct.get(i);
					o.append("\tpublic final ").append(j).append(" getChild_").append(cn.get(i)).append("() {\n\t\tfinal ").append(j).append(" result = (").append(j).append(") common.Util.demand(child_").append(cn.get(i)).append(");\n\t\tchild_").append(cn.get(i)).append(" = result;\n\t\treturn result;\n\t}\n");
				}
				o.append("\n\t@Override\n\tpublic final ").append(cls).append(" updateAnnos(final Object[] annos) {\n\t\tassert !isUnique;\n");
				if (!an.isEmpty()) {
					o.append("\t\tif (annos == null) return this;\n\t\treturn new ").append(cls).append("(").append(tracked ? "origin" : "null").append(", false").append(dnames);
					for (int i = 0; i < n; i++) o.append(", child_").append(cn.get(i));
					for (int i = 0; i < an.size(); i++) o.append(", annos[").append(i).append("] != null ? annos[").append(i).append("] : anno_").append(an.get(i)[1]);
					o.append(");\n\t}\n");
				} else o.append("\t\treturn this;\n\t}\n");
				final String[][] sw = {{"String getNameOfChild", "\"%s\""}, {"boolean isChildDecorable", null}, {"Object getChild", "getChild_%s()"}, {"Object getChildLazy", "child_%s"}};
				for (final String[] s : sw) {
					o.append("\t@Override\n\tpublic ").append(s[0]).append("(final int index) {\n\t\tswitch (index) {\n");
					for (int i = 0; i < n; i++) o.append("\t\tcase ").append(i).append(": return ").append(s[1] == null ? (cnt.get(i) != null || tvInhs.containsKey(ctv.get(i)) ? "true" : "false") : String.format(s[1], cn.get(i))).append(";\n");
					o.append("\t\tdefault: return ").append(s[1] == null ? "false" : "null").append(";\n\t\t}\n\t}\n");
				}
				// A child shared with the forward (@c as an argument of the productions it forwards to) is
				// decorated where the forward places it.
				final java.util.Map<String, String> sites = new java.util.HashMap<String, String>();
				for (common.ConsCell f = (common.ConsCell) context.childDecorated(5).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionBody); !f.nil(); f = f.tail()) {
					decSitePaths(((common.DecoratedNode) common.Util.demand(f.headLazy())).getNode(), "context.forward()", cn, context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), sites);
				}
				o.append("\t@Override\n\tpublic common.Lazy getChildDecSite(final int index) {\n\t\tswitch (index) {\n");
				for (int i = 0; i < n; i++) if (sites.containsKey(cn.get(i))) o.append("\t\tcase ").append(i).append(": return context -> ").append(sites.get(cn.get(i))).append(";\n");
				o.append("\t\tdefault: return null;\n\t\t}\n\t}\n");
				o.append("\t@Override\n\tpublic final int getNumberOfChildren() { return ").append(n).append("; }\n");
				o.append("\t@Override\n\tpublic common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }\n");
				o.append("\t@Override\n\tpublic common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }\n");
				o.append("\t@Override\n\tpublic common.Lazy[] getChildInheritedAttributes(final int key) {\n");
				for (final String tv : tvInhs.keySet()) o.append(PmakeInhOccursContextAccess.invoke(originCtx, common.ConsCell.nil, tvInhs.get(tv), new common.StringCatter("childInhContextTypeVars"), new common.StringCatter("childInheritedAttributes"), tvTypes.get(tv)));
				o.append("\t\treturn childInheritedAttributes[key];\n\t}\n");
				o.append("\t@Override\n\tpublic common.Node evalUndecorate(final common.DecoratedNode context) {\n\t\treturn new ").append(cls).append("(").append(tracked ? "origin" : "null").append(", false").append(dnames);
				for (int i = 0; i < n; i++) o.append(", ").append(cnt.get(i) != null ? "context.childUndecoratedLazy(" + i + ")" : "child_" + cn.get(i));
				o.append(afields).append(");\n\t}\n");
				o.append("\t@Override\n\tpublic boolean hasForward() { return forward != null; }\n");
				o.append("\t@Override\n\tpublic common.Node evalForward(final common.DecoratedNode context) { return (common.Node) forward.eval(context); }\n");
				o.append("\t@Override\n\tpublic common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }\n");
				o.append("\t@Override\n\tpublic boolean getLocalIsForward(final int key) { return localIsForward[key]; }\n");
				o.append("\t@Override\n\tpublic boolean isLocalDecorable(final int key) { return localDecorable[key]; }\n");
				o.append("\t@Override\n\tpublic common.Lazy getLocal(final int key) { return localAttributes[key]; }\n");
				o.append("\t@Override\n\tpublic common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }\n");
				o.append("\t@Override\n\tpublic final int getNumberOfLocalAttrs() { return num_local_attrs; }\n");
				o.append("\t@Override\n\tpublic final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }\n");
				o.append("\t@Override\n\tpublic String getName() { return \"").append(full).append("\"; }\n");
				if (tracked) {
					o.append("\t@Override\n\tpublic ").append(outJ).append(" duplicate(final common.Node redex, final common.ConsCell notes) {\n");
					o.append("\t\tfinal silver.core.NOriginInfo oi = redex != null\n\t\t\t? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT)\n\t\t\t: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);\n");
					o.append("\t\treturn new ").append(cls).append("(oi, isUnique").append(dnames);
					for (int i = 0; i < n; i++) o.append(", child_").append(cn.get(i));
					o.append(afields).append(");\n\t}\n");
					o.append("\t@Override\n\tpublic ").append(outJ).append(" updateOriginInfo(final silver.core.NOriginInfo oi) {\n\t\treturn new ").append(cls).append("(oi, isUnique").append(dnames);
					for (int i = 0; i < n; i++) o.append(", child_").append(cn.get(i));
					o.append(afields).append(");\n\t}\n");
				}
				o.append("\t@Override\n\tpublic final common.TypeRep getType() {\n").append(tvs).append("\t\treturn ").append(outRep).append(";\n\t}\n\n");
				o.append("\tstatic void initProductionAttributeDefinitions() {\n").append(body).append("\t}\n\n");
				o.append("\t@Override\n\tpublic common.RTTIManager.Prodleton<").append(cls).append("> getProdleton() { return prodleton; }\n");
				o.append("\tpublic static final common.RTTIManager.Prodleton<").append(cls).append("> prodleton = new Prodleton();\n\n");
				o.append("\tpublic static final class Prodleton extends common.RTTIManager.Prodleton<").append(cls).append("> {\n");
				o.append("\t\t@Override\n\t\tpublic ").append(cls).append(" reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {\n");
				o.append(tvs).append("\t\t\tfinal common.TypeRep givenType = ").append(outRep).append(";\n");
				o.append("\t\t\tif (!common.TypeRep.unify(resultType, givenType)) {\n\t\t\t\tthrow new common.exceptions.SilverError(\"reify is constructing \" + resultType.toString() + \", but found \" + givenType.toString() + \" production ").append(full).append(" AST.\");\n\t\t\t}\n");
				o.append("\t\t\tif (childASTs.length != ").append(n).append(") {\n\t\t\t\tthrow new common.exceptions.SilverError(\"Production ").append(full).append(" expected ").append(n).append(" child(ren), but got \" + childASTs.length + \".\");\n\t\t\t}\n");
				for (int i = 0; i < n; i++) {
					o.append("\t\t\tfinal Object c_").append(cn.get(i)).append(";\n\t\t\ttry {\n\t\t\t\tc_").append(cn.get(i)).append(" = common.Reflection.reify(rules, ").append(cr.get(i)).append(", childASTs[").append(i).append("]);\n");
					o.append("\t\t\t} catch (final common.exceptions.SilverException e) {\n\t\t\t\tthrow new common.exceptions.ChildReifyTraceException(\"").append(full).append("\", \"").append(cn.get(i)).append("\", ").append(n).append(", ").append(i).append(", e);\n\t\t\t}\n");
				}
				o.append("\t\t\tfinal String[] expectedAnnotationNames = {");
				for (int i = 0; i < an.size(); i++) o.append(i == 0 ? "" : ", ").append("\"").append(an.get(i)[0]).append("\"");
				o.append("};\n\t\t\tif (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {\n\t\t\t\tthrow new common.exceptions.SilverError(\"Production ").append(full).append(" expected \" + common.Util.namesToString(expectedAnnotationNames, \"no\") + \" annotation(s), but got \" + common.Util.namesToString(annotationNames, \"none\") + \".\");\n\t\t\t}\n");
				for (int i = 0; i < an.size(); i++) {
					o.append("\t\t\tfinal Object a_").append(an.get(i)[1]).append(";\n\t\t\ttry {\n\t\t\t\ta_").append(an.get(i)[1]).append(" = common.Reflection.reify(rules, ").append(an.get(i)[5]).append(", annotationASTs[").append(i).append("]);\n");
					o.append("\t\t\t} catch (final common.exceptions.SilverException e) {\n\t\t\t\tthrow new common.exceptions.AnnotationReifyTraceException(\"").append(full).append("\", \"").append(an.get(i)[0]).append("\", e);\n\t\t\t}\n");
				}
				// A production with contexts has no dictionaries to give when built at runtime.
				if (!dn.isEmpty()) o.append("\t\t\t").append(noDict).append("\t\t}\n");
				else o.append("\t\t\treturn new ").append(cls).append("(").append(tracked ? "new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT)" : "null").append(", false").append(cnames).append(");\n\t\t}\n");
				o.append("\t\t@Override\n\t\tpublic ").append(cls).append(" constructDirect(final Object[] children, final Object[] annos) {\n\t\t\t").append(dn.isEmpty() ? "return new " + cls + "(null, false" : noDict);
				for (int i = 0; i < n && dn.isEmpty(); i++) o.append(", children[").append(i).append("]");
				for (int i = 0; i < an.size() && dn.isEmpty(); i++) o.append(", annos[").append(i).append("]");
				o.append(dn.isEmpty() ? ");\n\t\t}\n" : "\t\t}\n");
				o.append("\t\t@Override\n\t\tpublic String getName() { return \"").append(full).append("\"; }\n");
				o.append("\t\t@Override\n\t\tpublic common.RTTIManager.Nonterminalton<").append(outJ).append("> getNonterminalton() { return ").append(outJ).append(".nonterminalton; }\n");
				o.append("\t\t@Override\n\t\tpublic String getTypeUnparse() { return \"(").append(ntName);
				o.append(" ::=");
				for (int i = 0; i < n; i++) o.append(" ").append(cu.get(i));
				o.append(")\"; }\n");
				o.append("\t\t@Override\n\t\tpublic int getChildCount() { return ").append(n).append("; }\n");
				o.append("\t\t@Override\n\t\tpublic int getAnnoCount() { return ").append(an.size()).append("; }\n");
				o.append("\t\t@Override\n\t\tpublic String[] getOccursInh() { return occurs_inh; }\n");
				o.append("\t\t@Override\n\t\tpublic String[] getChildNames() { return childNames; }\n");
				o.append("\t\t@Override\n\t\tpublic String[] getChildTypes() { return childTypes; }\n");
				o.append("\t\t@Override\n\t\tpublic common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }\n\t}\n\n");
				// With contexts, a factory is made for the dictionaries of each reference.
				if (dn.isEmpty()) o.append("\tpublic static final common.NodeFactory<").append(outJ).append("> factory = new Factory();\n\n");
				o.append("\tpublic static final class Factory extends common.NodeFactory<").append(outJ).append("> {\n");
				for (int i = 0; i < dn.size(); i++) o.append("\t\tprivate final ").append(dt.get(i)).append(" ").append(dn.get(i)).append(";\n");
				if (!dn.isEmpty()) o.append("\n\t\tpublic Factory(").append(dargs.substring(2)).append(") {\n");
				for (final String d : dn) o.append("\t\t\tthis.").append(d).append(" = ").append(d).append(";\n");
				if (!dn.isEmpty()) o.append("\t\t}\n\n");
				o.append("\t\t@Override\n\t\tpublic final ").append(outJ).append(" invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {\n");
				o.append("\t\t\treturn new ").append(cls).append("(").append(tracked ? "originCtx.makeNewConstructionOrigin(true)" : "null").append(", false").append(dnames);
				for (int i = 0; i < n; i++) o.append(", children[").append(i).append("]");
				for (int i = 0; i < an.size(); i++) o.append(", annotations[").append(i).append("]");
				o.append(");\n\t\t}\n");
				o.append("\t\t@Override\n\t\tpublic final common.TypeRep getType() {\n").append(tvs).append("\t\t\treturn ").append(fnRep).append(";\n\t\t}\n");
				o.append("\t\t@Override\n\t\tpublic final String toString() { return \"").append(full).append("\"; }\n\t}\n}\n");
				return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter(cls + ".java"), new common.StringCatter(o.toString())), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 470, 2, 669, 60, 18800, 26818);
			}
		});
		if (silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new CAinitProd(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String cls = "P" + context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString();
				return new common.StringCatter("\t\t" + cls + ".initProductionAttributeDefinitions();\n\t\tcommon.RTTIManager.registerProduction(" + cls + ".prodleton);\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 671, 2, 672, 60, 26840, 26938);
			}
		});
		if (silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new CAinitValues(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\tpublic static int count_local__ON__" + PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)) + ";\n" + context.childDecorated(5).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 674, 2, 674, 60, 26960, 27018);
			}
		});
		if (silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(context.childDecorated(5).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 676, 2, 676, 60, 27040, 27098);
			}
		});
		if (silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAinitWeaving(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 678, 2, 678, 60, 27120, 27178);
			}
		});
		if (silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAvalueWeaving(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 680, 2, 680, 60, 27200, 27258);
			}
		});
		if (silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new CApostInit(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 682, 2, 682, 60, 27280, 27338);
			}
		});
		// A function: its class, decorated for its locals, and its registration.
		if (silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String pkg = PmakeName.invoke(originCtx, new common.StringCatter(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl).toString())).toString();
				final String full = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl).toString();
				final String cls = "P" + context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString();
				final common.DecoratedNode ns = ((common.Decorable) context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_functionDcl)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final String unparse = "function " + full;
				final String body = context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody).toString();
				// The returned expression: the one return statement of the body.
				String ret = "null";
				final java.util.ArrayDeque<common.DecoratedNode> todo = new java.util.ArrayDeque<common.DecoratedNode>();
				todo.add(context.childDecorated(3));
				while (!todo.isEmpty()) {
					final common.DecoratedNode d = todo.pop();
					if (d.getNode() instanceof silver.compiler.definition.core.PreturnDef) {
						ret = d.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString();
						break;
					}
					for (int i = 0; i < d.getNode().getNumberOfChildren(); i++) {
						if (d.getNode().isChildDecorable(i) && (d.getNode().getChild(i) instanceof silver.compiler.definition.core.NProductionStmts || d.getNode().getChild(i) instanceof silver.compiler.definition.core.NProductionStmt)) {
							todo.add(d.childDecorated(i));
						}
					}
					if (d.getNode().hasForward()) {
						todo.add(d.forward());
					}
				}
				
				final java.util.ArrayList<String> cn = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> ct = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> cr = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> cnt = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> cu = new java.util.ArrayList<String>();
				for (common.ConsCell e = (common.ConsCell) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); !e.nil(); e = e.tail()) {
					final common.DecoratedNode el = ((common.Decorable) e.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					final common.DecoratedNode ty = ((common.Decorable) el.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					cn.add(el.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString());
					ct.add(ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString());
					cr.add(ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type).toString());
					final boolean nt = ((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue();
					cnt.add(nt ? ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() : null);
					cu.add(silver.compiler.definition.type.PprettyTypeWith.invoke(originCtx, ty.getNode(), ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).toString());
				}
				final common.DecoratedNode outTy = ((common.Decorable) ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final String outJ = outTy.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				final String outRep = outTy.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type).toString();
				final String outPP = silver.compiler.definition.type.PprettyTypeWith.invoke(originCtx, outTy.getNode(), ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).toString();
				// The dictionaries of the signature's type class and occurs-on contexts: fields of the node, leading parameters of invoke.
				final java.util.ArrayList<String> dn = new java.util.ArrayList<String>(), dt = new java.util.ArrayList<String>();
				for (common.ConsCell c = (common.ConsCell) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature); !c.nil(); c = c.tail()) {
					if (contextDictionaryType(c.head()) == null) continue;
					dn.add(sigDictName(context, ns.getNode(), c.head()));
					dt.add(contextDictionaryType(c.head()));
				}
				final int n = cn.size();
				final StringBuilder tvs = new StringBuilder(PmakeTyVarDecls.invoke(originCtx, Integer.valueOf(3), ((common.Decorable) ns.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).toString());
				final StringBuilder fnRep = new StringBuilder("new common.FunctionTypeRep(" + n + ", new String[0])");
				for (int i = 0; i < n; i++) {
					fnRep.insert(0, "new common.AppTypeRep(").append(", ").append(cr.get(i)).append(")");
				}
				fnRep.insert(0, "new common.AppTypeRep(").append(", ").append(outRep).append(")");
				
				// The function class: decorated for its locals; invoke returns the translation of its return.
				final StringBuilder o = new StringBuilder();
				o.append("\npackage ").append(pkg).append(";\n\n");
				o.append("// ").append(unparse.replace("\n", " ")).append("\n");
				o.append("public final class ").append(cls).append(" extends common.FunctionNode {\n\n");
				for (int i = 0; i < n; i++) o.append("\tpublic static final int i_").append(cn.get(i)).append(" = ").append(i).append(";\n");
				o.append("\tpublic static final int num_local_attrs = Init.count_local__ON__").append(PmakeIdName.invoke(originCtx, new common.StringCatter(full))).append(";\n");
				o.append("\tpublic static final String[] occurs_local = new String[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[][] childInheritedAttributes = new common.Lazy[").append(n).append("][];\n");
				o.append("\tpublic static final boolean[] localDecorable = new boolean[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];\n");
				o.append("\tpublic static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];\n");
				o.append("\tpublic static final int[] childInhContextTypeVars = {");
				for (int i = 0; i < n; i++) o.append(i == 0 ? "" : ", ").append("-1");
				o.append("};\n\tpublic static final int[] localInhContextTypeVars = new int[num_local_attrs];\n");
				o.append("\tstatic {\n");
				for (int i = 0; i < n; i++) if (cnt.get(i) != null) o.append("\t\tchildInheritedAttributes[i_").append(cn.get(i)).append("] = new common.Lazy[").append(cnt.get(i)).append(".num_inh_attrs];\n");
				o.append("\t}\n\n");
				for (int i = 0; i < n; i++) o.append("\tprivate Object child_").append(cn.get(i)).append(";\n");
				for (int i = 0; i < dn.size(); i++) o.append("\tpublic final ").append(dt.get(i)).append(" ").append(dn.get(i)).append(";\n");
				final StringBuilder cargs = new StringBuilder(), cnames = new StringBuilder(), dargs = new StringBuilder(), dnames = new StringBuilder();
				for (int i = 0; i < dn.size(); i++) { dargs.append(", final ").append(dt.get(i)).append(" ").append(dn.get(i)); dnames.append(", ").append(dn.get(i)); }
				cargs.append(dargs); cnames.append(dnames);
				for (int i = 0; i < n; i++) { cargs.append(", final Object c_").append(cn.get(i)); cnames.append(", c_").append(cn.get(i)); }
				o.append("\tpublic ").append(cls).append("(").append(cargs.length() > 0 ? cargs.substring(2) : "").append(") {\n\t\tsuper();\n");
				for (int i = 0; i < n; i++) o.append("\t\tthis.child_").append(cn.get(i)).append(" = c_").append(cn.get(i)).append(";\n");
				for (final String d : dn) o.append("\t\tthis.").append(d).append(" = ").append(d).append(";\n");
				o.append("\t}\n");
				o.append("\t@Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }\n");
				o.append("\t@Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }\n");
				o.append("\t@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }\n");
				o.append("\t@Override public boolean isChildDecorable(final int index) {\n\t\tswitch (index) {\n");
				for (int i = 0; i < n; i++) o.append("\t\tcase ").append(i).append(": return ").append(cnt.get(i) != null).append(";\n");
				o.append("\t\tdefault: return false;\n\t\t}\n\t}\n");
				o.append("\t@Override public common.Lazy getLocal(final int key) { return localAttributes[key]; }\n");
				o.append("\t@Override public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }\n");
				o.append("\t@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }\n");
				o.append("\t@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }\n");
				o.append("\t@Override public Object getChild(final int index) {\n\t\tswitch (index) {\n");
				for (int i = 0; i < n; i++) o.append("\t\tcase ").append(i).append(": return common.Util.demand(child_").append(cn.get(i)).append(");\n");
				o.append("\t\tdefault: return null;\n\t\t}\n\t}\n");
				o.append("\t@Override public Object getChildLazy(final int index) {\n\t\tswitch (index) {\n");
				for (int i = 0; i < n; i++) o.append("\t\tcase ").append(i).append(": return child_").append(cn.get(i)).append(";\n");
				o.append("\t\tdefault: return null;\n\t\t}\n\t}\n");
				o.append("\t@Override public String getNameOfChild(final int index) {\n\t\tswitch (index) {\n");
				for (int i = 0; i < n; i++) o.append("\t\tcase ").append(i).append(": return \"").append(cn.get(i)).append("\";\n");
				o.append("\t\tdefault: return null;\n\t\t}\n\t}\n");
				o.append("\t@Override public final int getNumberOfChildren() { return ").append(n).append("; }\n");
				o.append("\t@Override public String getName() { return \"").append(full).append("\"; }\n\n");
				o.append("\tstatic void initProductionAttributeDefinitions() {\n").append(body).append("\t}\n\n");
				o.append("\tpublic static ").append(outJ).append(" invoke(final common.OriginContext originCtx").append(cargs).append(") {\n");
				o.append("\t\ttry {\n\t\t\tfinal common.DecoratedNode context = new ").append(cls).append("(").append(cnames.length() > 0 ? cnames.substring(2) : "").append(").decorate(originCtx);\n");
				o.append("\t\t\treturn (").append(outJ).append(") (").append(ret).append(");\n");
				o.append("\t\t} catch (final Throwable t) {\n\t\t\tthrow new common.exceptions.TraceException(\"Error while evaluating function ").append(full).append("\", t);\n\t\t}\n\t}\n\n");
				if (dn.isEmpty()) {
					o.append("\tpublic static final common.NodeFactory<").append(outJ).append("> factory = new Factory();\n\n");
					o.append("\tpublic static final class Factory extends common.NodeFactory<").append(outJ).append("> {\n");
				} else {
					// With contexts, a factory is made for the dictionaries of each reference.
					o.append("\tpublic static common.NodeFactory<").append(outJ).append("> getFactory(").append(dargs.substring(2)).append(") {\n\t\treturn new Factory(").append(dnames.substring(2)).append(");\n\t}\n\n");
					o.append("\tpublic static final class Factory extends common.NodeFactory<").append(outJ).append("> {\n");
					for (int i = 0; i < dn.size(); i++) o.append("\t\tprivate final ").append(dt.get(i)).append(" ").append(dn.get(i)).append(";\n");
					o.append("\n\t\tpublic Factory(").append(dargs.substring(2)).append(") {\n");
					for (final String d : dn) o.append("\t\t\tthis.").append(d).append(" = ").append(d).append(";\n");
					o.append("\t\t}\n\n");
				}
				o.append("\t\t@Override\n\t\tpublic final ").append(outJ).append(" invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {\n");
				o.append("\t\t\treturn ").append(cls).append(".invoke(originCtx").append(dnames);
				for (int i = 0; i < n; i++) o.append(", children[").append(i).append("]");
				o.append(");\n\t\t}\n");
				o.append("\t\t@Override\n\t\tpublic final common.TypeRep getType() {\n").append(tvs).append("\t\t\treturn ").append(fnRep).append(";\n\t\t}\n");
				o.append("\t\t@Override\n\t\tpublic final String toString() { return \"").append(full).append("\"; }\n\t}\n}\n");
				return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter(cls + ".java"), new common.StringCatter(o.toString())), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 684, 2, 803, 60, 27360, 32178);
			}
		});
		if (silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new CAinitProd(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String cls = "P" + context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString();
				// A function has no prodleton: only its local equations are installed.
				return new common.StringCatter("\t\t" + cls + ".initProductionAttributeDefinitions();\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 805, 2, 806, 60, 32200, 32298);
			}
		});
		if (silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new CAinitValues(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\tpublic static int count_local__ON__" + PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl)) + ";\n" + context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 808, 2, 808, 60, 32320, 32378);
			}
		});
		if (silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 810, 2, 810, 60, 32400, 32458);
			}
		});
		if (silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAinitWeaving(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 812, 2, 812, 60, 32480, 32538);
			}
		});
		if (silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAvalueWeaving(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 814, 2, 814, 60, 32560, 32618);
			}
		});
		if (silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new CApostInit(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 816, 2, 816, 60, 32640, 32698);
			}
		});
		// A nonterminal: its class, its attribute counters and its registration.
		if (silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String pkg = PmakeName.invoke(originCtx, new common.StringCatter(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl).toString())).toString();
				final String full = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nonterminalDcl).toString();
				final String shortName = context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString();
				final String cls = "N" + shortName;
				final common.ConsCell dcls = silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nonterminalDcl), context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
				boolean tracked = false, data = false;
				java.util.List<String[]> an = new java.util.ArrayList<String[]>();
				if (!dcls.nil()) {
					final common.DecoratedNode pt = ((common.Decorable) ((common.Decorable) dcls.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					final common.DecoratedNode ty = ((common.Decorable) pt.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
					tracked = ((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isTracked__ON__silver_compiler_definition_type_Type)).booleanValue();
					data = ((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue();
					an = annotations(context, silver.compiler.definition.env.PannotationsForNonterminal.invoke(originCtx, ty.getNode(), context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
				}
				// Its annotations: an interface each, a field each that its productions' constructors fill.
				final StringBuilder ifaces = new StringBuilder(tracked ? "common.Tracked" : ""), aparams = new StringBuilder(), wargs = new StringBuilder();
				for (final String[] a : an) {
					ifaces.append(ifaces.length() == 0 ? "" : ", ").append(a[3]);
					aparams.append(", final Object a_").append(a[1]);
					wargs.append(", new common.Thunk<Object>(() -> ((").append(a[3]).append(") ref.getNode()).getAnno_").append(a[1]).append("())");
				}
				
				// The nonterminal class: the attribute tables shared by its productions, the decoration site
				// wrapper and the nonterminalton.
				final StringBuilder o = new StringBuilder();
				final String W = "throw new common.exceptions.SilverInternalError(\"Decoration site wrapper node should never be directly decorated!\");";
				o.append("\npackage ").append(pkg).append(";\n\n");
				o.append("public abstract class ").append(cls).append(" extends ").append(data ? "common.DataNode" : "common.Node").append(ifaces.length() > 0 ? " implements " + ifaces : "").append(" {\n");
				o.append("\tpublic static final int num_inh_attrs = Init.count_inh__ON__").append(shortName).append(";\n");
				o.append("\tpublic static final int num_syn_attrs = Init.count_syn__ON__").append(shortName).append(";\n");
				o.append("\tpublic static final String[] occurs_inh = new String[num_inh_attrs];\n\tpublic static final String[] occurs_syn = new String[num_syn_attrs];\n");
				o.append("\tpublic static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];\n");
				o.append("\tpublic static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];\n\n");
				final String params = (tracked ? "final silver.core.NOriginInfo origin, " : "") + (data ? "" : "final boolean isUnique") + aparams;
				o.append("\tprotected ").append(cls).append("(").append(params.startsWith(", ") ? params.substring(2) : params).append(") {\n\t\tsuper(").append(data ? "" : "isUnique").append(");\n").append(tracked ? "\t\tthis.origin = origin;\n" : "");
				for (final String[] a : an) o.append("\t\tthis.anno_").append(a[1]).append(" = a_").append(a[1]).append(";\n");
				o.append("\t}\n\n");
				if (tracked) o.append("\tprotected final silver.core.NOriginInfo origin;\n\t@Override\n\tpublic final silver.core.NOriginInfo getOrigin() { return origin; }\n");
				final StringBuilder names = new StringBuilder(), gets = new StringBuilder();
				for (final String[] a : an) {
					o.append("\tprotected Object anno_").append(a[1]).append(";\n\t@Override\n\tpublic final ").append(a[4]).append(" getAnno_").append(a[1]).append("() {\n\t\tfinal Object result = common.Util.demand(anno_").append(a[1]).append(");\n\t\tanno_").append(a[1]).append(" = result;\n\t\treturn (").append(a[4]).append(") result;\n\t}\n");
					names.append(names.length() == 0 ? "" : ", ").append("\"").append(a[0]).append("\"");
					gets.append("\t\tif (name.equals(\"").append(a[0]).append("\")) return getAnno_").append(a[1]).append("();\n");
				}
				o.append("\t@Override\n\tpublic final String[] getAnnoNames() { return new String[] {").append(names).append("}; }\n");
				o.append("\t@Override\n\tpublic final Object getAnno(final String name) {\n").append(gets).append("\t\tthrow new common.exceptions.SilverInternalError(\"Invalid annotation \" + name);\n\t}\n");
				o.append("\tpublic abstract ").append(cls).append(" updateAnnos(final Object[] annotationValues);\n");
				o.append("\t@Override\n\tpublic final int getNumberOfSynAttrs() { return num_syn_attrs; }\n");
				o.append("\t@Override\n\tpublic final common.TransOccursInfo getTransOccurs(final int key) { return occurs_trans[key]; }\n");
				o.append("\t@Override\n\tpublic final common.Lazy getDefaultSynthesized(final int key) { return defaultSynthesizedAttributes[key]; }\n");
				o.append("\t@Override\n\tpublic final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }\n");
				o.append("\t@Override\n\tpublic final int getNumberOfInhAttrs() { return num_inh_attrs; }\n");
				o.append("\t@Override\n\tpublic final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }\n\n");
				if (!data) {
					o.append("\tpublic static final class DecorationSiteWrapper extends ").append(cls).append(" {\n\t\tprivate final common.DecoratedNode ref;\n");
					o.append("\t\tpublic DecorationSiteWrapper(").append(tracked ? "final silver.core.NOriginInfo origin, " : "").append("final common.DecoratedNode ref) {\n\t\t\tsuper(").append(tracked ? "origin, " : "").append("true").append(wargs).append(");\n\t\t\tthis.ref = ref;\n\t\t}\n");
					o.append("\t\t@Override public DecorationSiteWrapper updateAnnos(final Object[] annotationValues) { throw new common.exceptions.SilverInternalError(\"Decoration site wrapper node should never have annotations updated!\"); }\n");
					if (tracked) {
						o.append("\t\t@Override public ").append(cls).append(" duplicate(final common.Node redex, final common.ConsCell notes) { return this; }\n");
						o.append("\t\t@Override public ").append(cls).append(" updateOriginInfo(final silver.core.NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }\n");
					}
					o.append("\t\t@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.Lazy decSite) { return ref.decorate(parent, inh, decSite); }\n");
					o.append("\t\t@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean prodFwrd) { return ref.decorate(parent, inh, forward, prodFwrd); }\n");
					o.append("\t\t@Override public common.TypeRep getType() { return ref.getNode().getType(); }\n");
					o.append("\t\t@Override public String getName() { return ref.getNode().getName(); }\n");
					o.append("\t\t@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }\n");
					o.append("\t\t@Override public String getNameOfChild(final int index) { return ref.getNode().getNameOfChild(index); }\n");
					o.append("\t\t@Override public boolean isChildDecorable(final int index) { return ref.getNode().isChildDecorable(index); }\n");
					o.append("\t\t@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }\n");
					o.append("\t\t@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }\n");
					o.append("\t\t@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }\n");
					for (final String sig : new String[] {"common.Lazy getChildDecSite(final int key)", "common.Lazy[] getChildInheritedAttributes(final int key)", "int getNumberOfLocalAttrs()", "boolean isLocalDecorable(final int key)", "String getNameOfLocalAttr(final int index)", "common.Lazy getLocal(final int key)", "common.Lazy getLocalDecSite(final int key)", "boolean getLocalIsForward(final int key)", "common.Lazy[] getLocalInheritedAttributes(final int key)", "boolean hasForward()", "common.Node evalForward(final common.DecoratedNode context)", "common.Node evalUndecorate(final common.DecoratedNode context)", "common.Lazy[] getForwardInheritedAttributes()", "common.Lazy getSynthesized(final int key)"}) {
						o.append("\t\t@Override public ").append(sig).append(" { ").append(W).append(" }\n");
					}
					o.append("\t}\n\n");
				}
				o.append("\tpublic static final common.RTTIManager.Nonterminalton<").append(cls).append("> nonterminalton = new Nonterminalton();\n\n");
				o.append("\tpublic static final class Nonterminalton extends common.RTTIManager.Nonterminalton<").append(cls).append("> {\n\t\t@Override\n\t\tpublic String getName() { return \"").append(full).append("\"; }\n\t}\n}\n");
				return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter(cls + ".java"), new common.StringCatter(o.toString())), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 818, 2, 887, 60, 32720, 35538);
			}
		});
		if (silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new CAinitValues(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String s = context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString();
				return new common.StringCatter("\tpublic static int count_inh__ON__" + s + ";\n\tpublic static int count_syn__ON__" + s + ";\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 889, 2, 890, 60, 35560, 35658);
			}
		});
		if (silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new CAinitProd(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\t\tcommon.RTTIManager.registerNonterminal(N" + context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString() + ".nonterminalton);\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 892, 2, 892, 60, 35680, 35738);
			}
		});
		if (silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 894, 2, 894, 60, 35760, 35818);
			}
		});
		if (silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAinitWeaving(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 896, 2, 896, 60, 35840, 35898);
			}
		});
		if (silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAvalueWeaving(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 898, 2, 898, 60, 35920, 35978);
			}
		});
		if (silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new CApostInit(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 900, 2, 900, 60, 36000, 36058);
			}
		});
		// An annotation: the interface of the nonterminals it occurs on, its value's accessor.
		if (silver.compiler.definition.core.PannotationDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PannotationDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PannotationDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String full = context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_annotationDcl).toString();
				final String cls = "A" + full.substring(full.lastIndexOf(':') + 1);
				final String ty = ((common.Decorable) context.childDecorated(silver.compiler.definition.core.PannotationDcl.i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter(cls + ".java"), new common.StringCatter("\npackage " + PmakeName.invoke(originCtx, new common.StringCatter(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl).toString())) + ";\n\n// annotation " + full + "\npublic interface " + cls + " {\n\tpublic " + ty + " getAnno_" + PmakeIdName.invoke(originCtx, new common.StringCatter(full)) + "();\n}\n")), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 816, 2, 816, 60, 32640, 32698);
			}
		});
		// An occurrence of an attribute on a nonterminal: a slot of the nonterminal, its name in the
		// table of names, and its registration for reflection.
		if (silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new CAinitValues(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// An annotation has no slot: it is a field of the nonterminal's class.
				if (annotationOccurs(context)) return new common.StringCatter("");
				final String attr = ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString();
				final boolean inh = ((Boolean) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
				final String nt = ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
				final String slot = PmakeIdName.invoke(originCtx, new common.StringCatter(attr)) + "__ON__" + PmakeIdName.invoke(originCtx, new common.StringCatter(nt));
				final String ntPkg = PmakeName.invoke(originCtx, new common.StringCatter(nt.substring(0, Math.max(0, nt.lastIndexOf(':'))))).toString();
				final String ntShort = nt.substring(nt.lastIndexOf(':') + 1);
				final String kind = inh ? "inh" : "syn";
				// A translation attribute also has the inherited slots of its tree's equations and decoration site.
				final boolean tr = ((Boolean) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
				return new common.StringCatter("\tpublic static final int " + slot + " = " + ntPkg + ".Init.count_" + kind + "__ON__" + ntShort + "++;\n"
					+ (tr ? "\tpublic static final int " + slot + "_dec_site = " + ntPkg + ".Init.count_inh__ON__" + ntShort + "++;\n\tpublic static final int " + slot + "_inhs = " + ntPkg + ".Init.count_inh__ON__" + ntShort + "++;\n" : ""));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 902, 2, 913, 60, 36080, 36578);
			}
		});
		if (silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				if (annotationOccurs(context)) return new common.StringCatter("");
				final String attr = ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString();
				final boolean inh = ((Boolean) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
				final String nt = ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
				final String slot = PmakeIdName.invoke(originCtx, new common.StringCatter(attr)) + "__ON__" + PmakeIdName.invoke(originCtx, new common.StringCatter(nt));
				final String ntPkg = PmakeName.invoke(originCtx, new common.StringCatter(nt.substring(0, Math.max(0, nt.lastIndexOf(':'))))).toString();
				final String ntShort = nt.substring(nt.lastIndexOf(':') + 1);
				final String kind = inh ? "inh" : "syn";
				final boolean tr = ((Boolean) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
				return new common.StringCatter("\t\t" + ntPkg + ".N" + ntShort + ".occurs_" + kind + "[" + slot + "] = \"" + attr + "\";\n"
					+ (tr ? "\t\t" + ntPkg + ".N" + ntShort + ".occurs_trans[" + slot + "] = new common.TransOccursInfo(" + slot + "_inhs, " + slot + "_dec_site);\n" : ""));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 915, 2, 926, 60, 36600, 37098);
			}
		});
		if (silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new CApostInit(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				if (annotationOccurs(context)) return new common.StringCatter("");
				final String attr = ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString();
				final boolean inh = ((Boolean) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
				final String nt = ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
				final String slot = PmakeIdName.invoke(originCtx, new common.StringCatter(attr)) + "__ON__" + PmakeIdName.invoke(originCtx, new common.StringCatter(nt));
				final String ntPkg = PmakeName.invoke(originCtx, new common.StringCatter(nt.substring(0, Math.max(0, nt.lastIndexOf(':'))))).toString();
				final String ntShort = nt.substring(nt.lastIndexOf(':') + 1);
				final String kind = inh ? "inh" : "syn";
				return new common.StringCatter("\t\tcommon.RTTIManager.registerOccurs(\"" + nt + "\", \"" + attr + "\", " + inh + ", " + slot + ");\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 928, 2, 939, 60, 37120, 37618);
			}
		});
		if (silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 941, 2, 941, 60, 37640, 37698);
			}
		});
		if (silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new CAinitProd(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 943, 2, 943, 60, 37720, 37778);
			}
		});
		if (silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAinitWeaving(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 945, 2, 945, 60, 37800, 37858);
			}
		});
		if (silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAvalueWeaving(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PdefaultAttributionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 947, 2, 947, 60, 37880, 37938);
			}
		});
		// A global value: a thunk in the Init of its grammar.
		if (silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAvalueWeaving(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// With type class contexts: a method taking their dictionaries, the expression evaluated at each use.
				final String dargs = memberContextParams(context, (common.ConsCell) context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList));
				if (!dargs.isEmpty()) return new common.StringCatter("\tpublic static Object global_" + context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString() + "(" + dargs + ") {\n\t\tfinal common.OriginContext originCtx = common.OriginContext.ENTRY_CONTEXT;\n\t\treturn " + context.childDecorated(7).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr) + ";\n\t}\n");
				return new common.StringCatter("\tpublic static final common.Thunk<Object> global_" + context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString() + " = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {\n\t\tpublic final Object eval() {\n\t\t\tfinal common.OriginContext originCtx = common.OriginContext.ENTRY_CONTEXT;\n\t\t\treturn " + context.childDecorated(7).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr) + ";\n\t\t}\n\t});\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 949, 2, 950, 60, 37960, 38058);
			}
		});
		if (silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 952, 2, 952, 60, 38080, 38138);
			}
		});
		if (silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 954, 2, 954, 60, 38160, 38218);
			}
		});
		if (silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new CAinitProd(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 956, 2, 956, 60, 38240, 38298);
			}
		});
		if (silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new CAinitValues(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 958, 2, 958, 60, 38320, 38378);
			}
		});
		if (silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAinitWeaving(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 960, 2, 960, 60, 38400, 38458);
			}
		});
		if (silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new CApostInit(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 962, 2, 962, 60, 38480, 38538);
			}
		});
		// A body: the equations of its statements, the slots and names of its locals.
		silver.compiler.definition.core.PproductionBody.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 964, 2, 964, 60, 38560, 38618);
			}
		};
		silver.compiler.definition.core.PproductionStmtsNil.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 966, 2, 966, 60, 38640, 38698);
			}
		};
		silver.compiler.definition.core.PproductionStmtsSnoc.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 968, 2, 968, 60, 38720, 38778);
			}
		};
		silver.compiler.definition.core.NProductionStmt.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 970, 2, 970, 60, 38800, 38858);
			}
		};
		silver.compiler.definition.core.PproductionStmtAppend.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 972, 2, 972, 60, 38880, 38938);
			}
		};
		silver.compiler.definition.core.PproductionBody.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmts);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 974, 2, 974, 60, 38960, 39018);
			}
		};
		silver.compiler.definition.core.PproductionStmtsNil.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 976, 2, 976, 60, 39040, 39098);
			}
		};
		silver.compiler.definition.core.PproductionStmtsSnoc.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmts), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 978, 2, 978, 60, 39120, 39178);
			}
		};
		silver.compiler.definition.core.NProductionStmt.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 980, 2, 980, 60, 39200, 39258);
			}
		};
		if (silver.compiler.definition.core.PproductionStmtAppend.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			silver.compiler.definition.core.PproductionStmtAppend.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionStmtAppend.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 982, 2, 982, 60, 39280, 39338);
			}
		});
		silver.compiler.definition.core.PproductionBody.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmts);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 984, 2, 984, 60, 39360, 39418);
			}
		};
		silver.compiler.definition.core.PproductionStmtsNil.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 986, 2, 986, 60, 39440, 39498);
			}
		};
		silver.compiler.definition.core.PproductionStmtsSnoc.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmts), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 988, 2, 988, 60, 39520, 39578);
			}
		};
		silver.compiler.definition.core.NProductionStmt.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 990, 2, 990, 60, 39600, 39658);
			}
		};
		silver.compiler.definition.core.PproductionStmtAppend.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 992, 2, 992, 60, 39680, 39738);
			}
		};
		// A local: its slot, counted per production, and its name; a local of nonterminal type can be
		// decorated.
		silver.compiler.definition.core.PlocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String prod = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext).toString();
				return new common.StringCatter("\tpublic static final int " + PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_localAttributeDcl)) + " = " + PmakeName.invoke(originCtx, new common.StringCatter(prod.substring(0, Math.max(0, prod.lastIndexOf(':'))))) + ".Init.count_local__ON__" + PmakeIdName.invoke(originCtx, new common.StringCatter(prod)) + "++;\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 994, 2, 995, 60, 39760, 39858);
			}
		};
		if (silver.compiler.definition.core.PlocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			silver.compiler.definition.core.PlocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PlocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String cls = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString();
				final String idx = PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_localAttributeDcl)).toString();
				final common.DecoratedNode ty = ((common.Decorable) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final boolean nt = ((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue();
				return new common.StringCatter("\t\t" + cls + ".occurs_local[" + idx + "] = \"" + context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_localAttributeDcl) + "\";\n"
					+ (nt ? "\t\t" + cls + ".localInheritedAttributes[" + idx + "] = new common.Lazy[" + ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type) + ".num_inh_attrs];\n\t\t" + cls + ".localDecorable[" + idx + "] = true;\n" : ""));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 997, 2, 1003, 60, 39880, 40178);
			}
		});
		silver.compiler.definition.core.PproductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String prod = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext).toString();
				return new common.StringCatter("\tpublic static final int " + PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionAttributeDcl)) + " = " + PmakeName.invoke(originCtx, new common.StringCatter(prod.substring(0, Math.max(0, prod.lastIndexOf(':'))))) + ".Init.count_local__ON__" + PmakeIdName.invoke(originCtx, new common.StringCatter(prod)) + "++;\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1005, 2, 1006, 60, 40200, 40298);
			}
		};
		if (silver.compiler.definition.core.PproductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			silver.compiler.definition.core.PproductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PproductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String cls = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString();
				final String idx = PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionAttributeDcl)).toString();
				final common.DecoratedNode ty = ((common.Decorable) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final boolean nt = ((Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue();
				return new common.StringCatter("\t\t" + cls + ".occurs_local[" + idx + "] = \"" + context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionAttributeDcl) + "\";\n"
					+ (nt ? "\t\t" + cls + ".localInheritedAttributes[" + idx + "] = new common.Lazy[" + ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type) + ".num_inh_attrs];\n\t\t" + cls + ".localDecorable[" + idx + "] = true;\n" : ""));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1008, 2, 1014, 60, 40320, 40618);
			}
		});
		// A nondec local: its slot and its name; it is never decorated.
		silver.compiler.definition.core.PnondecLocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String prod = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext).toString();
				return new common.StringCatter("\tpublic static final int " + PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl)) + " = " + PmakeName.invoke(originCtx, new common.StringCatter(prod.substring(0, Math.max(0, prod.lastIndexOf(':'))))) + ".Init.count_local__ON__" + PmakeIdName.invoke(originCtx, new common.StringCatter(prod)) + "++;\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 994, 2, 995, 60, 39760, 39858);
			}
		};
		if (silver.compiler.definition.core.PnondecLocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			silver.compiler.definition.core.PnondecLocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PnondecLocalAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\t\t" + ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext) + ".occurs_local[" + PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl)) + "] = \"" + context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl) + "\";\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 997, 2, 1003, 60, 39880, 40178);
			}
		});
		// A forward production attribute: a local of the production's own type, decorated as its forward.
		silver.compiler.definition.core.PforwardProductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String prod = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext).toString();
				return new common.StringCatter("\tpublic static final int " + PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_forwardProductionAttributeDcl)) + " = " + PmakeName.invoke(originCtx, new common.StringCatter(prod.substring(0, Math.max(0, prod.lastIndexOf(':'))))) + ".Init.count_local__ON__" + PmakeIdName.invoke(originCtx, new common.StringCatter(prod)) + "++;\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1005, 2, 1006, 60, 40200, 40298);
			}
		};
		if (silver.compiler.definition.core.PforwardProductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			silver.compiler.definition.core.PforwardProductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PforwardProductionAttributeDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String cls = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString();
				final String idx = PmakeIdName.invoke(originCtx, context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_forwardProductionAttributeDcl)).toString();
				final common.DecoratedNode ty = ((common.Decorable) ((common.Decorable) ((common.Decorable) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				return new common.StringCatter("\t\t" + cls + ".occurs_local[" + idx + "] = \"" + context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_forwardProductionAttributeDcl) + "\";\n"
					+ "\t\t" + cls + ".localInheritedAttributes[" + idx + "] = new common.Lazy[" + ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type) + ".num_inh_attrs];\n\t\t" + cls + ".localIsForward[" + idx + "] = true;\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1008, 2, 1014, 60, 40320, 40618);
			}
		});
		// Equations install a Lazy in the slot of the attribute.
		silver.compiler.definition.core.PsynthesizedAttributeDef.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\t\t" + ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS) + "[" + ((common.DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur) + "] = " + PwrapLazy.invoke(originCtx, context.childDecoratedLazy(2)) + ";\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1016, 2, 1016, 60, 40640, 40698);
			}
		};
		silver.compiler.definition.core.PinheritedAttributeDef.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// An attribute occurring by a context of the signature has a slot of the production.
				final common.DecoratedNode q = (common.DecoratedNode) context.childAsIs(1);
				final common.ConsCell occ = q.getNode() instanceof silver.compiler.definition.core.PqNameAttrOccur ? (common.ConsCell) common.Util.demand(q.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_occursDcls__ON__silver_compiler_definition_core_qNameAttrOccur)) : common.ConsCell.nil;
				final Object idx = !occ.nil() && occ.head() instanceof silver.compiler.definition.env.PoccursSigConstraintDcl ? ((common.Decorable) occ.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo) : q.synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur);
				return new common.StringCatter("\t\t" + ((common.DecoratedNode) context.childAsIs(0)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS) + "[" + idx + "] = " + PwrapLazy.invoke(originCtx, context.childDecoratedLazy(2)) + ";\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1018, 2, 1018, 60, 40720, 40778);
			}
		};
		silver.compiler.definition.core.PlocalValueDef.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\t\t" + ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".localAttributes[" + ((common.DecoratedNode) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo).toString() + "] = " + PwrapLazy.invoke(originCtx, context.childDecoratedLazy(1)) + ";\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1020, 2, 1020, 60, 40800, 40858);
			}
		};
		// The tables an equation on the left-hand side, a child or a local is installed in.
		silver.compiler.definition.core.PlhsDefLHS.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + (context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS) instanceof silver.compiler.modification.defaultattr.PdefaultAspectContext ? ".defaultSynthesizedAttributes" : ".synthesizedAttributes"));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1022, 2, 1022, 60, 40880, 40938);
			}
		};
		silver.compiler.definition.core.PchildDefLHS.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String cls = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString();
				return new common.StringCatter(cls + ".childInheritedAttributes[" + cls + ".i_" + ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString() + "]");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1024, 2, 1025, 60, 40960, 41058);
			}
		};
		// An inherited equation on the forward: the production's forward equations.
		silver.compiler.definition.core.PforwardDefLHS.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = context ->
			new common.StringCatter(((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".forwardInheritedAttributes");
		silver.compiler.definition.core.PlocalDefLHS.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".localInheritedAttributes[" + ((common.DecoratedNode) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo).toString() + "]");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1027, 2, 1027, 60, 41080, 41138);
			}
		};
		// An inherited equation on a translation attribute of a child or local: the equations of its tree,
		// a TransInhs kept in the slot <index>_inhs of the child's or local's inherited equations.
		silver.compiler.definition.core.PchildTransAttrDefLHS.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String cls = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString();
				final String inhs = cls + ".childInheritedAttributes[" + cls + ".i_" + ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString() + "]";
				final String n = ((common.DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur).toString();
				final String t = ((common.Decorable) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				final String slot = inhs + "[" + n + "_inhs]";
				return new common.StringCatter("((common.TransInhs) (" + slot + " == null ? (" + slot + " = new common.TransInhs(" + t + ".num_inh_attrs)) : " + slot + ")).inhs");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1024, 2, 1025, 60, 40960, 41058);
			}
		};
		silver.compiler.definition.core.PlocalTransAttrDefLHS.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final String inhs = ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".localInheritedAttributes[" + ((common.DecoratedNode) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo).toString() + "]";
				final String n = ((common.DecoratedNode) context.childAsIs(1)).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur).toString();
				final String t = ((common.Decorable) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				final String slot = inhs + "[" + n + "_inhs]";
				return new common.StringCatter("((common.TransInhs) (" + slot + " == null ? (" + slot + " = new common.TransInhs(" + t + ".num_inh_attrs)) : " + slot + ")).inhs");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1027, 2, 1027, 60, 41080, 41138);
			}
		};
		silver.compiler.definition.core.NDefLHS.defaultSynthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".forwardInheritedAttributes");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1029, 2, 1029, 60, 41160, 41218);
			}
		};
		// String, float and false constants.
		silver.compiler.definition.core.PstringConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("(new common.StringCatter(" + ((common.Terminal) context.childAsIs(0)).lexeme + "))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1031, 2, 1031, 60, 41240, 41298);
			}
		};
		silver.compiler.definition.core.PstringConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1033, 2, 1033, 60, 41320, 41378);
			}
		};
		silver.compiler.definition.core.PfloatConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Float.valueOf(" + ((common.Terminal) context.childAsIs(0)).lexeme + "f)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1035, 2, 1035, 60, 41400, 41458);
			}
		};
		silver.compiler.definition.core.PfloatConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1037, 2, 1037, 60, 41480, 41538);
			}
		};
		silver.compiler.definition.core.PfalseConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("false");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1039, 2, 1039, 60, 41560, 41618);
			}
		};
		silver.compiler.definition.core.PfalseConst.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1041, 2, 1041, 60, 41640, 41698);
			}
		};
		// A conditional: only the branch taken is evaluated.
		silver.compiler.definition.core.PifThenElse.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("(((Boolean) " + context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").booleanValue() ? " + context.childDecorated(3).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + " : " + context.childDecorated(5).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1043, 2, 1043, 60, 41720, 41778);
			}
		};
		silver.compiler.definition.core.PifThenElse.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1045, 2, 1045, 60, 41800, 41858);
			}
		};
		// An expression with errors fails when it is evaluated.
		silver.compiler.definition.core.PerrorExpr.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("((" + ((common.Decorable) (context).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString() + ") common.Util.error(\"Erroneous expression\"))");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1047, 2, 1047, 60, 41880, 41938);
			}
		};
		silver.compiler.definition.core.PerrorExpr.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1049, 2, 1049, 60, 41960, 42018);
			}
		};
		// Decorating with inherited attributes: one Lazy per equation in the slots of the nonterminal.
		silver.compiler.definition.core.PdecorateExprWith.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final StringBuilder slots = new StringBuilder();
				final StringBuilder lazies = new StringBuilder();
				final java.util.ArrayDeque<common.DecoratedNode> todo = new java.util.ArrayDeque<common.DecoratedNode>();
				todo.add(context.childDecorated(4));
				while (!todo.isEmpty()) {
					final common.DecoratedNode d = todo.pop();
					if (d.getNode() instanceof silver.compiler.definition.core.NExprInh && d.getNode().getNumberOfChildren() == 4) {
						slots.append(slots.length() == 0 ? "" : ", ").append(String.valueOf((Object) d.childDecorated(0).childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_core_QNameAttrOccur)));
						lazies.append(lazies.length() == 0 ? "" : ", ").append(String.valueOf(PwrapLazy.invoke(originCtx, d.childDecoratedLazy(2))));
						continue;
					}
					for (int i = 0; i < d.getNode().getNumberOfChildren(); i++) {
						if (d.getNode().isChildDecorable(i)) todo.add(d.childDecorated(i));
					}
				}
				final common.DecoratedNode ty = ((common.Decorable) context.childDecorated(1).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final String nt = ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
				// A type variable's nonterminal is known when run: its count of inherited attributes too.
				if (ty.getNode() instanceof silver.compiler.definition.type.PskolemType) {
					return new common.StringCatter("((java.util.function.Function<common.Node, common.DecoratedNode>) decoratedNt -> decoratedNt.decorate(context, common.Util.populateInh(decoratedNt.getNumberOfInhAttrs(), new int[] {" + slots + "}, new common.Lazy[] {" + lazies + "}), (common.Lazy) null)).apply((common.Node) " + context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ")");
				}
				return new common.StringCatter("((common.Decorable) " + context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr).toString() + ").decorate(context, common.Util.populateInh(" + nt + ".num_inh_attrs, new int[] {" + slots + "}, new common.Lazy[] {" + lazies + "}), (common.Lazy) null)");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1051, 2, 1068, 60, 42040, 42778);
			}
		};
		silver.compiler.definition.core.PdecorateExprWith.synthesizedAttributes[Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PwrapThunk.invoke(originCtx, context.synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), true);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1070, 2, 1070, 60, 42800, 42858);
			}
		};
		// The forward of a production is the Lazy its class asks for when it forwards.
		silver.compiler.definition.core.PforwardsTo.synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("\t\t" + ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext).toString() + ".forward = " + PwrapLazy.invoke(originCtx, context.childDecoratedLazy(2)) + ";\n");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1072, 2, 1072, 60, 42880, 42938);
			}
		};
		// An aspect of a production: its equations and locals are installed by the Init of the grammar
		// of the aspect.
		if (silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAinitWeaving(Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(context.childDecorated(4).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1074, 2, 1074, 60, 42960, 43018);
			}
		});
		if (silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new CAsetupInh(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(context.childDecorated(4).synthesized(Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1076, 2, 1076, 60, 43040, 43098);
			}
		});
		if (silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl] = new CAinitValues(Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initValues__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(context.childDecorated(4).synthesized(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody).toString());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1078, 2, 1078, 60, 43120, 43178);
			}
		});
		if (silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1080, 2, 1080, 60, 43200, 43258);
			}
		});
		if (silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new CAinitProd(Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1082, 2, 1082, 60, 43280, 43338);
			}
		});
		if (silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new CAvalueWeaving(Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1084, 2, 1084, 60, 43360, 43418);
			}
		});
		if (silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl] = new CApostInit(Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.definition.core.PaspectProductionDcl.synthesizedAttributes[Init.silver_compiler_translation_java_core_postInit__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/core/Translation.sv"), 1086, 2, 1086, 60, 43440, 43498);
			}
		});
	}

	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * The places in the expression e (at path, a Java expression of the decorated node) where a child
	 * of the production is shared with @: as an argument, at any depth, of applications of productions
	 * (names looked up in env).
	 */
	/** A name bound decorated by a let or a pattern that its use takes undecorated. */
	static boolean lexicalUndecorated(final common.DecoratedNode context) {
		final Object declared = ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
		return ((common.Decorable) declared).decorate(context, (common.Lazy[]) null, (common.Lazy) null).<Boolean>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)
			&& !((common.Decorable) context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).<Boolean>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type);
	}

	static void decSitePaths(final common.Node e, final String path, final java.util.List<String> children, final Object env, final java.util.Map<String, String> sites) {
		if (e instanceof silver.compiler.definition.core.PnestedExpr) {
			decSitePaths((common.Node) e.getChild(1), path, children, env, sites);
		} else if (e instanceof silver.compiler.definition.core.PdecorationSiteExpr) {
			final String name = refName((common.Node) e.getChild(1));
			if (name != null && children.contains(name) && !sites.containsKey(name)) sites.put(name, path);
		} else if (e instanceof silver.compiler.definition.core.PapplicationExpr || e instanceof silver.compiler.definition.core.Papplication) {
			final String f = refName((common.Node) e.getChild(0));
			if (f == null) return;
			final common.ConsCell dcls = silver.compiler.definition.env.PgetValueDcl.invoke(common.OriginContext.ENTRY_CONTEXT, new common.StringCatter(f), env);
			if (dcls.nil() || !(common.Util.demand(dcls.headLazy()) instanceof silver.compiler.definition.env.PprodDcl)) return;
			final java.util.ArrayList<common.Node> args = new java.util.ArrayList<common.Node>();
			for (common.Node es = (common.Node) e.getChild(2); ; ) {
				final common.Node a;
				if (es instanceof silver.compiler.definition.core.PsnocAppExprs) a = (common.Node) es.getChild(2);
				else if (es instanceof silver.compiler.definition.core.PoneAppExprs) a = (common.Node) es.getChild(0);
				else break;
				if (!(a instanceof silver.compiler.definition.core.PpresentAppExpr)) return;
				args.add(0, (common.Node) a.getChild(0));
				if (es instanceof silver.compiler.definition.core.PoneAppExprs) break;
				es = (common.Node) es.getChild(0);
			}
			for (int i = 0; i < args.size(); i++) decSitePaths(args.get(i), path + ".childDecorated(" + i + ")", children, env, sites);
		}
	}

	/** Whether the occurs declaration at context (its attribute the QName child 0) is an annotation's. */
	static boolean annotationOccurs(final common.DecoratedNode context) {
		return ((Boolean) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
	}

	/**
	 * The annotations given by signature elements (named by their full names, sorted): full name, Java name,
	 * short name, interface, Java type and type representation of each.
	 */
	static java.util.List<String[]> annotations(final common.DecoratedNode context, final common.ConsCell elems) {
		final java.util.List<String[]> r = new java.util.ArrayList<String[]>();
		for (common.ConsCell e = elems; !e.nil(); e = e.tail()) {
			final common.DecoratedNode el = ((common.Decorable) e.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			final common.DecoratedNode ty = ((common.Decorable) el.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			final String full = el.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
			final String sh = full.substring(full.lastIndexOf(':') + 1);
			r.add(new String[] {full, PmakeIdName.invoke(context.originCtx, new common.StringCatter(full)).toString(), sh,
				PmakeName.invoke(context.originCtx, new common.StringCatter(full.substring(0, Math.max(0, full.lastIndexOf(':'))))) + ".A" + sh,
				ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString(),
				ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type).toString()});
		}
		return r;
	}

	/** The name that a reference expression (a name alone) refers to, or null. */
	static String refName(final common.Node e) {
		if (!(e instanceof silver.compiler.definition.core.PbaseExpr)) return null;
		return ((common.Node) e.getChild(0)).decorate(common.TopNode.singleton, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString();
	}

	/**
	 * The field holding the dictionary of a signature's context c: a type variable is named by its
	 * position among the signature's, as an aspect's signature is a fresh copy of its production's.
	 */
	static String sigDictName(final common.DecoratedNode context, final Object ns, final Object c) {
		final String m = ((common.Decorable) c).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context).toString();
		final Object t = c instanceof silver.compiler.definition.type.PinstContext ? ((common.Node) c).getChild(1) : c instanceof silver.compiler.definition.type.PinhOccursContext ? ((common.Node) c).getChild(3) : null;
		final int k = t == null ? -1 : sigTyVarPos(context, ns, t);
		return k < 0 ? m : m.substring(0, m.lastIndexOf('_') + 1) + "a" + k;
	}

	/** The position of the type variable t among the signature ns's, or -1 for another type. */
	static int sigTyVarPos(final common.DecoratedNode context, final Object ns, final Object ty) {
		final Object t = common.Util.demand(ty);
		if (!(t instanceof silver.compiler.definition.type.PvarType || t instanceof silver.compiler.definition.type.PskolemType)) return -1;
		final Object v = ((silver.compiler.definition.type.AvarId) ((common.Node) t).getChild(0)).getAnno_silver_compiler_definition_type_varId();
		int k = 0;
		for (common.ConsCell f = (common.ConsCell) ((common.Decorable) ((common.Decorable) ns).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type); !f.nil(); f = f.tail(), k++) {
			if (((silver.compiler.definition.type.AvarId) f.head()).getAnno_silver_compiler_definition_type_varId().equals(v)) return k;
		}
		return -1;
	}

	/** The type variable t of the signature ns named by its position, as sigDictName names it. */
	static Object sigTyVar(final common.DecoratedNode context, final Object ns, final Object t) {
		final int k = sigTyVarPos(context, ns, t);
		return k < 0 ? t : new silver.compiler.definition.type.PvarType(false, new silver.compiler.definition.type.PtyVar(false, ((silver.compiler.definition.type.NTyVar) ((common.Node) common.Util.demand(t)).getChild(0)).getAnno_silver_compiler_definition_type_kind(), Integer.valueOf(k)));
	}

	/**
	 * The dictionary for the resolved context ctx from instance inst: its object, given the dictionaries of
	 * the instance's own contexts at the type ctx is resolved at (Eq [Integer] gives the Eq [a] instance the
	 * Eq Integer one). context is the expression using it, whose final substitution gives the type.
	 */
	public static String instanceDictionary(final common.DecoratedNode context, final common.DecoratedNode ctx, final Object inst) {
		return instanceDictionary(context, ctx, inst, context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr));
	}

	/** The same, with the substitution that gives the context's type its final form. */
	static String instanceDictionary(final common.DecoratedNode context, final common.DecoratedNode ctx, final Object inst, final Object finalSubst) {
		final common.OriginContext oc = context.originCtx;
		final common.DecoratedNode dcl = ((common.Decorable) inst).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
		final String d = dcl.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo).toString();
		if (!(inst instanceof silver.compiler.definition.env.PinstDcl) || !(ctx.getNode() instanceof silver.compiler.definition.type.PinstContext)) return d;
		final common.DecoratedNode scheme = ((common.Decorable) dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
		final common.ConsCell cs = (common.ConsCell) scheme.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
		if (cs.isNull() || !d.endsWith("()")) return d;
		final Object vars = scheme.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
		final Object fresh = silver.compiler.definition.type.PzipVarsIntoSubstitution.invoke(oc, vars, silver.compiler.definition.type.PfreshTyVars.invoke(oc, vars));
		final Object ty = silver.compiler.definition.type.PperformSubstitution.invoke(oc, scheme.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType), fresh);
		final Object at = silver.compiler.definition.type.PperformSubstitution.invoke(oc, ((silver.compiler.definition.type.PinstContext) ctx.getNode()).getChild_t(), finalSubst);
		final Object sub = silver.compiler.definition.type.PcomposeSubst.invoke(oc, fresh, silver.compiler.definition.type.Punify.invoke(oc, ty, at));
		final common.Lazy[] inhs = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
		for (int i = 0; i < inhs.length; i++) { final int k = i; inhs[i] = c -> ctx.inherited(k); }
		final StringBuilder args = new StringBuilder();
		for (common.ConsCell l = cs; !l.isNull(); l = l.tail()) {
			final common.DecoratedNode c = silver.compiler.definition.type.PperformContextSubstitution.invoke(oc, l.head(), sub).decorate(ctx, inhs);
			final String cd = contextDictionary(context, c, finalSubst, "No instance known for a context of an instance");
			if (cd != null) args.append(args.length() == 0 ? "" : ", ").append(cd);
		}
		return d.substring(0, d.length() - 2) + "(" + args + ")";
	}

	/**
	 * The dictionaries a use of a global passes for the global's type class contexts, resolved at the
	 * use and cast to their class interfaces, in order; null for a global without them (its value is a thunk).
	 */
	static String globalDictionaries(final common.DecoratedNode context) {
		final StringBuilder ds = new StringBuilder();
		boolean any = false;
		for (common.DecoratedNode cs = context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference); cs.getNode() instanceof silver.compiler.definition.env.PconsContext; cs = cs.childDecorated(1)) {
			final common.DecoratedNode c = cs.childDecorated(0);
			if (!(c.getNode() instanceof silver.compiler.definition.type.PinstContext)) continue;
			final common.ConsCell insts = (common.ConsCell) c.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
			ds.append(any ? ", " : "").append("(" + PsubstituteLast.invoke(context.originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(context.originCtx, ((silver.compiler.definition.type.PinstContext) c.getNode()).getChild_cls())) + ") ").append(insts.isNull() ? "common.Util.error(\"No instance known for a context of a global\")" : instanceDictionary(context, c, insts.head()));
			any = true;
		}
		return any ? ds.toString() : null;
	}

	/** The dictionary a use passes for a context: the object of the instance resolved for a type class context, the
	 * attribute's index on the type for an inherited occurs-on context; null for a context that passes none. */
	public static String contextDictionary(final common.DecoratedNode context, final common.DecoratedNode c, final Object finalSubst, final String missing) {
		if (c.getNode() instanceof silver.compiler.definition.type.PinstContext) {
			final common.ConsCell r = (common.ConsCell) c.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
			return "(" + PsubstituteLast.invoke(context.originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(context.originCtx, ((silver.compiler.definition.type.PinstContext) c.getNode()).getChild_cls())) + ") " + (r.isNull() ? "common.Util.error(\"" + missing + "\")" : instanceDictionary(context, c, r.head(), finalSubst));
		}
		if (c.getNode() instanceof silver.compiler.definition.type.PinhOccursContext) {
			final common.ConsCell r = silver.compiler.definition.env.Init.resolveOccurs(c);
			return r.isNull() ? "common.Util.<Integer>error(\"" + missing + "\")" : ((common.Decorable) r.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo).toString();
		}
		return null;
	}

	/** The Java type of the dictionary of a context (a signature's field or parameter), null for a context that has none. */
	public static String contextDictionaryType(final Object c) {
		return c instanceof silver.compiler.definition.type.PinstContext ? "Object" : c instanceof silver.compiler.definition.type.PinhOccursContext ? "int" : null;
	}

	/** The parameters of a class member's accessor (or of a global's method): the dictionaries of the member's own contexts, in order. */
	static String memberContextParams(final common.DecoratedNode context, final common.ConsCell cs) {
		final StringBuilder b = new StringBuilder();
		for (common.ConsCell l = cs; !l.isNull(); l = l.tail()) {
			if (!(common.Util.demand(l.head()) instanceof silver.compiler.definition.type.PinstContext)) continue;
			final silver.compiler.definition.type.PinstContext c = (silver.compiler.definition.type.PinstContext) common.Util.demand(l.head());
			b.append(b.length() == 0 ? "" : ", ").append("final ").append(PsubstituteLast.invoke(context.originCtx, new common.StringCatter("."), new common.StringCatter(".C"), PmakeName.invoke(context.originCtx, c.getChild_cls())));
			b.append(" ").append(c.decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context).toString());
		}
		return b.toString();
	}

	/**
	 * The superclass accessors leading from class interface iface to the one named target, each class
	 * interface giving its direct superclasses (Monad to Functor: through Applicative and Apply); a class
	 * whose interface is not at hand here gives the target directly.
	 */
	static String superPath(final String iface, final String target) {
		try {
			final java.util.Map<Class<?>, String> paths = new java.util.LinkedHashMap<Class<?>, String>();
			final java.util.ArrayDeque<Class<?>> todo = new java.util.ArrayDeque<Class<?>>();
			final Class<?> start = Class.forName(iface);
			paths.put(start, "");
			todo.add(start);
			while (!todo.isEmpty()) {
				final Class<?> c = todo.poll();
				for (final java.lang.reflect.Method m : c.getMethods()) {
					if (!m.getName().startsWith("getSuper_") || m.getParameterCount() != 0 || paths.containsKey(m.getReturnType())) continue;
					final String path = paths.get(c) + "." + m.getName() + "()";
					if (m.getName().equals(target)) return path;
					paths.put(m.getReturnType(), path);
					todo.add(m.getReturnType());
				}
			}
		} catch (final ClassNotFoundException e) {
			// a class of the grammar being compiled
		}
		return "." + target + "()";
	}
	/**
	 * The annotation arguments of a call or update, in the order of its annotations: those given, those left
	 * open (_) as partial_args[first], partial_args[first + 1] ... in the order written, null for the others.
	 */
	private static java.util.List<String> annotationArgs(final common.DecoratedNode anns, final int first) {
		final java.util.List<String> annos = new java.util.ArrayList<>();
		for (common.ConsCell a = (common.ConsCell) anns.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs); !a.nil(); a = a.tail()) {
			annos.add("null");
		}
		common.ConsCell x = (common.ConsCell) anns.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs);
		for (common.ConsCell i = (common.ConsCell) anns.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs); !i.nil(); i = i.tail(), x = x.tail()) {
			annos.set((Integer) i.head(), ((common.DecoratedNode) x.head()).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr).toString());
		}
		int k = first;
		for (common.ConsCell i = (common.ConsCell) anns.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs); !i.nil(); i = i.tail()) {
			annos.set((Integer) i.head(), "partial_args[" + k++ + "]");
		}
		return annos;
	}

	/** A function value of the expression's final type whose body is the given call over its arguments partial_args. */
	private static common.StringCatter openAnnotations(final common.DecoratedNode context, final String body) {
		final common.OriginContext originCtx = context.originCtx;
		final common.DecoratedNode ty = ((common.Decorable) context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
		final String out = ((common.Decorable) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type).toString();
		return new common.StringCatter("(new common.NodeFactory<" + out + ">() { public final " + out + " invoke(final common.OriginContext originCtx, final Object[] partial_args, final Object[] namedNotApplicable) { return (" + out + ") " + body
			+ "; } public final common.TypeRep getType() {\n" + PmakeTyVarDecls.invoke(originCtx, Integer.valueOf(3), ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type))
			+ "\t\t\treturn " + ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type) + ";\n\t\t} public final String toString() { return \"partial application\"; } })");
	}
}
