/*
 * Defines a childless Document production that never forwards and whose undecorated form is the
 * node itself. Its per-production tables are sized from Init counts, and
 * initProductionAttributeDefinitions adds nothing to them. A shared singleton covers plain use,
 * while the factory, constructDirect and reify each make a fresh node; reify first checks the
 * requested type, the child count and the annotation names.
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
 * A line break that is always taken: the next text starts on a new line at the current nesting.
 */
public final class PrealLine extends NDocument {
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  /**
   * The number of locals comes from Init. Every local table below has this length, and the keys
   * passed to the local getters index into them.
   */
  public static final int num_local_attrs = silver.langutil.pp.Init.count_local__ON__silver_langutil_pp_realLine;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; getSynthesized returns null for
   * any slot that is never set.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
  /**
   * Zero rows, because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDocument.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The origin argument is accepted but not stored; only isUnique reaches the superclass.
   */
  public PrealLine(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }
  public PrealLine(final NOriginInfo origin) {
    this(origin, false);
  }
  public PrealLine(final boolean isUnique) {
    this(null, isUnique);
  }
  public PrealLine() {
    this((NOriginInfo)null);
  }
  /**
   * Shared instance: the production has no children, so one node serves every use.
   */
  public static final PrealLine singleton = new PrealLine();
  /**
   * Only a non-unique node may be updated. A null array returns this node; otherwise the array
   * must be empty (checked only with assertions on), and a fresh node is returned.
   */
  public final PrealLine updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PrealLine();
  }
  /**
   * With no children, every child accessor falls to default and answers null or false for any
   * index.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Nothing to rebuild, so undecorating returns this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Returning false keeps callers from reaching evalForward, which throws if called.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:realLine erroneously called evalForward");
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
    return "silver:langutil:pp:realLine";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:pp:Document");
  }
  public RTTIManager.Prodleton<PrealLine> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PrealLine> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrealLine> {
    /**
     * Checks in order that the requested type unifies with Document, that there are zero children,
     * and that the annotation names equal the empty list; the first mismatch throws SilverError.
     */
    public PrealLine reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and the annotation ASTs must be parallel arrays of equal length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:langutil:pp:Document");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:langutil:pp:realLine AST.");
      if (children.length != 0) throw new SilverError("Production silver:langutil:pp:realLine expected 0 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:langutil:pp:realLine expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      return new PrealLine();
    }
    /**
     * Both arrays are ignored, since the production takes no children or annotations.
     */
    public PrealLine constructDirect(final Object[] children, final Object[] annotations) {
      return new PrealLine();
    }
    public String getName() {
      return "silver:langutil:pp:realLine";
    }
    public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
      return NDocument.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:langutil:pp:Document ::= )";
    }
    public int getChildCount() {
      return 0;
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
      // Makes a fresh non-unique node on each call rather than handing out the singleton; children
      // and annotations are ignored.
      return new PrealLine(false);
    }
    public final AppTypeRep getType() {
      // The type of a zero-argument function that returns Document.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final String toString() {
      return "silver:langutil:pp:realLine";
    }
  }
  /**
   * Empty: the attribute tables above keep their initial values.
   */
  static void initProductionAttributeDefinitions() {
  }
}
