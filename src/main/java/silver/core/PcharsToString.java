/*
 * Turns a list of integer character codes into a string value, and exposes that as a one-argument
 * function through a factory. The factory passes its first positional child to invoke, which
 * forces the list and appends one char per cell.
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
 * The string of the character codes.
 */
public final class PcharsToString {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_l) {
		try {
			final StringBuilder sb = new StringBuilder();
			// Each head is forced to Integer and narrowed to a 16-bit char, so code 65 appends
			// 'A'; an empty list yields an empty string.
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail())
				sb.append((char)((Integer)c.head()).intValue());
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:charsToString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PcharsToString.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer"))), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:charsToString"; }
	}
}
