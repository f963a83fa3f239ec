/*
 * Builds the environment definition for an inherited attribute. invoke puts the work in a Thunk:
 * it builds a PinhDcl and wraps it with PdefaultEnvItem, using the fullName, compareTo and isEqual
 * indices on AttributeDclInfo. The thunk is passed to a PattrDef. Factory lets the runtime call
 * invoke with a positional array.
 */
package silver.compiler.definition.env;

import common.OriginContext;

public final class PinhDef {
  public static NDef invoke(final OriginContext originCtx, final Object var_sourceGrammar, final Object var_sourceLocation, final Object var_fn, final Object var_bound, final Object var_ty) {
    common.DecoratedNode context = (common.TopNode.singleton);
    try {
        // Only PattrDef construction is guarded; the thunk's work runs later, outside this try
        // block.
        return new silver.compiler.definition.env.PattrDef(false, new common.Thunk<Object>(
          new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // PinhDcl takes fn, bound and ty before the two annotations, the reverse of
                  // invoke's order.
                  return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new silver.compiler.definition.env.PinhDcl(false, var_fn, var_bound, var_ty, var_sourceGrammar, var_sourceLocation));
                }
              }
          )
        );
    } catch (final Throwable t) { // catches Errors *and* Exceptions.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:inhDef", t);
    }
  }

  public static final class Factory extends common.NodeFactory<NDef> {
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Array order is invoke's: 0 grammar, 1 location, 2 name, 3 bound type variables, 4 type.
      return silver.compiler.definition.env.PinhDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }

    public final common.AppTypeRep getType() {
      // Five parameters String, Location, String, [TyVar], Type, with result Def; unlike globalDef
      // there is no contexts list.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.FunctionTypeRep(5, new String[] {}),
                    new common.BaseTypeRep("String")
                  ),
                  new common.BaseTypeRep("silver:core:Location")
                ),
                new common.BaseTypeRep("String")
              ),
              new common.AppTypeRep(
                new common.BaseTypeRep("[]"),
                new common.BaseTypeRep("silver:compiler:definition:type:TyVar")
              )
            ),
            new common.BaseTypeRep("silver:compiler:definition:type:Type")
          ),
          new common.BaseTypeRep("silver:compiler:definition:env:Def")
        );
    }

    public final String toString() {
      return "silver:compiler:definition:env:inhDef";
    }
  }

  public static final common.NodeFactory<NDef> factory = new Factory();
}
