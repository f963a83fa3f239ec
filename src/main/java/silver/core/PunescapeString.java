/*
 * Reads back backslash escapes in one pass over the forced string. Plain characters are copied. A
 * backslash consumes the next character, which becomes a newline, tab or carriage return for n, t
 * or r, and stays itself for anything else. Any error is rethrown as a TraceException.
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
 * s with the escapes of escapeString read back.
 */
public final class PunescapeString {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final String s = Util.demand(c_s).toString();
			// The output is never longer than the input, because every escape pair shrinks to one
			// character, so the input length is enough capacity.
			final StringBuilder sb = new StringBuilder(s.length());
			for (int i = 0; i < s.length(); i++) {
				final char c = s.charAt(i);
				// A backslash that is the last character has nothing to escape and is copied
				// unchanged, so "a\\" stays "a\\".
				if (c != '\\' || i + 1 == s.length()) {
					sb.append(c);
					continue;
				}
				// The pre-increment skips the escaped character. Backslash followed by n becomes
				// one newline, and two backslashes become one backslash.
				final char e = s.charAt(++i);
				switch (e) {
					case 'n': sb.append('\n'); break;
					case 't': sb.append('\t'); break;
					case 'r': sb.append('\r'); break;
					// Any other escaped character stands for itself, so an escaped quote becomes a
					// plain quote.
					default: sb.append(e);
				}
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unescapeString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PunescapeString.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:unescapeString"; }
	}
}
