/*
 * Replaces every occurrence of a needle string in a haystack with a replacement string. Both
 * invoke and the NodeFactory take their arguments in the order needle, replacement, haystack, and
 * the factory reports the type String -> String -> String -> String.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * haystack with every occurrence of needle replaced.
 */
public final class Psubstitute {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_needle, final Object c_replacement, final Object c_haystack) {
		try {
			// String.replace scans left to right and never rescans text it has already replaced.
			// So needle "aa" with replacement "b" in "aaa" gives "ba", and an empty needle puts
			// the replacement before every char and once more at the end.
			return new StringCatter(Util.demand(c_haystack).toString().replace(Util.demand(c_needle).toString(), Util.demand(c_replacement).toString()));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:substitute", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Psubstitute.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:substitute"; }
	}
}
