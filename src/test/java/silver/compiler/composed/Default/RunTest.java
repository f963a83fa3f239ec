package silver.compiler.composed.Default;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * J4: the Java that Main writes for a grammar compiles against the runtime, and its Main runs the
 * grammar's main function. The grammar imports a small silver:core that declares the IO productions
 * under their library names; only the grammar's own classes are compiled, the library's come from the
 * class path.
 */
public class RunTest {
	@ClassRule
	public static final TemporaryFolder tmp = new TemporaryFolder();

	private static void write(final String path, final String text) throws Exception {
		final File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Runs cmd in the temporary folder; returns the exit code followed by the output. */
	private static String[] run(final List<String> cmd) throws Exception {
		final ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).directory(tmp.getRoot());
		pb.environment().put("SILVER_HOME", tmp.getRoot().getPath() + "/home");
		pb.environment().remove("SILVER_GEN");
		pb.environment().remove("GRAMMAR_PATH");
		final Process p = pb.start();
		final String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new String[] {String.valueOf(p.waitFor()), out};
	}

	@Test
	public void generatedMainRuns() throws Exception {
		new File(tmp.getRoot(), "home/grammars").mkdirs();
		new File(tmp.getRoot(), "gen").mkdirs();
		write("g/silver/core/Core.sv", "grammar silver:core;\n\n"
			+ "nonterminal Unit;\nabstract production unit\ntop::Unit ::=\n{\n}\n\n"
			+ "nonterminal IO<a>;\n"
			+ "abstract production print\ntop::IO<Unit> ::= s::String\n{\n}\n"
			+ "abstract production returnIO\ntop::IO<a> ::= v::a\n{\n}\n"
			+ "abstract production bindIO\ntop::IO<b> ::= m::IO<a> fn::(IO<b> ::= a)\n{\n}\n"
			+ "function error\na ::= msg::String\n{\n  return error(msg);\n}\n");
		write("g/calc/Calc.sv", "grammar calc;\n\nimports silver:core;\n\n"
			+ "nonterminal Expr;\nsynthesized attribute val :: Integer;\nsynthesized attribute pp :: String;\n"
			+ "inherited attribute depth :: Integer;\n"
			+ "attribute val occurs on Expr;\nattribute pp occurs on Expr;\nattribute depth occurs on Expr;\n\n"
			+ "abstract production lit\ntop::Expr ::= i::Integer s::String\n{\n  top.val = if true then top.depth else i;\n  top.pp = s;\n}\n\n"
			+ "abstract production pair\ntop::Expr ::= l::Expr r::Expr\n{\n  local attribute d :: Integer;\n  d = top.depth;\n"
			+ "  l.depth = d;\n  r.depth = 7;\n  top.val = l.val;\n  top.pp = l.pp;\n}\n\n"
			+ "abstract production wrap\ntop::Expr ::= i::Integer\n{\n  top.pp = forward.pp;\n  forward.depth = i;\n  forwards to pair(lit(i, \"wrapped\"), lit(i, \"right\"));\n}\n\n"
			+ "function eval\nInteger ::= i::Integer\n{\n  return decorate wrap(i) with { depth = 0; }.val;\n}\n\n"
			+ "function second\nInteger ::= s::String i::Integer\n{\n  return i;\n}\n\n"
			+ "class Measure a {\n  measure :: (Integer ::= a);\n}\n\ninstance Measure Integer {\n  measure = \\ i::Integer -> i;\n}\n\nfunction measured\nMeasure a => Integer ::= x::a\n{\n  return measure(x);\n}\n\n"
			+ "data Shape = circle Integer | square Integer;\n\nfunction size\nInteger ::= s::Shape\n{\n  return case s of\n  | circle(r) -> r\n  | square(x) -> x\n  end;\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  local f :: (Integer ::= Integer) = second(\"s\", _);\n  local g :: (Integer ::= Integer) = \\ x::Integer -> f(x);\n"
			+ "  return bindIO(print(decorate wrap(5) with { depth = 0; }.pp),\n    \\ u::Unit -> returnIO(let k :: Integer = eval(size(circle(3))) in g(measured(k)) end));\n}\n");
		final String cp = System.getProperty("java.class.path");
		final String java = System.getProperty("java.home") + "/bin/java";
		final String[] c = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "--no-stdlib", "-G", "gen", "-I", "g", "calc"));
		assertEquals(c[1], "0", c[0]);
		assertTrue(c[1], new File(tmp.getRoot(), "gen/src/calc/Main.java").isFile());

		final File src = new File(tmp.getRoot(), "gen/src/calc");
		final File bin = tmp.newFolder("bin");
		final List<String> args = new ArrayList<>(Arrays.asList("-proc:none", "-nowarn", "-cp", cp, "-d", bin.getPath()));
		for (final File f : src.listFiles()) {
			if (f.getName().endsWith(".java")) args.add(f.getPath());
		}
		final JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		assertEquals("javac of the generated code", 0, javac.run(null, null, null, args.toArray(new String[0])));
		assertTrue(new File(bin, "calc/Main.class").isFile());

		// wrap forwards to a pair (its pp read through forward, the depth given on forward); the exit code is the depth that eval gives the left literal through a local,
		// through a case on a data value, a type class member through a constrained function, a lambda, a let and a partial application.
		final String[] r = run(Arrays.asList(java, "-cp", cp + File.pathSeparator + bin.getPath(), "calc.Main"));
		assertEquals(r[1], "3", r[0]);
		assertEquals("wrapped", r[1]);
	}

	/** A silver:core with what automatic and strategy attributes name, and Main on a grammar of it (under g2/). */
	private static String[] compile2(final String grammar, final String text) throws Exception {
		write("g2/silver/core/Core.sv", "grammar silver:core;\n\nnonterminal IO<a>;\nabstract production returnIO\ntop::IO<a> ::= v::a\n{\n}\n"
			+ "function error\na ::= msg::String\n{\n  return error(msg);\n}\nfunction new\na ::= x::Decorated a with i\n{\n  return new(x);\n}\n"
			+ "function genericShow\nString ::= x::a\n{\n  return \"\";\n}\n"
			+ "class Eq a {\n  eq :: (Boolean ::= a a);\n}\ninstance Eq Integer {\n  eq = \\ x::Integer y::Integer -> x == y;\n}\n"
			+ "class HeytingAlgebra a {\n  conj :: (a ::= a a);\n}\ninstance HeytingAlgebra Boolean {\n  conj = \\ x::Boolean y::Boolean -> x;\n}\n"
			+ "class Semiring a {\n  add :: (a ::= a a);\n}\ninstance Semiring Integer {\n  add = \\ x::Integer y::Integer -> x;\n}\n"
			+ "class Semigroup a {\n  append :: (a ::= a a);\n}\ninstance Semigroup String {\n  append = \\ x::String y::String -> x;\n}\n"
			+ "nonterminal Maybe<a> with isJust;\nsynthesized attribute isJust :: Boolean;\n"
			+ "abstract production just\ntop::Maybe<a> ::= v::a\n{\n  top.isJust = true;\n}\nabstract production nothing\ntop::Maybe<a> ::=\n{\n  top.isJust = false;\n}\n"
			+ "function fromMaybe\na ::= d::a m::Maybe<a>\n{\n  return case m of just(x) -> x | nothing() -> d end;\n}\n");
		write("g2/" + grammar + "/G.sv", "grammar " + grammar + ";\n\nimports silver:core;\n\n" + text);
		new File(tmp.getRoot(), "home/grammars").mkdirs();
		new File(tmp.getRoot(), "gen2").mkdirs();
		return run(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Xss64m", "-cp", System.getProperty("java.class.path"), Main.class.getName(), "--no-stdlib", "-G", "gen2", "-I", "g2", grammar));
	}

	/** Functor and threaded attributes copy and thread through a tree, with equality and destruct attributes
	 * propagated beside them, and a convenience aspect gives a value by cases. */
	@Test
	public void automaticAttributesRun() throws Exception {
		final String[] c = compile2("auto", "nonterminal Expr with copy, cin, cout, val;\nfunctor attribute copy;\nthreaded attribute cin, cout :: Integer;\n"
			+ "synthesized attribute val :: Integer;\ninherited attribute isEqualTo :: Expr;\nequality attribute isEqual with isEqualTo;\ndestruct attribute match;\n"
			+ "attribute isEqualTo, isEqual, match occurs on Expr;\npropagate copy, cin, cout on Expr excluding lit;\npropagate isEqualTo, isEqual, match on Expr;\n\n"
			+ "abstract production lit\ntop::Expr ::= i::Integer\n{\n  top.copy = lit(7);\n  top.cout = i + top.cin;\n}\n"
			+ "abstract production two\ntop::Expr ::= l::Expr r::Expr\n{\n}\n"
			+ "aspect val on Expr of\n| lit(i) -> i\n| two(l, r) -> r.val\nend;\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  return returnIO(decorate decorate two(lit(1), lit(2)) with {}.copy with { cin = 4; }.cout + decorate two(lit(1), lit(5)) with {}.val);\n}\n");
		assertEquals(c[1], "0", c[0]);
		final File bin = tmp.newFolder("bin2");
		final List<String> args = new ArrayList<>(Arrays.asList("-proc:none", "-nowarn", "-cp", System.getProperty("java.class.path"), "-d", bin.getPath()));
		for (final File f : new File(tmp.getRoot(), "gen2/src/auto").listFiles()) {
			if (f.getName().endsWith(".java")) args.add(f.getPath());
		}
		assertEquals("javac of the generated code", 0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		// the copy is two(lit(7), lit(7)): cout 7 + (7 + 4); the aspect's val of two(lit(1), lit(5)) is 5
		final String[] r = run(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path") + File.pathSeparator + bin.getPath(), "auto.Main"));
		assertEquals(r[1], "23", r[0]);
	}

	/** A partial rewrite rule and innermost over it check, with the strategies innermost lifts. */
	@Test
	public void strategyAttributesCheck() throws Exception {
		final String[] c = compile2("strat", "nonterminal Expr;\nabstract production lit\ntop::Expr ::= i::Integer\n{\n}\n"
			+ "abstract production plus\ntop::Expr ::= l::Expr r::Expr\n{\n}\n"
			+ "partial strategy attribute elimZero =\n  rule on Expr of\n  | plus(lit(0), e) -> ^e\n  end;\nstrategy attribute simp = innermost(elimZero);\n"
			+ "attribute elimZero, simp occurs on Expr;\npropagate elimZero, simp on Expr;\n");
		assertEquals(c[1], "0", c[0]);
		assertTrue(c[1], !c[1].contains("error") && new File(tmp.getRoot(), "gen2/src/strat/Init.java").isFile());
	}

	/** A quotation, and an implicit equation, are checked and what is wrong is reported at them. */
	@Test
	public void quotationIsCheckedAtItsPlace() throws Exception {
		final String[] c = compile2("quote", "global q :: Integer = Silver_Expr { 1 };\n\nnonterminal Expr;\nimplicit synthesized attribute v :: Integer;\n"
			+ "attribute v occurs on Expr;\nabstract production lit\ntop::Expr ::= i::Integer\n{\n  implicit top.v = i;\n}\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:5:36: error: Undeclared value 'silver:compiler:definition:core:intConst'"));
		assertTrue(c[1], c[1].contains("G.sv:8:0: error: Implicit attributes must have a monadic type"));
	}
}
