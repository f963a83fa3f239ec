/*
 * Semiring for Integer: add and mul combine two demanded Integer arguments with Java int
 * arithmetic; zero is 0 and one is 1.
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
 * Semiring instance for Integer.
 */
public class Isilver_core_Semiring_Integer implements CSemiring {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Integer> getMember_add() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Int addition wraps instead of failing, so add(Integer.MAX_VALUE, 1) gives
				// Integer.MIN_VALUE.
				return Integer.valueOf(((Integer)Util.demandIndex(args, 0)).intValue() + ((Integer)Util.demandIndex(args, 1)).intValue());
			}
			@Override
			public final TypeRep getType() {
				// Both arguments and the result are Integer, described as a two-argument function
				// type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:add"; }
		};
	}

	@Override
	public Integer getMember_zero() {
		// Additive identity: add(x, 0) returns x.
		return Integer.valueOf(0);
	}

	@Override
	public NodeFactory<Integer> getMember_mul() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Int multiplication keeps only the low 32 bits, so mul(65536, 65536) gives 0,
				// because 2^32 wraps to zero.
				return Integer.valueOf(((Integer)Util.demandIndex(args, 0)).intValue() * ((Integer)Util.demandIndex(args, 1)).intValue());
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:mul"; }
		};
	}

	@Override
	public Integer getMember_one() {
		// Multiplicative identity: mul(x, 1) returns x.
		return Integer.valueOf(1);
	}
}
