/*
 * Decides whether a value name is kept by a transform. It asks Pcontains whether valueName appears
 * in the excludedValues attribute of the decorated TransformStmts, and returns the opposite. The
 * Factory exposes the same call to callers that hold only an argument array.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.util.treeset.Pcontains;

/**
 * AST node for function silver:compiler:extension:nanopass:isValueIncluded
 */
public final class PisValueIncluded {
  public static Boolean invoke(final OriginContext originCtx, final Object transformStmts, final Object valueName) {
    DecoratedNode context = TopNode.singleton;
    try {
      // The excluded list is wrapped in a Thunk, so transformStmts is demanded only when Pcontains
      // needs it. If Pcontains reports the name present, the result is false; otherwise it is
      // true.
      return (Boolean)(!Pcontains.invoke(originCtx, valueName, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode)(Util.demand(transformStmts))).synthesized(Init.silver_compiler_extension_nanopass_excludedValues__ON__silver_compiler_extension_nanopass_TransformStmts); } })));
    } catch (Throwable t) {
      // Every failure, including one raised while forcing the thunk, is rethrown with the function
      // name attached.
      throw new TraceException("Error while evaluating function silver:compiler:extension:nanopass:isValueIncluded", t);
    }
  }
  
  public static final NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() { }
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the decorated statements and children[1] the name, in the order invoke
      // expects.
      return PisValueIncluded.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is a two-argument function from Decorated TransformStmts and String to Boolean.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"))), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:nanopass:isValueIncluded"; }
  }
}
