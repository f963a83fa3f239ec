/*
 * IO functor built from bind and return: map sequences the given IO action into a continuation
 * that returns f applied to the action's value. f is demanded as soon as map is invoked, while the
 * IO argument itself is handed to PbindIO undemanded.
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
 * Functor instance for IO: f applied to the value.
 */
public class Isilver_core_Functor_silver_core_IO implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<NIO> getMember_map() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NodeFactory<?> f = ((NodeFactory<?>)Util.demandIndex(args, 0));
				// The continuation is a one-argument NodeFactory whose own args parameter shadows
				// the outer one; its args[0] is the value the IO produced.
				return new PbindIO(false, args[1], new NodeFactory<NIO>() {
					@Override
					public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// f's result is deferred in a Thunk, so building the return does not run
						// f.
						return new PreturnIO(false, new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {args[0]}, null)));
					}
					@Override
					public final TypeRep getType() {
						// Type of the continuation: from a to IO b.
						final VarTypeRep tv_b = new VarTypeRep();
						final VarTypeRep tv_a = new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b));
					}
					@Override
					public final String toString() { return "lambda at silver:core:map"; }
				});
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:map"; }
		};
	}
}
