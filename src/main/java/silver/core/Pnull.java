/*
 * Reports whether a list is empty, and Factory exposes the same check through NodeFactory with the
 * type list of a to Boolean, as one shared instance.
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
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Whether the list is empty.
 */
public final class Pnull {
	public static Boolean invoke(final OriginContext originCtx, final Object c_l) {
		try {
			// Only the outermost cell is demanded, so the tail and elements stay unevaluated; any
			// failure is rethrown with the function name attached.
			return Boolean.valueOf(((ConsCell)Util.demand(c_l)).isNull());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:null", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pnull.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The type variable is made fresh on each call, so each returned type has its own a.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() { return "silver:core:null"; }
	}
}
