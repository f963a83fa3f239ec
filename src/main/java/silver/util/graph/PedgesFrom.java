/*
 * Returns the set of vertices that one vertex has edges to in a graph, by demanding both arguments
 * and handing them to RawGraph.edgesFrom. A Factory lets the function be passed as a value.
 */
package silver.util.graph;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;

/**
 * The vertices that v has an edge to.
 */
public final class PedgesFrom {

  public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object c_v, final Object c_graph) {
    try {
      // The graph must be, at runtime, a TreeMap from vertex to a TreeSet of successors. Any error
      // is rethrown with the function name attached.
      return common.rawlib.RawGraph.edgesFrom(Util.demand(c_v), (java.util.TreeMap<Object, java.util.TreeSet<Object>>)Util.demand(c_graph));
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:graph:edgesFrom", t);
    }
  }

  public static final NodeFactory<java.util.TreeSet<Object>> factory = new Factory();

  public static final class Factory extends NodeFactory<java.util.TreeSet<Object>> {
    @Override
    public final java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PedgesFrom.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      // One type variable ties the vertex type of the Graph to the element type of the resulting
      // Set.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a0), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), a0)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), a0));
    }

    @Override
    public final String toString() {
      return "silver:util:graph:edgesFrom";
    }
  }
}
