/*
 * Represents one node of the regexChar production, a RegexChar built around a single RegexChar_t
 * terminal child. Per-production static tables hold attribute equations and names, and the
 * instance accessors index into them. initProductionAttributeDefinitions installs the unparse and
 * ast equations, both of which read the child's lexeme. The Prodleton rebuilds a node from an AST
 * after checking its type, child count and annotations, and Factory builds one from an origin
 * context. duplicate and updateOriginInfo make copies that differ only in origin info and leave
 * the child unforced.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringToChars;

@SuppressWarnings("unchecked")
public final class PregexChar extends NRegexChar {
  /**
   * Index of the single child. getNameOfChild, getChild, getChildLazy and reify all key on it, and
   * any other index yields null or false.
   */
  public static final int i_char = 0;

  public static final java.lang.String[] childNames = {"char"};
  public static final java.lang.String[] childTypes = {null};

  public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexChar;
  public static final java.lang.String[] occurs_local = new java.lang.String[PregexChar.num_local_attrs];

  /**
   * Attribute tables are shared by every instance, and the accessors below index them directly;
   * initProductionAttributeDefinitions fills the synthesized slots for unparse and ast.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegexChar.num_syn_attrs];
  /**
   * One row per child: getChildInheritedAttributes(prod) reads row prod, so only 0 is in range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PregexChar.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PregexChar.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PregexChar.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PregexChar.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexChar.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PregexChar.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PregexChar.num_local_attrs];

  // children
  private java.lang.Object child_char;

  // constructor
  public PregexChar(final NOriginInfo origin, final boolean isUnique, final java.lang.Object c_char) {
    super(origin, isUnique);
  
    this.child_char = c_char;
  }
  /**
   * The shorter constructors default isUnique to false and origin to null; for example new
   * PregexChar(c) becomes PregexChar(null, false, c).
   */
  public PregexChar(final NOriginInfo origin, final java.lang.Object c_char) {
    this(origin, false, c_char);
  }
  public PregexChar(final boolean isUnique, final java.lang.Object c_char) {
    this(null, isUnique, c_char);
  }
  public PregexChar(final java.lang.Object c_char) {
    this(null, c_char);
  }


  /**
   * The field may hold an unevaluated value. This forces it through Util.demand and stores the
   * result back, so later calls skip the work, while getChildLazy returns the field as it stands.
   */
  public final TRegexChar_t getChild_char() {
    final TRegexChar_t tmp_child_char = (TRegexChar_t) Util.<TRegexChar_t>demand(child_char);
    child_char = tmp_child_char;
    return tmp_child_char;
  }

  /**
   * The node must not be unique, which is checked by assert. A null array returns this node
   * itself. Otherwise the production has no annotations, so the array must be empty, and a new
   * non-unique node is returned with the same origin and the unforced child.
   */
  public final PregexChar updateAnnos(final java.lang.Object[] annos) {
    assert(!isUnique);

    if(annos == null)
      return this;

    assert(annos.length == 0);
    return new PregexChar(this.origin, this.child_char);
  }

  @Override
  public final java.lang.String getNameOfChild(final int i) {
    switch(i) {
    case i_char:
      return "char";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // The terminal child is never decorable; both branches give false.
    switch(i) {
    case i_char:
      return false;
    default: return false;
    }
  }

  @Override
  public final java.lang.Object getChild(final int c) {
    switch(c) {
    case i_char:
      return getChild_char();
    default: return null;
    }
  }

  @Override
  public java.lang.Object getChildLazy(final int c) {
    switch(c) {
    case i_char:
      return child_char;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public final Lazy getSynthesized(final int att) { return synthesizedAttributes[att]; }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int lu) { return localInheritedAttributes[lu]; }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int prod) { return childInheritedAttributes[prod]; }


  @Override
  public final Node evalUndecorate(final DecoratedNode treeContext) {
  return this;
  }

  @Override
  public final boolean hasForward() { return false; }

  /**
   * hasForward is false, so evalForward is reached only by a caller that ignored that, and it
   * throws.
   */
  @Override
  public Node evalForward(final DecoratedNode _ContextNode) { throw new SilverInternalError("Production silver:regex:concrete_syntax:regexChar erroneously claimed to forward"); }

  @Override
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public final boolean getLocalIsForward(final int lu) { return localIsForward[lu]; }

  @Override
  public final boolean isLocalDecorable(final int lu) { return localDecorable[lu]; }

  @Override
  public final Lazy getLocal(final int lu) { return localAttributes[lu]; }

  @Override
  public final Lazy getLocalDecSite(final int lu) { return localDecSites[lu]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final java.lang.String getNameOfLocalAttr(final int lu) { return occurs_local[lu]; }

  @Override
  public final java.lang.String getName() { return "silver:regex:concrete_syntax:regexChar"; }

  @Override
  public final NRegexChar duplicate(final Node redex, final ConsCell forward) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forward, true, forward, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, forward, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PregexChar(oi, isUnique, this.child_char);
  }

  /**
   * Keeps uniqueness and the child; only the origin changes.
   */
  @Override
  public final NRegexChar updateOriginInfo(final NOriginInfo oi) { return new PregexChar(oi, isUnique, this.child_char); }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:regex:concrete_syntax:RegexChar"); }

  static void initProductionAttributeDefinitions() {
    // Unparse is the lexeme of child 0, read as a RegexChar_t terminal and taken as-is without
    // decoration.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar] = new Lazy() {
      public final java.lang.Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((TRegexChar_t)(context.childAsIs(0))).lexeme;
      }
      // Points at the grammar source span that defines this equation.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(28), Integer.valueOf(5151), Integer.valueOf(5177));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar] = new Lazy() {
      public final java.lang.Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The lexeme goes through PstringToChars inside a Thunk, so that conversion runs only if
        // Phead demands it, and Phead's result is returned through an unchecked cast. Both calls
        // get a fresh OriginContext built from this node.
        return Util.uncheckedCast((Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<java.lang.Object>(new Thunk.Evaluable<java.lang.Object>() {
      public final java.lang.Object eval() {
        return (PstringToChars.invoke(new OriginContext(context.getNode(), null), ((TRegexChar_t)(context.childAsIs(0))).lexeme));
      }})))

      );
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(45), Integer.valueOf(5180), Integer.valueOf(5223));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PregexChar> {
    @Override
    public PregexChar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in this order: the annotation arrays must pair up, the requested type must
      // unify with RegexChar, exactly one child AST is required, and the annotation names must
      // equal the empty expected list. For example, two child ASTs fail with "expected 1
      // child(ren), but got 2."
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexChar");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexChar AST.");
      }
      String[] expectedAnnotationNames = new String[0];
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:regex:concrete_syntax:regexChar expected 1 child(ren), but got " + childASTs.length + ".");
      }
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        String expectedNames = Util.namesToString(expectedAnnotationNames, "no");
        String actualNames = Util.namesToString(annotationNames, "none");
        throw new SilverError("Production silver:regex:concrete_syntax:regexChar expected " + expectedNames + " annotation(s), but got " + actualNames + ".");
      }
      java.lang.Object c_char = null;
      // A failure to reify the child as RegexChar_t is rethrown as ChildReifyTraceException, which
      // names the production and the char child and keeps the cause.
      try {
        c_char = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexChar_t"), childASTs[i_char]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexChar", "char", 1, 0, e);
      }

 
      // The origin records the source AST and rules and is flagged as set from reification.
      return new PregexChar(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  c_char);
    }

    @Override
    public PregexChar constructDirect(final java.lang.Object[] children, final java.lang.Object[] annotations) {
      // Only children[0] is read and annotations are not consulted; the node gets a null origin
      // and is not unique.
      int counter = 0;
      final java.lang.Object c_char = children[counter];
      counter++;

      counter = 0;

      return new PregexChar(c_char);
    }

    @Override
    public java.lang.String getName() { return "silver:regex:concrete_syntax:regexChar"; }

    @Override
    public RTTIManager.Nonterminalton<NRegexChar> getNonterminalton() { return NRegexChar.nonterminalton; }

    public final java.lang.String getTypeUnparse() { return "(silver:regex:concrete_syntax:RegexChar ::= silver:regex:concrete_syntax:RegexChar_t)"; }

    public final int getChildCount() { return 1; }

    public final int getAnnoCount() { return 0; }

    public final java.lang.String[] getOccursInh() { return PregexChar.occurs_inh; }

    @Override
    public final java.lang.String[] getChildNames() { return PregexChar.childNames; }

    @Override
    public final java.lang.String[] getChildTypes() { return PregexChar.childTypes; }

    @Override
    public final Lazy[][] getChildInheritedAttributes() { return PregexChar.childInheritedAttributes; }
  }

  public static final RTTIManager.Prodleton<PregexChar> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PregexChar> getProdleton() { return prodleton; }


  /**
   * Builds this production from an origin context: invoke takes children[0] as the char, sets the
   * origin from makeNewConstructionOrigin(true) and never marks the node unique.
   */
  public static final NodeFactory<NRegexChar> factory = new Factory();


  public static final class Factory extends NodeFactory<NRegexChar> {
    public final NRegexChar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PregexChar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    /**
     * Type of the constructor function, RegexChar_t to RegexChar, built as nested AppTypeRep
     * applications over a FunctionTypeRep.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar")); 
    }
    public final java.lang.String toString() {
      return "silver:regex:concrete_syntax:regexChar";
    }
  }
}
