/*
 * Returns the part of a colon-separated full name that comes before its last colon.
 */
package silver.compiler.definition.flow.env;

/**
 * Function hackGramFromFName: the grammar part of a full name, everything before the last colon.
 */
public final class PhackGramFromFName {
	/**
	 * The argument is demanded and turned into a plain string before the search.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_fName) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final String s = common.Util.demand(c_fName).toString();
			// Example: for "silver:core:map" the last colon is at index 11, giving "silver:core".
			// "a:" gives "a". A name with no colon, or whose only colon comes first, gives an
			// empty string.
			final int i = s.lastIndexOf(':');
			return new common.StringCatter(i < 0 ? "" : s.substring(0, i));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:hackGramFromFName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PhackGramFromFName.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:hackGramFromFName";
		}
	}
}
