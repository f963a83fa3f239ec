/*
 * Represents a FlowVertex node with a single String child named attrName, held lazily and resolved
 * on first access. The child arrives through the constructors, which are reached from
 * Factory.invoke, from Prodleton.constructDirect, from Prodleton.reify after it reifies the child
 * AST, and from updateAnnos. getChild returns the resolved StringCatter while getChildLazy returns
 * the stored value unchanged. Attribute lookups read static arrays shared by every instance, and
 * each factory call builds a new node.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforwardParentInhVertex extends NFlowVertex {
  /**
   * Index of attrName in the positional child arrays and in the switch cases below.
   */
  public static final int i_attrName = 0;
  public static final String[] childNames = {"attrName"};
  /**
   * Holds null for this String child; childInheritedAttributes likewise holds null in the same
   * position, since the child is never decorated.
   */
  public static final String[] childTypes = {null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardParentInhVertex;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {null};
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value itself or something Util.demand can resolve; getChild_attrName
   * overwrites it with the resolved value.
   */
  private Object child_attrName;
  /**
   * Only the child is stored; the shorter constructors route here with null origin and false for
   * isUniqueInvocation when these are omitted.
   */
  public PforwardParentInhVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_attrName)  {
    
    this.child_attrName = c_attrName;
  }
  public PforwardParentInhVertex(final NOriginInfo origin, final Object  c_attrName)  {
    this(origin, false, c_attrName);
  }
  public PforwardParentInhVertex(final boolean isUniqueInvocation, final Object  c_attrName)  {
    this(null, isUniqueInvocation, c_attrName);
  }
  public PforwardParentInhVertex(final Object  c_attrName)  {
    this(null, c_attrName);
  }
  /**
   * Resolves the child with Util.demand, casts it to StringCatter, and writes the result back to
   * the field so later calls skip the demand step. A resolved value that is not a StringCatter
   * raises ClassCastException here.
   */
  public final StringCatter getChild_attrName() {
    StringCatter result = (StringCatter)Util.demand(child_attrName); child_attrName = result; return result;
  }
  /**
   * Null annotations return this node; otherwise the array must be empty, and the new node shares
   * the same child_attrName, which may still be unresolved.
   */
  @Override public final  PforwardParentInhVertex updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null)
      return this;
    assert(annos.length == 0);
    return new PforwardParentInhVertex(child_attrName);
  }
  @Override public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "attrName";
      default:
        return null;
    }
  }
  /**
   * Both branches return false, so the String child is never decorated.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return false;
      default:
        return false;
    }
  }
  /**
   * Index 0 resolves the child through getChild_attrName, which also caches it; getChildLazy below
   * returns the raw field instead, leaving evaluation to the caller.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_attrName();
      default:
        return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_attrName;
      default:
        return null;
    }
  }
  /**
   * Has no case for index 0, so even the existing child reports no decoration site.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 1;
  }
  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Key 0 yields null, and any other key throws ArrayIndexOutOfBoundsException because the array
   * has one entry.
   */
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
    return "silver:compiler:definition:flow:ast:forwardParentInhVertex";
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  static void initProductionAttributeDefinitions() {
    
  }
  public static final RTTIManager.Prodleton<PforwardParentInhVertex> prodleton = new PforwardParentInhVertex.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardParentInhVertex> {
    /**
     * Checks run in order: the result type must unify with FlowVertex, exactly one child AST must
     * be given, and no annotation names may appear; each failure throws SilverError. With zero
     * child ASTs the message ends "expected 1 child(ren), but got 0.".
     */
    @Override public PforwardParentInhVertex reify(
        final NAST origAST, final ConsCell rules, final TypeRep resultType,
            final NAST[] childASTs, final String[] annotationNames,
            final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + (resultType.toString()) + ", but found " + (givenType.toString()) + " production silver:compiler:definition:flow:ast:forwardParentInhVertex AST.");
      }
      if( !(childASTs.length == 1) ) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentInhVertex expected 1 child(ren), but got " + (childASTs.length) + ".");
      }
      String[] expectedAnnotationNames = new String [] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentInhVertex expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
      }
      Object  c_attrName = null;
      // The child AST is reified as a String; any SilverException is wrapped in a
      // ChildReifyTraceException naming this production and the attrName child, so the trace shows
      // which child failed.
      try  {
        c_attrName =  (Object ) (Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]));
      }
      catch(SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardParentInhVertex", "attrName", 1,  0, se);
      }
      PforwardParentInhVertex nodeResult = new PforwardParentInhVertex(c_attrName);
      return nodeResult;
    }
    /**
     * Reads children positionally, so children[0] must be the attrName value; the counter is then
     * reset to 0 for annotations, none of which are read.
     */
    @Override public PforwardParentInhVertex constructDirect(final Object[] children,
                                                                              final Object[] annos) {
      
      int counter = 0;
      final Object  c_attrName = children[counter];
      counter = counter + 1;
      
      counter = 0;
      
      return new PforwardParentInhVertex(c_attrName);
    }
    @Override public String getName() {
      return "silver:compiler:definition:flow:ast:forwardParentInhVertex";
    }
    @Override public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
      return NFlowVertex.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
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
  @Override public RTTIManager.Prodleton<PforwardParentInhVertex> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    /**
     * Builds a new node on each call from children[0] with isUniqueInvocation false; an empty
     * children array throws ArrayIndexOutOfBoundsException.
     */
    @Override public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children,
                                                          final Object[] annotations) {
      return new PforwardParentInhVertex(false, children[0]);
    }
    /**
     * Curried form of String to FlowVertex: a one-parameter function type applied to String and
     * then to the FlowVertex result, matching getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
      }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }
    @Override public final String toString() {
      return "silver:compiler:definition:flow:ast:forwardParentInhVertex";
    }
  }
}
