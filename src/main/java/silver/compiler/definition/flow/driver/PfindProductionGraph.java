/*
 * Looks up the ProductionGraph stored for a production name in a map of graphs and, unlike
 * findFlowType, treats a missing entry as an error instead of supplying a default.
 */
package silver.compiler.definition.flow.driver;

/**
 * Function findProductionGraph: the graph of production prod.
 */
public final class PfindProductionGraph {
	public static silver.compiler.definition.flow.driver.NProductionGraph invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_graphs) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final common.ConsCell found = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, c_prod, c_graphs);
			// A missing production raises a SilverError naming the demanded production; the catch
			// below catches it too, so callers see it inside a TraceException for this function.
			if (found.isNull()) throw new common.exceptions.SilverError("No flow graph for production " + common.Util.demand(c_prod));
			// With several matches the first is returned.
			return (NProductionGraph) found.head();
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:findProductionGraph", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.driver.NProductionGraph> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.driver.NProductionGraph> {
		@Override
		public final silver.compiler.definition.flow.driver.NProductionGraph invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Arguments are positional: production name, then the map of graphs.
			return PfindProductionGraph.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> Map String ProductionGraph -> ProductionGraph.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:findProductionGraph";
		}
	}
}
