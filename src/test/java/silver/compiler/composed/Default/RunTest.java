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
 * grammar's main function. The grammar gets the jar's silver:core; only the grammar's own classes are
 * compiled, the library's come from the class path.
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

	private static void makeHome() throws Exception {
		new File(tmp.getRoot(), "home/grammars").mkdirs();
		new File(tmp.getRoot(), "gen").mkdirs();
	}

	/** Compiles grammar g (its body after the imports) from Main, its Java with javac, and runs its Main: the exit code and output. */
	private static String[] runGrammar(final String g, final String body) throws Exception {
		makeHome();
		write("g/" + g + "/Main.sv", "grammar " + g + ";\n\nimports silver:core;\n\n" + body);
		final String cp = System.getProperty("java.class.path");
		final String java = System.getProperty("java.home") + "/bin/java";
		final String[] c = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "-G", "gen", "-I", "g", g));
		assertEquals(c[1], "0", c[0]);
		final File bin = tmp.newFolder("bin_" + g);
		final List<String> args = new ArrayList<>(Arrays.asList("-proc:none", "-nowarn", "-cp", cp, "-d", bin.getPath()));
		for (final File f : new File(tmp.getRoot(), "gen/src/" + g).listFiles()) {
			if (f.getName().endsWith(".java")) args.add(f.getPath());
		}
		assertEquals("javac of the generated code", 0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		return run(Arrays.asList(java, "-cp", cp + File.pathSeparator + bin.getPath(), g + ".Main"));
	}

	private static final String EXPR = "nonterminal Expr with val, env;\nsynthesized attribute val :: Integer;\ninherited attribute env :: Integer;\n\n"
		+ "abstract production useEnv\ntop::Expr ::=\n{\n  top.val = top.env;\n}\n\n";

	@Test
	public void nondecAndForwardProductionLocals() throws Exception {
		// wrap forwards to its forward production attribute, given env 11; main keeps wrap() in a nondec local
		assertEquals("11", runGrammar("locals", EXPR
			+ "abstract production wrap\ntop::Expr ::=\n{\n  forward f = useEnv();\n  f.env = 11;\n  forwards to @f;\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  nondec local n :: Expr = wrap();\n  return returnIO(decorate n with { env = 2; }.val);\n}\n")[0]);
	}

	@Test
	public void collectionAttributes() throws Exception {
		// second keeps the right value: lit's total is the aspect's 100, acc ends with r's total
		assertEquals("100", runGrammar("colls", "function second\nInteger ::= a::Integer b::Integer\n{\n  return b;\n}\n\n"
			+ "nonterminal Expr with total;\nsynthesized attribute total :: Integer with second;\n\n"
			+ "abstract production lit\ntop::Expr ::= i::Integer\n{\n  top.total := i;\n}\n\n"
			+ "aspect production lit\ntop::Expr ::= i::Integer\n{\n  top.total <- 100;\n}\n\n"
			+ "abstract production two\ntop::Expr ::= l::Expr r::Expr\n{\n  production attribute acc :: Integer with second;\n  acc := 1;\n  acc <- l.total;\n  acc <- r.total;\n  top.total := acc;\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  return returnIO(decorate two(lit(1), lit(2)) with {}.total);\n}\n")[0]);
		// a list monoid folds with silver:core's append, cast to the list: the propagated base (the children's), then the production's pieces
		final String[] m = runGrammar("monoids", "nonterminal Tree with errs, total;\nmonoid attribute errs :: [String];\nmonoid attribute total :: Integer with 0, +;\npropagate errs, total on Tree;\n\n"
			+ "abstract production leaf\nt::Tree ::= n::Integer\n{\n  t.errs <- if n < 0 then [\"negative \" ++ toString(n)] else [];\n  t.total <- n;\n}\n\n"
			+ "abstract production fork\nt::Tree ::= l::Tree r::Tree\n{\n  t.errs <- [\"fork\"];\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  local t::Decorated Tree with {} = decorate fork(leaf(0 - 2), fork(leaf(3), leaf(0 - 4))) with {};\n"
			+ "  return bindIO(print(implode(\", \", t.errs) ++ \" \" ++ toString(t.total)), \\ u::Unit -> returnIO(0));\n}\n");
		assertEquals(m[1], "0", m[0]);
		assertEquals("negative -2, negative -4, fork, fork -3", m[1]);
	}

	@Test
	public void shortFunctionsAndForeignTypes() throws Exception {
		assertEquals("7", runGrammar("shortfn", "type Handle foreign;\n\nfunction idH\nHandle ::= h::Handle\n{\n  return h;\n}\n\n"
			+ "fun pick Integer ::= x::Integer y::Integer = y;\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  return returnIO(pick(1, 7));\n}\n")[0]);
		// a foreign type's parameters are kept under substitution
		final String[] c = compile2("ffiparam", "type Box<a> foreign;\nfunction rebox\nBox<a> ::= b::Box<a>\n{\n  return b;\n}\n"
			+ "global bi :: Box<Integer> = error(\"never\");\nglobal bs :: Box<String> = rebox(bi);\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:12:0: error: Global bs has type ffiparam:Box<String> but the expression being assigned to it has type ffiparam:Box<Integer>"));
	}

	@Test
	public void translationAttributes() throws Exception {
		// e's translation is decorated with the env given to e.tr
		assertEquals("21", runGrammar("trans", EXPR + "translation attribute tr :: Expr;\nattribute tr occurs on Expr;\n\n"
			+ "abstract production lit\ntop::Expr ::=\n{\n  top.val = top.env;\n  top.tr = useEnv();\n}\n\n"
			+ "abstract production wrap\ntop::Expr ::= e::Expr\n{\n  e.env = 1;\n  top.tr = lit();\n  e.tr.env = 21;\n  top.val = e.tr.val;\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  return returnIO(decorate wrap(lit()) with { env = 0; }.val);\n}\n")[0]);
	}

	@Test
	public void defaultAspectProduction() throws Exception {
		// lit gives no val: the default aspect's 17
		assertEquals("17", runGrammar("defasp", "nonterminal Expr with val;\nsynthesized attribute val :: Integer;\n\n"
			+ "abstract production lit\ntop::Expr ::=\n{\n}\n\naspect default production\ntop::Expr ::=\n{\n  top.val = 17;\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  return returnIO(decorate lit() with {}.val);\n}\n")[0]);
	}

	@Test
	public void listPatterns() throws Exception {
		// two arguments are walked to the empty list
		assertEquals("3", runGrammar("lists", "function len\nInteger ::= l::[String]\n{\n  return case l of\n  | [] -> 3\n  | h :: t -> len(t)\n  end;\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  return returnIO(len(args));\n}\n")[0]);
	}

	@Test
	public void generatedMainRuns() throws Exception {
		makeHome();
		write("g/calc/Calc.sv", "grammar calc;\n\nimports silver:core;\n\n"
			+ "nonterminal Expr;\nsynthesized attribute val :: Integer;\nsynthesized attribute pp :: String;\n"
			+ "inherited attribute depth :: Integer;\n"
			+ "attribute val occurs on Expr;\nattribute pp occurs on Expr;\nattribute depth occurs on Expr;\n\n"
			+ "abstract production lit\ntop::Expr ::= i::Integer s::String\n{\n  top.val = if true then top.depth else i;\n  top.pp = s;\n}\n\n"
			+ "abstract production both\ntop::Expr ::= l::Expr r::Expr\n{\n  local attribute d :: Integer;\n  d = top.depth;\n"
			+ "  l.depth = d;\n  r.depth = 7;\n  top.val = l.val;\n  top.pp = l.pp;\n}\n\n"
			+ "abstract production wrap\ntop::Expr ::= i::Integer\n{\n  top.pp = forward.pp;\n  forward.depth = i;\n  forwards to both(lit(i, \"wrapped\"), lit(i, \"right\"));\n}\n\n"
			+ "function eval\nInteger ::= i::Integer\n{\n  return decorate wrap(i) with { depth = 0; }.val;\n}\n\n"
			+ "function second\nInteger ::= s::String i::Integer\n{\n  return i;\n}\n\n"
			+ "class Measure a {\n  measure :: (Integer ::= a);\n}\n\ninstance Measure Integer {\n  measure = \\ i::Integer -> i;\n}\n\ninstance Measure a => Measure [a] {\n  measure = \\ l::[a] -> measure(head(l));\n}\n\nclass Measure a => Sized a {}\n\ninstance Sized Integer {}\n\ninstance Sized a => Sized [a] {}\n\nfunction measured\nSized a => Integer ::= x::a\n{\n  return measure(x);\n}\n\n"
			+ "data Shape = circle Integer | square Integer;\n\nfunction size\nInteger ::= s::Shape\n{\n  return case s of\n  | circle(r) -> r\n  | square(x) -> x\n  end;\n}\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  local f :: (Integer ::= Integer) = second(\"s\", _);\n  local g :: (Integer ::= Integer) = \\ x::Integer -> f(x);\n"
			+ "  return bindIO(print((.pp)(decorate wrap(5) with { depth = 0; })),\n    \\ u::Unit -> returnIO(let k :: Integer = eval(size(circle(3))) in g(measured([k])) end));\n}\n");
		final String cp = System.getProperty("java.class.path");
		final String java = System.getProperty("java.home") + "/bin/java";
		final String[] c = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "-G", "gen", "-I", "g", "calc"));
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

		// wrap forwards to both (its pp read through forward by an attribute section, the depth given on forward); the exit code is the depth that eval gives the left literal through a local,
		// through a case on a data value, a type class member through a constrained function's superclass and instances with a context, a lambda, a let and a partial application.
		final String[] r = run(Arrays.asList(java, "-cp", cp + File.pathSeparator + bin.getPath(), "calc.Main"));
		assertEquals(r[1], "3", r[0]);
		assertEquals("wrapped", r[1]);
	}

	/** A grammar gets the jar's silver:core and another grammar's function under the name its import gives it: +, ++, toString, Eq and Ord on lists (instances given their contexts' dictionaries), map on a list, a do block on IO and one in a function over any monad (its superclass dictionaries) run, built by the
	 * written build file through Ant into a jar that takes silver:core from the compiler's classes; a type error is reported at its place. */
	@Test
	public void standardLibraryFromTheJar() throws Exception {
		new File(tmp.getRoot(), "home/grammars").mkdirs();
		new File(tmp.getRoot(), "gen2").mkdirs();
		write("s/sum/two/Two.sv", "grammar sum:two;\nfunction two\nInteger ::=\n{ return 2; }\n");
		final String calc = "grammar sum;\nimports sum:two with two as deux;\nnonterminal Expr with value;\nsynthesized attribute value :: Integer;\n"
			+ "abstract production num\ne::Expr ::= n::Integer\n{ e.value = n; }\n"
			+ "abstract production add\ne::Expr ::= l::Expr r::Expr\n{ e.value = l.value + r.value; }\n"
			+ "function twice\nMonad m => m<Integer> ::= x::m<Integer>\n{ return do { a::Integer <- x; b::Integer <- map(\\ y::Integer -> y + 1, x); return a + b; }; }\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return do { print(\"sum: \" ++ toString(decorate add(num(deux()), num(40)) with {}.value)); n::Integer <- twice(pure(20)); return if n == 41 && [1, 2] < [1, 3] && [1] != [] && head(map(\\ x::Integer -> x * 2, [2])) == 4 then 0 else 1; }; }\n";
		write("s/sum/Sum.sv", calc);
		final String cp = System.getProperty("java.class.path");
		final String java = System.getProperty("java.home") + "/bin/java";
		final String[] c = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "-G", "gen2", "-I", "s", "sum"));
		assertEquals(c[1], "0", c[0]);
		final String[] b = run(Arrays.asList(java, "-cp", cp, "org.apache.tools.ant.Main", "-f", "build.xml"));
		assertEquals(b[1], "0", b[0]);
		final String[] r = run(Arrays.asList(java, "-jar", "sum.jar"));
		assertEquals(r[1], "0", r[0]);
		assertEquals("sum: 42", r[1]);

		write("s/sum/Sum.sv", calc.replace("r.value;", "\"two\";"));
		final String[] e = run(Arrays.asList(java, "-Xss64m", "-cp", cp, Main.class.getName(), "-G", "gen2", "-I", "s", "sum"));
		assertEquals(e[1], "20", e[0]);
		assertTrue(e[1], e[1].contains("Sum.sv:10:22: error: Argument 2 of function 'silver:core:add' expected Integer"));
	}

	/** A grammar importing library grammars gets them from the jar: Show (its Boolean instance chosen over the general one) and =~. */
	@Test
	public void libraryGrammarsFromTheJar() throws Exception {
		final String[] r = runGrammar("lib", "imports silver:langutil:pp;\nimports silver:regex;\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return bindIO(print(show(80, true) ++ toString(\"ab\" =~ seq(char(97), star(char(98))))), \\ u::Unit -> returnIO(0)); }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("truetrue", r[1]);
	}

	/** A test suite's main runs its tests (silver:testing from the jar): one passes, one fails, and the exit code counts the failures. */
	@Test
	public void testSuiteRuns() throws Exception {
		final String[] r = runGrammar("suite", "imports silver:testing;\n\nmainTestSuite tests;\n"
			+ "equalityTest(1 + 1, 2, Integer, tests);\nequalityTest(2 + 2, 5, Integer, tests);\n");
		assertEquals(r[1], "1", r[0]);
		assertTrue(r[1], r[1].contains("Test at Main.sv:9:0 failed.") && r[1].contains("Passed 1 tests out of 2"));
	}

	/** Main on a grammar (under g2/) with the jar's standard library. */
	private static String[] compile2(final String grammar, final String text) throws Exception {
		write("g2/" + grammar + "/G.sv", "grammar " + grammar + ";\n\nimports silver:core;\n\n" + text);
		new File(tmp.getRoot(), "home/grammars").mkdirs();
		new File(tmp.getRoot(), "gen4").mkdirs();
		return run(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Xss64m", "-cp", System.getProperty("java.class.path"), Main.class.getName(), "-G", "gen4", "-I", "g2", grammar));
	}

	/** Functor and threaded attributes copy and thread through a tree, an equality attribute compares two trees
	 * child by child through a destruct attribute, and a convenience aspect gives a value by cases. */
	@Test
	public void automaticAttributesRun() throws Exception {
		// the copy is two(lit(7), lit(7)): cout 7 + (7 + 4); the aspect's val of two(lit(1), lit(5)) is 5; equal trees 100, unequal 0
		assertEquals("123", runGrammar("auto", "nonterminal Expr with copy, cin, cout, val;\nfunctor attribute copy;\nthreaded attribute cin, cout :: Integer;\n"
			+ "synthesized attribute val :: Integer;\ndestruct attribute match;\nequality attribute same with match;\n"
			+ "attribute same, match occurs on Expr;\npropagate copy, cin, cout on Expr excluding lit;\npropagate same, match on Expr;\n\n"
			+ "abstract production lit\ntop::Expr ::= i::Integer\n{\n  top.copy = lit(7);\n  top.cout = i + top.cin;\n}\n"
			+ "abstract production two\ntop::Expr ::= l::Expr r::Expr\n{\n}\n"
			+ "aspect val on Expr of\n| lit(i) -> i\n| two(l, r) -> r.val\nend;\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  return returnIO(decorate decorate two(lit(1), lit(2)) with {}.copy with { cin = 4; }.cout + decorate two(lit(1), lit(5)) with {}.val\n"
			+ "    + (if decorate two(lit(1), lit(2)) with { match = decorate two(lit(1), lit(3)) with {}; }.same then 50 else 0)\n"
			+ "    + (if decorate two(lit(1), lit(2)) with { match = decorate two(lit(1), lit(2)) with {}; }.same then 100 else 0));\n}\n")[0]);
	}

	/** derive Eq on a nonterminal: silver:core's compareTo and isEqual occur on it and compare two trees child by child;
	 * a class that is not one is an error at its name. */
	@Test
	public void deriveEq() throws Exception {
		// equal trees, a differing leaf, another shape
		assertEquals("true false false\n", runGrammar("der", "nonterminal Tree;\nabstract production leaf\nt::Tree ::= n::Integer\n{\n}\n"
			+ "abstract production fork\nt::Tree ::= l::Tree r::Tree\n{\n}\nderive Eq on Tree;\n\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  local a :: Boolean = decorate fork(leaf(1), leaf(2)) with { compareTo = decorate fork(leaf(1), leaf(2)) with {}; }.isEqual;\n"
			+ "  local b :: Boolean = decorate fork(leaf(1), leaf(2)) with { compareTo = decorate fork(leaf(1), leaf(3)) with {}; }.isEqual;\n"
			+ "  local c :: Boolean = decorate fork(leaf(1), leaf(2)) with { compareTo = decorate leaf(1) with {}; }.isEqual;\n"
			+ "  return do { print(toString(a) ++ \" \" ++ toString(b) ++ \" \" ++ toString(c) ++ \"\\n\"); return 0; };\n}\n")[1]);
		final String[] c = compile2("derbad", "nonterminal Expr;\nderive Nope on Expr;\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:6:7: error: Undeclared type 'Nope'."));
	}

	/** A partial rewrite rule and innermost over it check, with the strategies innermost lifts. */
	@Test
	public void strategyAttributesCheck() throws Exception {
		final String[] c = compile2("strat", "nonterminal Expr;\nabstract production lit\ntop::Expr ::= i::Integer\n{\n}\n"
			+ "abstract production plus\ntop::Expr ::= l::Expr r::Expr\n{\n}\n"
			+ "partial strategy attribute elimZero =\n  rule on Expr of\n  | plus(lit(0), e) -> ^e\n  end;\nstrategy attribute simp = innermost(elimZero);\n"
			+ "attribute elimZero, simp occurs on Expr;\npropagate elimZero, simp on Expr;\n");
		assertEquals(c[1], "0", c[0]);
		assertTrue(c[1], !c[1].contains("error") && new File(tmp.getRoot(), "gen4/src/strat/Init.java").isFile());
	}

	/** A quotation (its $name{e} being makeName(e, loc)), and an implicit equation, are checked and what is wrong is reported at them. */
	@Test
	public void quotationIsCheckedAtItsPlace() throws Exception {
		final String[] c = compile2("quote", "global q :: Integer = Silver_Expr { 1 };\nglobal r :: Integer = Silver_Expr { $name{\"x\"} };\nnonterminal Expr;\nimplicit synthesized attribute v :: Integer;\n"
			+ "attribute v occurs on Expr;\nabstract production lit\ntop::Expr ::= i::Integer\n{\n  implicit top.v = i;\n}\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:5:36: error: Undeclared value 'silver:compiler:definition:core:intConst'"));
		assertTrue(c[1], c[1].contains("G.sv:8:0: error: Implicit attributes must have a monadic type"));
		assertTrue(c[1], c[1].contains("G.sv:6:36: error: Undeclared value 'silver:compiler:metatranslation:makeName'"));
	}

	/** A tuple is silver:core's pair, read through its annotations fst and snd: a 3-tuple's .2 and a tuple pattern. */
	@Test
	public void tuples() throws Exception {
		final String[] r = runGrammar("tuples", "function main\nIO<Integer> ::= args::[String]\n{\n  local t :: (Integer, String, Integer) = (5, \"five\", 6);\n"
			+ "  return do {\n    print(t.2);\n    print(toString(case t of (a, _, b) -> b end));\n    return 0;\n  };\n}\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("five6", r[1]);
	}

	/** A grammar's own annotation is given to its production by name (also in a partial application, or left open) and read back,
	 * and updated on a tree; a call without it, or an update given positional arguments, is reported at its place. */
	@Test
	public void grammarAnnotation() throws Exception {
		final String decl = "annotation label :: String;\nnonterminal Expr with value;\nannotation label occurs on Expr;\nsynthesized attribute value :: Integer;\n\n"
			+ "abstract production lit\ne::Expr ::= n::Integer\n{\n  e.value = n;\n}\n\n";
		final String[] r = runGrammar("annos", decl + "function main\nIO<Integer> ::= args::[String]\n{\n  return bindIO(print(lit(1, label=\"one\").label ++ lit(1, label=\"one\")(label=\"two\").label ++ lit(_, label=\"three\")(3).label ++ lit(4, label=_)(\"four\").label), \\ u::Unit -> returnIO(0));\n}\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("onetwothreefour", r[1]);
		final String[] c = compile2("annomissing", decl + "global x :: Expr = lit(1);\nglobal y :: Expr = lit(1, label=\"a\")(2);\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:16:19: error: Missing named parameters for function 'lit': label"));
		assertTrue(c[1], c[1].contains("G.sv:17:19: error: Unexpected positional arguments for annotation update of nonterminal annomissing:Expr."));
	}

	private static final String REFS = "nonterminal Expr with value, env;\nsynthesized attribute value :: Integer;\ninherited attribute env :: [Pair<String Integer>];\n"
		+ "abstract production lit\ne::Expr ::= n::Integer\n{ e.value = n; }\n"
		+ "abstract production plus\ne::Expr ::= l::Expr r::Expr\n{ e.value = l.value + r.value; l.env = e.env; r.env = e.env; }\n"
		+ "abstract production neg\ne::Expr ::= x::Expr\n{ e.value = 0 - x.value; x.env = e.env; local l :: [Expr] = [x]; local y :: Expr = x; }\n";

	/** A child's, local's or pattern variable's name is the undecorated tree where that is asked for, and the decorated
	 * child where an attribute is read. */
	@Test
	public void namesAsUndecoratedTrees() throws Exception {
		final String[] r = runGrammar("refs", REFS
			+ "abstract production minus\ne::Expr ::= l::Expr r::Expr\n{ forwards to plus(l, neg(r)); }\n"
			+ "function twice Expr ::= x::Expr { return plus(x, x); }\n"
			+ "function swap Expr ::= x::Expr { return case x of plus(l, r) -> plus(r, l) | _ -> x end; }\n"
			+ "function evalIn Integer ::= env::[Pair<String Integer>] x::Expr\n{ local d :: Decorated Expr with {env} = decorate x with { env = env; }; return d.value; }\n"
			+ "nonterminal Tag with label;\nannotation label :: String;\nabstract production tag\nt::Tag ::=\n{ }\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{\n  local t :: Expr = lit(3);\n  local u :: Tag = tag(label=\"one\");\n"
			+ "  return do {\n    print(toString(evalIn([], minus(lit(5), lit(2)))) ++ \" \" ++ toString(evalIn([], twice(lit(3)))) ++ \" \" ++ toString(evalIn([], swap(plus(lit(1), neg(lit(4))))))\n"
			+ "      ++ \" \" ++ toString(evalIn([], plus(lit(1), lit(2)))) ++ \" \" ++ toString(evalIn([], plus(t, lit(4)))) ++ \" \" ++ u(label=\"total\").label);\n    return 0;\n  };\n}\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("3 6 -3 3 7 total", r[1]);
	}

	/** A name of the wrong type is still reported at its place, and so is a case branch of the wrong type. */
	@Test
	public void namesOfTheWrongType() throws Exception {
		final String[] c = compile2("refsbad", REFS + "abstract production bad\ne::Expr ::= s::String\n{ forwards to neg(s); }\n"
			+ "function f Integer ::= x::Expr { return case x of plus(l, r) -> 1 | _ -> \"s\" end; }\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:19:18: error: Argument 1 of function 'neg' expected refsbad:Expr but argument is of type String"));
		assertTrue(c[1], c[1].contains("G.sv:20:40: error: pattern expression should have type"));
	}

	/** Float has silver:core's arithmetic and comparison (the operators, and the class members through its instances, mod being modFloat); Float and Integer mixed is reported. */
	@Test
	public void floatArithmetic() throws Exception {
		final String[] r = runGrammar("flt", "global a :: Float = 2.5 + 1.0;\nglobal b :: Float = 2.5 - 1.0;\nglobal c :: Float = 2.5 / 0.5;\nglobal s :: Float = 2.0 * 2.0;\n"
			+ "global d :: Boolean = 2.5 < 3.0;\nglobal e :: Boolean = 2.5 == 2.5;\nfunction main\nIO<Integer> ::= args::[String]\n{ return do { print(toString(a) ++ \" \" ++ toString(b) ++ \" \" ++ toString(c) ++ \" \" ++ toString(s) ++ \" \"\n"
			+ "  ++ toString(d) ++ \" \" ++ toString(e) ++ \" \" ++ toString(modFloat(7.5, 2.0)) ++ \"\\n\" ++ toString(mod(7.5, 2.0)) ++ \" \" ++ toString(lt(max(0.5, 1.5), add(1.0, 1.0))) ++ \" \" ++ toString(contains(2.5, [c, b])) ++ \" \" ++ toString(recip(4.0)) ++ \"\\n\"); return 0; }; }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("3.5 1.5 5.0 4.0 true true 1.5\n1.5 true false 0.25\n", r[1]);
		final String[] c = compile2("fltint", "global z :: Float = 2.5 + 1;\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:5:26: error: Argument 2 of function 'silver:core:add' expected Float but argument is of type Integer"));
	}

	/** + - * / % at a class-constrained type go through silver:core's class members at the instance the function is used at. */
	@Test
	public void arithmeticAtAClassConstrainedType() throws Exception {
		final String[] r = runGrammar("clsarith", "function twice\nSemiring a => a ::= x::a\n{ return x + x; }\nfunction ratio\nEuclideanRing a => a ::= x::a y::a\n{ return x / y - x % y; }\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return do { print(toString(twice(21)) ++ \" \" ++ toString(twice(1.25)) ++ \" \" ++ toString(ratio(9, 2))); return 0; }; }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("42 2.5 3", r[1]);
	}

	/** A wrong operand of -, %, || or a Float * is reported at its place as an argument of the member its operator forwards to. */
	@Test
	public void operatorOperandsChecked() throws Exception {
		final String[] c = compile2("opsbad", "global a :: Integer = 5 - \"a\";\nglobal b :: Integer = 5 % \"x\";\nglobal d :: Boolean = true || 1;\nglobal f :: Float = 1.5 * 2;\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:5:26: error: Argument 2 of function 'silver:core:sub' expected Integer but argument is of type String"));
		assertTrue(c[1], c[1].contains("G.sv:6:26: error: Argument 2 of function 'silver:core:mod' expected Integer but argument is of type String"));
		assertTrue(c[1], c[1].contains("G.sv:7:30: error: Argument 2 of function 'silver:core:disj' expected Boolean but argument is of type Integer"));
		assertTrue(c[1], c[1].contains("G.sv:8:26: error: Argument 2 of function 'silver:core:mul' expected Float but argument is of type Integer") && !c[1].contains("Could not find an instance"));
	}

	/** A class member's default uses its own class and its superclass: it calls the members of the instance it is used at; an instance's own member replaces it. */
	@Test
	public void classDefaultUsesItsClass() throws Exception {
		final String[] r = runGrammar("clsdef", "class Eq a => Named a {\n  name :: (String ::= a);\n  loud :: (String ::= a) = \\x::a -> if x == x then name(x) ++ \"!\" else \"\";\n}\n"
			+ "data Color = red | green;\ninstance Eq Color {\n  eq = \\c::Color d::Color -> true;\n}\ninstance Named Color {\n  name = \\c::Color -> case c of red() -> \"red\" | green() -> \"green\" end;\n}\n"
			+ "instance Named Integer {\n  name = \\i::Integer -> toString(i);\n  loud = \\i::Integer -> \"int \" ++ name(i);\n}\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return do { print(loud(green()) ++ \" \" ++ loud(3)); return 0; }; }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("green! int 3", r[1]);
	}

	/** A class member with its own contexts takes their dictionaries: its default, an instance's member (at [a], Eq [a] from the member's context) and a constrained function's use. */
	@Test
	public void classMemberOwnContexts() throws Exception {
		final String[] r = runGrammar("clsctx", "class Named a {\n  name :: (String ::= a);\n  same :: Eq a => (Boolean ::= a a);\n  loud :: Eq a => (String ::= a) = \\x::a -> if x == x then name(x) ++ \"!\" else \"\";\n}\n"
			+ "instance Named Integer {\n  name = \\i::Integer -> toString(i);\n  same = \\i::Integer j::Integer -> i == j;\n}\n"
			+ "instance Named [a] {\n  name = \\l::[a] -> toString(length(l));\n  same = \\x::[a] y::[a] -> x == y;\n}\n"
			+ "function twice\nNamed a, Eq a => String ::= x::a\n{ return toString(same(x, x)) ++ \" \" ++ loud(x); }\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return do { print(twice(3) ++ \" \" ++ toString(same([1], [2])) ++ \" \" ++ loud([1, 2])); return 0; }; }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("true 3! false 2!", r[1]);
	}

	/** The expression of a global, of a class member's default and of an instance member is checked against its declared type; a global's type is checked. */
	@Test
	public void declarationExpressionsChecked() throws Exception {
		final String[] c = compile2("dclbad", "global g :: Integer = \"a\";\nclass Named a {\n  name :: (String ::= a);\n  dflt :: (String ::= a) = \\x::a -> 5;\n}\n"
			+ "instance Named Integer {\n  name = \\i::Integer -> 5;\n}\nglobal u :: Foo = 3;\n"
			+ "class Named a => Loud a {\n  loud :: (String ::= a);\n}\ninstance Loud Integer {\n  loud = name;\n}\ninstance Loud Boolean {\n  loud = \\b::Boolean -> \"b\";\n}\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:13:12: error: Undeclared type 'Foo'."));
		assertTrue(c[1], c[1].contains("G.sv:5:0: error: Global g has type Integer but the expression being assigned to it has type String"));
		assertTrue(c[1], c[1].contains("G.sv:8:2: error: Member dflt has type (String ::= a) but the expression being assigned to it has type (Integer ::= a)"));
		assertTrue(c[1], c[1].contains("G.sv:11:2: error: Member name has type (String ::= Integer) but the expression being assigned to it has type (Integer ::= Integer)"));
		// an instance needs its class's superclass instance at its type
		assertTrue(c[1], c[1].contains("G.sv:20:9: error: Could not find an instance for dclbad:Named Boolean (arising from the superclasses of Loud)"));
		assertTrue(c[1], !c[1].contains("Named Integer"));
	}

	/** A production with type class contexts takes the dictionaries resolved where it is used; its aspect uses them too; a use without an instance, or without one for an instance's context, is reported. */
	@Test
	public void productionWithContexts() throws Exception {
		final String prod = "synthesized attribute same :: Boolean;\nsynthesized attribute shown :: String;\nnonterminal Pair2<a> with same, shown;\n"
			+ "abstract production twin\nEq a, ConvertiblePrim a => t::Pair2<a> ::= x::a y::a\n{ t.same = contains(x, [y]); }\n";
		final String[] r = runGrammar("prodctx", prod + "aspect production twin\nt::Pair2<a> ::= x::a y::a\n{ t.shown = toString(x) ++ \"/\" ++ toString(y); }\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return do { print(toString(twin(3, 3).same) ++ \" \" ++ toString(twin(\"a\", \"b\").same) ++ \" \" ++ twin(1.5, 2.0).shown); return 0; }; }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("true false 1.5/2.0", r[1]);
		final String[] c = compile2("prodctxbad", prod + "global bad :: Boolean = twin(\\x::Integer -> x, \\x::Integer -> x).same;\nglobal bad2 :: Boolean = [twin(1, 1)] == [twin(1, 1)];\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:11:24: error: Could not find an instance for silver:core:Eq (Integer ::= Integer) (arising from the use of twin)"));
		// an instance's own context (Eq a of Eq [a]) needs its instance too
		assertTrue(c[1], c[1].contains("G.sv:12:25: error: Could not find an instance for silver:core:Eq prodctxbad:Pair2<Integer> (arising from the use of silver:core:eq)"));
	}

	/** A global with type class contexts is used at each type with the instance resolved there, or with a constrained function's dictionary; a use with no instance is reported at it. */
	@Test
	public void globalWithContexts() throws Exception {
		final String[] r = runGrammar("globctx", "global member :: Eq a => (Boolean ::= a [a]) = contains;\n"
			+ "global countSame :: Eq a => (Integer ::= a [a]) = \\x::a l::[a] -> length(filter(\\y::a -> x == y, l));\nglobal plain :: Integer = 5;\n"
			+ "function f\nEq a => Boolean ::= x::a l::[a]\n{ return member(x, l); }\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return do { print(toString(member(2, [1, 2, 3])) ++ \" \" ++ toString(member(\"z\", [\"a\"])) ++ \" \" ++ toString(countSame(1, [1, 2, 1])) ++ \" \" ++ toString(f(\"b\", [\"b\"])) ++ \" \" ++ toString(plain)); return 0; }; }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("true false 2 true 5", r[1]);
		final String[] c = compile2("globctxbad", "global member :: Eq a => (Boolean ::= a [a]) = contains;\nglobal bad :: Boolean = member(\\x::Integer -> x, []);\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:6:24: error: Could not find an instance for silver:core:Eq (Integer ::= Integer) (arising from the use of member)"));
	}

	private static final String DEPTH = "nonterminal Tree with depth, other, out;\ninherited attribute depth :: Integer;\ninherited attribute other :: Integer;\nsynthesized attribute out :: Integer;\n"
		+ "abstract production leaf\nt::Tree ::=\n{ t.out = t.depth; }\n"
		+ "abstract production node\nt::Tree ::= l::Tree r::Tree\n{ l.depth = t.depth + 1; r.depth = t.depth + 1; t.out = l.out + r.out; }\n"
		+ "function getDepth\nattribute depth occurs on a => Integer ::= x::Decorated a with {depth}\n{ return x.depth; }\n"
		+ "function withDepth\nattribute depth occurs on a => Decorated a with {depth} ::= x::a n::Integer\n{ return decorate x with { depth = n; }; }\n"
		+ "function outOf\n{depth} subset i => Integer ::= x::Decorated Tree with i\n{ return x.out; }\n"
		+ "nonterminal Box<a> with out;\nabstract production box\nattribute depth occurs on a => t::Box<a> ::= x::a\n{ x.depth = 7; t.out = getDepth(x); }\n";

	/** Inherited occurs-on and subset contexts of functions, instances and productions: a use passes the attribute's index on its type, the body reads and decorates with it, a production gives its child the equation. */
	@Test
	public void inheritedOccursAndSubsetContexts() throws Exception {
		final String[] r = runGrammar("inhctx", DEPTH + "class Sized a {\n  size :: (Integer ::= a);\n}\n"
			+ "instance attribute depth occurs on a => Sized [a] {\n  size = \\l::[a] -> foldr(\\x::a s::Integer -> s + getDepth(withDepth(x, 2)), 0, l);\n}\n"
			+ "function main\nIO<Integer> ::= args::[String]\n{ return do { print(toString(getDepth(decorate leaf() with {depth = 3;})) ++ \" \" ++ toString(withDepth(node(leaf(), node(leaf(), leaf())), 10).out) ++ \" \"\n"
			+ "  ++ toString(outOf(decorate node(leaf(), leaf()) with {depth = 1; other = 0;})) ++ \" \" ++ toString(size([leaf(), leaf(), leaf()])) ++ \" \" ++ toString(box(leaf()).out)); return 0; }; }\n");
		assertEquals(r[1], "0", r[0]);
		assertEquals("3 35 4 6 7", r[1]);
	}

	/** An occurs-on context on a nonterminal the attribute does not occur on, and a subset context that does not hold, are reported at the use. */
	@Test
	public void inheritedOccursAndSubsetContextsChecked() throws Exception {
		final String[] c = compile2("inhctxbad", DEPTH + "nonterminal Plain;\nabstract production plain\np::Plain ::=\n{ }\n"
			+ "global a :: Decorated Plain with {depth} = withDepth(plain(), 1);\nglobal b :: Integer = outOf(decorate leaf() with {other = 3;});\nglobal c :: Integer = box(plain()).out;\n");
		assertEquals(c[1], "20", c[0]);
		assertTrue(c[1], c[1].contains("G.sv:32:43: error: Could not find an instance for attribute inhctxbad:depth occurs on inhctxbad:Plain (arising from the use of withDepth)"));
		assertTrue(c[1], c[1].contains("G.sv:33:22: error: Could not find an instance for {inhctxbad:depth} subset {inhctxbad:other} (arising from the use of outOf)"));
		assertTrue(c[1], c[1].contains("G.sv:34:22: error: Could not find an instance for attribute inhctxbad:depth occurs on inhctxbad:Plain (arising from the use of box)"));
	}
}
