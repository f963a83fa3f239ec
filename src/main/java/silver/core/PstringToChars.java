/*
 * Converts a string into a cons list of the Integer values of its UTF-16 chars, kept in string
 * order. The NodeFactory passes children[0] straight to invoke and reports the type String ->
 * [Integer].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * The character codes of s.
 */
public final class PstringToChars {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final String s = Util.demand(c_s).toString();
			// The loop runs from the last char to the first and prepends each one, so the list
			// comes out in string order. For "ab" it first builds [98] and then [97, 98]. An empty
			// string skips the loop and yields nil.
			ConsCell result = ConsCell.nil;
			for (int i = s.length() - 1; i >= 0; i--)
				result = new ConsCell(Integer.valueOf(s.charAt(i)), result);
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:stringToChars", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PstringToChars.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
		}
		@Override
		public final String toString() { return "silver:core:stringToChars"; }
	}
}
