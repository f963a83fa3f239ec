/*
 * Orders Float values for the Ord class, with the Float Eq instance as its superclass. compare
 * forces both arguments and returns Float.compare of them.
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

/**
 * Ord instance for Float.
 */
public class Isilver_core_Ord_Float implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_Float();
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float.compare gives -1, 0 or 1. Unlike the < operator, it puts NaN above every
				// other value and -0.0f below 0.0f, so compare(-0.0f, 0.0f) is -1. demandIndex
				// forces both arguments before the casts.
				return Float.compare((Float)Util.demandIndex(args, 0), (Float)Util.demandIndex(args, 1));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:compare"; }
		};
	}
}
