/*
 * Represents one use of the production that names another production and gives a list of
 * strategies, with a genName annotation. Its two children are stored as lazy values that are
 * forced once and then cached. Static tables, indexed by attribute ids, hold the attribute
 * equations that initProductionAttributeDefinitions installs and that every instance shares. The
 * translation equations check whether the frame production is the one named, then build
 * expressions through the PoneTraversal helpers: a success test that joins the partial children's
 * checks, and a rebuild of the production from the rewritten children. Prodleton rebuilds nodes
 * from ASTs during reification, and Factory builds them from runtime arguments.
 */
package silver.compiler.extension.strategyattr;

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
 * The congruence strategy prod(s1, ..., sn): on a tree built by prod it applies each si to the i-th
 * child and succeeds when all of them do, rebuilding the tree from the results; on any other tree it
 * fails.
 */
@SuppressWarnings("unused")
public final class PprodTraversal extends NStrategyExpr {
	/**
	 * Child indices, used for the switch accessors, for the rows of childInheritedAttributes and
	 * for context.childDecorated calls in the equations.
	 */
	public static final int i_prod = 0;
	public static final int i_s = 1;
	public static final String[] childNames = new String[] {"prod", "s"};
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * Every per-local table below is sized by this count, so any local key passed to the accessors
	 * must be below it or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_prodTraversal;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the nonterminal's synthesized attribute ids and shared by all instances; an id
	 * with no equation here stays null, which getSynthesized returns as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child; the static block allocates each row before any equation is stored into
	 * it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited attribute count of that child's nonterminal, so the
		// givenInputElements equation for child s has a slot to fill.
		childInheritedAttributes[i_prod] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_s] = new Lazy[NStrategyExprs.num_inh_attrs];
	}

	/**
	 * Each field holds either an unforced lazy value or the value itself; the typed getters
	 * overwrite it with the forced result so later calls skip forcing.
	 */
	private Object child_prod;
	private Object child_s;
	/**
	 * Main constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PprodTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_s, final Object a_genName) {
		super(origin, isUniqueInvocation, a_genName);
		this.child_prod = c_prod;
		this.child_s = c_s;
	}
	public PprodTraversal(final NOriginInfo origin, final Object c_prod, final Object c_s, final Object a_genName) {
		this(origin, false, c_prod, c_s, a_genName);
	}
	public PprodTraversal(final boolean isUniqueInvocation, final Object c_prod, final Object c_s, final Object a_genName) {
		this(null, isUniqueInvocation, c_prod, c_s, a_genName);
	}
	public PprodTraversal(final Object c_prod, final Object c_s, final Object a_genName) {
		this((NOriginInfo)null, c_prod, c_s, a_genName);
	}

	public final silver.compiler.definition.core.NQName getChild_prod() {
		// The cast throws ClassCastException if the forced child is not a QName; the forced value
		// is cached in the field on success.
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	public final NStrategyExprs getChild_s() {
		final NStrategyExprs result = (NStrategyExprs)Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public final PprodTraversal updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array means no annotation change, so the same node is returned.
		if(annos == null) { return this; }
		assert(annos.length == 1);
		// A null entry keeps the current genName. The copy reuses the children as stored, without
		// forcing them, and the four-argument constructor sets it not unique.
		return new PprodTraversal(origin, child_prod, child_s, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_prod: return "prod";
		case i_s: return "s";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_prod: return true;
		case i_s: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Unlike getChildLazy below, this forces the child and caches it.
		case i_prod: return getChild_prod();
		case i_s: return getChild_s();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_prod: return child_prod;
		case i_s: return child_s;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// The rebuilt node keeps this node's origin and genName but takes its children from the
		// decorated context in undecorated form.
		return new PprodTraversal(this.origin, context.childUndecoratedLazy(i_prod), context.childUndecoratedLazy(i_s), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, callers are expected not to call evalForward, which only
		// throws.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:prodTraversal erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:prodTraversal";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		// The new origin points back at this node, and also at the redex when one is given.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Both children are forced and duplicated recursively with no redex, so the copy shares no
		// child nodes with this one.
		return new PprodTraversal(oi, isUnique, getChild_prod().duplicate(null, notes), getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the children are passed on unforced.
		return new PprodTraversal(oi, isUnique, child_prod, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}


	/** The full name of the production named, or the name as written when it is not found. */
	static String prodName(final DecoratedNode context) {
		// Decorates the lookup result of the QName child in this context, then reads the fullName
		// of that lookup.
		final DecoratedNode l = ((common.Decorable)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).decorate(context, (Lazy[])null);
		return l.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString();
	}

	/** Whether the tree was built by the production named: the strategies then apply to its children. */
	static boolean frameMatches(final DecoratedNode context) {
		// Exact string comparison of the looked-up full name with the frame name that
		// PoneTraversal derives from the same context.
		return prodName(context).equals(PoneTraversal.frameName(context));
	}

	/** Per child of the production: the attribute applied to it (null when none), and whether it is total. */
	static String[] attrs(final DecoratedNode context) {
		// attrRefNames is a list of optional names, one per strategy. For example, a list
		// [just("a"), nothing] becomes {"a", null}, since any head that is not a Pjust maps to
		// null.
		final ConsCell l = (ConsCell)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs);
		// ConsCell.length sizes the array so each list element gets exactly one slot, filled in
		// list order.
		final String[] out = new String[l.length()];
		int i = 0;
		for(ConsCell c = l; !c.nil(); c = c.tail()) {
			final Object m = Util.demand(c.head());
			out[i++] = m instanceof silver.core.Pjust ? Util.demand(((silver.core.Pjust)m).getChild__G_0()).toString() : null;
		}
		return out;
	}

	static boolean total(final DecoratedNode context, final String a) {
		// Asks PattrIsTotal whether the named attribute is total, using the environment inherited
		// by this context and an origin context built from this node.
		return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(PoneTraversal.ENVI), new StringCatter(a)).booleanValue();
	}

	/** The production rebuilt from its children, each rewritten by its attribute (through fromMaybe when partial). */
	static silver.compiler.definition.core.NExpr rebuildAll(final DecoratedNode context, final OriginContext oc) {
		final java.util.List<PoneTraversal.ChildInfo> cs = PoneTraversal.childInfos(context, null);
		final String[] as = attrs(context);
		final java.util.List<Object> args = new java.util.ArrayList<>();
		for(int i = 0; i < cs.size(); i++) {
			final PoneTraversal.ChildInfo c = cs.get(i);
			// A child past the end of the strategy list gets null and is passed through unchanged;
			// strategies past the last child are ignored, because the loop is bounded by the child
			// count.
			final String a = i < as.length ? as[i] : null;
			if(a == null) {
				args.add(PoneTraversal.unchanged(oc, c));
			} else if(total(context, a)) {
				// A total attribute always gives a result, so the child is replaced directly by
				// the attribute access on it.
				args.add(PoneTraversal.access(oc, PoneTraversal.name(oc, c.name), a));
			} else {
				// A partial attribute builds fromMaybe(unchanged child, child.a), which keeps the
				// child when the attribute gives nothing; the partial translation, however, only
				// reaches this rebuild once its success test holds.
				args.add(PoneTraversal.call(oc, "silver:core:fromMaybe", PoneTraversal.unchanged(oc, c), PoneTraversal.access(oc, PoneTraversal.name(oc, c.name), a)));
			}
		}
		// The argument list is in child order, matching the positions the rebuilt production
		// expects.
		return PoneTraversal.rebuild(context, oc, args);
	}

	/** The conjunction of the partial children's success tests, or null when every child is total. */
	static silver.compiler.definition.core.NExpr successTest(final DecoratedNode context, final OriginContext oc) {
		final java.util.List<PoneTraversal.ChildInfo> cs = PoneTraversal.childInfos(context, null);
		final String[] as = attrs(context);
		Object e = null;
		// Bounded by the shorter of the two lists so neither can be overrun. It runs backwards so
		// the conjunction nests to the right: for partial children 0 and 2, index 2 sets e to t2,
		// then index 0 gives and(t0, t2).
		for(int i = Math.min(cs.size(), as.length) - 1; i >= 0; i--) {
			// Children with no attribute or with a total one need no test.
			if(as[i] == null || total(context, as[i])) { continue; }
			final Object t = PoneTraversal.isJust(oc, PoneTraversal.access(oc, PoneTraversal.name(oc, cs.get(i).name), as[i]));
			e = e == null ? t : PoneTraversal.and(oc, t, e);
		}
		// Null when no child has a partial attribute, which includes the case of no children at
		// all.
		return (silver.compiler.definition.core.NExpr)e;
	}

	static void initProductionAttributeDefinitions() {
		// Text is the QName's unparse, then "(", the strategies' unparse, then ")"; for a name p
		// and strategy text s this gives p(s).
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter("(")), new StringCatter((StringCatter)(context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs)), (StringCatter)(new StringCatter(")")))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 84, 2, 84, 40, 3024, 3062);
			}
		};
		// The production name must resolve; the strategies' own errors follow.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The lookup's errors come first. The strategies' errors are wrapped in a Thunk so
				// they are computed only when the appended list is walked that far.
				return common.AppendCell.append(((common.Decorable)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(i_s).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 86, 2, 86, 40, 3096, 3134);
			}
		});
		// The strategies are matched with the children only in the production named.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When the frame is not the named production the strategies get an empty input
				// list, so none of them is matched to a child.
				return frameMatches(context) ? PoneTraversal.inputElements(context) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 88, 2, 88, 40, 3168, 3206);
			}
		};
		// Same create-if-absent pattern as errors; the base passes up the strategies' lifted
		// strategies unchanged.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 90, 2, 90, 40, 3240, 3278);
			}
		});
		// Base contribution is an empty production statement, so this production lifts no
		// statements of its own.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.core.PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 92, 2, 92, 40, 3312, 3350);
			}
		});
		// Base contribution is always true.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 94, 2, 94, 40, 3384, 3422);
			}
		});
		// Base contribution is the result of frameMatches for this context.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAmatchesFrame(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(frameMatches(context));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 96, 2, 96, 40, 3456, 3494);
			}
		});
		// The && short-circuits, so allTotal on the strategies is demanded only when the frame
		// matches; a frame mismatch gives false.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return frameMatches(context) && ((Boolean)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs)).booleanValue();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 98, 2, 98, 40, 3528, 3566);
			}
		};
		// Yields the literal false on a frame mismatch, the literal true when no child has a
		// partial attribute, and otherwise the conjunction built by successTest.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				if(!frameMatches(context)) { return PoneTraversal.bool(originCtx, false); }
				final Object t = successTest(context, originCtx);
				return t == null ? PoneTraversal.bool(originCtx, true) : t;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 100, 2, 100, 40, 3600, 3638);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Only a tree built by the production named can succeed; it succeeds when every child does.
				if(!frameMatches(context)) { return PoneTraversal.nothing(originCtx); }
				// For one partial child c with attribute a this yields if isJust(c.a) then
				// just(rebuilt) else nothing; with no partial child it is just(rebuilt) with no
				// test.
				final Object t = successTest(context, originCtx);
				final Object r = PoneTraversal.just(originCtx, rebuildAll(context, originCtx));
				return t == null ? r : PoneTraversal.ifThenElse(originCtx, t, r, PoneTraversal.nothing(originCtx));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 102, 2, 102, 40, 3672, 3710);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The && skips successTest on a frame mismatch. A direct rebuild is used only when
				// the frame matches and no child is partial.
				if(frameMatches(context) && successTest(context, originCtx) == null) { return rebuildAll(context, originCtx); }
				// Otherwise the partial translation, passed lazily, is turned total by PasTotal at
				// the element type of the signature's output element.
				return PasTotal.invoke(originCtx, PoneTraversal.elemType(context, PoneTraversal.signature(context).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 104, 2, 104, 40, 3744, 3782);
			}
		};
	}

	/**
	 * One shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PprodTraversal> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodTraversal> {
		@Override
		public PprodTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays must be parallel, one AST per name.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The expected result type must unify with StrategyExpr, otherwise reification stops
			// with a SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:prodTraversal AST.");
			}
			// Exactly two child ASTs are required, one for the QName and one for the strategy
			// list.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals needs the same names in the same order, so the only accepted
			// annotation list is exactly genName.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_prod;
			// A failure in a child is rethrown with the production name, the child name, the child
			// count and the child's index, so the error trace shows where reification failed.
			try {
				c_prod = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "prod", 2, 0, e);
			}
			final Object c_s;
			try {
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "s", 2, 1, e);
			}
			final Object a_genName;
			try {
				// The annotation is reified as a String, and a failure here is wrapped with the
				// annotation name.
				a_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin records the source AST and the rules, marked as set from reification.
			return new PprodTraversal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prod, c_s, a_genName);
		}
		@Override
		public PprodTraversal constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin and not unique; the arrays must hold at least two children and
			// one annotation.
			return new PprodTraversal(children[0], children[1], annos[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:prodTraversal";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:QName silver:compiler:extension:strategyattr:StrategyExprs; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return NStrategyExpr.occurs_inh;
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
	public RTTIManager.Prodleton<PprodTraversal> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a new construction origin made from the caller's origin context, and
			// the node is never unique.
			return new PprodTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		@Override
		public final TypeRep getType() {
			// The same shape as getTypeUnparse: a function of two positional children, QName and
			// StrategyExprs, plus a String genName annotation, returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:prodTraversal";
		}
	}
}
