/*
 * Builds and evaluates one tree node for a strategy expression written as a someDownUp token, '('
 * strategy ',' strategy ')'. The six children are held as either lazy values or plain values, and
 * the typed getters demand them on first use. The static tables hold the attribute equations,
 * indexed by Init constants. initProductionAttributeDefinitions fills those tables: unparse prints
 * the expression back as text, ast builds a PsomeDownUp from both sub-strategies, and each
 * sub-strategy receives a suffixed givenGenName. Prodleton rebuilds the node from a reflected AST
 * or from a child array, and Factory builds it from an origin context.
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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 extends NStrategyExpr_c {
	/**
	 * Child positions follow the order of the grammar's right-hand side, from the someDownUp token
	 * at 0 to ')' at 5. Every per-index switch and table in this class depends on this numbering.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_s1 = 2;
	public static final int i__G_2 = 3;
	public static final int i_s2 = 4;
	public static final int i__G_0 = 5;
	/**
	 * These names run in step with the index constants above, so childNames[i_s1] is "s1".
	 */
	public static final String[] childNames = { "_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0" };
	/**
	 * The three token children have a null type entry; only the two StrategyExpr_c children name a
	 * nonterminal.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Each slot stays null until initProductionAttributeDefinitions stores an equation in it, so
	 * getSynthesized returns null for any attribute that has no equation here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * Six slots, one per child. Only the slots at i_s1 and i_s2 get inner arrays, so
	 * getChildInheritedAttributes returns null for the token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every entry is -1, one for each of the six children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the two decorable StrategyExpr_c children receive inherited attributes
		childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr_c.num_inh_attrs];
		childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Each of these six fields holds either an unevaluated child or the value it produced. The
	 * matching getter writes the demanded result back into the field, so later calls hand
	 * Util.demand a value that is already computed.
	 */
	private Object childDownUp;
	private Object childLParen;
	private Object childS1;
	private Object childComma;
	private Object childS2;
	private Object childRParen;

	/**
	 * Takes the children in grammar order without demanding them. This keeps children lazy until a
	 * getter or an equation needs them.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final NOriginInfo origin, final boolean isUnique, final Object downUp, final Object lParen, final Object s1, final Object comma, final Object s2, final Object rParen) {
		super(origin, isUnique);
		this.childDownUp = downUp;
		this.childLParen = lParen;
		this.childS1 = s1;
		this.childComma = comma;
		this.childS2 = s2;
		this.childRParen = rParen;
	}

	/**
	 * Delegates with isUnique set to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final NOriginInfo origin, final Object downUp, final Object lParen, final Object s1, final Object comma, final Object s2, final Object rParen) {
		this(origin, false, downUp, lParen, s1, comma, s2, rParen);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final boolean isUnique, final Object downUp, final Object lParen, final Object s1, final Object comma, final Object s2, final Object rParen) {
		this((NOriginInfo)null, isUnique, downUp, lParen, s1, comma, s2, rParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(final Object downUp, final Object lParen, final Object s1, final Object comma, final Object s2, final Object rParen) {
		this((NOriginInfo)null, downUp, lParen, s1, comma, s2, rParen);
	}

	/**
	 * Casts the demanded value to the token type. A child of the wrong type fails here with a
	 * ClassCastException rather than at construction.
	 */
	public final TSomeDownUp_t getChild__G_5() {
		final TSomeDownUp_t result = (TSomeDownUp_t)Util.demand(this.childDownUp);
		this.childDownUp = result;
		return result;
	}

	public final TLParen_t getChild__G_4() {
		final TLParen_t result = (TLParen_t)Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}

	/**
	 * The result is cached in childS1, so duplicate and getChild both reuse the value demanded the
	 * first time.
	 */
	public final NStrategyExpr_c getChild_s1() {
		final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.childS1);
		this.childS1 = result;
		return result;
	}

	public final TComma_t getChild__G_2() {
		final TComma_t result = (TComma_t)Util.demand(this.childComma);
		this.childComma = result;
		return result;
	}

	public final NStrategyExpr_c getChild_s2() {
		final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.childS2);
		this.childS2 = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if(annos == null)
			return this;
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(this.origin, this.childDownUp, this.childLParen, this.childS1, this.childComma, this.childS2, this.childRParen);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_5:
			return "_G_5";
		case i__G_4:
			return "_G_4";
		case i_s1:
			return "s1";
		case i__G_2:
			return "_G_2";
		case i_s2:
			return "s2";
		case i__G_0:
			return "_G_0";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_5:
			return false;
		case i__G_4:
			return false;
		case i_s1:
			return true;
		case i__G_2:
			return false;
		case i_s2:
			return true;
		case i__G_0:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_5:
			return this.getChild__G_5();
		case i__G_4:
			return this.getChild__G_4();
		case i_s1:
			return this.getChild_s1();
		case i__G_2:
			return this.getChild__G_2();
		case i_s2:
			return this.getChild_s2();
		case i__G_0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_5:
			return this.childDownUp;
		case i__G_4:
			return this.childLParen;
		case i_s1:
			return this.childS1;
		case i__G_2:
			return this.childComma;
		case i_s2:
			return this.childS2;
		case i__G_0:
			return this.childRParen;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is an Init attribute constant, not a child index. The array is sized by
		// NStrategyExpr_c.num_syn_attrs.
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
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(this.origin, this.childDownUp, this.childLParen, context.childUndecoratedLazy(i_s1), this.childComma, context.childUndecoratedLazy(i_s2), this.childRParen);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(oi, this.isUnique, this.childDownUp, this.childLParen, this.getChild_s1().duplicate(null, notes), this.childComma, this.getChild_s2().duplicate(null, notes), this.childRParen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(oi, this.isUnique, this.childDownUp, this.childLParen, this.childS1, this.childComma, this.childS2, this.childRParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Fills the equation slots for this production and must run before any decoration reads them.
	 * Until then, getSynthesized and getChildInheritedAttributes give null entries for these
	 * attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse wraps the children's own unparse results. For example, if s1 unparses to "id"
		// and s2 to "fail", the result is "someDownUp(id, fail)". The literal tokens are not
		// consulted.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("someDownUp("), new StringCatter((StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
			}
			@Override
			public final NLocation getSourceLocation() {
				// Points the equation back to its place in the grammar file, for error reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(60), Integer.valueOf(6964), Integer.valueOf(7022));
			}
		};
		// ast passes each child's ast attribute lazily, so neither sub-AST is computed until
		// PsomeDownUp needs it. The node's own inherited givenGenName is passed along lazily as
		// the last argument. The origin is a fresh construction origin attached to this node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PsomeDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(205), Integer.valueOf(2), Integer.valueOf(205), Integer.valueOf(65), Integer.valueOf(7025), Integer.valueOf(7088));
			}
		};
		// s1 receives the parent's givenGenName with "_someDownUp_arg1" appended through the
		// String semigroup. For example, "foo" becomes "foo_someDownUp_arg1". The distinct suffix
		// here and in the s2 equation gives the two children different names.
		childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someDownUp_arg1") }, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(206), Integer.valueOf(2), Integer.valueOf(206), Integer.valueOf(59), Integer.valueOf(7091), Integer.valueOf(7148));
			}
		};
		// Same as the s1 equation except for the suffix, so a parent name "foo" yields
		// "foo_someDownUp_arg2".
		childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someDownUp_arg2") }, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(207), Integer.valueOf(59), Integer.valueOf(7151), Integer.valueOf(7208));
			}
		};
	}

	/**
	 * Runtime type handle for this production, used by reflection. It rebuilds nodes from ASTs and
	 * from plain child arrays and reports the production's shape.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 AST.");
			if(childASTs.length != 6)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object downUp = null;
			Object lParen;
			// Each child is reified against the type it must have at its position. A failure is
			// rethrown with the child's name, its position and the total of 6, so the trace shows
			// which child broke.
			try { downUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:SomeDownUp_t"), childASTs[0]); lParen = null; } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_5", 6, 0, e); }
			Object s1;
			try { lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]); s1 = null; } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_4", 6, 1, e); }
			Object comma;
			try { s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]); comma = null; } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "s1", 6, 2, e); }
			Object s2;
			try { comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]); s2 = null; } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_2", 6, 3, e); }
			Object rParen;
			try { s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]); rParen = null; } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "s2", 6, 4, e); }
			try { rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0", "_G_0", 6, 5, e); }
			// The origin records the source AST and the rules and is marked as set by reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), downUp, lParen, s1, comma, s2, rParen);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object downUp = children[counter];
			counter++;
			final Object lParen = children[counter];
			counter++;
			final Object s1 = children[counter];
			counter++;
			final Object comma = children[counter];
			counter++;
			final Object s2 = children[counter];
			counter++;
			final Object rParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(downUp, lParen, s1, comma, s2, rParen);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Type text in grammar order: the result, then the six child types.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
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
			return childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public final static class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin comes from the calling context, taking the
			// children by position 0 to 5 without demanding them.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: six nested applications supply the child types in grammar
			// order to a six-argument function, and the outermost application adds the
			// StrategyExpr_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:SomeDownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_202_0";
		}
	}
}
