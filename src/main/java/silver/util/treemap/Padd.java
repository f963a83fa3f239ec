/*
 * Exposes a map operation on a TreeMap whose values are lists. It forces both arguments and
 * delegates to RawTreeMap.add. The Factory class lets the operation be passed around and applied
 * as a two-argument function value.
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
 * Binds every (key, value) pair of the list in the map; a key keeps its earlier values after the
 * new ones.
 */
public final class Padd {

  public static java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object c_lst, final Object c_mp) {
    try {
      // The list and the map are forced before the call, and they are cast to ConsCell and to a
      // TreeMap with list values.
      return common.rawlib.RawTreeMap.add((ConsCell)Util.demand(c_lst), (java.util.TreeMap<Object, ConsCell>)Util.demand(c_mp));
    } catch (final Throwable t) {
      // Any Throwable is caught, including failures while forcing either argument. It is rethrown
      // wrapped with the function name, so traces show that the error came from add.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:add", t);
    }
  }

  public static final NodeFactory<java.util.TreeMap<Object, ConsCell>> factory = new Factory();

  public static final class Factory extends NodeFactory<java.util.TreeMap<Object, ConsCell>> {
    @Override
    public final java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The argument order is children[0] as the pair list and children[1] as the map, which
      // matches the order in the type below.
      return Padd.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      final VarTypeRep a1 = new VarTypeRep();
      // The type is ([Pair<a0, a1>], Map<a0, a1>) -> Map<a0, a1>. Fresh variables keep each call's
      // type independent.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a0), a1))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), a0), a1)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), a0), a1));
    }

    @Override
    public final String toString() {
      return "silver:util:treemap:add";
    }
  }
}
