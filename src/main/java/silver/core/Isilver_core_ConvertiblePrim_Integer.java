/*
 * Converts an Integer argument to String, Integer, Float or Boolean. Each getter returns a new
 * NodeFactory whose invoke demands argument 0, casts it to Integer and converts it. Its getType
 * reports a one-argument function from Integer to the target type, and its toString names the
 * member.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

/**
 * ConvertiblePrim instance for Integer.
 */
public class Isilver_core_ConvertiblePrim_Integer implements CConvertiblePrim {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<StringCatter> getMember_toString() {
		return new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Integer x = (Integer)Util.demandIndex(args, 0);
				// Plain decimal text with a leading minus for negatives: -42 gives "-42".
				return new StringCatter(x.toString());
			}
			@Override
			public final TypeRep getType() {
				// Applies the arity-1 function constructor to Integer, then to String.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
			}
			@Override
			public final String toString() { return "silver:core:toString"; }
		};
	}

	@Override
	public NodeFactory<Integer> getMember_toInteger() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Integer x = (Integer)Util.demandIndex(args, 0);
				// Identity: the demanded Integer is returned unchanged.
				return x;
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:toInteger"; }
		};
	}

	@Override
	public NodeFactory<Float> getMember_toFloat() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Integer x = (Integer)Util.demandIndex(args, 0);
				// Widening to float keeps only 24 significant bits, so the result is exact for
				// magnitudes up to 16777216 and rounded beyond that: 16777217 gives 16777216.0.
				return Float.valueOf(x.floatValue());
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Float"));
			}
			@Override
			public final String toString() { return "silver:core:toFloat"; }
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_toBoolean() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Integer x = (Integer)Util.demandIndex(args, 0);
				// Zero gives false; every other value, negatives included, gives true, so -1 gives
				// true.
				return Boolean.valueOf(x.intValue() != 0);
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:toBoolean"; }
		};
	}
}
