/*
 * Finds the forward flow definitions for a production by searching the flow environment's fwdTree,
 * keyed directly by the production name.
 */
package silver.compiler.definition.flow.env;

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

import silver.compiler.definition.env.PsearchEnvTree;

public final class PlookupFwd {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_e) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // Unlike lookupDef, the key is prod itself with no combining step. Only the tree lookup is
      // wrapped in a thunk.
      return PsearchEnvTree.invoke(originCtx, c_prod, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Util.demand forces c_e, which may be a thunk, before fwdTree is read.
          return ((NFlowEnv)Util.demand(c_e)).synthesized(Init.silver_compiler_definition_flow_env_fwdTree__ON__silver_compiler_definition_flow_env_FlowEnv);
        }
      }));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupFwd", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the production name and children[1] is the flow env.
      return PlookupFwd.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type String -> FlowEnv -> [FlowDef], with two positional parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:lookupFwd";
    }
  }
}
