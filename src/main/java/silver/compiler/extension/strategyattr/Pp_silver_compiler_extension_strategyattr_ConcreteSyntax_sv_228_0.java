/*
 * Models the strategy expression written as innermost ( s ) as a tree node with four children: the
 * keyword token, the two parenthesis tokens and the nested strategy expression. Children are held
 * lazily and forced on first access, and only the nested expression can be decorated.
 * initProductionAttributeDefinitions fills static tables that every instance shares. When a node
 * is decorated, unparse rebuilds the source text, ast wraps the child's ast in a Pinnermost, and
 * the child receives an extended givenGenName. Prodleton rebuilds the node from a reflected AST,
 * and Factory builds it from an array of children.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 extends NStrategyExpr_c {
	/**
	 * Child positions: index 0 (_G_3) is the innermost keyword token, 1 (_G_2) the opening
	 * parenthesis, 2 (s) the nested expression and 3 (_G_0) the closing parenthesis. The getChild
	 * and getNameOfChild switches follow this order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0"};
	/**
	 * Entries for the three token children are null, and only index 2 carries a nonterminal type
	 * name.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c",null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init attribute constants and shared by every instance; entries stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * Only row 2 is allocated, in the static block at the end, so rows 0, 1 and 3 stay null.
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
	 * Each child field holds either a pending value or the forced result; the typed getters
	 * overwrite it with the result.
	 */
	private Object child_innermost;
	private Object child_lParen;
	private Object child_s;
	private Object child_rParen;
	/**
	 * Every other constructor delegates here, with a null origin and a false uniqueness flag when
	 * those are omitted.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(final NOriginInfo __origin, final boolean __unique, final Object c_innermost, final Object c_lParen, final Object c_s, final Object c_rParen) {
		super(__origin, __unique);
		this.child_innermost = c_innermost;
		this.child_lParen = c_lParen;
		this.child_s = c_s;
		this.child_rParen = c_rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(final NOriginInfo __origin, final Object c_innermost, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(__origin, false, c_innermost, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(final boolean __unique, final Object c_innermost, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, __unique, c_innermost, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(final Object c_innermost, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, c_innermost, c_lParen, c_s, c_rParen);
	}
	public final TInnermost_t getChild__G_3() {
		// Util.demand forces a possibly lazy child, and writing the result back means later calls
		// return the stored value without forcing again.
		final TInnermost_t result = (TInnermost_t)(Object)common.Util.demand(child_innermost);
		child_innermost = result;
		return result;
	}
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)(Object)common.Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c)(Object)common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)(Object)common.Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 updateAnnos(final Object[] new_) {
		// Must not be called on a unique node. A null array means no change and returns this node;
		// otherwise the array must be empty because the production has no annotations, and a
		// non-unique copy with the same origin and children is returned.
		assert !isUnique;
		if(new_ == null) {
			return this;
		}
		assert new_.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(origin,child_innermost,child_lParen,child_s,child_rParen);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "s";
			case 3: return "_G_0";
		}
		// Indices outside 0..3 give null here and in the neighbouring switches.
		return null;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			// Only the nested strategy expression can be decorated; the three tokens are plain
			// values.
			case 2: return true;
			case 3: return false;
		}
		return false;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_s();
			case 3: return getChild__G_0();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so a pending child stays pending.
		switch(index) {
			case 0: return child_innermost;
			case 1: return child_lParen;
			case 2: return child_s;
			case 3: return child_rParen;
		}
		return null;
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has no cases, so every index gives null.
		switch(index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// index is an Init attribute constant; an attribute without an equation in this class
		// yields null.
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
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds a non-unique node from the same origin and tokens, taking child 2 in its
		// undecorated form from the decorated context.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(origin,child_innermost,child_lParen,context.childUndecoratedLazy(2),child_rParen);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 erroneously claimed to forward");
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
	public final String getNameOfLocalAttr(final int idx) {
		return occurs_local[idx];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0";
	}
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final common.ConsCell bindings) {
		// The copy's origin records this node, plus the redex and bindings when a redex is given.
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, bindings, Boolean.valueOf(true), bindings, OriginsUtil.SET_AT_NEW_OIT); ;
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), bindings, OriginsUtil.SET_AT_NEW_OIT); ;
		}
		// getChild_s forces the nested expression and duplicates it recursively with no redex. The
		// tokens are passed through unforced.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(oi, isUnique, child_innermost, child_lParen, (NStrategyExpr_c)getChild_s().duplicate(null, bindings), child_rParen);
	}
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Keeps uniqueness and the unforced children and replaces only the origin information.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(oi,isUnique,child_innermost,child_lParen,child_s,child_rParen);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	static void initProductionAttributeDefinitions() {
		// Joins the keyword text, the child's unparse and a closing parenthesis; a child that
		// unparses as "id" gives "innermost(id)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new StringCatter(new StringCatter("innermost("), new StringCatter((StringCatter)((context.childDecorated(2)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
		}
		public final NLocation getSourceLocation() {
			// Source position of this equation, attached to the thunk.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(230), Integer.valueOf(2), Integer.valueOf(230), Integer.valueOf(43), Integer.valueOf(7993), Integer.valueOf(8034));
		}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Builds a non-unique Pinnermost with a fresh construction origin. The child's ast and
			// this node's inherited givenGenName are passed as lazy values, so neither is computed
			// until Pinnermost asks for it.
			return new Pinnermost(((new common.OriginContext(context.getNode(), null))).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(231), Integer.valueOf(2), Integer.valueOf(231), Integer.valueOf(55), Integer.valueOf(8037), Integer.valueOf(8090));
		}
		};
		// Equation for the nested expression's givenGenName, stored in the row for child 2.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Appends "_innermost_arg" to this node's givenGenName through the String Semigroup
			// append. A parent name "f" gives the child "f_innermost_arg", and a nested innermost
			// adds the suffix again to give "f_innermost_arg_innermost_arg".
			return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(((new common.OriginContext(context.getNode(), null))), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_innermost_arg")}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(232), Integer.valueOf(2), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(8093), Integer.valueOf(8147));
		}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0>
	{
		@Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Checks run in a fixed order: result type, child count, annotations, then each child
			// in turn.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Unification fails when the requested type cannot be StrategyExpr_c, and that raises
			// a SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 AST.");
			}
			// Exactly four child ASTs are required, one per child position.
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// No annotation names are accepted, so any non-empty list raises an error listing what
			// was received.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_innermost = null;
			Object c_lParen;
			// Each child is reified in its own try block, so a failure is wrapped with that
			// child's name and index out of four and identifies the child that broke.
			try {
				c_innermost = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t"), childASTs[0]);
				c_lParen = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "_G_3", 4, 0, e);
			}
			Object c_s;
			try {
				c_lParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
				c_s = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "_G_2", 4, 1, e);
			}
			Object c_rParen;
			try {
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
				c_rParen = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "s", 4, 2, e);
			}
			try {
				c_rParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules and is tagged as coming from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_innermost, c_lParen, c_s, c_rParen);
		}
		@Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 constructDirect(final Object[] children, final Object[] annos)
		{
			// Reads the first four entries in child order and ignores annos. The result has no
			// origin and is not unique, and an array shorter than four throws an index exception.
			int counter = 0;
			final Object c_innermost = children[counter];
			counter++;
			final Object c_lParen = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			final Object c_rParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(c_innermost, c_lParen, c_s, c_rParen);
		}
		@Override public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0";
		}
		@Override public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			// Links this production to the nonterminal type it builds.
			return NStrategyExpr_c.nonterminalton;
		}
		/**
		 * Signature string listing the four child types in order, followed by the result type
		 * StrategyExpr_c.
		 */
		@Override public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Innermost_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0> getProdleton()
	{
		return prodleton;
	}
	/**
	 * Single shared instance that getProdleton returns for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0> prodleton = new Prodleton();
	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
	/**
	 * Builds nodes when the production is used as a function value.
	 */
	public static final class Factory extends common.NodeFactory<NStrategyExpr_c>
	{
		/**
		 * The origin comes from the caller's origin context, the node is not unique, and
		 * annotations are ignored. children needs at least four entries, in child order.
		 */
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
		{return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Curried function type: a four-argument function applied in turn to the four child types
		 * and then to the result type.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")); }
		@Override public String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0"; }
	};
	static {
		// Class initialisation runs this before any static method, so the row for child 2 exists
		// when initProductionAttributeDefinitions writes the givenGenName equation into it. The
		// row is sized for every inherited attribute of StrategyExpr_c.
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
}
