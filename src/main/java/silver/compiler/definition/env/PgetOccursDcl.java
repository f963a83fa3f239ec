/*
 * Looks up a list of OccursDclInfo. PsearchEnvTree searches the environment's occursTree for
 * c_fnnt, and that result is passed with c_fnat to PoccursOnHelp, whose result is returned.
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

public final class PgetOccursDcl {
  public static ConsCell invoke(final OriginContext __originCtx, Object c_fnat, Object c_fnnt, Object c_e) {
    final DecoratedNode context = (TopNode.singleton);
    try {
    // The tree search is wrapped in a thunk, so it runs only when PoccursOnHelp forces its first
    // argument.
    return PoccursOnHelp.invoke(__originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PsearchEnvTree.invoke(__originCtx, c_fnnt, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            // The environment is forced here only to read its occursTree.
            return ((NEnv) (Util.demand(c_e))).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
          }}));
    }}), c_fnat);
    } catch (Throwable t) {
      // Errors from the search or from the helper are wrapped with this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccursDcl", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    public final ConsCell invoke(final OriginContext __originCtx, Object[] children, final Object[] namedNotApplicable) {
      return PgetOccursDcl.invoke(__originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Type: String, String and Env to a list of OccursDclInfo; the factory passes c_fnat, c_fnnt
      // and c_e in that order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
    }
    public final String toString() {
      return "silver:compiler:definition:env:getOccursDcl";
    }
  }
}
