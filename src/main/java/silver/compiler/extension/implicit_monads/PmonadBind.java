/*
 * Builds, on every call, a new expression tree that refers to silver:core:bind: a base expression
 * wrapping a qualified-name identifier whose name is produced by Pname. Each constructor receives
 * a new construction origin from the caller's origin context, and any failure is rethrown as a
 * TraceException carrying the function name.
 */
package silver.compiler.extension.implicit_monads;

import common.OriginContext;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Pname;

public final class PmonadBind {
  public static NExpr invoke(final OriginContext originCtx) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The name sits in a thunk, so Pname runs only when the identifier's name is first demanded.
      return (NExpr)((new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, (new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return Pname.invoke(originCtx, new common.StringCatter("silver:core:bind"));
        }
      }))))));
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadBind", t);
    }
  }
  
  public static final common.NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return (NExpr)(PmonadBind.invoke(originCtx));
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // This is a zero-argument function type whose result is Expr.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:monadBind";
    }
  }
}
