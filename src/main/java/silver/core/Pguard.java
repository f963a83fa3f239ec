/*
 * Implements guard for any Alternative: a true Boolean gives pure applied to unit, and a false one
 * gives the empty value. Both come from the Alternative dictionary, pure through its Applicative
 * superclass and empty through its Plus superclass. Factory holds the dictionary, so a call later
 * needs only the Boolean.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * pure(unit) if b holds, otherwise empty.
 */
public final class Pguard {
	public static Object invoke(final OriginContext originCtx, final CAlternative d_silver_core_Alternative_a0, final Object c_b) {
		try {
			// The argument is forced before either branch is chosen, so pure is only called when
			// it is true.
			if ((Boolean)Util.demand(c_b))
				return d_silver_core_Alternative_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {Punit.singleton}, null);
			// empty is returned as a stored value and is not invoked with arguments.
			return d_silver_core_Alternative_a0.getSuper_silver_core_Plus().getMember_empty();
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:guard", t);
		}
	}

	/**
	 * Each call makes a new Factory bound to the given dictionary.
	 */
	public static NodeFactory<Object> getFactory(final CAlternative d_silver_core_Alternative_a0) {
		return new Factory(d_silver_core_Alternative_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CAlternative d_silver_core_Alternative_a0;

		public Factory(final CAlternative d_silver_core_Alternative_a0) {
			this.d_silver_core_Alternative_a0 = d_silver_core_Alternative_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pguard.invoke(originCtx, d_silver_core_Alternative_a0, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_f = new VarTypeRep();
			// The type is Boolean to f Unit, with a fresh type variable for f; the dictionary has
			// no place in this type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit")));
		}
		@Override
		public final String toString() { return "silver:core:guard"; }
	}
}
