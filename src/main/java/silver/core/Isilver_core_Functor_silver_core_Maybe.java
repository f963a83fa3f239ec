/*
 * Maybe functor: map demands the Maybe argument. A just stays a just around f applied to its
 * contents, and anything else becomes the shared nothing value.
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
 * Functor instance for Maybe.
 */
public class Isilver_core_Functor_silver_core_Maybe implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<NMaybe> getMember_map() {
		return new NodeFactory<NMaybe>() {
			@Override
			public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NMaybe mx = (NMaybe)Util.demandIndex(args, 1);
				// The function and the child are taken only when the new just's Thunk is demanded,
				// so mapping over just(x) evaluates neither x nor f at this point.
				if (mx instanceof Pjust)
					return new Pjust(false, new Thunk<Object>(() -> ((NodeFactory<?>)Util.demandIndex(args, 0)).invoke(originCtx, new Object[] {mx.getChildLazy(0)}, null)));
				// Returning the shared singleton gives one nothing value for every input that is
				// not a just, rather than reusing mx as the Either map does.
				return Pnothing.singleton;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:map"; }
		};
	}
}
