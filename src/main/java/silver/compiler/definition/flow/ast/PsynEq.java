/*
 * Records one synthesized equation of a production for flow analysis and turns it into the pieces
 * other analyses collect. Its four children are stored lazily and forced by typed getters that
 * cache the value. initProductionAttributeDefinitions fills the shared static tables. Two
 * collection attributes get a one-element base, keyed by prod for the production graph and by
 * crossnames of prod and attr for the tree. A local attribute builds the edge list with zipFst
 * from the lhs synthesized vertex of attr and deps, and the Boolean child decides whether those
 * edges go to flowEdges or to suspectFlowEdges.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.PzipFst;

/**
 * A FlowDef node for a synthesized equation of a production (also one an aspect gives it): production
 * name, attribute name, dependency vertices and a flag choosing whether its edges count as ordinary or
 * suspect flow edges. Shaped as transEq, whose synthesized-tree entry it shares.
 */
public final class PsynEq extends NFlowDef {
  /**
   * Child positions. Index 3, the Boolean, is the one read by the flowEdges and suspectFlowEdges
   * equations through childAsIs(3).
   */
  public static final int i_prod = 0;
  public static final int i_attr = 1;
  public static final int i_deps = 2;
  public static final int i_mayAffectFlowType = 3;
  public static final String[] childNames = new String[] {"prod", "attr", "deps", "mayAffectFlowType"};
  public static final String[] childTypes = new String[] {null, null, null, null};
  /**
   * The local table size comes from Init. The edges local defined below occupies one of these
   * slots.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.ast.Init.count_local__ON__silver_compiler_definition_flow_ast_synEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by NFlowDef's count of synthesized attributes and shared by all synEq nodes.
   * initProductionAttributeDefinitions writes the four slots this production defines.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NFlowDef.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
        public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1 };
        public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child is a thunk or a forced value, and the getters below replace a thunk with its
   * result.
   */
  private Object child_prod;
  private Object child_attr;
  private Object child_deps;
  private Object child_mayAffectFlowType;
  
  public PsynEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
    super();
    this.child_prod = c_prod;
    this.child_attr = c_attr;
    this.child_deps = c_deps;
    this.child_mayAffectFlowType = c_mayAffectFlowType;
  }

  /**
   * The shorter overloads chain to the first constructor, with isUniqueInvocation false and origin
   * null.
   */
  public PsynEq(final NOriginInfo origin, final Object c_prod, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
    this(origin, false, c_prod, c_attr, c_deps, c_mayAffectFlowType);
  }

  public PsynEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
    this(null, isUniqueInvocation, c_prod, c_attr, c_deps, c_mayAffectFlowType);
  }

  public PsynEq(final Object c_prod, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
    this(null, c_prod, c_attr, c_deps, c_mayAffectFlowType);
  }

  /**
   * Forces prod to a StringCatter and caches it in the field, so repeated calls evaluate the thunk
   * only once.
   */
  public final common.StringCatter getChild_prod() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
    child_prod = result;
    return result;
  }

  public final common.StringCatter getChild_attr() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * deps is a list of FlowVertex values, forced and cached like the other children.
   */
  public final common.ConsCell getChild_deps() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_deps);
    child_deps = result;
    return result;
  }

  /**
   * Forced as a boxed Boolean and cached, the same way as the other children.
   */
  public final Boolean getChild_mayAffectFlowType() {
    final Boolean result = (Boolean) common.Util.demand(child_mayAffectFlowType);
    child_mayAffectFlowType = result;
    return result;
  }

  @Override
  public final PsynEq updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PsynEq(child_prod, child_attr, child_deps, child_mayAffectFlowType);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "prod";
    case 1: return "attr";
    case 2: return "deps";
    case 3: return "mayAffectFlowType";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_prod();
    case 1: return getChild_attr();
    case 2: return getChild_deps();
    case 3: return getChild_mayAffectFlowType();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_prod;
    case 1: return child_attr;
    case 2: return child_deps;
    case 3: return child_mayAffectFlowType;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // The switch has only a default, so every index gets null: no child has a decoration site.
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    // The same name string is used in the reify error messages and in Factory.toString.
    return "silver:compiler:definition:flow:ast:synEq";
  }

  @Override
  public final common.TypeRep getType() {
    // Always FlowDef, with no type arguments.
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * Installs this production's equations in the shared tables. Each collection attribute is
   * created only if its slot is still null, so an instance already placed there is kept and only
   * its base is set here.
   */
  static void initProductionAttributeDefinitions() {
    
    if (synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAsynTreeContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    
    ((common.CollectionAttribute)
      synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]
    ).setBase(
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
        final ConsCell base = ConsCell.nil;
        // The base of synTreeContribs is a one-element list. Its pair holds, as a thunk,
        // crossnames applied to the lazy prod and attr children, together with this node
        // undecorated, so the key is computed only when demanded.
        return new ConsCell(new Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){ @Override public final Object eval(){ return
        silver.compiler.definition.flow.ast.Pcrossnames.invoke(new common.OriginContext(context.getNode(), null), (Object)context.childAsIsLazy(0), (Object)context.childAsIsLazy(1)); }}), (NFlowDef)context.undecorate()), base); }

      });
    
    
    if (synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAprodGraphContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    
    ((common.CollectionAttribute)
      synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]
    ).setBase(
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
        final ConsCell base = ConsCell.nil;
        // The base of prodGraphContribs is a single pair of the prod child, left lazy, and this
        // node. For example, an equation in production p contributes [(p, this equation)].
        return new ConsCell(new Ppair(false, (Object)context.childAsIsLazy(0), (NFlowDef)context.undecorate()), base); }

      });
    
    // The edges local is defined once and read by both edge attributes below. It comes from zipFst
    // over an lhsSynVertex built from attr, without forcing attr, and the deps list.
    localAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_edges__ON__silver_compiler_definition_flow_ast_synEq] =
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
        return PzipFst.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.definition.flow.ast.PlhsSynVertex(false, (Object)context.childAsIsLazy(1)), (Object)context.childAsIsLazy(2)); }

      };
    
    
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // When mayAffectFlowType is true, flowEdges is the edges list; when it is false,
          // flowEdges is empty.
          return (Boolean)context.childAsIs(3) ? context.localAsIs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_edges__ON__silver_compiler_definition_flow_ast_synEq) : ConsCell.nil;
        }
    };
    
    
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // This is the mirror of flowEdges, so exactly one of the two attributes carries the edge
          // list and the other is nil. With mayAffectFlowType false, the edges land here.
          return (Boolean)context.childAsIs(3) ? ConsCell.nil : (common.ConsCell)context.localAsIs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_edges__ON__silver_compiler_definition_flow_ast_synEq);
        }
    };
    
    }

  /**
   * A single shared Prodleton, returned by getProdleton for every synEq node.
   */
  public static final common.RTTIManager.Prodleton<PsynEq> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PsynEq> {

    @Override
    public PsynEq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:synEq AST."); }

      if(childASTs.length != 4) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:synEq expected 4 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:synEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      Object c_prod = null;
      Object c_attr;
      try {
        c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
        c_attr = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:synEq", "prod", 4, 0, e);
      }
      Object c_deps;
      try {
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
        c_deps = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:synEq", "attr", 4, 1, e);
      }
      Object c_mayAffectFlowType;
      try {
        // The deps type is the list constructor [] applied to FlowVertex, matching the Factory's
        // signature.
        c_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
        c_mayAffectFlowType = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:synEq", "deps", 4, 2, e);
      }
      try {
        c_mayAffectFlowType = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:synEq", "mayAffectFlowType", 4, 3, e);
      }

      return new PsynEq(c_prod, c_attr, c_deps, c_mayAffectFlowType);
    }

    @Override
    public PsynEq constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_prod = children[counter]; counter++;
      final Object c_attr = children[counter]; counter++;
      final Object c_deps = children[counter]; counter++;
      final Object c_mayAffectFlowType = children[counter]; counter++;
      counter = 0;
      return new PsynEq(c_prod, c_attr, c_deps, c_mayAffectFlowType);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:synEq";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowDef ::= String String [silver:compiler:definition:flow:ast:FlowVertex] Boolean)";
    }

    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class; it is the static table reached through
      // inheritance.
      return PsynEq.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PsynEq> getProdleton() {
    return prodleton;
  }

  /**
   * The shared factory, used when synEq is called as a function value.
   */
  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    @Override
    public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from the first four arguments; the origin context and annotations
      // are ignored.
      return new PsynEq(false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried arity-4 type with no named parameters: String, String, [FlowVertex], Boolean,
      // then FlowDef. This matches getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:synEq";
    }
  }
}
