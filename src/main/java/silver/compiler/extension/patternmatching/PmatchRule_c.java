/*
 * Represents a case rule as it is written: a pattern list, the arrow token, and a result
 * expression. It decorates the patterns and the body, and it computes unparse text, errors and
 * free variables. Errors include a check that the number of patterns equals the inherited
 * matchRulePatternSize. Through matchRuleList it rewrites itself into a one-element list holding a
 * PmatchRule with the decorated patterns, no condition and the undecorated body. The equations
 * live in static tables filled by initProductionAttributeDefinitions, and Prodleton and Factory
 * build instances from an AST or from argument arrays.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A match rule as written: patterns, then the result expression.
 */
@SuppressWarnings("unused")
public final class PmatchRule_c extends NMatchRule {
	/**
	 * i__G_1 is the position of the arrow token, which is never decorated. pt and e are the two
	 * children that receive inherited attributes.
	 */
	public static final int i_pt = 0;
	public static final int i__G_1 = 1;
	public static final int i_e = 2;
	public static final String[] childNames = new String[] {"pt", "_G_1", "e"};
	public static final String[] childTypes = new String[] {null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule_c;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NMatchRule.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMatchRule.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Rows are allocated only for pt and e, sized to their nonterminals' inherited counts. The
		// token row stays null.
		childInheritedAttributes[i_pt] = new Lazy[NPatternList.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds a value or a pending thunk until its getter forces it and stores the
	 * result.
	 */
	private Object child_pt;
	private Object child__G_1;
	private Object child_e;
	/**
	 * Primary constructor; the shorter ones default the origin to null and the uniqueness flag to
	 * false.
	 */
	public PmatchRule_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pt, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_pt = c_pt;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}
	public PmatchRule_c(final NOriginInfo origin, final Object c_pt, final Object c__G_1, final Object c_e) {
		this(origin, false, c_pt, c__G_1, c_e);
	}
	public PmatchRule_c(final boolean isUniqueInvocation, final Object c_pt, final Object c__G_1, final Object c_e) {
		this(null, isUniqueInvocation, c_pt, c__G_1, c_e);
	}
	public PmatchRule_c(final Object c_pt, final Object c__G_1, final Object c_e) {
		this((NOriginInfo)null, c_pt, c__G_1, c_e);
	}

	/**
	 * Forces the child once and caches it in the field. getChildLazy still returns the field, now
	 * forced.
	 */
	public final NPatternList getChild_pt() {
		final NPatternList result = (NPatternList)Util.demand(child_pt);
		child_pt = result;
		return result;
	}

	public final TArrow_kwd getChild__G_1() {
		final TArrow_kwd result = (TArrow_kwd)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * With no annotations on this production, a null array returns the node itself. An empty array
	 * gives a non-unique copy with the same children.
	 */
	@Override
	public final PmatchRule_c updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PmatchRule_c(origin, child_pt, child__G_1, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_pt: return "pt";
		case i__G_1: return "_G_1";
		case i_e: return "e";
		default: return null;
		}
	}
	/**
	 * pt and e are decorated by this node, but the arrow token is a plain terminal value.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_pt: return true;
		case i__G_1: return false;
		case i_e: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_pt: return getChild_pt();
		case i__G_1: return getChild__G_1();
		case i_e: return getChild_e();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_pt: return child_pt;
		case i__G_1: return child__G_1;
		case i_e: return child_e;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The undecorated views of pt and e come from the context, and the token is reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmatchRule_c(this.origin, context.childUndecoratedLazy(i_pt), child__G_1, context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule_c erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:matchRule_c";
	}

	/**
	 * pt and e are duplicated deeply, which forces both, while the token object is shared. The
	 * origin links back to this node and to the redex when one is given.
	 */
	@Override
	public NMatchRule duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PmatchRule_c(oi, isUnique, getChild_pt().duplicate(null, notes), child__G_1, getChild_e().duplicate(null, notes));
	}
	/**
	 * The copy gets the new origin and keeps the uniqueness flag and the children unchanged.
	 */
	@Override
	public NMatchRule updateOriginInfo(final NOriginInfo oi) {
		return new PmatchRule_c(oi, isUnique, child_pt, child__G_1, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Joins the pattern list's unparse and the body's unparse with a literal " -> ".
				// The stored arrow token is not consulted. For example, patterns "a, b" and body
				// "f(a)" give "a, b -> f(a)".
				return new StringCatter((StringCatter)(context.childDecorated(i_pt).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList)), new StringCatter((StringCatter)(new StringCatter(" -> ")), (StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		// The abstract rule keeps the decorated patterns and the undecorated body.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns a single-cell list. pl is a lazy reference to the decorated pt's
				// patternList, so the patterns stay decorated in this rule's context, including
				// its empty patternVarEnv. cond is Nothing, so hasCondition on the result is
				// false. The body is passed through transformUndecorate, so the PmatchRule
				// decorates it afresh.
				return new ConsCell(new PmatchRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_pt, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList), silver.core.Pnothing.singleton, Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null))), ConsCell.nil);
			}
			// Reports where this equation is defined in the grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
			// The errors collection is created on first use, and its base is only the pattern
			// list's errors. Errors from e are not part of this base.
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_pt).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		});
		// each rule must have one pattern per matched value
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
			// The same empty-slot check is repeated so that adding a piece does not depend on
			// which contribution is installed first.
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When the length of pt's patternList equals the inherited matchRulePatternSize,
				// the piece is empty. Otherwise it holds one error placed at pt. For example, a
				// size of 2 with three patterns gives "case expression matching against 2 values,
				// but this rule has 3 patterns". The message thunk recomputes the length only if
				// the error is demanded.
				return ((ConsCell)context.childDecorated(i_pt).synthesized(Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)).length() == ((Integer)context.inherited(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)).intValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecorated(i_pt), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("case expression matching against ")), new StringCatter((StringCatter)(new StringCatter(String.valueOf(context.inherited(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)))), new StringCatter((StringCatter)(new StringCatter(" values, but this rule has ")), new StringCatter((StringCatter)(new StringCatter(String.valueOf(((ConsCell)context.childDecorated(i_pt).synthesized(Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)).length()))), (StringCatter)(new StringCatter(" patterns")))))); } })); } }), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		});
		// the pattern variables are not free in the rule
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
			// The freeVars collection is created if still absent, before its base is set.
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// pt's patternVars are removed from e's freeVars. For example, patterns binding x
				// and y with a body using x and z give {z}. Both arguments are passed lazily from
				// the decorated children.
				return silver.util.treeset.PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_pt, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		});
		childInheritedAttributes[i_pt][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each rule starts its patterns with an empty patternVarEnv, so nothing from other
				// rules or the enclosing expression flows into it.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
	}

	public static final RTTIManager.Prodleton<PmatchRule_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRule_c> {
		@Override
		public PmatchRule_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule_c AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_pt;
			try {
				c_pt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "pt", 3, 0, e);
			}
			final Object c__G_1;
			try {
				// The arrow token is reified like the other children, as an Arrow_kwd value.
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "_G_1", 3, 1, e);
			}
			final Object c_e;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "e", 3, 2, e);
			}

			// The origin is marked as produced by reification from origAST and the rules.
			return new PmatchRule_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pt, c__G_1, c_e);
		}
		@Override
		public PmatchRule_c constructDirect(final Object[] children, final Object[] annos) {
			return new PmatchRule_c(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:matchRule_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NMatchRule> getNonterminalton() {
			return NMatchRule.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:MatchRule ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NMatchRule.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PmatchRule_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<NMatchRule> {
		@Override
		public final NMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is derived from the calling context, the node is created as non-unique,
			// and the annotations are not used.
			return new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// The type is a three-argument function taking PatternList, Arrow_kwd and Expr and
			// returning MatchRule.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:matchRule_c";
		}
	}
}
