/*
 * Tests whether a string is non-empty and made only of lower-case characters: invoke forces the
 * argument, checks it and wraps any failure with the function name, while Factory exposes the same
 * check through the generic call shape as String to Boolean.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Whether s is not empty and all lower case letters.
 */
public final class PisLower {
	public static Boolean invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final String s = Util.demand(c_s).toString();
			// isLowerCase is applied per UTF-16 code unit, so digits, spaces and capitals all
			// fail: "abc" gives true, while "aBc", "a b" and "" give false.
			return Boolean.valueOf(!s.isEmpty() && s.chars().allMatch(Character::isLowerCase));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:isLower", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PisLower.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() { return "silver:core:isLower"; }
	}
}
