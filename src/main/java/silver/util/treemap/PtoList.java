/*
 * Exposes the conversion of a TreeMap with list values into a list of pairs. It forces the map and
 * delegates to RawTreeMap.toList. The Factory class offers the same operation as a one-argument
 * function value.
 */
package silver.util.treemap;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;

/**
 * Every binding as a pair (key, value), in key order.
 */
public final class PtoList {

  /**
   * Only the map is forced and cast. The whole conversion is done by RawTreeMap.toList.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_mp) {
    try {
      return common.rawlib.RawTreeMap.toList((java.util.TreeMap<Object, ConsCell>)Util.demand(c_mp));
    } catch (final Throwable t) {
      // Any Throwable raised while forcing or converting is rethrown wrapped with the function
      // name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:toList", t);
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
      final VarTypeRep a1 = new VarTypeRep();
      // The type is Map<a0, a1> -> [Pair<a0, a1>]. Each pair carries one value, not the key's
      // whole list.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), a0), a1)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a0), a1)));
    }

    @Override
    public final String toString() {
      return "silver:util:treemap:toList";
    }
  }
}
