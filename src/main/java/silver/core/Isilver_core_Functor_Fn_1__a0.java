/*
 * Function functor: mapping f over a one-argument function g yields their composition, built by
 * Pcompose. Only map is provided, typed so that (b -> c) and (a -> b) give a -> c.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Functor instance for functions of one argument: composition.
 */
public class Isilver_core_Functor_Fn_1__a0 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<NodeFactory<Object>> getMember_map() {
		return new NodeFactory<NodeFactory<Object>>() {
			@Override
			public final NodeFactory<Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments go to Pcompose as received, without being demanded here, with the
				// mapped function first and the inner function second.
				return Pcompose.invoke(originCtx, args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				// New type variables are made on each call, so two results of getType never share
				// a variable.
				final VarTypeRep tv_c = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_b), tv_c)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_c));
			}
			@Override
			public final String toString() { return "silver:core:map"; }
		};
	}
}
