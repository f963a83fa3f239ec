/*
 * Models a Silver ASTExpr node whose one child is a Float, kept lazily and forced on first access.
 * The static tables, indexed by attribute number, are shared by every instance.
 * initProductionAttributeDefinitions fills the pp and value entries, so it must run before those
 * attributes are evaluated. Nodes come from the constructors, Factory.invoke, Prodleton.reify
 * (which checks an AST's type, child count and annotations) or constructDirect. duplicate and
 * updateOriginInfo rebuild the node with new origin info and the same, still unforced child.
 */
package silver.rewrite;

import java.util.Arrays;

public final class PfloatASTExpr extends silver.rewrite.NASTExpr { 
 /**
  * Holds either the float or a deferred computation of it; getChild_f overwrites it with the
  * demanded result so later reads do not re-evaluate.
  */
 private Object child_f;
 /**
  * Primary constructor; the shorter overloads delegate here with isUnique false and/or a null
  * origin.
  */
 public PfloatASTExpr(final silver.core.NOriginInfo origin, final boolean isUnique, Object c_f) {
 super(origin, isUnique);
  child_f = c_f;
 }

 public PfloatASTExpr(final silver.core.NOriginInfo origin, Object c_f) {
 this(origin, false, c_f);
 }
 public PfloatASTExpr(final boolean isUnique, Object c_f) {
 this(null, isUnique, c_f);
 }
 public PfloatASTExpr(Object c_f) {
 this(null, c_f);
 }
 public final Float getChild_f() {
 // Assigns the demanded value back into the field before the cast, so the forcing happens at most
 // once per node.
 return (Float) (child_f = common.Util.demand(child_f));
 }
 /**
  * Index of the single child, used by reify to select childASTs[0].
  */
 public static final int i_f = 0;
 public static final String[] childNames = new String[] { "f" };
 public static final String[] childTypes = new String[] { null };

  /**
   * Count of locals supplied by Init; it sizes every per-local table below, so an index valid for
   * one is valid for all.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_floatASTExpr;
  public static final String[] occurs_local =
  new String[PfloatASTExpr.num_local_attrs];
  /**
   * Shared across all instances and indexed by ASTExpr synthesized-attribute numbers; only the
   * slots set in initProductionAttributeDefinitions are non-null from this code.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_syn_attrs];
  /**
   * One row, for the single child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean [] localDecorable = new boolean[PfloatASTExpr.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PfloatASTExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PfloatASTExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PfloatASTExpr.num_local_attrs][];
  public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[PfloatASTExpr.num_local_attrs];
  /**
   * The one entry, -1, corresponds to the single child.
   */
  public static final int [] childInhContextTypeVars = new int[]{-1};
  public static final int [] localInhContextTypeVars = new int[PfloatASTExpr.num_local_attrs];

 @Override 
 public final PfloatASTExpr updateAnnos(final Object [] annoAppExprs) {
  // With no annotations, a null array returns this node unchanged; otherwise, under the asserted
  // empty array, a fresh copy is built with the same origin and unforced child.
  assert(!isUnique);
  if (annoAppExprs == null)
   return this;
  assert(annoAppExprs.length == 0);
  return new PfloatASTExpr(origin, child_f);
 }

 @Override
 public String getNameOfChild(final int i) {
  switch (i) {
   case 0: return "f";
   default: return null;
  }
 }
 @Override
 public boolean isChildDecorable(final int i) {
  switch (i) {
      // The Float child is never decorable; both branches return false.
      case 0: return false;
   default: return false;
  }
 }
 @Override
 public Object getChild(final int i) {
  switch (i) {
   // Forces the child, unlike getChildLazy, which may hand back an unevaluated thunk.
   case 0: return getChild_f();
   default: return null;
  }
 }
 @Override
 public Object getChildLazy(final int i) {
  switch (i) {
   case 0: return child_f;
   default: return null;
  }
 }
 @Override
 public common.Lazy getChildDecSite(final int i) {
  switch (i) {
   // No child has a decoration site, so every index yields null.
   default: return null;
  }
 }
 @Override
 public final int getNumberOfChildren() {
  return 1;
 }
 @Override
 public common.Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
 }
 @Override
 public common.Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
 }
 @Override
 public common.Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
 }
 @Override
 public common.Node evalUndecorate(final common.DecoratedNode context) {
  // The node carries no decoration state of its own, so undecorating yields the node itself.
  return this;
 }
 @Override
 public boolean hasForward() {
  // The production does not forward, so evalForward is only reached on an internal inconsistency
  // and throws.
  return false;
 }
 @Override
 public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:rewrite:floatASTExpr erroneously claimed to forward");
 }
 @Override
 public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }
 @Override
 public boolean getLocalIsForward(final int i) {
  return localIsForward[i];
 }
 @Override
 public boolean isLocalDecorable(final int i) {
  return localDecorable[i];
 }
 @Override
 public common.Lazy getLocal(final int i) {
  return localAttributes[i];
 }
 @Override
 public common.Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
 }
 @Override
 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }
 @Override
 public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
 }

 @Override
 public String getName() { return "silver:rewrite:floatASTExpr"; }


 @Override
 public silver.rewrite.NASTExpr duplicate(final common.Node redex, common.ConsCell notes) {
  silver.core.NOriginInfo oi;

  // When a redex is given, the origin records both this node and the redex; otherwise it records
  // this node alone. Both mark the result as newly constructed.
  if (redex != null) {
   oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
   oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PfloatASTExpr(oi, this.isUnique, child_f);
 }


 @Override
 public silver.rewrite.NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
  // Keeps uniqueness and the unforced child; only the origin info changes.
  return new PfloatASTExpr(oi, this.isUnique, child_f);
 }

 @Override
 public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:rewrite:ASTExpr");
 }
 static void initProductionAttributeDefinitions() {
   // pp renders the child as a text document via the Float toString member.
   synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return 
      
       new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
      
      
      
       new silver.langutil.pp.Ptext(
      
            
              false,
             new common.Thunk(new common.Thunk.Evaluable<Object>()
              {
              // Deferring inside a Thunk means the float is converted to a string only when the
              // text content is actually needed.
              @Override
              public final Object eval()
              {
                // childAsIsLazy(0) passes the child without forcing it, leaving evaluation to
                // toString.
                return  new silver.core.Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0) }, null);
               }
             }))}, null);
    }
    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 
  
      68,
  
      2,
  
      68,
  
      36,
  
      1621,
  
      1655);

    }
   };
   // value wraps the same lazy child in a core floatAST, with a construction origin taken from
   // this node.
   synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new silver.core.PfloatAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));
    }
    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 
  
      69,
  
      2,
  
      69,
  
      26,
  
      1658,
  
      1682);

    }
   };
 }


 public static final common.RTTIManager.Prodleton<PfloatASTExpr> prodleton = new Prodleton();
 public final static class Prodleton extends common.RTTIManager.Prodleton<PfloatASTExpr> {

  @Override
  public PfloatASTExpr reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String [] annotationNames, silver.core.NAST[] annotationASTs) {
  // Checks run in order: the result type must unify with ASTExpr, the child count must be exactly
  // 1, and the annotation names must equal the empty list. For example, two child ASTs give
  // "expected 1 child(ren), but got 2."
  assert(annotationNames.length == annotationASTs.length);
    common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");

    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:floatASTExpr AST.");
    }
    
    if (childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production silver:rewrite:floatASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
    }

    String [] expectedAnnotationNames = new String[] {};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:rewrite:floatASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }


   Object c_f = null;
   try {
    // Reifies the child as a Float; any Silver failure is rewrapped with the production name,
    // child name "f", child count 1 and index 0, so traces show where reification failed.
    c_f = common.Reflection.reify(rules, new common.BaseTypeRep("Float"), childASTs[i_f]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:rewrite:floatASTExpr", "f", 1, 0, e);
   }



    // The origin records the source AST and the rules, tagged as set from reification.
    return new PfloatASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_f);
  }

  @Override
  public PfloatASTExpr constructDirect(final Object[] children, final Object[] annotations) {
   // Reads only children[0]; annotations are ignored because the production declares none. The
   // result has a null origin and is not unique.
   int counter = 0;
   Object c_f = children[counter];
   counter++;

    counter = 0;

   return new PfloatASTExpr(c_f);
  }

  @Override
  public String getName() { return "silver:rewrite:floatASTExpr"; }
  @Override
  public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
  @Override
  public String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= Float)"; }
  @Override
  public int getChildCount() { return 1; }
  @Override
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() {
    return PfloatASTExpr.occurs_inh;
  }

  @Override
  public String[] getChildNames() { return PfloatASTExpr.childNames; }
  @Override
  public String[] getChildTypes() { return PfloatASTExpr.childTypes; }
  @Override
  public common.Lazy[][] getChildInheritedAttributes() { return PfloatASTExpr.childInheritedAttributes; }
 }
 @Override
 public common.RTTIManager.Prodleton<PfloatASTExpr> getProdleton() { return PfloatASTExpr.prodleton; }

/**
 * Factory constructing silver:rewrite:ASTExpr nodes with the silver:rewrite:floatASTExpr production.
 */

public static final common.NodeFactory<NASTExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<NASTExpr> {
 
 @Override
 public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_nodes) {
  // Uses children[0] as the Float child and a construction origin from the caller's context;
  // anno_nodes is not read.
  return new PfloatASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
 }

 @Override
 public final common.AppTypeRep getType() {
  // A curried type: a one-argument function type with no named parameters, applied to Float and
  // then to the ASTExpr result, which getTypeUnparse shows as (silver:rewrite:ASTExpr ::= Float).
  return new common.AppTypeRep(
   new common.AppTypeRep(
    new common.FunctionTypeRep(1, new String[] {}),
    new common.BaseTypeRep("Float")),
   new common.BaseTypeRep("silver:rewrite:ASTExpr"));
 }
 @Override
 public final String toString() { return "silver:rewrite:floatASTExpr"; }
}

}
