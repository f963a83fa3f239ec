/*
 * Runs this grammar's three startup phases: initAllStatics, init and postInit. Each phase is
 * guarded by its own static flag and first runs the same phase in each listed dependency grammar's
 * Init class. The init phase installs attribute equations for seven productions, registers them
 * and two terminals with RTTIManager, and adds this grammar's production names to two collection
 * attributes on nonterminalAST. These steps index tables that the dependency grammars set up, so
 * callers are expected to run the phases in order, initAllStatics before init before postInit.
 */
package silver.compiler.extension.astconstruction;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.PnonterminalAST;

public class Init {

/**
 * Each flag is set before the phase does any work. A nested or repeated call, such as one reached
 * through a dependency's Init, therefore returns at once instead of re-running the phase.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;
public static void initAllStatics() {
  if(preInit) { return; }
  preInit = true;

  // Dependency statics are prepared first, in this listed order, so this grammar's later setup can
  // rely on their attribute indices and tables.
  silver.langutil.reflect.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  silver.compiler.metatranslation.Init.initAllStatics();
  silver.reflect.Init.initAllStatics();
  silver.langutil.reflect.concretesyntax.Init.initAllStatics();
  silver.compiler.extension.patternmatching.Init.initAllStatics();
  silver.compiler.modification.list.Init.initAllStatics();
  silver.compiler.definition.type.syntax.Init.initAllStatics();
  silver.compiler.definition.env.Init.initAllStatics();
  silver.compiler.definition.core.Init.initAllStatics();
  silver.langutil.pp.Init.initAllStatics();
  initAllStatics();
}
public static void init() {
  if(init) { return; }
  init = true;
  // Inherited-attribute setup runs before the dependencies' init. It currently does nothing.
  setupInheritedAttributes();

  silver.langutil.reflect.Init.init();
  silver.langutil.Init.init();
  silver.core.Init.init();
  silver.compiler.metatranslation.Init.init();
  silver.reflect.Init.init();
  silver.langutil.reflect.concretesyntax.Init.init();
  silver.compiler.extension.patternmatching.Init.init();
  silver.compiler.modification.list.Init.init();
  silver.compiler.definition.type.syntax.Init.init();
  silver.compiler.definition.env.Init.init();
  silver.compiler.definition.core.Init.init();
  silver.langutil.pp.Init.init();
  init();
  // Production equations are installed only after every dependency's init has run, because they
  // write into tables sized and indexed by those grammars, such as the metatranslation attribute
  // indices and PnonterminalAST.localAttributes.
  initProductionAttributeDefinitions();
}
public static void postInit() {
  if(postInit) { return; }
  postInit = true;

  silver.langutil.reflect.Init.postInit();
  silver.langutil.Init.postInit();
  silver.core.Init.postInit();
  silver.compiler.metatranslation.Init.postInit();
  silver.reflect.Init.postInit();
  silver.langutil.reflect.concretesyntax.Init.postInit();
  silver.compiler.extension.patternmatching.Init.postInit();
  silver.compiler.modification.list.Init.postInit();
  silver.compiler.definition.type.syntax.Init.postInit();
  silver.compiler.definition.env.Init.postInit();
  silver.compiler.definition.core.Init.postInit();
  silver.langutil.pp.Init.postInit();
  postInit();
}

private static void setupInheritedAttributes() {

}

/**
 * For each production, its equations are filled in first and then its prodleton is registered, so
 * reflection can look the production up by name and reify into it. Terminals are registered
 * through their singleton objects.
 */
private static void initProductionAttributeDefinitions() {
  PquoteAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PquoteAST.prodleton);
  PquoteASTPattern.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PquoteASTPattern.prodleton);
  PantiquoteAST_c.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PantiquoteAST_c.prodleton);
  PvarAST_c.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PvarAST_c.prodleton);
  PwildAST_c.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PwildAST_c.prodleton);
  PantiquoteAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PantiquoteAST.prodleton);
  PantiquotePatternAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PantiquotePatternAST.prodleton);

  RTTIManager.registerTerminal(TAST_t.terminalton);
  RTTIManager.registerTerminal(TEscapeAST_t.terminalton);

  ((CollectionAttribute)PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new ConsCell(new StringCatter("silver:compiler:extension:astconstruction:antiquoteAST"), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        // The source location points at the Translation.sv declaration of this contribution and is
        // used when reporting problems with the piece.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Translation.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(63), Integer.valueOf(223), Integer.valueOf(316));
      }
    }
  );
  ((CollectionAttribute)PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new ConsCell(new StringCatter("silver:compiler:extension:astconstruction:antiquotePatternAST"), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Translation.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(70), Integer.valueOf(319), Integer.valueOf(420));
      }
    }
  );
}

  /**
   * Per-production local attribute counts, all zero. Each production class reads its count once,
   * when that class is initialized, to size its local tables. A value changed after that point
   * would not resize them.
   */
  public static int count_local__ON__silver_compiler_extension_astconstruction_quoteAST = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_quoteASTPattern = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST_c = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_varAST_c = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_wildAST_c = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST = 0;
  public static int count_local__ON__silver_compiler_extension_astconstruction_antiquotePatternAST = 0;
  static final DecoratedNode context = TopNode.singleton;
}
