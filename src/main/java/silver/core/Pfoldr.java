/*
 * Folds a list from the right, lazily. invoke demands f and the list, then foldr handles one cell
 * per call. It wraps the head and the fold of the rest in thunks, so f decides how far into the
 * list the fold goes. The Factory maps the children in order and reports the type (a, b) -> b, b,
 * [a] -> b.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * f applied to each element and the fold of the rest (given lazily), ending with z.
 */
public final class Pfoldr {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_z, final Object c_l) {
		try {
			return foldr(originCtx, ((NodeFactory<?>)Util.demand(c_f)), c_z, ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldr", t);
		}
	}

	/**
	 * The fold of the rest of the list is handed to f undemanded.
	 */
	static Object foldr(final OriginContext originCtx, final NodeFactory<?> f, final Object z, final ConsCell l) {
		// Only the empty list demands z. For [1, 2] the result is f(thunk of 1, thunk of f(thunk
		// of 2, thunk of z)).
		if (l.isNull())
			return Util.demand(z);
		// The recursive call runs only if f demands the second thunk. A function that ignores the
		// rest therefore stops the walk at the current cell.
		return f.invoke(originCtx, new Object[] {new Thunk<Object>(l::head), new Thunk<Object>(() -> foldr(originCtx, f, z, l.tail()))}, null);
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pfoldr.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_b)), tv_b), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}
		@Override
		public final String toString() { return "silver:core:foldr"; }
	}
}
