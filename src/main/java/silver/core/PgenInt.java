/*
 * Hands out increasing integers from one counter shared by every caller in the process. Each call
 * returns the current value and then increments it. The Factory takes no children and reports the
 * type () -> Integer.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * A new integer on each call (0, 1, 2 ...), for fresh names.
 */
public final class PgenInt {
	public static Integer invoke(final OriginContext originCtx) {
		try {
			// Locking on the class object makes the read and the increment one step, so two
			// threads cannot receive the same number.
			synchronized (PgenInt.class) {
				return Integer.valueOf(next++);
			}
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genInt", t);
		}
	}

	/**
	 * Starts at zero and is never reset while the class stays loaded.
	 */
	private static int next = 0;

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {
		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgenInt.invoke(originCtx);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("Integer"));
		}
		@Override
		public final String toString() { return "silver:core:genInt"; }
	}
}
