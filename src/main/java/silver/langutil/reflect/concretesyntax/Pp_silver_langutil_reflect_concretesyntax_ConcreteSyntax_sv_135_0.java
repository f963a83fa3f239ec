/*
 * Defines one list-building node for named ASTs, where a tail list t, a comma token and one entry
 * h form a longer list. Its static tables map attribute indices to lazy equations: unparse joins
 * t's text and h's text with ", ", ast appends h's ast after t's list, and the errors base
 * concatenates h's errors before t's. Children are stored as unevaluated objects and are resolved
 * on first access. The nested Factory and Prodleton build instances from child arrays or from
 * reflected ASTs, checking type, arity and annotations first. initProductionAttributeDefinitions
 * must run before any instance is decorated, or the attribute slots stay null.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final   class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 extends NNamedASTs_c {
  /**
   * Child indices used by every switch and by the childDecorated calls below; they must match the
   * constructor argument order t, comma, h.
   */
  public static final int i_t = 0;
  public static final int i__G_1 = 1;
  public static final int i_h = 2;
  public static final String[] childNames = new String[] { "t", "_G_1", "h" };
  /**
   * The comma child has a null type entry here, unlike the two decorable children.
   */
  public static final String[] childTypes = new String[] { "silver:langutil:reflect:concretesyntax:NamedASTs_c", null, "silver:langutil:reflect:concretesyntax:NamedAST_c" };
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTs_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  static {
    // Only slots 0 and 2 get inherited-attribute arrays because the comma at slot 1 is a terminal
    // that is never decorated, matching isChildDecorable.
    childInheritedAttributes[0] = new Lazy[NNamedASTs_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NNamedAST_c.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedASTs_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the three children, meaning none of them takes an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Fills the shared synthesizedAttributes table once for all instances; each Lazy computes its
   * value from the DecoratedNode it is given, so no per-instance state is kept here.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Builds the text without flattening: t's unparse, then ", ", then h's unparse. For example
      // t unparsing to "a=1" and h to "b=2" gives "a=1, b=2".
      return new StringCatter((StringCatter)(context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c)),
                        new StringCatter(new StringCatter(", "),
(StringCatter)(context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c)))     );
    } public final NLocation getSourceLocation() {
      // Source span reported for this equation when an evaluation error needs a location.
      return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 137, 4, 137, 48, 3974, 4018);
    } };

    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Uses the list Semigroup's append through a NodeFactory, passing t's ast list as the first
      // argument and a one-element list holding h's ast as the second, so h lands at the end. Both
      // are passed as lazy child attributes, so nothing is computed until append demands it.
      return ((common.NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
                .invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c),
                  new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c), ConsCell.nil)
                }, null);
    } public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 138, 4, 138, 31, 4023, 4050);
    } };

    // Base contribution to the errors collection attribute
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Appends h's errors first and t's errors second, so for t with errors [e1] and h with [e2]
      // the result is [e2, e1].
      return ((common.NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
                .invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c),
                  context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c)
                }, null);
    } public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 139, 4, 139, 39, 4055, 4090);
    } });
  }

  /**
   * Main constructor; the other three fill in a null origin and/or isUniqueInvocation=false.
   * Children may be passed as values or as unevaluated objects.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cT, final Object cComma, final Object cH) {
    super(origin, isUniqueInvocation);
    childT = cT;
    childComma = cComma;
    childH = cH;
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final NOriginInfo origin, final Object cT, final Object cComma, final Object cH) {
    this(origin, false, cT, cComma, cH);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final boolean isUniqueInvocation, final Object cT, final Object cComma, final Object cH) {
    this((NOriginInfo)null, isUniqueInvocation, cT, cComma, cH);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(final Object cT, final Object cComma, final Object cH) {
    this((NOriginInfo)null, cT, cComma, cH);
  }

  /**
   * Holds either the unevaluated t child or, after the first getChild_t call, its demanded value.
   */
  private Object childT;
  public final NNamedASTs_c getChild_t() {
    // Writing the demanded result back into childT means later calls pass an already-resolved
    // object to Util.demand.
    final NNamedASTs_c result = (NNamedASTs_c)Util.demand(childT);
    childT = result;
    return result;
  }
  private Object childComma;
  /**
   * Same demand-and-store pattern for the comma token child.
   */
  public final silver.langutil.reflect.concretesyntax.TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t)Util.demand(childComma);
    childComma = result;
    return result;
  }
  private Object childH;
  /**
   * Same demand-and-store pattern for the h entry child.
   */
  public final NNamedAST_c getChild_h() {
    final NNamedAST_c result = (NNamedAST_c)Util.demand(childH);
    childH = result;
    return result;
  }

  @Override
  public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 updateAnnos(final Object[] annos) {
    // Must not be called on a node marked unique. A null array returns this node unchanged;
    // otherwise the array must be empty since the production has no annotations, and a new node
    // with the same origin and children is returned.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(origin, childT, childComma, childH);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_t: return "t";
      case i__G_1: return "_G_1";
      case i_h: return "h";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_t: return true;
      case i__G_1: return false;
      case i_h: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_t: return getChild_t();
      case i__G_1: return getChild__G_1();
      case i_h: return getChild_h();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_t: return childT;
      case i__G_1: return childComma;
      case i_h: return childH;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated forms of t and h, reusing the stored comma since it was
   * never decorated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(origin,
      context.childUndecoratedLazy(i_t),
      childComma,
      context.childUndecoratedLazy(i_h));
  }
  /**
   * The node defines its attributes directly and never forwards, so evalForward only throws if a
   * caller ignores this.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final String getName() {
    return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0";
  }

  @Override
  public NNamedASTs_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);

    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(oi, isUnique,
      this.getChild_t().duplicate(null, notes),
      childComma,
      this.getChild_h().duplicate(null, notes));
  }

  @Override
  public NNamedASTs_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(oi, isUnique, childT, childComma, childH);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c");
  }

  public static final class Factory extends common.NodeFactory<NNamedASTs_c> {
    /**
     * Takes children in the order t, comma, h and always builds a non-unique node whose origin
     * comes from the calling context.
     */
    public final NNamedASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type of the production: a three-argument function from NamedASTs_c, Comma_t and
      // NamedAST_c to NamedASTs_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"));
    }
    public final String toString() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0";
    }
  }
  public final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0> getProdleton() {
    return prodleton;
  }
  /**
   * One shared Prodleton and Factory serve all instances of this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0> prodleton = new Prodleton();
  public static final NodeFactory<NNamedASTs_c> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0> {
    public Prodleton() {}
    /**
     * Rebuilds a node from a reflected AST. Checks run in order: result type must unify with
     * NamedASTs_c, there must be exactly 3 child ASTs, and there must be no annotations; any
     * failure throws SilverError before any child is reified.
     */
    public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production " + getName() + " AST.");
      }

      if (childASTs.length != 3) {
        throw new SilverError("Production " + getName() + " expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
          "Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."
        );
      }

      final Object cT;
      try {
        // Each child is reified against its declared type; a failure is rethrown naming the child,
        // the child count 3 and its index, so the error trace shows where in the tree reification
        // broke.
        cT = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(getName(), "t", 3, 0, e);
      }

      final Object cComma;
      try {
        cComma = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(getName(), "_G_1", 3, 1, e);
      }

      final Object cH;
      try {
        cH = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(getName(), "h", 3, 2, e);
      }

      // The new node's origin points to the source AST and the rules, marked as set from
      // reification.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cT, cComma, cH);
    }
    public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Reads the three children in constructor order using a running index; annotations are not
      // read since the production has none.
      int counter = 0;
      final Object cT = children[counter];
      counter++;
      final Object cComma = children[counter];
      counter++;
      final Object cH = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0(cT, cComma, cH);
    }
    public final String getName() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_135_0";
    }
    public final RTTIManager.Nonterminalton<NNamedASTs_c> getNonterminalton() {
      return NNamedASTs_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "(silver:langutil:reflect:concretesyntax:NamedASTs_c ::= silver:langutil:reflect:concretesyntax:NamedASTs_c silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:NamedAST_c)";
    }
    public final int getChildCount() {
      return 3;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
}
