/*
 * Returns the flow-graph edges a stitch point contributes by delegating to the stitch point's own
 * stitchEdges synthesized attribute. That attribute is a function value, so this wrapper forces
 * the stitch point, reads the attribute and applies it to the nonterminal graph map and the
 * production graph map. The result is a list of FlowVertex pairs.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PstitchEdgesFor {
  public static ConsCell invoke(final OriginContext originCtx, final Object sp, final Object ntEnv, final Object prodEnv) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // sp may arrive as a thunk, so it is demanded before the attribute is read, and the
      // attribute's value is then invoked with ntEnv first and prodEnv second and no annotations;
      // which edges each StitchPoint kind produces is decided entirely by that attribute.
      return (ConsCell)((NodeFactory<ConsCell>)((NStitchPoint)Util.<NStitchPoint>demand(sp)).synthesized(Init.silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint)).invoke(originCtx, new Object[] { ntEnv, prodEnv }, null);
    } catch (final Throwable t) {
      // Errors raised while evaluating the stitch point or its attribute are wrapped with this
      // function's Silver name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:stitchEdgesFor", t);
    }
  }
  
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    @Override public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Child order is sp, ntEnv, prodEnv, forwarded unchanged to invoke.
      return PstitchEdgesFor.invoke(originCtx, children[0], children[1], children[2]);
    }
    
    @Override public final AppTypeRep getType() {
      // Type: (StitchPoint, Map<String, Graph<String>>, Map<String, ProductionGraph>) to a list of
      // Pair<FlowVertex, FlowVertex>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
    }
    
    @Override public final String toString() {
      return "silver:compiler:definition:flow:driver:stitchEdgesFor";
    }
  }
}
