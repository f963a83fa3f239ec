/*
 * Turns a graph into a list with one pair per edge, by demanding the graph and handing it to
 * RawGraph.toList. A Factory lets the function be passed as a value.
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
 * Every edge as a pair (from, to).
 */
public final class PtoList {

  public static ConsCell invoke(final OriginContext originCtx, final Object c_graph) {
    try {
      // The graph must be, at runtime, a TreeMap from vertex to a TreeSet of successors. Any error
      // is rethrown with the function name attached.
      return common.rawlib.RawGraph.toList((java.util.TreeMap<Object, java.util.TreeSet<Object>>)Util.demand(c_graph));
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:graph:toList", t);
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
      // Graph a -> [Pair a a], where both components of each pair have the vertex type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), a0)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a0), a0)));
    }

    @Override
    public final String toString() {
      return "silver:util:graph:toList";
    }
  }
}
