/*
 * Decides whether a type can be decorated. A rigid type variable counts when the env's occurs
 * tree, searched by the variable's type name, holds a signature occurs constraint on that same
 * variable whose attribute is declared inherited. Every other case falls back to whether the type
 * is a nonterminal and not a data type.
 */
package silver.compiler.definition.env;

/**
 * Function isDecorable: whether a value of type t can be decorated, that is, t is a nonterminal
 * type that is not a data nonterminal, or a type variable that an inherited attribute occurs on by
 * a context in the env e.
 */
public final class PisDecorable {
	/**
	 * c_t and c_e are forced here, and t is decorated under the top node with no inherited
	 * attributes.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_t, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final common.DecoratedNode t = ((common.Decorable) common.Util.demand(c_t)).decorate(context, (common.Lazy[]) null, (common.Lazy) null);
			if (t.getNode() instanceof silver.compiler.definition.type.PskolemType) {
				for (common.ConsCell l = PsearchEnvTree.invoke(originCtx, t.synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), ((NEnv) common.Util.demand(c_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env)); !l.isNull(); l = l.tail()) {
					// Entries that are not signature occurs constraints, or that are on another
					// type, are skipped; typeEq compares in one direction only.
					if (!(l.head() instanceof PoccursSigConstraintDcl) || !silver.compiler.definition.type.Init.typeEq(((PoccursSigConstraintDcl) l.head()).getChild_ntty(), t.getNode())) continue;
					// An attribute name that resolves to no declaration is skipped. Only the first
					// declaration found is checked for being inherited, and the first hit returns
					// true.
					final common.ConsCell attr = PgetAttrDcl.invoke(originCtx, ((PoccursSigConstraintDcl) l.head()).getChild_fnat(), c_e);
					if (!attr.isNull() && (Boolean) ((common.Decorable) attr.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)) return true;
				}
			}
			// Reached by every non-rigid type and by a rigid variable with no inherited occurs
			// constraint. An application inherits isNonterminal and isData from its constructor,
			// so a nonterminal applied to arguments counts when its constructor does.
			return (Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type) && !(Boolean) t.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:isDecorable", t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends common.NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PisDecorable.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:isDecorable";
		}
	}
}
