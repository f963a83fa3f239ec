/*
 * Represents one alternation in the concrete regex syntax: a sequence h, a bar token and the
 * remaining alternatives t, each held as a possibly pending child object. Static tables indexed by
 * attribute or child number hold the attribute rules shared by every instance. getSynthesized
 * reads those slots, so they stay null until initProductionAttributeDefinitions has filled the
 * unparse and ast entries. Decorating h and t yields the text "h|t" and an abstract alternation
 * node built from their own ast values. Prodleton rebuilds nodes from reflected ASTs with shape
 * checks, and Factory builds them from argument arrays.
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
 * Alternatives: a sequence, a bar, and the remaining alternatives.
 */
public final class PregexChoice extends NRegex {
  /**
   * Child positions follow the order of childNames, childTypes and the constructor arguments: 0 is
   * the sequence, 1 the bar token, 2 the remaining alternatives.
   */
  public static final int i_h = 0;
  public static final int i__G_0 = 1;
  public static final int i_t = 2;
  public static final String[] childNames = {"h", "_G_0", "t"};
  /**
   * The null entry is the bar token at index 1, which isChildDecorable also reports as not
   * decorable.
   */
  public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexSeq", null, "silver:regex:concrete_syntax:Regex"};
  /**
   * The count comes from Init, and every local-attribute array below uses this length, so they
   * stay parallel and are read with the same key.
   */
  public static final int num_local_attrs = silver.regex.concrete_syntax.Init.count_local__ON__silver_regex_concrete_syntax_regexChoice;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute numbers from Init and shared by all instances;
   * initProductionAttributeDefinitions assigns the unparse and ast entries.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
  /**
   * One row per child; the static block allocates rows for the decorable children 0 and 2, each
   * sized by its own nonterminal's inherited-attribute count, and leaves row 1, the bar token,
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NRegexSeq.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NRegex.num_inh_attrs];
  }
  /**
   * Each child field holds either a finished value or a pending one; the matching getter forces it
   * and stores the result back in place.
   */
  private Object child_h;
  private Object child__G_0;
  private Object child_t;
  /**
   * Main constructor; the other three fill in a null origin, false for isUnique, or both, before
   * delegating here.
   */
  public PregexChoice(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c__G_0, final Object c_t) {
    super(origin, isUnique);
    this.child_h = c_h;
    this.child__G_0 = c__G_0;
    this.child_t = c_t;
  }
  public PregexChoice(final NOriginInfo origin, final Object c_h, final Object c__G_0, final Object c_t) {
    this(origin, false, c_h, c__G_0, c_t);
  }
  public PregexChoice(final boolean isUnique, final Object c_h, final Object c__G_0, final Object c_t) {
    this(null, isUnique, c_h, c__G_0, c_t);
  }
  public PregexChoice(final Object c_h, final Object c__G_0, final Object c_t) {
    this((NOriginInfo)null, c_h, c__G_0, c_t);
  }
  /**
   * Forces the stored child through Util.demand and writes the result back, so a later call passes
   * the already forced node to demand instead of the original pending value; the cast requires a
   * sequence node.
   */
  public final NRegexSeq getChild_h() {
    final NRegexSeq result = (NRegexSeq)Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final TChoice_t getChild__G_0() {
    final TChoice_t result = (TChoice_t)Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }
  public final NRegex getChild_t() {
    final NRegex result = (NRegex)Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * The production declares no annotations: a null array returns this node unchanged, and
   * otherwise the array must be empty and a copy with the same origin and children is built
   * through the constructor that sets isUnique to false. With assertions enabled, unique nodes are
   * rejected.
   */
  public final PregexChoice updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PregexChoice(origin, child_h, child__G_0, child_t);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "h";
      case 1: return "_G_0";
      case 2: return "t";
      default: return null;
    }
  }
  /**
   * Only h and t can be decorated; the bar token and any out-of-range index give false.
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
   * Forces each child through its getter, whereas getChildLazy returns the stored field as it is,
   * pending or not; both return null past index 2.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      case 1: return getChild__G_0();
      case 2: return getChild_t();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_h;
      case 1: return child__G_0;
      case 2: return child_t;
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
    return 3;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated copy: the two decorated children are taken back from the context in
   * undecorated lazy form, while the bar token is reused straight from this node's field.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PregexChoice(origin, context.childUndecoratedLazy(0), child__G_0, context.childUndecoratedLazy(2));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * This production does not forward, so reaching here throws an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexChoice erroneously called evalForward");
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
   * Copies the node with new origin information pointing at this node: a non-null redex is
   * recorded together with the notes, a null redex leaves just this node and the notes. Children
   * and isUnique carry over unchanged.
   */
  public NRegex duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PregexChoice(oi, isUnique, child_h, child__G_0, child_t);
  }
  /**
   * Same children and uniqueness, with the given origin swapped in.
   */
  public NRegex updateOriginInfo(final NOriginInfo oi) {
    return new PregexChoice(oi, isUnique, child_h, child__G_0, child_t);
  }
  public String getName() {
    return "silver:regex:concrete_syntax:regexChoice";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:concrete_syntax:Regex");
  }
  public RTTIManager.Prodleton<PregexChoice> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PregexChoice> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PregexChoice> {
    /**
     * Rebuilds a node from a reflected AST, checking in order that the requested type unifies with
     * Regex, that there are exactly three children and that no annotations are given; any mismatch
     * throws SilverError before a child is reified.
     */
    public PregexChoice reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:regex:concrete_syntax:Regex");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:regex:concrete_syntax:regexChoice AST.");
      if (children.length != 3) throw new SilverError("Production silver:regex:concrete_syntax:regexChoice expected 3 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:regex:concrete_syntax:regexChoice expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_h;
      // Each child is reified at its declared type, and a failure is rethrown with the production
      // name, child name, child count and index, so a bad t is reported as child "t", index 2 of
      // 3.
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexChoice", "h", 3, 0, e); }
      Object c__G_0;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Choice_t"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexChoice", "_G_0", 3, 1, e); }
      Object c_t;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Regex"), children[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexChoice", "t", 3, 2, e); }
      // The reified node gets a null origin and is not unique.
      return new PregexChoice(c_h, c__G_0, c_t);
    }
    /**
     * Builds straight from the array with no type, count or annotation checks; children must be h,
     * bar token and t in that order.
     */
    public PregexChoice constructDirect(final Object[] children, final Object[] annotations) {
      return new PregexChoice(children[0], children[1], children[2]);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:regexChoice";
    }
    public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
      return NRegex.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:regex:concrete_syntax:Regex ::= silver:regex:concrete_syntax:RegexSeq silver:regex:concrete_syntax:Choice_t silver:regex:concrete_syntax:Regex)";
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
  public static final NodeFactory<NRegex> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegex> {
    public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the supplied context and the node is non-unique; the annotations
      // array is not read.
      return new PregexChoice(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type built inside out: a three-argument function applied to RegexSeq, then
      // Choice_t, then Regex, giving Regex.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq")), new BaseTypeRep("silver:regex:concrete_syntax:Choice_t")), new BaseTypeRep("silver:regex:concrete_syntax:Regex")), new BaseTypeRep("silver:regex:concrete_syntax:Regex"));
    }
    public final String toString() {
      return "silver:regex:concrete_syntax:regexChoice";
    }
  }
  static void initProductionAttributeDefinitions() {
    // Text form: h's unparse, then "|", then t's unparse, joined as nested StringCatter pieces. If
    // h unparses to "ab" and t to "c|d", the result is "ab|c|d". Both children are decorated and
    // their unparse forced when this is evaluated.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq), new StringCatter(new StringCatter("|"), (StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    // Abstract form: a Palt node from silver.regex whose two children are the ast values of h and
    // t, passed as lazy references so neither is computed before the Palt node demands it. Its
    // origin comes from a fresh OriginContext on this node, not from the context's originCtx.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.regex.Palt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
