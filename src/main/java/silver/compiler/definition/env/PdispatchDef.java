/*
 * Builds the type definition for a dispatch signature: a typeDef whose environment item wraps a
 * dispatchDcl made from the signature ns, the String sg and the Location sl. The item is built
 * lazily inside a Thunk, so none of the three arguments is used until that item is demanded.
 */
package silver.compiler.definition.env;

/**
 * Function dispatchDef: the definition of the dispatch signature ns, a type.
 */
public final class PdispatchDef {
	public static silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_ns) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The Thunk body runs later, outside this try, so failures while building the item are
			// not wrapped in this function's trace. The arguments reach dispatchDcl in the order
			// ns, sg, sl, which differs from this function's parameter order, and the item gets
			// the TypeDclInfo slots.
			return new PtypeDef(false, new common.Thunk<Object>(() -> PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo, new PdispatchDcl(false, c_ns, c_sg, c_sl))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:dispatchDef", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PdispatchDef.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:dispatchDef";
		}
	}
}
