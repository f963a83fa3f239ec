/*
 * Defines a flow-graph vertex node with one child, fName, which is reified as a String. The child
 * may be stored unevaluated and is forced on first read through getChild_fName. Static tables,
 * indexed by child number or local-attribute number, back the per-node accessor methods, and the
 * local-attribute tables are all sized by num_local_attrs. Nodes are built through the
 * constructors, through Factory from an argument array, or through Prodleton, whose reify first
 * checks an AST against this production's signature.
 */
package silver.compiler.definition.flow.ast;

import common.StringCatter;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlocalEqVertex extends NFlowVertex {
  public static final int i_fName = 0;
  public static final String[] childNames = { "fName" };
  public static final String[] childTypes = { null };
  
  /**
   * The local-attribute tables below take their length from this count, so each key passed to the
   * local accessors must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localEqVertex;
  public static final String[] occurs_local = new String[PlocalEqVertex.num_local_attrs];
  
  
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
  /**
   * Holds one row, for child index 0, which getChildInheritedAttributes(key) returns.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[PlocalEqVertex.num_local_attrs];
  
  
  public static final common.Lazy[] localAttributes = new common.Lazy[PlocalEqVertex.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PlocalEqVertex.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PlocalEqVertex.num_local_attrs][];
  
  /**
   * Holds one entry per child, and the only child has the value -1.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars =
      new int[PlocalEqVertex.num_local_attrs];
  private Object child_fName;
  
  /**
   * The origin and isUniqueInvocation arguments are accepted but never stored, so every other
   * constructor reduces to keeping c_fName.
   */
  public PlocalEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName) {
    
    child_fName = c_fName;
  }
  
  public PlocalEqVertex(final NOriginInfo origin, final Object c_fName) {
    this(origin, false, c_fName);
  }
  
  public PlocalEqVertex(final boolean isUniqueInvocation, final Object c_fName) {
    this(null, isUniqueInvocation, c_fName);
  }
  
  public PlocalEqVertex(final Object c_fName) {
    this(null, c_fName);
  }
  public final StringCatter getChild_fName() {
    // Calls demand and writes the result back into child_fName, so a later call passes the
    // already-forced String to demand.
    final StringCatter result = (StringCatter) common.Util.demand(child_fName);
    child_fName = result;
    return result;
  }
  
  /**
   * Returns this when annos is null; otherwise the array must be empty, because the production
   * declares no annotations, and a new node is built around the same child.
   */
  public final PlocalEqVertex updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    // Passes the stored child as it stands, which may still be unforced.
    return new PlocalEqVertex(child_fName);
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
      return "fName";
      default:
      return null;
    }
  }
  /**
   * The only child reports false, and any other index also gets false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
      return false;
      default:
      return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case 0:
      // Goes through the forcing getter, whereas getChildLazy returns the raw stored value.
      return getChild_fName();
      default:
      return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
      return child_fName;
      default:
      return null;
    }
  }
  
  /**
   * Every index, including the child at 0, yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Indexes the shared static table, so every instance of this production sees the same
   * synthesized entries.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PlocalEqVertex.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PlocalEqVertex.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:flow:ast:localEqVertex";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PlocalEqVertex> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalEqVertex> {
    public PlocalEqVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays must pair up entry by entry before their names are compared.
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      // For example, a resultType that cannot unify with FlowVertex throws at this point, before
      // any child is inspected.
      if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:flow:ast:localEqVertex" + " AST."); }
      // An AST with two children fails here with "expected 1 child(ren), but got 2."
      if(childASTs.length != 1) { throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:ast:localEqVertex" + " expected " + 1 + " child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      // expectedAnnotationNames is empty, so any non-empty annotationNames array is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:ast:localEqVertex" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      Object c_fName = null;
      try {
        // Reifies the single child against the String type, using the supplied rules.
        c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name, the child count 1 and the
        // failing index 0, and keeps the cause.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEqVertex", "fName", 1, 0, e);
      }
      return new PlocalEqVertex(c_fName);
    }
    public PlocalEqVertex constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] and then resets counter to 0, while annos is never read.
      int counter = 0;
      final Object c_fName = children[counter];
      counter++;
      counter = 0;
      return new PlocalEqVertex(c_fName);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:localEqVertex";
    }
    
    public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
      return NFlowVertex.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns occurs_inh, which is reached through PlocalEqVertex but is not declared in this
     * class body.
     */
    public String[] getOccursInh() {
      return PlocalEqVertex.occurs_inh;
    }
    public String[] getChildNames() {
      return PlocalEqVertex.childNames;
    }
    public String[] getChildTypes() {
      return PlocalEqVertex.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PlocalEqVertex.childInheritedAttributes;
    }
  }
  
  public common.RTTIManager.Prodleton<PlocalEqVertex> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NFlowVertex> {
    public Factory() {}
    /**
     * Ignores originCtx and annotations and builds the node from children[0] alone.
     */
    public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlocalEqVertex(false, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a function of one String argument with no annotation names that yields a
      // FlowVertex.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:ast:localEqVertex";
    }
  }
}
