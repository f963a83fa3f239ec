/*
 * Exposes replacing a key's values in a TreeMap whose values are lists. It forces the key, the
 * list and the map, and delegates to RawTreeMap.update. The Factory class makes the same operation
 * available as a three-argument function value.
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
 * Binds the key to exactly the given values, replacing what it had.
 */
public final class Pupdate {

  public static java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object c_key, final Object c_vals, final Object c_mp) {
    try {
      // All three arguments are forced in order: key, then values, then map. Values and map are
      // cast; the key stays an Object.
      return common.rawlib.RawTreeMap.update(Util.demand(c_key), (ConsCell)Util.demand(c_vals), (java.util.TreeMap<Object, ConsCell>)Util.demand(c_mp));
    } catch (final Throwable t) {
      // Any failure while forcing or updating is wrapped with this function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:update", t);
    }
  }

  public static final NodeFactory<java.util.TreeMap<Object, ConsCell>> factory = new Factory();

  public static final class Factory extends NodeFactory<java.util.TreeMap<Object, ConsCell>> {
    @Override
    public final java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The argument order is children[0] key, children[1] values and children[2] map, which
      // matches the type below.
      return Pupdate.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      final VarTypeRep a1 = new VarTypeRep();
      // The type is (a0, [a1], Map<a0, a1>) -> Map<a0, a1>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), a0), new AppTypeRep(new BaseTypeRep("[]"), a1)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), a0), a1)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), a0), a1));
    }

    @Override
    public final String toString() {
      return "silver:util:treemap:update";
    }
  }
}
