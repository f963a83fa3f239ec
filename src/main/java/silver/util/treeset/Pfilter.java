/*
 * Exposes silver:util:treeset:filter. invoke forces the predicate and the set, casts the predicate
 * to a NodeFactory that yields Boolean, and lets RawTreeSet.filter build the result set. Factory
 * passes children[0] as the predicate and children[1] as the set, so argument order matters.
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
 * The elements for which f holds.
 */
public final class Pfilter {

  public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object c_f, final Object c_set) {
    try {
      return common.rawlib.RawTreeSet.filter((NodeFactory<Boolean>)Util.demand(c_f), (java.util.TreeSet<Object>)Util.demand(c_set));
    } catch (final Throwable t) {
      // A failure while forcing or casting either argument, or one raised inside the predicate, is
      // reported as a TraceException naming filter.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:filter", t);
    }
  }

  public static final NodeFactory<java.util.TreeSet<Object>> factory = new Factory();

  public static final class Factory extends NodeFactory<java.util.TreeSet<Object>> {
    @Override
    public final java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pfilter.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      // Encodes (a -> Boolean) -> Set a -> Set a. The inner one-argument function type over a0 and
      // Boolean is the first argument of the outer two-argument type, and a0 is shared with both
      // sets.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a0), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a0)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a0));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:filter";
    }
  }
}
