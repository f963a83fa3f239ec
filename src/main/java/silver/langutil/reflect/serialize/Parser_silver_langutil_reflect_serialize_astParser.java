/*
 * Builds a Copper grammar, through GrammarBuilder, that reads the textual form of an AST back into
 * a concrete-syntax tree. declare lists every terminal with its pattern and an action that wraps
 * the matched token. It then lists every production with an action that builds the matching tree
 * node from the child values and from the span they covered. AST_c is the start symbol and
 * whitespace is layout. Each production action stamps its node with a parsed origin that origin
 * builds from the Copper span.
 */
package silver.langutil.reflect.serialize;

import common.ConsCell;
import common.OriginsUtil;
import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.CopperParser;
import edu.umn.cs.melt.copper.runtime.engines.GrammarBuilder;
import edu.umn.cs.melt.copper.runtime.engines.Span;

import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;
import silver.langutil.reflect.concretesyntax.*;

/**
 * Parser astParser: the text form of ASTs (silver:langutil:reflect:concretesyntax), as serialize
 * writes it, read back into an AST_c tree.
 */
public class Parser_silver_langutil_reflect_serialize_astParser extends CopperParser<NAST_c> {

	/**
	 * Prefix on every symbol name; the productions below refer to terminals and nonterminals by
	 * the same prefixed strings used where those are declared.
	 */
	private static final String G = "silver:langutil:reflect:concretesyntax:";

	/**
	 * Overrides the CopperParser hook that supplies the grammar: terminals first, then the
	 * productions that name them, then the start symbol and layout.
	 */
	@Override
	protected void declare(final GrammarBuilder g) {
		declareTerminals(g);
		declareProductions(g);
		// With AST_c as the start symbol, the whole input must reduce to a single tree; several
		// trees have to sit inside brackets.
		g.start(G + "AST_c");
		// Layout is skipped between tokens, which is why no production mentions whitespace.
		g.layout(G + "WhiteSpace");
	}

	private static void declareTerminals(final GrammarBuilder g) {
		g.terminal(G + "LParen_t", GrammarBuilder.quote("(")).prettyName("'('").action((l, vl, i, e) -> new TLParen_t(l, vl, i, e));
		g.terminal(G + "RParen_t", GrammarBuilder.quote(")")).prettyName("')'").action((l, vl, i, e) -> new TRParen_t(l, vl, i, e));
		g.terminal(G + "LSqr_t", GrammarBuilder.quote("[")).prettyName("'['").action((l, vl, i, e) -> new TLSqr_t(l, vl, i, e));
		g.terminal(G + "RSqr_t", GrammarBuilder.quote("]")).prettyName("']'").action((l, vl, i, e) -> new TRSqr_t(l, vl, i, e));
		g.terminal(G + "Comma_t", GrammarBuilder.quote(",")).prettyName("','").action((l, vl, i, e) -> new TComma_t(l, vl, i, e));
		g.terminal(G + "Equal_t", GrammarBuilder.quote("=")).prettyName("'='").action((l, vl, i, e) -> new TEqual_t(l, vl, i, e));
		g.terminal(G + "Colon_t", GrammarBuilder.quote(":")).prettyName("':'").action((l, vl, i, e) -> new TColon_t(l, vl, i, e));
		// Keywords win over a name spelled the same.
		g.terminal(G + "Terminal_kwd", GrammarBuilder.quote("terminal")).prettyName("'terminal'").classes(G + "ASTkwd").action((l, vl, i, e) -> new TTerminal_kwd(l, vl, i, e));
		g.terminal(G + "True_kwd", GrammarBuilder.quote("true")).prettyName("'true'").classes(G + "ASTkwd").action((l, vl, i, e) -> new TTrue_kwd(l, vl, i, e));
		g.terminal(G + "False_kwd", GrammarBuilder.quote("false")).prettyName("'false'").classes(G + "ASTkwd").action((l, vl, i, e) -> new TFalse_kwd(l, vl, i, e));
		// One or more identifier segments joined by colons with nothing between them, as in
		// a:b_1:C.
		g.terminal(G + "QName_t", "[A-Za-z_][A-Za-z0-9_]*(:[A-Za-z_][A-Za-z0-9_]*)*").prettyName("name").submits(G + "ASTkwd").action((l, vl, i, e) -> new TQName_t(l, vl, i, e));
		// A leading minus is part of the token, so -3 needs no unary production.
		g.terminal(G + "Int_t", "\\-?[0-9]+").prettyName("integer").action((l, vl, i, e) -> new TInt_t(l, vl, i, e));
		// Floats as Java prints them: digits, a point, digits, maybe an exponent.
		g.terminal(G + "Float_t", "\\-?[0-9]+\\.[0-9]+(E\\-?[0-9]+)?").prettyName("float").action((l, vl, i, e) -> new TFloat_t(l, vl, i, e));
		// A double quote, then characters other than a quote or backslash, or a backslash with any
		// character after it, then a closing quote; so an escaped quote does not end the string.
		g.terminal(G + "String_t", "\"([^\"\\\\]|\\\\.)*\"").prettyName("string").action((l, vl, i, e) -> new TString_t(l, vl, i, e));
		g.terminal(G + "WhiteSpace", "[ \\t\\r\\n]+").action((l, vl, i, e) -> new TWhiteSpace(l, vl, i, e));
	}

	private static void declareProductions(final GrammarBuilder g) {
		final String ast = G + "AST_c", asts = G + "ASTs_c", named = G + "NamedASTs_c", one = G + "NamedAST_c";
		// prodName(children, annotations), prodName(children), prodName(annotations), prodName()
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0", ast, G + "QName_t", G + "LParen_t", asts, G + "Comma_t", named, G + "RParen_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_33_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5]));
		// Which form applies is settled after '(': a name followed by '=' begins the annotations,
		// any other AST begins the children, and an immediate ')' gives the empty form. A bare
		// name is never an AST; it needs parentheses, as in foo().
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0", ast, G + "QName_t", G + "LParen_t", asts, G + "RParen_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(origin(s), c[0], c[1], c[2], c[3]));
		// Actions get every right-hand value in order, punctuation included: for f(a=1) this one
		// receives f, '(', the list a=1 and ')'.
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", ast, G + "QName_t", G + "LParen_t", named, G + "RParen_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(origin(s), c[0], c[1], c[2], c[3]));
		// Needed because neither list nonterminal has an empty form.
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", ast, G + "QName_t", G + "LParen_t", G + "RParen_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(origin(s), c[0], c[1], c[2]));
		// terminal(name, "lexeme", location)
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", ast, G + "Terminal_kwd", G + "LParen_t", G + "QName_t", G + "Comma_t", G + "String_t", G + "Comma_t", ast, G + "RParen_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
		// [elements] and []
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0", ast, G + "LSqr_t", asts, G + "RSqr_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_73_0(origin(s), c[0], c[1], c[2]));
		// [] has its own production because ASTs_c always holds at least one element.
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0", ast, G + "LSqr_t", G + "RSqr_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_79_0(origin(s), c[0], c[1]));
		// Literals
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0", ast, G + "String_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_85_0(origin(s), c[0]));
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0", ast, G + "Int_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(origin(s), c[0]));
		// Float literal: it needs digits on both sides of the point and a capital E, so 1.5E-3
		// matches while .5 and 1e3 do not.
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0", ast, G + "Float_t")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(origin(s), c[0]));
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0", ast, G + "True_kwd")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(origin(s), c[0]));
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0", ast, G + "False_kwd")
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_109_0(origin(s), c[0]));
		// Comma-separated lists, built from the left
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0", asts, asts, G + "Comma_t", ast)
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_119_0(origin(s), c[0], c[1], c[2]));
		// The base case is one AST, and a comma must come before every later element, so a
		// trailing comma as in [1,] is a syntax error.
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0", asts, ast)
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_125_0(origin(s), c[0]));
		// Left recursion lets the parser reduce after each element, so its stack does not grow
		// with the length of the list.
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0", named, named, G + "Comma_t", one)
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(origin(s), c[0], c[1], c[2]));
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0", named, one)
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_141_0(origin(s), c[0]));
		// name=value
		g.production(G + "p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", one, G + "QName_t", G + "Equal_t", ast)
			.action((c, s) -> new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(origin(s), c[0], c[1], c[2]));
	}

	/**
	 * The origin of a tree built by the parser: the stretch of text it was parsed from.
	 */
	private static NOriginInfo origin(final Span s) {
		// Ploc gets the span's file name, start line and column, end line and column, then start
		// and end character index; the origin gets an empty list as its second argument and
		// SET_FROM_PARSER_OIT as its third.
		return new PparsedOriginInfo(new Ploc(new StringCatter(s.getFileName()), Integer.valueOf(s.getLine()), Integer.valueOf(s.getColumn()), Integer.valueOf(s.getEndLine()), Integer.valueOf(s.getEndColumn()), Integer.valueOf(s.getIndex()), Integer.valueOf(s.getEndIndex())), ConsCell.nil, OriginsUtil.SET_FROM_PARSER_OIT);
	}
}
