/*
 * Represents a bracketed character class in the regex concrete syntax as a tree node with three
 * children: an opening bracket terminal, a RegexCharSet, and a closing bracket terminal. Children
 * are held as objects that may still be unevaluated, and the getters force them on first access.
 * Only the middle child is decorable, so it alone gets an inherited-attribute row.
 * initProductionAttributeDefinitions must fill the static attribute tables before decoration:
 * unparse wraps the set's text in brackets, and ast passes the set's own ast through. Nodes can be
 * rebuilt from an AST through the Prodleton or from an argument array through the Factory.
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
 * A character class: any one of the characters of the set.
 */
public final class PregexSet extends NRegexItem {
  /**
   * Child positions used by getChild, getChildLazy and the reify order; childNames and childTypes
   * follow the same order.
   */
  public static final int i__G_1 = 0;
  public static final int i_s = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = {"_G_1", "s", "_G_0"};
  /**
   * Only the char set position carries a nonterminal type name; both terminal positions hold null.
   */
  public static final String[] childTypes = {null, "silver:regex:concrete_syntax:RegexCharSet", null};
  /**
   * Every local-attribute table below is sized by this count, so it must match the indices Init
   * assigns for this production.
   */
  public static final int num_local_attrs = silver.regex.concrete_syntax.Init.count_local__ON__silver_regex_concrete_syntax_regexSet;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init attribute constants and filled by initProductionAttributeDefinitions; slots
   * never assigned stay null, so getSynthesized returns null for them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegexItem.num_syn_attrs];
  /**
   * One row per child; only row 1 is allocated below because the terminal children are never
   * decorated, so rows 0 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the char set nonterminal's inherited-attribute count so equations for child 1 can
    // be stored by attribute index.
    childInheritedAttributes[1] = new Lazy[NRegexCharSet.num_inh_attrs];
  }
  /**
   * Each child field holds either a thunk or an already forced value; the getters overwrite it
   * with the forced value.
   */
  private Object child__G_1;
  private Object child_s;
  private Object child__G_0;
  /**
   * Full constructor; the shorter overloads default isUnique to false and origin to null.
   */
  public PregexSet(final NOriginInfo origin, final boolean isUnique, final Object c__G_1, final Object c_s, final Object c__G_0) {
    super(origin, isUnique);
    this.child__G_1 = c__G_1;
    this.child_s = c_s;
    this.child__G_0 = c__G_0;
  }
  public PregexSet(final NOriginInfo origin, final Object c__G_1, final Object c_s, final Object c__G_0) {
    this(origin, false, c__G_1, c_s, c__G_0);
  }
  public PregexSet(final boolean isUnique, final Object c__G_1, final Object c_s, final Object c__G_0) {
    this(null, isUnique, c__G_1, c_s, c__G_0);
  }
  public PregexSet(final Object c__G_1, final Object c_s, final Object c__G_0) {
    this((NOriginInfo)null, c__G_1, c_s, c__G_0);
  }
  public final TRegexLBrack_t getChild__G_1() {
    // Util.demand forces the stored value, and writing it back lets later calls skip that work; a
    // child of the wrong type fails here with a ClassCastException.
    final TRegexLBrack_t result = (TRegexLBrack_t)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NRegexCharSet getChild_s() {
    final NRegexCharSet result = (NRegexCharSet)Util.demand(child_s);
    child_s = result;
    return result;
  }
  public final TRegexRBrack_t getChild__G_0() {
    final TRegexRBrack_t result = (TRegexRBrack_t)Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }
  /**
   * Rebuilds the node for new annotations; a null array means no change, and the same node is
   * returned.
   */
  public final PregexSet updateAnnos(final Object[] annos) {
    // With assertions enabled, a unique node may not be re-annotated.
    assert(!isUnique);
    if (annos == null) return this;
    // This production declares no annotations, so any non-null array must be empty; the copy keeps
    // origin and children but goes through the overload that resets isUnique to false.
    assert(annos.length == 0);
    return new PregexSet(origin, child__G_1, child_s, child__G_0);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_1";
      case 1: return "s";
      case 2: return "_G_0";
      default: return null;
    }
  }
  /**
   * Only the char set at index 1 is decorable; the terminals and out-of-range indices answer
   * false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      default: return false;
    }
  }
  /**
   * Returns the forced and cached child, or null for an index outside 0 to 2.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_1();
      case 1: return getChild_s();
      case 2: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored object as is, which may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child__G_1;
      case 1: return child_s;
      case 2: return child__G_0;
      default: return null;
    }
  }
  /**
   * The switch has no case, so every index yields null.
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
   * Builds a copy whose char set child is the undecorated form taken from the decorated context,
   * while both bracket terminals are reused from this node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PregexSet(origin, child__G_1, context.childUndecoratedLazy(1), child__G_0);
  }
  /**
   * With no forward, every attribute must come from this production's tables, and evalForward
   * throws if it is ever reached.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexSet erroneously called evalForward");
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
   * Copies the node with origin info pointing back to this node, and also to the redex when one is
   * given; notes and the true flag go into that origin info, while children and isUnique carry
   * over.
   */
  public NRegexItem duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PregexSet(oi, isUnique, child__G_1, child_s, child__G_0);
  }
  /**
   * Same children and isUnique; only the origin info is replaced.
   */
  public NRegexItem updateOriginInfo(final NOriginInfo oi) {
    return new PregexSet(oi, isUnique, child__G_1, child_s, child__G_0);
  }
  public String getName() {
    return "silver:regex:concrete_syntax:regexSet";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:concrete_syntax:RegexItem");
  }
  public RTTIManager.Prodleton<PregexSet> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PregexSet> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PregexSet> {
    /**
     * Checks that the requested type unifies with RegexItem and that there are exactly 3 children
     * and no annotations, then reifies each child against its declared type in order 0, 1, 2.
     */
    public PregexSet reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:regex:concrete_syntax:RegexItem");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:regex:concrete_syntax:regexSet AST.");
      if (children.length != 3) throw new SilverError("Production silver:regex:concrete_syntax:regexSet expected 3 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:regex:concrete_syntax:regexSet expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c__G_1;
      try {
        // A failure is rethrown with the production name, child name, child count and index, so a
        // nested reify error names the child that broke.
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexLBrack_t"), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSet", "_G_1", 3, 0, e); }
      Object c_s;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet"), children[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSet", "s", 3, 1, e); }
      Object c__G_0;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexRBrack_t"), children[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSet", "_G_0", 3, 2, e); }
      // The reified node has no origin and is not unique.
      return new PregexSet(c__G_1, c_s, c__G_0);
    }
    public PregexSet constructDirect(final Object[] children, final Object[] annotations) {
      // Performs no checks: the array must hold at least 3 entries, and annotations are ignored.
      return new PregexSet(children[0], children[1], children[2]);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:regexSet";
    }
    public RTTIManager.Nonterminalton<NRegexItem> getNonterminalton() {
      return NRegexItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:regex:concrete_syntax:RegexItem ::= silver:regex:concrete_syntax:RegexLBrack_t silver:regex:concrete_syntax:RegexCharSet silver:regex:concrete_syntax:RegexRBrack_t)";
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
  public static final NodeFactory<NRegexItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegexItem> {
    /**
     * The origin is made from the calling context, and the node is never unique.
     */
    public final NRegexItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PregexSet(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type: a 3-argument function type applied to the left bracket, char set and right
      // bracket types in child order, then to the result type RegexItem.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:regex:concrete_syntax:RegexLBrack_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet")), new BaseTypeRep("silver:regex:concrete_syntax:RegexRBrack_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"));
    }
    public final String toString() {
      return "silver:regex:concrete_syntax:regexSet";
    }
  }
  /**
   * Must run before any node of this production is decorated, because the unparse and ast slots of
   * synthesizedAttributes stay null until then.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Concatenates "[", the char set's unparse and "]"; for a set whose unparse is a-z, the
        // result is [a-z]. The cast requires that unparse to be a StringCatter.
        return new StringCatter(new StringCatter("["), new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet), new StringCatter("]")));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The node's ast is the char set child's ast itself, evaluated here and passed through
        // attrAccessCopy with an origin context rooted at this node, so the bracket terminals add
        // nothing to the AST.
        return new OriginContext(context.getNode(), null).attrAccessCopy((silver.regex.NRegex)context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
