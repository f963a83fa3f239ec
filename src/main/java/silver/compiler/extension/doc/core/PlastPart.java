/*
 * Computes a String by handing Plast the result of Pexplode on the separator ":" and the input,
 * and exposes the same computation through Factory as a one-argument String-to-String function.
 */
package silver.compiler.extension.doc.core;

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

import silver.core.Pexplode;
import silver.core.Plast;

public final class PlastPart {

    public static StringCatter invoke(final OriginContext originCtx, final Object c_s)  {
    final DecoratedNode context = TopNode.singleton;
      try {
      // Pexplode is wrapped in a Thunk, so it runs only if Plast forces its argument; the result
      // is then cast without checking to StringCatter.
      return (StringCatter)Util.uncheckedCast((Object)Plast.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>(){
      @Override
      public final Object eval() {
        return Pexplode.invoke(originCtx, new StringCatter(":"), c_s);
      }
    })));
    }
    catch(Throwable t) {
      // Any Throwable raised during this call, including one from forcing the thunk inside Plast,
      // is rethrown as a TraceException naming the function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:lastPart", t);
    }
    }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}
        @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is passed through unforced as the input string.
    return PlastPart.invoke(originCtx, children[0]);
  }

        @Override
        public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:lastPart"; }
  }
}
