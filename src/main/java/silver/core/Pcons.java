/*
 * Prepends an element to a list by building one cons cell, and exposes that as a two-argument
 * function through a factory whose children are head then tail.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The list with h in front.
 */
public final class Pcons {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_h, final Object c_t) {
		try {
			// Neither argument is forced here, so a lazy head or tail stays unevaluated inside the
			// new cell.
			return new ConsCell(c_h, c_t);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:cons", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pcons.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// One type variable ties the element to the list: a -> [a] -> [a].
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:cons"; }
	}
}
