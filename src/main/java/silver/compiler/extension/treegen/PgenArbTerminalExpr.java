/*
 * Represents the expression genArbTerminal(TypeExpr, Expr) as an Expr tree node with six children:
 * the keyword, both parentheses, the comma, the type `te` and the location expression `loc`.
 * Children are held lazily, and each getter forces its child once and then stores the result. The
 * node gets its meaning by forwarding: evalForward rewrites it to genArbTerminal(te, _)(loc), and
 * getChildDecSite points at where `te` and `loc` are decorated inside that forward tree. The only
 * attribute defined directly is unparse, installed by initProductionAttributeDefinitions.
 * Prodleton rebuilds the node from ASTs during reification, and Factory builds it from an argument
 * array.
 */
package silver.compiler.extension.treegen;

import silver.compiler.definition.core.NExpr;

public final class PgenArbTerminalExpr extends NExpr {
	/**
	 * Child indices 0 to 5 follow the constructor's parameter order (kw, lparen, te, comma, loc,
	 * rparen); the underscore names label the four terminal children.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_te = 2;
	public static final int i__G_2 = 3;
	public static final int i_loc = 4;
	public static final int i__G_0 = 5;
	/**
	 * childNames and childTypes are indexed by the constants above; childTypes is null at the four
	 * terminal positions and holds a nonterminal name only for `te` and `loc`.
	 */
	public static final String[] childNames = { "_G_5", "_G_4", "te", "_G_2", "loc", "_G_0",  };
	public static final String[] childTypes = { null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null,  };
	/**
	 * Every per-local array below is sized by this count, so an index must be below
	 * num_local_attrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genArbTerminalExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute ids; an entry stays null until
	 * initProductionAttributeDefinitions assigns it, and getSynthesized then returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only the `te` and `loc` slots get arrays, in the static blocks at
	 * the end; the terminal slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unforced thunk or the value it produced; the getChild_
	 * methods replace a thunk with its value.
	 */
	private Object kw;
	private Object lparen;
	private Object te;
	private Object comma;
	private Object loc;
	private Object rparen;
	/**
	 * Primary constructor; the other three fill in a null origin and/or false for
	 * isUniqueInvocation and delegate here.
	 */
	public PgenArbTerminalExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object kw, final Object lparen, final Object te, final Object comma, final Object loc, final Object rparen) {
		super(origin, isUniqueInvocation);
		this.kw = kw;
		this.lparen = lparen;
		this.te = te;
		this.comma = comma;
		this.loc = loc;
		this.rparen = rparen;
	}
	public PgenArbTerminalExpr(final silver.core.NOriginInfo origin, final Object kw, final Object lparen, final Object te, final Object comma, final Object loc, final Object rparen) {
		this(origin, false, kw, lparen, te, comma, loc, rparen);
	}
	public PgenArbTerminalExpr(final boolean isUniqueInvocation, final Object kw, final Object lparen, final Object te, final Object comma, final Object loc, final Object rparen) {
		this(null, isUniqueInvocation, kw, lparen, te, comma, loc, rparen);
	}
	public PgenArbTerminalExpr(final Object kw, final Object lparen, final Object te, final Object comma, final Object loc, final Object rparen) {
		this(null, kw, lparen, te, comma, loc, rparen);
	}
	/**
	 * Each child getter works the same way: common.Util.demand forces the stored value, the cast
	 * checks its type, and the result is written back so later calls skip the forcing; a wrongly
	 * typed child fails here with a ClassCastException.
	 */
	public final silver.compiler.extension.treegen.TGenArbTerminal_t getChild__G_5() {
		final silver.compiler.extension.treegen.TGenArbTerminal_t result = (silver.compiler.extension.treegen.TGenArbTerminal_t) common.Util.demand(this.kw);
		this.kw = result;
		return result;
	}
	public final silver.compiler.definition.core.TLParen_t getChild__G_4() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.lparen);
		this.lparen = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.te);
		this.te = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild__G_2() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.comma);
		this.comma = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_loc() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.loc);
		this.loc = result;
		return result;
	}
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.rparen);
		this.rparen = result;
		return result;
	}
	/**
	 * The production has no annotations, so a non-null annos must be empty; the copy keeps this
	 * node's origin and its child fields unforced, and takes the default isUniqueInvocation of
	 * false.
	 */
	@Override
	public final PgenArbTerminalExpr updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PgenArbTerminalExpr(this.origin, this.kw, this.lparen, this.te, this.comma, this.loc, this.rparen);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_5: return "_G_5";
			case i__G_4: return "_G_4";
			case i_te: return "te";
			case i__G_2: return "_G_2";
			case i_loc: return "loc";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i__G_5: return false;
			case i__G_4: return false;
			case i_te: return true;
			case i__G_2: return false;
			case i_loc: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i__G_5: return this.getChild__G_5();
			case i__G_4: return this.getChild__G_4();
			case i_te: return this.getChild_te();
			case i__G_2: return this.getChild__G_2();
			case i_loc: return this.getChild_loc();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_5: return this.kw;
			case i__G_4: return this.lparen;
			case i_te: return this.te;
			case i__G_2: return this.comma;
			case i_loc: return this.loc;
			case i__G_0: return this.rparen;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			// te is decorated as child 2 of the forwarded genArbTerminalNoLocExpr
			case i_te: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(2);
			} };
			// loc is decorated inside the forward's oneAppExprs/presentAppExpr
			case i_loc: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(2).childDecorated(0).childDecorated(0);
			} };
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.extension.treegen.PgenArbTerminalExpr(this.origin, this.kw, this.lparen, (Object)context.childUndecoratedLazy(((int)(i_te))), this.comma, (Object)context.childUndecoratedLazy(((int)(i_loc))), this.rparen);
	}
	@Override
	public boolean hasForward() { return true; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.treegen.PgenArbTerminalNoLocExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// PfromMaybe takes the location from getParsedOriginLocation of the ambient origin.
			// The fixed Ploc in TerminalGen.sv is used only when that yields nothing; the other
			// terminals below repeat this with their own fixed positions.
			return new silver.compiler.extension.treegen.TGenArbTerminal_t(new common.StringCatter("genArbTerminal"), ((silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(28), Integer.valueOf(50), Integer.valueOf(42), Integer.valueOf(1812), Integer.valueOf(1826)), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })))));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), ((silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(42), Integer.valueOf(50), Integer.valueOf(43), Integer.valueOf(1826), Integer.valueOf(1827)), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })))));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Wraps this node's own decorated `te` rather than a fresh child, so the forward tree
			// refers to the decoration that getChildDecSite reports.
			return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(((int)(i_te))));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), ((silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(57), Integer.valueOf(50), Integer.valueOf(58), Integer.valueOf(1841), Integer.valueOf(1842)), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })))));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The underscore token fills the location slot of genArbTerminalNoLocExpr; `loc`
			// instead appears as the single argument of the outer application.
			return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), ((silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(59), Integer.valueOf(50), Integer.valueOf(60), Integer.valueOf(1843), Integer.valueOf(1844)), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })))));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), ((silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(60), Integer.valueOf(50), Integer.valueOf(61), Integer.valueOf(1844), Integer.valueOf(1845)), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })))));
		} })), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The outer application's own opening parenthesis, separate from the one inside
			// genArbTerminalNoLocExpr.
			return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), ((silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(61), Integer.valueOf(50), Integer.valueOf(62), Integer.valueOf(1845), Integer.valueOf(1846)), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })))));
		} }), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Wraps this node's decorated `loc` in the same way as `te`, placing it as the only
			// element of a oneAppExprs/presentAppExpr argument list.
			return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(((int)(i_loc))));
		} }))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), ((silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(73), Integer.valueOf(50), Integer.valueOf(74), Integer.valueOf(1857), Integer.valueOf(1858)), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		} })))));
		} })).duplicateForForwarding(context.getNode(), "TerminalGen.sv:50:14");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:treegen:genArbTerminalExpr";
	}
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell freeVariables) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, freeVariables, Boolean.valueOf(true), freeVariables, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), freeVariables, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PgenArbTerminalExpr(oi, this.isUnique, this.kw, this.lparen, this.getChild_te().duplicate(null, freeVariables), this.comma, this.getChild_loc().duplicate(null, freeVariables), this.rparen);
	}
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PgenArbTerminalExpr(oi, this.isUnique, this.kw, this.lparen, this.te, this.comma, this.loc, this.rparen);
	}
	@Override
	public final common.TypeRep getType() {
		// Always Expr, the nonterminal this production builds.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Assigns the unparse equation; it must run before unparse is demanded on any instance, or the
	 * attribute slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Concatenates the pieces without intermediate strings. For example, a `te` that
			// unparses to "Integer" and a `loc` that unparses to "l" give "genArbTerminal(Integer,
			// l)", with ", " between the two parts.
			return new common.StringCatter(new common.StringCatter("genArbTerminal("), new common.StringCatter(((common.StringCatter)context.childDecorated(((int)(i_te))).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter(((common.StringCatter)context.childDecorated(((int)(i_loc))).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(")")))));
		}public final silver.core.NLocation getSourceLocation() {
			// Reports a fixed position in a TerminalGen.sv path as the source location of this
			// equation.
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(65), Integer.valueOf(1720), Integer.valueOf(1783));
		}};
	}
	static { childInheritedAttributes[((int)(i_te))] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs]; }
	static { childInheritedAttributes[((int)(i_loc))] = new common.Lazy[num_inh_attrs]; }
	/**
	 * Runtime type information for this production, used for reflection and reification.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PgenArbTerminalExpr> {
		public Prodleton() {
			super();
		}
		/**
		 * Checks, in order, that the requested type unifies with Expr, that exactly 6 child ASTs
		 * are given and that no annotations are present. Each child is then reified against its
		 * expected type in index order, and the first failure is rethrown with the production
		 * name, child name, child count and index. The new node's origin records the source AST
		 * and reification.
		 */
		public final PgenArbTerminalExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:genArbTerminalExpr AST.");
			}
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:genArbTerminalExpr expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// With an empty expected list, Arrays.equals rejects any annotation name at all.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:genArbTerminalExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object kw = null;
			Object lparen = null;
			Object te = null;
			Object comma = null;
			Object loc = null;
			Object rparen = null;
			try {
				kw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_5", 6, 0, e);
			}try {
				lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_4", 6, 1, e);
			}try {
				te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "te", 6, 2, e);
			}try {
				comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_2", 6, 3, e);
			}try {
				loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "loc", 6, 4, e);
			}try {
				rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_0", 6, 5, e);
			}return new PgenArbTerminalExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), kw, lparen, te, comma, loc, rparen);
		}
		/**
		 * Takes children[0] to children[5] in constructor order; annos is not read. The node is
		 * built with a null origin and isUniqueInvocation false.
		 */
		public final PgenArbTerminalExpr constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object kw = children[i];
			i++;
			final Object lparen = children[i];
			i++;
			final Object te = children[i];
			i++;
			final Object comma = children[i];
			i++;
			final Object loc = children[i];
			i++;
			final Object rparen = children[i];
			i++;
			i = 0;
			return new PgenArbTerminalExpr(kw, lparen, te, comma, loc, rparen);
		}
		public String getName() {
			return "silver:compiler:extension:treegen:genArbTerminalExpr";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:treegen:GenArbTerminal_t silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t)";
		}
		/**
		 * Same six children as getNumberOfChildren, and no annotations.
		 */
		public int getChildCount() {
			return 6;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PgenArbTerminalExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PgenArbTerminalExpr> getProdleton() { return prodleton; }
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
	/**
	 * Builds nodes for function-style invocation: the origin comes from the calling context,
	 * isUniqueInvocation is false and child_annotations is not read.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {
			super();
		}
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] child_tracked, final Object[] child_annotations) {
			return new PgenArbTerminalExpr(originCtx.makeNewConstructionOrigin(true), false, child_tracked[0], child_tracked[1], child_tracked[2], child_tracked[3], child_tracked[4], child_tracked[5]);
		}
		/**
		 * Describes a curried function: a six-argument function type with no named parameters,
		 * applied to the child types in index order and finally to the result type Expr.
		 */
		public final common.AppTypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));}
		public final String toString() { return "silver:compiler:extension:treegen:genArbTerminalExpr"; }
	}
}
