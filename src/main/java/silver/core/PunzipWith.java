/*
 * Maps a two-argument function over a list of pairs and builds a new list in which each element is
 * a thunk calling f on the pair's fst and snd annotations. The input list and its cells are walked
 * eagerly, while f itself runs only when an element of the result is forced.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * f applied to the two elements of each pair.
 */
public final class PunzipWith {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			final NodeFactory<?> f = ((NodeFactory<?>)Util.demand(c_f));
			final java.util.ArrayList<Object> result = new java.util.ArrayList<>();
			// The walk stops at the first cell whose isNull is true, so an empty list gives an
			// empty result. For example, [(1,2),(3,4)] with addition reads as [3,7] once its
			// elements are forced.
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail()) {
				final NPair p = (NPair)c.head();
				// This lambda runs after invoke has returned, so an error thrown by f is not
				// wrapped by the catch below.
				result.add(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {new Thunk<Object>(p::getAnno_silver_core_fst), new Thunk<Object>(p::getAnno_silver_core_snd)}, null)));
			}
			return ConsCell.fromList(result);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unzipWith", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PunzipWith.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_c = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_c)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_c));
		}
		@Override
		public final String toString() { return "silver:core:unzipWith"; }
	}
}
