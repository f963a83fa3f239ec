/*
 * Computes the makeCopperName function by passing its string argument straight to
 * PmakeIdName.invoke and returning that result. Any Throwable is wrapped in a TraceException that
 * names this function. The nested Factory lets the runtime call it generically with a children
 * array.
 */
package silver.compiler.definition.concrete_syntax.ast;

public final class PmakeCopperName {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_str) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return silver.compiler.translation.java.core.PmakeIdName.invoke(originCtx, c_str);
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:makeCopperName", t);
		}
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {}
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read, so extra elements are ignored, and an empty array throws
			// ArrayIndexOutOfBoundsException.
			return PmakeCopperName.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Applies a one-argument function type to String, then to the String result, which
			// describes String ::= String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:makeCopperName";
		}
	}
}
