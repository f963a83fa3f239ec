package common.rawlib;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;

/**
 * The runtime side of silver:util:treemap. A Map is a java.util.TreeMap from each key to the list
 * of values bound to it (a multimap); maps are values, so every operation returns a new map and
 * leaves its arguments untouched.
 */
public final class RawTreeMap {
	private RawTreeMap() {}

	/**
	 * Turns a comparison function (a, a) -> Integer into a Java comparator.
	 */
	static Comparator<Object> comparator(final NodeFactory<Integer> cmp) {
		// cmp's result is used as the comparison, so it must be negative, zero or positive like
		// compareTo, and consistent; keys it calls equal (0) are one key. A null result throws
		// NullPointerException on unboxing.
		return (a, b) -> ((Integer) cmp.invoke(OriginContext.ENTRY_CONTEXT, new Object[] { a, b }, null)).intValue();
	}

	public static TreeMap<Object, ConsCell> empty(final NodeFactory<Integer> cmp) {
		return new TreeMap<Object, ConsCell>(comparator(cmp));
	}

	/**
	 * Binds each pair (key, value) of the list. For a key, the values of the list keep their order
	 * and come before the values the key already had.
	 */
	public static TreeMap<Object, ConsCell> add(final ConsCell pairs, final TreeMap<Object, ConsCell> map) {
		// The TreeMap argument picks the SortedMap constructor, so the copy keeps map's
		// comparator. map itself is never modified.
		final TreeMap<Object, ConsCell> result = new TreeMap<Object, ConsCell>(map);
		// Pairs are grouped by the same comparator, so keys that cmp calls equal land in one
		// bucket.
		final Map<Object, ArrayList<Object>> fresh = new TreeMap<Object, ArrayList<Object>>(map.comparator());
		for (ConsCell c = pairs; !c.isNull(); c = c.tail()) {
			final Object p = c.head();
			final Object k = ((silver.core.Afst) p).getAnno_silver_core_fst();
			fresh.computeIfAbsent(k, x -> new ArrayList<Object>()).add(((silver.core.Asnd) p).getAnno_silver_core_snd());
		}
		for (final Map.Entry<Object, ArrayList<Object>> e : fresh.entrySet()) {
			ConsCell vs = result.getOrDefault(e.getKey(), ConsCell.nil);
			final ArrayList<Object> l = e.getValue();
			// The list is walked back to front so that the new values keep list order ahead of the
			// old ones. For example, (k,1),(k,2) added to k ↦ [3] gives k ↦ [1,2,3].
			for (int i = l.size() - 1; i >= 0; i--)
				vs = new ConsCell(l.get(i), vs);
			result.put(e.getKey(), vs);
		}
		return result;
	}

	/**
	 * All values bound to the key, newest first; nil when there are none.
	 */
	public static ConsCell lookup(final Object key, final TreeMap<Object, ConsCell> map) {
		return map.getOrDefault(key, ConsCell.nil);
	}

	/**
	 * Binds the key to exactly the given values, dropping what it had.
	 */
	public static TreeMap<Object, ConsCell> update(final Object key, final ConsCell values, final TreeMap<Object, ConsCell> map) {
		final TreeMap<Object, ConsCell> result = new TreeMap<Object, ConsCell>(map);
		// Empty values remove the key, so no key is ever bound to nil and keys() lists only keys
		// that have values.
		if (values.isNull())
			result.remove(key);
		else
			result.put(key, values);
		return result;
	}

	public static ConsCell keys(final TreeMap<Object, ConsCell> map) {
		return ConsCell.fromList(new ArrayList<Object>(map.keySet()));
	}

	/**
	 * Every binding as a pair (key, value), keys in order and each key's values in lookup order.
	 */
	public static ConsCell toList(final TreeMap<Object, ConsCell> map) {
		final ArrayList<Object> l = new ArrayList<Object>();
		for (final Map.Entry<Object, ConsCell> e : map.entrySet())
			for (ConsCell c = e.getValue(); !c.isNull(); c = c.tail())
				l.add(new silver.core.Ppair(false, e.getKey(), c.head()));
		return ConsCell.fromList(l);
	}
}
