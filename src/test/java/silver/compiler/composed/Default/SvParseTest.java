/*
 * Runs the composed language parser PsvParse on small grammar sources that are always named x.sv,
 * and checks the shape of what comes back. A good source must give PparseSucceeded with a
 * PfileRoot tree. A bad one must give PparseFailed whose PsyntaxError carries the file name, line,
 * column and message. The init hook runs once before the tests, and every test reaches the parser
 * through parse.
 */
package silver.compiler.composed.Default;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import silver.compiler.definition.core.PfileRoot;
import silver.core.NParseResult;
import silver.core.PparseFailed;
import silver.core.PparseSucceeded;
import silver.core.PsyntaxError;
import silver.core.Ploc;

/** The language parser: a grammar file becomes a File tree; a syntax error has its location. */
public class SvParseTest {
	/**
	 * Runs once before any test, doing the runtime setup first and then this grammar's Init
	 * statics, init and postInit in that order.
	 */
	@BeforeClass
	public static void init() {
		common.Util.init();
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * The file name x.sv is only a label for locations; reportsSyntaxErrorWithLocation expects
	 * exactly this name back in the error.
	 */
	private static NParseResult parse(final String text) {
		return PsvParse.invoke(OriginContext.ENTRY_CONTEXT, new StringCatter(text), new StringCatter("x.sv"));
	}

	@Test
	public void parsesAGrammarFile() {
		// The source covers a grammar header, an import, a line comment, a nonterminal, an
		// attribute declaration and occurrence, and a production with an if expression. Only the
		// result kind and the root production are checked, not the tree's contents.
		final NParseResult r = parse("grammar a;\n\nimports silver:core;\n\n-- a comment\nnonterminal Expr;\nsynthesized attribute value :: Integer;\n"
			+ "attribute value occurs on Expr;\n\nabstract production num\ntop::Expr ::= i::Integer\n{\n  top.value = if i > 0 then i * 2 else 0;\n}\n");
		// The result's name is the assertion message, so a failure shows which production came
		// back instead.
		assertTrue(r.getName(), r instanceof PparseSucceeded);
		assertTrue(((PparseSucceeded) r).getChild_t() instanceof PfileRoot);
	}

	@Test
	public void keywordOfAnotherContextIsAnIdentifier() {
		// "left" and "right" are keywords only inside threaded attribute declarations.
		final NParseResult r = parse("grammar a;\n\nfunction left\nInteger ::= right::Integer\n{\n  return right;\n}\n");
		// In this source, left names a function and right a parameter, outside any threaded
		// attribute declaration, so success shows both were scanned as identifiers.
		assertTrue(r.getName(), r instanceof PparseSucceeded);
	}

	@Test
	public void templatesRegexesAndASTPatterns() {
		// Template text keeps its spaces, tabs and newlines; $$ and \n are escapes.
		final NParseResult r = parse("grammar a;\nglobal t :: String = s\"x ${y} $$\\n\" ++ s\"\"\"a \"b\"\n\t\"\"\";\n"
			+ "global m :: Boolean = t =~ /a*b?[xy]./;\nglobal q :: AST = AST { f(x, _) };\nstrategy attribute s = allBottomUp(id);\n");
		assertTrue(r.getName(), r instanceof PparseSucceeded);
		// Decorates the parsed root with TopNode and no inherited attributes, then reads File's
		// unparse attribute to see how each construct came out.
		final String u = ((Node) ((PparseSucceeded) r).getChild_t()).decorate(TopNode.singleton, (Lazy[]) null)
			.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_File).toString();
		// Traced: s"x ${y} $$\n" unparses to "x " ++ y ++ " $\n", with $$ turned into one $ and y
		// spliced in. The triple-quoted template's inner quotes are escaped and its newline and
		// tab become \n\t. The regex is kept as written, and the AST pattern loses its inner
		// spaces.
		assertTrue(u, u.contains("\"x \" ++ y ++ \" $\\n\" ++ \"a \\\"b\\\"\\n\\t\"") && u.contains("/a*b?[xy]./") && u.contains("AST {f(x, _)}"));
		final PparseFailed f = (PparseFailed) parse("grammar a;\nglobal t :: String = s\"x;\nglobal u :: String = \"\";\n");
		assertEquals(Integer.valueOf(2), ((Ploc) ((PsyntaxError) f.getChild_e()).getChild_location()).getChild_line());
	}

	@Test
	public void reportsSyntaxErrorWithLocation() {
		// The function body's expression 1 + has no right operand, so the parser meets ';' where
		// an operand should be.
		final NParseResult r = parse("grammar a;\n\nfunction f\nInteger ::=\n{\n  return 1 +;\n}\n");
		assertTrue(r.getName(), r instanceof PparseFailed);
		final PsyntaxError e = (PsyntaxError) ((PparseFailed) r).getChild_e();
		final Ploc l = (Ploc) e.getChild_location();
		assertEquals("x.sv", l.getChild_filename().toString());
		assertEquals(Integer.valueOf(6), l.getChild_line());
		assertEquals(Integer.valueOf(12), l.getChild_column());
		assertTrue(e.getChild_diagnosticString().toString(), e.getChild_diagnosticString().toString().contains("unexpected ';'"));
	}
}
