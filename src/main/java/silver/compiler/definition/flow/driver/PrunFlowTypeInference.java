/*
 * Runs flow-type inference over a list of production graphs and returns a pair holding a
 * production-graph map and a nonterminal graph map. It builds a State computation,
 * fullySolveFlowTypes over the production names read from each graph. It runs that computation
 * with an initial state that pairs a tree built from the graphs with the given ntEnv. Everything
 * is wrapped in lazy thunks, so neither list mapping nor tree building happens until runState
 * demands it. The fst of runState's result is returned, and failures are rethrown as a
 * TraceException naming this function.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Isilver_core_Functor_List;
import silver.core.NPair;
import silver.core.Ppair;
import silver.core.PrunState;

public final class PrunFlowTypeInference {
  public static NPair invoke(final OriginContext originCtx, final Object graphs, final Object ntEnv) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // runState takes the State computation first and the initial state second, and the cast to
      // NPair relies on it yielding a pair whose fst is read at the end of this expression; the
      // declared return type has the same shape as the initial state pair built below.
      return (NPair)Util.<Object>uncheckedCast(PrunState.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return PfullySolveFlowTypes.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                // Maps over graphs with a lambda that reads each ProductionGraph's prod
                // annotation, so a list of two graphs becomes a list of their two production name
                // strings, in the same order.
                return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { (new NodeFactory<StringCatter>() {
                  @Override public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    return ((Aprod)Util.<Object>demandIndex(children, 0)).getAnno_silver_compiler_definition_flow_driver_prod();
                  }
                  
                  @Override public final TypeRep getType() {
                    // Reports the lambda's type as a one-argument function from ProductionGraph to
                    // String.
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String"));
                  }
                  
                  @Override public final String toString() {
                    return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:46:28";
                  }
                }), graphs }, null);
              }
            }));
          }
        }), new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return PdirectBuildTree.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                // First component of the initial state: each graph is passed through
                // prodGraphToEnv and directBuildTree builds a tree from that mapped list, while
                // ntEnv becomes the second component unchanged.
                return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { PprodGraphToEnv.factory, graphs }, null);
              }
            }));
          }
        }), ntEnv)).getAnno_silver_core_fst());
    } catch (final Throwable t) {
      // Any Throwable raised while this expression evaluates is wrapped with this function's
      // Silver name, so the trace shows which function failed.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:runFlowTypeInference", t);
    }
  }
  
  public static final NodeFactory<NPair> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NPair> {
    @Override public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Generic entry point: children[0] is the graph list and children[1] is ntEnv, and
      // annotations are ignored.
      return PrunFlowTypeInference.invoke(originCtx, children[0], children[1]);
    }
    
    @Override public final AppTypeRep getType() {
      // Type: ([ProductionGraph], Map<String, Graph<String>>) to Pair<Map<String,
      // ProductionGraph>, Map<String, Graph<String>>>, a two-argument function as
      // FunctionTypeRep(2) states.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String")))));
    }
    
    @Override public final String toString() {
      return "silver:compiler:definition:flow:driver:runFlowTypeInference";
    }
  }
}
