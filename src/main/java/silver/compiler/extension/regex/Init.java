/*
 * Drives the three-phase start-up of the regex extension module. Each of initAllStatics, init and
 * postInit runs at most once, guarded by its own flag, and forwards the same phase to the ten
 * modules it depends on in a fixed order. The init phase also registers this module's matches
 * terminal and its literalRegex and matches productions with RTTIManager once the dependencies
 * have been initialised.
 */
package silver.compiler.extension.regex;

public class Init {

  private static boolean preInit = false;
  private static boolean init = false;
  private static boolean postInit = false;
  public static void initAllStatics() {
    if (preInit) {
      return;
    }
    // The flag is set before the nested calls, so any re-entrant call to this method returns at
    // once instead of recursing.
    preInit = true;
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.regex.concrete_syntax.Init.initAllStatics();
    silver.reflect.Init.initAllStatics();
    silver.compiler.metatranslation.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    silver.compiler.definition.concrete_syntax.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    silver.util.treeset.Init.initAllStatics();
    initAllStatics();
  }

  public static void init() {
    if (init) {
      return;
    }
    // setupInheritedAttributes runs before the dependencies' init, and this module's production
    // definitions run only after all of them.
    init = true;
    setupInheritedAttributes();
    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.regex.concrete_syntax.Init.init();
    silver.reflect.Init.init();
    silver.compiler.metatranslation.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.concrete_syntax.Init.init();
    silver.compiler.definition.core.Init.init();
    silver.util.treeset.Init.init();
    init();
    initProductionAttributeDefinitions();
  }

  public static void postInit() {
    if (postInit) {
      return;
    }
    postInit = true;
    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.regex.concrete_syntax.Init.postInit();
    silver.reflect.Init.postInit();
    silver.compiler.metatranslation.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    silver.compiler.definition.concrete_syntax.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    silver.util.treeset.Init.postInit();
    postInit();
  }

  private static void setupInheritedAttributes() {
  }

  /**
   * Registers the one terminal, then handles each production by filling its attribute definitions
   * first and registering its prodleton second, so a production is registered only after its
   * definitions are set up.
   */
  private static void initProductionAttributeDefinitions() {
    common.RTTIManager.registerTerminal(TMatchesOp_t.terminalton);
    
    silver.compiler.extension.regex.PliteralRegex.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.regex.PliteralRegex.prodleton);
    silver.compiler.extension.regex.Pmatches.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.regex.Pmatches.prodleton);
  }

  /**
   * These are per-production counters starting at zero, one for literalRegex and one for matches.
   */
  public static int count_local__ON__silver_compiler_extension_regex_literalRegex = 0;
  public static int count_local__ON__silver_compiler_extension_regex_matches = 0;
  /**
   * A shared top-level decoration context, taken from the TopNode singleton.
   */
  final static common.DecoratedNode context = common.TopNode.singleton;
}
