/*
 * Defines the Document production for a literal string: one child, s, stored as a possibly
 * unevaluated value and forced to a StringCatter on first access. It has no forward, so
 * evalForward throws. Undecorating and annotation updates each build a fresh node that shares the
 * stored child. Nodes come from the constructors, the factory, constructDirect, or reify, which
 * checks the type, one child and no annotations before reifying that child as a String.
 */
package silver.langutil.pp;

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
 * A piece of text, laid out as it is.
 */
public final class Ptext extends NDocument {
  /**
   * Position of s in the child tables and in the index switches below.
   */
  public static final int i_s = 0;
  public static final String[] childNames = {"s"};
  /**
   * One entry, kept in step with childNames.
   */
  public static final String[] childTypes = {null};
  public static final int num_local_attrs = silver.langutil.pp.Init.count_local__ON__silver_langutil_pp_text;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
  /**
   * One row, for child 0; the row starts null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDocument.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the unforced child until getChild_s runs, and after that the StringCatter it produced.
   */
  private Object child_s;
  public Ptext(final NOriginInfo origin, final boolean isUnique, final Object c_s) {
    super(isUnique);
    this.child_s = c_s;
  }
  public Ptext(final NOriginInfo origin, final Object c_s) {
    this(origin, false, c_s);
  }
  public Ptext(final boolean isUnique, final Object c_s) {
    this(null, isUnique, c_s);
  }
  public Ptext(final Object c_s) {
    this((NOriginInfo)null, c_s);
  }
  /**
   * Forces the child and writes the result back, so later calls return the stored StringCatter
   * without evaluating again; a value that is not a StringCatter fails the cast with
   * ClassCastException.
   */
  public final StringCatter getChild_s() {
    final StringCatter result = (StringCatter)Util.demand(child_s);
    child_s = result;
    return result;
  }
  /**
   * Only non-unique nodes may be updated. A null array returns this node; otherwise the array must
   * be empty (checked only with assertions on), and a copy is returned.
   */
  public final Ptext updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    // The copy takes child_s as it stands, forced or not.
    return new Ptext(child_s);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "s";
      default: return null;
    }
  }
  /**
   * s is a String and not a tree, so both branches answer false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_s();
      default: return null;
    }
  }
  /**
   * Returns the stored value without forcing it, unlike getChild, which forces and caches it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_s;
      default: return null;
    }
  }
  /**
   * No decoration site exists for any index, since s is not decorable.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Yields a fresh, non-unique node that shares the child value, rather than this node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Ptext(child_s);
  }
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:text erroneously called evalForward");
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
    return "silver:langutil:pp:text";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:pp:Document");
  }
  public RTTIManager.Prodleton<Ptext> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Ptext> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Ptext> {
    /**
     * Checks in order that the requested type unifies with Document, that there is exactly one
     * child, and that no annotations are given; the first mismatch throws SilverError.
     */
    public Ptext reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:langutil:pp:Document");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:langutil:pp:text AST.");
      if (children.length != 1) throw new SilverError("Production silver:langutil:pp:text expected 1 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:langutil:pp:text expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_s;
      try {
        // Reifies the single AST child at type String; a failure is rewrapped with the production
        // and child names so the trace shows where reification stopped.
        c_s = Reflection.reify(rules, new BaseTypeRep("String"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:pp:text", "s", 1, 0, e); }
      return new Ptext(c_s);
    }
    public Ptext constructDirect(final Object[] children, final Object[] annotations) {
      // Takes children[0] without forcing or checking it; any further entries and the annotations
      // are ignored.
      return new Ptext(children[0]);
    }
    public String getName() {
      return "silver:langutil:pp:text";
    }
    public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
      return NDocument.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:langutil:pp:Document ::= String)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final NodeFactory<NDocument> factory = new Factory();
  public static final class Factory extends NodeFactory<NDocument> {
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node over children[0], leaving that child unforced.
      return new Ptext(false, children[0]);
    }
    public final AppTypeRep getType() {
      // The type of a one-argument function from String to Document.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final String toString() {
      return "silver:langutil:pp:text";
    }
  }
  /**
   * Empty: the attribute tables above keep their initial values.
   */
  static void initProductionAttributeDefinitions() {
  }
}
