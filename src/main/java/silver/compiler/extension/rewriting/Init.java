/*
 * Class initialization hands out slot indices by bumping counters, both this grammar's
 * per-production local counters and the synthesized and inherited counters that other grammars
 * keep for MRuleList, AnnoAppExprs, AppExpr and AppExprs. The three phase methods each guard on
 * their own flag, so repeat calls return at once. init names every slot before the listed grammars
 * run their init, then installs equations: each production's own setup, its registration with
 * RTTIManager, and copy equations that hand inherited attributes from a production's node to
 * chosen children. postInit, last, records on which foreign nonterminals the new attributes occur
 * and whether each is inherited.
 */
package silver.compiler.extension.rewriting;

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
 * Sets up the term rewriting grammar: rule expressions and traversals, translated into strategies of
 * silver:rewrite. Each phase first runs the same phase of every grammar listed.
 */
@SuppressWarnings("unused")
public class Init {

	/**
	 * Each phase has its own flag, set on entry before anything else runs; a later call, or one
	 * that arrives while that phase is still visiting other grammars, returns at once. The flags
	 * are independent, so init does not itself check that initAllStatics has run.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Counters hand out slot indices; they come before the index fields, since static initializers
	 * run in textual order.
	 */
	public static int count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr = 0;
	/**
	 * The index fields below bump only five of these fourteen counters (traverseNilList,
	 * traverseList, ruleExpr, traverseProdExprAnno and traverseConsList); the other nine are left
	 * at 0 by this class.
	 */
	public static int count_local__ON__silver_compiler_extension_rewriting_antiquoteStrategy = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_choiceOperator = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_ruleExpr = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_sequenceOperator = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseConsList = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstMissing = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstPresent = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseList = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseNilList = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdAnno = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdEmpty = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdExpr = 0;
	public static int count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = 0;

	/**
	 * Each index field takes the counter's current value and then increments it, in textual order.
	 * Worked example: traverseNilList's counter is 0 when this runs, so its transform local gets
	 * slot 0 and the counter is left at 1, one past the last slot handed out.
	 */
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_118_21_transform__ON__silver_compiler_extension_rewriting_traverseNilList = count_local__ON__silver_compiler_extension_rewriting_traverseNilList++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_127_21_transform__ON__silver_compiler_extension_rewriting_traverseList = count_local__ON__silver_compiler_extension_rewriting_traverseList++;
	/**
	 * The four ruleExpr locals draw 0, 1, 2 and 3 in the order written (freeTyVars, localErrors,
	 * transform, fwrd), leaving that counter at 4. Moving a line renumbers the slots;
	 * setupInheritedAttributes stores each name through the field rather than by position, so the
	 * names follow the move.
	 */
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_205_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_217_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_231_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_240_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr = count_local__ON__silver_compiler_extension_rewriting_ruleExpr++;
	/**
	 * The five traverseProdExprAnno locals get 0 through 4 the same way, numChildren first and
	 * fwrd last, leaving its counter at 5.
	 */
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_64_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_72_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_74_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno = count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno++;
	/**
	 * traverseConsList's only local here takes slot 0, leaving its counter at 1.
	 */
	public final static int silver_compiler_extension_rewriting_Rewriting_sv_99_21_transform__ON__silver_compiler_extension_rewriting_traverseConsList = count_local__ON__silver_compiler_extension_rewriting_traverseConsList++;
	/**
	 * From here the indices come from counters owned by other grammars' Init classes. Reading such
	 * a non-final static field makes the JVM initialize that class first, so its own index fields
	 * take their slots before these, and the numbers depend on class-initialization order.
	 * Example: if MRuleList's syn counter stands at n, hasUnconstrainedPoly gets n, ruleErrors n+1
	 * and transform n+2, while the three inherited ones take three consecutive values of the
	 * separate inh counter, so a syn and an inh index may hold the same number.
	 */
	public final static int silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++;
	public final static int silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++;
	public final static int silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++;
	public final static int silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++;
	public final static int silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_inh__ON__MRuleList++;
	public final static int silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList = silver.compiler.extension.patternmatching.Init.count_syn__ON__MRuleList++;
	/**
	 * AnnoAppExprs receives two synthesized slots from the same counter on consecutive lines,
	 * traverseErrors then traverseTransform, so the second is always one more than the first;
	 * AppExpr and AppExprs each take one slot from their own counters.
	 */
	public final static int silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public final static int silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs = silver.compiler.definition.core.Init.count_syn__ON__AnnoAppExprs++;
	public final static int silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr = silver.compiler.definition.core.Init.count_syn__ON__AppExpr++;
	public final static int silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs = silver.compiler.definition.core.Init.count_syn__ON__AppExprs++;

	/**
	 * Root context taken from TopNode.singleton when this class initializes.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Phase one reaches each listed grammar's initAllStatics in the order written. The flag is set
	 * before the first call out, so if any of those calls leads back here, the nested call returns
	 * immediately instead of recursing without end.
	 */
	public static void initAllStatics() {
		if(preInit) { return; }
		preInit = true;
		// The list and its order are the same in all three phases, silver.core first and
		// patternmatching last, so within a phase every later grammar in the list runs its step
		// after all earlier ones have run theirs.
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		silver.rewrite.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.modification.list.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		// The flag set above makes this call return immediately, so it does nothing.
		initAllStatics();
	}

	/**
	 * Unlike the other two phases, init does work on both sides of the listed grammars: slot names
	 * are written before any of them runs init, and equations only after all of them have
	 * returned.
	 */
	public static void init() {
		if(init) { return; }
		init = true;
		// Stores names into arrays owned by production and nonterminal classes of this and other
		// grammars. Touching those static arrays makes the JVM initialize each owning class first,
		// so whatever their static initializers allocate exists before the store; the positions
		// used are the indices this Init received at class load.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.reflect.Init.init();
		silver.rewrite.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.modification.list.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.metatranslation.Init.init();
		// patternmatching, whose MRuleList counters this class bumps at class load, is the last
		// grammar to run init before this grammar's equations go in.
		silver.compiler.extension.patternmatching.Init.init();
		init();
		// Placed last, so that when any production setup or child equation in this grammar is
		// installed, every listed grammar has finished its own init; moving it above the list
		// would reverse that.
		initProductionAttributeDefinitions();
	}

	/**
	 * Phase three visits the listed grammars first and registers occurrences only afterwards, so
	 * RTTIManager receives this grammar's entries after those of every grammar it lists.
	 */
	public static void postInit() {
		if(postInit) { return; }
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.reflect.Init.postInit();
		silver.rewrite.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.modification.list.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		// Returns at once, for the same reason as the self-calls in the other two phases.
		postInit();
		// The boolean given to registerOccurs is true for exactly the three MRuleList entries
		// whose index came from count_inh (ruleCompiledGrammars, ruleFlowEnv, scrutineeType) and
		// false for the seven from count_syn counters. Each call passes the same index field that
		// setupInheritedAttributes used, so adding an attribute means keeping its counter, its
		// flag here and its occurs_syn or occurs_inh entry in agreement.
		common.RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:hasUnconstrainedPoly", false, silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:ruleCompiledGrammars", true, silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:ruleErrors", false, silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:ruleFlowEnv", true, silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:scrutineeType", true, silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList);
		common.RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:MRuleList", "silver:compiler:extension:rewriting:transform", false, silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList);
		// One attribute name can occur on several nonterminals: traverseTransform is registered
		// three times, on AnnoAppExprs, AppExpr and AppExprs, each with that nonterminal's own
		// slot index, and those indices need not be equal.
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:extension:rewriting:traverseErrors", false, silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AnnoAppExprs", "silver:compiler:extension:rewriting:traverseTransform", false, silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExpr", "silver:compiler:extension:rewriting:traverseTransform", false, silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr);
		common.RTTIManager.registerOccurs("silver:compiler:definition:core:AppExprs", "silver:compiler:extension:rewriting:traverseTransform", false, silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs);
	}

	/**
	 * Records a full name for each slot index, and gives each decorated local its table of inherited
	 * equations.
	 */
	private static void setupInheritedAttributes() {
		// Each local's name is the production's full name, then :local:, then the same qualified
		// name that the index field spells with underscores, so a slot can be traced back to its
		// field from the name alone.
		silver.compiler.extension.rewriting.PtraverseNilList.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_118_21_transform__ON__silver_compiler_extension_rewriting_traverseNilList] = "silver:compiler:extension:rewriting:traverseNilList:local:silver:compiler:extension:rewriting:Rewriting_sv:118:21:transform";
		silver.compiler.extension.rewriting.PtraverseList.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_127_21_transform__ON__silver_compiler_extension_rewriting_traverseList] = "silver:compiler:extension:rewriting:traverseList:local:silver:compiler:extension:rewriting:Rewriting_sv:127:21:transform";
		// ruleExpr's four names land at slots 0 to 3, in the same order in which its index fields
		// drew them.
		silver.compiler.extension.rewriting.PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_205_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:205:8:freeTyVars";
		silver.compiler.extension.rewriting.PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_217_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:217:8:localErrors";
		silver.compiler.extension.rewriting.PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_231_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:231:21:transform";
		silver.compiler.extension.rewriting.PruleExpr.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_240_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr] = "silver:compiler:extension:rewriting:ruleExpr:local:silver:compiler:extension:rewriting:Rewriting_sv:240:21:fwrd";
		// traverseProdExprAnno's five names fill slots 0 to 4, from numChildren up to fwrd.
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:52:8:numChildren";
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:53:8:annotations";
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_64_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:64:8:localErrors";
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_72_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:72:21:transform";
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_74_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = "silver:compiler:extension:rewriting:traverseProdExprAnno:local:silver:compiler:extension:rewriting:Rewriting_sv:74:21:fwrd";
		silver.compiler.extension.rewriting.PtraverseConsList.occurs_local[silver_compiler_extension_rewriting_Rewriting_sv_99_21_transform__ON__silver_compiler_extension_rewriting_traverseConsList] = "silver:compiler:extension:rewriting:traverseConsList:local:silver:compiler:extension:rewriting:Rewriting_sv:99:21:transform";
		// Attributes that occur on another grammar's nonterminal are stored under their plain
		// attribute name, with no production prefix. Each goes into occurs_syn or occurs_inh to
		// match the counter its index came from; since the two tables number their slots
		// independently, writing an inh index into occurs_syn would label an unrelated synthesized
		// slot.
		silver.compiler.extension.patternmatching.NMRuleList.occurs_syn[silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:hasUnconstrainedPoly";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_inh[silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:ruleCompiledGrammars";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_syn[silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:ruleErrors";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_inh[silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:ruleFlowEnv";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_inh[silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:scrutineeType";
		silver.compiler.extension.patternmatching.NMRuleList.occurs_syn[silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList] = "silver:compiler:extension:rewriting:transform";
		// AnnoAppExprs gets two names, and AppExpr and AppExprs one each, all synthesized, at the
		// slots assigned when this class was initialized.
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:extension:rewriting:traverseErrors";
		silver.compiler.definition.core.NAnnoAppExprs.occurs_syn[silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs] = "silver:compiler:extension:rewriting:traverseTransform";
		silver.compiler.definition.core.NAppExpr.occurs_syn[silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr] = "silver:compiler:extension:rewriting:traverseTransform";
		silver.compiler.definition.core.NAppExprs.occurs_syn[silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs] = "silver:compiler:extension:rewriting:traverseTransform";
	}

	/**
	 * Runs each production's own equation setup and registers it; the nonterminals and terminals are
	 * registered so reflection can find them by name.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each production's setup call is immediately followed by its registration, so within this
		// method no production is registered before its own setup has run; the pairs follow the
		// alphabetical order of the production names.
		silver.compiler.extension.rewriting.PantiquoteASTExpr.initProductionAttributeDefinitions();
		// registerProduction receives the static prodleton field, so one shared object stands for
		// every node of that production.
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PantiquoteASTExpr.prodleton);
		silver.compiler.extension.rewriting.PantiquoteStrategy.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PantiquoteStrategy.prodleton);
		silver.compiler.extension.rewriting.PchoiceOperator.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PchoiceOperator.prodleton);
		silver.compiler.extension.rewriting.PruleExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PruleExpr.prodleton);
		silver.compiler.extension.rewriting.PsequenceOperator.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PsequenceOperator.prodleton);
		silver.compiler.extension.rewriting.PtraverseConsList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseConsList.prodleton);
		silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.prodleton);
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.prodleton);
		silver.compiler.extension.rewriting.PtraverseList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseList.prodleton);
		silver.compiler.extension.rewriting.PtraverseNilList.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseNilList.prodleton);
		silver.compiler.extension.rewriting.PtraverseProdAnno.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseProdAnno.prodleton);
		silver.compiler.extension.rewriting.PtraverseProdEmpty.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseProdEmpty.prodleton);
		silver.compiler.extension.rewriting.PtraverseProdExpr.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseProdExpr.prodleton);
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(silver.compiler.extension.rewriting.PtraverseProdExprAnno.prodleton);
		// The four terminals have no setup call; only their terminaltons are registered, after
		// every production.
		common.RTTIManager.registerTerminal(silver.compiler.extension.rewriting.TChoice_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.rewriting.TRule_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.rewriting.TSequence_t.terminalton);
		common.RTTIManager.registerTerminal(silver.compiler.extension.rewriting.TTraverse_t.terminalton);

		// From here to the end, each statement gives one child of one production an equation that
		// copies an inherited attribute from the production's node. The first index picks the
		// child by position, 2 here; the second is the attribute's slot on the child's
		// nonterminal, AppExpr. Example: were frame's AppExpr slot 3 and its Expr slot 5, entry 3
		// of row 2 would return the node's entry 5. Row [2] is dereferenced directly, so it must
		// be non-null by now or the store throws NullPointerException.
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// context.inherited reads the frame given to the production's own node, through
				// frame's Expr slot; the key above uses the AppExpr slot, and since the two
				// nonterminals number their slots separately the two indices need not match.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			// getSourceLocation only builds a Ploc; eval never calls it, so it has no bearing on
			// the value passed down.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// traverseConsList's child 2 receives six copies in all, frame, grammarName, originRules,
		// compiledGrammars, config and env, each keyed by its AppExpr slot and read through its
		// Expr slot.
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// originRules passes straight down; nothing here adds to or filters the rules before the
		// child sees them.
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// The index fields for compiledGrammars and config, although these attributes are named
		// under the env grammar, are read from definition.core's Init, both for the AppExpr key
		// and for the Expr source.
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		// env reaches the child unchanged, with nothing added to it for this child.
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		// Child 4 of traverseConsList gets the same six copies as child 2, again keyed by AppExpr
		// slots; an attribute not in this list gets no equation from this method for that child.
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		// Children 2 and 4 both read originRules from the same node, so they share one value.
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsList.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		// For traverseConsListFirstMissing only child 4 appears in this method, with the same six
		// copies keyed by AppExpr slots.
		silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		};
		// grammarName reaches child 4 of this production exactly as the production's node received
		// it.
		silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstMissing.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		};
		// traverseConsListFirstPresent's child 2 is keyed by Expr slots, so key and source use the
		// same field, unlike the AppExpr children above. It gets nine copies: downSubst2 and
		// finalSubst from typechecking, the six shared attributes, and flowEnv.
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Hands downSubst2 to the child untouched; nothing here routes a substitution back
				// up from the child.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		// finalSubst is likewise passed through as the production's node received it.
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		};
		// Key and source are the same field here, frame__ON__Expr.
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 66, 2, 66, 40, 2376, 2414);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 68, 2, 68, 40, 2448, 2486);
			}
		};
		// config follows the same pattern, one field serving as both key and source.
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 70, 2, 70, 40, 2520, 2558);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 72, 2, 72, 40, 2592, 2630);
			}
		};
		// flowEnv's index field comes from the flow env grammar's Init. In this method flowEnv
		// goes only to this child and to the AppExprs or AnnoAppExprs children of traverseList,
		// traverseProdAnno and traverseProdExpr; no AppExpr or QName child receives it.
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 74, 2, 74, 40, 2664, 2702);
			}
		};
		// Child 4 of traverseConsListFirstPresent is keyed by AppExpr slots and gets the usual six
		// copies, without the substitutions or flowEnv that its sibling at position 2 receives.
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 76, 2, 76, 40, 2736, 2774);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 78, 2, 78, 40, 2808, 2846);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 80, 2, 80, 40, 2880, 2918);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 82, 2, 82, 40, 2952, 2990);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 84, 2, 84, 40, 3024, 3062);
			}
		};
		silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 86, 2, 86, 40, 3096, 3134);
			}
		};
		// traverseList's child 2 is keyed by AppExprs slots and gets eight copies: finalSubst, the
		// six shared attributes and flowEnv, each read through its Expr slot. downSubst2 is not
		// among them, unlike the child 2 of traverseConsListFirstPresent.
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads finalSubst through its Expr slot although the key is the AppExprs slot.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 88, 2, 88, 40, 3168, 3206);
			}
		};
		// frame and the other shared attributes follow the same pattern, AppExprs key and Expr
		// source.
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 90, 2, 90, 40, 3240, 3278);
			}
		};
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 92, 2, 92, 40, 3312, 3350);
			}
		};
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 94, 2, 94, 40, 3384, 3422);
			}
		};
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 96, 2, 96, 40, 3456, 3494);
			}
		};
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 98, 2, 98, 40, 3528, 3566);
			}
		};
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 100, 2, 100, 40, 3600, 3638);
			}
		};
		silver.compiler.extension.rewriting.PtraverseList.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 102, 2, 102, 40, 3672, 3710);
			}
		};
		// traverseProdAnno's child 1 is keyed by QName slots and gets only three copies,
		// grammarName, config and env; frame, originRules, compiledGrammars, the substitutions and
		// flowEnv are not passed to it here.
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 104, 2, 104, 40, 3744, 3782);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 106, 2, 106, 40, 3816, 3854);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 108, 2, 108, 40, 3888, 3926);
			}
		};
		// Child 3 of traverseProdAnno is keyed by AnnoAppExprs slots and gets eight copies, the
		// same set as traverseList's child 2: finalSubst, the six shared attributes and flowEnv.
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 110, 2, 110, 40, 3960, 3998);
			}
		};
		// frame for this child is read through frame's Expr slot, like every source in this
		// method.
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 112, 2, 112, 40, 4032, 4070);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 114, 2, 114, 40, 4104, 4142);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 116, 2, 116, 40, 4176, 4214);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 118, 2, 118, 40, 4248, 4286);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 120, 2, 120, 40, 4320, 4358);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 122, 2, 122, 40, 4392, 4430);
			}
		};
		// Last of the eight copies for child 3; each reads the production node's own value,
		// unchanged.
		silver.compiler.extension.rewriting.PtraverseProdAnno.childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 124, 2, 124, 40, 4464, 4502);
			}
		};
		// traverseProdEmpty appears here only for child 1, keyed by QName slots, with the same
		// three copies as traverseProdAnno's child 1.
		silver.compiler.extension.rewriting.PtraverseProdEmpty.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 126, 2, 126, 40, 4536, 4574);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdEmpty.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 128, 2, 128, 40, 4608, 4646);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdEmpty.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 130, 2, 130, 40, 4680, 4718);
			}
		};
		// traverseProdExpr's child 1 again gets grammarName, config and env, keyed by QName slots.
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 132, 2, 132, 40, 4752, 4790);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 134, 2, 134, 40, 4824, 4862);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 136, 2, 136, 40, 4896, 4934);
			}
		};
		// Its child 3 is keyed by AppExprs slots and gets the same eight copies as traverseList's
		// child 2.
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 138, 2, 138, 40, 4968, 5006);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 140, 2, 140, 40, 5040, 5078);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 142, 2, 142, 40, 5112, 5150);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 144, 2, 144, 40, 5184, 5222);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 146, 2, 146, 40, 5256, 5294);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 148, 2, 148, 40, 5328, 5366);
			}
		};
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 150, 2, 150, 40, 5400, 5438);
			}
		};
		// flowEnv completes the eight copies for traverseProdExpr's child 3.
		silver.compiler.extension.rewriting.PtraverseProdExpr.childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 152, 2, 152, 40, 5472, 5510);
			}
		};
		// traverseProdExprAnno gets only originRules in this method, for child 3 keyed by AppExprs
		// and child 5 keyed by AnnoAppExprs; every other inherited attribute of those children
		// gets no equation here.
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 154, 2, 154, 40, 5544, 5582);
			}
		};
		// Same source field as the entry above, but keyed by the AnnoAppExprs slot, since row 5 is
		// indexed by that nonterminal's slots.
		silver.compiler.extension.rewriting.PtraverseProdExprAnno.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// As everywhere in this method, the value is the production node's own
				// originRules, unchanged.
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 156, 2, 156, 40, 5616, 5654);
			}
		};
	}

}
