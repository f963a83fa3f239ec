/*
 * Implements immutable sets on java.util.TreeSet, ordered by a comparison function that
 * RawTreeMap.comparator turns into a comparator. Membership and duplicates are therefore decided
 * by that function returning zero, not by equals. Every operation that yields a set builds a new
 * TreeSet and changes only that one, leaving its arguments as they were. List arguments are
 * ConsCell chains, walked head to tail until nil.
 */
package common.rawlib;

import java.util.ArrayList;
import java.util.TreeSet;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;

/**
 * The runtime side of silver:util:treeset. A Set is a java.util.TreeSet ordered by the comparison
 * function it was made with; sets are values, so every operation returns a new set.
 */
public final class RawTreeSet {
	private RawTreeSet() {}

	public static TreeSet<Object> empty(final NodeFactory<Integer> cmp) {
		// Each comparison calls cmp, so two elements it rates 0 count as a single element.
		return new TreeSet<Object>(RawTreeMap.comparator(cmp));
	}

	public static TreeSet<Object> add(final ConsCell elems, final TreeSet<Object> set) {
		// Copying from a sorted set keeps its comparator; an element already present by that
		// comparator is not replaced.
		final TreeSet<Object> result = new TreeSet<Object>(set);
		for (ConsCell c = elems; !c.isNull(); c = c.tail())
			result.add(c.head());
		return result;
	}

	public static ConsCell toList(final TreeSet<Object> set) {
		// The list comes out in ascending comparator order.
		return ConsCell.fromList(new ArrayList<Object>(set));
	}

	public static TreeSet<Object> union(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l);
		result.addAll(r);
		return result;
	}

	public static TreeSet<Object> intersect(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l);
		// Membership is tested through r.contains, that is, by r's comparator, while the result
		// keeps l's comparator.
		result.retainAll(r);
		return result;
	}

	/**
	 * The elements of l that are not in r.
	 */
	public static TreeSet<Object> difference(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l);
		result.removeAll(r);
		return result;
	}

	public static boolean contains(final Object e, final TreeSet<Object> set) {
		return set.contains(e);
	}

	public static boolean containsAll(final ConsCell elems, final TreeSet<Object> set) {
		// An empty list gives true, and the walk stops at the first missing element.
		for (ConsCell c = elems; !c.isNull(); c = c.tail())
			if (!set.contains(c.head()))
				return false;
		return true;
	}

	/**
	 * Whether every element of l is in r.
	 */
	public static boolean subset(final TreeSet<Object> l, final TreeSet<Object> r) {
		return r.containsAll(l);
	}

	public static boolean isEmpty(final TreeSet<Object> set) {
		return set.isEmpty();
	}

	public static int size(final TreeSet<Object> set) {
		return set.size();
	}

	public static TreeSet<Object> filter(final NodeFactory<Boolean> f, final TreeSet<Object> set) {
		// Starts from an empty set with the same comparator instead of a copy; f runs once per
		// element in ascending order, and its result is unboxed as Boolean.
		final TreeSet<Object> result = new TreeSet<Object>(set.comparator());
		for (final Object e : set)
			if (((Boolean) f.invoke(OriginContext.ENTRY_CONTEXT, new Object[] { e }, null)).booleanValue())
				result.add(e);
		return result;
	}

	public static TreeSet<Object> removeAll(final ConsCell elems, final TreeSet<Object> set) {
		final TreeSet<Object> result = new TreeSet<Object>(set);
		for (ConsCell c = elems; !c.isNull(); c = c.tail())
			result.remove(c.head());
		return result;
	}
}
