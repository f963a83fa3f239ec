/*
 * Models one node of the single-line template string body item grammar, with two children of types
 * SingleLineWater and NonWater. Each child is stored as an unevaluated thunk and forced through
 * Util.demand on first typed access, after which the result replaces the thunk. Attribute
 * definitions live in static Lazy tables shared by every instance, sized from the nonterminal's
 * and the children's attribute counts. The nested Prodleton rebuilds nodes from ASTs during
 * reification after checking type, child count and annotations. Factory builds nodes from
 * positional child arrays with a construction origin. The node never forwards.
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

/**
 * Production node with no annotations and no forward; every switch-based accessor below uses index
 * 0 for w and 1 for nw, matching i_w and i_nw.
 */
public final class PsingleLineItemWaterEscape extends NSingleLineTemplateStringBodyItem {
public static final int i_w = 0;
public static final int i_nw = 1;
  public static final String[] childNames = new String[]{"w", "nw"};
  public static final String[] childTypes = new String[]{"silver:compiler:extension:templating:syntax:SingleLineWater", "silver:compiler:extension:templating:syntax:NonWater"};
  /**
   * The local attribute count comes from Init, and every local table below is sized by it, so
   * local keys must stay below num_local_attrs.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineItemWaterEscape;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal-wide synthesized attribute key and static, so one definition serves
   * every instance of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineTemplateStringBodyItem.num_syn_attrs];
  /**
   * The outer index is the child position; the inner arrays are allocated in the static block
   * below, sized by each child's own nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineTemplateStringBodyItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each child gets a table as long as its nonterminal's inherited attribute count, so inherited
    // keys index into it directly.
    childInheritedAttributes[i_w] = new Lazy[NSingleLineWater.num_inh_attrs];
    childInheritedAttributes[i_nw] = new Lazy[NNonWater.num_inh_attrs];
  }

/**
 * Holds either a thunk or an already demanded value; the typed getters overwrite the field with
 * the demanded value.
 */
private Object child_w;
private Object child_nw;

  /**
   * Full constructor; the shorter ones delegate here, filling a null origin and isUnique false
   * where omitted.
   */
  public PsingleLineItemWaterEscape(final NOriginInfo origin, final boolean isUnique, Object c_w, Object c_nw) {
    super(origin, isUnique);

    this.child_w = c_w;
    this.child_nw = c_nw;
  }

  public PsingleLineItemWaterEscape(final NOriginInfo origin, Object c_w, Object c_nw) {
    this(origin, false, c_w, c_nw);
  }

  public PsingleLineItemWaterEscape(final boolean isUnique, Object c_w, Object c_nw) {
    this(null, isUnique, c_w, c_nw);
  }

  public PsingleLineItemWaterEscape(Object c_w, Object c_nw) {
    this(null, c_w, c_nw);
  }

/**
 * Forces the child and caches it in the field so later calls skip re-evaluation; the cast throws
 * ClassCastException if the thunk yields a different node type.
 */
public final NSingleLineWater getChild_w() {
  NSingleLineWater tmp_child_w = (NSingleLineWater)(Util.demand(this.child_w));
  this.child_w = tmp_child_w;
  return tmp_child_w;
}

public final NNonWater getChild_nw() {
  NNonWater tmp_child_nw = (NNonWater)(Util.demand(this.child_nw));
  this.child_nw = tmp_child_nw;
  return tmp_child_nw;
}

@Override
public final PsingleLineItemWaterEscape updateAnnos(final Object[] newAnnos) {
  assert !this.isUnique;
  if (newAnnos == null) {
    return this;
  } else {
    assert newAnnos.length == 0;
  return new PsingleLineItemWaterEscape(this.origin,
    this.child_w,
    this.child_nw);
  }
}
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "w";
      case 1: return "nw";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches the result.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_w();
      case 1: return this.getChild_nw();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_w;
      case 1: return this.child_nw;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int prod) {
    return childInheritedAttributes[prod];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode n) {
    return new PsingleLineItemWaterEscape(this.origin,
      n.childUndecoratedLazy(0),
      n.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward(){
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode n) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int prod) {
    return localIsForward[prod];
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
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:templating:syntax:singleLineItemWaterEscape";
  }
  @Override
  public NSingleLineTemplateStringBodyItem duplicate(final Node forwardTree, final ConsCell forwardAnnos) {
    final NOriginInfo oi;

    if (forwardTree != null) {
        oi = new PoriginAndRedexOriginInfo(this, forwardTree, forwardAnnos, true, forwardAnnos, OriginsUtil.SET_AT_NEW_OIT);
    } else {
        oi = new PoriginOriginInfo(this, true, forwardAnnos, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsingleLineItemWaterEscape(oi, this.isUnique,
      this.getChild_w().duplicate(null, forwardAnnos),
      this.getChild_nw().duplicate(null, forwardAnnos)
    );
  }
  @Override
  public NSingleLineTemplateStringBodyItem updateOriginInfo(final NOriginInfo origin) {
    return new PsingleLineItemWaterEscape(origin, this.isUnique,
      this.child_w,
      this.child_nw
    );
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem");
  }
  /**
   * This production registers no attribute equations of its own.
   */
  static void initProductionAttributeDefinitions() {
  }
  @Override
  public RTTIManager.Prodleton<PsingleLineItemWaterEscape> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PsingleLineItemWaterEscape> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineItemWaterEscape> {
    public Prodleton() {
    }

    @Override
    public PsingleLineItemWaterEscape reify(final NAST ast, final ConsCell rules, final TypeRep expectedReifiedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Sanity check: let's ensure we don't construct 'garbage'
      final TypeRep givenReifiedType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem");
      // Fails when the requested type cannot unify with SingleLineTemplateStringBodyItem.
      if (!(TypeRep.unify(expectedReifiedType, givenReifiedType))) {
        throw new SilverError("reify is constructing " + expectedReifiedType.toString() + ", but found " + givenReifiedType.toString() + " production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape AST.");
      }

      // Check to make sure we have the appropriate number of children given
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // The production declares no annotations, so any non-empty annotationNames fails the
      // equality check.
      final String[] expectedAnnotationNames = new String[]{};
      // Check to make sure we have the appropriate annotations provided
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {  
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object child_w;
      Object child_nw;

      // The counter advances inside the argument, so on failure i - 1 is the failing child. For
      // example, if nw fails, i is already 2 and the trace reports index 1.
      int i = 0;
      // Reify the children, then construct the node
            try {
        // A SilverException from reifying a child is wrapped with the production name, child name,
        // child count and index, giving a trace through the tree.
        child_w = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater"), childASTs[i++]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineItemWaterEscape", "w", 2, i - 1, e);
      }
      try {
        child_nw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater"), childASTs[i++]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineItemWaterEscape", "nw", 2, i - 1, e);
      }

      i = 0;

      // The origin records the source AST and the rules, marked as set from reification.
      return new PsingleLineItemWaterEscape(new PoriginOriginInfo(ast, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_w, child_nw);
    }

    @Override
    public PsingleLineItemWaterEscape constructDirect(final Object[] children, final Object[] annotations) {
      Object child_w;
      Object child_nw;

      int i = 0;
      child_w = children[i++];
      child_nw = children[i++];

      i = 0;

        return new PsingleLineItemWaterEscape(child_w, child_nw);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:templating:syntax:singleLineItemWaterEscape";
    }

    @Override
    public RTTIManager.Nonterminalton<NSingleLineTemplateStringBodyItem> getNonterminalton() {
      return NSingleLineTemplateStringBodyItem.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return /* prod type */ "(silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem ::= silver:compiler:extension:templating:syntax:SingleLineWater silver:compiler:extension:templating:syntax:NonWater)";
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
      return PsingleLineItemWaterEscape.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PsingleLineItemWaterEscape.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PsingleLineItemWaterEscape.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PsingleLineItemWaterEscape.childInheritedAttributes;
    }
  }

  public static final NodeFactory<NSingleLineTemplateStringBodyItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NSingleLineTemplateStringBodyItem> {
    public Factory() {}
    @Override
    public final NSingleLineTemplateStringBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context; children are passed unforced by position, so
      // children[0] is w and children[1] is nw.
      return new PsingleLineItemWaterEscape(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: a two-argument function with no named parameters, applied to
      // SingleLineWater, then NonWater, with SingleLineTemplateStringBodyItem as the result,
      // matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater")), new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineItemWaterEscape";
    }
  }

}
