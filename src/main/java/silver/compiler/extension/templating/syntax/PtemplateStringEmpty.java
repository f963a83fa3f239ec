/*
 * Represents the Silver production templateStringEmpty, whose only child is a TripleQuote. The
 * child is kept as an untyped object that may still be a thunk, and it is forced and cached on
 * first typed access. Per-production attribute tables are static arrays sized from counts defined
 * outside this class, and the instance getters index into them by key. The nested Prodleton
 * rebuilds a node from an AST during reification or from a child array, and Factory builds one
 * from an origin context. The production never forwards.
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

public final class PtemplateStringEmpty extends NTemplateString { 

 
  /**
   * Index of the sole child, matching case 0 in the index switches below.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = new String[]{"_G_0"};
  /**
   * One entry per child, in the same order as childNames.
   */
  public static final String[] childTypes = new String[]{null};

  /**
   * Sizes every per-local array below, so a key passed to getLocal, isLocalDecorable and the other
   * local getters must lie in [0, num_local_attrs) or array indexing throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_templateStringEmpty;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[]  synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer length of 1 matches the single child, so getChildInheritedAttributes accepts only
   * key 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[]  localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 /**
  * Holds either an unevaluated value or the TTripleQuote already forced by getChild__G_0, which
  * overwrites it.
  */
 private Object child;

 public PtemplateStringEmpty(final NOriginInfo origin, final boolean isUniqueInvocation, Object child) {
 super(origin, isUniqueInvocation);
  this.child = child;
 }
 public PtemplateStringEmpty(final NOriginInfo origin, Object child) {
  this(origin, false, child);
 }
 public PtemplateStringEmpty(final boolean isUniqueInvocation, Object child) {
  this(null, isUniqueInvocation, child);
 }
 public PtemplateStringEmpty(Object child) {
  this(null, child);
 }

 // Demands & returning the typed child.
 public final TTripleQuote getChild__G_0() {
  // The cast throws ClassCastException if the demanded value is not a TTripleQuote; storing the
  // result back means later calls skip the demand.
  final TTripleQuote result = (TTripleQuote)Util.demand(child);
  child = result;
  return result;
 }

 @Override
 public final PtemplateStringEmpty updateAnnos(final Object[] annos) {
  // The copy is built through the two-argument constructor, so it keeps origin and child but is
  // always non-unique; only a null or empty annotation array is accepted.
  assert(!isUnique); // THIS SHOULD ONLY BE CALLED ON REFABLE REFERENCES!
  if(annos == null) return this;
  assert(annos.length == 0);
  return new PtemplateStringEmpty(origin, child);
 }

 /**
  * Gets the name of the child corresponding to the index given.
  * @param index The index (based on productions) of the child to look up.
  * @return The string name of the child
  */
 @Override
 public String getNameOfChild(final int index) {
  // Any index other than 0 yields null instead of throwing.
  switch (index) {
  case 0:
   return "_G_0";
  default:
   return null;
  }
 }
 @Override
 public boolean isChildDecorable(final int index) {
  // Both branches return false, so no index reports a decorable child.
  switch (index) {
  case 0:
   return false;
  default:
   return false;
  }
 }

 @Override
 public Object getChild(final int index) {
  switch (index) {
  case 0:
   return getChild__G_0();
  default:
   return null;
  }
 }
 @Override
 public Object getChildLazy(final int index) {
  // Unlike getChild, this does not force the child: it returns a thunk or the cached TTripleQuote,
  // depending on whether getChild__G_0 has already run.
  switch (index) {
  case 0:
   return this.child;
  default:
   return null;
  }
 }

 @Override
 public Lazy getChildDecSite(final int index) {
  // With no cases, every index, including 0, has no decoration site.
  switch (index) {
  default:
   return null;
  }
 }
 @Override
 public final int getNumberOfChildren() {
  return 1;
 }

 @Override
 public Lazy getSynthesized(final int index) {
  // Reads the shared static table; an index outside [0, num_syn_attrs) throws.
  return synthesizedAttributes[index];
 }

 @Override
 public Lazy[]  getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
 }

 @Override
 public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
 }

 @Override
 public Node evalUndecorate(final DecoratedNode context) {
  // The node carries no decoration of its own, so undecorating returns the same instance.
  return this;
 }

 @Override
 public boolean hasForward() {
  return false;
 }

 @Override
 public Node evalForward(final DecoratedNode context) {
  // hasForward returns false, so callers are not meant to reach this; it throws if they do.
  throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:templateStringEmpty erroneously claimed to forward");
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
 public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
 

 @Override public String getName() { return "silver:compiler:extension:templating:syntax:templateStringEmpty"; }

 @Override
 public NTemplateString duplicate(final Node redex, final ConsCell notes)
 {
  // The new origin names this node as the source. With a redex it also records the redex and the
  // notes, otherwise only the notes.
  final NOriginInfo oi;
  if (redex != null) { oi = new PoriginAndRedexOriginInfo(this,redex,notes,true,notes,OriginsUtil.SET_AT_NEW_OIT); }
  else { oi = new PoriginOriginInfo(this,true,notes,OriginsUtil.SET_AT_NEW_OIT); }
  // The duplicate shares the same child object, forced or not, and keeps this node's isUnique
  // flag.
  return new PtemplateStringEmpty(oi,isUnique,child);
 }

 @Override
 public NTemplateString updateOriginInfo(final NOriginInfo oi)
 {
  // Only the origin changes; child and isUnique are carried over unchanged.
  return new PtemplateStringEmpty(oi,isUnique,child);
 }

 @Override
 public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString");
 }

 static void initProductionAttributeDefinitions() { }

public static final RTTIManager.Prodleton<PtemplateStringEmpty> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PtemplateStringEmpty> {

  @Override
  public PtemplateStringEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Each annotation name must pair with exactly one annotation AST.
    assert(annotationNames.length == annotationASTs.length);

    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString");
    // The requested result type must unify with TemplateString; a request for any other
    // nonterminal is rejected before the children are examined.
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:templateStringEmpty AST.");

    // The AST must supply exactly one child, for example one TripleQuote AST; zero or two children
    // raise a SilverError.
    if(childASTs.length != 1)
      throw new SilverError("Production silver:compiler:extension:templating:syntax:templateStringEmpty expected 1 child(ren), but got " + childASTs.length + ".");

    final String[] expectedAnnotationNames = new String[] {};    
    // The expected name list is empty, so any annotation name at all fails this comparison.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) 
      throw new SilverError("Production silver:compiler:extension:templating:syntax:templateStringEmpty expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    

    Object child = null;
    try {
       // The child is reified as a TripleQuote. A failure is rethrown with the production name,
       // child name "_G_0", child count 1 and index 0, so the error can be traced to this child.
       child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:TripleQuote"), childASTs[0]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:templateStringEmpty", "_G_0", 1, 0, e);
    }


    // The origin points at the source AST and is flagged as set by reification, unlike the
    // construction origin that Factory uses.
    return new PtemplateStringEmpty(new PoriginOriginInfo(origAST,true,rules,OriginsUtil.SET_FROM_REIFICATION_OIT), child);
  }

  @Override
  public PtemplateStringEmpty constructDirect(final Object[] children, final Object[] annos) {
    int counter;
    Object child;
    counter = 0;
    // Only children[0] is read; annos is ignored, consistent with the production having no
    // annotations.
    child = children[counter]; ++counter;

    counter = 0;
    // The one-argument constructor gives a null origin and isUnique false.
    return new PtemplateStringEmpty(child);
  }

  @Override public String getName() { return "silver:compiler:extension:templating:syntax:templateStringEmpty"; }
  /**
   * Ties this production to the TemplateString nonterminal for runtime type lookups.
   */
  @Override public RTTIManager.Nonterminalton<NTemplateString> getNonterminalton() { return NTemplateString.nonterminalton; }
  @Override public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:TemplateString ::= silver:compiler:extension:templating:syntax:TripleQuote)"; }
  @Override public int getChildCount() { return 1; }
  @Override public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return occurs_inh; }
  @Override public String[] getChildNames() { return childNames; }
  @Override public String[] getChildTypes() { return childTypes; }
  @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<PtemplateStringEmpty> getProdleton() { return prodleton; }

public static final NodeFactory<NTemplateString> factory = new Factory();

public static final class Factory extends NodeFactory<NTemplateString> {
  public Factory() { super(); }
  @Override
  public final NTemplateString invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the calling context, the node is non-unique, only the first child is
    // used and annotations are ignored.
    return new PtemplateStringEmpty(originCtx.makeNewConstructionOrigin(true),false,children[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Encodes the signature as a one-argument function type applied to TripleQuote and then to
    // TemplateString, matching the string returned by getTypeUnparse.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new BaseTypeRep("silver:compiler:extension:templating:syntax:TripleQuote")),new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:templating:syntax:templateStringEmpty";
  }

}


 }
