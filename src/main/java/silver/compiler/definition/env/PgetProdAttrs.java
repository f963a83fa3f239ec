/*
 * Looks up the production attribute declarations for the name fnprod: the name and an Env go to
 * PsearchEnvTree, and the Env's prodOccursTree attribute is read only when that search demands it.
 * The nested Factory lets callers reach the same function through the NodeFactory interface.
 */
package silver.compiler.definition.env;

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

public final class PgetProdAttrs {
  public static ConsCell invoke(final OriginContext originCtx, final Object fnprod, final Object e) {
    DecoratedNode context = TopNode.singleton;
    try {
      // The tree is wrapped in a Thunk, so e is forced, cast to NEnv and asked for prodOccursTree
      // only when PsearchEnvTree evaluates it; fnprod is passed on unforced.
      return PsearchEnvTree.invoke(originCtx, fnprod, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((NEnv) Util.demand(e)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
      } }));
    } catch(Throwable exc) {
      // Any failure, including a failed cast of e, is rethrown as a TraceException naming this
      // function, so the error chain shows where evaluation broke.
      throw new TraceException(/*Error while evaluating function*/"Error while evaluating function silver:compiler:definition:env:getProdAttrs", exc);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the production name and children[1] the environment; named arguments are
      // ignored.
      return PgetProdAttrs.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Describes the type String, Env to list of ProductionAttrDclInfo, built by applying a
      // two-argument function type to each parameter type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo")));
    }

    public final String toString() {
      return /*silver:compiler:definition:env:getProdAttrs*/"silver:compiler:definition:env:getProdAttrs";
    }
  }
  
}
