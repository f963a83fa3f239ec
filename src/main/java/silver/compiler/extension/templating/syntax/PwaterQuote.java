/*
 * Builds a WaterItem tree node whose single child is a LiteralQuote terminal, and gives it fixed
 * attribute values that do not depend on the child: waterString is a backslash followed by a
 * double quote, and waterDoc is a text document holding one double quote. State lives in static
 * Lazy tables shared by all instances and indexed by Init constants, and
 * initProductionAttributeDefinitions fills the two synthesized slots. Because the child is a
 * terminal, it is never decorated, duplicated or undecorated. Instances come from the
 * constructors, the Factory, or the Prodleton's AST reification, which checks type, child count
 * and annotations first.
 */
package silver.compiler.extension.templating.syntax;

import common.Lazy;

public final class PwaterQuote extends NWaterItem {
  /**
   * Index of the sole child; it matches slot 0 of childNames and case 0 of the switches.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = { "_G_0" };
  /**
   * The single child's type entry is null, unlike a nonterminal child's full type name.
   */
  public static final String[] childTypes = { null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterQuote;
  public static final String[] occurs_local = new String[PwaterQuote.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NWaterItem.num_syn_attrs];
  /**
   * Unlike productions with a decorable child, no row is allocated here, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PwaterQuote.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PwaterQuote.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PwaterQuote.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwaterQuote.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NWaterItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PwaterQuote.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PwaterQuote.num_local_attrs];
  /**
   * Holds either an unevaluated value or the demanded TLiteralQuote; getChild__G_0 replaces it
   * with the demanded result.
   */
  private Object child__G_0;
  public PwaterQuote(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a0) {
    super(origin, isUniqueInvocation);
    this.child__G_0 = a0;
  }
  public PwaterQuote(final silver.core.NOriginInfo origin, final Object a0) {
    this(origin, false, a0);
  }
  public PwaterQuote(final boolean isUniqueInvocation, final Object a0) {
    this(null, isUniqueInvocation, a0);
  }
  public PwaterQuote(final Object a0) {
    this(null, a0);
  }
  /**
   * Forces and caches the terminal; the cast throws ClassCastException if the stored value is not
   * a TLiteralQuote.
   */
  public final silver.compiler.extension.templating.syntax.TLiteralQuote getChild__G_0() {
    final silver.compiler.extension.templating.syntax.TLiteralQuote result = (silver.compiler.extension.templating.syntax.TLiteralQuote) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  /**
   * Asserts the node is not unique; null returns this node, otherwise a zero-length array is
   * expected and a copy with the same origin and child is returned.
   */
  public final PwaterQuote updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == (0));
    return new PwaterQuote(this.origin, this.child__G_0);
  }
  public java.lang.String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "_G_0";
    default: return null;
    }
  }

  /**
   * A terminal child is never decorable, so both the case for index 0 and the default give false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    default: return false;
    }
  }

  /**
   * getChild demands the terminal, while getChildLazy returns the stored value untouched.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild__G_0();
    default: return null;
    }
  }

  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child__G_0;
    default: return null;
    }
  }

  /**
   * No child has a decoration site; every index yields null.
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
   * Indexed by Init constants; unset slots give null.
   */
  public common.Lazy getSynthesized(final int i) {
    return PwaterQuote.synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int k) {
    return PwaterQuote.localInheritedAttributes[k];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return PwaterQuote.childInheritedAttributes[i];
  }
  /**
   * Returns this node itself, since its only child is a terminal with no decorated form to strip.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Only reachable if a caller ignores hasForward, which returns false.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:waterQuote erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PwaterQuote.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return PwaterQuote.localIsForward[i];
  }
  public boolean isLocalDecorable(final int i) {
    return PwaterQuote.localDecorable[i];
  }
  public common.Lazy getLocal(final int i) {
    return PwaterQuote.localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return PwaterQuote.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return PwaterQuote.num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int i) {
    return PwaterQuote.occurs_local[i];
  }
  public java.lang.String getName() {
    return "silver:compiler:extension:templating:syntax:waterQuote";
  }
  /**
   * Origin records this node, plus the redex when one is given. The terminal child is shared
   * rather than duplicated, and uniqueness is carried over.
   */
  public silver.compiler.extension.templating.syntax.NWaterItem duplicate(final common.Node redex, final common.ConsCell records) {
    silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, records, true, records, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, records, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PwaterQuote(oi, this.isUnique, this.child__G_0);
  }
  /**
   * Replaces only the origin; the stored child is passed on without being forced.
   */
  public silver.compiler.extension.templating.syntax.NWaterItem updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PwaterQuote(oi, this.isUnique, this.child__G_0);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
  }
  /**
   * Both definitions return constants and never touch the child or the context's children.
   */
  static void initProductionAttributeDefinitions() {
    PwaterQuote.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The Java literal yields two characters, a backslash and a double quote, so waterString
        // holds the quote in escaped form.
        return new common.StringCatter("\\\"");
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(179), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(179), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(4954), java.lang.Integer.valueOf(4979));
      }

    };
    PwaterQuote.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The document form holds the bare double quote, one character, with no escape.
        return new silver.langutil.pp.Ptext(false, new common.StringCatter("\""));
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(180), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(180), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4982), java.lang.Integer.valueOf(5008));
      }

    };

  }
  public static final common.RTTIManager.Prodleton<PwaterQuote> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PwaterQuote> {
    public Prodleton() {
    }
    /**
     * Validation order: the requested type must unify with WaterItem, there must be exactly one
     * child AST, and the annotation names must equal an empty array. Each failure throws a
     * SilverError naming this production.
     */
    public PwaterQuote reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterQuote AST.");
      }
      if (childASTs.length != (1)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterQuote expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterQuote expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child__G_0 = null;
      // The child is reified as a LiteralQuote; a failure is rethrown with the production name,
      // child name _G_0, child count 1 and index 0.
      try {
        child__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterQuote", "_G_0", (1), 0, e);
      }
      // The rebuilt node's origin records the source AST and rules, flagged as set from
      // reification.
      return new silver.compiler.extension.templating.syntax.PwaterQuote(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child__G_0);
    }
    /**
     * Reads only children[0] and ignores annotations. The counter reset does not change the
     * result, and the node has a null origin and is not unique.
     */
    public PwaterQuote constructDirect(final Object[] children, final Object[] annotations) {
      int counter_0;
      counter_0 = 0;
      final Object child__G_0 = children[counter_0];
      ++counter_0;
      counter_0 = 0;
      return new silver.compiler.extension.templating.syntax.PwaterQuote(child__G_0);
    }

    public String getName() {
      return "silver:compiler:extension:templating:syntax:waterQuote";
    }
    public common.RTTIManager.Nonterminalton<NWaterItem> getNonterminalton() {
      return silver.compiler.extension.templating.syntax.NWaterItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:LiteralQuote)";
    }
    public int getChildCount() {
      return (1);
    }
    public int getAnnoCount() {
      return (0);
    }
    public String[] getOccursInh() {
      return NWaterItem.occurs_inh;
    }
    public String[] getChildNames() {
      return PwaterQuote.childNames;
    }
    public String[] getChildTypes() {
      return PwaterQuote.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PwaterQuote.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PwaterQuote> getProdleton() {
    return PwaterQuote.prodleton;
  }
  public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> {
    public Factory() {
    }
    /**
     * Origin comes from the calling context, the node is not unique, and only args[0] is used.
     */
    public final silver.compiler.extension.templating.syntax.NWaterItem invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return new silver.compiler.extension.templating.syntax.PwaterQuote(originCtx.makeNewConstructionOrigin(true), false, args[0]);
    }
    /**
     * Describes a one-argument function with no named parameters, from LiteralQuote to WaterItem.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
    }
    public final java.lang.String toString() {
      return "silver:compiler:extension:templating:syntax:waterQuote";
    }
  }
}
