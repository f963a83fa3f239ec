/*
 * Extracts the half-open range [start, end) of a string. The arguments come in the order start,
 * end, string, both in invoke and in the NodeFactory's children array.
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
import common.exceptions.SilverError;
import common.exceptions.TraceException;

/**
 * The characters of s from start up to (not including) end.
 */
public final class Psubstring {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_start, final Object c_end, final Object c_s) {
		try {
			final String s = Util.demand(c_s).toString();
			// Both indices must demand to Integer values. Any other type fails the cast and, like
			// every failure here, is reported as a TraceException.
			final int start = ((Integer)Util.demand(c_start)).intValue(), end = ((Integer)Util.demand(c_end)).intValue();
			// Only 0 <= start <= end <= length is accepted, so substring(1, 3, "hello") is "el"
			// and start == end gives "". The SilverError thrown otherwise is inside the try, so
			// callers receive it wrapped in a TraceException.
			if (start < 0 || end > s.length() || start > end)
				throw new SilverError("substring(" + start + ", " + end + ", \"" + s + "\") is out of the string's bounds");
			return new StringCatter(s.substring(start, end));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:substring", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Psubstring.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:substring"; }
	}
}
