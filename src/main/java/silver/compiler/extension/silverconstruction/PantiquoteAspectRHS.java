/*
 * Represents one Silver syntax construct: an antiquoted aspect right-hand side built from four
 * children, which are an antiquote token, a left curly, an expression and a right curly. Children
 * are held as possibly-lazy Objects, forced on first access by the typed getters, which then cache
 * the forced value. Only the expression child is decorated: it alone gets an inherited-attribute
 * slot, is taken undecorated from the context in evalUndecorate and is deep-copied by duplicate.
 * The node unparses to its expression wrapped in "$AspectRHS{...}", forwards to an empty aspect
 * RHS element, and can be rebuilt from an AST through the nested Prodleton or from a positional
 * array through the Factory.
 */
package silver.compiler.extension.silverconstruction;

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

import java.util.Arrays;

import silver.compiler.definition.core.NAspectRHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PaspectRHSElemNil;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteAspectRHS extends NAspectRHS {

  /**
   * Positions of the four children, matching the order of childNames, childTypes, getNameOfChild,
   * getChild and the constructor parameters, so reordering one requires reordering all of them.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = new String[] {"_G_3", "_G_2", "e", "_G_0"};
  /**
   * Only e has a type name recorded; the three token children carry null.
   */
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr", null};

  /**
   * The local attribute count comes from the Init class, and every per-local array below is sized
   * by it, so they all share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteAspectRHS;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for every child, one entry per child position.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only index i_e gets an array, sized by the inherited-attribute count of Expr; the token
    // children's slots stay null, matching isChildDecorable returning true only for index 2.
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Each field may hold either an unforced value or the forced child; the getters overwrite it
   * with the forced result.
   */
  private Object childAntiquote;
  private Object childLCurly;
  private Object childE;
  private Object childRCurly;
  /**
   * The full constructor; the shorter overloads default isUnique to false and the origin to null.
   */
  public PantiquoteAspectRHS(final NOriginInfo origin, final boolean isUnique, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    super(origin, isUnique);
    this.childAntiquote = cAntiquote;
    this.childLCurly = cLCurly;
    this.childE = cE;
    this.childRCurly = cRCurly;
  }
  public PantiquoteAspectRHS(final NOriginInfo origin, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(origin, false, cAntiquote, cLCurly, cE, cRCurly);
  }
  public PantiquoteAspectRHS(final boolean isUnique, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(null, isUnique, cAntiquote, cLCurly, cE, cRCurly);
  }
  public PantiquoteAspectRHS(final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(null, cAntiquote, cLCurly, cE, cRCurly);
  }
  public final TAntiquoteAspectRHS_t getChild__G_3() {
    // Util.demand forces the stored value and the write-back caches it, so later calls skip
    // forcing and getChildLazy then returns the forced object.
    final TAntiquoteAspectRHS_t result = (TAntiquoteAspectRHS_t) (Util.demand(this.childAntiquote));
    this.childAntiquote = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) (Util.demand(this.childLCurly));
    this.childLCurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) (Util.demand(this.childE));
    this.childE = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) (Util.demand(this.childRCurly));
    this.childRCurly = result;
    return result;
  }
  @Override
  public final PantiquoteAspectRHS updateAnnos(final Object[] annos) {
    // The assertion requires a non-unique node. A null array means no change and returns this same
    // node; otherwise the array must be empty, since the production declares no annotations, and a
    // fresh copy with the same origin and children is returned.
    assert(!this.isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PantiquoteAspectRHS(this.origin, this.childAntiquote, this.childLCurly, this.childE, this.childRCurly);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "e";
      case 3: return "_G_0";
      default: return null;
      }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild_e();
      case 3: return this.getChild__G_0();
      default: return null;
      }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.childAntiquote;
      case 1: return this.childLCurly;
      case 2: return this.childE;
      case 3: return this.childRCurly;
      default: return null;
      }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
      }
  }
  @Override
  public final int getNumberOfChildren() {
    // Must agree with the four index constants and with getChildCount in the Prodleton.
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
  // Only child 2 is taken back from the decorated context in undecorated form; the token children
  // are reused from the stored fields.
  return new silver.compiler.extension.silverconstruction.PantiquoteAspectRHS(this.origin, this.childAntiquote, this.childLCurly, context.childUndecoratedLazy(2), this.childRCurly);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward ignores every child: it is a new empty aspect RHS element whose origin is made
    // from this node, passed through duplicateForForwarding with this node and a source position
    // string.
    return (Node) new PaspectRHSElemNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "Syntax.sv:118:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public Lazy getLocal(final int key)     { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key)     { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public  String getName() { return "silver:compiler:extension:silverconstruction:antiquoteAspectRHS"; }
  @Override
  public NAspectRHS duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo origInfo;
    if (redex != null) {
      origInfo = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      origInfo = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PantiquoteAspectRHS(origInfo, this.isUnique, this.childAntiquote, this.childLCurly, this.getChild_e().duplicate(null, notes), this.childRCurly);
  }
  @Override
  public NAspectRHS updateOriginInfo(NOriginInfo newOriginInfo) {
    // Keeps every child exactly as stored, forced or not, and keeps isUnique; only the origin
    // information changes.
    return new PantiquoteAspectRHS(newOriginInfo, this.isUnique, this.childAntiquote, this.childLCurly, this.childE, this.childRCurly);
  }
  @Override
  public final TypeRep getType() {
    // The type is the fixed AspectRHS base type, whatever the children are.
    return new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
  }
  public static final class Factory extends NodeFactory<NAspectRHS> {

    @Override
    public final NAspectRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are read by position 0 to 3 in constructor order; annotations are ignored, and
      // the new node is never unique.
      return new PantiquoteAspectRHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // The function type is built curried: a four-argument function type is applied to the four
      // child types in child order and finally to the AspectRHS result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AspectRHS"));
    }
    @Override
public final String toString() {
  return "silver:compiler:extension:silverconstruction:antiquoteAspectRHS";
}
  }

  public static final NodeFactory<NAspectRHS> factory = new Factory();

  static void initProductionAttributeDefinitions() {
    // Fills the unparse slot of the shared synthesizedAttributes array; until
    // initProductionAttributeDefinitions has run that slot is null and getSynthesized returns null
    // for it.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS] = new Lazy() {
      @Override
public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
         // Decorates the expression child and wraps its own unparse, so an expression that
         // unparses to "x" gives "$AspectRHS{x}".
         return new StringCatter(new StringCatter("$AspectRHS{"), new StringCatter((common.StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
        }
@Override
public final NLocation getSourceLocation() {
  return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 117, 2, 117, 45, 3420, 3463);
}
      };
  }

/**
 * Runtime type information for this production, used to rebuild it from an AST by reify or from a
 * plain child array by constructDirect.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteAspectRHS> {

public final String[] getOccursInh() {
    return occurs_inh;
  }
  @Override
public final String getName() {
    return "silver:compiler:extension:silverconstruction:antiquoteAspectRHS";
  }
  @Override
  public final String getTypeUnparse() {
    return "(silver:compiler:definition:core:AspectRHS ::= silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
  }
  @Override
public final int getChildCount() {
    return 4;
  }
  @Override
public final int getAnnoCount() {
    return 0;
  }
  @Override
  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
  @Override
public final String[] getChildNames() {
  return childNames;
}
  @Override
public final String[] getChildTypes() {
  return childTypes;
}
  @Override
public final PantiquoteAspectRHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Annotation names and ASTs are paired by index, so the two arrays must have the same length.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
    // Checks run in order: the requested result type must unify with AspectRHS, there must be
    // exactly four child ASTs, and no annotation names may be given; each failure throws a
    // SilverError describing the mismatch.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production silver:compiler:extension:silverconstruction:antiquoteAspectRHS AST.");
    }

    if(childASTs.length != 4) {
    throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteAspectRHS expected 4 child(ren), but got " + childASTs.length  + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteAspectRHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
{

Object cAntiquote = null;
Object cLCurly = null;
Object cE = null;
Object cRCurly = null;

    try {
    // Each child is reified against its declared type in child order; a failure is rethrown as
    // ChildReifyTraceException naming the child, the child count 4 and its position, so the first
    // failing child stops reification.
    cAntiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t"), childASTs[0]);
    cLCurly = null;
    }
    catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAspectRHS", "_G_3", 4, 0, e);
    }
    try {
    cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
    cE = null;
    }
    catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAspectRHS", "_G_2", 4, 1, e);
    }
    try {
    cE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
    cRCurly = null;
    }
    catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAspectRHS", "e", 4, 2, e);
    }
    try {
    cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
    }
    catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAspectRHS", "_G_0", 4, 3, e);
    }
// The rebuilt node records the source AST and rules as its origin, marked as coming from
// reification.
return new PantiquoteAspectRHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),cAntiquote,cLCurly,cE,cRCurly);
}
  }
  @Override
public final PantiquoteAspectRHS constructDirect(final Object[] children, final Object[] annos) {
    // The counter walks the children array in constructor order, so the array must hold at least
    // four entries; annos is ignored, and the node gets no origin and is not unique.
    int counter = 0;

    final Object cAntiquote = children[counter];
    counter++;
    final Object cLCurly = children[counter];
    counter++;
    final Object cE = children[counter];
    counter++;
    final Object cRCurly = children[counter];
    counter++;
    {
    counter = 0;
return new PantiquoteAspectRHS(cAntiquote,cLCurly,cE,cRCurly);
    }
  }
  @Override
  public final RTTIManager.Nonterminalton<NAspectRHS> getNonterminalton() {
    return NAspectRHS.nonterminalton;
  }

}
/**
 * A single shared Prodleton, returned by every call to getProdleton.
 */
public static final RTTIManager.Prodleton<PantiquoteAspectRHS> prodleton = new PantiquoteAspectRHS.Prodleton();
  @Override
  public final RTTIManager.Prodleton<PantiquoteAspectRHS> getProdleton() {
    return prodleton;
  }

}
