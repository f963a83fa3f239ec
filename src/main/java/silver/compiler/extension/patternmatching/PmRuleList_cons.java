/*
 * Builds and describes the non-empty case of a match-rule list, with a MatchRule head, a
 * vertical-bar token and an MRuleList tail. Its equations combine head and tail results: unparse
 * joins them with " | ", matchRuleList and errors append the head's list before the tail's, and
 * freeVars takes their union. Children are held lazily and cached when forced. Head and tail are
 * decorated but the token is not, so undecorating and duplicating rebuild only those two and pass
 * the token through. Nodes come from the constructors, from Factory, or from Prodleton.reify.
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
 * A match rule followed by more rules.
 */
@SuppressWarnings("unused")
public final class PmRuleList_cons extends NMRuleList {
	/**
	 * Child indices follow the order of the constructor arguments and of the AST children.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final String[] childNames = new String[] {"h", "_G_1", "t"};
	public static final String[] childTypes = new String[] {null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_cons;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NMRuleList.num_syn_attrs];
	/**
	 * One row per child; only the h and t rows get arrays, and the token row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMRuleList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_h] = new Lazy[NMatchRule.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NMRuleList.num_inh_attrs];
	}

	/**
	 * Each field holds a thunk or its forced value; the getters below replace a thunk with its
	 * value.
	 */
	private Object child_h;
	private Object child__G_1;
	private Object child_t;
	public PmRuleList_cons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	public PmRuleList_cons(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_h, c__G_1, c_t);
	}
	public PmRuleList_cons(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c__G_1, c_t);
	}
	public PmRuleList_cons(final Object c_h, final Object c__G_1, final Object c_t) {
		this((NOriginInfo)null, c_h, c__G_1, c_t);
	}

	/**
	 * Forces the head, caches it and casts it to NMatchRule; a wrong type fails here with a
	 * ClassCastException.
	 */
	public final NMatchRule getChild_h() {
		final NMatchRule result = (NMatchRule)Util.demand(child_h);
		child_h = result;
		return result;
	}

	/**
	 * The bar token is forced and cached the same way.
	 */
	public final TVbar_kwd getChild__G_1() {
		final TVbar_kwd result = (TVbar_kwd)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	/**
	 * The tail is another MRuleList, so walking a long list forces one cons at a time.
	 */
	public final NMRuleList getChild_t() {
		final NMRuleList result = (NMRuleList)Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PmRuleList_cons updateAnnos(final Object[] annos) {
		// Unique nodes must not be copied this way; null returns this node, and otherwise the
		// array must be empty because there are no annotations.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PmRuleList_cons(origin, child_h, child__G_1, child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_h: return "h";
		case i__G_1: return "_G_1";
		case i_t: return "t";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// Head and tail are decorated; the bar token is not.
		case i_h: return true;
		case i__G_1: return false;
		case i_t: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return getChild_h();
		case i__G_1: return getChild__G_1();
		case i_t: return getChild_t();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_h: return child_h;
		case i__G_1: return child__G_1;
		case i_t: return child_t;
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the cons from the undecorated forms of head and tail taken from the decorated
		// context, keeping the token and this node's origin.
		return new PmRuleList_cons(this.origin, context.childUndecoratedLazy(i_h), child__G_1, context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_cons erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:mRuleList_cons";
	}

	@Override
	public NMRuleList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Forces head and tail and duplicates each with a null redex, so only this top node
		// records the redex. The token is shared. Duplicating the tail recurses down the whole
		// list, so the depth grows with the number of rules.
		return new PmRuleList_cons(oi, isUnique, getChild_h().duplicate(null, notes), child__G_1, getChild_t().duplicate(null, notes));
	}
	@Override
	public NMRuleList updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; all three children are shared unforced.
		return new PmRuleList_cons(oi, isUnique, child_h, child__G_1, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
	}

	/**
	 * Each equation reads the same attribute from the decorated head and tail, so a whole list is
	 * computed by recursion along the tail.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins head and tail unparses with " | "; for example, head "x -> 1" and tail "_ -> 2"
		// give "x -> 1 | _ -> 2".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule)), new StringCatter((StringCatter)(new StringCatter(" | ")), (StringCatter)(context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// Putting the head's list before the tail's keeps the rules in source order.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(i_h).synthesized(Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule), context.childDecorated(i_t).synthesized(Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// freeVars is a collection attribute, created only if absent. Its base is the treeset
		// union of head and tail values, which are passed lazily, so they are computed only when
		// the union needs them.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.util.treeset.Punion.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 26, 2, 26, 40, 936, 974);
			}
		});
		// Head errors come before tail errors, so error order follows rule order.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(i_h).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule), context.childDecorated(i_t).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MRuleList));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		});
	}

	public static final RTTIManager.Prodleton<PmRuleList_cons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmRuleList_cons> {
		@Override
		public PmRuleList_cons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_cons AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			try {
				c_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "h", 3, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "_G_1", 3, 1, e);
			}
			final Object c_t;
			try {
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "t", 3, 2, e);
			}

			return new PmRuleList_cons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c__G_1, c_t);
		}
		@Override
		public PmRuleList_cons constructDirect(final Object[] children, final Object[] annos) {
			return new PmRuleList_cons(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:mRuleList_cons";
		}
		@Override
		public RTTIManager.Nonterminalton<NMRuleList> getNonterminalton() {
			return NMRuleList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:MRuleList ::= silver:compiler:extension:patternmatching:MatchRule silver:compiler:extension:patternmatching:Vbar_kwd silver:compiler:extension:patternmatching:MRuleList)";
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
			return NMRuleList.occurs_inh;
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
	public RTTIManager.Prodleton<PmRuleList_cons> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMRuleList> factory = new Factory();

	public static final class Factory extends NodeFactory<NMRuleList> {
		@Override
		public final NMRuleList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// The type is a three-argument function from MatchRule, Vbar_kwd and MRuleList to
			// MRuleList.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:mRuleList_cons";
		}
	}
}
