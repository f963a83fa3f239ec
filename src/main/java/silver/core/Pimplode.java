/*
 * Joins a list of strings with a separator into one string value. invoke forces the separator
 * once, then walks the list and appends each element's toString, putting the separator before
 * every element except the first. Factory passes children[0] as the separator and children[1] as
 * the list.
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
 * The strings joined, with sep between them.
 */
public final class Pimplode {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_sep, final Object c_l) {
		try {
			final StringBuilder sb = new StringBuilder();
			final String sep = Util.demand(c_sep).toString();
			boolean first = true;
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail()) {
				// The first flag keeps a separator off the front: ["a","b","c"] with "," gives
				// "a,b,c". A single element gets no separator, and an empty list gives the empty
				// string.
				if (!first)
					sb.append(sep);
				sb.append(c.head().toString());
				first = false;
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:implode", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pimplode.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// The type takes a String and a list of String, in that order, and returns a String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:implode"; }
	}
}
