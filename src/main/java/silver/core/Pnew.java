/*
 * Turns a possibly decorated tree back into an undecorated one. invoke forces its lazy argument;
 * if the value is a DecoratedNode it returns that node's undecorate() result, and otherwise it
 * returns the value unchanged. Factory exposes the same function to callers that pass arguments as
 * an array.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * A new undecorated tree like the one that was decorated.
 */
public final class Pnew {
	public static Object invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// The argument may still be unevaluated, so it goes through Util.demand before the
			// instanceof test.
			final Object x = Util.demand(c_x);
			return x instanceof DecoratedNode ? ((DecoratedNode)x).undecorate() : x;
		} catch (final Throwable t) {
			// Any failure is wrapped with the function's name, including one raised while forcing
			// the argument.
			throw new TraceException("Error while evaluating function silver:core:new", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pnew.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Builds the type (Decorated a) -> a. The same fresh variable is used on both sides,
			// so the result type unifies with whatever the argument's inner type is.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(tv_a)), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:new"; }
	}
}
