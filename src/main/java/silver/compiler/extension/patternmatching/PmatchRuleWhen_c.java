/*
 * Builds and evaluates the tree node for a guarded match rule: a pattern list, a guard keyword
 * token, a condition expression, an arrow token and a body expression. Children are held as
 * possibly lazy objects and forced on first access, with the forced value written back into the
 * field. Static tables, shared by every instance and indexed by the attribute numbers in Init,
 * hold the equations for unparse, errors, freeVars and matchRuleList, and copy grammarName, frame,
 * config and env from the parent into the three decorable children. These tables hold null until
 * initProductionAttributeDefinitions fills them. The nested Prodleton rebuilds nodes from ASTs,
 * and the Factory builds them from argument arrays.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;
import silver.util.treeset.PremoveAll;

public final class PmatchRuleWhen_c extends NMatchRule {


/**
 * Child positions. Positions 1 and 3 hold the When_kwd and Arrow_kwd tokens, as reify shows. These
 * constants must stay in step with childNames, with every switch below and with the slots used in
 * childInheritedAttributes.
 */
public static final int i_pt = 0;
public static final int i__G_3 = 1;
public static final int i_cond = 2;
public static final int i__G_1 = 3;
public static final int i_e = 4;
/**
 * Ordered by the index constants. childTypes has null at positions 1 and 3, the two token
 * children, and a nonterminal name everywhere else.
 */
public static final String[] childNames = {"pt","_G_3","cond","_G_1","e"};
public static final String[] childTypes = {"silver:compiler:extension:patternmatching:PatternList",null,
"silver:compiler:definition:core:Expr",null,
"silver:compiler:definition:core:Expr"};


/**
 * Sizes every local-attribute table below. Each lookup by local index relies on that index being
 * below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRuleWhen_c;
public static final String[] occurs_local = new String[num_local_attrs];


/**
 * One slot for each synthesized attribute on MatchRule, indexed by Init constants. A slot stays
 * null unless initProductionAttributeDefinitions assigns it, so getSynthesized returns null for
 * attributes this production defines no equation for.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only slots 0, 2 and 4 get arrays, because only those children are decorable. Slots 1 and 3 stay
 * null, so getChildInheritedAttributes on a token index returns null rather than an empty array.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
static {
	childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
}


/**
 * Local-attribute tables, all sized by num_local_attrs. Every getter below reads straight from
 * these shared static arrays.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Allocated although hasForward returns false. getForwardInheritedAttributes still hands this
 * array out.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean localIsForward[] = new boolean[num_local_attrs];

/**
 * One entry per child, all -1. The array length must match the child count of five.
 */
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * Each field holds either an unforced thunk or the value already forced. The getChild_ methods
 * overwrite the field with the forced result.
 */
private Object child_pt;
private Object child_when;
private Object child_cond;
private Object child_arrow;
private Object child_e;
/**
 * Main constructor. Passes the origin and the uniqueness flag to the superclass, and stores the
 * five children without forcing them.
 */
public PmatchRuleWhen_c(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_pt, Object c_when, Object c_cond, Object c_arrow, Object c_e) {
super(origin,isUniqueInvocation);
this.child_pt = c_pt;
this.child_when = c_when;
this.child_cond = c_cond;
this.child_arrow = c_arrow;
this.child_e = c_e;
}
/**
 * Convenience form that sets isUniqueInvocation to false.
 */
public PmatchRuleWhen_c(final NOriginInfo origin, Object c_pt, Object c_when, Object c_cond, Object c_arrow, Object c_e) {
this(origin,false,c_pt,c_when,c_cond,c_arrow,c_e);
}
/**
 * Convenience form with a null origin.
 */
public PmatchRuleWhen_c(final boolean isUniqueInvocation, Object c_pt, Object c_when, Object c_cond, Object c_arrow, Object c_e) {
this(null,isUniqueInvocation,c_pt,c_when,c_cond,c_arrow,c_e);
}
/**
 * Convenience form with a null origin and a uniqueness flag of false.
 */
public PmatchRuleWhen_c(Object c_pt, Object c_when, Object c_cond, Object c_arrow, Object c_e) {
this(null,c_pt,c_when,c_cond,c_arrow,c_e);
}

/**
 * Forces the pattern-list child through Util.demand and casts it. It then stores the result back,
 * so later calls and getChildLazy see the forced node instead of the original thunk.
 */
public final silver.compiler.extension.patternmatching.NPatternList getChild_pt() {
	silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) (Util.<silver.compiler.extension.patternmatching.NPatternList>demand(child_pt));
	child_pt = result;
	return result;
}

/**
 * Exposed under the name _G_3 but backed by the field child_when. The token is forced and cached
 * the same way as the tree children.
 */
public final silver.compiler.extension.patternmatching.TWhen_kwd getChild__G_3() {
	silver.compiler.extension.patternmatching.TWhen_kwd result = (silver.compiler.extension.patternmatching.TWhen_kwd) (Util.<silver.compiler.extension.patternmatching.TWhen_kwd>demand(child_when));
	child_when = result;
	return result;
}

public final silver.compiler.definition.core.NExpr getChild_cond() {
	silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) (Util.<silver.compiler.definition.core.NExpr>demand(child_cond));
	child_cond = result;
	return result;
}

/**
 * Exposed under the name _G_1 but backed by the field child_arrow.
 */
public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_1() {
	silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd) (Util.<silver.compiler.extension.patternmatching.TArrow_kwd>demand(child_arrow));
	child_arrow = result;
	return result;
}

public final silver.compiler.definition.core.NExpr getChild_e() {
	silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) (Util.<silver.compiler.definition.core.NExpr>demand(child_e));
	child_e = result;
	return result;
}

/**
 * Returns this unchanged when annotations is null. Otherwise it asserts that the array is empty,
 * since this production carries no annotations, and builds a new node that shares the same child
 * objects and origin. The six-argument constructor resets isUnique to false.
 */
@Override
public final PmatchRuleWhen_c updateAnnos(final Object[] annotations) {
assert !isUnique;
if (annotations == null)
	return this;
assert annotations.length == 0;
return new PmatchRuleWhen_c(this.origin, this.child_pt, this.child_when, this.child_cond, this.child_arrow, this.child_e);
}



/**
 * Names follow childNames. An index outside 0 to 4 gives null.
 */
@Override
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "pt";
case 1: return "_G_3";
case 2: return "cond";
case 3: return "_G_1";
case 4: return "e";
default: return null;
}
}

/**
 * Tokens at positions 1 and 3 are not decorable. This matches the null slots in
 * childInheritedAttributes.
 */
@Override
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return true;
case 1: return false;
case 2: return true;
case 3: return false;
case 4: return true;
default: return false;
}
}

/**
 * Forces the chosen child through its getter, which also caches it in the field. getChildLazy
 * below returns the field as it stands, without forcing.
 */
@Override
public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_pt();
case 1: return this.getChild__G_3();
case 2: return this.getChild_cond();
case 3: return this.getChild__G_1();
case 4: return this.getChild_e();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_pt;
case 1: return child_when;
case 2: return child_cond;
case 3: return child_arrow;
case 4: return child_e;
default: return null;
}
}

/**
 * This production defines no decoration sites for its children, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 5;
}

@Override
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int index) {
return localInheritedAttributes[index];
}

@Override
public Lazy[] getChildInheritedAttributes(final int index) {
return childInheritedAttributes[index];
}


/**
 * Builds a fresh node. For the three decorable children it uses the undecorated lazy values taken
 * from the decorated context. The two tokens are reused as they are, because they have no
 * decorated form here.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new PmatchRuleWhen_c(this.origin, context.childUndecoratedLazy(0), this.child_when, context.childUndecoratedLazy(2), this.child_arrow, context.childUndecoratedLazy(4));
}

/**
 * Always false, so evalForward below is never a valid path for this production and throws if it is
 * called.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:patternmatching:matchRuleWhen_c erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int index) {
return localIsForward[index];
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
return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int attrOccurrence) {
return occurs_local[attrOccurrence];
}

@Override
public String getName() {
return "silver:compiler:extension:patternmatching:matchRuleWhen_c";
}

/**
 * Records where the copy came from. It uses a redex-aware origin when a redex is given and a plain
 * origin otherwise, both marked SET_AT_NEW_OIT. The three tree children are duplicated recursively
 * with a null redex, while the two token children are shared with the original.
 */
@Override
public NMatchRule duplicate(final Node redex, final ConsCell annos) {
NOriginInfo oi;
if(redex!=null)
   oi = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos,OriginsUtil.SET_AT_NEW_OIT);
else
  oi = new PoriginOriginInfo(this, true, annos,OriginsUtil.SET_AT_NEW_OIT);
return new PmatchRuleWhen_c(oi, this.isUnique, this.getChild_pt().duplicate(null, annos), this.child_when, this.getChild_cond().duplicate(null, annos), this.child_arrow, this.getChild_e().duplicate(null, annos));
}
/**
 * Swaps only the origin information, keeping the uniqueness flag and the same child objects,
 * forced or not.
 */
@Override
public NMatchRule updateOriginInfo(NOriginInfo oi){
return new PmatchRuleWhen_c(oi, this.isUnique, this.child_pt, this.child_when, this.child_cond, this.child_arrow, this.child_e);
}


@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
}


/**
 * A single shared instance, returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<PmatchRuleWhen_c> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PmatchRuleWhen_c> getProdleton() {
return prodleton;
}

public static final class Prodleton extends RTTIManager.Prodleton<PmatchRuleWhen_c> {
@Override
public PmatchRuleWhen_c reify(final NAST origAST, final ConsCell rules, final TypeRep _resultType_, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
assert annoNames.length == annoASTs.length;
final TypeRep _expectedType_ = new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
if(!TypeRep.unify(_resultType_, _expectedType_))
	throw new SilverError("reify is constructing " + _resultType_.toString() + ", but found " + _expectedType_.toString() + " production silver:compiler:extension:patternmatching:matchRuleWhen_c AST.");
if(childASTs.length != 5)
	throw new SilverError("Production silver:compiler:extension:patternmatching:matchRuleWhen_c expected 5 child(ren), but got " + childASTs.length + ".");
// Empty, so any annotation name at all fails the Arrays.equals check.
final String[] expectedAnnotationNames = new String[]{};
if(!Arrays.equals(annoNames, expectedAnnotationNames))
	throw new SilverError("Production silver:compiler:extension:patternmatching:matchRuleWhen_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
Object c_pt = null;
Object c_when = null;
Object c_cond = null;
Object c_arrow = null;
Object c_e = null;
// Each child is reified on its own against its expected type. A failure is rewrapped in a
// ChildReifyTraceException that names the production, the child, the child count and the child's
// position, so the trace shows which child was bad.
try {
c_pt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
} catch(SilverException sX) {
	throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "pt", 5, 0, sX);
}
try {
c_when = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd"), childASTs[1]);
} catch(SilverException sX) {
	throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "_G_3", 5, 1, sX);
}
try {
c_cond = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
} catch(SilverException sX) {
	throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "cond", 5, 2, sX);
}
try {
c_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[3]);
} catch(SilverException sX) {
	throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "_G_1", 5, 3, sX);
}
try {
c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
} catch(SilverException sX) {
	throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "e", 5, 4, sX);
}
// The origin records the source AST and the rules, marked as set during reification.
return new PmatchRuleWhen_c(new PoriginOriginInfo(origAST, true, rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c_pt, c_when, c_cond, c_arrow, c_e);
}
@Override
public PmatchRuleWhen_c constructDirect(Object[] children, Object[] annotations) {
int i = 0;
i++; final Object c_pt = children[i-1];
i++; final Object c_when = children[i-1];
i++; final Object c_cond = children[i-1];
i++; final Object c_arrow = children[i-1];
i++; final Object c_e = children[i-1];
i = 0;
return new PmatchRuleWhen_c(c_pt, c_when, c_cond, c_arrow, c_e);
}

@Override
public String getName() {
return "silver:compiler:extension:patternmatching:matchRuleWhen_c";
}
@Override
public RTTIManager.Nonterminalton<NMatchRule> getNonterminalton() {
return NMatchRule.nonterminalton;
}
/**
 * Uses the same child order and types as reify and Factory.getType.
 */
@Override
public String getTypeUnparse() {
return "(silver:compiler:extension:patternmatching:MatchRule ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:extension:patternmatching:When_kwd silver:compiler:definition:core:Expr silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
}
@Override
public int getChildCount() {
return 5;
}
@Override
public int getAnnoCount() {
return 0;
}
/**
 * Returns occurs_inh, which is not declared among this class's fields.
 */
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
} // end class Prodleton
/**
 * invoke takes its origin from the caller's OriginContext and always builds a node with
 * isUniqueInvocation set to false. It reads children[0] through children[4] positionally.
 */
public static final class Factory extends NodeFactory<NMatchRule> {
@Override
public final NMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PmatchRuleWhen_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
}
@Override
public final AppTypeRep getType() {
// A curried function type. A five-argument function type is applied in turn to PatternList,
// When_kwd, Expr, Arrow_kwd and Expr, and then to the MatchRule result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"));
}
@Override
public final String toString() {
return "silver:compiler:extension:patternmatching:matchRuleWhen_c";
}
} // end class Factory
public static final NodeFactory<NMatchRule> factory = new Factory();

/**
 * Installs every equation for this production into the static tables. Lookups before this runs
 * find null slots. For errors and freeVars it creates the collection object only if the slot is
 * still empty, then sets the base or adds a piece, so other code that touches the same collection
 * slot shares one object.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// unparse is a chain of Semigroup String appends: the pattern list's unparse, then "
			// when ", the condition's unparse, " -> " and the body's unparse. Each right-hand part
			// sits in a Thunk, so nothing past the first operand is built until the append asks
			// for it. For example, patterns "x", condition "x > 0" and body "1" give "x when x > 0
			// -> 1".
			return 					new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
				context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new StringCatter(" when "),
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
									context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
									new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
												new StringCatter(" -> "),
												context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
											}, null
											);
										}
									})
								}, null
								);
							}
						})
					}, null
					);
				}
			})
			}, null)
			;
		}
		
		// Gives a fixed location in the grammar source file for this equation, used when reporting
		// on it.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1053), Integer.valueOf(2), Integer.valueOf(1053), Integer.valueOf(78), Integer.valueOf(44046), Integer.valueOf(44122));
		}
	}
	;

	// Inherited attribute grammarName occurs on PatternList from production matchRuleWhen_c
	childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Passes the parent's grammarName through unchanged. The same copying pattern repeats
			// below for frame, config and env, each into children 0, 2 and 4, so all three
			// decorable children see the parent's values.
			return 					context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute grammarName occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The condition gets the same grammarName as the pattern list and the body.
			return 					context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute grammarName occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 					context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;

	// Inherited attribute frame occurs on PatternList from production matchRuleWhen_c
	childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// frame is copied down unchanged, like grammarName above.
			return 					context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute frame occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 					context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute frame occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 					context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;

	// Inherited attribute config occurs on PatternList from production matchRuleWhen_c
	childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// config is copied down unchanged to the pattern list.
			return 					context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute config occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 					context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute config occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 					context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;

	// Inherited attribute env occurs on PatternList from production matchRuleWhen_c
	childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// env is copied down unchanged. The condition and body get the parent's env, not one
			// extended by the patterns, as far as this production's equations go.
			return 					context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute env occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 					context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;
	// Inherited attribute env occurs on Expr from production matchRuleWhen_c
	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return 					context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1054), Integer.valueOf(2), Integer.valueOf(1054), Integer.valueOf(44), Integer.valueOf(44125), Integer.valueOf(44167));
		}
	}
	;


	

	// Synthesized attribute errors occurs on MatchRule from production matchRuleWhen_c

	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule); }
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The base of the errors collection is the pattern list's errors. The arity check
			// below is added to the same collection as a separate piece.
			return 					context.<silver.compiler.extension.patternmatching.NPatternList>childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList)
			;
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1056), Integer.valueOf(2), Integer.valueOf(1056), Integer.valueOf(26), Integer.valueOf(44171), Integer.valueOf(44195));
		}
	});
	;
	// Synthesized attribute freeVars occurs on MatchRule from production matchRuleWhen_c

	if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] == null) { synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule); }
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Calls removeAll with the pattern list's patternVars as its first argument. As its
			// second argument it gives a lazy Semigroup append of the condition's and the body's
			// freeVars sets.
			return 					PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((NodeFactory<Object>)(Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] {
						context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr),
						context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr)
					}, null
					);
				}
			}))
			;
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1057), Integer.valueOf(2), Integer.valueOf(1057), Integer.valueOf(76), Integer.valueOf(44269), Integer.valueOf(44343));
		}
	});
	;
	// Collection attribute errors on MatchRule from production matchRuleWhen_c

	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule); }
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).addPiece(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Compares the length of the pattern list's patternList with the inherited
			// matchRulePatternSize. Equal lengths give the empty list. Otherwise the result is a
			// one-element list holding one error. For example, a size of 2 with 3 patterns gives
			// "case expression matching against 2 values, but this rule has 3 patterns". The
			// length is computed again inside the message, but only when they differ.
			return 					((((Integer)((NodeFactory<Object>)(Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[] {
				context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)
				}, null
				)).intValue() == ((Integer)context.inherited(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)).intValue()) ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The error is anchored through errFromOrigin on the pattern-list child, so it
					// points at the patterns rather than at the condition or the body.
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
								new StringCatter("case expression matching against "),
								new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// Reads the expected size lazily through
													// contextInheritedLazy, so it is converted to a
													// string only when the message is built.
													return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
														context.contextInheritedLazy(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)
													}, null
													);
												}
											}),
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
														new StringCatter(" values, but this rule has "),
														new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																	new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
																				new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((NodeFactory<Object>)(Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[] {
																							context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)
																							}, null
																							);
																					}
																				})
																			}, null
																			);
																		}
																	}),
																	new StringCatter(" patterns")
																}, null
																);
															}
														})
													}, null
													);
												}
											})
										}, null
										);
									}
								})
							}, null
							);
						}
					})
					);
				}
			}), ConsCell.nil));
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1059), Integer.valueOf(2), Integer.valueOf(1061), Integer.valueOf(188), Integer.valueOf(44349), Integer.valueOf(44617));
		}
	});
	;
	// Inherited attribute patternVarEnv occurs on PatternList from production matchRuleWhen_c
	childInheritedAttributes[0][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The pattern list starts with an empty patternVarEnv.
			return 					ConsCell.nil;
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1063), Integer.valueOf(2), Integer.valueOf(1063), Integer.valueOf(24), Integer.valueOf(44621), Integer.valueOf(44643));
		}
	}
	;
	// Synthesized attribute matchRuleList occurs on MatchRule from production matchRuleWhen_c

	synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Rewrites the guarded rule as a one-element list holding a general matchRule. The
			// pattern list's patternList is passed along, the condition goes into just(pair(cond,
			// nothing)), and the body is passed as is. The condition and body are taken from their
			// decorated children through transformUndecorate, lazily and with this node's origin
			// context.
			return 					new ConsCell(new PmatchRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false,
				context.<silver.compiler.extension.patternmatching.NPatternList>childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList),
				new Pjust(false, new Ppair(false, Thunk.<Object>transformUndecorate(context.<silver.compiler.definition.core.NExpr>childDecoratedLazy(2), new OriginContext(context.getNode(), null)), Pnothing.singleton)),
				Thunk.<Object>transformUndecorate(context.<silver.compiler.definition.core.NExpr>childDecoratedLazy(4), new OriginContext(context.getNode(), null))
				), ConsCell.nil)
			;
		}
		
		public final NLocation getSourceLocation() {
			// Location of the matchRuleList equation in the grammar source file.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1065), Integer.valueOf(2), Integer.valueOf(1065), Integer.valueOf(80), Integer.valueOf(44647), Integer.valueOf(44725));
		}
	}
	;



}

}
