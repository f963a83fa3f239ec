/*
 * Represents a flow vertex with no children as a node of the FlowVertex nonterminal. It exposes
 * the node to the runtime through child accessors, a Prodleton for reflection and a Factory for
 * construction. Every child query falls to a default branch, and the attribute lookups read static
 * arrays shared by all instances. The Factory hands out one shared singleton, while reify,
 * constructDirect and updateAnnos each build a fresh instance once their checks pass.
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

public final class PforwardOuterEqVertex extends NFlowVertex {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  /**
   * Sizes every local-attribute array below; their entries start as null or false until something
   * assigns them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardOuterEqVertex;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and so shared by every instance, meaning getSynthesized returns the same Lazy for a
   * given index on any node of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
  /**
   * Empty because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Only the outer dimension is allocated; each inner array stays null until assigned, so
   * getLocalInheritedAttributes can return null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The body is empty, so nothing is recorded here; the three shorter constructors route to it,
   * passing null for origin and false for isUniqueInvocation when these are omitted.
   */
  public PforwardOuterEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation)  {
    
  }
  public PforwardOuterEqVertex(final NOriginInfo origin)  {
    this(origin, false);
  }
  public PforwardOuterEqVertex(final boolean isUniqueInvocation)  {
    this(null, isUniqueInvocation);
  }
  public PforwardOuterEqVertex()  {
    this(null);
  }
  /**
   * Built once when the class initializes; Factory.invoke returns this same object on every call.
   */
  public static final PforwardOuterEqVertex singleton = new PforwardOuterEqVertex();
  /**
   * A null array means no change, so this node is returned as is; otherwise the array must be
   * empty because the production declares no annotations, and a new node is returned.
   */
  @Override public final  PforwardOuterEqVertex updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null)
      return this;
    assert(annos.length == 0);
    return new PforwardOuterEqVertex();
  }
  /**
   * With no children, every index reaches the default branch and yields null; the four child
   * accessors below follow the same pattern.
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
    return "silver:compiler:definition:flow:ast:forwardOuterEqVertex";
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  static void initProductionAttributeDefinitions() {
    
  }
  public static final RTTIManager.Prodleton<PforwardOuterEqVertex> prodleton = new PforwardOuterEqVertex.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardOuterEqVertex> {
    /**
     * Rebuilds the node from an AST after three checks in order: the requested type must unify
     * with FlowVertex, there must be no child ASTs, and there must be no annotation names. For
     * example, one child AST fails the second check with the message ending "expected 0
     * child(ren), but got 1.". Each failure throws SilverError before any node is built.
     */
    @Override public PforwardOuterEqVertex reify(
        final NAST origAST, final ConsCell rules, final TypeRep resultType,
            final NAST[] childASTs, final String[] annotationNames,
            final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + (resultType.toString()) + ", but found " + (givenType.toString()) + " production silver:compiler:definition:flow:ast:forwardOuterEqVertex AST.");
      }
      if( !(childASTs.length == 0) ) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardOuterEqVertex expected 0 child(ren), but got " + (childASTs.length) + ".");
      }
      String[] expectedAnnotationNames = new String [] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardOuterEqVertex expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
      }
      PforwardOuterEqVertex nodeResult = new PforwardOuterEqVertex();
      return nodeResult;
    }
    /**
     * The counter is set and reset without reading either array, since there are no children or
     * annotations to take from them.
     */
    @Override public PforwardOuterEqVertex constructDirect(final Object[] children,
                                                                        final Object[] annos) {
      
      int counter = 0;
      
      counter = 0;
      
      return new PforwardOuterEqVertex();
    }
    @Override public String getName() {
      return "silver:compiler:definition:flow:ast:forwardOuterEqVertex";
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
     * Returns occurs_inh, which is not declared in this class and so comes from a superclass.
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
  @Override public RTTIManager.Prodleton<PforwardOuterEqVertex> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    /**
     * Returns the shared singleton whatever the arguments, so every node built through the factory
     * is the same object.
     */
    @Override public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children,
                                                          final Object[] annotations) {
      return singleton;
    }
    /**
     * Describes a zero-argument function type whose result is FlowVertex, matching the signature
     * string from getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{
      }), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }
    @Override public final String toString() {
      return "silver:compiler:definition:flow:ast:forwardOuterEqVertex";
    }
  }
}
