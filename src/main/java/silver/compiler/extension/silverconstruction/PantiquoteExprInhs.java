/*
 * Represents one ExprInhs node with four children: an antiquote token, a left curly, an Expr and a
 * right curly. Each child is stored as an unforced object and evaluated on first access through
 * its getter, which then caches the value. Attribute tables are static and shared by every
 * instance, and initProductionAttributeDefinitions fills them; the only attribute it defines is
 * unparse, which wraps the unparse of e. Every other attribute comes through the forward, which is
 * an empty ExprInhs node. Prodleton rebuilds nodes from an AST or a child array, and Factory
 * builds them from an origin context.
 */
package silver.compiler.extension.silverconstruction;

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
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NExprInhs;
import silver.compiler.definition.core.PexprInhsEmpty;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteExprInhs extends NExprInhs {

/**
 * Child indices used by getChild, getNameOfChild and attribute lookups. They must match the
 * constructor argument order and childNames; for example, index 2 is e, the only decorable child.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
public static final String[] childNames = { "_G_3","_G_2","e","_G_0" };
/**
 * Only e has a nonterminal type name here; the three token children have null, which agrees with
 * isChildDecorable.
 */
public static final String[] childTypes = { null,null,"silver:compiler:definition:core:Expr",null };
/**
 * Every per-local array below uses this length, so a key in range for one is in range for all.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExprInhs;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * Indexed by the ExprInhs synthesized-attribute index. Any slot not set in
 * initProductionAttributeDefinitions stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExprInhs.num_syn_attrs];
/**
 * One row per child. Only row 2 is allocated in the static block, so the token rows stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by the ExprInhs inherited-attribute count. Nothing in this class stores into it, so its
 * entries are null.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprInhs.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Every child gets -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either the child itself or a value still to be forced. getChildLazy
 * returns that raw content, while the getters force it and replace it.
 */
private Object antiquote;
 private Object lCurly;
 private Object e;
 private Object rCurly;

static {
 // Sized by Expr's inherited-attribute count because child e is decorated as an Expr.
 childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
}

// silver.compiler.extension.silverconstruction.AntiquoteExprInhs_t
 public final silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t getChild__G_3() {
  // demand forces the stored object. Writing the result back into the field means later calls
  // return it without forcing again. The other three getters use the same pattern.
  silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t result = (silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t)common.Util.demand(antiquote);
  antiquote = result;
  
  return result;
 }

// silver.compiler.definition.core.LCurly_t
 public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
  silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(lCurly);
  lCurly = result;
  
  return result;
 }

// silver.compiler.definition.core.Expr
 public final silver.compiler.definition.core.NExpr getChild_e() {
  // If the stored value is not an NExpr, the cast throws ClassCastException on first access.
  silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(e);
  e = result;
  
  return result;
 }

// silver.compiler.definition.core.RCurly_t
 public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
  silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(rCurly);
  rCurly = result;
  
  return result;
 }

 /**
  * Every other constructor delegates here, defaulting origin to null and isUnique to false.
  */
 public PantiquoteExprInhs(final NOriginInfo origin, final boolean isUnique, final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
  super(origin, isUnique);
  this.antiquote = antiquote;
  this.lCurly = lCurly;
  this.e = e;
  this.rCurly = rCurly;
 }
 
 public PantiquoteExprInhs(final NOriginInfo origin, final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
  this(origin, false, antiquote, lCurly, e, rCurly);
 }
 
 public PantiquoteExprInhs(final boolean isUnique, final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
  this(null, isUnique, antiquote, lCurly, e, rCurly);
 }
 
 public PantiquoteExprInhs(final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
  this(null, antiquote, lCurly, e, rCurly);
 }
 

 /**
  * The production declares no annotations, so a null array returns this node unchanged and the
  * only other accepted array is empty. That case yields a copy with the same origin and children,
  * built with isUnique false.
  */
 public final PantiquoteExprInhs updateAnnos(final Object[] annos) {
  assert !isUnique;
  if (annos == null) return this;

  assert annos.length == 0;

  return new PantiquoteExprInhs(origin, antiquote, lCurly, e, rCurly);
 }

 public String getNameOfChild(final int index) {
  switch (index) {
    case 0: return "_G_3";
    case 1: return "_G_2";
    case 2: return "e";
    case 3: return "_G_0";
    default: return null;
  }
 }

 public boolean isChildDecorable(final int index) {
  switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
  }
 }

 public Object getChild(final int index) {
  switch (index) {
    case 0: return getChild__G_3();
    case 1: return getChild__G_2();
    case 2: return getChild_e();
    case 3: return getChild__G_0();
    default: return null;
  }
 }

 public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return antiquote;
    case 1: return lCurly;
    case 2: return e;
    case 3: return rCurly;
    default: return null;
  }
 }

 /**
  * No child has a decoration site, so every index yields null.
  */
 public common.Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
 }

 public final int getNumberOfChildren() { return 4; }

 /**
  * An index outside the synthesized-attribute count throws ArrayIndexOutOfBoundsException. An
  * index that is in range but has no definition returns null.
  */
 public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
 }

 public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
 }

 public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
 }

 public Node evalUndecorate(final DecoratedNode context) {
  // Rebuilds the node with the same token children and origin, but child 2 comes from the
  // context's undecorated form of e, so e's decoration is not kept.
  return new PantiquoteExprInhs(origin, antiquote, lCurly, context.childUndecoratedLazy(2), rCurly);
 }

 public boolean hasForward() {
  return true;
 }
 public Node evalForward(final DecoratedNode context) {
  // The forward is a new empty ExprInhs whose construction origin is taken from this node. It is
  // duplicated for forwarding against this node with a note string, and it supplies every
  // attribute that synthesizedAttributes leaves null.
  return (Node)new PexprInhsEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "Syntax.sv:67:14");
}

 public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }

 public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
 }

  public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
 }

  public Lazy getLocal(final int key) {
  return localAttributes[key];
 }

  public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
 }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
 }

public String getName() {
 return "silver:compiler:extension:silverconstruction:antiquoteExprInhs";
}

 /**
  * Builds origin info naming this node as the origin, plus the redex when one is given. Only e is
  * deep-copied, through its own duplicate with no redex and the same notes; the three token
  * children are shared with the copy.
  */
 public NExprInhs duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
   oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
   oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PantiquoteExprInhs(oi, isUnique, antiquote, lCurly, getChild_e().duplicate(null, notes), rCurly);
 }

 public NExprInhs updateOriginInfo(final NOriginInfo oi) {
  // Keeps all four children and isUnique, changing only the origin info.
  return new PantiquoteExprInhs(oi, isUnique, antiquote, lCurly, e, rCurly);
 }

 public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs"); }

 public static final RTTIManager.Prodleton<PantiquoteExprInhs> prodleton = new Prodleton();

 public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteExprInhs> {
  /**
   * First checks that resultType unifies with ExprInhs, that there are exactly four child ASTs and
   * that there are no annotations. It then reifies each child in order against its expected type.
   * A failure is wrapped with the production name, child name, child count and index, so the first
   * failing child is the one reported and later children are not attempted.
   */
  public final PantiquoteExprInhs reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   assert(annotationNames.length == annotationASTs.length);

   final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
   if (!common.TypeRep.unify(resultType, givenType)) {
     throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteExprInhs AST.");
   }

   if (childASTs.length != 4) {
     throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExprInhs expected 4 child(ren), but got " + childASTs.length + ".");
   }

   final String[] expectedAnnotationNames = new String[] {
    
   };
   // The expected array is empty, so any annotation name at all raises the error.
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
     throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExprInhs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

   Object antiquote = null;
   try {
    antiquote = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t"), childASTs[0]);
   } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs", "_G_3", 4, 0, e);
   }
   Object lCurly = null;
   try {
    lCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
   } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs", "_G_2", 4, 1, e);
   }
   Object expr = null;
   try {
    expr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
   } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs", "e", 4, 2, e);
   }
   Object rCurly = null;
   try {
    rCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
   } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs", "_G_0", 4, 3, e);
   }

   // The origin records the source AST and rules and is marked as coming from reification.
   return new PantiquoteExprInhs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), antiquote, lCurly, expr, rCurly);
  }

  public final PantiquoteExprInhs constructDirect(final Object[] children, final Object[] annos) {
   // Children are read in constructor order, so the array must have at least four entries; a
   // shorter one throws ArrayIndexOutOfBoundsException.
   int counter = 0;
   final Object antiquote = children[counter];
   ++counter;
   final Object lCurly = children[counter];
   ++counter;
   final Object e = children[counter];
   ++counter;
   final Object rCurly = children[counter];
   ++counter;

   counter = 0;

   return new PantiquoteExprInhs(antiquote, lCurly, e, rCurly);
  }

  public String getName() {
   return "silver:compiler:extension:silverconstruction:antiquoteExprInhs";
  }

  public final RTTIManager.Nonterminalton<NExprInhs> getNonterminalton() {
   return NExprInhs.nonterminalton;
  }

  public final String getTypeUnparse() {
   // The child types are listed in the same order as the constructor arguments and the Factory
   // type.
   return "(silver:compiler:definition:core:ExprInhs ::= silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
  }

  public final int getChildCount() { return 4; }

  public final int getAnnoCount() { return 0; }

  public final String[] getOccursInh() {
   return PantiquoteExprInhs.occurs_inh;
  }

  public final String[] getChildNames() {
   return childNames;
  }

  public final String[] getChildTypes() {
   return childTypes;
  }

  public final Lazy[][] getChildInheritedAttributes() {
   return childInheritedAttributes;
  }

 }

 public RTTIManager.Prodleton<PantiquoteExprInhs> getProdleton() {
  return prodleton;
 }

 /**
  * Must run before any node of this production is evaluated for unparse; until then the unparse
  * slot in synthesizedAttributes is null.
  */
 static void initProductionAttributeDefinitions() {
// silver:compiler:extension:silverconstruction:antiquoteExprInhs.silver_langutil_unparse
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
 final OriginContext originCtx = context.originCtx;
 // Demands child e decorated through the context and concatenates its unparse between the opening
 // text and a closing brace. For example, if e unparses to x, the result is $ExprInhs{x}.
 return new common.StringCatter(new common.StringCatter("$ExprInhs{"), new common.StringCatter((common.StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter("}")));
}

public final NLocation getSourceLocation() {
 // Returns the same fixed location on every call, whatever node is being evaluated.
 return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(44), Integer.valueOf(1790), Integer.valueOf(1832));
}};



 }
 public static final NodeFactory<NExprInhs> factory = new Factory();

 public static final class Factory extends NodeFactory<NExprInhs> {
  public final NExprInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // Children are taken positionally from the array, with index 0 as the antiquote token and index
   // 3 as the right curly. The origin is a new construction origin from the caller's context, and
   // isUnique is false.
   return new PantiquoteExprInhs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
  }

  public final AppTypeRep getType() {
   // A curried type: a four-argument function type applied to each child type in constructor
   // order, then to the result type ExprInhs.
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {  }), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
  }
  public final String toString() {
   return "silver:compiler:extension:silverconstruction:antiquoteExprInhs";
  }

 }

}
