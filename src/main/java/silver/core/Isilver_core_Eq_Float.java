/*
 * Tests two Float arguments for equality with Float.equals and describes the test as a
 * two-argument function to Boolean.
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
 * Eq instance for Float.
 */
public class Isilver_core_Eq_Float implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float.equals compares through floatToIntBits, so unlike ==, NaN equals NaN while
				// 0.0 and -0.0 are unequal; 1.5 against 1.5 gives true.
				return ((Float)Util.demandIndex(args, 0)).equals(Util.demandIndex(args, 1));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}
}
