/*
 * Turns the Java text of an expression into one of two results, chosen by a Boolean: the text
 * unchanged, or text that builds a common.Thunk around it. The Factory exposes it as a
 * two-argument function from String and Boolean to String.
 */
package silver.compiler.translation.java.core;

/**
 * The Java text that delays an expression in a thunk, when beLazy holds.
 */
public final class PwrapThunk {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_exp, final Object c_beLazy) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// The expression is delayed only when asked for.
			if (!((Boolean) common.Util.demand(c_beLazy)).booleanValue()) {
				return (common.StringCatter) common.Util.demand(c_exp);
			}
			// When it is true, "f(x)" becomes text constructing a Thunk whose eval returns f(x),
			// so the expression runs only when that Thunk is evaluated.
			return new common.StringCatter(new common.StringCatter("new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return "), new common.StringCatter((common.StringCatter) common.Util.demand(c_exp), new common.StringCatter("; } })")));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:wrapThunk", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PwrapThunk.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:core:wrapThunk"; }
	}
}
