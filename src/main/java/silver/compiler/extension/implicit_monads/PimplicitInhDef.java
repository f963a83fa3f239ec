/*
 * Wraps an implicit inherited-attribute declaration into an environment definition. invoke returns
 * a PattrDef at once, but its item is a Thunk. So the PimplicitInhDcl and its PdefaultEnvItem
 * wrapper are built only when that item is first demanded. Factory lets the runtime call the same
 * function with positional children.
 */
package silver.compiler.extension.implicit_monads;

import common.DecoratedNode;
import common.Thunk;
import common.TopNode;

import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;

public final class PimplicitInhDef {
  /**
   * Builds an attribute Def whose declaration is an implicit inherited-attribute declaration.
   * The parameter order differs between the two: this method takes sg and sl first, but
   * PimplicitInhDcl receives fn, bound and ty first and sg and sl last.
   */
  public static NDef invoke(final common.OriginContext originCtx, Object c_sg, Object c_sl, Object c_fn, Object c_bound, Object c_ty) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The item is built inside the thunk, so an exception raised while building it is thrown
      // when the thunk is forced. That happens outside this try block, so the TraceException below
      // does not wrap it.
      return new PattrDef(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The three Init values are attribute indices on AttributeDclInfo. They are handed to
            // the env item together with the declaration it wraps, for the item's full name,
            // comparison and equality.
            return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PimplicitInhDcl(false, c_fn, c_bound, c_ty, c_sg, c_sl));
          }
        }));
    } catch (Throwable __cause) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:implicitInhDef", __cause);
    }
  }
  public static final common.NodeFactory<NDef> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDef> {
    public final NDef invoke(final common.OriginContext originCtx, final Object[] arr, final Object[] named) {
      // arr is read in the function's own order: sg, sl, fn, bound, ty.
      return PimplicitInhDef.invoke(originCtx, arr[0], arr[1], arr[2], arr[3], arr[4]);
    }
    public final common.AppTypeRep getType() {
      // Curried type String, Location, String, [TyVar], Type to Def, which matches the order of
      // arr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
    }
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:implicitInhDef";
    }
  }
}
