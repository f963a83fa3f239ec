/*
 * Models the empty OptionalName node, which has no children, no annotations and no forward, so
 * every child lookup returns null or false. Instances share static attribute tables sized from the
 * nonterminal's counts and from the local count in Init. Construction runs through the
 * constructors, through Factory.invoke with an origin built from an OriginContext, or through
 * Prodleton.reify. reify rejects an AST whose type does not unify with OptionalName, or that has
 * children or annotation names. duplicate and updateOriginInfo return new nodes that keep
 * isUnique, while updateAnnos returns a non-unique copy.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnoOptionalName extends silver.compiler.extension.convenience.NOptionalName {
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * All local tables below share this length, so a local index valid for one is valid for all;
   * being static, they are shared across instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_noOptionalName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * getSynthesized reads this array directly, so an index at or beyond the nonterminal's
   * synthesized count throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.convenience.NOptionalName.num_syn_attrs];
  /**
   * Zero-length outer array: getChildInheritedAttributes(i) throws for any index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.convenience.NOptionalName.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The shorter constructors chain here, defaulting the origin to null and uniqueness to false.
   */
  public PnoOptionalName(final NOriginInfo origin, final boolean _unique) {
    super(origin, _unique);

  }
  public PnoOptionalName(final NOriginInfo origin) {
  this(origin, false);
  }
  public PnoOptionalName(final boolean _unique) {
  this(null, _unique);
  }
  public PnoOptionalName() {
  this(null);
  }

  @SuppressWarnings("unused")
  public final PnoOptionalName updateAnnos(final Object[] annos) {
    // Enforced only with assertions enabled: unique nodes are not meant to receive new
    // annotations.
    assert(!this.isUnique);
    // Null means nothing to update, so this instance is returned as is.
    if (annos == null) return this;
    assert(annos.length == 0);
    // No annotations exist to replace, so the copy differs only in being non-unique and shares the
    // origin.
    return new PnoOptionalName(origin);
  }

  /**
   * The switch has only a default branch, so any index yields null; the accessors through
   * getChildDecSite do the same, matching a child count of zero.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
      default:
        return null;
    }
  }

  public boolean isChildDecorable(final int i) {
    switch(i) {
      default:
        return false;
    }
  }

  public Object getChild(final int i) {
    switch(i) {
      default:
        return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      default:
        return null;
    }
  }
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }

  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Returns this node directly, since there are no children to replace with undecorated forms.
   */
  public Node evalUndecorate(final DecoratedNode contextNode) {
    return this;
  }
  public boolean hasForward() { return false; }
  /**
   * hasForward is false, so reaching this means a caller skipped that check; it throws
   * SilverInternalError.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenience:noOptionalName " +
      "erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

  public boolean isLocalDecorable(final int i) {return localDecorable[i];}

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }


  ///////////////////////////////////////

  public String getName() { return "silver:compiler:extension:convenience:noOptionalName"; }
  /**
   * A non-null redex yields an origin tying this node to the redex, with notes used for both note
   * arguments; otherwise the origin refers to this node alone. Uniqueness carries over.
   */
  public silver.compiler.extension.convenience.NOptionalName duplicate(common.Node redex, common.ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
    return new PnoOptionalName(oi, isUnique);
  }
  /**
   * Returns a new node carrying the supplied origin and the current isUnique, without changing
   * this one.
   */
  public silver.compiler.extension.convenience.NOptionalName updateOriginInfo(NOriginInfo oi) {
    return new PnoOptionalName(oi, isUnique);
  }

  /**
   * A new BaseTypeRep is created on each call.
   */
  public final common.TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:convenience:OptionalName");}
  static void initProductionAttributeDefinitions() {}
  ///////////////////////////////////////
  public static final RTTIManager.Prodleton<PnoOptionalName> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnoOptionalName> {
    public PnoOptionalName reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs,
                                   final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel and must have equal lengths.
      assert(annotationNames.length == annotationASTs.length);

      // Check that this production produces a type that unifies with our expectation
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenience:OptionalName");
      // A resultType for some other nonterminal fails to unify and raises SilverError quoting both
      // types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:noOptionalName AST.");

      // Validate children and annotations
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:noOptionalName expected 0 child(ren), but got "+childASTs.length+".");
      String[] expectedAnnotationNames = new String[] {};
      // Comparing with an empty array means any non-empty list of names fails, and the error lists
      // the names received.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:noOptionalName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Construct and return node

      return new PnoOptionalName(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    /**
     * Both arrays are ignored; the node gets a null origin and is not unique.
     */
    public PnoOptionalName constructDirect(Object[] children, Object[] annos) {
      int i = 0;
      return new PnoOptionalName();
    }
    public String getName() { return "silver:compiler:extension:convenience:noOptionalName"; }
    public RTTIManager.Nonterminalton<silver.compiler.extension.convenience.NOptionalName> getNonterminalton() { return silver.compiler.extension.convenience.NOptionalName.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:extension:convenience:OptionalName ::= )"; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;}
  }
  public RTTIManager.Prodleton<PnoOptionalName> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<silver.compiler.extension.convenience.NOptionalName> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.compiler.extension.convenience.NOptionalName> {
    public Factory() {}

    public final silver.compiler.extension.convenience.NOptionalName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  	// Children and annotations are ignored; the origin comes from the context and uniqueness is
  	// false.
  	return new PnoOptionalName(originCtx.makeNewConstructionOrigin(true), false);
    }
    public final AppTypeRep getType() {
    // Describes a function of zero parameters producing OptionalName, the same shape the Prodleton
    // unparses.
    return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:extension:convenience:OptionalName"));
    }
    public final String toString() {
      return "silver:compiler:extension:convenience:noOptionalName";
    }
  }
}
