/*
 * Sets up the runtime tables for the silver:rewrite grammar in three phases, each guarded by a
 * flag so that a repeat call does nothing. initAllStatics visits the imported grammars. init
 * writes attribute names into the occurs tables and then installs the equations. postInit
 * registers each attribute occurrence by name. Static field initializers hand out attribute slot
 * numbers by incrementing per-nonterminal counters, both this grammar's and silver.core's. The
 * installed equations give silver:core:AST the results that strategies read (all, some, one,
 * production and list congruences, bindings) and pass substitutionEnv from each expression to its
 * children. The private helpers decorate a strategy with a term and convert between AST lists and
 * Java lists.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Runtime setup for silver:rewrite: strategies over ASTs (term, result), the AST expressions and
 * patterns that describe rewrite rules, and the congruences (all, some, one, traversals, list
 * congruences) that strategies apply to the children of an AST.
 */
public class Init {

	/**
	 * One guard per phase. Each phase body runs at most once while the class is loaded, however
	 * many grammars import this one.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs once; the flag is set before the imported grammars are visited, so a cycle back into
	 * this grammar returns at once.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Runs before the imported grammars' init. It writes only names and local tables, at slots
		// that were already fixed when the class loaded.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.reflect.Init.init();
		init();
		// Equations go in after every imported grammar has set up its tables.
		initProductionAttributeDefinitions();
	}

	/**
	 * Imported grammars finish their postInit before this grammar registers its own occurrences.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.reflect.Init.postInit();
		postInit();

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_ASTExpr);
		// The boolean argument is true exactly for the attributes whose slot came from an
		// inherited counter, and false for the synthesized ones.
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:langutil:pps", false, silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns);
		// Attributes that this grammar adds to silver:core:AST and NamedASTs are registered here
		// as well, under the core nonterminal's name.
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:allResult", false, silver_rewrite_allResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:annotationStrategies", true, silver_rewrite_annotationStrategies__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:appValues", false, silver_rewrite_appValues__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:astExprs", false, silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:astPatterns", false, silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:rewrite:bindings", false, silver_rewrite_bindings__ON__silver_core_NamedASTs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:childStrategies", true, silver_rewrite_childStrategies__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:consListCongruenceResult", false, silver_rewrite_consListCongruenceResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:givenStrategy", true, silver_rewrite_givenStrategy__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:headStrategy", true, silver_rewrite_headStrategy__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:rewrite:matchWith", true, silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:namedAppValue", false, silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:namedAppValues", false, silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:namedValue", false, silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:namedValues", false, silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:nilListCongruenceResult", false, silver_rewrite_nilListCongruenceResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:oneResult", false, silver_rewrite_oneResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:productionName", true, silver_rewrite_productionName__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:result", false, silver_rewrite_result__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:someResult", false, silver_rewrite_someResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:ASTPatterns", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPattern", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:rewrite:substitution", false, silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:tailStrategy", true, silver_rewrite_tailStrategy__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:term", true, silver_rewrite_term__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:traversalResult", false, silver_rewrite_traversalResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:value", false, silver_rewrite_value__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:values", false, silver_rewrite_values__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:ASTExprs", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExpr", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:substitutionEnv", true, silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs);
	}

	// Occurs counts
	public static int count_inh__ON__Strategy = 0;
	/**
	 * These start at zero and rise as the slot fields below are initialized. Java runs static
	 * initializers in textual order, so these declarations must stay above the slot fields.
	 * Otherwise their zero initializers would run afterwards and overwrite the counts.
	 */
	public static int count_syn__ON__Strategy = 0;
	public static int count_inh__ON__ASTExpr = 0;
	public static int count_syn__ON__ASTExpr = 0;
	public static int count_inh__ON__ASTExprs = 0;
	public static int count_syn__ON__ASTExprs = 0;
	public static int count_inh__ON__ASTPattern = 0;
	public static int count_syn__ON__ASTPattern = 0;
	public static int count_inh__ON__ASTPatterns = 0;
	public static int count_syn__ON__ASTPatterns = 0;
	public static int count_inh__ON__NamedASTExpr = 0;
	public static int count_syn__ON__NamedASTExpr = 0;
	public static int count_inh__ON__NamedASTExprs = 0;
	public static int count_syn__ON__NamedASTExprs = 0;
	public static int count_inh__ON__NamedASTPattern = 0;
	public static int count_syn__ON__NamedASTPattern = 0;
	public static int count_inh__ON__NamedASTPatterns = 0;
	public static int count_syn__ON__NamedASTPatterns = 0;

	// Production and function local attribute counts
	public static int count_local__ON__silver_rewrite_all = 0;
	/**
	 * A production's local count stays zero unless a slot field below increments it. The fields
	 * below give one local each to all, some, one, traversal, the two list congruences and
	 * rewriteASTExpr.
	 */
	public static int count_local__ON__silver_rewrite_allBottomUp = 0;
	public static int count_local__ON__silver_rewrite_allDownUp = 0;
	public static int count_local__ON__silver_rewrite_allTopDown = 0;
	public static int count_local__ON__silver_rewrite_andASTExpr = 0;
	public static int count_local__ON__silver_rewrite_anyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_appendASTExpr = 0;
	public static int count_local__ON__silver_rewrite_applyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_booleanASTExpr = 0;
	public static int count_local__ON__silver_rewrite_booleanASTPattern = 0;
	public static int count_local__ON__silver_rewrite_bottomUp = 0;
	public static int count_local__ON__silver_rewrite_choice = 0;
	public static int count_local__ON__silver_rewrite_consASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consASTPattern = 0;
	public static int count_local__ON__silver_rewrite_consListASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consListASTPattern = 0;
	public static int count_local__ON__silver_rewrite_consListCongruence = 0;
	public static int count_local__ON__silver_rewrite_consNamedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_consNamedASTPattern = 0;
	public static int count_local__ON__silver_rewrite_divideASTExpr = 0;
	public static int count_local__ON__silver_rewrite_downUp = 0;
	public static int count_local__ON__silver_rewrite_eqeqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_fail = 0;
	public static int count_local__ON__silver_rewrite_floatASTExpr = 0;
	public static int count_local__ON__silver_rewrite_floatASTPattern = 0;
	public static int count_local__ON__silver_rewrite_gtASTExpr = 0;
	public static int count_local__ON__silver_rewrite_gteqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_id = 0;
	public static int count_local__ON__silver_rewrite_ifThenElseASTExpr = 0;
	public static int count_local__ON__silver_rewrite_innermost = 0;
	public static int count_local__ON__silver_rewrite_integerASTExpr = 0;
	public static int count_local__ON__silver_rewrite_integerASTPattern = 0;
	public static int count_local__ON__silver_rewrite_lengthASTExpr = 0;
	public static int count_local__ON__silver_rewrite_listASTExpr = 0;
	public static int count_local__ON__silver_rewrite_listASTPattern = 0;
	public static int count_local__ON__silver_rewrite_ltASTExpr = 0;
	public static int count_local__ON__silver_rewrite_lteqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_minusASTExpr = 0;
	public static int count_local__ON__silver_rewrite_missingArgASTExpr = 0;
	public static int count_local__ON__silver_rewrite_multiplyASTExpr = 0;
	public static int count_local__ON__silver_rewrite_namedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_namedASTPattern = 0;
	public static int count_local__ON__silver_rewrite_negASTExpr = 0;
	public static int count_local__ON__silver_rewrite_neqASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilASTPattern = 0;
	public static int count_local__ON__silver_rewrite_nilListASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilListASTPattern = 0;
	public static int count_local__ON__silver_rewrite_nilListCongruence = 0;
	public static int count_local__ON__silver_rewrite_nilNamedASTExpr = 0;
	public static int count_local__ON__silver_rewrite_nilNamedASTPattern = 0;
	public static int count_local__ON__silver_rewrite_notASTExpr = 0;
	public static int count_local__ON__silver_rewrite_noteAttachmentASTExpr = 0;
	public static int count_local__ON__silver_rewrite_onceDownUp = 0;
	public static int count_local__ON__silver_rewrite_onceTopDown = 0;
	public static int count_local__ON__silver_rewrite_one = 0;
	public static int count_local__ON__silver_rewrite_orASTExpr = 0;
	public static int count_local__ON__silver_rewrite_outermost = 0;
	public static int count_local__ON__silver_rewrite_plusASTExpr = 0;
	public static int count_local__ON__silver_rewrite_printTerm = 0;
	public static int count_local__ON__silver_rewrite_prodCallASTExpr = 0;
	public static int count_local__ON__silver_rewrite_prodCallASTPattern = 0;
	public static int count_local__ON__silver_rewrite_rec = 0;
	public static int count_local__ON__silver_rewrite_reduce = 0;
	public static int count_local__ON__silver_rewrite_repeat = 0;
	public static int count_local__ON__silver_rewrite_require = 0;
	public static int count_local__ON__silver_rewrite_requireType = 0;
	public static int count_local__ON__silver_rewrite_rewriteASTExpr = 0;
	public static int count_local__ON__silver_rewrite_sequence = 0;
	public static int count_local__ON__silver_rewrite_sequence_ = 0;
	public static int count_local__ON__silver_rewrite_some = 0;
	public static int count_local__ON__silver_rewrite_someBottomUp = 0;
	public static int count_local__ON__silver_rewrite_someDownUp = 0;
	public static int count_local__ON__silver_rewrite_someTopDown = 0;
	public static int count_local__ON__silver_rewrite_stringASTExpr = 0;
	public static int count_local__ON__silver_rewrite_stringASTPattern = 0;
	public static int count_local__ON__silver_rewrite_terminalASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toBooleanASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toFloatASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toIntegerASTExpr = 0;
	public static int count_local__ON__silver_rewrite_toStringASTExpr = 0;
	public static int count_local__ON__silver_rewrite_traversal = 0;
	public static int count_local__ON__silver_rewrite_try = 0;
	public static int count_local__ON__silver_rewrite_varASTExpr = 0;
	public static int count_local__ON__silver_rewrite_varASTPattern = 0;
	public static int count_local__ON__silver_rewrite_wildASTPattern = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;
	/**
	 * Declaration order decides every number. For ASTPattern the synthesized slots are pp 0,
	 * astPatterns 1 and substitution 2, and the inherited matchWith gets 0 on its own counter.
	 */
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	public static final int silver_langutil_pp__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_langutil_pp__ON__silver_rewrite_NamedASTPattern = count_syn__ON__NamedASTPattern++;
	public static final int silver_langutil_pp__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	/**
	 * The ASTExprs synthesized slots in declaration order are pps 0, appValues 1, astExprs 2 and
	 * values 3. That leaves count_syn__ON__ASTExprs at 4. Its single inherited slot,
	 * substitutionEnv, gets 0.
	 */
	public static final int silver_langutil_pps__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_langutil_pps__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	/**
	 * Slots for attributes added to silver:core nonterminals come from silver.core.Init's
	 * counters. Their values depend on how far those counters had already been advanced when this
	 * class was initialized.
	 */
	public static final int silver_rewrite_allResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_annotationStrategies__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_appValues__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	public static final int silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_rewrite_bindings__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
	public static final int silver_rewrite_childStrategies__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_consListCongruenceResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_givenStrategy__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_headStrategy__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern = count_inh__ON__ASTPattern++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns = count_inh__ON__ASTPatterns++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern = count_inh__ON__NamedASTPattern++;
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns = count_inh__ON__NamedASTPatterns++;
	public static final int silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr = count_syn__ON__NamedASTExpr++;
	public static final int silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_rewrite_nilListCongruenceResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_oneResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_productionName__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	/**
	 * Strategy ends with pp at 0 and result at 1 among synthesized slots, and term at 0 as its
	 * only inherited slot counted here.
	 */
	public static final int silver_rewrite_result__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	public static final int silver_rewrite_someResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr = count_inh__ON__ASTExpr++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns = count_syn__ON__ASTPatterns++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern = count_syn__ON__NamedASTPattern++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	public static final int silver_rewrite_tailStrategy__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_rewrite_term__ON__silver_rewrite_Strategy = count_inh__ON__Strategy++;
	public static final int silver_rewrite_traversalResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_value__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;
	public static final int silver_rewrite_values__ON__silver_rewrite_ASTExprs = count_syn__ON__ASTExprs++;
	/**
	 * Each of these is the first local of its production, so each gets slot 0 on that production's
	 * own counter.
	 */
	public static final int silver_rewrite_Strategy_sv_62_8_term__ON__silver_rewrite_all = count_local__ON__silver_rewrite_all++;
	public static final int silver_rewrite_Strategy_sv_71_8_term__ON__silver_rewrite_some = count_local__ON__silver_rewrite_some++;
	public static final int silver_rewrite_Strategy_sv_80_8_term__ON__silver_rewrite_one = count_local__ON__silver_rewrite_one++;
	public static final int silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal = count_local__ON__silver_rewrite_traversal++;
	public static final int silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence = count_local__ON__silver_rewrite_consListCongruence++;
	public static final int silver_rewrite_Strategy_sv_114_8_term__ON__silver_rewrite_nilListCongruence = count_local__ON__silver_rewrite_nilListCongruence++;
	public static final int silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr = count_local__ON__silver_rewrite_rewriteASTExpr++;
	/**
	 * These three come after the locals but are still numbered on their own nonterminal's
	 * inherited counter, so each of them is 0.
	 */
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs = count_inh__ON__ASTExprs++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr = count_inh__ON__NamedASTExpr++;
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs = count_inh__ON__NamedASTExprs++;

	/**
	 * A strategy used in rewriting, as the function (Strategy ::= Strategy Strategy) that builds a choice.
	 */
	public static final Thunk<Object> global_choice_ = new Thunk<Object>(new Thunk.Evaluable<Object>() {
		// Evaluated on demand. The value is the choice production's factory itself rather than any
		// built strategy node.
		public final Object eval() {
			return Pchoice.factory;
		}
	});

	/**
	 * The strategy s applied to the AST: s decorated with the term, its result read.
	 */
	private static Object applyStrategy(final DecoratedNode context, final Object s, final Object term) {
		// Only the term slot is filled. Every other inherited slot of Strategy stays null in this
		// array.
		final Lazy[] inhs = new Lazy[NStrategy.num_inh_attrs];
		// The lambda ignores its context and hands back the same term object each time it is read.
		inhs[silver_rewrite_term__ON__silver_rewrite_Strategy] = c -> term;
		// The strategy is demanded first in case it is still a thunk. It is then decorated as a
		// child of the given context, and its result attribute is read. Callers treat a Pjust as
		// success and any other value as failure.
		return ((NStrategy)Util.demand(s)).decorate(context, inhs, (Lazy)null).synthesized(silver_rewrite_result__ON__silver_rewrite_Strategy);
	}

	/**
	 * The elements of an AST list (consAST/nilAST) or of a NamedASTs list.
	 */
	private static java.util.List<Object> elements(final Object list) {
		// A node with two children counts as a cons cell (head, tail). The walk stops at the first
		// node with any other child count, so a nil list gives an empty result.
		final java.util.ArrayList<Object> result = new java.util.ArrayList<Object>();
		common.Node n = (common.Node)Util.demand(list);
		// For cons(a, cons(b, nil)) the loop takes a, then b, and stops at nil, giving [a, b].
		// Heads and tails are read with getChild, so each one is forced.
		while (n.getNumberOfChildren() == 2) {
			result.add(n.getChild(0));
			n = (common.Node)n.getChild(1);
		}
		return result;
	}

	private static silver.core.NASTs toASTs(final java.util.List<Object> l) {
		// Built from the last element backwards so that the order is kept. [a, b] becomes
		// consAST(a, consAST(b, nilAST)), and an empty list gives nilAST.
		silver.core.NASTs result = new silver.core.PnilAST();
		for (int i = l.size() - 1; i >= 0; i--)
			result = new silver.core.PconsAST(l.get(i), result);
		return result;
	}

	private static silver.core.NNamedASTs toNamedASTs(final java.util.List<Object> l) {
		// Same back-to-front build as toASTs, but for named ASTs, ending in nilNamedAST.
		silver.core.NNamedASTs result = new silver.core.PnilNamedAST();
		for (int i = l.size() - 1; i >= 0; i--)
			result = new silver.core.PconsNamedAST(l.get(i), result);
		return result;
	}

	/**
	 * Writes each attribute's full name into its nonterminal's occurs table, at the slot assigned
	 * above. Each local also gets its name, a decorable mark and an inherited-attribute table
	 * sized for the nonterminal it is decorated as.
	 */
	private static void setupInheritedAttributes() {
		NASTExpr.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTExpr] = "silver:langutil:pp";
		NASTPattern.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTPattern] = "silver:langutil:pp";
		NNamedASTExpr.occurs_syn[silver_langutil_pp__ON__silver_rewrite_NamedASTExpr] = "silver:langutil:pp";
		NNamedASTPattern.occurs_syn[silver_langutil_pp__ON__silver_rewrite_NamedASTPattern] = "silver:langutil:pp";
		NStrategy.occurs_syn[silver_langutil_pp__ON__silver_rewrite_Strategy] = "silver:langutil:pp";
		NASTExprs.occurs_syn[silver_langutil_pps__ON__silver_rewrite_ASTExprs] = "silver:langutil:pps";
		NASTPatterns.occurs_syn[silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = "silver:langutil:pps";
		NNamedASTExprs.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = "silver:langutil:pps";
		NNamedASTPatterns.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = "silver:langutil:pps";
		silver.core.NAST.occurs_syn[silver_rewrite_allResult__ON__silver_core_AST] = "silver:rewrite:allResult";
		silver.core.NAST.occurs_inh[silver_rewrite_annotationStrategies__ON__silver_core_AST] = "silver:rewrite:annotationStrategies";
		NASTExprs.occurs_syn[silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = "silver:rewrite:appValues";
		NASTExprs.occurs_syn[silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs] = "silver:rewrite:astExprs";
		NASTPatterns.occurs_syn[silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:astPatterns";
		silver.core.NNamedASTs.occurs_syn[silver_rewrite_bindings__ON__silver_core_NamedASTs] = "silver:rewrite:bindings";
		silver.core.NAST.occurs_inh[silver_rewrite_childStrategies__ON__silver_core_AST] = "silver:rewrite:childStrategies";
		silver.core.NAST.occurs_syn[silver_rewrite_consListCongruenceResult__ON__silver_core_AST] = "silver:rewrite:consListCongruenceResult";
		silver.core.NAST.occurs_inh[silver_rewrite_givenStrategy__ON__silver_core_AST] = "silver:rewrite:givenStrategy";
		silver.core.NAST.occurs_inh[silver_rewrite_headStrategy__ON__silver_core_AST] = "silver:rewrite:headStrategy";
		NASTPattern.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = "silver:rewrite:matchWith";
		NASTPatterns.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:matchWith";
		NNamedASTPattern.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern] = "silver:rewrite:matchWith";
		NNamedASTPatterns.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = "silver:rewrite:matchWith";
		NNamedASTExpr.occurs_syn[silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:namedAppValue";
		NNamedASTExprs.occurs_syn[silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:namedAppValues";
		NNamedASTExpr.occurs_syn[silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:namedValue";
		NNamedASTExprs.occurs_syn[silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:namedValues";
		silver.core.NAST.occurs_syn[silver_rewrite_nilListCongruenceResult__ON__silver_core_AST] = "silver:rewrite:nilListCongruenceResult";
		silver.core.NAST.occurs_syn[silver_rewrite_oneResult__ON__silver_core_AST] = "silver:rewrite:oneResult";
		silver.core.NAST.occurs_inh[silver_rewrite_productionName__ON__silver_core_AST] = "silver:rewrite:productionName";
		NStrategy.occurs_syn[silver_rewrite_result__ON__silver_rewrite_Strategy] = "silver:rewrite:result";
		silver.core.NAST.occurs_syn[silver_rewrite_someResult__ON__silver_core_AST] = "silver:rewrite:someResult";
		NASTExpr.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = "silver:rewrite:substitutionEnv";
		NASTPattern.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = "silver:rewrite:substitution";
		NASTPatterns.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = "silver:rewrite:substitution";
		NNamedASTPattern.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern] = "silver:rewrite:substitution";
		NNamedASTPatterns.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = "silver:rewrite:substitution";
		silver.core.NAST.occurs_inh[silver_rewrite_tailStrategy__ON__silver_core_AST] = "silver:rewrite:tailStrategy";
		NStrategy.occurs_inh[silver_rewrite_term__ON__silver_rewrite_Strategy] = "silver:rewrite:term";
		silver.core.NAST.occurs_syn[silver_rewrite_traversalResult__ON__silver_core_AST] = "silver:rewrite:traversalResult";
		NASTExpr.occurs_syn[silver_rewrite_value__ON__silver_rewrite_ASTExpr] = "silver:rewrite:value";
		NASTExprs.occurs_syn[silver_rewrite_values__ON__silver_rewrite_ASTExprs] = "silver:rewrite:values";
		// Each of these traversal-style productions has one decorable local. Its inherited table
		// is sized for silver:core:AST, the nonterminal the local is decorated as.
		Pall.occurs_local[silver_rewrite_Strategy_sv_62_8_term__ON__silver_rewrite_all] = "silver:rewrite:all:local:silver:rewrite:Strategy_sv:62:8:term";
		Pall.localDecorable[silver_rewrite_Strategy_sv_62_8_term__ON__silver_rewrite_all] = true;
		Pall.localInheritedAttributes[silver_rewrite_Strategy_sv_62_8_term__ON__silver_rewrite_all] = new Lazy[silver.core.NAST.num_inh_attrs];
		Psome.occurs_local[silver_rewrite_Strategy_sv_71_8_term__ON__silver_rewrite_some] = "silver:rewrite:some:local:silver:rewrite:Strategy_sv:71:8:term";
		Psome.localDecorable[silver_rewrite_Strategy_sv_71_8_term__ON__silver_rewrite_some] = true;
		Psome.localInheritedAttributes[silver_rewrite_Strategy_sv_71_8_term__ON__silver_rewrite_some] = new Lazy[silver.core.NAST.num_inh_attrs];
		Pone.occurs_local[silver_rewrite_Strategy_sv_80_8_term__ON__silver_rewrite_one] = "silver:rewrite:one:local:silver:rewrite:Strategy_sv:80:8:term";
		Pone.localDecorable[silver_rewrite_Strategy_sv_80_8_term__ON__silver_rewrite_one] = true;
		Pone.localInheritedAttributes[silver_rewrite_Strategy_sv_80_8_term__ON__silver_rewrite_one] = new Lazy[silver.core.NAST.num_inh_attrs];
		Ptraversal.occurs_local[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = "silver:rewrite:traversal:local:silver:rewrite:Strategy_sv:93:8:term";
		Ptraversal.localDecorable[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = true;
		Ptraversal.localInheritedAttributes[silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = new Lazy[silver.core.NAST.num_inh_attrs];
		PconsListCongruence.occurs_local[silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence] = "silver:rewrite:consListCongruence:local:silver:rewrite:Strategy_sv:104:8:term";
		PconsListCongruence.localDecorable[silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence] = true;
		PconsListCongruence.localInheritedAttributes[silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence] = new Lazy[silver.core.NAST.num_inh_attrs];
		PnilListCongruence.occurs_local[silver_rewrite_Strategy_sv_114_8_term__ON__silver_rewrite_nilListCongruence] = "silver:rewrite:nilListCongruence:local:silver:rewrite:Strategy_sv:114:8:term";
		PnilListCongruence.localDecorable[silver_rewrite_Strategy_sv_114_8_term__ON__silver_rewrite_nilListCongruence] = true;
		PnilListCongruence.localInheritedAttributes[silver_rewrite_Strategy_sv_114_8_term__ON__silver_rewrite_nilListCongruence] = new Lazy[silver.core.NAST.num_inh_attrs];
		// The st local of rewriteASTExpr differs from the others: its table is sized for
		// Strategy's inherited attributes.
		PrewriteASTExpr.occurs_local[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = "silver:rewrite:rewriteASTExpr:local:silver:rewrite:st";
		PrewriteASTExpr.localDecorable[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = true;
		PrewriteASTExpr.localInheritedAttributes[silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = new Lazy[NStrategy.num_inh_attrs];
		// substitutionEnv is named on the list and named expression forms as it is on ASTExpr,
		// each at the slot from its own counter.
		NASTExprs.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] = "silver:rewrite:substitutionEnv";
		NNamedASTExpr.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr] = "silver:rewrite:substitutionEnv";
		NNamedASTExprs.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:substitutionEnv";
	}

	/**
	 * Each nonterminal is registered before its productions, and each production installs its own
	 * equations before it is registered. The generic equations below come after every production's
	 * own, so the null checks on child slots see what the productions already installed.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NStrategy.nonterminalton);
		Pall.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pall.prodleton);
		PallBottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallBottomUp.prodleton);
		PallDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallDownUp.prodleton);
		PallTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallTopDown.prodleton);
		PbottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbottomUp.prodleton);
		Pchoice.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pchoice.prodleton);
		PconsListCongruence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListCongruence.prodleton);
		PdownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdownUp.prodleton);
		Pfail.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pfail.prodleton);
		Pid.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pid.prodleton);
		Pinnermost.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pinnermost.prodleton);
		PnilListCongruence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilListCongruence.prodleton);
		PonceDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceDownUp.prodleton);
		PonceTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceTopDown.prodleton);
		Pone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pone.prodleton);
		Poutermost.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Poutermost.prodleton);
		PprintTerm.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintTerm.prodleton);
		Prec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prec.prodleton);
		Preduce.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Preduce.prodleton);
		Prepeat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prepeat.prodleton);
		Prequire.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prequire.prodleton);
		PrequireType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrequireType.prodleton);
		Psequence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psequence.prodleton);
		Psequence_.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psequence_.prodleton);
		Psome.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psome.prodleton);
		PsomeBottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsomeBottomUp.prodleton);
		PsomeDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsomeDownUp.prodleton);
		PsomeTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsomeTopDown.prodleton);
		Ptraversal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptraversal.prodleton);
		Ptry.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptry.prodleton);
		// From here the ASTExpr productions are set up, in the same install-then-register pairs as
		// the strategies.
		RTTIManager.registerNonterminal(NASTExpr.nonterminalton);
		PandASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PandASTExpr.prodleton);
		PanyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanyASTExpr.prodleton);
		PappendASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PappendASTExpr.prodleton);
		PapplyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplyASTExpr.prodleton);
		PbooleanASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbooleanASTExpr.prodleton);
		PconsListASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListASTExpr.prodleton);
		PdivideASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdivideASTExpr.prodleton);
		PeqeqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeqeqASTExpr.prodleton);
		PfloatASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatASTExpr.prodleton);
		PgtASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgtASTExpr.prodleton);
		PgteqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgteqASTExpr.prodleton);
		PifThenElseASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PifThenElseASTExpr.prodleton);
		PintegerASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerASTExpr.prodleton);
		PlengthASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlengthASTExpr.prodleton);
		PlistASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistASTExpr.prodleton);
		PltASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PltASTExpr.prodleton);
		PlteqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlteqASTExpr.prodleton);
		PminusASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PminusASTExpr.prodleton);
		PmissingArgASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmissingArgASTExpr.prodleton);
		PmultiplyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmultiplyASTExpr.prodleton);
		PnegASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegASTExpr.prodleton);
		PneqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PneqASTExpr.prodleton);
		PnilListASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilListASTExpr.prodleton);
		PnotASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnotASTExpr.prodleton);
		PnoteAttachmentASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoteAttachmentASTExpr.prodleton);
		PorASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorASTExpr.prodleton);
		PplusASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusASTExpr.prodleton);
		PprodCallASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTExpr.prodleton);
		PrewriteASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrewriteASTExpr.prodleton);
		PstringASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringASTExpr.prodleton);
		PterminalASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PterminalASTExpr.prodleton);
		PtoBooleanASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoBooleanASTExpr.prodleton);
		PtoFloatASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoFloatASTExpr.prodleton);
		PtoIntegerASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoIntegerASTExpr.prodleton);
		PtoStringASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtoStringASTExpr.prodleton);
		PvarASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTExpr.prodleton);
		// The list, pattern and named forms follow. The named forms have one production,
		// namedASTExpr or namedASTPattern, or a cons and nil pair.
		RTTIManager.registerNonterminal(NASTExprs.nonterminalton);
		PconsASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTExpr.prodleton);
		PnilASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTExpr.prodleton);
		RTTIManager.registerNonterminal(NASTPattern.nonterminalton);
		PbooleanASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbooleanASTPattern.prodleton);
		PconsListASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsListASTPattern.prodleton);
		PfloatASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatASTPattern.prodleton);
		PintegerASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerASTPattern.prodleton);
		PlistASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlistASTPattern.prodleton);
		PnilListASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilListASTPattern.prodleton);
		PprodCallASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTPattern.prodleton);
		PstringASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringASTPattern.prodleton);
		PvarASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTPattern.prodleton);
		PwildASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildASTPattern.prodleton);
		RTTIManager.registerNonterminal(NASTPatterns.nonterminalton);
		PconsASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTPattern.prodleton);
		PnilASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTPattern.prodleton);
		RTTIManager.registerNonterminal(NNamedASTExpr.nonterminalton);
		PnamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedASTExpr.prodleton);
		RTTIManager.registerNonterminal(NNamedASTExprs.nonterminalton);
		PconsNamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedASTExpr.prodleton);
		PnilNamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTExpr.prodleton);
		RTTIManager.registerNonterminal(NNamedASTPattern.nonterminalton);
		PnamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedASTPattern.prodleton);
		RTTIManager.registerNonterminal(NNamedASTPatterns.nonterminalton);
		PconsNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedASTPattern.prodleton);
		PnilNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTPattern.prodleton);
		// all: the strategy applied to every child; fails if it fails on any.
		silver.core.PnonterminalAST.synthesizedAttributes[Init.silver_rewrite_allResult__ON__silver_core_AST] = new Lazy() {
			// context is the decoration of a PnonterminalAST. The equation reads its inherited
			// givenStrategy and its children as stored.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// givenStrategy is inherited, so the node must be decorated with it. The same s is
				// applied to every child.
				final Object s = context.inherited(Init.silver_rewrite_givenStrategy__ON__silver_core_AST);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				boolean changed = false;
				// In a nonterminal AST, child 1 holds the child ASTs. Children 0 and 2 are carried
				// over into the rebuilt node without change.
				for (final Object c : elements(context.childAsIs(1))) {
					final Object r = applyStrategy(context, s, c);
					// The first failure ends the loop, so later children are not tried. With
					// children [x, y], if s gives just(x') but nothing for y, the result is
					// nothing. If y also gives just(y'), the result wraps the same production with
					// [x', y'].
					if (!(r instanceof silver.core.Pjust)) return silver.core.Pnothing.singleton;
					// getChild(0) of a Pjust is the value it wraps.
					out.add(((common.Node)r).getChild(0));
				}
				// Children 0 and 2 are passed as stored objects, so the name and annotations are
				// not forced here.
				return new silver.core.Pjust(false, new silver.core.PnonterminalAST(context.childAsIsLazy(0), toASTs(out), context.childAsIsLazy(2)));
			}
			// Reports where this equation is defined. The file name and numbers are handed to Ploc
			// as given.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PlistAST.synthesizedAttributes[Init.silver_rewrite_allResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object s = context.inherited(Init.silver_rewrite_givenStrategy__ON__silver_core_AST);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				boolean changed = false;
				// A list AST keeps its elements in child 0, so nothing else needs to be carried
				// into the rebuilt list.
				for (final Object c : elements(context.childAsIs(0))) {
					final Object r = applyStrategy(context, s, c);
					if (!(r instanceof silver.core.Pjust)) return silver.core.Pnothing.singleton;
					out.add(((common.Node)r).getChild(0));
				}
				// With no elements the loop does nothing, so an empty list succeeds as an empty
				// list.
				return new silver.core.Pjust(false, new silver.core.PlistAST(toASTs(out)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// some: the strategy applied to every child it succeeds on; fails if it succeeds on none.
		silver.core.PnonterminalAST.synthesizedAttributes[Init.silver_rewrite_someResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same inherited strategy as for all, but failures no longer stop the loop.
				final Object s = context.inherited(Init.silver_rewrite_givenStrategy__ON__silver_core_AST);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				boolean changed = false;
				for (final Object c : elements(context.childAsIs(1))) {
					final Object r = applyStrategy(context, s, c);
					// A failure keeps the original child, so the output has the same length as the
					// input. For [x, y, z] with success only on y, the output is [x, y', z].
					if (r instanceof silver.core.Pjust) { out.add(((common.Node)r).getChild(0)); changed = true; } else out.add(c);
				}
				// If no child succeeded, and also when there are no children, the result is
				// nothing.
				return changed ? new silver.core.Pjust(false, new silver.core.PnonterminalAST(context.childAsIsLazy(0), toASTs(out), context.childAsIsLazy(2))) : silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PlistAST.synthesizedAttributes[Init.silver_rewrite_someResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object s = context.inherited(Init.silver_rewrite_givenStrategy__ON__silver_core_AST);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				boolean changed = false;
				for (final Object c : elements(context.childAsIs(0))) {
					final Object r = applyStrategy(context, s, c);
					// Same rule for list elements. An empty list gives nothing, because changed
					// stays false.
					if (r instanceof silver.core.Pjust) { out.add(((common.Node)r).getChild(0)); changed = true; } else out.add(c);
				}
				return changed ? new silver.core.Pjust(false, new silver.core.PlistAST(toASTs(out))) : silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// one: the strategy applied to the first child it succeeds on; fails if there is none.
		silver.core.PnonterminalAST.synthesizedAttributes[Init.silver_rewrite_oneResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object s = context.inherited(Init.silver_rewrite_givenStrategy__ON__silver_core_AST);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				boolean changed = false;
				for (final Object c : elements(context.childAsIs(1))) {
					// After the first success, r is null and the strategy is not applied again, so
					// later children are copied untouched. For [x, y, z] with s failing on x and
					// succeeding on y, the output is [x, y', z], and s never runs on z.
					final Object r = changed ? null : applyStrategy(context, s, c);
					// The !changed test matters here, because r is null once a child has changed
					// and that child is then copied as is.
					if (!changed && r instanceof silver.core.Pjust) { out.add(((common.Node)r).getChild(0)); changed = true; } else out.add(c);
				}
				return changed ? new silver.core.Pjust(false, new silver.core.PnonterminalAST(context.childAsIsLazy(0), toASTs(out), context.childAsIsLazy(2))) : silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PlistAST.synthesizedAttributes[Init.silver_rewrite_oneResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object s = context.inherited(Init.silver_rewrite_givenStrategy__ON__silver_core_AST);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				boolean changed = false;
				for (final Object c : elements(context.childAsIs(0))) {
					// Same single-success rule for list elements. An empty list, or one where s
					// fails on every element, gives nothing.
					final Object r = changed ? null : applyStrategy(context, s, c);
					if (!changed && r instanceof silver.core.Pjust) { out.add(((common.Node)r).getChild(0)); changed = true; } else out.add(c);
				}
				return changed ? new silver.core.Pjust(false, new silver.core.PlistAST(toASTs(out))) : silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// A leaf has no children, so all succeeds on it unchanged and some and one fail.
		silver.core.NAST.defaultSynthesizedAttributes[Init.silver_rewrite_allResult__ON__silver_core_AST] = new Lazy() {
			// Default slots apply to every AST production that has no equation of its own in the
			// same slot.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// getNode gives the undecorated node, which is wrapped in just unchanged.
				return new silver.core.Pjust(false, context.getNode());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(132), Integer.valueOf(2), Integer.valueOf(132), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[Init.silver_rewrite_someResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[Init.silver_rewrite_oneResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PnonterminalAST.synthesizedAttributes[Init.silver_rewrite_traversalResult__ON__silver_core_AST] = new Lazy() {
			// The production name and the inherited productionName are compared as strings through
			// toString. Any mismatch fails without running a strategy.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A congruence: the production must be the named one, with one strategy per child; annotations
				// with a strategy of their own are rewritten by it. Every strategy must succeed.
				if (!context.childAsIs(0).toString().equals(context.inherited(Init.silver_rewrite_productionName__ON__silver_core_AST).toString()))
					return silver.core.Pnothing.singleton;
				// childStrategies is an inherited ConsCell with one strategy per child, in order.
				final java.util.List<Object> strategies = ((ConsCell)context.inherited(Init.silver_rewrite_childStrategies__ON__silver_core_AST)).toList();
				final java.util.List<Object> children = elements(context.childAsIs(1));
				// A count mismatch fails before any strategy runs. For example, two children and
				// three strategies give nothing.
				if (strategies.size() != children.size())
					return silver.core.Pnothing.singleton;
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				for (int i = 0; i < children.size(); i++) {
					// Child i gets strategy i. The first failure returns nothing, and later
					// children are not tried.
					final Object r = applyStrategy(context, strategies.get(i), children.get(i));
					if (!(r instanceof silver.core.Pjust)) return silver.core.Pnothing.singleton;
					out.add(((common.Node)r).getChild(0));
				}
				// annotationStrategies is an inherited list of pairs. Each pair's first part is an
				// annotation name and its second part is a strategy.
				final java.util.List<Object> annoStrategies = ((ConsCell)context.inherited(Init.silver_rewrite_annotationStrategies__ON__silver_core_AST)).toList();
				final java.util.ArrayList<Object> annos = new java.util.ArrayList<Object>();
				// Each annotation is a named AST whose child 0 is the name and child 1 the value.
				for (final Object a : elements(context.childAsIs(2))) {
					final String name = ((common.Node)a).getChild(0).toString();
					Object value = ((common.Node)a).getChild(1);
					// Every pair whose name matches is applied in list order, each to the previous
					// result. An annotation with no matching pair keeps its value. Pairs [(n, s1),
					// (n, s2)] on annotation n give s2 applied to s1's result.
					for (final Object p : annoStrategies) {
						if (((silver.core.Afst)p).getAnno_silver_core_fst().toString().equals(name)) {
							final Object r = applyStrategy(context, ((silver.core.Asnd)p).getAnno_silver_core_snd(), value);
							// A failing annotation strategy fails the whole congruence, even after
							// all children succeeded.
							if (!(r instanceof silver.core.Pjust)) return silver.core.Pnothing.singleton;
							value = ((common.Node)r).getChild(0);
						}
					}
					// The annotation is rebuilt with a fresh name string and its new or unchanged
					// value.
					annos.add(new silver.core.PnamedAST(new StringCatter(name), value));
				}
				// Unlike all, some and one, the annotations are rebuilt from the list computed
				// above instead of being passed through.
				return new silver.core.Pjust(false, new silver.core.PnonterminalAST(context.childAsIsLazy(0), toASTs(out), toNamedASTs(annos)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(160), Integer.valueOf(2), Integer.valueOf(160), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[Init.silver_rewrite_traversalResult__ON__silver_core_AST] = new Lazy() {
			// Any AST that is not a nonterminal AST fails the production congruence.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PlistAST.synthesizedAttributes[Init.silver_rewrite_consListCongruenceResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The elements are collected from child 0 of the list AST.
				final java.util.List<Object> elems = elements(context.childAsIs(0));
				// An empty list fails, because there is no head for headStrategy.
				if (elems.isEmpty()) return silver.core.Pnothing.singleton;
				// The head strategy on the first element, the tail strategy on the list of the others.
				final Object h = applyStrategy(context, context.inherited(Init.silver_rewrite_headStrategy__ON__silver_core_AST), elems.get(0));
				// A failing head stops here, before the tail strategy runs.
				if (!(h instanceof silver.core.Pjust)) return silver.core.Pnothing.singleton;
				// The remaining elements are wrapped back into a list AST, so tailStrategy sees
				// the same kind of node as the whole list.
				final Object t = applyStrategy(context, context.inherited(Init.silver_rewrite_tailStrategy__ON__silver_core_AST), new silver.core.PlistAST(toASTs(elems.subList(1, elems.size()))));
				// The tail's result must itself be a list AST. Otherwise the whole congruence
				// fails.
				if (!(t instanceof silver.core.Pjust) || !(((common.Node)t).getChild(0) instanceof silver.core.PlistAST)) return silver.core.Pnothing.singleton;
				// The new head goes in front of the tail result's inner list, its child 0 taken
				// unforced. For [a, b, c], a head result a' and a tail result of list [b', c']
				// give list [a', b', c'].
				return new silver.core.Pjust(false, new silver.core.PlistAST(new silver.core.PconsAST(((common.Node)h).getChild(0), ((common.Node)((common.Node)t).getChild(0)).getChildLazy(0))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(170), Integer.valueOf(2), Integer.valueOf(170), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[Init.silver_rewrite_consListCongruenceResult__ON__silver_core_AST] = new Lazy() {
			// Non-list ASTs fail both list congruences.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(171), Integer.valueOf(2), Integer.valueOf(171), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PlistAST.synthesizedAttributes[Init.silver_rewrite_nilListCongruenceResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Succeeds with the node itself only on an empty list. A list with any element
				// gives nothing.
				return elements(context.childAsIs(0)).isEmpty() ? new silver.core.Pjust(false, context.getNode()) : silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(180), Integer.valueOf(2), Integer.valueOf(180), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.NAST.defaultSynthesizedAttributes[Init.silver_rewrite_nilListCongruenceResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The annotations as (name, value) pairs.
		silver.core.PconsNamedAST.synthesizedAttributes[Init.silver_rewrite_bindings__ON__silver_core_NamedASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The head is a named AST. Its child 0, the name, and child 1, the value, go into
				// the pair unforced.
				final common.Node h = (common.Node)context.childAsIs(0);
				// The tail's bindings are read from child 1 as a decorated child, so the result
				// follows the list order.
				return new ConsCell(new silver.core.Ppair(false, h.getChildLazy(0), h.getChildLazy(1)), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_bindings__ON__silver_core_NamedASTs));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PnilNamedAST.synthesizedAttributes[Init.silver_rewrite_bindings__ON__silver_core_NamedASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty named list has no bindings.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// This if controls the assignment below it, across the comment, so nothing may be placed
		// between them. Production equations were installed earlier in this method, so a slot they
		// already filled is kept.
		if (PandASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		// substitutionEnv is propagated: every child gets the environment of its parent, unless the production gives its own.
		PandASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads the parent's own substitutionEnv, so the child sees the same value as the
				// parent.
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			// Every copy equation for substitutionEnv in this method reports the same source
			// position.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Child 1 of andASTExpr takes the same copy when its slot is still empty.
		if (PandASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PandASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// appendASTExpr copies the environment into both of its children, 0 and 1.
		if (PappendASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PappendASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PappendASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PappendASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// In applyASTExpr, child 0 is an ASTExpr, child 1 an ASTExprs and child 2 a NamedASTExprs.
		// Each slot index comes from its own nonterminal's counter, but in each case the value is
		// the parent's ASTExpr environment.
		if (PapplyASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PapplyASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The ASTExprs slot index is used because child 1 is decorated as an ASTExprs.
		if (PapplyASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] == null)
		PapplyASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Child 2 is decorated as a NamedASTExprs, so its slot index comes from that counter.
		if (PapplyASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] == null)
		PapplyASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// consListASTExpr copies the environment into both children, 0 and 1, using the ASTExpr
		// slot for each.
		if (PconsListASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PconsListASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PconsListASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PconsListASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// divideASTExpr fills children 0 and 1 with the same copy.
		if (PdivideASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PdivideASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PdivideASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PdivideASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// eqeqASTExpr fills children 0 and 1. The next blocks do the same for the other two-child
		// comparisons.
		if (PeqeqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PeqeqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PeqeqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PeqeqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PgtASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PgtASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PgtASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PgtASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PgteqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PgteqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PgteqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PgteqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// ifThenElseASTExpr has three children, 0, 1 and 2, and each gets the environment.
		if (PifThenElseASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PifThenElseASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PifThenElseASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PifThenElseASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PifThenElseASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PifThenElseASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// lengthASTExpr has a single child to fill.
		if (PlengthASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PlengthASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The only child that listASTExpr fills is an ASTExprs, so the ASTExprs slot is used while
		// the parent's ASTExpr value is read.
		if (PlistASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] == null)
		PlistASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PltASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PltASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PltASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PltASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PlteqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PlteqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PlteqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PlteqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// minusASTExpr fills children 0 and 1, as do multiplyASTExpr and the other two-child forms
		// after it.
		if (PminusASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PminusASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PminusASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PminusASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PmultiplyASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PmultiplyASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PmultiplyASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PmultiplyASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// negASTExpr fills its single child 0.
		if (PnegASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PnegASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PneqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PneqASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PneqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PneqASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// notASTExpr also fills only child 0.
		if (PnotASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PnotASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// noteAttachmentASTExpr fills children 0 and 1, both as ASTExpr slots.
		if (PnoteAttachmentASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PnoteAttachmentASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PnoteAttachmentASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PnoteAttachmentASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PorASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PorASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PorASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PorASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PplusASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PplusASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PplusASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PplusASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// prodCallASTExpr gets no copy for child 0 here. Children 1 and 2 are the ASTExprs and
		// NamedASTExprs lists.
		if (PprodCallASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] == null)
		PprodCallASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PprodCallASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] == null)
		PprodCallASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// rewriteASTExpr fills children 0 and 1. Its st local is not given substitutionEnv here.
		if (PrewriteASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PrewriteASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PrewriteASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PrewriteASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// terminalASTExpr fills children 1 and 2. Child 0 gets no copy here.
		if (PterminalASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PterminalASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PterminalASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PterminalASTExpr.childInheritedAttributes[2][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// toBooleanASTExpr and the three conversions after it each fill one child, 0.
		if (PtoBooleanASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PtoBooleanASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PtoFloatASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PtoFloatASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PtoIntegerASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PtoIntegerASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PtoStringASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PtoStringASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// consASTExpr sits inside an ASTExprs, so both children read the list's substitutionEnv
		// rather than an ASTExpr one. The head uses the ASTExpr slot and the tail uses the
		// ASTExprs slot.
		if (PconsASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PconsASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PconsASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] == null)
		PconsASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// namedASTExpr fills only child 1, from the NamedASTExpr environment. Child 0 gets no copy
		// here.
		if (PnamedASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] == null)
		PnamedASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// consNamedASTExpr reads the NamedASTExprs environment for both children. The head uses
		// the NamedASTExpr slot and the tail uses the NamedASTExprs slot.
		if (PconsNamedASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr] == null)
		PconsNamedASTExpr.childInheritedAttributes[0][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		if (PconsNamedASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] == null)
		PconsNamedASTExpr.childInheritedAttributes[1][silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver_rewrite_substitutionEnv__ON__silver_rewrite_NamedASTExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
	}

	/**
	 * A static context set to TopNode's single instance.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
