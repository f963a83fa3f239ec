/*
 * Represents one cons cell of a flow-definition list: a head FlowDef and a tail FlowDefs, each
 * held as a possibly deferred value until it is first read. Children are reached either through
 * the typed getters, which resolve and cache them, or through index-based accessors used by
 * generic tree-walking code. Attribute tables are static arrays shared by every instance of the
 * production, sized from the nonterminal's and the production's attribute counts. Instances are
 * built directly, through the Factory from a positional children array, or through the Prodleton,
 * which rebuilds a node from an AST after checking its type, child count and annotations.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsFlow extends NFlowDefs {
  /**
   * Child indices; they match the order of childNames, childTypes and the cases in getChild,
   * getChildLazy and getNameOfChild.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  public static final String[] childTypes = { "silver:compiler:definition:flow:ast:FlowDef","silver:compiler:definition:flow:ast:FlowDefs" };
  /**
   * The local-attribute tables below all use this count as their length, so keys passed to
   * getLocal and related lookups must fall in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_consFlow;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbering,
   * since its length comes from NFlowDefs rather than from this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDefs.num_syn_attrs];
  /**
   * One row per child, indexed by i_h and i_t; both rows start out null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, both set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either the value passed to the constructor or, after getChild_h, the resolved FlowDef;
   * tail behaves the same way with getChild_t.
   */
  private Object head;
  private Object tail;
  
  /**
   * The other three constructors all delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PconsFlow(final NOriginInfo origin, final boolean isUniqueInvocation, final Object head, final Object tail) {
    super();
    this.head = head;
    this.tail = tail;
    
  }
  
  public PconsFlow(final NOriginInfo origin, final Object head, final Object tail) {
    this(origin, false, head, tail);
  }
  
  public PconsFlow(final boolean isUniqueInvocation, final Object head, final Object tail) {
    this(null, isUniqueInvocation, head, tail);
  }
  
  public PconsFlow(final Object head, final Object tail) {
    this(null, head, tail);
  }
  
  /**
   * Passes the stored head through Util.demand and writes the result back into the field, so a
   * later call returns the cached node; a value that is not an NFlowDef fails the cast with
   * ClassCastException.
   */
  public final NFlowDef getChild_h() {
    final NFlowDef result = (NFlowDef)(Util.demand(head));
    head = result;
    return result;
  }
  
  public final NFlowDefs getChild_t() {
    final NFlowDefs result = (NFlowDefs)(Util.demand(tail));
    tail = result;
    return result;
  }
  
  /**
   * A null annotation array returns this node unchanged; an empty one yields a fresh node sharing
   * the current head and tail values, whether resolved yet or not.
   */
  public final PconsFlow updateAnnos(final Object[] annos) {
    assert !isUnique;
    
    if (annos == null) return this;
    // otherwise, must have no annotations!
    assert annos.length == 0;
    return new PconsFlow(head, tail);
  }
  
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "h";
      case 1: return "t";
      
      default: return null;
    }
  }
  
  /**
   * Every index, including out-of-range ones, reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      
      default: return false;
    }
  }
  
  /**
   * Unlike getChildLazy, this resolves the child and caches it in its field; an index other than 0
   * or 1 gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return head;
      case 1: return tail;
      
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * These lookups index the static tables directly, so an out-of-range key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:ast:consFlow";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
  }
  
  
  
  
  static void initProductionAttributeDefinitions() {
  }
  
  public static final RTTIManager.Prodleton<PconsFlow> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsFlow> {
    /**
     * Checks run in order: the requested result type must unify with FlowDefs, there must be
     * exactly two child ASTs, and the annotation names must equal an empty array; for example,
     * three child ASTs raise "expected 2 child(ren), but got 3." Each child is then reified
     * against its declared type, and a failure is rewrapped with the child's name and position (h
     * is 0 of 2, t is 1 of 2) so the trace shows which child broke.
     */
    public PconsFlow reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:consFlow AST.");
      
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      final Object head; Object tail;
      
      try {
        head = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "h", 2, 0, e);
      }
      
      try {
        tail = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "t", 2, 1, e);
      }
      
      
      return new PconsFlow(head, tail);
    }
    
    /**
     * Takes head from children[0] and tail from children[1]; annos is not read.
     */
    public PconsFlow constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object head = children[counter];
      counter++;
      final Object tail = children[counter];
      counter++;
      
      
      counter = 0;
      return new PconsFlow(head, tail);
    }
    
    public String getName() {
      return "silver:compiler:definition:flow:ast:consFlow";
    }
    public RTTIManager.Nonterminalton<NFlowDefs> getNonterminalton() {
      return NFlowDefs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowDefs ::= silver:compiler:definition:flow:ast:FlowDef silver:compiler:definition:flow:ast:FlowDefs)";
    }
    public int getChildCount() {
      return 2;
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
  
  public RTTIManager.Prodleton<PconsFlow> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NFlowDefs> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDefs> {
    public final NFlowDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node with children[0] as head and children[1] as tail, so the array
      // must hold at least two entries.
      return new PconsFlow(false, children[0], children[1]);
    }
    
    public final AppTypeRep getType() {
      // Encodes the curried signature FlowDefs ::= FlowDef FlowDefs by applying a two-argument
      // function type to each parameter type in order, then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"));
    }
    
    public final String toString() { return "silver:compiler:definition:flow:ast:consFlow"; }
  }
}
