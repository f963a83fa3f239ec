/*
 * Represents one parsed `allBottomUp ( … )` strategy expression as a node of the concrete
 * StrategyExpr_c nonterminal, with four children: the keyword terminal, a left parenthesis, an
 * inner strategy expression `s`, and a right parenthesis. Children arrive as thunks or values and
 * are forced and cached on first access. Attribute behaviour lives in static tables shared by
 * every instance and indexed by numbers from Init. initProductionAttributeDefinitions fills three
 * of those slots: unparse wraps the inner text, ast builds a PallBottomUp node, and `s` inherits
 * an extended givenGenName. The nested Prodleton and Factory let the runtime rebuild instances
 * from reflected ASTs or from positional child arrays.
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
import common.exceptions.SilverException;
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 extends NStrategyExpr_c {
	/**
	 * Child indices follow the constructor's argument order and match the positions in childNames
	 * and childTypes. Index 2 (`s`) is the only child whose childTypes entry names a nonterminal.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	/**
	 * Indexed by the i_ constants above. getNameOfChild and the ChildReifyTraceException messages
	 * in reify read from it, so it must stay aligned with those constants.
	 */
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0"};
	/**
	 * Terminal children have a null entry; only `s` carries a nonterminal type name.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	/**
	 * The count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child. Only slot 2 gets an inner array in the static block,
	 * so looking up inherited attributes for any other child yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// The inner array is sized by num_inh_attrs, giving `s` a slot for every inherited
		// attribute index. Only the givenGenName slot is filled, in
		// initProductionAttributeDefinitions.
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All four children use -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either an unevaluated thunk or the forced value, and the getters overwrite
	 * it with the forced result. Field-to-index mapping: allBottomUp is 0 (_G_3), lParen is 1
	 * (_G_2), s is 2, rParen is 3 (_G_0).
	 */
	private Object child_allBottomUp;
	private Object child_lParen;
	private Object child_s;
	private Object child_rParen;
	/**
	 * Main constructor. The three shorter overloads delegate here, defaulting origin to null and
	 * isUnique to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(final NOriginInfo origin, final boolean isUnique, final Object c_allBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		super(origin, isUnique);
		this.child_allBottomUp = c_allBottomUp;
		this.child_lParen = c_lParen;
		this.child_s = c_s;
		this.child_rParen = c_rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(final NOriginInfo origin, final Object c_allBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(origin, false, c_allBottomUp, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(final boolean isUnique, final Object c_allBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, isUnique, c_allBottomUp, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(final Object c_allBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, c_allBottomUp, c_lParen, c_s, c_rParen);
	}
	public final TAllBottomUp_t getChild__G_3() {
		// Util.demand forces the stored thunk. If the result is not the expected terminal type,
		// the cast throws ClassCastException.
		TAllBottomUp_t result = (TAllBottomUp_t)Util.demand(child_allBottomUp);
		// Stores the forced value back, so later calls and getChildLazy return it without
		// re-evaluating.
		child_allBottomUp = result;
		return result;
	}
	public final TLParen_t getChild__G_2() {
		TLParen_t result = (TLParen_t)Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	public final NStrategyExpr_c getChild_s() {
		NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(child_s);
		child_s = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t)Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}
	/**
	 * The production declares no annotations. A null array returns this node unchanged; an empty
	 * one returns a non-unique copy that shares the still-lazy child fields.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(this.origin, this.child_allBottomUp, this.child_lParen, this.child_s, this.child_rParen);
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		// Only the inner strategy expression is decorable. Terminals and out-of-range indices
		// report false.
		switch (index) {
		default: return false;
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		// Forces the child through its caching getter. Unknown indices give null rather than an
		// exception.
		switch (index) {
		default: return null;
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_s();
		case 3: return getChild__G_0();
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		// Returns the stored field as-is, which may still be an unforced thunk.
		switch (index) {
		default: return null;
		case 0: return child_allBottomUp;
		case 1: return child_lParen;
		case 2: return child_s;
		case 3: return child_rParen;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		// The bounds check makes bad indices return null instead of throwing.
		return index >= 0 && index < childNames.length ? childNames[index] : null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public final Lazy getSynthesized(final int index) {
		// The index is an Init attribute number. Before initProductionAttributeDefinitions runs,
		// the slot is null.
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
			// Rebuilds the node with child `s` taken undecorated from the context. The three
			// terminals are reused as stored, and the origin is kept.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(origin, this.child_allBottomUp, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen);
	}
	@Override
	public final boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0";
	}
	@Override
	public final NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(oi, isUnique, this.child_allBottomUp, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
	}
	@Override
	public final NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes: isUnique and all four child fields, forced or not, are carried
		// over.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(oi, isUnique, this.child_allBottomUp, this.child_lParen, this.child_s, this.child_rParen);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	/**
	 * Populates the static tables used by every instance, so it must run before any attribute of
	 * this production is demanded. Each Lazy reads instance data only through its DecoratedNode
	 * context.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates a fixed prefix, the decorated child's own unparse, and a closing
		// parenthesis. For example, if `s` unparses to "id", the result is "allBottomUp(id)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (StringCatter)
				new StringCatter((StringCatter)new StringCatter("allBottomUp("), (StringCatter)new StringCatter(((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), (StringCatter)new StringCatter(")")));
			}
			// The location points at the grammar source of this equation and is used when
			// reporting errors raised while evaluating it.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					167,
					16,
					167,
					44,
					5626,
					5654);
			}
		};
		// The abstract form is a PallBottomUp node whose origin is a fresh construction origin
		// tied to this node, marked non-unique. Both its arguments are passed lazily: the child's
		// ast and this node's inherited givenGenName, so neither is computed until PallBottomUp
		// demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PallBottomUp(
					new OriginContext(
						context.getNode(),
						(ConsCell)null).makeNewConstructionOrigin((Boolean)true),
					(Boolean)false,
					context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
					context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					168,
					12,
					168,
					56,
					5668,
					5712);
			}
		};
		// Child `s` inherits this node's givenGenName with a suffix appended via the String
		// semigroup. For example, "foo" becomes "foo_allBottomUp_arg", and a nested allBottomUp
		// inside `s` would then pass on "foo_allBottomUp_arg_allBottomUp_arg".
		childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(ConsCell)null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), (StringCatter)new StringCatter("_allBottomUp_arg")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					169,
					19,
					169,
					57,
					5733,
					5771);
			}
		};
	}
	/**
	 * Runtime type information used for reflection: reification, direct construction, and child
	 * metadata queries.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0> {
		@Override
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Fails with SilverError when the requested result type cannot unify with
			// StrategyExpr_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all causes rejection.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object allBottomUp = null;
			Object lParen;
			try {
				// Children are reified in index order 0 to 3. A SilverException from any child is
				// wrapped with the production name, the child's name, the child count 4, and its
				// index.
				allBottomUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:AllBottomUp_t"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_3]);
				lParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_3], 4, Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_3, e);
			}
			Object s;
			try {
				lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_2]);
				s = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_2], 4, Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_2, e);
			}
			Object rParen;
			try {
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i_s]);
				rParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i_s], 4, Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i_s, e);
			}
			try {
				rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_0], 4, Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.i__G_0, e);
			}
			// The origin records the source AST and the rules, and marks the node as produced by
			// reification.
			return
				new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(
					new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
					allBottomUp,
					lParen,
					s,
					rParen);
		}
		@Override
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object allBottomUp = children[counter];
			counter = counter + 1;
			final Object lParen = children[counter];
			counter = counter + 1;
			final Object s = children[counter];
			counter = counter + 1;
			final Object rParen = children[counter];
			counter = counter + 1;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(allBottomUp, lParen, s, rParen);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0";
		}
		@Override
		public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Lists the four child types followed by the result type, matching getChildTypes and
			// the Factory's type.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public final int getChildCount() {
			return 4;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance serves every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0> prodleton = new Prodleton();
	@Override
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0> getProdleton() { return prodleton; }
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position 0 to 3, and the origin comes from the supplied
			// context. The node is never unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0(originCtx.makeNewConstructionOrigin((Boolean)true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a curried function type: an arity-4 function applied in turn to the
			// keyword, LParen_t, StrategyExpr_c and RParen_t argument types, and finally to the
			// StrategyExpr_c result type.
			return (AppTypeRep)new AppTypeRep((AppTypeRep)new AppTypeRep((AppTypeRep)new AppTypeRep((AppTypeRep)new AppTypeRep((AppTypeRep)new AppTypeRep((FunctionTypeRep)new FunctionTypeRep(4, new String[] {}), (BaseTypeRep)new BaseTypeRep("silver:compiler:extension:strategyattr:AllBottomUp_t")), (BaseTypeRep)new BaseTypeRep("silver:compiler:definition:core:LParen_t")), (BaseTypeRep)new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), (BaseTypeRep)new BaseTypeRep("silver:compiler:definition:core:RParen_t")), (BaseTypeRep)new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_165_0";
		}
	}
}
