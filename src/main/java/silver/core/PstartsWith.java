/*
 * Tests whether a string begins with a prefix by demanding both arguments and comparing their
 * string forms.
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
 * Whether s starts with pre.
 */
public final class PstartsWith {
	public static Boolean invoke(final OriginContext originCtx, final Object c_pre, final Object c_s) {
		try {
			// Both arguments are converted with toString before comparing. An empty pre gives
			// true, and a pre longer than s gives false.
			return Boolean.valueOf(Util.demand(c_s).toString().startsWith(Util.demand(c_pre).toString()));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:startsWith", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the prefix and children[1] is the string being tested, in the same
			// order invoke takes them.
			return PstartsWith.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() { return "silver:core:startsWith"; }
	}
}
