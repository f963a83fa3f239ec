/*
 * Looks up the graph's edges from the left-hand-side synthesized vertex for one attribute name,
 * converts the resulting set to a list, passes it through the global filterLhsInh function, and
 * combines the name with that result via zipFst into a list of string pairs. All steps are
 * deferred in thunks until zipFst forces them.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.core.PzipFst;
import silver.util.treeset.PtoList;

public final class PexpandVertexFilterTo {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_syn, final Object c_graph) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // zipFst receives the attribute name as its first argument and the filtered list as its
      // second.
      return PzipFst.invoke(originCtx, c_syn, new Thunk<Object>(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // filterLhsInh is a global held in Init and invoked as a one-argument function node.
          return ((NodeFactory<Object>)((NodeFactory<Object>)Init.global_filterLhsInh.eval())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {

            public final Object eval() {
              // The edge set is turned into a list because filterLhsInh is applied to a list.
              return PtoList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                public final Object eval() {
              // The graph's edge map attribute is itself a function node, called here with a
              // left-hand-side synthesized vertex built from the attribute name.
              return ((NodeFactory<Object>)((NProductionGraph)Util.demand(c_graph)).synthesized(Init.silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {new PlhsSynVertex(false, c_syn)}, null);
                }  }));
        }  })}, null);
        }  }));
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:expandVertexFilterTo", t);
    }
  }

  public final static NodeFactory<ConsCell> factory = new Factory();

  public final static class Factory extends NodeFactory<ConsCell> {

    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are positional: attribute name, then graph.
      return PexpandVertexFilterTo.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Curried type: a string and a production graph to a list of string pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:driver:expandVertexFilterTo";
    }
  }

}
