/*
 * Sorts a list with a caller-supplied lte function. The list is copied into an array, merge sorted
 * in place using one scratch array, and rebuilt as a list.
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
 * The elements in the order lte gives, equal ones kept in their order.
 */
public final class PsortBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_lte, final Object c_l) {
		try {
			return sortBy(originCtx, ((NodeFactory<?>)Util.demand(c_lte)), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:sortBy", t);
		}
	}

	/**
	 * Merge sort: stable, and lte is only asked whether the left element goes first.
	 */
	static ConsCell sortBy(final OriginContext originCtx, final NodeFactory<?> lte, final ConsCell l) {
		// An empty list gives a zero-length array, and mergeSort returns at once.
		final Object[] a = l.toList().toArray();
		mergeSort(originCtx, lte, a, new Object[a.length], 0, a.length);
		return ConsCell.fromList(java.util.Arrays.asList(a));
	}

	private static void mergeSort(final OriginContext originCtx, final NodeFactory<?> lte, final Object[] a, final Object[] tmp, final int lo, final int hi) {
		if (hi - lo < 2)
			return;
		// The unsigned shift halves the sum without overflow, even for very large bounds.
		final int mid = (lo + hi) >>> 1;
		mergeSort(originCtx, lte, a, tmp, lo, mid);
		mergeSort(originCtx, lte, a, tmp, mid, hi);
		int i = lo, j = mid, k = lo;
		while (i < mid && j < hi)
			tmp[k++] = (Boolean)lte.invoke(originCtx, new Object[] {a[i], a[j]}, null) ? a[i++] : a[j++];
		while (i < mid)
			tmp[k++] = a[i++];
		while (j < hi)
			tmp[k++] = a[j++];
		// Copies back only this range, so a single tmp array can serve every recursive call.
		System.arraycopy(tmp, lo, a, lo, hi - lo);
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PsortBy.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Type ((a, a) -> Boolean, [a]) -> [a].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:sortBy"; }
	}
}
