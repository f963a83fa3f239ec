/*
 * Sets up, at runtime, the attributes that turn a quoted tree (an AST value) back into a compiler
 * expression tree that rebuilds it. The setup runs in three guarded phases: initAllStatics, init
 * and postInit. Each phase first runs the same phase of the grammars listed in it. init also names
 * each attribute slot claimed below and installs the two collection lists of antiquote productions
 * with empty bases. It then adds the name-splitting locals of makeQName and makeQNameType and the
 * translation rule on each AST production. A production node becomes an application of its name to
 * its children's translations, an antiquotation yields the expression it holds, and each built
 * token carries tokenLoc's location.
 */
package silver.compiler.metatranslation;

/**
 * Runtime setup of the grammar that turns a quoted tree (an AST value) back into the syntax that builds
 * it.
 */
public class Init {

	/**
	 * Each flag is set on the first call of its phase and never cleared, so each phase body runs
	 * at most once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set before the calls, so any call that reaches this method again returns at
		// once instead of recursing. That includes the call to Init.initAllStatics on this same
		// class.
		preInit = true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Slot names and the two collection objects must exist before
		// initProductionAttributeDefinitions casts those slots to CollectionAttribute and sets
		// their bases; an empty slot there would fail at setBase.
		Init.setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.langutil.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		Init.init();
		Init.initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		Init.postInit();
		// The flag is true only for givenLocation, whose index came from the inherited-attribute
		// counter, and false for the two whose indices came from the synthesized counter.
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:givenLocation", true, silver_compiler_metatranslation_givenLocation__ON__silver_core_AST);
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:patternTranslation", false, silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST);
		common.RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:translation", false, silver_compiler_metatranslation_translation__ON__silver_core_AST);
	}

	/**
	 * These counters are declared before the index fields because static fields initialize in
	 * textual order. They are still zero when those fields' initializers increment them.
	 */
	public static int count_local__ON__silver_compiler_metatranslation_makeName = 0;
	public static int count_local__ON__silver_compiler_metatranslation_makeQName = 0;
	public static int count_local__ON__silver_compiler_metatranslation_makeQNameType = 0;
	public static int count_local__ON__silver_compiler_metatranslation_translate = 0;
	public static int count_local__ON__silver_compiler_metatranslation_translatePattern = 0;

	/**
	 * Each index is claimed once, at class initialization, by post-incrementing its owner's
	 * counter, so it is the next free slot. For example, if silver.core had already claimed two
	 * synthesized AST slots, patternTranslation would get 2 and translation 3.
	 */
	public static final int silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName = count_local__ON__silver_compiler_metatranslation_makeQName++;
	public static final int silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType = count_local__ON__silver_compiler_metatranslation_makeQNameType++;
	public static final int silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_givenLocation__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	public static final int silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_compiler_metatranslation_translation__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;


	/**
	 * Stores the full name for every slot claimed above, then installs the two collection
	 * attributes whose bases are set later in initProductionAttributeDefinitions.
	 */
	private static void setupInheritedAttributes() {
		PmakeQName.occurs_local[silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName] = "silver:compiler:metatranslation:makeQName:local:silver:compiler:metatranslation:Translation_sv:350:8:ns";
		PmakeQNameType.occurs_local[silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType] = "silver:compiler:metatranslation:makeQNameType:local:silver:compiler:metatranslation:Translation_sv:361:8:ns";
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:directAntiquoteProductions";
		silver.core.NAST.occurs_inh[silver_compiler_metatranslation_givenLocation__ON__silver_core_AST] = "silver:compiler:metatranslation:givenLocation";
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:patternAntiquoteProductions";
		silver.core.NAST.occurs_syn[silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = "silver:compiler:metatranslation:patternTranslation";
		silver.core.NAST.occurs_syn[silver_compiler_metatranslation_translation__ON__silver_core_AST] = "silver:compiler:metatranslation:translation";
		// Extensions add the productions of their antiquotations to this list.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST] = new common.CollectionAttribute(silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST) {
			public Object eval(final common.DecoratedNode context) {
				// The result is the base list followed by each contributed piece in order. With
				// base nil and pieces [a] and [b, c] it is [a, b, c]; with no pieces it is the
				// base alone.
				common.ConsCell result = (common.ConsCell) this.getBase().eval(context);
				for (int i = 0; i < this.getPieces().size(); i++) {
					result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));
				}
				return result;
			}
		};
		// Extensions add the productions of their antiquotations to this list.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST] = new common.CollectionAttribute(silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST) {
			public Object eval(final common.DecoratedNode context) {
				// Same combination as the direct list: the base, then each piece appended in
				// order.
				common.ConsCell result = (common.ConsCell) this.getBase().eval(context);
				for (int i = 0; i < this.getPieces().size(); i++) {
					result = common.AppendCell.append(result, (common.ConsCell) this.getPieces().get(i).eval(context));
				}
				return result;
			}
		};
	}

	/**
	 * Defines the locals of makeQName and makeQNameType, gives both collection lists their empty
	 * bases, then installs the translation rules. setupInheritedAttributes must have run first.
	 */
	private static void initProductionAttributeDefinitions() {
		PmakeQName.localAttributes[Init.silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// invokePartial fixes argument 1 of makeName to child 1, the location, and leaves
				// argument 0 open for map to fill with each segment. For "silver:core:map" the
				// segments are "silver", "core" and "map". Both children are passed lazily.
				final common.OriginContext originCtx = context.originCtx;
				// The segments of the qualified name, each made a Name at loc.
				return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{PmakeName.factory.invokePartial(new int[]{1}, new Object[]{context.childAsIsLazy(1)}), silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(0))}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 350, 2, 350, 33, 14000, 14031);
			}
		};
		PmakeQNameType.localAttributes[Init.silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// Unlike makeQName, the segments stay plain strings; for "silver:core:Maybe" they
				// are "silver", "core" and "Maybe".
				final common.OriginContext originCtx = context.originCtx;
				// The segments of the qualified name.
				return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(0));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 361, 2, 361, 33, 14440, 14471);
			}
		};
		((common.CollectionAttribute) silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 40, 2, 40, 60, 1600, 1658);
			}
		});
		((common.CollectionAttribute) silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_patternAntiquoteProductions__ON__silver_core_nonterminalAST]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/metatranslation/Translation.sv"), 41, 2, 41, 60, 1640, 1698);
			}
		});
		initTranslation();
	}

	/** The location given to the tokens of a translation: where the quoted tree was parsed, if known. */
	static silver.core.NLocation tokenLoc(final common.OriginContext oc) {
		// getParsedOriginLocation gives a Maybe of where the ambient origin was parsed, and
		// fromMaybe falls back to bogusLoc when it is absent. demand forces the result, so callers
		// get a concrete NLocation.
		return (silver.core.NLocation) common.Util.demand(silver.core.PfromMaybe.invoke(oc, silver.core.PbogusLoc.invoke(oc), silver.core.PgetParsedOriginLocation.invoke(oc, new silver.core.PambientOrigin(oc.makeNewConstructionOrigin(true), false))));
	}

	/** The trees of an ASTs (or NamedASTs) list, decorated. */
	static java.util.ArrayList<common.DecoratedNode> elems(common.DecoratedNode l) {
		final java.util.ArrayList<common.DecoratedNode> out = new java.util.ArrayList<common.DecoratedNode>();
		// Follows child 1 of each cons cell and stops at the first node that is neither consAST
		// nor consNamedAST. An empty list therefore gives an empty result, and element order is
		// kept.
		for (; l.getNode() instanceof silver.core.PconsAST || l.getNode() instanceof silver.core.PconsNamedAST; l = l.childDecorated(1))
			out.add(l.childDecorated(0));
		return out;
	}

	/** The arguments e1, e2, ... of an application. */
	static Object appExprs(final common.OriginContext oc, final java.util.List<Object> es, final silver.core.NLocation l) {
		// Builds a left-nested list. No arguments give emptyAppExprs, the first replaces it with
		// oneAppExprs, and each later one is snoc'ed with a comma at l. For [a, b, c] the result
		// is snoc(snoc(one(a), b), c).
		Object r = new silver.compiler.definition.core.PemptyAppExprs(oc.makeNewConstructionOrigin(true), false);
		for (int i = 0; i < es.size(); i++) {
			final Object e = new silver.compiler.definition.core.PpresentAppExpr(oc.makeNewConstructionOrigin(true), false, es.get(i));
			r = i == 0 ? new silver.compiler.definition.core.PoneAppExprs(oc.makeNewConstructionOrigin(true), false, e)
				: new silver.compiler.definition.core.PsnocAppExprs(oc.makeNewConstructionOrigin(true), false, r, new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), l), e);
		}
		return r;
	}

	/**
	 * Installs translation on each AST production. Each rule makes its own OriginContext from the
	 * node being translated, so every tree it builds points back at that node.
	 */
	private static void initTranslation() {
		final int tr = silver_compiler_metatranslation_translation__ON__silver_core_AST;
		// The trees made here have the quoted tree as their origin, so messages about them point at it.
		// A production's tree is the application of the production to its children's translations and its
		// annotations; an antiquotation stands for the expression written inside it.
		silver.core.PnonterminalAST.synthesizedAttributes[tr] = context -> {
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			// Computed once and shared by every token built for this node.
			final silver.core.NLocation l = tokenLoc(oc);
			// The production's full name, compared by string equality against the antiquote list
			// and the two special names below.
			final String prod = context.childAsIs(0).toString();
			final java.util.ArrayList<common.DecoratedNode> children = elems(context.childDecorated(1));
			// A listed production is an antiquotation. Its first child that is not a terminal is
			// reified back into an Expr and returned untranslated. If there is no such child, the
			// loop moves on and the node is translated like any other production.
			for (common.ConsCell a = (common.ConsCell) context.localAsIs(silver_compiler_metatranslation_directAntiquoteProductions__ON__silver_core_nonterminalAST); !a.isNull(); a = a.tail()) {
				if (a.head().toString().equals(prod)) {
					for (final common.DecoratedNode c : children)
						if (!(c.getNode() instanceof silver.core.PterminalAST))
							return common.Reflection.reify(common.ConsCell.nil, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), (silver.core.NAST) c.undecorate());
				}
			}
			final java.util.ArrayList<Object> es = new java.util.ArrayList<Object>();
			// Starts as the production name; it names the function called in the result unless
			// replaced below.
			Object fn = context.childAsIs(0);
			// $name{e} and $qName{e}: makeName(e, loc) / makeQName(e, loc), loc the antiquotation's.
			if (prod.equals("silver:compiler:extension:silverconstruction:antiquote_name") || prod.equals("silver:compiler:extension:silverconstruction:antiquote_qName")) {
				fn = new common.StringCatter(prod.endsWith("_name") ? "silver:compiler:metatranslation:makeName" : "silver:compiler:metatranslation:makeQName");
				// Child 2 holds the expression written inside the antiquotation, and child 0 is
				// its first token, whose location where rebuilds. The rule needs at least three
				// children.
				es.add(common.Reflection.reify(common.ConsCell.nil, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), (silver.core.NAST) children.get(2).undecorate()));
				es.add(where(children.get(0)));
			} else for (final common.DecoratedNode c : children) es.add(c.synthesized(tr));
			// Annotations nest like appExprs: the first becomes oneAnnoAppExprs and later ones are
			// snoc'ed with a comma. Each is name = value, with the name split by makeQName and the
			// value translated.
			Object anns = new silver.compiler.definition.core.PemptyAnnoAppExprs(oc.makeNewConstructionOrigin(true), false);
			boolean first = true;
			for (final common.DecoratedNode n : elems(context.childDecorated(2))) {
				final Object a = new silver.compiler.definition.core.PannoExpr(oc.makeNewConstructionOrigin(true), false, PmakeQName.invoke(oc, n.childAsIs(0), l), new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), l),
					new silver.compiler.definition.core.PpresentAppExpr(oc.makeNewConstructionOrigin(true), false, n.childDecorated(1).synthesized(tr)));
				anns = first ? new silver.compiler.definition.core.PoneAnnoAppExprs(oc.makeNewConstructionOrigin(true), false, a)
					: new silver.compiler.definition.core.PsnocAnnoAppExprs(oc.makeNewConstructionOrigin(true), false, anns, new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), l), a);
				first = false;
			}
			// Example: a node for "silver:core:pair" with integer children 1 and 2 and no
			// annotations becomes an application of the qualified name silver:core:pair to
			// intConst 1 and intConst 2, with emptyAnnoAppExprs. The comma between arguments and
			// annotations is built in every case.
			return new silver.compiler.definition.core.Papplication(oc.makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.PbaseExpr(oc.makeNewConstructionOrigin(true), false, PmakeQName.invoke(oc, fn, l)),
				new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), l), appExprs(oc, es, l),
				new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), l), anns, new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), l));
		};
		// terminal(T, "lexeme", location)
		silver.core.PterminalAST.synthesizedAttributes[tr] = context -> {
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			final silver.core.NLocation l = tokenLoc(oc);
			// Child 0 names the terminal type, child 1 is the lexeme and child 2 the location,
			// rebuilt through where.
			final Object where = where(context);
			return new silver.compiler.definition.core.PterminalConstructor(oc.makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.TTerminal_kwd(new common.StringCatter("terminal"), l), new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), l),
				new silver.compiler.definition.type.syntax.PnominalTypeExpr(oc.makeNewConstructionOrigin(true), false, PmakeQNameType.invoke(oc, context.childAsIs(0), l)),
				new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), l), stringConst(oc, context.childAsIs(1).toString(), l),
				new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), l), where, new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), l));
		};
		// [e1, e2, ...]
		silver.core.PlistAST.synthesizedAttributes[tr] = context -> {
			final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
			final silver.core.NLocation l = tokenLoc(oc);
			final java.util.ArrayList<common.DecoratedNode> vals = elems(context.childDecorated(0));
			Object es = new silver.compiler.definition.core.PexprsEmpty(oc.makeNewConstructionOrigin(true), false);
			// Built from the right end so each element is consed onto the rest: the last becomes
			// exprsSingle and earlier ones exprsCons. For [a, b] that is cons(a, single(b)), and
			// an empty list keeps exprsEmpty.
			for (int i = vals.size() - 1; i >= 0; i--)
				es = i == vals.size() - 1 ? new silver.compiler.definition.core.PexprsSingle(oc.makeNewConstructionOrigin(true), false, vals.get(i).synthesized(tr))
					: new silver.compiler.definition.core.PexprsCons(oc.makeNewConstructionOrigin(true), false, vals.get(i).synthesized(tr), new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), l), es);
			return new silver.compiler.modification.list.PfullList(oc.makeNewConstructionOrigin(true), false, new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), l), es, new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), l));
		};
		// Each literal becomes the matching constant, with its tokens placed at tokenLoc.
		silver.core.PstringAST.synthesizedAttributes[tr] = context -> stringConst(new common.OriginContext(context.getNode(), null), context.childAsIs(0).toString(), tokenLoc(new common.OriginContext(context.getNode(), null)));
		// The lexeme is the value's text; the integer 42 gives the token text "42".
		silver.core.PintegerAST.synthesizedAttributes[tr] = context -> new silver.compiler.definition.core.PintConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new silver.compiler.definition.core.TInt_t(new common.StringCatter(context.childAsIs(0).toString()), tokenLoc(new common.OriginContext(context.getNode(), null))));
		silver.core.PfloatAST.synthesizedAttributes[tr] = context -> new silver.compiler.definition.core.PfloatConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new silver.compiler.definition.core.TFloat_t(new common.StringCatter(context.childAsIs(0).toString()), tokenLoc(new common.OriginContext(context.getNode(), null))));
		// Child 0 must be a Boolean for this cast to succeed.
		silver.core.PbooleanAST.synthesizedAttributes[tr] = context -> ((Boolean) context.childAsIs(0)).booleanValue()
			? new silver.compiler.definition.core.PtrueConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TTrue_kwd(new common.StringCatter("true"), tokenLoc(new common.OriginContext(context.getNode(), null))))
			: new silver.compiler.definition.core.PfalseConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TFalse_kwd(new common.StringCatter("false"), tokenLoc(new common.OriginContext(context.getNode(), null))));
		// A foreign value has no syntax.
		silver.core.PanyAST.synthesizedAttributes[tr] = context -> new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, tokenLoc(new common.OriginContext(context.getNode(), null)), new common.StringCatter("A value of a foreign type can't be quoted")), common.ConsCell.nil));
	}

	/** A token's location, as the tree that builds it; that tree comes from the token. */
	static Object where(final common.DecoratedNode tok) {
		// Reflects the token's location value, child 2, into an AST and gives it the token's node
		// as origin. It then decorates that AST under the token and returns its translation, so
		// the location comes out as syntax that constructs the same value.
		return ((silver.core.NAST) common.Reflection.reflect(common.ConsCell.nil, tok.childAsIs(2)).updateOriginInfo(new silver.core.PoriginOriginInfo(tok.getNode(), true, common.ConsCell.nil, common.OriginsUtil.SET_AT_NEW_OIT))).decorate(tok, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver_compiler_metatranslation_translation__ON__silver_core_AST);
	}

	/** "s" as a string literal. */
	static Object stringConst(final common.OriginContext oc, final String s, final silver.core.NLocation l) {
		// Backslashes are escaped first; escaping them later would double the backslashes added
		// for quotes, newlines and tabs. Example: a"b followed by a newline becomes the lexeme
		// "a\"b\n", including the outer quotes.
		return new silver.compiler.definition.core.PstringConst(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TString_t(new common.StringCatter("\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t") + "\""), l));
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
