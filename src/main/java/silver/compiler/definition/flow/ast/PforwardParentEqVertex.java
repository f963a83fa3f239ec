/*
 * Models a childless FlowVertex production and supplies the hooks the runtime uses to inspect,
 * rebuild and construct it. Child lookups all fall through to defaults because the production has
 * no children, and attribute lookups index static arrays that every instance shares.
 * Factory.invoke always returns one shared singleton, whereas reify, constructDirect and
 * updateAnnos create new instances after validating their input.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforwardParentEqVertex extends NFlowVertex {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  /**
   * Determines the length of each local-attribute array declared below; those start out holding
   * null or false.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardParentEqVertex;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared across all instances, so the Lazy at a given index is the same for every node of this
   * production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
  /**
   * Has no entries because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inner arrays are not allocated, so each lookup through getLocalInheritedAttributes yields null
   * until an entry is assigned.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Stores nothing, as the body is empty; the other constructors delegate here with null origin
   * and a false isUniqueInvocation when those are not given.
   */
  public PforwardParentEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation)  {
    
  }
  public PforwardParentEqVertex(final NOriginInfo origin)  {
    this(origin, false);
  }
  public PforwardParentEqVertex(final boolean isUniqueInvocation)  {
    this(null, isUniqueInvocation);
  }
  public PforwardParentEqVertex()  {
    this(null);
  }
  /**
   * Created once during class initialization and returned by every Factory.invoke call.
   */
  public static final PforwardParentEqVertex singleton = new PforwardParentEqVertex();
  /**
   * Passing null leaves the node unchanged and returns this; a non-null array must be empty, as
   * there are no annotations, and a new node is created.
   */
  @Override public final  PforwardParentEqVertex updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null)
      return this;
    assert(annos.length == 0);
    return new PforwardParentEqVertex();
  }
  /**
   * No case labels exist, so every index returns null; the child accessors that follow are built
   * the same way.
   */
  @Override public String getNameOfChild(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
      default:
        return false;
    }
  }
  @Override public Object getChild(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 0;
  }
  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override public String getName() {
    return "silver:compiler:definition:flow:ast:forwardParentEqVertex";
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  static void initProductionAttributeDefinitions() {
    
  }
  public static final RTTIManager.Prodleton<PforwardParentEqVertex> prodleton = new PforwardParentEqVertex.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardParentEqVertex> {
    /**
     * Validates before building, in this order: the requested type must unify with FlowVertex, the
     * child AST array must be empty, and the annotation names must be empty. Passing two child
     * ASTs, for instance, throws SilverError ending "expected 0 child(ren), but got 2.". Only when
     * all three pass is a node created.
     */
    @Override public PforwardParentEqVertex reify(
        final NAST origAST, final ConsCell rules, final TypeRep resultType,
            final NAST[] childASTs, final String[] annotationNames,
            final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + (resultType.toString()) + ", but found " + (givenType.toString()) + " production silver:compiler:definition:flow:ast:forwardParentEqVertex AST.");
      }
      if( !(childASTs.length == 0) ) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentEqVertex expected 0 child(ren), but got " + (childASTs.length) + ".");
      }
      String[] expectedAnnotationNames = new String [] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentEqVertex expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
      }
      PforwardParentEqVertex nodeResult = new PforwardParentEqVertex();
      return nodeResult;
    }
    /**
     * Neither array is read; the counter is assigned and then reset, since there are no children
     * or annotations to consume.
     */
    @Override public PforwardParentEqVertex constructDirect(final Object[] children,
                                                                              final Object[] annos) {
      
      int counter = 0;
      
      counter = 0;
      
      return new PforwardParentEqVertex();
    }
    @Override public String getName() {
      return "silver:compiler:definition:flow:ast:forwardParentEqVertex";
    }
    @Override public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
      return NFlowVertex.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowVertex ::= )";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is not declared here and is reached through a superclass.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public  String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override public RTTIManager.Prodleton<PforwardParentEqVertex> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    /**
     * Ignores nothing in the result's identity: whatever is passed, the shared singleton is
     * returned.
     */
    @Override public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children,
                                                          final Object[] annotations) {
      return singleton;
    }
    /**
     * A function type of zero parameters yielding FlowVertex, consistent with the signature text
     * from getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{
      }), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }
    @Override public final String toString() {
      return "silver:compiler:definition:flow:ast:forwardParentEqVertex";
    }
  }
}
