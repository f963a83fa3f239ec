/*
 * Builds the non-empty, multi-item case of a single-line template string body: a node that holds
 * one body item h followed by the rest of the body t, so a body is a right-nested chain that ends
 * in a one-item node. Children are kept as plain objects and forced on first access through
 * getChild_h and getChild_t, which cache the forced node. The attribute tables are static arrays
 * shared by all instances and looked up by index. Prodleton rebuilds a node from a reflected AST
 * or from a raw child array, and Factory exposes the production as a curried two-argument function
 * value.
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

public final class PsingleLineBodyCons extends NSingleLineTemplateStringBody {
  /**
   * Child indices shared by getChild, getChildLazy and the per-child tables: h is 0 and t is 1,
   * matching the order of childNames and childTypes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h","t" };
  public static final String[] childTypes = { "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem","silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody" };
  /**
   * Every local-attribute table below is sized by this count, so any key passed to getLocal,
   * isLocalDecorable and the other local getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance of the production reads the same entries; the
   * getters index them directly, and an out-of-range index throws ArrayIndexOutOfBoundsException
   * rather than returning null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each child's inherited-attribute slot is sized by the inherited-attribute count of that
    // child's own nonterminal: the item type for slot 0 and the body type for slot 1.
    childInheritedAttributes[0] = new Lazy[NSingleLineTemplateStringBodyItem.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NSingleLineTemplateStringBody.num_inh_attrs];
  }

  /**
   * Stored as Object so a child can arrive unevaluated; the typed getters replace it with the
   * forced node.
   */
  private Object h;
  private Object t;

  /**
   * All other constructors end here: for example new PsingleLineBodyCons(h, t) arrives as (null,
   * false, h, t).
   */
  public PsingleLineBodyCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object t) {
    super(origin, isUniqueInvocation);
    this.h = h;
    this.t = t;
  }

  public PsingleLineBodyCons(final NOriginInfo origin, final Object h, final Object t) {
    this(origin, false, h, t);
  }

  public PsingleLineBodyCons(final boolean isUniqueInvocation, final Object h, final Object t) {
    this(null, isUniqueInvocation, h, t);
  }

  public PsingleLineBodyCons(final Object h, final Object t) {
    this(null, h, t);
  }

  public final NSingleLineTemplateStringBodyItem getChild_h() {
    // Util.demand resolves the stored value, and the write-back lets later calls skip that step;
    // the cast fails if the value is not a body item.
    final NSingleLineTemplateStringBodyItem result = (NSingleLineTemplateStringBodyItem) Util.demand(h);
    h = result;
    return result;
  }

  public final NSingleLineTemplateStringBody getChild_t() {
    final NSingleLineTemplateStringBody result = (NSingleLineTemplateStringBody) Util.demand(t);
    t = result;
    return result;
  }

  @Override
  public final PsingleLineBodyCons updateAnnos(final Object[] annos) {
    assert !isUnique;
    // This production declares no annotations, so a null array leaves the node as it is and a
    // non-null one must be empty.
    if (annos == null) return this;
    assert annos.length == 0;
    // The copy keeps the origin and the children as currently stored, forced or not, and goes
    // through the overload that passes false for uniqueness.
    return new PsingleLineBodyCons(this.origin, h, t);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "h";
      case 1: return "t";
      // Indices outside 0 and 1 yield null rather than throwing.
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_h();
      case 1: return this.getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the raw field without forcing it, so the result is either the original unevaluated
      // value or the cached node, depending on whether getChild_h has already run.
      case 0: return h;
      case 1: return t;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child of this production has a decoration site, so every index yields null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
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
    // Rebuilds a plain node from the decorated context's undecorated children at positions 0 and
    // 1, keeping this node's origin.
    return new PsingleLineBodyCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which returns false.
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineBodyCons erroneously claimed to forward");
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
    return "silver:compiler:extension:templating:syntax:singleLineBodyCons";
  }

  @Override
  public NSingleLineTemplateStringBody duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex the new origin records both this node and the redex; otherwise it records only
    // this node.
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // Forces both children, h before t, and passes a null redex into their copies, so only the top
    // node records the redex.
    return new PsingleLineBodyCons(oi, isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
  }

  @Override
  public NSingleLineTemplateStringBody updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, the children are passed on unforced, and uniqueness is kept.
    return new PsingleLineBodyCons(oi, isUnique, h, t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
  }

  public static final RTTIManager.Prodleton<PsingleLineBodyCons> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PsingleLineBodyCons> getProdleton() {
    return prodleton;
  }
  public final static class Prodleton extends common.RTTIManager.Prodleton<PsingleLineBodyCons> {
    @Override
    public PsingleLineBodyCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType =  new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
      // The requested result type must unify with this production's nonterminal before any child
      // is read.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineBodyCons AST.");
      // The child count must be exactly two, so a shorter or longer AST is rejected before
      // indexing childASTs.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyCons expected 2 child(ren), but got " + Integer.toString(childASTs.length) + ".");
      final String[] expectedAnnotationNames = new String[] { };
      // Compared against an empty array, so any annotation name at all causes a failure.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object h = null;
      Object t = null;
      try {
        // h is reified before t, so an error in h stops before t is tried; a failure is rewrapped
        // with the production name, the child name, the child count and the child position, for
        // example "t", 2, 1 for the tail.
        h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineBodyCons", "h", 2, 0, e);
      }
        try {
          t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"), childASTs[1]);
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineBodyCons", "t", 2, 1, e);
      }
      // The origin marks the node as built by reification from origAST under the given rules.
      return new PsingleLineBodyCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), h, t);
    }
  
  @Override
    public PsingleLineBodyCons constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    // Children are taken by position, h then t; annos is not read and the node gets no origin.
    final Object h = children[counter];
    counter++;
    final Object t = children[counter];
    counter++;
    counter = 0;
    return new PsingleLineBodyCons(h, t);
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:templating:syntax:singleLineBodyCons";
  }
  
  @Override
  public RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> getNonterminalton() {
    return NSingleLineTemplateStringBody.nonterminalton;
  }
  
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody ::= silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody)";
  }
  
  @Override
  public int getChildCount() {
    return 2;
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
      // Maps children[0] to h and children[1] to t; annotations are not read, the origin comes
      // from the context, and uniqueness is false.
      return new PsingleLineBodyCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a two-argument function applied first to the item type and then to the body
      // type, yielding a body.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyCons";
    }
  }

  /**
   * No production attribute definitions are registered here, so the static tables are left as
   * allocated.
   */
  static void initProductionAttributeDefinitions() {
  }

}
