/*
 * Runs this grammar's three start-up phases (static setup, main initialization and
 * post-initialization), and each phase runs at most once. Each phase first sets its own flag and
 * then calls the same phase on each grammar this one depends on, in a fixed order. The main phase
 * then registers three terminals and four productions with RTTIManager and fills those
 * productions' attribute tables. It also adds this grammar's antiquote production to a collection
 * attribute on silver.core's nonterminalAST.
 */
package silver.compiler.extension.strategyattr.construction;

public class Init {
public static void initAllStatics() {
  // The flag is set before any dependency is called, so if a dependency's Init calls back into
  // this phase, that call returns at once instead of recursing without end.
  if (Init.preInit) { return; } else { Init.preInit = true; }


  silver.langutil.reflect.Init.initAllStatics();
  silver.compiler.extension.strategyattr.convenience.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  silver.langutil.pp.Init.initAllStatics();
  silver.rewrite.Init.initAllStatics();
  silver.compiler.metatranslation.Init.initAllStatics();
  silver.reflect.Init.initAllStatics();
  silver.compiler.extension.silverconstruction.Init.initAllStatics();
  silver.compiler.extension.strategyattr.Init.initAllStatics();
  silver.compiler.definition.core.Init.initAllStatics();

  Init.initAllStatics();
}

public static void init() {
  if (Init.init) { return; } else { Init.init = true; }


  

  setupInheritedAttributes();

  silver.langutil.reflect.Init.init();
  silver.compiler.extension.strategyattr.convenience.Init.init();
  silver.langutil.Init.init();
  silver.core.Init.init();
  silver.langutil.pp.Init.init();
  silver.rewrite.Init.init();
  silver.compiler.metatranslation.Init.init();
  silver.reflect.Init.init();
  silver.compiler.extension.silverconstruction.Init.init();
  silver.compiler.extension.strategyattr.Init.init();
  silver.compiler.definition.core.Init.init();

  Init.init();

  // Runs last in the phase, only after all eleven dependency init calls have returned.
  initProductionAttributeDefinitions();
}

public static void postInit() {
  if (Init.postInit) { return; } else { Init.postInit = true; }


  silver.langutil.reflect.Init.postInit();
  silver.compiler.extension.strategyattr.convenience.Init.postInit();
  silver.langutil.Init.postInit();
  silver.core.Init.postInit();
  silver.langutil.pp.Init.postInit();
  silver.rewrite.Init.postInit();
  silver.compiler.metatranslation.Init.postInit();
  silver.reflect.Init.postInit();
  silver.compiler.extension.silverconstruction.Init.postInit();
  silver.compiler.extension.strategyattr.Init.postInit();
  silver.compiler.definition.core.Init.postInit();

  Init.postInit();
}

/**
 * There is one flag per phase, and the flags are independent. Calling init does not run
 * initAllStatics or postInit, so each phase has to be invoked on its own.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;

private static void setupInheritedAttributes() {
  

  
}

private static void initProductionAttributeDefinitions() {
  // Terminal singletons are registered before any production. Each production fills its static
  // attribute tables through its own initProductionAttributeDefinitions before its prodleton is
  // registered.
  common.RTTIManager.registerTerminal(silver.compiler.extension.strategyattr.construction.TSilverStrategyExpr_t.terminalton);
common.RTTIManager.registerTerminal(silver.compiler.extension.strategyattr.construction.TAntiquoteStrategyExpr_t.terminalton);
common.RTTIManager.registerTerminal(silver.compiler.extension.strategyattr.construction.TAntiquoteStrategyQName_t.terminalton);
silver.compiler.extension.strategyattr.construction.PquoteStrategyExpr.initProductionAttributeDefinitions();
common.RTTIManager.registerProduction(silver.compiler.extension.strategyattr.construction.PquoteStrategyExpr.prodleton);
silver.compiler.extension.strategyattr.construction.PantiquoteStrategyExpr_c.initProductionAttributeDefinitions();
common.RTTIManager.registerProduction(silver.compiler.extension.strategyattr.construction.PantiquoteStrategyExpr_c.prodleton);
silver.compiler.extension.strategyattr.construction.Pantiquote_strategyQName.initProductionAttributeDefinitions();
common.RTTIManager.registerProduction(silver.compiler.extension.strategyattr.construction.Pantiquote_strategyQName.prodleton);
silver.compiler.extension.strategyattr.construction.PantiquoteStrategyExpr.initProductionAttributeDefinitions();
common.RTTIManager.registerProduction(silver.compiler.extension.strategyattr.construction.PantiquoteStrategyExpr.prodleton);
((common.CollectionAttribute)silver.core.PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new common.Lazy() {
// This lazy piece is added to the directAntiquoteProductions collection attribute on
// nonterminalAST and is evaluated only when that attribute is demanded.
public final Object eval(final common.DecoratedNode context) {

common.OriginContext originCtx = context.originCtx;
// The contribution is a one-element list holding the full name of the antiquoteStrategyExpr
// production.
return new common.ConsCell(new common.StringCatter("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr"), common.ConsCell.nil)
;
}
public final silver.core.NLocation getSourceLocation() {
// Span in Construction.sv that is reported as the origin of this contribution.
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(82), Integer.valueOf(2324), Integer.valueOf(2436))
;
}
});
}
/**
 * Local-attribute counts per production, all zero here. A production class copies its counter into
 * num_local_attrs once, when the class is first initialized, so a later change does not resize
 * that class's local tables.
 */
public static int count_local__ON__silver_compiler_extension_strategyattr_construction_quoteStrategyExpr = 0;
public static int count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr_c = 0;
public static int count_local__ON__silver_compiler_extension_strategyattr_construction_antiquote_strategyQName = 0;
public static int count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr = 0;
/**
 * Grammar-level decorated context, bound to the TopNode singleton.
 */
static final common.DecoratedNode context = common.TopNode.singleton;
}
