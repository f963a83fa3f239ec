/*
 * Returns the FlowDef entries that flow graph construction collects for production prod, by
 * searching the prodGraphTree synthesized on the flow environment e.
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

public final class PgetGraphContribsFor {
  public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object e) {
    DecoratedNode context = TopNode.singleton;      try {
    // The tree is wrapped in a thunk, so e is demanded and prodGraphTree built only if
    // PsearchEnvTree forces it.
    return PsearchEnvTree.invoke(originCtx, prod, new Thunk<Object>(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
          return ((NFlowEnv)Util.demand(e)).synthesized(Init.silver_compiler_definition_flow_env_prodGraphTree__ON__silver_compiler_definition_flow_env_FlowEnv);
        }
      }));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getGraphContribsFor", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {


    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are read by position as prod and e.
      return PgetGraphContribsFor.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is String -> FlowEnv -> [FlowDef].
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:getGraphContribsFor";
    }

  }
}
