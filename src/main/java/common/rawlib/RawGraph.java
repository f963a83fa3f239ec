package common.rawlib;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import common.ConsCell;
import common.NodeFactory;

/**
 * The runtime side of silver:util:graph. A Graph is a map from each vertex to the set of vertices
 * it has an edge to, all ordered by the comparison function the graph was made with. Graphs are
 * values: adding edges copies what it changes.
 */
public final class RawGraph {
	private RawGraph() {}

	public static <K, V> TreeMap<Object, TreeSet<Object>> empty(final NodeFactory<Integer> cmp) {
		return new TreeMap<Object, TreeSet<Object>>(RawTreeMap.comparator(cmp));
	}

	/**
	 * Adds every edge pair (from, to) of the list.
	 */
	public static <K, V> TreeMap<Object, TreeSet<Object>> add(final ConsCell edges, final TreeMap<Object, TreeSet<Object>> graph) {
		// result shares the unchanged vertex sets with graph. Only the sets of vertices given new
		// edges are replaced, so graph itself is never changed. The copy keeps graph's comparator.
		final TreeMap<Object, TreeSet<Object>> result = new TreeMap<Object, TreeSet<Object>>(graph);
		// copied records the sets already copied in this call, so each set is copied once however
		// many edges share its source.
		final TreeMap<Object, TreeSet<Object>> copied = new TreeMap<Object, TreeSet<Object>>(graph.comparator());
		for (ConsCell c = edges; !c.isNull(); c = c.tail()) {
			final Object p = c.head();
			final Object from = ((silver.core.Afst) p).getAnno_silver_core_fst();
			final Object to = ((silver.core.Asnd) p).getAnno_silver_core_snd();
			TreeSet<Object> set = copied.get(from);
			if (set == null) {
				final TreeSet<Object> old = result.get(from);
				// A new set takes the graph's comparator, and a copy of old keeps old's ordering.
				set = old == null ? new TreeSet<Object>(graph.comparator()) : new TreeSet<Object>(old);
				copied.put(from, set);
				result.put(from, set);
			}
			set.add(to);
		}
		return result;
	}

	public static TreeSet<Object> edgesFrom(final Object from, final TreeMap<Object, TreeSet<Object>> graph) {
		final TreeSet<Object> set = graph.get(from);
		// A vertex with no edges gets a fresh empty set in the graph's order; the graph is not
		// changed.
		return set == null ? new TreeSet<Object>(graph.comparator()) : set;
	}

	/**
	 * Every edge as a pair (from, to), in vertex order.
	 */
	public static ConsCell toList(final TreeMap<Object, TreeSet<Object>> graph) {
		// Example: a->{b,c} and b->{a} list as (a,b), (a,c), (b,a), in the comparator's order.
		final ArrayList<Object> l = new ArrayList<Object>();
		for (final Map.Entry<Object, TreeSet<Object>> e : graph.entrySet())
			for (final Object to : e.getValue())
				l.add(new silver.core.Ppair(false, e.getKey(), to));
		return ConsCell.fromList(l);
	}
}
