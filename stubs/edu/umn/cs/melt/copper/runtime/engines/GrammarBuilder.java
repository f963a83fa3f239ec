// Stand-in for the parser runtime: the builder through which a parser class declares its grammar
// (terminals, nonterminals, productions, layout, start symbol, disambiguation functions).
package edu.umn.cs.melt.copper.runtime.engines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Terminals are numbered in declaration order from 0. Nonterminals need no declaration: every
 * left-hand side is one. Names in dominates/submits/disambiguation members may be terminals or
 * lexer classes; a lexer class exists by being named in some terminal's {@code classes}.
 */
public final class GrammarBuilder {
	final List<TerminalSpec> terminals = new ArrayList<>();
	final Map<String, TerminalSpec> terminalsByName = new LinkedHashMap<>();
	final Map<String, String> nonterminalNames = new LinkedHashMap<>();
	final List<ProductionSpec> productions = new ArrayList<>();
	final List<DisambiguationSpec> disambiguations = new ArrayList<>();
	final List<String> lexerClasses = new ArrayList<>();
	final List<String> layout = new ArrayList<>();
	String start;

	/** Declares a terminal matching a regex (syntax: see {@link #quote}); its value is the lexeme unless an action is given. */
	public TerminalSpec terminal(String name, String regex) {
		if (terminalsByName.containsKey(name)) throw new GrammarException("terminal " + name + " declared twice");
		final TerminalSpec t = new TerminalSpec(name, regex);
		terminals.add(t);
		terminalsByName.put(name, t);
		return t;
	}

	/** Gives a nonterminal a name for messages (optional). */
	public void nonterminal(String name, String prettyName) {
		nonterminalNames.put(name, prettyName);
	}

	/** Declares a lexer class (needed only for a class no terminal joins). */
	public void lexerClass(String name) {
		lexerClasses.add(name);
	}

	/** Declares a production {@code lhs ::= rhs...}; its value is null unless an action is given. */
	public ProductionSpec production(String name, String lhs, String... rhs) {
		final ProductionSpec p = new ProductionSpec(name, lhs, rhs);
		productions.add(p);
		return p;
	}

	/**
	 * Declares a disambiguation function over terminals and lexer classes. It is asked when the
	 * terminals left after dominates/submits are exactly its members, or (applicableToSubsets) any
	 * two or more of them.
	 */
	public void disambiguation(String name, boolean applicableToSubsets, DisambiguationAction action, String... members) {
		disambiguations.add(new DisambiguationSpec(name, applicableToSubsets, action, members));
	}

	/** The start nonterminal. */
	public void start(String nonterminal) {
		start = nonterminal;
	}

	/** Layout terminals allowed between the tokens of every production without its own layout. */
	public void layout(String... layoutTerminals) {
		layout.addAll(Arrays.asList(layoutTerminals));
	}

	/** Builds the parse tables now; GrammarException for unknown symbols, bad regexes, LALR(1) conflicts. */
	public void check() {
		new ParseTables(this);
	}

	/**
	 * A regex matching exactly the given text. Regex syntax: {@code | ( ) * + ? .}, classes
	 * {@code [a-z]} and {@code [^...]}, escapes {@code \n \r \t \f \\uXXXX \d \w \s}, any other
	 * escaped character stands for itself.
	 */
	public static String quote(String literal) {
		final StringBuilder sb = new StringBuilder();
		for (char c : literal.toCharArray()) {
			if (Character.isLetterOrDigit(c) && c < 128 || c == '_' || c == ' ') sb.append(c);
			else if (c < 128) sb.append('\\').append(c);
			else sb.append(String.format("\\u%04x", (int) c));
		}
		return sb.toString();
	}

	public static final class TerminalSpec {
		final String name, regex;
		String prettyName;
		TerminalAction action;
		String[] classes = {}, dominates = {}, submits = {};
		Integer precedence;
		String associativity;
		String prefix;

		TerminalSpec(String name, String regex) {
			this.name = name;
			this.regex = regex;
		}

		public TerminalSpec action(TerminalAction action) { this.action = action; return this; }
		/** Name used in syntax error messages (default: the terminal name). */
		public TerminalSpec prettyName(String prettyName) { this.prettyName = prettyName; return this; }
		/** Lexer classes this terminal belongs to. */
		public TerminalSpec classes(String... classes) { this.classes = classes; return this; }
		/** Terminals or lexer classes this terminal wins over on a match of equal length. */
		public TerminalSpec dominates(String... names) { this.dominates = names; return this; }
		/** Terminals or lexer classes that win over this terminal on a match of equal length. */
		public TerminalSpec submits(String... names) { this.submits = names; return this; }
		/** Operator precedence; higher binds tighter. */
		public TerminalSpec precedence(int precedence) { this.precedence = precedence; return this; }
		/** "left", "right" or "nonassoc" ("none" is nonassoc too); "" or null: unspecified. */
		public TerminalSpec associativity(String associativity) { this.associativity = associativity; return this; }
		/** A terminal that may be written just before this one to select it. */
		public TerminalSpec prefix(String prefixTerminal) { this.prefix = prefixTerminal; return this; }
	}

	public static final class ProductionSpec {
		final String name, lhs;
		final String[] rhs;
		ProductionAction action;
		Integer precedence;
		String operator;
		String[] layout;

		ProductionSpec(String name, String lhs, String[] rhs) {
			this.name = name;
			this.lhs = lhs;
			this.rhs = rhs;
		}

		public ProductionSpec action(ProductionAction action) { this.action = action; return this; }
		/** Precedence for shift/reduce conflicts (default: that of the operator terminal). */
		public ProductionSpec precedence(int precedence) { this.precedence = precedence; return this; }
		/** Terminal whose precedence the production takes (default: its rightmost terminal). */
		public ProductionSpec operator(String terminal) { this.operator = terminal; return this; }
		/** Layout allowed between this production's symbols, replacing the grammar's layout. */
		public ProductionSpec layout(String... layoutTerminals) { this.layout = layoutTerminals; return this; }
	}

	static final class DisambiguationSpec {
		final String name;
		final boolean applicableToSubsets;
		final DisambiguationAction action;
		final String[] members;

		DisambiguationSpec(String name, boolean applicableToSubsets, DisambiguationAction action, String[] members) {
			this.name = name;
			this.applicableToSubsets = applicableToSubsets;
			this.action = action;
			this.members = members;
		}
	}
}
