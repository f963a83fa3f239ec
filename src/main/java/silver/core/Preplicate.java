/*
 * Returns a StringCatter holding s repeated n times; the nested Factory passes the count as child
 * 0 and the string as child 1.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * n copies of s.
 */
public final class Preplicate {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_n, final Object c_s) {
		try {
			// s is forced before n because Java evaluates the receiver before the argument.
			// Math.max clamps negative counts to 0, since String.repeat throws on them. So n = -2
			// with s = "ab" gives an empty result, and n = 3 gives "ababab".
			return new StringCatter(Util.demand(c_s).toString().repeat(Math.max(0, ((Integer)Util.demand(c_n)).intValue())));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:replicate", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Child order here is count first, string second, matching invoke's parameters.
			return Preplicate.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:replicate"; }
	}
}
