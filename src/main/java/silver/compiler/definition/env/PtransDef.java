/*
 * Builds an environment Def for a translation attribute. invoke wraps a transDcl declaration in
 * defaultEnvItem, keyed by AttributeDclInfo's fullName, compareTo and isEqual, and hands it to
 * attrDef inside a Thunk. Factory exposes the same function with its curried type for positional
 * calls.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;

public final class PtransDef {

	/**
	 * The annotations come first and the three children after, whereas the PtransDcl constructor
	 * takes the children first, so the call below reorders them. The declaration is built only
	 * when the thunk is forced, so errors raised in it arise then, not in this try block.
	 */
	public static NDef invoke(common.OriginContext originCtx, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation, final Object child_fn, final Object child_bound, final Object child_ty) {
		common.DecoratedNode context = common.TopNode.singleton;
		
		try {
				return new silver.compiler.definition.env.PattrDef(false, new common.Thunk(new common.Thunk.Evaluable<Object>(){
				@Override public final Object eval() {
					final Object tmp_0 = silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo , silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new silver.compiler.definition.env.PtransDcl(false, child_fn,
child_bound,
child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation));
 return tmp_0; }
 })) ;
		} catch(Throwable t) { 
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:transDef", t); 
		}
	}
	public static final NodeFactory<NDef> factory = new Factory();
	// The NodeFactory implementation for this function
	public static final class Factory extends NodeFactory<NDef> { 
		@Override
		public final NDef invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0..4] map to sourceGrammar, sourceLocation, fn, bound and ty, matching the
			// types in getType: String, Location, String, [TyVar], Type.
			return silver.compiler.definition.env.PtransDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:transDef";
		}
	}

}
