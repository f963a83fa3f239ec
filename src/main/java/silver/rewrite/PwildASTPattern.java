/*
 * Builds and describes the wildcard rewrite pattern, a node with no children that matches without
 * binding anything. `initProductionAttributeDefinitions` fills the `pp` slot with the text "_" and
 * the `substitution` slot with just an empty list, in shared static tables that `getSynthesized`
 * reads. Because there are no children, every child accessor falls to its default branch and the
 * per-child tables are empty. Nodes come from the constructors, from `Factory.invoke`, or from
 * `Prodleton.reify` (which insists on zero children and no annotations) and `constructDirect`.
 * `duplicate` and `updateOriginInfo` only swap origin info.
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

public final class PwildASTPattern extends silver.rewrite.NASTPattern {
  public static final String[] childNames = new String[] {};

  public static final String[] childTypes = new String[] {};

  /**
   * Every per-local array below has this length, so keys passed to `getLocal`, `isLocalDecorable`,
   * `getLocalIsForward` and `getLocalDecSite` must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_wildASTPattern;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all wildcard nodes; only the `pp` and `substitution` slots are assigned, by
   * `initProductionAttributeDefinitions`.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero rows, so `getChildInheritedAttributes(int)` throws `ArrayIndexOutOfBoundsException` for
   * any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Returned by `getForwardInheritedAttributes` even though `hasForward` is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other three constructors delegate here with a null origin and/or `false` uniqueness.
   */
  public PwildASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);

  }

  public PwildASTPattern(final NOriginInfo origin) {
    this(origin, false);
  }

  public PwildASTPattern(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PwildASTPattern() {
    this(null);
  }

  /**
   * A null `annos` returns this node; otherwise a fresh non-unique node is built with the same
   * origin.
   */
  @Override
  public final PwildASTPattern updateAnnos(final Object[] annos)
  {
    assert !isUnique;
    if (annos == null) return this;// Avoid constructing a new copy if there are no annotations.
    assert annos.length == 0; // Node should have no annotations
    return new PwildASTPattern(origin);
  }

  /**
   * No child exists, so every index, including 0, yields null.
   */
  @Override
  public String getNameOfChild(final int index)
  {
    switch(index) {
      default: return null;
    }
  }

  /**
   * No child exists, so every index yields false.
   */
  @Override
  public boolean isChildDecorable(final int index)
  {
    switch(index) {
      default: return false;
    }
  }

  /**
   * With no children, both this and `getChildLazy` return null for any index.
   */
  @Override
  public Object getChild(final int index)
  {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index)
  {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index)
  {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 0;}

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  /**
   * Nothing to strip, so undecorating gives back this node.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context)
  {
    return this;
  }

  @Override public boolean hasForward() { return false; }

  /**
   * Only reachable if a caller ignores `hasForward`, which is false; it fails with an internal
   * error.
   */
  @Override
  public Node evalForward(final DecoratedNode context)
  {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:wildASTPattern erroneously claimed to forward");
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
    return "silver:rewrite:wildASTPattern";
  }

  /**
   * Copies the node with an origin pointing back at this one, adding the redex when non-null;
   * `notes` fills both note positions in that variant. Uniqueness is kept.
   */
  @Override
  public NASTPattern duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;

    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

    return new PwildASTPattern(oi, isUnique);
  }

  /**
   * Keeps uniqueness and replaces only the origin info.
   */
  @Override public NASTPattern updateOriginInfo(NOriginInfo oi) {
    return new PwildASTPattern(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }

  /**
   * Stores the two equations into the shared static table. It must run before `getSynthesized` is
   * asked for these indices, or the caller gets null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context)
      {
        final OriginContext originCtx = context.originCtx;
        {
          // The wildcard always pretty-prints as the literal underscore.
          return /* Define in silver:rewrite:wildASTPattern of attribute silver:langutil:pp */
            new silver.langutil.pp.Ptext(
              false,
              new StringCatter("_"));
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), // full file name
          Integer.valueOf(121), Integer.valueOf(2),
          Integer.valueOf(121), Integer.valueOf(17),
          Integer.valueOf(3326), Integer.valueOf(3341));
      }
    };
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context)
      {
        final OriginContext originCtx = context.originCtx;
        {
          // Matching succeeds with no bindings: the result is just([]). Combining it with another
          // pattern's bindings therefore adds nothing, unlike a variable pattern that yields one
          // pair.
          return /* Define in silver:rewrite:wildASTPattern of attribute silver:rewrite:substitution */
            new Pjust(
              false,
              ConsCell.nil);
        }
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), // full file name
          Integer.valueOf(122), Integer.valueOf(2),
          Integer.valueOf(122), Integer.valueOf(30),
          Integer.valueOf(3344), Integer.valueOf(3372));
      }
    };
  }

  public static final RTTIManager.Prodleton<PwildASTPattern> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PwildASTPattern> {
    @Override
    public PwildASTPattern reify(final NAST originAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:wildASTPattern AST.");
      }

      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:rewrite:wildASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:wildASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // There is no child to reify, so the node is built straight away with an origin tagged as
      // from reification and the given rules.
      return new PwildASTPattern(new PoriginOriginInfo(originAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    /**
     * Ignores both arrays, since there is nothing to read; the node has a null origin and is not
     * unique.
     */
    @Override
    public PwildASTPattern constructDirect(final Object[] children, final Object[] annos)
    {
      int counter = 0;
      counter = 0;
      return new PwildASTPattern();
    }

    @Override
    public String getName() {
      return "silver:rewrite:wildASTPattern";
    }

    @Override
    public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
      return NASTPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTPattern ::= )";
    }

    @Override
    public int getChildCount() {
      return 0;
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
  public RTTIManager.Prodleton<PwildASTPattern> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NASTPattern> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NASTPattern> {
    public Factory() {}

    @Override
    public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PwildASTPattern(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-argument function type producing `ASTPattern`, matching `getTypeUnparse`
      // "(silver:rewrite:ASTPattern ::= )".
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:rewrite:ASTPattern"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:wildASTPattern";
    }
  }
}
