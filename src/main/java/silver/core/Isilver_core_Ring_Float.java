/*
 * Ring for Float: sub subtracts the second demanded argument from the first, and the Float
 * semiring is the superclass.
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
 * Ring instance for Float.
 */
public class Isilver_core_Ring_Float implements CRing {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CSemiring getSuper_silver_core_Semiring() {
		return new Isilver_core_Semiring_Float();
	}

	@Override
	public NodeFactory<Float> getMember_sub() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Plain float subtraction, so IEEE rules hold. Float.MAX_VALUE -
				// (-Float.MAX_VALUE) gives Infinity, and a NaN argument gives NaN. Order matters:
				// sub(5, 2) is 3.
				return Float.valueOf(((Float)Util.demandIndex(args, 0)).floatValue() - ((Float)Util.demandIndex(args, 1)).floatValue());
			}
			@Override
			public final TypeRep getType() {
				// The type is Float -> Float -> Float: a two-argument function type applied to
				// both argument types, then to the result type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}
			@Override
			public final String toString() { return "silver:core:sub"; }
		};
	}
}
