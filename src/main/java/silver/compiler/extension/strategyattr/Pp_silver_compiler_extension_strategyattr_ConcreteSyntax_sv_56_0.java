/*
 * Represents an if-then-else strategy expression with six children in a fixed order: the if
 * keyword, the condition, the then keyword, the then branch, the else keyword and the else branch.
 * Children are kept as they were passed in, and the typed getters resolve them on first use.
 * Static tables indexed by attribute id hold the equations set by
 * initProductionAttributeDefinitions. unparse rebuilds the source text, ast builds a
 * PifThenElseComb, and each expression child gets the inherited givenGenName plus a suffix. The
 * nested Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from arrays of
 * child values.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 extends NStrategyExpr_c {

	/**
	 * Descriptor for this production, created once in the static block and returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0> prodleton;

	// Children
	public static final int i__G_5 = 0;
	/**
	 * The index constants match the constructor argument order, childNames, childTypes and every
	 * switch below: the even slots 0, 2 and 4 are keyword terminals, and the odd slots 1, 3 and 5
	 * are StrategyExpr_c expressions.
	 */
	public static final int i_s1 = 1;
	public static final int i__G_3 = 2;
	public static final int i_s2 = 3;
	public static final int i__G_1 = 4;
	public static final int i_s3 = 5;	
	/**
	 * Same positions as the index constants, so childNames[i_s2] is "s2".
	 */
	public static final String[] childNames = {"_G_5","s1","_G_3","s2","_G_1","s3"};
	/**
	 * A null entry marks a terminal child; only the three expression slots name a nonterminal
	 * type, which matches isChildDecorable and the slots that get inherited-attribute arrays.
	 */
	public static final String[] childTypes = {null,
	"silver:compiler:extension:strategyattr:StrategyExpr_c",null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null,"silver:compiler:extension:strategyattr:StrategyExpr_c"};

	/**
	 * Each child field first holds whatever the constructor was given; the matching getter
	 * replaces it with the value Util.demand returns, so later reads skip that step.
	 */
	private Object ifKwd;
	private Object condition;
	private Object thenKwd;
	private Object thenExpr;
	private Object elseKwd;
	private Object elseExpr;

	/**
	 * Sizes every local-attribute table; initProductionAttributeDefinitions assigns no local
	 * slots, so these tables keep their default null and false entries.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute ids; only unparse and ast get an equation
	 * here, and every other slot is null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child; only rows 1, 3 and 5 are allocated in the static block, so rows 0, 2 and
	 * 4 stay null and getChildInheritedAttributes returns null for the keyword children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable=new boolean[num_local_attrs];
	public static final Lazy[] localAttributes=new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites=new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward=new boolean[num_local_attrs];
	/**
	 * -1 for all six children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars=new int[num_local_attrs];

	static {
	// These rows must exist before initProductionAttributeDefinitions writes the givenGenName
	// equations into them; doing it in the static block guarantees that once the class is loaded.
	childInheritedAttributes[1] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	prodleton = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.Prodleton();
	}

	/**
	 * Stores all six children without resolving them; the remaining constructors delegate here
	 * with a null origin and/or isUniqueInvocation false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final NOriginInfo origin, final boolean isUniqueInvocation , final Object _ifKwd, final Object _condition, final Object _thenKwd, final Object _thenExpr, final Object _elseKwd, final Object _elseExpr) {
		super(origin, isUniqueInvocation);
		this.ifKwd = _ifKwd;
		this.condition = _condition;
		this.thenKwd = _thenKwd;
		this.thenExpr = _thenExpr;
		this.elseKwd = _elseKwd;
		this.elseExpr = _elseExpr;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final NOriginInfo origin, final Object _ifKwd, final Object _condition, final Object _thenKwd, final Object _thenExpr, final Object _elseKwd, final Object _elseExpr) {
		this(origin, false, _ifKwd, _condition, _thenKwd, _thenExpr, _elseKwd, _elseExpr);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final boolean isUniqueInvocation , final Object _ifKwd, final Object _condition, final Object _thenKwd, final Object _thenExpr, final Object _elseKwd, final Object _elseExpr) {
		this(null, isUniqueInvocation, _ifKwd, _condition, _thenKwd, _thenExpr, _elseKwd, _elseExpr);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(final Object _ifKwd, final Object _condition, final Object _thenKwd, final Object _thenExpr, final Object _elseKwd, final Object _elseExpr) {
		this(null, _ifKwd, _condition, _thenKwd, _thenExpr, _elseKwd, _elseExpr);
	}
	/**
	 * Every typed getter follows the same pattern: resolve the stored value, cast it to the
	 * child's declared type and write it back into the field.
	 */
	public final TIf_kwd getChild__G_5() {
			final TIf_kwd result = (TIf_kwd) Util.demand(this.ifKwd);
			this.ifKwd = result;
			return result;
	}

	public final NStrategyExpr_c getChild_s1() {
			final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.condition);
			this.condition = result;
			return result;
	}

	public final TThen_kwd getChild__G_3() {
			final TThen_kwd result = (TThen_kwd) Util.demand(this.thenKwd);
			this.thenKwd = result;
			return result;
	}

	public final NStrategyExpr_c getChild_s2() {
			final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.thenExpr);
			this.thenExpr = result;
			return result;
	}

	public final TElse_kwd getChild__G_1() {
			final TElse_kwd result = (TElse_kwd) Util.demand(this.elseKwd);
			this.elseKwd = result;
			return result;
	}

	public final NStrategyExpr_c getChild_s3() {
			final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.elseExpr);
			this.elseExpr = result;
			return result;
	}
	/**
	 * Returns {@code this} if {@code annos} is null; otherwise a copy of
	 * this node, which has no annotations.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 updateAnnos(Object[] annos) {
		// The node must not be unique. A non-null array must be empty, since the production
		// declares no annotations, and the copy shares the same child fields, resolved or not.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;

		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(this.origin,  this.ifKwd, this.condition, this.thenKwd, this.thenExpr, this.elseKwd, this.elseExpr);
	}


	/**
	 * Mirrors childNames; any index outside 0 to 5 gives null.
	 */
	public String getNameOfChild(final int index)
	{
		switch(index)
		{
			case 0: return "_G_5";
			case 1: return "s1";
			case 2: return "_G_3";
			case 3: return "s2";
			case 4: return "_G_1";
			case 5: return "s3";
			default: return null;
		}
	}
	/**
	 * Only the three expression children can be decorated; the keyword terminals and out-of-range
	 * indices return false.
	 */
	public boolean isChildDecorable(final int index)
	{
		switch(index)
		{
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			case 5: return true;
			default: return false;
		}
	}

	/**
	 * Resolves the child through its typed getter, so the field is updated as a side effect;
	 * getChildLazy below returns the field as it currently is, which may or may not be resolved
	 * yet.
	 */
	public Object getChild(final int index)
	{
		switch(index)
		{
			case 0: return this.getChild__G_5();
			case 1: return this.getChild_s1();
			case 2: return this.getChild__G_3();
			case 3: return this.getChild_s2();
			case 4: return this.getChild__G_1();
			case 5: return this.getChild_s3();
			default: return null;
		}
	}

	public Object getChildLazy(final int index)
	{
		switch(index)
		{
			case 0: return this.ifKwd;
			case 1: return this.condition;
			case 2: return this.thenKwd;
			case 3: return this.thenExpr;
			case 4: return this.elseKwd;
			case 5: return this.elseExpr;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index)
	{
		switch(index)
		{
			default: return null;
		}
	}

	public final int getNumberOfChildren()
	{
		return 6;
	}

	/**
	 * Returns null for any attribute id without an equation in synthesizedAttributes.
	 */
	public Lazy getSynthesized(final int index)
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.childInheritedAttributes[key];
	}

	/**
	 * Reuses the keyword children unchanged and takes the three expression children in their
	 * undecorated form from the decorated context.
	 */
	public Node evalUndecorate(final common.DecoratedNode context)
	{
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(this.origin, this.ifKwd, context.childUndecoratedLazy(i_s1), this.thenKwd, context.childUndecoratedLazy(i_s2), this.elseKwd, context.childUndecoratedLazy(i_s3));
	}

	/**
	 * The production does not forward, so callers must not reach evalForward, which always throws.
	 */
	public boolean hasForward()
	{
		return false;
	}

	public Node evalForward(final common.DecoratedNode context)
	{
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes()
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key)
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key)
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.localDecorable[key];
	}

	public Lazy getLocal(final int key)
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key)
	{
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int key)
	{
		return occurs_local[key];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0";
	}

	/**
	 * The new origin records this node, plus the redex when one is given, and the same notes. The
	 * expression children are resolved and duplicated recursively with no redex, while the keyword
	 * children are shared and isUnique is carried over.
	 */
	public NStrategyExpr_c duplicate(common.Node redex, ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(oi, this.isUnique, this.ifKwd, this.getChild_s1().duplicate(null, notes), this.thenKwd, this.getChild_s2().duplicate(null, notes), this.elseKwd, this.getChild_s3().duplicate(null, notes));
	}

	/**
	 * Duplicates this node with a new origin info object.
	 *
	 * @return A node with the provided origin info object, and otherwise
	 *         the same children as this node.
	 */
	public NStrategyExpr_c updateOriginInfo(NOriginInfo oi) {
		// Unlike duplicate, no child is resolved or copied; the six fields pass straight into the
		// new node.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(oi, this.isUnique, this.ifKwd, this.condition, this.thenKwd, this.thenExpr, this.elseKwd, this.elseExpr);
	}

	/**
	 * Builds a fresh BaseTypeRep on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	// Attribute equations of this production
	static void initProductionAttributeDefinitions() {
		// Concatenates the three expression children's unparse results with the keywords between
		// them; children that unparse to "a", "b" and "c" give "if a then b else c".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("if "),new StringCatter(((StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)),new StringCatter(new StringCatter(" then "),new StringCatter(((StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)),new StringCatter(new StringCatter(" else "),((StringCatter)context.childDecorated(i_s3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)))))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 58, 2, 58, 74, 1942, 2014);
			}
		};

		// Passes the children's ast values and this node's inherited givenGenName without
		// resolving them, and gives the new PifThenElseComb an origin built from this node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new PifThenElseComb(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(i_s3, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 59, 2, 59, 77, 2017, 2092);
			}
		};

		// The condition's givenGenName is the parent's name with "_cond" appended; for a parent
		// named "g" this gives "g_cond", and an if nested inside that condition would hand its
		// then branch "g_cond_then".
		childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),new StringCatter("_cond")}, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 60, 2, 60, 48, 2095, 2141);
			}
		};

		// Same as the condition's equation with "_then", so "g" becomes "g_then".
		childInheritedAttributes[3][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),new StringCatter("_then")}, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 61, 2, 61, 48, 2144, 2190);
			}
		};

		// Same again with "_else", so "g" becomes "g_else"; the three suffixes keep the names
		// given to sibling branches distinct.
		childInheritedAttributes[5][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),new StringCatter("_else")}, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 62, 2, 62, 48, 2193, 2239);
			}
		};

	}



	/**
	 * Runtime descriptor used to rebuild this production from an AST and to report its name, type,
	 * child names and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0> {

		/**
		 * Checks the result type, the child count and the annotation names first, then reifies
		 * each child against its expected type, and finally builds the node with an origin marked
		 * as coming from reification.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// A resultType that does not unify with StrategyExpr_c is rejected before any child is
			// examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 AST.");
			}
	
			// Check that we have the correct # children
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 expected 6 child(ren)" + ", but got " + childASTs.length + ".");
			}
	
			// Check that we have the correct annotations
			String[] expectedAnnotationNames = {};
			// Because the expected list is empty, any annotation name at all makes the arrays
			// unequal and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
	
			// Reify all the children in order as Objects
			Object child_CHILD_IF_KWD = null;
			// Children are reified in index order, so the first failing child stops the rest. Its
			// error is wrapped with the child name, the total of 6 and the child index, which for
			// the condition is "s1" and 1.
			try {
				 child_CHILD_IF_KWD = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[i__G_5]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0" + "", childNames[i__G_5], 6, 0, e);
			}

			Object child_CHILD_CONDITION = null;
			try {
				 child_CHILD_CONDITION = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s1]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0" + "", childNames[i_s1], 6, 1, e);
			}

			Object child_CHILD_THEN_KWD = null;
			try {
				 child_CHILD_THEN_KWD = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[i__G_3]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0" + "", childNames[i__G_3], 6, 2, e);
			}

			Object child_CHILD_THEN_EXPR = null;
			try {
				 child_CHILD_THEN_EXPR = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s2]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0" + "", childNames[i_s2], 6, 3, e);
			}

			Object child_CHILD_ELSE_KWD = null;
			try {
				 child_CHILD_ELSE_KWD = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0" + "", childNames[i__G_1], 6, 4, e);
			}

			Object child_CHILD_ELSE_EXPR = null;
			try {
				 child_CHILD_ELSE_EXPR = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s3]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0" + "", childNames[i_s3], 6, 5, e);
			}


			// Unlike the public constructors, the children passed here are already reified values.
			Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 res = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_CHILD_IF_KWD, child_CHILD_CONDITION, child_CHILD_THEN_KWD, child_CHILD_THEN_EXPR, child_CHILD_ELSE_KWD, child_CHILD_ELSE_EXPR);
			return res;
		}

		/**
		 * Reads children[0] to children[5] in child order and ignores annos; an array shorter than
		 * six throws ArrayIndexOutOfBoundsException, and any extra elements are skipped.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
	final Object child1 = children[counter];
counter++;
	final Object child2 = children[counter];
counter++;
	final Object child3 = children[counter];
counter++;
	final Object child4 = children[counter];
counter++;
	final Object child5 = children[counter];
counter++;
	final Object child6 = children[counter];
counter++;
			counter = 0;
			
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0( child1 , child2 , child3 , child4 , child5 , child6);
		}

		// getters
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0"; }
		/**
		 * These getters agree with the rest of the class: six children, no annotations, and the
		 * names and types tables declared above.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:definition:core:If_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Then_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Else_kwd silver:compiler:extension:strategyattr:StrategyExpr_c)"; }
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0> getProdleton() { return prodleton; }

	/**
	 * Shared factory that builds this production from an array of child values.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		/**
		 * Takes children[0] to children[5] in child order with isUniqueInvocation false, builds
		 * the origin from originCtx and never reads the annotations.
		 */
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final AppTypeRep getType() {
			// Encodes the constructor type in curried form: the innermost AppTypeRep applies the
			// six-argument function type to If_kwd, each outer layer adds the next child type in
			// order, and the outermost adds StrategyExpr_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_56_0"; }
	}
	}
