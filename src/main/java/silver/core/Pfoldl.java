/*
 * Folds a list from the left in a strict loop: f is demanded once, then applied to the running
 * value and each head in turn. Only the final value is demanded. The Factory maps the three
 * children in order to invoke and reports the type (b, a) -> b, b, [a] -> b, built from two fresh
 * type variables.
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
 * z combined by f with each element, from the first.
 */
public final class Pfoldl {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_z, final Object c_l) {
		try {
			final NodeFactory<?> f = ((NodeFactory<?>)Util.demand(c_f));
			// The start value goes to f undemanded; for an empty list it is first demanded at the
			// return. For [1, 2] the result is f(f(z, 1), 2).
			Object acc = c_z;
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail())
				acc = f.invoke(originCtx, new Object[] {acc, c.head()}, null);
			return Util.demand(acc);
		} catch (final Throwable t) {
			// Any failure is wrapped with the function's name, including a cast failure when f or
			// the list is not of the expected runtime type.
			throw new TraceException("Error while evaluating function silver:core:foldl", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pfoldl.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_b), tv_a), tv_b)), tv_b), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}
		@Override
		public final String toString() { return "silver:core:foldl"; }
	}
}
