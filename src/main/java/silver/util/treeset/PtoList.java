/*
 * Exposes silver:util:treeset:toList. invoke forces its one argument, casts it to a TreeSet and
 * converts it into a cons list with RawTreeSet.toList. Factory reads only children[0].
 */
package silver.util.treeset;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;

/**
 * The elements in order.
 */
public final class PtoList {

  public static ConsCell invoke(final OriginContext originCtx, final Object c_set) {
    try {
      return common.rawlib.RawTreeSet.toList((java.util.TreeSet<Object>)Util.demand(c_set));
    } catch (final Throwable t) {
      // A failure while forcing, casting or converting is wrapped in a TraceException naming
      // toList.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:toList", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PtoList.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      // The type is Set a -> [a]: a one-argument function type, unlike its two-argument
      // neighbours, applied to Set over a0, with the list type over the same a0 as its result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a0)), new AppTypeRep(new BaseTypeRep("[]"), a0));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:toList";
    }
  }
}
