/*
 * Finds the occurs-on declarations that an instance implies for its superclasses. It reads the
 * full name of the instance declaration baseDcl and asks PtransitiveSuperContexts for the
 * transitive superclass contexts of that class at type ty, given env and the class names already
 * seen. Each context is turned into a declaration with PtransitiveSuperDefs.superDcl, and the
 * non-null results are returned as a cons list in the order the contexts came. Any failure is
 * rethrown wrapped with the function's name, and the Factory exposes the same function as a
 * four-argument value.
 */
package silver.compiler.definition.type.syntax;

/**
 * Function transitiveSuperOccursDefs: the occurs-on declarations that an instance of a class implies for its superclasses,
 * transitively, each resting on the instance declaration baseDcl.
 */
public final class PtransitiveSuperOccursDefs {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_env, final Object c_ty, final Object c_seenClasses, final Object c_baseDcl) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// baseDcl is decorated at the top node with no inherited attributes, only so that its
			// fullName synthesized attribute can be read as the class name.
			final Object className = ((common.Decorable) common.Util.demand(c_baseDcl)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo);
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// The loop walks the cons list until isNull, so an empty context list leaves out empty
			// and yields an empty result.
			for (common.ConsCell l = PtransitiveSuperContexts.invoke(originCtx, c_env, c_ty, c_seenClasses, className); !l.isNull(); l = l.tail()) {
				final Object d = PtransitiveSuperDefs.superDcl(originCtx, l.head(), common.Util.demand(c_baseDcl), true);
				// When superDcl gives null for a context, nothing is added, so the result can be
				// shorter than the context list.
				if (d != null) out.add(d);
			}
			return common.ConsCell.fromList(out);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:transitiveSuperOccursDefs", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Children are passed by position: env, ty, seenClasses, then baseDcl.
			return PtransitiveSuperOccursDefs.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The nested applications spell Env -> Type -> [String] -> InstDclInfo ->
			// [OccursDclInfo], matching the argument order of invoke.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:transitiveSuperOccursDefs";
		}
	}
}
