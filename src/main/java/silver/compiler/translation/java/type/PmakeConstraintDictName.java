/*
 * Builds the Java name of the dictionary parameter for a constraint by joining "d_", the
 * identifier form of s, "_" and the type name of t with the type variables bv. Factory exposes the
 * same function as a NodeFactory that takes its arguments positionally from an array.
 */
package silver.compiler.translation.java.type;

/**
 * The name of the dictionary for a class or occurs constraint s on type t.
 */
public final class PmakeConstraintDictName {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s, final Object c_t, final Object c_bv) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// d_<s as an identifier>_<the type as an identifier>, as the dictionary parameters of generated
			// functions are named.
			return new common.StringCatter(new common.StringCatter("d_"), new common.StringCatter(silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, c_s), new common.StringCatter(new common.StringCatter("_"), PtransTypeNameWith.invoke(originCtx, c_t, c_bv))));
		} catch (final Throwable t) {
			// Any Throwable, errors included, is wrapped with this function's Silver name so the
			// evaluation trace shows where it failed, and the original is kept as the cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:type:makeConstraintDictName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must hold s, t and bv at indexes 0, 1 and 2; named arguments are ignored.
			return PmakeConstraintDictName.invoke(originCtx, children[0], children[1], children[2]);
		}
		/**
		 * Describes a three-argument function String -> Type -> [TyVar] -> String, in the same
		 * order as the children above.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:type:makeConstraintDictName"; }
	}
}
