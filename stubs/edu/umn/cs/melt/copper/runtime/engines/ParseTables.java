// Stand-in for the parser runtime: LALR(1) tables built from a declared grammar, with what the
// context-aware scanner needs per state (valid terminals, layout, prefixes) and the lexical
// precedence relation. Conflicts that precedence/associativity do not settle are errors.
package edu.umn.cs.melt.copper.runtime.engines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ParseTables {
	static final int ACCEPT = Integer.MIN_VALUE;

	// Terminals 0..nT-1, EOF = nT. Symbols: terminals (with EOF) 0..nT, nonterminal i is nT+1+i.
	final int nT;
	final String[] termNames, termPretty;
	final Integer[] termPrec;
	final String[] termAssoc;
	final BitSet[] beats;
	final int[] prefixOf;
	final BitSet[] prefixTargets;
	final Lexer lexer;
	final BitSet allTerminals = new BitSet();

	final List<String> ntNames = new ArrayList<>();
	final int nP; // user productions 0..nP-1, the added start production is nP
	final int[] prodLhs;
	final int[][] prodRhs;
	final Integer[] prodPrec;
	final BitSet[] prodLayout;

	final BitSet[] disMembers;
	final boolean[] disSubsets;
	final String[] disNames;

	int[][] action; // 0 error, s+1 shift to s, -(p+1) reduce by p, ACCEPT
	int[][] gotoTable;
	BitSet[] valid, layout, scanSet;

	private final Map<String, Integer> termIndex = new HashMap<>();
	private final Map<String, BitSet> classes = new LinkedHashMap<>();
	private final Map<String, Integer> ntIndex = new HashMap<>();
	private final List<String> errors = new ArrayList<>();

	ParseTables(GrammarBuilder g) {
		nT = g.terminals.size();
		termNames = new String[nT];
		termPretty = new String[nT];
		termPrec = new Integer[nT];
		termAssoc = new String[nT];
		beats = new BitSet[nT];
		prefixOf = new int[nT];
		prefixTargets = new BitSet[nT];
		final List<String> regexes = new ArrayList<>();
		for (String c : g.lexerClasses) classes.put(c, new BitSet());
		for (int t = 0; t < nT; t++) {
			final GrammarBuilder.TerminalSpec ts = g.terminals.get(t);
			termNames[t] = ts.name;
			termPretty[t] = ts.prettyName != null ? ts.prettyName : ts.name;
			termPrec[t] = ts.precedence;
			termAssoc[t] = ts.associativity == null ? "" : ts.associativity.toLowerCase();
			termIndex.put(ts.name, t);
			beats[t] = new BitSet();
			allTerminals.set(t);
			for (String c : ts.classes) classes.computeIfAbsent(c, k -> new BitSet()).set(t);
			regexes.add(ts.regex);
		}
		lexer = new Lexer(nT);
		for (int t = 0; t < nT; t++) {
			try {
				lexer.add(t, regexes.get(t));
			} catch (IllegalArgumentException e) {
				errors.add("bad regex for terminal " + termNames[t] + " /" + regexes.get(t) + "/: " + e.getMessage());
			}
		}
		for (int t = 0; t < nT; t++) {
			final GrammarBuilder.TerminalSpec ts = g.terminals.get(t);
			for (String d : ts.dominates) beats[t].or(terminalsOf(d, "dominates of " + ts.name));
			for (String s : ts.submits) {
				final BitSet winners = terminalsOf(s, "submits of " + ts.name);
				for (int u = winners.nextSetBit(0); u >= 0; u = winners.nextSetBit(u + 1)) beats[u].set(t);
			}
			prefixOf[t] = ts.prefix == null ? -1 : terminal(ts.prefix, "prefix of " + ts.name);
			if (prefixOf[t] >= 0) {
				if (prefixTargets[prefixOf[t]] == null) prefixTargets[prefixOf[t]] = new BitSet();
				prefixTargets[prefixOf[t]].set(t);
			}
		}

		for (GrammarBuilder.ProductionSpec p : g.productions) {
			if (!ntIndex.containsKey(p.lhs)) {
				if (termIndex.containsKey(p.lhs)) errors.add("production " + p.name + ": left-hand side " + p.lhs + " is a terminal");
				ntIndex.put(p.lhs, ntNames.size());
				ntNames.add(p.lhs);
			}
		}
		if (g.start == null || !ntIndex.containsKey(g.start)) errors.add("start symbol " + g.start + " has no productions");
		ntNames.add("<start>");
		final int startNt = ntNames.size() - 1;

		final BitSet startLayout = new BitSet();
		for (String l : g.layout) startLayout.set(terminal(l, "layout"));

		nP = g.productions.size();
		prodLhs = new int[nP + 1];
		prodRhs = new int[nP + 1][];
		prodPrec = new Integer[nP + 1];
		prodLayout = new BitSet[nP + 1];
		for (int i = 0; i < nP; i++) {
			final GrammarBuilder.ProductionSpec p = g.productions.get(i);
			prodLhs[i] = ntIndex.get(p.lhs);
			prodRhs[i] = new int[p.rhs.length];
			int op = -1;
			for (int k = 0; k < p.rhs.length; k++) {
				final String s = p.rhs[k];
				if (termIndex.containsKey(s)) {
					prodRhs[i][k] = op = termIndex.get(s);
				} else if (ntIndex.containsKey(s)) {
					prodRhs[i][k] = nT + 1 + ntIndex.get(s);
				} else {
					errors.add("production " + p.name + ": unknown symbol " + s);
				}
			}
			if (p.operator != null) op = terminal(p.operator, "operator of " + p.name);
			prodPrec[i] = p.precedence != null ? p.precedence : op >= 0 ? termPrec[op] : null;
			if (p.layout == null) {
				prodLayout[i] = startLayout;
			} else {
				prodLayout[i] = new BitSet();
				for (String l : p.layout) prodLayout[i].set(terminal(l, "layout of " + p.name));
			}
		}
		prodLhs[nP] = startNt;
		prodRhs[nP] = new int[] {g.start != null && ntIndex.containsKey(g.start) ? nT + 1 + ntIndex.get(g.start) : nT + 1};
		prodLayout[nP] = startLayout;

		final int nD = g.disambiguations.size();
		disMembers = new BitSet[nD];
		disSubsets = new boolean[nD];
		disNames = new String[nD];
		for (int d = 0; d < nD; d++) {
			final GrammarBuilder.DisambiguationSpec ds = g.disambiguations.get(d);
			disNames[d] = ds.name;
			disSubsets[d] = ds.applicableToSubsets;
			disMembers[d] = new BitSet();
			for (String m : ds.members) disMembers[d].or(terminalsOf(m, "members of " + ds.name));
		}

		if (!errors.isEmpty()) throw new GrammarException(String.join("\n", errors));
		build(g, startLayout);
		if (!errors.isEmpty()) {
			final int shown = Math.min(errors.size(), 30);
			throw new GrammarException(errors.size() + " parse table conflict(s):\n" + String.join("\n", errors.subList(0, shown))
					+ (shown < errors.size() ? "\n..." : ""));
		}
	}

	private int terminal(String name, String where) {
		final Integer t = termIndex.get(name);
		if (t == null) {
			errors.add("unknown terminal " + name + " in " + where);
			return -1;
		}
		return t;
	}

	private BitSet terminalsOf(String name, String where) {
		if (termIndex.containsKey(name)) {
			final BitSet b = new BitSet();
			b.set(termIndex.get(name));
			return b;
		}
		if (classes.containsKey(name)) return classes.get(name);
		errors.add("unknown terminal or lexer class " + name + " in " + where);
		return new BitSet();
	}

	String symbolName(int sym) {
		return sym < nT ? termNames[sym] : sym == nT ? "<EOF>" : ntNames.get(sym - nT - 1);
	}

	String productionText(int p) {
		final StringBuilder sb = new StringBuilder();
		sb.append(ntNames.get(prodLhs[p])).append(" ::=");
		for (int s : prodRhs[p]) sb.append(' ').append(symbolName(s));
		return sb.toString();
	}

	// ---- LALR(1) construction ----

	private int[] itemBase;
	private final List<int[]> kernels = new ArrayList<>();
	private final List<int[]> closureNts = new ArrayList<>();
	private final List<Map<Integer, Integer>> transitions = new ArrayList<>();

	private int prodOf(int item) {
		int lo = 0, hi = nP;
		while (lo < hi) {
			final int mid = (lo + hi + 1) >>> 1;
			if (itemBase[mid] <= item) lo = mid; else hi = mid - 1;
		}
		return lo;
	}

	private void build(GrammarBuilder g, BitSet startLayout) {
		final int nNT = ntNames.size();
		itemBase = new int[nP + 2];
		for (int p = 0; p <= nP; p++) itemBase[p + 1] = itemBase[p] + prodRhs[p].length + 1;
		final List<List<Integer>> prodsOf = new ArrayList<>();
		for (int a = 0; a < nNT; a++) prodsOf.add(new ArrayList<>());
		for (int p = 0; p <= nP; p++) prodsOf.get(prodLhs[p]).add(p);

		// nullable and FIRST
		final boolean[] nullable = new boolean[nNT];
		final BitSet[] first = new BitSet[nNT];
		for (int a = 0; a < nNT; a++) first[a] = new BitSet();
		for (boolean changed = true; changed;) {
			changed = false;
			for (int p = 0; p <= nP; p++) {
				final int a = prodLhs[p];
				boolean allNullable = true;
				for (int s : prodRhs[p]) {
					if (s <= nT) {
						if (!first[a].get(s)) { first[a].set(s); changed = true; }
						allNullable = false;
						break;
					}
					final int b = s - nT - 1;
					final int before = first[a].cardinality();
					first[a].or(first[b]);
					if (first[a].cardinality() != before) changed = true;
					if (!nullable[b]) { allNullable = false; break; }
				}
				if (allNullable && !nullable[a]) { nullable[a] = true; changed = true; }
			}
		}

		// LR(0) automaton
		final Map<List<Integer>, Integer> stateIds = new HashMap<>();
		kernels.add(new int[] {itemBase[nP]});
		stateIds.put(List.of(itemBase[nP]), 0);
		for (int s = 0; s < kernels.size(); s++) {
			final int[] kernel = kernels.get(s);
			final BitSet nts = new BitSet();
			final List<Integer> work = new ArrayList<>();
			final List<Integer> items = new ArrayList<>();
			for (int it : kernel) {
				items.add(it);
				final int p = prodOf(it), dot = it - itemBase[p];
				if (dot < prodRhs[p].length && prodRhs[p][dot] > nT && !nts.get(prodRhs[p][dot] - nT - 1)) {
					nts.set(prodRhs[p][dot] - nT - 1);
					work.add(prodRhs[p][dot] - nT - 1);
				}
			}
			while (!work.isEmpty()) {
				final int b = work.remove(work.size() - 1);
				for (int q : prodsOf.get(b)) {
					items.add(itemBase[q]);
					if (prodRhs[q].length > 0 && prodRhs[q][0] > nT && !nts.get(prodRhs[q][0] - nT - 1)) {
						nts.set(prodRhs[q][0] - nT - 1);
						work.add(prodRhs[q][0] - nT - 1);
					}
				}
			}
			closureNts.add(nts.stream().toArray());
			final Map<Integer, List<Integer>> bySymbol = new LinkedHashMap<>();
			for (int it : items) {
				final int p = prodOf(it), dot = it - itemBase[p];
				if (dot < prodRhs[p].length) bySymbol.computeIfAbsent(prodRhs[p][dot], k -> new ArrayList<>()).add(it + 1);
			}
			final Map<Integer, Integer> trans = new HashMap<>();
			for (Map.Entry<Integer, List<Integer>> e : bySymbol.entrySet()) {
				final List<Integer> k = new ArrayList<>(e.getValue());
				k.sort(null);
				Integer target = stateIds.get(k);
				if (target == null) {
					target = kernels.size();
					stateIds.put(k, target);
					kernels.add(k.stream().mapToInt(Integer::intValue).toArray());
				}
				trans.put(e.getKey(), target);
			}
			transitions.add(trans);
		}
		final int nS = kernels.size();

		// Lookahead nodes: one per kernel item, one per (state, closure nonterminal).
		final int[] kernelNode = new int[nS];
		final int[][] ntNode = new int[nS][];
		int nodes = 0;
		for (int s = 0; s < nS; s++) {
			kernelNode[s] = nodes;
			nodes += kernels.get(s).length;
			ntNode[s] = new int[nNT];
			Arrays.fill(ntNode[s], -1);
			for (int b : closureNts.get(s)) ntNode[s][b] = nodes++;
		}
		final BitSet[] la = new BitSet[nodes];
		for (int i = 0; i < nodes; i++) la[i] = new BitSet();
		final List<int[]> edgeList = new ArrayList<>();
		for (int s = 0; s < nS; s++) {
			final int[] kernel = kernels.get(s);
			final List<int[]> items = new ArrayList<>(); // {item, node}
			for (int k = 0; k < kernel.length; k++) items.add(new int[] {kernel[k], kernelNode[s] + k});
			for (int b : closureNts.get(s)) for (int q : prodsOf.get(b)) items.add(new int[] {itemBase[q], ntNode[s][b]});
			for (int[] in : items) {
				final int it = in[0], x = in[1], p = prodOf(it), dot = it - itemBase[p];
				if (dot == prodRhs[p].length) continue;
				final int sym = prodRhs[p][dot];
				final int t = transitions.get(s).get(sym);
				final int k = Arrays.binarySearch(kernels.get(t), it + 1);
				edgeList.add(new int[] {x, kernelNode[t] + k});
				if (sym > nT) {
					final int y = ntNode[s][sym - nT - 1];
					boolean restNullable = true;
					for (int r = dot + 1; r < prodRhs[p].length && restNullable; r++) {
						final int rs = prodRhs[p][r];
						if (rs <= nT) { la[y].set(rs); restNullable = false; }
						else { la[y].or(first[rs - nT - 1]); restNullable = nullable[rs - nT - 1]; }
					}
					if (restNullable) edgeList.add(new int[] {x, y});
				}
			}
		}
		la[kernelNode[0]].set(nT);
		final int[] outStart = new int[nodes + 1];
		for (int[] e : edgeList) outStart[e[0] + 1]++;
		for (int i = 0; i < nodes; i++) outStart[i + 1] += outStart[i];
		final int[] out = new int[edgeList.size()];
		final int[] fill = Arrays.copyOf(outStart, nodes);
		for (int[] e : edgeList) out[fill[e[0]]++] = e[1];
		final ArrayDequeInt queue = new ArrayDequeInt(nodes);
		for (int i = 0; i < nodes; i++) if (!la[i].isEmpty()) queue.add(i);
		while (!queue.isEmpty()) {
			final int x = queue.poll();
			for (int e = outStart[x]; e < outStart[x + 1]; e++) {
				final int y = out[e];
				final int before = la[y].cardinality();
				la[y].or(la[x]);
				if (la[y].cardinality() != before) queue.add(y);
			}
		}

		// Action and goto tables.
		action = new int[nS][nT + 1];
		gotoTable = new int[nS][nNT];
		valid = new BitSet[nS];
		for (int s = 0; s < nS; s++) {
			Arrays.fill(gotoTable[s], -1);
			final BitSet nonassocError = new BitSet();
			for (Map.Entry<Integer, Integer> e : transitions.get(s).entrySet()) {
				if (e.getKey() < nT) action[s][e.getKey()] = e.getValue() + 1;
				else if (e.getKey() > nT) gotoTable[s][e.getKey() - nT - 1] = e.getValue();
			}
			final List<int[]> reduces = new ArrayList<>(); // {production, node}
			final int[] kernel = kernels.get(s);
			for (int k = 0; k < kernel.length; k++) {
				final int p = prodOf(kernel[k]);
				if (kernel[k] - itemBase[p] == prodRhs[p].length) reduces.add(new int[] {p, kernelNode[s] + k});
			}
			for (int b : closureNts.get(s)) for (int q : prodsOf.get(b)) if (prodRhs[q].length == 0) reduces.add(new int[] {q, ntNode[s][b]});
			for (int[] r : reduces) {
				final int p = r[0];
				final BitSet look = la[r[1]];
				for (int t = look.nextSetBit(0); t >= 0; t = look.nextSetBit(t + 1)) {
					if (p == nP) {
						if (action[s][t] < 0) errors.add("reduce/accept conflict in state " + s + " on <EOF>: production "
								+ g.productions.get(-action[s][t] - 1).name + " (" + productionText(-action[s][t] - 1) + ") can end the input");
						action[s][t] = ACCEPT;
						continue;
					}
					final int cur = action[s][t];
					if (nonassocError.get(t)) continue;
					if (cur == ACCEPT) {
						errors.add("reduce/accept conflict in state " + s + " on <EOF>: production " + g.productions.get(p).name
								+ " (" + productionText(p) + ") can end the input");
					} else if (cur == 0) {
						action[s][t] = -(p + 1);
					} else if (cur < 0) {
						errors.add("reduce/reduce conflict in state " + s + " on " + symbolName(t) + " between productions "
								+ g.productions.get(-cur - 1).name + " (" + productionText(-cur - 1) + ") and "
								+ g.productions.get(p).name + " (" + productionText(p) + ")");
					} else {
						final Integer pp = prodPrec[p], tp = t < nT ? termPrec[t] : null;
						final String assoc = t < nT ? termAssoc[t] : "";
						if (pp != null && tp != null && (pp.intValue() != tp.intValue() || !assoc.isEmpty())) {
							if (pp > tp || pp.intValue() == tp.intValue() && assoc.equals("left")) {
								action[s][t] = -(p + 1);
							} else if (pp.intValue() == tp.intValue() && !assoc.equals("right")) {
								action[s][t] = 0;
								nonassocError.set(t);
							}
						} else {
							final List<String> shifting = new ArrayList<>();
							for (int k = 0; k < kernel.length; k++) addIfBefore(g, kernel[k], t, shifting);
							for (int b : closureNts.get(s)) for (int q : prodsOf.get(b)) addIfBefore(g, itemBase[q], t, shifting);
							errors.add("shift/reduce conflict in state " + s + " on " + symbolName(t) + " between reducing "
									+ g.productions.get(p).name + " (" + productionText(p) + ") and shifting in " + String.join(", ", shifting));
						}
					}
				}
			}
			valid[s] = new BitSet();
			for (int t = 0; t <= nT; t++) if (action[s][t] != 0) valid[s].set(t);
		}

		// Layout: in a state, that of the productions its kernel items are inside of; after a
		// complete item, that of the contexts the reduced nonterminal can be followed in.
		final BitSet[] followLayout = new BitSet[nNT];
		for (int a = 0; a < nNT; a++) followLayout[a] = new BitSet();
		followLayout[prodLhs[nP]].or(startLayout);
		for (boolean changed = true; changed;) {
			changed = false;
			for (int p = 0; p <= nP; p++) {
				for (int k = 0; k < prodRhs[p].length; k++) {
					if (prodRhs[p][k] <= nT) continue;
					final BitSet f = followLayout[prodRhs[p][k] - nT - 1];
					final int before = f.cardinality();
					f.or(k + 1 < prodRhs[p].length ? prodLayout[p] : followLayout[prodLhs[p]]);
					if (f.cardinality() != before) changed = true;
				}
			}
		}
		layout = new BitSet[nS];
		scanSet = new BitSet[nS];
		for (int s = 0; s < nS; s++) {
			layout[s] = new BitSet();
			for (int it : kernels.get(s)) {
				final int p = prodOf(it);
				layout[s].or(it - itemBase[p] < prodRhs[p].length ? prodLayout[p] : followLayout[prodLhs[p]]);
			}
			scanSet[s] = (BitSet) valid[s].clone();
			scanSet[s].clear(nT);
			for (int t = scanSet[s].nextSetBit(0); t >= 0; t = scanSet[s].nextSetBit(t + 1)) {
				if (prefixOf[t] >= 0) scanSet[s].set(prefixOf[t]);
			}
			scanSet[s].or(layout[s]);
		}
	}

	private void addIfBefore(GrammarBuilder g, int item, int t, List<String> into) {
		final int p = prodOf(item), dot = item - itemBase[p];
		if (dot < prodRhs[p].length && prodRhs[p][dot] == t && p < nP) {
			final String s = g.productions.get(p).name + " (" + productionText(p) + ")";
			if (!into.contains(s)) into.add(s);
		}
	}

	/** Growable int FIFO. */
	private static final class ArrayDequeInt {
		private int[] a;
		private int head, tail, size;
		ArrayDequeInt(int capacity) { a = new int[Math.max(16, capacity)]; }
		boolean isEmpty() { return size == 0; }
		void add(int v) {
			if (size == a.length) {
				final int[] b = new int[a.length * 2];
				for (int i = 0; i < size; i++) b[i] = a[(head + i) % a.length];
				a = b;
				head = 0;
				tail = size;
			}
			a[tail] = v;
			tail = (tail + 1) % a.length;
			size++;
		}
		int poll() {
			final int v = a[head];
			head = (head + 1) % a.length;
			size--;
			return v;
		}
	}
}
