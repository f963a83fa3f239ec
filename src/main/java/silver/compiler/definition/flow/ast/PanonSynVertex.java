/*
 * Represents a Silver FlowVertex node built by the anonSynVertex production, which has two String
 * children, fName and attrName. The children are stored as given, possibly unevaluated, and are
 * forced on first read. Attribute lookups go by index into static tables that every instance
 * shares, and this production adds no attribute equations to them. Nodes can be created four ways:
 * directly through a constructor, by Prodleton.reify from an AST after it checks the type, child
 * count and annotations, by Prodleton.constructDirect from an array, or by Factory.invoke from an
 * array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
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

public final class PanonSynVertex extends silver.compiler.definition.flow.ast.NFlowVertex {
  /**
   * These indices select a child in getChild, getChildLazy and getNameOfChild, and childNames
   * lists the names in the same order.
   */
  public static final int i_fName = 0;
  public static final int i_attrName = 1;
  public static final String[] childNames = {"fName","attrName"};
  public static final String[] childTypes = {null,null};
  
  /**
   * The count comes from Init, and it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonSynVertex;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Because these tables are static, the instance accessors further down return the same entries
   * for every node of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
  /**
   * There is one row per child, and neither row is filled in here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children hold -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  private Object child_fName;
  private Object child_attrName;
  /**
   * Every other constructor ends here, passing a null origin and false where it has no value of
   * its own.
   */
  public PanonSynVertex(final NOriginInfo origin,  boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
    this.child_fName = c_fName;
    this.child_attrName = c_attrName;
  }
  public PanonSynVertex(final NOriginInfo origin, final Object c_fName, final Object c_attrName) {
    this(origin, false, c_fName, c_attrName);
  }
  public PanonSynVertex(final boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
    this((NOriginInfo) null, isUniqueInvocation, c_fName, c_attrName);
  }
  public PanonSynVertex(final Object c_fName, final Object c_attrName) {
    this((NOriginInfo) null, c_fName, c_attrName);
  }
  
  public final common.StringCatter getChild_fName() {
    // Util.demand forces the stored value, and writing it back into the field means later calls
    // skip the forcing. If the child evaluates to something other than a StringCatter, the cast
    // throws ClassCastException.
    Object tmp = Util.demand(child_fName);
    child_fName = tmp;
    return (common.StringCatter) tmp;
  }
  public final common.StringCatter getChild_attrName() {
    Object tmp = Util.demand(child_attrName);
    child_attrName = tmp;
    return (common.StringCatter) tmp;
  }
  
  /**
   * A null annos returns this same node. Otherwise the array must be empty, since the production
   * has no annotations, and a new node is built from the current child fields, which may still be
   * unevaluated.
   */
  public final silver.compiler.definition.flow.ast.PanonSynVertex updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PanonSynVertex(child_fName, child_attrName);
  }
  
  
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_fName:
        return "fName";
      case i_attrName:
        return "attrName";
      default:
        return null;
    }
  }
  
  /**
   * Every index, including one out of range, returns false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_fName:
        return false;
      case i_attrName:
        return false;
      default:
        return false;
    }
  }
  
  /**
   * Both children are forced through their getters. An unknown index returns null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_fName:
        return this.getChild_fName();
      case i_attrName:
        return this.getChild_attrName();
      default:
        return null;
    }
  }
  
  /**
   * Returns the field without forcing it, so the result is either a pending value or, after a
   * getter has run, the forced one.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_fName:
        return this.child_fName;
      case i_attrName:
        return this.child_attrName;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * These accessors index the shared static tables directly, so a key out of range throws
   * ArrayIndexOutOfBoundsException.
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
    return "silver:compiler:definition:flow:ast:anonSynVertex";
  }
  
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  
  
  /**
   * The body is empty, so no synthesized, inherited or local equations are installed for this
   * production.
   */
  static void initProductionAttributeDefinitions() {  }
  
  public static final RTTIManager.Prodleton<PanonSynVertex> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PanonSynVertex> {
    public PanonSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in this order: the result type, then the child count, then the annotations,
      // and only after that is each child reified as a String.
      assert(annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      // A mismatch throws SilverError, and the message names both the requested type and
      // FlowVertex.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonSynVertex AST.");
      
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:anonSynVertex expected 2 child(ren), but got " + childASTs.length + ".");
      
      // The expected list is empty, so any annotation name at all makes Arrays.equals fail.
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:anonSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_fName;
      Object c_attrName;
      
      c_fName = null;
      try {
        // A SilverException is wrapped with the production name, the child name, the child count 2
        // and index 0, so the trace shows which child failed. The next block does the same for
        // index 1.
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonSynVertex", "fName", 2, 0, e);
      }
      
      c_attrName = null;
      try {
        c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonSynVertex", "attrName", 2, 1, e);
      }
      
      // An AST carries no origin, so null is passed.
      return new PanonSynVertex((NOriginInfo) null, c_fName, c_attrName);
    }
    public PanonSynVertex constructDirect(final Object[] children, final Object[] annos) {
      // children[0] becomes fName and children[1] becomes attrName. Any later elements and the
      // annos array are not read.
      int counter = 0;
      Object c_fName = children[counter];
      ++counter;
      Object c_attrName = children[counter];
      ++counter;
      
      counter = 0;
      return new PanonSynVertex((NOriginInfo) null, c_fName, c_attrName);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:anonSynVertex";
    }
    public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
      return NFlowVertex.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)";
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
  public RTTIManager.Prodleton<PanonSynVertex> getProdleton() {
    return prodleton;
  }
  
  /**
   * invoke reads children[0] and children[1] in declaration order and does not read originCtx or
   * annotations.
   */
  public static final NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PanonSynVertex(false, children[0], children[1]);
    }
    /**
     * The type is built as a curried application of a two-argument function type to String and
     * String, giving FlowVertex, which matches getTypeUnparse.
     */
    public final common.AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(2, new String[] { }),
              new BaseTypeRep("String")),
            new BaseTypeRep("String")),
          new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:ast:anonSynVertex";
    }
 }
}
