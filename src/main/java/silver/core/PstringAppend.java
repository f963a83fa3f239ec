/*
 * Joins two string values into one common.StringCatter built from both operands. It can be called
 * through the static invoke or through the NodeFactory, which reads the operands from positions 0
 * and 1 of its children array and reports the curried type String -> String -> String.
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
 * The two strings joined.
 */
public final class PstringAppend {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_a, final Object c_b) {
		try {
			// Each operand is demanded and cast to StringCatter. Any failure, including a
			// ClassCastException for a non-string operand, is rethrown as a TraceException naming
			// this function.
			return new common.StringCatter((common.StringCatter)Util.demand(c_a), (common.StringCatter)Util.demand(c_b));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:stringAppend", t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PstringAppend.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:core:stringAppend"; }
	}
}
