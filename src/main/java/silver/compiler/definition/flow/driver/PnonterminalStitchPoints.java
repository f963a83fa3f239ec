package silver.compiler.definition.flow.driver;

/**
 * Function nonterminalStitchPoints: where the flow type of nonterminal nt is stitched in at vertex vt.
 */
public final class PnonterminalStitchPoints {
	/**
	 * Any failure, including one from building the stitch point, is rethrown wrapped with this
	 * function's full name, so a trace shows which function broke.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_realEnv, final Object c_nt, final Object c_vt) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The flow type of nt covers its translation attributes too (as names a.b), so one stitch point
			// does for the vertex and the trees under it.
			return new common.ConsCell(new PnonterminalStitchPoint(false, c_nt, c_vt), common.ConsCell.nil);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:nonterminalStitchPoints", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Children are positional in signature order (realEnv, nt, vt), matching the Env,
			// String and VertexType parameters that getType declares.
			return PnonterminalStitchPoints.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// This reads Env -> String -> VertexType -> [StitchPoint]; it has to stay in step with
			// the parameter order of invoke.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:nonterminalStitchPoints";
		}
	}
}
