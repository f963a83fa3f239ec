package silver.compiler.definition.flow.driver;

/**
 * Function fromSigEdge: a flow type edge (syn, inh) as an edge between the left-hand side vertices.
 */
public final class PfromSigEdge {
	public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_e, final Object c_ns) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final Object e = common.Util.demand(c_e);
			return new silver.core.Ppair(false, new silver.compiler.definition.flow.ast.PlhsSynVertex(false, ((silver.core.Afst) e).getAnno_silver_core_fst()), new silver.compiler.definition.flow.ast.PlhsInhVertex(false, ((silver.core.Asnd) e).getAnno_silver_core_snd()));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:fromSigEdge", t);
		}
	}

	public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PfromSigEdge.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String String"))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex silver:compiler:definition:flow:ast:FlowVertex")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:fromSigEdge";
		}
	}
}
