/*
 * Builds a parser's Java class name by putting the literal "Parser_" in front of whatever
 * PmakeIdName returns for the full name. The nested Factory exposes the same function to generic
 * callers that pass arguments as an array.
 */
package silver.compiler.translation.java.core;

/**
 * The Java class name of a parser declared with full name s, in the package of its grammar: "a:b:p"
 * becomes "Parser_a_b_p".
 */
public final class PmakeParserName {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			return new common.StringCatter(new common.StringCatter("Parser_"), PmakeIdName.invoke(originCtx, c_s));
		} catch (final Throwable t) {
			// Any Throwable, including one raised inside PmakeIdName, is wrapped in a
			// TraceException that names this function, so the trace shows this step.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeParserName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The single argument is taken from children[0], and any later elements are ignored.
			return PmakeParserName.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:core:makeParserName"; }
	}
}
