/*
 * Wraps a String name as a base expression: PqName turns the string into a qualified-name node,
 * and PbaseExpr makes that node an expression. PattrAcc uses this function for the left side of an
 * attribute access. The factory exposes it as a String -> Expr function value.
 */
package silver.compiler.extension.testing;

import silver.compiler.definition.core.PqName;

public final class PmkNameExpr {

public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object _call_name) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // The name node is built lazily inside a thunk, and the name string is passed through without
    // being forced.
    return new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PqName.invoke(originCtx, _call_name);
        }
      }));
    }
  
  //silver:compiler:extension:testing:mkNameExpr
  catch(final Throwable t) {
    // Wraps construction failures with the Silver function name for the trace.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:mkNameExpr", t);
  }
}

public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
  public Factory() {}

  @Override
  public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationsForNonterminal) {
    // The single argument is the name string.
    return PmkNameExpr.invoke(originCtx, args[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  public final String toString() {
    return "silver:compiler:extension:testing:mkNameExpr";
  }
}
}
