/*
 * Collects every vertex reachable in a graph from a list of start vertices, the starts included,
 * by a breadth-first walk with a work queue and a visited set; the result lists each vertex once,
 * in the order it was first reached.
 */
package silver.compiler.definition.flow.driver;

/**
 * Function expandGraph: the vertices vs and every vertex reachable from them in g.
 */
public final class PexpandGraph {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_vs, final Object c_g) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final java.util.TreeMap<Object, java.util.TreeSet<Object>> g = (java.util.TreeMap<Object, java.util.TreeSet<Object>>) common.Util.demand(c_g);
			// The visited set uses the graph's own comparator, so two vertices count as the same
			// whenever that ordering says they are equal.
			final java.util.TreeSet<Object> seen = new java.util.TreeSet<Object>(g.comparator());
			final java.util.ArrayDeque<Object> work = new java.util.ArrayDeque<Object>(((common.ConsCell) common.Util.demand(c_vs)).toList());
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			while (!work.isEmpty()) {
				final Object v = common.Util.demand(work.poll());
				// Skips vertices already emitted, which removes duplicates from vs and stops
				// cycles from looping; with vs empty the loop never runs and the result is empty.
				if (!seen.add(v)) continue;
				out.add(v);
				// Example: vs = [a] with edges a->b, a->c, b->c gives [a, b, c] when edgesFrom
				// lists b before c; c is queued twice but emitted once.
				work.addAll(common.rawlib.RawGraph.edgesFrom(v, g));
			}
			return common.ConsCell.fromList(out);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:expandGraph", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PexpandGraph.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:expandGraph";
		}
	}
}
