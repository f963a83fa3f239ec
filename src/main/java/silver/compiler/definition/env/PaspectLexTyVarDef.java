/*
 * Builds an environment Def for a lexically scoped type variable. The invoke method wraps a
 * PlexTyVarDcl in a PtypeDef. The declaration sits behind a Thunk, so PdefaultEnvItem.invoke runs
 * only when that child is first demanded. The nested Factory lets the same function be applied
 * generically from an array of children.
 */
package silver.compiler.definition.env;

public final class PaspectLexTyVarDef {
	/**
	 * The parameter order is major, minor, fullName, tyVar, but PlexTyVarDcl receives them as
	 * fullName, true, tyVar, major, minor. The try covers only building the PtypeDef and the
	 * thunk. A failure inside the thunk surfaces later, when it is forced, and is not wrapped with
	 * this function's name.
	 */
	public static NDef invoke(final common.OriginContext _origin_context, Object sv_major, Object sv_minor, Object sv_fullName, Object sv_tyVar) { 
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return new silver.compiler.definition.env.PtypeDef(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return silver.compiler.definition.env.PdefaultEnvItem.invoke(_origin_context, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo, new silver.compiler.definition.env.PlexTyVarDcl(false, sv_fullName, Boolean.valueOf(true), sv_tyVar, sv_major, sv_minor));
			}}));
		} catch(Throwable _t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:aspectLexTyVarDef", _t);
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext _origin_context, final Object[] _children, final Object[] _namedNotApplicable) {
			return PaspectLexTyVarDef.invoke(_origin_context, _children[0], _children[1], _children[2], _children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:aspectLexTyVarDef";
		}
	}

}
