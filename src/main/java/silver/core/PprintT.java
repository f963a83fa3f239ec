/*
 * Prints a string to standard output in sequence with an IO token, returning the token it was
 * given. Factory exposes it as a function value from a String and a token to a token.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.IOToken;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Prints s on the standard output once the token is there; gives the next token.
 */
public final class PprintT {
	public static IOToken invoke(final OriginContext originCtx, final Object c_s, final Object c_i) {
		try {
			// The token is demanded before printing, so any output owed to the computation that
			// produced it comes first. s is printed through toString, and any failure is wrapped
			// in a TraceException naming this function.
			final IOToken i = (IOToken)Util.demand(c_i);
			System.out.print(Util.demand(c_s).toString());
			System.out.flush();
			return i;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:printT", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {
		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PprintT.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IOToken")), new BaseTypeRep("silver:core:IOToken"));
		}
		@Override
		public final String toString() { return "silver:core:printT"; }
	}
}
