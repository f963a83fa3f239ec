/*
 * Drives the CodeProber entry point in-process on two temporary grammars, where a imports b, and
 * checks the compilation tree it returns. Each recompiled grammar's first file node must be marked
 * as in the main file only when the grammar is a, the probed one. The compilation node itself must
 * not be marked.
 */
package silver.compiler.composed.Default;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import common.ConsCell;
import common.DecoratedNode;
import silver.compiler.driver.util.Pcompilation;
import silver.core.PsetTreeIsInMainFile;

/** J10: the CodeProber entry compiles the grammars and marks only the probed file's tree as in the main file. */
public class CodeProberTest {
	@ClassRule
	public static final TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void parsesAndMarksTheProbedFile() throws Exception {
		final File a = new File(tmp.newFolder("a"), "A.sv");
		Files.write(a.toPath(), "grammar a;\n\nimports b;\n\nfunction f\nInteger ::= x::Integer\n{\n  return g(x);\n}\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(tmp.newFolder("b"), "B.sv").toPath(), "grammar b;\n\nfunction g\nInteger ::= x::Integer\n{\n  return x;\n}\n".getBytes(StandardCharsets.UTF_8));
		final File home = tmp.newFolder("home");
		new File(home, "grammars").mkdir();
		// The flags point silver home at an empty grammars folder, skip the standard library,
		// generate into gen and search the temporary root. The trailing grammar name and file path
		// say what is probed.
		final DecoratedNode c = Main.CodeProber_parse(new String[] {"--silver-home", home.getPath(), "--no-stdlib",
			"-G", tmp.newFolder("gen").getPath(), "-I", tmp.getRoot().getPath(), "a", a.getPath()});
		assertTrue(c.getNode() instanceof Pcompilation);
		int n = 0;
		// Walks the recompiled grammars list; b is compiled because a imports it, so two specs are
		// expected.
		for (ConsCell g = c.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation); !g.nil(); g = g.tail()) {
			final DecoratedNode spec = (DecoratedNode) g.head();
			final Object file = ((ConsCell) spec.synthesized(silver.compiler.driver.Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec)).head();
			final boolean probed = "a".equals(spec.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec).toString());
			// Only the head of each spec's files list is checked, which covers each grammar since
			// each has a single file.
			assertEquals(probed, PsetTreeIsInMainFile.isInMainFile(file));
			n++;
		}
		assertEquals(2, n);
		assertFalse(PsetTreeIsInMainFile.isInMainFile(c.getNode()));
	}
}
