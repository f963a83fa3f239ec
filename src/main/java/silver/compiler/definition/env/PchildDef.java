/*
 * Wraps a child value declaration into an environment definition. invoke builds a valueDef whose
 * item is a thunk, and the thunk builds a childDcl from the arguments and wraps it with
 * defaultEnvItem. defaultEnvItem is keyed by the fullName attribute and ordered and compared
 * through the ValueDclInfo compareTo and isEqual attributes. Factory calls invoke with five
 * positional arguments.
 */
package silver.compiler.definition.env;

public final class PchildDef {
/**
 * Parameters arrive as sourceGrammar, sourceLocation, fn, ty, isShared, and are reordered below to
 * fit childDcl's children-then-annotations constructor.
 */
public static  NDef  invoke( common.OriginContext originCtx, Object c_sg, Object c_sl, Object c_fn, Object c_ty, Object c_s)  {
 common.DecoratedNode context=common.TopNode.singleton;
final Object fn=c_fn;
final Object ty=c_ty;
final Object isShared=c_s;
final Object sourceGrammar=c_sg;
final Object sourceLocation=c_sl;;
try {
// The env item is deferred in a Thunk, so the childDcl node is not created until the definition's
// item is demanded.
return new silver.compiler.definition.env.PvalueDef( false,  new  common.Thunk( new  common.Thunk.Evaluable() {
 public final Object eval()  {
return silver.compiler.definition.env.PdefaultEnvItem.invoke( originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo,  new silver.compiler.definition.env.PchildDcl( false, fn, ty, isShared, sourceGrammar, sourceLocation));
}
}
));
} catch (Throwable __t) {
// Throwables raised while building the valueDef are rewrapped so the trace names childDef.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:childDef", __t);
}
}
public static final  common.NodeFactory<NDef> factory=new  Factory();
public static final class Factory extends  common.NodeFactory<NDef> {
public final silver.compiler.definition.env.NDef invoke( common.OriginContext originCtx, Object[] __args, Object[] __namedNotApplicable)  {
return silver.compiler.definition.env.PchildDef.invoke( originCtx, __args[ (int)0], __args[ (int)1], __args[ (int)2], __args[ (int)3], __args[ (int)4])   ;
 }
public final  common.AppTypeRep getType()  {

// Five-argument function type with no named parameters: String, Location, String, Type, Boolean,
// yielding Def, in the same order invoke takes them.
return new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.FunctionTypeRep( 5, new String[]{ }), new  common.BaseTypeRep("String")), new  common.BaseTypeRep("silver:core:Location")), new  common.BaseTypeRep("String")), new  common.BaseTypeRep("silver:compiler:definition:type:Type")), new  common.BaseTypeRep("Boolean")), new  common.BaseTypeRep("silver:compiler:definition:env:Def"));
}
 public final String toString()  {
return  ("silver:compiler:definition:env:childDef");
}
};
}
