/*
 * Integer instance of the Euclidean ring operations, each handed out as a fresh NodeFactory whose
 * invoke unboxes its Integer arguments, applies Java int arithmetic and boxes the result. The
 * super instance is a new Integer ring object on every call. div and mod use the same truncating
 * rules, so together they satisfy a == div(a, b) * b + mod(a, b) whenever b is not zero.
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
 * EuclideanRing instance for Integer: division rounds toward zero, as in Java.
 */
public class Isilver_core_EuclideanRing_Integer implements CEuclideanRing {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CRing getSuper_silver_core_Ring() {
		return new Isilver_core_Ring_Integer();
	}

	@Override
	public NodeFactory<Integer> getMember_degree() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Degree is the absolute value, so -5 and 5 both give 5, and 0 gives 0.
				return Integer.valueOf(Math.abs(((Integer)Util.demandIndex(args, 0)).intValue()));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:degree"; }
		};
	}

	@Override
	public NodeFactory<Integer> getMember_div() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Java int division truncates: 7 / 2 is 3 and -7 / 2 is -3. A zero divisor throws
				// ArithmeticException.
				return Integer.valueOf(((Integer)Util.demandIndex(args, 0)).intValue() / ((Integer)Util.demandIndex(args, 1)).intValue());
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:div"; }
		};
	}

	@Override
	public NodeFactory<Integer> getMember_mod() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The remainder takes the dividend's sign, matching div: -7 % 2 is -1, since -3 *
				// 2 + -1 is -7, while 7 % -2 is 1. A zero divisor throws ArithmeticException.
				return Integer.valueOf(((Integer)Util.demandIndex(args, 0)).intValue() % ((Integer)Util.demandIndex(args, 1)).intValue());
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:mod"; }
		};
	}
}
