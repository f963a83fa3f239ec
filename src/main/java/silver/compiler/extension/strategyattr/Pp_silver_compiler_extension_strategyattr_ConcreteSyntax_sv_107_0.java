/*
 * Defines one production of the StrategyExpr_c nonterminal, for the concrete form "rule on <type>
 * of <optional bar> <match rules> end", with seven children kept as Objects in constructor order
 * and forced on first access by the typed accessors. Every instance shares the static tables of
 * child names, inherited-attribute slots and synthesized equations, which are indexed by the child
 * and attribute indices declared below. initProductionAttributeDefinitions stores the two
 * equations, unparse and ast, in synthesizedAttributes; until it runs, getSynthesized returns null
 * for those slots. The ast equation turns the node into a PrewriteRule named "top", built from the
 * undecorated type and rule list. Nodes can also be rebuilt from an AST through the Prodleton, or
 * from a plain argument array through the Factory.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 extends NStrategyExpr_c {

	/**
	 * Child indices follow the constructor's argument order, rule=0 through end=6. Only ty (2) and
	 * ml (5) are nonterminal children. The _G_ names are the names these terminal children carry
	 * in childNames and getNameOfChild.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_ty = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_ml = 5;
	public static final int i__G_0 = 6;
	/**
	 * childNames and childTypes line up with the indices above. childTypes is null at every
	 * terminal position and names a nonterminal only at 2 and 5.
	 */
	public static final String[] childNames = new String[] {"_G_6", "_G_5", "ty", "_G_3", "_G_2", "ml", "_G_0"};
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:patternmatching:MRuleList", null};
	/**
	 * The local-attribute arrays below are all sized from this count, so each of them is indexed
	 * by the same local attribute numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, shared by all instances. A slot holds
	 * null unless initProductionAttributeDefinitions has stored an equation in it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has one entry per child (7). Only the decorable children, ty and ml, get an
	 * inner array in the static block. Terminal positions stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, one entry for each of the seven children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each inner array is sized by the child nonterminal's own inherited-attribute count, so
		// equations for that child are stored at that nonterminal's indices.
		childInheritedAttributes[i_ty] = new common.Lazy[NTypeExpr.num_inh_attrs];

		childInheritedAttributes[i_ml] = new common.Lazy[NMRuleList.num_inh_attrs];

	}

	/**
	 * One prodleton and one factory are shared by every instance of the production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0> prodleton = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.Prodleton();
	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
	// Constructor
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		super(origin, isUniqueInvocation);
		this.child_rule = c_rule;
		this.child_on = c_on;
		this.child_ty = c_ty;
		this.child_of = c_of;
		this.child_optVbar = c_optVbar;
		this.child_ml = c_ml;
		this.child_end = c_end;
		
	}
	// Not a unique invocation; normal use.
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final NOriginInfo origin, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(origin, false, c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	// Without an origin.
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(null, isUniqueInvocation, c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	// Without an origin, not a unique invocation; normal use.
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(null, c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
	}

	// Child accessors

	private Object child_rule;
	/**
	 * The stored object is demanded and cast to the terminal type. The result is written back, so
	 * later calls, and getChildLazy, see the forced value instead of the original. A child of
	 * another type fails the cast with ClassCastException.
	 */
	public final silver.compiler.extension.strategyattr.TRule_t getChild__G_6() {
		final silver.compiler.extension.strategyattr.TRule_t result = (silver.compiler.extension.strategyattr.TRule_t)common.Util.demand(child_rule);
		child_rule = result;
		return result;
	}

	private Object child_on;
	public final silver.compiler.definition.core.TOn_kwd getChild__G_5() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd)common.Util.demand(child_on);
		child_on = result;
		return result;
	}

	private Object child_ty;
	/**
	 * The type child is forced, cast and cached the same way. Unlike the terminal children, this
	 * value is later decorated through the ty slot of childInheritedAttributes.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_ty() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	private Object child_of;
	public final silver.compiler.extension.patternmatching.TOf_kwd getChild__G_3() {
		final silver.compiler.extension.patternmatching.TOf_kwd result = (silver.compiler.extension.patternmatching.TOf_kwd)common.Util.demand(child_of);
		child_of = result;
		return result;
	}

	private Object child_optVbar;
	public final silver.compiler.extension.patternmatching.TOpt_Vbar_t getChild__G_2() {
		final silver.compiler.extension.patternmatching.TOpt_Vbar_t result = (silver.compiler.extension.patternmatching.TOpt_Vbar_t)common.Util.demand(child_optVbar);
		child_optVbar = result;
		return result;
	}

	private Object child_ml;
	/**
	 * The rule-list child is forced, cast and cached like the others. Its unparse and undecorated
	 * form feed both equations of this production.
	 */
	public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
		final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList)common.Util.demand(child_ml);
		child_ml = result;
		return result;
	}

	private Object child_end;
	public final silver.compiler.definition.core.TEnd_kwd getChild__G_0() {
		final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd)common.Util.demand(child_end);
		child_end = result;
		return result;
	}


	/**
	 * The production has no annotations. A null array returns this same node. Any other array must
	 * be empty, and the copy it yields keeps the origin and every child as stored, unforced. The
	 * copy goes through the constructor that sets isUniqueInvocation to false.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(this.origin, this.child_rule, this.child_on, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
	}

	/**
	 * Returns the same strings as childNames. Any index outside 0..6 gives null instead of
	 * throwing.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_6: return "_G_6";
			case i__G_5: return "_G_5";
			case i_ty: return "ty";
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_ml: return "ml";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Only ty and ml are decorable, which matches the two inner arrays set up in
	 * childInheritedAttributes. Terminals and out-of-range indices give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_6: return false;
			case i__G_5: return false;
			case i_ty: return true;
			case i__G_3: return false;
			case i__G_2: return false;
			case i_ml: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	/**
	 * Goes through the accessors, so each child is forced and cached. Compare getChildLazy, which
	 * returns the field exactly as it stands.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i__G_6: return this.getChild__G_6();
			case i__G_5: return this.getChild__G_5();
			case i_ty: return this.getChild_ty();
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_ml: return this.getChild_ml();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it. That may be the original lazy object, or the
	 * forced value if an accessor already ran.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_6: return this.child_rule;
			case i__G_5: return this.child_on;
			case i_ty: return this.child_ty;
			case i__G_3: return this.child_of;
			case i__G_2: return this.child_optVbar;
			case i_ml: return this.child_ml;
			case i__G_0: return this.child_end;
			default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Read straight from the shared static table with no range check of its own. A bad index fails
	 * with the array's exception, and an index with no equation gives null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.localInheritedAttributes[index];
	}

	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.childInheritedAttributes[index];
	}

	/**
	 * Builds a fresh node from the decorated one. ty (2) and ml (5) are swapped for the context's
	 * undecorated lazy children, while the five terminal children are copied unchanged because
	 * they are never decorated.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(this.origin, this.child_rule, this.child_on, context.childUndecoratedLazy(2), this.child_of, this.child_optVbar, context.childUndecoratedLazy(5), this.child_end);
	}
	/**
	 * The production defines its attributes directly, so evalForward is never expected to run. If
	 * it is called anyway, it throws SilverInternalError.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.localDecorable[index];
	}

	public common.Lazy getLocal(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.localAttributes[index];
	}

	public common.Lazy getLocalDecSite(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0";
	}

	/**
	 * The new origin records this node, plus the redex when one is given. ty and ml are forced and
	 * duplicated with a null redex and the same annotations, so the copy gets its own subtrees.
	 * The terminal children are shared as stored, and isUnique is kept.
	 */
	public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell annotations) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annotations, true, annotations, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, annotations, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(oi, this.isUnique, this.child_rule, this.child_on, ((NTypeExpr)this.getChild_ty()).duplicate(null, annotations), this.child_of, this.child_optVbar, ((NMRuleList)this.getChild_ml()).duplicate(null, annotations), this.child_end);
	}

	/**
	 * Only the origin changes. All seven children are passed on exactly as stored, unforced, and
	 * isUnique is kept.
	 */
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(oi, this.isUnique, this.child_rule, this.child_on, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
	}

	/**
	 * A new BaseTypeRep for the nonterminal is allocated on every call.
	 */
	public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}


	/**
	 * Stores two equations in the shared synthesizedAttributes table, at the unparse and ast
	 * indices from Init. Every instance sees them once this has run.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "rule on " ++ ty.unparse ++ " of " ++ ml.unparse ++ " end"
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			// Each append is right-nested: "rule on " ++ (ty.unparse ++ (" of " ++ (ml.unparse ++
			// " end"))). Each right operand is a Thunk, so it is evaluated only when the append
			// needs it. If ty unparses to T and ml to R, the result is "rule on T of R end"; the
			// optional bar child is not printed.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("rule on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" of "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new common.StringCatter(" end")}, null); } })}, null); } })}, null); } })}, null);
			}
			// Returns a constant location built from a grammar path and fixed position numbers,
			// the same on every call.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 109, 2, 109, 75, 3843, 3916);
			}
		};
		// ast: a rewrite rule over the undecorated type and match rules
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			// The result is built lazily from its parts. The name comes from Pname applied to
			// "top", inside a Thunk, so it is not computed until needed. ty and ml pass through
			// transformUndecorate, so the rule receives undecorated trees, and givenGenName is
			// read from this node's inherited attributes as a lazy value. The false argument marks
			// the new rule as not a unique invocation.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (new PrewriteRule((new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("top")); } }), common.Thunk.transformUndecorate(context.childDecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.i_ty), new common.OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.i_ml), new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)));
			}
			// Like the unparse location, this is a fixed location value for the ast equation.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 110, 2, 110, 73, 3919, 3990);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0> {
		public Prodleton() {}

		/**
		 * The checks run in a fixed order. First the requested type must unify with
		 * StrategyExpr_c, then there must be exactly 7 child ASTs, then there must be no
		 * annotations. Only after that is each child reified in order. Each failure throws
		 * SilverError, or ChildReifyTraceException carrying the child's name, the count 7 and its
		 * index, so the message says which child failed.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
		
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// A failed unification means the caller asked for a different nonterminal than this
			// production builds, so reification stops before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 AST.");
			}
			if (childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 expected 7 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name, even one, fails this comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
		
			Object c_rule = null;
			Object c_on = null;
			Object c_ty = null;
			Object c_of = null;
			Object c_optVbar = null;
			Object c_ml = null;
			Object c_end = null;
		
		
			try {
				// Each child AST is reified against its declared type, in left-to-right order. The
				// first failure stops the loop, so later children are never reified.
				c_rule = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException _localNameRule) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_6", 7, 0, _localNameRule);
			}
		
			try {
				c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException _localNameRule) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_5", 7, 1, _localNameRule);
			}
		
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (final common.exceptions.SilverException _localNameRule) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "ty", 7, 2, _localNameRule);
			}
		
			try {
				c_of = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[3]);
			} catch (final common.exceptions.SilverException _localNameRule) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_3", 7, 3, _localNameRule);
			}
		
			try {
				c_optVbar = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[4]);
			} catch (final common.exceptions.SilverException _localNameRule) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_2", 7, 4, _localNameRule);
			}
		
			try {
				c_ml = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[5]);
			} catch (final common.exceptions.SilverException _localNameRule) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "ml", 7, 5, _localNameRule);
			}
		
			try {
				c_end = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[6]);
			} catch (final common.exceptions.SilverException _localNameRule) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_0", 7, 6, _localNameRule);
			}
		
			// The origin records the source AST and rules with the reification marker. The
			// children are passed in the same order as the child indices.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
		}
		/**
		 * Children are read by position 0..6, and the annotations argument is not read. An array
		 * with fewer than 7 entries throws ArrayIndexOutOfBoundsException, and extra entries are
		 * ignored. The node gets no origin and is not unique.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_rule = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			final Object c_of = children[counter];
			counter++;
			final Object c_optVbar = children[counter];
			counter++;
			final Object c_ml = children[counter];
			counter++;
			final Object c_end = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0";
		}

		public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		/**
		 * Gives the production's signature as a string: the result type first, then the seven
		 * child types in index order.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rule_t silver:compiler:definition:core:On_kwd silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";
		}

		/**
		 * Matches getNumberOfChildren and the seven-entry tables above.
		 */
		public int getChildCount() {
			return 7;
		}

		/**
		 * Zero annotations, consistent with the empty list that reify checks against.
		 */
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * The Prodleton returns the same static tables the node uses itself, not copies, so
		 * changes to them are seen in both places.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Returns the one shared static prodleton, not a per-instance object.
	 */
	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		/**
		 * The origin comes from the caller's origin context, and the node is always non-unique.
		 * Children are taken by position 0..6, and the annotations array is not read.
		 */
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final common.AppTypeRep getType() {
			// The curried type is built inside out. A 7-ary FunctionTypeRep with no named
			// parameters is applied in turn to Rule_t, On_kwd, TypeExpr, Of_kwd, Opt_Vbar_t,
			// MRuleList and End_kwd, and finally to the StrategyExpr_c result, which is the
			// outermost application.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		/**
		 * Returns the production's full name, the same string as getName.
		 */
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0";
		}
	}

}
