/*
 * Represents one flow definition with four children: a production name string, a vertex type, an
 * attribute name string and a list of dependency strings. Each child is held as either a ready
 * value or a thunk, and the typed getters force it once and keep the result. Attribute equations
 * live in static tables that every instance shares, and initProductionAttributeDefinitions fills
 * the prodGraphContribs and flowEdges slots of those tables. flowEdges pairs the vertex that the
 * vertex type builds from attr with the list from mapping inhVertex over deps. The nested
 * Prodleton rebuilds nodes from reflected ASTs or child arrays, and Factory builds them from a
 * child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.PzipFst;

/**
 * All per-production behaviour comes from the static tables below, so instances carry only their
 * four children.
 */
public final class PsynOccursContextEq extends NFlowDef {
  /**
   * These indices match the order used by childNames, getChild, getChildLazy and the Factory's
   * children array.
   */
  public static final int i_prod = 0;
  public static final int i_vt = 1;
  public static final int i_attr = 2;
  public static final int i_deps = 3;
  public static final String[] childNames = {"prod", "vt", "attr", "deps", };
  /**
   * Only the vertex type child has a nonterminal type name here; the two strings and the
   * dependency list are entries of null.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:VertexType", null, null, };
  /**
   * Every local-attribute table below is sized by this count from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_synOccursContextEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one row per child (four). The rows are never filled in this class, so each stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * The value is -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the constructor got, either a value or a thunk, and is
   * overwritten by its getter with the forced value.
   */
  private Object child_prod;
  private Object child_vt;
  private Object child_attr;
  private Object child_deps;
  /**
   * The other three constructors all end here, filling the missing origin with null and the
   * missing uniqueness flag with false. Neither parameter is stored by this body.
   */
  public PsynOccursContextEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    super();
    this.child_prod = c_prod;
    this.child_vt = c_vt;
    this.child_attr = c_attr;
    this.child_deps = c_deps;
  }
  public PsynOccursContextEq(final NOriginInfo origin, final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    this(origin, false, c_prod, c_vt, c_attr, c_deps);
  }
  public PsynOccursContextEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_vt, c_attr, c_deps);
  }
  public PsynOccursContextEq(final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    this(null, c_prod, c_vt, c_attr, c_deps);
  }

  
  /**
   * Util.demand forces the child, and writing the result back means later calls skip evaluation.
   * The cast throws ClassCastException if the forced value is not a StringCatter.
   */
  public final StringCatter getChild_prod() { 
    final StringCatter result = (StringCatter) Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  
  public final NVertexType getChild_vt() { 
    final NVertexType result = (NVertexType) Util.demand(this.child_vt);
    this.child_vt = result;
    return result;
  }
  
  public final StringCatter getChild_attr() { 
    final StringCatter result = (StringCatter) Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  
  /**
   * The deps child is a ConsCell, the runtime list form of [String].
   */
  public final ConsCell getChild_deps() { 
    final ConsCell result = (ConsCell) Util.demand(this.child_deps);
    this.child_deps = result;
    return result;
  }

  /**
   * With null annotations the same node is returned. Otherwise the array must be empty because
   * this production has no annotations, and a copy is built that shares the four child fields in
   * their current, possibly still lazy, state.
   */
  public final PsynOccursContextEq updateAnnos(final Object[] annos) { assert !this.isUnique; if (annos == null) return this; assert annos.length == 0; return new PsynOccursContextEq(child_prod, child_vt, child_attr, child_deps);}

  public String getNameOfChild(final int index) { switch (index) {
      case 0: return "prod";
      case 1: return "vt";
      case 2: return "attr";
      case 3: return "deps";
      default: return null;
      }
    }

  /**
   * Every index, in range or not, gives false, so no child is decorated by this production.
   */
  public boolean isChildDecorable(final int index) { switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      default: return false;
      }
    }
  @Override
  public Object getChild(final int index) { switch (index) {
      case 0: return this.getChild_prod();
      case 1: return this.getChild_vt();
      case 2: return this.getChild_attr();
      case 3: return this.getChild_deps();
      default: return null;
      }
    }
  @Override
  public Object getChildLazy(final int index) { switch (index) {
      case 0: return this.child_prod;
      case 1: return this.child_vt;
      case 2: return this.child_attr;
      case 3: return this.child_deps;
      default: return null;
      }
    }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) { switch (index) {
      default: return null;
      }
    }

  public final int getNumberOfChildren() { return 4; }

  /**
   * Looks up the shared static table. An index outside its bounds throws
   * ArrayIndexOutOfBoundsException, and a slot with no equation gives null.
   */
  public Lazy getSynthesized(final int index){ return PsynOccursContextEq.synthesizedAttributes[index]; } 
  public Lazy[] getLocalInheritedAttributes(final int key) { return PsynOccursContextEq.localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return PsynOccursContextEq.childInheritedAttributes[key]; }
  public boolean isLocalDecorable(final int key){ return PsynOccursContextEq.localDecorable[key]; }
  public Lazy getLocal(final int key){ return PsynOccursContextEq.localAttributes[key]; }
  public Lazy getLocalDecSite(final int key){ return PsynOccursContextEq.localDecSites[key]; }

  public final int getNumberOfLocalAttrs(){ return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index){ return PsynOccursContextEq.occurs_local[index]; }

  public String getName() { return "silver:compiler:definition:flow:ast:synOccursContextEq"; }

  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }


  /**
   * The collection attribute is created only when its slot is empty, so repeated calls keep the
   * same object. Its base and the flowEdges equation are set again on every call.
   */
  static void initProductionAttributeDefinitions() {
    if(PsynOccursContextEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      PsynOccursContextEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute) PsynOccursContextEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context){
    final OriginContext originCtx = context.originCtx;
      return new ConsCell(new Ppair( false,context.childAsIsLazy(0),(NFlowDef)context.undecorate()),ConsCell.nil);
    }
    // The source position is reported in diagnostics for this equation.
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(467),Integer.valueOf(2),Integer.valueOf(467),Integer.valueOf(41),Integer.valueOf(19271),Integer.valueOf(19310));
    }
    });
    // Computes flowEdges by handing zipFst two thunks, so neither vertex computation runs until
    // zipFst demands it.
    PsynOccursContextEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { public final Object eval(final DecoratedNode context){
    final OriginContext originCtx = context.originCtx;
      return PzipFst.invoke(new OriginContext(context.getNode(), null),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
                     // The vertex type's synVertex attribute is a node factory. Applying it to the
                     // lazy attr child builds one vertex.
                     return ((NodeFactory)((NVertexType)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new OriginContext(context.getNode(), null),new Object[] {context.childAsIsLazy(2)}, null);
                  }
                  }),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
                     // Maps the vertex type's inhVertex function over the lazy deps list, so each
                     // dependency name yields an inherited vertex.
                     return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null),new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
                                    return ((NVertexType)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
                                 }
                                 }),context.childAsIsLazy(3)}, null);
                  }
                  }));
    }
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(468),Integer.valueOf(2),Integer.valueOf(468),Integer.valueOf(70),Integer.valueOf(19313),Integer.valueOf(19381));
    }
    };
  }

  /**
   * This is the single Prodleton instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PsynOccursContextEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsynOccursContextEq> {
    public String getName(){ return "silver:compiler:definition:flow:ast:synOccursContextEq"; }
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
    /**
     * Shows the production's signature: four children in the order prod, vt, attr, deps, producing
     * a FlowDef.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String silver:compiler:definition:flow:ast:VertexType String [String])"; }
    public int getChildCount(){ return 4; }
    public int getAnnoCount(){ return 0; }

    public String[] getOccursInh() { return PsynOccursContextEq.occurs_inh; }

    public String[] getChildNames(){ return PsynOccursContextEq.childNames; }
    public String[] getChildTypes(){ return PsynOccursContextEq.childTypes; }

    public Lazy[][] getChildInheritedAttributes(){ return PsynOccursContextEq.childInheritedAttributes; }

    /**
     * Checks the requested result type, a child count of exactly 4 and an empty annotation list,
     * then reifies each child against its declared type in order. The first failing child stops
     * the process.
     */
    public PsynOccursContextEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      

      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // If, for example, resultType is some other nonterminal that cannot unify with FlowDef,
      // reification fails before any child is examined.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:synOccursContextEq AST.");
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:flow:ast:synOccursContextEq expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      // Any annotation name at all fails this comparison, since the expected list is empty.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:synOccursContextEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
       Object c_prod = null;
       Object c_vt = null;
       Object c_attr = null;
       Object c_deps = null;

      try {
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "prod", 4, 0, e);
      }
      try {
        c_vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "vt", 4, 1, e);
      }
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "attr", 4, 2, e);
      }
      try {
        // The list child is reified with the applied type [] of String, i.e. [String].
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "deps", 4, 3, e);
      }
      return new PsynOccursContextEq(c_prod, c_vt, c_attr, c_deps);
    
    }
    /**
     * Children are read by position 0 to 3 without checking the array's length, and annos is
     * ignored. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    public PsynOccursContextEq constructDirect(final Object[] children, final Object[] annos){
      int counter = 0;
      final Object c_prod = children[counter];
      counter++;
      final Object c_vt = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      final Object c_deps = children[counter];
      counter++;
      // Resetting counter has no effect on the result, since it is not read again.
      counter = 0;
      
      return new PsynOccursContextEq(c_prod, c_vt, c_attr, c_deps);
    }
  }
  public RTTIManager.Prodleton<PsynOccursContextEq> getProdleton(){ return prodleton; }

  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * The origin context and annotations are ignored, and the node is always built as non-unique
     * from the first four children.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
      return new PsynOccursContextEq(false, children[0],children[1],children[2],children[3]);
    }
    /**
     * Builds the curried type String, then VertexType, then String, then [String], then FlowDef,
     * by applying a four-argument function type to each child type and the result in turn.
     */
    public final AppTypeRep getType(){ return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")); } 
    public final String toString(){ return "silver:compiler:definition:flow:ast:synOccursContextEq"; }
  }
}
