/*
 * Wraps the Java translation of an expression in the text of an anonymous common.Lazy, so
 * generated code can install it as an equation that is evaluated against a node only when it is
 * demanded. The Factory exposes it as a one-argument function that takes a decorated Expr.
 */
package silver.compiler.translation.java.core;

/**
 * The Java text of a Lazy computing the value of an expression, as installed for an equation.
 */
public final class PwrapLazy {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_e) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// An equation: a Lazy evaluating the expression against the node it is demanded on.
			return new common.StringCatter(new common.StringCatter("new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return "), new common.StringCatter((common.StringCatter) ((common.DecoratedNode) common.Util.demand(c_e)).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new common.StringCatter("; } }")));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:wrapLazy", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PwrapLazy.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:core:wrapLazy"; }
	}
}
