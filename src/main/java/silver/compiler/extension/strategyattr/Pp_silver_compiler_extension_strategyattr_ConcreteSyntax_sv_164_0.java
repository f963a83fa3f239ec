/*
 * Represents one parsed strategy expression made of six children: a DownUp token, a left
 * parenthesis, a first sub-strategy, a comma, a second sub-strategy and a right parenthesis. The
 * children are stored as given and forced only when a getter asks for them. Index-based accessors
 * use the 0 to 5 numbering fixed by the i_ constants. initProductionAttributeDefinitions fills the
 * shared static tables: unparse rebuilds the text, ast builds a PdownUp node from the two
 * sub-strategies, and each sub-strategy receives an extended givenGenName. Factory and Prodleton
 * let the runtime build instances generically, either from a child array or from a reflected AST.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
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

/**
 * Instances never forward (hasForward returns false) and take no annotations, so every attribute
 * they expose comes from the static tables below or from the children.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 extends NStrategyExpr_c {

/**
 * Child positions in declaration order. _G_5, _G_4, _G_2 and _G_0 hold the tokens, and s1 and s2
 * hold the two sub-strategies. These indices key childNames, childTypes, childInheritedAttributes
 * and the reify lookups, so reordering one means reordering all of them.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_s1 = 2;
public static final int i__G_2 = 3;
public static final int i_s2 = 4;
public static final int i__G_0 = 5;

/**
 * Positions match the i_ constants and the cases of getNameOfChild.
 */
public static final String[] childNames = { "_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0" };
/**
 * Only the two sub-strategy positions carry a nonterminal type name. Token positions are null.
 */
public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
/**
 * The local attribute count comes from Init, and every per-local array below is sized by it, so
 * each one is empty if the count is zero.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
/**
 * Only rows 2 and 4 are allocated, in the static block, because only s1 and s2 receive inherited
 * attributes. The other four rows stay null, so getChildInheritedAttributes returns null for token
 * children.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
 // Rows are sized by the nonterminal's inherited-attribute count so that equations can be stored
 // at Init's attribute index.
 childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
 childInheritedAttributes[4] = new Lazy[NStrategyExpr_c.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Stores each child exactly as passed, whether it is already a value or something still to be
 * demanded. Nothing is evaluated here.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(final NOriginInfo origin, final boolean isUnique, final Object childDownUp, final Object childLParen, final Object childS1, final Object childComma, final Object childS2, final Object childRParen) {
	super(origin, isUnique);
	this.childDownUp = childDownUp;
	this.childLParen = childLParen;
	this.childS1 = childS1;
	this.childComma = childComma;
	this.childS2 = childS2;
	this.childRParen = childRParen;
}

/**
 * Same as the primary constructor, with isUnique defaulting to false.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(final NOriginInfo origin, final Object childDownUp, final Object childLParen, final Object childS1, final Object childComma, final Object childS2, final Object childRParen) {
	this(origin, false, childDownUp, childLParen, childS1, childComma, childS2, childRParen);
}

/**
 * Builds an instance with no origin information.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(final boolean isUnique, final Object childDownUp, final Object childLParen, final Object childS1, final Object childComma, final Object childS2, final Object childRParen) {
	this((NOriginInfo)null, isUnique, childDownUp, childLParen, childS1, childComma, childS2, childRParen);
}

/**
 * Builds an instance with no origin and isUnique false. constructDirect uses this constructor.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(final Object childDownUp, final Object childLParen, final Object childS1, final Object childComma, final Object childS2, final Object childRParen) {
	this((NOriginInfo)null, childDownUp, childLParen, childS1, childComma, childS2, childRParen);
}

private Object childDownUp;
/**
 * Passes the stored child through common.Util.demand, casts the result to the token type, and
 * writes it back into the field. Later calls and getChildLazy then see the forced value. A child
 * of the wrong type fails at the cast.
 */
public final TDownUp_t getChild__G_5() {
	TDownUp_t result = (TDownUp_t)common.Util.demand(childDownUp);
	childDownUp = result;
	return result;
}
private Object childLParen;
public final TLParen_t getChild__G_4() {
	TLParen_t result = (TLParen_t)common.Util.demand(childLParen);
	childLParen = result;
	return result;
}
private Object childS1;
/**
 * Same demand-and-cache pattern as the other getters, yielding the first sub-strategy. duplicate
 * calls this getter, so copying a node forces s1.
 */
public final NStrategyExpr_c getChild_s1() {
	NStrategyExpr_c result = (NStrategyExpr_c)common.Util.demand(childS1);
	childS1 = result;
	return result;
}
private Object childComma;
public final TComma_t getChild__G_2() {
	TComma_t result = (TComma_t)common.Util.demand(childComma);
	childComma = result;
	return result;
}
private Object childS2;
/**
 * Yields the second sub-strategy through the same demand-and-cache pattern. duplicate also forces
 * this child.
 */
public final NStrategyExpr_c getChild_s2() {
	NStrategyExpr_c result = (NStrategyExpr_c)common.Util.demand(childS2);
	childS2 = result;
	return result;
}
private Object childRParen;
public final TRParen_t getChild__G_0() {
	TRParen_t result = (TRParen_t)common.Util.demand(childRParen);
	childRParen = result;
	return result;
}
/**
 * Must not be called on a unique node (asserted). A null array returns this node unchanged.
 * Otherwise the array must be empty, and the result is a copy with the same origin and children
 * whose isUnique is reset to false by the seven-argument constructor.
 */
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 updateAnnos(Object[] annos) {
	assert !isUnique;
	if (annos == null) return this;
	assert annos.length == 0;
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(origin, childDownUp, childLParen, childS1, childComma, childS2, childRParen);
}

/**
 * Returns null for any index outside 0 to 5.
 */
public String getNameOfChild(final int i) {
	switch (i) {
	case 0: return "_G_5";
	case 1: return "_G_4";
	case 2: return "s1";
	case 3: return "_G_2";
	case 4: return "s2";
	case 5: return "_G_0";
	default: return null;
	}
}

/**
 * Only the two sub-strategy children are decorable. Tokens and out-of-range indices give false.
 */
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return false;
	case 1: return false;
	case 2: return true;
	case 3: return false;
	case 4: return true;
	case 5: return false;
	default: return false;
	}
}

/**
 * Forces the child through its getter, unlike getChildLazy below, which returns the stored field
 * without demanding it.
 */
public Object getChild(final int i) {
	switch (i) {
	case 0: return this.getChild__G_5();
	case 1: return this.getChild__G_4();
	case 2: return this.getChild_s1();
	case 3: return this.getChild__G_2();
	case 4: return this.getChild_s2();
	case 5: return this.getChild__G_0();
	default: return null;
	}
}

/**
 * May return either an unevaluated child or a cached value, depending on whether the matching
 * getter has already run.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return childDownUp;
	case 1: return childLParen;
	case 2: return childS1;
	case 3: return childComma;
	case 4: return childS2;
	case 5: return childRParen;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 6;
}

/**
 * The index is Init's attribute index. Only unparse and ast are filled by this class, and other
 * slots stay null unless set elsewhere.
 */
public common.Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

public common.Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

/**
 * Keeps the token children as stored but takes s1 and s2 from the decorated context's undecorated
 * view, at positions 2 and 4, so the rebuilt node reflects the context's children.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(origin, childDownUp, childLParen, context.childUndecoratedLazy(2), childComma, context.childUndecoratedLazy(4), childRParen);
}

public boolean hasForward() {
	return false;
}

/**
 * Reaching this means a caller ignored hasForward returning false, so it throws an internal error.
 */
public Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes()  {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i) {
	return localIsForward[i];
}

public boolean isLocalDecorable(final int i) {
	return localDecorable[i];
}

public Lazy getLocal(final int i) {
	return localAttributes[i];
}

public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
/**
 * One shared factory instance serves every generic construction of this production.
 */
public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
	public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Reads children[0] through children[5] in child order and ignores the annotations array.
		// The origin comes from originCtx, and isUnique is always false.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	public final AppTypeRep getType() {
		// Builds the production's type by applying a six-argument function type to the six child
		// types in order, then to the result type StrategyExpr_c, which is seven nested
		// applications in all.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:DownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
	}
	public final String toString() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0";
	}
}
public String getName() {
	return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0";
}

/**
 * Records origin information that includes the redex only when one is given. s1 and s2 are
 * deep-copied with a null redex, so only this node records the redex. Token children are shared
 * with the original, and isUnique is carried over.
 */
public NStrategyExpr_c duplicate(common.Node redex, ConsCell num_unique) {
	NOriginInfo oi;
	if (redex != null) {
		oi  = new PoriginAndRedexOriginInfo(this, redex, num_unique, true, num_unique, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, num_unique, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(oi, isUnique, childDownUp, childLParen, this.getChild_s1().duplicate(null, num_unique), childComma, this.getChild_s2().duplicate(null, num_unique), childRParen);
}

/**
 * Returns a copy with the given origin. Children are passed through as stored, forced or not, and
 * isUnique is kept.
 */
public NStrategyExpr_c updateOriginInfo(NOriginInfo oi) {
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(oi, isUnique, childDownUp, childLParen, childS1, childComma, childS2, childRParen);
}

public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
}

/**
 * Runtime type information used by reflection. Child names, types and inherited-attribute tables
 * are the same static arrays the instances use.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0> {
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0";
	}
	public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
		return NStrategyExpr_c.nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:DownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
	}
	public int getChildCount() {
		return 6;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.occurs_inh;
	}
	public String[] getChildNames() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.childNames;
	}
	public String[] getChildTypes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.childInheritedAttributes;
	}
	/**
	 * Validates before building: the requested result type must unify with StrategyExpr_c, there
	 * must be exactly six child ASTs, and there must be no annotations. For example, five child
	 * ASTs give the error message "expected 6 child(ren), but got 5."
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 AST.");
		}
		if (childASTs.length != 6) {
			throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 expected 6 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so any annotation name at all fails the comparison.
		String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object cDownUp = null, cLParen = null, cS1 = null, cComma = null, cS2 = null, cRParen = null;
		// Each child is reified against its declared type in order. The first failure is wrapped
		// with that child's name and index, and the remaining children are skipped.
		try { cDownUp = Reflection.reify(rules,new BaseTypeRep("silver:compiler:extension:strategyattr:DownUp_t"), childASTs[i__G_5]); } catch(SilverException x) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_5", 6, i__G_5, x); }
		try { cLParen = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_4]); } catch(SilverException x) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_4", 6, i__G_4, x); }
		try { cS1 = Reflection.reify(rules,new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s1]); } catch(SilverException x) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "s1", 6, i_s1, x); }
		try { cComma = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_2]); } catch(SilverException x) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_2", 6, i__G_2, x); }
		try { cS2 = Reflection.reify(rules,new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s2]); } catch(SilverException x) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "s2", 6, i_s2, x); }
		try { cRParen = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_0]); } catch(SilverException x) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_0", 6, i__G_0, x); }
		// The origin records the source AST and rules, marked as set from reification.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cDownUp, cLParen, cS1, cComma, cS2, cRParen);
		
		return result;
	}
	/**
	 * Takes the six entries in child order through a running index, ignores annotationLazys, and
	 * builds with the origin-less constructor, so the result has a null origin and isUnique false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 constructDirect(Object[] childDecoratedLazys, Object[] annotationLazys) {
		int childIndex_reifyAccessIndexingPrefix = 0;
		Object cDownUp = childDecoratedLazys[childIndex_reifyAccessIndexingPrefix];
		childIndex_reifyAccessIndexingPrefix++;
		Object cLParen = childDecoratedLazys[childIndex_reifyAccessIndexingPrefix];
		childIndex_reifyAccessIndexingPrefix++;
		Object cS1 = childDecoratedLazys[childIndex_reifyAccessIndexingPrefix];
		childIndex_reifyAccessIndexingPrefix++;
		Object cComma = childDecoratedLazys[childIndex_reifyAccessIndexingPrefix];
		childIndex_reifyAccessIndexingPrefix++;
		Object cS2 = childDecoratedLazys[childIndex_reifyAccessIndexingPrefix];
		childIndex_reifyAccessIndexingPrefix++;
		Object cRParen = childDecoratedLazys[childIndex_reifyAccessIndexingPrefix];
		childIndex_reifyAccessIndexingPrefix++;
		int annoIndex_reifyAccessIndexingPrefix = 0;
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 direct = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(cDownUp, cLParen, cS1, cComma, cS2, cRParen);
		
		return direct;
	}
}
public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0> getProdleton() {
	return prodleton;
}
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0> prodleton = new Prodleton();

/**
 * Fills the static attribute tables that every instance shares. Until it runs, the unparse, ast
 * and givenGenName slots set here stay null.
 */
static void initProductionAttributeDefinitions() {
	
	// Concatenates "downUp(", the unparse of s1, ", ", the unparse of s2, and ")". For example,
	// children unparsing to "id" and "fail" give "downUp(id, fail)".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new StringCatter(new StringCatter("downUp("), new StringCatter(((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(166), Integer.valueOf(2), Integer.valueOf(166), Integer.valueOf(56), Integer.valueOf(5517), Integer.valueOf(5571));
		}
	};
	// Builds a PdownUp node whose origin context is the current node. It passes the ast attribute
	// of s1 and s2 and this node's own inherited givenGenName, all as lazy values, so none is
	// evaluated while the node is being built.
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new PdownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0.i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(167), Integer.valueOf(2), Integer.valueOf(167), Integer.valueOf(61), Integer.valueOf(5574), Integer.valueOf(5633));
		}
	};
	
	// s1 receives the parent's givenGenName with "_downUp_arg1" appended through the String
	// semigroup append. For example, a parent name "foo" becomes "foo_downUp_arg1".
	childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_downUp_arg1") }, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(168), Integer.valueOf(2), Integer.valueOf(168), Integer.valueOf(55), Integer.valueOf(5636), Integer.valueOf(5689));
		}
	};
	
	// s2 gets the parent's name with "_downUp_arg2" appended, so a parent name "foo" gives
	// "foo_downUp_arg2". The distinct suffixes keep the two subtrees' generated names apart.
	childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_downUp_arg2") }, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(169), Integer.valueOf(2), Integer.valueOf(169), Integer.valueOf(55), Integer.valueOf(5692), Integer.valueOf(5745));
		}
	};
	
}
}
