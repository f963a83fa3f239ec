/*
 * Builds one cons cell of a comma-separated list of inherited-attribute items: child h is a
 * FlowSpecInh, _G_1 is the Comma_t terminal between items, and t is the rest of the list. Children
 * are stored as plain Objects that may be unevaluated thunks; the typed getters force them with
 * Util.demand and cache the result. The attribute tables are static and shared by all instances,
 * and the static block gives only the two nonterminal children an inherited-attribute array.
 * Outside code builds nodes through Prodleton.reify, which checks a reflected AST's type, arity
 * and annotations, or through Factory.invoke with a fresh construction origin. The production
 * never forwards.
 */
package silver.compiler.definition.flow.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production silver:compiler:definition:flow:syntax:consFlowSpecInhs: an inherited-attribute item, a comma,
 * and the rest of the list.
 */
public final class PconsFlowSpecInhs extends NFlowSpecInhs {
  /**
   * These indexes follow the order of childNames, the constructor parameters and the childASTs
   * that reify reads.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  public static final String[] childNames = { "h", "_G_1", "t" };
  /**
   * The "_G_1" child is the Comma_t terminal. Its type entry is null and isChildDecorable reports it
   * as non-decorable, so it never gets an inherited-attribute array.
   */
  public static final String[] childTypes = { "silver:compiler:definition:flow:syntax:FlowSpecInh", null, "silver:compiler:definition:flow:syntax:FlowSpecInhs" };
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_consFlowSpecInhs;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one slot per child; the static block fills only i_h and i_t, so the comma's slot
   * stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * This table has one entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1
  };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static { 
    // Each array is sized by the inherited-attribute count of that child's nonterminal.
    childInheritedAttributes[i_h] = new Lazy[NFlowSpecInh.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NFlowSpecInhs.num_inh_attrs];
  }
  /**
   * Each field holds either the child value or a thunk until its getter replaces it with the
   * forced value.
   */
  private Object child_h;
  private Object child__G_1;
  private Object child_t;
  public static final RTTIManager.Prodleton<PconsFlowSpecInhs> prodleton;
  public static final NodeFactory<NFlowSpecInhs> factory;
  
  /**
   * This is the full constructor. The other three delegate to it, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PconsFlowSpecInhs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
    super(origin, isUniqueInvocation);
    
    this.child_h = c_h;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
  }
  
  public PconsFlowSpecInhs(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
    this(origin, false, c_h, c__G_1, c_t);
  }
  
  public PconsFlowSpecInhs(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c__G_1, c_t);
  }
  
  public PconsFlowSpecInhs(final Object c_h, final Object c__G_1, final Object c_t) {
    this(null, c_h, c__G_1, c_t);
  }
  
  /**
   * Util.demand forces a thunk, and writing the result back means later calls skip the forcing.
   * The cast throws ClassCastException if the forced value is not an NFlowSpecInh.
   */
  public final NFlowSpecInh getChild_h() {
    final NFlowSpecInh result = (NFlowSpecInh) Util.demand(child_h);
    child_h = result;
    return result;
  }
  
  public final TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  
  public final NFlowSpecInhs getChild_t() {
    final NFlowSpecInhs result = (NFlowSpecInhs) Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  /**
   * Only non-unique nodes may be rebuilt. A null array returns this node itself; otherwise the
   * array must be empty, and a new non-unique node is built with the same origin and the
   * still-unforced children.
   */
  public final PconsFlowSpecInhs updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    
    return new PconsFlowSpecInhs(origin, child_h, child__G_1, child_t);
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_h:
        return "h";
      case i__G_1:
        return "_G_1";
      case i_t:
        return "t";
      default:
        return null;
    }
  }
  
  /**
   * The comma terminal and any out-of-range index report false, so only h and t take inherited
   * attributes.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_h:
        return true;
      case i__G_1:
        return false;
      case i_t:
        return true;
      default:
        return false;
    }
  }
  
  /**
   * This forces the child through its getter; getChildLazy below returns the stored value
   * unforced, and both return null for unknown indexes.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_h:
        return getChild_h();
      case i__G_1:
        return getChild__G_1();
      case i_t:
        return getChild_t();
      default:
        return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h:
        return child_h;
      case i__G_1:
        return child__G_1;
      case i_t:
        return child_t;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * This and the other table lookups index static arrays, so an index beyond num_syn_attrs or
   * num_local_attrs throws.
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
  
  /**
   * The decorable children are rebuilt from their undecorated forms through the context. The Comma_t
   * terminal is not decorated, so it is reused as is.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsFlowSpecInhs(origin, context.childUndecoratedLazy(i_h), child__G_1, context.childUndecoratedLazy(i_t));
  }
  
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    // hasForward is false, so this is reached only if a caller ignores that, and it always throws.
    throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:consFlowSpecInhs erroneously claimed to forward");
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
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:syntax:consFlowSpecInhs";
  }
  
  /**
   * With a redex, the origin records both this node and the redex; without one, only this node. In
   * either case the origin is marked SET_AT_NEW_OIT.
   */
  public NFlowSpecInhs duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // h and t are forced and duplicated with a null redex, so only this top node records the
    // redex. The comma is reused as is, and isUnique is kept.
    return new PconsFlowSpecInhs(oi, isUnique, getChild_h().duplicate(null, notes), child__G_1, getChild_t().duplicate(null, notes));
  }
  
  public NFlowSpecInhs updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this keeps all three children unforced and shares them with the old node.
    return new PconsFlowSpecInhs(oi, isUnique, child_h, child__G_1, child_t);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs");
  }
  
  static {
    // Static initialisers run in text order, so childInheritedAttributes is already filled when
    // these are created.
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PconsFlowSpecInhs> {
    /**
     * The result type is checked first, then the child count (exactly 3), then the annotation
     * names (none expected), and only then are the children reified in order.
     */
    public PconsFlowSpecInhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:consFlowSpecInhs AST.");
      }
      
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:consFlowSpecInhs expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:consFlowSpecInhs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object c_h;
      final Object c__G_1;
      final Object c_t;
      
      // Each child is reified against its expected type. A SilverException is wrapped in a
      // ChildReifyTraceException naming the production, the child, the count 3 and the failing
      // index, so a failure in t reports index 2.
      Object reifiedChild_transSyn = null;
      try {
        reifiedChild_transSyn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:consFlowSpecInhs", "h", 3, 0, e);
      }
      c_h = reifiedChild_transSyn;
      Object reifiedChild__G_1 = null;
      try {
        reifiedChild__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:consFlowSpecInhs", "_G_1", 3, 1, e);
      }
      c__G_1 = reifiedChild__G_1;
      Object reifiedChild_inh = null;
      try {
        reifiedChild_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:consFlowSpecInhs", "t", 3, 2, e);
      }
      c_t = reifiedChild_inh;
      // The origin points at the source AST and uses the reification rules, tagged
      // SET_FROM_REIFICATION_OIT.
      return new PconsFlowSpecInhs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c__G_1, c_t);
    }
    
    /**
     * children[0], [1] and [2] become h, _G_1 and t. annos is ignored, and the node gets a null
     * origin and is not unique.
     */
    public PconsFlowSpecInhs constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      
      counter = 0;
      
      return new PconsFlowSpecInhs(c_h, c__G_1, c_t);
    }
    
    public String getName() {
      return "silver:compiler:definition:flow:syntax:consFlowSpecInhs";
    }
    
    public RTTIManager.Nonterminalton<NFlowSpecInhs> getNonterminalton() {
      return NFlowSpecInhs.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:FlowSpecInhs ::= silver:compiler:definition:flow:syntax:FlowSpecInh silver:compiler:definition:core:Comma_t silver:compiler:definition:flow:syntax:FlowSpecInhs)";
    }
    
    public int getChildCount() {
      return 3;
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
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  public RTTIManager.Prodleton<PconsFlowSpecInhs> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends NodeFactory<NFlowSpecInhs> {
    /**
     * children[0..2] map to h, _G_1 and t; annotations are ignored, and the origin comes from the
     * context with true passed in.
     */
    public final NFlowSpecInhs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsFlowSpecInhs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // The type is curried: a three-argument function type is applied to FlowSpecInh, then
      // Comma_t, then FlowSpecInhs, and finally to the result type FlowSpecInhs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:consFlowSpecInhs";
    }
    
  }
  static void initProductionAttributeDefinitions() {
    // Its equations are installed by the grammar's Init.
  }

}
