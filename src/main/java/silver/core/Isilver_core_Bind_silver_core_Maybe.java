/*
 * Implements bind for Maybe. The input is demanded first, and the shared Pnothing singleton is
 * returned if it is not a just. Otherwise the function args[1] is called on the just's lazy
 * content, and its result is forced and returned.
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
import common.Util;
import common.VarTypeRep;

/**
 * Bind instance for Maybe: nothing stays nothing.
 */
public class Isilver_core_Bind_silver_core_Maybe implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApply getSuper_silver_core_Apply() {
		// Each call creates a new Maybe Apply instance.
		return new Isilver_core_Apply_silver_core_Maybe();
	}

	@Override
	public NodeFactory<NMaybe> getMember_bind() {
		return new NodeFactory<NMaybe>() {
			@Override
			public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NMaybe mx = (NMaybe)Util.demandIndex(args, 0);
				// The function argument is never demanded when the input is nothing.
				if (!(mx instanceof Pjust))
					return Pnothing.singleton;
				// For example, bind(just(4), f) calls f with a lazy 4 and returns f's forced Maybe
				// result.
				return (NMaybe)Util.demand(((NodeFactory<?>)Util.demandIndex(args, 1)).invoke(originCtx, new Object[] {mx.getChildLazy(0)}, null));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Signature: Maybe a -> (a -> Maybe b) -> Maybe b.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:bind"; }
		};
	}
}
