/*
 * Implements ap for State by building two nested PbindState nodes. The outer binds the function
 * computation args[0], the inner binds the value computation args[1], and the innermost step
 * returns the function applied to the value through PreturnState. Because the value bind sits
 * inside the function bind's continuation, the function computation comes first in the chain. Each
 * getType call uses a fresh state type variable s shared by the inputs and the result of that
 * signature.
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
 * Apply instance for State: the function first, then the value.
 */
public class Isilver_core_Apply_silver_core_State_a0 implements CApply {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_silver_core_State_a0();
	}

	@Override
	public NodeFactory<NState> getMember_ap() {
		return new NodeFactory<NState>() {
			@Override
			public final NState invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The value computation is captured undemanded; only the inner bind reaches it.
				final Object mx = args[1];
				// The outer continuation receives the function computation's result as its
				// args[0].
				return new PbindState(false, args[0], new NodeFactory<NState>() {
					@Override
					public final NState invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// f is forced here because the innermost lambda calls it directly, and it
						// must be a NodeFactory.
						final NodeFactory<?> f = ((NodeFactory<?>)Util.demandIndex(args, 0));
						return new PbindState(false, mx, new NodeFactory<NState>() {
							@Override
							public final NState invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// args[0] is the inner lambda's argument, the value computation's
								// result. The application of f is deferred in a thunk inside
								// PreturnState.
								return new PreturnState(false, new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {args[0]}, null)));
							}
							@Override
							public final TypeRep getType() {
								final VarTypeRep tv_s = new VarTypeRep();
								final VarTypeRep tv_b = new VarTypeRep();
								final VarTypeRep tv_a = new VarTypeRep();
								// Innermost continuation type: a -> State s b.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b));
							}
							@Override
							public final String toString() { return "lambda at silver:core:ap"; }
						});
					}
					@Override
					public final TypeRep getType() {
						final VarTypeRep tv_s = new VarTypeRep();
						final VarTypeRep tv_b = new VarTypeRep();
						final VarTypeRep tv_a = new VarTypeRep();
						// Outer continuation type: (a -> b) -> State s b.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b));
					}
					@Override
					public final String toString() { return "lambda at silver:core:ap"; }
				});
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_s = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Full signature: State s (a -> b) -> State s a -> State s b, with the same s
				// throughout.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:ap"; }
		};
	}
}
