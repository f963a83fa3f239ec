/*
 * Builds the childless, annotation-free node of the ProductionImplements nonterminal whose two
 * defined attributes are fixed: unparse is the empty string and implementsSig is the nothing
 * value. Instances come from the constructors, from the Factory at runtime, from constructDirect,
 * or from reify, which checks an AST's type, children and annotations first. All attribute tables
 * are static and shared by every instance, and the per-node getters only index into them.
 * initProductionAttributeDefinitions must fill the two synthesized slots before either attribute
 * is demanded. duplicate and updateOriginInfo return fresh nodes that carry new origin information
 * but keep the uniqueness flag.
 */
package silver.compiler.definition.core;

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
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionImplementsNone extends NProductionImplements {

  /**
   * Every other constructor delegates here; when left out, the origin defaults to null and the
   * uniqueness flag to false.
   */
  public PproductionImplementsNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
        super(origin, isUniqueInvocation);
      }

  public PproductionImplementsNone(final NOriginInfo origin) {
    this(origin, false);
  }

  public PproductionImplementsNone(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PproductionImplementsNone() {
    this(null);
  }

  /**
   * A null array returns this same node. Otherwise the array must be empty, since the production
   * has no annotations, and the result is a new non-unique node sharing the current origin.
   */
  public final PproductionImplementsNone updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PproductionImplementsNone(origin);
  }

  /**
   * Sizes every per-local table below, so all of them accept the same key range of 0 to
   * num_local_attrs minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionImplementsNone;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized-attribute numbers from Init. Only the unparse and
   * implementsSig slots are assigned, and slots never assigned stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has zero length because there are no children, so no key is in range for
   * getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Because this returns false, callers that check it never reach evalForward.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reached if something asks for a forward despite hasForward, so it fails with an internal
   * error instead of returning a node.
   */
  @SuppressWarnings("unused")
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:productionImplementsNone erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public final int getNumberOfChildren() { return 0; }
  // This production has no children, so every child lookup yields nothing.
  public boolean isChildDecorable(final int index) { return false; }
  public Object getChild(final int index) { return null; }
  public Object getChildLazy(final int index) { return null; }
  public Lazy getChildDecSite(final int index) { return null; }
  public String getNameOfChild(final int index) { return null; }
  public final static String[] childNames = new String[0];
  public final static String[] childTypes = new String[0];
  public static final int[] childInhContextTypeVars = new int[0];
  /**
   * Sized to the local count, and every entry starts at zero.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public String getName() { return "silver:compiler:definition:core:productionImplementsNone"; }
  /**
   * With a redex, the new origin records this node, the redex and the notes. For example,
   * duplicate(r, n) yields an origin linking this, r and n, while duplicate(null, n) links only
   * this and n. In both cases the copy keeps isUnique.
   */
  public NProductionImplements duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
          OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes,
          OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PproductionImplementsNone(oi, isUnique);
  }

  /**
   * Only the origin changes; the uniqueness flag is copied, and nothing else needs copying because
   * there are no children or annotations.
   */
  public NProductionImplements updateOriginInfo(final NOriginInfo oi) {
        return new PproductionImplementsNone(oi, isUnique);
      }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
  }

  /**
   * Has to run before unparse or implementsSig is read on any instance, since until then both
   * slots are null. Each installed Lazy also reports its defining equation's source position
   * through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse of this production is the empty string, so a production with no implemented
    // signature prints nothing extra.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new StringCatter("");
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(19), Integer.valueOf(5243), Integer.valueOf(5260));
  }
};
    // Returns the shared Pnothing singleton rather than a new object, so every instance yields the
    // same nothing value.
    synthesizedAttributes[Init.silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return Pnothing.singleton;
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(125), Integer.valueOf(2), Integer.valueOf(125), Integer.valueOf(32), Integer.valueOf(5263), Integer.valueOf(5293));
  }
};

  }

  /**
   * A single runtime type-information object is shared by all instances and returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<PproductionImplementsNone> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionImplementsNone> {
    public Prodleton() {}

    /**
     * Checks run in a fixed order and the first failure throws SilverError: the result type must
     * unify with ProductionImplements, there must be zero child ASTs, and the annotation names
     * must be empty. For example, one child AST gives the message "expected 0 child(ren), but got
     * 1." The built node's origin records origAST and the rules.
     */
    public PproductionImplementsNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionImplementsNone AST.");
      }
      if (!(childASTs.length == 0)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionImplementsNone expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionImplementsNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      return new PproductionImplementsNone(new PoriginOriginInfo(origAST, true, rules,
          OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    /**
     * Both arrays are ignored and the node is built with a null origin.
     */
    public PproductionImplementsNone constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PproductionImplementsNone();
    }
    public String getName() {
      return "silver:compiler:definition:core:productionImplementsNone";
    }
    public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionImplements> getNonterminalton() {
      return NProductionImplements.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionImplements ::= )";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return silver.compiler.definition.core.PproductionImplementsNone.occurs_inh;
    }
    public String[] getChildNames() {
      return PproductionImplementsNone.childNames;
    }
    public String[] getChildTypes() {
      return PproductionImplementsNone.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PproductionImplementsNone.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PproductionImplementsNone> getProdleton() { return prodleton; } 

  public static final NodeFactory<NProductionImplements> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionImplements> {
    public Factory() { super(); }
    /**
     * Children and annotations are ignored. The origin comes from the calling context as a new
     * construction origin, and the node is never unique.
     */
    public final NProductionImplements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PproductionImplementsNone(originCtx.makeNewConstructionOrigin(true), false);
    }
    /**
     * Describes a function of zero parameters whose result type is ProductionImplements.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ProductionImplements"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:productionImplementsNone";
    }
  }
}
