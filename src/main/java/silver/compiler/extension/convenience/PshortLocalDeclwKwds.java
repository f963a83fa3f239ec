/*
 * Holds a statement of the form `local attribute a :: te = v ;` and rewrites it, by forwarding,
 * into two statements joined by productionStmtAppend. The first is a local attribute declaration
 * built from the keywords, name, type and semicolon. The second is a value equation that assigns
 * `v` to that name. Children are held lazily and forced on first access by the typed getters. The
 * name, type and expression children are decorated here, and their decoration sites are redirected
 * into matching slots of the forward tree. Prodleton rebuilds the node from an AST, and Factory
 * builds it from an array of children.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child order is fixed as keyword, keyword, name, `::`, type, `=`, expression, `;`. Every
 * index-based method and table below depends on this order.
 */
public final class PshortLocalDeclwKwds extends NProductionStmt {
  /**
   * These index constants match positions in childNames, childTypes and the switch cases. Changing
   * one requires changing them all.
   */
  public static final int i_lk = 0;
  public static final int i_ak = 1;
  public static final int i_a = 2;
  public static final int i_ht = 3;
  public static final int i_te = 4;
  public static final int i_eq = 5;
  public static final int i_v = 6;
  public static final int i_sm = 7;
  public static final String[] childNames = { "lk", "ak", "a", "ht", "te", "eq", "v", "sm" };
  /**
   * Terminal children have null here. Only the three nonterminal children (Name, TypeExpr, Expr)
   * carry a type name.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null };
  /**
   * The size comes from the shared Init counter, so every per-local array below has that length
   * even if it is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortLocalDeclwKwds;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * There is one slot per child, but only the decorable children 2, 4 and 6 get an
   * inherited-attribute array, in the static block. The other slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static { 
    // Each array is sized by the child's own nonterminal inherited-attribute count, so an index is
    // valid only within that child's attribute numbering.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * A value of -1 for all eight children marks that no child carries an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, which may be an unevaluated thunk. The
   * matching getter replaces it with the forced value.
   */
  private Object child_lk;
  private Object child_ak;
  private Object child_a;
  private Object child_ht;
  private Object child_te;
  private Object child_eq;
  private Object child_v;
  private Object child_sm;

  /**
   * This is the main constructor. Every other constructor, copy and builder ends up here, storing
   * the children without forcing them.
   */
  public PshortLocalDeclwKwds(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_lk, Object c_ak, Object c_a, Object c_ht, Object c_te, Object c_eq, Object c_v, Object c_sm) {
    super(origin, isUniqueInvocation);
    this.child_lk = c_lk;
    this.child_ak = c_ak;
    this.child_a = c_a;
    this.child_ht = c_ht;
    this.child_te = c_te;
    this.child_eq = c_eq;
    this.child_v = c_v;
    this.child_sm = c_sm;

  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PshortLocalDeclwKwds(final NOriginInfo origin, Object c_lk, Object c_ak, Object c_a, Object c_ht, Object c_te, Object c_eq, Object c_v, Object c_sm) {
    this(origin, false, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Delegates with a null origin.
   */
  public PshortLocalDeclwKwds(final boolean isUniqueInvocation, Object c_lk, Object c_ak, Object c_a, Object c_ht, Object c_te, Object c_eq, Object c_v, Object c_sm) {
    this(null, isUniqueInvocation, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Passes a null origin and then, through the second constructor, false for uniqueness.
   */
  public PshortLocalDeclwKwds(Object c_lk, Object c_ak, Object c_a, Object c_ht, Object c_te, Object c_eq, Object c_v, Object c_sm) {
    this(null, c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Util.demand forces a thunk or returns a plain value. Writing the result back means later calls
   * skip the forcing. The cast throws if the child has another type.
   */
  public final TLocal_kwd getChild_lk() {
    TLocal_kwd result = (TLocal_kwd)Util.demand(this.child_lk);
    this.child_lk = result;
    return result;
  }

  public final TAttribute_kwd getChild_ak() {
    TAttribute_kwd result = (TAttribute_kwd)Util.demand(this.child_ak);
    this.child_ak = result;
    return result;
  }

  public final NName getChild_a() {
    NName result = (NName)Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final TColonColon_t getChild_ht() {
    TColonColon_t result = (TColonColon_t)Util.demand(this.child_ht);
    this.child_ht = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    NTypeExpr result = (NTypeExpr)Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }

  public final TEqual_t getChild_eq() {
    TEqual_t result = (TEqual_t)Util.demand(this.child_eq);
    this.child_eq = result;
    return result;
  }

  public final NExpr getChild_v() {
    NExpr result = (NExpr)Util.demand(this.child_v);
    this.child_v = result;
    return result;
  }

  public final TSemi_t getChild_sm() {
    TSemi_t result = (TSemi_t)Util.demand(this.child_sm);
    this.child_sm = result;
    return result;
  }

  /**
   * This production takes no annotations. A null array returns this node unchanged. Otherwise the
   * array must be empty, and a copy is made with the same origin and children. The copy goes
   * through the constructor that sets isUniqueInvocation to false.
   */
  public final PshortLocalDeclwKwds updateAnnos(Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PshortLocalDeclwKwds(this.origin, this.child_lk, this.child_ak, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
  }

  /**
   * Returns null for any index outside 0..7.
   */
  public String getNameOfChild(int index) {
    switch (index) {
    case 0:
      return "lk";
    case 1:
      return "ak";
    case 2:
      return "a";
    case 3:
      return "ht";
    case 4:
      return "te";
    case 5:
      return "eq";
    case 6:
      return "v";
    case 7:
      return "sm";
    default:
      return null;
    }
  }

  /**
   * Only the Name, TypeExpr and Expr children (2, 4, 6) are decorable. This matches the allocated
   * slots in childInheritedAttributes and the cases in getChildDecSite.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    case 4:
      return true;
    case 5:
      return false;
    case 6:
      return true;
    case 7:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its getter, so the field is updated as a side effect. getChildLazy
   * returns the stored value without forcing it.
   */
  public Object getChild(int index) {
    switch (index) {
    case 0:
      return this.getChild_lk();
    case 1:
      return this.getChild_ak();
    case 2:
      return this.getChild_a();
    case 3:
      return this.getChild_ht();
    case 4:
      return this.getChild_te();
    case 5:
      return this.getChild_eq();
    case 6:
      return this.getChild_v();
    case 7:
      return this.getChild_sm();
    default:
      return null;
    }
  }

  public Object getChildLazy(int index) {
    switch (index) {
    case 0:
      return this.child_lk;
    case 1:
      return this.child_ak;
    case 2:
      return this.child_a;
    case 3:
      return this.child_ht;
    case 4:
      return this.child_te;
    case 5:
      return this.child_eq;
    case 6:
      return this.child_v;
    case 7:
      return this.child_sm;
    default:
      return null;
    }
  }

  /**
   * Decorable children are decorated inside the forward tree, not at this node. Forward child 0 is
   * the localAttributeDcl, whose arguments lk, ak, a, ht, te, sm sit at 0–5, so the name is at 2
   * and the type at 4. Forward child 1 is the valueEq, whose arguments qNameId, eq, v, sm put the
   * expression at 2. For example, child 6 resolves to
   * forward().childDecorated(1).childDecorated(2). Any change to evalForward's argument order must
   * be matched here.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    case 2:
      return context -> context.forward().childDecorated(0).childDecorated(2);
    case 4:
      return context -> context.forward().childDecorated(0).childDecorated(4);
    case 6:
      return context -> context.forward().childDecorated(1).childDecorated(2);
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 8;
  }

  public Lazy getSynthesized(int index) {
    // The index is the NProductionStmt synthesized-attribute number. It returns null where no
    // equation is stored for this production.
    return PshortLocalDeclwKwds.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return PshortLocalDeclwKwds.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return PshortLocalDeclwKwds.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated forms of the three decorable children. The terminal
   * children are reused as stored, and the original origin is kept.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PshortLocalDeclwKwds(this.origin, this.child_lk, this.child_ak, context.childUndecoratedLazy(2), this.child_ht, context.childUndecoratedLazy(4), this.child_eq, context.childUndecoratedLazy(6), this.child_sm);
  }

  /**
   * Always true. Attributes this production does not define are answered by the tree from
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  public Node evalForward(final DecoratedNode context) {

    // Each new node gets a fresh construction origin from this node. The terminals lk, ak and ht
    // are passed as-is. The name and type reach the declaration only through the thunk-wrapped
    // decoration-site wrappers below.
    return (Node)(new silver.compiler.definition.core.PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PlocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The wrapper carries child 2 as already decorated in this node's context. This is what lets
    // getChildDecSite point child 2 at this slot.
    return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
  }
}), context.childAsIsLazy(3), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Child 4 is wrapped the same way, matching the type slot 0→4 used in getChildDecSite.
    return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
  }
}), context.childAsIsLazy(7)), new silver.compiler.definition.core.PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), context.childAsIsLazy(5), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The equation's left side is a qNameId built from the undecorated name child, so the equation
    // refers to the declared local by the same name. The expression is child 6 wrapped as
    // decorated here. The semicolon child 7 is reused in both the declaration and the equation.
    // The whole tree is then passed to duplicateForForwarding with this node and a location label.
    return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
  }
}), context.childAsIsLazy(7)))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:18:4");
  }

  /**
   * The table is allocated with NProductionStmt's inherited-attribute count and is returned as
   * shared static storage.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PshortLocalDeclwKwds.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    // Each local-attribute lookup below indexes an array of length num_local_attrs, so the key
    // must be below that count.
    return PshortLocalDeclwKwds.localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return PshortLocalDeclwKwds.localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return PshortLocalDeclwKwds.localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return PshortLocalDeclwKwds.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:convenience:shortLocalDeclwKwds";
  }

  /**
   * With a redex, the origin records both this node and the redex. Otherwise it records only this
   * node. Both carry the same notes. Only the decorable children are duplicated, with a null redex
   * and the same notes, which forces them through their getters. The terminal children are shared
   * with this node.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PshortLocalDeclwKwds(oi, this.isUnique, this.child_lk, this.child_ak, this.getChild_a().duplicate(null, notes), this.child_ht, this.getChild_te().duplicate(null, notes), this.child_eq, this.getChild_v().duplicate(null, notes), this.child_sm);
  }

  /**
   * Same children, unforced, and the same uniqueness flag. Only the origin info is replaced.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PshortLocalDeclwKwds(oi, this.isUnique, this.child_lk, this.child_ak, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
  }

  public final TypeRep getType() {
    // The type is built fresh on each call. It names the nonterminal, not this production.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

public static final RTTIManager.Prodleton<PshortLocalDeclwKwds> prodleton = new Prodleton();
  static void initProductionAttributeDefinitions() { 
  }
  public RTTIManager.Prodleton<PshortLocalDeclwKwds> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PshortLocalDeclwKwds> {
    /**
     * Checks run in order: result type, child count, annotation list. Each check throws
     * SilverError before any child is reified.
     */
    public PshortLocalDeclwKwds reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      		// Unification can bind type variables in resultType, so a call with a variable result
      		// type succeeds and fixes that variable to ProductionStmt.
      		if (!TypeRep.unify(resultType, givenType)) {
      			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortLocalDeclwKwds AST.");
      		}
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortLocalDeclwKwds expected 8 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {};
      // An empty expected list means any supplied annotation name fails this check, including a
      // single one.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortLocalDeclwKwds expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lk = null;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, child name, child count and index, so the error points at the bad child.
      try {
        c_lk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Local_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "lk", 8, 0, e);
      }
      Object c_ak = null;
      try {
        c_ak = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "ak", 8, 1, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "a", 8, 2, e);
      }
      Object c_ht = null;
      try {
        c_ht = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "ht", 8, 3, e);
      }
      Object c_te = null;
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "te", 8, 4, e);
      }
      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "eq", 8, 5, e);
      }
      Object c_v = null;
      try {
        c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "v", 8, 6, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortLocalDeclwKwds", "sm", 8, 7, e);
      }
      // The origin marks the node as coming from reification of origAST with the given rules. The
      // children are passed unforced.
      return new PshortLocalDeclwKwds(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);

    }

    /**
     * Children are read positionally in declaration order, so the array needs at least eight
     * entries. The node is built with a null origin and without the unique flag.
     */
    public PshortLocalDeclwKwds constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_lk = children[counter];
      counter = counter + 1;
      final Object c_ak = children[counter];
      counter = counter + 1;
      final Object c_a = children[counter];
      counter = counter + 1;
      final Object c_ht = children[counter];
      counter = counter + 1;
      final Object c_te = children[counter];
      counter = counter + 1;
      final Object c_eq = children[counter];
      counter = counter + 1;
      final Object c_v = children[counter];
      counter = counter + 1;
      final Object c_sm = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PshortLocalDeclwKwds(c_lk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }

    public String getName() {
      return "silver:compiler:extension:convenience:shortLocalDeclwKwds";
    }

    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // The curried form of this string matches Factory.getType: eight child types, then the
      // ProductionStmt result.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Local_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }


    public int getChildCount() {
      return 8;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // Returns the inherited-attribute name table that this class reaches through
      // NProductionStmt.
      return PshortLocalDeclwKwds.occurs_inh;
    }

    public String[] getChildNames() {
      return PshortLocalDeclwKwds.childNames;
    }

    public String[] getChildTypes() {
      return PshortLocalDeclwKwds.childTypes;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PshortLocalDeclwKwds.childInheritedAttributes;
    }
  }

public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Unlike constructDirect, this builds a fresh construction origin from originCtx. The children
     * at 0..7 are taken in declaration order.
     */
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PshortLocalDeclwKwds(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    public final AppTypeRep getType() {
      // Builds an eight-argument function type by applying it to each child type in order
      // (Local_kwd first, Semi_t eighth) and finally to the ProductionStmt result. The empty array
      // means the function takes no named annotations.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Local_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    public final String toString() {
      // Returns the same qualified name as getName.
      return "silver:compiler:extension:convenience:shortLocalDeclwKwds";
    }
  }

}
