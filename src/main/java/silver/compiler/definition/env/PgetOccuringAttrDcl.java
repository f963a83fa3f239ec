/*
 * Finds attribute declarations for a search string. The occurs declarations that PgetAttrOccursOn
 * returns for the first argument are mapped to their attrOccurring strings. That list, the search
 * string and the environment's attrTree are then passed to PgetOccuringAttrDclHelp, whose result
 * is returned. The mapped list and the tree are built as thunks, so they are evaluated only when
 * the helper forces them.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;

public final class PgetOccuringAttrDcl {
  public static ConsCell invoke(final OriginContext __originCtx, Object c_fnnt, Object c_search, Object c_e) {
    // The top-level singleton serves as the parent when each list element is decorated in the
    // lambda below.
    final DecoratedNode context = (TopNode.singleton);
    try {
    return (ConsCell) (PgetOccuringAttrDclHelp.invoke(__originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(__originCtx, new Object[]{new NodeFactory<StringCatter>() {
          public final StringCatter invoke(final OriginContext __originCtx, Object[] lambda_101705_args, final Object[] namedArgs) {
            // Each element is decorated with no inherited attributes and no decoration site, and
            // only its attrOccurring synthesized attribute is read.
            return (StringCatter) (((Decorable)(Util.demandIndex(lambda_101705_args, 0))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo));
          }
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new BaseTypeRep("String"));
          }
          public final String toString() {
            return "lambda at silver:compiler:definition:env:Env.sv:161:29";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              // The list being mapped: the occurs declarations PgetAttrOccursOn gives for c_fnnt
              // in c_e.
              return PgetAttrOccursOn.invoke(__originCtx, c_fnnt, c_e);
            }})}, null);
        }
      }), c_search, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            // Forces the environment and reads its attrTree, which the helper receives as its e
            // argument.
            return ((NEnv) (Util.demand(c_e))).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
          }})));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccuringAttrDcl", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    public final ConsCell invoke(final OriginContext __originCtx, Object[] children, final Object[] namedNotApplicable) {
      return PgetOccuringAttrDcl.invoke(__originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Takes two Strings and an Env and returns a list of AttributeDclInfo; the factory passes
      // children in that order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")));
    }
    public final String toString() {
      return "silver:compiler:definition:env:getOccuringAttrDcl";
    }
  }
}
