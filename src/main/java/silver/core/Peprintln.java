/*
 * Builds an eprint action that writes s followed by a new line. s is not forced here. The thunk
 * joins s with the new line only when the eprint node demands its child, so an error from forcing
 * s surfaces at that point, outside this method's try.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Prints s and a new line on the standard error.
 */
public final class Peprintln {
	public static NIO invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// Nothing is printed yet; printing happens only when the returned action's stateOut or
			// stateVal is demanded.
			return new Peprint(false, new Thunk<Object>(() -> new StringCatter((StringCatter)Util.demand(c_s), new StringCatter("\n"))));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:eprintln", t);
		}
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Peprintln.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
		}
		@Override
		public final String toString() { return "silver:core:eprintln"; }
	}
}
