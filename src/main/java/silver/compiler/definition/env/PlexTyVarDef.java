/*
 * Builds an environment Def for a type variable by wrapping, inside a thunk, a default env item
 * around a lexTyVarDcl node whose isAspect flag is fixed to false. Factory exposes this as a
 * four-argument function value.
 */
package silver.compiler.definition.env;

import common.NodeFactory;
import common.OriginContext;

public final class PlexTyVarDef {

/**
 * The argument order here is sg, sl, fn, tv, which differs from the declaration constructor's fn,
 * flag, tv, grammar, location order.
 */
public static silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx,final  Object c_sg,final  Object c_sl,final  Object c_fn,final  Object c_tv){
final common.DecoratedNode context = common.TopNode.singleton;
try{
// Because of the thunk, the env item and the declaration are built only when demanded, and an
// error raised then falls outside this try.
return new silver.compiler.definition.env.PtypeDef(false,new common.Thunk(new common.Thunk.Evaluable<Object>(){
  @Override
  public final Object eval() {return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx,Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo,Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo,Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo,new PlexTyVarDcl(false, c_fn, false, c_tv, c_sg, c_sl));}
}));
}
catch(final  Throwable t){
// Wraps any Throwable from building the Def with the function's name.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:lexTyVarDef", t);
}
}
  public static final NodeFactory<NDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NDef> {
    @Override
    public final  NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positions 0–3 map to sg, sl, fn and tv.
      return PlexTyVarDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:env:lexTyVarDef"; }
  }
}
