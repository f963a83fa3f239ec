/*
 * Takes a list of flow vertices, adds to them every vertex reached from each through the graph's
 * tile edge map, and keeps only those that pass the signature-vertex test for the given
 * right-hand-side names. Everything is wrapped in thunks, so the graph's tile edge map is demanded
 * only when the filter forces the set.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeSet;

import silver.compiler.definition.flow.ast.Isilver_core_Ord_silver_compiler_definition_flow_ast_FlowVertex;
import silver.core.PflatMap;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;
import silver.util.treeset.Padd;
import silver.util.treeset.Pfilter;

public final class PexpandTileGraphSigDeps {
  public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_v, final Object c_rhsNames, final Object c_g) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // Filtering happens last, so both the original vertices and their tile-edge targets must
      // pass the signature test to survive.
      return Pfilter.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // Partially applies the signature test with rhsNames fixed as argument 0, leaving a
          // one-argument predicate over vertices.
          return PisSigVertex.factory.invokePartial(new int[] {0}, new Object[] {c_rhsNames});
        }  }), new Thunk<TreeSet<Object>>(new Thunk.Evaluable<TreeSet<Object>>() {

        public final TreeSet<Object> eval() {
          // The input vertices are added on top of the flat-mapped targets, so a vertex with no
          // tile edges still appears if it passes the filter.
          return Padd.invoke(originCtx, c_v, new Thunk<TreeSet<Object>>(new Thunk.Evaluable<TreeSet<Object>>() {

            public final TreeSet<Object> eval() {
              // flatMap uses the set monoid over flow vertices, so targets shared by several input
              // vertices collapse into one element.
              return (TreeSet<Object>)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_silver_compiler_definition_flow_ast_FlowVertex()), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                public final Object eval() {
        // The graph's tile edge map synthesized attribute serves as the function applied to each
        // vertex.
        return ((NProductionGraph)Util.demand(c_g)).synthesized(Init.silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph);
                }  }), c_v));
            }  }));
        }  }));
    } catch (final Throwable t) {
      // Failures are rethrown with the function name attached for tracing.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:expandTileGraphSigDeps", t);
    }
  }

  public final static NodeFactory<TreeSet<Object>> factory = new Factory();

  public final static class Factory extends NodeFactory<TreeSet<Object>> {

    public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are positional: vertex list, right-hand-side names, graph.
      return PexpandTileGraphSigDeps.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Three-argument curried type: list of vertices, list of strings and production graph to a
      // set of vertices.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:driver:expandTileGraphSigDeps";
    }
  }

}
