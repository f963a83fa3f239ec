/*
 * Models one cons step of a comma-separated expression list, holding a head Expr, a comma-token
 * child typed TComma_t and the remaining Exprs list. The children start as possibly unevaluated
 * objects, and each typed getter forces its child once and caches the result in the field.
 * Attribute equations live in static tables shared by every instance. The instance methods only
 * index into those tables, so the slots stay null until initProductionAttributeDefinitions fills
 * them. The nested Prodleton rebuilds nodes from reflected ASTs with type, arity and annotation
 * checks, while Factory builds them from positional arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

public final class PexprsCons extends NExprs {

/**
 * Child indices shared by getChild, getChildLazy and the per-child attribute tables: 0 is the head
 * expression, 1 is the token child and 2 is the tail list.
 */
public static final int i_e1 = 0;
public static final int i__G_1 = 1;
public static final int i_e2 = 2;
public static final String[] childNames = new String[] { "e1", "_G_1", "e2" };
/**
 * The token child has no nonterminal type name, which matches isChildDecorable returning false for
 * index 1.
 */
public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Exprs" };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprsCons;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, but the static block allocates only rows 0 and 2, so row 1 stays null because
 * the token child is never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
	// Each row is sized by the inherited-attribute count of that child's own nonterminal, NExpr
	// for the head and NExprs for the tail.
	childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NExprs.num_inh_attrs];
  }

/**
 * Each field holds whatever was passed to the constructor, possibly unevaluated, until its getter
 * replaces it with the forced value.
 */
private Object child_e1;
private Object child__G_1;
private Object child_e2;

/**
 * The other three constructors delegate here, defaulting origin to null and isUnique to false.
 */
public PexprsCons(final silver.core.NOriginInfo origin__use, boolean isUnique, final Object child_e1__use, final Object child__G_1__use, final Object child_e2__use) {
super(origin__use, isUnique);
this.child_e1 = child_e1__use;
this.child__G_1 = child__G_1__use;
this.child_e2 = child_e2__use;
}
public PexprsCons(final silver.core.NOriginInfo origin__use, final Object child_e1__use, final Object child__G_1__use, final Object child_e2__use) {
this(origin__use, false, child_e1__use, child__G_1__use, child_e2__use);
}
public PexprsCons(boolean isUnique, final Object child_e1__use, final Object child__G_1__use, final Object child_e2__use) {
this(null, isUnique, child_e1__use, child__G_1__use, child_e2__use);
}
public PexprsCons(final Object child_e1__use, final Object child__G_1__use, final Object child_e2__use) {
this(null, child_e1__use, child__G_1__use, child_e2__use);
}

public final silver.compiler.definition.core.NExpr getChild_e1() {
  // Writing the demanded value back means later calls skip the evaluation, whereas getChildLazy
  // returns whatever the field currently holds, forced or not.
  silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e1);
  child_e1 = result;
  
  return result;
}

public final silver.compiler.definition.core.TComma_t getChild__G_1() {
  silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child__G_1);
  child__G_1 = result;
  
  return result;
}

public final silver.compiler.definition.core.NExprs getChild_e2() {
  silver.compiler.definition.core.NExprs result = (silver.compiler.definition.core.NExprs) Util.demand(child_e2);
  child_e2 = result;
  
  return result;
}

/**
 * This production has no annotations, so a null array returns the node unchanged and any other
 * array must be empty. The copy reuses the stored children without forcing them, and through the
 * four-argument constructor its isUnique is false.
 */
public final PexprsCons updateAnnos(final Object[] annotationValues) {
  assert(!isUnique);
  if (annotationValues == null)
    return this;
  assert(annotationValues.length == 0);
  return new PexprsCons(origin, child_e1, child__G_1, child_e2);
}

@Override
public String getNameOfChild(final int childIndex) {
  // These names must stay in step with childNames and the child indices above.
  switch (childIndex) {
    case 0: return "e1";
    case 1: return "_G_1";
    case 2: return "e2";
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int childIndex) {
  // Only the two list children are decorable; index 1 and out-of-range indices report false.
  switch (childIndex) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    default: return false;
  }
}

@Override
public  Object  getChild(final int childIndex) {
  switch (childIndex) {
    case 0: return getChild_e1();
    case 1: return getChild__G_1();
    case 2: return getChild_e2();
    default: return null;
  }
}

@Override
public  Object  getChildLazy(final int childIndex) {
  switch (childIndex) {
    case 0: return child_e1;
    case 1: return child__G_1;
    case 2: return child_e2;
    default: return null;
  }
}

@Override
public Lazy getChildDecSite(final int childIndex) {
  // No child has a decoration site, so every index yields null.
  switch (childIndex) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 3;
}

@Override
public  Lazy  getSynthesized(final int index) {
  // Reads the shared static table; in this class, initProductionAttributeDefinitions fills the
  // unparse, exprs and rawExprs slots.
  return synthesizedAttributes[index];
}

@Override
public  Lazy[]  getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}

@Override
public  Lazy[]  getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}

@Override
public  common . Node  evalUndecorate(final common . DecoratedNode context) {
  // Rebuilds the node from the context's undecorated views of children 0 and 2, and reuses the
  // stored token directly because child 1 is never decorated.
  return new silver.compiler.definition.core.PexprsCons(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

@Override
public  boolean  hasForward() {
  // The production does not forward, so evalForward throws if it is ever called.
  return false;
}

@Override
public  common . Node  evalForward(final common . DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:exprsCons erroneously claimed to forward");
}

@Override
public  Lazy[]  getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override
public  boolean  getLocalIsForward(final int index) {
  return localIsForward[index];
}

@Override
public  boolean  isLocalDecorable(final int index) {
  return localDecorable[index];
}

@Override
public  Lazy  getLocal(final int index) {
  return localAttributes[index];
}

@Override
public  Lazy  getLocalDecSite(final int index) {
  return localDecSites[index];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final java.lang.String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public  String  getName() {
  return "silver:compiler:definition:core:exprsCons";
}

/**
 * Builds a fresh origin that points at this node and also records the redex when one is given.
 * Both list children are forced and duplicated recursively with a null redex, so the whole chain
 * of cells is copied while the token object is shared.
 */
public  NExprs  duplicate(final common . Node redex, final common . ConsCell anno) {
  silver.core.NOriginInfo oi;
  
  if (redex != null)
  oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, anno, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
  else
  oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
  return new silver.compiler.definition.core.PexprsCons(oi, isUnique,  getChild_e1() .duplicate(null, anno),  child__G_1,  getChild_e2() .duplicate(null, anno));
}

public  NExprs  updateOriginInfo(final silver.core.NOriginInfo oi) {
  // Unlike duplicate this is a shallow copy: only the origin changes, and the children are passed
  // on unforced.
  return new silver.compiler.definition.core.PexprsCons(oi, isUnique,  child_e1,  child__G_1,  child_e2);
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Exprs");
}

/**
 * Runtime description of this production, used to reify nodes from ASTs and to construct them
 * directly from arrays.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PexprsCons> {

@Override
public PexprsCons reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// Checks run in order: result type, then child count, then annotation names, then each child. For
// example, two child ASTs fail with "expected 3 child(ren), but got 2." before any child is
// reified.
assert(annotationNames.length == annotationASTs.length);
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Exprs");
if (!common.TypeRep.unify(resultType, givenType))
  throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprsCons AST.");
if (childASTs.length != 3)
  throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprsCons expected 3 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
  throw new common.exceptions.SilverError("Production silver:compiler:definition:core:exprsCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c_e1;
// Each child is reified against its expected type, and any failure is rewrapped with the
// production name, child name, child count and index so the trace shows which child failed.
try {
c_e1 = 
common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "e1", 3, 0, e);
}
Object c__G_1;
try {
c__G_1 = 
common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "_G_1", 3, 1, e);
}
Object c_e2;
try {
c_e2 = 
common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "e2", 3, 2, e);
}
// The origin records the source AST and marks the node as coming from reification.
return new silver.compiler.definition.core.PexprsCons(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
}

@Override
public PexprsCons constructDirect(Object[] children, Object[] annos) {
int counter = 0;
Object c_e1 = children[counter];
counter++;
Object c__G_1 = children[counter];
counter++;
Object c_e2 = children[counter];
counter++;
counter = 0;
return new silver.compiler.definition.core.PexprsCons(c_e1, c__G_1, c_e2);
}

@Override
public String getName() {
  return "silver:compiler:definition:core:exprsCons";
}

public RTTIManager.Nonterminalton<NExprs> getNonterminalton() {
  return nonterminalton;
}

@Override
public String getTypeUnparse() {
  return "(silver:compiler:definition:core:Exprs ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Exprs)";
}

@Override
public int getChildCount() {
  return 3;
}

@Override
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

public Lazy[][] getChildInheritedAttributes() {
  return childInheritedAttributes;
}

}

/**
 * Every instance returns the same static Prodleton.
 */
public  RTTIManager.Prodleton<PexprsCons>  getProdleton() {
  return prodleton;
}

public static final RTTIManager.Prodleton<PexprsCons> prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NExprs> {

/**
 * Annotations are ignored; the origin comes from the caller's context, and the node is created
 * non-unique.
 */
public final NExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PexprsCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
}

public final AppTypeRep getType() {
  // A curried function type: a three-argument function applied in turn to Expr, Comma_t and Exprs,
  // with Exprs as the result.
  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Exprs")), new common.BaseTypeRep("silver:compiler:definition:core:Exprs"));
}

public final String toString() {
  return "silver:compiler:definition:core:exprsCons";
}

}

public static final NodeFactory<NExprs> factory = new Factory();

/**
 * Installs this production's equations into the shared static tables; until it runs, the matching
 * lookups return null.
 */
static void initProductionAttributeDefinitions() {
// The unparse is the head's unparse appended to ", " followed by the tail's unparse. The inner
// append is wrapped in a Thunk, so the tail is only evaluated when the outer append demands it.
// For example, a head "x" and a tail "y" give "x, y".
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return new silver.core.Isilver_core_Semigroup_String().getMember_append().
          invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>(){
public final Object eval() {
  return new silver.core.Isilver_core_Semigroup_String().getMember_append().
          invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), context.childDecoratedSynthesizedLazy(2,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs)}, null);
  }
  })}, null);
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1036), Integer.valueOf(2), Integer.valueOf(1036), Integer.valueOf(49), Integer.valueOf(31657), Integer.valueOf(31704));
  }
};
// The collection object is created only if the slot is still null, so an existing one is kept and
// simply receives this base.
if (synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] == null)
synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  // The base is a one-element list holding the decorated head, appended to the tail's exprs, so
  // the list a, b, c yields the decorated a, b, c in source order.
  return ((NodeFactory<common.NodeFactory>)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).
          invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(context.childDecoratedLazy(0), ConsCell.nil), context.childDecoratedSynthesizedLazy(2,Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs)}, null);
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1038), Integer.valueOf(2), Integer.valueOf(1038), Integer.valueOf(32), Integer.valueOf(31708), Integer.valueOf(31738));
  }
});
// The same create-if-null pattern as exprs, applied to the rawExprs slot.
if (synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] == null)
synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  // This mirrors exprs, except the head is transformed to its undecorated form before being placed
  // in the singleton list.
  return ((NodeFactory<common.NodeFactory>)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).
          invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), ConsCell.nil), context.childDecoratedSynthesizedLazy(2,Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs)}, null);
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1039), Integer.valueOf(2), Integer.valueOf(1039), Integer.valueOf(39), Integer.valueOf(31741), Integer.valueOf(31778));
  }
});
// The head expression of a list cell always receives isRoot false.
childInheritedAttributes[0][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return false;
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1041), Integer.valueOf(2), Integer.valueOf(1041), Integer.valueOf(20), Integer.valueOf(31782), Integer.valueOf(31800));
  }
};
}

}
