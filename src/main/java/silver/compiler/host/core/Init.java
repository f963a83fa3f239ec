/*
 * Runs three start-up phases, initAllStatics, init and postInit, once each per JVM for this
 * package. Each phase sets its own flag on first entry and then calls the same phase in ten
 * dependency packages, always in the same order. init also runs this package's inherited-attribute
 * setup before those calls and its production attribute definitions after them. The three flags
 * are separate, so nothing here forces the phases to run in order.
 */
package silver.compiler.host.core;

import common.DecoratedNode;
import common.TopNode;

public class Init {
  public static void initAllStatics() {
    // The flag is set before any dependency is visited, so a call that comes back here while the
    // walk is under way returns at once and does no work twice.
    if (preInit) return;
    else preInit = true;
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.analysis.typechecking.core.Init.initAllStatics();
    silver.regex.concrete_syntax.Init.initAllStatics();
    silver.compiler.definition.flow.syntax.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.concrete_syntax.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    initAllStatics();
  }
  public static void init() {
    if (init) return;
    else init = true;
    setupInheritedAttributes();
    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.analysis.typechecking.core.Init.init();
    silver.regex.concrete_syntax.Init.init();
    silver.compiler.definition.flow.syntax.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.concrete_syntax.Init.init();
    silver.compiler.definition.core.Init.init();
    init();
    initProductionAttributeDefinitions();
  }
  public static void postInit() {
    if (postInit) return;
    else postInit = true;
    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.analysis.typechecking.core.Init.postInit();
    silver.regex.concrete_syntax.Init.postInit();
    silver.compiler.definition.flow.syntax.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.concrete_syntax.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    postInit();
  }
  private static void setupInheritedAttributes() {
  }
  private static void initProductionAttributeDefinitions() {
  }
  /**
   * Top-level decoration context shared by code in this package.
   */
  static final DecoratedNode context = TopNode.singleton;
  private static boolean preInit = false;
  private static boolean init = false;
  private static boolean postInit = false;
}
