/*
 * Builds the key of a shared reference site: a pair of its source grammar with a further pair of
 * its source location and its shared vertex. The static invoke does the work. The nested Factory
 * lets the runtime call the same function by name, passing the site as the first of its children,
 * and reports the function's type.
 */
package silver.compiler.analysis.uniqueness;

/**
 * Function sharedRefId: what identifies a shared reference: its grammar, its location and the vertex it shares.
 */
public final class PsharedRefId {
	public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_site) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Demanding forces the argument if it is still a thunk. A value of any other
			// nonterminal fails the cast, and that failure is wrapped below like any other.
			final NSharedRefSite s = (NSharedRefSite) common.Util.demand(c_site);
			return new silver.core.Ppair(false, s.getAnno_silver_compiler_definition_env_sourceGrammar(),
				new silver.core.Ppair(false, s.getAnno_silver_compiler_definition_env_sourceLocation(), s.getAnno_silver_compiler_analysis_uniqueness_sharedVertex()));
		} catch (final Throwable t) {
			// Every failure inside, the cast included, is rethrown with the function's full name
			// as the step where evaluation broke.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:sharedRefId", t);
		}
	}

	public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Only children[0] is read. The function has no named parameters, so namedArgs is
			// ignored.
			return PsharedRefId.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:sharedRefId";
		}
	}
}
