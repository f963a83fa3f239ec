/*
 * Represents a case expression in the Expr tree with six children, of which only es (an Exprs) and
 * ml (an MRuleList) are decorated; the other four hold tokens. Decoration reads static attribute
 * tables that initProductionAttributeDefinitions fills, so that method must run before any node of
 * this kind is decorated, or getSynthesized hands back null slots. Most meaning comes from
 * forwarding: evalForward builds a PcaseExpr from the raw expressions of es, the match rules of
 * ml, and an error call carrying the case keyword's position. Its own definitions cover unparsing,
 * the pattern count given to ml and the base of the errors collection.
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
 * The case expression as written; it forwards to caseExpr over the scrutinees and the rules, failing
 * with an error naming where it was written.
 */
@SuppressWarnings("unused")
public final class PcaseExpr_c extends silver.compiler.definition.core.NExpr {
	/**
	 * Child slots in constructor order; these constants index childNames,
	 * childInheritedAttributes, childInhContextTypeVars and every switch below, so reordering
	 * children means changing all of them together with the constructors, constructDirect,
	 * Factory.invoke and Prodleton.reify.
	 */
	public static final int i__G_5 = 0;
	public static final int i_es = 1;
	public static final int i__G_3 = 2;
	public static final int i__G_2 = 3;
	public static final int i_ml = 4;
	public static final int i__G_0 = 5;
	/**
	 * childNames holds the same strings getNameOfChild returns, in index order; childTypes holds
	 * one null per child and is what Prodleton.getChildTypes hands out.
	 */
	public static final String[] childNames = new String[] {"_G_5", "es", "_G_3", "_G_2", "ml", "_G_0"};
	public static final String[] childTypes = new String[] {null, null, null, null, null, null};

	/**
	 * The local count comes from Init, and each per-local table below is sized by it, keeping them
	 * aligned with getNumberOfLocalAttrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr_c;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NExpr's synthesized attribute numbers; a slot stays null until
	 * initProductionAttributeDefinitions stores a Lazy there, and getSynthesized returns it as it
	 * is, null included.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One row per child, but only es and ml get arrays, in the static block below; the four token
	 * rows stay null, matching isChildDecorable returning false for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The es row is sized by the inherited-attribute count of NExprs and the ml row by that of
		// NMRuleList, since each row is indexed by its own child's attribute numbers.
		childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NExprs.num_inh_attrs];
		childInheritedAttributes[i_ml] = new Lazy[NMRuleList.num_inh_attrs];
	}

	/**
	 * Each field first holds whatever the constructor received, possibly unevaluated, and is
	 * overwritten by its getter with the demanded, cast value; getChildLazy returns the field as
	 * it stands at that moment.
	 */
	private Object child__G_5;
	private Object child_es;
	private Object child__G_3;
	private Object child__G_2;
	private Object child_ml;
	private Object child__G_0;
	/**
	 * Stores the children without evaluating or checking them; a child of the wrong kind only
	 * fails, with a ClassCastException, when its getter casts it.
	 */
	public PcaseExpr_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_5, final Object c_es, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_5 = c__G_5;
		this.child_es = c_es;
		this.child__G_3 = c__G_3;
		this.child__G_2 = c__G_2;
		this.child_ml = c_ml;
		this.child__G_0 = c__G_0;
	}
	/**
	 * The shorter constructors supply false for isUniqueInvocation, a null origin, or both, and
	 * delegate to the full one.
	 */
	public PcaseExpr_c(final NOriginInfo origin, final Object c__G_5, final Object c_es, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
		this(origin, false, c__G_5, c_es, c__G_3, c__G_2, c_ml, c__G_0);
	}
	public PcaseExpr_c(final boolean isUniqueInvocation, final Object c__G_5, final Object c_es, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_5, c_es, c__G_3, c__G_2, c_ml, c__G_0);
	}
	public PcaseExpr_c(final Object c__G_5, final Object c_es, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
		this((NOriginInfo)null, c__G_5, c_es, c__G_3, c__G_2, c_ml, c__G_0);
	}

	/**
	 * Writes the cast result of Util.demand back into the field, so later calls and getChildLazy
	 * see that value instead of the original argument; the other five getters follow the same
	 * pattern.
	 */
	public final TCase_kwd getChild__G_5() {
		final TCase_kwd result = (TCase_kwd)Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExprs getChild_es() {
		final silver.compiler.definition.core.NExprs result = (silver.compiler.definition.core.NExprs)Util.demand(child_es);
		child_es = result;
		return result;
	}

	public final TOf_kwd getChild__G_3() {
		final TOf_kwd result = (TOf_kwd)Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final TOpt_Vbar_t getChild__G_2() {
		final TOpt_Vbar_t result = (TOpt_Vbar_t)Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final NMRuleList getChild_ml() {
		final NMRuleList result = (NMRuleList)Util.demand(child_ml);
		child_ml = result;
		return result;
	}

	public final silver.compiler.definition.core.TEnd_kwd getChild__G_0() {
		final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	/**
	 * With assertions on, unique nodes and non-empty annotation arrays are rejected; a null array
	 * returns this node itself. Otherwise the copy keeps origin and child fields but gets
	 * isUniqueInvocation false through the shorter constructor.
	 */
	@Override
	public final PcaseExpr_c updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PcaseExpr_c(origin, child__G_5, child_es, child__G_3, child__G_2, child_ml, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_5: return "_G_5";
		case i_es: return "es";
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_ml: return "ml";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	/**
	 * Only es and ml answer true, so only they are decorated, duplicated and undecorated
	 * individually; any out-of-range index also gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_5: return false;
		case i_es: return true;
		case i__G_3: return false;
		case i__G_2: return false;
		case i_ml: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_5: return getChild__G_5();
		case i_es: return getChild_es();
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_ml: return getChild_ml();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_5: return child__G_5;
		case i_es: return child_es;
		case i__G_3: return child__G_3;
		case i__G_2: return child__G_2;
		case i_ml: return child_ml;
		case i__G_0: return child__G_0;
		default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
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
	 * es and ml are recovered from the decoration context through childUndecoratedLazy, while the
	 * origin and the four token children are reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PcaseExpr_c(this.origin, child__G_5, context.childUndecoratedLazy(i_es), child__G_3, child__G_2, context.childUndecoratedLazy(i_ml), child__G_0);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is a PcaseExpr given the rawExprs list of es, the matchRuleList of ml, Boolean
	 * true, a lazily built failure expression and a lazily created fresh type, under a new
	 * construction origin. duplicateForForwarding then ties the result to this node with the note
	 * "Case.sv:caseExpr_c". The failure expression and fresh type are only computed if the forward
	 * demands them.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ((silver.compiler.definition.core.NExpr)(new PcaseExpr(originCtx.makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs), context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList), Boolean.valueOf(true), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new StringCatter("silver:core:error"), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TString_t(new StringCatter((StringCatter)(new StringCatter("\"Error: pattern match failed at ")), new StringCatter((StringCatter)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter(":")), new StringCatter((StringCatter)(((common.Decorable)(((silver.compiler.extension.patternmatching.TCase_kwd)context.childAsIs(i__G_5)).location)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location)), new StringCatter((StringCatter)(new StringCatter(":")), new StringCatter((StringCatter)(new StringCatter(String.valueOf((Object) ((common.Decorable)(((silver.compiler.extension.patternmatching.TCase_kwd)context.childAsIs(i__G_5)).location)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)))), new StringCatter((StringCatter)(new StringCatter(":")), new StringCatter((StringCatter)(new StringCatter(String.valueOf((Object) ((common.Decorable)(((silver.compiler.extension.patternmatching.TCase_kwd)context.childAsIs(i__G_5)).location)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location)))), (StringCatter)(new StringCatter("\\n\"")))))))))), ((silver.compiler.extension.patternmatching.TCase_kwd)context.childAsIs(i__G_5)).location); } })); } }), ConsCell.nil)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.type.PfreshType.invoke(originCtx); } })))).duplicateForForwarding(context.getNode(), "Case.sv:caseExpr_c");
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
		return "silver:compiler:extension:patternmatching:caseExpr_c";
	}

	/**
	 * The new origin points at this node, and at the redex when one is given, with notes used for
	 * both note parameters; es and ml are duplicated recursively with a null redex, the four
	 * tokens are shared, and isUnique carries over.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PcaseExpr_c(oi, isUnique, child__G_5, getChild_es().duplicate(null, notes), child__G_3, child__G_2, getChild_ml().duplicate(null, notes), child__G_0);
	}
	/**
	 * Shallow copy: child fields, forced or not, are reused and only the origin changes.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PcaseExpr_c(oi, isUnique, child__G_5, child_es, child__G_3, child__G_2, child_ml, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the tables read by getSynthesized and getChildInheritedAttributes. For errors, a
	 * collection already in the slot is kept and only its base is set here.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// If es unparses to E and ml to R, the result is "case E of R end"; only es and ml
				// supply text, the keywords are fixed strings and the Opt_Vbar_t child is not
				// read.
				return new StringCatter((StringCatter)(new StringCatter("case ")), new StringCatter((StringCatter)(context.childDecorated(i_es).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs)), new StringCatter((StringCatter)(new StringCatter(" of ")), new StringCatter((StringCatter)(context.childDecorated(i_ml).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList)), (StringCatter)(new StringCatter(" end"))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		// every rule must have one pattern per scrutinee
		childInheritedAttributes[i_ml][Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			// Counts the rawExprs list of es, the same list the forward passes on: three
			// scrutinees give ml the value 3, and an empty list gives 0.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(((ConsCell)context.childDecorated(i_es).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs)).length());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		// The rules' own errors (pattern arity, duplicate variables) and those of the compiled match.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is ml's errors followed by the forwarded PcaseExpr's errors, so
				// evaluating it requires the forward to be built. If ml reports one error and the
				// forward two, the base holds three, ml's first.
				return common.AppendCell.append(context.childDecorated(i_ml).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList), context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		});
	}

	public static final RTTIManager.Prodleton<PcaseExpr_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcaseExpr_c> {
		@Override
		public PcaseExpr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr_c AST.");
			}
			if(childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// A child failure is rethrown as ChildReifyTraceException carrying the production
			// name, child name, count 6 and index, so the report names the failing position; the
			// five blocks below do the same for indices 1 to 5.
			final Object c__G_5;
			try {
				c__G_5 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_5", 6, 0, e);
			}
			final Object c_es;
			try {
				c_es = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "es", 6, 1, e);
			}
			final Object c__G_3;
			try {
				c__G_3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_3", 6, 2, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_2", 6, 3, e);
			}
			final Object c_ml;
			try {
				c_ml = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "ml", 6, 4, e);
			}
			final Object c__G_0;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[5]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_0", 6, 5, e);
			}

			// The origin records the source AST and the rules list with the reification marker;
			// isUniqueInvocation is false through the shorter constructor.
			return new PcaseExpr_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_5, c_es, c__G_3, c__G_2, c_ml, c__G_0);
		}
		@Override
		public PcaseExpr_c constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken by position 0 to 5 in the index order above, annos is ignored and
			// the origin is null.
			return new PcaseExpr_c(children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:caseExpr_c";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:patternmatching:Case_kwd silver:compiler:definition:core:Exprs silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";
		}
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NExpr.occurs_inh;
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
	public RTTIManager.Prodleton<PcaseExpr_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same positional order as constructDirect, but the origin comes from originCtx and
			// annotations are ignored.
			return new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final TypeRep getType() {
			// Curried form: a FunctionTypeRep for six parameters with no named ones, applied to
			// each child type in order and finally to Expr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:caseExpr_c";
		}
	}
}
