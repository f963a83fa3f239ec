/*
 * Exposes main: invoke hands the argument list and the svParse factory to PcmdLineRun and returns
 * the resulting IO action. Any failure is rethrown as a TraceException naming the function, a
 * chain that Main.main later unwraps. Factory gives the runtime a positional entry point and a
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

import silver.compiler.driver.PcmdLineRun;
import silver.core.NIO;

/**
 * function silver:compiler:composed:Default:main
 */
public final class Pmain {

  public static NIO invoke(final OriginContext originCtx, final Object c_args) {
    // Default context
    final DecoratedNode context = TopNode.singleton;

    try {
      return PcmdLineRun.invoke(originCtx, c_args, PsvParse.factory);
    } catch (java.lang.Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:composed:Default:main", t);
    }
  }

  public static final NodeFactory<silver.core.NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.core.NIO> {

    public Factory() { super(); }

    public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // Only args[0] is used; named arguments are ignored.
      return Pmain.invoke(originCtx, args[0]);
    }

    public final AppTypeRep getType() {
      // Encodes a one-argument function from a list of String to IO of Integer, which Main.main
      // uses as the exit status.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
    }

    public final String toString() {
      return "silver:compiler:composed:Default:main";
    }

  }

}
