/*
 * Compiles grammars in IO, one round at a time over a worklist. Each call compiles its need list
 * with compileGrammars and collects the RootSpecs found and the module names they import. It drops
 * every name already in need or seen, then recurses on the names that remain. This round's specs
 * come before those of later rounds. The recursion stops when a round has nothing new to compile,
 * which yields the empty list.
 */
package silver.compiler.driver;

/**
 * Compiles a list of grammars and, transitively, every grammar they import.
 */
public final class PcompileAllGrammars {

	/**
	 * c_seen holds the names compiled in earlier rounds and c_need the names for this round, both
	 * lists of strings; c_a is the decorated CmdArgs.
	 */
	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_svParser, final Object c_benv, final Object c_a, final Object c_seen, final Object c_need) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// Compiles the grammars in need, then the grammars they import that were neither seen nor
			// needed before, and so on. Grammars found nowhere are left out; --clean ignores interface files.
			final common.ConsCell need = (common.ConsCell) common.Util.demand(c_need);
			// With nothing to compile, pure returns the empty list and no IO is performed.
			if (need.nil()) {
				return (silver.core.NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {common.ConsCell.nil}, null);
			}
			// need followed by seen: every name handled once this round finishes. It filters the
			// new dependencies and becomes seen for the next call.
			final common.Thunk<Object> done = new common.Thunk<Object>(() -> common.AppendCell.append(need, c_seen));
			// The last argument to compileGrammars is fixed at false; the --clean flag is read
			// from the arguments only when that thunk is forced.
			return (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {
				new common.Thunk<Object>(() -> PcompileGrammars.invoke(originCtx, c_svParser, c_benv, need, new common.Thunk<Object>(() -> ((common.DecoratedNode) common.Util.demand(c_a)).synthesized(Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs)), Boolean.FALSE)),
				new common.NodeFactory<silver.core.NIO>() {
				public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] specsArgs, final Object[] namedArgs) {
					// found keeps specs in the order compileGrammars returned them; deps is a
					// LinkedHashSet, so each imported name appears once, in first-seen order, and
					// the next round's order is fixed.
					final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
					final java.util.LinkedHashSet<String> deps = new java.util.LinkedHashSet<String>();
					for (common.ConsCell s = (common.ConsCell) common.Util.demandIndex(specsArgs, 0); !s.nil(); s = s.tail()) {
						// Nothing entries, grammars found nowhere, are skipped and add no
						// dependencies.
						if (s.head() instanceof silver.core.Pjust) {
							final Object spec = common.Util.demand(((silver.core.Pjust) s.head()).getChild__G_0());
							found.add(spec);
							// The moduleNames of each spec are the grammars it depends on;
							// decorating with the top node passes no inherited attributes.
							for (common.ConsCell m = (common.ConsCell) ((common.Decorable) spec).decorate(common.TopNode.singleton, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec); !m.nil(); m = m.tail()) {
								deps.add(m.head().toString());
							}
						}
					}
					// Every grammar imports the pre-compiled silver:core too, unless --no-stdlib.
					if (!found.isEmpty() && !(Boolean) ((common.DecoratedNode) common.Util.demand(c_a)).synthesized(Init.silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs)) {
						deps.add("silver:core");
					}
					// Removes everything in need or seen, so each round's need is disjoint from
					// all earlier ones. Example: need [a:b] with seen empty, where a:b imports
					// c:d, gives deps {c:d, silver:core} and a next need of [c:d, silver:core].
					for (common.ConsCell d = (common.ConsCell) done.eval(); !d.nil(); d = d.tail()) {
						deps.remove(d.head().toString());
					}
					// Turns the names back into StringCatter values, the string form that
					// compileGrammars is given.
					final java.util.ArrayList<common.StringCatter> newNeed = new java.util.ArrayList<common.StringCatter>();
					for (final String d : deps) {
						newNeed.add(new common.StringCatter(d));
					}
					// Maps over the IO of the later rounds, so their specs arrive first and this
					// round's found specs are put in front.
					return (silver.core.NIO) new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] {
						new common.NodeFactory<common.ConsCell>() {
							public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] restArgs, final Object[] namedArgs) {
								return common.AppendCell.append(common.ConsCell.fromList(found), common.Util.demandIndex(restArgs, 0));
							}
							public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))); }
							public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:120:6"; }
						},
						new common.Thunk<Object>(() -> PcompileAllGrammars.invoke(originCtx, c_svParser, c_benv, c_a, done, common.ConsCell.fromList(newNeed)))}, null);
				}
				public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))); }
				public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:116:4"; }
			}}, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:compileAllGrammars", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcompileAllGrammars.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))); }
		@Override
		public final String toString() { return "silver:compiler:driver:compileAllGrammars"; }
	}
}
