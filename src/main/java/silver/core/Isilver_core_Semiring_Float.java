/*
 * Semiring for Float: add and mul combine two demanded Float arguments with plain float
 * arithmetic; zero is 0.0f and one is 1.0f. Each call to getMember_add or getMember_mul builds a
 * new function object.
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
 * Semiring instance for Float.
 */
public class Isilver_core_Semiring_Float implements CSemiring {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Float> getMember_add() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float addition rounds to the nearest float, so 0.1f + 0.2f gives about 0.3f.
				// Going past Float.MAX_VALUE gives Infinity, not an error.
				return Float.valueOf(((Float)Util.demandIndex(args, 0)).floatValue() + ((Float)Util.demandIndex(args, 1)).floatValue());
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}
			@Override
			public final String toString() { return "silver:core:add"; }
		};
	}

	@Override
	public Float getMember_zero() {
		// Additive identity: add(x, 0.0f) returns x for every x except -0.0f, which becomes 0.0f.
		return Float.valueOf(0.0f);
	}

	@Override
	public NodeFactory<Float> getMember_mul() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float product: mul(0.0f, Infinity) is NaN, and a product too large for a float
				// gives Infinity.
				return Float.valueOf(((Float)Util.demandIndex(args, 0)).floatValue() * ((Float)Util.demandIndex(args, 1)).floatValue());
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}
			@Override
			public final String toString() { return "silver:core:mul"; }
		};
	}

	@Override
	public Float getMember_one() {
		// Multiplicative identity: mul(x, 1.0f) returns x.
		return Float.valueOf(1.0f);
	}
}
