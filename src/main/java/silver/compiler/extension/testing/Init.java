/*
 * Sets up the runtime tables for this package's productions and drives start-up of the modules it
 * depends on in three phases. Static constants number the local attributes of three productions at
 * class load. setupInheritedAttributes fills those productions' per-local arrays at those numbers.
 * initProductionAttributeDefinitions then registers the terminals and productions once every
 * dependency's init has returned. Each phase method runs its body at most once per class load,
 * guarded by its boolean flag, and all three call the same dependency Init classes in the same
 * order.
 */
package silver.compiler.extension.testing;

public class Init {
  /**
   * Set on entry to initAllStatics, before the dependency calls, so a call that reaches this
   * method again while those run returns at once instead of recursing without end.
   */
  private static boolean preInit = false;

  /**
   * Guards init the same way; it is set before setupInheritedAttributes, so the slot arrays are
   * filled at most once.
   */
  private static boolean init = false;

  /**
   * Guards postInit the same way.
   */
  private static boolean postInit = false;

  /**
   * Running count of local slots on equalityTest2_p. Each constant below takes the current value
   * and then bumps it, so after class load it holds 13.
   */
  public static int count_local__ON__silver_compiler_extension_testing_equalityTest2_p = 0;

  /**
   * Same scheme for makeTestSuite_p: sig takes 0 and bod takes 1, leaving this at 2.
   */
  public static int count_local__ON__silver_compiler_extension_testing_makeTestSuite_p = 0;

  /**
   * Same scheme for mainTestSuite_p: mainDcl takes 0, leaving this at 1.
   */
  public static int count_local__ON__silver_compiler_extension_testing_mainTestSuite_p = 0;

  public static int count_local__ON__silver_compiler_extension_testing_wrongDecl = 0;

  public static int count_local__ON__silver_compiler_extension_testing_warnDecl = 0;

  public static int count_local__ON__silver_compiler_extension_testing_noWarnDecl = 0;

  public static int count_local__ON__silver_compiler_extension_testing_wrongFlowDecl = 0;

  /**
   * Static initializers run in textual order, so this takes 0, errCheck2 1, errCheck3 2,
   * localErrors 3, eqCtx 4, and so on up to testName at 12. Reordering these declarations
   * renumbers the slots that setupInheritedAttributes writes.
   */
  public static final int silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_68_8_myFlow__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_69_8_myProds__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_81_21_tref__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_82_21_valueref__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_83_21_expectedref__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  public static final int silver_compiler_extension_testing_EqualityTest_sv_111_8_testName__ON__silver_compiler_extension_testing_equalityTest2_p = count_local__ON__silver_compiler_extension_testing_equalityTest2_p++;

  /**
   * Slot 0 in makeTestSuite_p's tables; bod below draws from the same counter and gets 1.
   */
  public static final int silver_compiler_extension_testing_MainTestSuite_sv_25_21_sig__ON__silver_compiler_extension_testing_makeTestSuite_p = count_local__ON__silver_compiler_extension_testing_makeTestSuite_p++;

  public static final int silver_compiler_extension_testing_MainTestSuite_sv_32_8_bod__ON__silver_compiler_extension_testing_makeTestSuite_p = count_local__ON__silver_compiler_extension_testing_makeTestSuite_p++;

  /**
   * Slot 0 in mainTestSuite_p's tables.
   */
  public static final int silver_compiler_extension_testing_MainTestSuite_sv_62_8_mainDcl__ON__silver_compiler_extension_testing_mainTestSuite_p = count_local__ON__silver_compiler_extension_testing_mainTestSuite_p++;

  /**
   * Bound once, in the static block below, to the shared top node from the runtime library.
   */
  static final common.DecoratedNode context;

  static {
    context = common.TopNode.singleton;
  }

  /**
   * Phase one runs the dependencies' static set-up in the listed order. Because the flag is set
   * first, a cycle among Init classes that leads back here ends instead of looping.
   */
  public static void initAllStatics() {
    if (preInit) {
      return;
    }
    preInit = true;
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.compiler.analysis.uniqueness.Init.initAllStatics();
    silver.compiler.extension.do_notation.Init.initAllStatics();
    silver.compiler.extension.convenience.Init.initAllStatics();
    silver.compiler.modification.copper.Init.initAllStatics();
    silver.compiler.modification.ffi.Init.initAllStatics();
    silver.compiler.driver.util.Init.initAllStatics();
    silver.compiler.definition.flow.driver.Init.initAllStatics();
    silver.compiler.metatranslation.Init.initAllStatics();
    silver.compiler.modification.list.Init.initAllStatics();
    silver.compiler.modification.collection.Init.initAllStatics();
    silver.compiler.analysis.typechecking.core.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.type.Init.initAllStatics();
    silver.compiler.definition.concrete_syntax.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    // preInit is already true at this point, so this call returns at once.
    initAllStatics();
  }

  /**
   * Phase two, where order matters. This package's local slot arrays are filled first, then each
   * dependency's init runs, and only after that are this package's terminals and productions
   * registered.
   */
  public static void init() {
    if (init) {
      return;
    }
    init = true;
    // Runs before any dependency's init, so the arrays of equalityTest2_p, makeTestSuite_p and
    // mainTestSuite_p are populated first.
    setupInheritedAttributes();
    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.compiler.analysis.uniqueness.Init.init();
    silver.compiler.extension.do_notation.Init.init();
    silver.compiler.extension.convenience.Init.init();
    silver.compiler.modification.copper.Init.init();
    silver.compiler.modification.ffi.Init.init();
    silver.compiler.driver.util.Init.init();
    silver.compiler.definition.flow.driver.Init.init();
    silver.compiler.metatranslation.Init.init();
    silver.compiler.modification.list.Init.init();
    silver.compiler.modification.collection.Init.init();
    silver.compiler.analysis.typechecking.core.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.concrete_syntax.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();
    // init is already true, so this returns immediately.
    init();
    // Last step, reached only after every dependency's init above has returned.
    initProductionAttributeDefinitions();
  }

  /**
   * Phase three only forwards to the dependencies; apart from setting its flag, it does no work
   * for this package.
   */
  public static void postInit() {
    if (postInit) {
      return;
    }
    postInit = true;
    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.compiler.analysis.uniqueness.Init.postInit();
    silver.compiler.extension.do_notation.Init.postInit();
    silver.compiler.extension.convenience.Init.postInit();
    silver.compiler.modification.copper.Init.postInit();
    silver.compiler.modification.ffi.Init.postInit();
    silver.compiler.driver.util.Init.postInit();
    silver.compiler.definition.flow.driver.Init.postInit();
    silver.compiler.metatranslation.Init.postInit();
    silver.compiler.modification.list.Init.postInit();
    silver.compiler.modification.collection.Init.postInit();
    silver.compiler.analysis.typechecking.core.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.type.Init.postInit();
    silver.compiler.definition.concrete_syntax.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    // postInit was set above, so this returns at once.
    postInit();
  }

  /**
   * For each local, fills up to three parallel arrays of its production at the slot fixed by the
   * constants. These are a Lazy array sized to the local's nonterminal's inherited-attribute
   * count, the fully qualified name in occurs_local, and a true localDecorable flag. The target
   * arrays must be long enough for the highest slot, 12 for equalityTest2_p; otherwise the store
   * throws ArrayIndexOutOfBoundsException.
   */
  private static void setupInheritedAttributes() {
    // errCheck1 at slot 0 takes its inherited array length from NTypeCheck.num_inh_attrs, as do
    // errCheck2 and errCheck3 at slots 1 and 2.
    silver.compiler.extension.testing.PequalityTest2_p.localInheritedAttributes[silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:30:18:errCheck1";
    silver.compiler.extension.testing.PequalityTest2_p.localDecorable[silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p] = true;
    silver.compiler.extension.testing.PequalityTest2_p.localInheritedAttributes[silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:31:18:errCheck2";
    silver.compiler.extension.testing.PequalityTest2_p.localDecorable[silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p] = true;
    silver.compiler.extension.testing.PequalityTest2_p.localInheritedAttributes[silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p] = new common.Lazy[silver.compiler.analysis.typechecking.core.NTypeCheck.num_inh_attrs];
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:32:18:errCheck3";
    silver.compiler.extension.testing.PequalityTest2_p.localDecorable[silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p] = true;
    // localErrors at slot 3 gets a name and a computed value in localAttributes, rather than an
    // inherited-attribute array.
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:localErrors";
    // Collection attribute: the base value with every contributed piece appended in order.
    silver.compiler.extension.testing.PequalityTest2_p.localAttributes[silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p] = new common.CollectionAttribute() {
      @Override
      public Object eval(common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        common.Lazy base = getBase();
        if (base != null) {
          common.ConsCell result = (common.ConsCell) base.eval(context);
          // getPieces().size() is read on every pass, and every piece must evaluate to a ConsCell
          // or the cast throws ClassCastException.
          for (int i = 0; i < getPieces().size(); i++) {
            result = common.AppendCell.append(result, (common.ConsCell)((common.Lazy)getPieces().get(i)).eval(context));
          }
          return result;
        } else {
          // A missing base fails even when pieces exist, because pieces are only ever appended
          // onto the base.
          throw new common.exceptions.MissingDefinitionException("Production attribute \'localErrors\' in \'silver:compiler:extension:testing:equalityTest2_p\' has no base definition");
        }
      }
    };
    // eqCtx at slot 4 takes its array length from NContext rather than NTypeCheck.
    silver.compiler.extension.testing.PequalityTest2_p.localInheritedAttributes[silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:49:8:eqCtx";
    silver.compiler.extension.testing.PequalityTest2_p.localDecorable[silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p] = true;
    // Slots 5 to 9 (myFlow, myProds, tref, valueref, expectedref) get only a name: no
    // inherited-attribute array and no decorable flag.
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_68_8_myFlow__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:68:8:myFlow";
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_69_8_myProds__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:69:8:myProds";
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_81_21_tref__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:81:21:tref";
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_82_21_valueref__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:82:21:valueref";
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_83_21_expectedref__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:83:21:expectedref";
    // absProdCS at slot 10 and aspProdCS at slot 11 both take NAGDcl's inherited-attribute count
    // and are marked decorable.
    silver.compiler.extension.testing.PequalityTest2_p.localInheritedAttributes[silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:85:8:absProdCS";
    silver.compiler.extension.testing.PequalityTest2_p.localDecorable[silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = true;
    silver.compiler.extension.testing.PequalityTest2_p.localInheritedAttributes[silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:103:8:aspProdCS";
    silver.compiler.extension.testing.PequalityTest2_p.localDecorable[silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = true;
    // testName, the last slot at 12, gets only a name.
    silver.compiler.extension.testing.PequalityTest2_p.occurs_local[silver_compiler_extension_testing_EqualityTest_sv_111_8_testName__ON__silver_compiler_extension_testing_equalityTest2_p] = "silver:compiler:extension:testing:equalityTest2_p:local:silver:compiler:extension:testing:EqualityTest_sv:111:8:testName";
    // makeTestSuite_p's sig and bod, at slots 0 and 1, get only names.
    silver.compiler.extension.testing.PmakeTestSuite_p.occurs_local[silver_compiler_extension_testing_MainTestSuite_sv_25_21_sig__ON__silver_compiler_extension_testing_makeTestSuite_p] = "silver:compiler:extension:testing:makeTestSuite_p:local:silver:compiler:extension:testing:MainTestSuite_sv:25:21:sig";
    silver.compiler.extension.testing.PmakeTestSuite_p.occurs_local[silver_compiler_extension_testing_MainTestSuite_sv_32_8_bod__ON__silver_compiler_extension_testing_makeTestSuite_p] = "silver:compiler:extension:testing:makeTestSuite_p:local:silver:compiler:extension:testing:MainTestSuite_sv:32:8:bod";
    // mainDcl at slot 0 of mainTestSuite_p takes NAGDcl's count and is marked decorable, like
    // absProdCS.
    silver.compiler.extension.testing.PmainTestSuite_p.localInheritedAttributes[silver_compiler_extension_testing_MainTestSuite_sv_62_8_mainDcl__ON__silver_compiler_extension_testing_mainTestSuite_p] = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
    silver.compiler.extension.testing.PmainTestSuite_p.occurs_local[silver_compiler_extension_testing_MainTestSuite_sv_62_8_mainDcl__ON__silver_compiler_extension_testing_mainTestSuite_p] = "silver:compiler:extension:testing:mainTestSuite_p:local:silver:compiler:extension:testing:MainTestSuite_sv:62:8:mainDcl";
    silver.compiler.extension.testing.PmainTestSuite_p.localDecorable[silver_compiler_extension_testing_MainTestSuite_sv_62_8_mainDcl__ON__silver_compiler_extension_testing_mainTestSuite_p] = true;
  }

  /**
   * Registers seven terminals and seven productions with RTTIManager. Each production's own
   * initProductionAttributeDefinitions runs immediately before its prodleton is registered.
   */
  private static void initProductionAttributeDefinitions() {
    common.RTTIManager.registerTerminal(silver.compiler.extension.testing.TEqualityTest_t.terminalton);
    // equalityTest2_p's definitions are set up only after its slot arrays were filled earlier in
    // init.
    silver.compiler.extension.testing.PequalityTest2_p.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.testing.PequalityTest2_p.prodleton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.testing.TMainTestSuite_t.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.testing.TMakeTestSuite_t.terminalton);
    silver.compiler.extension.testing.PmakeTestSuite_p.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.testing.PmakeTestSuite_p.prodleton);
    silver.compiler.extension.testing.PmainTestSuite_p.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.testing.PmainTestSuite_p.prodleton);
    // The four keyword terminals are registered before the four declaration productions that
    // follow.
    common.RTTIManager.registerTerminal(silver.compiler.extension.testing.TWrongCode_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.testing.TWarnCode_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.testing.TNoWarnCode_kwd.terminalton);
    common.RTTIManager.registerTerminal(silver.compiler.extension.testing.TWrongFlowCode_kwd.terminalton);
    silver.compiler.extension.testing.PwrongDecl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.testing.PwrongDecl.prodleton);
    silver.compiler.extension.testing.PwarnDecl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.testing.PwarnDecl.prodleton);
    silver.compiler.extension.testing.PnoWarnDecl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.testing.PnoWarnDecl.prodleton);
    silver.compiler.extension.testing.PwrongFlowDecl.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.testing.PwrongFlowDecl.prodleton);
  }

}
