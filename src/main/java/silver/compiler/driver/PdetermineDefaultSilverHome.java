/*
 * Works out the compiler's home directory as an IO String. It binds the SILVER_HOME variable and,
 * when that is empty, falls back to the location of the code that holds Init. The chosen directory
 * goes through PendWithSlash before being returned with pure.
 */
package silver.compiler.driver;

/**
 * The home directory of the compiler installation.
 */
public final class PdetermineDefaultSilverHome {

	public static silver.core.NIO invoke(final common.OriginContext originCtx) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// SILVER_HOME when set; otherwise the directory above the jars directory this compiler runs
			// from; "/" when neither is known, which checkEnvironment reports.
			return (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new silver.core.PenvVar(false, new common.StringCatter("SILVER_HOME")), new common.NodeFactory<silver.core.NIO>() {
				public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] homeArgs, final Object[] namedArgs) {
					final String home = common.Util.demandIndex(homeArgs, 0).toString();
					// The fallback value, kept when SILVER_HOME is empty and no jar location can
					// be found.
					String dir = "/";
					if (!home.isEmpty()) {
						dir = home;
					} else {
						try {
							// File(URI) throws IllegalArgumentException for a URI that is not a
							// file URI, and a null code source ends in a NullPointerException; the
							// catch below keeps "/" in both cases.
							final java.io.File jar = new java.io.File(Init.class.getProtectionDomain().getCodeSource().getLocation().toURI());
							// Only a regular file counts, so running from a class directory keeps
							// "/". A jar at /opt/silver/jars/silver.compiler.jar gives
							// /opt/silver, and both parent checks stop a jar too near the file
							// system root from yielding null.
							if (jar.isFile() && jar.getParentFile() != null && jar.getParentFile().getParentFile() != null) {
								dir = jar.getParentFile().getParentFile().getPath();
							}
						} catch (final Exception e) {
							// no code source: the home stays unknown
						}
					}
					// determineBuildEnv appends names such as "generated" and "grammars/" straight
					// onto this value.
					return (silver.core.NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {silver.compiler.driver.util.PendWithSlash.invoke(originCtx, new common.StringCatter(dir))}, null);
				}
				public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("String"))); }
				public final String toString() { return "lambda at silver:compiler:driver:Command.sv:205:4"; }
			}}, null);
		} catch (final Throwable t) {
			// Failures are rethrown with this function's name attached for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:determineDefaultSilverHome", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdetermineDefaultSilverHome.invoke(originCtx);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("String"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:determineDefaultSilverHome"; }
	}
}
