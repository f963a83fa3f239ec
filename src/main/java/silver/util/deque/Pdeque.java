/*
 * Runtime node for the deque production, whose four children are the front length, the front list,
 * the back length and the back list. Each child is stored possibly unevaluated, and each typed
 * getter demands it, casts it and stores the result back. The node has no forward and no local
 * attributes, and no child is decorable. Prodleton rebuilds a node from an AST, tying both lists
 * to the element type of the Deque being built, and Factory builds one from a child array.
 */
package silver.util.deque;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * A double-ended queue as a front list f and a back list r (stored reversed), with their lengths
 * fl and rl.
 */
public final class Pdeque extends NDeque {
  /**
   * This index order (fl, f, rl, r) is shared by the constructor arguments, the switches, reify's
   * children array and constructDirect. A change to one must be made in all of them.
   */
  public static final int i_fl = 0;
  public static final int i_f = 1;
  public static final int i_rl = 2;
  public static final int i_r = 3;
  public static final String[] childNames = {"fl", "f", "rl", "r"};
  public static final String[] childTypes = {null, null, null, null};
  /**
   * deque's Init declares this counter as 0 and never raises it, so every local-attribute array
   * below has length 0 and any key passed to getLocal or the similar accessors is out of range.
   */
  public static final int num_local_attrs = silver.util.deque.Init.count_local__ON__silver_util_deque_deque;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDeque.num_syn_attrs];
  /**
   * One row per child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeque.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each of the four fields holds either the value as given or, once its getter has run, the
   * demanded value.
   */
  private Object child_fl;
  private Object child_f;
  private Object child_rl;
  private Object child_r;
  public Pdeque(final NOriginInfo origin, final boolean isUnique, final Object c_fl, final Object c_f, final Object c_rl, final Object c_r) {
    // isUnique goes to the superclass. The origin parameter is not stored.
    super(isUnique);
    this.child_fl = c_fl;
    this.child_f = c_f;
    this.child_rl = c_rl;
    this.child_r = c_r;
  }
  public Pdeque(final NOriginInfo origin, final Object c_fl, final Object c_f, final Object c_rl, final Object c_r) {
    this(origin, false, c_fl, c_f, c_rl, c_r);
  }
  public Pdeque(final boolean isUnique, final Object c_fl, final Object c_f, final Object c_rl, final Object c_r) {
    this(null, isUnique, c_fl, c_f, c_rl, c_r);
  }
  public Pdeque(final Object c_fl, final Object c_f, final Object c_rl, final Object c_r) {
    this((NOriginInfo)null, c_fl, c_f, c_rl, c_r);
  }
  /**
   * A child that is not an Integer fails with a ClassCastException. Once read, the field holds the
   * demanded value.
   */
  public final Integer getChild_fl() {
    final Integer result = (Integer)Util.demand(child_fl);
    child_fl = result;
    return result;
  }
  /**
   * Both list children are cast to ConsCell, so they must be lists at runtime.
   */
  public final ConsCell getChild_f() {
    final ConsCell result = (ConsCell)Util.demand(child_f);
    child_f = result;
    return result;
  }
  public final Integer getChild_rl() {
    final Integer result = (Integer)Util.demand(child_rl);
    child_rl = result;
    return result;
  }
  public final ConsCell getChild_r() {
    final ConsCell result = (ConsCell)Util.demand(child_r);
    child_r = result;
    return result;
  }
  /**
   * A null array returns this node. Otherwise, with no annotations to change, it returns a copy
   * sharing all four children.
   */
  public final Pdeque updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pdeque(child_fl, child_f, child_rl, child_r);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "fl";
      case 1: return "f";
      case 2: return "rl";
      case 3: return "r";
      default: return null;
    }
  }
  /**
   * None of the four children is decorable: two are integers and two are lists.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }
  /**
   * Demands the child by way of its typed getter, whereas getChildLazy below returns the stored
   * object as it is.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_fl();
      case 1: return getChild_f();
      case 2: return getChild_rl();
      case 3: return getChild_r();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_fl;
      case 1: return child_f;
      case 2: return child_rl;
      case 3: return child_r;
      default: return null;
    }
  }
  /**
   * No child has a decoration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * A shared static table, indexed by NDeque's synthesized-attribute slots.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * The copy shares the four child objects in their current state, demanded or not.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pdeque(child_fl, child_f, child_rl, child_r);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * There is no forward (hasForward is false), so reaching this throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:util:deque:deque erroneously called evalForward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:util:deque:deque";
  }
  /**
   * A fresh type variable is made on each call, so each result has its own element type.
   */
  public final TypeRep getType() {
    final VarTypeRep a0 = new VarTypeRep();
    return new AppTypeRep(new BaseTypeRep("silver:util:deque:Deque"), a0);
  }
  public RTTIManager.Prodleton<Pdeque> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pdeque> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pdeque> {
    /**
     * Checks the wanted type, the count of 4 children and that there are no annotations, then
     * reifies each child in index order. A failing child is reported with its name, the count 4
     * and its index.
     */
    public Pdeque reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final VarTypeRep a0 = new VarTypeRep();
      // The same a0 is used for both lists at 543 and 551. Example: reifying for Deque of Integer
      // unifies a0 with Integer, so f and r are then reified as lists of Integer.
      final TypeRep expected = new AppTypeRep(new BaseTypeRep("silver:util:deque:Deque"), a0);
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:util:deque:deque AST.");
      if (children.length != 4) throw new SilverError("Production silver:util:deque:deque expected 4 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:util:deque:deque expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fl;
      try {
        // Both length children are reified as plain Integers.
        c_fl = Reflection.reify(rules, new BaseTypeRep("Integer"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:util:deque:deque", "fl", 4, 0, e); }
      Object c_f;
      try {
        c_f = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), a0), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:util:deque:deque", "f", 4, 1, e); }
      Object c_rl;
      try {
        c_rl = Reflection.reify(rules, new BaseTypeRep("Integer"), children[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:util:deque:deque", "rl", 4, 2, e); }
      Object c_r;
      try {
        c_r = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), a0), children[3]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:util:deque:deque", "r", 4, 3, e); }
      return new Pdeque(c_fl, c_f, c_rl, c_r);
    }
    /**
     * Annotations are ignored, and children are taken in index order.
     */
    public Pdeque constructDirect(final Object[] children, final Object[] annotations) {
      return new Pdeque(children[0], children[1], children[2], children[3]);
    }
    public String getName() {
      return "silver:util:deque:deque";
    }
    public RTTIManager.Nonterminalton<NDeque> getNonterminalton() {
      return NDeque.nonterminalton;
    }
    public String getTypeUnparse() {
      // Matches the curried type that Factory.getType builds.
      return "(silver:util:deque:Deque ::= Integer [a] Integer [a])";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final NodeFactory<NDeque> factory = new Factory();
  public static final class Factory extends NodeFactory<NDeque> {
    public final NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes built through the factory are never unique.
      return new Pdeque(false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      // The 4-ary function Integer -> [a] -> Integer -> [a] -> Deque a, with a single a shared by
      // both lists and the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), a0)), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), a0)), new AppTypeRep(new BaseTypeRep("silver:util:deque:Deque"), a0));
    }
    public final String toString() {
      return "silver:util:deque:deque";
    }
  }
  /**
   * Empty, since the production defines no attribute equations.
   */
  static void initProductionAttributeDefinitions() {
  }
}
