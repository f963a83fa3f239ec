/*
 * Builds a function-call Expr whose callee is given as a String name rather than as an Expr. The
 * name is turned into a qualified-name node and wrapped in a baseExpr. It is then passed, with the
 * positional arguments and no named arguments, to the full invocation builder, which supplies the
 * parentheses and comma tokens.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

public final class PmkStrFunctionInvocation {
  public static NExpr invoke(final OriginContext originCtx, Object e, Object es)  {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The qName call sits inside a Thunk, so the name string is read only when the callee
      // expression is needed; es is passed through unchanged.
      return PmkFullFunctionInvocation.invoke(originCtx, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PqName.invoke(originCtx, e); }})), es, ConsCell.nil);
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:core:mkStrFunctionInvocation", t);
    }
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)  {
      return PmkStrFunctionInvocation.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // This has the same shape as the plain positional version, except that the first parameter
      // is String rather than Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:mkStrFunctionInvocation";
    }
  }
}
