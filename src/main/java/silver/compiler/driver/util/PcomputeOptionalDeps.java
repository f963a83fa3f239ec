/*
 * Collects every grammar reachable from a starting list through optional imports and exports, by a
 * breadth-first walk over the RootSpecs in c_e. Names from c_sources seed a queue, and each
 * dequeued name enters an insertion-ordered set. Only a name added there for the first time is
 * looked up with PsearchEnvTree. Every spec found queues its optionalGrammars and then its
 * exportedGrammars. The set is returned in first-visit order as StringCatter values, and any
 * failure is rethrown as a TraceException naming the function.
 */
package silver.compiler.driver.util;

/**
 * Function computeOptionalDeps: the grammars sources, and every grammar they or their exports import optionally, transitively.
 */
public final class PcomputeOptionalDeps {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_sources, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final java.util.LinkedHashSet<String> seen = new java.util.LinkedHashSet<String>();
			final java.util.ArrayDeque<String> work = new java.util.ArrayDeque<String>();
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_sources); !l.isNull(); l = l.tail()) work.add(l.head().toString());
			while (!work.isEmpty()) {
				final String g = work.poll();
				// A repeated name is skipped, so each grammar is expanded once and cycles end.
				if (!seen.add(g)) continue;
				for (common.ConsCell s = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.StringCatter(g), c_e); !s.isNull(); s = s.tail()) {
					// Optional names are queued before exported ones, which sets the result order.
					// If a optionally imports b and exports c, the result is a, b, c.
					for (final int slot : new int[] {Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec, Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec}) {
						for (common.ConsCell x = (common.ConsCell) ((common.DecoratedNode) s.head()).synthesized(slot); !x.isNull(); x = x.tail()) work.add(x.head().toString());
					}
				}
			}
			// An empty sources list gives an empty result.
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			for (final String g : seen) out.add(new common.StringCatter(g));
			return common.ConsCell.fromList(out);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:util:computeOptionalDeps", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PcomputeOptionalDeps.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:computeOptionalDeps";
		}
	}
}
