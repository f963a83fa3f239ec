/*
 * Builds the tree node for the concrete syntax `outermost ( s )` of a strategy expression, holding
 * the keyword terminal, two parenthesis terminals and one inner StrategyExpr_c child. Children are
 * stored as possibly unevaluated objects and forced on first access by the typed getters.
 * Attribute equations live in static Lazy tables indexed by attribute ids, and
 * initProductionAttributeDefinitions fills them: unparse wraps the child's unparse in "outermost("
 * and ")", ast builds a Poutermost node, and the child's givenGenName extends this node's. New
 * nodes come from the constructors, Factory.invoke, Prodleton.reify or constructDirect, and
 * duplicate and updateOriginInfo make copies carrying new origin info.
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

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 extends NStrategyExpr_c {
	
	/**
	 * Child indices follow the constructor's parameter order and the entries of childNames; i_s is
	 * the index used when decorating the inner strategy child.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;

	/**
	 * childNames and childTypes are parallel arrays indexed by child position; only the
	 * nonterminal child s has a type string, and the three terminal children get null.
	 */
	public static final String[] childNames = new String[]{"_G_3", "_G_2", "s", "_G_0"};
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};

	/* Local Attrs */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child; only row 2 (s) is allocated in the static block, so the rows for the
	 * terminal children stay null because they take no inherited equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either a pending thunk or the already demanded value; the typed getters
	 * overwrite it with the demanded value.
	 */
	private Object child_outermost;
	private Object child_lparen;
	private Object child_s;
	private Object child_rparen;
	static {
		// Must run before initProductionAttributeDefinitions, which stores the givenGenName
		// equation into this row; without the allocation that store would fail with a
		// NullPointerException.
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final NOriginInfo origin, final boolean isUnique, final Object c_outermost, final Object c_lparen, final Object c_s, final Object c_rparen) {
		super(origin, isUnique);
		this.child_outermost = c_outermost;
		this.child_lparen = c_lparen;
		this.child_s = c_s;
		this.child_rparen = c_rparen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final NOriginInfo origin, final Object c_outermost, final Object c_lparen, final Object c_s, final Object c_rparen) { this(origin, false, c_outermost, c_lparen, c_s, c_rparen); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final boolean isUnique, final Object c_outermost, final Object c_lparen, final Object c_s, final Object c_rparen) { this(null, isUnique, c_outermost, c_lparen, c_s, c_rparen); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(final Object c_outermost, final Object c_lparen, final Object c_s, final Object c_rparen) { this(null, c_outermost, c_lparen, c_s, c_rparen); }

	/**
	 * Util.demand forces the stored value, and writing it back caches it so later calls skip
	 * evaluation; a value of the wrong type fails at the cast.
	 */
	public final TOutermost_t getChild__G_3() {
		final Object result = Util.demand(child_outermost);
		child_outermost = (TOutermost_t) result;
		return (TOutermost_t) result;
	}

	public final TLParen_t getChild__G_2() {
		final Object result = Util.demand(child_lparen);
		child_lparen = (TLParen_t) result;
		return (TLParen_t) result;
	}

	public final NStrategyExpr_c getChild_s() {
		final Object result = Util.demand(child_s);
		child_s = (NStrategyExpr_c) result;
		return (NStrategyExpr_c) result;
	}

	public final TRParen_t getChild__G_0() {
		final Object result = Util.demand(child_rparen);
		child_rparen = (TRParen_t) result;
		return (TRParen_t) result;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) { return this; }
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(origin, child_outermost, child_lparen, child_s, child_rparen);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_3";
		case 1:
			return "_G_2";
		case 2:
			return "s";
		case 3:
			return "_G_0";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return true;
		case 3:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild__G_2();
		case 2:
			return this.getChild_s();
		case 3:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_outermost;
		case 1:
			return child_lparen;
		case 2:
			return child_s;
		case 3:
			return child_rparen;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(origin, child_outermost, child_lparen, context.childUndecoratedLazy(2), child_rparen);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(oi, this.isUnique, child_outermost, child_lparen, this.getChild_s().duplicate(null, notes), child_rparen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(oi, this.isUnique, child_outermost, child_lparen, child_s, child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse is "outermost(" followed by the decorated child's unparse and ")"; for
		// example, if s unparses to "try(id)", this yields "outermost(try(id))".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("outermost("), new StringCatter(((StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 236, 2, 236, 43, 8194, 8235);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy(){
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the abstract Poutermost node with a fresh construction origin pointing at
				// this node and isUnique false. The child's ast and this node's inherited
				// givenGenName are both passed lazily, so neither is evaluated until Poutermost
				// demands it.
				return new Poutermost(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 237, 2, 237, 55, 8238, 8291);
			}
		};
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy(){
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's givenGenName is this node's givenGenName appended with
				// "_outermost_arg" through the String Semigroup append; for example, an inherited
				// name "foo" gives the child "foo_outermost_arg", and a nested outermost inside it
				// would get "foo_outermost_arg_outermost_arg".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_outermost_arg")}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 238, 2, 238, 56, 8294, 8348);
			}
		};
	}

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0> {
		public Prodleton() { super(); }
		/**
		 * Checks, in order, that the requested result type unifies with StrategyExpr_c, that
		 * exactly four child ASTs were supplied and that no annotations were given, throwing a
		 * SilverError on the first mismatch. Each child is then reified at its declared type; a
		 * failure is rewrapped with the child's name, the child count and its index so that the
		 * error trace points at the failing child.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// This production declares no annotations, so any supplied annotation name makes the
			// comparison fail.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_outermost = null;
			try {
				c_outermost = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Outermost_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "_G_3", 4, 0, e);
			}

			Object c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "_G_2", 4, 1, e);
			}

			Object c_s = null;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "s", 4, 2, e);
			}

			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0", "_G_0", 4, 3, e);
			}

			// The rebuilt node's origin records the source AST and the rules, marked as coming
			// from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_outermost, c_lparen, c_s, c_rparen);
		}
		/**
		 * Reads exactly four children positionally from the array and ignores annos; the node is
		 * built with no origin info.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_outermost = children[counter++];
			final Object c_lparen = children[counter++];
			final Object c_s = children[counter++];
			final Object c_rparen = children[counter++];
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(c_outermost, c_lparen, c_s, c_rparen);
		}
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0"; }
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Outermost_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
	}

	/**
	 * A single shared Prodleton describes this production's runtime type information; getProdleton
	 * returns it from any instance.
	 */
	public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0> getProdleton() { return prodleton; }

	public final static class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() { super(); }

		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken positionally from the array, and the annotations are ignored; the
			// origin comes from the caller's origin context and the node is never marked unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried function type takes four arguments (Outermost_t, LParen_t,
			// StrategyExpr_c and RParen_t, in that order) and returns StrategyExpr_c, with no free
			// type variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]/*end freevars*/), new BaseTypeRep("silver:compiler:extension:strategyattr:Outermost_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_234_0";
		}

	}
	/**
	 * Shared factory instance through which callers construct this production generically from an
	 * array of children.
	 */
	public final static NodeFactory<NStrategyExpr_c> factory = new Factory();

}
