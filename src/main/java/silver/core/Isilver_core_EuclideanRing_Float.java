/*
 * Supplies degree, div and mod for Float, each as a fresh NodeFactory that also reports its Float
 * function type. Each getSuper call builds a new Ring instance for Float.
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
 * EuclideanRing instance for Float: every non-zero value divides, so the degree is 1; mod is modFloat.
 */
public class Isilver_core_EuclideanRing_Float implements CEuclideanRing {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CRing getSuper_silver_core_Ring() {
		return new Isilver_core_Ring_Float();
	}

	@Override
	public NodeFactory<Integer> getMember_degree() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The argument is never demanded: every value, zero included, has degree 1.
				return Integer.valueOf(1);
			}
			@Override
			public final TypeRep getType() {
				// One Float in, an Integer out.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:degree"; }
		};
	}

	@Override
	public NodeFactory<Float> getMember_div() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Plain float division with both arguments demanded: 7.0 / 2.0 gives 3.5, a
				// non-zero value over 0.0 gives an infinity, and 0.0 / 0.0 gives NaN, with no
				// exception.
				return Float.valueOf(((Float)Util.demandIndex(args, 0)).floatValue() / ((Float)Util.demandIndex(args, 1)).floatValue());
			}
			@Override
			public final TypeRep getType() {
				// Two Floats in and a Float out: the arity-2 constructor is applied to each
				// argument type, then to the result type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}
			@Override
			public final String toString() { return "silver:core:div"; }
		};
	}

	@Override
	public NodeFactory<Float> getMember_mod() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] and args[1] are passed as they are, without being demanded here.
				return PmodFloat.invoke(originCtx, args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
			}
			@Override
			public final String toString() { return "silver:core:mod"; }
		};
	}
}
