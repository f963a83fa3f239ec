/*
 * Represents a kind expression written with the single InhSet keyword, and holds the runtime
 * tables used to evaluate its attributes. Static arrays hold the attribute definitions for this
 * production, and initProductionAttributeDefinitions fills in two of them: unparse yields the text
 * InhSet and kindrep builds a PinhSetKind. Nodes are made through the constructors, through the
 * Factory with an origin context, or through the Prodleton, which reifies an AST after checking
 * its type, child count and annotations. The one child is stored as given and is forced only when
 * first accessed.
 */
package silver.compiler.definition.type.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PinhSetKind;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhSetKindExpr extends NKindExpr {
  /**
   * Index of the only child, used by the index-based switch lookups below.
   */
  public static final int i__G_0 = 0;

  public static final String[] childNames = { "_G_0" };

  /**
   * One entry per child, and the single entry is null.
   */
  public static final String[] childTypes = { null };

  /**
   * The local attribute count comes from Init and sets the size of every local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSetKindExpr;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by the synthesized attribute count of NKindExpr and filled by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NKindExpr.num_syn_attrs];
  /**
   * Has a single row, matching the one child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NKindExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Primary constructor. The child may be a pending value or an already built token, and it is
   * stored as given.
   */
  public PinhSetKindExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
    super(origin, isUniqueInvocation);

    this.child = child;
  }

  /**
   * These convenience overloads set the uniqueness flag to false and the origin to null.
   */
  public PinhSetKindExpr(final NOriginInfo origin, final Object child) { this(origin, false, child); }

  public PinhSetKindExpr(final boolean isUniqueInvocation, final Object child) { this(null, isUniqueInvocation, child); }

  public PinhSetKindExpr(final Object child) { this(null, child); }

  /**
   * Holds either a pending value or, after the first getChild__G_0 call, the resulting token.
   */
  private Object child;
  public final TInhSet_tkwd getChild__G_0() {
    // Forces the value through Util.demand and writes the result back, so later calls return the
    // cached token. A value of another type fails this cast with ClassCastException.
    final TInhSet_tkwd result = (TInhSet_tkwd) Util.demand(child);
    child = result;
    return result;
  }

  /**
   * A null annos means there is nothing to change, so the same instance is returned. This
   * production takes no annotations, so a non-null array must be empty.
   */
  public final PinhSetKindExpr updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null)
      return this;

    assert annos.length == 0;

// The copy shares the stored child, whether or not it has been forced, and is created with the
// uniqueness flag false.
return new PinhSetKindExpr(this.origin, this.child);
  }

  public final String getNameOfChild(final int index) {
    switch(index) {
    case i__G_0:
      return "_G_0";
    default:
      return null;
    }
    }

  /**
   * The token child is not decorable, and unknown indices also answer false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
    case i__G_0:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forces the child and caches it. getChildLazy below returns the stored value without forcing
   * it.
   */
  public final Object getChild(final int index) {
    switch(index) {
    case i__G_0:
      return getChild__G_0();
    default:
      return null;
    }
  }

  public final Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0:
      return child;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  @Override public final Lazy getSynthesized(final int index) { return (Lazy) synthesizedAttributes[index]; }
  @Override public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Returns this node unchanged as its undecorated form.
   */
  @Override public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * No forward exists, so evalForward must not be reached; if it is called, it throws an internal
   * error.
   */
  public final boolean hasForward() { return false; }
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhSetKindExpr erroneously claimed to forward");
  }
  @Override public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override public final Lazy getLocal(final int key) { return (Lazy) localAttributes[key]; }
  @Override public final Lazy getLocalDecSite(final int key) { return (Lazy) localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public final String getName() { return "silver:compiler:definition:type:syntax:inhSetKindExpr"; }

  /**
   * Copies the node with new origin info. When a redex is given, the info records this node, the
   * redex and the new notes; otherwise it records only this node and the notes. The child
   * reference and the uniqueness flag carry over unchanged.
   */
  @Override
  public final NKindExpr duplicate(Node redex, ConsCell newNotes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, newNotes, Boolean.valueOf(true), newNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), newNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PinhSetKindExpr(oi, this.isUnique, child);
  }

  @Override
  public final NKindExpr updateOriginInfo(NOriginInfo oi) {
    return new PinhSetKindExpr(oi, this.isUnique, child);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
  }

  /**
   * Must run before any attribute of this production is demanded, because getSynthesized reads
   * these slots directly.
   */
  static void initProductionAttributeDefinitions() {
    // unparse ignores the child and always yields the fixed text InhSet.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
return new StringCatter("InhSet");
      }
      @Override public final NLocation getSourceLocation() {
        // Points diagnostics at the defining equation in KindExpr.sv.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(25), Integer.valueOf(382), Integer.valueOf(405));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
// The new kind's origin comes from a fresh context whose node is this one, not from originCtx.
return new silver.compiler.definition.type.PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(29), Integer.valueOf(408), Integer.valueOf(435));
      }
    };
  }

  @Override
  public final RTTIManager.Prodleton<PinhSetKindExpr> getProdleton() { return prodleton; }
  /**
   * Shared singleton that gives runtime reflection access to this production.
   */
  public static final RTTIManager.Prodleton<PinhSetKindExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSetKindExpr> {
    /**
     * Checks, in this order, that the requested type unifies with KindExpr, that exactly one child
     * is given, and that there are no annotations. Any failed check throws SilverError before the
     * child is touched.
     */
    public PinhSetKindExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSetKindExpr AST.");
        }
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetKindExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[0];
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetKindExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object child = null;
try {
  // Reifies the child as an InhSet_tkwd. A failure is rethrown wrapped with the production and
  // child names, so the trace shows which child failed.
  child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:InhSet_tkwd"),childASTs[0]);
} catch (SilverException s) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetKindExpr", "_G_0", 1, 0 , s);
}
      // The origin records the source AST and the rules, marked as set from reification.
      return new PinhSetKindExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
    }
    /**
     * Takes the first element of children as the child and ignores annos. The node is built with
     * no origin.
     */
    public PinhSetKindExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child = (Object) children[counter];
      counter++;
      counter = 0;
      return new PinhSetKindExpr(child);
    }
    public final String getName() { return "silver:compiler:definition:type:syntax:inhSetKindExpr"; }
    public final RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() { return NKindExpr.nonterminalton; }
    public final String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:KindExpr ::= silver:compiler:definition:type:syntax:InhSet_tkwd)"; }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final NodeFactory<NKindExpr> factory = new Factory();
  /**
   * Builds nodes with an origin made from the caller's context. Only children[0] is read, and
   * annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NKindExpr> {
    public final NKindExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinhSetKindExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Function type from one InhSet_tkwd argument to KindExpr, matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:InhSet_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
    }

    public final String toString() { return "silver:compiler:definition:type:syntax:inhSetKindExpr"; }
  }
}
