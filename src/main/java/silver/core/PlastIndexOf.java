/*
 * Finds the last position of one string inside another using String.lastIndexOf, after forcing
 * both arguments and converting each with toString. The factory takes needle and then haystack as
 * its first two children.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Where needle last occurs in haystack, or -1.
 */
public final class PlastIndexOf {
	public static Integer invoke(final OriginContext originCtx, final Object c_needle, final Object c_haystack) {
		try {
			// For needle "ab" in haystack "abcab" the search returns 3, the start of the later
			// match. With no match the result is -1.
			return Integer.valueOf(Util.demand(c_haystack).toString().lastIndexOf(Util.demand(c_needle).toString()));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lastIndexOf", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {
		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PlastIndexOf.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
		}
		@Override
		public final String toString() { return "silver:core:lastIndexOf"; }
	}
}
