/*
 * A tree node for the strategy expression written as "when ( s )", with four children in order:
 * the when keyword, a left parenthesis, a nested strategy expression s, and a right parenthesis.
 * Children are stored as objects that may still be lazy, and each typed getter forces its child
 * and caches the result. Static tables indexed by Init attribute numbers hold the lazy equations,
 * and initProductionAttributeDefinitions fills the unparse and ast slots and the givenGenName slot
 * for child s, so these stay null until it runs. Prodleton rebuilds the node from an AST or from
 * an argument array, and Factory builds it from a child array with a new construction origin.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Node;
import common.StringCatter;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 extends NStrategyExpr_c {
	/**
	 * Child indices follow the constructor's argument order and the order of childNames and
	 * childTypes, so index 1 is the left parenthesis and index 2 is s.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3","_G_2","s","_G_0"};
	/**
	 * Only s, the single nonterminal child, has a type name here; the three token children get
	 * null.
	 */
	public static final String[] childTypes = {null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
	/**
	 * The count comes from Init, and every local-attribute table below is sized by it, so keys
	 * passed to the local getters must be below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but the static block gives only row 2 (s) an array, so
	 * getChildInheritedAttributes returns null for the token rows.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static {
		childInheritedAttributes[2] = new common.Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either the child value itself or something that common.Util.demand still
	 * has to force; the getters overwrite it with the forced value.
	 */
	private Object child_whenKwd;
	private Object child_lParen;
	private Object child_s;
	private Object child_rParen;
	/**
	 * Main constructor; the other three overloads default origin to null and isUniqueInvocation to
	 * false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_whenKwd, final Object c_lParen, final Object c_s, final Object c_rParen) {
		super(origin, isUniqueInvocation);
		child_whenKwd = c_whenKwd;
		child_lParen = c_lParen;
		child_s = c_s;
		child_rParen = c_rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final NOriginInfo origin, final Object c_whenKwd, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(origin, false, c_whenKwd, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final boolean isUniqueInvocation, final Object c_whenKwd, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, isUniqueInvocation, c_whenKwd, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final Object c_whenKwd, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, c_whenKwd, c_lParen, c_s, c_rParen);
	}
	public final silver.compiler.extension.patternmatching.TWhen_kwd getChild__G_3() {
		// Storing the demanded value back means later calls skip evaluation, and getChildLazy then
		// returns the forced object instead of the original.
		final silver.compiler.extension.patternmatching.TWhen_kwd result = (silver.compiler.extension.patternmatching.TWhen_kwd) common.Util.demand(child_whenKwd);
		child_whenKwd = result;
		return result;
	}
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c) common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}
	/**
	 * The production declares no annotations, so a non-null array is expected to be empty, and the
	 * result is a fresh copy with the same children.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if( annos == null )
			return this;
		assert(annos.length == 0);
		// The five-argument constructor is used, so the copy always has isUniqueInvocation false,
		// whatever this node had.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(origin, child_whenKwd, child_lParen, child_s, child_rParen);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_3:
			return "_G_3";
		case i__G_2:
			return "_G_2";
		case i_s:
			return "s";
		case i__G_0:
			return "_G_0";
		default:
			return null;
		}
	}
	/**
	 * Only s can be decorated with attributes; the keyword and parenthesis tokens are plain
	 * values, and out-of-range indices also give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_3:
			return false;
		case i__G_2:
			return false;
		case i_s:
			return true;
		case i__G_0:
			return false;
		default:
			return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case i__G_3:
			return getChild__G_3();
		case i__G_2:
			return getChild__G_2();
		case i_s:
			return getChild_s();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored field as is, forced or not, without demanding it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_3:
			return child_whenKwd;
		case i__G_2:
			return child_lParen;
		case i_s:
			return child_s;
		case i__G_0:
			return child_rParen;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index, valid or not, yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * The key is an Init attribute index; any slot not assigned in
	 * initProductionAttributeDefinitions returns null.
	 */
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public common.Node evalUndecorate(final DecoratedNode context) {
		// Only s is replaced, by the context's undecorated form of child s; the three token
		// children are reused from this node.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(origin, child_whenKwd, child_lParen, context.childUndecoratedLazy(i_s), child_rParen);
	}
	public boolean hasForward() {
		// Since this returns false, evalForward is never expected to run and throws an internal
		// error if it does.
		return false;
	}
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index){
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0";
	}
	/**
	 * The new origin info records this node as the origin, plus the redex and notes when a redex
	 * is given; otherwise only this node and the notes.
	 */
	public NStrategyExpr_c duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if( redex != null )
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// s is forced and deep-duplicated with a null redex, while the three token children are
		// shared with this node rather than copied.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(oi, isUnique, child_whenKwd, child_lParen, getChild_s().duplicate(null,notes), child_rParen);
	}
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag; only the origin info changes.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(oi, isUnique, child_whenKwd, child_lParen, child_s, child_rParen);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0> {
		/**
		 * Before building anything, the given result type must unify with StrategyExpr_c, there
		 * must be exactly four child ASTs and no annotation names; any mismatch throws a
		 * SilverError that names the production.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 AST.");
			if(childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 expected 4 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so Arrays.equals fails for any non-empty annotationNames
			// array.
			final String[] expectedAnnotationNames = new String[] {
			};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified in turn with its expected type, and a failure is wrapped with
			// the child's name, the child count 4 and its index; for example a bad third AST is
			// reported as "s" at index 2.
			Object c_whenKwd = null;
			Object c_lParen;
			try {
			c_whenKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd"), childASTs[0]);
			c_lParen = null;
			} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "_G_3", 4, 0, e);
			}
			Object c_s;
			try {
			c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			c_s = null;
			} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "_G_2", 4, 1, e);
			}
			Object c_rParen;
			try {
			c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			c_rParen = null;
			} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "s", 4, 2, e);
			}
			try {
			c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "_G_0", 4, 3, e);
			}
			// The node's origin points back to origAST and is marked as set from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_whenKwd, c_lParen, c_s, c_rParen);
		}
		/**
		 * Children are taken positionally from the array; annos is never read, and the node gets a
		 * null origin and isUniqueInvocation false.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 constructDirect(final Object[] children, final Object[] annos){
			int counter = 0;
			final Object c_whenKwd = children[counter];
			counter++;
			final Object c_lParen = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			final Object c_rParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(c_whenKwd, c_lParen, c_s, c_rParen);
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0";
		}
		public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text lists the four child types in order, then the result type
			// StrategyExpr_c.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:patternmatching:When_kwd silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton per class, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0> prodleton = new Prodleton();
	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		/**
		 * The origin comes from originCtx, uniqueness is always false, and the four children are
		 * taken positionally; annotations is not read.
		 */
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(originCtx.makeNewConstructionOrigin(true),
				false,
				children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// The function type of arity 4 is applied in turn to the four child types and finally
			// to the result type StrategyExpr_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {
			}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0";
		}
	}
	// Defines unparse and ast for "when(s)", and passes a derived givenGenName down to s.
	static void initProductionAttributeDefinitions() {
		// Unparse wraps the forced unparse of child 2 (s) in "when(" and ")"; for example, if s
		// unparses to "id" the result is "when(id)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("when("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 130, 2, 130, 38, 4363, 4399);
				}
			};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
				// Ast builds a PwhenS whose construction origin is this node, passing s's ast and
				// this node's inherited givenGenName lazily, so neither is evaluated here.
				return new PwhenS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0.i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 131, 2, 131, 51, 4402, 4451);
				}
			};
		// s receives this node's own givenGenName with "_when_arg" appended through the String
		// semigroup; for example "rw" becomes "rw_when_arg", and a when nested inside it yields
		// "rw_when_arg_when_arg".
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_when_arg")}, null);}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 132, 2, 132, 51, 4454, 4503);
				}
			};
	}
}
