/*
 * Defines alwaysDec, a tree node of type DecSiteTree with no children and no annotations. Its two
 * synthesized attributes give the fixed text "always" and the empty list. Static arrays hold the
 * per-production attribute tables, and they are shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slots, so getSynthesized returns null
 * for those indices until it has run. Factory hands out one shared singleton, while the Prodleton
 * builds fresh instances through reify, which checks its input first, or through constructDirect,
 * which checks nothing.
 */
package silver.compiler.definition.flow.ast;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PalwaysDec extends NDecSiteTree {
  /**
   * Both child arrays are empty because the production takes no children, which matches the zero
   * returned by getNumberOfChildren and getChildCount.
   */
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * The local-attribute count comes from Init and sizes every per-local table below, so one key
   * indexes all of them consistently.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_alwaysDec;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is indexed by the DecSiteTree-wide synthesized attribute index, and its entries
   * stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The origin argument is accepted but not stored; only the uniqueness flag reaches the
   * superclass constructor.
   */
  public PalwaysDec(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PalwaysDec(final NOriginInfo origin) {
    this(origin, false);
  }
  public PalwaysDec(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PalwaysDec() {
    this(null);
  }
  /**
   * This shared instance is built with a null origin and the non-unique flag, and Factory.invoke
   * returns it on every call.
   */
  public static final PalwaysDec singleton =
    new PalwaysDec();
  @Override
  public final PalwaysDec updateAnnos(final Object[] annos) {
    // With no annotations to replace, a null array returns this same node and an empty array
    // yields a new plain instance; the asserts require a non-unique node and a zero-length array.
    assert !isUnique;
    // zero annotations. good.
    if (annos == null) return this;
    assert annos.length == 0;
    return new PalwaysDec();
  }
  @Override
  public String getNameOfChild(final int index) {
    // Every child accessor returns null or false for any index, with no range check, because the
    // production has no children.
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    return false;
  }
  @Override
  public Object getChild(final int index) {
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PalwaysDec.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PalwaysDec.childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating yields the node itself, since there is nothing below it to strip.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this is reached only by a caller that ignores that answer.
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:alwaysDec erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PalwaysDec.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PalwaysDec.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PalwaysDec.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PalwaysDec.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:alwaysDec";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
  }
  static void initProductionAttributeDefinitions() {
    // synthesized attributes for silver:compiler:definition:flow:ast:alwaysDec
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
        return new StringCatter("always");
      }
      @Override
      public final NLocation getSourceLocation() {
        // This reports where the equation sits in the grammar file DecSiteTree.sv, so errors
        // raised while evaluating it can point there.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 43, 2, 43, 27, 1101, 1126);
      }
    };
    // The decSiteReqs equation always yields ConsCell.nil, the empty list, whatever the context.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 44, 2, 44, 23, 1129, 1150);
      }
    };
  }
  public static final RTTIManager.Prodleton<PalwaysDec> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PalwaysDec> {
    @Override
    public PalwaysDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // reify checks three things in order: the type unifies, there are zero children, and the
      // annotation names are empty. The first check that fails throws a SilverError. For example,
      // a resultType naming a different base type fails the unify check before the child count is
      // examined.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:alwaysDec AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:alwaysDec expected 0 child(ren), but got " + childASTs.length +".");
      }
      // Because the expected name array is empty, any supplied annotation name makes Arrays.equals
      // false and reify throws.
      final java.lang.String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:alwaysDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new PalwaysDec();
    }
    @Override
    public PalwaysDec constructDirect(final Object[] children, final Object[] annos) {
      // The children and annos arrays are never read, so any input yields a new childless instance
      // with no checking.
      int counter = 0;
      counter = 0;
      return new PalwaysDec();
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:alwaysDec";
    }
    @Override
    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
      return NDecSiteTree.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:DecSiteTree ::= )";
    }
    @Override
    public int getChildCount() {
      return 0;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * This exposes occurs_inh, which is not declared in this file and so comes from the
     * surrounding type hierarchy.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PalwaysDec.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PalwaysDec.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PalwaysDec.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PalwaysDec> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDecSiteTree> factory = new Factory();
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    public Factory() { super(); }
    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children and annotations arguments are not read; every call returns the same shared
      // node rather than allocating a new one.
      return PalwaysDec.singleton;
    }
    @Override
    public final AppTypeRep getType() {
      // The type is a function of zero parameters that produces DecSiteTree, which matches the
      // unparse string "(silver:compiler:definition:flow:ast:DecSiteTree ::= )".
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:alwaysDec";
    }
  }
}
