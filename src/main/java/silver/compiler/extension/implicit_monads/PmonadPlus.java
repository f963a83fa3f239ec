/*
 * Builds a fresh expression tree that refers to silver:core:alt by name: a PbaseExpr wrapping a
 * PqNameId whose name is made lazily by Pname. Each call constructs new nodes with new
 * construction origins. Any failure is rethrown as a TraceException.
 */
package silver.compiler.extension.implicit_monads;

import common.Thunk;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameId;

public final class PmonadPlus  {

  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx_) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // Pname is deferred in a Thunk, so the name node is only built when the PqNameId demands it.
    return new PbaseExpr(originCtx_.makeNewConstructionOrigin(true), false, new PqNameId(originCtx_.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public final Object eval() { return 
      silver.compiler.definition.core.Pname.invoke(originCtx_, new common.StringCatter("silver:core:alt"));
      }})));
  } catch (Throwable t) {
    throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadPlus", t);
  }}

  /**
   * Ignores children and annotations, since the function takes no arguments.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PmonadPlus.invoke(originCtx);
    }
    public final common.AppTypeRep getType() {
      // Describes a function of zero arguments that returns an Expr.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:implicit_monads:monadPlus"; }
  }

}
