/*
 * Builds a function-call Expr with only positional arguments by handing off to the full invocation
 * builder with an empty named-argument list. The result therefore still contains the comma token
 * placed before the empty named list.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.exceptions.TraceException;

public final class PmkFunctionInvocation {
  public static NExpr invoke(final OriginContext originCtx, Object e, Object es)  {
    final DecoratedNode context = TopNode.singleton;
    try {
      // ConsCell.nil is the empty list, so the named-argument fold returns just its starting
      // emptyAnnoAppExprs.
      return PmkFullFunctionInvocation.invoke(originCtx, e, es, ConsCell.nil);
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:core:mkFunctionInvocation", t);
    }
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)  {
      // children[0] and children[1] become e and es; the named-argument array is ignored.
      return PmkFunctionInvocation.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // The type is Expr, [Expr] -> Expr: a two-argument function from the callee and its
      // positional arguments to the call expression.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:mkFunctionInvocation";
    }
  }
}
