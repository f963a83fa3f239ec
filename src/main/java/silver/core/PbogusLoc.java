/*
 * Builds a placeholder Location for things that do not come from any file: the text "??" and -1 in
 * each of the six integer fields. Each call creates a new Ploc. Any Throwable during construction
 * is rethrown as a TraceException naming the function, and the Factory exposes the function as a
 * zero-argument value of type Location.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * The location of things that are not from any file.
 */
public final class PbogusLoc {
	public static NLocation invoke(final OriginContext originCtx) {
		try {
			return new Ploc(new StringCatter("??"), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:bogusLoc", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PbogusLoc.invoke(originCtx);
		}
		@Override
		public final TypeRep getType() {
			// A zero-arity function type whose result is Location.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:core:Location"));
		}
		@Override
		public final String toString() { return "silver:core:bogusLoc"; }
	}
}
