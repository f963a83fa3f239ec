/*
 * Represents an empty list of import statements as an attribute-grammar node with no children, no
 * annotations and no forward. Its attribute equations live in static arrays indexed by attribute
 * number, and every instance shares them. initProductionAttributeDefinitions must fill those
 * arrays before getSynthesized can return the unparse equation. Nodes come from three paths: the
 * Factory builds them normally with a fresh origin; the Prodleton builds them by reifying an AST
 * or by direct construction; duplicate and updateOriginInfo copy a node under a new origin while
 * keeping its uniqueness flag.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilImportStmts extends NImportStmts {
  public static final String[] childNames = new String[] { };
  public static final String[] childTypes = new String[] { };
  /**
   * Every local-attribute array below is sized by this count, so any key passed to getLocal,
   * isLocalDecorable or the other local accessors must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilImportStmts;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute number. A slot stays null until
   * initProductionAttributeDefinitions assigns an equation, and only the unparse slot is assigned
   * in this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has zero rows because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for every inherited attribute, but never used for forwarding, since hasForward returns
   * false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Primary constructor. The other constructors chain to it, defaulting the origin to null and
   * uniqueness to false.
   */
  public PnilImportStmts(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PnilImportStmts(final NOriginInfo origin) {
    this(origin, false);
  }
  public PnilImportStmts(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnilImportStmts() {
    this(null);
  }
  @Override
  public final PnilImportStmts updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PnilImportStmts(this.origin);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PnilImportStmts.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PnilImportStmts.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PnilImportStmts.childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nilImportStmts erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PnilImportStmts.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PnilImportStmts.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PnilImportStmts.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PnilImportStmts.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PnilImportStmts.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PnilImportStmts.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PnilImportStmts.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:nilImportStmts";
  }
  @Override
  public NImportStmts duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PnilImportStmts(oi, this.isUnique);
  }
  @Override
  public NImportStmts updateOriginInfo(final NOriginInfo oi) {
    return new PnilImportStmts(oi, this.isUnique);
  }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ImportStmts"); }
  /**
   * Installs the unparse equation, which always yields the empty string, so an empty import list
   * prints nothing. getSourceLocation reports where that equation is written in the grammar
   * source.
   */
  static void initProductionAttributeDefinitions() {
    PnilImportStmts.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 146, 2, 146, 19, 6323, 6340);
      }
    };
  }
  public static final RTTIManager.Prodleton<PnilImportStmts> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilImportStmts> {
    @Override
    public PnilImportStmts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order. The requested result type must unify with ImportStmts, there must
      // be no child ASTs, and the annotation names must equal the empty array. The first check
      // that fails throws a SilverError describing it; for example, two child ASTs give "expected
      // 0 child(ren), but got 2".
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ImportStmts");
      if(!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilImportStmts AST.");
      }
      if(childASTs.length != 0) { throw new SilverError("Production silver:compiler:definition:core:nilImportStmts expected 0 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:nilImportStmts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin points back at the AST being reified and carries the supplied rules.
      return new PnilImportStmts(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    @Override
    public PnilImportStmts constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilImportStmts();
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:nilImportStmts";
    }
    @Override
    public RTTIManager.Nonterminalton<NImportStmts> getNonterminalton() {
      return NImportStmts.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ImportStmts ::= )";
    }
    @Override
    public int getChildCount() {
      return 0;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Inherited attribute names come from the nonterminal, since this production declares none of
     * its own.
     */
    public String[] getOccursInh() {
      return NImportStmts.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PnilImportStmts.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PnilImportStmts.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PnilImportStmts.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PnilImportStmts> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NImportStmts> factory = new Factory();
  public static final class Factory extends NodeFactory<NImportStmts> {
    @Override
    public final NImportStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores children and annotations. The calling context makes the origin, and the node is
      // never unique.
      return new PnilImportStmts(originCtx.makeNewConstructionOrigin(true), false);
    }
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ImportStmts")); }
    @Override
    public final String toString() { return "silver:compiler:definition:core:nilImportStmts"; }
  }
}
