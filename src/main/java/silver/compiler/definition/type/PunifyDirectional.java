/*
 * Runs ordinary unification, then rejects the result if it binds any free variable of the second
 * type, returning an error substitution instead.
 */
package silver.compiler.definition.type;

/**
 * Function unifyDirectional: unify, but binding only variables of te1; the variables of te2 stay as
 * they are, so success means te2 is an instance of te1.
 */
public final class PunifyDirectional {
	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object c_te1, final Object c_te2) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final NSubstitution s = Punify.invoke(originCtx, c_te1, c_te2);
			// A failed unification is returned as is, with its own message.
			if ((Boolean) s.synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)) return s;
			// te2 is decorated on its own under the top node, with no inherited attributes, only
			// to read its free variables.
			final common.ConsCell fv = (common.ConsCell) ((common.Decorable) common.Util.demand(c_te2)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
			// Each entry of the substitution list is a pair whose first component is the variable
			// being bound. The first one found among te2's free variables ends the scan with an
			// error: if te2 is a variable b and s binds b, the error is returned even though unify
			// succeeded.
			for (common.ConsCell l = (common.ConsCell) s.synthesized(Init.silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution); !l.isNull(); l = l.tail()) {
				final Object tv = ((silver.core.Afst) l.head()).getAnno_silver_core_fst();
				if (Init.tyVarIn(tv, fv))
					return PerrorSubst.invoke(originCtx, new common.StringCatter("Tried to bind a variable of the right-hand type in a directional unification"));
			}
			// No bound variable belongs to te2, so the unify result stands unchanged.
			return s;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:unifyDirectional", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PunifyDirectional.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:unifyDirectional";
		}
	}
}
