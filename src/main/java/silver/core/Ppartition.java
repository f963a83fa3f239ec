/*
 * Splits a list in two by a predicate and returns a Pair whose first list holds the elements for
 * which the predicate gave true and whose second holds the rest, each in input order. Factory
 * exposes this as a two-argument function value, and its getType gives the polymorphic signature.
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
 * The elements that f holds of (fst) and the others (snd).
 */
public final class Ppartition {
	/**
	 * Walks the cons list once, calling f on each head with no named arguments and adding the head
	 * to yes or no by the Boolean result. For example, a test for even numbers on [1,2,3,4] gives
	 * ([2,4],[1,3]), and an empty list gives two empty lists. Any Throwable, including a failed
	 * cast of a non-Boolean result, is wrapped in a TraceException naming this function.
	 */
	public static NPair invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			final NodeFactory<?> f = ((NodeFactory<?>)Util.demand(c_f));
			final java.util.ArrayList<Object> yes = new java.util.ArrayList<>(), no = new java.util.ArrayList<>();
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail())
				((Boolean)f.invoke(originCtx, new Object[] {c.head()}, null) ? yes : no).add(c.head());
			return new Ppair(false, ConsCell.fromList(yes), ConsCell.fromList(no));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:partition", t);
		}
	}

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Ppartition.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Reads as (a -> Boolean) -> [a] -> Pair<[a],[a]>, with one fresh type variable shared
			// by all three uses of a on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)));
		}
		@Override
		public final String toString() { return "silver:core:partition"; }
	}
}
