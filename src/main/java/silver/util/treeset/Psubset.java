/*
 * Exposes silver:util:treeset:subset. invoke forces both sets and lets RawTreeSet.subset decide,
 * passing l first and r second. Factory maps children[0] to l and children[1] to r, so swapping
 * the arguments asks the reverse question.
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
 * Whether every element of l is in r.
 */
public final class Psubset {

  public static Boolean invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
    try {
      return common.rawlib.RawTreeSet.subset((java.util.TreeSet<Object>)Util.demand(c_l), (java.util.TreeSet<Object>)Util.demand(c_r));
    } catch (final Throwable t) {
      // Errors while forcing or casting either set are wrapped in a TraceException naming subset.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:subset", t);
    }
  }

  public static final NodeFactory<Boolean> factory = new Factory();

  public static final class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Psubset.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      // The type is Set a -> Set a -> Boolean; one a0 for both sets means both must share an
      // element type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a0)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a0)), new BaseTypeRep("Boolean"));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:subset";
    }
  }
}
