/*
 * Represents one range inside a regex character class as a node with three children: the lower
 * RegexChar, the Range_t child between them, and the upper RegexChar. Children are held as stored
 * objects, possibly unevaluated, and forced on first access by the typed getters. Static tables
 * shared by every instance hold the attribute equations that initProductionAttributeDefinitions
 * installs. The unparse equation joins the two ends with a dash. The ast equation expands the
 * range into a balanced tree of alternatives through charRange. The Prodleton rebuilds the node
 * from a reflected AST, and the Factory builds it from an argument array.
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
 * A range of characters in a character class, both ends included.
 */
public final class PregexSetRange extends NRegexCharSetItem {
  /**
   * Child indices follow the same order as childNames, childTypes and every switch below, so a
   * change to one of them must be made in all of them.
   */
  public static final int i_l = 0;
  public static final int i__G_0 = 1;
  public static final int i_u = 2;
  public static final String[] childNames = {"l", "_G_0", "u"};
  /**
   * The middle entry is null because child 1 is the Range_t token, which is not decorated and so
   * carries no nonterminal type here.
   */
  public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexChar", null, "silver:regex:concrete_syntax:RegexChar"};
  /**
   * The local-attribute count comes from the grammar's Init class, and every local table below is
   * sized from it.
   */
  public static final int num_local_attrs = silver.regex.concrete_syntax.Init.count_local__ON__silver_regex_concrete_syntax_regexSetRange;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized slots. The unparse and ast entries stay null until
   * initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegexCharSetItem.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes even though the production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexCharSetItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only children 0 and 2 get inherited-attribute tables, each sized for RegexChar. Entry 1
    // stays null because the token child takes no inherited attributes.
    childInheritedAttributes[0] = new Lazy[NRegexChar.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NRegexChar.num_inh_attrs];
  }
  private Object child_l;
  private Object child__G_0;
  private Object child_u;
  /**
   * Children may be thunks or values. They are stored as given and forced later by the getters.
   */
  public PregexSetRange(final NOriginInfo origin, final boolean isUnique, final Object c_l, final Object c__G_0, final Object c_u) {
    super(origin, isUnique);
    this.child_l = c_l;
    this.child__G_0 = c__G_0;
    this.child_u = c_u;
  }
  /**
   * Origin form without a uniqueness flag, so the node is built as not unique.
   */
  public PregexSetRange(final NOriginInfo origin, final Object c_l, final Object c__G_0, final Object c_u) {
    this(origin, false, c_l, c__G_0, c_u);
  }
  public PregexSetRange(final boolean isUnique, final Object c_l, final Object c__G_0, final Object c_u) {
    this(null, isUnique, c_l, c__G_0, c_u);
  }
  /**
   * No origin info and not unique. Both reify and constructDirect use this form.
   */
  public PregexSetRange(final Object c_l, final Object c__G_0, final Object c_u) {
    this((NOriginInfo)null, c_l, c__G_0, c_u);
  }
  public final NRegexChar getChild_l() {
    final NRegexChar result = (NRegexChar)Util.demand(child_l);
    // Writing the demanded value back replaces a thunk with its result, so later calls return it
    // without demanding again.
    child_l = result;
    return result;
  }
  public final TRange_t getChild__G_0() {
    final TRange_t result = (TRange_t)Util.demand(child__G_0);
    // Same write-back as for child l. The cast expects a TRange_t once demanded.
    child__G_0 = result;
    return result;
  }
  public final NRegexChar getChild_u() {
    final NRegexChar result = (NRegexChar)Util.demand(child_u);
    child_u = result;
    return result;
  }
  /**
   * The production has no annotations. A null array returns this node unchanged. Anything else
   * must be an empty array, which yields a fresh copy with the same origin and children that is
   * not unique.
   */
  public final PregexSetRange updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PregexSetRange(origin, child_l, child__G_0, child_u);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "l";
      case 1: return "_G_0";
      case 2: return "u";
      default: return null;
    }
  }
  /**
   * Only the two RegexChar ends are decorable. The Range_t child at index 1 stays a plain value,
   * which is why evalUndecorate reuses it unchanged.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }
  /**
   * Goes through the typed getters, so asking for a child forces it and caches the result. Indices
   * outside 0..2 give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_l();
      case 1: return getChild__G_0();
      case 2: return getChild_u();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored object without forcing it, so a thunk stays a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_l;
      case 1: return child__G_0;
      case 2: return child_u;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index falls through to null.
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Undecorated copies of the two ends come from the decorated context. The token child is passed
   * on exactly as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PregexSetRange(origin, context.childUndecoratedLazy(0), child__G_0, context.childUndecoratedLazy(2));
  }
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so decoration is not expected to come here. If it does, an
    // internal error names the production.
    throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexSetRange erroneously called evalForward");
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
   * Copies the node with new origin info that records this node as the origin, and also the redex
   * and notes when a redex is given. Uniqueness and the stored children carry over unchanged.
   */
  public NRegexCharSetItem duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PregexSetRange(oi, isUnique, child_l, child__G_0, child_u);
  }
  public NRegexCharSetItem updateOriginInfo(final NOriginInfo oi) {
    // Same children and uniqueness. Only the origin info is replaced.
    return new PregexSetRange(oi, isUnique, child_l, child__G_0, child_u);
  }
  public String getName() {
    return "silver:regex:concrete_syntax:regexSetRange";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem");
  }
  public RTTIManager.Prodleton<PregexSetRange> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PregexSetRange> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PregexSetRange> {
    /**
     * Checks run in this order: the requested type must unify with RegexCharSetItem, there must be
     * exactly three children, and the annotation name list must be empty. Each failure throws a
     * SilverError that names the production.
     */
    public PregexSetRange reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:regex:concrete_syntax:regexSetRange AST.");
      if (children.length != 3) throw new SilverError("Production silver:regex:concrete_syntax:regexSetRange expected 3 child(ren), but got " + children.length + ".");
      // An empty expected array, so any annotation name at all makes Arrays.equals fail.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:regex:concrete_syntax:regexSetRange expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified against its own expected type. A SilverException is rethrown wrapped
      // with the production name, the child's name, the child count and the child's index, so a
      // nested failure shows where it happened.
      Object c_l;
      try {
        c_l = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexChar"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSetRange", "l", 3, 0, e); }
      Object c__G_0;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Range_t"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSetRange", "_G_0", 3, 1, e); }
      Object c_u;
      try {
        c_u = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexChar"), children[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSetRange", "u", 3, 2, e); }
      // The reified node has no origin info and is not unique.
      return new PregexSetRange(c_l, c__G_0, c_u);
    }
    /**
     * Nothing is checked here. The caller must pass three children in the order l, _G_0, u.
     * Annotations are ignored.
     */
    public PregexSetRange constructDirect(final Object[] children, final Object[] annotations) {
      return new PregexSetRange(children[0], children[1], children[2]);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:regexSetRange";
    }
    public RTTIManager.Nonterminalton<NRegexCharSetItem> getNonterminalton() {
      return NRegexCharSetItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:regex:concrete_syntax:RegexCharSetItem ::= silver:regex:concrete_syntax:RegexChar silver:regex:concrete_syntax:Range_t silver:regex:concrete_syntax:RegexChar)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final NodeFactory<NRegexCharSetItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegexCharSetItem> {
    public final NRegexCharSetItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's origin context. The node is not unique, and annotations
      // are ignored because the production declares none.
      return new PregexSetRange(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // A curried type: a three-argument function type applied in turn to RegexChar, Range_t and
      // RegexChar, ending in RegexCharSetItem.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar")), new BaseTypeRep("silver:regex:concrete_syntax:Range_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar")), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem"));
    }
    public final String toString() {
      return "silver:regex:concrete_syntax:regexSetRange";
    }
  }
  /**
   * Fills the two synthesized slots this production defines. Until it runs, those entries in
   * synthesizedAttributes are null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Decorates children 0 and 2 through the context and concatenates l's unparse, a dash, and
        // u's unparse. If the ends unparse as x and z, the result is x-z.
        return new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar), new StringCatter(new StringCatter("-"), (StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each end's ast is read as an Integer character code. The cast fails if the RegexChar
        // equation yields anything else.
        final int lo = ((Integer)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar)).intValue();
        final int hi = ((Integer)context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar)).intValue();
        // Every character from lo to hi, as alternatives split in halves so the tree stays shallow.
        return charRange(context, lo, hi);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(197), Integer.valueOf(2), Integer.valueOf(197), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
  /**
   * The characters lo to hi as a regex: alternatives of single characters.
   */
  static silver.regex.NRegex charRange(final DecoratedNode context, final int lo, final int hi) {
    // A one-character range ends the recursion with a single character node for lo. So do ends
    // given in reverse order.
    if (lo >= hi)
      return new silver.regex.Pchar(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Integer.valueOf(lo));
    // lo + (hi - lo) / 2 stays within int range where (lo + hi) / 2 could overflow for large
    // codes. For lo 10 and hi 13, mid is 11, so the halves are 10..11 and 12..13. Each half splits
    // once more, giving alt(alt(10, 11), alt(12, 13)).
    final int mid = lo + (hi - lo) / 2;
    // Both halves are built eagerly, and each node gets a fresh origin made from the decorated
    // node. A range of n characters therefore builds n character nodes and n - 1 alternatives,
    // with a depth of about log2 n.
    return new silver.regex.Palt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, charRange(context, lo, mid), charRange(context, mid + 1, hi));
  }
}
