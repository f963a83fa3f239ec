/*
 * Assigns slot indices to the nanopass grammar's attributes and locals, then fills the runtime's
 * tables with names, equations and occurrence registrations that use those indices. Static
 * initialization hands out each index by post-incrementing a per-nonterminal counter, and some of
 * those counters belong to other grammars' Init classes. initAllStatics, init and postInit each
 * run at most once behind their own flag, and each visits the same phase of ten imported grammars
 * in one fixed order. init writes the slot names, runs the dependencies, then installs default,
 * collection and inherited-copy equations as Lazy objects. postInit registers which attribute
 * occurs on which nonterminal, with a flag marking the inherited ones.
 */
package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Sets up the nanopass grammar: grammars included into others with transformations, and translation
 * passes between such grammars. Each phase first runs the same phase of every grammar listed.
 */
@SuppressWarnings("unused")
public class Init {

	/**
	 * Set on entry to initAllStatics, before any dependency is visited, so a call that reaches
	 * this phase again while it is in progress, or after it, returns at once instead of repeating
	 * the work or recursing without end.
	 */
	private static boolean preInit = false;
	/**
	 * Guards init in the same way; because it is set before setupInheritedAttributes runs, the
	 * names and equations below are written only once per class load, however many dependents call
	 * init.
	 */
	private static boolean init = false;
	/**
	 * Guards postInit; the RTTIManager occurrence registrations run at most once per class load,
	 * and only after the ten dependency grammars have run their own postInit.
	 */
	private static boolean postInit = false;

	/**
	 * Counters hand out slot indices; they come before the index fields, since static initializers
	 * run in textual order.
	 */
	public static int count_inh__ON__AttrNames = 0;
	public static int count_inh__ON__NtNames = 0;
	public static int count_inh__ON__ProdNames = 0;
	public static int count_inh__ON__TransformStmt = 0;
	public static int count_inh__ON__TransformStmts = 0;
	/**
	 * Per-production local counters start at 0 and are advanced only by the index fields of that
	 * production's locals; the includeGrammar counter, for example, ends at 1 once its single
	 * local rs has taken slot 0.
	 */
	public static int count_local__ON__silver_compiler_extension_nanopass_annotateAttributes = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_closeNonterminals = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_consNtName = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_consProdName = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_consTransformStmt = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_excludeAttributes = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_excludeNonterminals = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_excludeProductions = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_grammarAstInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_includeGrammar = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_includedGrammarsInterfaceItem = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_nilAttrName = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_nilNtName = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_nilProdName = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_nilTransformStmt = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_oneProdName = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_openNonterminals = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_passAttributionDcl = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_passDcl = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_propagatePass = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_translationPassAttrDcl = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_translationPassDcl = 0;
	public static int count_local__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl = 0;
	/**
	 * Synthesized counters are kept apart from inherited ones, so a nonterminal's synthesized and
	 * inherited slots both start at 0; an index means something only together with the table it
	 * indexes, occurs_syn or occurs_inh.
	 */
	public static int count_syn__ON__AttrNames = 0;
	public static int count_syn__ON__NtNames = 0;
	public static int count_syn__ON__ProdNames = 0;
	public static int count_syn__ON__TransformStmt = 0;
	public static int count_syn__ON__TransformStmts = 0;

	/**
	 * Each index field reads its counter and then increments it, so slots are numbered in textual
	 * order per nonterminal and per kind. For TransformStmts inherited attributes, grammarName
	 * gets 0, env gets 1 and includedGrammarName, declared further down, gets 2, leaving the
	 * counter at 3.
	 */
	public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts = count_inh__ON__TransformStmts++;
	/**
	 * names takes the first synthesized slot on AttrNames, NtNames and ProdNames alike, so it is
	 * index 0 in all three, even though each index points into a different nonterminal's table.
	 */
	public final static int silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames = count_syn__ON__AttrNames++;
	public final static int silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames = count_syn__ON__NtNames++;
	public final static int silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames = count_syn__ON__ProdNames++;
	public final static int silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts = count_inh__ON__TransformStmts++;
	/**
	 * Local slots are numbered per production: rs is the only includeGrammar local drawn here, so
	 * it gets 0. Adding a field for another nonterminal above it would not move it; adding another
	 * includeGrammar local above it would.
	 */
	public final static int silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar = count_local__ON__silver_compiler_extension_nanopass_includeGrammar++;
	/**
	 * The three passAttributionDcl locals get 0, 1 and 2 in the order written: ntShortName,
	 * targetNT, newAttl. setupInheritedAttributes names these slots through the same fields, so
	 * the names follow any reordering.
	 */
	public final static int silver_compiler_extension_nanopass_Pass_sv_108_8_ntShortName__ON__silver_compiler_extension_nanopass_passAttributionDcl = count_local__ON__silver_compiler_extension_nanopass_passAttributionDcl++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_109_8_targetNT__ON__silver_compiler_extension_nanopass_passAttributionDcl = count_local__ON__silver_compiler_extension_nanopass_passAttributionDcl++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_111_21_newAttl__ON__silver_compiler_extension_nanopass_passAttributionDcl = count_local__ON__silver_compiler_extension_nanopass_passAttributionDcl++;
	/**
	 * propagatePass locals take 0 through 5 in the order written: prodShortName 0, targetProd 1,
	 * exportedBySourceProd 2, inputs 3, annotations 4, result 5; the counter ends at 6.
	 */
	public final static int silver_compiler_extension_nanopass_Pass_sv_138_8_prodShortName__ON__silver_compiler_extension_nanopass_propagatePass = count_local__ON__silver_compiler_extension_nanopass_propagatePass++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_139_8_targetProd__ON__silver_compiler_extension_nanopass_propagatePass = count_local__ON__silver_compiler_extension_nanopass_propagatePass++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_141_8_exportedBySourceProd__ON__silver_compiler_extension_nanopass_propagatePass = count_local__ON__silver_compiler_extension_nanopass_propagatePass++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_143_8_inputs__ON__silver_compiler_extension_nanopass_propagatePass = count_local__ON__silver_compiler_extension_nanopass_propagatePass++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_159_8_annotations__ON__silver_compiler_extension_nanopass_propagatePass = count_local__ON__silver_compiler_extension_nanopass_propagatePass++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_166_21_result__ON__silver_compiler_extension_nanopass_propagatePass = count_local__ON__silver_compiler_extension_nanopass_propagatePass++;
	/**
	 * translationPassExcludingDcl locals take 0 through 4: passAttrDcl 0, transNTs 1, occursDcls
	 * 2, transProds 3, propagateDcls 4.
	 */
	public final static int silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl = count_local__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_31_8_transNTs__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl = count_local__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_40_8_occursDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl = count_local__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_48_8_transProds__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl = count_local__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl++;
	public final static int silver_compiler_extension_nanopass_Pass_sv_55_8_propagateDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl = count_local__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl++;
	/**
	 * Synthesized slots on TransformStmt, in declaration order across this block:
	 * annotatedAttributes 0, closedNonterminals 1, excludedAttributes 2, excludedTypes 3,
	 * excludedValues 4, openedNonterminals 5, errors 6, unparse 7, so the counter ends at 8.
	 */
	public final static int silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	/**
	 * The same attribute on the list nonterminal TransformStmts gets its own number from that
	 * nonterminal's counter: annotatedAttributes 0, excludedAttributes 1, excludedTypes 2,
	 * excludedValues 3, errors 4, unparse 5. A TransformStmt index must never be used on a
	 * TransformStmts table or the reverse.
	 */
	public final static int silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts = count_syn__ON__TransformStmts++;
	/**
	 * NtNames synthesized slots across this block: names 0, closeErrors 1, openErrors 2, errors 3,
	 * unparse 4.
	 */
	public final static int silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames = count_syn__ON__NtNames++;
	public final static int silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	public final static int silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	public final static int silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts = count_syn__ON__TransformStmts++;
	public final static int silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	public final static int silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmts = count_syn__ON__TransformStmts++;
	public final static int silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	public final static int silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmts = count_syn__ON__TransformStmts++;
	/**
	 * fName is translationPassAttrDcl's only local drawn in this class, so it takes slot 0;
	 * passDcl's tyVar likewise gets 0 from its own counter.
	 */
	public final static int silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl = count_local__ON__silver_compiler_extension_nanopass_translationPassAttrDcl++;
	/**
	 * Slots on nonterminals owned by other grammars are drawn from that grammar's public counter.
	 * Reading silver.compiler.driver.util.Init's static field makes Java initialize that class
	 * first, so its own InterfaceItem slots are already taken and hasIncludedGrammars is numbered
	 * after them.
	 */
	public final static int silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	/**
	 * includeTransDcls is added to RootSpec's synthesized table from driver.util's counter; its
	 * number depends on how many RootSpec slots had been taken before this class was initialized.
	 */
	public final static int silver_compiler_extension_nanopass_includeTransDcls__ON__silver_compiler_driver_util_RootSpec = silver.compiler.driver.util.Init.count_syn__ON__RootSpec++;
	/**
	 * Three AGDcl slots come from definition.core's counter, in this textual order: includeTrans,
	 * then includedGrammars, then isIncluded, with other fields interleaved but not drawing from
	 * that counter.
	 */
	public final static int silver_compiler_extension_nanopass_includeTrans__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	/**
	 * includedGrammarName on TransformStmts is its third inherited slot, 2, after grammarName and
	 * env.
	 */
	public final static int silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts = count_inh__ON__TransformStmts++;
	public final static int silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	/**
	 * InterfaceItem receives three slots from driver.util's counter in this order:
	 * hasIncludedGrammars, includedGrammars, unpackGrammarAst. Their default equations are
	 * installed in initProductionAttributeDefinitions.
	 */
	public final static int silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	public final static int silver_compiler_extension_nanopass_isIncluded__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_syn__ON__AGDcl++;
	public final static int silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames = count_syn__ON__NtNames++;
	public final static int silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	public final static int silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl = count_local__ON__silver_compiler_extension_nanopass_passDcl++;
	public final static int silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem = silver.compiler.driver.util.Init.count_syn__ON__InterfaceItem++;
	/**
	 * errors is langutil's attribute but its slots here come from this grammar's counters: 3 on
	 * NtNames and 1 on ProdNames, the numbers the errors pieces below read from child nodes.
	 */
	public final static int silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames = count_syn__ON__NtNames++;
	public final static int silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames = count_syn__ON__ProdNames++;
	public final static int silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	public final static int silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmts = count_syn__ON__TransformStmts++;
	/**
	 * After this block ProdNames has names 0, errors 1, unparse 2, and AttrNames has names 0 and
	 * unparse 1 only.
	 */
	public final static int silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames = count_syn__ON__AttrNames++;
	public final static int silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames = count_syn__ON__NtNames++;
	public final static int silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames = count_syn__ON__ProdNames++;
	public final static int silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt = count_syn__ON__TransformStmt++;
	public final static int silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts = count_syn__ON__TransformStmts++;
	/**
	 * TransformStmt's inherited slots are env 0, grammarName 1, includedGrammarName 2, the reverse
	 * of TransformStmts for the first two, where grammarName is 0 and env 1; the copy equations
	 * for PconsTransformStmt map between them by field, not by number.
	 */
	public final static int silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt = count_inh__ON__TransformStmt++;
	public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt = count_inh__ON__TransformStmt++;
	/**
	 * NtNames, ProdNames and AttrNames each get env at inherited slot 0 and grammarName at slot 1
	 * from their own counters, in the same env-then-grammarName order.
	 */
	public final static int silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames = count_inh__ON__NtNames++;
	public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames = count_inh__ON__NtNames++;
	public final static int silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames = count_inh__ON__ProdNames++;
	public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames = count_inh__ON__ProdNames++;
	public final static int silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames = count_inh__ON__AttrNames++;
	public final static int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_AttrNames = count_inh__ON__AttrNames++;
	/**
	 * Declared last, includedGrammarName takes TransformStmt's inherited slot 2 after env and
	 * grammarName.
	 */
	public final static int silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmt = count_inh__ON__TransformStmt++;

	/**
	 * Holds the runtime's TopNode singleton, typed as a DecoratedNode.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Runs the static-initialization phase of every grammar this one imports, in a fixed order, so
	 * their classes are loaded before this grammar's later phases read their index fields and
	 * tables.
	 */
	public static void initAllStatics() {
		if(preInit) { return; }
		// Setting the flag before visiting dependencies means a dependency chain that leads back
		// here finds it already true and returns, so the phase cannot loop.
		preInit = true;
		// Dependencies are visited core runtime grammar first and autoattr last; each grammar's
		// own flag keeps one reached along several paths from running its phase twice.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.extension.autoattr.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init) { return; }
		init = true;
		// Slot names are written first, before any dependency's init, and need only the index
		// fields already computed during class initialization.
		setupInheritedAttributes();
		// The dependencies then run their init in the same order as initAllStatics.
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.util.treeset.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.extension.autoattr.Init.init();
		init();
		// Equations are installed only after every dependency has finished init; they go into this
		// grammar's production tables and also into tables of nonterminals owned by other
		// grammars, such as InterfaceItem's defaults.
		initProductionAttributeDefinitions();
	}

	/**
	 * Runs each dependency's postInit first, in the usual order, then registers this grammar's
	 * attribute occurrences.
	 */
	public static void postInit() {
		if(postInit) { return; }
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.util.treeset.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.extension.autoattr.Init.postInit();
		postInit();
		// Each registration ties a nonterminal's full name to an attribute's full name and its
		// slot index. The boolean is true for exactly the inherited occurrences, grammarName, env
		// and includedGrammarName, and false for every synthesized one.
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts);
		// names on AttrNames is synthesized, so the flag is false and the index is 0 from
		// AttrNames' synthesized counter.
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:AttrNames", "silver:compiler:definition:core:names", false, silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:NtNames", "silver:compiler:definition:core:names", false, silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:ProdNames", "silver:compiler:definition:core:names", false, silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames);
		// env on TransformStmts is inherited, so the flag is true and the index is 1 from that
		// nonterminal's inherited counter.
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts);
		// annotatedAttributes is registered separately on TransformStmt (index 0) and
		// TransformStmts (index 0), since each nonterminal has its own table.
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:annotatedAttributes", false, silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:compiler:extension:nanopass:annotatedAttributes", false, silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:NtNames", "silver:compiler:extension:nanopass:closeErrors", false, silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:closedNonterminals", false, silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:excludedAttributes", false, silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:compiler:extension:nanopass:excludedAttributes", false, silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:excludedTypes", false, silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:compiler:extension:nanopass:excludedTypes", false, silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmts);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:excludedValues", false, silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:compiler:extension:nanopass:excludedValues", false, silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmts);
		// The three InterfaceItem, one RootSpec and three AGDcl registrations use indices drawn
		// from other grammars' counters, so their numbers depend on those grammars' own slot
		// counts.
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:extension:nanopass:hasIncludedGrammars", false, silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:extension:nanopass:includeTransDcls", false, silver_compiler_extension_nanopass_includeTransDcls__ON__silver_compiler_driver_util_RootSpec);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:nanopass:includeTrans", false, silver_compiler_extension_nanopass_includeTrans__ON__silver_compiler_definition_core_AGDcl);
		// includedGrammarName is registered as inherited on TransformStmts here and on
		// TransformStmt at the end, each at its own slot 2.
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:compiler:extension:nanopass:includedGrammarName", true, silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:nanopass:includedGrammars", false, silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:extension:nanopass:includedGrammars", false, silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:extension:nanopass:isIncluded", false, silver_compiler_extension_nanopass_isIncluded__ON__silver_compiler_definition_core_AGDcl);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:NtNames", "silver:compiler:extension:nanopass:openErrors", false, silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:openedNonterminals", false, silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:compiler:extension:nanopass:unpackGrammarAst", false, silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem);
		// errors and unparse are langutil attributes but occur on this grammar's nonterminals, so
		// they are registered here with this grammar's indices.
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:NtNames", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:ProdNames", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmts);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:AttrNames", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:NtNames", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:ProdNames", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmts", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts);
		// The last nine entries register env and grammarName on TransformStmt, NtNames, ProdNames
		// and AttrNames, then includedGrammarName on TransformStmt, all with the inherited flag
		// set.
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:NtNames", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:NtNames", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:ProdNames", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:ProdNames", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:AttrNames", "silver:compiler:definition:env:env", true, silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:AttrNames", "silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_AttrNames);
		common.RTTIManager.registerOccurs("silver:compiler:extension:nanopass:TransformStmt", "silver:compiler:extension:nanopass:includedGrammarName", true, silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
	}

	/**
	 * Records a full name for each slot index, and gives each decorated local its table of inherited
	 * equations.
	 */
	private static void setupInheritedAttributes() {
		// Each assignment stores an attribute's full colon-separated name in the occurs table of
		// the nonterminal it sits on, at the slot held by its index field; inherited slots go to
		// occurs_inh and synthesized ones to occurs_syn. TransformStmts' occurs_inh[0] becomes the
		// grammarName name, for example.
		silver.compiler.extension.nanopass.NTransformStmts.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:compiler:definition:core:grammarName";
		// The three names entries fill slot 0 of the synthesized tables of AttrNames, NtNames and
		// ProdNames.
		silver.compiler.extension.nanopass.NAttrNames.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:compiler:definition:core:names";
		silver.compiler.extension.nanopass.NNtNames.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames] = "silver:compiler:definition:core:names";
		silver.compiler.extension.nanopass.NProdNames.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:compiler:definition:core:names";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:compiler:definition:env:env";
		// Locals are named in the production's own occurs_local table; the stored string joins the
		// production's full name, the word local and the local's qualified name, and rs lands at
		// includeGrammar's slot 0.
		silver.compiler.extension.nanopass.PincludeGrammar.occurs_local[silver_compiler_extension_nanopass_Include_sv_23_8_rs__ON__silver_compiler_extension_nanopass_includeGrammar] = "silver:compiler:extension:nanopass:includeGrammar:local:silver:compiler:extension:nanopass:Include_sv:23:8:rs";
		// passAttributionDcl's three locals fill its occurs_local slots 0, 1 and 2, in the same
		// order as their index fields.
		silver.compiler.extension.nanopass.PpassAttributionDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_108_8_ntShortName__ON__silver_compiler_extension_nanopass_passAttributionDcl] = "silver:compiler:extension:nanopass:passAttributionDcl:local:silver:compiler:extension:nanopass:Pass_sv:108:8:ntShortName";
		silver.compiler.extension.nanopass.PpassAttributionDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_109_8_targetNT__ON__silver_compiler_extension_nanopass_passAttributionDcl] = "silver:compiler:extension:nanopass:passAttributionDcl:local:silver:compiler:extension:nanopass:Pass_sv:109:8:targetNT";
		silver.compiler.extension.nanopass.PpassAttributionDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_111_21_newAttl__ON__silver_compiler_extension_nanopass_passAttributionDcl] = "silver:compiler:extension:nanopass:passAttributionDcl:local:silver:compiler:extension:nanopass:Pass_sv:111:21:newAttl";
		// propagatePass's six locals fill its occurs_local slots 0 to 5.
		silver.compiler.extension.nanopass.PpropagatePass.occurs_local[silver_compiler_extension_nanopass_Pass_sv_138_8_prodShortName__ON__silver_compiler_extension_nanopass_propagatePass] = "silver:compiler:extension:nanopass:propagatePass:local:silver:compiler:extension:nanopass:Pass_sv:138:8:prodShortName";
		silver.compiler.extension.nanopass.PpropagatePass.occurs_local[silver_compiler_extension_nanopass_Pass_sv_139_8_targetProd__ON__silver_compiler_extension_nanopass_propagatePass] = "silver:compiler:extension:nanopass:propagatePass:local:silver:compiler:extension:nanopass:Pass_sv:139:8:targetProd";
		silver.compiler.extension.nanopass.PpropagatePass.occurs_local[silver_compiler_extension_nanopass_Pass_sv_141_8_exportedBySourceProd__ON__silver_compiler_extension_nanopass_propagatePass] = "silver:compiler:extension:nanopass:propagatePass:local:silver:compiler:extension:nanopass:Pass_sv:141:8:exportedBySourceProd";
		silver.compiler.extension.nanopass.PpropagatePass.occurs_local[silver_compiler_extension_nanopass_Pass_sv_143_8_inputs__ON__silver_compiler_extension_nanopass_propagatePass] = "silver:compiler:extension:nanopass:propagatePass:local:silver:compiler:extension:nanopass:Pass_sv:143:8:inputs";
		silver.compiler.extension.nanopass.PpropagatePass.occurs_local[silver_compiler_extension_nanopass_Pass_sv_159_8_annotations__ON__silver_compiler_extension_nanopass_propagatePass] = "silver:compiler:extension:nanopass:propagatePass:local:silver:compiler:extension:nanopass:Pass_sv:159:8:annotations";
		silver.compiler.extension.nanopass.PpropagatePass.occurs_local[silver_compiler_extension_nanopass_Pass_sv_166_21_result__ON__silver_compiler_extension_nanopass_propagatePass] = "silver:compiler:extension:nanopass:propagatePass:local:silver:compiler:extension:nanopass:Pass_sv:166:21:result";
		// translationPassExcludingDcl's five locals fill its occurs_local slots 0 to 4.
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_26_8_passAttrDcl__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = "silver:compiler:extension:nanopass:translationPassExcludingDcl:local:silver:compiler:extension:nanopass:Pass_sv:26:8:passAttrDcl";
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_31_8_transNTs__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = "silver:compiler:extension:nanopass:translationPassExcludingDcl:local:silver:compiler:extension:nanopass:Pass_sv:31:8:transNTs";
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_40_8_occursDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = "silver:compiler:extension:nanopass:translationPassExcludingDcl:local:silver:compiler:extension:nanopass:Pass_sv:40:8:occursDcls";
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_48_8_transProds__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = "silver:compiler:extension:nanopass:translationPassExcludingDcl:local:silver:compiler:extension:nanopass:Pass_sv:48:8:transProds";
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.occurs_local[silver_compiler_extension_nanopass_Pass_sv_55_8_propagateDcls__ON__silver_compiler_extension_nanopass_translationPassExcludingDcl] = "silver:compiler:extension:nanopass:translationPassExcludingDcl:local:silver:compiler:extension:nanopass:Pass_sv:55:8:propagateDcls";
		// Attributes that occur on both TransformStmt and TransformStmts are named in both tables,
		// each at its own nonterminal's index.
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:extension:nanopass:annotatedAttributes";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_syn[silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:compiler:extension:nanopass:annotatedAttributes";
		silver.compiler.extension.nanopass.NNtNames.occurs_syn[silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] = "silver:compiler:extension:nanopass:closeErrors";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:extension:nanopass:closedNonterminals";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:extension:nanopass:excludedAttributes";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_syn[silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:compiler:extension:nanopass:excludedAttributes";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:extension:nanopass:excludedTypes";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_syn[silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:compiler:extension:nanopass:excludedTypes";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:extension:nanopass:excludedValues";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_syn[silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:compiler:extension:nanopass:excludedValues";
		// fName fills slot 0 of translationPassAttrDcl's local table.
		silver.compiler.extension.nanopass.PtranslationPassAttrDcl.occurs_local[silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassAttrDcl] = "silver:compiler:extension:nanopass:translationPassAttrDcl:local:silver:compiler:extension:nanopass:fName";
		// Slots this grammar added to other grammars' nonterminals are named in those
		// nonterminals' tables: InterfaceItem, RootSpec and AGDcl.
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:extension:nanopass:hasIncludedGrammars";
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_extension_nanopass_includeTransDcls__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:extension:nanopass:includeTransDcls";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_extension_nanopass_includeTrans__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:nanopass:includeTrans";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_inh[silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:compiler:extension:nanopass:includedGrammarName";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:nanopass:includedGrammars";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:extension:nanopass:includedGrammars";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_extension_nanopass_isIncluded__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:extension:nanopass:isIncluded";
		silver.compiler.extension.nanopass.NNtNames.occurs_syn[silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] = "silver:compiler:extension:nanopass:openErrors";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:extension:nanopass:openedNonterminals";
		// tyVar fills slot 0 of passDcl's local table.
		silver.compiler.extension.nanopass.PpassDcl.occurs_local[silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl] = "silver:compiler:extension:nanopass:passDcl:local:silver:compiler:extension:nanopass:tyVar";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem] = "silver:compiler:extension:nanopass:unpackGrammarAst";
		// langutil's errors and unparse are named at this grammar's indices; errors is slot 3 of
		// NtNames' synthesized table, 1 of ProdNames', 6 of TransformStmt's and 4 of
		// TransformStmts'.
		silver.compiler.extension.nanopass.NNtNames.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] = "silver:langutil:errors";
		silver.compiler.extension.nanopass.NProdNames.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:langutil:errors";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:langutil:errors";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:langutil:errors";
		silver.compiler.extension.nanopass.NAttrNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:langutil:unparse";
		silver.compiler.extension.nanopass.NNtNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames] = "silver:langutil:unparse";
		silver.compiler.extension.nanopass.NProdNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:langutil:unparse";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:langutil:unparse";
		silver.compiler.extension.nanopass.NTransformStmts.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmts] = "silver:langutil:unparse";
		// Inherited names for TransformStmt: env at 0 and grammarName at 1, with
		// includedGrammarName at 2 following at the end.
		silver.compiler.extension.nanopass.NTransformStmt.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:definition:env:env";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:definition:core:grammarName";
		// NtNames, ProdNames and AttrNames each name env at inherited slot 0 and grammarName at
		// slot 1.
		silver.compiler.extension.nanopass.NNtNames.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames] = "silver:compiler:definition:env:env";
		silver.compiler.extension.nanopass.NNtNames.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames] = "silver:compiler:definition:core:grammarName";
		silver.compiler.extension.nanopass.NProdNames.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:compiler:definition:env:env";
		silver.compiler.extension.nanopass.NProdNames.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:compiler:definition:core:grammarName";
		silver.compiler.extension.nanopass.NAttrNames.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:compiler:definition:env:env";
		silver.compiler.extension.nanopass.NAttrNames.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:compiler:definition:core:grammarName";
		silver.compiler.extension.nanopass.NTransformStmt.occurs_inh[silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmt] = "silver:compiler:extension:nanopass:includedGrammarName";
	}

	/**
	 * Runs each production's own equation setup and registers it; the nonterminals and terminals are
	 * registered so reflection can find them by name.
	 */
	private static void initProductionAttributeDefinitions() {
		// Registration order is nonterminals first, then productions, then terminals; the five
		// nonterminals are passed as their singleton objects.
		common.RTTIManager.registerNonterminal(silver.compiler.extension.nanopass.NAttrNames.nonterminalton);
		common.RTTIManager.registerNonterminal(silver.compiler.extension.nanopass.NNtNames.nonterminalton);
		common.RTTIManager.registerNonterminal(silver.compiler.extension.nanopass.NProdNames.nonterminalton);
		common.RTTIManager.registerNonterminal(silver.compiler.extension.nanopass.NTransformStmt.nonterminalton);
		common.RTTIManager.registerNonterminal(silver.compiler.extension.nanopass.NTransformStmts.nonterminalton);
		// Each production's own setup runs just before its registration, and the collection
		// equations further down run after all of them, so they find whatever those setups already
		// stored in the synthesized tables.
		silver.compiler.extension.nanopass.PannotateAttributes.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PannotateAttributes.prodleton);
		silver.compiler.extension.nanopass.PcloseNonterminals.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PcloseNonterminals.prodleton);
		silver.compiler.extension.nanopass.PconsNtName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PconsNtName.prodleton);
		silver.compiler.extension.nanopass.PconsProdName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PconsProdName.prodleton);
		silver.compiler.extension.nanopass.PconsTransformStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PconsTransformStmt.prodleton);
		silver.compiler.extension.nanopass.PexcludeAttributes.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PexcludeAttributes.prodleton);
		silver.compiler.extension.nanopass.PexcludeNonterminals.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PexcludeNonterminals.prodleton);
		silver.compiler.extension.nanopass.PexcludeProductions.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PexcludeProductions.prodleton);
		silver.compiler.extension.nanopass.PgrammarAstInterfaceItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PgrammarAstInterfaceItem.prodleton);
		silver.compiler.extension.nanopass.PincludeGrammar.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PincludeGrammar.prodleton);
		silver.compiler.extension.nanopass.PincludedGrammarsInterfaceItem.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PincludedGrammarsInterfaceItem.prodleton);
		silver.compiler.extension.nanopass.PnilAttrName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PnilAttrName.prodleton);
		silver.compiler.extension.nanopass.PnilNtName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PnilNtName.prodleton);
		silver.compiler.extension.nanopass.PnilProdName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PnilProdName.prodleton);
		silver.compiler.extension.nanopass.PnilTransformStmt.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PnilTransformStmt.prodleton);
		silver.compiler.extension.nanopass.PoneProdName.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PoneProdName.prodleton);
		silver.compiler.extension.nanopass.PopenNonterminals.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PopenNonterminals.prodleton);
		silver.compiler.extension.nanopass.PpassAttributionDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PpassAttributionDcl.prodleton);
		silver.compiler.extension.nanopass.PpassDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PpassDcl.prodleton);
		silver.compiler.extension.nanopass.PpropagatePass.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PpropagatePass.prodleton);
		silver.compiler.extension.nanopass.PtranslationPassAttrDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PtranslationPassAttrDcl.prodleton);
		silver.compiler.extension.nanopass.PtranslationPassDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PtranslationPassDcl.prodleton);
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.prodleton);
		// Ten terminals are registered through their singleton terminal objects.
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TAnnotate_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TAttributes_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TClose_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TExclude_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TFrom_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TInclude_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TNonterminals_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TOpen_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TPass_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.nanopass.TProductions_t.terminalton);
		// Interface items other than the ones this grammar adds contribute nothing to its monoid attributes.
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			// Default equations apply to InterfaceItem nodes whose production gives no equation
			// for the slot; each one ignores the node it evaluates on.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The default is the empty list, so an interface item without its own equation
				// reports no included grammars.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				// The location reported for this equation: the Include.sv grammar file and fixed
				// positions within it.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The default is false, which leaves a logical-or combination such as
				// CAhasIncludedGrammars unchanged: false || x is x, so an item without its own
				// value cannot change the combined answer.
				return Boolean.FALSE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		silver.compiler.driver.util.NInterfaceItem.defaultSynthesizedAttributes[Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The default is nothing; in CAunpackGrammarAst's left fold, orElse with nothing
				// on the left yields the right value, so an item without a grammar AST does not
				// hide one found later.
				return new silver.core.Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// PannotateAttributes only adds to annotatedAttributes; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PannotateAttributes.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			silver.compiler.extension.nanopass.PannotateAttributes.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAannotatedAttributes(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PannotateAttributes.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty base makes the result just the concatenation of the pieces: with no
				// pieces eval returns the empty list, and with pieces yielding [a] and [b] it
				// returns [a, b].
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		});
		// PcloseNonterminals only adds to closedNonterminals; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// closedNonterminals on PcloseNonterminals follows the same pattern with
			// CAclosedNonterminals at TransformStmt synthesized slot 1 and an empty base.
			silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAclosedNonterminals(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		});
		// PcloseNonterminals only adds to errors; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// errors uses langutil's CAerrors class, created at TransformStmt's errors slot 6 only
			// if the slot is still empty.
			silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		});
		// The step above has filled the slot, so this check finds it set and the piece goes to the
		// same collection object that holds the empty base.
		if(silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PcloseNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads child 2's errors at NtNames slot 3 and contributes them to this
				// statement's errors at TransformStmt slot 6; the numbers differ because each
				// nonterminal numbers its own synthesized attributes.
				return context.childDecorated(2).synthesized(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		});
		// PconsNtName only adds to closeErrors; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			// closeErrors on PconsNtName uses CAcloseErrors at NtNames slot 1 with an empty base.
			silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.compiler.extension.nanopass.CAcloseErrors(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		});
		// The check finds the CAcloseErrors set in the step above, so the piece joins that same
		// object.
		if(silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.compiler.extension.nanopass.CAcloseErrors(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The cell's closeErrors is its tail's closeErrors appended after the empty base,
				// so the value is gathered recursively down the list; in these equations the head,
				// child 0, adds nothing.
				return context.childDecorated(2).synthesized(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		});
		// PconsNtName only adds to openErrors; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			// openErrors on PconsNtName follows the same scheme with CAopenErrors at NtNames slot
			// 2.
			silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.compiler.extension.nanopass.CAopenErrors(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		});
		if(silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.compiler.extension.nanopass.CAopenErrors(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes the tail's openErrors, read at the same NtNames slot 2 because
				// parent and child are both NtNames.
				return context.childDecorated(2).synthesized(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		});
		// PconsNtName only adds to errors; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			// errors on PconsNtName uses CAerrors at NtNames slot 3 with an empty base.
			silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		});
		if(silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] == null) {
			silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsNtName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The tail's errors, read from child 2 at NtNames slot 3, form this cell's piece.
				return context.childDecorated(2).synthesized(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		});
		// PconsProdName only adds to errors; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PconsProdName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] == null) {
			// PconsProdName's errors use CAerrors at ProdNames' errors slot 1 with an empty base.
			silver.compiler.extension.nanopass.PconsProdName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsProdName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		});
		if(silver.compiler.extension.nanopass.PconsProdName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] == null) {
			silver.compiler.extension.nanopass.PconsProdName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PconsProdName.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes the errors of child 2, the rest of the ProdNames list, read at
				// ProdNames slot 1.
				return context.childDecorated(2).synthesized(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		});
		// PexcludeAttributes only adds to excludedAttributes; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PexcludeAttributes.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// excludedAttributes on PexcludeAttributes: CAexcludedAttributes at TransformStmt slot
			// 2 with an empty base.
			silver.compiler.extension.nanopass.PexcludeAttributes.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAexcludedAttributes(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PexcludeAttributes.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		});
		// PexcludeNonterminals only adds to excludedTypes; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PexcludeNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// PexcludeNonterminals feeds excludedTypes, TransformStmt slot 3, combined by
			// CAexcludedTypes.
			silver.compiler.extension.nanopass.PexcludeNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAexcludedTypes(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PexcludeNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		});
		// PexcludeProductions only adds to excludedValues; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PexcludeProductions.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// PexcludeProductions feeds excludedValues, TransformStmt slot 4, combined by
			// CAexcludedValues.
			silver.compiler.extension.nanopass.PexcludeProductions.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAexcludedValues(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PexcludeProductions.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		});
		// PincludeGrammar only adds to errors; the rest comes from its forward.
		if(silver.compiler.extension.nanopass.PincludeGrammar.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// For includeGrammar the errors slot is AGDcl's, numbered by definition.core's index
			// field rather than one of this grammar's.
			silver.compiler.extension.nanopass.PincludeGrammar.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PincludeGrammar.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base reads the forward tree's errors at the same AGDcl slot, so
				// includeGrammar's errors begin with whatever its forwarded declaration reports.
				return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		});
		// PopenNonterminals only adds to openedNonterminals; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// PopenNonterminals: CAopenedNonterminals at TransformStmt slot 5 with an empty base.
			silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAopenedNonterminals(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		});
		// PopenNonterminals only adds to errors; the base is empty and the children's values are added.
		if(silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// PopenNonterminals' errors use CAerrors at TransformStmt slot 6 with an empty base.
			silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		});
		if(silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.langutil.CAerrors(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PopenNonterminals.synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// As for closeNonterminals, child 2's NtNames errors at slot 3 become a piece of
				// the statement's errors at slot 6.
				return context.childDecorated(2).synthesized(silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		});
		// PpassAttributionDcl only adds to errors; the rest comes from its forward.
		if(silver.compiler.extension.nanopass.PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// passAttributionDcl's AGDcl errors take the forward's errors as their base, as
			// includeGrammar's do.
			silver.compiler.extension.nanopass.PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 66, 2, 66, 40, 2376, 2414);
			}
		});
		// PtranslationPassAttrDcl only adds to errors; the rest comes from its forward.
		if(silver.compiler.extension.nanopass.PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// translationPassAttrDcl's errors also start from its forward's errors at the AGDcl
			// slot.
			silver.compiler.extension.nanopass.PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PtranslationPassAttrDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 68, 2, 68, 40, 2448, 2486);
			}
		});
		// PtranslationPassExcludingDcl only adds to errors; the rest comes from its forward.
		if(silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// translationPassExcludingDcl's errors likewise start from its forward's errors.
			silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 70, 2, 70, 40, 2520, 2558);
			}
		});
		// childInheritedAttributes[n][i] holds the equation for inherited slot i of child n. Child
		// 2 of PannotateAttributes, an AttrNames, gets grammarName at AttrNames slot 1.
		silver.compiler.extension.nanopass.PannotateAttributes.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_AttrNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// context is the statement's own node, so inherited reads the grammarName given to
				// the statement, at TransformStmt slot 1, and hands it down unchanged.
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 72, 2, 72, 40, 2592, 2630);
			}
		};
		// env is copied the same way: AttrNames slot 0 from TransformStmt slot 0.
		silver.compiler.extension.nanopass.PannotateAttributes.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 74, 2, 74, 40, 2664, 2702);
			}
		};
		// PcloseNonterminals passes grammarName and env to its NtNames child 2: NtNames slots 1
		// and 0 from TransformStmt slots 1 and 0.
		silver.compiler.extension.nanopass.PcloseNonterminals.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 76, 2, 76, 40, 2736, 2774);
			}
		};
		silver.compiler.extension.nanopass.PcloseNonterminals.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 78, 2, 78, 40, 2808, 2846);
			}
		};
		// PconsNtName's head, child 0, is a QNameType; the target slots are definition.core's
		// index fields, while the values come from the list node's NtNames slots.
		silver.compiler.extension.nanopass.PconsNtName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 80, 2, 80, 40, 2880, 2918);
			}
		};
		silver.compiler.extension.nanopass.PconsNtName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 82, 2, 82, 40, 2952, 2990);
			}
		};
		// The tail, child 2, gets the same grammarName and env as this cell, so every cell of the
		// list sees the values given to the first one.
		silver.compiler.extension.nanopass.PconsNtName.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 84, 2, 84, 40, 3024, 3062);
			}
		};
		silver.compiler.extension.nanopass.PconsNtName.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 86, 2, 86, 40, 3096, 3134);
			}
		};
		// PconsProdName copies grammarName and env from its ProdNames slots into child 0, a QName,
		// and into the tail, child 2.
		silver.compiler.extension.nanopass.PconsProdName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 88, 2, 88, 40, 3168, 3206);
			}
		};
		silver.compiler.extension.nanopass.PconsProdName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 90, 2, 90, 40, 3240, 3278);
			}
		};
		// The tail keeps the same ProdNames slot numbers as the parent, grammarName 1 and env 0.
		silver.compiler.extension.nanopass.PconsProdName.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 92, 2, 92, 40, 3312, 3350);
			}
		};
		silver.compiler.extension.nanopass.PconsProdName.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 94, 2, 94, 40, 3384, 3422);
			}
		};
		// PconsTransformStmt's head, child 0, is a TransformStmt, and the numbers differ across
		// the edge: grammarName goes to TransformStmt slot 1 from TransformStmts slot 0.
		silver.compiler.extension.nanopass.PconsTransformStmt.childInheritedAttributes[0][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 96, 2, 96, 40, 3456, 3494);
			}
		};
		// env goes to TransformStmt slot 0 from TransformStmts slot 1, the reverse of grammarName;
		// using the wrong index field would swap the two values.
		silver.compiler.extension.nanopass.PconsTransformStmt.childInheritedAttributes[0][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 98, 2, 98, 40, 3528, 3566);
			}
		};
		// includedGrammarName is slot 2 on both sides, so the included grammar's name reaches
		// every statement.
		silver.compiler.extension.nanopass.PconsTransformStmt.childInheritedAttributes[0][silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 100, 2, 100, 40, 3600, 3638);
			}
		};
		// The tail, child 1, a TransformStmts, receives all three at the parent's own numbers,
		// grammarName 0, env 1 and includedGrammarName 2, so each statement in the list sees one
		// grammar name, env and included grammar name.
		silver.compiler.extension.nanopass.PconsTransformStmt.childInheritedAttributes[1][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmts);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 102, 2, 102, 40, 3672, 3710);
			}
		};
		silver.compiler.extension.nanopass.PconsTransformStmt.childInheritedAttributes[1][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmts);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 104, 2, 104, 40, 3744, 3782);
			}
		};
		silver.compiler.extension.nanopass.PconsTransformStmt.childInheritedAttributes[1][silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_includedGrammarName__ON__silver_compiler_extension_nanopass_TransformStmts);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 106, 2, 106, 40, 3816, 3854);
			}
		};
		// PexcludeAttributes forwards grammarName and env from the statement, TransformStmt slots
		// 1 and 0, to its AttrNames child 2 at slots 1 and 0.
		silver.compiler.extension.nanopass.PexcludeAttributes.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_AttrNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 108, 2, 108, 40, 3888, 3926);
			}
		};
		silver.compiler.extension.nanopass.PexcludeAttributes.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 110, 2, 110, 40, 3960, 3998);
			}
		};
		// PexcludeNonterminals does the same for its NtNames child 2.
		silver.compiler.extension.nanopass.PexcludeNonterminals.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 112, 2, 112, 40, 4032, 4070);
			}
		};
		silver.compiler.extension.nanopass.PexcludeNonterminals.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 114, 2, 114, 40, 4104, 4142);
			}
		};
		// PexcludeProductions does the same for its ProdNames child 2.
		silver.compiler.extension.nanopass.PexcludeProductions.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 116, 2, 116, 40, 4176, 4214);
			}
		};
		silver.compiler.extension.nanopass.PexcludeProductions.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 118, 2, 118, 40, 4248, 4286);
			}
		};
		// includeGrammar's child 1, a QName, is given config and env from the enclosing AGDcl.
		silver.compiler.extension.nanopass.PincludeGrammar.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 120, 2, 120, 40, 4320, 4358);
			}
		};
		silver.compiler.extension.nanopass.PincludeGrammar.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 122, 2, 122, 40, 4392, 4430);
			}
		};
		// PoneProdName's single name, child 0, gets grammarName and env from the ProdNames node.
		silver.compiler.extension.nanopass.PoneProdName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_ProdNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 124, 2, 124, 40, 4464, 4502);
			}
		};
		silver.compiler.extension.nanopass.PoneProdName.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 126, 2, 126, 40, 4536, 4574);
			}
		};
		// PopenNonterminals passes grammarName (slot 1) and env (slot 0) from TransformStmt to its
		// NtNames child 2 at the same numbers.
		silver.compiler.extension.nanopass.PopenNonterminals.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 128, 2, 128, 40, 4608, 4646);
			}
		};
		silver.compiler.extension.nanopass.PopenNonterminals.childInheritedAttributes[2][silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.nanopass.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_TransformStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 130, 2, 130, 40, 4680, 4718);
			}
		};
		// passAttributionDcl has QName children 0 and 2 and type-expression children 1 and 3; each
		// gets grammarName, config and env copied from the AGDcl, and the two type-expression
		// children also get flowEnv.
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 132, 2, 132, 40, 4752, 4790);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 134, 2, 134, 40, 4824, 4862);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 136, 2, 136, 40, 4896, 4934);
			}
		};
		// Child 1, a BracketedOptTypeExprs, takes its slot indices from type.syntax's Init while
		// the values are read from the AGDcl's slots in definition.core.
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 138, 2, 138, 40, 4968, 5006);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 140, 2, 140, 40, 5040, 5078);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 142, 2, 142, 40, 5112, 5150);
			}
		};
		// flowEnv is copied from the AGDcl slot owned by flow.env's Init; only the type-expression
		// children receive it here.
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 144, 2, 144, 40, 5184, 5222);
			}
		};
		// Child 2, the second QName, gets the same three values as child 0.
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 146, 2, 146, 40, 5256, 5294);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 148, 2, 148, 40, 5328, 5366);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 150, 2, 150, 40, 5400, 5438);
			}
		};
		// Child 3, the second type-expression list, gets the same four values as child 1.
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 152, 2, 152, 40, 5472, 5510);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 154, 2, 154, 40, 5544, 5582);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 156, 2, 156, 40, 5616, 5654);
			}
		};
		silver.compiler.extension.nanopass.PpassAttributionDcl.childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 158, 2, 158, 40, 5688, 5726);
			}
		};
		// propagatePass sits in a production body: its QName child 1 copies grammarName, config
		// and env from the enclosing ProductionStmt's slots, not an AGDcl's.
		silver.compiler.extension.nanopass.PpropagatePass.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 160, 2, 160, 40, 5760, 5798);
			}
		};
		silver.compiler.extension.nanopass.PpropagatePass.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 162, 2, 162, 40, 5832, 5870);
			}
		};
		silver.compiler.extension.nanopass.PpropagatePass.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 164, 2, 164, 40, 5904, 5942);
			}
		};
		// translationPassAttrDcl's child 3 is a Name and gets grammarName and config only; the
		// QName child 5 also gets env.
		silver.compiler.extension.nanopass.PtranslationPassAttrDcl.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 166, 2, 166, 40, 5976, 6014);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassAttrDcl.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 168, 2, 168, 40, 6048, 6086);
			}
		};
		// Child 5's three copies come from the AGDcl's grammarName, config and env slots.
		silver.compiler.extension.nanopass.PtranslationPassAttrDcl.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 170, 2, 170, 40, 6120, 6158);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassAttrDcl.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 172, 2, 172, 40, 6192, 6230);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassAttrDcl.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 174, 2, 174, 40, 6264, 6302);
			}
		};
		// translationPassDcl: Name child 2 gets grammarName and config; QName children 4 and 6 get
		// grammarName, config and env.
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 176, 2, 176, 40, 6336, 6374);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 178, 2, 178, 40, 6408, 6446);
			}
		};
		// Child 4, the first QName, receives its three values from the AGDcl.
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 180, 2, 180, 40, 6480, 6518);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 182, 2, 182, 40, 6552, 6590);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 184, 2, 184, 40, 6624, 6662);
			}
		};
		// Child 6, the second QName, receives the same three values as child 4.
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 186, 2, 186, 40, 6696, 6734);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 188, 2, 188, 40, 6768, 6806);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 190, 2, 190, 40, 6840, 6878);
			}
		};
		// translationPassExcludingDcl repeats translationPassDcl's scheme for children 2, 4 and 6
		// and adds child 8.
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 192, 2, 192, 40, 6912, 6950);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 194, 2, 194, 40, 6984, 7022);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 196, 2, 196, 40, 7056, 7094);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 198, 2, 198, 40, 7128, 7166);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 200, 2, 200, 40, 7200, 7238);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 202, 2, 202, 40, 7272, 7310);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 204, 2, 204, 40, 7344, 7382);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 206, 2, 206, 40, 7416, 7454);
			}
		};
		// Child 8 is an autoattr ProdNameList, so its slot indices come from autoattr's Init; it
		// receives grammarName, config and env from the AGDcl.
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[8][silver.compiler.extension.autoattr.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 208, 2, 208, 40, 7488, 7526);
			}
		};
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[8][silver.compiler.extension.autoattr.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 210, 2, 210, 40, 7560, 7598);
			}
		};
		// This is the last equation this method installs; occurrences are registered afterwards,
		// in postInit.
		silver.compiler.extension.nanopass.PtranslationPassExcludingDcl.childInheritedAttributes[8][silver.compiler.extension.autoattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 212, 2, 212, 40, 7632, 7670);
			}
		};
	}

}
