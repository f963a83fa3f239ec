// Stand-in for the parser runtime: the scanner. Terminal regexes are compiled into one NFA; for each
// set of candidate terminals (the terminals valid in a parse state) a DFA is built lazily and cached,
// and it finds the longest match at a position together with every terminal matching that length.
package edu.umn.cs.melt.copper.runtime.engines;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Regex syntax: alternation {@code |}, grouping {@code ( )}, postfix {@code * + ?}, any character
 * but newline {@code .}, classes {@code [a-z_]} and {@code [^...]}, escapes {@code \n \r \t \f
 * \\uXXXX \d \w \s}; any other escaped character stands for itself. Characters are UTF-16 units.
 */
final class Lexer {
	private static final int MAX_CHAR = 0xFFFF;

	/** NFA: epsilon edges, range edges (lo, hi, target) and the terminal a state accepts (-1 if none). */
	private final List<int[]> eps = new ArrayList<>();
	private final List<int[]> ranges = new ArrayList<>();
	private final List<Integer> accepts = new ArrayList<>();
	private final int[] starts;
	private final Map<BitSet, Dfa> dfas = new ConcurrentHashMap<>();

	Lexer(int terminals) {
		starts = new int[terminals];
	}

	/** Adds terminal t with its regex; IllegalArgumentException if the regex is malformed. */
	void add(int t, String regex) {
		try {
			final RegexReader r = new RegexReader(regex);
			final int[] frag = r.alternation();
			if (r.pos < r.text.length()) throw new IllegalArgumentException("unexpected '" + r.text.charAt(r.pos) + "' at offset " + r.pos);
			accepts.set(frag[1], t);
			starts[t] = frag[0];
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			throw new IllegalArgumentException("unexpected end", e);
		}
	}

	/** Result of a longest match: its length and the terminals that match exactly that much. */
	static final class Match {
		final int length;
		final BitSet terminals;
		Match(int length, BitSet terminals) { this.length = length; this.terminals = terminals; }
	}

	/** Longest non-empty match of the candidate terminals at pos, or null if none matches. */
	Match longest(String input, int pos, BitSet candidates) {
		Dfa dfa = dfas.get(candidates);
		if (dfa == null) {
			final BitSet key = (BitSet) candidates.clone();
			dfa = dfas.computeIfAbsent(key, Dfa::new);
		}
		return dfa.run(input, pos);
	}

	// ---- NFA construction ----

	private int newState() {
		eps.add(new int[0]);
		ranges.add(new int[0]);
		accepts.add(-1);
		return eps.size() - 1;
	}

	private void addEps(int from, int to) {
		final int[] old = eps.get(from);
		final int[] n = java.util.Arrays.copyOf(old, old.length + 1);
		n[old.length] = to;
		eps.set(from, n);
	}

	private void addRange(int from, int lo, int hi, int to) {
		final int[] old = ranges.get(from);
		final int[] n = java.util.Arrays.copyOf(old, old.length + 3);
		n[old.length] = lo;
		n[old.length + 1] = hi;
		n[old.length + 2] = to;
		ranges.set(from, n);
	}

	/** Fragment {start, end} matching any character of a sorted list of ranges {lo, hi, lo, hi, ...}. */
	private int[] charFragment(int[] set) {
		final int s = newState(), e = newState();
		for (int i = 0; i < set.length; i += 2) {
			addRange(s, set[i], set[i + 1], e);
		}
		return new int[] {s, e};
	}

	/** Recursive-descent reader of one regex, building NFA fragments {start, end}. */
	private final class RegexReader {
		final String text;
		int pos = 0;
		RegexReader(String text) { this.text = text; }

		int[] alternation() {
			int[] left = concatenation();
			while (pos < text.length() && text.charAt(pos) == '|') {
				pos++;
				final int[] right = concatenation();
				final int s = newState(), e = newState();
				addEps(s, left[0]); addEps(s, right[0]);
				addEps(left[1], e); addEps(right[1], e);
				left = new int[] {s, e};
			}
			return left;
		}

		int[] concatenation() {
			final int s = newState();
			int end = s;
			while (pos < text.length() && text.charAt(pos) != '|' && text.charAt(pos) != ')') {
				final int[] f = repetition();
				addEps(end, f[0]);
				end = f[1];
			}
			return new int[] {s, end};
		}

		int[] repetition() {
			int[] f = atom();
			while (pos < text.length() && "*+?".indexOf(text.charAt(pos)) >= 0) {
				final char op = text.charAt(pos++);
				final int s = newState(), e = newState();
				addEps(s, f[0]);
				addEps(f[1], e);
				if (op != '+') addEps(s, e);
				if (op != '?') addEps(f[1], f[0]);
				f = new int[] {s, e};
			}
			return f;
		}

		int[] atom() {
			final char c = text.charAt(pos++);
			switch (c) {
			case '(': {
				final int[] f = alternation();
				if (pos >= text.length() || text.charAt(pos) != ')') throw new IllegalArgumentException("missing ')' in " + text);
				pos++;
				return f;
			}
			case '[': return charFragment(charClass());
			case '.': return charFragment(new int[] {0, '\n' - 1, '\n' + 1, MAX_CHAR});
			case '\\': return charFragment(escape());
			case '*': case '+': case '?': case ')':
				throw new IllegalArgumentException("unexpected '" + c + "' at offset " + (pos - 1) + " in " + text);
			default: return charFragment(new int[] {c, c});
			}
		}

		/** An escape after the backslash, as a range list. */
		int[] escape() {
			if (pos >= text.length()) throw new IllegalArgumentException("dangling '\\' in " + text);
			final char c = text.charAt(pos++);
			switch (c) {
			case 'n': return new int[] {'\n', '\n'};
			case 'r': return new int[] {'\r', '\r'};
			case 't': return new int[] {'\t', '\t'};
			case 'f': return new int[] {'\f', '\f'};
			case 'd': return new int[] {'0', '9'};
			case 'w': return new int[] {'0', '9', 'A', 'Z', '_', '_', 'a', 'z'};
			case 's': return new int[] {'\t', '\n', '\f', '\r', ' ', ' '};
			case 'u': {
				final int v = Integer.parseInt(text.substring(pos, pos + 4), 16);
				pos += 4;
				return new int[] {v, v};
			}
			default: return new int[] {c, c};
			}
		}

		int[] charClass() {
			boolean negate = false;
			if (pos < text.length() && text.charAt(pos) == '^') { negate = true; pos++; }
			final List<int[]> parts = new ArrayList<>();
			while (true) {
				if (pos >= text.length()) throw new IllegalArgumentException("missing ']' in " + text);
				char c = text.charAt(pos++);
				if (c == ']') break;
				int[] lo = c == '\\' ? escape() : new int[] {c, c};
				if (lo.length == 2 && lo[0] == lo[1] && pos + 1 < text.length() && text.charAt(pos) == '-' && text.charAt(pos + 1) != ']') {
					pos++;
					c = text.charAt(pos++);
					final int[] hi = c == '\\' ? escape() : new int[] {c, c};
					lo = new int[] {lo[0], hi[0]};
				}
				parts.add(lo);
			}
			final int[] set = normalize(parts);
			return negate ? complement(set) : set;
		}
	}

	/** Sorted, merged range list from a list of range lists. */
	static int[] normalize(List<int[]> parts) {
		final List<int[]> rs = new ArrayList<>();
		for (int[] p : parts) for (int i = 0; i < p.length; i += 2) if (p[i] <= p[i + 1]) rs.add(new int[] {p[i], p[i + 1]});
		rs.sort((a, b) -> a[0] - b[0]);
		final List<Integer> out = new ArrayList<>();
		for (int[] r : rs) {
			final int n = out.size();
			if (n > 0 && r[0] <= out.get(n - 1) + 1) {
				out.set(n - 1, Math.max(out.get(n - 1), r[1]));
			} else {
				out.add(r[0]);
				out.add(r[1]);
			}
		}
		return out.stream().mapToInt(Integer::intValue).toArray();
	}

	static int[] complement(int[] set) {
		final List<Integer> out = new ArrayList<>();
		int next = 0;
		for (int i = 0; i < set.length; i += 2) {
			if (set[i] > next) { out.add(next); out.add(set[i] - 1); }
			next = set[i + 1] + 1;
		}
		if (next <= MAX_CHAR) { out.add(next); out.add(MAX_CHAR); }
		return out.stream().mapToInt(Integer::intValue).toArray();
	}

	// ---- lazy DFA ----

	private BitSet closure(BitSet states) {
		final BitSet out = (BitSet) states.clone();
		final ArrayList<Integer> work = new ArrayList<>();
		states.stream().forEach(work::add);
		while (!work.isEmpty()) {
			final int s = work.remove(work.size() - 1);
			for (int t : eps.get(s)) if (!out.get(t)) { out.set(t); work.add(t); }
		}
		return out;
	}

	/** DFA over the NFA states of one candidate set, built state by state as input demands. */
	private final class Dfa {
		final List<BitSet> states = new ArrayList<>();
		final Map<BitSet, Integer> ids = new HashMap<>();
		final List<BitSet> accepting = new ArrayList<>();
		final List<int[]> ascii = new ArrayList<>();
		final List<Map<Integer, Integer>> other = new ArrayList<>();

		Dfa(BitSet candidates) {
			final BitSet start = new BitSet();
			candidates.stream().forEach(t -> start.set(starts[t]));
			state(closure(start));
		}

		private int state(BitSet set) {
			final Integer id = ids.get(set);
			if (id != null) return id;
			final int n = states.size();
			states.add(set);
			ids.put(set, n);
			final BitSet acc = new BitSet();
			set.stream().forEach(s -> { if (accepts.get(s) >= 0) acc.set(accepts.get(s)); });
			accepting.add(acc);
			final int[] row = new int[128];
			java.util.Arrays.fill(row, -2);
			ascii.add(row);
			other.add(new HashMap<>());
			return n;
		}

		/** Next DFA state on c, or -1 for the dead state. */
		private int step(int d, int c) {
			final Integer known = c < 128 ? (ascii.get(d)[c] == -2 ? null : ascii.get(d)[c]) : other.get(d).get(c);
			if (known != null) return known;
			final BitSet next = new BitSet();
			states.get(d).stream().forEach(s -> {
				final int[] r = ranges.get(s);
				for (int i = 0; i < r.length; i += 3) if (r[i] <= c && c <= r[i + 1]) next.set(r[i + 2]);
			});
			final int to = next.isEmpty() ? -1 : state(closure(next));
			if (c < 128) ascii.get(d)[c] = to; else other.get(d).put(c, to);
			return to;
		}

		synchronized Match run(String input, int pos) {
			int d = 0, best = -1;
			BitSet bestSet = null;
			for (int i = pos; i < input.length(); i++) {
				d = step(d, input.charAt(i));
				if (d < 0) break;
				if (!accepting.get(d).isEmpty()) { best = i + 1 - pos; bestSet = accepting.get(d); }
			}
			return best > 0 ? new Match(best, (BitSet) bestSet.clone()) : null;
		}
	}
}
