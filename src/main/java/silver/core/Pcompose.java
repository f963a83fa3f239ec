/*
 * Builds function composition: invoke returns a new function object that, when called, applies g
 * to the call's arguments and hands the result to f as f's only argument. The returned function
 * works out its type from the types of f and g each time it is asked.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The function that applies g, then f.
 */
public final class Pcompose {
	public static NodeFactory<Object> invoke(final OriginContext originCtx, final Object c_f, final Object c_g) {
		try {
			return new NodeFactory<Object>() {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// g's call is wrapped in a thunk, so g runs only if f demands its argument;
					// named arguments are dropped for both calls.
					return ((NodeFactory<?>)Util.demand(c_f)).invoke(originCtx, new Object[] {new Thunk<Object>(() -> ((NodeFactory<?>)Util.demand(c_g)).invoke(originCtx, args, null))}, null);
				}
				@Override
				public final TypeRep getType() {
					final TypeRep g = ((NodeFactory<?>)Util.demand(c_g)).getType();
					final TypeRep f = ((NodeFactory<?>)Util.demand(c_f)).getType();
					// Takes g's type without its result, which is function-of-a, and applies it to
					// f's result type c, giving a to c; both types must be AppTypeRep or the cast
					// fails.
					return new AppTypeRep(((AppTypeRep)g).constructorType, ((AppTypeRep)f).argumentType);
				}
				@Override
				public final String toString() { return "composition of " + c_f + " and " + c_g; }
			};
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:compose", t);
		}
	}

	public static final NodeFactory<NodeFactory<Object>> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory<Object>> {
		@Override
		public final NodeFactory<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pcompose.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_c = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// Fresh type variables on each call, giving (b -> c) -> (a -> b) -> (a -> c).
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_b), tv_c)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_c));
		}
		@Override
		public final String toString() { return "silver:core:compose"; }
	}
}
