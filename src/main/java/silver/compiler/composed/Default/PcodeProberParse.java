/*
 * Exposes codeProberParse: invoke hands the argument list and the svParse factory to
 * PcodeProberRun and returns the IO action it builds. Any failure is rethrown as a TraceException
 * that names the function. The nested Factory lets the runtime call it by position and reports its
 * type.
 */
package silver.compiler.composed.Default;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;

import silver.compiler.driver.PcodeProberRun;
import silver.core.NIO;

/**
 * function silver:compiler:composed:Default:codeProberParse
 */
public final class PcodeProberParse {

  public static NIO invoke(final OriginContext originCtx, final Object c_args) {
    // Default context
    final DecoratedNode context = TopNode.singleton;

    try {
      return PcodeProberRun.invoke(originCtx, c_args, PsvParse.factory);
    } catch (java.lang.Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:composed:Default:codeProberParse", t);
    }
  }

  public static final NodeFactory<silver.core.NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.core.NIO> {

    public Factory() { super(); }

    public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // Only the first positional argument is passed; named arguments are ignored.
      return PcodeProberParse.invoke(originCtx, args[0]);
    }

    public final AppTypeRep getType() {
      // Encodes a one-argument function from a list of String to IO of Compilation.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:compiler:driver:util:Compilation")));
    }

    public final String toString() {
      return "silver:compiler:composed:Default:codeProberParse";
    }

  }

}
