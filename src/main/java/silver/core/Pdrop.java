/*
 * Returns a list with its first n elements removed by stepping n cells along the demanded list;
 * the result is the remaining tail itself, not a copy. Any failure is rethrown as a TraceException
 * naming silver:core:drop.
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
 * All but the first n elements.
 */
public final class Pdrop {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_l) {
		try {
			ConsCell c = ((ConsCell)Util.demand(c_l));
			// Stops when n reaches zero or the list ends: n=2 on [a,b,c] gives [c], n=5 on the
			// same list gives the empty end cell, and zero or negative n returns the list
			// unchanged.
			for (int n = ((Integer)Util.demand(c_n)).intValue(); n > 0 && !c.isNull(); n--)
				c = c.tail();
			return c;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:drop", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pdrop.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Type Integer -> [a] -> [a], with one variable a shared.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:drop"; }
	}
}
