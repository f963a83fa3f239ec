package silver.compiler.definition.flow.driver;

/**
 * Function fullySolveFlowTypes: the graphs of the productions prods in the solver state.
 */
public final class PfullySolveFlowTypes {
	public static silver.core.NState invoke(final common.OriginContext originCtx, final Object c_prods) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The graphs are read from the state as they stand; no further stitching is done here.
			return new silver.core.PbindState(false, new silver.core.PgetState(false), new common.NodeFactory<silver.core.NState>() {
				@Override
				public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					final Object graphs = ((silver.core.Afst) common.Util.demandIndex(args, 0)).getAnno_silver_core_fst();
					final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
					for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_prods); !l.isNull(); l = l.tail()) out.add(PfindProductionGraph.invoke(originCtx, l.head(), graphs));
					return new silver.core.PreturnState(false, common.ConsCell.fromList(out));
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

	public static final common.NodeFactory<silver.core.NState> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NState> {
		@Override
		public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PfullySolveFlowTypes.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), new common.BaseTypeRep("silver:core:Pair<silver:util:treemap:Map<String silver:compiler:definition:flow:driver:ProductionGraph> silver:util:treemap:Map<String silver:util:graph:Graph<String>>> [silver:compiler:definition:flow:driver:ProductionGraph]")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:fullySolveFlowTypes";
		}
	}
}
