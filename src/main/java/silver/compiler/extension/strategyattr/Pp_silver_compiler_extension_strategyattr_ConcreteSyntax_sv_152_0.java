/*
 * Builds and evaluates one concrete-syntax tree node for a parenthesized bottom-up strategy: a
 * BottomUp token, a left paren, a nested StrategyExpr_c child named s, and a right paren. Children
 * are stored as possibly unevaluated objects and are forced and cached the first time an accessor
 * reads them. The static Lazy tables are shared by every instance and hold no equations until
 * initProductionAttributeDefinitions fills them. That method defines three equations: unparse
 * wraps s's text as "bottomUp(...)", ast builds a PbottomUp node, and s receives givenGenName with
 * a suffix appended. The nested Prodleton rebuilds a node from reflected ASTs after checking type,
 * child count and annotations, while Factory builds one directly from a child array.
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

/**
 * Each instance passes its origin info and uniqueness flag to the NStrategyExpr_c superclass,
 * which keeps them as origin and isUnique.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 extends NStrategyExpr_c {

	// Child indices
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	/**
	 * Index 2 is the only nonterminal child, and every attribute equation below uses this constant
	 * to reach it through the decorated context.
	 */
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	// Children
	private Object childBottomUp;
	private Object childLParen;
	/**
	 * Each child slot starts as whatever the constructor received, which may be an unevaluated
	 * thunk; the matching getChild accessor overwrites it with the forced value.
	 */
	private Object childS;
	private Object childRParen;
	// Prod fields
	public static final String[] childNames = new String[]{"_G_3", "_G_2", "s", "_G_0"};
	/**
	 * Only the nonterminal child s has a type name here; the three token positions hold null.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but only row 2 is allocated in the static block, so
	 * getChildInheritedAttributes returns null for the token children 0, 1 and 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocating this row is what lets initProductionAttributeDefinitions store the
		// givenGenName equation for child s; without it that store would throw a
		// NullPointerException.
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}

	/**
	 * One shared Prodleton serves reflection for every node of this production, and getProdleton
	 * returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0> prodleton = new Prodleton();

	// Factory
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	/**
	 * The other three constructors all chain here: a missing origin becomes null and a missing
	 * uniqueness flag becomes false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final NOriginInfo _origin, final boolean _unique, final Object _bottomUp, final Object _lParen, final Object _s, final Object _rParen) {
		super(_origin, _unique);
		this.childBottomUp = _bottomUp;
		this.childLParen = _lParen;
		this.childS = _s;
		this.childRParen = _rParen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final NOriginInfo _origin, final Object _bottomUp, final Object _lParen, final Object _s, final Object _rParen) {
		this(_origin, false, _bottomUp, _lParen, _s, _rParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final boolean _unique, final Object _bottomUp, final Object _lParen, final Object _s, final Object _rParen) {
		this(null, _unique, _bottomUp, _lParen, _s, _rParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final Object _bottomUp, final Object _lParen, final Object _s, final Object _rParen) {
		this(null, _bottomUp, _lParen, _s, _rParen);
	}

	// Children accessors
	public final TBottomUp_t getChild__G_3() {
		// Util.demand evaluates the slot if it is still a thunk, and writing the result back means
		// later calls skip that evaluation; a value of any other type fails the cast.
		TBottomUp_t tmp = (TBottomUp_t) Util.demand(childBottomUp);
		childBottomUp = tmp;
		return tmp;
	}

	public final TLParen_t getChild__G_2() {
		TLParen_t tmp = (TLParen_t) Util.demand(childLParen);
		childLParen = tmp;
		return tmp;
	}

	public final NStrategyExpr_c getChild_s() {
		NStrategyExpr_c tmp = (NStrategyExpr_c) Util.demand(childS);
		childS = tmp;
		return tmp;
	}

	public final TRParen_t getChild__G_0() {
		TRParen_t tmp = (TRParen_t) Util.demand(childRParen);
		childRParen = tmp;
		return tmp;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 updateAnnos(final Object[] a) {
		// Annotation updates are only allowed on non-unique nodes. A null array returns this node
		// unchanged. Because the production has no annotations, any array must be empty, and the
		// result is a non-unique copy that shares all four child slots.
		assert(!isUnique);
		if (a==null)
			return this;
		assert a.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(this.origin, this.childBottomUp, this.childLParen, this.childS, this.childRParen);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_3";
		case 1: return "_G_2";
		case 2: return "s";
		case 3: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		// Only the nested strategy child can be decorated; the three tokens are plain values.
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_s();
		case 3: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the raw slot without forcing or caching it, so the caller
		// may receive a thunk.
		switch(index) {
		case 0: return childBottomUp;
		case 1: return childLParen;
		case 2: return childS;
		case 3: return childRParen;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index, in range or not, yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the static table shared by all instances; any slot that
		// initProductionAttributeDefinitions did not set returns null.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The tokens and origin are reused as stored, while child s is replaced by the context's
		// undecorated view of child 2, so the rebuilt node carries no decoration.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(this.origin, this.childBottomUp, this.childLParen, context.childUndecoratedLazy(2), this.childRParen);
	}
	@Override
	public boolean hasForward() {
		// This production defines its attributes directly and never forwards, so evalForward is
		// reached only if this flag and the runtime disagree.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int localID) {
		return localIsForward[localID];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell end) {
		NOriginInfo oi;
		if (redex != null) {
			// When a redex is given, the new origin records both this node and the redex;
			// otherwise it records only this node. In both cases the origin is marked as set at a
			// new origin-tracking point.
			oi = new PoriginAndRedexOriginInfo(this, redex, end, true, end, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, end, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only child s is duplicated, recursively and with a null redex. The token slots are
		// shared, and the copy keeps this node's uniqueness flag.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(oi, isUnique, this.childBottomUp, this.childLParen, this.getChild_s().duplicate(null, end), this.childRParen);
	}
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo _origin) {
		// The copy shares the child slots exactly as stored, without forcing them, and changes
		// only the origin.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(_origin, isUnique, this.childBottomUp, this.childLParen, this.childS, this.childRParen);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse result is built from three concatenated pieces. For example, if s.unparse is
		// "id", the value is "bottomUp(id)". The child's unparse is read eagerly from the
		// decorated child 2 and cast to StringCatter.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Location: ../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv, Line 154, Column 2
					// unparse = ("bottomUp(" ++ s.unparse ++ ")")
					// expression: "bottomUp(" ++ s.unparse ++ ")"
					return new StringCatter(
						new StringCatter("bottomUp("),
						new StringCatter(
							(StringCatter) context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0.i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
							new StringCatter(")")
						)
					);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(154), Integer.valueOf(2), Integer.valueOf(154), Integer.valueOf(42), Integer.valueOf(5105), Integer.valueOf(5145));
				}
			};
		// The ast equation passes both arguments to PbottomUp lazily: child s's ast and this
		// node's inherited givenGenName. Neither is computed until the new node demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Location: ../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv, Line 155, Column 2
					// ast = bottomUp(s.ast, givenGenName)
					return new PbottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0.i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(155), Integer.valueOf(2), Integer.valueOf(155), Integer.valueOf(54), Integer.valueOf(5148), Integer.valueOf(5200));
				}
			};

		// Child s inherits its parent's givenGenName with a suffix added. For example, a parent
		// value "g" gives "g_bottomUp_arg", and two nested bottomUp forms give
		// "g_bottomUp_arg_bottomUp_arg". The append goes through the String semigroup instance,
		// and the parent's value is passed lazily.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Location: ../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv, Line 156, Column 2
					// s.givenGenName = givenGenName ++ "_bottomUp_arg"
					// expression: givenGenName ++ "_bottomUp_arg"
					return new Isilver_core_Semigroup_String().getMember_append().invoke(
						new OriginContext(context.getNode(), null),
						new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_bottomUp_arg")},
						null
					);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(156), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(55), Integer.valueOf(5203), Integer.valueOf(5256));
				}
			};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must be paired with exactly one annotation AST.
			assert annotationNames.length == annotationASTs.length;

			// Make sure the inferred (by Java) type is the same as the type of the AST we're converting
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// The requested result type must unify with StrategyExpr_c; otherwise the error
			// reports both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 AST.");
			}

			// Exactly four child ASTs are accepted, matching getChildCount and
			// getNumberOfChildren.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so only an empty name array passes this
			// comparison.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object _child_bottomUp = null;
			Object _child_lParen = null;
			Object _child_s = null;
			Object _child_rParen = null;

			try {
				// Children are reified in order against their declared types. The first failure
				// stops the process, and the SilverException is wrapped with the production name,
				// child name, child count 4 and child index, so the trace shows which child
				// failed.
				_child_bottomUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:BottomUp_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0",
					"_G_3",
					4,
					0,
					e
				);
			}

			try {
				_child_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0",
					"_G_2",
					4,
					1,
					e
				);
			}

			try {
				_child_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0",
					"s",
					4,
					2,
					e
				);
			}

			try {
				_child_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0",
					"_G_0",
					4,
					3,
					e
				);
			}

			// The node's origin points back to the source AST and its rules and is marked as
			// produced by reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _child_bottomUp, _child_lParen, _child_s, _child_rParen);
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position, 0 through 3, in the order bottomUp, lParen, s,
			// rParen. The annotations argument is not read, and the node gets a null origin and is
			// not unique.
			int counter = 0;
			final Object _child_bottomUp = children[counter++];
			final Object _child_lParen = children[counter++];
			final Object _child_s = children[counter++];
			final Object _child_rParen = children[counter++];

			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(_child_bottomUp, _child_lParen, _child_s, _child_rParen);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			// Reflection uses the shared StrategyExpr_c nonterminal descriptor to link this
			// production to the type it builds.
			return NStrategyExpr_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The printed signature lists the four child types in constructor order, followed by
			// the result type.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:BottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// Returns the inherited-attribute name list visible through this class.
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext and the node is never unique. The
			// array must hold at least four children, in the same order as constructDirect, or
			// indexing throws.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type applies a four-argument function type, with no named parameters, to
			// each child type in order and finally to StrategyExpr_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:BottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0";
		}
	}
}
