// Stand-in for the parser runtime: the base class of every parser class. A subclass declares its
// grammar in declare(); the LALR(1) tables are built from it on first use and cached per class;
// parse() runs the table-driven parser over a context-aware scanner.
package edu.umn.cs.melt.copper.runtime.engines;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scanning: in each parse state only the terminals valid there, the layout of that state and the
 * prefixes of valid terminals are tried; the longest match wins; among equal-length matches,
 * dominates/submits remove the losers, then a disambiguation function may choose. Layout tokens are
 * skipped (their actions still run). A parser object is meant for one parse at a time.
 *
 * @param <ROOT> type of the start nonterminal's value
 */
public abstract class CopperParser<ROOT> {
	private static final Map<Class<?>, ParseTables> TABLES = new ConcurrentHashMap<>();

	/** Tokens the semantic actions inserted during the last parse. */
	protected final List<Object> insertedTokens = new ArrayList<>();

	/** Declares the grammar; called once per parse, must declare the same grammar every time. */
	protected abstract void declare(GrammarBuilder g);

	/** Called before each parse, e.g. to set parser attributes to their initial values. */
	protected void startParse() {
	}

	/** Lets a semantic action add a token (e.g. for highlighting) to {@link #insertedTokens}. */
	protected void insertToken(Object token) {
		insertedTokens.add(token);
	}

	/** Next terminal number in a disambiguation function's set from {@code from} on, or -1. */
	protected static int nextMember(int from, BitSet set) {
		return set.nextSetBit(from);
	}

	/**
	 * Parses input, reporting positions in fileName.
	 *
	 * @return the value the start nonterminal's production action built
	 * @throws CopperSyntaxError on a lexical or syntax error
	 * @throws GrammarException if the declared grammar has errors or LALR(1) conflicts
	 */
	@SuppressWarnings("unchecked")
	public ROOT parse(String input, String fileName) throws CopperSyntaxError {
		final GrammarBuilder g = new GrammarBuilder();
		declare(g);
		ParseTables tables = TABLES.get(getClass());
		if (tables == null) {
			tables = new ParseTables(g);
			TABLES.put(getClass(), tables);
		}
		if (tables.nT != g.terminals.size() || tables.nP != g.productions.size()) {
			throw new GrammarException(getClass().getName() + ".declare declared a different grammar than before");
		}
		insertedTokens.clear();
		startParse();
		return (ROOT) new Run(tables, g, input, fileName).parse();
	}

	/** One parse: input, position, stacks. */
	private static final class Run {
		private final ParseTables tb;
		private final GrammarBuilder g;
		private final String input, fileName;
		private int[] lineStarts;
		private int pos = 0;

		Run(ParseTables tb, GrammarBuilder g, String input, String fileName) {
			this.tb = tb;
			this.g = g;
			this.input = input;
			this.fileName = fileName;
		}

		/** A scanned token: terminal number (nT for end of input), span and value. */
		private static final class Token {
			final int terminal, start, end;
			final String lexeme;
			Object value;
			Token(int terminal, int start, int end, String lexeme) {
				this.terminal = terminal;
				this.start = start;
				this.end = end;
				this.lexeme = lexeme;
			}
		}

		Object parse() throws CopperSyntaxError {
			int[] states = new int[64];
			Object[] values = new Object[64];
			int[] starts = new int[64], ends = new int[64];
			int sp = 0, lastEnd = 0;
			Token la = null;
			while (true) {
				final int s = states[sp];
				if (la == null) la = scan(s, states, sp);
				final int a = tb.action[s][la.terminal];
				if (a == ParseTables.ACCEPT) {
					return values[sp];
				} else if (a > 0) {
					if (++sp == states.length) {
						states = Arrays.copyOf(states, sp * 2);
						values = Arrays.copyOf(values, sp * 2);
						starts = Arrays.copyOf(starts, sp * 2);
						ends = Arrays.copyOf(ends, sp * 2);
					}
					states[sp] = a - 1;
					values[sp] = la.value;
					starts[sp] = la.start;
					ends[sp] = lastEnd = la.end;
					la = null;
				} else if (a < 0) {
					final int p = -a - 1, n = tb.prodRhs[p].length;
					final Object[] children = Arrays.copyOfRange(values, sp - n + 1, sp + 1);
					final int start = n > 0 ? starts[sp - n + 1] : lastEnd, end = n > 0 ? ends[sp] : lastEnd;
					final ProductionAction act = g.productions.get(p).action;
					final Object value = act == null ? null : act.reduce(children, span(start, end));
					sp -= n;
					final int target = tb.gotoTable[states[sp]][tb.prodLhs[p]];
					sp++;
					states[sp] = target;
					values[sp] = value;
					starts[sp] = start;
					ends[sp] = end;
				} else {
					throw error(s, la.start, la.terminal == tb.nT ? "" : la.lexeme);
				}
			}
		}

		/** Scans the next non-layout token valid in state s. */
		private Token scan(int s, int[] states, int sp) throws CopperSyntaxError {
			while (true) {
				if (pos >= input.length()) {
					if (tb.valid[s].get(tb.nT)) return new Token(tb.nT, pos, pos, "");
					throw error(s, pos, "");
				}
				Lexer.Match m = tb.lexer.longest(input, pos, tb.scanSet[s]);
				if (m == null) throw error(s, pos, unexpectedText());
				int t;
				try {
					t = choose(m.terminals, input.substring(pos, pos + m.length), pos);
				} catch (CopperSyntaxError ambiguous) {
					t = -1;
				}
				if (t < 0 || tb.valid[s].get(t) && !shiftable(t, states, sp)) {
					// The state's lookaheads merge several contexts (LALR): scan again with only
					// the terminals that this stack can shift.
					final BitSet set = (BitSet) tb.scanSet[s].clone();
					for (int u = tb.valid[s].nextSetBit(0); u >= 0 && u < tb.nT; u = tb.valid[s].nextSetBit(u + 1)) {
						if (!tb.layout[s].get(u) && !shiftable(u, states, sp)) set.clear(u);
					}
					final Lexer.Match m2 = tb.lexer.longest(input, pos, set);
					if (m2 != null) m = m2;
					t = choose(m.terminals, input.substring(pos, pos + m.length), pos);
				}
				final String lexeme = input.substring(pos, pos + m.length);
				if (!tb.valid[s].get(t) && tb.layout[s].get(t)) {
					final TerminalAction act = g.terminals.get(t).action;
					if (act != null) act.build(lexeme, location(pos), pos, pos + m.length);
					pos += m.length;
					continue;
				}
				int start = pos;
				if (!tb.valid[s].get(t)) {
					// t is the prefix of some valid terminal: the selected terminal follows it directly.
					final BitSet targets = (BitSet) tb.prefixTargets[t].clone();
					targets.and(tb.valid[s]);
					start = pos + m.length;
					final Lexer.Match m2 = tb.lexer.longest(input, start, targets);
					if (m2 == null) {
						pos = start;
						throw error(s, start, unexpectedText());
					}
					t = choose(m2.terminals, input.substring(start, start + m2.length), start);
					pos = start + m2.length;
				} else {
					pos += m.length;
				}
				final Token tok = new Token(t, start, pos, input.substring(start, pos));
				final TerminalAction act = g.terminals.get(t).action;
				tok.value = act == null ? tok.lexeme : act.build(tok.lexeme, location(start), start, pos);
				return tok;
			}
		}

		/** Whether terminal t is shifted (after the reductions it calls for) from this stack. */
		private boolean shiftable(int t, int[] states, int sp) {
			int[] st = Arrays.copyOf(states, sp + 1);
			int top = sp;
			while (true) {
				final int a = tb.action[st[top]][t];
				if (a >= 0 || a == ParseTables.ACCEPT) return a != 0;
				final int p = -a - 1;
				top -= tb.prodRhs[p].length;
				final int target = tb.gotoTable[st[top]][tb.prodLhs[p]];
				if (++top == st.length) st = Arrays.copyOf(st, top * 2);
				st[top] = target;
			}
		}

		/** One terminal out of several matching the same lexeme, by lexical precedence, then disambiguation functions. */
		private int choose(BitSet matched, String lexeme, int at) throws CopperSyntaxError {
			if (matched.cardinality() == 1) return matched.nextSetBit(0);
			final BitSet left = (BitSet) matched.clone();
			for (int t = matched.nextSetBit(0); t >= 0; t = matched.nextSetBit(t + 1)) {
				for (int u = matched.nextSetBit(0); u >= 0; u = matched.nextSetBit(u + 1)) {
					if (u != t && tb.beats[u].get(t)) left.clear(t);
				}
			}
			final BitSet rest = left.isEmpty() ? matched : left;
			if (rest.cardinality() == 1) return rest.nextSetBit(0);
			for (int d = 0; d < tb.disMembers.length; d++) {
				final BitSet outside = (BitSet) rest.clone();
				outside.andNot(tb.disMembers[d]);
				if (!outside.isEmpty() || !tb.disSubsets[d] && !rest.equals(tb.disMembers[d])) continue;
				final int chosen = g.disambiguations.get(d).action.choose(lexeme, (BitSet) rest.clone());
				if (chosen >= 0 && rest.get(chosen)) return chosen;
				throw new CopperSyntaxError(where(at) + ": disambiguation function " + tb.disNames[d] + " could not choose among "
						+ names(rest) + " for '" + lexeme + "'", location(at), at, lexeme, names(rest));
			}
			throw new CopperSyntaxError(where(at) + ": lexical ambiguity: '" + lexeme + "' matches " + String.join(", ", names(rest)),
					location(at), at, lexeme, names(rest));
		}

		private List<String> names(BitSet terminals) {
			final List<String> out = new ArrayList<>();
			for (int t = terminals.nextSetBit(0); t >= 0; t = terminals.nextSetBit(t + 1)) out.add(t == tb.nT ? "<EOF>" : tb.termNames[t]);
			return out;
		}

		/** Text at pos for an error message: the longest match of any terminal, else one character. */
		private String unexpectedText() {
			final Lexer.Match m = tb.lexer.longest(input, pos, tb.allTerminals);
			return input.substring(pos, pos + (m != null ? m.length : 1));
		}

		private CopperSyntaxError error(int s, int at, String unexpected) {
			final List<String> expected = names(tb.valid[s]);
			final List<String> pretty = new ArrayList<>();
			for (int t = tb.valid[s].nextSetBit(0); t >= 0; t = tb.valid[s].nextSetBit(t + 1)) pretty.add(t == tb.nT ? "<EOF>" : tb.termPretty[t]);
			final String found = unexpected.isEmpty() ? "end of input" : "'" + unexpected + "'";
			return new CopperSyntaxError(where(at) + ": syntax error: unexpected " + found + "; expected one of: " + String.join(" ", pretty),
					location(at), at, unexpected, expected);
		}

		private String where(int at) {
			final VirtualLocation l = location(at);
			return l.getFileName() + ":" + l.getLine() + ":" + l.getColumn();
		}

		private VirtualLocation location(int at) {
			if (lineStarts == null) {
				final List<Integer> ls = new ArrayList<>();
				ls.add(0);
				for (int i = 0; i < input.length(); i++) if (input.charAt(i) == '\n') ls.add(i + 1);
				lineStarts = ls.stream().mapToInt(Integer::intValue).toArray();
			}
			int line = Arrays.binarySearch(lineStarts, at);
			if (line < 0) line = -line - 2;
			return new VirtualLocation(fileName, line + 1, at - lineStarts[line]);
		}

		private Span span(int start, int end) {
			final VirtualLocation a = location(start), b = location(end);
			return new Span(fileName, a.getLine(), a.getColumn(), b.getLine(), b.getColumn(), start, end);
		}
	}
}
