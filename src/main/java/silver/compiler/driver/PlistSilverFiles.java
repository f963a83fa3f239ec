/*
 * Builds an IO action that lists the accepted source files in a directory. It reads the
 * SILVER__RANDOMIZE_FILE_ORDER_IN_GRAMMAR environment variable, then lists dir and keeps the
 * entries accepted by isValidSilverFile. It then either shuffles them randomly or sorts them. Two
 * nested bind callbacks carry the data: the outer one receives the variable's value in outerArgs,
 * and the inner one receives the directory listing in innerArgs.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Ord_String;
import silver.core.NIO;
import silver.core.PenvVar;
import silver.core.Pfilter;
import silver.core.PlistContents;
import silver.core.Psort;
import silver.util.random.PrandomShuffle;
import silver.util.random.PrunRandomGen;

@SuppressWarnings("all") public final class PlistSilverFiles {
  public static NIO invoke(final OriginContext originCtx, final Object dir) {
    try {
    // The environment lookup is the first action bound, so its value is available as outerArgs[0]
    // when the listing step and branch are set up.
    return (NIO)new Isilver_core_Bind_silver_core_IO().getMember_bind().
                  invoke(originCtx, new Object[] {new PenvVar(false, new StringCatter("SILVER__RANDOMIZE_FILE_ORDER_IN_GRAMMAR")), new NodeFactory<NIO>() {
                  public final NIO invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
                    return (NIO)new Isilver_core_Bind_silver_core_IO().getMember_bind().
                           invoke(originCtx, new Object[] {new PlistContents(false, dir), new NodeFactory<NIO>() {
                           public final NIO invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                           // The thunk is evaluated at once; it only groups the branch into a
                           // single expression returning an NIO.
                           return (NIO)new Thunk<NIO>(new Thunk.Evaluable<NIO>() { public final NIO eval() {
                                // The filtered list sits in a thunk that both branches share, so
                                // filtering runs only when the chosen branch demands it.
                                final Thunk<ConsCell> silverFiles = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                return Pfilter.invoke(originCtx, PisValidSilverFile.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                return Util.demandIndex(innerArgs, 0);
                                }}));
                                }});
                                // Only the exact string "1" selects a random shuffle run through a
                                // random generator. Any other value gives the list sorted by the
                                // String ordering and wrapped with pure. For example, a value of
                                // "true" or "0" still yields sorted order.
                                return ((StringCatter)Util.demandIndex(outerArgs, 0)).toString().equals(new StringCatter("1").toString())?new PrunRandomGen(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                return PrandomShuffle.invoke(originCtx, silverFiles);
                                }}))
                                :(NIO)new Isilver_core_Applicative_silver_core_IO().getMember_pure()
                                       .invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                       return Psort.invoke(originCtx, new Isilver_core_Ord_String(), silverFiles);
                                       }})}, null);
                           }}).eval();
                           }
                           public final TypeRep getType() {
                             return new AppTypeRep(new AppTypeRep(new FunctionTypeRep((1+0), new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
                           }
                           public final String toString() {
                             return "lambda at silver:compiler:driver:CompileGrammar.sv:75:4";
                           }}}, null);
                  }
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep((1+0), new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
                  }
                  public final String toString() {
                    return "lambda at silver:compiler:driver:CompileGrammar.sv:74:4";
                  }}}, null);
    } catch (Throwable t) {
      // Failures raised while building the action are rethrown as a TraceException naming this
      // function.
      throw new TraceException("Error while evaluating function silver:compiler:driver:listSilverFiles", t);
    }
  }
  public static final NodeFactory<NIO> factory = new Factory();
  public static final class Factory extends NodeFactory<NIO> {
    public Factory() {}
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The single positional child is the directory path; annotations are ignored.
      return PlistSilverFiles.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function from String to an IO action producing a list of String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep((1+0), new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
    }
    public final String toString() {
      return "silver:compiler:driver:listSilverFiles";
    }
  }
}
