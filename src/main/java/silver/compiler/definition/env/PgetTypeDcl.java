/*
 * Looks up a name in the environment's type declarations by passing the Env's typeTree to
 * searchEnv. The Env is only demanded inside the thunk, so it is evaluated if and when searchEnv
 * needs the tree.
 */
package silver.compiler.definition.env;

/**
 * Function getTypeDcl: the type declarations a name refers to, from the innermost scope that has it.
 */
public final class PgetTypeDcl {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_search, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Any exception from searchEnv is rethrown as a TraceException naming this function.
			// An exception raised later, when the thunk is forced, is not caught here.
			return PsearchEnv.invoke(originCtx, c_search, new common.Thunk<Object>(() -> ((NEnv) common.Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getTypeDcl", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetTypeDcl.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getTypeDcl";
		}
	}
}
