/*
 * Finds the flow definitions stored for a nonterminal and attribute pair. It searches the flow
 * environment's defTree under the key that Pcrossnames builds from both names.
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
import silver.compiler.definition.flow.ast.Pcrossnames;

public final class PlookupDef {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_nt, final Object c_attr, final Object c_e) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // Both the key and the tree are thunks, so neither is computed until searchEnvTree demands
      // it. The result is whatever list of FlowDef that search yields.
      return PsearchEnvTree.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return Pcrossnames.invoke(originCtx, c_nt, c_attr);
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Util.demand forces c_e, which may arrive as a thunk, before defTree is read.
          return ((NFlowEnv)Util.demand(c_e)).synthesized(Init.silver_compiler_definition_flow_env_defTree__ON__silver_compiler_definition_flow_env_FlowEnv);
        }
      }));
    } catch (Throwable t) {
      // Wraps any failure with the function's qualified name for tracing.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupDef", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0], [1] and [2] map to nt, attr and e.
      return PlookupDef.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type String -> String -> FlowEnv -> [FlowDef], with three positional parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:lookupDef";
    }
  }
}
