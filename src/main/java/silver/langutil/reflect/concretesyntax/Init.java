/*
 * Sets up this module's runtime metadata in three guarded phases, each of which first runs the
 * same phase of four imported modules. Static initialization gives each synthesized attribute and
 * the one local a slot number by counting up per nonterminal or production. init writes attribute
 * names into the node classes' occurs tables at those slots, then registers 15 terminals, four
 * nonterminals and 17 productions with RTTIManager. postInit tells RTTIManager which attribute
 * occurs on which nonterminal at which slot. Each phase sets its flag before doing any work, so a
 * repeated or circular call returns at once.
 */
package silver.langutil.reflect.concretesyntax;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

public class Init {
  /**
   * One flag per phase. The shown code only ever sets them to true and never clears them, so each
   * phase body runs at most once per class load.
   */
  private static boolean preInit = false;
  private static boolean init = false;
  private static boolean postInit = false;
  
  /**
   * First phase: only brings the imported modules' statics up. This class's own statics are the
   * field initializers below, which Java runs when the class is first used.
   */
  public static void initAllStatics() {
    if (preInit) {
      return;
    }
    // The flag is set before the dependency calls so that any re-entry returns at once, whether it
    // comes through a module that leads back here or through the direct call at the end. Without
    // this, a cycle among modules would recurse until the stack overflows.
    preInit = true;
    silver.langutil.reflect.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.reflect.Init.initAllStatics();
    initAllStatics();
    
  }
  
  /**
   * Second phase, with the same re-entry guard as initAllStatics. The order inside matters: the
   * occurs tables are filled first, then the dependencies run, and the productions are set up
   * last.
   */
  public static void init() {
    if (init) {
      return;
    }
    init = true;
    // Runs before the dependencies' init, so the attribute names at this module's slots are
    // already in place when anything further down the chain starts.
    setupInheritedAttributes();
    silver.langutil.reflect.Init.init();
    silver.core.Init.init();
    silver.langutil.Init.init();
    silver.reflect.Init.init();
    init();
    // Comes after every dependency has run init, so the productions registered here can rely on
    // the imported modules already being set up.
    initProductionAttributeDefinitions();
  }
  
  /**
   * Third phase. Nothing here checks that init has run. The registrations below pass the same slot
   * constants that setupInheritedAttributes used, so the names in occurs_syn and the registry line
   * up.
   */
  public static void postInit() {
    if (postInit) {
      return;
    }
    postInit = true;
    // The dependencies finish their postInit before this module registers its own attribute
    // occurrences.
    silver.langutil.reflect.Init.postInit();
    silver.core.Init.postInit();
    silver.langutil.Init.postInit();
    silver.reflect.Init.postInit();
    postInit();
    
    // Twelve registrations: unparse, ast and errors on each of the four nonterminals. Each call
    // passes the nonterminal name, the attribute name, false, and the slot index. For AST_c the
    // slots are 0, 1 and 2.
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:AST_c", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:AST_c", "silver:langutil:ast", false, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:AST_c", "silver:langutil:errors", false, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:ASTs_c", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:ASTs_c", "silver:langutil:ast", false, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:ASTs_c", "silver:langutil:errors", false, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:NamedASTs_c", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:NamedASTs_c", "silver:langutil:ast", false, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:NamedASTs_c", "silver:langutil:errors", false, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:NamedAST_c", "silver:langutil:unparse", false, Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:NamedAST_c", "silver:langutil:ast", false, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);
    RTTIManager.registerOccurs("silver:langutil:reflect:concretesyntax:NamedAST_c", "silver:langutil:errors", false, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);  }
  
  /**
   * Despite its name, this method fills only occurs_syn entries and one occurs_local entry, and no
   * inherited ones. Each line stores a full attribute name at the slot index computed in the field
   * initializers.
   */
  private static void setupInheritedAttributes() {
    // With the initializer order below, this writes "silver:langutil:unparse" at index 0 of
    // NAST_c.occurs_syn. The next two lines use indices 1 and 2.
    NAST_c.occurs_syn[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c]="silver:langutil:unparse";
    NAST_c.occurs_syn[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c]="silver:langutil:ast";
    NAST_c.occurs_syn[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]="silver:langutil:errors";
    // The only local in this file: locReifyRes on production 58. Its slot is 0, and the stored
    // string is the local's fully qualified name.
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.occurs_local[Init.silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0]="silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0:local:silver:langutil:reflect:concretesyntax:ConcreteSyntax_sv:61:10:locReifyRes";
    // ASTs_c, NamedASTs_c and NamedAST_c each count their own slots from 0. So each of these three
    // groups again uses indices 0, 1 and 2 in its own array.
    NASTs_c.occurs_syn[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c]="silver:langutil:unparse";
    NASTs_c.occurs_syn[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c]="silver:langutil:ast";
    NASTs_c.occurs_syn[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c]="silver:langutil:errors";
    NNamedASTs_c.occurs_syn[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c]="silver:langutil:unparse";
    NNamedASTs_c.occurs_syn[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c]="silver:langutil:ast";
    NNamedASTs_c.occurs_syn[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c]="silver:langutil:errors";
    NNamedAST_c.occurs_syn[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c]="silver:langutil:unparse";
    NNamedAST_c.occurs_syn[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c]="silver:langutil:ast";
    NNamedAST_c.occurs_syn[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c]="silver:langutil:errors";
  }
  
  /**
   * Registers this module's grammar symbols. It does all 15 terminals first, then each nonterminal
   * followed by its productions: 12 for AST_c, 2 for ASTs_c, 2 for NamedASTs_c and 1 for
   * NamedAST_c.
   */
  private static void initProductionAttributeDefinitions() {
    RTTIManager.registerTerminal(TComma_t.terminalton);
    RTTIManager.registerTerminal(TEqual_t.terminalton);
    RTTIManager.registerTerminal(TColon_t.terminalton);
    RTTIManager.registerTerminal(TLParen_t.terminalton);
    RTTIManager.registerTerminal(TRParen_t.terminalton);
    RTTIManager.registerTerminal(TLSqr_t.terminalton);
    RTTIManager.registerTerminal(TRSqr_t.terminalton);
    RTTIManager.registerTerminal(TQName_t.terminalton);
    RTTIManager.registerTerminal(TTerminal_kwd.terminalton);
    RTTIManager.registerTerminal(TTrue_kwd.terminalton);
    RTTIManager.registerTerminal(TFalse_kwd.terminalton);
    RTTIManager.registerTerminal(TInt_t.terminalton);
    RTTIManager.registerTerminal(TFloat_t.terminalton);
    RTTIManager.registerTerminal(TString_t.terminalton);
    RTTIManager.registerTerminal(TWhiteSpace.terminalton);
    RTTIManager.registerNonterminal(NAST_c.nonterminalton);
    // For every production, its own initProductionAttributeDefinitions runs before its prodleton
    // is registered, so the production's definitions are in place by the time it is registered.
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0.prodleton);
    // Each nonterminal is registered just before the productions listed under it. These
    // productions are numbered 119 and 125.
    RTTIManager.registerNonterminal(NASTs_c.nonterminalton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0.prodleton);
    RTTIManager.registerNonterminal(NNamedASTs_c.nonterminalton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0.prodleton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0.prodleton);
    // The last nonterminal has one production, numbered 151.
    RTTIManager.registerNonterminal(NNamedAST_c.nonterminalton);
    Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0.prodleton);  }
  
  /**
   * The counters must sit above the slot constants. Java runs static initializers in source order
   * and rejects a forward reference to a field inside such an initializer. The inh counters and
   * all local counters except production 58's stay at 0 in this file.
   */
  public static int count_inh__ON__AST_c = 0;

  public static int count_syn__ON__AST_c = 0;

  /**
   * One local-slot counter per production. Only production 58's counter is incremented here, by
   * the locReifyRes constant.
   */
  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0 = 0;

  public static int count_inh__ON__ASTs_c = 0;

  public static int count_syn__ON__ASTs_c = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0 = 0;

  public static int count_inh__ON__NamedASTs_c = 0;

  public static int count_syn__ON__NamedASTs_c = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0 = 0;

  public static int count_inh__ON__NamedAST_c = 0;

  public static int count_syn__ON__NamedAST_c = 0;

  public static int count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 = 0;

  /**
   * Each constant takes the current counter and then increments it, so source order fixes the
   * slots. For AST_c, unparse gets 0, ast gets 1 and errors gets 2, leaving count_syn__ON__AST_c
   * at 3. Swapping two of these lines would swap their indices and shift what occurs_syn and
   * registerOccurs see.
   */
  public static final int silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;

  public static final int silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;

  public static final int silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;

  /**
   * This takes slot 0 of production 58's local counter and leaves that counter at 1.
   */
  public static final int silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 = count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0++;

  /**
   * Counting restarts here because ASTs_c has its own counter, giving 0, 1 and 2 again. The same
   * holds for NamedASTs_c and NamedAST_c.
   */
  public static final int silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;

  public static final int silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;

  public static final int silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;

  public static final int silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;

  public static final int silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;

  public static final int silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;

  public static final int silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;

  public static final int silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;

  public static final int silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;

  /**
   * A package-visible DecoratedNode, bound once at class initialization to TopNode.singleton.
   */
  static final DecoratedNode context = TopNode.singleton;
}
