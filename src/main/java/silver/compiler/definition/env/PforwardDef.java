/*
 * Builds the environment definition for a production's forward tree, wrapping a PforwardDcl inside
 * a value definition. The declaration is built lazily, and Factory exposes the function with its
 * Silver type for dynamic calls.
 */
package silver.compiler.definition.env;

/**
 * Function forwardDef: the definition of the tree a production forwards to, named fn, of type ty.
 */
public final class PforwardDef {
	/**
	 * Arguments come grammar and location first, then name and type, unlike PforwardDcl's
	 * constructor, which takes fn and ty first.
	 */
	public static silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The declaration becomes a defaultEnvItem keyed by its fullName attribute and
			// compared through compareTo and isEqual. Because it sits inside a Thunk, errors from
			// building it surface when it is demanded, not in this try block.
			return new PvalueDef(false, new common.Thunk<Object>(() -> PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PforwardDcl(false, c_fn, c_ty, c_sg, c_sl))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:forwardDef", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PforwardDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is a four-argument function String, Location, String, Type returning Def,
			// matching invoke's parameter order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:forwardDef";
		}
	}
}
