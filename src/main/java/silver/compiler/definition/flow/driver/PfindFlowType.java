/*
 * Looks up a nonterminal's flow type in the map of flow types, falling back to an empty graph, so
 * a nonterminal with no entry behaves as a flow type without edges.
 */
package silver.compiler.definition.flow.driver;

/**
 * Function findFlowType: the flow type of nonterminal nt, the empty graph when it has none yet.
 */
public final class PfindFlowType {
	public static java.util.TreeMap<Object, java.util.TreeSet<Object>> invoke(final common.OriginContext originCtx, final Object c_nt, final Object c_flowTypes) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The search yields a list of matches; only its head is used, so if several entries
			// match nt the first one wins.
			final common.ConsCell found = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, c_nt, c_flowTypes);
			// The fallback is a fresh empty graph on every call, ordered by the String Ord
			// instance's compare; nothing is added to flowTypes.
			return found.isNull() ? common.rawlib.RawGraph.empty(new silver.core.Isilver_core_Ord_String().getMember_compare()) : (java.util.TreeMap<Object, java.util.TreeSet<Object>>) found.head();
		} catch (final Throwable t) {
			// Failures are rethrown with this function's name attached.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:findFlowType", t);
		}
	}

	public static final common.NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>> factory = new Factory();
	public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>> {
		@Override
		public final java.util.TreeMap<Object, java.util.TreeSet<Object>> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the nonterminal name and children[1] the map, as in invoke.
			return PfindFlowType.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:findFlowType";
		}
	}
}
