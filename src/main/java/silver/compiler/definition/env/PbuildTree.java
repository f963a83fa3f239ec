/*
 * Turns a list of environment items into a tree map. Each item is decorated at the top-level
 * context and its envContribs synthesized list is read. The per-item lists are joined by flatMap
 * under the list Plus monoid, and the joined list is handed to PdirectBuildTree as an unevaluated
 * thunk. Factory exposes the same function as a one-argument node factory.
 */
package silver.compiler.definition.env;

public final class PbuildTree {
/**
 * c_eis is the item list; the whole flatMap call sits inside the Thunk, so no item is decorated
 * until PdirectBuildTree demands that argument.
 */
public static  java.util.TreeMap<Object, common.ConsCell>  invoke( common.OriginContext originCtx, Object c_eis)  {
 common.DecoratedNode context=common.TopNode.singleton;
 try {
return silver.compiler.definition.env.PdirectBuildTree.invoke( originCtx,  new  common.Thunk<Object>( new  common.Thunk.Evaluable<Object>() {
 public final Object eval()  {
return common.Util.<common.ConsCell>uncheckedCast(silver.core.PflatMap.invoke( originCtx, new  silver.core.Isilver_core_Monoid_a0_a1( new  silver.core.Isilver_core_Plus_List()), new  common.NodeFactory< common.ConsCell>() {
 public final  common.ConsCell invoke( common.OriginContext originCtx, Object[] args, Object[] namedArgs)  {
// Each element is cast to Decorable and decorated with a null inherited-attribute array and a null
// forward parent, so envContribs is read with no inherited attributes supplied.
return  ( common.ConsCell)(( common.Decorable)common.Util.<Object>demandIndex(args, (int)0))
        .decorate(context, (common.Lazy[])null, (common.Lazy)null)
        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem)   ;
}
 public final  common.TypeRep getType()  {
  common.VarTypeRep __TV_1098;

__TV_1098= new  common.VarTypeRep();
return new  common.AppTypeRep( new  common.AppTypeRep( new  common.FunctionTypeRep( 1, new String[0]),  new  common.AppTypeRep( new  common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new  common.BaseTypeRep("b25536"))), new  common.AppTypeRep( new  common.BaseTypeRep("[]"),  new  common.AppTypeRep( new  common.AppTypeRep( new  common.BaseTypeRep("silver:core:Pair"), new  common.BaseTypeRep("String")), new  common.BaseTypeRep("b25536"))));
}
 public final String toString()  {
return  ("lambda at silver:compiler:definition:env:EnvTree.sv:19:73");
}
}
, c_eis))
;
}
 })) ;
} catch (Throwable __t) {
// Any Throwable thrown during this call is rewrapped in a TraceException that names buildTree and
// keeps the original as its cause.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:buildTree", __t);
}
}
public static final  common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> factory=new  Factory();
public static final class Factory extends  common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> {
/**
 * Only __args[0] is passed on; named arguments are ignored.
 */
public final  java.util.TreeMap<Object, common.ConsCell> invoke( common.OriginContext originCtx, Object[] __args, Object[] __namedNotApplicable)  {
return silver.compiler.definition.env.PbuildTree.invoke( originCtx, __args[ (int)0])   ;
 }
public final  common.AppTypeRep getType()  {
  common.VarTypeRep __TV_25536;

__TV_25536= new  common.VarTypeRep();
// Describes a one-argument function from a list of EnvItem over a fresh type variable to a
// String-keyed Map over that same variable, so the one variable ties input element type to map
// value type.
return new  common.AppTypeRep( new  common.AppTypeRep( new  common.FunctionTypeRep( 1, new String[0]),  new  common.AppTypeRep( new  common.BaseTypeRep("[]"),  new  common.AppTypeRep( new  common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), __TV_25536))), new  common.AppTypeRep( new  common.AppTypeRep( new  common.BaseTypeRep("silver:util:treemap:Map"), new  common.BaseTypeRep("String")), __TV_25536));
}
 public final String toString()  {
return  ("silver:compiler:definition:env:buildTree");
}
};
}
