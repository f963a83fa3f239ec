/*
 * Represents the nesting node of the Document tree: an Integer amount n and a child Document d,
 * both held lazily and forced on first access. Only d is a Document, so only d is decorable, gets
 * an inherited-attribute slot array and is undecorated, while n is kept as stored. Prodleton
 * reifies n as Integer and d as Document after checking the type, child count and annotations, and
 * Factory builds a node from a plain array. The node has no forward, so evalForward always throws.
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
 * A document whose line breaks indent n more columns.
 */
public final class Pnest extends NDocument {
  /**
   * Child positions: n is 0 and d is 1 in every index-based accessor below.
   */
  public static final int i_n = 0;
  public static final int i_d = 1;
  public static final String[] childNames = {"n", "d"};
  /**
   * null for n, since it is an Integer and not a nonterminal; only d names a nonterminal type.
   */
  public static final String[] childTypes = {null, "silver:langutil:pp:Document"};
  public static final int num_local_attrs = silver.langutil.pp.Init.count_local__ON__silver_langutil_pp_nest;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so all nest nodes share one table of synthesized-attribute slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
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
    // Only index 1 gets an array because n receives no inherited attributes, so
    // childInheritedAttributes[0] stays null and getChildInheritedAttributes(0) returns null.
    childInheritedAttributes[1] = new Lazy[NDocument.num_inh_attrs];
  }
  /**
   * Each holds a pending value until first access, then the forced result.
   */
  private Object child_n;
  private Object child_d;
  public Pnest(final NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_d) {
    super(isUnique);
    this.child_n = c_n;
    this.child_d = c_d;
  }
  public Pnest(final NOriginInfo origin, final Object c_n, final Object c_d) {
    this(origin, false, c_n, c_d);
  }
  public Pnest(final boolean isUnique, final Object c_n, final Object c_d) {
    this(null, isUnique, c_n, c_d);
  }
  public Pnest(final Object c_n, final Object c_d) {
    this((NOriginInfo)null, c_n, c_d);
  }
  /**
   * Forces n and stores the Integer back, so later reads skip the evaluation. A forced value that
   * is not an Integer fails here with a ClassCastException.
   */
  public final Integer getChild_n() {
    final Integer result = (Integer)Util.demand(child_n);
    child_n = result;
    return result;
  }
  /**
   * Same caching as getChild_n, but casting to NDocument.
   */
  public final NDocument getChild_d() {
    final NDocument result = (NDocument)Util.demand(child_d);
    child_d = result;
    return result;
  }
  /**
   * On a non-unique node, null annotations return this; otherwise the array must be empty, and a
   * copy with the same stored children is built.
   */
  public final Pnest updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pnest(child_n, child_d);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "n";
      case 1: return "d";
      default: return null;
    }
  }
  /**
   * n is not decorable because it is an Integer, and d is; an out-of-range index gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_n();
      case 1: return getChild_d();
      default: return null;
    }
  }
  /**
   * Returns what is stored, which may still be unforced, or is the forced value if a getter has
   * already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_n;
      case 1: return child_d;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * Counts n as a child even though it is not decorable.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Keeps n as stored, since an Integer has no decorated form, and takes d's undecorated form from
   * the context, still lazy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pnest(child_n, context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * nest never forwards, so reaching this is an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:nest erroneously called evalForward");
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
    return "silver:langutil:pp:nest";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:pp:Document");
  }
  public RTTIManager.Prodleton<Pnest> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pnest> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pnest> {
    /**
     * Checks in order that the type unifies with Document, that there are exactly two children and
     * that there are no annotations, then reifies child 0 as Integer and child 1 as Document. A
     * failure names the child, so a non-integer first child is reported as n, index 0 of 2.
     */
    public Pnest reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:langutil:pp:Document");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:langutil:pp:nest AST.");
      if (children.length != 2) throw new SilverError("Production silver:langutil:pp:nest expected 2 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:langutil:pp:nest expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_n;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("Integer"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:pp:nest", "n", 2, 0, e); }
      Object c_d;
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:langutil:pp:Document"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:pp:nest", "d", 2, 1, e); }
      return new Pnest(c_n, c_d);
    }
    /**
     * Takes n at position 0 and d at position 1 without checks and ignores annotations.
     */
    public Pnest constructDirect(final Object[] children, final Object[] annotations) {
      return new Pnest(children[0], children[1]);
    }
    public String getName() {
      return "silver:langutil:pp:nest";
    }
    public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
      return NDocument.nonterminalton;
    }
    public String getTypeUnparse() {
      // Integer first, then Document, matching the child order.
      return "(silver:langutil:pp:Document ::= Integer silver:langutil:pp:Document)";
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
     * The origin context and annotations are unused; the node is built non-unique, with its
     * children taken as given and unforced.
     */
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pnest(false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // A two-argument function type applied to Integer, then Document, then the Document result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final String toString() {
      return "silver:langutil:pp:nest";
    }
  }
  /**
   * Empty; it is called from Init during setup, and nest adds no equations here.
   */
  static void initProductionAttributeDefinitions() {
  }
}
