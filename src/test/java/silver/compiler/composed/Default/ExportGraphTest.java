/*
 * Runs Main in a separate JVM on three one-file grammars, where a imports b and b exports c. It
 * then compares the exports.dot file written in the working directory with the expected graph. The
 * child JVM gets the test's classpath and a large stack, and SILVER_GEN and GRAMMAR_PATH are
 * removed from its environment so only the flags decide where it reads and writes.
 */
package silver.compiler.composed.Default;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J7: Main in its own JVM with --dump-export-graph writes exports.dot, an edge per import and export. */
public class ExportGraphTest {
	@ClassRule
	public static final TemporaryFolder tmp = new TemporaryFolder();

	private static void write(final String grammar, final String text) throws Exception {
		// Each grammar gets a folder named after it under the temporary root, holding a single
		// G.sv; newFolder fails if that name is already used.
		final File dir = tmp.newFolder(grammar);
		Files.write(new File(dir, "G.sv").toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void dumpsImportsAndExports() throws Exception {
		write("a", "grammar a;\n\nimports b;\n\nfunction f\nInteger ::= x::Integer\n{\n  return g(x);\n}\n");
		write("b", "grammar b;\n\nexports c;\n\nfunction g\nInteger ::= x::Integer\n{\n  return x;\n}\n");
		// c holds only its header and is reached through b's export.
		write("c", "grammar c;\n");
		final File home = tmp.newFolder("home");
		new File(home, "grammars").mkdir();
		tmp.newFolder("gen");
		final ProcessBuilder pb = new ProcessBuilder(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Xss64m",
			"-cp", System.getProperty("java.class.path"), Main.class.getName(), "--silver-home", home.getPath(),
			"--no-stdlib", "-G", "gen", "-I", ".", "--dump-export-graph", "a")).redirectErrorStream(true).directory(tmp.getRoot());
		pb.environment().remove("SILVER_GEN");
		pb.environment().remove("GRAMMAR_PATH");
		final Process p = pb.start();
		// Output, with stderr merged, is read before waitFor so it is available as the failure
		// message.
		final String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(out, 0, p.waitFor());
		// The expected graph has one edge per line, a to b and then b to c, with no trailing
		// newline.
		assertEquals(out, "digraph exports {\n\"a\" -> \"b\";\n\"b\" -> \"c\";\n}",
			new String(Files.readAllBytes(new File(tmp.getRoot(), "exports.dot").toPath()), StandardCharsets.UTF_8));
	}
}
