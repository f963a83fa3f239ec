/*
 * Builds the environment definition for a global value. invoke puts the work in a Thunk: it builds
 * a PglobalValueDcl from the arguments and wraps it with PdefaultEnvItem, using the fullName,
 * compareTo and isEqual attribute indices on ValueDclInfo. The thunk is handed to a PvalueDef.
 * Factory lets the runtime call invoke with a positional array.
 */
package silver.compiler.definition.env;

import common.OriginContext;

public final class PglobalDef {
  public static NDef invoke(final OriginContext originCtx, final Object var_sourceGrammar, final Object var_sourceLocation, final Object var_fn, final Object var_bound, final Object var_contexts, final Object var_ty) {
    common.DecoratedNode context = (common.TopNode.singleton);
    try {
        // Nothing inside the thunk runs here, so a failure while building the declaration is not
        // caught by this try block.
        return new silver.compiler.definition.env.PvalueDef(false, new common.Thunk<Object>(
          new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The declaration takes fn, bound, contexts and ty first and the two annotations
                  // last, while invoke receives grammar and location first.
                  return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new silver.compiler.definition.env.PglobalValueDcl(false, var_fn, var_bound, var_contexts, var_ty, var_sourceGrammar, var_sourceLocation));
                }
              }
          )
        );
    } catch (final Throwable t) { // catches Errors *and* Exceptions.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:globalDef", t);
    }
  }

  public static final class Factory extends common.NodeFactory<NDef> {
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Array order is invoke's: 0 grammar, 1 location, 2 name, 3 bound type variables, 4
      // contexts, 5 type.
      return silver.compiler.definition.env.PglobalDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    public final common.AppTypeRep getType() {
      // Read innermost first: six parameters String, Location, String, [TyVar], [Context], Type,
      // with result Def.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.AppTypeRep(
                      new common.FunctionTypeRep(6, new String[] {}),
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
              new common.AppTypeRep(
                new common.BaseTypeRep("[]"),
                new common.BaseTypeRep("silver:compiler:definition:type:Context")
              )
            ),
            new common.BaseTypeRep("silver:compiler:definition:type:Type")
          ),
          new common.BaseTypeRep("silver:compiler:definition:env:Def")
        );
    }

    public final String toString() {
      return "silver:compiler:definition:env:globalDef";
    }
  }

  public static final common.NodeFactory<NDef> factory = new Factory();
}
