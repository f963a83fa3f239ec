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
			+ "  return bindIO(print((.pp)(decorate wrap(5) with { depth = 0; })),\n    \\ u::Unit -> returnIO(let k :: Integer = eval(size(circle(3))) in g(measured(k)) end));\n}\n");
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

		// wrap forwards to a pair (its pp read through forward by an attribute section, the depth given on forward); the exit code is the depth that eval gives the left literal through a local,
		// through a case on a data value, a type class member through a constrained function, a lambda, a let and a partial application.
		final String[] r = run(Arrays.asList(java, "-cp", cp + File.pathSeparator + bin.getPath(), "calc.Main"));
		assertEquals(r[1], "3", r[0]);
		assertEquals("wrapped", r[1]);
	}

	/** Without --no-stdlib a grammar gets the jar's silver:core: +, ++, toString and the IO productions run; a type error is reported at its place. */
	@Test
	public void standardLibraryFromTheJar() throws Exception {
		new File(tmp.getRoot(), "home/grammars").mkdirs();
		new File(tmp.getRoot(), "gen2").mkdirs();
		final String calc = "grammar sum;\nnonterminal Expr with value;\nsynthesized attribute value :: Integer;\n"
			+ "abstract production num\ne::Expr ::= n::Integer\n{ e.value = n; }\n"
			+ "abstract production add\ne::Expr ::= l::Expr r::Expr\n{ e.value = l.value + r.value; }\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return bindIO(print(\"sum: \" ++ toString(decorate add(num(2), num(40)) with {}.value)), \\ u::Unit -> returnIO(if 1 < 2 && [1] != [] then 0 else 1)); }\n";
		write("s/sum/Sum.sv", calc);
		final String cp = System.getProperty("java.class.path");
		final String java = System.getProperty("java.home") + "/bin/java";
		final String[] c = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "-G", "gen2", "-I", "s", "sum"));
		assertEquals(c[1], "0", c[0]);
		final File bin = tmp.newFolder("bin2");
		final List<String> args = new ArrayList<>(Arrays.asList("-proc:none", "-nowarn", "-cp", cp, "-d", bin.getPath()));
		for (final File f : new File(tmp.getRoot(), "gen2/src/sum").listFiles()) {
			if (f.getName().endsWith(".java")) args.add(f.getPath());
		}
		assertEquals("javac of the generated code", 0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		final String[] r = run(Arrays.asList(java, "-cp", cp + File.pathSeparator + bin.getPath(), "sum.Main"));
		assertEquals(r[1], "0", r[0]);
		assertEquals("sum: 42", r[1]);

		write("s/sum/Sum.sv", calc.replace("r.value;", "\"two\";"));
		final String[] e = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "-G", "gen2", "-I", "s", "sum"));
		assertEquals(e[1], "20", e[0]);
		assertTrue(e[1], e[1].contains("Sum.sv:9:22: error: Argument 2 of function 'silver:core:add' expected Integer"));
	}

	/** A grammar importing library grammars gets them from the jar: Show (its Boolean instance chosen over the general one) and =~. */
	@Test
	public void libraryGrammarsFromTheJar() throws Exception {
		new File(tmp.getRoot(), "home/grammars").mkdirs();
		new File(tmp.getRoot(), "gen3").mkdirs();
		write("l/lib/Lib.sv", "grammar lib;\nimports silver:langutil:pp;\nimports silver:regex;\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return bindIO(print(show(80, true) ++ toString(\"ab\" =~ seq(char(97), star(char(98))))), \\ u::Unit -> returnIO(0)); }\n");
		final String cp = System.getProperty("java.class.path");
		final String java = System.getProperty("java.home") + "/bin/java";
		final String[] c = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "-G", "gen3", "-I", "l", "lib"));
		assertEquals(c[1], "0", c[0]);
		final File bin = tmp.newFolder("bin3");
		final List<String> args = new ArrayList<>(Arrays.asList("-proc:none", "-nowarn", "-cp", cp, "-d", bin.getPath()));
		for (final File f : new File(tmp.getRoot(), "gen3/src/lib").listFiles()) {
			if (f.getName().endsWith(".java")) args.add(f.getPath());
		}
		assertEquals("javac of the generated code", 0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		assertEquals("truetrue", run(Arrays.asList(java, "-cp", cp + File.pathSeparator + bin.getPath(), "lib.Main"))[1]);
	}
}
