/*
 * Represents the concatenation node of the Document tree: two child documents, held lazily and
 * forced on first access. The static tables describe the production to the runtime: child names
 * and types, inherited-attribute slots for each child, and local attribute slots sized from the
 * count kept in Init. Prodleton rebuilds a node from an AST by reflection after checking its type,
 * child count and annotations, and Factory builds one from a plain child array. The node has no
 * forward, so evalForward always throws.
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
 * Two documents one after the other.
 */
public final class Pcat extends NDocument {
  /**
   * Child positions, matching the order used by getChild, getChildLazy, getNameOfChild and
   * childNames.
   */
  public static final int i_d1 = 0;
  public static final int i_d2 = 1;
  public static final String[] childNames = {"d1", "d2"};
  public static final String[] childTypes = {"silver:langutil:pp:Document", "silver:langutil:pp:Document"};
  public static final int num_local_attrs = silver.langutil.pp.Init.count_local__ON__silver_langutil_pp_cat;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Document. The array is static, so all Pcat nodes share
   * it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
  /**
   * Indexed by child position, and each entry holds that child's inherited-attribute definitions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDocument.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both children are Documents, so each gets its own array with one slot per inherited
    // attribute of Document.
    childInheritedAttributes[0] = new Lazy[NDocument.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NDocument.num_inh_attrs];
  }
  /**
   * Each holds either a value not yet evaluated or, after first access, the forced NDocument.
   */
  private Object child_d1;
  private Object child_d2;
  /**
   * Every other constructor funnels into this one, filling in null for the origin and false for
   * isUnique where these are not given.
   */
  public Pcat(final NOriginInfo origin, final boolean isUnique, final Object c_d1, final Object c_d2) {
    super(isUnique);
    this.child_d1 = c_d1;
    this.child_d2 = c_d2;
  }
  public Pcat(final NOriginInfo origin, final Object c_d1, final Object c_d2) {
    this(origin, false, c_d1, c_d2);
  }
  public Pcat(final boolean isUnique, final Object c_d1, final Object c_d2) {
    this(null, isUnique, c_d1, c_d2);
  }
  public Pcat(final Object c_d1, final Object c_d2) {
    this((NOriginInfo)null, c_d1, c_d2);
  }
  public final NDocument getChild_d1() {
    // Util.demand forces a lazy child. The result is written back, so later calls skip the
    // evaluation and getChildLazy returns the forced node.
    final NDocument result = (NDocument)Util.demand(child_d1);
    child_d1 = result;
    return result;
  }
  public final NDocument getChild_d2() {
    final NDocument result = (NDocument)Util.demand(child_d2);
    child_d2 = result;
    return result;
  }
  /**
   * Valid only on non-unique nodes. Null annotations return the node as it is; any other array
   * must be empty, and a copy with the same stored children is made, since cat takes no
   * annotations.
   */
  public final Pcat updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pcat(child_d1, child_d2);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "d1";
      case 1: return "d2";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  /**
   * Forces the child, unlike getChildLazy below, which returns whatever is stored, forced or not.
   * An out-of-range index gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_d1();
      case 1: return getChild_d2();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_d1;
      case 1: return child_d2;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds a new undecorated cat from the undecorated forms of the decorated node's two children
   * and leaves them lazy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pcat(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * cat never forwards, since hasForward is false, so reaching this is an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:cat erroneously called evalForward");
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
    return "silver:langutil:pp:cat";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:pp:Document");
  }
  public RTTIManager.Prodleton<Pcat> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pcat> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pcat> {
    /**
     * Checks in order that the requested type unifies with Document, that there are exactly two
     * children and that there are no annotations, then reifies each child as a Document. A child
     * failure is rethrown with the production, the child name, the child count and the index, so a
     * bad second child is reported as d2, index 1 of 2.
     */
    public Pcat reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:langutil:pp:Document");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:langutil:pp:cat AST.");
      if (children.length != 2) throw new SilverError("Production silver:langutil:pp:cat expected 2 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:langutil:pp:cat expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_d1;
      try {
        c_d1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:pp:Document"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:pp:cat", "d1", 2, 0, e); }
      Object c_d2;
      try {
        c_d2 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:pp:Document"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:pp:cat", "d2", 2, 1, e); }
      return new Pcat(c_d1, c_d2);
    }
    /**
     * Takes the children at positions 0 and 1 without checks and ignores annotations.
     */
    public Pcat constructDirect(final Object[] children, final Object[] annotations) {
      return new Pcat(children[0], children[1]);
    }
    public String getName() {
      return "silver:langutil:pp:cat";
    }
    public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
      return NDocument.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:langutil:pp:Document ::= silver:langutil:pp:Document silver:langutil:pp:Document)";
    }
    public int getChildCount() {
      return 2;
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
    /**
     * The origin context and annotations are unused, and the node is built non-unique.
     */
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pcat(false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried shape: a two-argument function type applied to Document, then Document, then the
      // Document result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final String toString() {
      return "silver:langutil:pp:cat";
    }
  }
  /**
   * Called from Init during setup; the body is empty, so cat adds no attribute equations here.
   */
  static void initProductionAttributeDefinitions() {
  }
}
