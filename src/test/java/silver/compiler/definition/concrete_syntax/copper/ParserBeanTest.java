/*
 * Builds a small expression grammar out of this grammar's bean-making functions: a digit-string
 * Num, a left-associative Plus and a space-only WS layout. It then writes a parser class from it
 * with PcompileParserBeanT into a temporary directory. That source is compiled with the system
 * Java compiler and loaded through a new class loader. compileParser does all of this once, and
 * both tests share the resulting parser to check the action code's result and the reported error
 * position.
 */
package silver.compiler.definition.concrete_syntax.copper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.IOToken;
import common.OriginContext;
import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.CopperParser;
import edu.umn.cs.melt.copper.runtime.engines.CopperSyntaxError;

/**
 * A grammar's parser declaration, built into beans by this grammar's functions, compiled to a
 * parser class that then parses.
 */
public class ParserBeanTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;
	/**
	 * Set only by compileParser; both tests use this one instance.
	 */
	private static CopperParser<?> parser;

	private static StringCatter s(final String x) {
		return new StringCatter(x);
	}

	/**
	 * Every reference points into grammar g, so each name passed here must equal an element id
	 * declared in compileParser.
	 */
	private static Object ref(final String name) {
		return PelementReference.invoke(CTX, s("g"), null, s("g"), s(name));
	}

	private static ConsCell list(final Object... xs) {
		return ConsCell.fromList(List.of(xs));
	}

	/**
	 * Each terminal's action returns its matched text as a String; the num production turns that
	 * into an Integer with Integer.valueOf.
	 */
	private static Object terminal(final String id, final Object regex, final boolean prec, final String assoc) {
		return Pterminal_.invoke(CTX, s("g"), null, s(id), s(id), regex, prec, 1, s(assoc), s("String"), s("RESULT = lexeme;"),
			ConsCell.nil, false, null, ConsCell.nil, ConsCell.nil);
	}

	@BeforeClass
	public static void compileParser() throws Exception {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
		// Num is one digit followed by any number of digits, that is, one or more digits.
		final Object digit = PcharRange.invoke(CTX, s("0"), s("9"));
		final Object grammar = Pgrammar_.invoke(CTX, s("g"), null, s("g"), list(
			terminal("Num", PconcatenationRegex.invoke(CTX, list(digit, PkleeneStarRegex.invoke(CTX, digit))), false, ""),
			terminal("Plus", PsingleChar.invoke(CTX, s("+")), true, "left"),
			terminal("WS", PkleeneStarRegex.invoke(CTX, PsingleChar.invoke(CTX, s(" "))), false, ""),
			Pnonterminal_.invoke(CTX, s("g"), null, s("E"), s("E"), s("Integer")),
			Pproduction_.invoke(CTX, s("g"), null, s("add"), false, 0, false, null,
				s("RESULT = (Integer)_children[0] + (Integer)_children[2];"), ref("E"), list(ref("E"), ref("Plus"), ref("E")), list(ref("WS"))),
			Pproduction_.invoke(CTX, s("g"), null, s("num"), false, 0, false, null,
				s("RESULT = Integer.valueOf((String)_children[0]);"), ref("E"), list(ref("Num")), list(ref("WS")))));
		final Object bean = PparserBean.invoke(CTX, s("g"), null, s("p"), s("p"), ref("E"), list(ref("WS")), ConsCell.nil, s(""), s(""), s(""), grammar);
		final File dir = Files.createTempDirectory("parser").toFile();
		final File out = new File(dir, "gen/Parser_test.java");
		out.getParentFile().mkdirs();
		// Writes the source of class gen.Parser_test to out. The IOVal's value must be 0, the
		// success code.
		final Object status = PcompileParserBeanT.invoke(CTX, bean, s("gen"), s("Parser_test"), false, s(out.getPath()), false, s(""), false, IOToken.singleton);
		assertEquals(0, ((silver.core.NIOVal)status).<Integer>synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal).intValue());
		// The test's own class path lets the generated class see CopperParser and the runtime.
		// With -d dir, the class file lands in dir/gen, matching its package.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"), "-d", dir.getPath(), out.getPath()));
		// The parent loader is the test's loader, so the CopperParser the generated class extends
		// is the same class the cast below uses.
		final ClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()}, ParserBeanTest.class.getClassLoader());
		parser = (CopperParser<?>)loader.loadClass("gen.Parser_test").getDeclaredConstructor().newInstance();
	}

	@Test
	public void compiledParserParses() throws Exception {
		// WS absorbs the double space and the missing one before 3. The add actions compute (1 +
		// 2) + 3 = 6.
		assertEquals(6, parser.parse("1 + 2  +3", "t"));
	}

	@Test
	public void compiledParserReportsWhereItFails() {
		try {
			parser.parse("1 + + 2", "t");
			fail("parsed");
		} catch (final CopperSyntaxError e) {
			assertEquals(1, e.getLine());
			// In "1 + + 2" the second '+' is the character at index 4, counting from 0, where a
			// Num was expected instead.
			assertEquals(4, e.getColumn());
			assertTrue(e.getExpected().contains("Num"));
		}
	}
}
