/*
 * Supplies pure for IO, with the IO Apply instance as its superclass.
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
 * Applicative instance for IO.
 */
public class Isilver_core_Applicative_silver_core_IO implements CApplicative {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_IO();
	}

	@Override
	public NodeFactory<NIO> getMember_pure() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// pure(x) only builds a returnIO node holding x, unforced; no other work is done
				// at this point.
				return new PreturnIO(false, args[0]);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// The type is a -> IO<a>, with a fresh type variable made on each getType call.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a));
			}
			@Override
			public final String toString() { return "silver:core:pure"; }
		};
	}
}
