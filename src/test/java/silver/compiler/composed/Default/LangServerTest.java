/*
 * Writes grammar a, which imports b and calls b's g twice, and grammar b, compiles both in-process
 * through Main.CodeProber_parse, then queries the language-server functions on the resulting
 * compilation node. The helper at renders each returned location as file:line:col text, so both
 * queries' results are compared as plain strings.
 */
package silver.compiler.composed.Default;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import silver.compiler.driver.util.NCompilation;
import silver.core.NLocation;

/** J11: a host compiles grammars and asks for the references of a name and for its declaration. */
public class LangServerTest {
	@ClassRule
	public static final TemporaryFolder tmp = new TemporaryFolder();

	/** file:line:col of each location. */
	private static List<String> at(final ConsCell locs) {
		final List<String> r = new ArrayList<>();
		for (final Object o : locs.toList()) {
			final NLocation l = (NLocation) Util.demand(o);
			// Keeps only the file's base name, so temporary-folder paths drop out, giving strings
			// such as "A.sv:8:9".
			r.add(new File(l.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location).toString()).getName() + ":"
				+ l.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location) + ":" + l.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location));
		}
		return r;
	}

	@Test
	public void findsReferencesAndDeclaration() throws Exception {
		final File a = new File(tmp.newFolder("a"), "A.sv");
		Files.write(a.toPath(), "grammar a;\n\nimports b;\n\nfunction f\nInteger ::= x::Integer\n{\n  return g(g(x));\n}\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(tmp.newFolder("b"), "B.sv").toPath(), "grammar b;\n\nfunction g\nInteger ::= x::Integer\n{\n  return x;\n}\n".getBytes(StandardCharsets.UTF_8));
		final File home = tmp.newFolder("home");
		new File(home, "grammars").mkdir();
		// The -I root holds folders a and b, which lets the import of b resolve.
		final NCompilation c = (NCompilation) Main.CodeProber_parse(new String[] {"--silver-home", home.getPath(), "--no-stdlib",
			"-G", tmp.newFolder("gen").getPath(), "-I", tmp.getRoot().getPath(), "a", a.getPath()}).getNode();
		final List<String> refs = at(silver.compiler.langserver.PfindReferences.invoke(OriginContext.ENTRY_CONTEXT, new StringCatter(a.getPath()), 8, 9, c));
		assertTrue(refs.toString(), refs.contains("A.sv:8:9") && refs.contains("A.sv:8:11") && refs.contains("B.sv:3:9"));
		// The declaration lookup takes the compilation's valueFileRefLocs attribute instead of the
		// node itself.
		assertEquals("[B.sv:3:9]", at(silver.compiler.langserver.PlookupDeclLocation.invoke(OriginContext.ENTRY_CONTEXT, null, null, new StringCatter(a.getPath()), 8, 9,
			c.synthesized(silver.compiler.langserver.Init.silver_compiler_langserver_valueFileRefLocs__ON__silver_compiler_driver_util_Compilation))).toString());
	}
}
