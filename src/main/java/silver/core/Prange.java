/*
 * Builds the list of Integers from lower up to but not including upper, all at once. Factory
 * exposes it as a two-argument function value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * The integers from lower up to (not including) upper.
 */
public final class Prange {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_lower, final Object c_upper) {
		try {
			ConsCell result = ConsCell.nil;
			// Counts down from upper - 1 to lower, consing each value onto the front, so the list
			// comes out ascending with no reversal. For example, lower 2 and upper 5 gives i = 4,
			// 3, 2 and returns [2,3,4]. When upper is at most lower, the loop never runs and nil
			// is returned. upper is forced before lower.
			for (int i = ((Integer)Util.demand(c_upper)).intValue() - 1, lower = ((Integer)Util.demand(c_lower)).intValue(); i >= lower; i--)
				result = new ConsCell(Integer.valueOf(i), result);
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:range", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Prange.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Reads as Integer -> Integer -> [Integer].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
		}
		@Override
		public final String toString() { return "silver:core:range"; }
	}
}
