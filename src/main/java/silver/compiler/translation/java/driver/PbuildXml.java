/*
 * Produces the text of an Ant build file for a decorated compilation. It gathers the jars the
 * generated code runs against, the Java, class and interface files of the grammars compiled here,
 * and the command-line settings, then fills them into fixed XML. Init's postOps piece hands this
 * text, inside a thunk, to the genBuild action. Any failure is rethrown as a TraceException that
 * names the function.
 */
package silver.compiler.translation.java.driver;

/**
 * The Ant build file of a compilation: it compiles the generated Java files and packs the jar.
 */
public final class PbuildXml {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_c, final Object c_jarFile) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// Children of the compilation are read by position: 2 is the list of grammars built, 3
			// the decorated CmdArgs and 4 the BuildEnv.
			final common.DecoratedNode c = (common.DecoratedNode) common.Util.demand(c_c);
			final common.DecoratedNode a = (common.DecoratedNode) c.childAsIs(3);
			final silver.compiler.driver.util.NBuildEnv benv = (silver.compiler.driver.util.NBuildEnv) c.childAsIs(4);
			final common.ConsCell build = (common.ConsCell) c.childAsIs(2);
			// Only the first grammar of that list names the project and the Main-Class, and an
			// empty list gives the empty name.
			final String main = build.nil() ? "" : build.head().toString();
			// The runtime: the jar this compiler runs from (it holds the runtime and the standard library),
			// the jars under the home directory, and the jars given with --include-jar.
			final java.util.ArrayList<String> libs = new java.util.ArrayList<String>();
			try {
				// The code source of this class is a jar path when the compiler runs from a jar
				// and a class directory otherwise, and the zips step below copies a directory as a
				// fileset.
				final java.io.File self = new java.io.File(Init.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				libs.add(self.getAbsolutePath());
			} catch (final Exception e) {
				// no code source: only the listed jars are used
			}
			// silverHome is joined with "jars" directly, so it must end in a separator; listFiles
			// returns null when the result is not a directory, and this step is then skipped.
			final java.io.File[] homeJars = new java.io.File(benv.getAnno_silver_compiler_driver_util_silverHome().toString() + "jars").listFiles((d, n) -> n.endsWith(".jar"));
			if (homeJars != null) {
				// Sorting by path keeps the class-path order the same across runs, whatever order
				// the file system lists the jars in.
				java.util.Arrays.sort(homeJars);
				for (final java.io.File j : homeJars) {
					if (!libs.contains(j.getAbsolutePath())) {
						libs.add(j.getAbsolutePath());
					}
				}
			}
			// Jars given with --include-jar are appended as written, after the home jars.
			for (common.ConsCell j = (common.ConsCell) a.synthesized(Init.silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs); !j.nil(); j = j.tail()) {
				libs.add(j.head().toString());
			}
			// The jars (or class directory) that grammars read from a library came from: their classes are there.
			final common.ConsCell grammars = (common.ConsCell) c.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation);
			for (common.ConsCell s = grammars; !s.nil(); s = s.tail()) {
				for (common.ConsCell j = (common.ConsCell) ((common.DecoratedNode) s.head()).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec); !j.nil(); j = j.tail()) {
					// Paths are made absolute before the duplicate test, so a jar listed by two
					// grammars appears only once.
					if (!libs.contains(new java.io.File(j.head().toString()).getAbsolutePath())) {
						libs.add(new java.io.File(j.head().toString()).getAbsolutePath());
					}
				}
			}
			// These three settings shape only the jar target. With oneJar the zips are packed in
			// and Class-Path is left out, since the runtime is then inside the jar; an empty
			// version leaves out Implementation-Version.
			final boolean oneJar = ((Boolean) a.synthesized(Init.silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs)).booleanValue();
			final boolean relative = ((Boolean) a.synthesized(Init.silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs)).booleanValue();
			final String version = a.synthesized(Init.silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs).toString();
			final StringBuilder classPath = new StringBuilder();
			final StringBuilder pathElems = new StringBuilder();
			final StringBuilder zips = new StringBuilder();
			for (final String l : libs) {
				// Manifest Class-Path entries are separated by spaces. With --relative-jar only
				// the file name is kept, so "/opt/lib/a.jar" becomes "a.jar" and resolves next to
				// the built jar; otherwise the entry is its file: URI.
				classPath.append(classPath.length() == 0 ? "" : " ").append(relative ? new java.io.File(l).getName() : new java.io.File(l).toURI().toString());
				pathElems.append(PpathLocation.invoke(originCtx, new common.StringCatter(l)));
				// Directories are copied without their META-INF, and jars go through zipfileset;
				// zips is used only with --onejar.
				zips.append(new java.io.File(l).isDirectory() ? "      <fileset dir='" + l + "' excludes='META-INF/*' />\n" : Pzipfileset.invoke(originCtx, new common.StringCatter(l)).toString());
			}
			final StringBuilder javaFiles = new StringBuilder();
			// These hold per-grammar text for the javac includes, the jar's class patterns and the
			// interface files, built only for grammars compiled here.
			final StringBuilder classFiles = new StringBuilder();
			final StringBuilder ifaceFiles = new StringBuilder();
			for (common.ConsCell s = grammars; !s.nil(); s = s.tail()) {
				final common.DecoratedNode spec = (common.DecoratedNode) s.head();
				// A grammar that came with included jars already has its classes in those jars,
				// which were added to libs above.
				if (!((common.ConsCell) spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec)).nil()) {
					continue; // not compiled again
				}
				final Object g = spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
				javaFiles.append(PincludeJavaFiles.invoke(originCtx, g));
				classFiles.append("      <include name='").append(silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, g)).append("*.class' />\n");
				ifaceFiles.append(PincludeInterfaceFiles.invoke(originCtx, spec));
			}
			// Compile the generated files of the grammars listed (no other source: stale library sources in ${src}
			// would shadow the library's classes) against the runtime, then pack the classes, the interface files and
			// (with --onejar) the runtime into the jar, whose Main-Class is the Main of the grammar built.
			return new common.StringCatter("<?xml version='1.0' encoding='UTF-8'?>\n"
				+ "<project name='" + main + "' default='dist' basedir='.'>\n"
				+ "  <description>Generated build file for " + main + "</description>\n\n"
				+ "  <property name='jg' location='" + benv.getAnno_silver_compiler_driver_util_silverGen() + "'/>\n"
				+ "  <property name='sh' location='" + benv.getAnno_silver_compiler_driver_util_silverHome() + "'/>\n"
				+ "  <property name='bin' location='${jg}/bin'/>\n"
				+ "  <property name='src' location='${jg}/src'/>\n\n"
				+ "  <path id='lib.classpath'>\n" + pathElems + "  </path>\n\n"
				+ "  <path id='compile.classpath'>\n    <path refid='lib.classpath'/>\n  </path>\n\n"
				+ "  <target name='init'>\n    <mkdir dir='${bin}'/>\n  </target>\n\n"
				+ "  <target name='grammars' depends='init'>\n"
				+ "    <javac debug='on' classpathref='compile.classpath' srcdir='${src}' sourcepath='' destdir='${bin}' includeantruntime='false' nowarn='true' encoding='UTF-8'>\n"
				+ "      <compilerarg value='-Xmaxerrs'/><compilerarg value='1000'/>\n"
				+ javaFiles
				+ "    </javac>\n  </target>\n\n"
				+ "  <target name='dist' depends='grammars'>\n"
				+ "    <jar destfile='" + common.Util.demand(c_jarFile) + "' zip64Mode='as-needed'>\n"
				+ "      <fileset dir='${bin}'>\n" + classFiles + "      </fileset>\n"
				+ ifaceFiles
				+ (oneJar ? zips.toString() : "")
				+ "      <manifest>\n"
				+ "        <attribute name='Main-Class' value='" + silver.compiler.translation.java.core.PmakeName.invoke(originCtx, new common.StringCatter(main)) + ".Main' />\n"
				+ (oneJar ? "" : "        <attribute name='Class-Path' value='" + classPath + "' />\n")
				+ (version.isEmpty() ? "" : "        <attribute name='Implementation-Version' value='" + version + "' />\n")
				+ "      </manifest>\n"
				+ "    </jar>\n  </target>\n</project>\n");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:driver:buildXml", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PbuildXml.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * The type is a two-argument function from a decorated Compilation and a String, the jar
		 * file, to String.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:Compilation"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:translation:java:driver:buildXml"; }
	}
}
