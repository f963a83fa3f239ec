/*
 * Builds an environment Def whose declaration is a PdefaultLhsDcl made from a full name, a type, a
 * source grammar and a location. The declaration is wrapped in PdefaultEnvItem together with
 * ValueDclInfo's fullName, compareTo and isEqual attribute indices, and the result is wrapped in a
 * non-unique PvalueDef. Factory adapts positional arrays to invoke, in the order sourceGrammar,
 * location, fullName, type.
 */
package silver.compiler.modification.defaultattr;

import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PvalueDef;

@SuppressWarnings("all")
public final class PdefaultLhsDef {
  public static final common.NodeFactory<NDef> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDef> {
    public Factory() {}

    /**
     * Array positions follow getType: String, Location, String, Type. PdefaultLhsDcl takes them in
     * a different order, fullName, type, sourceGrammar, location, which invoke rearranges.
     */
    @Override
    public final NDef invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.modification.defaultattr.PdefaultLhsDef.invoke(originCtx, children[0], children[1], children[2], children[3]); }

    @Override
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def")); }

    @Override
    public final java.lang.String toString() { return "silver:compiler:modification:defaultattr:defaultLhsDef"; }
  }

  /**
   * The env item is built lazily inside the Thunk, only when the PvalueDef's child is forced. The
   * try covers building the PvalueDef and the Thunk, and a failure there is rethrown as a
   * TraceException naming this function.
   */
  public final static NDef invoke(final common.OriginContext originCtx, final java.lang.Object sourceGrammar, final java.lang.Object location, final java.lang.Object fullName, final java.lang.Object type) {final common.DecoratedNode context = common.TopNode.singleton;try {return new PvalueDef(false,
      new common.Thunk(
      new common.Thunk.Evaluable<java.lang.Object>() {
        @Override
        public final java.lang.Object eval() {
          return PdefaultEnvItem.invoke(
            originCtx,
            silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo,
            silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo,
            silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo,
            new PdefaultLhsDcl(
              false,
              fullName,
              type,
              sourceGrammar,
              location
            )
          );
        }
      }));} catch (java.lang.Throwable t) {throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:defaultattr:defaultLhsDef", t);}}

}
