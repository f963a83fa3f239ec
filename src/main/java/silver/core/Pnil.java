/*
 * Supplies the empty list as a zero-argument function. invoke returns the static ConsCell.nil
 * field, and Factory wraps it for array-style calls with the type [a].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The empty list.
 */
public final class Pnil {
	public static ConsCell invoke(final OriginContext originCtx) {
		try {
			// Nothing is allocated here: the static nil field is returned.
			return ConsCell.nil;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:nil", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pnil.invoke(originCtx);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Zero-argument function type producing [] applied to a fresh variable, so nil fits
			// any element type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:nil"; }
	}
}
