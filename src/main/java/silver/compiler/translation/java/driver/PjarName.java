/*
 * Computes the jar file name for a decorated Compilation. A non-empty outName list on child 3
 * decides it. Otherwise the first grammar of child 2 is looked up among all grammars for a
 * declared jarName, and failing that the name is built from that grammar's name.
 */
package silver.compiler.translation.java.driver;

/**
 * The name of the jar a compilation builds.
 */
public final class PjarName {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_c) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// -o wins; then the jar name the first grammar to build declares; then the last segment of that
			// grammar's name.
			final common.DecoratedNode c = (common.DecoratedNode) common.Util.demand(c_c);
			// Child 3 is the decorated command-line node. Its outName is a list, and only the head
			// is used when the list is non-empty.
			final common.ConsCell out = (common.ConsCell) ((common.DecoratedNode) c.childAsIs(3)).synthesized(silver.compiler.driver.Init.silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
			if (!out.nil()) {
				return (common.StringCatter) out.head();
			}
			final common.ConsCell build = (common.ConsCell) c.childAsIs(2);
			// An empty child-2 list falls back to the name "a", which gives "a.jar" unless a spec
			// declares that name with a jarName.
			final String main = build.nil() ? "a" : build.head().toString();
			// Every spec whose declared name equals main is checked, not just the first; the first
			// match whose jarName is a Pjust wins.
			for (common.ConsCell s = (common.ConsCell) c.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation); !s.nil(); s = s.tail()) {
				final common.DecoratedNode spec = (common.DecoratedNode) s.head();
				if (spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec).toString().equals(main)) {
					final Object j = spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec);
					if (j instanceof silver.core.Pjust) {
						return (common.StringCatter) common.Util.demand(((silver.core.Pjust) j).getChild__G_0());
					}
				}
			}
			// Keeps the text after the last colon, so "x:y:Main" gives "Main.jar". With no colon,
			// lastIndexOf returns -1 and the whole name is kept.
			return new common.StringCatter(main.substring(main.lastIndexOf(':') + 1) + ".jar");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:driver:jarName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PjarName.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:Compilation"))), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:driver:jarName"; }
	}
}
