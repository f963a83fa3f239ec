/*
 * Builds the one-item case of a single-line template string body, a node holding a single body
 * item h, which ends a body chain built from cons nodes. The child is kept as a plain object and
 * forced on first access through getChild_h, which caches the result. Attribute tables are static
 * arrays shared by every instance and read by index. Prodleton rebuilds a node from a reflected
 * AST or a raw child array, and Factory exposes the production as a one-argument function value.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsingleLineBodyOne extends NSingleLineTemplateStringBody {
  /**
   * The only child index, used by getChild, getChildLazy and the single per-child table.
   */
  public static final int i_h = 0;
  public static final String[] childNames = { "h" };
  public static final String[] childTypes = { "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem" };
  /**
   * Every local-attribute table below is sized by this count, so any key passed to the local
   * getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables shared by all instances; the getters index them directly, so an out-of-range
   * index throws instead of returning null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The single child slot is sized by the inherited-attribute count of the item nonterminal.
    childInheritedAttributes[0] = new Lazy[NSingleLineTemplateStringBodyItem.num_inh_attrs];
  }

  /**
   * Stored as Object so it can arrive unevaluated; getChild_h replaces it with the forced node.
   */
  private Object h;

  /**
   * The other constructors end here: new PsingleLineBodyOne(h) arrives as (null, false, h).
   */
  public PsingleLineBodyOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h) {
    super(origin, isUniqueInvocation);
    this.h = h;
  }

  public PsingleLineBodyOne(final NOriginInfo origin, final Object h) {
    this(origin, false, h);
  }

  public PsingleLineBodyOne(final boolean isUniqueInvocation, final Object h) {
    this(null, isUniqueInvocation, h);
  }

  public PsingleLineBodyOne(final Object h) {
    this(null, h);
  }

  public final NSingleLineTemplateStringBodyItem getChild_h() {
    // Util.demand resolves the stored value, and writing it back lets later calls reuse it; the
    // cast fails if the value is not a body item.
    final NSingleLineTemplateStringBodyItem result = (NSingleLineTemplateStringBodyItem) Util.demand(h);
    h = result;
    return result;
  }

  @Override
  public final PsingleLineBodyOne updateAnnos(final Object[] annos) {
    assert !isUnique;
    // The production has no annotations, so null keeps this node and a non-null array must be
    // empty.
    if (annos == null) return this;
    assert annos.length == 0;
    // The copy keeps the origin and the child as stored, through the overload that passes false
    // for uniqueness.
    return new PsingleLineBodyOne(this.origin, h);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "h";
      // Any index but 0 yields null.
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_h();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field unforced, so it may still be the original value if getChild_h has not
      // run.
      case 0: return h;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child has a decoration site, so every index yields null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a plain node from the decorated context's undecorated child 0, keeping this origin.
    return new PsingleLineBodyOne(this.origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which returns false.
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineBodyOne erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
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
    return "silver:compiler:extension:templating:syntax:singleLineBodyOne";
  }

  @Override
  public NSingleLineTemplateStringBody duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex the origin records both this node and the redex; otherwise only this node.
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // Forces h and copies it with a null redex, so only this top node records the redex.
    return new PsingleLineBodyOne(oi, isUnique, this.getChild_h().duplicate(null, notes));
  }

  @Override
  public NSingleLineTemplateStringBody updateOriginInfo(final NOriginInfo oi) {
    // The child is passed on unforced and uniqueness is kept, unlike duplicate.
    return new PsingleLineBodyOne(oi, isUnique, h);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
  }

  public static final RTTIManager.Prodleton<PsingleLineBodyOne> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PsingleLineBodyOne> getProdleton() {
    return prodleton;
  }
  public final static class Prodleton extends common.RTTIManager.Prodleton<PsingleLineBodyOne> {
    @Override
    public PsingleLineBodyOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType =  new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
      // The requested type must unify with the body nonterminal before the child is read.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineBodyOne AST.");
      // Exactly one child AST is accepted.
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyOne expected 1 child(ren), but got " + Integer.toString(childASTs.length) + ".");
      final String[] expectedAnnotationNames = new String[] { };
      // Any annotation name fails, since the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object h = null;
      try {
        // A failure here is rewrapped with the production name, child name "h", child count 1 and
        // position 0.
        h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineBodyOne", "h", 1, 0, e);
      }
      // The origin marks the node as built by reification from origAST under the given rules.
      return new PsingleLineBodyOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), h);
    }
  
  @Override
    public PsingleLineBodyOne constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    // Takes children[0] as h; annos is not read and the node gets no origin.
    final Object h = children[counter];
    counter++;
    counter = 0;
    return new PsingleLineBodyOne(h);
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:templating:syntax:singleLineBodyOne";
  }
  
  @Override
  public RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> getNonterminalton() {
    return NSingleLineTemplateStringBody.nonterminalton;
  }
  
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody ::= silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem)";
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

  public static final NodeFactory<NSingleLineTemplateStringBody> factory = new Factory();

  public final static class Factory extends NodeFactory<NSingleLineTemplateStringBody> {
    @Override
    public final NSingleLineTemplateStringBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children[0] to h; annotations are ignored, the origin comes from the context, and
      // uniqueness is false.
      return new PsingleLineBodyOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A one-argument function type applied to the item type, yielding a body.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyOne";
    }
  }

  /**
   * No production attribute definitions are registered here, so the static tables are left as
   * allocated.
   */
  static void initProductionAttributeDefinitions() {
  }

}
