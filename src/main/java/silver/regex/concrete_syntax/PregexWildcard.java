/*
 * Represents a regex item made of a single wildcard token as a tree node with one undecorated
 * terminal child. The static attribute tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions, which defines the unparse as "." and the ast as a wildChar
 * node. getSynthesized and the other lookups only index into these tables, so the tables must be
 * populated before attributes are demanded. Nodes are built through the constructors, through the
 * Factory from an origin context, or through the Prodleton, either by reifying an AST or directly
 * from a child array. The node never forwards, and duplicate and updateOriginInfo return new nodes
 * that share the same stored child.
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
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.regex.PwildChar;

public final class PregexWildcard extends NRegexItem {

  /**
   * Index of the only child, used as the key into the per-child tables.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = { "_G_0" };
  public static final String[] childTypes = { null };
  /**
   * Every per-local table below is sized by this count from Init, so any key passed to getLocal,
   * isLocalDecorable or the similar lookups must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexWildcard;

  public static final String[] occurs_local = new String[PregexWildcard.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count; initProductionAttributeDefinitions
   * fills the unparse and ast slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegexItem.num_syn_attrs];
  /**
   * One row per child; getChildInheritedAttributes returns a row by child key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PregexWildcard.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PregexWildcard.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PregexWildcard.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PregexWildcard.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PregexWildcard.num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PregexWildcard.num_local_attrs];

  /**
   * May hold an unevaluated value until getChild__G_0 demands it and stores the result back, so
   * later reads skip the evaluation.
   */
  private Object child0;
  /**
   * Primary constructor; the shorter overloads below pass a null origin and/or false for
   * uniqueness.
   */
  public PregexWildcard(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p0) {
    super(origin, isUniqueInvocation);
    this.child0 = p0;
  }
  public PregexWildcard(final NOriginInfo origin, final Object p0) {
    this(origin, false, p0);
  }
  public PregexWildcard(final boolean isUniqueInvocation, final Object p0) {
    this(null, isUniqueInvocation, p0);
  }
  /**
   * Shortest form, with no origin and not unique; constructDirect uses it.
   */
  public PregexWildcard(final Object p0) {
    this(null, p0);
  }
  public final silver.regex.concrete_syntax.TRegexWildcard_t getChild__G_0() {
    // Forces the stored child and casts it to the wildcard terminal type, so a child of any other
    // type fails here with a ClassCastException.
    final silver.regex.concrete_syntax.TRegexWildcard_t undecorated = (silver.regex.concrete_syntax.TRegexWildcard_t) Util.demand(this.child0);
    this.child0 = undecorated;
    return undecorated;
  }
  public final PregexWildcard updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated; this production has no annotations, so null
    // returns this node and a non-empty array trips the next assertion when assertions are
    // enabled.
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    // The copy keeps the origin and the child thunk, and it falls back to non-unique.
    return new PregexWildcard(this.origin, this.child0);
  }
  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "_G_0";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      // The terminal child is never decorable, so every index yields false.
      case 0: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return this.getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      // Returns the raw stored value without forcing it, unlike getChild.
      case 0: return this.child0;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
      // No child has a decoration site, so every index yields null.
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(int index) {
    // Reads the shared table slot directly, so a slot with no definition yields null rather than
    // an error.
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The node carries no decorated state, so it is its own undecorated form and no copy is made.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:regex:concrete_syntax:regexWildcard erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:regex:concrete_syntax:regexWildcard";
  }
  @Override
  public NRegexItem duplicate(final Node redex, final ConsCell notes) {
    // The new origin info names this node as the origin, and also the redex when one is given;
    // both branches pass the same notes and the SET_AT_NEW_OIT type.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo((Node) this, (Node)redex, notes, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo((Node) this, (Boolean)true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PregexWildcard(oi, this.isUnique, this.child0);
  }
  @Override
  public NRegexItem updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin info, keeping the uniqueness flag and the child.
    return new PregexWildcard(oi, this.isUnique, this.child0);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:concrete_syntax:RegexItem");
  }

  static void initProductionAttributeDefinitions() {
    // The unparse is always the single character ".", whatever lexeme the child token holds.
    PregexWildcard.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(".");
      }
      // Points at the grammar-source span of this equation so that errors raised while evaluating
      // it can be located.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), (int) 137, (int) 2, (int) 137, (int) 20, (int) 3672, (int) 3690); }
    };
    PregexWildcard.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds the abstract wildChar node with a fresh construction origin whose context node is
        // the node being decorated.
        return new PwildChar(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), (int) 138, (int) 2, (int) 138, (int) 24, (int) 3693, (int) 3715); }
    };
  }

  /**
   * One shared Prodleton per production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PregexWildcard> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PregexWildcard> {
    @Override
    public final PregexWildcard reify(
      final NAST origAST,
      final ConsCell rules,
      final TypeRep resultType,
      final NAST[] childASTs,
      final String[] annotationNames,
      final NAST[] annotationASTs
) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexItem");
      // The requested result type must unify with RegexItem; otherwise the error names both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexWildcard AST.");
      // Exactly one child AST is accepted; for example, two children gives "expected 1 child(ren),
      // but got 2."
      if (childASTs.length != 1)
        throw new SilverError("Production silver:regex:concrete_syntax:regexWildcard expected 1 child(ren), but got " + childASTs.length + ".");
      // No annotations are expected, so any non-empty annotationNames array fails the equality
      // check.
      final String[] expectedAnnotationNames = new String [] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:regex:concrete_syntax:regexWildcard expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child0 = null;
      try {
        // The child is reified as the wildcard terminal type; a failure is wrapped with the
        // production name, child name, child count 1 and index 0 so the trace shows which child
        // broke.
        child0 = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexWildcard_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexWildcard", "_G_0", 1, 0, e);
      }
      // The origin records reification from origAST together with the rules used.
      return new PregexWildcard(new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child0);
    }
    @Override
    public final PregexWildcard constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children positionally; annos is not consulted because the production has none.
      int counter = 0;
      final Object child0 = children[counter++];
      counter = 0;
      return new PregexWildcard(child0);
    }
    @Override
    public final String getName() {
      return "silver:regex:concrete_syntax:regexWildcard";
    }
    @Override
    public final RTTIManager.Nonterminalton<NRegexItem> getNonterminalton() {
      return NRegexItem.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return "(silver:regex:concrete_syntax:RegexItem ::= silver:regex:concrete_syntax:RegexWildcard_t)";
    }
    @Override
    public final int getChildCount() {
      return 1;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public final String[] getChildNames() {
      return childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PregexWildcard> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NRegexItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NRegexItem> {
    @Override
    public final NRegexItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes its origin from the caller's context, marks the node non-unique, and reads only
      // children[0]; the annotations array is not used.
      return new PregexWildcard(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the type RegexWildcard_t -> RegexItem as nested applications of a one-argument
      // function type constructor.
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(1,
            new String[] {
            }),
          new BaseTypeRep("silver:regex:concrete_syntax:RegexWildcard_t")),
        new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"));
    }
    @Override
    public final String toString() {
      return "silver:regex:concrete_syntax:regexWildcard";
    }
  }
}
