/*
 * Computes the Java class name of a production or function by passing the string from PmakeName to
 * PsubstituteLast with the patterns "." and ".P". The nested Factory gives generic callers the
 * same function, taking its one argument from an array.
 */
package silver.compiler.translation.java.core;

/**
 * The Java class of a production or function, "a:b:foo" becomes "a.b.Pfoo".
 */
public final class PmakeProdName {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// PmakeName is wrapped in a Thunk, so it runs only when PsubstituteLast asks for that
			// argument's value.
			return PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".P"), new common.Thunk<Object>(() -> PmakeName.invoke(originCtx, c_s)));
		} catch (final Throwable t) {
			// Failures from either call surface as a TraceException that names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeProdName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeProdName.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:core:makeProdName"; }
	}
}
