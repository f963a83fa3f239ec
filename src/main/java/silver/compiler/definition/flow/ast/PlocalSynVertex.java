/*
 * Represents a Silver flow vertex built from two String children, fName and attrName. The children
 * are stored as given and are forced only when a typed getter first reads them; the getter then
 * caches the forced value in the field. Generic code reaches the children by index, and every
 * instance shares the static attribute tables, whose local-attribute sizes come from an Init
 * count. The Factory builds nodes from an untyped child array. The Prodleton rebuilds a node
 * either from AST form via reify, after checking the result type, child count and annotations, or
 * directly from a child array.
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

public final class PlocalSynVertex extends NFlowVertex {
  public static final int i_fName = 0;
  public static final int i_attrName = 1;
  public static final String[] childNames = {"fName", "attrName"};
  public static final String[] childTypes = {null, null};
  /**
   * Every local-attribute array below is sized by this count, so they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localSynVertex; //silver:compiler:definition:flow:ast:localSynVertex
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, indexed by i_fName and i_attrName, and the rows are left unset
   * here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  private Object child_fName;
  private Object child_attrName;
  
  /**
   * The origin and isUniqueInvocation are accepted but not stored. Only the two children are kept,
   * unforced, until a getter demands them.
   */
  public PlocalSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_fName, Object c_attrName) {
    
    child_fName = c_fName;
    child_attrName = c_attrName;
  }
  
  /**
   * The shorter constructors delegate here, defaulting isUniqueInvocation to false and origin to
   * null.
   */
  public PlocalSynVertex(final NOriginInfo origin, Object c_fName, Object c_attrName) {
    this(origin, false, c_fName, c_attrName);
  }
  
  public PlocalSynVertex(final boolean isUniqueInvocation, Object c_fName, Object c_attrName) {
    this(null, isUniqueInvocation, c_fName, c_attrName);
  }
  
  public PlocalSynVertex(Object c_fName, Object c_attrName) {
    this(null, c_fName, c_attrName);
  }
  
  public final StringCatter getChild_fName() {
    // Writing the demanded value back means later calls return the cached StringCatter without
    // demanding again. If the value is not a StringCatter, the cast throws ClassCastException.
    final StringCatter result = (StringCatter) Util.demand(child_fName);
    child_fName = result;
    return result;
  }
  
  public final StringCatter getChild_attrName() {
    final StringCatter result = (StringCatter) Util.demand(child_attrName);
    child_attrName = result;
    return result;
  }
  
  /**
   * A null array returns this node unchanged. Otherwise the array must be empty, because this
   * production has no annotations, and a fresh node is returned that carries the same children in
   * whatever state they were in, forced or not.
   */
  public final PlocalSynVertex updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    
    return new PlocalSynVertex(child_fName, child_attrName);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "fName";
      case 1:
        return "attrName";
      default:
        return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // No child is decorable, and out-of-range indexes also give false.
    switch(index) {
      case 0:
        return false;
      case 1:
        return false;
      default:
        return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces the child through its getter and caches it. An index other
    // than 0 or 1 yields null.
    switch(index) {
      case 0:
        return getChild_fName();
      case 1:
        return getChild_attrName();
      default:
        return null; //never get here
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // This returns the stored value as is, without demanding it, so the caller may receive an
    // unevaluated value.
    switch(index) {
      case 0:
        return child_fName;
      case 1:
        return child_attrName;
      default:
        return null; //never get here
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site, so every index returns null.
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public Lazy getSynthesized(final int key) {
    // The key indexes a static table shared by all instances, and a key outside its length throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[key];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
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
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:ast:localSynVertex";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  }
  
  static void initProductionAttributeDefinitions() {
  }
  
  public static final class Factory extends NodeFactory<NFlowVertex> {
    @Override
    public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored, and children must hold at least two entries, fName
      // first and then attrName.
      return new PlocalSynVertex(false, children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The curried type String -> String -> FlowVertex is built by applying an arity-2 function
      // type to String, then to String again, then to the FlowVertex result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{
      }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:localSynVertex";
    }
  }
  
  public static final NodeFactory<NFlowVertex> factory = new PlocalSynVertex.Factory();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalSynVertex> {
    @Override
    public PlocalSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in a fixed order: result type, then child count, then annotation names.
      // Only after all three pass are the children reified.
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      // Unification can fail when, for example, the caller expects a type other than FlowVertex;
      // the message shows both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localSynVertex AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:localSynVertex expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Because the expected list is empty, any annotation at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:localSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fName = null;
      Object c_attrName;
      // Each child is reified as a String in its own try block, so a failure reports which child
      // broke. For example, a bad attrName is reported as child 1 of 2.
      try {
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0/*i_fName*/]);
        c_attrName = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localSynVertex", "fName", 2, 0, e);
      }
      try {
        c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1/*i_attrName*/]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localSynVertex", "attrName", 2, 1, e);
      }
      
      return new PlocalSynVertex(c_fName, c_attrName);
    }
    
    @Override
    public PlocalSynVertex constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the positions in declaration order and is reset afterwards. The annos
      // argument is ignored, as is any entry beyond index 1.
      int counter = 0;
      Object c_fName = children[counter];
      counter++;
      Object c_attrName = children[counter];
      counter++;
      counter = 0;
      return new PlocalSynVertex(c_fName, c_attrName);
    }
    
    public String getName() {
      return "silver:compiler:definition:flow:ast:localSynVertex";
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
      // No occurs_inh is declared in this class, so this returns the inherited field.
      return PlocalSynVertex.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PlocalSynVertex.childNames;
    }
    
    public String[] getChildTypes() {
      return PlocalSynVertex.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PlocalSynVertex.childInheritedAttributes;
    }
  }
  /**
   * A single shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PlocalSynVertex> prodleton = new PlocalSynVertex.Prodleton();
  @Override
  public RTTIManager.Prodleton<PlocalSynVertex> getProdleton() {
    return PlocalSynVertex.prodleton;
  }
}
