/*
 * Connects the environment grammar to the attribute-grammar runtime in three guarded phases:
 * initAllStatics forwards to the four grammars it builds on, init writes the slot-name tables and
 * then installs equations, and postInit registers each attribute occurrence with RTTIManager.
 * Every slot number is fixed when the class loads, by post-incrementing a per-nonterminal counter,
 * and all tables and lambdas here index by those constants. The equations are lambdas over a
 * DecoratedNode; they call the static helpers further down, such as itemNames, dclEq,
 * resolveInstance and contextDefs, only when an attribute is demanded.
 */
package silver.compiler.definition.env;

/**
 * Per-grammar runtime setup for the environment grammar: the slots of the attributes on definitions,
 * declarations, signatures and environments, the import filters, and the resolution of contexts.
 */
public class Init {

	/**
	 * One flag per phase; each is set before the dependencies run, so a cycle of grammars
	 * that leads back here returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Only the four grammars this one builds on are prepared here; the slot constants of this
	 * class were already assigned, because the JVM initializes a class before any of its static
	 * methods runs. The dependencies are visited core first, then treemap, then the two type
	 * grammars, and init and postInit keep the same order.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
	}

	/**
	 * Runs once. The slot-name tables go in before the dependencies' init and the equations after
	 * it, so if a dependency writes an equation into one of the shared arrays at a slot this
	 * grammar also writes, the write made here is the one that stays.
	 */
	public static void init() {
		if (init) return;
		init = true;
		// Name tables first: the equations installed below expect the slot arrays to be set up.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Runs once, dependencies first. The calls below cover every attribute occurrence this grammar
	 * declares, on its own nonterminals and on Type, PolyType and Context of the type grammar,
	 * including the core isEqual, compareTo and compareKey it places on its own nonterminals. Each
	 * call names the nonterminal and the attribute by qualified name and passes an inherited flag
	 * and the slot assigned at class load.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		// The flag is true exactly where the slot came from an inh counter (filterItems,
		// withRenames, pfx, compareTo, givenSubstitution, givenInstanceType, env, config,
		// compiledGrammars, boundVariables) and false where it came from a syn counter. A new
		// occurrence must use the flag matching the counter its slot was taken from, since
		// synthesized and inherited slots are numbered apart and can share a number.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:typeTree", false, silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:valueTree", false, silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:attrTree", false, silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:instTree", false, silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:occursTree", false, silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodOccursTree", false, silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodsForNtTree", false, silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:prodDclList", false, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Env", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
		// Def and Defs both carry typeList, valueList, renamed and others, but each nonterminal
		// numbers them separately, so the Def constants must be paired with the Def name here and
		// the Defs constants with Defs below.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:typeList", false, silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:valueList", false, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:attrList", false, silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:instList", false, silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:prodOccursList", false, silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:prodDclList", false, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterIncludeOnly", false, silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterIncludeHiding", false, silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:renamed", false, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:prepended", false, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:filterItems", true, silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:withRenames", true, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:compiler:definition:env:pfx", true, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def);
		// isEqual is synthesized while compareTo is inherited: the node being compared receives
		// the other value through compareTo and answers through isEqual, as defEq and the EnvItem
		// equation show.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Def", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_Def);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:defs", false, silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:typeList", false, silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:valueList", false, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:attrList", false, silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:instList", false, silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:prodOccursList", false, silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:prodDclList", false, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:dispatchDclList", false, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs);
		// On Defs the filters are filterOnly and filterHiding and produce filtered lists; on Def
		// and EnvItem the names filterIncludeOnly and filterIncludeHiding produce the booleans
		// those lists are built from.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:filterOnly", false, silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:filterHiding", false, silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:renamed", false, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:prepended", false, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:filterItems", true, silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:withRenames", true, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Defs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Defs", "silver:compiler:definition:env:pfx", true, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Defs);
		// An env item holds one declaration in dcl and offers it under its names through
		// envContribs; it takes the same three import inputs as Def and Defs.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:dcl", false, silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:envContribs", false, silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterIncludeOnly", false, silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterIncludeHiding", false, silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:renamed", false, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:prepended", false, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:filterItems", true, silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:withRenames", true, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:compiler:definition:env:pfx", true, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:EnvItem", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem);
		// Each declaration nonterminal gets fullName and typeScheme here, except
		// ProductionAttrDclInfo, which gets only fullName besides the isEqual and compareTo pair
		// registered below.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:hasForward", false, silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:implementedSignature", false, silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:isNondec", false, silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:isShared", false, silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:namedSignature", false, silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:substitutedDclInfo", false, silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:definition:env:givenSubstitution", true, silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isType", false, silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isTypeAlias", false, silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClass", false, silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:isClosed", false, silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:classMembers", false, silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:superContexts", false, silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:dispatchSignature", false, silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:type:kindrep", false, silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:type:syntax:mentionedAliases", false, silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:compiler:definition:env:givenInstanceType", true, silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isInherited", false, silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isSynthesized", false, silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isTranslation", false, silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:definition:env:isAnnotation", false, silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareKey", false, silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:attrOccurring", false, silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:attrTypeName", false, silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:compiler:definition:env:isAnnotation", false, silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:definedMembers", false, silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:compiler:definition:env:typerep2", false, silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ProductionAttrDclInfo", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
		// These slots were taken after every other slot of their nonterminals, counting from zero:
		// on ValueDclInfo isEqual is synthesized slot 8, after fullName through substitutedDclInfo
		// at 0 to 7, and compareTo is inherited slot 1, after givenSubstitution at 0.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:TypeDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:OccursDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:InstDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ProductionAttrDclInfo", "silver:core:isEqual", false, silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:ProductionAttrDclInfo", "silver:core:compareTo", true, silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo);
		// Besides its own parts, a NamedSignature carries contexts, freeVariables and typerep
		// named by the type grammar, but their slots are counted on this grammar's NamedSignature
		// counter.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:fullName", false, silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputElements", false, silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:outputElement", false, silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:namedInputElements", false, silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:inputNames", false, silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:typeScheme", false, silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:env:freshenNamedSignature", false, silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementName", false, silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementShortName", false, silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementDclType", false, silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:elementShared", false, silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:type:typerep", false, silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elements", false, silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementNames", false, silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementShortNames", false, silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementTypes", false, silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:elementDclTypes", false, silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements);
		// Contexts takes env, config, compiledGrammars and boundVariables as inherited attributes
		// so that each Context it holds can be given them; the PconsContext equations installed in
		// init pass them down.
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:contexts", false, silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:freeVariables", false, silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:boundVariables", true, silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts);
		// From here the occurrences are on nonterminals of the type grammar, with slots taken from
		// that grammar's counters rather than this class's.
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Type", "silver:compiler:definition:env:typeName", false, silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:PolyType", "silver:compiler:definition:env:typeName", false, silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextSigDefs", false, silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextSigOccursDefs", false, silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextMemberDefs", false, silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:contextMemberOccursDefs", false, silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:resolved", false, silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context);
		common.RTTIManager.registerOccurs("silver:compiler:definition:type:Context", "silver:compiler:definition:env:isTypeError", false, silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context);
	}

	/**
	 * Slot counters of the nonterminals declared here. Other grammars claim slots on them too, so
	 * they are final only once every grammar's initAllStatics has run.
	 */
	public static int count_inh__ON__Env = 0, count_syn__ON__Env = 0;
	/**
	 * Each pair counts synthesized and inherited slots of one nonterminal separately; right after
	 * this class's fields are initialized, Def's pair stands at 12 synthesized and 4 inherited,
	 * the number of slots taken below.
	 */
	public static int count_inh__ON__Def = 0, count_syn__ON__Def = 0;
	public static int count_inh__ON__Defs = 0, count_syn__ON__Defs = 0;
	public static int count_inh__ON__EnvItem = 0, count_syn__ON__EnvItem = 0;
	public static int count_inh__ON__ValueDclInfo = 0, count_syn__ON__ValueDclInfo = 0;
	public static int count_inh__ON__TypeDclInfo = 0, count_syn__ON__TypeDclInfo = 0;
	public static int count_inh__ON__AttributeDclInfo = 0, count_syn__ON__AttributeDclInfo = 0;
	public static int count_inh__ON__OccursDclInfo = 0, count_syn__ON__OccursDclInfo = 0;
	public static int count_inh__ON__InstDclInfo = 0, count_syn__ON__InstDclInfo = 0;
	public static int count_inh__ON__ProductionAttrDclInfo = 0, count_syn__ON__ProductionAttrDclInfo = 0;
	public static int count_inh__ON__NamedSignature = 0, count_syn__ON__NamedSignature = 0;
	public static int count_inh__ON__NamedSignatureElement = 0, count_syn__ON__NamedSignatureElement = 0;
	public static int count_inh__ON__NamedSignatureElements = 0, count_syn__ON__NamedSignatureElements = 0;
	public static int count_inh__ON__Contexts = 0, count_syn__ON__Contexts = 0;

	/**
	 * One local counter per production or function of this grammar. Only seven are advanced in
	 * this class, each by a single declaration, so every local slot here is 0: newScopeEnv,
	 * clsDcl, getOccuringAttrDclHelp, the two attrs-on functions, getInstanceDcl and
	 * unifyNamedSignature.
	 */
	public static int count_local__ON__silver_compiler_definition_env_newScopeEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_clsDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_getOccuringAttrDclHelp = 0;
	public static int count_local__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn = 0;
	public static int count_local__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn = 0;
	public static int count_local__ON__silver_compiler_definition_env_getInstanceDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_unifyNamedSignature = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoInstanceDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_annoSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_appendEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_attrDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_bogusNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_childDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_classMemberDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_consContext = 0;
	public static int count_local__ON__silver_compiler_definition_env_consDefs = 0;
	public static int count_local__ON__silver_compiler_definition_env_consNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_currentInstDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_defaultEnvItem = 0;
	public static int count_local__ON__silver_compiler_definition_env_dispatchDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_emptyEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_forwardLocalDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_funDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_globalSignature = 0;
	public static int count_local__ON__silver_compiler_definition_env_globalValueDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhSubsetInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_inhSubsetSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_instSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_lexTyVarDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_lhsDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_forwardDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_localDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_namedSignature = 0;
	public static int count_local__ON__silver_compiler_definition_env_namedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilContext = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilDefs = 0;
	public static int count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement = 0;
	public static int count_local__ON__silver_compiler_definition_env_nondecLocalDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_ntDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursEnv = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_occursSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_paDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_paDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_prodDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_prodDclDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_renamedEnvItem = 0;
	public static int count_local__ON__silver_compiler_definition_env_sigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_synDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_tcInstDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_termDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_termIdDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_transDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeAliasDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeValueDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeableInstConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeableSigConstraintDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_typeableSuperDcl = 0;
	public static int count_local__ON__silver_compiler_definition_env_valueDef = 0;
	public static int count_local__ON__silver_compiler_definition_env_getMinRefSet = 0;
	public static int count_local__ON__silver_compiler_definition_env_isMoreSpecific = 0;

	/**
	 * Each slot is the counter's value before the increment, so slots run 0, 1, 2 in declaration
	 * order: typeTree takes 0, valueTree 1 and dispatchDclList 8, leaving count_syn__ON__Env at 9.
	 * Moving or inserting a line renumbers every later slot drawn from the same counter.
	 */
	public static final int silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env = count_syn__ON__Env++;
	/**
	 * Def draws from two counters at once: typeList through prepended take synthesized slots 0 to
	 * 10, filterItems, withRenames and pfx inherited slots 0 to 2, and further down isEqual takes
	 * synthesized 11 and compareTo inherited 3.
	 */
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	public static final int silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_Def = count_syn__ON__Def++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_Def = count_inh__ON__Def++;
	/**
	 * Defs numbers on its own: defs is synthesized 0, typeList 1 and prepended 11, and the three
	 * import inputs are inherited 0 to 2. Sharing names with Def does not make the numbers
	 * interchangeable; the PconsDefs equations translate between the two.
	 */
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Defs = count_syn__ON__Defs++;
	public static final int silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Defs = count_inh__ON__Defs++;
	public static final int silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Defs = count_inh__ON__Defs++;
	public static final int silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Defs = count_inh__ON__Defs++;
	/**
	 * EnvItem numbers differently again: filterIncludeOnly is synthesized 2 here but 7 on Def,
	 * which is why defItem reads the EnvItem constant on the child and writes the Def constant on
	 * the parent.
	 */
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	public static final int silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	public static final int silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem = count_syn__ON__EnvItem++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem = count_inh__ON__EnvItem++;
	/**
	 * ValueDclInfo slots 0 to 7 are synthesized, fullName first and substitutedDclInfo last.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	/**
	 * The one inherited input of a value declaration, numbered 0, ahead of compareTo.
	 */
	public static final int silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo = count_inh__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	/**
	 * givenInstanceType is the only inherited slot of TypeDclInfo before compareTo, so it is 0 and
	 * compareTo is 1.
	 */
	public static final int silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo = count_inh__ON__TypeDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	/**
	 * ProductionAttrDclInfo takes just fullName, as synthesized 0; its isEqual gets synthesized 1
	 * and its compareTo inherited 0 below.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo = count_syn__ON__ProductionAttrDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo = count_inh__ON__ValueDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo = count_syn__ON__TypeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo = count_inh__ON__TypeDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = count_inh__ON__AttributeDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo = count_syn__ON__OccursDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo = count_inh__ON__OccursDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo = count_syn__ON__InstDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo = count_inh__ON__InstDclInfo++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo = count_syn__ON__ProductionAttrDclInfo++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo = count_inh__ON__ProductionAttrDclInfo++;
	/**
	 * NamedSignature slots 0 to 9 are all synthesized: fullName is 0 and typerep 9.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	/**
	 * NamedSignatureElement takes elementName 0 through freeVariables 5, all synthesized.
	 */
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	/**
	 * NamedSignatureElements takes elements 0 through freeVariables 5, all synthesized.
	 */
	public static final int silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements = count_syn__ON__NamedSignatureElements++;
	/**
	 * Contexts mixes counters: env, config and compiledGrammars take inherited 0 to 2 and
	 * boundVariables 3, while isTypeError, contexts and freeVariables take synthesized 0 to 2.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts = count_syn__ON__Contexts++;
	public static final int silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts = count_inh__ON__Contexts++;
	/**
	 * These slots extend Type, PolyType and Context and come from the type grammar's counters, so
	 * their numbers follow whatever that grammar, and any grammar initialized earlier, had already
	 * claimed; unlike the slots above they cannot be read off this file.
	 */
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType = silver.compiler.definition.type.Init.count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_inh__ON__Context++;
	public static final int silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;

	/**
	 * Each takes slot 0 of its own production's local counter, being the first and only increment
	 * of a counter that starts at zero.
	 */
	public static final int silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv = count_local__ON__silver_compiler_definition_env_newScopeEnv++;
	public static final int silver_compiler_definition_env_DclInfo_sv_278_8_tvSubst__ON__silver_compiler_definition_env_clsDcl = count_local__ON__silver_compiler_definition_env_clsDcl++;
	public static final int silver_compiler_definition_env_Env_sv_165_8_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp = count_local__ON__silver_compiler_definition_env_getOccuringAttrDclHelp++;
	public static final int silver_compiler_definition_env_Env_sv_296_8_recurse__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn = count_local__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn++;
	public static final int silver_compiler_definition_env_Env_sv_320_8_recurse__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn = count_local__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn++;
	public static final int silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl = count_local__ON__silver_compiler_definition_env_getInstanceDcl++;
	public static final int silver_compiler_definition_env_NamedSignature_sv_205_8_subst__ON__silver_compiler_definition_env_unifyNamedSignature = count_local__ON__silver_compiler_definition_env_unifyNamedSignature++;

	/**
	 * Globals of the grammar. Each is evaluated once, on first demand.
	 */
	public static final common.Thunk<Object> global_foldContexts = new common.Thunk<Object>(() -> new common.NodeFactory<NContexts>() {
		// [c1, c2] becomes consContext(c1, consContext(c2, nilContext())).
		@Override
		public final NContexts invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The argument is forced and copied into a java List so it can be walked from the end;
			// an empty list gives the nil node alone.
			final java.util.List<Object> l = ((common.ConsCell) common.Util.demandIndex(args, 0)).toList();
			NContexts r = new PnilContext(originCtx.makeNewConstructionOrigin(true), false);
			// Starting from the last element, each new cons wraps what is already built, so one
			// pass keeps the order: for [c1, c2] the first step builds consContext(c2, nil) and
			// the second wraps it with c1. Every node gets its own new construction origin.
			for (int i = l.size() - 1; i >= 0; i--) r = new PconsContext(originCtx.makeNewConstructionOrigin(true), false, l.get(i), r);
			return r;
		}
		@Override
		public final common.TypeRep getType() {
			// getType reports a one-argument function from a list of Context to Contexts.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:env:Contexts"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:env:foldContexts"; }
	});
	public static final common.Thunk<Object> global_foldNamedSignatureElements = new common.Thunk<Object>(() -> new common.NodeFactory<NNamedSignatureElements>() {
		// [e1, e2] becomes consNamedSignatureElement(e1, consNamedSignatureElement(e2, nilNamedSignatureElement())).
		@Override
		public final NNamedSignatureElements invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			final java.util.List<Object> l = ((common.ConsCell) common.Util.demandIndex(args, 0)).toList();
			NNamedSignatureElements r = new PnilNamedSignatureElement(false);
			// Unlike foldContexts, each cons node here is given a null NOriginInfo, and the nil
			// node is built with no origin argument at all.
			for (int i = l.size() - 1; i >= 0; i--) r = new PconsNamedSignatureElement((silver.core.NOriginInfo) null, false, l.get(i), r);
			return r;
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:env:foldNamedSignatureElements"; }
	});

	/**
	 * Global mapFullnameDcls, for any declaration nonterminal: the slots of its fullName, compareTo and isEqual
	 * are passed in, and the result wraps each declaration of a list in its default env item.
	 */
	public static common.Thunk<Object> global_mapFullnameDcls(final int fullNameSlot, final int compareToSlot, final int isEqualSlot) {
		// Each call makes a new Thunk, so two calls with the same three slots do not share an
		// evaluated factory; a caller wanting one shared value must keep the returned thunk.
		return new common.Thunk<Object>(() -> new common.NodeFactory<common.ConsCell>() {
			@Override
			public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				// Heads are passed with headLazy, so no declaration is evaluated while mapping,
				// but the spine is walked to its end before returning. The three slots go into
				// every item so that itemNames and renamedItem can later read the full name and
				// copy the item without knowing the declaration's nonterminal.
				for (common.ConsCell l = (common.ConsCell) common.Util.demandIndex(args, 0); !l.isNull(); l = l.tail())
					out.add(PdefaultEnvItem.invoke(originCtx, fullNameSlot, compareToSlot, isEqualSlot, l.headLazy()));
				return common.ConsCell.fromList(out);
			}
			@Override
			public final common.TypeRep getType() {
				// A fresh type variable per call makes the type polymorphic: [a] -> [EnvItem a].
				final common.VarTypeRep a = new common.VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), a)));
			}
			@Override
			public final String toString() { return "silver:compiler:definition:env:mapFullnameDcls"; }
		});
	}

	/**
	 * Writes synthesized as well as inherited names, and the local tables too: for every slot this
	 * class took, the qualified attribute name goes into the owning nonterminal's occurs_syn or
	 * occurs_inh at that index. An index past an array's end throws
	 * ArrayIndexOutOfBoundsException, so each array must be at least as long as its final counter.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:typeTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:valueTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:attrTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:instTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:occursTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodOccursTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodsForNtTree";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NEnv.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:typeList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:valueList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:attrList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:instList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:prodOccursList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterIncludeOnly";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterIncludeHiding";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:renamed";
		silver.compiler.definition.env.NDef.occurs_syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:prepended";
		// Inherited slots go into occurs_inh; the same number in occurs_syn names another
		// attribute, so 0 is filterItems here but typeList there.
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:filterItems";
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:withRenames";
		silver.compiler.definition.env.NDef.occurs_inh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def] = "silver:compiler:definition:env:pfx";
		silver.compiler.definition.env.NDef.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_Def] = "silver:core:isEqual";
		silver.compiler.definition.env.NDef.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_Def] = "silver:core:compareTo";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:defs";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:typeList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:valueList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:attrList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:instList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:prodOccursList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:prodDclList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:dispatchDclList";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:filterOnly";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:filterHiding";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:renamed";
		silver.compiler.definition.env.NDefs.occurs_syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:prepended";
		silver.compiler.definition.env.NDefs.occurs_inh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:filterItems";
		silver.compiler.definition.env.NDefs.occurs_inh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:withRenames";
		silver.compiler.definition.env.NDefs.occurs_inh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Defs] = "silver:compiler:definition:env:pfx";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:dcl";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:envContribs";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterIncludeOnly";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterIncludeHiding";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:renamed";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:prepended";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:filterItems";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:withRenames";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem] = "silver:compiler:definition:env:pfx";
		silver.compiler.definition.env.NEnvItem.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem] = "silver:core:isEqual";
		silver.compiler.definition.env.NEnvItem.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem] = "silver:core:compareTo";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:hasForward";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:implementedSignature";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:isNondec";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:isShared";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:namedSignature";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:substitutedDclInfo";
		silver.compiler.definition.env.NValueDclInfo.occurs_inh[silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:givenSubstitution";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isType";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isTypeAlias";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClass";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:isClosed";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:classMembers";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:superContexts";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:dispatchSignature";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:type:kindrep";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:type:syntax:mentionedAliases";
		silver.compiler.definition.env.NTypeDclInfo.occurs_inh[silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:compiler:definition:env:givenInstanceType";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isInherited";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isSynthesized";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isTranslation";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:definition:env:isAnnotation";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareKey";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:attrOccurring";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:attrTypeName";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:compiler:definition:env:isAnnotation";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:definedMembers";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:definition:env:typerep2";
		silver.compiler.definition.env.NProductionAttrDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NValueDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NValueDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NTypeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NTypeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NAttributeDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NOccursDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NOccursDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NInstDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NProductionAttrDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo] = "silver:core:isEqual";
		silver.compiler.definition.env.NProductionAttrDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo] = "silver:core:compareTo";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputElements";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:outputElement";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:namedInputElements";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:inputNames";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:typeScheme";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:env:freshenNamedSignature";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignature.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementName";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementShortName";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementDclType";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:env:elementShared";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:typerep";
		silver.compiler.definition.env.NNamedSignatureElement.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elements";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementNames";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementShortNames";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementTypes";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:env:elementDclTypes";
		silver.compiler.definition.env.NNamedSignatureElements.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:env";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:config";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:env:isTypeError";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:contexts";
		silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:freeVariables";
		silver.compiler.definition.env.NContexts.occurs_inh[silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:definition:type:boundVariables";
		// These write into arrays of the type grammar at slots this class claimed on that
		// grammar's counters.
		silver.compiler.definition.type.NType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:definition:env:typeName";
		silver.compiler.definition.type.NPolyType.occurs_syn[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType] = "silver:compiler:definition:env:typeName";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:env";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:config";
		silver.compiler.definition.type.NContext.occurs_inh[silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:compiledGrammars";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextSigDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextSigOccursDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextMemberDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:contextMemberOccursDefs";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:resolved";
		silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = "silver:compiler:definition:env:isTypeError";
		// Locals get a display name in occurs_local. The newScopeEnv local is also marked
		// decorable and given its own array of inherited equations, one entry per inherited slot
		// of Defs.
		silver.compiler.definition.env.PnewScopeEnv.occurs_local[silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = "silver:compiler:definition:env:newScopeEnv:local:silver:compiler:definition:env:d";
		silver.compiler.definition.env.PnewScopeEnv.localInheritedAttributes[silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = new common.Lazy[silver.compiler.definition.env.NDefs.num_inh_attrs];
		silver.compiler.definition.env.PnewScopeEnv.localDecorable[silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = true;
		// The clsDcl, getOccuringAttrDclHelp, the two attrs-on and the unifyNamedSignature locals
		// get only a name: no decorable mark and no inherited array.
		silver.compiler.definition.env.PclsDcl.occurs_local[silver_compiler_definition_env_DclInfo_sv_278_8_tvSubst__ON__silver_compiler_definition_env_clsDcl] = "silver:compiler:definition:env:clsDcl:local:silver:compiler:definition:env:DclInfo_sv:278:8:tvSubst";
		silver.compiler.definition.env.PgetOccuringAttrDclHelp.occurs_local[silver_compiler_definition_env_Env_sv_165_8_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp] = "silver:compiler:definition:env:getOccuringAttrDclHelp:local:silver:compiler:definition:env:Env_sv:165:8:found";
		silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.occurs_local[silver_compiler_definition_env_Env_sv_296_8_recurse__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn] = "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn:local:silver:compiler:definition:env:Env_sv:296:8:recurse";
		silver.compiler.definition.env.PgetSynAndSynOnTransAttrsOn.occurs_local[silver_compiler_definition_env_Env_sv_320_8_recurse__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn] = "silver:compiler:definition:env:getSynAndSynOnTransAttrsOn:local:silver:compiler:definition:env:Env_sv:320:8:recurse";
		silver.compiler.definition.env.PgetInstanceDcl.occurs_local[silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl] = "silver:compiler:definition:env:getInstanceDcl:local:silver:compiler:definition:env:Env_sv:371:8:c";
		// Sized by NContext because this local is built as a PinstContext; its env equation is
		// installed later, in initProductionAttributeDefinitions.
		silver.compiler.definition.env.PgetInstanceDcl.localInheritedAttributes[silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
		silver.compiler.definition.env.PgetInstanceDcl.localDecorable[silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl] = true;
		silver.compiler.definition.env.PunifyNamedSignature.occurs_local[silver_compiler_definition_env_NamedSignature_sv_205_8_subst__ON__silver_compiler_definition_env_unifyNamedSignature] = "silver:compiler:definition:env:unifyNamedSignature:local:silver:compiler:definition:env:NamedSignature_sv:205:8:subst";
	}

	/**
	 * Registers the nonterminals, then each production after running its own setup, and last
	 * writes equations into the shared arrays. Because these writes come after the productions'
	 * own, a plain assignment below replaces whatever a production stored in that slot, while
	 * defItem and setBase reuse an existing collection and keep its pieces.
	 */
	private static void initProductionAttributeDefinitions() {
		// All nonterminals are registered before the first production.
		common.RTTIManager.registerNonterminal(NEnv.nonterminalton);
		common.RTTIManager.registerNonterminal(NDef.nonterminalton);
		common.RTTIManager.registerNonterminal(NDefs.nonterminalton);
		common.RTTIManager.registerNonterminal(NEnvItem.nonterminalton);
		common.RTTIManager.registerNonterminal(NValueDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NTypeDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NAttributeDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NOccursDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NInstDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NProductionAttrDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NNamedSignature.nonterminalton);
		common.RTTIManager.registerNonterminal(NNamedSignatureElement.nonterminalton);
		common.RTTIManager.registerNonterminal(NNamedSignatureElements.nonterminalton);
		common.RTTIManager.registerNonterminal(NContexts.nonterminalton);
		// Each production sets up its own tables before its prodleton is registered.
		PannoDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PannoDcl.prodleton);
		PannoInstConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PannoInstConstraintDcl.prodleton);
		PannoInstanceDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PannoInstanceDcl.prodleton);
		PannoSigConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PannoSigConstraintDcl.prodleton);
		PannoSuperDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PannoSuperDcl.prodleton);
		PappendEnv.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PappendEnv.prodleton);
		PattrDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PattrDef.prodleton);
		PbogusNamedSignatureElement.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PbogusNamedSignatureElement.prodleton);
		PchildDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PchildDcl.prodleton);
		PclassMemberDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PclassMemberDcl.prodleton);
		PclsDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PclsDcl.prodleton);
		PconsContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsContext.prodleton);
		PconsDefs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsDefs.prodleton);
		PconsNamedSignatureElement.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PconsNamedSignatureElement.prodleton);
		PcurrentInstDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PcurrentInstDcl.prodleton);
		PdefaultEnvItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdefaultEnvItem.prodleton);
		PdispatchDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdispatchDcl.prodleton);
		PemptyEnv.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PemptyEnv.prodleton);
		PforwardLocalDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardLocalDcl.prodleton);
		PfunDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfunDcl.prodleton);
		PglobalSignature.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PglobalSignature.prodleton);
		PglobalValueDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PglobalValueDcl.prodleton);
		PinhDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhDcl.prodleton);
		PinhSubsetInstConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhSubsetInstConstraintDcl.prodleton);
		PinhSubsetSigConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinhSubsetSigConstraintDcl.prodleton);
		PinstConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinstConstraintDcl.prodleton);
		PinstDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinstDcl.prodleton);
		PinstSuperDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PinstSuperDcl.prodleton);
		PlexTyVarDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlexTyVarDcl.prodleton);
		PlhsDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlhsDcl.prodleton);
		PforwardDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PforwardDcl.prodleton);
		PlocalDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PlocalDcl.prodleton);
		PnamedSignature.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnamedSignature.prodleton);
		PnamedSignatureElement.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnamedSignatureElement.prodleton);
		PnewScopeEnv.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnewScopeEnv.prodleton);
		PnilContext.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilContext.prodleton);
		PnilDefs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilDefs.prodleton);
		PnilNamedSignatureElement.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnilNamedSignatureElement.prodleton);
		PnondecLocalDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnondecLocalDcl.prodleton);
		PntDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PntDcl.prodleton);
		PoccursDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoccursDcl.prodleton);
		PoccursEnv.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoccursEnv.prodleton);
		PoccursInstConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoccursInstConstraintDcl.prodleton);
		PoccursSigConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoccursSigConstraintDcl.prodleton);
		PoccursSuperDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PoccursSuperDcl.prodleton);
		PpaDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpaDcl.prodleton);
		PpaDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PpaDef.prodleton);
		PprodDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprodDcl.prodleton);
		PprodDclDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprodDclDef.prodleton);
		PrenamedEnvItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PrenamedEnvItem.prodleton);
		PsigConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsigConstraintDcl.prodleton);
		PsynDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsynDcl.prodleton);
		PtcInstDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtcInstDef.prodleton);
		PtermDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermDcl.prodleton);
		PtermIdDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtermIdDcl.prodleton);
		PtransDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtransDcl.prodleton);
		PtypeAliasDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeAliasDcl.prodleton);
		PtypeDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeDef.prodleton);
		PtypeValueDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeValueDef.prodleton);
		PtypeableInstConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeableInstConstraintDcl.prodleton);
		PtypeableSigConstraintDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeableSigConstraintDcl.prodleton);
		PtypeableSuperDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtypeableSuperDcl.prodleton);
		PvalueDef.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PvalueDef.prodleton);

		// Definitions contribute nothing to a list unless their production says so; filters keep them.
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = context -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = context -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = context -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = context -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def] = context -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def] = context -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def] = context -> common.ConsCell.nil;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = context -> true;
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = context -> true;
		// Renaming or prefixing a definition that has no equation of its own returns it
		// undecorated and unchanged.
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = context -> context.undecorate();
		NDef.defaultSynthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = context -> context.undecorate();
		// isEqual defers to defEq, which reads the other definition from compareTo.
		NDef.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_env_Def] = context -> defEq(context);

		// Definitions made of env items pass the import filters on to their items and are rebuilt from
		// the renamed or prefixed items.
		defItem(PvalueDef.childInheritedAttributes[PvalueDef.i_d], PvalueDef.synthesizedAttributes, 0, false);
		// The new PvalueDef receives its item's renamed form lazily, so the item is renamed only
		// when the new definition's item is demanded.
		PvalueDef.synthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = context -> new PvalueDef(false, context.childDecoratedSynthesizedLazy(PvalueDef.i_d, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
		PvalueDef.synthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = context -> new PvalueDef(false, context.childDecoratedSynthesizedLazy(PvalueDef.i_d, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
		defItem(PattrDef.childInheritedAttributes[PattrDef.i_d], PattrDef.synthesizedAttributes, 0, false);
		PattrDef.synthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = context -> new PattrDef(false, context.childDecoratedSynthesizedLazy(PattrDef.i_d, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
		PattrDef.synthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = context -> new PattrDef(false, context.childDecoratedSynthesizedLazy(PattrDef.i_d, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
		defItem(PprodDclDef.childInheritedAttributes[PprodDclDef.i_d], PprodDclDef.synthesizedAttributes, 0, false);
		PprodDclDef.synthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = context -> new PprodDclDef(false, context.childDecoratedSynthesizedLazy(PprodDclDef.i_d, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
		PprodDclDef.synthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = context -> new PprodDclDef(false, context.childDecoratedSynthesizedLazy(PprodDclDef.i_d, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
		defItem(PtypeDef.childInheritedAttributes[PtypeDef.i_d], PtypeDef.synthesizedAttributes, 0, false);
		PtypeDef.synthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = context -> new PtypeDef(false, context.childDecoratedSynthesizedLazy(PtypeDef.i_d, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
		PtypeDef.synthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = context -> new PtypeDef(false, context.childDecoratedSynthesizedLazy(PtypeDef.i_d, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
		defItem(PtypeValueDef.childInheritedAttributes[PtypeValueDef.i_tdcl], PtypeValueDef.synthesizedAttributes, PtypeValueDef.i_tdcl, false);
		// A PtypeValueDef has two items: i_tdcl sets the filter bases and i_vdcl is added as a
		// piece, so it passes 'only' when either item is named and passes 'hiding' only when
		// neither is. Under 'hiding X' where X names the value item alone, the type item answers
		// true and the value item false, and true && false drops the whole definition.
		defItem(PtypeValueDef.childInheritedAttributes[PtypeValueDef.i_vdcl], PtypeValueDef.synthesizedAttributes, PtypeValueDef.i_vdcl, true);
		PtypeValueDef.synthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = context -> new PtypeValueDef(false, context.childDecoratedSynthesizedLazy(PtypeValueDef.i_tdcl, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem), context.childDecoratedSynthesizedLazy(PtypeValueDef.i_vdcl, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
		PtypeValueDef.synthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = context -> new PtypeValueDef(false, context.childDecoratedSynthesizedLazy(PtypeValueDef.i_tdcl, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem), context.childDecoratedSynthesizedLazy(PtypeValueDef.i_vdcl, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
		// typeList for a type definition is a one-element list of its undecorated item; PconsDefs
		// appends these lists along a Defs.
		PtypeDef.synthesizedAttributes[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(PtypeDef.i_d), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil);
		PtypeValueDef.synthesizedAttributes[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(PtypeValueDef.i_tdcl), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil);
		// A PtypeValueDef thus lands in both lists: its i_tdcl item in typeList and its i_vdcl
		// item in valueList.
		PtypeValueDef.synthesizedAttributes[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(PtypeValueDef.i_vdcl), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil);
		// Instances and production attributes have no name of their own, so no filter removes them.
		for (final common.Lazy[] syn : new common.Lazy[][] {PtcInstDef.synthesizedAttributes, PpaDef.synthesizedAttributes}) {
			// setBase reuses a collection a production may already have put here and replaces only
			// its base, so with a constant true base every 'only' answer is true, while a false
			// piece can still fail 'hiding'.
			syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = setBase(syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def], silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def, context -> true, 1);
			syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = setBase(syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def], silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def, context -> true, 2);
		}

		// Lists of definitions
		for (final int a : new int[] {silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def, silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def, silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def}) {
			// Maps each Def slot to the Defs slot of the same attribute by comparing constants,
			// not by assuming the numbers agree.
			final int ta = a == silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def ? silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Defs : a == silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def ? silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Defs : silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Defs;
			// The i_h child, a Def, gets the list's value on its Def slot and the i_t child, a
			// Defs, on its Defs slot, so every definition in the list sees the same filter,
			// renames and prefix.
			PconsDefs.childInheritedAttributes[PconsDefs.i_h][a] = context -> context.inherited(ta);
			PconsDefs.childInheritedAttributes[PconsDefs.i_t][ta] = context -> context.inherited(ta);
		}
		// The i_h list is demanded now and the tail's is passed lazily, so the tail is computed
		// only as far as a consumer walks; the other list attributes below follow the same
		// pattern.
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs] = context -> common.AppendCell.append(context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs));
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = context -> common.AppendCell.append(context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs));
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs] = context -> common.AppendCell.append(context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs));
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = context -> common.AppendCell.append(context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs));
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs] = context -> common.AppendCell.append(context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs));
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs] = context -> common.AppendCell.append(context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs));
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs] = context -> common.AppendCell.append(context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs));
		// defs is a CAdefs collection: the base lists the undecorated i_h definition followed by
		// the tail's defs, and any pieces are appended after that.
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs] = setBase(PconsDefs.synthesizedAttributes[silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs], silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs,
			context -> new common.ConsCell(context.childAsIsLazy(PconsDefs.i_h), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs)), 0);
		// Keeps i_h when its filterIncludeOnly is true and drops it otherwise, filtering the tail
		// either way. For [f, g] under 'only g', f answers false, so the result is the tail's
		// filtered list, cons(g, nil); filterHiding works alike with the hiding answer.
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs] = context -> (Boolean) context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def)
			? new PconsDefs(false, context.childAsIsLazy(PconsDefs.i_h), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs))
			: context.childDecorated(PconsDefs.i_t).synthesized(silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs);
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs] = context -> (Boolean) context.childDecorated(PconsDefs.i_h).synthesized(silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def)
			? new PconsDefs(false, context.childAsIsLazy(PconsDefs.i_h), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs))
			: context.childDecorated(PconsDefs.i_t).synthesized(silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs);
		// Maps renamed over the list, keeping order and length; prepended below does the same with
		// the prefix.
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Defs] = context -> new PconsDefs(false, context.childDecoratedSynthesizedLazy(PconsDefs.i_h, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Defs));
		PconsDefs.synthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Defs] = context -> new PconsDefs(false, context.childDecoratedSynthesizedLazy(PconsDefs.i_h, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def), context.childDecoratedSynthesizedLazy(PconsDefs.i_t, silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Defs));
		// The empty list is its own renamed and prefixed form.
		PnilDefs.synthesizedAttributes[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Defs] = context -> context.undecorate();
		PnilDefs.synthesizedAttributes[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Defs] = context -> context.undecorate();

		// Env items
		for (final common.Lazy[] syn : new common.Lazy[][] {PdefaultEnvItem.synthesizedAttributes, PrenamedEnvItem.synthesizedAttributes}) {
			// The same equations serve both item productions; where the two differ (child index,
			// slot numbers, name source), the node's production is tested at run time.
			syn[silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = context -> context.childAsIs(context.getNode() instanceof PdefaultEnvItem ? PdefaultEnvItem.i_dcl : PrenamedEnvItem.i_dcl);
			// Pairs each distinct name with the item's declaration, full name first: a renamed
			// item with full name F and new name N gives [(F, dcl), (N, dcl)], both holding the
			// same dcl value.
			syn[silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem] = context -> {
				// A LinkedHashSet drops a repeated name but keeps first-seen order, so the full
				// name's pair always comes first.
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				// A name whose full and short forms are the same (a local, a child) is found once.
				for (final String n : new java.util.LinkedHashSet<String>(itemNames(context))) out.add(new silver.core.Ppair(false, new common.StringCatter(n), context.synthesized(silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem)));
				return common.ConsCell.fromList(out);
			};
			// The names listed by an import's "only" or "hiding" are short names, or renamed ones.
			syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem] = context -> nameIn(context.inherited(silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem), itemNames(context).get(1));
			// Both filters test index 1 of itemNames, the short or new name, so an import filter
			// must list names in that form; with an empty filter list every item fails 'only' and
			// passes 'hiding'.
			syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem] = context -> !nameIn(context.inherited(silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem), itemNames(context).get(1));
			syn[silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem] = context -> {
				final String n = itemNames(context).get(1);
				// withRenames is scanned in order and the first pair whose first element equals
				// the item's short or new name wins; later pairs for the same name are ignored,
				// and with no match the item is returned undecorated and unchanged.
				for (common.ConsCell l = (common.ConsCell) context.inherited(silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem); !l.isNull(); l = l.tail()) {
					if (((silver.core.Afst) l.head()).getAnno_silver_core_fst().toString().equals(n))
						return renamedItem(context, ((silver.core.Asnd) l.head()).getAnno_silver_core_snd());
				}
				return context.undecorate();
			};
			// The new name is pfx, a colon and the short or new name, so pfx p and name x give
			// p:x; the full name and slots are kept, so the item is still found under its full
			// name too.
			syn[silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem] = context -> renamedItem(context, new common.StringCatter(context.inherited(silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem).toString() + ":" + itemNames(context).get(1)));
			// Equal only to another env item with the same two names and declarations that dclEq
			// accepts; a default item and a renamed item with equal names and declaration compare
			// equal.
			syn[silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem] = context -> {
				final common.DecoratedNode o = (common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem);
				return (o.getNode() instanceof PdefaultEnvItem || o.getNode() instanceof PrenamedEnvItem) && itemNames(context).equals(itemNames(o))
					&& dclEq(context.synthesized(silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem), o.synthesized(silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem));
			};
		}

		// Declarations: the answers of a declaration that does not say otherwise.
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = context -> false;
		// hasForward, isNondec and isShared default to false, implementedSignature to nothing,
		// namedSignature to a bogusNamedSignature and substitutedDclInfo to the declaration
		// itself, undecorated.
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo] = context -> false;
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo] = context -> false;
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new silver.core.Pnothing(false);
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = context -> PbogusNamedSignature.invoke(new common.OriginContext(context.getNode(), null));
		NValueDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.undecorate();
		// All four kind flags default to false, so a type declaration answers true only where its
		// own production says so; its typeScheme defaults to a monoType around an errorType and
		// its kind to starKind.
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = context -> false;
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo] = context -> false;
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = context -> false;
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo] = context -> false;
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo] = context -> PbogusNamedSignature.invoke(new common.OriginContext(context.getNode(), null));
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		NTypeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
		// The attribute flags default to false and compareKey to the declaration's own fullName.
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.synthesized(silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		NOccursDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = context -> false;
		NOccursDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = context -> new common.StringCatter("");
		// Instance declarations default to no defined members, no type error and an errorType for
		// typerep2.
		NInstDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo] = context -> common.ConsCell.nil;
		NInstDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] = context -> false;
		NInstDclInfo.defaultSynthesizedAttributes[silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = context -> new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		// Two declarations are the same when they are made by the same production for the same name at the same place.
		NValueDclInfo.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = context -> dclEq(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo)).undecorate());
		// compareTo holds the other side as a decorated node; both sides are undecorated before
		// dclEq so it sees the productions' own nodes.
		NTypeDclInfo.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo] = context -> dclEq(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo)).undecorate());
		NAttributeDclInfo.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> dclEq(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).undecorate());
		NOccursDclInfo.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = context -> dclEq(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo)).undecorate());
		NInstDclInfo.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = context -> dclEq(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo)).undecorate());
		NProductionAttrDclInfo.defaultSynthesizedAttributes[silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo] = context -> dclEq(context.undecorate(), ((common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo)).undecorate());

		// Signatures
		PconsContext.childInheritedAttributes[PconsContext.i_h][silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts);
		// The four inherited values of a Contexts reach its i_h Context and its i_t Contexts
		// unchanged, so every Context in a list sees the same env, config, compiledGrammars and
		// boundVariables; boundVariables on Context uses the type grammar's slot.
		PconsContext.childInheritedAttributes[PconsContext.i_h][silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts);
		PconsContext.childInheritedAttributes[PconsContext.i_h][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts);
		PconsContext.childInheritedAttributes[PconsContext.i_h][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts);
		PconsContext.childInheritedAttributes[PconsContext.i_t][silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts);
		PconsContext.childInheritedAttributes[PconsContext.i_t][silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts);
		PconsContext.childInheritedAttributes[PconsContext.i_t][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts);
		PconsContext.childInheritedAttributes[PconsContext.i_t][silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts);
		// || short-circuits, so once the i_h context reports an error the tail is not demanded;
		// the empty list answers false.
		PconsContext.synthesizedAttributes[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = context -> (Boolean) context.childDecorated(PconsContext.i_h).synthesized(silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context) || (Boolean) context.childDecorated(PconsContext.i_t).synthesized(silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts);
		PnilContext.synthesizedAttributes[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = context -> false;

		// Type names, by which occurs-on declarations are found
		silver.compiler.definition.type.NType.defaultSynthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("");
		// A nonterminal or terminal type is named by its i_fn child as stored; an applied type
		// takes its i_c child's name and a decorated one its i_te child's, so a decorated
		// application of nonterminal type X is named X.
		silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(silver.compiler.definition.type.PnonterminalType.i_fn);
		silver.compiler.definition.type.PterminalType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(silver.compiler.definition.type.PterminalType.i_fn);
		silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(silver.compiler.definition.type.PappType.i_c).synthesized(silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childDecorated(silver.compiler.definition.type.PdecoratedType.i_te).synthesized(silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		silver.compiler.definition.type.PintType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Integer");
		silver.compiler.definition.type.PboolType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Boolean");
		silver.compiler.definition.type.PfloatType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("Float");
		silver.compiler.definition.type.PstringType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("String");
		silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("TerminalId");
		// A PolyType is named like its typerep: that type is decorated with this node as parent
		// and null for the other two arguments, then asked for typeName.
		silver.compiler.definition.type.NPolyType.defaultSynthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType] = context -> ((common.Decorable) context.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);

		// Contexts: the declarations a context brings into scope where it is assumed (a signature or an
		// instance member), the instances that satisfy it, and whether it is an error.
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = context -> false;
		// A typeErrorContext is the one context that reports an error; every other context
		// defaults to false.
		silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context] = context -> true;
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context] = context -> common.ConsCell.nil;
		// Only instance contexts search the environment; every other context kind resolves to the
		// empty list.
		silver.compiler.definition.type.PinstContext.synthesizedAttributes[silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context] = context -> resolveInstance(context);
		// The four function-valued attributes differ only in the two flags: sig picks signature
		// constraint declarations over instance-member ones, and occurs picks occurs-on
		// declarations over the other constraint definitions.
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context] = context -> contextDefs(context, true, false);
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context] = context -> contextDefs(context, true, true);
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context] = context -> contextDefs(context, false, false);
		silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context] = context -> contextDefs(context, false, true);

		// Locals of the lookup functions
		PgetOccuringAttrDclHelp.localAttributes[silver_compiler_definition_env_Env_sv_165_8_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp] = context -> {
			// The declarations of the name in the first scope, among the attributes that occur on the nonterminal.
			final common.ConsCell trees = (common.ConsCell) context.childAsIs(PgetOccuringAttrDclHelp.i_e);
			// An empty i_e list means no scope to search, so nothing is found.
			if (trees.isNull()) return common.ConsCell.nil;
			final common.ConsCell allAttrs = (common.ConsCell) context.childAsIs(PgetOccuringAttrDclHelp.i_allAttrs);
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// Only the head of i_e is searched; names in later elements of the list are not looked
			// at by this local.
			for (common.ConsCell l = PsearchEnvTree.invoke(context.originCtx, context.childAsIsLazy(PgetOccuringAttrDclHelp.i_search), trees.headLazy()); !l.isNull(); l = l.tail()) {
				// Each hit is decorated just to read its fullName, which is then matched against
				// i_allAttrs by string; the undecorated hit is what goes into the result.
				final Object fn = ((common.Decorable) l.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				if (nameIn(allAttrs, fn.toString())) out.add(l.head());
			}
			return common.ConsCell.fromList(out);
		};
		// The two locals are the same recursive function value, differing only in whether it
		// gathers inherited or synthesized attributes.
		PgetInhAndInhOnTransAttrsOn.localAttributes[silver_compiler_definition_env_Env_sv_296_8_recurse__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn] = context -> attrsOnRecursion(context, true);
		PgetSynAndSynOnTransAttrsOn.localAttributes[silver_compiler_definition_env_Env_sv_320_8_recurse__ON__silver_compiler_definition_env_getSynAndSynOnTransAttrsOn] = context -> attrsOnRecursion(context, false);
		// Built from the i_fntc and i_t children; its env equation, installed right after, takes
		// the i_e child as it stands.
		PgetInstanceDcl.localAttributes[silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl] = context -> new silver.compiler.definition.type.PinstContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PgetInstanceDcl.i_fntc), context.childAsIsLazy(PgetInstanceDcl.i_t));
		PgetInstanceDcl.localInheritedAttributes[silver_compiler_definition_env_Env_sv_371_8_c__ON__silver_compiler_definition_env_getInstanceDcl][silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = context -> context.childAsIs(PgetInstanceDcl.i_e);
		// Unifies the typerep of i_ns1 with that of i_ns2, in that order.
		PunifyNamedSignature.localAttributes[silver_compiler_definition_env_NamedSignature_sv_205_8_subst__ON__silver_compiler_definition_env_unifyNamedSignature] = context -> silver.compiler.definition.type.Punify.invoke(new common.OriginContext(context.getNode(), null),
			((NNamedSignature) context.childAsIs(PunifyNamedSignature.i_ns1)).synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature), ((NNamedSignature) context.childAsIs(PunifyNamedSignature.i_ns2)).synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature));
		// The environment, configuration and grammar name reach these children unchanged.
		silver.compiler.definition.env.PconsContext.childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = context -> context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts);
		silver.compiler.definition.env.PconsContext.childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = context -> context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts);
		// The grammarName slots come from the core grammar's Init, so that class is initialized by
		// the time this line runs if it was not before.
		silver.compiler.definition.env.PconsContext.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts);
		silver.compiler.definition.env.PconsContext.childInheritedAttributes[1][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts);
		silver.compiler.definition.env.PconsContext.childInheritedAttributes[1][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts);
		silver.compiler.definition.env.PconsContext.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts);
	}

	/** The import filters on a definition's env item, and the item's filter answers as the definition's. */
	static void defItem(final common.Lazy[] childInh, final common.Lazy[] syn, final int child, final boolean piece) {
		// The child env item sees the same filter, renames and prefix as the definition holding
		// it; the array passed in belongs to one child, so the caller chooses which.
		childInh[silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem] = context -> context.inherited(silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def);
		childInh[silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem] = context -> context.inherited(silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def);
		childInh[silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem] = context -> context.inherited(silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def);
		// The lambdas capture the child index, so at evaluation they read that child's EnvItem
		// answer and hand it up as the definition's Def answer.
		final common.Lazy only = context -> context.childDecorated(child).synthesized(silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem);
		final common.Lazy hiding = context -> context.childDecorated(child).synthesized(silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem);
		// A null slot becomes a new collection; a slot already holding one is reused, which lets
		// several items of one definition combine.
		if (syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] == null) syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = new CAfilterIncludeOnly(silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def);
		if (syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] == null) syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = new CAfilterIncludeHiding(silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def);
		// The first item of a definition is passed with piece false and becomes the base,
		// replacing any earlier base; every further item is added as a piece, joined by || for
		// 'only' and by && for 'hiding'.
		if (piece) {
			((common.CollectionAttribute) syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def]).addPiece(only);
			((common.CollectionAttribute) syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def]).addPiece(hiding);
		} else {
			((common.CollectionAttribute) syn[silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def]).setBase(only);
			((common.CollectionAttribute) syn[silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def]).setBase(hiding);
		}
	}

	/** Installs the base of a collection slot (0 defs, 1 filterIncludeOnly, 2 filterIncludeHiding), creating it when absent. */
	static common.Lazy setBase(final common.Lazy slot, final int index, final common.Lazy base, final int kind) {
		// An existing collection is reused with its pieces; only a null slot gets a new one, and
		// any kind other than 0 or 1 gives CAfilterIncludeHiding.
		final common.CollectionAttribute ca = slot != null ? (common.CollectionAttribute) slot
			: kind == 0 ? new CAdefs(index) : kind == 1 ? new CAfilterIncludeOnly(index) : new CAfilterIncludeHiding(index);
		// Replaces any earlier base. The caller must store the returned object back in the slot,
		// since a newly created collection exists only in the return value.
		ca.setBase(base);
		return ca;
	}

	/** The names an env item is found under: its full name, then its short or given name. */
	static java.util.List<String> itemNames(final common.DecoratedNode item) {
		final common.Node n = item.getNode();
		// The item must be a PdefaultEnvItem or a PrenamedEnvItem; any other EnvItem fails the
		// cast. Its fullNameSlot tells where the full name lives on whatever declaration the item
		// wraps.
		final int fnSlot = n instanceof PdefaultEnvItem ? ((PdefaultEnvItem) n).fullNameSlot : ((PrenamedEnvItem) n).fullNameSlot;
		// The declaration is decorated with the item as parent and null for the other two
		// arguments just to read that slot; each call decorates again.
		final String full = dclOf(item).decorate(item, (common.Lazy[]) null, (common.Lazy) null).synthesized(fnSlot).toString();
		// A renamed item answers its new name; a default item derives the short form from the full
		// name through fullNameToShort.
		final String other = n instanceof PrenamedEnvItem ? ((PrenamedEnvItem) n).getChild_newName().toString() : PfullNameToShort.invoke(item.originCtx, new common.StringCatter(full)).toString();
		// Always two entries, full name at 0 and the other at 1, which callers read by index; the
		// list is fixed-size and may hold the same string twice.
		return java.util.Arrays.asList(full, other);
	}

	static common.Node dclOf(final common.DecoratedNode item) {
		// Reads the item's dcl attribute and casts it to Node; callers decorate or compare it
		// themselves.
		return (common.Node) item.synthesized(silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
	}

	/** A copy of an item found under its full name and newName. */
	static NEnvItem renamedItem(final common.DecoratedNode item, final Object newName) {
		final common.Node n = item.getNode();
		// Copies the three slots from whichever production the item is, so the new item reads its
		// full name and compares like the old one.
		final int[] slots = n instanceof PdefaultEnvItem
			? new int[] {((PdefaultEnvItem) n).fullNameSlot, ((PdefaultEnvItem) n).compareToSlot, ((PdefaultEnvItem) n).isEqualSlot}
			: new int[] {((PrenamedEnvItem) n).fullNameSlot, ((PrenamedEnvItem) n).compareToSlot, ((PrenamedEnvItem) n).isEqualSlot};
		// Built from the declaration, not from the item, so renaming a renamed item replaces its
		// name rather than nesting one renamed item in another.
		return PrenamedEnvItem.invoke(item.originCtx, slots[0], slots[1], slots[2], newName, dclOf(item));
	}

	static boolean nameIn(final Object names, final String n) {
		// names is forced first, so a thunk may be passed; elements are compared by toString, an
		// empty list gives false, and the scan is linear in the list's length.
		for (common.ConsCell l = (common.ConsCell) common.Util.demand(names); !l.isNull(); l = l.tail())
			if (l.head().toString().equals(n)) return true;
		return false;
	}

	/** Declarations are the same when made by the same production, under the same name, at the same place. */
	static boolean dclEq(final Object a, final Object b) {
		// Both sides are forced, so thunks may be passed; identical objects are equal at once.
		final Object x = common.Util.demand(a), y = common.Util.demand(b);
		if (x == y) return true;
		// Non-nodes, or nodes of different productions by getName, are never equal.
		if (!(x instanceof common.Node) || !(y instanceof common.Node) || !((common.Node) x).getName().equals(((common.Node) y).getName())) return false;
		// When both sides carry sourceGrammar and sourceLocation, both must match as strings;
		// String.valueOf turns a null location into the text null, so two null locations match.
		if (x instanceof AsourceLocation && y instanceof AsourceLocation && x instanceof AsourceGrammar && y instanceof AsourceGrammar) {
			if (!((AsourceGrammar) x).getAnno_silver_compiler_definition_env_sourceGrammar().toString().equals(((AsourceGrammar) y).getAnno_silver_compiler_definition_env_sourceGrammar().toString())) return false;
			if (!String.valueOf(((AsourceLocation) x).getAnno_silver_compiler_definition_env_sourceLocation()).equals(String.valueOf(((AsourceLocation) y).getAnno_silver_compiler_definition_env_sourceLocation()))) return false;
		}
		final common.Node nx = (common.Node) x, ny = (common.Node) y;
		// Last, the first children are compared when both are StringCatter; any other first child,
		// or a node with no children, leaves the answer true. So two declarations of one
		// production, grammar and location whose first children are the strings x and y are
		// unequal, while ones whose first child is not a string are equal on the earlier checks
		// alone.
		if (nx.getNumberOfChildren() > 0 && ny.getNumberOfChildren() > 0) {
			final Object cx = nx.getChild(0), cy = ny.getChild(0);
			if (cx instanceof common.StringCatter && cy instanceof common.StringCatter && !cx.toString().equals(cy.toString())) return false;
		}
		return true;
	}

	/** Definitions are the same when they come from the same production and hold the same declarations. */
	static boolean defEq(final common.DecoratedNode context) {
		// compareTo holds the other Def, already decorated; a different production means unequal
		// at once.
		final common.DecoratedNode o = (common.DecoratedNode) context.inherited(silver_core_compareTo__ON__silver_compiler_definition_env_Def);
		if (!o.getNode().getName().equals(context.getNode().getName())) return false;
		// Only the type, value and attribute lists take part; the instance, production and other
		// lists are not compared.
		for (final int slot : new int[] {silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def, silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def, silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def}) {
			common.ConsCell a = (common.ConsCell) context.synthesized(slot), b = (common.ConsCell) o.synthesized(slot);
			// Walks both lists in step, decorating each item under this definition to compare its
			// names and declaration; the first pair that differs ends the check.
			for (; !a.isNull() && !b.isNull(); a = a.tail(), b = b.tail()) {
				final common.DecoratedNode ia = ((common.Decorable) a.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				final common.DecoratedNode ib = ((common.Decorable) b.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
				if (!itemNames(ia).equals(itemNames(ib)) || !dclEq(dclOf(ia), dclOf(ib))) return false;
			}
			// A list left over means different lengths: [i1] against [i1, i2] is false though the
			// first pair matches.
			if (!a.isNull() || !b.isNull()) return false;
		}
		return true;
	}

	/** recurse(seen, nt): the inherited (or synthesized) attributes on nt, with those of the nonterminals
	 * reached through translation attributes named "trans.attr". */
	static common.NodeFactory<common.ConsCell> attrsOnRecursion(final common.DecoratedNode fn, final boolean inh) {
		// Makes a fresh function value per call around fn, the decorated function node, whose
		// child 1 is the environment, read again on each invocation.
		return new common.NodeFactory<common.ConsCell>() {
			@Override
			public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] is the list of nonterminal names already visited and args[1] the
				// nonterminal to inspect; per getType they are [String] and String.
				final common.ConsCell seen = (common.ConsCell) common.Util.demandIndex(args, 0);
				final Object fnnt = common.Util.demandIndex(args, 1);
				final Object env = fn.childAsIs(1);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				// For each attribute occurring on the nonterminal, only the first declaration that
				// getAttrDcl returns decides its kind; an attribute with none is skipped.
				for (common.ConsCell l = PgetAttrOccursOn.invoke(originCtx, fnnt, env); !l.isNull(); l = l.tail()) {
					final common.DecoratedNode occ = ((common.Decorable) l.head()).decorate(fn, (common.Lazy[]) null, (common.Lazy) null);
					final Object attrName = occ.synthesized(silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
					final common.ConsCell dcls = PgetAttrDcl.invoke(originCtx, attrName, env);
					if (dcls.isNull()) continue;
					final common.DecoratedNode dcl = ((common.Decorable) dcls.head()).decorate(fn, (common.Lazy[]) null, (common.Lazy) null);
					// The attribute's own name goes in when its kind matches inh; a translation
					// attribute then also brings in the matching attributes of its own type, each
					// prefixed with its name and a dot.
					if ((Boolean) dcl.synthesized(inh ? silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo : silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)) out.add(attrName);
					if ((Boolean) dcl.synthesized(silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)) {
						final Object target = occ.synthesized(silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo);
						// A target already in seen, or equal to the current nonterminal, is
						// skipped, which stops cycles. For A with synthesized x and translation
						// attribute t of type B, where B has synthesized y, the result holds x and
						// t.y, and t itself only if t is also synthesized; a translation attribute
						// of B back to A adds nothing, since A is then in seen.
						if (nameIn(seen, target.toString()) || target.toString().equals(fnnt.toString())) continue;
						// The recursive call adds the current nonterminal to seen, not the target,
						// so a target's direct self-reference is caught by the equality test
						// instead.
						for (common.ConsCell r = invoke(originCtx, new Object[] {new common.ConsCell(fnnt, seen), target}, null); !r.isNull(); r = r.tail())
							out.add(new common.StringCatter(attrName.toString() + "." + r.head().toString()));
					}
				}
				return common.ConsCell.fromList(out);
			}
			@Override
			public final common.TypeRep getType() {
				// Reports a two-argument function taking [String] and String and returning
				// [String].
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
			}
			@Override
			public final String toString() { return "recurse"; }
		};
	}

	/** The instances in scope for an instance context: those whose type the context's type is an instance
	 * of, keeping only the most specific ones. */
	static common.ConsCell resolveInstance(final common.DecoratedNode context) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final silver.compiler.definition.type.PinstContext c = (silver.compiler.definition.type.PinstContext) context.getNode();
		final Object ty = c.getChild_t();
		final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>(), foundTy = new java.util.ArrayList<Object>();
		// Candidates come from the environment's instTree, looked up under the context's cls
		// child; the env is the Context's inherited one.
		for (common.ConsCell l = PsearchEnvTree.invoke(oc, c.getChild_cls(), ((NEnv) context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context)).synthesized(silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)); !l.isNull(); l = l.tail()) {
			final common.DecoratedNode dcl = ((common.Decorable) l.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			// Each candidate's typeScheme is decorated to read its typerep; the candidate is kept
			// when typeEq accepts that type against the context's, and the type is kept beside it
			// for the next pass.
			final Object instTy = ((common.Decorable) dcl.synthesized(silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
			if (silver.compiler.definition.type.Init.typeEq(instTy, ty)) { found.add(l.head()); foundTy.add(instTy); }
		}
		// An instance is beaten by one whose type is more specific than its own (isMoreSpecific compares types).
		final java.util.ArrayList<Object> best = new java.util.ArrayList<Object>();
		// An instance is dropped only when another one is strictly more specific, that is more
		// specific one way and not the other, so unrelated or mutually specific instances both
		// stay. For found types T1, T2, T3 where only T2 is strictly more specific than T1, the
		// result is the T2 and T3 instances, in found order. Every pair is compared, so the pass
		// is quadratic in the number found.
		for (int i = 0; i < found.size(); i++) {
			boolean beaten = false;
			for (int j = 0; j < found.size(); j++)
				if (i != j && PisMoreSpecific.invoke(oc, foundTy.get(j), foundTy.get(i)) && !PisMoreSpecific.invoke(oc, foundTy.get(i), foundTy.get(j))) beaten = true;
			if (!beaten) best.add(found.get(i));
		}
		return common.ConsCell.fromList(best);
	}

	/** The occurs-on declarations that satisfy an inherited occurs-on context: the attribute's occurrence on
	 * the context's nonterminal, or on its type variable by a context in scope. */
	public static common.ConsCell resolveOccurs(final common.DecoratedNode context) {
		final silver.compiler.definition.type.PinhOccursContext c = (silver.compiler.definition.type.PinhOccursContext) context.getNode();
		final Object ty = c.getChild_ntty();
		// The type name comes from the ntty child through typeName; getOccursDcl then looks up the
		// attr child on that name in the Context's inherited env.
		final Object tn = ((common.Decorable) ty).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
		for (common.ConsCell l = PgetOccursDcl.invoke(context.originCtx, c.getChild_attr(), tn, context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context)); !l.isNull(); l = l.tail()) {
			final Object d = l.head();
			// Every type variable has the same type name: a context's declaration must be for this one.
			if (d instanceof PoccursSigConstraintDcl && !silver.compiler.definition.type.Init.typeEq(((PoccursSigConstraintDcl) d).getChild_ntty(), ty)) continue;
			// Constraint declarations from signatures and from instance members are checked alike;
			// any other occurs declaration found under the name is kept as is.
			if (d instanceof PoccursInstConstraintDcl && !silver.compiler.definition.type.Init.typeEq(((PoccursInstConstraintDcl) d).getChild_ntty(), ty)) continue;
			found.add(d);
		}
		// May be empty; the survivors keep getOccursDcl's order.
		return common.ConsCell.fromList(found);
	}

	/** Whether an inherited subset context holds: its sets are known and the first is in the second, or a
	 * context in scope gives it. */
	public static boolean subsetHolds(final common.DecoratedNode context) {
		final silver.compiler.definition.type.PinhSubsetContext c = (silver.compiler.definition.type.PinhSubsetContext) context.getNode();
		// A context whose two sides are both written-out sets is settled by inhsIn alone, without
		// the environment.
		if (inhsIn(c.getChild_i1(), c.getChild_i2())) return true;
		for (common.ConsCell l = PsearchEnvTree.invoke(context.originCtx, new common.StringCatter("subset"), ((NEnv) context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context)).synthesized(silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)); !l.isNull(); l = l.tail()) {
			final Object d = l.head();
			// Constraints in scope come from instTree under the fixed key subset; entries of any
			// other production yield a null i1 and are passed over.
			final Object i1 = d instanceof PinhSubsetSigConstraintDcl ? ((PinhSubsetSigConstraintDcl) d).getChild_i1() : d instanceof PinhSubsetInstConstraintDcl ? ((PinhSubsetInstConstraintDcl) d).getChild_i1() : null;
			final Object i2 = d instanceof PinhSubsetSigConstraintDcl ? ((PinhSubsetSigConstraintDcl) d).getChild_i2() : d instanceof PinhSubsetInstConstraintDcl ? ((PinhSubsetInstConstraintDcl) d).getChild_i2() : null;
			// A constraint proves the context when its i2 is the same type and its i1 either is
			// the same type or is a known set containing the context's i1. With the constraint {a,
			// b} subset of S in scope, the context {a} subset of S holds because inhsIn({a}, {a,
			// b}) is true.
			if (i1 != null && silver.compiler.definition.type.Init.typeEq(i2, c.getChild_i2()) && (silver.compiler.definition.type.Init.typeEq(i1, c.getChild_i1()) || inhsIn(c.getChild_i1(), i1))) return true;
		}
		return false;
	}

	/** Whether both are known sets of inherited attributes, the first in the second. */
	private static boolean inhsIn(final Object i1, final Object i2) {
		// Anything other than two PinhSetType values gives false, so two type variables never pass
		// here; subsetHolds covers those with typeEq.
		if (!(i1 instanceof silver.compiler.definition.type.PinhSetType) || !(i2 instanceof silver.compiler.definition.type.PinhSetType)) return false;
		// Every name of i1 must appear in i2: {a} in {a, b} is true, {a, c} in {a, b} false, and
		// an empty i1 is in anything.
		for (common.ConsCell l = ((silver.compiler.definition.type.PinhSetType) i1).getChild_inhs(); !l.isNull(); l = l.tail()) {
			if (!nameIn(((silver.compiler.definition.type.PinhSetType) i2).getChild_inhs(), l.head().toString())) return false;
		}
		return true;
	}

	/** The function value behind contextSigDefs and its kin: given the signature (or the bound type variables
	 * of an instance member), the grammar and the location, the definitions the context makes. */
	static common.NodeFactory<common.ConsCell> contextDefs(final common.DecoratedNode context, final boolean sig, final boolean occurs) {
		// Makes a three-argument function value per call around the context node; the context's
		// production, tested at call time, decides which declaration is made.
		return new common.NodeFactory<common.ConsCell>() {
			@Override
			public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The arguments are taken from args unforced and handed straight to the
				// declaration's constructor; per getType they are the signature or bound type
				// variables, a String and a Location.
				final Object ns = args[0], sg = args[1], sl = args[2];
				final common.Node c = context.getNode();
				Object dcl = null;
				// Instance, typeable and subset contexts answer only when occurs is false, the
				// three occurs kinds only when it is true; sig picks the Sig or Inst form of the
				// same declaration.
				if (c instanceof silver.compiler.definition.type.PinstContext && !occurs) {
					final silver.compiler.definition.type.PinstContext i = (silver.compiler.definition.type.PinstContext) c;
					dcl = sig ? new PsigConstraintDcl(false, i.getChild_cls(), i.getChild_t(), ns, sg, sl) : new PinstConstraintDcl(false, i.getChild_cls(), i.getChild_t(), ns, sg, sl);
				} else if (c instanceof silver.compiler.definition.type.PtypeableContext && !occurs) {
					final silver.compiler.definition.type.PtypeableContext i = (silver.compiler.definition.type.PtypeableContext) c;
					dcl = sig ? new PtypeableSigConstraintDcl(false, i.getChild_t(), ns, sg, sl) : new PtypeableInstConstraintDcl(false, i.getChild_t(), ns, sg, sl);
				} else if (c instanceof silver.compiler.definition.type.PinhSubsetContext && !occurs) {
					final silver.compiler.definition.type.PinhSubsetContext i = (silver.compiler.definition.type.PinhSubsetContext) c;
					dcl = sig ? new PinhSubsetSigConstraintDcl(false, i.getChild_i1(), i.getChild_i2(), ns, sg, sl) : new PinhSubsetInstConstraintDcl(false, i.getChild_i1(), i.getChild_i2(), ns, sg, sl);
				} else if (c instanceof silver.compiler.definition.type.PinhOccursContext && occurs) {
					final silver.compiler.definition.type.PinhOccursContext i = (silver.compiler.definition.type.PinhOccursContext) c;
					dcl = sig ? new PoccursSigConstraintDcl(false, i.getChild_attr(), i.getChild_ntty(), i.getChild_atty(), ns, sg, sl) : new PoccursInstConstraintDcl(false, i.getChild_attr(), i.getChild_ntty(), i.getChild_atty(), ns, sg, sl);
				} else if (c instanceof silver.compiler.definition.type.PsynOccursContext && occurs) {
					final silver.compiler.definition.type.PsynOccursContext i = (silver.compiler.definition.type.PsynOccursContext) c;
					dcl = sig ? new PoccursSigConstraintDcl(false, i.getChild_attr(), i.getChild_ntty(), i.getChild_atty(), ns, sg, sl) : new PoccursInstConstraintDcl(false, i.getChild_attr(), i.getChild_ntty(), i.getChild_atty(), ns, sg, sl);
				} else if (c instanceof silver.compiler.definition.type.PannoOccursContext && occurs) {
					final silver.compiler.definition.type.PannoOccursContext i = (silver.compiler.definition.type.PannoOccursContext) c;
					dcl = sig ? new PannoSigConstraintDcl(false, i.getChild_attr(), i.getChild_ntty(), i.getChild_atty(), ns, sg, sl) : new PannoInstConstraintDcl(false, i.getChild_attr(), i.getChild_ntty(), i.getChild_atty(), ns, sg, sl);
				}
				// Any other context kind, or a kind asked for the wrong list, gives the empty
				// list: an instance context asked for contextSigDefs gives
				// [tcInstDef(sigConstraintDcl(...))], but asked for contextSigOccursDefs it gives
				// [].
				if (dcl == null) return common.ConsCell.nil;
				// Occurs declarations go out bare, since their list holds OccursDclInfo; the
				// others are wrapped in a tcInstDef so they fit a list of Def.
				return new common.ConsCell(occurs ? dcl : new PtcInstDef(false, dcl), common.ConsCell.nil);
			}
			@Override
			public final common.TypeRep getType() {
				// The first parameter type follows sig and the result element type follows occurs,
				// matching the two flags.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]),
					sig ? new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature") : new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))),
					new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")),
					new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep(occurs ? "silver:compiler:definition:env:OccursDclInfo" : "silver:compiler:definition:env:Def")));
			}
		};
	}

	/** The signature with all its type variables renamed to fresh ones. */
	static NNamedSignature freshenSignature(final common.DecoratedNode context) {
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		// Every free type variable is paired with a fresh one in one substitution, and the same
		// substitution renames every part, so a variable shared by an input and the output stays
		// shared after freshening.
		final common.ConsCell vars = (common.ConsCell) context.synthesized(silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
		final silver.compiler.definition.type.NSubstitution s = silver.compiler.definition.type.PzipVarsIntoSubstitution.invoke(oc, vars, silver.compiler.definition.type.PfreshTyVars.invoke(oc, vars));
		// Rebuilds one element, keeping its elementName and elementShared and renaming only its
		// typerep.
		final java.util.function.Function<Object, Object> el = x -> {
			final common.DecoratedNode d = ((common.Decorable) x).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			return new PnamedSignatureElement(false, d.synthesized(silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
				silver.compiler.definition.type.PperformRenaming.invoke(oc, d.synthesized(silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), s), d.synthesized(silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement));
		};
		final java.util.ArrayList<Object> ins = new java.util.ArrayList<Object>(), named = new java.util.ArrayList<Object>(), ctxs = new java.util.ArrayList<Object>();
		// Inputs, named inputs and contexts keep their order and are folded back into list
		// nonterminals by the global fold functions.
		for (common.ConsCell l = (common.ConsCell) context.synthesized(silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); !l.isNull(); l = l.tail()) ins.add(el.apply(l.head()));
		for (common.ConsCell l = (common.ConsCell) context.synthesized(silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature); !l.isNull(); l = l.tail()) named.add(el.apply(l.head()));
		for (common.ConsCell l = (common.ConsCell) context.synthesized(silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature); !l.isNull(); l = l.tail()) ctxs.add(silver.compiler.definition.type.PperformContextRenaming.invoke(oc, l.head(), s));
		// Evaluating the thunk yields the one shared factory; it is used for both element lists
		// below.
		final common.NodeFactory<?> foldE = (common.NodeFactory<?>) global_foldNamedSignatureElements.eval();
		// The fullName carries over unchanged, and the output element goes through the same
		// renaming as the inputs.
		return new PnamedSignature(false, context.synthesized(silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature),
			((common.NodeFactory<?>) global_foldContexts.eval()).invoke(oc, new Object[] {common.ConsCell.fromList(ctxs)}, null),
			foldE.invoke(oc, new Object[] {common.ConsCell.fromList(ins)}, null), el.apply(context.synthesized(silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)),
			foldE.invoke(oc, new Object[] {common.ConsCell.fromList(named)}, null));
	}

	/**
	 * Holds the runtime's shared top node under the name context at class scope; inside the
	 * lambdas above, a parameter of the same name shadows it.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
}
