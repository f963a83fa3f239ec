/*
 * Replaces the final occurrence of one string inside another, which lets a caller prefix the last
 * segment of a dotted name. The Factory exposes it as a three-argument String function, and any
 * failure is rethrown as a TraceException carrying the function's name.
 */
package silver.compiler.translation.java.core;

/**
 * Replaces the last occurrence of r in str with s, so "a.b.Foo" with "." and ".P" becomes "a.b.PFoo".
 */
public final class PsubstituteLast {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_r, final Object c_s, final Object c_str) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// Only the last occurrence of r is replaced; without one the string is returned as it is.
			final String str = common.Util.demand(c_str).toString();
			final String r = common.Util.demand(c_r).toString();
			// lastIndexOf gives where the last match starts: for "a.b.Foo" and "." it is 3, so the
			// result is "a.b" followed by s and then "Foo".
			final int i = str.lastIndexOf(r);
			if (i == -1) {
				// With no match the original argument object is returned, not a new one rebuilt
				// from str, and s is never demanded.
				return (common.StringCatter) common.Util.demand(c_str);
			}
			return new common.StringCatter(str.substring(0, i) + common.Util.demand(c_s).toString() + str.substring(i + r.length()));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:substituteLast", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsubstituteLast.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:core:substituteLast"; }
	}
}
