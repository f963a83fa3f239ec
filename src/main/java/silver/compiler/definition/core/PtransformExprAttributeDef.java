/*
 * Represents a production statement with five children (a decorated DefLHS dl, a decorated
 * QNameAttrOccur attr, an expression e, a factory prod and a second expression transE) whose
 * meaning comes entirely from forwarding. evalForward calls the prod factory with dl, attr and a
 * wrapped, decorated transE. getChildDecSite ties those three children to the forward's children
 * 0, 1 and 2, so they are decorated through the forward. Child fields start as possibly
 * unevaluated values and are overwritten with their results on first access through the getters.
 * Factory builds nodes from runtime argument arrays, while Prodleton rebuilds them from an AST
 * after checking type, arity and annotations.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused", "unchecked", "cast"})
public final class PtransformExprAttributeDef extends silver.compiler.definition.core.NProductionStmt {

  // Shared runtime type descriptor returned by getProdleton and used for reflective construction
  // and reification of this production.
  public static final RTTIManager.Prodleton<silver.compiler.definition.core.PtransformExprAttributeDef> prodleton = new PtransformExprAttributeDef.Prodleton();

  // Constructor
  public PtransformExprAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object c_dl,
      final Object c_attr,
      final Object c_e,
      final Object c_prod,
      final Object c_transE
  ) {
    // No child is evaluated here; each one is stored exactly as passed, possibly as a thunk, and
    // forced only later by its getter.
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
    this.child_prod = c_prod;
    this.child_transE = c_transE;
  }

  public PtransformExprAttributeDef(final NOriginInfo origin,
      final Object c_dl,
      final Object c_attr,
      final Object c_e,
      final Object c_prod,
      final Object c_transE) {
    // Omitting the flag builds a node that is not a unique invocation.
    this(origin, false, c_dl, c_attr, c_e, c_prod, c_transE);
  }

  public PtransformExprAttributeDef(final boolean isUniqueInvocation,
      final Object c_dl,
      final Object c_attr,
      final Object c_e,
      final Object c_prod,
      final Object c_transE) {
    // Passes a null origin on to the full constructor.
    this(null, isUniqueInvocation, c_dl, c_attr, c_e, c_prod, c_transE);
  }

  public PtransformExprAttributeDef(final Object c_dl,
      final Object c_attr,
      final Object c_e,
      final Object c_prod,
      final Object c_transE) {
    this(null, c_dl, c_attr, c_e, c_prod, c_transE);
  }

  // Children
  private Object child_dl;
  // Each getter forces its child through common.Util.demand and writes the result back into the
  // field, so later calls skip re-evaluation; the cast throws ClassCastException if the demanded
  // value has another type.
  public final common.DecoratedNode getChild_dl() {
    final common.DecoratedNode undecorated = (common.DecoratedNode) common.Util.demand(child_dl);
    child_dl = undecorated;
    return undecorated;
  }
  private Object child_attr;
  public final common.DecoratedNode getChild_attr() {
    final common.DecoratedNode undecorated = (common.DecoratedNode) common.Util.demand(child_attr);
    child_attr = undecorated;
    return undecorated;
  }
  private Object child_e;
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr undecorated = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    child_e = undecorated;
    return undecorated;
  }
  private Object child_prod;
  // prod holds a factory rather than a tree; evalForward reads it with childAsIs and invokes it to
  // build the forward.
  public final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> getChild_prod() {
    final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> undecorated = (common.NodeFactory<silver.compiler.definition.core.NProductionStmt>) common.Util.demand(child_prod);
    child_prod = undecorated;
    return undecorated;
  }
  private Object child_transE;
  public final silver.compiler.definition.core.NExpr getChild_transE() {
    final silver.compiler.definition.core.NExpr undecorated = (silver.compiler.definition.core.NExpr) common.Util.demand(child_transE);
    child_transE = undecorated;
    return undecorated;
  }


  // Copying
  @Override
  public final PtransformExprAttributeDef updateAnnos(final Object[] annoVals) {
    // Precondition: the node must not be a unique invocation. A null array returns this node
    // unchanged; since the production has no annotations, only an empty array is expected, and the
    // copy keeps origin and children but is built as non-unique.
    assert(!this.isUnique);
    if (annoVals == null) {
      return this;
    }
    assert(annoVals.length == 0);
    return new PtransformExprAttributeDef(origin, child_dl, child_attr, child_e, child_prod, child_transE);
  }

  @Override
  public String getNameOfChild(int i) {
    // Indices 0 to 4 follow the same order as childNames and the i_* constants; any other index
    // yields null.
    switch (i) {
      case 0:
        return "dl";
      case 1:
        return "attr";
      case 2:
        return "e";
      case 3:
        return "prod";
      case 4:
        return "transE";
      default: return null;
   }
  }
  // evalForward uses these indices to address children through the decorated context, so they must
  // stay in step with the constructor order.
  public final static int i_dl = 0;
  public final static int i_attr = 1;
  public final static int i_e = 2;
  public final static int i_prod = 3;
  public final static int i_transE = 4;

  public final static String[] childNames = {"dl", "attr", "e", "prod", "transE"};
  // Only the two Expr children carry a type name; the decorated children and the prod factory have
  // null entries.
  public final static String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
  @Override
  public boolean isChildDecorable(int i) {
    // Among indices 0 to 4, only prod (a factory, not a tree) is not decorable; out-of-range
    // indices also return false.
    switch (i) {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return true;
      case 3:
        return false;
      case 4:
        return true;
      default: return false;
   }
  }

  @Override
  public Object getChild(int i) {
    switch (i) {
      // Goes through the getters, so asking for a child here also caches its forced value in the
      // field.
      case 0: return getChild_dl();
      case 1: return getChild_attr();
      case 2: return getChild_e();
      case 3: return getChild_prod();
      case 4: return getChild_transE();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      // Returns the stored value without forcing it, so the result may still be a thunk.
      case 0: return this.child_dl;
      case 1: return this.child_attr;
      case 2: return this.child_e;
      case 3: return this.child_prod;
      case 4: return this.child_transE;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  // Children decorated in the forward: dl, attr and transE (as the forward's third child)
  @Override
  public Lazy getChildDecSite(int i) {
    // The target indices follow the argument order evalForward passes to the prod factory, so
    // reordering those arguments requires changing them here. e and prod return null and get no
    // decoration site in the forward.
    switch (i) {
      case 0:
        return context -> context.forward().childDecorated(0);
      case 1:
        return context -> context.forward().childDecorated(1);
      case 4:
        return context -> context.forward().childDecorated(2);
      default: return null;
    }
  }

  // Synthesized
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

  // Indexed by the nonterminal's synthesized-attribute number; an index at or above
  // NProductionStmt.num_syn_attrs throws ArrayIndexOutOfBoundsException.
  @Override
  public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
  // Inherited
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  // One row per child, sized by the inherited-attribute count of that child's nonterminal; row 3
  // is left null because prod is not decorable.
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    // Rows of localInheritedAttributes are not allocated in this class, so a key whose row was
    // never set returns null.
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  // Undecorating
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    // Undecorating is delegated to the forward parent rather than rebuilt from this node's own
    // children.
    return context.getForwardParent().undecorate();
  }

  // Forward
  @Override
  public boolean hasForward() {
    // Always forwards; all meaning of this production comes from evalForward.
    return true;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The prod child is taken unevaluated and invoked with three arguments and no annotations: dl
    // and attr as lazily decorated children, and a thunk that, when forced, wraps the decorated
    // transE in a DecorationSiteWrapper with a fresh construction origin. The resulting
    // ProductionStmt is duplicated for forwarding against this node, with the string literal as
    // the location argument; e is not passed, so the forward never sees it.
    return (common.Node) ((NProductionStmt) ((common.NodeFactory<NProductionStmt>) context.childAsIs(i_prod)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_transE)); }})}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:411:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  // Local
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transformExprAttributeDef;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  @Override
  public boolean getLocalIsForward(int key) {
    // These local accessors read the static tables directly, so a key at or above num_local_attrs
    // throws ArrayIndexOutOfBoundsException.
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  static void initProductionAttributeDefinitions() {
    
  }

  @Override
  public String getName() {
    // Matches the names returned by Factory.toString and Prodleton.getName.
    return "silver:compiler:definition:core:transformExprAttributeDef";
  }

  // Copy
  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only e and transE are deep-copied, which forces both; dl, attr and prod are shared in
    // whatever state their fields hold, and isUnique is kept.
    return new PtransformExprAttributeDef(oi, isUnique,
        child_dl, child_attr, this.getChild_e().duplicate(null, notes), child_prod, this.getChild_transE().duplicate(null, notes));
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // All five child fields are shared as they are, evaluated or not; only the origin changes.
    return new PtransformExprAttributeDef(oi, isUnique,
        child_dl, child_attr, child_e, child_prod, child_transE);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

// Shared entry point for building this production from a runtime argument array.
public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {  public Factory() {}
  @Override
  public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Nodes built here are always unique invocations with a fresh construction origin; children
    // must follow the i_* order, and fewer than five entries throws
    // ArrayIndexOutOfBoundsException.
    return new PtransformExprAttributeDef(originCtx.makeNewConstructionOrigin(true), true,
      children[0],children[1],children[2],children[3],children[4]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Curried function type of five arguments (Decorated DefLHS, Decorated QNameAttrOccur, Expr,
    // AttributeDef, Expr) returning ProductionStmt.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:AttributeDef")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:core:transformExprAttributeDef";
  } }

  @Override
  public RTTIManager.Prodleton<silver.compiler.definition.core.PtransformExprAttributeDef> getProdleton() {
    return prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.core.PtransformExprAttributeDef> {
    public Prodleton() {}
    @Override
    public silver.compiler.definition.core.PtransformExprAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] subTrees, final String[] annoNames, final NAST[] annoTrees) {
      // Checks run in order: annotation arrays agree in length, the requested type unifies with
      // ProductionStmt, there are exactly five subtrees, and there are no annotation names.
      assert(annoNames.length == annoTrees.length);
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
      " production silver:compiler:definition:core:transformExprAttributeDef AST.");
    if (subTrees.length != 5)
            throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transformExprAttributeDef expected 5 child(ren), but got " + subTrees.length + ".");
    String[] expectedAnnoNames = new String[] {};
    // Comparing against an empty array means any annotation name at all is rejected.
    if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
            throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transformExprAttributeDef expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + "."); 
    final Object c_dl;
    try {
      // Each child is reified against the type the factory declares for it; a failure is rethrown
      // with the production name, child name, child count and index, so a bad third subtree
      // reports "e" at index 2.
      c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), subTrees[0]);
    } catch (final common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "dl", 5, 0, e);
    }
    final Object c_attr;
    try {
      c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), subTrees[1]);
    } catch (final common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "attr", 5, 1, e);
    }
    final Object c_e;
    try {
      c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), subTrees[2]);
    } catch (final common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "e", 5, 2, e);
    }
    final Object c_prod;
    try {
      c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AttributeDef"), subTrees[3]);
    } catch (final common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "prod", 5, 3, e);
    }
    final Object c_transE;
    try {
      c_transE = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), subTrees[4]);
    } catch (final common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transformExprAttributeDef", "transE", 5, 4, e);
    }
    
      // The origin records the source AST and rules and is marked as set from reification; the
      // node is not a unique invocation.
      return new PtransformExprAttributeDef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_dl, c_attr, c_e, c_prod, c_transE);
    }
    @Override
    public PtransformExprAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children in i_* order and ignores annotations; the node gets a null origin and is
      // not unique.
      int counter;
      
      counter = 0;
      final Object c_dl = children[counter];
      counter++;
      
      final Object c_attr = children[counter];
      counter++;
      
      final Object c_e = children[counter];
      counter++;
      
      final Object c_prod = children[counter];
      counter++;
      
      final Object c_transE = children[counter];
      counter++;
    counter = 0;
      return new PtransformExprAttributeDef(c_dl, c_attr, c_e, c_prod, c_transE);
    }
    @Override public String getName() { return "silver:compiler:definition:core:transformExprAttributeDef"; }
    @Override public int getChildCount() { return 5; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr silver:compiler:definition:core:AttributeDef silver:compiler:definition:core:Expr)"; }
    @Override public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
}
