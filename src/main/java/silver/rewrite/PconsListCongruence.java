/*
 * Defines a rewrite Strategy node with two child strategies, h and t, whose result is delegated to
 * the term being rewritten. The term comes from the inherited term attribute and is copied into a
 * local. That local is decorated with copies of h and t as its headStrategy and tailStrategy. Its
 * consListCongruenceResult becomes this node's result. The children stay lazy until a getter
 * forces them, and nodes can be built by the Factory, by constructDirect or by reifying an AST.
 * The static attribute tables hold no equations until initProductionAttributeDefinitions fills
 * them.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsListCongruence extends NStrategy {
	/**
	 * These indices match the switch cases in getChild and getChildLazy, and the child positions
	 * used by the attribute equations below.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Each child field holds either the value passed to the constructor or, once its getter has
	 * run, the demanded NStrategy written back by that getter.
	 */
	private Object child_h;
	private Object child_t;
	/**
	 * Demands the stored value, casts it to NStrategy and writes it back into child_h, so
	 * getChildLazy returns the forced strategy from then on.
	 */
	public final silver.rewrite.NStrategy getChild_h() {
		silver.rewrite.NStrategy undecorated = (silver.rewrite.NStrategy) common.Util.demand(child_h);
		child_h = undecorated;
		return undecorated;
	}
	public final silver.rewrite.NStrategy getChild_t() {
		silver.rewrite.NStrategy undecorated = (silver.rewrite.NStrategy) common.Util.demand(child_t);
		child_t = undecorated;
		return undecorated;
	}

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUnique to false.
	 */
	public PconsListCongruence(final NOriginInfo origin, final boolean isUnique, Object c_h, Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsListCongruence(final NOriginInfo origin, Object c_h, Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsListCongruence(final boolean isUnique, Object c_h, Object c_t) {
		this(null, isUnique, c_h, c_t);
	}
	public PconsListCongruence(Object c_h, Object c_t) {
		this(null, c_h, c_t);
	}

	/**
	 * The production declares no annotations, so only null or an empty array is accepted. Null
	 * returns this node itself, while an empty array yields a non-unique copy that shares both
	 * child fields.
	 */
	public final PconsListCongruence updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		else {
			assert annos.length == 0;
			return new PconsListCongruence(this.origin, child_h, child_t);
		}
	}

	/*---- Child access-related methods ---- */
	public String getNameOfChild(int index) {
		// The names follow the same order as the childNames array.
		switch (index) {
		case 0:
			return "h";
		case 1:
			return "t";
		default:
			return null;
		}
	}

	/**
	 * Both children are Strategy nodes and can be decorated, so only the indices 0 and 1 report
	 * true.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
	}

	public Object getChild(int index) {
		switch (index) {
		case 0:
			return getChild_h();
		case 1:
			return getChild_t();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, this returns the raw field without demanding it, so it may return an
	 * unforced value.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return this.child_h;
		case 1:
			return this.child_t;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/*---- Access to inherited attributes by child ---- */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		// Each child's inherited-attribute table is sized to the number of inherited attributes on
		// Strategy.
		childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NStrategy.num_inh_attrs];
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from the undecorated lazy children held by the decorated context, keeping
	 * this node's origin.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PconsListCongruence(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * The production does not forward; evalForward is reached only if something ignores this flag,
	 * and it then throws an internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:rewrite:consListCongruence" + " erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:rewrite:consListCongruence";
	}
	/**
	 * The copy gets a new origin that points at this node, plus the redex when one is given. Both
	 * children are duplicated with a null redex, so only the top copy records the redex.
	 */
	public NStrategy duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsListCongruence(oi, isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
	}
	/**
	 * Reuses the raw child fields, so unforced children stay unforced, and keeps isUnique.
	 */
	public NStrategy updateOriginInfo(NOriginInfo oi) {
		return new PconsListCongruence(oi, isUnique, this.child_h, this.child_t);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}

	/*---- Magic constants for accessing attributes ---- */
	public static final String[] occurs_local =
		new String[Init.count_local__ON__silver_rewrite_consListCongruence];
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListCongruence;
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/* Production factory */
	public static final NodeFactory<NStrategy> factory = new Factory();
	public static final RTTIManager.Prodleton<PconsListCongruence> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsListCongruence> {
		@Override
		public PconsListCongruence reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in this order: the result type unifies with Strategy, there are exactly
			// two child ASTs, and there are no annotations. For example, three child ASTs give
			// "expected 2 child(ren), but got 3." before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consListCongruence AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:rewrite:consListCongruence expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:consListCongruence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			Object c_t;
			// A failure while reifying a child is wrapped with the production name, the child
			// name, the child count and the child index, so the trace points at the failing child.
			try { c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]); }
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consListCongruence", "h", 2, 0, e);
			}
			c_t = null;
			try { c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]); }
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consListCongruence", "t", 2, 1, e);
			}
			// The origin records the source AST and the rules with the reification origin type.
			return new PconsListCongruence(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		@Override
		public PconsListCongruence constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_h = children[counter];
			counter++;
			Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsListCongruence(c_h,c_t);
		}

		@Override
		public final String getName() {
			return "silver:rewrite:consListCongruence";
		}

		@Override
		public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)";
		}

		@Override
		public final int getChildCount() {
			return 2;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PconsListCongruence.occurs_inh;
		}
		public String[] getChildNames() {
		return PconsListCongruence.childNames;
		}
		public String[] getChildTypes() {
			return PconsListCongruence.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PconsListCongruence.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PconsListCongruence> getProdleton() { return prodleton; }
	public final static String[] childNames = new String[] {
			"h",
			"t"
	};
	public final static String[] childTypes = new String[] {
			"silver:rewrite:Strategy",
			"silver:rewrite:Strategy"
	};
	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each factory call records a new construction origin from the caller's context and
			// builds a non-unique node.
			return new PconsListCongruence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
		// The type is built as nested applications of a two-argument function type with no named
		// parameters: applied to Strategy, then to Strategy, then to the Strategy result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override
		public final String toString() { return "silver:rewrite:consListCongruence"; }

	}
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_rewrite_consListCongruence];
	static void initProductionAttributeDefinitions() {
		// Pretty-prints as "traverse (" + pp of h + " :: " + pp of t + ")". Each child's pp is
		// computed lazily in a thunk and passed through the Document Show instance's pp member.
		// For example, h printing a and t printing b gives traverse (a :: b).
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("traverse (")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.<silver.rewrite.NStrategy>getNode(), null), new Object[] {
				context.childDecoratedSynthesizedLazy(PconsListCongruence.i_h,
				Init.silver_langutil_pp__ON__silver_rewrite_Strategy)
				}, null);
				}
				}
				)), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" :: ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.<silver.rewrite.NStrategy>getNode(), null), new Object[] {
				context.childDecoratedSynthesizedLazy(PconsListCongruence.i_t,
				Init.silver_langutil_pp__ON__silver_rewrite_Strategy)
				}, null);
				}
				}
				)), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			}
			public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), 103, 2, 103, 45, 2553, 2596);
			}
		}
		;
		// The local term is a copy of the inherited term attribute made through attrAccessCopy,
		// with an origin context tied to this node.
		localAttributes[Init.silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.<silver.rewrite.NStrategy>getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
			}
			public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), 104, 2, 104, 29, 2599, 2626);
			}
		}
		;
		// The term's headStrategy is a duplicate of the undecorated h child. The local term
		// therefore decorates its own copy rather than this node's decorated child.
		localInheritedAttributes[Init.silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence][Init.silver_rewrite_headStrategy__ON__silver_core_AST] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return  (silver.rewrite.NStrategy) ((common.Tracked) context.childDecorated(PconsListCongruence.i_h).undecorate()).duplicate(new common.OriginContext(context.<silver.rewrite.NStrategy>getNode(), null));
			}
			public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), 105, 2, 105, 25, 2629, 2652);
			}
		}
		;
		// The tailStrategy is handled like headStrategy, using a duplicate of the undecorated t
		// child.
		localInheritedAttributes[Init.silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence][Init.silver_rewrite_tailStrategy__ON__silver_core_AST] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return  (silver.rewrite.NStrategy) ((common.Tracked) context.childDecorated(PconsListCongruence.i_t).undecorate()).duplicate(new common.OriginContext(context.<silver.rewrite.NStrategy>getNode(), null));
			}
			public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), 106, 2, 106, 25, 2655, 2678);
			}
		}
		;
		// The result is read from the decorated local term as consListCongruenceResult. How h and
		// t act on the term is decided by the term's own equations, which get the two inherited
		// strategies set above.
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_rewrite_Strategy_sv_104_8_term__ON__silver_rewrite_consListCongruence).synthesized(Init.silver_rewrite_consListCongruenceResult__ON__silver_core_AST);
			}
			public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), 107, 2, 107, 45, 2681, 2724);
			}
		}
		;
	}

}
