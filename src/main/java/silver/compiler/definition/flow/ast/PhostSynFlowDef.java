/*
 * Defines a tree node of the FlowDef type that holds two String children, nt and attr, and gives
 * meaning to three of that type's synthesized attributes. Children are kept as given, possibly as
 * unevaluated thunks, and are forced and cached the first time a getter reads them. Every instance
 * shares the static attribute tables, which initProductionAttributeDefinitions must fill before
 * any attribute is read. The nested Prodleton rebuilds a node from an AST or from a raw child
 * array, and the nested Factory builds one from the children passed to a function-style
 * invocation.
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
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PhostSynFlowDef extends NFlowDef {
  public static final int i_nt = 0;
  public static final int i_attr = 1;
  public static final String[] childNames = { "nt", "attr" };
  public static final String[] childTypes = { null, null };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_hostSynFlowDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the attribute indices in Init; a slot stays null until
   * initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, at index 0 for nt and 1 for attr; the inner arrays are not allocated here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children get -1, and neither child is ever decorable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a thunk or the forced StringCatter; getChild_nt overwrites it with the forced
   * value.
   */
  private Object child_nt;
  private Object child_attr;
  /**
   * Stores both children as given without evaluating them, so a failing child thunk only fails
   * when it is read.
   */
  public PhostSynFlowDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_attr) {
    this.child_nt = c_nt;
    this.child_attr = c_attr;
  }
  public PhostSynFlowDef(final NOriginInfo origin, final Object c_nt, final Object c_attr) {
    this(origin, false, c_nt, c_attr);
  }
  public PhostSynFlowDef(final boolean isUniqueInvocation, final Object c_nt, final Object c_attr) {
    this(null, isUniqueInvocation, c_nt, c_attr);
  }
  /**
   * Goes through the three-argument constructor, so it ends with a null origin and
   * isUniqueInvocation set to false.
   */
  public PhostSynFlowDef(final Object c_nt, final Object c_attr) {
    this(null, c_nt, c_attr);
  }
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_nt() {
    // Util.demand evaluates a thunk or returns an already-forced value, and the write-back means a
    // second call does not evaluate again. A value that is not a StringCatter throws
    // ClassCastException here.
    final StringCatter result = (StringCatter)common.Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter)common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  @Override
  public final PhostSynFlowDef updateAnnos(final Object[] annos) {
    assert(!isUnique);
    // This production has no annotations, so a non-null array must be empty, and the copy only
    // reuses the current child fields, including any already forced.
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PhostSynFlowDef(child_nt, child_attr);
  }
  /**
   * Maps 0 to "nt" and 1 to "attr"; any other index gives null rather than throwing.
   */
  public String getNameOfChild(int index) {
    switch (index) {
      case i_nt: return "nt";
      case i_attr: return "attr";
      default: return null;
    } // switch
  }
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i_nt: return false;
      case i_attr: return false;
      default: return false;
    } // switch
  }
  /**
   * Unlike getChildLazy, this forces the child and caches it through the typed getter.
   */
  public Object getChild(int index) {
    switch (index) {
      case i_nt: return getChild_nt();
      case i_attr: return getChild_attr();
      default: return null;
    } // switch
  }
  public Object getChildLazy(int index) {
    switch (index) {
      case i_nt: return child_nt;
      case i_attr: return child_attr;
      default: return null;
    } // switch
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    } // switch
  }
  public final int getNumberOfChildren() { return 2; }
  /**
   * The table lookups below throw ArrayIndexOutOfBoundsException for an index outside their array,
   * unlike the child switches, which return null.
   */
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:definition:flow:ast:hostSynFlowDef"; }
  /**
   * Builds a new BaseTypeRep on each call instead of sharing one instance.
   */
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
  static void initProductionAttributeDefinitions() {
	  // The collection attribute object is created only when its slot is still null, so one
	  // already installed is kept and only its base contribution is set on it.
	  if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
	  ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef])).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// The base contribution is a one-element list holding the pair (false, the nt child still
// unforced, this node undecorated). For example, if nt is "Expr", the list holds the pair of
// false, a thunk or value for "Expr", and the undecorated node.
return new ConsCell(new Ppair(false, context.childAsIsLazy(i_nt), (NFlowDef) context.undecorate()), ConsCell.nil);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(175), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(175), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(7475), java.lang.Integer.valueOf(7514));
}});
	  if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
	  ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef])).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Contributes an empty list, so this node adds nothing to the prodGraphContribs collection.
return ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(176), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(176), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(7517), java.lang.Integer.valueOf(7545));
}});
	  // Unlike the two collection slots, this slot is assigned without a null check, so each
	  // initialization replaces whatever it held before.
	  synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Reading flowEdges on this node always ends in Perror, and uncheckedCast lets that call stand
// where any result type is expected.
return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(177), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(177), java.lang.Integer.valueOf(123), java.lang.Integer.valueOf(7548), java.lang.Integer.valueOf(7669));
}};
  }
  /**
   * A single shared instance that getProdleton returns for every node.
   */
  public static final common.RTTIManager.Prodleton<PhostSynFlowDef> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PhostSynFlowDef> {
    public Prodleton() {}
    @Override
    public PhostSynFlowDef reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // The unify call may bind type variables inside resultType as a side effect, before any
      // child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:hostSynFlowDef AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:hostSynFlowDef expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      // expectedAnnotationNames is empty, so any annotation name at all makes the comparison fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:hostSynFlowDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_nt;
      Object c_attr = null;
      try {
        c_nt = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException __ex__) {
        // Wraps the failure with the production name, the child name, the child count (2) and the
        // failing index (0), so the error shows which child could not be reified.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:hostSynFlowDef", "nt", 2, 0, __ex__);
      }
      try {
        c_attr = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException __ex__) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:hostSynFlowDef", "attr", 2, 1, __ex__);
      }
      return new PhostSynFlowDef(c_nt, c_attr);
    }
    @Override @SuppressWarnings("unchecked")
    public PhostSynFlowDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_nt = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      counter = 0;
      return new PhostSynFlowDef(c_nt, c_attr);
    }
    @Override
    public String getName() { return "silver:compiler:definition:flow:ast:hostSynFlowDef"; }
    @Override
    public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String)"; }
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PhostSynFlowDef.occurs_inh; }
    @Override
    public String[] getChildNames() { return PhostSynFlowDef.childNames; }
    @Override
    public String[] getChildTypes() { return PhostSynFlowDef.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PhostSynFlowDef.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PhostSynFlowDef> getProdleton() { return prodleton; }
  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    public Factory() {}
    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node with isUniqueInvocation set to false, taking children[0] as nt and
      // children[1] as attr; originCtx and annotations are not used.
      return new PhostSynFlowDef(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a two-argument function type by applying the function constructor to String,
      // then String, then the result type FlowDef.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:hostSynFlowDef"; }
  }
}
