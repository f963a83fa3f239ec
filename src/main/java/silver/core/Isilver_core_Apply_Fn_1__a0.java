/*
 * Supplies ap for one-argument functions, with the function Functor instance as its superclass.
 * ap(f, g) forces both functions and returns a new one-argument function. Called with x, that
 * function calls f on x to get a function, then calls it on g applied to the same x, giving
 * f(x)(g(x)).
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Apply instance for functions of one argument: both applied to the same argument.
 */
public class Isilver_core_Apply_Fn_1__a0 implements CApply {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_Fn_1__a0();
	}

	@Override
	public NodeFactory<NodeFactory<Object>> getMember_ap() {
		return new NodeFactory<NodeFactory<Object>>() {
			@Override
			public final NodeFactory<Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both functions are forced when ap is called, not when its result is called, so a
				// failing f or g fails here.
				final NodeFactory<?> f = ((NodeFactory<?>)Util.demandIndex(args, 0)), g = ((NodeFactory<?>)Util.demandIndex(args, 1));
				return new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// f(x) is demanded at once because its result is invoked, but g(x) is
						// wrapped in a thunk, so g runs only if f's function demands its argument.
						// With f = x -> y -> x + y and g = x -> x * 2, applying the result to 3
						// gives 3 + 6 = 9.
						return ((NodeFactory<?>)Util.demand(f.invoke(originCtx, new Object[] {args[0]}, null))).invoke(originCtx, new Object[] {new Thunk<Object>(() -> g.invoke(originCtx, new Object[] {args[0]}, null))}, null);
					}
					@Override
					public final TypeRep getType() {
						final VarTypeRep tv_c = new VarTypeRep();
						final VarTypeRep tv_a = new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_c);
					}
					@Override
					public final String toString() { return "lambda at silver:core:ap"; }
				};
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_c = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				// The type is (a -> b -> c) -> (a -> b) -> (a -> c).
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_b), tv_c))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_c));
			}
			@Override
			public final String toString() { return "silver:core:ap"; }
		};
	}
}
