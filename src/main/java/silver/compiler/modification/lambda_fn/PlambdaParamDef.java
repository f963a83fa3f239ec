/*
 * Builds an environment definition for one lambda parameter: invoke wraps a lazily built value
 * declaration in a PvalueDef, and the nested Factory exposes the same function, with its Silver
 * type, for generic calls that pass children as an array.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

import silver.compiler.definition.env.NDef;

public final class PlambdaParamDef {
public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, Object sourceGrammar, Object sourceLocation, Object fullName, Object type, Object id, Object paramIndex) {
  DecoratedNode context = TopNode.singleton;
// Failures while building the PvalueDef are rethrown as a TraceException naming this function;
// errors raised when the thunk is forced later occur outside this block.
try {
// The declaration is built only when the thunk is forced; PlambdaParamDcl takes its arguments in a
// different order than invoke receives them, with sourceGrammar and sourceLocation moved last.
return new silver.compiler.definition.env.PvalueDef(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PlambdaParamDcl(false, fullName, type, id, paramIndex, sourceGrammar, sourceLocation));} }) );
} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:lambda_fn:lambdaParamDef", t); }
}

public static final common.NodeFactory<NDef> factory = new Factory();
public static final class Factory extends common.NodeFactory<NDef> {
public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  // Children must arrive in invoke's parameter order; an array shorter than six throws
  // ArrayIndexOutOfBoundsException.
  return PlambdaParamDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
}
public final AppTypeRep getType() {
  // Six-argument function type String, Location, String, Type, Integer, Integer returning Def,
  // matching invoke's parameters from sourceGrammar to paramIndex.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:env:Def"));
}
public final String toString() { return "silver:compiler:modification:lambda_fn:lambdaParamDef"; }
}

}
