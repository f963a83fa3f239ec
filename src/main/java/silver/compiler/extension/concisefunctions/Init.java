/*
 * Wires the concisefunctions grammar into the runtime in three phases, each of which runs only
 * once, and which other grammars' Init classes call in turn. At class load it reserves slot
 * indices in shared per-nonterminal attribute tables by bumping counters owned by the core
 * definition grammar. init allocates and names those slots. After its dependencies have
 * initialized, init then installs equations on core productions. These equations expose a function
 * signature's constraint list, left side and right side, and rewrite a production right side into
 * a lambda parameter list and a type list. postInit records with RTTIManager which nonterminal
 * carries each new attribute.
 */
package silver.compiler.extension.concisefunctions;

import common.RTTIManager;

public class Init {
/**
 * Each phase sets its flag before calling out to other grammars. A chain of calls that comes back
 * here therefore returns at once instead of recursing forever, and that includes the self-call at
 * the end of each phase.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;
  /**
   * Counts the local attributes of shortFunctionDcl. Each local declared below takes the current
   * value as its index and bumps the count, so the one local here gets 0 and the count ends at 1.
   */
  public static int count_local__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl = 0;
  public static final int silver_compiler_extension_concisefunctions_Syntax_sv_18_8_rhs__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl = count_local__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl++;
  /**
   * Each index below is taken by post-increment from the core grammar's counter for its
   * nonterminal, so it is the next free position in that nonterminal's attribute arrays. For
   * example, if the FunctionSignature counter stands at 5, then cl, lhs and rhs get 5, 6 and 7,
   * and the counter is left at 8. These run during class initialization, so the numbers are known
   * only at run time.
   */
  public static final int silver_compiler_extension_concisefunctions_cl__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
  public static final int silver_compiler_extension_concisefunctions_lhs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
  public static final int silver_compiler_extension_concisefunctions_rhs__ON__silver_compiler_definition_core_FunctionSignature = silver.compiler.definition.core.Init.count_syn__ON__FunctionSignature++;
  public static final int silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_FunctionLHS = silver.compiler.definition.core.Init.count_syn__ON__FunctionLHS++;
  public static final int silver_compiler_extension_concisefunctions_toLamRHS__ON__silver_compiler_definition_core_ProductionRHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHS++;
  public static final int silver_compiler_extension_concisefunctions_tyExprs__ON__silver_compiler_definition_core_ProductionRHS = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHS++;
  public static final int silver_compiler_extension_concisefunctions_toLamRHSElem__ON__silver_compiler_definition_core_ProductionRHSElem = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHSElem++;
  public static final int silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_ProductionRHSElem = silver.compiler.definition.core.Init.count_syn__ON__ProductionRHSElem++;
static final common.DecoratedNode context = common.TopNode.singleton;
/**
 * Runs static setup for every grammar this one depends on, in the listed order, before its own.
 * The trailing self-call finds preInit already true and returns.
 */
public static void initAllStatics() {
  if (preInit) { return; }
  preInit = true;
  silver.langutil.reflect.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  silver.compiler.definition.flow.env.Init.initAllStatics();
  silver.compiler.definition.env.Init.initAllStatics();
  silver.compiler.definition.type.Init.initAllStatics();
  silver.compiler.definition.type.syntax.Init.initAllStatics();
  silver.compiler.modification.lambda_fn.Init.initAllStatics();
  silver.compiler.definition.core.Init.initAllStatics();

  silver.compiler.extension.concisefunctions.Init.initAllStatics();
}

public static void init() {
  if (init) { return; }
  init = true;
  // Allocates this grammar's local slot table and attribute names first. This happens ahead of the
  // dependency init calls and ahead of the equation installation that ends this method.
  setupInheritedAttributes();
  silver.langutil.reflect.Init.init();
  silver.langutil.Init.init();
  silver.core.Init.init();
  silver.compiler.definition.flow.env.Init.init();
  silver.compiler.definition.env.Init.init();
  silver.compiler.definition.type.Init.init();
  silver.compiler.definition.type.syntax.Init.init();
  silver.compiler.modification.lambda_fn.Init.init();
  silver.compiler.definition.core.Init.init();

  silver.compiler.extension.concisefunctions.Init.init();
  // Equations go in last, after every dependency has run init. They write into the
  // synthesizedAttributes arrays of core productions at the indices claimed above.
  initProductionAttributeDefinitions();
}

public static void postInit() {
  if (postInit) { return; }
  postInit = true;
  silver.langutil.reflect.Init.postInit();
  silver.langutil.Init.postInit();
  silver.core.Init.postInit();
  silver.compiler.definition.flow.env.Init.postInit();
  silver.compiler.definition.env.Init.postInit();
  silver.compiler.definition.type.Init.postInit();
  silver.compiler.definition.type.syntax.Init.postInit();
  silver.compiler.modification.lambda_fn.Init.postInit();
  silver.compiler.definition.core.Init.postInit();

  silver.compiler.extension.concisefunctions.Init.postInit();
// Pairs each of the eight new synthesized attributes with the nonterminal it occurs on, using the
// same slot index the equations use. tyExpr is registered twice, on FunctionLHS and on
// ProductionRHSElem, each with its own index.
RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:extension:concisefunctions:cl", false, silver_compiler_extension_concisefunctions_cl__ON__silver_compiler_definition_core_FunctionSignature);
RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:extension:concisefunctions:lhs", false, silver_compiler_extension_concisefunctions_lhs__ON__silver_compiler_definition_core_FunctionSignature);
RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionSignature", "silver:compiler:extension:concisefunctions:rhs", false, silver_compiler_extension_concisefunctions_rhs__ON__silver_compiler_definition_core_FunctionSignature);
RTTIManager.registerOccurs("silver:compiler:definition:core:FunctionLHS", "silver:compiler:extension:concisefunctions:tyExpr", false, silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_FunctionLHS);
RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:extension:concisefunctions:toLamRHS", false, silver_compiler_extension_concisefunctions_toLamRHS__ON__silver_compiler_definition_core_ProductionRHS);
RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHS", "silver:compiler:extension:concisefunctions:tyExprs", false, silver_compiler_extension_concisefunctions_tyExprs__ON__silver_compiler_definition_core_ProductionRHS);
RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:extension:concisefunctions:toLamRHSElem", false, silver_compiler_extension_concisefunctions_toLamRHSElem__ON__silver_compiler_definition_core_ProductionRHSElem);
RTTIManager.registerOccurs("silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:extension:concisefunctions:tyExpr", false, silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_ProductionRHSElem);
}

private static void setupInheritedAttributes() {
  // Gives the shortFunctionDcl local at its reserved index its own table of lazy
  // inherited-attribute equations. The table is sized by the inherited-attribute count of
  // ProductionRHS.
  PshortFunctionDcl.localInheritedAttributes[silver_compiler_extension_concisefunctions_Syntax_sv_18_8_rhs__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl] = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
  PshortFunctionDcl.occurs_local[silver_compiler_extension_concisefunctions_Syntax_sv_18_8_rhs__ON__silver_compiler_extension_concisefunctions_shortFunctionDcl] = "silver:compiler:extension:concisefunctions:shortFunctionDcl:local:silver:compiler:extension:concisefunctions:Syntax_sv:18:8:rhs";
  // Stores the fully qualified attribute name at each reserved slot. Slot and name must match the
  // pairs registered in postInit, or a name would label another attribute's slot.
  silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_extension_concisefunctions_cl__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:extension:concisefunctions:cl";
  silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_extension_concisefunctions_lhs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:extension:concisefunctions:lhs";
  silver.compiler.definition.core.NFunctionSignature.occurs_syn[silver_compiler_extension_concisefunctions_rhs__ON__silver_compiler_definition_core_FunctionSignature] = "silver:compiler:extension:concisefunctions:rhs";
  silver.compiler.definition.core.NFunctionLHS.occurs_syn[silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_FunctionLHS] = "silver:compiler:extension:concisefunctions:tyExpr";
  silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_compiler_extension_concisefunctions_toLamRHS__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:extension:concisefunctions:toLamRHS";
  silver.compiler.definition.core.NProductionRHS.occurs_syn[silver_compiler_extension_concisefunctions_tyExprs__ON__silver_compiler_definition_core_ProductionRHS] = "silver:compiler:extension:concisefunctions:tyExprs";
  silver.compiler.definition.core.NProductionRHSElem.occurs_syn[silver_compiler_extension_concisefunctions_toLamRHSElem__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:extension:concisefunctions:toLamRHSElem";
  silver.compiler.definition.core.NProductionRHSElem.occurs_syn[silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_ProductionRHSElem] = "silver:compiler:extension:concisefunctions:tyExpr";
}

private static void initProductionAttributeDefinitions() {
  // Registers the keyword terminal and the shortFunctionDcl production, and lets that production
  // install its own equations. This is done before equations are attached to productions owned by
  // the core grammar.
  RTTIManager.registerTerminal(silver.compiler.extension.concisefunctions.TFun_kwd.terminalton);
  PshortFunctionDcl.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PshortFunctionDcl.prodleton);
  // For functionSignature, cl, lhs and rhs return children 0, 2 and 4 respectively, each handed
  // back as a plain undecorated tree.
  silver.compiler.definition.core.PfunctionSignature.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_cl__ON__silver_compiler_definition_core_FunctionSignature] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return (silver.compiler.definition.type.syntax.NConstraintList) context.childDecorated(0).undecorate();
        }
      };
  silver.compiler.definition.core.PfunctionSignature.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_lhs__ON__silver_compiler_definition_core_FunctionSignature] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return (silver.compiler.definition.core.NFunctionLHS) context.childDecorated(2).undecorate();
        }
      };
  silver.compiler.definition.core.PfunctionSignature.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_rhs__ON__silver_compiler_definition_core_FunctionSignature] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return (silver.compiler.definition.core.NProductionRHS) context.childDecorated(4).undecorate();
        }
      };
  // functionSignatureNoCL has no constraint-list child. Its cl is therefore built as a fresh
  // nilConstraint, and lhs and rhs come from children 0 and 2 instead of 2 and 4. Code reading cl,
  // lhs and rhs thus treats both signature forms alike.
  silver.compiler.definition.core.PfunctionSignatureNoCL.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_cl__ON__silver_compiler_definition_core_FunctionSignature] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.definition.type.syntax.PnilConstraint(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
        }
      };
  silver.compiler.definition.core.PfunctionSignatureNoCL.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_lhs__ON__silver_compiler_definition_core_FunctionSignature] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return (silver.compiler.definition.core.NFunctionLHS) context.childDecorated(0).undecorate();
        }
      };
  silver.compiler.definition.core.PfunctionSignatureNoCL.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_rhs__ON__silver_compiler_definition_core_FunctionSignature] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return (silver.compiler.definition.core.NProductionRHS) context.childDecorated(2).undecorate();
        }
      };
  // The type expression of a function's left side is its child 0, returned undecorated.
  silver.compiler.definition.core.PfunctionLHS.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_FunctionLHS] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return (silver.compiler.definition.type.syntax.NTypeExpr) context.childDecorated(0).undecorate();
        }
      };
  // An empty right side maps to an empty lambda parameter list here and to an empty type list in
  // the next equation. This ends the recursion driven by productionRHSCons.
  silver.compiler.definition.core.PproductionRHSNil.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_toLamRHS__ON__silver_compiler_definition_core_ProductionRHS] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.modification.lambda_fn.PlambdaRHSNil(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
        }
      };
  silver.compiler.definition.core.PproductionRHSNil.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_tyExprs__ON__silver_compiler_definition_core_ProductionRHS] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.definition.type.syntax.PtypeListNone(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
        }
      };
  // For a non-empty right side, toLamRHS conses the head element's toLamRHSElem onto the tail's
  // own toLamRHS. Both are read through the children's synthesized attributes at the slots claimed
  // above. For elements e1 and e2 this gives lambdaRHSCons(e1', lambdaRHSCons(e2', lambdaRHSNil)),
  // which keeps parameter order.
  silver.compiler.definition.core.PproductionRHSCons.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_toLamRHS__ON__silver_compiler_definition_core_ProductionRHS] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.modification.lambda_fn.PlambdaRHSCons(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_concisefunctions_toLamRHSElem__ON__silver_compiler_definition_core_ProductionRHSElem), 
        context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_concisefunctions_toLamRHS__ON__silver_compiler_definition_core_ProductionRHS));
        }
      };
  // tyExprs follows the same shape with types. For elements typed T1 and T2 it yields
  // typeListCons(T1, typeListCons(T2, typeListNone)), so the type list lines up one to one with
  // the lambda parameters built by toLamRHS.
  silver.compiler.definition.core.PproductionRHSCons.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_tyExprs__ON__silver_compiler_definition_core_ProductionRHS] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.definition.type.syntax.PtypeListCons(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_ProductionRHSElem), 
        context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_concisefunctions_tyExprs__ON__silver_compiler_definition_core_ProductionRHS));
        }
      };
  // Turns one right-side element into a lambda element that keeps child 0 and child 2, both
  // undecorated, with a newly made "::" token between them. Child 2 is the type expression, as the
  // tyExpr equation below also reads it. Each of the three arguments is wrapped in a thunk and
  // built only when demanded.
  silver.compiler.definition.core.PproductionRHSElem.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_toLamRHSElem__ON__silver_compiler_definition_core_ProductionRHSElem] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // fromMaybe gets bogusLoc as its default and getParsedOriginLocation of the ambient
            // origin as the optional value. The token therefore takes the parsed origin location
            // when one is found and the default otherwise. Both arguments are thunks, so bogusLoc
            // runs only if the default is needed.
            return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }),
        common.Thunk.transformUndecorate(context.childDecoratedLazy(2)));
        }
      };
  // A right-side element's type expression is child 2, the same child the lambda element above
  // uses as its type. This keeps tyExprs consistent with toLamRHS.
  silver.compiler.definition.core.PproductionRHSElem.synthesizedAttributes
   [silver_compiler_extension_concisefunctions_tyExpr__ON__silver_compiler_definition_core_ProductionRHSElem] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return (silver.compiler.definition.type.syntax.NTypeExpr) context.childDecorated(2).undecorate();
        }
      };
}

}
