/*
 * Implements bind for IO by packing the action and its continuation into a PbindIO node without
 * demanding either.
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
 * Bind instance for IO.
 */
public class Isilver_core_Bind_silver_core_IO implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApply getSuper_silver_core_Apply() {
		// Each call creates a new IO Apply instance.
		return new Isilver_core_Apply_silver_core_IO();
	}

	@Override
	public NodeFactory<NIO> getMember_bind() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments are stored as given; forcing and sequencing happen in whatever
				// interprets PbindIO.
				return new PbindIO(false, args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Signature: IO a -> (a -> IO b) -> IO b.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:bind"; }
		};
	}
}
