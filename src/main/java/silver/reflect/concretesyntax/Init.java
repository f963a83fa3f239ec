/*
 * Drives the start-up of the concretesyntax package in three guarded phases: static setup,
 * initialization and post-initialization. Each phase runs the same phase of the five packages it
 * depends on. Integer slots for the attributes on the AST_c, ASTs_c, NamedASTs_c and NamedAST_c
 * nonterminals, plus one production local, are fixed once at class load from per-nonterminal and
 * per-production counters. init writes the attribute names into those slots and registers the
 * package's terminals, nonterminals and productions with RTTIManager. postInit records with
 * RTTIManager which of the unparse, ast and errors attributes occur on each of the four
 * nonterminals, and at which slot. Each phase runs at most once per class load because of its own
 * flag.
 */
package silver.reflect.concretesyntax;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
/**
 * Set to true before any dependency is called, so a call back into initAllStatics during the
 * phase, whether cyclic through a dependency or the method's own final call, returns at once
 * instead of recursing.
 */
private static boolean preInit = false;
/**
 * The same guard for init: it is set before anything else in the phase runs, so re-entry is a
 * no-op and the terminal, nonterminal and production registrations happen once.
 */
private static boolean init = false;
/**
 * The guard for postInit, so the twelve registerOccurs calls are made only once per class load.
 */
private static boolean postInit = false;
/**
 * Runs the static-setup phase of the five dependency packages in a fixed order; the final
 * self-call returns immediately because preInit is already true by then.
 */
public static void initAllStatics() {
	if(preInit) return;
	preInit = true;
	silver.reflect.util.Init.initAllStatics();
	silver.langutil.reflect.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.reflect.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	initAllStatics();
}
/**
 * Fills this package's attribute-name tables before any dependency runs. It registers its own
 * grammar symbols last, after every dependency's init has returned.
 */
public static void init() {
	if(init) return;
	init = true;
	// The slot indices used here are static final constants, so they are already assigned during
	// class loading before this runs.
	setupInheritedAttributes();
	silver.reflect.util.Init.init();
	silver.langutil.reflect.Init.init();
	silver.core.Init.init();
	silver.reflect.Init.init();
	silver.langutil.Init.init();
	init();
	// Runs after the dependency inits and the guarded self-call, so this package's registrations
	// come after those of the packages it depends on.
	initProductionAttributeDefinitions();
}
/**
 * Lets dependencies finish their post-initialization first, then registers an occurs entry for
 * each pair of nonterminal and attribute this package defines.
 */
public static void postInit() {
	if(postInit) return;
	postInit = true;
	silver.reflect.util.Init.postInit();
	silver.langutil.reflect.Init.postInit();
	silver.core.Init.postInit();
	silver.reflect.Init.postInit();
	silver.langutil.Init.postInit();
	postInit();
	// Each call links a nonterminal's full name to an attribute's full name and to the slot that
	// attribute uses on that nonterminal. For AST_c the slots are 0 for unparse, 1 for ast and 2
	// for errors.
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
	// ASTs_c, NamedASTs_c and NamedAST_c each count from their own 0, so the same 0, 1, 2
	// numbering repeats for each of them.
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:ast", false, silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c);
	RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:errors", false, silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedAST_c);
}
/**
 * Stores the full attribute name at its assigned slot in each nonterminal's occurs_syn array; for
 * example, NAST_c.occurs_syn[2] receives silver:langutil:errors. Only synthesized entries and one
 * local entry are written here; no slot in this class is taken from a count_inh counter.
 */
private static void setupInheritedAttributes() {
	NAST_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:unparse";
	NAST_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:ast";
	NAST_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:errors";
	// The single local, locReifyRes, is written to slot 0 of production sv_55_0's occurs_local
	// array. That is the only index drawn from that production's counter.
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.occurs_local[silver_reflect_concretesyntax_ConcreteSyntax_sv_58_4_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0] = "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0:local:silver:reflect:concretesyntax:ConcreteSyntax_sv:58:4:locReifyRes";
	NASTs_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:unparse";
	NASTs_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:ast";
	NASTs_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:errors";
	NNamedASTs_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:unparse";
	NNamedASTs_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:ast";
	NNamedASTs_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:errors";
	NNamedAST_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:unparse";
	NNamedAST_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:ast";
	NNamedAST_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:errors";
}
/**
 * Registers the fifteen terminals first, then each nonterminal followed by its productions. Each
 * production's own initProductionAttributeDefinitions runs before its prodleton is registered, so
 * its definitions are in place at registration.
 */
private static void initProductionAttributeDefinitions() {
	RTTIManager.registerTerminal( TComma_t.terminalton );
	RTTIManager.registerTerminal( TEqual_t.terminalton );
	RTTIManager.registerTerminal( TColon_t.terminalton );
	RTTIManager.registerTerminal( TLParen_t.terminalton );
	RTTIManager.registerTerminal( TRParen_t.terminalton );
	RTTIManager.registerTerminal( TLSqr_t.terminalton );
	RTTIManager.registerTerminal( TRSqr_t.terminalton );
	RTTIManager.registerTerminal( TQName_t.terminalton );
	RTTIManager.registerTerminal( TTerminal_kwd.terminalton );
	RTTIManager.registerTerminal( TTrue_kwd.terminalton );
	RTTIManager.registerTerminal( TFalse_kwd.terminalton );
	RTTIManager.registerTerminal( TInt_t.terminalton );
	RTTIManager.registerTerminal( TFloat_t.terminalton );
	RTTIManager.registerTerminal( TString_t.terminalton );
	RTTIManager.registerTerminal( TWhiteSpace.terminalton );
	
	// AST_c is followed by its twelve productions. ASTs_c and NamedASTs_c get two each below, and
	// NamedAST_c gets one.
	RTTIManager.registerNonterminal( NAST_c.nonterminalton );
	
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_30_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_30_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_37_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_37_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_43_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_43_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_49_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_49_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_70_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_70_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_76_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_76_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_88_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_88_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_106_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_106_0.prodleton );
	
	// The grouping order follows the nonterminal each production belongs to; the seventeen
	// productions are each registered once.
	RTTIManager.registerNonterminal( NASTs_c.nonterminalton );
	
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_116_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_116_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0.prodleton );
	
	RTTIManager.registerNonterminal( NNamedASTs_c.nonterminalton );
	
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_132_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_132_0.prodleton );
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.prodleton );
	
	RTTIManager.registerNonterminal( NNamedAST_c.nonterminalton );
	
	Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_148_0.initProductionAttributeDefinitions();
	RTTIManager.registerProduction( Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_148_0.prodleton );
}
/**
 * These counters start at 0 and are post-incremented by the slot constants below. They must stay
 * declared above those constants, because Java runs static initializers in textual order and
 * rejects reading a static field before its declaration.
 */
public static int count_inh__ON__AST_c = 0;
public static int count_syn__ON__AST_c = 0;
/**
 * Per-production local counters. In this class only the sv_55_0 counter is advanced; the others
 * keep their initial 0 here.
 */
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_30_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_37_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_43_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_49_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_70_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_76_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_88_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_106_0 = 0;
/**
 * ASTs_c gets its own pair of counters, independent of AST_c's, so its slots also start at 0.
 */
public static int count_inh__ON__ASTs_c = 0;
public static int count_syn__ON__ASTs_c = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_116_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 = 0;
/**
 * The NamedASTs_c and NamedAST_c counters work the same way, each starting from 0.
 */
public static int count_inh__ON__NamedASTs_c = 0;
public static int count_syn__ON__NamedASTs_c = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_132_0 = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0 = 0;
public static int count_inh__ON__NamedAST_c = 0;
public static int count_syn__ON__NamedAST_c = 0;
public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_148_0 = 0;
/**
 * Each constant takes the counter's current value and then bumps it. For AST_c, unparse gets 0,
 * ast 1 and errors 2, leaving count_syn__ON__AST_c at 3. Reordering these declarations changes
 * which slot each attribute uses.
 */
public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c  = count_syn__ON__AST_c++;
public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c  = count_syn__ON__AST_c++;
public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c  = count_syn__ON__AST_c++;
/**
 * The only local slot assigned here: it is 0 on production sv_55_0, whose counter then reads 1.
 */
public static final int silver_reflect_concretesyntax_ConcreteSyntax_sv_58_4_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0  = count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0++;
/**
 * The ASTs_c slots come out as 0, 1 and 2 again, with count_syn__ON__ASTs_c ending at 3.
 */
public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c  = count_syn__ON__ASTs_c++;
public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c  = count_syn__ON__ASTs_c++;
public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c  = count_syn__ON__ASTs_c++;
/**
 * NamedASTs_c follows the same pattern: unparse 0, ast 1, errors 2, with its counter ending at 3.
 */
public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c  = count_syn__ON__NamedASTs_c++;
public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c  = count_syn__ON__NamedASTs_c++;
public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c  = count_syn__ON__NamedASTs_c++;
/**
 * NamedAST_c also ends with its synthesized counter at 3 after these three assignments.
 */
public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c  = count_syn__ON__NamedAST_c++;
public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c  = count_syn__ON__NamedAST_c++;
public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedAST_c  = count_syn__ON__NamedAST_c++;
/**
 * A package-private DecoratedNode taken from TopNode.singleton when the class loads, shared by
 * code in this package that needs a top-level context.
 */
static final DecoratedNode context = TopNode.singleton;
}
