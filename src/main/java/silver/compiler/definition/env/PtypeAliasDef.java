/*
 * Builds an environment Def for a type alias. invoke wraps a typeAliasDcl in defaultEnvItem, keyed
 * by TypeDclInfo's fullName, compareTo and isEqual, and passes it to typeDef inside a Thunk.
 * Factory exposes the function with its curried six-argument type for positional calls.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;

public final class PtypeAliasDef {

	/**
	 * The annotations come first, then fn, mentionedAliases, bound and ty, while typeAliasDcl
	 * receives the four children before the annotations. The alias declaration is built only when
	 * the thunk is forced, so errors in it arise then, outside this try block.
	 */
	public static NDef invoke(common.OriginContext originCtx, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation, final Object child_fn, final Object child_mentionedAliases, final Object child_bound, final Object child_ty) {
		common.DecoratedNode context = common.TopNode.singleton;
		
		try {
				return new silver.compiler.definition.env.PtypeDef(false, new common.Thunk(new common.Thunk.Evaluable<Object>(){
				@Override public final Object eval() {
					final Object tmp_0 = silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo , silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo, new silver.compiler.definition.env.PtypeAliasDcl(false, child_fn,
child_mentionedAliases,
child_bound,
child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation));
 return tmp_0; }
 })) ;
		} catch(Throwable t) { 
			// A failure while constructing the typeDef is rethrown tagged with this function's
			// name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:typeAliasDef", t); 
		}
	}
	public static final NodeFactory<NDef> factory = new Factory();
	// The NodeFactory implementation for this function
	public static final class Factory extends NodeFactory<NDef> { 
		@Override
		public final NDef invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0..5] map to sourceGrammar, sourceLocation, fn, mentionedAliases, bound and
			// ty, typed String, Location, String, [String], [TyVar] and Type as in getType.
			return silver.compiler.definition.env.PtypeAliasDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeAliasDef";
		}
	}

}
