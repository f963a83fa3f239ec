/*
 * Builds one variant of the StrategyExprs_c concrete-syntax node that holds a single
 * StrategyExpr_c child, h, and so stands for a one-element list. Static tables describe the node's
 * attribute equations, and initProductionAttributeDefinitions fills them. Unparse is passed
 * straight through from the child. The abstract tree wraps the child's ast in consStrategyExpr
 * followed by nilStrategyExpr. The child also receives a generated name built from inherited
 * values. The Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and the Factory
 * builds them from an origin context.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has no forward, no annotations and one child, so every per-child switch below handles only index
 * 0.
 */
public final  class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 extends NStrategyExprs_c {
	/**
	 * Position of h in childNames, childTypes and each child-indexed switch and table.
	 */
	public static final int i_h = 0;
	public static final String[] childNames = { "h" };
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr_c" };
	/**
	 * Comes from Init, and every per-local array below is sized by it, so those arrays stay
	 * consistent with the getNumberOfLocalAttrs and getNameOfLocalAttr results.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.num_local_attrs];
	/**
	 * Indexed by Init's attribute numbers for StrategyExprs_c; slots hold null until
	 * initProductionAttributeDefinitions assigns the unparse and ast equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs_c.num_syn_attrs];
	/**
	 * One row per child, and row 0 is allocated in the static block below with one slot per
	 * inherited attribute of StrategyExpr_c.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExprs_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the evaluated child, and getChild_h replaces the thunk
	 * with its value.
	 */
	private Object child_h;

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h) {
		super(origin, isUniqueInvocation);
		child_h = h;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(final NOriginInfo origin, final Object h) {
		this(origin, false, h);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(final boolean isUniqueInvocation, final Object h) {
		this(null, isUniqueInvocation, h);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(final Object h) {
		this(null, h);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip evaluation;
	 * a stored value that is not a StrategyExpr_c fails at the cast.
	 */
	public final NStrategyExpr_c getChild_h() {
		NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(child_h);
		child_h = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(this.origin, this.child_h);
		return result;
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0:
			return true;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
		case 0:
			return getChild_h();
		}
		return null;
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case 0:
			return child_h;
		}
		return null;
	}
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
		}
		return null;
	}
	@Override
	public String getNameOfChild(final int index) {
		// The bounds check turns an out-of-range index into null instead of an array exception.
		return index >= 0 && index < childNames.length ? childNames[index] : null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(this.origin, context.childUndecoratedLazy(0));
		return result;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0";
	}
	@Override
	public NStrategyExprs_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		final NStrategyExprs_c res = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(oi, this.isUnique, getChild_h().duplicate(null, notes));
		return res;
	}
	@Override
	public NStrategyExprs_c updateOriginInfo(final NOriginInfo oi) {
		final NStrategyExprs_c res = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(oi, this.isUnique, this.child_h);
		return res;
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"); }

	/**
	 * Assigns the two synthesized equations and the child's inherited equation into the static
	 * tables; the context passed to each eval is the decorated node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		// The list's unparse is exactly the child's unparse, because a one-element list adds no
		// separators.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(249), Integer.valueOf(16), Integer.valueOf(249), Integer.valueOf(25), Integer.valueOf(8651), Integer.valueOf(8660));
			}
		};
		// Gives a one-element list with the child's ast as head and an empty tail.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The head is taken through childDecoratedSynthesizedLazy, so the child's ast is
				// not computed until someone demands the head. Each constructor gets its own
				// construction origin that points at this node.
				return new PconsStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new PnilStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(250), Integer.valueOf(12), Integer.valueOf(250), Integer.valueOf(54), Integer.valueOf(8674), Integer.valueOf(8716));
			}
		};
		// The child's generated name is the parent's name followed by "_arg" and the index
		childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Worked example: with inherited givenGenName "s" and index 2, this yields
				// "s_arg2". The nested thunks postpone the suffix and the integer-to-string
				// conversion until the outer append demands them.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), new Thunk<Object>(
				new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("_arg"), new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null);
							}
						})}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(251), Integer.valueOf(19), Integer.valueOf(251), Integer.valueOf(68), Integer.valueOf(8737), Integer.valueOf(8786));
			}
		};
	}

	/**
	 * Gives the runtime type information for this production, which reflection uses to rebuild
	 * nodes and to list child names, types and counts.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_h = null;
			try {
				child_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0", "h", 1, 0, e);
			}
			// The origin records the source AST and the rules, and it is marked as set from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_h);
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object child_h = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(child_h);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
			return NStrategyExprs_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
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
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0> getProdleton() { return prodleton; }
	/**
	 * Builds nodes from the origin context handed to invoke, so each node's origin is a fresh
	 * construction origin, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NStrategyExprs_c> {
		public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a function type that takes one StrategyExpr_c argument and returns
			// StrategyExprs_c, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_247_0"; }
	}
	public static final NodeFactory<NStrategyExprs_c> factory = new Factory();
}
