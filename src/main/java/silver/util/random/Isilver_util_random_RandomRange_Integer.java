/*
 * Provides the Integer instance of the RandomRange class. randomRange turns two bounds into a
 * random generator, and randomRangeT returns the token-level function that this generator is built
 * on.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;

import silver.core.NPair;
import silver.core.NRandomGen;

/**
 * Integers in a range: uniform between the two bounds, both included.
 */
public class Isilver_util_random_RandomRange_Integer implements CRandomRange {
	static final DecoratedNode context = TopNode.singleton;

	// Members;
	// randomRange
	@Override
	public NodeFactory<NRandomGen> getMember_randomRange() {
		// Each call builds a new two-argument function object. The bounds in args[0] and args[1]
		// are passed on exactly as they were received, and the named arguments are ignored.
		return new NodeFactory<NRandomGen>() {
			@Override
			public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The generator draws with randomRangeTInteger from the token it is run with.
				return new PtokenRandomGen(false, PrandomRangeTInteger.factory.invokePartial(new int[] {0, 1}, new Object[] {args[0], args[1]}));
			}

			@Override
			public final TypeRep getType() {
				// The type reported for reflection is a function of two Integers that returns
				// RandomGen<Integer>.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer")));
			}

			@Override
			public final String toString() {
				return "lambda at silver:util:random:Random.sv:40:16";
			}
		};
	}

	// randomRangeT
	@Override
	public NodeFactory<NPair> getMember_randomRangeT() {
		// randomRange partially applies this same shared factory, so both members draw numbers the
		// same way.
		return PrandomRangeTInteger.factory;
	}
}
