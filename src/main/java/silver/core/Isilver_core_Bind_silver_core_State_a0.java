/*
 * Implements bind for State by storing the computation and its continuation in a PbindState node
 * without demanding either.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Bind instance for State.
 */
public class Isilver_core_Bind_silver_core_State_a0 implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApply getSuper_silver_core_Apply() {
		// Each call creates a new State Apply instance.
		return new Isilver_core_Apply_silver_core_State_a0();
	}

	@Override
	public NodeFactory<NState> getMember_bind() {
		return new NodeFactory<NState>() {
			@Override
			public final NState invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] is the state computation and args[1] the continuation, both passed
				// unforced; PbindState decides when they are evaluated.
				return new PbindState(false, args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_s = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Signature: State s a -> (a -> State s b) -> State s b, with one state type s
				// throughout.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:bind"; }
		};
	}
}
