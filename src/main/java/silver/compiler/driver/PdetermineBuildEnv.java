/*
 * Builds, as a single IO action, the build environment the compiler works in: the home directory,
 * the directory for generated files and the ordered grammar search path. The work is a chain of
 * three binds. The home is settled first, then SILVER_GEN is read, then GRAMMAR_PATH, so each
 * later step can use the values before it. Command-line values are read from the decorated
 * argument node inside the continuations, and the last continuation packs everything into a
 * BuildEnv returned with pure. The nested Factory lets other code pass this function around as a
 * value.
 */
package silver.compiler.driver;

/**
 * Settles the build environment from the command line and the environment variables.
 */
public final class PdetermineBuildEnv {

	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_a) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// Command-line options win over the environment variables: --silver-home over SILVER_HOME,
			// -G over SILVER_GEN (default: generated/ under the home), and the -I paths come before the
			// GRAMMAR_PATH entries, then the current directory and the grammars under the home.
			final common.DecoratedNode a = (common.DecoratedNode) common.Util.demand(c_a);
			// The option is a list: an empty list means the flag was not given, and when it was
			// given only its first element is used.
			final common.ConsCell homeOpt = (common.ConsCell) a.synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
			// Both branches yield an IO String, so the bind below treats them alike. The given
			// home goes through PendWithSlash inside a thunk, so it is not computed until the
			// bound value is demanded.
			final Object home = homeOpt.nil() ? PdetermineDefaultSilverHome.invoke(originCtx) : new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new common.Thunk<Object>(() -> silver.compiler.driver.util.PendWithSlash.invoke(originCtx, homeOpt.headLazy()))}, null);
			return (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {home, new common.NodeFactory<silver.core.NIO>() {
				public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] homeArgs, final Object[] namedArgs) {
					final String silverHome = common.Util.demandIndex(homeArgs, 0).toString();
					// SILVER_GEN is read whatever the options say, but its value only matters when
					// no -G was given.
					return (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new silver.core.PenvVar(false, new common.StringCatter("SILVER_GEN")), new common.NodeFactory<silver.core.NIO>() {
							public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] genArgs, final Object[] namedArgs) {
								final common.ConsCell genOpt = (common.ConsCell) a.synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
								final String envGen = common.Util.demandIndex(genArgs, 0).toString();
								// An empty SILVER_GEN counts as unset. With no -G, SILVER_GEN
								// empty and home "/opt/silver/", the choice is
								// "/opt/silver/generated" before PendWithSlash. The plain
								// concatenation relies on silverHome having gone through
								// PendWithSlash in both branches above.
								final String silverGen = silver.compiler.driver.util.PendWithSlash.invoke(originCtx, new common.StringCatter(!genOpt.nil() ? genOpt.head().toString() : !envGen.isEmpty() ? envGen : silverHome + "generated")).toString();
								return (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new silver.core.PenvVar(false, new common.StringCatter("GRAMMAR_PATH")), new common.NodeFactory<silver.core.NIO>() {
										public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] pathArgs, final Object[] namedArgs) {
											final java.util.ArrayList<common.StringCatter> path = new java.util.ArrayList<common.StringCatter>();
											// The -I values keep the order they were given in, and
											// each goes through PendWithSlash.
											for (common.ConsCell i = (common.ConsCell) a.synthesized(Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs); !i.nil(); i = i.tail()) {
												path.add(silver.compiler.driver.util.PendWithSlash.invoke(originCtx, i.head()));
											}
											// Empty pieces are skipped. An unset GRAMMAR_PATH
											// splits into one empty piece and adds nothing, and
											// "a::b:" adds only a and b.
											for (final String p : common.Util.demandIndex(pathArgs, 0).toString().split(":")) {
												if (!p.isEmpty()) {
													path.add(silver.compiler.driver.util.PendWithSlash.invoke(originCtx, new common.StringCatter(p)));
												}
											}
											// These fixed entries are appended after every user
											// entry, so they sit behind all of them in the list.
											path.add(new common.StringCatter("./"));
											path.add(new common.StringCatter(silverHome + "grammars/"));
											// The pre-compiled standard library: the interface files in the compiler's own jar (a
											// grammar gets silver:core from it unless --no-stdlib; one may import it still).
											try {
												// The code source location is a jar path when
												// running from a jar and a class directory
												// otherwise. Going through toURI and File turns the
												// URL's escaped characters back into a plain path.
												path.add(new common.StringCatter(new java.io.File(PdetermineBuildEnv.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath()));
											} catch (final java.net.URISyntaxException e) {
												// The lambda's invoke cannot declare the checked
												// URISyntaxException, so it is rewrapped as an
												// unchecked exception.
												throw new RuntimeException(e);
											}
											// fromList keeps the ArrayList order in the resulting
											// list. The generated directory is passed twice, once
											// alone and once as a one-element list.
											return (silver.core.NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new PbuildEnv(false, common.ConsCell.fromList(path), new common.StringCatter(silverGen), new common.StringCatter(silverHome), new common.ConsCell(new common.StringCatter(silverGen), common.ConsCell.nil))}, null);
										}
										public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"))); }
										public final String toString() { return "lambda at silver:compiler:driver:Command.sv:223:4"; }
									}}, null);
							}
							public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"))); }
							public final String toString() { return "lambda at silver:compiler:driver:Command.sv:219:4"; }
						}}, null);
				}
				public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"))); }
				public final String toString() { return "lambda at silver:compiler:driver:Command.sv:215:4"; }
			}}, null);
		} catch (final Throwable t) {
			// Any failure while building the action is rethrown with this function's name, so the
			// trace shows where it came from.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:determineBuildEnv", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the decorated CmdArgs, handed over without being forced.
			return PdetermineBuildEnv.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:determineBuildEnv"; }
	}
}
