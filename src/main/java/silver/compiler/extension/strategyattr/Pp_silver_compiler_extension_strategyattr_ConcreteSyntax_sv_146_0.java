/*
 * Models one parse-tree node for a parenthesised `reduce ( s )` strategy expression, holding four
 * children: the reduce token, the two parenthesis tokens and an inner strategy expression, of
 * which only the inner expression is decorated. Its attribute equations unparse it as "reduce("
 * plus the child's unparse plus ")", build a Preduce abstract node from the child's ast and this
 * node's inherited givenGenName, and hand the child a givenGenName with "_reduce_arg" appended.
 * Children are kept as possibly-unevaluated values that each getter forces once and caches. Every
 * instance shares the static attribute tables; until initProductionAttributeDefinitions runs,
 * their equation slots are null. Prodleton rebuilds a node from a reflected AST with type, arity
 * and annotation checks, and Factory builds one from an origin context and a child array.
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
 * Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0
 * (reduce ( s )).
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 extends NStrategyExpr_c{

	/**
	 * Child positions shared by childNames, childTypes, childInheritedAttributes and the index
	 * switches below; position 2 is the strategy expression.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{ "_G_3", "_G_2", "s", "_G_0" };
	/**
	 * The three token children have null here; only the strategy child names a nonterminal type.
	 */
	public static final String[] childTypes = new String[]{ null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };


	/**
	 * The local attribute count comes from Init, and every per-local table below is sized by it,
	 * so a valid local key lies in 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0;
	public static final String[] occurs_local   = new String         [num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute indices for StrategyExpr_c;
	 * initProductionAttributeDefinitions fills the unparse and ast slots, and the rest stay null.
	 */
	public static final Lazy  [] synthesizedAttributes    = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child; the static block allocates only row 2, so the token rows stay null and
	 * getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy  [][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable          = new boolean    [num_local_attrs];
	public static final Lazy  [] localAttributes          = new Lazy       [num_local_attrs];
	public static final Lazy  [] localDecSites            = new Lazy       [num_local_attrs];
	public static final Lazy  [][] localInheritedAttributes  = new Lazy    [num_local_attrs][];
	/**
	 * No slot is assigned anywhere in this class.
	 */
	public static final Lazy  [] forwardInheritedAttributes  = new Lazy    [NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward          = new boolean    [num_local_attrs];
	
	public static final int[] childInhContextTypeVars                 = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars                 = new int[num_local_attrs];

	/**
	 * Each child is held either as its value or as something Util.demand must force; the getters
	 * overwrite the field with the forced value.
	 */
	private Object child_reduce;
	private Object child_lparen;
	private Object child_s;
	private Object child_rparen;

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0> prodleton;
	public static final NodeFactory<NStrategyExpr_c> factory;

	static {
		// only the strategy child carries inherited attributes
		childInheritedAttributes[i_s] = new Lazy  [NStrategyExpr_c.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * The origin may be null, since two of the convenience constructors pass null;
	 * isUniqueInvocation goes straight to the superclass.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final NOriginInfo origin, 
		 final boolean isUniqueInvocation, 
		final Object child_reduce, 
		final Object child_lparen, 
		final Object child_s, 
		final Object child_rparen) {
		super(origin, isUniqueInvocation);
		this.child_reduce = child_reduce;
		this.child_lparen = child_lparen;
		this.child_s = child_s;
		this.child_rparen = child_rparen;
	}
	/**
	 * Treats the node as a non-unique invocation.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final NOriginInfo origin, final Object child_reduce, final Object child_lparen, final Object child_s, final Object child_rparen) {
		this(origin, false, child_reduce, child_lparen, child_s, child_rparen);
	}

	/**
	 * Builds the node without origin information.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final boolean isUniqueInvocation, final Object child_reduce, final Object child_lparen, final Object child_s, final Object child_rparen) {
		this(null, isUniqueInvocation, child_reduce, child_lparen, child_s, child_rparen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final Object child_reduce, final Object child_lparen, final Object child_s, final Object child_rparen) {
		this(null, child_reduce, child_lparen, child_s, child_rparen);
	}

	/**
	 * Forces the stored reduce child, casts it to its token type and stores the result back, so
	 * later calls skip the forcing; a stored value of another type makes the cast throw. The other
	 * three getters follow the same steps.
	 */
	public final TReduce_t getChild__G_3() {
		final TReduce_t result = (TReduce_t) Util.demand(child_reduce);
		child_reduce = result;
		return result;
	}
	
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}
	
	/**
	 * Forcing here evaluates the inner strategy expression; duplicate calls this, so copying a
	 * node forces its child.
	 */
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s);
		child_s = result;
		return result;
	}
	
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}

	@Override 
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null)
			return this;
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(this.origin, this.child_reduce, this.child_lparen, this.child_s, this.child_rparen);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_s: return "s";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_s: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_s: return getChild_s();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_3: return child_reduce;
		case i__G_2: return child_lparen;
		case i_s: return child_s;
		case i__G_0: return child_rparen;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	@Override
	public Lazy  getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy  [] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy  [] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(this.origin, this.child_reduce, this.child_lparen, context.childUndecoratedLazy(2), this.child_rparen);
	}

	/** No forwarding occurs. */
	@Override
	public boolean hasForward() {
		return false;
	}

	/** No forwarding occurs. */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 erroneously claimed to forward");
	}
	
	@Override
	public Lazy  [] getForwardInheritedAttributes() {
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
	public Lazy  getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy  getLocalDecSite(final int i) {
		return localDecSites[i];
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if( redex != null ) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf( true ), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf( true ), notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(oi, this.isUnique, this.child_reduce, this.child_lparen, getChild_s().duplicate(null, notes), this.child_rparen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(oi, this.isUnique, this.child_reduce, this.child_lparen, this.child_s, this.child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Installs the three equations into the static tables shared by every instance, so it must run
	 * before any node of this production is asked for unparse, ast, or its child's givenGenName.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates "reduce(", the child's unparse and ")"; an inner unparse of "id", for
		// example, yields "reduce(id)". The child's unparse must be a StringCatter, or the cast
		// throws.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) { 
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("reduce("), new StringCatter((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(148),
					Integer.valueOf(2),
					Integer.valueOf(148),
					Integer.valueOf(40),
					Integer.valueOf(4914),
					Integer.valueOf(4952)
				);
			}
		};
		
		// Builds a Preduce whose origin is a new construction origin pointing at this node, marked
		// non-unique, with the child's ast and this node's givenGenName both passed lazily, so
		// neither is computed until Preduce demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) { 
				final common.OriginContext originCtx = context.originCtx;
				return new Preduce(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(149),
					Integer.valueOf(2),
					Integer.valueOf(149),
					Integer.valueOf(52),
					Integer.valueOf(4955),
					Integer.valueOf(5005)
				);
			}
		};
		
		// Gives the strategy child the parent's givenGenName with "_reduce_arg" appended via the
		// String semigroup; a parent value of "x", for example, reaches the child as
		// "x_reduce_arg". The parent's value is passed lazily.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) { 
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_reduce_arg")}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(150),
					Integer.valueOf(2),
					Integer.valueOf(150),
					Integer.valueOf(53),
					Integer.valueOf(5008),
					Integer.valueOf(5059)
				);
			}
		};
	}
	/**
	 * Runtime description of this production used for reflection, reification and direct
	 * construction.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name makes the comparison fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames) ) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_reduce = null;
					try {
									c_reduce = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Reduce_t"), childASTs[0]);
				} catch (SilverException t) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "_G_3", 4, 0, t);
				}
			Object c_lparen = null;
					try {
									c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
				} catch (SilverException t) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "_G_2", 4, 1, t);
				}
			Object c_s = null;
					try {
									c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
				} catch (SilverException t) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "s", 4, 2, t);
				}
			Object c_rparen = null;
					try {
									c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
				} catch (SilverException t) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "_G_0", 4, 3, t);
				}
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_reduce, c_lparen, c_s, c_rparen);
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_reduce = children[counter];
			counter++;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(c_reduce, c_lparen, c_s, c_rparen);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Reduce_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes for calls that supply an origin context and positional children.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx as a new construction origin; annotations are not
			// read, and the node is marked non-unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Reduce_t")),
				new BaseTypeRep("silver:compiler:definition:core:LParen_t")),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
				new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0";
		}
	}
}
