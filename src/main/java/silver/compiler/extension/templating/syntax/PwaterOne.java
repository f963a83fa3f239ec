/*
 * Builds a Water tree node with exactly one WaterItem child, h, and derives both its waterString
 * and waterDoc attributes by reading the same-named attribute from that child once it is
 * decorated. Behaviour is held in static tables that every instance shares: per-attribute Lazy
 * arrays indexed by constants from Init, which initProductionAttributeDefinitions fills in. Until
 * it runs, the synthesized slots hold null. Nodes come from the constructors, from the Factory
 * (built from an origin context and an argument array), or from the Prodleton (rebuilt from an AST
 * after its type, child count and annotations are checked). The child is kept as a possibly
 * unevaluated value and is forced and cached on first typed access.
 */
package silver.compiler.extension.templating.syntax;

import common.Lazy;

public final class PwaterOne extends NWater {
  /**
   * Index of child h; it matches slot 0 of childNames and childTypes and case 0 of every child
   * switch below.
   */
  public static final int i_h = 0;
  public static final String[] childNames = { "h" };
  public static final String[] childTypes = { "silver:compiler:extension:templating:syntax:WaterItem" };
  /**
   * Every per-local array below is sized by this count, so the local accessors accept indexes from
   * 0 up to this value minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterOne;
  public static final String[] occurs_local = new String[PwaterOne.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NWater.num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0 for the inherited attributes of WaterItem, and
   * its slots start as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static { for(int _i = 0; _i < 1; ++_i) { PwaterOne.childInheritedAttributes[_i] = new Lazy[NWaterItem.num_inh_attrs]; } }
  public static final boolean[] localDecorable = new boolean[PwaterOne.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PwaterOne.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PwaterOne.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwaterOne.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NWater.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PwaterOne.num_local_attrs];
  /**
   * Single entry for child 0, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PwaterOne.num_local_attrs];
  /**
   * Holds either an unevaluated value or the demanded NWaterItem; getChild_h overwrites it with
   * the demanded result.
   */
  private Object child_h;
  public PwaterOne(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a0) {
    super(origin, isUniqueInvocation);
    this.child_h = a0;
  }
  public PwaterOne(final silver.core.NOriginInfo origin, final Object a0) {
    this(origin, false, a0);
  }
  public PwaterOne(final boolean isUniqueInvocation, final Object a0) {
    this(null, isUniqueInvocation, a0);
  }
  public PwaterOne(final Object a0) {
    this(null, a0);
  }
  /**
   * Demands the stored value and writes the result back, so later calls skip re-evaluation; the
   * cast throws ClassCastException if the value is not an NWaterItem.
   */
  public final silver.compiler.extension.templating.syntax.NWaterItem getChild_h() {
    final silver.compiler.extension.templating.syntax.NWaterItem result = (silver.compiler.extension.templating.syntax.NWaterItem) common.Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  /**
   * Asserts the node is not unique; a null array returns this node unchanged, otherwise a
   * zero-length array is expected and a fresh node with the same origin and child is returned.
   */
  public final PwaterOne updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == (0));
    return new PwaterOne(this.origin, this.child_h);
  }
  public java.lang.String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "h";
    default: return null;
    }
  }

  /**
   * Child 0 is decorable, which is what lets the attribute definitions call childDecorated(0); any
   * other index gives false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return true;
    default: return false;
    }
  }

  /**
   * Forces child 0 through getChild_h, whereas getChildLazy returns the stored value without
   * demanding it.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_h();
    default: return null;
    }
  }

  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_h;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Looked up with the Init attribute constants; a slot that initProductionAttributeDefinitions
   * has not set yields null.
   */
  public common.Lazy getSynthesized(final int i) {
    return PwaterOne.synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int k) {
    return PwaterOne.localInheritedAttributes[k];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return PwaterOne.childInheritedAttributes[i];
  }
  /**
   * Rebuilds the node from the undecorated form of child 0 taken from the decorated context,
   * keeping this node's origin.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.templating.syntax.PwaterOne(this.origin, context.childUndecoratedLazy(0));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward, which always returns false here.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:waterOne erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PwaterOne.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return PwaterOne.localIsForward[i];
  }
  public boolean isLocalDecorable(final int i) {
    return PwaterOne.localDecorable[i];
  }
  public common.Lazy getLocal(final int i) {
    return PwaterOne.localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return PwaterOne.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return PwaterOne.num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int i) {
    return PwaterOne.occurs_local[i];
  }
  public java.lang.String getName() {
    return "silver:compiler:extension:templating:syntax:waterOne";
  }
  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node. The child is duplicated with a null redex, so only the top node carries the redex.
   * Uniqueness is carried over.
   */
  public silver.compiler.extension.templating.syntax.NWater duplicate(final common.Node redex, final common.ConsCell records) {
    silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, records, true, records, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, records, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PwaterOne(oi, this.isUnique, this.getChild_h().duplicate(null, records));
  }
  /**
   * Keeps the stored child as is, without forcing it, and swaps only the origin.
   */
  public silver.compiler.extension.templating.syntax.NWater updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PwaterOne(oi, this.isUnique, this.child_h);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water");
  }
  /**
   * Sets exactly two synthesized slots. Each one decorates child 0 and returns that child's
   * attribute of the same name, so this node's waterString and waterDoc equal those of its
   * WaterItem.
   */
  static void initProductionAttributeDefinitions() {
    PwaterOne.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(133), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(133), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(3915), java.lang.Integer.valueOf(3947));
      }

    };
    PwaterOne.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(134), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(134), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(3950), java.lang.Integer.valueOf(3976));
      }

    };

  }
  public static final common.RTTIManager.Prodleton<PwaterOne> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PwaterOne> {
    public Prodleton() {
    }
    /**
     * Checks run in order: the requested type must unify with Water, there must be exactly one
     * child AST, and the annotation names must equal an empty array. The first failure throws a
     * SilverError.
     */
    public PwaterOne reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterOne AST.");
      }
      if (childASTs.length != (1)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterOne expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_h = null;
      // A reification failure in the child is wrapped with the production name, child name h,
      // child count 1 and index 0, so the error shows where in the tree it occurred.
      try {
        child_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterOne", "h", (1), 0, e);
      }
      // The rebuilt node's origin records the source AST and the rules, flagged as set from
      // reification.
      return new silver.compiler.extension.templating.syntax.PwaterOne(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_h);
    }
    /**
     * Reads children[0] and ignores annotations. The counter reset has no effect on the result,
     * and the node gets a null origin and is not unique.
     */
    public PwaterOne constructDirect(final Object[] children, final Object[] annotations) {
      int counter_0;
      counter_0 = 0;
      final Object child_h = children[counter_0];
      ++counter_0;
      counter_0 = 0;
      return new silver.compiler.extension.templating.syntax.PwaterOne(child_h);
    }

    public String getName() {
      return "silver:compiler:extension:templating:syntax:waterOne";
    }
    public common.RTTIManager.Nonterminalton<NWater> getNonterminalton() {
      return silver.compiler.extension.templating.syntax.NWater.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:Water ::= silver:compiler:extension:templating:syntax:WaterItem)";
    }
    public int getChildCount() {
      return (1);
    }
    public int getAnnoCount() {
      return (0);
    }
    public String[] getOccursInh() {
      return NWater.occurs_inh;
    }
    public String[] getChildNames() {
      return PwaterOne.childNames;
    }
    public String[] getChildTypes() {
      return PwaterOne.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PwaterOne.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PwaterOne> getProdleton() {
    return PwaterOne.prodleton;
  }
  public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NWater> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NWater> {
    public Factory() {
    }
    /**
     * Takes its origin from the calling context and marks the node not unique. Only args[0] is
     * read, and namedArgs is ignored.
     */
    public final silver.compiler.extension.templating.syntax.NWater invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return new silver.compiler.extension.templating.syntax.PwaterOne(originCtx.makeNewConstructionOrigin(true), false, args[0]);
    }
    /**
     * A one-argument function type with no named parameters, taking WaterItem and giving Water.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water"));
    }
    public final java.lang.String toString() {
      return "silver:compiler:extension:templating:syntax:waterOne";
    }
  }
}
