/*
 * Translates both endpoints of an edge with fromSigVertex, using the same production name and
 * vertex type for each, and pairs the results in their original order.
 */
package silver.compiler.definition.flow.driver;

/**
 * Function fromSigEdge: an edge of production prod's tile, between its signature vertices, as an edge
 * between the vertices of the subterm that decorates prod at vertex type vt.
 */
public final class PfromSigEdge {
	public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_vt, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The edge is forced once here and both ends are read from it; fst stays the source
			// and snd the target in the returned pair.
			final Object e = common.Util.demand(c_e);
			// Each endpoint is translated on its own, so an edge whose two ends map to the same
			// vertex becomes a self-loop instead of being dropped.
			return new silver.core.Ppair(false, PfromSigVertex.invoke(originCtx, c_prod, c_vt, ((silver.core.Afst) e).getAnno_silver_core_fst()), PfromSigVertex.invoke(originCtx, c_prod, c_vt, ((silver.core.Asnd) e).getAnno_silver_core_snd()));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:fromSigEdge", t);
		}
	}
	public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PfromSigEdge.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// One Pair FlowVertex FlowVertex type serves as both the third parameter and the
			// result, since the function maps an edge to an edge.
			final common.TypeRep edge = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), edge), edge);
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:fromSigEdge";
		}
	}
}
