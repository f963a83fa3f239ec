/*
 * Turns a list of decorated root specs into dot edge lines. For each spec it reads the
 * declaredName, then writes one quoted edge from that name to every entry of the spec's
 * moduleNames. Specs and their module names are visited in list order, so the lines come out
 * grouped by spec. The Factory exposes the function to the runtime with its type, from a list of
 * decorated RootSpec to String.
 */
package silver.compiler.analysis.warnings.exporting;

/**
 * The body of a dot graph with an edge from every grammar to each grammar it imports.
 */
public final class PgenerateDotExportGraph {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_specs) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// One edge per grammar and grammar it imports or exports, in the dot language.
			final StringBuilder b = new StringBuilder();
			// Demanding forces the argument list. An empty list leaves the builder empty and
			// returns the empty string; a spec with no module names adds no line.
			for (common.ConsCell s = (common.ConsCell) common.Util.demand(c_specs); !s.nil(); s = s.tail()) {
				final common.DecoratedNode spec = (common.DecoratedNode) s.head();
				final String name = spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec).toString();
				for (common.ConsCell m = (common.ConsCell) spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec); !m.nil(); m = m.tail()) {
					// Both ends are quoted and each line ends with a semicolon. For example, a
					// spec named a:b listing c:d adds the line "a:b" -> "c:d"; followed by a
					// newline.
					b.append("\"").append(name).append("\" -> \"").append(m.head()).append("\";\n");
				}
			}
			return new common.StringCatter(b.toString());
		} catch (final Throwable t) {
			// Any failure in the walk, such as a list entry that is not a decorated node, is
			// rethrown with the function's full name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:exporting:generateDotExportGraph", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateDotExportGraph.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:analysis:warnings:exporting:generateDotExportGraph"; }
	}
}
