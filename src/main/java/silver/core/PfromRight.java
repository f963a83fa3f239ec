/*
 * Takes the right value out of an Either or returns a fallback. The Either is demanded so its
 * constructor can be tested, and the fallback is demanded only when the value is not a right. The
 * Factory passes the children in order and reports the type Either<a b>, b -> b.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The value of a right, or the fallback for a left.
 */
public final class PfromRight {
	public static Object invoke(final OriginContext originCtx, final Object c_e, final Object c_fallback) {
		try {
			final NEither e = (NEither)Util.demand(c_e);
			// A right returns its stored child as is, and the fallback is never evaluated. Every
			// other constructor demands and returns the fallback, so an erroring fallback fails
			// only in that case.
			return e instanceof Pright ? ((Pright)e).getChild_value() : Util.demand(c_fallback);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromRight", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PfromRight.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b)), tv_b), tv_b);
		}
		@Override
		public final String toString() { return "silver:core:fromRight"; }
	}
}
