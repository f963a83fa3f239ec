/*
 * Implements ap for Either, combining an Either that holds a function with an Either that holds a
 * value. The first argument is checked before the second is demanded. Only when both are rights
 * does the result hold the function applied to the value. getType describes Either<e (a -> b)> ->
 * Either<e a> -> Either<e b> with fresh type variables on each call.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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
 * Apply instance for Either<a _>: the first left, if any.
 */
public class Isilver_core_Apply_silver_core_Either_a0 implements CApply {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		// Each call creates a new Functor instance, which holds no state of its own.
		return new Isilver_core_Functor_silver_core_Either_a0();
	}

	@Override
	public NodeFactory<NEither> getMember_ap() {
		return new NodeFactory<NEither>() {
			@Override
			public final NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NEither ef = (NEither)Util.demandIndex(args, 0);
				// A non-right function argument is returned unchanged, and args[1] is never
				// demanded in that case.
				if (!(ef instanceof Pright))
					return ef;
				final NEither ex = (NEither)Util.demandIndex(args, 1);
				// The value's left is returned only after the function argument proved to be a
				// right; for example, ap(right(f), left(2)) gives left(2).
				if (!(ex instanceof Pright))
					return ex;
				// The function is not called here. The thunk applies it to the still-lazy child 0
				// of ex only when the new right's value is demanded.
				return new Pright(false, new Thunk<Object>(() -> ((NodeFactory<?>)((Pright)ef).getChild_value()).invoke(originCtx, new Object[] {ex.getChildLazy(0)}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_e = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// FunctionTypeRep(2, ...) applied to two argument types and then a result type
				// encodes the curried two-argument function type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:ap"; }
		};
	}
}
