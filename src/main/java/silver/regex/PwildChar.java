/*
 * Defines the tree node for a regex wildcard: a leaf with no children, no annotations and no
 * forward, along with its reflection hooks and attribute equations. The per-production tables are
 * static arrays sized from counts in Init, so every instance shares the same entries.
 * initProductionAttributeDefinitions fills four synthesized slots, and until it runs
 * getSynthesized returns null for them. Nodes come from the constructors, from the Factory (which
 * ignores its arguments), or from the Prodleton's reify, which first checks the requested type,
 * child count and annotation names. The equations print the node as ".", give it no
 * character-class form, mark it not nullable, and derive on an inherited input character.
 */
package silver.regex;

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
 * Any one character but a newline (the regex "." ).
 */
public final class PwildChar extends NRegex {
  /**
   * No children, so both child tables are empty and every child accessor below falls straight to
   * its default case.
   */
  public static final String[] childNames = {};
  public static final String[] childTypes = {};
  /**
   * The local count comes from Init, and all local tables below are sized by it; nothing in this
   * file fills them, so their entries stay null or false here.
   */
  public static final int num_local_attrs = silver.regex.Init.count_local__ON__silver_regex_wildChar;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Regex synthesized attribute numbers of the base class; getSynthesized reads
   * this table directly.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Main constructor; the other three delegate here with a null origin, isUnique false, or both.
   */
  public PwildChar(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }
  public PwildChar(final NOriginInfo origin) {
    this(origin, false);
  }
  public PwildChar(final boolean isUnique) {
    this(null, isUnique);
  }
  public PwildChar() {
    this((NOriginInfo)null);
  }
  /**
   * A null array means no change and returns this same node. Otherwise the array must be empty,
   * because the production has no annotations, and a new non-unique node keeping this origin is
   * returned. The first assert keeps unique nodes out.
   */
  public final PwildChar updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PwildChar(origin);
  }
  /**
   * Every index hits default, so asking for any child name yields null rather than an error.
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
  /**
   * Gives null for a slot that initProductionAttributeDefinitions has not filled; an index at or
   * beyond the table size throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * With no children there is nothing to strip, so the undecorated form is this node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward is false, so this is reached only when that answer is ignored, and it always
   * throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:regex:wildChar erroneously called evalForward");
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
   * Copies the node with an origin that points back to this node. When a redex is given, the
   * origin records it too, and notes fills both notes slots. The flag true and SET_AT_NEW_OIT are
   * passed as constants, and isUnique carries over.
   */
  public NRegex duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PwildChar(oi, isUnique);
  }
  /**
   * Same production with a swapped origin; isUnique carries over.
   */
  public NRegex updateOriginInfo(final NOriginInfo oi) {
    return new PwildChar(oi, isUnique);
  }
  public String getName() {
    return "silver:regex:wildChar";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:Regex");
  }
  public RTTIManager.Prodleton<PwildChar> getProdleton() { return prodleton; }
  /**
   * One shared Prodleton serves reflection for every instance.
   */
  public static final RTTIManager.Prodleton<PwildChar> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PwildChar> {
    /**
     * Rebuilds a node from a reflected AST. The requested type must unify with Regex, children
     * must be empty, and annotationNames must match the empty list; otherwise a SilverError is
     * thrown. On success the AST contents go unused and a node with a null origin is returned.
     * Example: two children gives "expected 0 child(ren), but got 2."
     */
    public PwildChar reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:regex:Regex");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:regex:wildChar AST.");
      if (children.length != 0) throw new SilverError("Production silver:regex:wildChar expected 0 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Arrays.equals compares element by element, so any non-empty list of names fails this
      // check.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:regex:wildChar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      return new PwildChar();
    }
    /**
     * Both arguments are ignored, since there is nothing to place in the node.
     */
    public PwildChar constructDirect(final Object[] children, final Object[] annotations) {
      return new PwildChar();
    }
    public String getName() {
      return "silver:regex:wildChar";
    }
    public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
      return NRegex.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:regex:Regex ::= )";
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
  public static final NodeFactory<NRegex> factory = new Factory();
  public static final class Factory extends NodeFactory<NRegex> {
    /**
     * Ignores children and annotations; the origin comes from the calling context, and the new
     * node is never unique.
     */
    public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PwildChar(originCtx.makeNewConstructionOrigin(true), false);
    }
    public final AppTypeRep getType() {
      // A function type of zero arguments whose result is Regex.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:regex:Regex"));
    }
    public final String toString() {
      return "silver:regex:wildChar";
    }
  }
  /**
   * Fills the shared synthesized table. Each Lazy computes its value from the decorated context
   * when it is evaluated, and getSourceLocation names where in the grammar sources the equation is
   * written.
   */
  static void initProductionAttributeDefinitions() {
    // Prints as a single text document holding ".".
    synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Ptext(false, new StringCatter("."));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    // "." has no meaning inside a character class.
    synthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return silver.core.Pnothing.singleton;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    // A constant false, matching the one-character behaviour described on the class: the node is
    // never reported as accepting the empty string.
    synthesizedAttributes[Init.silver_regex_nullable__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Boolean.FALSE;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    // Compares the inherited input character with 10, the newline code point. A newline yields
    // Pempty and any other character yields Pepsilon. Example: input 97 ('a') is not 10, so the
    // result is Pepsilon. Either new node gets a construction origin built from this node and is
    // not unique. The inherited value must be an Integer, or the cast throws.
    synthesizedAttributes[Init.silver_regex_simplDeriv__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Integer)context.inherited(Init.silver_regex_inputChar__ON__silver_regex_Regex)).intValue() == 10 ? new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : new Pepsilon(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/Matching.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
