/*
 * Builds an environment definition that binds a name to a pluckTermDcl: a valueDef whose item is a
 * lazily created defaultEnvItem, keyed by the fullName, compareTo and isEqual attribute indices of
 * ValueDclInfo. Factory passes positional children in the order sourceGrammar, sourceLocation, fn.
 */
package silver.compiler.modification.copper;

public final class PpluckTermDef {
	/**
	 * Takes fn last, while PpluckTermDcl's constructor takes fn first; callers must keep this
	 * order.
	 */
	public static silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fn) { 
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
		// The declaration is built inside a thunk, so a failure while building it appears only
		// when the item is demanded, after this try block has returned.
		return new silver.compiler.definition.env.PvalueDef(false, 
			new common.Thunk<Object>(
				new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new silver.compiler.modification.copper.PpluckTermDcl(false, 
		fn,
		sourceGrammar,
		sourceLocation
		)); } }
			)
		);
		} catch (Throwable t) {
		// Any Throwable raised while the valueDef is built is rethrown with this function's name
		// attached.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:copper:pluckTermDef", t);
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is sourceGrammar, children[1] sourceLocation and children[2] fn, as the
			// type below lists them.
			return PpluckTermDef.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
				new common.FunctionTypeRep(3, new String[0]),
				new common.BaseTypeRep("String")),
				new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("String")),
				new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {
			return "silver:compiler:modification:copper:pluckTermDef";
		}
	}
}
