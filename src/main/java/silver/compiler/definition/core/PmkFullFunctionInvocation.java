/*
 * Builds an Expr node for a function call with positional and named arguments, laid out as if it
 * had been parsed from source text. The static invoke assembles a Papplication from the function
 * expression, parenthesis and comma terminal tokens, and two argument lists built by left folds.
 * Nearly every part is wrapped in a Thunk, so the tokens and lists are built only when the
 * application node asks for them. The nested Factory offers the same operation through the
 * NodeFactory interface, with a three-argument function type, so it can be passed by reference.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldl;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PmkFullFunctionInvocation {
  /**
   * Going by the factory's type, e is the callee Expr, es is a list of positional argument Exprs
   * and ans is a list of String/Expr pairs for named arguments; any of them may still be an
   * unevaluated thunk.
   */
  public static NExpr invoke(final OriginContext originCtx, Object e, Object es, Object ans)  {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The children are, in order: callee, "(", positional list, ",", named list, ")". fromMaybe
      // gives each token the location recorded on the ambient origin when there is one, and
      // bogusLoc otherwise. The positional list is foldl over map(presentAppExpr, es), starting
      // from emptyAppExprs, with snocAppExprs partly applied at index 1 to a comma token. For es =
      // [a, b] this gives snocAppExprs(snocAppExprs(emptyAppExprs, ',', a'), ',', b'), which keeps
      // source order. The named list is built the same way with mkAnnoExpr and snocAnnoAppExprs.
      // The middle comma is present even when both lists are empty.
      return new Papplication(originCtx.makeNewConstructionOrigin(true), false, e, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.<Object>uncheckedCast(Pfoldl.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PsnocAppExprs.factory.invokePartial(new int[] {1}, new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}) }); }}), new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { PpresentAppExpr.factory, es }, null); }}))); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.<Object>uncheckedCast(Pfoldl.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PsnocAnnoAppExprs.factory.invokePartial(new int[] {1}, new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}) }); }}), new PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { PmkAnnoExpr.factory, ans }, null); }}))); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}));
    } catch (Throwable t) {
      // Failures raised while building the node are wrapped with the Silver function's name.
      // Errors inside the thunks only appear later, when those thunks are forced, outside this
      // handler.
      throw new TraceException("Error while evaluating function silver:compiler:definition:core:mkFullFunctionInvocation", t);
    }
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Maps children 0, 1 and 2 to e, es and ans; the named-argument array is ignored because this
     * function takes no named arguments.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)  {
      return PmkFullFunctionInvocation.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Encodes the type Expr, [Expr], [Pair String Expr] -> Expr by applying a three-argument
      // function constructor to each parameter type in turn and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:mkFullFunctionInvocation";
    }
  }
}
