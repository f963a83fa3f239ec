/*
 * Represents the localInhVertex production of the FlowVertex nonterminal: a node with two String
 * children, fName and attrName, held as possibly unevaluated objects and forced on first typed
 * access. Each instance keeps its own child fields, while the attribute tables it answers from are
 * static arrays shared by every instance and read by index. The nested Prodleton rebuilds a node
 * from an AST through reify, or from a plain child array through constructDirect. The nested
 * Factory builds a node from an argument array and reports the curried type String -> String ->
 * FlowVertex.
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

public final class PlocalInhVertex extends NFlowVertex {
  public static final int i_fName = 0;
  public static final int i_attrName = 1;
  /**
   * childNames and childTypes are indexed by i_fName and i_attrName, and the Prodleton hands out
   * these same arrays, so their two entries line up with getNumberOfChildren returning 2.
   */
  public static final String[] childNames = new String[] { "fName", "attrName" };
  public static final String[] childTypes = new String[] { null, null };

  /**
   * The shorter overloads below all end here, passing null for origin and false for
   * isUniqueInvocation; only the two children are kept in fields.
   */
  public PlocalInhVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
    super();
    child_fName = c_fName;
    child_attrName = c_attrName;
  }
  public PlocalInhVertex(final NOriginInfo origin, final Object c_fName, final Object c_attrName) {
    this(origin, false, c_fName, c_attrName);
  }
  public PlocalInhVertex(final boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
    this(null, isUniqueInvocation, c_fName, c_attrName);
  }
  public PlocalInhVertex(final Object c_fName, final Object c_attrName) {
    this(null, c_fName, c_attrName);
  }
  private Object child_fName;
  /**
   * Util.demand forces a pending thunk, and writing the result back over the field means this node
   * evaluates it only once through this getter; afterwards getChildLazy returns the StringCatter
   * instead of the thunk, and a value that is not a StringCatter fails the cast with
   * ClassCastException.
   */
  public final StringCatter getChild_fName() {
    final StringCatter result = (StringCatter)Util.demand(child_fName);
    child_fName = result;
    return result;
  }
  private Object child_attrName;
  public final StringCatter getChild_attrName() {
    final StringCatter result = (StringCatter)Util.demand(child_attrName);
    child_attrName = result;
    return result;
  }
  @Override
  public final PlocalInhVertex updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null)
      return this;
    else {
      assert(annos.length == 0);
      return new PlocalInhVertex(child_fName, child_attrName);
    }
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_fName:
        return "fName";
      case i_attrName:
        return "attrName";
      default:
        return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_fName:
        return false;
      case i_attrName:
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
      case i_attrName:
        return getChild_attrName();
      default:
        return null;
    }
  }
  /**
   * Returns the stored object without forcing it: a pending thunk before any getChild_ call, or
   * the cached StringCatter after one.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_fName:
        return child_fName;
      case i_attrName:
        return child_attrName;
      default:
        return null;
    }
  }
  /**
   * The switch has only a default case, so every index, including both children, returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The local tables below are static and sized by this count, so every instance shares them;
   * accessors pass their key straight in, and a key outside 0 to num_local_attrs - 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localInhVertex;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * One row per child, indexed by i_fName or i_attrName; both rows start null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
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
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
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
    return "silver:compiler:definition:flow:ast:localInhVertex";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final RTTIManager.Prodleton<PlocalInhVertex> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalInhVertex> {
    @Override
    public PlocalInhVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localInhVertex AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:localInhVertex expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:localInhVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fName = null;
      Object c_attrName;
      // Each child is reified as a String in its own try block, so a failure is rethrown as a
      // ChildReifyTraceException naming this production, the child, the child count 2 and the
      // child's index (0 for fName, 1 for attrName).
      try {
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        c_attrName = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localInhVertex", "fName", 2, 0, e);
      }
      try {
        c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localInhVertex", "attrName", 2, 1, e);
      }
      return new PlocalInhVertex(c_fName, c_attrName);
    }
    @Override
    public PlocalInhVertex constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_fName = children[counter]; // String
      ++counter;
      final Object c_attrName = children[counter]; // String
      ++counter;
      counter = 0;
      return new PlocalInhVertex(c_fName, c_attrName);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:localInhVertex";
    }
    @Override
    public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
      return NFlowVertex.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PlocalInhVertex.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PlocalInhVertex.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PlocalInhVertex.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PlocalInhVertex.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlocalInhVertex> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    @Override
    public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlocalInhVertex(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:localInhVertex";
    }
  }
}
