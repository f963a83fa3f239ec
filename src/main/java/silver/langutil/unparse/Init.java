/*
 * Registers the unparse grammar with the Silver runtime in three guarded phases, each of which
 * also runs the same phase of the imported grammars. Static initializers claim slot numbers: two
 * synthesized attributes on AST take theirs from a counter in silver.core.Init, and the locals of
 * unparse, unparseFile and unparseFragment take theirs from counters kept here. init names those
 * slots and then installs lazy equations. unparseWithLayout rebuilds a terminal, nonterminal or
 * list AST as a pretty-printing document laid out from its terminals' parsed locations, other ASTs
 * fall back to their pp document, and indent is the first terminal's column. postInit registers
 * both attributes with RTTIManager.
 */
package silver.langutil.unparse;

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
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.PterminalAST;
import silver.langutil.PgetParsedOriginLocationOrFallback;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.PrealLine;
import silver.langutil.pp.Ptext;
import silver.reflect.Preflect;

/**
 * Runtime setup for silver:langutil:unparse: printing a tree back as text in the layout it was
 * parsed with (unparseWithLayout), and the indentation it had (indent).
 */
public class Init {

	/**
	 * One flag per phase; each phase method tests and sets its own flag before any other work, so
	 * a second or re-entrant call returns at once.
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
		silver.langutil.reflect.Init.initAllStatics();
		silver.reflect.Init.initAllStatics();
		initAllStatics();
	}

	/**
	 * Slots are named and inherited-attribute arrays made before any imported grammar's init runs.
	 */
	public static void init() {
		if (init) return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();
		silver.reflect.Init.init();
		init();
		// Equations go in after every imported grammar has set up its tables.
		initProductionAttributeDefinitions();
	}

	/**
	 * Runs the imported grammars' postInit first, then registers this grammar's two attributes as
	 * occurring on silver:core:AST under their full names and slot numbers.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.reflect.Init.postInit();
		postInit();

		// Occurrences by name, at the slots handed out below.
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:unparseWithLayout", false, silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		// These calls use slot numbers fixed by the static initializers, which have always run
		// before any static method of this class executes.
		RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:indent", false, silver_langutil_unparse_indent__ON__silver_core_AST);
	}

	// Production and function local attribute counts
	public static int count_local__ON__silver_langutil_unparse_unparse = 0;
	/**
	 * The counters must be declared above the slot fields: static initializers run in text order,
	 * so a counter whose "= 0" ran after the increments below would reset it to zero.
	 */
	public static int count_local__ON__silver_langutil_unparse_unparseFile = 0;
	public static int count_local__ON__silver_langutil_unparse_unparseFragment = 0;

	// Attribute slots: each takes the next index on its nonterminal (or production, for locals).
	public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	/**
	 * Slot numbers come from the counter shared on AST in silver.core.Init, so their values depend
	 * on which grammars' Init classes loaded first; indent takes the number right after
	 * unparseWithLayout's, and code should refer to these fields rather than to any number.
	 */
	public static final int silver_langutil_unparse_indent__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	/**
	 * Each production's locals are numbered from zero in declaration order: unparse gets ast 0 and
	 * astLoc 1, unparseFile gets parseTree 0 through postLayout 3, and unparseFragment gets ast 0;
	 * each counter ends equal to its number of locals.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_23_8_ast__ON__silver_langutil_unparse_unparse = count_local__ON__silver_langutil_unparse_unparse++;
	public static final int silver_langutil_unparse_Unparse_sv_26_8_astLoc__ON__silver_langutil_unparse_unparse = count_local__ON__silver_langutil_unparse_unparse++;
	public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
	public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;

	/**
	 * Labels every slot with its full name and gives the AST locals an array sized to
	 * NAST.num_inh_attrs, one lazy entry per inherited attribute. It marks the ast and parseTree
	 * locals of unparseFile and unparseFragment as decorable; astLoc, preLayout and postLayout get
	 * only a name.
	 */
	private static void setupInheritedAttributes() {
		silver.core.NAST.occurs_syn[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = "silver:langutil:unparse:unparseWithLayout";
		silver.core.NAST.occurs_syn[silver_langutil_unparse_indent__ON__silver_core_AST] = "silver:langutil:unparse:indent";
		Punparse.occurs_local[silver_langutil_unparse_Unparse_sv_23_8_ast__ON__silver_langutil_unparse_unparse] = "silver:langutil:unparse:unparse:local:silver:langutil:unparse:Unparse_sv:23:8:ast";
		Punparse.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_23_8_ast__ON__silver_langutil_unparse_unparse] = new Lazy[silver.core.NAST.num_inh_attrs];
		Punparse.occurs_local[silver_langutil_unparse_Unparse_sv_26_8_astLoc__ON__silver_langutil_unparse_unparse] = "silver:langutil:unparse:unparse:local:silver:langutil:unparse:Unparse_sv:26:8:astLoc";
		PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:27:8:parseTree";
		PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = true;
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new Lazy[silver.core.NAST.num_inh_attrs];
		PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:32:8:ast";
		PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = true;
		PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new Lazy[silver.core.NAST.num_inh_attrs];
		PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:37:8:preLayout";
		PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:38:8:postLayout";
		PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:63:8:ast";
		PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = true;
		PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new Lazy[silver.core.NAST.num_inh_attrs];
	}

	/**
	 * Each equation is a Lazy: eval computes the value against the node being decorated, and
	 * getSourceLocation points to the equation's place in Unparse.sv.
	 */
	private static void initProductionAttributeDefinitions() {
		// A terminal is its lexeme.
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Child 1 of a terminal AST is its lexeme, handed over lazily without being forced
				// here.
				return new Ptext(false, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// A tree is its terminals, in their parsed layout.
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The terminals of the tree in order, laid out as they stood in the parsed text: a later line
				// starts a new line at the column it had (less the tree's indent, which nest adds back), and
				// terminals on one line keep the spaces between them. A terminal without a parsed place
				// follows the one before it after a space.
				final java.util.ArrayList<common.Node> terminals = new java.util.ArrayList<common.Node>();
				// Depth-first walk with an explicit stack, so deep trees do not grow the Java call
				// stack; each popped entry is forced first, since children are pushed as lazy
				// values.
				final java.util.ArrayDeque<Object> todo = new java.util.ArrayDeque<Object>();
				todo.push(context.getNode());
				while (!todo.isEmpty()) {
					final common.Node n = (common.Node)common.Util.demand(todo.pop());
					if (n instanceof PterminalAST) {
						terminals.add(n);
					} else if (n instanceof PnonterminalAST || n instanceof PlistAST || n instanceof silver.core.PconsAST) {
						// A nonterminal AST's children sit in its child 1, while a list AST or a
						// cons cell starts at child 0; no other child of a nonterminal is visited,
						// and any other node kind adds nothing.
						final int k = n instanceof PnonterminalAST ? 1 : 0;
						// For a cons cell the tail is pushed before the head, so the head pops
						// first and terminals come out left to right. Example: cons(a, cons(b,
						// rest)) pushes the tail and then a, takes a, then pops the inner cons and
						// takes b.
						if (n instanceof silver.core.PconsAST) todo.push(n.getChildLazy(1));
						todo.push(n.getChildLazy(k));
					}
				}
				// Base is this tree's indent, the column of its first terminal: with base 4, a
				// terminal on a new line at column 8 gets four spaces, and one at column 2 gets
				// none.
				final int base = ((Integer)context.synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST)).intValue();
				NDocument result = Pnotext.singleton;
				// -1 means no placed terminal has been seen yet; until one is, both branches below
				// are skipped, so any leading terminals are joined with no separator.
				int line = -1, column = -1;
				for (final common.Node t : terminals) {
					final silver.core.NLocation l = (silver.core.NLocation)t.getChild(2);
					final int tl = ((Integer)l.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue();
					final int tc = ((Integer)l.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location)).intValue();
					NDocument sep = Pnotext.singleton;
					if (line >= 0 && tl > line) {
						for (int i = line; i < tl; i++) sep = new Pcat(false, sep, PrealLine.singleton);
						sep = new Pcat(false, sep, new Ptext(false, new StringCatter(" ".repeat(Math.max(0, tc - base)))));
					} else if (line >= 0) {
						// On the same line, starting past the last end column keeps the gap, e.g.
						// end column 10 and start 13 give three spaces; every other case, such as
						// a terminal on an earlier line, gets one space.
						sep = new Ptext(false, new StringCatter(tl == line && tc > column ? " ".repeat(tc - column) : " "));
					}
					result = new Pcat(false, result, new Pcat(false, sep, new Ptext(false, t.getChild(1))));
					// Only a terminal whose line is above zero moves the reference point, and the
					// column saved is its end column, so the next gap on that line is measured
					// from where it stopped.
					if (tl > 0) {
						line = tl;
						column = ((Integer)l.synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location)).intValue();
					}
				}
				return result;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Same walk and layout as the nonterminal equation, starting here from a list AST; the two
		// bodies are copies, so a change to one has to be made in the other.
		PlistAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The terminals of the tree in order, laid out as they stood in the parsed text: a later line
				// starts a new line at the column it had (less the tree's indent, which nest adds back), and
				// terminals on one line keep the spaces between them. A terminal without a parsed place
				// follows the one before it after a space.
				final java.util.ArrayList<common.Node> terminals = new java.util.ArrayList<common.Node>();
				final java.util.ArrayDeque<Object> todo = new java.util.ArrayDeque<Object>();
				todo.push(context.getNode());
				while (!todo.isEmpty()) {
					final common.Node n = (common.Node)common.Util.demand(todo.pop());
					if (n instanceof PterminalAST) {
						terminals.add(n);
					} else if (n instanceof PnonterminalAST || n instanceof PlistAST || n instanceof silver.core.PconsAST) {
						final int k = n instanceof PnonterminalAST ? 1 : 0;
						if (n instanceof silver.core.PconsAST) todo.push(n.getChildLazy(1));
						todo.push(n.getChildLazy(k));
					}
				}
				// For a list, the base is the column of the list's first terminal, so its later
				// lines are placed relative to where the list began.
				final int base = ((Integer)context.synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST)).intValue();
				NDocument result = Pnotext.singleton;
				int line = -1, column = -1;
				for (final common.Node t : terminals) {
					final silver.core.NLocation l = (silver.core.NLocation)t.getChild(2);
					final int tl = ((Integer)l.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue();
					final int tc = ((Integer)l.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location)).intValue();
					NDocument sep = Pnotext.singleton;
					if (line >= 0 && tl > line) {
						for (int i = line; i < tl; i++) sep = new Pcat(false, sep, PrealLine.singleton);
						sep = new Pcat(false, sep, new Ptext(false, new StringCatter(" ".repeat(Math.max(0, tc - base)))));
					} else if (line >= 0) {
						sep = new Ptext(false, new StringCatter(tl == line && tc > column ? " ".repeat(tc - column) : " "));
					}
					result = new Pcat(false, result, new Pcat(false, sep, new Ptext(false, t.getChild(1))));
					if (tl > 0) {
						line = tl;
						column = ((Integer)l.synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location)).intValue();
					}
				}
				return result;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Values that are not concrete syntax show as pretty-printed ASTs.
		silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Used for AST productions without their own unparseWithLayout equation: the pp
				// document that the reflect grammar defines on AST.
				return context.synthesized(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// Default indent for any AST production that has no indent equation of its own.
		silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indent__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The column of the tree's first terminal, the indentation it had in the parsed text.
				final java.util.ArrayDeque<Object> todo = new java.util.ArrayDeque<Object>();
				todo.push(context.getNode());
				while (!todo.isEmpty()) {
					final common.Node n = (common.Node)common.Util.demand(todo.pop());
					if (n instanceof PterminalAST) {
						// The first terminal reached, in the same left-to-right order as the
						// layout walk, decides; its column is clamped to at least 0, and the walk
						// stops there.
						return Integer.valueOf(Math.max(0, ((Integer)((silver.core.NLocation)n.getChild(2)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location)).intValue()));
					} else if (n instanceof PnonterminalAST || n instanceof PlistAST || n instanceof silver.core.PconsAST) {
						if (n instanceof silver.core.PconsAST) todo.push(n.getChildLazy(1));
						todo.push(n.getChildLazy(n instanceof PnonterminalAST ? 1 : 0));
					}
				}
				// A tree with no terminal anywhere gets indent 0.
				return Integer.valueOf(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Punparse.localAttributes[Init.silver_langutil_unparse_Unparse_sv_23_8_ast__ON__silver_langutil_unparse_unparse] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The argument, child 1, turned into an AST by reflect.
				return Preflect.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		Punparse.localAttributes[Init.silver_langutil_unparse_Unparse_sv_26_8_astLoc__ON__silver_langutil_unparse_unparse] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Location the argument was parsed from, or a fallback when it has none.
				return PgetParsedOriginLocationOrFallback.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		PunparseFile.localAttributes[Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Parse tree taken from child 1, the value being unparsed.
				return PgetParseTree.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		PunparseFile.localAttributes[Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Preflect.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The text before the tree.
		PunparseFile.localAttributes[Init.silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Child 0 is the full text, cut at the tree's start index. Example: two spaces,
				// then f(), then a newline, with the tree at index 2 to 5, gives the two spaces
				// here and the newline as post-layout. The index must lie within the text, or
				// substring throws.
				return new StringCatter(context.childAsIs(0).toString().substring(0, ((Integer)((silver.core.NLocation)PgetParsedOriginLocationOrFallback.invoke(originCtx, context.childAsIsLazy(1))).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location)).intValue()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		// The text after the tree.
		PunparseFile.localAttributes[Init.silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Everything from the tree's end index to the end of the text; that index must not
				// exceed the text's length, or substring throws.
				return new StringCatter(context.childAsIs(0).toString().substring(((Integer)((silver.core.NLocation)PgetParsedOriginLocationOrFallback.invoke(originCtx, context.childAsIsLazy(1))).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location)).intValue()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
		PunparseFragment.localAttributes[Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// unparseFragment's ast, again reflect applied to child 1.
				return Preflect.invoke(originCtx, context.childAsIsLazy(1));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
			}
		};
	}

	static final DecoratedNode context = TopNode.singleton;
}
