/*
 * Represents the localOuterEqVertex production of FlowVertex: a node with a single String child,
 * fName, stored as a possibly unevaluated object and forced on first typed access. Per-node state
 * is just that field, while the attribute tables are static arrays shared by all instances and
 * read by index. The nested Prodleton rebuilds a node from an AST via reify, or from a child array
 * via constructDirect. The nested Factory builds a node from an argument array and reports the
 * type String -> FlowVertex.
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

public final class PlocalOuterEqVertex extends NFlowVertex {
  public static final int i_fName = 0;
  /**
   * There is one entry, at i_fName, which matches getNumberOfChildren and the Prodleton's child
   * count of 1.
   */
  public static final String[] childNames = new String[] { "fName" };
  public static final String[] childTypes = new String[] { null };

  /**
   * The other three constructors delegate here, filling in null for origin and false for
   * isUniqueInvocation as needed; only fName is kept.
   */
  public PlocalOuterEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName) {
    super();
    child_fName = c_fName;
  }
  public PlocalOuterEqVertex(final NOriginInfo origin, final Object c_fName) {
    this(origin, false, c_fName);
  }
  public PlocalOuterEqVertex(final boolean isUniqueInvocation, final Object c_fName) {
    this(null, isUniqueInvocation, c_fName);
  }
  public PlocalOuterEqVertex(final Object c_fName) {
    this(null, c_fName);
  }
  private Object child_fName;
  /**
   * Util.demand evaluates a pending thunk, and the result replaces the field, so a second call
   * skips evaluation and getChildLazy then returns the StringCatter; a value of another type fails
   * the cast with ClassCastException.
   */
  public final StringCatter getChild_fName() {
    final StringCatter result = (StringCatter)Util.demand(child_fName);
    child_fName = result;
    return result;
  }
  @Override
  public final PlocalOuterEqVertex updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null)
      return this;
    else {
      assert(annos.length == 0);
      return new PlocalOuterEqVertex(child_fName);
    }
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_fName:
        return "fName";
      default:
        return null;
    }
  }
  /**
   * Returns false for every index, fName included, which is consistent with getChildDecSite below
   * returning null for every index.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_fName:
        return false;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_fName:
        return getChild_fName();
      default:
        return null;
    }
  }
  /**
   * Hands back the raw field: either the unevaluated thunk, or the StringCatter if getChild_fName
   * has already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_fName:
        return child_fName;
      default:
        return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * The tables sized by this count are static and shared by every instance; the accessors use
   * their key as a direct array index, so a key at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localOuterEqVertex;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * A single row for the single child, left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:localOuterEqVertex";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final RTTIManager.Prodleton<PlocalOuterEqVertex> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalOuterEqVertex> {
    @Override
    public PlocalOuterEqVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localOuterEqVertex AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:flow:ast:localOuterEqVertex expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:localOuterEqVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fName = null;
      // A failure to reify fName as a String is rethrown as a ChildReifyTraceException carrying
      // the production name, the child name, the count 1 and the index 0.
      try {
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localOuterEqVertex", "fName", 1, 0, e);
      }
      return new PlocalOuterEqVertex(c_fName);
    }
    @Override
    public PlocalOuterEqVertex constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_fName = children[counter]; // String
      ++counter;
      counter = 0;
      return new PlocalOuterEqVertex(c_fName);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:localOuterEqVertex";
    }
    @Override
    public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
      return NFlowVertex.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PlocalOuterEqVertex.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PlocalOuterEqVertex.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PlocalOuterEqVertex.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PlocalOuterEqVertex.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlocalOuterEqVertex> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    @Override
    public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlocalOuterEqVertex(false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:localOuterEqVertex";
    }
  }
}
