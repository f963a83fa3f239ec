/*
 * Applies a two-argument function to the elements at the same position in two lists and stops with
 * the shorter list. It forces the function and both lists, then reuses zip's lazy builder with the
 * function supplied. Each result element is therefore a thunk that calls the function on the two
 * heads only when it is read.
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
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * f applied to the elements at the same place; as long as the shorter list.
 */
public final class PzipWith {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l1, final Object c_l2) {
		try {
			// The function must be a NodeFactory. Passing it as a non-null f is what makes the
			// shared builder call f rather than build pairs.
			return Pzip.zipWith(originCtx, ((NodeFactory<?>)Util.demand(c_f)), ((ConsCell)Util.demand(c_l1)), ((ConsCell)Util.demand(c_l2)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zipWith", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PzipWith.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_c = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// Type: (c ::= a b), then a list of a, then a list of b, gives a list of c. The inner
			// function type takes two arguments and the outer one takes three.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_c)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), tv_c));
		}
		@Override
		public final String toString() { return "silver:core:zipWith"; }
	}
}
