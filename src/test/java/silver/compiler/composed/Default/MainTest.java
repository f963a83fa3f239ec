package silver.compiler.composed.Default;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The program as a user starts it: Main in its own JVM, with SILVER_HOME set to a home that has its
 * grammars/ and generated/ directories.
 */
public class MainTest {
	@ClassRule
	public static final TemporaryFolder tmp = new TemporaryFolder();
	private static File home;

	@BeforeClass
	public static void makeHome() throws Exception {
		home = tmp.newFolder("home");
		new File(home, "grammars").mkdir();
		// Both directories exist so that --version reports them as the generation directory and
		// the grammar path entry.
		new File(home, "generated").mkdir();
	}

	/** Runs Main with the arguments; returns the exit code followed by everything it printed. */
	private static String[] run(final String... args) throws Exception {
		final List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Xss64m",
			"-cp", System.getProperty("java.class.path"), Main.class.getName()));
		cmd.addAll(Arrays.asList(args));
		final ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).directory(tmp.getRoot());
		// Every run uses the same home, made once for the class.
		pb.environment().put("SILVER_HOME", home.getPath());
		// Any inherited SILVER_GEN or GRAMMAR_PATH is dropped, so the reported values come from
		// SILVER_HOME alone.
		pb.environment().remove("SILVER_GEN");
		pb.environment().remove("GRAMMAR_PATH");
		final Process p = pb.start();
		final String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new String[] {String.valueOf(p.waitFor()), out};
	}

	/** J1: --version prints the version and the environment, and succeeds. */
	@Test
	public void versionShowsEnvironment() throws Exception {
		final String[] r = run("--version");
		assertEquals(r[1], "0", r[0]);
		assertTrue(r[1], r[1].startsWith("Version "));
		// Paths are printed with a trailing slash.
		assertTrue(r[1], r[1].contains("SILVER_HOME = " + home.getPath() + "/\n"));
		assertTrue(r[1], r[1].contains("SILVER_GEN = " + home.getPath() + "/generated/\n"));
		// The grammar path lists the current directory first, then the home's grammars directory.
		assertTrue(r[1], r[1].contains("GRAMMAR_PATH:\n./\n" + home.getPath() + "/grammars/"));
	}

	/** J2: an unknown flag, no grammar, and a grammar not on the grammar path each have their message and exit code. */
	@Test
	public void badCommandLines() throws Exception {
		String[] r = run("--bogus", "a");
		// Exit codes: 1 for an unknown flag, 3 for no grammar, 2 for a grammar not on the path.
		assertEquals(r[1], "1", r[0]);
		assertTrue(r[1], r[1].startsWith("Unrecognized flag: --bogus\n"));
		assertTrue(r[1], r[1].contains("Usage: silver [options] [grammar:to:build ...]"));

		r = run();
		assertEquals(r[1], "3", r[0]);
		assertTrue(r[1], r[1].startsWith("No grammar(s) to build were specified."));

		r = run("--no-stdlib", "no:such");
		assertEquals(r[1], "2", r[0]);
		assertTrue(r[1], r[1].startsWith("Unable to find the grammar no:such in the grammar path:"));
	}
}
