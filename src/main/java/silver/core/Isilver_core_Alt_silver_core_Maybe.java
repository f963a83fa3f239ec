/*
 * Supplies the Alt instance for Maybe, with the Maybe Functor instance as its superclass. Its alt
 * factory passes both arguments unforced to PorElse, which decides which one is chosen.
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
 * Alt instance for Maybe: the first just.
 */
public class Isilver_core_Alt_silver_core_Maybe implements CAlt {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_silver_core_Maybe();
	}

	@Override
	public NodeFactory<NMaybe> getMember_alt() {
		return new NodeFactory<NMaybe>() {
			@Override
			public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return PorElse.invoke(originCtx, args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// The type is Maybe<a> -> Maybe<a> -> Maybe<a>, built as nested applications of a
				// two-argument function type; one fresh type variable is shared by all three
				// positions.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a));
			}
			@Override
			public final String toString() { return "silver:core:alt"; }
		};
	}
}
