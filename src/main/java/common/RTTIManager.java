package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;
import silver.core.NLocation;

/**
 * Registry of the program's terminals, nonterminals, productions and attribute occurrences, by
 * full name, for reflection.
 */
public final class RTTIManager {
	private RTTIManager() {}

	/**
	 * Keyed by full name; registering under a name already present replaces the earlier entry.
	 */
	private static final Map<String, Terminalton<?>> terminals = new HashMap<>();
	private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<>();
	private static final Map<String, Prodleton<?>> productions = new HashMap<>();
	/**
	 * Nonterminal name, then attribute name, to slot; kept apart from the nonterminaltons, so
	 * occurrences can be registered for a name whether or not its nonterminal is.
	 */
	private static final Map<String, Map<String, Integer>> inhOccurs = new HashMap<>();
	private static final Map<String, Map<String, Integer>> synOccurs = new HashMap<>();

	public static void registerTerminal(final Terminalton<?> t) {
		terminals.put(t.getName(), t);
	}

	public static void registerNonterminal(final Nonterminalton<?> nt) {
		nonterminals.put(nt.getName(), nt);
	}

	public static void registerProduction(final Prodleton<?> p) {
		productions.put(p.getName(), p);
		// The production is also listed on its nonterminal, so getNonterminalton() must not return
		// null.
		p.getNonterminalton().productions.put(p.getName(), p);
	}

	/** Attribute attr occurs on nonterminal nt at slot index (of its inherited or synthesized table). */
	public static void registerOccurs(final String nt, final String attr, final boolean isInherited, final int index) {
		(isInherited ? inhOccurs : synOccurs).computeIfAbsent(nt, k -> new HashMap<>()).put(attr, index);
	}

	/**
	 * Null for an unknown name; reify reports that as an error.
	 */
	public static Terminalton<?> getTerminalton(final String name) { return terminals.get(name); }

	public static Nonterminalton<?> getNonterminalton(final String name) { return nonterminals.get(name); }

	public static Prodleton<?> getProdleton(final String name) { return productions.get(name); }

	/**
	 * What the runtime knows of a production: how to reify it from an AST or build it from its
	 * children, and its signature.
	 */
	public static abstract class Prodleton<T> {
		/**
		 * annotationNames[i] names annotationASTs[i]; origAST is the whole nonterminal AST being
		 * reified.
		 */
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);
		public abstract T constructDirect(Object[] children, Object[] annos);
		public abstract String getName();
		public abstract Nonterminalton<? super T> getNonterminalton();
		public abstract String getTypeUnparse();
		public abstract int getChildCount();
		public abstract int getAnnoCount();
		public abstract String[] getOccursInh();
		public abstract String[] getChildNames();
		public abstract String[] getChildTypes();
		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/** What the runtime knows of a nonterminal: its productions and where attributes occur on it. */
	public static abstract class Nonterminalton<T> {
		/**
		 * Filled by registerProduction.
		 */
		final Map<String, Prodleton<?>> productions = new HashMap<>();

		public abstract String getName();

		/**
		 * The live map, not a copy: changes to it show in the registry.
		 */
		public Map<String, Prodleton<?>> getProductions() { return productions; }

		/** Slot of an inherited attribute on this nonterminal, or null. */
		public Integer getInhOccursIndex(final String attr) { return inhOccurs.getOrDefault(getName(), Map.of()).get(attr); }

		/** Slot of a synthesized attribute on this nonterminal, or null. */
		public Integer getSynOccursIndex(final String attr) { return synOccurs.getOrDefault(getName(), Map.of()).get(attr); }

		/** The decoration-site slot of translation attribute attr on this nonterminal. */
		public int getTransDecSite(final String attr) {
			// The decoration site of a translation attribute is an inherited occurrence named attr
			// + "_dec_site"; attr "t" is looked up as "t_dec_site".
			final Integer i = getInhOccursIndex(attr + "_dec_site");
			if (i == null)
				throw new common.exceptions.SilverInternalError("No translation attribute " + attr + " on " + getName());
			return i;
		}
	}

	/** What the runtime knows of a terminal: how to build a token of it. */
	public static abstract class Terminalton<T extends Terminal> {
		public abstract T construct(StringCatter lexeme, NLocation location);
		public abstract String getName();
	}
}
