/*
 * Represents the Silver expression written `traverse []`: a node with three children (a
 * `Traverse_t` token and the two square-bracket tokens) whose unparse is that fixed text. Its
 * meaning comes wholly from forwarding. A local attribute holds a new `nilListCongruence` value,
 * `evalForward` reflects that value into an AST and hands it to `Ptranslate`, and the result is
 * the forward. Attribute behaviour lives in static tables shared by every instance, which
 * `initProductionAttributeDefinitions` fills. The nested `Prodleton` rebuilds nodes from reflected
 * ASTs or child arrays, and the nested `Factory` builds them from an origin context.
 */
package silver.compiler.extension.rewriting;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;
import silver.rewrite.PnilListCongruence;

public final class PtraverseNilList extends NExpr {
  /**
   * Child slot constants: `_G_2` is slot 0 and `_G_0` is slot 2, so the names count down as the
   * indices count up. `getChild`, `getChildLazy` and `reify` all index children through these
   * constants, never by name.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = {"_G_2", "_G_1", "_G_0"};
  public static final String[] childTypes = {null, null, null};
  /**
   * The local attribute count comes from the grammar's `Init`, and every per-local array below is
   * sized by it. A key passed to the local lookups must therefore lie in `[0, num_local_attrs)`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseNilList;
  public static final String[] occurs_local = new String[PtraverseNilList.num_local_attrs];
  /**
   * Indexed by `NExpr`'s synthesized attribute numbering and shared by all instances. Only the
   * slots set in `initProductionAttributeDefinitions` are non-null, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * There is one outer slot per child. The inner arrays are not allocated here, so
   * `getChildInheritedAttributes` returns null for a child until something fills its slot.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [3][];
  public static final boolean[] localDecorable = new boolean[PtraverseNilList.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PtraverseNilList.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PtraverseNilList.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtraverseNilList.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtraverseNilList.num_local_attrs];
  /**
   * `-1` is recorded for every one of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[]{
    /* 0: _G_2*/-1,
    /* 1: _G_1*/-1,
    /* 2: _G_0*/-1
  };
  public static final int[] localInhContextTypeVars = new int[PtraverseNilList.num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, which may be an unevaluated
   * thunk. The first typed getter replaces it with the demanded value.
   */
  private Object childTraverse;
  private Object childLSqr;
  private Object childRSqr;
  /**
   * Every other constructor ends up here. Children are stored as given and are not forced.
   */
  public PtraverseNilList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childTraverse, final Object childLSqr, final Object childRSqr) {
    super(origin, isUniqueInvocation);
    this.childTraverse = childTraverse;
    this.childLSqr = childLSqr;
    this.childRSqr = childRSqr;
  }
  /**
   * The shorter constructors fill in defaults: those without `isUniqueInvocation` pass `false`,
   * and those without `origin` pass `null`.
   */
  public PtraverseNilList(final NOriginInfo origin, final Object childTraverse, final Object childLSqr, final Object childRSqr) {
    this(origin, false, childTraverse, childLSqr, childRSqr);
  }
  public PtraverseNilList(final boolean isUniqueInvocation, final Object childTraverse, final Object childLSqr, final Object childRSqr) {
    this(null, isUniqueInvocation, childTraverse, childLSqr, childRSqr);
  }
  public PtraverseNilList(final Object childTraverse, final Object childLSqr, final Object childRSqr) {
    this(null, childTraverse, childLSqr, childRSqr);
  }
  public final TTraverse_t getChild__G_2() {
    // `Util.demand` forces a thunk if needed, and the write-back on the next line means later
    // calls skip forcing. A child of the wrong type fails here with a `ClassCastException`.
    final TTraverse_t result = (TTraverse_t) Util.demand(childTraverse);
    childTraverse = result;
    return result;
  }
  public final TLSqr_t getChild__G_1() {
    final TLSqr_t result = (TLSqr_t) Util.demand(childLSqr);
    childLSqr = result;
    return result;
  }
  public final TRSqr_t getChild__G_0() {
    final TRSqr_t result = (TRSqr_t) Util.demand(childRSqr);
    childRSqr = result;
    return result;
  }
  /**
   * The production has no annotations, so a null array returns this same node and only an empty
   * array is accepted. The copy goes through the four-argument constructor, so its unique flag is
   * `false`.
   */
  @Override public final PtraverseNilList updateAnnos(final Object[] annos) {
    assert(!(this.isUnique));
    if(annos == null) return this;
    assert(annos.length == 0);
    return new PtraverseNilList(origin, childTraverse, childLSqr, childRSqr);
  }
  @Override public String getNameOfChild(final int index) {
   switch(index) {
    case PtraverseNilList.i__G_2:
      return "_G_2";
    case PtraverseNilList.i__G_1:
      return "_G_1";
    case PtraverseNilList.i__G_0:
      return "_G_0";
    default:
      return null;
    }
  }
  /**
   * Every index, including out-of-range ones, reports not decorable.
   */
  @Override public boolean isChildDecorable(final int index) {
   switch(index) {
    case PtraverseNilList.i__G_2:
      return false;
    case PtraverseNilList.i__G_1:
      return false;
    case PtraverseNilList.i__G_0:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces the child through the typed getter and caches it. Unknown indices return null rather
   * than throwing.
   */
  @Override public Object getChild(final int index) {
   switch(index) {
    case PtraverseNilList.i__G_2:
      return getChild__G_2();
    case PtraverseNilList.i__G_1:
      return getChild__G_1();
    case PtraverseNilList.i__G_0:
      return getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so the caller may get a thunk or an already
   * demanded value.
   */
  @Override public Object getChildLazy(final int index) {
   switch(index) {
    case PtraverseNilList.i__G_2:
      return childTraverse;
    case PtraverseNilList.i__G_1:
      return childLSqr;
    case PtraverseNilList.i__G_0:
      return childRSqr;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so this always returns null.
   */
  @Override public common.Lazy getChildDecSite(final int index) {
   switch(index) {
    default:
      return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * No bounds check is made here. An index outside `NExpr.num_syn_attrs` throws
   * `ArrayIndexOutOfBoundsException`, and an in-range slot with no definition yields null.
   */
  @Override public common.Lazy getSynthesized(final int index) {
    return PtraverseNilList.synthesizedAttributes[index];
  }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PtraverseNilList.localInheritedAttributes[key];
  }
  @Override public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PtraverseNilList.childInheritedAttributes[key];
  }
  /**
   * The node keeps no decoration-dependent state, so undecorating returns the node itself.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override public boolean hasForward() {
    return true;
  }
  /**
   * The transform local is read lazily through `localAsIsLazy` and reflected by `Preflect` inside
   * a thunk. Reflection therefore happens only when `Ptranslate` demands its argument. The
   * translated node is then duplicated for forwarding with this node and the source position
   * string.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    return (Node)((Ptranslate.invoke(new OriginContext(context.getNode(), null), (Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {

      @Override
      public final Object eval() {
        return Preflect.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_118_21_transform__ON__silver_compiler_extension_rewriting_traverseNilList));
      }
    }))))).duplicateForForwarding(context.getNode(), "Rewriting.sv:119:14");
  }
  @Override public common.Lazy[] getForwardInheritedAttributes() {
    return PtraverseNilList.forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int key) {
    return PtraverseNilList.localIsForward[key];
  }
  @Override public boolean isLocalDecorable(final int key) {
    return PtraverseNilList.localDecorable[key];
  }
  @Override public common.Lazy getLocal(final int key) {
    return PtraverseNilList.localAttributes[key];
  }
  @Override public common.Lazy getLocalDecSite(final int key) {
    return PtraverseNilList.localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return PtraverseNilList.num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return PtraverseNilList.occurs_local[index];
  }
  @Override public String getName() {
    return "silver:compiler:extension:rewriting:traverseNilList";
  }
  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. Either way the children are shared by reference with the copy, and the unique
   * flag is kept.
   */
  @Override public NExpr duplicate(final Node redex, final ConsCell redexNotes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, redexNotes, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtraverseNilList(oi, isUnique, childTraverse, childLSqr, childRSqr);
  }
  /**
   * Identical to `duplicate` except that the caller supplies the origin info directly.
   */
  @Override public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PtraverseNilList(oi, isUnique, childTraverse, childLSqr, childRSqr);
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Must run before any attribute of this production is demanded, because the `Lazy` tables read
   * by `getSynthesized` and `getLocal` are empty until it does. It sets two slots: `unparse` and
   * the `transform` local.
   */
  static void initProductionAttributeDefinitions() {
    PtraverseNilList.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The unparse ignores the three children and always yields the same text.
        return (/**
          Unparse this expression as it was written.
          */
          new StringCatter("traverse []"));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 116, 2, 116, 31, 4331, 4360);
      }
    };

    PtraverseNilList.localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_118_21_transform__ON__silver_compiler_extension_rewriting_traverseNilList] = new common.Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Each evaluation constructs a fresh `nilListCongruence`, whose origin is built from the
        // node being decorated. `evalForward` reads this local when building the forward.
        return (new PnilListCongruence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 118, 2, 118, 63, 4366, 4427);
      }
    };

  }
  /**
   * A single shared `Prodleton` instance serves runtime reflection for this production.
   */
  public static final RTTIManager.Prodleton<PtraverseNilList> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtraverseNilList> {
    @Override
    public PtraverseNilList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation runs in this order: result type, child count, then annotation names, and the
      // first mismatch throws `SilverError`. For example, `childASTs` of length 2 produces
      // "expected 3 child(ren), but got 2."
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseNilList AST.");
      if(childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:rewriting:traverseNilList expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:rewriting:traverseNilList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object childTraverse = null;
      Object childLSqr = null;
      Object childRSqr = null;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, child name, child count and slot index, so a failing `LSqr_t` child
        // reports `_G_1` at slot 1.
        childTraverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[silver.compiler.extension.rewriting.PtraverseNilList.i__G_2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseNilList", "_G_2", 3, 0, e);
      }
      try {
        childLSqr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[silver.compiler.extension.rewriting.PtraverseNilList.i__G_1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseNilList", "_G_1", 3, 1, e);
      }
      try {
        childRSqr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[silver.compiler.extension.rewriting.PtraverseNilList.i__G_0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseNilList", "_G_0", 3, 2, e);
      }
      // The origin marks the node as built by reification from `origAST` under `rules`.
      return new PtraverseNilList(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childTraverse, childLSqr, childRSqr);
    }
    @Override
    public PtraverseNilList constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childTraverse = children[counter];
      counter++;
      final Object childLSqr = children[counter];
      counter++;
      final Object childRSqr = children[counter];
      counter++;
      counter = 0;
      return new PtraverseNilList(childTraverse, childLSqr, childRSqr);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:rewriting:traverseNilList";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Lists the child types in slot order: `Traverse_t`, `LSqr_t`, `RSqr_t`.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:modification:list:LSqr_t silver:compiler:modification:list:RSqr_t)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PtraverseNilList.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PtraverseNilList.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PtraverseNilList.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PtraverseNilList.childInheritedAttributes;
    }
  }
  @Override public RTTIManager.Prodleton<PtraverseNilList> getProdleton() {
    return PtraverseNilList.prodleton;
  }
  /**
   * Builds new nodes from an `OriginContext`, with children taken positionally.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from `originCtx` and the unique flag is `false`. The annotations argument
      // is unused, since the production declares none.
      return new PtraverseNilList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Applies a three-argument function type to the three child types in turn, then to the
      // `Expr` result. This mirrors `getTypeUnparse`, read from the innermost application outward.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
}), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:rewriting:traverseNilList";
    }
  }
}
