/*
 * Exposes lookup on a TreeMap whose values are lists. It forces the key and the map, delegates to
 * RawTreeMap.lookup, and offers the same operation as a two-argument function value.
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
 * All values bound to the key, newest first; empty when the key is unbound.
 */
public final class Plookup {

  public static ConsCell invoke(final OriginContext originCtx, final Object c_key, final Object c_mp) {
    try {
      // Only the map is cast; the key is passed on as a plain Object after it has been forced.
      return common.rawlib.RawTreeMap.lookup(Util.demand(c_key), (java.util.TreeMap<Object, ConsCell>)Util.demand(c_mp));
    } catch (final Throwable t) {
      // Any failure, including one while forcing the key or the map, is wrapped with this
      // function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:lookup", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the key and children[1] is the map.
      return Plookup.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      final VarTypeRep a1 = new VarTypeRep();
      // The type is (a0, Map<a0, a1>) -> [a1], so a lookup gives a list of values and not a single
      // value.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a0), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), a0), a1)), new AppTypeRep(new BaseTypeRep("[]"), a1));
    }

    @Override
    public final String toString() {
      return "silver:util:treemap:lookup";
    }
  }
}
