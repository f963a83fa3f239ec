/*
 * Represents a name list that holds exactly one QName child, together with the per-production
 * tables that the attribute-evaluation runtime reads through the accessor methods. The child is
 * stored as an Object that may still be unevaluated. getChild_n forces it on demand and caches the
 * result. The static arrays start out empty (null or false). Until
 * initProductionAttributeDefinitions runs, getSynthesized returns null for every index; after it
 * runs, it fills two synthesized equations: unparse, copied from the child, and names, a
 * one-element list. Prodleton rebuilds nodes from ASTs during reification, and Factory builds them
 * from argument arrays.
 */
package silver.compiler.definition.core;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnameListOne extends NNameList {
  /**
   * Index of the only child. The switch-based child accessors and childInheritedAttributes are
   * keyed by it.
   */
  public static final int i_n = 0;
  /**
   * Count of local attributes taken from Init. It sizes every per-local array below, and this code
   * writes no entries into any of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameListOne;
  public static final String[] occurs_local = new String[PnameListOne.num_local_attrs];
  /**
   * Sized for every synthesized attribute of NameList, but only the unparse and names slots are
   * filled, by initProductionAttributeDefinitions. Lookups for any other index return null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NNameList.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // One row for the single child, sized by QName's inherited-attribute count. No entry in it is
    // assigned here.
    PnameListOne.childInheritedAttributes[i_n] = new Lazy[NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PnameListOne.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PnameListOne.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnameListOne.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnameListOne.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNameList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnameListOne.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[PnameListOne.num_local_attrs];
  /**
   * Holds either an unevaluated value or the forced NQName. getChild_n replaces the first with the
   * second.
   */
  private Object child_n;
  
  /**
   * All other constructors delegate here. A missing origin becomes null and a missing uniqueness
   * flag becomes false.
   */
  public PnameListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
    super(origin, isUniqueInvocation);
    this.child_n = c_n;
  }
  public PnameListOne(final NOriginInfo origin, final Object c_n) {
    this(origin, false, c_n);
  }
  public PnameListOne(final boolean isUniqueInvocation, final Object c_n) {
    this(null, isUniqueInvocation, c_n);
  }
  public PnameListOne(final Object c_n) {
    this(null, c_n);
  }
  public final NQName getChild_n() {
    // Util.demand forces the value. Storing the result back means later calls skip evaluation,
    // while getChildLazy still returns whatever the field currently holds.
    final NQName result = (NQName)Util.demand(child_n);
    child_n = result;
    return result;
  }
  
  /**
   * A null array returns this node unchanged. Otherwise the array must be empty, since the
   * production takes no annotations, and a copy is built through the two-argument constructor, so
   * the uniqueness flag becomes false.
   */
  public final PnameListOne updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) { return this; } // superclass didn't have any annos.
    assert(annos.length == 0);
    return new PnameListOne(origin, child_n);
  }
  
  public String getNameOfChild(final int index) {
    switch(index) {
      case PnameListOne.i_n: return "n";
      default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case PnameListOne.i_n: return true;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case PnameListOne.i_n: return getChild_n();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case PnameListOne.i_n: return this.child_n;
      default: return null;
    }
  }
  
  /**
   * This production declares no decoration site for its child, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) { return PnameListOne.synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return PnameListOne.localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(final int key) { return PnameListOne.childInheritedAttributes[key]; }
  
  /**
   * Rebuilds the node from the context's undecorated child at index 0, keeping this node's origin
   * and resetting uniqueness to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnameListOne(origin, context.childUndecoratedLazy(0));
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward returns false, so the runtime has no reason to reach this. Reaching it signals an
   * inconsistency.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:nameListOne erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return PnameListOne.forwardInheritedAttributes; }
  
  public boolean getLocalIsForward(final int key) { return PnameListOne.localIsForward[key]; }
  
  public boolean isLocalDecorable(final int key) { return PnameListOne.localDecorable[key]; }
  
  public Lazy getLocal(final int key) { return PnameListOne.localAttributes[key]; }
  
  public Lazy getLocalDecSite(final int key) { return PnameListOne.localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() {
    return PnameListOne.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return PnameListOne.occurs_local[index];
  }
  
  public String getName() { return "silver:compiler:definition:core:nameListOne"; }
  
  /**
   * The new origin records this node as its source, plus the redex and notes when a redex is
   * given.
   */
  public NNameList duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is duplicated with a null redex, so only the top node's origin refers to the
    // redex, while the same notes pass down. Calling getChild_n here forces the child before
    // copying.
    return new PnameListOne(oi, isUnique, getChild_n().duplicate(null, notes));
  }
  
  /**
   * Keeps child_n as it is, so a still-unevaluated child is not forced.
   */
  public NNameList updateOriginInfo(final NOriginInfo oi) {
    return new PnameListOne(oi, isUnique, child_n);
  }
  
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:NameList"); }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PnameListOne> {
    public Prodleton() {}
    /**
     * Checks run in order: result type unifies with NameList, exactly one child AST, then no
     * annotations. Each mismatch throws a SilverError describing it.
     */
    public PnameListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NameList");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nameListOne AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:nameListOne expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:nameListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_n = null;
      // The child AST is reified at type QName. A failure is rethrown as a
      // ChildReifyTraceException naming this production and the child "n", keeping the cause.
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nameListOne", "n", 1, 0, e);
      }
      // The origin records the source AST and the rules list, marked as set during reification.
      return new PnameListOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n);
    }
    /**
     * Takes children[0] as the child and ignores annos. The node gets a null origin and uniqueness
     * false.
     */
    public PnameListOne constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_n = children[counter];
      counter++;
      counter = 0;
      return new PnameListOne(c_n);
    }
    public String getName() { return "silver:compiler:definition:core:nameListOne"; }
    public RTTIManager.Nonterminalton<NNameList> getNonterminalton() { return NNameList.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:core:NameList ::= silver:compiler:definition:core:QName)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PnameListOne.occurs_inh; }
    public String[] getChildNames() { return PnameListOne.childNames; }
    public String[] getChildTypes() { return PnameListOne.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PnameListOne.childInheritedAttributes; }
  }
  
  public static final String[] childNames = new String[] { "n" };
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName" };
  public static final RTTIManager.Prodleton<PnameListOne> prodleton = new PnameListOne.Prodleton();
  public RTTIManager.Prodleton<PnameListOne> getProdleton() { return prodleton; }
  
  public static final class Factory extends NodeFactory<NNameList> {
    /**
     * Unlike constructDirect, the origin comes from originCtx. Annotations are ignored and
     * uniqueness is false.
     */
    public final NNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnameListOne(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
    /**
     * Encodes the function type QName to NameList, with one positional parameter and no named
     * ones.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:NameList")); }
    public final String toString() { return "silver:compiler:definition:core:nameListOne"; }
  }
  
  public static final NodeFactory<NNameList> factory = new PnameListOne.Factory();
  
  static void initProductionAttributeDefinitions() {
    // unparse of the list is exactly the unparse of the child QName, read from the decorated child
    // at i_n.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return context.childDecorated(i_n).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
}
 public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 415, 2, 415, 26, 13643, 13667); } };
    // names is a one-cell list whose head is a lazy reference to the child's name attribute. For a
    // child naming x, the result is the list [x], and the name is only computed when that element
    // is demanded.
    synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return new ConsCell(context.childDecoratedSynthesizedLazy(i_n, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
}
 public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 416, 2, 416, 23, 13670, 13691); } };
  }
  
}
