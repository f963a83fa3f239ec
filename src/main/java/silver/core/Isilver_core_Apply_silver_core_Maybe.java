/*
 * Implements ap for Maybe by checking the function argument first, then the value argument, and
 * returning the shared Pnothing singleton as soon as either is not a just. Only when both are
 * justs does it build a new just whose content is the function applied lazily to the value.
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
 * Apply instance for Maybe: just when both are.
 */
public class Isilver_core_Apply_silver_core_Maybe implements CApply {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_silver_core_Maybe();
	}

	@Override
	public NodeFactory<NMaybe> getMember_ap() {
		return new NodeFactory<NMaybe>() {
			@Override
			public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NMaybe mf = (NMaybe)Util.demandIndex(args, 0);
				// A nothing function argument short-circuits before args[1] is demanded.
				if (!(mf instanceof Pjust))
					return Pnothing.singleton;
				final NMaybe mx = (NMaybe)Util.demandIndex(args, 1);
				if (!(mx instanceof Pjust))
					return Pnothing.singleton;
				// The thunk defers the call. getChild__G_0 gives the function, and mx's child 0 is
				// passed still lazy; for example, ap(just(f), just(3)) gives just of a thunk
				// computing f(3).
				return new Pjust(false, new Thunk<Object>(() -> ((NodeFactory<?>)((Pjust)mf).getChild__G_0()).invoke(originCtx, new Object[] {mx.getChildLazy(0)}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Signature: Maybe (a -> b) -> Maybe a -> Maybe b.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:ap"; }
		};
	}
}
