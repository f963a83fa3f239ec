package silver.compiler.composed.Default;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * J3: Main in its own JVM compiles a grammar found on the grammar path (-I), without the standard
 * library, into a generation directory (-G).
 */
public class CompileTest {
	@ClassRule
	public static final TemporaryFolder tmp = new TemporaryFolder();

	/** Writes the grammar's one file and runs Main on it with the flags; returns the exit code followed by the output. */
	private static String[] compile(final String grammar, final String file, final String text, final String... flags) throws Exception {
		// The grammar lives directly under the temporary root, which the child reaches through -I
		// ".".
		final File dir = new File(tmp.getRoot(), grammar);
		dir.mkdirs();
		Files.write(new File(dir, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
		new File(tmp.getRoot(), "gen").mkdirs();
		// The compiler runs in its own JVM on this test's class path, with a 64 MB thread stack.
		// Output goes to "gen", relative to the working directory.
		final List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Xss64m",
			"-cp", System.getProperty("java.class.path"), Main.class.getName(), "--no-stdlib", "-G", "gen", "-I", "."));
		cmd.addAll(Arrays.asList(flags));
		cmd.add(grammar);
		// Standard error is merged into the output that is read back. The working directory is the
		// temporary root, so "gen" and "." resolve there.
		final ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).directory(tmp.getRoot());
		// TemporaryFolder.newFolder fails when the folder already exists, so every call needs a
		// distinct grammar name.
		final File home = tmp.newFolder(grammar + "-home");
		new File(home, "grammars").mkdir();
		pb.environment().put("SILVER_HOME", home.getPath());
		// Any SILVER_GEN or GRAMMAR_PATH in the parent's environment is dropped so that it cannot
		// change where the child looks or writes.
		pb.environment().remove("SILVER_GEN");
		pb.environment().remove("GRAMMAR_PATH");
		final Process p = pb.start();
		// All output is read before waitFor, so the child never blocks on a full pipe.
		final String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new String[] {String.valueOf(p.waitFor()), out};
	}

	/** A good grammar: its Java, interface file and build file are written. */
	@Test
	public void goodGrammarWritesJava() throws Exception {
		final String[] r = compile("good", "Good.sv", "grammar good;\n\n"
			+ "nonterminal Expr with val;\nsynthesized attribute val :: Integer;\n\n"
			+ "abstract production lit\ntop::Expr ::= i::Integer\n{\n  top.val = i;\n}\n\n"
			+ "function pick\nInteger ::= b::Boolean e::Expr\n{\n  return if b then e.val else 0;\n}\n");
		// The exit code is compared as a string, and the full output is the failure message.
		assertEquals(r[1], "0", r[0]);
		final File src = new File(tmp.getRoot(), "gen/src/good");
		for (final String f : new String[] {"Init.java", "NExpr.java", "Plit.java", "Ppick.java", "Silver.svi"}) {
			assertTrue(f + "\n" + r[1], new File(src, f).isFile());
		}
		assertTrue(r[1], new File(tmp.getRoot(), "build.xml").isFile());
	}

	/** A type error: the semantic-error exit code and the message at file:line:col. */
	@Test
	public void typeErrorIsReported() throws Exception {
		final String[] r = compile("bad", "Bad.sv", "grammar bad;\n\n"
			+ "function f\nInteger ::= b::Boolean\n{\n  return if b then \"s\" else 1;\n}\n");
		// 20 is the exit code for semantic errors.
		assertEquals(r[1], "20", r[0]);
		assertTrue(r[1], r[1].contains("Bad.sv:6:9: error: Type of then and else branches do not match. Instead they are String and Integer"));
	}

	/** A message at a terminal (here the "(" of an attribute section) is located at its file:line:col. */
	@Test
	public void messageAtTerminalIsLocated() throws Exception {
		final String[] r = compile("sect", "Sect.sv", "grammar sect;\n\nnonterminal Expr with val;\nsynthesized attribute val :: Integer;\n\n"
			+ "function f\n(String ::= Expr) ::=\n{\n  return (.val);\n}\n");
		assertEquals(r[1], "20", r[0]);
		assertTrue(r[1], r[1].contains("Sect.sv:9:9: error: Expected return type is (String ::= sect:Expr)"));
	}

	/** J5: --warn-all reports a synthesized attribute without an equation, in the production's grammar and at an
	 * occurs declaration in another grammar; forwarding productions and equations given by aspects count. */
	@Test
	public void missingSynthesizedEquationsAreWarned() throws Exception {
		final String host = "grammar flowa;\n\n"
			+ "nonterminal Expr with val, name;\nsynthesized attribute val :: Integer;\nsynthesized attribute name :: String;\n\n"
			+ "abstract production lit\ntop::Expr ::= i::Integer\n{\n  top.val = i;\n}\n\n"
			+ "aspect production lit\ntop::Expr ::= i::Integer\n{\n  top.name = \"lit\";\n}\n\n"
			+ "abstract production neg\ntop::Expr ::= e::Expr\n{\n  forwards to lit(1);\n}\n\n"
			+ "abstract production other\ntop::Expr ::=\n{\n  top.name = \"o\";\n}\n";
		// flowa is written directly rather than through compile, so it is built only because flowb
		// imports it.
		new File(tmp.getRoot(), "flowa").mkdirs();
		Files.write(new File(tmp.getRoot(), "flowa/A.sv").toPath(), host.getBytes(StandardCharsets.UTF_8));
		final String[] r = compile("flowb", "B.sv", "grammar flowb;\n\nimports flowa;\n\n"
			+ "synthesized attribute size :: Integer;\nattribute size occurs on Expr;\n\n"
			+ "aspect production lit\ntop::Expr ::= i::Integer\n{\n  top.size = 1;\n}\n", "--warn-all");
		assertEquals(r[1], "0", r[0]);
		assertTrue(r[1], r[1].contains("A.sv:25:0: warning: production other lacks synthesized equation for flowa:val"));
		assertTrue(r[1], r[1].contains("B.sv:6:0: warning: attribute size missing equation for production flowa:other"));
		// split with limit -1 keeps trailing empty parts, so parts minus one is the exact count of
		// "warning:", here two.
		assertEquals(r[1], 2, r[1].split("warning:", -1).length - 1);
	}

	/** J5: --warn-all follows an equation's dependencies through the flow types inferred for the nonterminal
	 * (val needs env, from use) to an inherited equation a child lacks; a decorated local needs none. */
	@Test
	public void missingInheritedEquationsAreWarned() throws Exception {
		final String[] r = compile("flowc", "C.sv", "grammar flowc;\n\n"
			+ "nonterminal Expr with val, env;\ninherited attribute env :: Integer;\nsynthesized attribute val :: Integer;\n\n"
			+ "abstract production use\ntop::Expr ::=\n{\n  top.val = top.env;\n}\n\n"
			+ "abstract production pair\ntop::Expr ::= l::Expr r::Expr\n{\n  top.val = r.val;\n  l.env = top.env;\n}\n\n"
			+ "abstract production keep\ntop::Expr ::=\n{\n  local d :: Decorated Expr with {env} = decorate use() with { env = 1; };\n  top.val = d.val;\n}\n", "--warn-all");
		assertEquals(r[1], "0", r[0]);
		assertTrue(r[1], r[1].contains("C.sv:16:2: warning: Equation has transitive dependency on r's inherited attribute for flowc:env but this equation appears to be missing in flowc:pair."));
		// keep decorates its local with env, so it adds no warning.
		assertEquals(r[1], 1, r[1].split("warning:", -1).length - 1);
	}

	/** J6: --doc writes a grammar's documentation page, --count-undocumented counts what has no doc comment. */
	@Test
	public void documentationIsWrittenAndCounted() throws Exception {
		final String[] r = compile("docs", "D.sv", "grammar docs;\n\nnonterminal Expr;\nsynthesized attribute val :: Integer;\n"
			+ "attribute val occurs on Expr;\n\nabstract production lit\ntop::Expr ::= i::Integer\n{\n  top.val = i;\n}\n", "--doc", "--count-undocumented");
		assertEquals(r[1], "0", r[0]);
		// None of the declarations carries a doc comment.
		assertTrue(r[1], r[1].contains("docs: 0 documented, 3 undocumented"));
		final String page = new String(Files.readAllBytes(new File(tmp.getRoot(), "gen/doc/docs/_index.md").toPath()), StandardCharsets.UTF_8);
		assertTrue(page, page.contains("abstract production lit"));
	}

	/** J6: a doc comment before a data constructor, or after one before '|', documents the constructor it stands by. */
	@Test
	public void dataConstructorCommentsDocumentThem() throws Exception {
		final String[] r = compile("ddocs", "D.sv", "grammar ddocs;\n\ndata Box = {@comment A box. @} box Integer | crate Integer;\n"
			+ "data Tin = tin Integer {@comment After tin. @} | can Integer;\n", "--doc", "--count-undocumented");
		assertEquals(r[1], "0", r[0]);
		// box and can are the two documented constructors; crate is listed under Undocumented.
		assertTrue(r[1], r[1].contains("ddocs: 2 documented, 4 undocumented"));
		final String page = new String(Files.readAllBytes(new File(tmp.getRoot(), "gen/doc/ddocs/_index.md").toPath()), StandardCharsets.UTF_8);
		// (?s) lets .* cross newlines, so the pattern fixes the order on the page: box with its
		// comment, can with the comment written after tin, then crate as undocumented.
		assertTrue(page, page.matches("(?s).*#### `box Integer `.*A box\\. .*#### `can Integer `.*After tin\\. .*Undocumented.*crate.*"));
	}
}
