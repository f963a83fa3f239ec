/*
 * Builds one inherited-equation record as a tree node with four children: three strings
 * (production, child signature name, attribute) and a list of flow vertices. Children may be
 * stored unevaluated and are forced once through typed getters that cache the result.
 * initProductionAttributeDefinitions fills the static attribute tables that all instances share.
 * It sets an inherited-tree contribution under a nested crossnames key, a production-graph
 * contribution under the production name, and an edge list that links the child's
 * inherited-attribute vertex to each dependency. Prodleton reifies the node from AST children in
 * one loop over the four slots, and Factory builds it from a plain array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.Thunk;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;
import silver.core.PzipFst;

/**
 * A FlowDef node for an inherited equation on a child of a production (c.attr = e): production name,
 * the child's signature name, attribute name and dependency vertices. It goes into the inherited tree
 * (lookupInh).
 */
public final class PinhEq extends NFlowDef {
  /**
   * The slot order fixes what childAsIsLazy(0..3) means in the attribute lambdas and what
   * children[0..3] means in both factories. Reordering the slots would change the tree key and the
   * edge source built from slots 1 and 2.
   */
  public static final int i_prod = 0;
  public static final int i_sigName = 1;
  public static final int i_attr = 2;
  public static final int i_deps = 3;
  /**
   * reify reads childNames[i] to name a failing slot, so this array has to stay in slot order.
   */
  public static final String[] childNames = new String[] {"prod", "sigName", "attr", "deps"};
  public static final String[] childTypes = new String[] {null, null, null, null};
  /**
   * Sized from Init's count for inhEq, and the per-local arrays below all share this length.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.ast.Init.count_local__ON__silver_compiler_definition_flow_ast_inhEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is separate from PfwdEq's, so the two productions can give different definitions
   * for the same attribute ids.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NFlowDef.num_syn_attrs];
  /**
   * Four rows, one per child, left null here; isChildDecorable reports false for every index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field starts as the object the caller passed, often a thunk, and is replaced by its
   * forced value the first time its getter runs.
   */
  private Object child_prod;
  private Object child_sigName;
  private Object child_attr;
  private Object child_deps;

  public PinhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_deps) {
    super();
    this.child_prod = c_prod;
    this.child_sigName = c_sigName;
    this.child_attr = c_attr;
    this.child_deps = c_deps;
  }

  public PinhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_sigName, c_attr, c_deps);
  }

  /**
   * The form used by updateAnnos, constructDirect and reify; it passes a null origin and false for
   * uniqueness.
   */
  public PinhEq(final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_deps) {
    this(null, false, c_prod, c_sigName, c_attr, c_deps);
  }

  public final common.StringCatter getChild_prod() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
    child_prod = result;
    return result;
  }

  /**
   * Uses the same force, cast and cache steps as getChild_prod; the three string getters differ
   * only in which field they read.
   */
  public final common.StringCatter getChild_sigName() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_sigName);
    child_sigName = result;
    return result;
  }

  public final common.StringCatter getChild_attr() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * The forced value must be a ConsCell; an empty deps list is still a ConsCell, and the flowEdges
   * lambda then yields no edges.
   */
  public final common.ConsCell getChild_deps() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_deps);
    child_deps = result;
    return result;
  }

  /**
   * A null annos returns the same node. Any other value must be an empty array and yields a copy
   * built from the child fields, which may still be unforced.
   */
  @Override
  public final PinhEq updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PinhEq(child_prod, child_sigName, child_attr, child_deps);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "prod";
    case 1: return "sigName";
    case 2: return "attr";
    case 3: return "deps";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    return false;
  }

  /**
   * Indices 0 to 3 force through the typed getters; any other index, including a negative one,
   * returns null.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_prod();
    case 1: return getChild_sigName();
    case 2: return getChild_attr();
    case 3: return getChild_deps();
    default: return null;
    }
  }

  /**
   * Returns the fields as stored, so an unforced child comes back as its thunk rather than its
   * value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_prod;
    case 1: return child_sigName;
    case 2: return child_attr;
    case 3: return child_deps;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with the four slots used by getChild, getChildLazy and the factories.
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
    return "silver:compiler:definition:flow:ast:inhEq";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * Must run before any node's attributes are read. The flowEdges lambda builds the child's
   * inherited vertex from sigName and attr. zipFst then pairs that vertex with every entry of
   * deps, so deps [x, y] gives two edges from the same vertex, and an empty list gives none.
   */
  static void initProductionAttributeDefinitions() {
    // The key nests two crossnames calls: prod "p", sigName "c" and attr "a" give crossnames("p",
    // crossnames("c", "a")). Both calls sit in thunks and run only when the key is demanded. An
    // existing collection object is reused, and only its base is set.
    if (synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAinhTreeContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    // Keyed by crossnames(prod, crossnames(sigName, attr)), the key lookupInh builds.
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      context -> new ConsCell(new Ppair(false, new Thunk<Object>(() -> Pcrossnames.invoke(context.originCtx, context.childAsIsLazy(0), new Thunk<Object>(() -> Pcrossnames.invoke(context.originCtx, context.childAsIsLazy(1), context.childAsIsLazy(2))))), (NFlowDef)context.undecorate()), ConsCell.nil));

    // prodGraphContribs is keyed by the bare production name child, the same base that fwdEq uses,
    // so both kinds of equation end up under their production.
    if (synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAprodGraphContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      context -> new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil));

    // One edge from the child's inherited vertex to each dependency.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] =
      context -> PzipFst.invoke(new common.OriginContext(context.getNode(), null), new PrhsInhVertex(false, context.childAsIsLazy(1), context.childAsIsLazy(2)), context.childAsIsLazy(3));
  }

  /**
   * The reflection singleton for inhEq, which getProdleton returns.
   */
  public static final common.RTTIManager.Prodleton<PinhEq> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PinhEq> {

    /**
     * Checks that the type unifies with FlowDef, that there are exactly four child ASTs and that
     * there are no annotations.
     */
    @Override
    public PinhEq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:inhEq AST."); }
      if(childASTs.length != 4) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:inhEq expected 4 child(ren), but got " + childASTs.length + "."); }
      if(annotationNames.length != 0) { throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:inhEq expected no annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      // Slots 0 to 2 are reified as String and slot 3 as [FlowVertex], chosen by i < 3. A failure
      // reports the slot's name from childNames[i] and its index i.
      final Object[] c = new Object[4];
      for (int i = 0; i < 4; i++) {
        try {
          c[i] = common.Reflection.reify(rules, i < 3 ? new common.BaseTypeRep("String") : new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[i]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:inhEq", childNames[i], 4, i, e);
        }
      }
      return new PinhEq(c[0], c[1], c[2], c[3]);
    }

    /**
     * Uses children[0..3] in slot order as given; annos is ignored because the production declares
     * none.
     */
    @Override
    public PinhEq constructDirect(final Object[] children, final Object[] annos) {
      return new PinhEq(children[0], children[1], children[2], children[3]);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:inhEq";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }

    /**
     * The source-level signature; its three Strings and one list line up with the i < 3 test in
     * reify.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String [silver:compiler:definition:flow:ast:FlowVertex])";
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
      return PinhEq.occurs_inh;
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
  public common.RTTIManager.Prodleton<PinhEq> getProdleton() {
    return prodleton;
  }

  /**
   * The NodeFactory instance for inhEq.
   */
  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * Ignores the origin context and the annotations and always builds a non-unique node from the
     * first four array entries.
     */
    @Override
    public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinhEq(false, children[0], children[1], children[2], children[3]);
    }

    /**
     * A curried type: a four-argument function type applied in turn to String, String, String and
     * [FlowVertex], then to the FlowDef result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:inhEq";
    }
  }
}
