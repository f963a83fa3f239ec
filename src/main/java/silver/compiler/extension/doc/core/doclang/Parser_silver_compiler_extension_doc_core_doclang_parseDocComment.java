/*
 * Builds the Copper parser for doc comments by declaring its terminals, then its productions, then
 * the start symbol DclComment. Each terminal action wraps the matched text in its token class.
 * Each production action builds the matching tree node, passing the children in right-hand-side
 * order together with an origin made from the span the production covers. A comment splits into
 * lines of text before the first block keyword, followed by blocks. A block starts with a keyword
 * or a run of blank lines, holds lines, and each line holds text, links and escaped at signs.
 */
package silver.compiler.extension.doc.core.doclang;

import common.ConsCell;
import common.OriginsUtil;
import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.CopperParser;
import edu.umn.cs.melt.copper.runtime.engines.GrammarBuilder;
import edu.umn.cs.melt.copper.runtime.engines.Span;

import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;

/**
 * Parser parseDocComment: the text of a doc comment ({@code {@comment ... @}}) read into a
 * DclComment tree. Block keywords ({@code @param}, {@code @return}, ...) carry the line break
 * before them, so a keyword at the start of a line opens a new block; a blank line opens a plain
 * block.
 */
public class Parser_silver_compiler_extension_doc_core_doclang_parseDocComment extends CopperParser<NDclComment> {

	/**
	 * Every terminal and nonterminal name is this grammar name followed by a short name, so the
	 * productions must use the same prefix to refer to them.
	 */
	private static final String G = "silver:compiler:extension:doc:core:doclang:";

	@Override
	protected void declare(final GrammarBuilder g) {
		declareTerminals(g);
		declareProductions(g);
		// DclComment is the start symbol, so a successful parse yields the NDclComment this parser
		// is typed over.
		g.start(G + "DclComment");
	}

	/** A block keyword: the line breaks and indentation before it, then the keyword. */
	private static String keyword(final String kwd) {
		// GrammarBuilder.quote makes the keyword match literally. The leading group allows any
		// number of line breaks, each followed by spaces or tabs. For example, a newline, two
		// spaces and @return together form one Return_t token, so the line break before a keyword
		// belongs to the keyword.
		return "(\\r?\\n[ \\t]*)*" + GrammarBuilder.quote(kwd);
	}

	private static void declareTerminals(final GrammarBuilder g) {
		// The opening and closing of the whole comment, with the blank space next to them.
		g.terminal(G + "InitialIgnore_t", "\\{@comment[ \\t\\r\\n]*").prettyName("'{@comment'").action((l, vl, i, e) -> new TInitialIgnore_t(l, vl, i, e));
		// Blank space before the closing is part of this token, just as blank space after the
		// opening is part of InitialIgnore_t.
		g.terminal(G + "FinalIgnore_t", "[ \\t\\r\\n]*@\\}").prettyName("'@}'").action((l, vl, i, e) -> new TFinalIgnore_t(l, vl, i, e));
		// This single token is an opening followed by only blank space and then the closing.
		// emptyDclComment builds its tree from this token alone.
		g.terminal(G + "EmptyDclComment_t", "\\{@comment[ \\t\\r\\n]*@\\}").prettyName("empty comment").action((l, vl, i, e) -> new TEmptyDclComment_t(l, vl, i, e));
		// Block keywords.
		g.terminal(G + "Param_t", keyword("@param")).prettyName("'@param'").classes(G + "BLOCK_KWD").action((l, vl, i, e) -> new TParam_t(l, vl, i, e));
		// Every block keyword terminal is in class BLOCK_KWD.
		g.terminal(G + "Prodattr_t", keyword("@prodattr")).prettyName("'@prodattr'").classes(G + "BLOCK_KWD").action((l, vl, i, e) -> new TProdattr_t(l, vl, i, e));
		g.terminal(G + "Return_t", keyword("@return")).prettyName("'@return'").classes(G + "BLOCK_KWD").action((l, vl, i, e) -> new TReturn_t(l, vl, i, e));
		g.terminal(G + "Forward_t", keyword("@forward")).prettyName("'@forward'").classes(G + "BLOCK_KWD").action((l, vl, i, e) -> new TForward_t(l, vl, i, e));
		g.terminal(G + "Warning_t", keyword("@warning")).prettyName("'@warning'").classes(G + "BLOCK_KWD").action((l, vl, i, e) -> new TWarning_t(l, vl, i, e));
		g.terminal(G + "Hide_t", keyword("@hide")).prettyName("'@hide'").classes(G + "BLOCK_KWD").action((l, vl, i, e) -> new THide_t(l, vl, i, e));
		g.terminal(G + "Config_t", keyword("@config")).prettyName("'@config'").classes(G + "BLOCK_KWD").action((l, vl, i, e) -> new TConfig_t(l, vl, i, e));
		// Line structure: a line break (the next line's indentation dropped), and a run of blank lines.
		g.terminal(G + "Newline_t", "\\r?\\n[ \\t]*").prettyName("newline").action((l, vl, i, e) -> new TNewline_t(l, vl, i, e));
		// Newline_t is one line break plus the next line's leading spaces and tabs. EmptyLines_t
		// needs at least two line breaks. For example, a newline, two spaces and another newline
		// form one EmptyLines_t, which starts a plain commentBlock.
		g.terminal(G + "EmptyLines_t", "\\r?\\n[ \\t]*(\\r?\\n[ \\t]*)+").prettyName("empty line").action((l, vl, i, e) -> new TEmptyLines_t(l, vl, i, e));
		// Either spaces and tabs alone, or exactly one line break with spaces and tabs on either
		// side. So the separator after @param name may carry the text onto the next line, but it
		// can never span a blank line.
		g.terminal(G + "Whitespace_t", "[ \\t]+|[ \\t]*\\r?\\n[ \\t]*").prettyName("whitespace").action((l, vl, i, e) -> new TWhitespace_t(l, vl, i, e));
		// Text and links.
		g.terminal(G + "CommentContent_t", "[^@\\r\\n]+").prettyName("text").action((l, vl, i, e) -> new TCommentContent_t(l, vl, i, e));
		// Text runs stop at an at sign or a line break. A literal at sign in text is therefore
		// written @@, and any other at sign can only begin a link, a file link or a keyword.
		g.terminal(G + "EscapedAt_t", GrammarBuilder.quote("@@")).prettyName("'@@'").action((l, vl, i, e) -> new TEscapedAt_t(l, vl, i, e));
		g.terminal(G + "Link_t", GrammarBuilder.quote("@link")).prettyName("'@link'").action((l, vl, i, e) -> new TLink_t(l, vl, i, e));
		g.terminal(G + "FileLink_t", GrammarBuilder.quote("@file")).prettyName("'@file'").action((l, vl, i, e) -> new TFileLink_t(l, vl, i, e));
		g.terminal(G + "OpenBracket_t", GrammarBuilder.quote("[")).prettyName("'['").action((l, vl, i, e) -> new TOpenBracket_t(l, vl, i, e));
		g.terminal(G + "CloseBracket_t", GrammarBuilder.quote("]")).prettyName("']'").action((l, vl, i, e) -> new TCloseBracket_t(l, vl, i, e));
		// A name is one or more identifiers joined by colons, such as a:b:c, with no spaces around
		// the colons.
		g.terminal(G + "Id_t", "[A-Za-z_][A-Za-z0-9_]*(:[A-Za-z_][A-Za-z0-9_]*)*").prettyName("name").action((l, vl, i, e) -> new TId_t(l, vl, i, e));
		// A path is everything up to a closing bracket or the end of the line, so a path can never
		// contain ] itself.
		g.terminal(G + "Path_t", "[^\\]\\r\\n]+").prettyName("path").action((l, vl, i, e) -> new TPath_t(l, vl, i, e));
		// @config name = value
		g.terminal(G + "Equals_t", GrammarBuilder.quote("=")).prettyName("'='").action((l, vl, i, e) -> new TEquals_t(l, vl, i, e));
		// An optional minus followed by digits, for example -3; config values occur only after the
		// = of configBlock.
		g.terminal(G + "ConfigValueInt_t", "\\-?[0-9]+").prettyName("integer").action((l, vl, i, e) -> new TConfigValueInt_t(l, vl, i, e));
		g.terminal(G + "ConfigValueKeyword_t", "true|false|on|off|yes|no").prettyName("keyword").action((l, vl, i, e) -> new TConfigValueKeyword_t(l, vl, i, e));
		// A double-quoted string on a single line. A backslash escapes whatever character follows,
		// so a quote or backslash inside the string must be preceded by a backslash.
		g.terminal(G + "ConfigValueString_t", "\"([^\"\\\\\\r\\n]|\\\\.)*\"").prettyName("string").action((l, vl, i, e) -> new TConfigValueString_t(l, vl, i, e));
	}

	private static void declareProductions(final GrammarBuilder g) {
		final String comment = G + "DclComment", blocks = G + "DclCommentBlocks", strict = G + "DclCommentStrictBlocks",
			block = G + "DclCommentBlock", lines = G + "DclCommentLines", parts = G + "DclCommentParts",
			part = G + "DclCommentPart", value = G + "ConfigValue", ws = G + "Whitespace_t";
		// The blocks sit between the opening and closing tokens, and all three children go to the
		// node.
		g.production(G + "normalDclComment", comment, G + "InitialIgnore_t", blocks, G + "FinalIgnore_t")
			.action((c, s) -> new PnormalDclComment(origin(s), c[0], c[1], c[2]));
		g.production(G + "emptyDclComment", comment, G + "EmptyDclComment_t")
			.action((c, s) -> new PemptyDclComment(origin(s), c[0]));
		// Leading lines before the first keyword, then the blocks.
		g.production(G + "initialCommentBlocks", blocks, lines, strict)
			.action((c, s) -> new PinitialCommentBlocks(origin(s), c[0], c[1]));
		// initialCommentBlocks above takes the text lines that come before the first block.
		// passThruCommentBlocks covers a comment whose first content is already a block or has no
		// blocks at all.
		g.production(G + "passThruCommentBlocks", blocks, strict)
			.action((c, s) -> new PpassThruCommentBlocks(origin(s), c[0]));
		// Strict blocks form a right-nested list: each cons holds one block and the rest of the
		// list.
		g.production(G + "consCommentBlocks", strict, block, strict)
			.action((c, s) -> new PconsCommentBlocks(origin(s), c[0], c[1]));
		// nilCommentBlocks has an empty right-hand side, so a comment may end its block list
		// anywhere, or have no blocks at all.
		g.production(G + "nilCommentBlocks", strict)
			.action((c, s) -> new PnilCommentBlocks(origin(s)));
		// Blocks
		g.production(G + "commentBlock", block, G + "EmptyLines_t", lines)
			.action((c, s) -> new PcommentBlock(origin(s), c[0], c[1]));
		// commentBlock above starts a plain block with its run of blank lines and passes that
		// token on. Here the keyword, separator, name, separator and lines go to the node as c[0]
		// to c[4].
		g.production(G + "paramBlock", block, G + "Param_t", ws, G + "Id_t", ws, lines)
			.action((c, s) -> new PparamBlock(origin(s), c[0], c[1], c[2], c[3], c[4]));
		g.production(G + "prodattrBlock", block, G + "Prodattr_t", ws, G + "Id_t", ws, lines)
			.action((c, s) -> new PprodattrBlock(origin(s), c[0], c[1], c[2], c[3], c[4]));
		g.production(G + "returnBlock", block, G + "Return_t", ws, lines)
			.action((c, s) -> new PreturnBlock(origin(s), c[0], c[1], c[2]));
		g.production(G + "forwardBlock", block, G + "Forward_t", ws, lines)
			.action((c, s) -> new PforwardBlock(origin(s), c[0], c[1], c[2]));
		g.production(G + "warningBlock", block, G + "Warning_t", ws, lines)
			.action((c, s) -> new PwarningBlock(origin(s), c[0], c[1], c[2]));
		// @hide takes nothing after the keyword, not even lines.
		g.production(G + "hideBlock", block, G + "Hide_t")
			.action((c, s) -> new PhideBlock(origin(s), c[0]));
		// With a value, the name is followed by = with a separator on each side, and the value is
		// one of the three ConfigValue forms below.
		g.production(G + "configBlock", block, G + "Config_t", ws, G + "Id_t", ws, G + "Equals_t", ws, value)
			.action((c, s) -> new PconfigBlock(origin(s), c[0], c[1], c[2], c[3], c[4], c[5], c[6]));
		// The name alone, with no = and no value; the node gets only the four tokens.
		g.production(G + "configBlockImplicitTrue", block, G + "Config_t", ws, G + "Id_t", ws)
			.action((c, s) -> new PconfigBlockImplicitTrue(origin(s), c[0], c[1], c[2], c[3]));
		// Lines and their parts
		g.production(G + "consCommentLines", lines, parts, G + "Newline_t", lines)
			.action((c, s) -> new PconsCommentLines(origin(s), c[0], c[1], c[2]));
		// Lines are right-nested: consCommentLines above holds one line's parts, a Newline_t, then
		// the remaining lines. This production ends the list with a last line that has no trailing
		// break.
		g.production(G + "lastCommentLines", lines, parts)
			.action((c, s) -> new PlastCommentLines(origin(s), c[0]));
		// Parts are left-nested: firstCommentParts starts with one part and snocCommentParts adds
		// each next part on the right, so every line has at least one part.
		g.production(G + "firstCommentParts", parts, part)
			.action((c, s) -> new PfirstCommentParts(origin(s), c[0]));
		g.production(G + "snocCommentParts", parts, parts, part)
			.action((c, s) -> new PsnocCommentParts(origin(s), c[0], c[1]));
		g.production(G + "textCommentPart", part, G + "CommentContent_t")
			.action((c, s) -> new PtextCommentPart(origin(s), c[0]));
		// A link needs @link, [, a name and ] in that order, with no separator between them.
		g.production(G + "linkCommentPart", part, G + "Link_t", G + "OpenBracket_t", G + "Id_t", G + "CloseBracket_t")
			.action((c, s) -> new PlinkCommentPart(origin(s), c[0], c[1], c[2], c[3]));
		// A file link has the same shape as a link, with a path instead of a name.
		g.production(G + "fileLinkCommentPart", part, G + "FileLink_t", G + "OpenBracket_t", G + "Path_t", G + "CloseBracket_t")
			.action((c, s) -> new PfileLinkCommentPart(origin(s), c[0], c[1], c[2], c[3]));
		g.production(G + "escapedAtPart", part, G + "EscapedAt_t")
			.action((c, s) -> new PescapedAtPart(origin(s), c[0]));
		// Config values
		g.production(G + "integerValue", value, G + "ConfigValueInt_t")
			.action((c, s) -> new PintegerValue(origin(s), c[0]));
		// integerValue above reads an integer token; here the token is one of the keyword words.
		g.production(G + "kwdValue", value, G + "ConfigValueKeyword_t")
			.action((c, s) -> new PkwdValue(origin(s), c[0]));
		g.production(G + "stringValue", value, G + "ConfigValueString_t")
			.action((c, s) -> new PstringValue(origin(s), c[0]));
	}

	/**
	 * The origin of a tree built by the parser: the stretch of text it was parsed from.
	 */
	private static NOriginInfo origin(final Span s) {
		// The span's file name, start and end line and column, and start and end index become a
		// Ploc. The origin has no notes and is marked as set by the parser.
		return new PparsedOriginInfo(new Ploc(new StringCatter(s.getFileName()), Integer.valueOf(s.getLine()), Integer.valueOf(s.getColumn()), Integer.valueOf(s.getEndLine()), Integer.valueOf(s.getEndColumn()), Integer.valueOf(s.getIndex()), Integer.valueOf(s.getEndIndex())), ConsCell.nil, OriginsUtil.SET_FROM_PARSER_OIT);
	}
}
