/*
 * Runs the flow-type fixed-point solver inside the State monad, where the state is a pair of a map
 * from production names to their graphs and a map from nonterminal names to flow types. invoke
 * reads the state, alternately updates each production's graph and then the flow type it feeds
 * until the loop ends, writes the final state back, and returns the listed productions' graphs in
 * the order given.
 */
package silver.compiler.definition.flow.driver;

/**
 * Function fullySolveFlowTypes: the graphs of the productions prods in the solver state.
 */
public final class PfullySolveFlowTypes {
	public static silver.core.NState invoke(final common.OriginContext originCtx, final Object c_prods) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Rounds of updateProdGraph then updateFlowType over every production, until a round (the
			// second at least, so that every graph has seen every flow type) changes no graph; then the
			// graphs of prods as they stand.
			return new silver.core.PbindState(false, new silver.core.PgetState(false), new common.NodeFactory<silver.core.NState>() {
				@Override
				public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// st is threaded through every update below; each step's result is the next
					// step's input, so updates made for one production are visible to the next
					// production in the same round.
					Object st = common.Util.demandIndex(args, 0);
					final java.util.List<Object> prods = ((common.ConsCell) common.Util.demand(c_prods)).toList();
					boolean changed;
					int round = 0;
					do {
						changed = false;
						for (final Object prod : prods) {
							// runState yields a pair of the new state and a Boolean telling
							// whether this production's graph changed.
							final silver.core.NPair r = silver.core.PrunState.invoke(originCtx, new PupdateProdGraph(false, prod), st);
							st = forced(r.getAnno_silver_core_fst());
							changed |= (Boolean) r.getAnno_silver_core_snd();
							// Only the graph update's flag feeds changed; the second component of
							// the flow-type update is not read, so the loop's end depends on graph
							// changes alone.
							st = forced(silver.core.PrunState.invoke(originCtx, new PupdateFlowType(false, prod), st).getAnno_silver_core_fst());
						}
					} while (changed || ++round < 2);
					final Object graphs = ((silver.core.Afst) st).getAnno_silver_core_fst();
					final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
					// Each production in prods must have a graph in the final map;
					// findProductionGraph fails otherwise.
					for (final Object prod : prods) out.add(PfindProductionGraph.invoke(originCtx, prod, graphs));
					// The solved state is stored back before the list is returned, so a later
					// getState in the same run sees the updated maps.
					return new silver.core.PbindState(false, new silver.core.PsetState(false, st), new common.NodeFactory<silver.core.NState>() {
						@Override
						public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return new silver.core.PreturnState(false, common.ConsCell.fromList(out));
						}
						@Override
						public final common.TypeRep getType() {
							return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.VarTypeRep()), new common.VarTypeRep());
						}
					});
				}
				@Override
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.VarTypeRep()), new common.VarTypeRep());
				}
			});
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:fullySolveFlowTypes", t);
		}
	}

	/** The state with both its maps evaluated, so that rounds do not pile up unevaluated updates. */
	private static Object forced(final Object st) {
		((silver.core.NPair) st).getAnno_silver_core_fst();
		((silver.core.NPair) st).getAnno_silver_core_snd();
		return st;
	}

	public static final common.NodeFactory<silver.core.NState> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NState> {
		@Override
		public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the list of production names.
			return PfullySolveFlowTypes.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:fullySolveFlowTypes";
		}
	}
}
