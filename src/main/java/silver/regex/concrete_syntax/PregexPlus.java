/*
 * Represents one-or-more repetition in the concrete regex syntax: an item i followed by a plus
 * token, each held as a possibly pending child object. The item is decorable and the token is not,
 * so the inherited-attribute table, undecorating and the child queries treat index 0 and index 1
 * differently. Decorating the item yields the text "i+" and an abstract Pplus node wrapping the
 * item's ast. initProductionAttributeDefinitions fills the two synthesized slots read by
 * getSynthesized; Prodleton and Factory are the reflective and direct ways to build a node.
 */
package silver.regex.concrete_syntax;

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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An item repeated one or more times.
 */
public final class PregexPlus extends NRegexRepetition {
  /**
   * Child positions: the repeated item is 0 and the plus token is 1, matching childNames,
   * childTypes and the constructor order.
   */
  public static final int i_i = 0;
  public static final int i__G_0 = 1;
  public static final String[] childNames = {"i", "_G_0"};
  /**
   * The null entry is the plus token, which isChildDecorable reports as not decorable.
   */
  public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexItem", null};
  public static final int num_local_attrs = silver.regex.concrete_syntax.Init.count_local__ON__silver_regex_concrete_syntax_regexPlus;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegexRepetition.num_syn_attrs];
  /**
   * Two rows, one per child; the static block allocates row 0 alone, sized by the RegexItem
   * inherited-attribute count, and leaves the token's row null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexRepetition.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NRegexItem.num_inh_attrs];
  }
  /**
   * Each field starts as the constructor argument, possibly pending, and is replaced by the forced
   * value the first time its getter runs.
   */
  private Object child_i;
  private Object child__G_0;
  /**
   * Main constructor; the other three supply a null origin, false for isUnique, or both.
   */
  public PregexPlus(final NOriginInfo origin, final boolean isUnique, final Object c_i, final Object c__G_0) {
    super(origin, isUnique);
    this.child_i = c_i;
    this.child__G_0 = c__G_0;
  }
  public PregexPlus(final NOriginInfo origin, final Object c_i, final Object c__G_0) {
    this(origin, false, c_i, c__G_0);
  }
  public PregexPlus(final boolean isUnique, final Object c_i, final Object c__G_0) {
    this(null, isUnique, c_i, c__G_0);
  }
  public PregexPlus(final Object c_i, final Object c__G_0) {
    this((NOriginInfo)null, c_i, c__G_0);
  }
  /**
   * Forces the item through Util.demand and caches it in the field; the cast requires an
   * NRegexItem.
   */
  public final NRegexItem getChild_i() {
    final NRegexItem result = (NRegexItem)Util.demand(child_i);
    child_i = result;
    return result;
  }
  public final TPlus_t getChild__G_0() {
    final TPlus_t result = (TPlus_t)Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }
  /**
   * No annotations exist here: null returns this node, otherwise the array must be empty and a
   * non-unique copy with the same origin and children is built. With assertions enabled, unique
   * nodes are rejected.
   */
  public final PregexPlus updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PregexPlus(origin, child_i, child__G_0);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "i";
      case 1: return "_G_0";
      default: return null;
    }
  }
  /**
   * Only the item at index 0 is decorable; the plus token and any out-of-range index give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return false;
      default: return false;
    }
  }
  /**
   * Forces each child through its getter, while getChildLazy returns the raw fields; both give
   * null past index 1.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_i();
      case 1: return getChild__G_0();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_i;
      case 1: return child__G_0;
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
   * Takes the item back from the context in undecorated lazy form and reuses the plus token field
   * directly.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PregexPlus(origin, context.childUndecoratedLazy(0), child__G_0);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * This production does not forward, so reaching here throws an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexPlus erroneously called evalForward");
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
  /**
   * Copies the node with origin information pointing at this node, adding the redex when one is
   * given; children and isUnique carry over.
   */
  public NRegexRepetition duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PregexPlus(oi, isUnique, child_i, child__G_0);
  }
  /**
   * Same children and uniqueness with the given origin.
   */
  public NRegexRepetition updateOriginInfo(final NOriginInfo oi) {
    return new PregexPlus(oi, isUnique, child_i, child__G_0);
  }
  public String getName() {
    return "silver:regex:concrete_syntax:regexPlus";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
  }
  public RTTIManager.Prodleton<PregexPlus> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PregexPlus> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PregexPlus> {
    /**
     * Checks in order that the requested type unifies with RegexRepetition, that exactly two
     * children are present and that no annotations are given, throwing SilverError on the first
     * mismatch.
     */
    public PregexPlus reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:regex:concrete_syntax:regexPlus AST.");
      if (children.length != 2) throw new SilverError("Production silver:regex:concrete_syntax:regexPlus expected 2 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:regex:concrete_syntax:regexPlus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_i;
      // A failure is rethrown with production name, child name, count and index, so a bad plus
      // token is reported as "_G_0", index 1 of 2.
      try {
        c_i = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexPlus", "i", 2, 0, e); }
      Object c__G_0;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Plus_t"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexPlus", "_G_0", 2, 1, e); }
      // The reified node gets a null origin and is not unique.
      return new PregexPlus(c_i, c__G_0);
    }
    /**
     * No checks: the array must hold the item first and the plus token second.
     */
    public PregexPlus constructDirect(final Object[] children, final Object[] annotations) {
      return new PregexPlus(children[0], children[1]);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:regexPlus";
    }
    public RTTIManager.Nonterminalton<NRegexRepetition> getNonterminalton() {
      return NRegexRepetition.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:regex:concrete_syntax:RegexRepetition ::= silver:regex:concrete_syntax:RegexItem silver:regex:concrete_syntax:Plus_t)";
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
  public static final NodeFactory<NRegexRepetition> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegexRepetition> {
    public final NRegexRepetition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the supplied context and the node is non-unique; annotations are not
      // read.
      return new PregexPlus(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type built inside out: a two-argument function applied to RegexItem, then Plus_t,
      // giving RegexRepetition.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:regex:concrete_syntax:RegexItem")), new BaseTypeRep("silver:regex:concrete_syntax:Plus_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"));
    }
    public final String toString() {
      return "silver:regex:concrete_syntax:regexPlus";
    }
  }
  static void initProductionAttributeDefinitions() {
    // Text form: the item's unparse followed by a fixed "+", not read from the token child. An
    // item "a" gives "a+", and a group "(ab)" gives "(ab)+".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem), new StringCatter("+"));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    // Abstract form: a Pplus node from silver.regex wrapping the item's ast as a lazy reference,
    // so the item's ast is not computed before Pplus demands it. Its origin comes from a fresh
    // OriginContext on this node.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.regex.Pplus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(102), Integer.valueOf(2), Integer.valueOf(102), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
