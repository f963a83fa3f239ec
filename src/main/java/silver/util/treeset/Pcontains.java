/*
 * Exposes silver:util:treeset:contains. invoke forces the element and the set with Util.demand and
 * asks RawTreeSet.contains for the answer. Factory adapts it to a function value, with children[0]
 * as the element and children[1] as the set.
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

public final class Pcontains {

  public static Boolean invoke(final OriginContext originCtx, final Object c_e, final Object c_set) {
    try {
      return common.rawlib.RawTreeSet.contains(Util.demand(c_e), (java.util.TreeSet<Object>)Util.demand(c_set));
    } catch (final Throwable t) {
      // An error from demanding or casting either argument surfaces as a TraceException wrapping
      // the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:contains", t);
    }
  }

  public static final NodeFactory<Boolean> factory = new Factory();

  public static final class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pcontains.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      // The type is a -> Set a -> Boolean; using the same a0 for the element and for the set's
      // element type forces the two to match.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a0), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a0)), new BaseTypeRep("Boolean"));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:contains";
    }
  }
}
