/*
 * Hooks the doc-comment extension into the attribute runtime in three phases: initAllStatics, init
 * and postInit, each guarded by its own flag. Loading the class numbers the extension's attributes
 * by bumping per-nonterminal counters, several of them owned by the core and data grammars' Init
 * classes. init first writes the attribute names into those slots. After the dependencies have run
 * their own init, it installs the equations. postInit then registers each attribute occurrence by
 * name. The equations gather items, errors and config upward as appended lists, pass docEnv,
 * downDocConfig and scopeName downward, and feed a file's gathered config back down to its
 * declarations.
 */
package silver.compiler.extension.doc.core;

/**
 * Start-up of silver:compiler:extension:doc:core: doc comments on declarations, the documentation items they give, and the @config settings.
 */
public class Init {
	/**
	 * There is one flag per phase, each set before the phase calls into other grammars. A call
	 * that comes back here while the phase is still running therefore returns at once instead of
	 * recursing. The flags are private and never reset, so each phase runs at most once per class
	 * load.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	/**
	 * Phase one only fans out to the Init classes of the grammars this one builds on. It fills
	 * none of this grammar's tables.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.data.Init.initAllStatics();
		silver.compiler.extension.doc.core.doclang.Init.initAllStatics();
		// preInit is already true at this point, so this call returns at once.
		initAllStatics();
	}

	/**
	 * Order matters here. The doc slot names go into the other grammars' nonterminal tables first,
	 * then the dependencies run their own init, and only then are equations installed. As a
	 * result, the null checks in initProductionAttributeDefinitions see whatever the dependencies
	 * already put in the shared slots.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.data.Init.init();
		silver.compiler.extension.doc.core.doclang.Init.init();
		// init is already true at this point, so this call returns at once.
		init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Registration comes after every dependency's postInit, so whatever those grammars register
	 * happens before the occurrences below that refer to their nonterminals.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.data.Init.postInit();
		silver.compiler.extension.doc.core.doclang.Init.postInit();
		// This call returns at once, since postInit is already true.
		postInit();
		// Each call tells the runtime that an attribute, given by full name, occurs on a
		// nonterminal under a slot number. The Boolean is true exactly for the inherited
		// attributes docEnv, downDocConfig and scopeName, and false for every synthesized one.
		// This matches the inh or syn counter each slot was drawn from, so a new occurrence must
		// pass the flag that fits its counter.
		common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:body", false, silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem);
		common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:docNames", false, silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem);
		common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:doclang:doEmit", false, silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem);
		common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:stub", false, silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
		common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:undocNames", false, silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem);
		// DocDclInfo gets one synthesized attribute here, scopedName, which is slot 0 of its own
		// counter.
		common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:DocDclInfo", "silver:compiler:extension:doc:core:scopedName", false, silver_compiler_extension_doc_core_scopedName__ON__silver_compiler_extension_doc_core_DocDclInfo);
		// On AGDcl the slot numbers come from the core grammar's counters, so their values depend
		// on how many AGDcl attributes were counted before this class loaded. The name and the
		// slot passed together must belong to the same occurrence.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:doc:core:docErrors", false, silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl);
		// Class members carry docForName and docUnparse on top of the three list attributes that
		// AGDcl has, plus the inherited scopeName. The default docs equation for a class member
		// reads all three.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:docErrors", false, silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:docForName", false, silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:docUnparse", false, silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBodyItem", "silver:compiler:extension:doc:core:scopeName", true, silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem);
		// Instance members get the same eight occurrences as class members, in the same order, on
		// the InstanceBodyItem slots.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docErrors", false, silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docForName", false, silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docUnparse", false, silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:extension:doc:core:scopeName", true, silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem);
		// DataConstructor has the class-member doc attributes except scopeName. Its slots come
		// from the data extension's counters.
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docErrors", false, silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docForName", false, silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docUnparse", false, silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		// The constructor list only synthesizes docs and passes docEnv and downDocConfig down to
		// its elements.
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructors);
		common.RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructors);
		// File synthesizes docs and localDocConfig but no upDocConfig. Its gathered config lives
		// under its own name and is sent back down to its declarations.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:extension:doc:core:localDocConfig", false, silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File);
		// The declaration list carries both docs and upDocConfig, which the file reads from its
		// i_ags child.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:extension:doc:core:upDocConfig", false, silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcls);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcls);
		// File's and Grammar's docEnv are registered after the AGDcls lines. Their slot numbers
		// were already fixed when the class loaded, so this order does not renumber anything.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:File", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_File);
		// Grammar takes part only through docEnv, which consGrammar hands unchanged to its file
		// and to the rest of the grammar list.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:Grammar", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_Grammar);
		// Class and instance bodies synthesize the docs of their members and pass docEnv,
		// downDocConfig and scopeName down the member list.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:ClassBody", "silver:compiler:extension:doc:core:scopeName", true, silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:extension:doc:core:docs", false, silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:extension:doc:core:docEnv", true, silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBody);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:InstanceBody", "silver:compiler:extension:doc:core:scopeName", true, silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBody);
		// AGDcls' downDocConfig is registered apart from its other occurrences. Its slot is still
		// the one drawn on the inh counter right after AGDcls' docEnv.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcls", "silver:compiler:extension:doc:core:downDocConfig", true, silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcls);
	}

	/**
	 * Counters: each slot constant below takes the next free index of its counter, in text order.
	 */
	public static int count_inh__ON__CommentItem = 0;
	/**
	 * This counter starts at 0, and the five CommentItem constants below raise it to 5 as the
	 * class loads. A slot added later takes the next value.
	 */
	public static int count_syn__ON__CommentItem = 0;
	public static int count_inh__ON__DocDclInfo = 0;
	public static int count_syn__ON__DocDclInfo = 0;
	public static int count_inh__ON__DocConfigSetting = 0;
	public static int count_syn__ON__DocConfigSetting = 0;
	/**
	 * The count_local counters number the locals of one production each, apart from the
	 * nonterminal counters, so two productions can both have a local in slot 0.
	 */
	public static int count_local__ON__silver_compiler_extension_doc_core_dclCommentItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_standaloneDclCommentItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_undocumentedItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_docDclInfo = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_titleConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarTitleConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_weightConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarWeightConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_splitConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_fileSplitConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_tocConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_fileNoDocsConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarNoDocsConfig = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedConsDataConstructor = 0;
	public static int count_local__ON__silver_compiler_extension_doc_core_formatFile = 0;

	/**
	 * With the counter at 0 when the class loads, body gets 0, docNames 1, doEmit 2, stub 3 and
	 * undocNames 4. Reordering these lines renumbers the slots. Every table written below follows
	 * the new numbers, since all uses go through these constants.
	 */
	public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	/**
	 * scopedName takes slot 0 of DocDclInfo's syn counter and leaves it at 1.
	 */
	public static final int silver_compiler_extension_doc_core_scopedName__ON__silver_compiler_extension_doc_core_DocDclInfo = count_syn__ON__DocDclInfo++;
	/**
	 * Slots on AGDcl are drawn from the core grammar's public counter. If it stands at n when this
	 * class loads, docs gets n, docErrors n+1 and upDocConfig n+2, and the counter is left at n+3
	 * for the next class that draws from it.
	 */
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	/**
	 * Inherited attributes use a separate inh counter, so docEnv and downDocConfig may share
	 * numbers with synthesized slots on the same nonterminal. The counter a slot came from decides
	 * whether it indexes occurs_syn or occurs_inh.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_inh__ON__AGDcl++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_inh__ON__AGDcl++;
	/**
	 * ClassBodyItem draws five synthesized slots in a row. If its counter is at m, the order docs,
	 * docErrors, upDocConfig, docForName, docUnparse gives docForName m+3 and docUnparse m+4.
	 */
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_syn__ON__ClassBodyItem++;
	/**
	 * scopeName is drawn last, so on ClassBodyItem its inh slot is two past docEnv's.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_inh__ON__ClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem = silver.compiler.definition.core.Init.count_inh__ON__ClassBodyItem++;
	/**
	 * Instance members repeat the class-member layout on their own counters, so the two kinds can
	 * have different numbers for the same attribute.
	 */
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_syn__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_inh__ON__InstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem = silver.compiler.definition.core.Init.count_inh__ON__InstanceBodyItem++;
	/**
	 * Constructor slots come from the data extension's counters, because DataConstructor's tables
	 * belong to that grammar.
	 */
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++;
	/**
	 * The constructor list draws one synthesized slot, docs, and two inherited ones.
	 */
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors = silver.compiler.extension.data.Init.count_syn__ON__DataConstructors++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructors = silver.compiler.extension.data.Init.count_inh__ON__DataConstructors++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructors = silver.compiler.extension.data.Init.count_inh__ON__DataConstructors++;
	/**
	 * File's synthesized slots are drawn here, but its inherited docEnv is drawn further down,
	 * after AGDcls. The two counters are independent, so this interleaving changes no number.
	 */
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_syn__ON__File++;
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_syn__ON__AGDcls++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_inh__ON__AGDcls++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcls = silver.compiler.definition.core.Init.count_inh__ON__AGDcls++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_File = silver.compiler.definition.core.Init.count_inh__ON__File++;
	/**
	 * Grammar's only doc slot is docEnv on its inh counter.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_Grammar = silver.compiler.definition.core.Init.count_inh__ON__Grammar++;
	/**
	 * Class and instance bodies each draw docs on the syn counter and three inherited slots, in
	 * the order docEnv, downDocConfig, scopeName.
	 */
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBody = silver.compiler.definition.core.Init.count_syn__ON__ClassBody++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBody = silver.compiler.definition.core.Init.count_inh__ON__ClassBody++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBody = silver.compiler.definition.core.Init.count_inh__ON__ClassBody++;
	public static final int silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBody = silver.compiler.definition.core.Init.count_inh__ON__ClassBody++;
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBody = silver.compiler.definition.core.Init.count_syn__ON__InstanceBody++;
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBody = silver.compiler.definition.core.Init.count_inh__ON__InstanceBody++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBody = silver.compiler.definition.core.Init.count_inh__ON__InstanceBody++;
	public static final int silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBody = silver.compiler.definition.core.Init.count_inh__ON__InstanceBody++;
	/**
	 * documentedConstructor's locals take 0, 1 and 2 in the order parsed, realDclDocs,
	 * isDoubleComment, all from that production's own counter.
	 */
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	/**
	 * standaloneCommentAGDcl has one local here, parsed, in slot 0 of its counter.
	 */
	public static final int silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl = count_local__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl++;
	/**
	 * formatFile's locals realDocs, stubDocs and nonStubDocs get 0, 1 and 2. The equations further
	 * down compute the last two from realDocs, not from the raw comment list.
	 */
	public static final int silver_compiler_extension_doc_core_RootSpec_sv_66_8_realDocs__ON__silver_compiler_extension_doc_core_formatFile = count_local__ON__silver_compiler_extension_doc_core_formatFile++;
	public static final int silver_compiler_extension_doc_core_RootSpec_sv_67_8_stubDocs__ON__silver_compiler_extension_doc_core_formatFile = count_local__ON__silver_compiler_extension_doc_core_formatFile++;
	public static final int silver_compiler_extension_doc_core_RootSpec_sv_68_8_nonStubDocs__ON__silver_compiler_extension_doc_core_formatFile = count_local__ON__silver_compiler_extension_doc_core_formatFile++;
	/**
	 * The instance-member locals are numbered 0 to 2 in the same parsed, realDclDocs,
	 * isDoubleComment order as the class-member ones below, each from its own production's
	 * counter.
	 */
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem++;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem++;

	/**
	 * Inside the lambdas below, the parameter named context shadows this field, so each equation
	 * works on the node it is handed rather than on this top node.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * Fills synthesized, inherited and local tables, not only inherited ones. Every slot receives
	 * the attribute's full name. For each parsed local, it also adds a table sized for
	 * NDclComment's inherited attributes and a decorable mark.
	 */
	private static void setupInheritedAttributes() {
		// Each write stores the attribute's full name at its slot, so slot and name must be the
		// matching pair from the constants above. A mismatch would label one attribute with
		// another's name.
		NCommentItem.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:body";
		NCommentItem.occurs_syn[silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:docNames";
		NCommentItem.occurs_syn[silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:doclang:doEmit";
		NCommentItem.occurs_syn[silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:stub";
		NCommentItem.occurs_syn[silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:undocNames";
		// DocDclInfo's table gets scopedName at slot 0.
		NDocDclInfo.occurs_syn[silver_compiler_extension_doc_core_scopedName__ON__silver_compiler_extension_doc_core_DocDclInfo] = "silver:compiler:extension:doc:core:scopedName";
		// These arrays belong to nonterminals of other grammars. Writing into them here records
		// the doc attributes on AGDcl, ClassBodyItem and the rest without those grammars declaring
		// them.
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:doc:core:upDocConfig";
		// Inherited names go into occurs_inh under the inh slots. The same number in occurs_syn
		// may already name a different attribute.
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:doc:core:downDocConfig";
		// Class members get five synthesized names and, from the inherited table further down,
		// three inherited ones.
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:upDocConfig";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docForName";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docUnparse";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:scopeName";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:upDocConfig";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docForName";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_syn[silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docUnparse";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.definition.core.NInstanceBodyItem.occurs_inh[silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem] = "silver:compiler:extension:doc:core:scopeName";
		// Constructor names go into the data extension's NDataConstructor tables under that
		// grammar's slot numbers.
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:upDocConfig";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docForName";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docUnparse";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:downDocConfig";
		// The constructor list records one synthesized and two inherited names.
		silver.compiler.extension.data.NDataConstructors.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.extension.data.NDataConstructors.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.extension.data.NDataConstructors.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:doc:core:downDocConfig";
		// File records docs and localDocConfig here. Its inherited docEnv is named a few lines
		// further down, under its own inh slot.
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NFile.occurs_syn[silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File] = "silver:compiler:extension:doc:core:localDocConfig";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NAGDcls.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:extension:doc:core:upDocConfig";
		silver.compiler.definition.core.NAGDcls.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NAGDcls.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcls] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.definition.core.NFile.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_File] = "silver:compiler:extension:doc:core:docEnv";
		// Grammar records only docEnv, in its inherited table.
		silver.compiler.definition.core.NGrammar.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_Grammar] = "silver:compiler:extension:doc:core:docEnv";
		// Class and instance bodies record docs plus three inherited names each.
		silver.compiler.definition.core.NClassBody.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NClassBody.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NClassBody.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.definition.core.NClassBody.occurs_inh[silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBody] = "silver:compiler:extension:doc:core:scopeName";
		silver.compiler.definition.core.NInstanceBody.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.definition.core.NInstanceBody.occurs_inh[silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBody] = "silver:compiler:extension:doc:core:scopeName";
		// parsed is given a Lazy array with one entry per NDclComment inherited attribute, to hold
		// the production's equations for the decorated local. realDclDocs and isDoubleComment get
		// names only.
		PdocumentedConstructor.localInheritedAttributes[silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:51:8:parsed";
		// localDecorable marks parsed as a tree this production decorates itself. The plain locals
		// that follow are left unmarked.
		PdocumentedConstructor.localDecorable[silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = true;
		PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:63:8:realDclDocs";
		PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:64:8:isDoubleComment";
		// The standalone comment's only local gets the same inherited table, name and decorable
		// mark.
		PstandaloneCommentAGDcl.localInheritedAttributes[silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl] = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		PstandaloneCommentAGDcl.occurs_local[silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl] = "silver:compiler:extension:doc:core:standaloneCommentAGDcl:local:silver:compiler:extension:doc:core:DocumentedAGDcl_sv:96:10:parsed";
		PstandaloneCommentAGDcl.localDecorable[silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl] = true;
		// formatFile's three locals are plain lists: named only, with no inherited table and no
		// decorable mark. commentItems decorates each element of them itself.
		PformatFile.occurs_local[silver_compiler_extension_doc_core_RootSpec_sv_66_8_realDocs__ON__silver_compiler_extension_doc_core_formatFile] = "silver:compiler:extension:doc:core:formatFile:local:silver:compiler:extension:doc:core:RootSpec_sv:66:8:realDocs";
		PformatFile.occurs_local[silver_compiler_extension_doc_core_RootSpec_sv_67_8_stubDocs__ON__silver_compiler_extension_doc_core_formatFile] = "silver:compiler:extension:doc:core:formatFile:local:silver:compiler:extension:doc:core:RootSpec_sv:67:8:stubDocs";
		PformatFile.occurs_local[silver_compiler_extension_doc_core_RootSpec_sv_68_8_nonStubDocs__ON__silver_compiler_extension_doc_core_formatFile] = "silver:compiler:extension:doc:core:formatFile:local:silver:compiler:extension:doc:core:RootSpec_sv:68:8:nonStubDocs";
		// The instance-member and class-member productions repeat the constructor layout. parsed
		// is decorable with an NDclComment-sized inherited table, and realDclDocs and
		// isDoubleComment are only named.
		PdocumentedInstanceBodyItem.localInheritedAttributes[silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		PdocumentedInstanceBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = "silver:compiler:extension:doc:core:documentedInstanceBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:144:8:parsed";
		PdocumentedInstanceBodyItem.localDecorable[silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = true;
		PdocumentedInstanceBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = "silver:compiler:extension:doc:core:documentedInstanceBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:156:8:realDclDocs";
		PdocumentedInstanceBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = "silver:compiler:extension:doc:core:documentedInstanceBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:157:8:isDoubleComment";
		PdocumentedClassBodyItem.localInheritedAttributes[silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		PdocumentedClassBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = "silver:compiler:extension:doc:core:documentedClassBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:65:8:parsed";
		PdocumentedClassBodyItem.localDecorable[silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = true;
		PdocumentedClassBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = "silver:compiler:extension:doc:core:documentedClassBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:77:8:realDclDocs";
		PdocumentedClassBodyItem.occurs_local[silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = "silver:compiler:extension:doc:core:documentedClassBodyItem:local:silver:compiler:extension:doc:core:TypeClassDcls_sv:78:8:isDoubleComment";
	}

	/**
	 * Registers this grammar's two terminals and three nonterminals. For each production, it runs
	 * the production's own setup and then registers it. Last, it installs the doc equations on
	 * productions of the core and data grammars and on this grammar's documented ones. Some slots
	 * may already hold a collection from a production's setup or a dependency's init, so
	 * collections found there are reused.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TAtSign_t.terminalton);
		common.RTTIManager.registerTerminal(TDocComment_t.terminalton);
		common.RTTIManager.registerNonterminal(NCommentItem.nonterminalton);
		common.RTTIManager.registerNonterminal(NDocDclInfo.nonterminalton);
		common.RTTIManager.registerNonterminal(NDocConfigSetting.nonterminalton);
		// Each production's own setup runs before its registration, so the prodleton is registered
		// with its tables already filled. The documented productions are set up here, before the
		// extension equations further down, which mostly fill only what is still empty.
		PdclCommentItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdclCommentItem.prodleton);
		PstandaloneDclCommentItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstandaloneDclCommentItem.prodleton);
		PundocumentedItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PundocumentedItem.prodleton);
		PdocDclInfo.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdocDclInfo.prodleton);
		PtitleConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtitleConfig.prodleton);
		PgrammarTitleConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PgrammarTitleConfig.prodleton);
		PweightConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PweightConfig.prodleton);
		PgrammarWeightConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PgrammarWeightConfig.prodleton);
		PsplitConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PsplitConfig.prodleton);
		PfileSplitConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfileSplitConfig.prodleton);
		PtocConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtocConfig.prodleton);
		PfileNoDocsConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PfileNoDocsConfig.prodleton);
		PgrammarNoDocsConfig.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PgrammarNoDocsConfig.prodleton);
		PstandaloneCommentAGDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PstandaloneCommentAGDcl.prodleton);
		PdocumentedClassBodyItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdocumentedClassBodyItem.prodleton);
		PdocumentedInstanceBodyItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdocumentedInstanceBodyItem.prodleton);
		PdocumentedConstructor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdocumentedConstructor.prodleton);
		PdocumentedConsDataConstructor.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PdocumentedConsDataConstructor.prodleton);
		// A declaration without a doc comment has no docs, no doc errors and no config of its own.
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// With empty error and config defaults, the appending equations further down can join any
		// two declarations, documented or not, without a special case.
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		silver.compiler.definition.core.NAGDcl.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// A class member without a doc comment is an undocumented item named within its class.
		silver.compiler.definition.core.NClassBodyItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> new common.ConsCell(new PundocumentedItem(false,
			new common.Thunk<Object>(() -> new common.StringCatter(context.inherited(Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem) + "." + context.synthesized(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem))),
			new common.Thunk<Object>(() -> context.synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem)),
			context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem)), common.ConsCell.nil);
		// The docs default just above yields one undocumented item named scope dot member; for
		// example, scopeName Eq and docForName eq give Eq.eq. Errors and config default to empty.
		silver.compiler.definition.core.NClassBodyItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		silver.compiler.definition.core.NClassBodyItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// Unlike a class member, an instance member whose production sets no docs contributes no
		// item at all. An instance body whose members set none therefore documents nothing.
		silver.compiler.definition.core.NInstanceBodyItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		silver.compiler.definition.core.NInstanceBodyItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		silver.compiler.definition.core.NInstanceBodyItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// A constructor without a doc comment is an undocumented item, in the grammar of the
		// declaration it translates to.
		silver.compiler.extension.data.NDataConstructor.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = (final common.DecoratedNode context) -> new common.ConsCell(new PundocumentedItem(false,
			new common.Thunk<Object>(() -> context.synthesized(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor)),
			new common.Thunk<Object>(() -> context.synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor)),
			new common.Thunk<Object>(() -> context.translation(silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl))), common.ConsCell.nil);
		// The grammar in the constructor's default item above is read as grammarName on the
		// decorated ctorDcls translation, not from the constructor node itself.
		silver.compiler.extension.data.NDataConstructor.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		silver.compiler.extension.data.NDataConstructor.defaultSynthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// What a documented item documents: the name it declares and the item as written.
		silver.compiler.definition.core.PclassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		// For a plain class member, docForName is the Name at child 0 and docUnparse is the
		// member's own unparse.
		silver.compiler.definition.core.PclassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem);
		// The constraint and default forms of a class member read the same child 0 Name and the
		// same unparse, so all four class-member productions name their members alike.
		silver.compiler.definition.core.PconstraintClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		silver.compiler.definition.core.PconstraintClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem);
		silver.compiler.definition.core.PdefaultClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		silver.compiler.definition.core.PdefaultClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem);
		silver.compiler.definition.core.PdefaultConstraintClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		silver.compiler.definition.core.PdefaultConstraintClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem] = (final common.DecoratedNode context) -> context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem);
		// Here child 0 is a QName, and slots are counted per nonterminal, so its name must be read
		// through the QName slot rather than the Name one.
		silver.compiler.definition.core.PinstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		silver.compiler.definition.core.PinstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem] = (final common.DecoratedNode context) -> context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem);
		// A constructor's name is the Name at child 0 and its text is its own unparse. The default
		// docs combine these with the grammar of its translation.
		silver.compiler.extension.data.PdataConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		silver.compiler.extension.data.PdataConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor] = (final common.DecoratedNode context) -> context.synthesized(silver.compiler.extension.data.Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor);
		// A documented item adds the errors and config of its comment to those of the item it
		// forwards to.
		if (PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] == null) PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl);
		// The base is the forwarded-to declaration's own docErrors, so every error of what it
		// forwards to comes first and any pieces follow. A base already present is left as it is.
		if (((common.CollectionAttribute) PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl]).getBase() == null) ((common.CollectionAttribute) PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl));
		// upDocConfig is built the same way: the forward's config first, then any pieces added for
		// this production.
		if (PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] == null) PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl);
		if (((common.CollectionAttribute) PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl]).getBase() == null) ((common.CollectionAttribute) PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl));
		// The documented class member reuses the same pair of checks for both attributes, on
		// ClassBodyItem's slots.
		if (PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] == null) PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		if (((common.CollectionAttribute) PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).getBase() == null) ((common.CollectionAttribute) PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem));
		if (PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] == null) PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
		if (((common.CollectionAttribute) PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem]).getBase() == null) ((common.CollectionAttribute) PdocumentedClassBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem));
		// The instance-member version uses InstanceBodyItem's slots. A base set on the wrong
		// nonterminal's slot would read another attribute.
		if (PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		if (((common.CollectionAttribute) PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).getBase() == null) ((common.CollectionAttribute) PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem));
		if (PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] == null) PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		if (((common.CollectionAttribute) PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem]).getBase() == null) ((common.CollectionAttribute) PdocumentedInstanceBodyItem.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem));
		// The constructor version takes its slots from the data extension's DataConstructor
		// counters, not the AGDcl ones used for the standalone comment.
		if (PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		if (((common.CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).getBase() == null) ((common.CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor));
		if (PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] == null) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		if (((common.CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor]).getBase() == null) ((common.CollectionAttribute) PdocumentedConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor]).setBase((final common.DecoratedNode context) -> context.forward().synthesized(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor));

		// A file's items are those of its declarations in order; the config of its comments is the
		// file's, and is what its declarations see, with the names of its grammar to link to.
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_File] = (final common.DecoratedNode context) -> context.childDecorated(silver.compiler.definition.core.PfileRoot.i_ags).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcls);
		// localDocConfig is the whole config passed up by the file's declaration list.
		silver.compiler.definition.core.PfileRoot.synthesizedAttributes[Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File] = (final common.DecoratedNode context) -> context.childDecorated(silver.compiler.definition.core.PfileRoot.i_ags).synthesized(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcls);
		// The file's gathered config is fed back as downDocConfig of that same declaration list.
		// Config given in one comment therefore reaches every declaration of the file, including
		// those written before the comment.
		silver.compiler.definition.core.PfileRoot.childInheritedAttributes[silver.compiler.definition.core.PfileRoot.i_ags][Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> context.synthesized(Init.silver_compiler_extension_doc_core_localDocConfig__ON__silver_compiler_definition_core_File);
		// docEnv passes from File to its declaration list unchanged.
		silver.compiler.definition.core.PfileRoot.childInheritedAttributes[silver.compiler.definition.core.PfileRoot.i_ags][Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_File);
		// consGrammar gives the same docEnv to its file (child 0) and to the rest of the grammar
		// (child 1), so every file in the grammar sees one environment.
		silver.compiler.definition.core.PconsGrammar.childInheritedAttributes[0][Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_File] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_Grammar);
		silver.compiler.definition.core.PconsGrammar.childInheritedAttributes[1][Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_Grammar] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_Grammar);
		// The head's items come first and the tail's are passed lazily, so the rest of the list is
		// only evaluated when a reader goes past the head's items. For declarations a then b, the
		// result is a's items followed by b's.
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcls));
		// Config is gathered in the same order as docs, head first.
		silver.compiler.definition.core.PconsAGDcls.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcls));
		// Both children of a cons get the parent's docEnv and downDocConfig unchanged, so every
		// declaration sees the values set at the file.
		silver.compiler.definition.core.PconsAGDcls.childInheritedAttributes[0][Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcls);
		silver.compiler.definition.core.PconsAGDcls.childInheritedAttributes[0][Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcls);
		silver.compiler.definition.core.PconsAGDcls.childInheritedAttributes[1][Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcls);
		silver.compiler.definition.core.PconsAGDcls.childInheritedAttributes[1][Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcls);
		// The empty list ends both the docs list and the config list with nil.
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		silver.compiler.definition.core.PnilAGDcls.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcls] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// Two declarations joined into one keep the items, config and errors of both.
		for (final int i : new int[] {Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl, Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl}) {
			silver.compiler.definition.core.PappendAGDcl.childInheritedAttributes[0][i] = (final common.DecoratedNode context) -> context.inherited(i);
			silver.compiler.definition.core.PappendAGDcl.childInheritedAttributes[1][i] = (final common.DecoratedNode context) -> context.inherited(i);
		}
		// The joined declaration's docs are a collection whose base is the first half's items
		// followed by the second half's. Unlike the checks above, the base is set unconditionally,
		// so it replaces any base installed earlier.
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl)));
		// upDocConfig is joined the same way, first half first, again setting the base
		// unconditionally.
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] == null) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl)));
		// docErrors follows the same pattern, so the errors of both halves survive the join.
		if (silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] == null) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) silver.compiler.definition.core.PappendAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl)));
		// The page of a file shows the items to emit: those written out in full, then the stubs
		// of the undocumented ones.
		PformatFile.localAttributes[Init.silver_compiler_extension_doc_core_RootSpec_sv_66_8_realDocs__ON__silver_compiler_extension_doc_core_formatFile] = (final common.DecoratedNode context) -> commentItems(context, (common.ConsCell) context.childAsIs(PformatFile.i_comments), Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem, true);
		// stubDocs filters realDocs, not the raw comments. For comments a (doEmit true, stub
		// false), b (doEmit false) and c (doEmit true, stub true), realDocs is [a, c] and stubDocs
		// is [c].
		PformatFile.localAttributes[Init.silver_compiler_extension_doc_core_RootSpec_sv_67_8_stubDocs__ON__silver_compiler_extension_doc_core_formatFile] = (final common.DecoratedNode context) -> commentItems(context, (common.ConsCell) context.localAsIs(Init.silver_compiler_extension_doc_core_RootSpec_sv_66_8_realDocs__ON__silver_compiler_extension_doc_core_formatFile), Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem, true);
		// nonStubDocs keeps the realDocs items whose stub is false, [a] in the example above. Each
		// item of realDocs lands in exactly one of the two lists.
		PformatFile.localAttributes[Init.silver_compiler_extension_doc_core_RootSpec_sv_68_8_nonStubDocs__ON__silver_compiler_extension_doc_core_formatFile] = (final common.DecoratedNode context) -> commentItems(context, (common.ConsCell) context.localAsIs(Init.silver_compiler_extension_doc_core_RootSpec_sv_66_8_realDocs__ON__silver_compiler_extension_doc_core_formatFile), Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem, false);
		// The members of a class or instance body: their items in order, and the names and config
		// they are documented with.
		silver.compiler.definition.core.PconsClassBody.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBody] = (final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBody));
		// The empty class body ends the list with nil.
		silver.compiler.definition.core.PnilClassBody.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBody] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// Each pair is {member slot, body slot}. The head member receives the parent body's value
		// in the member's slot, and the tail body receives it in the body's slot. A member at any
		// depth thus sees the docEnv, config and scopeName given to the whole body. Swapping a
		// pair would write into the wrong nonterminal's slot.
		for (final int[] i : new int[][] {{Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem, Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBody}, {Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem, Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBody}, {Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem, Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBody}}) {
			silver.compiler.definition.core.PconsClassBody.childInheritedAttributes[0][i[0]] = (final common.DecoratedNode context) -> context.inherited(i[1]);
			silver.compiler.definition.core.PconsClassBody.childInheritedAttributes[1][i[1]] = (final common.DecoratedNode context) -> context.inherited(i[1]);
		}
		// Instance bodies gather member docs the same way, with the empty body giving nil.
		silver.compiler.definition.core.PconsInstanceBody.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBody] = (final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBody));
		silver.compiler.definition.core.PnilInstanceBody.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBody] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// These are the same copy rules for instance bodies, using the instance member and body
		// slots.
		for (final int[] i : new int[][] {{Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem, Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBody}, {Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem, Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBody}, {Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem, Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBody}}) {
			silver.compiler.definition.core.PconsInstanceBody.childInheritedAttributes[0][i[0]] = (final common.DecoratedNode context) -> context.inherited(i[1]);
			silver.compiler.definition.core.PconsInstanceBody.childInheritedAttributes[1][i[1]] = (final common.DecoratedNode context) -> context.inherited(i[1]);
		}
		// A class is documented as an undocumented item of its own, then its members, named within
		// the class; the members of an instance are named within the instance's class and type.
		if (silver.compiler.definition.core.PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) silver.compiler.definition.core.PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) silver.compiler.definition.core.PtypeClassDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> new common.ConsCell(new PundocumentedItem(false,
			new common.Thunk<Object>(() -> context.childDecorated(silver.compiler.definition.core.PtypeClassDcl.i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)),
			new common.Thunk<Object>(() -> new common.StringCatter("class " + context.childDecorated(silver.compiler.definition.core.PtypeClassDcl.i_id).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType) + " " + context.childDecorated(silver.compiler.definition.core.PtypeClassDcl.i_var).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr))),
			context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PtypeClassDcl.i_body, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBody)));
		// The class body's scopeName is the class's own name. For class Eq a with member eq, the
		// class item reads "class Eq a" and the member's default item is named Eq.eq.
		silver.compiler.definition.core.PtypeClassDcl.childInheritedAttributes[silver.compiler.definition.core.PtypeClassDcl.i_body][Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBody] = (final common.DecoratedNode context) -> context.childDecorated(silver.compiler.definition.core.PtypeClassDcl.i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType);
		// An instance adds no item of its own: the base of its docs is just its body's docs.
		if (silver.compiler.definition.core.PinstanceDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) silver.compiler.definition.core.PinstanceDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute) silver.compiler.definition.core.PinstanceDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> context.childDecorated(silver.compiler.definition.core.PinstanceDcl.i_body).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBody));
		// Members of an instance are scoped by class name plus the unparsed type in parentheses.
		// Class Eq with type Integer gives the scope Eq(Integer).
		silver.compiler.definition.core.PinstanceDcl.childInheritedAttributes[silver.compiler.definition.core.PinstanceDcl.i_body][Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBody] = (final common.DecoratedNode context) -> new common.StringCatter(context.childDecorated(silver.compiler.definition.core.PinstanceDcl.i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType) + "(" + context.childDecorated(silver.compiler.definition.core.PinstanceDcl.i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + ")");
		// Each triple is {AGDcl slot, ClassBody slot, InstanceBody slot}. The body of a class or
		// an instance receives the declaration's value for the matching slot.
		for (final int[] i : new int[][] {{Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl, Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBody, Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBody}, {Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl, Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBody, Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBody}}) {
			silver.compiler.definition.core.PtypeClassDcl.childInheritedAttributes[silver.compiler.definition.core.PtypeClassDcl.i_body][i[1]] = (final common.DecoratedNode context) -> context.inherited(i[0]);
			silver.compiler.definition.core.PinstanceDcl.childInheritedAttributes[silver.compiler.definition.core.PinstanceDcl.i_body][i[2]] = (final common.DecoratedNode context) -> context.inherited(i[0]);
		}
		// A data declaration is documented as its nonterminal, then its constructors in order, which
		// see the declaration's doc environment and config.
		for (final common.Lazy[][] p : new common.Lazy[][][] {{silver.compiler.extension.data.PdataDcl.synthesizedAttributes, silver.compiler.extension.data.PdataDcl.childInheritedAttributes[silver.compiler.extension.data.PdataDcl.i_ctors]}, {silver.compiler.extension.data.PdataDclWith.synthesizedAttributes, silver.compiler.extension.data.PdataDclWith.childInheritedAttributes[silver.compiler.extension.data.PdataDclWith.i_ctors]}}) {
			// p pairs a production's synthesized table with the inherited table of its constructor
			// child, so the same equations are installed on both data declaration forms. A
			// collection already in the docs slot is reused, and its base is replaced.
			if (p[0][Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) p[0][Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
			((common.CollectionAttribute) p[0][Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl]).setBase((final common.DecoratedNode context) -> common.AppendCell.append(context.forward().childDecorated(0).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(silver.compiler.extension.data.PdataDcl.i_ctors, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors)));
			// The constructor list receives the declaration's docEnv and downDocConfig unchanged.
			p[1][Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructors] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl);
			p[1][Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructors] = (final common.DecoratedNode context) -> context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl);
		}
		// A constructor list's docs are the head's items followed lazily by the tail's. With
		// constructors A and B, the declaration's docs are the items of its forward's first child,
		// then A's, then B's.
		silver.compiler.extension.data.PconsDataConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors] = (final common.DecoratedNode context) -> common.AppendCell.append(context.childDecorated(silver.compiler.extension.data.PconsDataConstructor.i_h).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor), context.childDecoratedSynthesizedLazy(silver.compiler.extension.data.PconsDataConstructor.i_t, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors));
		// A one-element list gives its head's items alone, and the empty list gives nil.
		silver.compiler.extension.data.PoneDataConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors] = (final common.DecoratedNode context) -> context.childDecorated(silver.compiler.extension.data.PoneDataConstructor.i_h).synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		silver.compiler.extension.data.PnilDataConstructor.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructors] = (final common.DecoratedNode context) -> common.ConsCell.nil;
		// Each pair is {constructor slot, list slot}. The head of a cons and the single head of a
		// one-element list take the list's value in the constructor slot, and the tail takes it in
		// the list slot.
		for (final int[] i : new int[][] {{Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructors}, {Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructors}}) {
			silver.compiler.extension.data.PconsDataConstructor.childInheritedAttributes[silver.compiler.extension.data.PconsDataConstructor.i_h][i[0]] = (final common.DecoratedNode context) -> context.inherited(i[1]);
			silver.compiler.extension.data.PconsDataConstructor.childInheritedAttributes[silver.compiler.extension.data.PconsDataConstructor.i_t][i[1]] = (final common.DecoratedNode context) -> context.inherited(i[1]);
			silver.compiler.extension.data.PoneDataConstructor.childInheritedAttributes[silver.compiler.extension.data.PoneDataConstructor.i_h][i[0]] = (final common.DecoratedNode context) -> context.inherited(i[1]);
		}
		// A declaration written without a doc comment gives one undocumented item: its name, the
		// declaration up to its body, and its grammar.
		undocumented(silver.compiler.definition.core.PnonterminalDcl.synthesizedAttributes, silver.compiler.definition.core.PnonterminalDcl.i_id, null);
		// The three attribute declaration forms and annotations name themselves through child i_a.
		// undocumented picks the QName or Name slot by the child's node at evaluation time.
		undocumented(silver.compiler.definition.core.PattributeDclInh.synthesizedAttributes, silver.compiler.definition.core.PattributeDclInh.i_a, null);
		undocumented(silver.compiler.definition.core.PattributeDclSyn.synthesizedAttributes, silver.compiler.definition.core.PattributeDclSyn.i_a, null);
		undocumented(silver.compiler.definition.core.PattributeDclTrans.synthesizedAttributes, silver.compiler.definition.core.PattributeDclTrans.i_a, null);
		undocumented(silver.compiler.definition.core.PannotationDcl.synthesizedAttributes, silver.compiler.definition.core.PannotationDcl.i_a, null);
		undocumented(silver.compiler.definition.core.PglobalValueDclConcrete.synthesizedAttributes, silver.compiler.definition.core.PglobalValueDclConcrete.i_id, null);
		undocumented(silver.compiler.definition.core.PglobalValueDclConcreteNoCL.synthesizedAttributes, silver.compiler.definition.core.PglobalValueDclConcreteNoCL.i_id, null);
		undocumented(silver.compiler.definition.core.PdispatchSigDcl.synthesizedAttributes, silver.compiler.definition.core.PdispatchSigDcl.i_id, null);
		// Productions and functions get their own text instead of the full unparse. The trim drops
		// the trailing space, so an empty signature unparse turns "abstract production p " into
		// "abstract production p".
		undocumented(silver.compiler.definition.core.PproductionDcl.synthesizedAttributes, silver.compiler.definition.core.PproductionDcl.i_id, (final common.DecoratedNode context) -> new common.StringCatter(("abstract production " + context.childDecorated(silver.compiler.definition.core.PproductionDcl.i_id).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name) + " " + context.childDecorated(silver.compiler.definition.core.PproductionDcl.i_ns).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionSignature)).trim()));
		// Functions use the same shape with "function" and the function signature's unparse.
		undocumented(silver.compiler.definition.core.PfunctionDcl.synthesizedAttributes, silver.compiler.definition.core.PfunctionDcl.i_id, (final common.DecoratedNode context) -> new common.StringCatter(("function " + context.childDecorated(silver.compiler.definition.core.PfunctionDcl.i_id).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name) + " " + context.childDecorated(silver.compiler.definition.core.PfunctionDcl.i_ns).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature)).trim()));
	}

	/**
	 * The items of a list whose Boolean attribute attr is value.
	 */
	private static common.ConsCell commentItems(final common.DecoratedNode context, final common.ConsCell items, final int attr, final boolean value) {
		// Matches are collected in a Java list in input order and turned into a cons list at the
		// end. The result is built eagerly and the whole input is walked in one call.
		final java.util.ArrayList<Object> kept = new java.util.ArrayList<Object>();
		// The loop walks cell by cell until the nil cell, forcing each head as it goes.
		for (common.ConsCell l = items; !l.nil(); l = l.tail()) {
			// Each head is decorated afresh, with context as parent and null for its inherited
			// attributes, then attr is read and cast to Boolean. The undecorated head is what gets
			// kept, so callers get back the items they passed in. An attr whose value is not a
			// Boolean makes the cast throw.
			if (((Boolean) ((common.Decorable) l.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(attr)).booleanValue() == value) kept.add(l.head());
		}
		// Order is kept. For items [a, b, c] where attr is true on a and c, and value is true, the
		// result is [a, c].
		return common.ConsCell.fromList(kept);
	}

	/**
	 * Gives the declarations of a production the base docs of an undocumented declaration: the
	 * name of child nameChild, docUnparse (the declaration's unparse when null) and the grammar.
	 */
	private static void undocumented(final common.Lazy[] synthesizedAttributes, final int nameChild, final common.Lazy docUnparse) {
		// docs is the AGDcl slot. Every table passed in here is indexed by it, so the tables given
		// must be those of AGDcl productions.
		final int docs = Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl;
		// A collection already in the slot is reused, and only its base is replaced. The base is
		// one lazy item. Its name is read with the QName slot when the child's node is an NQName
		// and with the Name slot otherwise. Its text is the given docUnparse or else the
		// declaration's unparse. Its grammar is the inherited grammarName.
		if (synthesizedAttributes[docs] == null) synthesizedAttributes[docs] = new CAdocs(docs);
		((common.CollectionAttribute) synthesizedAttributes[docs]).setBase((final common.DecoratedNode context) -> new common.ConsCell(new PundocumentedItem(false,
			new common.Thunk<Object>(() -> context.childDecorated(nameChild).synthesized(context.childDecorated(nameChild).getNode() instanceof silver.compiler.definition.core.NQName ? silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName : silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)),
			new common.Thunk<Object>(() -> docUnparse != null ? docUnparse.eval(context) : context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl)),
			context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), common.ConsCell.nil));
	}
}
