/*
 * Splits a string on a separator into a list of strings, scanning left to right and cutting at
 * each match; both arguments are first demanded and turned into Java strings.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * The parts of s between the occurrences of sep (its characters if sep is empty); none for an empty s.
 */
public final class Pexplode {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_sep, final Object c_s) {
		try {
			final String sep = Util.demand(c_sep).toString(), s = Util.demand(c_s).toString();
			final java.util.ArrayList<StringCatter> parts = new java.util.ArrayList<>();
			// An empty s gives the empty list rather than a list holding one empty string,
			// whatever sep is.
			if (s.isEmpty())
				return ConsCell.nil;
			// An empty sep gives one part per char, so "abc" becomes a, b and c.
			if (sep.isEmpty()) {
				for (int i = 0; i < s.length(); i++)
					parts.add(new StringCatter(s.substring(i, i + 1)));
			} else {
				int from = 0, at;
				// Each match ends a part and the search resumes just past the separator. For sep
				// "," and s "a,,b" the parts are a, the empty string and b, and s "," gives two
				// empty strings.
				while ((at = s.indexOf(sep, from)) >= 0) {
					parts.add(new StringCatter(s.substring(from, at)));
					from = at + sep.length();
				}
				parts.add(new StringCatter(s.substring(from)));
			}
			return ConsCell.fromList(parts);
		} catch (final Throwable t) {
			// Any failure, including a cast or demand error, is rethrown with the function's name
			// attached.
			throw new TraceException("Error while evaluating function silver:core:explode", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pexplode.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		@Override
		public final String toString() { return "silver:core:explode"; }
	}
}
