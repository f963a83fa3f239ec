/*
 * Represents a template-string body node that holds exactly one body item child, named h. The
 * child is kept possibly unevaluated and is forced on first access. Attribute thunk tables are
 * static, so every instance shares them, and the instance accessors just index into those tables
 * by attribute number. The node never forwards. The nested Prodleton rebuilds nodes from an AST by
 * reification or from a raw child array, and Factory builds them from an origin context and a
 * children array.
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

public final class PbodyOne extends NTemplateStringBody {
    /**
     * Index of child h, used as the row number in childInheritedAttributes.
     */
    public static final int i_h = 0;

    public static final String[] childNames = { "h" };
    public static final String[] childTypes = { "silver:compiler:extension:templating:syntax:TemplateStringBodyItem" };

    /**
     * Sizes the local-attribute tables below, so any local index passed to the accessors must be
     * below this count.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_bodyOne;
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Indexed by synthesized attribute number; entries that were never assigned read as null
     * through getSynthesized.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child; the static block below creates the row for h, sized to the body item's
     * inherited attribute count.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        childInheritedAttributes[i_h] = new Lazy[NTemplateStringBodyItem.num_inh_attrs];
    }

  /**
   * May hold an unevaluated value until getChild_h replaces it with the demanded result.
   */
  private Object child_h;

  public final NTemplateStringBodyItem getChild_h() {
    // Util.demand forces the stored value; the cast fails at run time if the result is not a body
    // item.
    NTemplateStringBodyItem result = (NTemplateStringBodyItem) Util.demand(child_h);
    // store to prevent repeated evaluation
    child_h = result;
    return result;
  }

  /**
   * Every other constructor funnels here, defaulting origin to null and isUnique to false.
   */
  public PbodyOne(final NOriginInfo origin, final boolean isUnique, final Object c_h) {
    super(origin, isUnique);
    child_h = c_h;
  }

  public PbodyOne(final NOriginInfo origin, final Object c_h) {
    this(origin, false, c_h);
  }

  public PbodyOne(final boolean isUnique, final Object c_h) {
    this(null, isUnique, c_h);
  }

  public PbodyOne(final Object c_h) {
    this(null, c_h);
  }

  @SuppressWarnings("unchecked")
  public final PbodyOne updateAnnos(final Object[] annos) {
    // The production declares no annotations, so the only accepted inputs are null, which returns
    // this node, or an empty array, which returns a non-unique copy with the same origin and
    // unforced child.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PbodyOne(origin, child_h);
  }

  public String getNameOfChild(final int num) {
    // Only index 0 exists; any other index yields null, and the same pattern gives false or null
    // in the accessors below.
    switch(num) {
      case 0: return "h";
    }
    return null;
  }

  public boolean isChildDecorable(final int num) {
    switch(num) {
      case 0: return true;
    }
    return false;
  }

  public Object getChild(final int num) {
    switch(num) {
      case 0: return getChild_h();
    }
    return null;
  }

  /**
   * Unlike getChild, this returns the stored field as is, without forcing it or caching a result.
   */
  public Object getChildLazy(final int num) {
    switch(num) {
      case 0: return child_h;
    }
    return null;
  }

  /**
   * No child has a decoration site, so this always returns null.
   */
  public common.Lazy getChildDecSite(final int num) {
    switch(num) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int num) {
    return synthesizedAttributes[num];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int num) {
    return localInheritedAttributes[num];
  }

  public common.Lazy[] getChildInheritedAttributes(final int num) {
    return childInheritedAttributes[num];
  }

  public common.Node evalUndecorate(final DecoratedNode context) {
    // The copy keeps this node's origin but takes child 0 from the decorated context in
    // undecorated, lazy form.
    return new PbodyOne(origin, context.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    // Because this is false, callers should never reach evalForward, which only throws.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:bodyOne erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int num) {
    return localIsForward[num];
  }

  public boolean isLocalDecorable(final int num) {
    return localDecorable[num];
  }

  public common.Lazy getLocal(final int num) {
    return localAttributes[num];
  }

  public common.Lazy getLocalDecSite(final int num) {
    return localDecSites[num];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int num) {
    return occurs_local[num];
  }

  public String getName() {
    return "silver:compiler:extension:templating:syntax:bodyOne";
  }

  /** Copies this node and duplicates its child, recording where the copy came from. */
  public NTemplateStringBody duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    // A non-null redex selects origin info that records both this node and the redex; otherwise
    // only this node is recorded. Both variants pass the same notes and the new-origin marker.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // getChild_h forces the child before it is copied, and the child's copy is made with a null
    // redex.
    return new PbodyOne(oi, isUnique, getChild_h().duplicate(null, notes));
  }

  /* Returns a copy of this node carrying the given origin info. */
  public NTemplateStringBody updateOriginInfo(NOriginInfo oi) {
    // The child is passed unforced, and the unique flag is kept.
    return new PbodyOne(oi, isUnique, child_h);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PbodyOne> {
    public Prodleton() {}
  
    /**
     * Three checks run before any child work: the requested type must unify with
     * TemplateStringBody, there must be exactly one child AST, and the annotation list must be
     * empty. A mismatch in any of them throws SilverError.
     */
    public final PbodyOne reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() +
            " production silver:compiler:extension:templating:syntax:bodyOne AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:bodyOne expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {  } ;
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:bodyOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      try {
            // The single child is reified at type TemplateStringBodyItem using the same rules.
            c_h = Reflection.reify(rules,
               new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem")
,
               childASTs[0]);
      } catch (SilverException e) {
        // The failure is rewrapped with this production's name, child name h, the child count 1
        // and index 0, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:bodyOne", "h", 1, 0, e);
      }
      // The origin points at the source AST and carries the rules, marked as set by reification.
      return new PbodyOne(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
     }
  
    public PbodyOne constructDirect(Object[] children, Object[] annos) {
        int counter = 0;
        // Only children[0] is read and annos is ignored; the node gets a null origin and is not
        // unique.
        Object c_h = children[counter];
        counter++;
        counter = 0;
        return new PbodyOne(c_h);
    }
  
    public String getName() {
      return "silver:compiler:extension:templating:syntax:bodyOne";
    }
  
    @SuppressWarnings("unchecked")
    public final RTTIManager.Nonterminalton<NTemplateStringBody> getNonterminalton() {
      return NTemplateStringBody.nonterminalton;
    }
  
    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:TemplateStringBody ::= silver:compiler:extension:templating:syntax:TemplateStringBodyItem)";
    }
  
    /**
     * These report one child and no annotations, matching the checks in reify.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public final RTTIManager.Prodleton<PbodyOne> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PbodyOne> prodleton = new Prodleton();

  public static final NodeFactory<NTemplateStringBody> factory = new Factory();

  public static final class Factory extends NodeFactory<NTemplateStringBody> {

    public final NTemplateStringBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Annotations are ignored; the origin comes from the context, and the node is never unique.
      return new PbodyOne(originCtx.makeNewConstructionOrigin(true), false,
                  children[0]
);
    }

    public final AppTypeRep getType() {
      // Encodes the production type as a one-argument function applied to TemplateStringBodyItem
      // and then to TemplateStringBody, which is the result.
      return new AppTypeRep(new AppTypeRep(
          new FunctionTypeRep(1, new String[] {
          }), new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem")
), new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody"));
    }

    public final String toString() {
      return "silver:compiler:extension:templating:syntax:bodyOne";
    }
  }
}
