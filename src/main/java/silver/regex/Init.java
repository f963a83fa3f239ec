/*
 * Slots for the Regex attributes come from the counters below while the class loads. init writes
 * their names, lets the imported grammars initialize, then registers Regex and its productions
 * with RTTIManager and fills the equation tables; postInit registers each occurrence by name.
 * simplDeriv gives the regex that must match whatever follows the inherited character, nullable
 * tells whether a regex accepts the empty string, and matchStep is where that character is
 * supplied. The helpers simplAlt and simplSeq build the alt and seq nodes of a derivative while
 * dropping empty and epsilon parts.
 */
package silver.regex;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pparens;

/**
 * Runtime setup for silver:regex: regular expressions, their printing at each precedence level
 * (pp, altPP, seqPP, basePP, classPP) and matching by derivatives (nullable, simplDeriv by the
 * inherited inputChar).
 */
public class Init {

	/**
	 * Each phase guard is set on first entry and never cleared, so repeated or cyclic calls do
	 * nothing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Runs once; the flag is set before the imported grammars are visited, so a cycle back into
	 * this grammar returns at once.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * The attribute names are written before the imported grammars' init runs.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		init();
		// Equations go in after every imported grammar has set up its tables.
		initProductionAttributeDefinitions();
	}

	/**
	 * The imported grammars finish their postInit before this grammar's occurrences are
	 * registered.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		postInit();

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:altPP", false, silver_regex_altPP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:seqPP", false, silver_regex_seqPP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:basePP", false, silver_regex_basePP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:classPP", false, silver_regex_classPP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:nullable", false, silver_regex_nullable__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:simplDeriv", false, silver_regex_simplDeriv__ON__silver_regex_Regex);
		// Only inputChar passes true, which matches its place in occurs_inh; the seven occurrences
		// above it are all synthesized.
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:inputChar", true, silver_regex_inputChar__ON__silver_regex_Regex);
	}

	// Occurs counts
	public static int count_inh__ON__Regex = 0;
	/**
	 * These counters are declared before the slot constants, so static initialization sets them to
	 * zero before the slots draw from them. Once those constants have run they read 7 and 1.
	 */
	public static int count_syn__ON__Regex = 0;

	// Production and function local attribute counts
	public static int count_local__ON__silver_regex_empty = 0;
	/**
	 * Only char's count moves, to 1, when its local slot is assigned below; the others stay at
	 * zero in this class.
	 */
	public static int count_local__ON__silver_regex_epsilon = 0;
	public static int count_local__ON__silver_regex_char = 0;
	public static int count_local__ON__silver_regex_wildChar = 0;
	public static int count_local__ON__silver_regex_negChars = 0;
	public static int count_local__ON__silver_regex_alt = 0;
	public static int count_local__ON__silver_regex_seq = 0;
	public static int count_local__ON__silver_regex_star = 0;
	public static int count_local__ON__silver_regex_opt = 0;
	public static int count_local__ON__silver_regex_plus = 0;
	public static int count_local__ON__silver_regex_matchStep = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_langutil_pp__ON__silver_regex_Regex = count_syn__ON__Regex++;
	/**
	 * In declaration order pp took index 0, so altPP gets 1, seqPP 2, basePP 3, classPP 4,
	 * nullable 5 and simplDeriv 6.
	 */
	public static final int silver_regex_altPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_seqPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_basePP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_classPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_nullable__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_simplDeriv__ON__silver_regex_Regex = count_syn__ON__Regex++;
	/**
	 * inputChar draws from the separate inherited counter, so it gets index 0 in the inherited
	 * tables whatever the synthesized numbering is.
	 */
	public static final int silver_regex_inputChar__ON__silver_regex_Regex = count_inh__ON__Regex++;
	/**
	 * char's local slot is 0 on that production and is recorded in Pchar.occurs_local under its
	 * full name.
	 */
	public static final int silver_regex_char__ON__silver_regex_char = count_local__ON__silver_regex_char++;

	/**
	 * alt, leaving out an alternative that matches nothing.
	 */
	private static Object simplAlt(final DecoratedNode context, final Object a, final Object b) {
		// a is forced first, and b only when a is not empty; the values returned are the original
		// unforced operands. Example: deriving alt(char 97, char 98) by 97 gives epsilon and
		// empty, and since b is empty the result is the epsilon alone.
		if (Util.demand(a) instanceof Pempty) return b;
		if (Util.demand(b) instanceof Pempty) return a;
		// Otherwise a new alt is built, with its origin taken from the node whose equation is
		// running; nothing further is simplified, so two epsilons still form an alt.
		return new Palt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, a, b);
	}

	/**
	 * seq, where nothing followed by anything is nothing and the empty string followed by b is b.
	 */
	private static Object simplSeq(final DecoratedNode context, final Object a, final Object b) {
		// Only a is forced; b stays lazy and is used as given, which is how the star equation can
		// pass in its own undecorated node.
		final Object first = Util.demand(a);
		if (first instanceof Pempty) return first;
		if (first instanceof Pepsilon) return b;
		// When a is neither empty nor epsilon, a new seq of the forced a and b is built, with its
		// origin taken from the current node.
		return new Pseq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, first, b);
	}

	/**
	 * Writes each attribute's full name at its slot: the synthesized ones in occurs_syn, inputChar
	 * in occurs_inh and char's local in Pchar.occurs_local.
	 */
	private static void setupInheritedAttributes() {
		NRegex.occurs_syn[silver_langutil_pp__ON__silver_regex_Regex] = "silver:langutil:pp";
		NRegex.occurs_syn[silver_regex_altPP__ON__silver_regex_Regex] = "silver:regex:altPP";
		NRegex.occurs_syn[silver_regex_seqPP__ON__silver_regex_Regex] = "silver:regex:seqPP";
		NRegex.occurs_syn[silver_regex_basePP__ON__silver_regex_Regex] = "silver:regex:basePP";
		NRegex.occurs_syn[silver_regex_classPP__ON__silver_regex_Regex] = "silver:regex:classPP";
		NRegex.occurs_syn[silver_regex_nullable__ON__silver_regex_Regex] = "silver:regex:nullable";
		NRegex.occurs_syn[silver_regex_simplDeriv__ON__silver_regex_Regex] = "silver:regex:simplDeriv";
		NRegex.occurs_inh[silver_regex_inputChar__ON__silver_regex_Regex] = "silver:regex:inputChar";
		Pchar.occurs_local[silver_regex_char__ON__silver_regex_char] = "silver:regex:char:local:silver:regex:char";
	}

	private static void initProductionAttributeDefinitions() {
		// Regex is registered before its productions, and each production installs its own
		// equations before it is registered through its prodleton.
		RTTIManager.registerNonterminal(NRegex.nonterminalton);
		Pempty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pempty.prodleton);
		Pepsilon.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pepsilon.prodleton);
		Pchar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pchar.prodleton);
		PwildChar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildChar.prodleton);
		PnegChars.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegChars.prodleton);
		Palt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Palt.prodleton);
		Pseq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pseq.prodleton);
		Pstar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pstar.prodleton);
		Popt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Popt.prodleton);
		Pplus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pplus.prodleton);
		// Printing falls through the precedence levels: alternatives, sequences, atoms; an atom that is not one is parenthesized.
		NRegex.defaultSynthesizedAttributes[Init.silver_langutil_pp__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		NRegex.defaultSynthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		NRegex.defaultSynthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		NRegex.defaultSynthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An atom-level print of a compound regex starts over at the alternation level
				// inside parentheses, so any regex can stand where an atom is needed.
				return Pparens.invoke(originCtx, context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Only single characters (and sets of them) can stand inside a character class.
		NRegex.defaultSynthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
			// The default is nothing, the Maybe value for a regex that has no form inside a
			// character class.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The character to match passes down unchanged.
		Palt.childInheritedAttributes[0][Init.silver_regex_inputChar__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				// All six copy equations for inputChar report the same location.
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Palt.childInheritedAttributes[1][Init.silver_regex_inputChar__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Both children of alt and seq, the body of star and the set inside negChars all receive
		// the same character, so each part can compute its own derivative by it.
		Pseq.childInheritedAttributes[0][Init.silver_regex_inputChar__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pseq.childInheritedAttributes[1][Init.silver_regex_inputChar__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pstar.childInheritedAttributes[0][Init.silver_regex_inputChar__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		PnegChars.childInheritedAttributes[0][Init.silver_regex_inputChar__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// matchStep steps its regex over the character it is given.
		PmatchStep.childInheritedAttributes[0][Init.silver_regex_inputChar__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Child 1 of matchStep becomes inputChar of the regex in child 0; char casts it to
				// Integer, so it has to be a boxed int code.
				return context.childAsIs(1);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Whether the regex matches the empty string.
		Palt.synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// || stops after the first child when that child is nullable, so the second
				// child's nullable is then never demanded.
				return Boolean.valueOf(((Boolean)context.childDecorated(0).synthesized(Init.silver_regex_nullable__ON__silver_regex_Regex)).booleanValue() || ((Boolean)context.childDecorated(1).synthesized(Init.silver_regex_nullable__ON__silver_regex_Regex)).booleanValue());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pseq.synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both parts must accept the empty string: seq(star(char 97), char 98) gives true
				// && false, so false, and && skips the second child when the first is false.
				return Boolean.valueOf(((Boolean)context.childDecorated(0).synthesized(Init.silver_regex_nullable__ON__silver_regex_Regex)).booleanValue() && ((Boolean)context.childDecorated(1).synthesized(Init.silver_regex_nullable__ON__silver_regex_Regex)).booleanValue());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pstar.synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A star accepts zero repetitions, so it is nullable whatever its body is.
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pepsilon.synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pempty.synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// empty matches nothing, while char and negChars each need exactly one character,
				// so none of these three is nullable.
				return Boolean.FALSE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(4), Integer.valueOf(2), Integer.valueOf(4), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pchar.synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.FALSE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		PnegChars.synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.FALSE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The derivative by the inherited character: what remains to match after it, simplified as it is built.
		Palt.synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The derivative of alt(a, b) is alt of the two derivatives: alt(char 97, char 98)
				// by 98 gives empty and epsilon, and simplAlt returns the epsilon alone.
				return simplAlt(context, context.childDecorated(0).synthesized(Init.silver_regex_simplDeriv__ON__silver_regex_Regex), context.childDecorated(1).synthesized(Init.silver_regex_simplDeriv__ON__silver_regex_Regex));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pseq.synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// first is d(a) followed by the second part taken as it is, so that part is
				// decorated afresh for the next character. seq(char 97, char 98) by 97 gives char
				// 98, and by 98 gives empty. With a = star(char 97) and b = char 98 on input 98,
				// first is empty, but a is nullable, so simplAlt returns d(b), which is epsilon.
				final Object first = simplSeq(context, context.childDecorated(0).synthesized(Init.silver_regex_simplDeriv__ON__silver_regex_Regex), context.childAsIs(1));
				// When the first part can match nothing, the character may also start the second part.
				return ((Boolean)context.childDecorated(0).synthesized(Init.silver_regex_nullable__ON__silver_regex_Regex)).booleanValue() ? simplAlt(context, first, context.childDecorated(1).synthesized(Init.silver_regex_simplDeriv__ON__silver_regex_Regex)) : first;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pstar.synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The derivative of a star is d(body) followed by the star itself, passed as its
				// undecorated node. star(char 97) by 97 gives epsilon then the star, which
				// simplSeq reduces to the star; by 98 it gives empty.
				return simplSeq(context, context.childDecorated(0).synthesized(Init.silver_regex_simplDeriv__ON__silver_regex_Regex), context.getNode());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pchar.synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Equal codes give epsilon and anything else gives empty: char 97 with inputChar
				// 97 gives epsilon, and with 98 it gives empty. Both values are unboxed, so an
				// inputChar that is not an Integer fails the cast.
				return ((Integer)context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex)).intValue() == ((Integer)context.childAsIs(0)).intValue() ? new Pepsilon(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// negChars matches one character that its set does not match.
		PnegChars.synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The set's derivative by the same character is decorated with no inherited
				// attributes, since the nullable equations above read none. A nullable result
				// means the set matched the character, giving empty; otherwise the result is
				// epsilon. negChars(char 97) by 97 gives epsilon, which is nullable, so empty; by
				// 98 it gives empty, which is not nullable, so epsilon.
				return ((Boolean)((common.DecoratedNode)((NRegex)context.childDecorated(0).synthesized(Init.silver_regex_simplDeriv__ON__silver_regex_Regex)).decorate(context, (Lazy[]) null, (Lazy) null)).synthesized(Init.silver_regex_nullable__ON__silver_regex_Regex)).booleanValue() ? new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : new Pepsilon(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pepsilon.synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// epsilon matches only the empty string, so once a character is read nothing can
				// match and the result is empty.
				return new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Pempty.synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// empty stays empty under every character; a new node is built each time instead
				// of returning this one.
				return new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(5), Integer.valueOf(2), Integer.valueOf(5), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
	}

	static final DecoratedNode context = TopNode.singleton;
}
