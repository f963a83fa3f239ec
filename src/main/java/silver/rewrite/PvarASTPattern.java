/*
 * Builds and describes a rewrite-pattern node that names one string child and binds it. Attribute
 * equations live in static tables indexed by `Init` constants.
 * `initProductionAttributeDefinitions` fills the `pp` and `substitution` slots, which
 * `getSynthesized` then hands out. Nodes come from the public constructors, from `Factory.invoke`
 * (fresh construction origin), or from `Prodleton.reify` (checked against an AST) and
 * `constructDirect`. `duplicate`, `updateOriginInfo` and `updateAnnos` copy the node around the
 * same stored child, changing only the origin or uniqueness.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PvarASTPattern extends silver.rewrite.NASTPattern {
  /**
   * Index of the only child; the switch methods and the attribute thunks pass it to
   * `context.childAsIsLazy`.
   */
  public static final int i_n = 0;
  public static final String[] childNames = new String[] {"n", };

  public static final String[] childTypes = new String[] {null, };

  /**
   * Every per-local array below has this length, so any key passed to `getLocal`,
   * `isLocalDecorable`, `getLocalIsForward` or `getLocalDecSite` must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_varASTPattern;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and sized by the nonterminal's synthesized-attribute count; in this
   * class only the `pp` and `substitution` slots are assigned, in
   * `initProductionAttributeDefinitions`.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the single child; Java leaves the row null until something stores into it, and
   * `getChildInheritedAttributes` returns the row as is.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Handed out by `getForwardInheritedAttributes`, even though `hasForward` reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the value passed to the constructor; after the first `getChild_n` call it holds the
   * demanded `StringCatter`, so later reads and copies reuse that value.
   */
  private Object child_n;

  /**
   * All other constructors funnel here, filling in a null origin and/or `false` for
   * `isUniqueInvocation`.
   */
  public PvarASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n) {
    super(origin, isUniqueInvocation);

    this.child_n = n;
  }

  public PvarASTPattern(final NOriginInfo origin, final Object n) {
    this(origin, false, n);
  }

  public PvarASTPattern(final boolean isUniqueInvocation, final Object n) {
    this(null, isUniqueInvocation, n);
  }

  public PvarASTPattern(final Object n) {
    this(null, n);
  }

  /**
   * Forces the child through `Util.demand` and casts it to `StringCatter`, so a non-string child
   * fails here with a `ClassCastException`. The result is written back into `child_n` so it is
   * forced once.
   */
  public final StringCatter getChild_n() {
    StringCatter undecChild = (StringCatter)(Util.demand(child_n));
    child_n = undecChild;
    return undecChild;
  }

  /**
   * A null `annos` returns this node itself. Otherwise it builds a copy with the same origin and
   * child; that copy is non-unique because the two-argument constructor passes `false`.
   */
  @Override
  public final PvarASTPattern updateAnnos(final Object[] annos)
  {
    assert !isUnique;
    if (annos == null) return this;// Avoid constructing a new copy if there are no annotations.
    assert annos.length == 0; // Node should have no annotations
    return new PvarASTPattern(origin, child_n);
  }

  /**
   * Only index 0 has a name; any other index yields null rather than throwing.
   */
  @Override
  public String getNameOfChild(final int index)
  {
    switch(index) {
      case i_n: return "n";
      default: return null;
    }
  }

  /**
   * Both branches return false, so the string child is treated as undecorable at every index.
   */
  @Override
  public boolean isChildDecorable(final int index)
  {
    switch(index) {
      case i_n: return false;
      default: return false;
    }
  }

  /**
   * Unlike `getChildLazy`, this forces the child through `getChild_n` and caches the result.
   */
  @Override
  public Object getChild(final int index)
  {
    switch(index) {
      case i_n: return (Object)this.getChild_n();
      default: return null;
    }
  }

  /**
   * Returns the raw field, which may still be unevaluated if `getChild_n` has not run yet.
   */
  @Override
  public Object getChildLazy(final int index)
  {
    switch(index) {
      case i_n: return (Object)this.child_n;
      default: return null;
    }
  }

  /**
   * There is no decoration site for any index, so this is null for 0 as well.
   */
  @Override
  public Lazy getChildDecSite(final int index)
  {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1;}

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  /**
   * With no decorable children to strip, undecorating yields this same node.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context)
  {
    return this;
  }

  @Override public boolean hasForward() { return false; }

  /**
   * Reached only if a caller ignores `hasForward`, which is false, so it fails with an internal
   * error.
   */
  @Override
  public Node evalForward(final DecoratedNode context)
  {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:varASTPattern erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  @Override
  public Lazy getLocal(int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:rewrite:varASTPattern";
  }

  /**
   * Makes a copy whose origin points back at this node, adding the redex when one is given;
   * `notes` is passed into both note positions of the redex variant. Uniqueness and the stored
   * child carry over unchanged.
   */
  @Override
  public NASTPattern duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;

    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

    return new PvarASTPattern(oi, isUnique, child_n);
  }

  /**
   * Same child and uniqueness; only the origin info is replaced.
   */
  @Override public NASTPattern updateOriginInfo(NOriginInfo oi) {
    return new PvarASTPattern(oi, isUnique, child_n);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }

  /**
   * Writes two thunks into the shared static table. It must run before `getSynthesized` is asked
   * for these indices, or the caller gets null; a second call just replaces them with equivalent
   * thunks.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context)
      {
        final OriginContext originCtx = context.originCtx;
        {
          // Pretty-prints the variable as bare text of its name, e.g. a pattern variable "x"
          // prints as x; the child is passed lazily, not forced here.
          return /* Define in silver:rewrite:varASTPattern of attribute silver:langutil:pp */
            new silver.langutil.pp.Ptext(
              false,
              context.childAsIsLazy(i_n));
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), // full file name
          Integer.valueOf(114), Integer.valueOf(2),
          Integer.valueOf(114), Integer.valueOf(19),
          Integer.valueOf(3197), Integer.valueOf(3214));
      }
    };
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context)
      {
        final OriginContext originCtx = context.originCtx;
        {
          // Binds the variable to whatever the inherited `matchWith` value is, always succeeding.
          // For variable "x" matched against term t the result is just([("x", t)]); both pair
          // parts stay lazy.
          return /* Define in silver:rewrite:varASTPattern of attribute silver:rewrite:substitution */
            new Pjust(
              false,
              new ConsCell(
                new Ppair(
                  false,
                  context.childAsIsLazy(i_n),
                  context.contextInheritedLazy(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)),
                ConsCell.nil));
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), // full file name
          Integer.valueOf(115), Integer.valueOf(2),
          Integer.valueOf(115), Integer.valueOf(48),
          Integer.valueOf(3217), Integer.valueOf(3263));
      }
    };
  }

  public static final RTTIManager.Prodleton<PvarASTPattern> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PvarASTPattern> {
    /**
     * Rebuilds the node from an AST in four steps: it checks that the requested type unifies with
     * `ASTPattern`, that there is exactly one child, and that there are no annotations, then
     * reifies the child as `String`.
     */
    @Override
    public PvarASTPattern reify(final NAST originAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:varASTPattern AST.");
      }

      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:varASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:varASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object n = null;
      try {
        // A failure in the child is rethrown as `ChildReifyTraceException`, recording the
        // production, child name "n", the child count 1 and index 0 so the error path leads to
        // this child.
        n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_n]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:varASTPattern", "n", 1, i_n, e);
      }

      // The origin is tagged as coming from reification and records the rewrite rules passed in.
      return new PvarASTPattern(new PoriginOriginInfo(originAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), n);
    }

    /**
     * Takes `children[0]` as the variable name and ignores `annos`; the node gets a null origin
     * and is not unique.
     */
    @Override
    public PvarASTPattern constructDirect(final Object[] children, final Object[] annos)
    {
      int counter = 0;
      final Object n = children[counter];
      counter++;

      counter = 0;
      return new PvarASTPattern(n);
    }

    @Override
    public String getName() {
      return "silver:rewrite:varASTPattern";
    }

    @Override
    public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
      return NASTPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTPattern ::= String)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PvarASTPattern> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NASTPattern> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NASTPattern> {
    public Factory() {}

    @Override
    public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvarASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from `String` to `ASTPattern`, matching
      // `getTypeUnparse`; the empty array means no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTPattern"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:varASTPattern";
    }
  }
}
