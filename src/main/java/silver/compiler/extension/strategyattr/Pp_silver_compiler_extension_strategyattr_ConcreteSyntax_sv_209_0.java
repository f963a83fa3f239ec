/*
 * Defines the concrete-syntax node for the `onceBottomUp( s )` strategy expression, with four
 * children: the keyword token, a left paren, a nested strategy expression `s` and a right paren.
 * Shared static tables hold the attribute equations, which `DecoratedNode` evaluates lazily
 * against this node's children. `initProductionAttributeDefinitions` fills those tables with the
 * `unparse` and `ast` equations and with the `givenGenName` passed down to `s`. `Prodleton`
 * rebuilds nodes from reflected ASTs after checking type, child count and annotations, and
 * `Factory` builds them from positional arrays. Only child `s` is decorable, so `duplicate` and
 * `evalUndecorate` transform only that child and share the three terminal children unchanged.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node with no annotations and no forward; every attribute it supplies comes from the
 * static tables below.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 extends NStrategyExpr_c {
	// Children
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	/**
	 * Index of `s`, the only child that the attribute equations look up; it must match that
	 * child's position in `childNames`, in the reify order and in the constructor arguments.
	 */
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0"};
	/**
	 * Terminal children have a null type entry; only `s` carries a nonterminal type name.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	/**
	 * Every local-attribute array below is sized by this count from `Init`, so the arrays and the
	 * count must stay in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Only slot 2 gets an inner array, so the terminal children at slots 0, 1
	 * and 3 have no inherited-attribute table and stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Sized by `num_inh_attrs` so that any inherited-attribute index from `Init` fits. It runs
		// during class initialisation, before `initProductionAttributeDefinitions` writes the
		// `givenGenName` equation into this array.
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Installs three `Lazy` equations into the shared static tables. It must run before any node
	 * of this production is decorated; otherwise `getSynthesized` and
	 * `getChildInheritedAttributes` return null for these keys.
	 */
	static void initProductionAttributeDefinitions() {
		// top.unparse = "onceBottomUp(" ++ s.unparse ++ ")"
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				// Demands the decorated child `s` and its `unparse`, then wraps the result in
				// literal text using nested `StringCatter`s. For example, if `s` unparses to
				// `fail`, the result is `onceBottomUp(fail)`.
				return new StringCatter(new StringCatter("onceBottomUp("), new StringCatter(((StringCatter)((DecoratedNode)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0.i_s)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
			}
			// Source span reported for this equation, for example when its evaluation fails.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 211, 2, 211, 46, 7258, 7302); }
		};

		// top.ast = onceBottomUp(s.ast, top.givenGenName)
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				// Passes the child's `ast` and this node's inherited `givenGenName` as lazy
				// values, so neither is computed until the `PonceBottomUp` node demands it. The
				// new construction origin records this node as the source of the built node.
				return new silver.compiler.extension.strategyattr.PonceBottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0.i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 212, 2, 212, 58, 7305, 7361); }
		};

		// s.givenGenName = top.givenGenName ++ "_onceBottomUp_arg"
		childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0.i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				// Appends the literal through the String `Semigroup` instance. For example, a
				// parent `givenGenName` of `foo` gives `s` the name `foo_onceBottomUp_arg`, so
				// names generated beneath `s` extend the parent's name.
				return new Isilver_core_Semigroup_String()
						.getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceBottomUp_arg")}, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 213, 2, 213, 59, 7364, 7421); }
		};

	}
	/**
	 * Single shared runtime-type descriptor that `getProdleton` returns for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0> {
		public Prodleton() { super(); }

		/**
		 * Rebuilds a node from a generic AST. It checks, in order, that the requested type unifies
		 * with `StrategyExpr_c`, that there are exactly four children and that there are no
		 * annotations. It then reifies each child against its expected type.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
				// Fails when the caller asked for a different nonterminal; the message names both
				// types.
				if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 AST."); }
			}
			// Any child count other than 4 is rejected before any child is reified.
			if (childASTs.length != 4) { throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 expected 4 child(ren), but got " + childASTs.length + "."); }
			{
				final String[] expectedAnnotationNames = new String[] {};
				// The expected list is empty, so any annotation name at all makes the arrays
				// unequal and throws.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			}
			// Start child 0 : silver:compiler:extension:strategyattr:OnceBottomUp_t
			Object _child0 = null;
			// A failure inside a child is rethrown wrapped with the production name, the child
			// name, the child count and the child index, so the message points at the child that
			// failed; the same pattern repeats for each child below.
			try {
				_child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "_G_3", 4, 0, e);
			}
			// End child

			// Start child 1 : silver:compiler:definition:core:LParen_t
			Object _child1 = null;
			try {
				_child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "_G_2", 4, 1, e);
			}
			// End child

			// Start child 2 : silver:compiler:extension:strategyattr:StrategyExpr_c
			Object _child2 = null;
			try {
				_child2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "s", 4, 2, e);
			}
			// End child

			// Start child 3 : silver:compiler:definition:core:RParen_t
			Object _child3 = null;
			try {
				_child3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "_G_0", 4, 3, e);
			}
			// End child

			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _child0, _child1, _child2, _child3);
		}

		/**
		 * Takes the children positionally without checking the array length, so an array shorter
		 * than four throws `ArrayIndexOutOfBoundsException`; `annos` is never read.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_0 = children[counter]; counter++;
			final Object child_1 = children[counter]; counter++;
			final Object child_2 = children[counter]; counter++;
			final Object child_3 = children[counter]; counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(child_0, child_1, child_2, child_3);
		}
		public final String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0"; }
		public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		public final int getAnnoCount() {return 0;}
		public final String getTypeUnparse() {return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";}
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }	
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		public final int getChildCount() {return 4;}
	}

	/**
	 * Holds either a not-yet-forced value or the child itself; the getter below replaces a forced
	 * value with its result.
	 */
	private Object childOnceBottomUp;
	public final TOnceBottomUp_t getChild__G_3() {
		// `Util.demand` forces a lazy child, and storing the result back means later calls skip
		// the forcing. A value of the wrong type fails at the cast with `ClassCastException`.
		final Object undecorated = Util.demand(childOnceBottomUp);
		final TOnceBottomUp_t ret = (TOnceBottomUp_t)(undecorated);
		childOnceBottomUp = ret;
		return ret;
	}

	private Object childLParen;
	public final TLParen_t getChild__G_2() {
		final Object undecorated = Util.demand(childLParen);
		final TLParen_t ret = (TLParen_t)(undecorated);
		childLParen = ret;
		return ret;
	}

	private Object child_s;
	/**
	 * Same demand-and-cache pattern as the terminal getters, for the only nonterminal child.
	 */
	public final NStrategyExpr_c getChild_s() {
		final Object undecorated = Util.demand(child_s);
		final NStrategyExpr_c ret = (NStrategyExpr_c)(undecorated);
		child_s = ret;
		return ret;
	}

	private Object childRParen;
	public final TRParen_t getChild__G_0() {
		final Object undecorated = Util.demand(childRParen);
		final TRParen_t ret = (TRParen_t)(undecorated);
		childRParen = ret;
		return ret;
	}

	/**
	 * Primary constructor; the three below default the origin to null, `isUniqueInvocation` to
	 * false, or both. Children are stored unforced.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child0, final Object _child1, final Object _child2, final Object _child3) {
		super(origin, isUniqueInvocation);
		this.childOnceBottomUp = _child0;
		this.childLParen = _child1;
		this.child_s = _child2;
		this.childRParen = _child3;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final NOriginInfo origin, final Object _child0, final Object _child1, final Object _child2, final Object _child3) {
		this(origin, false, _child0, _child1, _child2, _child3);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final boolean isUniqueInvocation, final Object _child0, final Object _child1, final Object _child2, final Object _child3) {
		this(null, isUniqueInvocation, _child0, _child1, _child2, _child3);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final Object _child0, final Object _child1, final Object _child2, final Object _child3) {
		this(null, _child0, _child1, _child2, _child3);
	}
	/**
	 * A null array returns this node unchanged. Otherwise the production has no annotations, so
	 * the array must be empty, and the copy keeps the same origin and the same unforced children.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 updateAnnos(final Object[] annotations) {
		assert !isUnique;
		if (annotations == null) {
			return this;
		}
		{
			assert annotations.length == 0;
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(this.origin, childOnceBottomUp, childLParen, child_s, childRParen);
	}
	public  String getNameOfChild(final int childIndex) {
		switch (childIndex) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "s";
			case 3: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Only `s` can be decorated; the terminal children and out-of-range indexes report false.
	 */
	public  boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	/**
	 * Forces and caches the child through its getter; out-of-range indexes give null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_s();
			case 3: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored field as is, without forcing a lazy child.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return childOnceBottomUp;
			case 1: return childLParen;
			case 2: return child_s;
			case 3: return childRParen;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0> getProdleton() {
		return prodleton;
	}

	public final int getNumberOfChildren() {return 4;}
	/**
	 * Looks the key up in the shared static table, which `initProductionAttributeDefinitions` must
	 * already have filled.
	 */
	public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds an undecorated copy with the same origin. The terminal children are reused, while
	 * `s` is taken from the context's undecorated view of that child, obtained lazily.
	 */
	public Node evalUndecorate(final DecoratedNode context) { 
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(this.origin,
			this.childOnceBottomUp,
			this.childLParen,
			context.childUndecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0.i_s),
			this.childRParen);
	}
	/**
	 * The production does not forward, so `evalForward` should never be reached and throws if it
	 * is.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	public boolean isLocalDecorable(final int index) { return localDecorable[index];}
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public  String getName() {return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0";}

	/**
	 * Builds the new origin from this node, plus the redex when one is given, and tags it with
	 * `_rhsInhs`. Only `s` is duplicated deeply, with a null redex; the terminal children are
	 * shared, and `isUnique` carries over.
	 */
	public final NStrategyExpr_c duplicate(final Node redex, final ConsCell _rhsInhs) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, _rhsInhs, true, _rhsInhs, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, _rhsInhs, OriginsUtil.SET_AT_NEW_OIT);
		}
		final Object child_childOnceBottomUp = childOnceBottomUp;
		final Object child_childLParen = childLParen;
		// `getChild_s` forces `s` first, so duplicating always evaluates that child.
		final Object child_child_s = this.getChild_s().duplicate((Node)null, _rhsInhs);
		final Object child_childRParen = childRParen;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(oi, isUnique, child_childOnceBottomUp, child_childLParen, child_child_s, child_childRParen);
	}

	/**
	 * Same children, unforced, under a new origin, keeping `isUnique`.
	 */
	public final NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(oi, isUnique, childOnceBottomUp, childLParen, child_s, childRParen);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Shared factory that builds nodes from positional arrays.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children 0 to 3 by position and ignores `annotations`; the node always gets
			// `isUniqueInvocation` false and a fresh construction origin from `originCtx`.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Curried function type: a four-argument function with no named arguments, applied in turn
		 * to the keyword, left paren, `StrategyExpr_c` and right paren types, with
		 * `StrategyExpr_c` as the final result.
		 */
		@Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")); }
		@Override public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0"; }
	}
}
