package silver.compiler.extension.treegen;

public class Init {
  private static boolean preInit = false;
  public static void initAllStatics() {
    // The flag is set before any dependency runs, so if another grammar's initAllStatics calls
    // back into this one, that call returns at once instead of looping. A second call after a
    // completed run also does nothing.
    if (preInit) { return; } preInit = true;
    // Dependencies are initialised before this grammar's own work. The order here is kept the same
    // in init and postInit, so each phase reaches the grammars in the same sequence.
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.compiler.extension.testing.Init.initAllStatics();
    silver.util.treeset.Init.initAllStatics();
    silver.reflect.Init.initAllStatics();
    silver.regex.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.util.treemap.Init.initAllStatics();
    silver.compiler.metatranslation.Init.initAllStatics();
    silver.compiler.modification.let_fix.Init.initAllStatics();
    silver.compiler.modification.lambda_fn.Init.initAllStatics();
    silver.compiler.extension.tuple.Init.initAllStatics();
    silver.compiler.modification.list.Init.initAllStatics();
    silver.compiler.extension.convenience.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.type.Init.initAllStatics();
    silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
    silver.compiler.definition.concrete_syntax.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    // The preInit flag is already true at this point, so this call returns straight away and does
    // no further work.
    initAllStatics();
  }

  private static boolean init = false;
  /**
   * This is the middle phase. It is guarded like the others, so repeated or re-entrant calls do
   * nothing.
   */
  public static void init() {
    if (init) { return; } init = true;
    // This runs before any dependency's init. Anything a dependency reads during its own init that
    // depends on this grammar's inherited-attribute setup is therefore already in place.
    setupInheritedAttributes();
    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.compiler.extension.testing.Init.init();
    silver.util.treeset.Init.init();
    silver.reflect.Init.init();
    silver.regex.Init.init();
    silver.core.Init.init();
    silver.util.treemap.Init.init();
    silver.compiler.metatranslation.Init.init();
    silver.compiler.modification.let_fix.Init.init();
    silver.compiler.modification.lambda_fn.Init.init();
    silver.compiler.extension.tuple.Init.init();
    silver.compiler.modification.list.Init.init();
    silver.compiler.extension.convenience.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.concrete_syntax.ast.Init.init();
    silver.compiler.definition.concrete_syntax.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();
    // The init flag is already true here, so this call returns immediately.
    init();
    // This runs only after every dependency has finished init. Production attribute definitions
    // may then refer to anything those grammars set up.
    initProductionAttributeDefinitions();
  }

  private static boolean postInit = false;
  /**
   * This is the last phase. The slot registrations below need the index constants, and class
   * initialisation has already assigned them before this static method can run.
   */
  public static void postInit() {
    if (postInit) { return; } postInit = true;
    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.compiler.extension.testing.Init.postInit();
    silver.util.treeset.Init.postInit();
    silver.reflect.Init.postInit();
    silver.regex.Init.postInit();
    silver.core.Init.postInit();
    silver.util.treemap.Init.postInit();
    silver.compiler.metatranslation.Init.postInit();
    silver.compiler.modification.let_fix.Init.postInit();
    silver.compiler.modification.lambda_fn.Init.postInit();
    silver.compiler.extension.tuple.Init.postInit();
    silver.compiler.modification.list.Init.postInit();
    silver.compiler.extension.convenience.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.type.Init.postInit();
    silver.compiler.definition.concrete_syntax.ast.Init.postInit();
    silver.compiler.definition.concrete_syntax.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    // The postInit flag is already true here, so this call returns immediately.
    postInit();
    // The boolean must match the counter the index came from: true for inherited slots, false for
    // synthesized slots. In this call, config is an inherited slot (index 0) on
    // GeneratorComponents, so it is registered with true.
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents);
    // unparse, errors and moduleNames take their indices from the syn counter, so they are
    // registered with false. Their indices restart at 0 and do not continue from the inherited
    // numbering.
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:core:grammarDependencies", true, silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents);
    // The singular GeneratorComponent repeats the same attribute set with its own pair of
    // counters. Its indices therefore match the plural type's indices name for name, but they are
    // separate slots.
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent","silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent","silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent","silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent","silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent","silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent","silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponent","silver:compiler:definition:core:grammarDependencies", true, silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent);
  }

  // Slot counters; each index constant below takes the next free slot in textual order.
  public static int count_local__ON__silver_compiler_extension_treegen_generatorDcl = 0;
  /**
   * Each counter must be declared above the constants that increment it. Java runs static
   * initialisers in textual order, so a counter declared lower down would be reset to 0 after use,
   * and later slots would collide with earlier ones.
   */
  public static int count_inh__ON__GeneratorComponents = 0;
  public static int count_syn__ON__GeneratorComponents = 0;
  public static int count_inh__ON__GeneratorComponent = 0;
  public static int count_syn__ON__GeneratorComponent = 0;
  /**
   * No constant below increments this counter or several of the following ones, so those
   * productions end up with 0 local slots.
   */
  public static int count_local__ON__silver_compiler_extension_treegen_nilGeneratorComponent = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_consGeneratorComponent = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_generatorComponent = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genForType = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_isTypeGeneratable = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_isProdGeneratable = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_nonterminalArity = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildLte = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildEq = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildNonzero = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_generateExprChain = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalExpr = 0;
  /**
   * The generatorDcl locals are numbered in line order: med 0, specEnv 1, syntax 2,
   * implicitImports 3, extraMED 4. The counter finishes at 5, which is the number of local slots.
   * Inserting a line here shifts every later index.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  public static final int silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  public static final int silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  public static final int silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  /**
   * The inh and syn counters advance independently, even though their lines are interleaved. For
   * GeneratorComponents: config 0, grammarName 1, compiledGrammars 2, grammarDependencies 3.
   * Afterwards the inh count is 4 and the syn count is 3.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
  public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
  /**
   * This takes inherited index 2, not 5, because the three syn lines above it used the other
   * counter.
   */
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent = count_syn__ON__GeneratorComponent++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent = count_syn__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent = count_syn__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  /**
   * This is the only local counted for isProdGeneratable, so it is slot 0 and the count is 1.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable = count_local__ON__silver_compiler_extension_treegen_isProdGeneratable++;
  /**
   * genNtLocalDecl gets slots 0 through 3 in line order: prods, num_lowest_arity,
   * num_nonzero_arity, result.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_204_8_num_lowest_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_207_21_result__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl = count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_253_21_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl = count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++;
  /**
   * generateExprChain gets slots 0 through 6 in line order, from prod through genProd. The final
   * count is 7.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_300_21_lambdaChain__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  /**
   * regex is slot 0 and genRepeatProb is slot 1 for genArbTerminalNoLocExpr. genArbTerminalExpr
   * declares no locals and stays at 0.
   */
  public static final int silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
  public static final int silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
  /**
   * This grammar's code uses this shared top-level node as its context when no tree node is
   * available. It is the same object as common.TopNode.singleton, not a copy.
   */
  static final common.DecoratedNode context = common.TopNode.singleton;

}
