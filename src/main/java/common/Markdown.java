package common;

import java.util.ArrayList;

/**
 * Fenced code blocks of a Markdown document, for literate source files.
 */
public final class Markdown {
	private Markdown() {}

	/**
	 * Every fenced code block (``` or ~~~, indented at most three spaces) of the document, in order,
	 * as a pair (info string, (location, code)). The location spans the code between the fences:
	 * lines count from 1, columns and indices from 0. An unclosed fence runs to the end of the file.
	 */
	public static ConsCell extractCodeBlocks(final String path, final String markdown) {
		final ArrayList<Object> blocks = new ArrayList<Object>();
		// Limit -1 keeps trailing empty strings, so every line, even an empty last one, is counted
		// and indices stay exact.
		final String[] lines = markdown.split("\n", -1);
		int index = 0;
		int i = 0;
		while (i < lines.length) {
			final String line = lines[i];
			final String fence = openingFence(line);
			// index stays at the start of the next line; the +1 counts the newline the split
			// removed.
			index += line.length() + 1;
			i++;
			if (fence == null)
				continue;
			final String info = line.trim().substring(fence.length()).trim();
			// i already points at the first code line, 0-based, so i + 1 is its number counting
			// from 1.
			final int startLine = i + 1;
			// Clamped for a fence on the last line with no trailing newline, where index runs one
			// past the end.
			final int startIndex = Math.min(index, markdown.length());
			final StringBuilder code = new StringBuilder();
			// An empty block ends where it starts, at column 0.
			int endLine = startLine;
			int endColumn = 0;
			while (i < lines.length && !closes(lines[i], fence)) {
				// A newline goes between code lines only, never before the first.
				if (i + 1 > startLine)
					code.append('\n');
				code.append(lines[i]);
				endLine = i + 1;
				endColumn = lines[i].length();
				index += lines[i].length() + 1;
				i++;
			}
			// The code is one contiguous span of the input, so its length gives the end index.
			final int endIndex = startIndex + code.length();
			if (i < lines.length) {
				index += lines[i].length() + 1;
				i++;
			}
			final Object loc = new silver.core.Ploc(new StringCatter(path), Integer.valueOf(startLine), Integer.valueOf(0), Integer.valueOf(endLine), Integer.valueOf(endColumn), Integer.valueOf(startIndex), Integer.valueOf(endIndex));
			blocks.add(new silver.core.Ppair(false, new StringCatter(info), new silver.core.Ppair(false, loc, new StringCatter(code.toString()))));
		}
		return ConsCell.fromList(blocks);
	}

	/**
	 * The fence (the run of backticks or tildes) that line opens, or null.
	 */
	private static String openingFence(final String line) {
		int indent = 0;
		while (indent < line.length() && indent < 4 && line.charAt(indent) == ' ')
			indent++;
		// Four or more spaces of indent, or a blank line, can't open a fence.
		if (indent > 3 || indent >= line.length())
			return null;
		final char c = line.charAt(indent);
		if (c != '`' && c != '~')
			return null;
		int n = indent;
		while (n < line.length() && line.charAt(n) == c)
			n++;
		if (n - indent < 3)
			return null;
		// An info string after backticks may not itself contain a backtick.
		if (c == '`' && line.indexOf('`', n) >= 0)
			return null;
		return line.substring(indent, n);
	}

	private static boolean closes(final String line, final String fence) {
		final String t = line.trim();
		// A closing fence is at least as long as the opening one, indented at most three spaces,
		// and holds nothing but the fence character.
		if (t.length() < fence.length() || line.length() - line.replaceAll("^ +", "").length() > 3)
			return false;
		for (int k = 0; k < t.length(); k++)
			if (t.charAt(k) != fence.charAt(0))
				return false;
		return true;
	}
}
