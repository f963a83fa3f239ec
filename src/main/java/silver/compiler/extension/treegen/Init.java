/*
 * Sets up the runtime tables for the treegen package: numbered attribute slots, equations that
 * copy inherited attributes down a component list and join error and module-name lists back up,
 * and local definitions that assemble Silver expression trees describing random generators. Each
 * of initAllStatics, init and postInit sets its own flag first, then calls the dependency packages
 * in one fixed order, so a second or re-entrant call returns at once. init fills the occurs
 * tables, then runs dependencies, then installs equations; postInit registers attribute
 * occurrences with RTTIManager.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PgteOp;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PltOp;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.Pplus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TGTEQ_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PgetKnownProds;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldl;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Prange;
import silver.core.PsortBy;
import silver.core.Ptail;
import silver.core.Pzip;
import silver.langutil.CAerrors;
import silver.reflect.Preflect;
import silver.regex.NRegex;

/**
 * Holds the package's slot constants and its three init phases. All of the state here is static,
 * so one set of tables serves every node built from these productions.
 */
public class Init {
  /**
   * Guard for initAllStatics. It is set before any dependency is called, so a cycle of packages
   * that call back into this one ends at this check instead of recursing.
   */
  private static boolean preInit = false;
  /**
   * First phase. It only forwards to the dependency packages in the listed order; this package
   * adds no static setup of its own here.
   */
  public static void initAllStatics() {
    // Setting the flag before the calls below is what stops mutual recursion between packages: a
    // dependency that reaches back here sees true and returns.
    if (preInit) { return; } preInit = true;
    // The dependency order in this list matches the order in init and postInit, so every package
    // finishes a phase in the same sequence each time.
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
    // The flag was already set above, so this call into the same method returns immediately
    // without doing work.
    initAllStatics();
  }

  /**
   * Guard for init, kept separate from preInit so that the phases can each run once in their own
   * sequence.
   */
  private static boolean init = false;
  /**
   * Second phase: fills this package's tables and then installs its attribute equations, with the
   * dependency packages initialised in between.
   */
  public static void init() {
    // Same early-return rule as initAllStatics: the flag is raised before the first call, so
    // re-entry from a dependency does nothing.
    if (init) { return; } init = true;
    // Runs before the dependency init calls, so the occurs tables, local inherited-attribute
    // arrays and the implicitImports collection object of this package exist before anything later
    // in this method writes equations into them.
    setupInheritedAttributes();
    // Each dependency's init runs here in the fixed order, between this package's table setup and
    // its equation installation.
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
    // The flag is already true at this point, so this call returns without effect.
    init();
    // Installs this package's equations last, after every dependency package listed above has
    // finished its own init.
    initProductionAttributeDefinitions();
  }

  /**
   * Guard for the third phase, which registers occurrence facts once all packages have their
   * definitions in place.
   */
  private static boolean postInit = false;
  /**
   * Third phase: runs every dependency's postInit, then records for RTTIManager which attributes
   * occur on the two component nonterminals of this package.
   */
  public static void postInit() {
    // Raised before the dependency calls so that a package calling back into postInit stops here.
    if (postInit) { return; } postInit = true;
    // Dependencies finish postInit before this package registers its occurrences at the end of
    // this method.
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
    postInit();
    // The boolean passed here follows which counter numbered the slot: true for config,
    // grammarName, compiledGrammars and grammarDependencies, which took inherited indices, and
    // false for unparse, errors and moduleNames, which took synthesized indices.
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:env:config", true, silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:core:grammarName", true, silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents);
    // unparse is passed false because its slot came from count_syn__ON__GeneratorComponents,
    // making it index 0 in the synthesized table rather than the inherited one.
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:langutil:errors", false, silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:env:moduleNames", false, silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents);
    // compiledGrammars is registered as inherited with index 2, since it was numbered after config
    // and grammarName by the inherited counter.
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:env:compiledGrammars", true, silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents);
    common.RTTIManager.registerOccurs("silver:compiler:extension:treegen:GeneratorComponents","silver:compiler:definition:core:grammarDependencies", true, silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents);
    // The same seven registrations repeat for the singular nonterminal GeneratorComponent, each
    // with the slot constant numbered on that nonterminal rather than on the list.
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
   * Inherited and synthesized slots are counted separately per nonterminal. On GeneratorComponents
   * config gets inherited 0, grammarName 1, compiledGrammars 2 and grammarDependencies 3, while
   * unparse gets synthesized 0, errors 1 and moduleNames 2. These counters must stay declared
   * above the constants that increment them, because Java runs static initializers in textual
   * order.
   */
  public static int count_inh__ON__GeneratorComponents = 0;
  /**
   * Ends at 3 once the synthesized constants below have been numbered, which is the count of
   * synthesized slots this package assigns on GeneratorComponents.
   */
  public static int count_syn__ON__GeneratorComponents = 0;
  /**
   * The singular nonterminal has its own counters, so its slot numbers do not depend on how many
   * slots the list nonterminal took.
   */
  public static int count_inh__ON__GeneratorComponent = 0;
  public static int count_syn__ON__GeneratorComponent = 0;
  /**
   * Counters exist for every production and function that may hold locals; several, such as this
   * one, are never incremented below and keep the value 0.
   */
  public static int count_local__ON__silver_compiler_extension_treegen_nilGeneratorComponent = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_consGeneratorComponent = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_generatorComponent = 0;
  /**
   * Stays at 0 in this class because no local below is numbered against genForType.
   */
  public static int count_local__ON__silver_compiler_extension_treegen_genForType = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_isTypeGeneratable = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_isProdGeneratable = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_nonterminalArity = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildLte = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildEq = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildNonzero = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl = 0;
  /**
   * Incremented seven times below, giving generateExprChain locals the indices 0 through 6.
   */
  public static int count_local__ON__silver_compiler_extension_treegen_generateExprChain = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = 0;
  public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalExpr = 0;
  /**
   * Local slots of generatorDcl run med 0, specEnv 1, syntax 2, implicitImports 3 and extraMED 4,
   * in the order the constants appear. Reordering these lines would renumber every entry written
   * into the PgeneratorDcl arrays.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  /**
   * specEnv takes index 1 and, unlike its neighbours, gets no inherited-attribute array in
   * setupInheritedAttributes.
   */
  public static final int silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  /**
   * syntax takes index 2; its inherited array is sized from NSyntaxRoot rather than
   * NModuleExportedDefs.
   */
  public static final int silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  /**
   * implicitImports takes index 3, the slot that holds the collection object built in
   * setupInheritedAttributes.
   */
  public static final int silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  /**
   * extraMED is the last generatorDcl local, index 4, which leaves the local counter of
   * generatorDcl at 5.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl = count_local__ON__silver_compiler_extension_treegen_generatorDcl++;
  /**
   * The inherited and synthesized constants of GeneratorComponents are interleaved in the source,
   * but each counter only sees its own kind, so config is inherited 0 even though unparse is
   * declared among them.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  /**
   * unparse is the first synthesized slot on GeneratorComponents, index 0, even though two
   * inherited constants come before it.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
  public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents = count_syn__ON__GeneratorComponents++;
  /**
   * compiledGrammars resumes the inherited numbering at 2, skipping over the three synthesized
   * constants declared before it.
   */
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents = count_inh__ON__GeneratorComponents++;
  /**
   * The singular nonterminal's constants are numbered in the same order as the list's, so each
   * attribute ends up with the same index on both; the equations below still use the constant of
   * the matching nonterminal.
   */
  public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  /**
   * errors on GeneratorComponent is synthesized index 1, matching the list nonterminal, which the
   * cons equation reads from child 0.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent = count_syn__ON__GeneratorComponent++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent = count_syn__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent = count_syn__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  public static final int silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent = count_inh__ON__GeneratorComponent++;
  /**
   * The single local of isProdGeneratable, index 0, holding the production's type taken from its
   * type scheme.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable = count_local__ON__silver_compiler_extension_treegen_isProdGeneratable++;
  /**
   * Local slots of genNtLocalDecl: prods 0, num_lowest_arity 1, num_nonzero_arity 2, result 3. The
   * three later locals each read prods, so it must keep its own slot.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  /**
   * num_lowest_arity, index 1, later supplies the upper bound of the range used once depth reaches
   * maxDepth.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_204_8_num_lowest_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  /**
   * result, index 3, holds the whole emitted expression for a nonterminal generator.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_207_21_result__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
  /**
   * Local slots of genTermLocalDecl: te 0 and termDominated 1.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl = count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_253_21_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl = count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++;
  /**
   * Local slots of generateExprChain run prod 0, prodType 1, args 2, argGenExprs 3, genRes 4,
   * lambdaChain 5 and genProd 6, which is also the order in which each one reads the earlier ones.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  /**
   * argGenExprs, index 3, holds one generator expression per argument and decides which branch
   * genProd takes.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  /**
   * lambdaChain, index 5, is only read from the non-empty branch of genProd.
   */
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_300_21_lambdaChain__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  public static final int silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain = count_local__ON__silver_compiler_extension_treegen_generateExprChain++;
  /**
   * Local slots of genArbTerminalNoLocExpr: regex 0 and genRepeatProb 1; only their names are
   * recorded in this class.
   */
  public static final int silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
  public static final int silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr = count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr++;
  /**
   * The root decorated node shared at class level. Inside each eval method below, the parameter
   * also named context shadows this field.
   */
  static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * For each local it records the qualified name in occurs_local. For locals that are decorated
	 * in place (med, syntax, extraMED and every prodType or prod local) it also allocates an
	 * inherited-attribute array sized by that local's nonterminal and marks it decorable. The
	 * remaining locals get a name only.
	 */
	private static void setupInheritedAttributes() {

		// silver:compiler:extension:treegen:Arbitrary_sv:27:8:med occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy[silver.compiler.definition.core.NModuleExportedDefs.num_inh_attrs];
		// The name string joins the owning production with the local's name, and is stored at the
		// slot numbered for med.
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:Arbitrary_sv:27:8:med";
		// Marked decorable so the runtime decorates med with the inherited values held in the
		// array allocated just above.
		PgeneratorDcl.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_27_8_med__ON__silver_compiler_extension_treegen_generatorDcl] = true;
		// silver:compiler:extension:treegen:specEnv occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:specEnv";
		// silver:compiler:extension:treegen:syntax occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.localInheritedAttributes[silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot.num_inh_attrs];
		// Stored at index 2, the slot numbered for syntax on generatorDcl.
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:syntax";
		// Decorable like med, but its inherited array has NSyntaxRoot.num_inh_attrs entries.
		PgeneratorDcl.localDecorable [silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl] = true;
		// silver:compiler:extension:treegen:implicitImports occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:implicitImports";
		// implicitImports is a collection local: its value is the base list with each registered
		// piece appended in registration order. For a base of [x] and pieces [y] and [z, w] it
		// yields [x, y, z, w].
		PgeneratorDcl.localAttributes[silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl] = new common.CollectionAttribute() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// A missing base is an error rather than an empty list, so this collection has no
				// value unless a base definition has been set on it.
				common.Lazy base = getBase();
				if (base != null) {
					// The base supplies the start of the list; each piece is evaluated against the
					// same node context as the base.
					common.ConsCell result = (common.ConsCell)base.eval(context);
					// Appending in index order keeps the contributions in the order they were
					// added to the collection.
					for (int i = 0; i < getPieces().size(); i++)
						result = common.AppendCell.append(result, (common.ConsCell)((common.Lazy)getPieces().get(i)).eval(context));
					// With no pieces the base list is returned as it stands.
					return result;
				} else {
					// Raised on the first demand of the value when no base was set, naming the
					// attribute and the production it belongs to.
					throw new common.exceptions.MissingDefinitionException("Production attribute 'implicitImports' in 'silver:compiler:extension:treegen:generatorDcl' has no base definition");
				}
			}
		};
		// silver:compiler:extension:treegen:Arbitrary_sv:51:8:extraMED occurs on silver:compiler:extension:treegen:generatorDcl
		PgeneratorDcl.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = new common.Lazy[silver.compiler.definition.core.NModuleExportedDefs.num_inh_attrs];
		// extraMED gets an array of the same size as med, since both are sized from
		// NModuleExportedDefs.
		PgeneratorDcl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = "silver:compiler:extension:treegen:generatorDcl:local:silver:compiler:extension:treegen:Arbitrary_sv:51:8:extraMED";
		// Decorable like med, so the runtime decorates it with the inherited values placed in its
		// array.
		PgeneratorDcl.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_51_8_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = true;
		// silver:compiler:definition:env:config occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:config";
		// silver:compiler:definition:core:grammarName occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:core:grammarName";
		// silver:langutil:unparse occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_syn [silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:langutil:unparse";
		// silver:langutil:errors occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_syn [silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:langutil:errors";
		// silver:compiler:definition:env:moduleNames occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_syn [silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:moduleNames";
		// silver:compiler:definition:env:compiledGrammars occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:env:compiledGrammars";
		// silver:compiler:definition:core:grammarDependencies occurs on silver:compiler:extension:treegen:GeneratorComponents
		NGeneratorComponents.occurs_inh [silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents] = "silver:compiler:definition:core:grammarDependencies";
		// silver:compiler:definition:env:config occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:env:config";
		// silver:compiler:definition:core:grammarName occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:core:grammarName";
		// silver:langutil:unparse occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_syn [silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:langutil:unparse";
		// silver:langutil:errors occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_syn [silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:langutil:errors";
		// silver:compiler:definition:env:moduleNames occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_syn [silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:env:moduleNames";
		// silver:compiler:definition:env:compiledGrammars occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:env:compiledGrammars";
		// silver:compiler:definition:core:grammarDependencies occurs on silver:compiler:extension:treegen:GeneratorComponent
		NGeneratorComponent.occurs_inh [silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent] = "silver:compiler:definition:core:grammarDependencies";
		// silver:compiler:extension:treegen:Arbitrary_sv:159:8:prodType occurs on silver:compiler:extension:treegen:isProdGeneratable
		PisProdGeneratable.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		// Names the prodType local of isProdGeneratable; its inherited array above is sized from
		// NType.
		PisProdGeneratable.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = "silver:compiler:extension:treegen:isProdGeneratable:local:silver:compiler:extension:treegen:Arbitrary_sv:159:8:prodType";
		// Decorable so that the inherited array allocated for prodType is used when its value is
		// decorated.
		PisProdGeneratable.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = true;
		// silver:compiler:extension:treegen:Arbitrary_sv:199:8:prods occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:199:8:prods";
		// silver:compiler:extension:treegen:Arbitrary_sv:204:8:num_lowest_arity occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_204_8_num_lowest_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:204:8:num_lowest_arity";
		// silver:compiler:extension:treegen:Arbitrary_sv:205:8:num_nonzero_arity occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:205:8:num_nonzero_arity";
		// silver:compiler:extension:treegen:Arbitrary_sv:207:21:result occurs on silver:compiler:extension:treegen:genNtLocalDecl
		PgenNtLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_207_21_result__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:207:21:result";
		// silver:compiler:extension:treegen:Arbitrary_sv:236:21:te occurs on silver:compiler:extension:treegen:genTermLocalDecl
		PgenTermLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "silver:compiler:extension:treegen:genTermLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:236:21:te";
		// silver:compiler:extension:treegen:Arbitrary_sv:253:21:termDominated occurs on silver:compiler:extension:treegen:genTermLocalDecl
		PgenTermLocalDecl.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_253_21_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "silver:compiler:extension:treegen:genTermLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:253:21:termDominated";
		// silver:compiler:extension:treegen:Arbitrary_sv:288:8:prod occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain] = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
		// Names the prod local; its inherited array is sized from NValueDclInfo because the local
		// holds a production declaration.
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:288:8:prod";
		// prod must be decorable because prodType and genRes later call localDecorated on it to
		// read typeScheme and fullName.
		PgenerateExprChain.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain] = true;
		// silver:compiler:extension:treegen:Arbitrary_sv:289:8:prodType occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.localInheritedAttributes[silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		// prodType of generateExprChain is sized from NType like the one in isProdGeneratable.
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:289:8:prodType";
		// Decorable because args, genRes and argGenExprs read inputTypes and namedTypes from it
		// through localDecorated.
		PgenerateExprChain.localDecorable [silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain] = true;
		// silver:compiler:extension:treegen:Arbitrary_sv:290:8:args occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:290:8:args";
		// silver:compiler:extension:treegen:Arbitrary_sv:293:8:argGenExprs occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:293:8:argGenExprs";
		// silver:compiler:extension:treegen:Arbitrary_sv:295:21:genRes occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:295:21:genRes";
		// silver:compiler:extension:treegen:Arbitrary_sv:300:21:lambdaChain occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_300_21_lambdaChain__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:300:21:lambdaChain";
		// silver:compiler:extension:treegen:Arbitrary_sv:305:21:genProd occurs on silver:compiler:extension:treegen:generateExprChain
		PgenerateExprChain.occurs_local [silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain] = "silver:compiler:extension:treegen:generateExprChain:local:silver:compiler:extension:treegen:Arbitrary_sv:305:21:genProd";
		// silver:compiler:extension:treegen:TerminalGen_sv:21:21:regex occurs on silver:compiler:extension:treegen:genArbTerminalNoLocExpr
		PgenArbTerminalNoLocExpr.occurs_local [silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:21:21:regex";
		// silver:compiler:extension:treegen:TerminalGen_sv:26:8:genRepeatProb occurs on silver:compiler:extension:treegen:genArbTerminalNoLocExpr
		PgenArbTerminalNoLocExpr.occurs_local [silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = "silver:compiler:extension:treegen:genArbTerminalNoLocExpr:local:silver:compiler:extension:treegen:TerminalGen_sv:26:8:genRepeatProb";
	}

  /**
   * Order of work: register the Generator terminal, install generatorDcl and register it, register
   * both component nonterminals, write the component equations, install and register the three
   * component productions, define the function locals, then register the terminal-generator
   * terminal and productions.
   */
  private static void initProductionAttributeDefinitions() {
    // The terminal is registered before any production that uses it.
    RTTIManager.registerTerminal(TGenerator_t.terminalton);
    // generatorDcl installs its own definitions before it is registered with RTTIManager, a
    // pattern repeated for every production in this method.
    PgeneratorDcl.initProductionAttributeDefinitions();
    // Registration happens after the production's own definitions are installed.
    RTTIManager.registerProduction(PgeneratorDcl.prodleton);
    // Both nonterminals are registered before the equations that write into their productions'
    // tables.
    RTTIManager.registerNonterminal(NGeneratorComponents.nonterminalton);
    RTTIManager.registerNonterminal(NGeneratorComponent.nonterminalton);
    // In a cons node, child 0 is the head GeneratorComponent and child 1 is the tail
    // GeneratorComponents. Each of the four inherited attributes is copied unchanged from the cons
    // node to both children, so every component in the list sees the same config, grammarName,
    // compiledGrammars and grammarDependencies.
    PconsGeneratorComponent.childInheritedAttributes[0][silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Reads the cons node's own inherited slot, which is numbered on GeneratorComponents,
        // while the target index on child 0 is the GeneratorComponent one.
        return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      // Every equation in this group reports the same fixed location in Arbitrary.sv for
      // diagnostics.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // The tail receives config under the GeneratorComponents index, so the copy reaches every
    // later cons node in turn.
    PconsGeneratorComponent.childInheritedAttributes[1][silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The same parent value feeds head and tail; both reads go to the single inherited slot of
        // the cons node.
        return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // grammarName flows to the head component by the same rule as config.
    PconsGeneratorComponent.childInheritedAttributes[0][silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // grammarName to the tail, passing the value one list node further down.
    PconsGeneratorComponent.childInheritedAttributes[1][silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // compiledGrammars to the head, read from the cons node's inherited index 2.
    PconsGeneratorComponent.childInheritedAttributes[0][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    PconsGeneratorComponent.childInheritedAttributes[1][silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // grammarDependencies to the head, the last of the four inherited attributes copied down.
    PconsGeneratorComponent.childInheritedAttributes[0][silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    PconsGeneratorComponent.childInheritedAttributes[1][silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // The collection object for errors is created only when the slot is still empty, so an object
    // already present keeps its other contributions and just gets this base.
    if (PconsGeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents] == null) {
      // CAerrors is given its own slot index when built.
      PconsGeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents);
    }
    ((CollectionAttribute) PconsGeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents]).setBase(new Lazy() {
      // Base value of errors on a cons node: the head's errors followed by the tail's errors.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // List append from the Alt_List semigroup joins the two lists lazily. A head with [e1] and
        // a tail with [e2, e3] gives [e1, e2, e3]; over a whole list this gathers every
        // component's errors in list order, ending with the empty list from the nil node.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents)}, null);
      }

      // Same fixed location as the inherited equations above.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    });
    // moduleNames on cons is set up exactly like errors: reuse the existing collection if one is
    // present, then set its base.
    if (PconsGeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents] == null) {
      PconsGeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents] = new CAmoduleNames(silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents);
    }
    ((CollectionAttribute) PconsGeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Concatenates the head's moduleNames with the tail's, so the list result follows
        // component order.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents)}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    });
    // The nil node ends the recursion: its errors base is an empty list.
    if (PnilGeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents] == null) {
      PnilGeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents);
    }
    ((CollectionAttribute) PnilGeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponents]).setBase(new Lazy() {
      // Reads nothing from the node; the value is the same for every nil node.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // mempty of the Plus_List monoid, an empty list, so a list of zero components reports no
        // errors.
        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    });
    // moduleNames on nil follows the same create-if-absent rule as errors.
    if (PnilGeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents] == null) {
      PnilGeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents] = new CAmoduleNames(silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents);
    }
    ((CollectionAttribute) PnilGeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Empty list, so the cons equations for a list of n components end in n appends onto [].
        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    });
    // generatorComponent's only child is a ModuleName, whose slot numbers come from
    // silver.compiler.definition.core.Init. Each inherited attribute is copied from the component
    // node to that child under the ModuleName index.
    PgeneratorComponent.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ModuleName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Reads the component's own config slot, which the cons equations above filled from the
        // list.
        return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponent);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // grammarName for the ModuleName child, passed through unchanged.
    PgeneratorComponent.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponent);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // compiledGrammars for the ModuleName child.
    PgeneratorComponent.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponent);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // grammarDependencies, the fourth and last inherited attribute handed to the ModuleName child.
    PgeneratorComponent.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponent);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    };
    // A single component's errors start from its ModuleName child's errors; the null check keeps
    // an existing collection object.
    if (PgeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent] == null) {
      PgeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent);
    }
    ((CollectionAttribute) PgeneratorComponent.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_treegen_GeneratorComponent]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates child 0 with the inherited values set above and reads its errors; the
        // component adds nothing of its own to this base.
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleName);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    });
    // moduleNames on a single component follows the same pattern as errors.
    if (PgeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent] == null) {
      PgeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent] = new CAmoduleNames(silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent);
    }
    ((CollectionAttribute) PgeneratorComponent.synthesizedAttributes[silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponent]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The component's moduleNames base is exactly the ModuleName child's moduleNames.
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleName);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(138), Integer.valueOf(3711), Integer.valueOf(3849));
      }
    });
    // The three component productions are initialised and registered only after the equations
    // above are in their tables.
    PnilGeneratorComponent.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PnilGeneratorComponent.prodleton);
    // cons installs its own definitions after its children's equations and collection bases were
    // written above.
    PconsGeneratorComponent.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PconsGeneratorComponent.prodleton);
    // generatorComponent is registered last of the three.
    PgeneratorComponent.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PgeneratorComponent.prodleton);
    // Child 2 of isProdGeneratable is a production declaration. Its typeScheme, a PolyType, is
    // decorated with no inherited attributes and its typerep synthesized, giving the production's
    // type as the prodType local.
    PisProdGeneratable.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Both attribute reads go through attrAccessCopy, and the PolyType is decorated against
        // this function's node with null inherited and forwarding arguments.
        return originCtx.attrAccessCopy((NType) ((Decorable) originCtx.attrAccessCopy((NPolyType) context.childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
      }

      // Points at the prodType definition in Arbitrary.sv.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(159), Integer.valueOf(2), Integer.valueOf(159), Integer.valueOf(46), Integer.valueOf(6493), Integer.valueOf(6537));
      }
    };
    // prods lists the productions to generate for a nonterminal: getKnownProds over children 2 and
    // 1, sorted by PprodDclInfoNumChildLte, then filtered by isProdGeneratable. Sorting before
    // filtering means the kept productions stay in sorted order, which num_lowest_arity depends
    // on.
    PgenNtLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each stage is wrapped in a Thunk, so the sort and the lookup happen only when the filter
        // demands the list.
        return Pfilter.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Supplies arguments 0 and 1 of isProdGeneratable from this function's children 0 and
            // 1, leaving the remaining argument to be each production in turn.
            return PisProdGeneratable.factory.invokePartial(new int[]{0, 1}, new Object[]{context.childAsIsLazy(0), context.childAsIsLazy(1)});
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The comparator PprodDclInfoNumChildLte decides the order passed to the filter.
            return PsortBy.invoke(originCtx, PprodDclInfoNumChildLte.factory, new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Note the argument order: child 2 comes before child 1 in the call to
                // getKnownProds.
                return PgetKnownProds.invoke(originCtx, context.childAsIsLazy(2), context.childAsIsLazy(1));
              }
            }));
          }
        }));
      }

      // Location of the prods definition in Arbitrary.sv.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(199), Integer.valueOf(2), Integer.valueOf(202), Integer.valueOf(37), Integer.valueOf(7876), Integer.valueOf(8030));
      }
    };
    // num_lowest_arity is the length of the list PtakeWhile2 returns for PprodDclInfoNumChildEq
    // over prods. It sets the upper bound of the random range used once depth reaches maxDepth.
    PgenNtLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_204_8_num_lowest_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // length comes from the Length instance for lists and is applied to a lazily built list.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reads prods through its local slot, so the sort and filter run once and are shared
            // with the other locals.
            return PtakeWhile2.invoke(originCtx, PprodDclInfoNumChildEq.factory, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl));
          }
        })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(87), Integer.valueOf(8036), Integer.valueOf(8121));
      }
    };
    // num_nonzero_arity counts the productions in prods that pass PprodDclInfoNumChildNonzero. Its
    // value chooses the lower bound of the random range used while depth is below minDepth.
    PgenNtLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Counts a filtered list; filter keeps the order of prods but only its length is used
        // here.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The filter reads the shared prods local rather than recomputing it.
            return Pfilter.invoke(originCtx, PprodDclInfoNumChildNonzero.factory, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl));
          }
        })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(205), Integer.valueOf(2), Integer.valueOf(205), Integer.valueOf(89), Integer.valueOf(8124), Integer.valueOf(8211));
      }
    };
    // result is an expression tree for the generator of one nonterminal. With no productions it is
    // an error call; otherwise it is silver:core:bind applied to an integer generator picked by
    // depth and a lambda whose body comes from generateExprChain.
    PgenNtLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_207_21_result__ON__silver_compiler_extension_treegen_genNtLocalDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // originCtx is captured by every Thunk below, so all tokens and nodes of the tree share
        // the origin of this node.
        OriginContext originCtx = context.originCtx;
        // No generatable productions: emit an error call; otherwise bind a random production index to the generator chain
        return Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl)).booleanValue()
          ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
            new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
              new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  // Builds the identifier token error for the function position of the emitted
                  // call.
                  public final Object eval() {
                    // Every token location in this tree follows one rule: the parsed origin
                    // location of the ambient origin when getParsedOriginLocation yields one,
                    // otherwise the fixed Ploc passed first to fromMaybe.
                    return new TIdLower_t(new StringCatter("error"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(210), Integer.valueOf(23), Integer.valueOf(210), Integer.valueOf(28), Integer.valueOf(8352), Integer.valueOf(8357)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Parentheses are separate tokens because PapplicationExpr takes the function, the
                // open paren, the argument list and the close paren as separate children.
                return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(210), Integer.valueOf(28), Integer.valueOf(210), Integer.valueOf(29), Integer.valueOf(8357), Integer.valueOf(8358)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
              new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The string literal's token text includes its own double quotes. For child 2
                    // equal to foo:Expr it becomes "no generatable productions for nonterminal
                    // foo:Expr", quotes included, as source text of a literal would.
                    return new TString_t((StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\"no generatable productions for nonterminal "), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Child 2 is appended between the message and the closing quote exactly as
                        // it stands.
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(2), new StringCatter("\"")}, null);
                      }
                    })}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Computed literals have no fixed location of their own, so their fallback
                        // is bogusLoc instead of a Ploc.
                        return PbogusLoc.invoke(originCtx);
                      }
                    }), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Closes the error call; this branch emits no other arguments.
                return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(210), Integer.valueOf(130), Integer.valueOf(210), Integer.valueOf(131), Integer.valueOf(8459), Integer.valueOf(8460)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }))
          : new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
            new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
              new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The bind reference is a qualified name assembled from nested PqNameCons
                    // nodes: silver, colon, core, colon, then bind.
                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(212), Integer.valueOf(6), Integer.valueOf(212), Integer.valueOf(12), Integer.valueOf(8492), Integer.valueOf(8498)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Each colon between name parts is its own token, with its own fallback
                    // location.
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(212), Integer.valueOf(12), Integer.valueOf(212), Integer.valueOf(13), Integer.valueOf(8498), Integer.valueOf(8499)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }),
                new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(212), Integer.valueOf(13), Integer.valueOf(212), Integer.valueOf(17), Integer.valueOf(8499), Integer.valueOf(8503)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(212), Integer.valueOf(17), Integer.valueOf(212), Integer.valueOf(18), Integer.valueOf(8503), Integer.valueOf(8504)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The last part of the qualified name is a plain PqNameId, ending the
                        // chain at bind.
                        return new TIdLower_t(new StringCatter("bind"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(212), Integer.valueOf(18), Integer.valueOf(212), Integer.valueOf(22), Integer.valueOf(8504), Integer.valueOf(8508)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // bind gets two arguments: the depth-dependent integer generator and the lambda.
                return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(212), Integer.valueOf(22), Integer.valueOf(212), Integer.valueOf(23), Integer.valueOf(8508), Integer.valueOf(8509)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
              new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                  new PifThenElse(originCtx.makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The first argument is a nested if: depth >= maxDepth, else depth <
                        // minDepth, else the general case, each giving a randomRange call.
                        return new TIf_kwd(new StringCatter("if"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(213), Integer.valueOf(8), Integer.valueOf(213), Integer.valueOf(10), Integer.valueOf(8518), Integer.valueOf(8520)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }),
                    new PgteOp(originCtx.makeNewConstructionOrigin(true), false,
                      new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // depth, maxDepth and minDepth are emitted as plain names; nothing
                              // here checks that they are bound where the tree is used.
                              return new TIdLower_t(new StringCatter("depth"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(213), Integer.valueOf(11), Integer.valueOf(213), Integer.valueOf(16), Integer.valueOf(8521), Integer.valueOf(8526)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          })))),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The first test uses >=, so depth equal to maxDepth already takes the
                          // restricted range.
                          return new TGTEQ_t(new StringCatter(">="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(213), Integer.valueOf(17), Integer.valueOf(213), Integer.valueOf(19), Integer.valueOf(8527), Integer.valueOf(8529)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // maxDepth is compared against depth only here.
                              return new TIdLower_t(new StringCatter("maxDepth"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(213), Integer.valueOf(20), Integer.valueOf(213), Integer.valueOf(28), Integer.valueOf(8530), Integer.valueOf(8538)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          }))))),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // When the depth limit is reached, the range starts at the fixed literal
                        // 0.
                        return new TThen_kwd(new StringCatter("then"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(215), Integer.valueOf(8), Integer.valueOf(215), Integer.valueOf(12), Integer.valueOf(8603), Integer.valueOf(8607)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }),
                    new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                      new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Every branch calls randomRange with two integer literals built as
                              // tokens.
                              return new TIdLower_t(new StringCatter("randomRange"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(215), Integer.valueOf(13), Integer.valueOf(215), Integer.valueOf(24), Integer.valueOf(8608), Integer.valueOf(8619)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          })))),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(215), Integer.valueOf(24), Integer.valueOf(215), Integer.valueOf(25), Integer.valueOf(8619), Integer.valueOf(8620)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                        new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                          new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The lower bound 0 is written as a fixed literal token with its
                                // own fixed location.
                                return new TInt_t(new StringCatter("0"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(215), Integer.valueOf(25), Integer.valueOf(215), Integer.valueOf(26), Integer.valueOf(8620), Integer.valueOf(8621)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Comma token between the two randomRange arguments.
                            return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(215), Integer.valueOf(26), Integer.valueOf(215), Integer.valueOf(27), Integer.valueOf(8621), Integer.valueOf(8622)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }),
                        new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // The upper bound is num_lowest_arity - 1 turned into literal text.
                              // With num_lowest_arity of 3 the branch emits randomRange(0, 2);
                              // with 1 it emits randomRange(0, 0).
                              return new TInt_t((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Read with localAsIs, so the count is computed once per node
                                  // and shared by every use.
                                  return ((Integer) context.localAsIs(Init.silver_compiler_extension_treegen_Arbitrary_sv_204_8_num_lowest_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl)).intValue() - 1;
                                }
                              })}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // bogusLoc is the fallback because this literal has no fixed
                                  // place of its own.
                                  return PbogusLoc.invoke(originCtx);
                                }
                              }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          })))),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Closes the randomRange of the maxDepth branch.
                          return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(215), Integer.valueOf(92), Integer.valueOf(215), Integer.valueOf(93), Integer.valueOf(8687), Integer.valueOf(8688)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      })),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The else leads into the second test, so depth < minDepth is only checked
                        // when depth < maxDepth.
                        return new TElse_kwd(new StringCatter("else"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(216), Integer.valueOf(8), Integer.valueOf(216), Integer.valueOf(12), Integer.valueOf(8697), Integer.valueOf(8701)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }),
                    new PifThenElse(originCtx.makeNewConstructionOrigin(true), false,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Second if of the chain, testing the minimum depth.
                          return new TIf_kwd(new StringCatter("if"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(216), Integer.valueOf(13), Integer.valueOf(216), Integer.valueOf(15), Integer.valueOf(8702), Integer.valueOf(8704)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PltOp(originCtx.makeNewConstructionOrigin(true), false,
                        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The same depth name appears again, on the left of <.
                                return new TIdLower_t(new StringCatter("depth"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(216), Integer.valueOf(16), Integer.valueOf(216), Integer.valueOf(21), Integer.valueOf(8705), Integer.valueOf(8710)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Strict <: depth equal to minDepth falls through to the general
                            // range.
                            return new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(216), Integer.valueOf(22), Integer.valueOf(216), Integer.valueOf(23), Integer.valueOf(8711), Integer.valueOf(8712)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }),
                        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // minDepth is only read in this test.
                                return new TIdLower_t(new StringCatter("minDepth"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(216), Integer.valueOf(24), Integer.valueOf(216), Integer.valueOf(32), Integer.valueOf(8713), Integer.valueOf(8721)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            }))))),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // then of the minDepth branch, whose lower bound is worked out in the
                          // comment below.
                          return new TThen_kwd(new StringCatter("then"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(218), Integer.valueOf(8), Integer.valueOf(218), Integer.valueOf(12), Integer.valueOf(8773), Integer.valueOf(8777)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // Below minDepth the call is again randomRange, with a computed
                                // lower bound.
                                return new TIdLower_t(new StringCatter("randomRange"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(218), Integer.valueOf(13), Integer.valueOf(218), Integer.valueOf(24), Integer.valueOf(8778), Integer.valueOf(8789)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(218), Integer.valueOf(24), Integer.valueOf(218), Integer.valueOf(25), Integer.valueOf(8789), Integer.valueOf(8790)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }),
                        new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                          new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                            new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                              new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The lower bound follows the rule in the existing comment below
                                  // and is turned into literal text through toString.
                                  return new TInt_t((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // Lower bound when depth < minDepth: 0 if no prod has
                                      // children, otherwise length(prods) - num_nonzero_arity.
                                      // For example, with 5 prods of which 3 have children, the
                                      // code emits randomRange(2, 4). With 5 of 5 or 0 of 5 it
                                      // emits randomRange(0, 4).
                                      return ((Integer) context.localAsIs(Init.silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl)).intValue() == 0
                                        ? 0
                                        : ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl)}, null)).intValue() - ((Integer) context.localAsIs(Init.silver_compiler_extension_treegen_Arbitrary_sv_205_8_num_nonzero_arity__ON__silver_compiler_extension_treegen_genNtLocalDecl)).intValue();
                                    }
                                  })}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PbogusLoc.invoke(originCtx);
                                    }
                                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                                }
                              })))),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(219), Integer.valueOf(121), Integer.valueOf(219), Integer.valueOf(122), Integer.valueOf(8912), Integer.valueOf(8913)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          }),
                          new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TInt_t((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Upper bound length(prods) - 1; with 5 productions the
                                    // literal is 4. The same bound is used in the final else
                                    // branch.
                                    return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl)}, null)).intValue() - 1;
                                  }
                                })}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PbogusLoc.invoke(originCtx);
                                  }
                                }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Closes the minDepth branch's randomRange.
                            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(220), Integer.valueOf(71), Integer.valueOf(220), Integer.valueOf(72), Integer.valueOf(8985), Integer.valueOf(8986)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        })),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Final else: depth is at least minDepth and below maxDepth.
                          return new TElse_kwd(new StringCatter("else"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(222), Integer.valueOf(8), Integer.valueOf(222), Integer.valueOf(12), Integer.valueOf(9022), Integer.valueOf(9026)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The general case covers the whole of prods, from 0 up to
                                // length(prods) - 1.
                                return new TIdLower_t(new StringCatter("randomRange"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(222), Integer.valueOf(13), Integer.valueOf(222), Integer.valueOf(24), Integer.valueOf(9027), Integer.valueOf(9038)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(222), Integer.valueOf(24), Integer.valueOf(222), Integer.valueOf(25), Integer.valueOf(9038), Integer.valueOf(9039)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }),
                        new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                          new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                            new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                              new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Fixed literal 0 as lower bound for the general case.
                                  return new TInt_t(new StringCatter("0"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(222), Integer.valueOf(25), Integer.valueOf(222), Integer.valueOf(26), Integer.valueOf(9039), Integer.valueOf(9040)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                                }
                              })))),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(222), Integer.valueOf(26), Integer.valueOf(222), Integer.valueOf(27), Integer.valueOf(9040), Integer.valueOf(9041)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          }),
                          new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TInt_t((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Same upper bound as the minDepth branch: length(prods) - 1.
                                    return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl)}, null)).intValue() - 1;
                                  }
                                })}, null), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PbogusLoc.invoke(originCtx);
                                  }
                                }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Ends the nested if; the next token is the comma that separates
                            // bind's two arguments.
                            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(222), Integer.valueOf(89), Integer.valueOf(222), Integer.valueOf(90), Integer.valueOf(9103), Integer.valueOf(9104)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        })))))),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Separates the integer generator from the lambda passed to bind.
                  return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(222), Integer.valueOf(90), Integer.valueOf(222), Integer.valueOf(91), Integer.valueOf(9104), Integer.valueOf(9105)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }),
              new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                new Plambda_c(originCtx.makeNewConstructionOrigin(true), false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The lambda token is a single backslash character.
                      return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(223), Integer.valueOf(8), Integer.valueOf(223), Integer.valueOf(9), Integer.valueOf(9114), Integer.valueOf(9115)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false,
                    new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false,
                      new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The emitted lambda takes one parameter named i, declared as Integer,
                          // which receives the integer bind produces.
                          return new TIdLower_t(new StringCatter("i"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(223), Integer.valueOf(10), Integer.valueOf(223), Integer.valueOf(11), Integer.valueOf(9116), Integer.valueOf(9117)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      })),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The :: token sits between the parameter name and its type in the
                          // lambda's parameter list.
                          return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(223), Integer.valueOf(11), Integer.valueOf(223), Integer.valueOf(13), Integer.valueOf(9117), Integer.valueOf(9119)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The parameter's type is the Integer keyword type.
                          return new TInteger_tkwd(new StringCatter("Integer"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(223), Integer.valueOf(13), Integer.valueOf(223), Integer.valueOf(20), Integer.valueOf(9119), Integer.valueOf(9126)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }))),
                    new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Arrow token between parameters and body.
                      return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(223), Integer.valueOf(21), Integer.valueOf(223), Integer.valueOf(23), Integer.valueOf(9127), Integer.valueOf(9129)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The lambda body comes from generateExprChain applied to children 0, 1 and
                      // 2, the literal 0 and the shared prods list; it is evaluated lazily, only
                      // when the body is demanded.
                      return PgenerateExprChain.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2), 0, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_199_8_prods__ON__silver_compiler_extension_treegen_genNtLocalDecl));
                    }
                  })))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Closes bind's argument list and completes the non-empty branch.
                return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(223), Integer.valueOf(76), Integer.valueOf(223), Integer.valueOf(77), Integer.valueOf(9182), Integer.valueOf(9183)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }));
      }

      public final NLocation getSourceLocation() {
        // Source span of the result definition, covering both branches.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(224), Integer.valueOf(6), Integer.valueOf(8217), Integer.valueOf(9190));
      }
    };
    // te is a nominal type expression built from the QName for child 3. The QName is decorated
    // with no inherited attributes and its qNameType read; attrAccessCopy wraps that value.
    PgenTermLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_236_21_te__ON__silver_compiler_extension_treegen_genTermLocalDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The type expression node is built at once, but its QName child is computed only when
        // demanded.
        return new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Child 3 is turned into a QName by PqName before decoration.
            return originCtx.attrAccessCopy((NQNameType) PqName.invoke(originCtx, context.childAsIsLazy(3)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(236), Integer.valueOf(2), Integer.valueOf(236), Integer.valueOf(72), Integer.valueOf(9559), Integer.valueOf(9629));
      }
    };
    // termDominated is an emitted boolean: for each entry from searchEnvTree on children 3 and 2,
    // a call silver:regex:matches(regex, term.lexeme), joined with || and ending in false. With
    // two entries it is m1 || (m2 || false); with none it is just false.
    PgenTermLocalDecl.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_253_21_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // foldr puts the first entry's test leftmost and false at the innermost right.
        return Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Fixes the || token at argument index 1 of Por, leaving indices 0 and 2 as the two
            // operands supplied by foldr.
            return Por.factory.invokePartial(new int[]{1}, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The || token uses the bogusLoc fallback, since it has no fixed place.
                return new TOr_t(new StringCatter("||"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PbogusLoc.invoke(originCtx);
                  }
                }), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })});
          }
        }), new PfalseConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The false literal is the fold's start value and the whole result when the list is
            // empty.
            return new TFalse_kwd(new StringCatter("false"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PbogusLoc.invoke(originCtx);
              }
            }), new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Maps a lambda over the decorated SyntaxDcl entries, giving one matches call per
            // entry.
            return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NExpr>() {
              public final NExpr invoke(OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
                // Each element becomes an application of silver:regex:matches to two arguments.
                return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                  new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                      new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(10), Integer.valueOf(259), Integer.valueOf(16), Integer.valueOf(10582), Integer.valueOf(10588)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      })),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(16), Integer.valueOf(259), Integer.valueOf(17), Integer.valueOf(10588), Integer.valueOf(10589)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                        new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TIdLower_t(new StringCatter("regex"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(17), Integer.valueOf(259), Integer.valueOf(22), Integer.valueOf(10589), Integer.valueOf(10594)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        })),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(22), Integer.valueOf(259), Integer.valueOf(23), Integer.valueOf(10594), Integer.valueOf(10595)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }),
                        new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // matches is the last part of the qualified name
                              // silver:regex:matches.
                              return new TIdLower_t(new StringCatter("matches"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(23), Integer.valueOf(259), Integer.valueOf(30), Integer.valueOf(10595), Integer.valueOf(10602)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          })))))),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(30), Integer.valueOf(259), Integer.valueOf(31), Integer.valueOf(10602), Integer.valueOf(10603)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                    new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                      new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The first argument is an expression that rebuilds the entry's regex:
                          // reflect turns the regex value into a reflected tree and translate
                          // turns that into an expression.
                          return Ptranslate.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // reflect sees the regex as a value, so the emitted expression
                              // carries a copy of it rather than a reference to the entry.
                              return Preflect.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // lambdaArgs[0] is the decorated SyntaxDcl; its terminalRegex
                                  // attribute supplies the regex.
                                  return originCtx.attrAccessCopy((NRegex) ((DecoratedNode) Util.demandIndex(lambdaArgs, 0)).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_terminalRegex__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
                                }
                              }));
                            }
                          }));
                        }
                      }))),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(76), Integer.valueOf(259), Integer.valueOf(77), Integer.valueOf(10648), Integer.valueOf(10649)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }),
                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                      new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The second argument is term.lexeme; term is emitted as a plain
                                // name, so it must be bound where this expression is used.
                                return new TIdLower_t(new StringCatter("term"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(78), Integer.valueOf(259), Integer.valueOf(82), Integer.valueOf(10650), Integer.valueOf(10654)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Dot token of the attribute access term.lexeme.
                            return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(82), Integer.valueOf(259), Integer.valueOf(83), Integer.valueOf(10654), Integer.valueOf(10655)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }),
                        new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // lexeme is wrapped as an attribute occurrence name for Paccess.
                                return new TIdLower_t(new StringCatter("lexeme"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(83), Integer.valueOf(259), Integer.valueOf(89), Integer.valueOf(10655), Integer.valueOf(10661)), new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                              }
                            }))))))),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(259), Integer.valueOf(89), Integer.valueOf(259), Integer.valueOf(90), Integer.valueOf(10661), Integer.valueOf(10662)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }));
              }

              // Runtime type of the lambda: from a decorated SyntaxDcl to an Expr.
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
              }

              public final String toString() {
                // Label shown when the lambda value is printed, naming its place in Arbitrary.sv.
                return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:258:8";
              }
            }, new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The list comes from searchEnvTree with child 3 as first argument and child 2 as
                // second.
                return PsearchEnvTree.invoke(originCtx, context.childAsIsLazy(3), context.childAsIsLazy(2));
              }
            })}, null);
          }
        })));
      }

      public final NLocation getSourceLocation() {
        // Span of termDominated in Arbitrary.sv.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(253), Integer.valueOf(2), Integer.valueOf(261), Integer.valueOf(48), Integer.valueOf(10407), Integer.valueOf(10722));
      }
    };
    // prod is the first element of child 4, the list of productions passed in. genNtLocalDecl only
    // reaches this call in its branch where prods is not empty.
    PgenerateExprChain.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // head is applied to a lazy reference to the child, so the list is only forced when prod
        // is first needed.
        return Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(4)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(288), Integer.valueOf(2), Integer.valueOf(288), Integer.valueOf(39), Integer.valueOf(11577), Integer.valueOf(11614));
      }
    };
    // prodType is worked out the same way as in isProdGeneratable, but from the local prod instead
    // of a child.
    PgenerateExprChain.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // prod is read through localDecorated, which is why it was marked decorable in
        // setupInheritedAttributes.
        return originCtx.attrAccessCopy((NType) ((Decorable) originCtx.attrAccessCopy((NPolyType) context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(289), Integer.valueOf(2), Integer.valueOf(289), Integer.valueOf(49), Integer.valueOf(11617), Integer.valueOf(11664));
      }
    };
    // args pairs a name with each argument type of the production. Input types take the names a0,
    // a1 and so on in order, then the namedTypes pairs are appended. For input types [T1, T2] and
    // named [(x, T3)] it gives [(a0, T1), (a1, T2), (x, T3)].
    PgenerateExprChain.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Positional arguments are named a0, a1, ... and followed by the named arguments
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // zip joins the generated names with inputTypes position by position.
            return Pzip.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Each index n becomes the string a followed by the decimal digits of n.
                return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() {
                  public final StringCatter invoke(OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
                    // The name is built by string append, so index 10 gives a10.
                    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("a"), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // lambdaArgs[0] is the integer index handed to the lambda by map.
                            return Util.demandIndex(lambdaArgs, 0);
                          }
                        })}, null);
                      }
                    })}, null);
                  }

                  // Runtime type of this lambda: Integer to String.
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
                  }

                  public final String toString() {
                    return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:291:12";
                  }
                }, new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The indices start at 0 and run up to a bound given by the number of input
                    // types.
                    return Prange.invoke(originCtx, 0, new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Reads inputTypes from the decorated prodType for the count.
                            return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
                          }
                        })}, null);
                      }
                    }));
                  }
                })}, null);
              }
            }), new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The same inputTypes list is read again as zip's second argument.
                return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
              }
            }));
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // namedTypes is appended after the positional pairs, so positional arguments always
            // come first in args.
            return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
          }
        })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(290), Integer.valueOf(2), Integer.valueOf(292), Integer.valueOf(24), Integer.valueOf(11667), Integer.valueOf(11834));
      }
    };
    // argGenExprs holds one generator expression per entry of args, in order: genForType applied
    // to children 0 and 1, the expression depth + 1 and that entry's type.
    PgenerateExprChain.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // map over the second components of args, which are the types.
        return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Supplies the first three arguments of genForType, leaving the type as the last one.
            // The emitted depth + 1 makes every argument's generator one level deeper than this
            // production.
            return PgenForType.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.childAsIsLazy(0), context.childAsIsLazy(1),
              new Pplus(originCtx.makeNewConstructionOrigin(true), false,
                new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // depth is emitted as a name, the same one the depth tests in result
                        // compare.
                        return new TIdLower_t(new StringCatter("depth"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(294), Integer.valueOf(47), Integer.valueOf(294), Integer.valueOf(52), Integer.valueOf(11912), Integer.valueOf(11917)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Plus token of depth + 1.
                    return new TPlus_t(new StringCatter("+"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(294), Integer.valueOf(53), Integer.valueOf(294), Integer.valueOf(54), Integer.valueOf(11918), Integer.valueOf(11919)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }),
                new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The literal 1 is the step added to depth for every argument.
                    return new TInt_t(new StringCatter("1"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(294), Integer.valueOf(55), Integer.valueOf(294), Integer.valueOf(56), Integer.valueOf(11920), Integer.valueOf(11921)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))});
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // global_snd takes the type from each (name, type) pair of args.
            return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{silver.core.Init.global_snd, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain)}, null);
          }
        })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(293), Integer.valueOf(2), Integer.valueOf(294), Integer.valueOf(80), Integer.valueOf(11837), Integer.valueOf(11945));
      }
    };
    // genRes is the emitted call of the chosen production: positional arguments are the names a0,
    // a1, and so on, and each named argument passes the name of its own lambda parameter. For two
    // inputs and one named x it reads like prod(a0, a1, x=x).
    PgenerateExprChain.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // mkFullFunctionInvocation assembles the call from the function expression, the positional
        // list and the named pairs.
        return PmkFullFunctionInvocation.invoke(originCtx,
          new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
            new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The function is referenced by prod's fullName, turned into a Name with a fixed
                // location.
                return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_288_8_prod__ON__silver_compiler_extension_treegen_generateExprChain).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
                  }
                }), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(297), Integer.valueOf(20), Integer.valueOf(297), Integer.valueOf(40), Integer.valueOf(12032), Integer.valueOf(12052)));
              }
            }))),
          new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Builds one name expression per positional index, matching the parameter names used
              // in args.
              return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NExpr>() {
                public final NExpr invoke(OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
                  return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Same a-plus-index rule as in args, so each argument refers to the
                            // lambda parameter of the same position.
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("a"), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return Util.demandIndex(lambdaArgs, 0);
                                  }
                                })}, null);
                              }
                            })}, null);
                          }
                        }), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(298), Integer.valueOf(40), Integer.valueOf(298), Integer.valueOf(65), Integer.valueOf(12096), Integer.valueOf(12121)));
                      }
                    })));
                }

                public final TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                }

                public final String toString() {
                  return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:298:10";
                }
              }, new Thunk<>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Counts inputTypes again to get the indices for the positional arguments.
                  return Prange.invoke(originCtx, 0, new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
                        }
                      })}, null);
                    }
                  }));
                }
              })}, null);
            }
          }),
          new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Each named argument becomes a pair of its name and an expression referring to that
              // same name.
              return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPair>() {
                public final NPair invoke(OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
                  // The pair's first part is the raw name string.
                  return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return Util.demandIndex(lambdaArgs, 0);
                    }
                  }), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The pair's second part refers to the lambda parameter bound for that
                        // named argument in lambdaChain.
                        return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Util.demandIndex(lambdaArgs, 0);
                          }
                        }), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(299), Integer.valueOf(43), Integer.valueOf(299), Integer.valueOf(51), Integer.valueOf(12208), Integer.valueOf(12216)));
                      }
                    }))));
                }

                public final TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")));
                }

                public final String toString() {
                  return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:299:10";
                }
              }, new Thunk<>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Takes only the names from namedTypes; their types are used in args instead.
                  return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{silver.core.Init.global_fst, new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_289_8_prodType__ON__silver_compiler_extension_treegen_generateExprChain).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
                    }
                  })}, null);
                }
              })}, null);
            }
          }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(295), Integer.valueOf(2), Integer.valueOf(299), Integer.valueOf(88), Integer.valueOf(11948), Integer.valueOf(12253));
      }
    };
    // lambdaChain wraps genRes in one single-parameter lambda per entry of args, outermost first.
    // For [(a0, T1), (a1, T2)] it gives \a0::T1 -> \a1::T2 -> genRes.
    PgenerateExprChain.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_300_21_lambdaChain__ON__silver_compiler_extension_treegen_generateExprChain] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // foldr starts from genRes and wraps it once per pair, beginning from the last pair.
        return Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<NExpr>() {
          public final NExpr invoke(OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
            // Each step yields one lambda with exactly one parameter, so the chain can be applied
            // one argument at a time.
            return new Plambda_c(originCtx.makeNewConstructionOrigin(true), false,
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(303), Integer.valueOf(22), Integer.valueOf(303), Integer.valueOf(23), Integer.valueOf(12369), Integer.valueOf(12370)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }),
              new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false,
                new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The parameter name comes from the pair's first part.
                          return Util.uncheckedCast(((Afst) Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
                        }
                      }), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(303), Integer.valueOf(24), Integer.valueOf(303), Integer.valueOf(36), Integer.valueOf(12371), Integer.valueOf(12383)));
                    }
                  }),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(303), Integer.valueOf(36), Integer.valueOf(303), Integer.valueOf(38), Integer.valueOf(12383), Integer.valueOf(12385)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The parameter type is the pair's Type, placed in a type expression through
                      // PtyperepTypeExpr.
                      return Util.uncheckedCast(((Asnd) Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd());
                    }
                  }))),
                new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(303), Integer.valueOf(72), Integer.valueOf(303), Integer.valueOf(74), Integer.valueOf(12419), Integer.valueOf(12421)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // lambdaArgs[1] is what has been built so far, placed as this lambda's body.
                  return Util.demandIndex(lambdaArgs, 1);
                }
              }));
          }

          // Runtime type: a (String, Type) pair and an Expr to an Expr.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
          }

          public final String toString() {
            return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:302:6";
          }
        }, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain), context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_290_8_args__ON__silver_compiler_extension_treegen_generateExprChain)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(304), Integer.valueOf(20), Integer.valueOf(12256), Integer.valueOf(12456));
      }
    };
    // genProd is the generator for one production. With no arguments it emits
    // silver:core:pure(genRes); otherwise map applies lambdaChain to the first argument's
    // generator and ap adds each remaining one. For generators g0, g1, g2 it gives
    // ap(ap(map(lambdaChain, g0), g1), g2).
    PgenerateExprChain.localAttributes[silver_compiler_extension_treegen_Arbitrary_sv_305_21_genProd__ON__silver_compiler_extension_treegen_generateExprChain] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // No argument generators: pure(genRes); otherwise ap(...ap(map(lambdaChain, head), ...), ...) over the tail
        return Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain)).booleanValue()
          ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
            new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
              new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(307), Integer.valueOf(23), Integer.valueOf(307), Integer.valueOf(29), Integer.valueOf(12542), Integer.valueOf(12548)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(307), Integer.valueOf(29), Integer.valueOf(307), Integer.valueOf(30), Integer.valueOf(12548), Integer.valueOf(12549)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }),
                new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(307), Integer.valueOf(30), Integer.valueOf(307), Integer.valueOf(34), Integer.valueOf(12549), Integer.valueOf(12553)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(307), Integer.valueOf(34), Integer.valueOf(307), Integer.valueOf(35), Integer.valueOf(12553), Integer.valueOf(12554)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // pure wraps genRes as a generator that yields the call directly, since no
                        // argument needs generating.
                        return new TIdLower_t(new StringCatter("pure"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(307), Integer.valueOf(35), Integer.valueOf(307), Integer.valueOf(39), Integer.valueOf(12554), Integer.valueOf(12558)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(307), Integer.valueOf(39), Integer.valueOf(307), Integer.valueOf(40), Integer.valueOf(12558), Integer.valueOf(12559)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
              new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_295_21_genRes__ON__silver_compiler_extension_treegen_generateExprChain))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(307), Integer.valueOf(53), Integer.valueOf(307), Integer.valueOf(54), Integer.valueOf(12572), Integer.valueOf(12573)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }))
          : (NExpr) Util.uncheckedCast(Pfoldl.invoke(originCtx, new NodeFactory<NExpr>() {
            // foldl adds each later generator outside the result so far, keeping argument order
            // the same as parameter order.
            public final NExpr invoke(OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
              // Each step emits a call silver:core:ap(accumulated, next).
              return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                  new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(43), Integer.valueOf(309), Integer.valueOf(49), Integer.valueOf(12635), Integer.valueOf(12641)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(49), Integer.valueOf(309), Integer.valueOf(50), Integer.valueOf(12641), Integer.valueOf(12642)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }),
                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                      new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(50), Integer.valueOf(309), Integer.valueOf(54), Integer.valueOf(12642), Integer.valueOf(12646)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      })),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(54), Integer.valueOf(309), Integer.valueOf(55), Integer.valueOf(12646), Integer.valueOf(12647)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }),
                      new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // ap is the last part of the qualified name silver:core:ap.
                            return new TIdLower_t(new StringCatter("ap"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(55), Integer.valueOf(309), Integer.valueOf(57), Integer.valueOf(12647), Integer.valueOf(12649)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        })))))),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(57), Integer.valueOf(309), Integer.valueOf(58), Integer.valueOf(12649), Integer.valueOf(12650)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }),
                new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                  new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // lambdaArgs[0] is the expression built so far.
                        return Util.demandIndex(lambdaArgs, 0);
                      }
                    }))),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(67), Integer.valueOf(309), Integer.valueOf(68), Integer.valueOf(12659), Integer.valueOf(12660)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // lambdaArgs[1] is the next argument generator taken from the tail.
                      return Util.demandIndex(lambdaArgs, 1);
                    }
                  }))),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(309), Integer.valueOf(78), Integer.valueOf(309), Integer.valueOf(79), Integer.valueOf(12670), Integer.valueOf(12671)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }));
            }

            // Runtime type: two Exprs to an Expr.
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
            }

            public final String toString() {
              return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:309:6";
            }
          }, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
            new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
              new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(20), Integer.valueOf(310), Integer.valueOf(26), Integer.valueOf(12695), Integer.valueOf(12701)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(26), Integer.valueOf(310), Integer.valueOf(27), Integer.valueOf(12701), Integer.valueOf(12702)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }),
                new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(27), Integer.valueOf(310), Integer.valueOf(31), Integer.valueOf(12702), Integer.valueOf(12706)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(31), Integer.valueOf(310), Integer.valueOf(32), Integer.valueOf(12706), Integer.valueOf(12707)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The fold starts with silver:core:map, which applies lambdaChain to the
                        // first argument's generator.
                        return new TIdLower_t(new StringCatter("map"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(32), Integer.valueOf(310), Integer.valueOf(35), Integer.valueOf(12707), Integer.valueOf(12710)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(35), Integer.valueOf(310), Integer.valueOf(36), Integer.valueOf(12710), Integer.valueOf(12711)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
              new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_300_21_lambdaChain__ON__silver_compiler_extension_treegen_generateExprChain))),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(54), Integer.valueOf(310), Integer.valueOf(55), Integer.valueOf(12729), Integer.valueOf(12730)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }),
              new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // head of argGenExprs is safe to take here because this branch runs only when
                  // the list is not empty.
                  return Util.uncheckedCast(Phead.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain)));
                }
              }))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(310), Integer.valueOf(80), Integer.valueOf(310), Integer.valueOf(81), Integer.valueOf(12755), Integer.valueOf(12756)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })),
          new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The remaining generators, from the second one on, feed the fold.
              return Ptail.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_293_8_argGenExprs__ON__silver_compiler_extension_treegen_generateExprChain));
            }
          })));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(305), Integer.valueOf(2), Integer.valueOf(311), Integer.valueOf(25), Integer.valueOf(12459), Integer.valueOf(12785));
      }
    };
    // The terminal-generator terminal is registered before the two productions that follow.
    RTTIManager.registerTerminal(TGenArbTerminal_t.terminalton);
    // Installs the definitions of genArbTerminalNoLocExpr before registering it.
    PgenArbTerminalNoLocExpr.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PgenArbTerminalNoLocExpr.prodleton);
    // genArbTerminalExpr is installed and registered last, which ends this package's equations.
    PgenArbTerminalExpr.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PgenArbTerminalExpr.prodleton);
  }
}
