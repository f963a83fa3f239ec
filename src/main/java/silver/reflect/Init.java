/*
 * Adds two synthesized attributes to the AST nonterminals of silver:core: serialize, an Either
 * holding either an error message or the rendered text, and astsLength, the element count of an
 * ASTs list. Their slot indices are drawn from core's counters while this class loads. init writes
 * the attribute names at those slots, lets core initialize, then stores the equations in core's
 * production tables; postInit registers each occurrence by name with RTTIManager. The serialize
 * equations build text bottom-up and pass along the first left they meet, so one value that cannot
 * be rendered turns the whole text into a left.
 */
package silver.reflect;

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

/**
 * Runtime setup for silver:reflect: the text form of ASTs (serialize), which reads back through
 * the AST parser, and the length of AST lists.
 */
public class Init {

	/**
	 * Each phase has its own guard, set on first entry and never cleared, so calling a phase
	 * again, or reaching it again through another grammar, does nothing.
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
		initAllStatics();
	}

	/**
	 * Order within init: the names go into core's occurs_syn arrays first, then core's own init
	 * runs, and only then are the equations stored.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		init();
		// Equations go in after every imported grammar has set up its tables.
		initProductionAttributeDefinitions();
	}

	/**
	 * Core's postInit runs before this grammar's occurrences are registered.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		postInit();

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:core:AST", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:NamedASTs", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_NamedASTs);
		RTTIManager.registerOccurs("silver:core:NamedAST", "silver:reflect:serialize", false, silver_reflect_serialize__ON__silver_core_NamedAST);
		// ASTs carries two of these attributes, serialize and astsLength, each at its own slot;
		// every flag here is false, and all five occurrences are synthesized ones.
		RTTIManager.registerOccurs("silver:core:ASTs", "silver:reflect:astsLength", false, silver_reflect_astsLength__ON__silver_core_ASTs);
	}

	// Production and function local attribute counts
	public static int count_local__ON__silver_reflect_applyAST = 0;
	/**
	 * This class never changes these counts, so each reads zero here.
	 */
	public static int count_local__ON__silver_reflect_deserializeBytes = 0;
	public static int count_local__ON__silver_reflect_getInherited = 0;
	public static int count_local__ON__silver_reflect_getSynthesized = 0;
	public static int count_local__ON__silver_reflect_nativeToString = 0;
	public static int count_local__ON__silver_reflect_reflect = 0;
	public static int count_local__ON__silver_reflect_reflectTypeName = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_reflect_serialize__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	/**
	 * The slots are assigned in textual order while this class initializes; each post-increment
	 * returns core's current count and leaves it one higher. ASTs is drawn from twice, here and
	 * for astsLength below, so its counter rises by two in this class.
	 */
	public static final int silver_reflect_serialize__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
	public static final int silver_reflect_serialize__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
	public static final int silver_reflect_serialize__ON__silver_core_NamedAST = silver.core.Init.count_syn__ON__NamedAST++;
	/**
	 * astsLength gets the index right after the one serialize took on ASTs, because the lines
	 * between draw from other counters.
	 */
	public static final int silver_reflect_astsLength__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;

	/**
	 * Writes only into occurs_syn arrays: each slot index receives the full name of the attribute
	 * stored there, on the core nonterminal class it belongs to.
	 */
	private static void setupInheritedAttributes() {
		silver.core.NAST.occurs_syn[silver_reflect_serialize__ON__silver_core_AST] = "silver:reflect:serialize";
		silver.core.NASTs.occurs_syn[silver_reflect_serialize__ON__silver_core_ASTs] = "silver:reflect:serialize";
		silver.core.NNamedASTs.occurs_syn[silver_reflect_serialize__ON__silver_core_NamedASTs] = "silver:reflect:serialize";
		silver.core.NNamedAST.occurs_syn[silver_reflect_serialize__ON__silver_core_NamedAST] = "silver:reflect:serialize";
		silver.core.NASTs.occurs_syn[silver_reflect_astsLength__ON__silver_core_ASTs] = "silver:reflect:astsLength";
	}

	/**
	 * Stores one Lazy per production in that production's synthesizedAttributes table, at the
	 * attribute's slot. eval runs when the attribute is demanded on a decorated node, and
	 * getSourceLocation points back to the equation's grammar file.
	 */
	private static void initProductionAttributeDefinitions() {
		// prodName(child, ..., anno=value, ...)
		silver.core.PnonterminalAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			// Child 0 is the production name, child 1 the positional ASTs and child 2 the named
			// ones. The positional text is computed first, so a left from it wins over any left
			// from the named list.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object cs = context.childDecorated(1).synthesized(Init.silver_reflect_serialize__ON__silver_core_ASTs);
				if (cs instanceof silver.core.Pleft) return cs;
				final Object ns = context.childDecorated(2).synthesized(Init.silver_reflect_serialize__ON__silver_core_NamedASTs);
				if (ns instanceof silver.core.Pleft) return ns;
				// Past both checks each result is a right, and child 0 of that right holds the
				// rendered text.
				final String children = ((common.Node)cs).getChild(0).toString();
				final String named = ((common.Node)ns).getChild(0).toString();
				// A comma goes between the two groups only when both are nonempty: name foo with
				// children 1, 2 and no named entries gives foo(1, 2); no children and x=1 gives
				// foo(x=1); both give foo(1, 2, x=1).
				return new silver.core.Pright(new StringCatter(context.childAsIs(0).toString() + "(" + children + (children.isEmpty() || named.isEmpty() ? "" : ", ") + named + ")"));
			}
			// The same location shape repeats for each equation below, naming the grammar file
			// that holds the equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// terminal(name, "lexeme", location)
		silver.core.PterminalAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			// Child 0 is the terminal name, child 1 the lexeme and child 2 its location. The
			// lexeme is passed through escapeString and placed in quotes, and the rendered
			// location comes last.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The location is written as the AST of the Location value.
				final Object loc = Preflect.invoke(originCtx, context.childAsIsLazy(2)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_reflect_serialize__ON__silver_core_AST);
				// A location that cannot be rendered makes the whole terminal a left.
				if (loc instanceof silver.core.Pleft) return loc;
				return new silver.core.Pright(new StringCatter("terminal(" + context.childAsIs(0) + ", \"" + silver.core.PescapeString.invoke(originCtx, context.childAsIsLazy(1)) + "\", " + ((common.Node)loc).getChild(0).toString() + ")"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The elements are rendered through the ASTs serialize and placed in brackets, so two
		// integers give [1, 2] and an empty list gives [].
		silver.core.PlistAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object vs = context.childDecorated(0).synthesized(Init.silver_reflect_serialize__ON__silver_core_ASTs);
				if (vs instanceof silver.core.Pleft) return vs;
				return new silver.core.Pright(new StringCatter("[" + ((common.Node)vs).getChild(0).toString() + "]"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The string's characters pass through escapeString and are wrapped in double quotes.
		silver.core.PstringAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pright(new StringCatter("\"" + silver.core.PescapeString.invoke(originCtx, context.childAsIsLazy(0)) + "\""));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Integers render through the boxed value's toString, so 42 gives 42 and -7 gives -7.
		silver.core.PintegerAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pright(new StringCatter(context.childAsIs(0).toString()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Same rule as integers: the boxed value's Java toString, such as 1.5.
		silver.core.PfloatAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pright(new StringCatter(context.childAsIs(0).toString()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Booleans render as Java's true or false.
		silver.core.PbooleanAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pright(new StringCatter(context.childAsIs(0).toString()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// A value with no AST of its own has no text form.
		silver.core.PanyAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			// This equation always gives a left. The message names the type when reflectTypeName
			// returns a just and says unknown otherwise, for example Can't serialize anyAST (type
			// unknown).
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pleft(new StringCatter("Can't serialize anyAST (type " + ((silver.core.NMaybe)PreflectTypeName.invoke(originCtx, context.childAsIsLazy(0)) instanceof silver.core.Pjust ? ((common.Node)PreflectTypeName.invoke(originCtx, context.childAsIsLazy(0))).getChild(0).toString() : "unknown") + ")"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The head is rendered before the tail; a left from the head is returned without looking
		// at the tail.
		silver.core.PconsAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object h = context.childDecorated(0).synthesized(Init.silver_reflect_serialize__ON__silver_core_AST);
				if (h instanceof silver.core.Pleft) return h;
				final Object t = context.childDecorated(1).synthesized(Init.silver_reflect_serialize__ON__silver_core_ASTs);
				if (t instanceof silver.core.Pleft) return t;
				final String rest = ((common.Node)t).getChild(0).toString();
				// The separator goes in only before a nonempty tail: for cons(1, cons(2, nil)),
				// nil gives the empty text, the inner cons gives 2 and the outer cons gives 1, 2.
				return new silver.core.Pright(new StringCatter(((common.Node)h).getChild(0).toString() + (rest.isEmpty() ? "" : ", " + rest)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The empty list renders as empty text, and that is what lets the cons and nonterminal
		// equations leave out their commas.
		silver.core.PnilAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pright(new StringCatter(""));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Same scheme as the positional list: head, then tail, joined by a comma only when the
		// tail text is nonempty, as in x=1, y=2.
		silver.core.PconsNamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object h = context.childDecorated(0).synthesized(Init.silver_reflect_serialize__ON__silver_core_NamedAST);
				if (h instanceof silver.core.Pleft) return h;
				final Object t = context.childDecorated(1).synthesized(Init.silver_reflect_serialize__ON__silver_core_NamedASTs);
				if (t instanceof silver.core.Pleft) return t;
				final String rest = ((common.Node)t).getChild(0).toString();
				return new silver.core.Pright(new StringCatter(((common.Node)h).getChild(0).toString() + (rest.isEmpty() ? "" : ", " + rest)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// A list with no named entries renders as empty text.
		silver.core.PnilNamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pright(new StringCatter(""));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Child 0 is the annotation name, used as it is; child 1 is its value, and a left from the
		// value is passed up unchanged.
		silver.core.PnamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedAST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object v = context.childDecorated(1).synthesized(Init.silver_reflect_serialize__ON__silver_core_AST);
				if (v instanceof silver.core.Pleft) return v;
				// Name x with value 3 gives x=3.
				return new silver.core.Pright(new StringCatter(context.childAsIs(0).toString() + "=" + ((common.Node)v).getChild(0).toString()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Serialize.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The length counts cons cells by recursion on the tail: a three-element list gives 0 at
		// nil, then 1, 2 and 3 on the way back up.
		silver.core.PconsAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(((Integer)context.childDecorated(1).synthesized(Init.silver_reflect_astsLength__ON__silver_core_ASTs)).intValue() + 1);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Util.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		silver.core.PnilAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_ASTs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/reflect/Util.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
	}

	static final DecoratedNode context = TopNode.singleton;
}
