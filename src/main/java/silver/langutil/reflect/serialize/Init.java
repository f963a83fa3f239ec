/*
 * Runs start-up for this package in three phases, initAllStatics, init and postInit, each guarded
 * by its own flag so that a repeat or re-entrant call returns at once. Each phase forwards to the
 * same dependency packages. The init phase also fills the local-attribute tables of
 * PdeserializeAST for its two locals, result and parseTree. Each local index at the bottom is
 * taken by post-incrementing a counter, so result gets 0, parseTree gets 1 and the counter ends at
 * 2.
 */
package silver.langutil.reflect.serialize;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;

import silver.core.NLocation;
import silver.core.NParseResult;
import silver.langutil.reflect.concretesyntax.NAST_c;

public class Init {

/**
 * Each flag is set before its phase does any work, so a call that cycles back into the same phase
 * stops instead of recursing.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;

public static void initAllStatics() {
  if(preInit)
    return;

  preInit = true;

  silver.langutil.reflect.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  silver.langutil.pp.Init.initAllStatics();
  silver.langutil.reflect.concretesyntax.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();
  silver.reflect.Init.initAllStatics();

  // Init here is this class, so the call re-enters initAllStatics, finds preInit already true and
  // returns; init and postInit do the same.
  Init.initAllStatics();
}

public static void init() {
  if(init)
    return;

  init = true;

  // Runs before the dependency packages' init, so each local's name, decorable flag and
  // inherited-attribute slot exist before any equation is installed.
  setupInheritedAttributes();

  silver.langutil.reflect.Init.init();
  silver.core.Init.init();
  silver.langutil.pp.Init.init();
  silver.langutil.reflect.concretesyntax.Init.init();
  silver.langutil.Init.init();
  silver.reflect.Init.init();

  Init.init();

  initProductionAttributeDefinitions();
}

public static void postInit() {
  if(postInit)
    return;

  postInit = true;

  silver.langutil.reflect.Init.postInit();
  silver.core.Init.postInit();
  silver.langutil.pp.Init.postInit();
  silver.langutil.reflect.concretesyntax.Init.postInit();
  silver.langutil.Init.postInit();
  silver.reflect.Init.postInit();

  Init.postInit();
}

  /**
   * Index 0 (result) only gets a name. Index 1 (parseTree) also gets an inherited-attribute array
   * sized for AST_c and is marked decorable, which lets PdeserializeAST read it through
   * localDecorated.
   */
  private static void setupInheritedAttributes() {
    PdeserializeAST.occurs_local[silver_langutil_reflect_serialize_Util_sv_20_8_result__ON__silver_langutil_reflect_serialize_deserializeAST] = "silver:langutil:reflect:serialize:deserializeAST:local:silver:langutil:reflect:serialize:Util_sv:20:8:result";
    PdeserializeAST.localInheritedAttributes[silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST] = new Lazy[NAST_c.num_inh_attrs];
    PdeserializeAST.occurs_local[silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST] = "silver:langutil:reflect:serialize:deserializeAST:local:silver:langutil:reflect:serialize:Util_sv:21:8:parseTree";
    PdeserializeAST.localDecorable[silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST] = true;
  }

private static void initProductionAttributeDefinitions() {
    // The result equation runs astParser with child 1 (text) as the string to parse and child 0
    // (fileName) as the filename to report, the reverse of the children's order.
    PdeserializeAST.localAttributes[silver_langutil_reflect_serialize_Util_sv_20_8_result__ON__silver_langutil_reflect_serialize_deserializeAST] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return PastParser.invoke(originCtx, context.childAsIsLazy(1), context.childAsIsLazy(0));
  }
  public final NLocation getSourceLocation()  { return new silver.core.Ploc(new StringCatter ("../grammars/silver/langutil/reflect/serialize/Util.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(63), Integer.valueOf(548), Integer.valueOf(609)); }

};
    // The parseTree equation reads the result local, takes that ParseResult's parseTree attribute
    // and passes it through attrAccessCopy, so evaluating parseTree forces result first.
    PdeserializeAST.localAttributes[silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return originCtx.attrAccessCopy(((silver.langutil.reflect.concretesyntax.NAST_c)(((NParseResult)(context.localAsIs(silver_langutil_reflect_serialize_Util_sv_20_8_result__ON__silver_langutil_reflect_serialize_deserializeAST))).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult))));
  }
  public final NLocation getSourceLocation()  { return new silver.core.Ploc(new StringCatter ("../grammars/silver/langutil/reflect/serialize/Util.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(44), Integer.valueOf(612), Integer.valueOf(654)); }

};
}
/*Number of local attributes on astParser*/
public static int count_local__ON__silver_langutil_reflect_serialize_astParser = 0;
/*Number of local attributes on deserializeAST*/
public static int count_local__ON__silver_langutil_reflect_serialize_deserializeAST = 0;
/*Index of local silver:langutil:reflect:serialize:Util_sv:20:8:result*/
public static final int silver_langutil_reflect_serialize_Util_sv_20_8_result__ON__silver_langutil_reflect_serialize_deserializeAST = count_local__ON__silver_langutil_reflect_serialize_deserializeAST++;
/*Index of local silver:langutil:reflect:serialize:Util_sv:21:8:parseTree*/
public static final int silver_langutil_reflect_serialize_Util_sv_21_8_parseTree__ON__silver_langutil_reflect_serialize_deserializeAST = count_local__ON__silver_langutil_reflect_serialize_deserializeAST++;

/*Context for top level nodes*/
static final DecoratedNode context = TopNode.singleton;
}
