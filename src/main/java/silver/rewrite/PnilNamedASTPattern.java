/*
 * Represents the empty case of named AST pattern lists: a node with no children and no
 * annotations. The Prodleton describes the production at run time and rebuilds it from reified
 * ASTs after checking them, while the Factory builds nodes with an origin taken from a caller's
 * context. Attribute equations live in static Lazy tables shared by every instance.
 * initProductionAttributeDefinitions fills the two synthesized slots, and until it runs
 * getSynthesized returns null for them. Each constructor path carries origin information, so
 * duplicates and reified copies record where they came from.
 */
package silver.rewrite;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A Silver production.
 */
public final class PnilNamedASTPattern extends NNamedASTPatterns {

  /**
   * Size of every per-local table below. Because it comes from Init, all local arrays share this
   * length and are indexed by the same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilNamedASTPattern;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Both child arrays are empty because the production takes no children; the Prodleton exposes
   * them through getChildNames and getChildTypes.
   */
  public static final String[] childNames = new String[]{
    
  };
  public static final String[] childTypes = new String[]{
    
  };
  

  /**
   * Indexed by the nonterminal's synthesized attribute indices and shared by all instances; only
   * initProductionAttributeDefinitions writes into it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTPatterns.num_syn_attrs];
  /**
   * The outer array has zero length, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited attribute count, although hasForward reports that this
   * production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTPatterns.num_inh_attrs];

  /**
   * Empty because there are no children, while locals get one slot per local attribute.
   */
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Every other constructor funnels here. The no-argument form gives a null origin and a false
   * uniqueness flag.
   */
  public PnilNamedASTPattern(final NOriginInfo origin__, boolean isUnique) { super(origin__, isUnique); }
  public PnilNamedASTPattern(final NOriginInfo origin__) { this(origin__, false); }
  public PnilNamedASTPattern(boolean isUnique) { this(null, isUnique); }
  public PnilNamedASTPattern() { this(null); }

  
  @Override
  public final PnilNamedASTPattern updateAnnos(final Object[] annos)
  {
    assert !isUnique; // Compiler internal consistency check

    // A null array means nothing changes, so the same node is returned. Otherwise only an empty
    // array is legal, and the fresh node keeps the origin but drops the uniqueness flag.
    if (annos == null) // Trivial update.
      return this;
    assert (annos.length == 0);
    return new PnilNamedASTPattern(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Each child accessor below has only a default branch, so every index yields null or false,
    // consistent with getNumberOfChildren returning zero.
    switch(index)
    {
      
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index)
    {
      
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index)
  {
    switch(index)
    {
      
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index)
    {
      
      default: return null;
    }
  }


  @Override
  public Lazy getChildDecSite(final int index)
  {
    switch(index)
    {
      
      default: return null;
    }
  }


  @Override
  public final int getNumberOfChildren()
  {
    return 0;
  }

  /**
   * These per-key getters index the shared static tables directly, with no range check beyond
   * Java's own array bounds.
   */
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

  /**
   * Shared runtime descriptor used to look up this production by name and to rebuild it from AST
   * values.
   */
  public static final RTTIManager.Prodleton<PnilNamedASTPattern> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedASTPattern>
  {
    @Override
    public String getName()
    {
      return "silver:rewrite:nilNamedASTPattern";
    }
    @Override
    public RTTIManager.Nonterminalton<NNamedASTPatterns> getNonterminalton()
    {
      return NNamedASTPatterns.nonterminalton;
    }
    @Override
    public String getTypeUnparse()
    {
      return "(silver:rewrite:NamedASTPatterns ::= )";
    }

    @Override
    public int getChildCount()
    {
      return 0;
    }
    @Override
    public int getAnnoCount()
    {
      return 0;
    }
    /**
     * occurs_inh is not declared in this class, so it resolves to a static field inherited from a
     * superclass.
     */
    public String[] getOccursInh()
    {
      return PnilNamedASTPattern.occurs_inh;
    }
    
    @Override
    public String[] getChildNames()
    {
      return childNames;
    }
    @Override
    public String[] getChildTypes()
    {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes()
    {
      return childInheritedAttributes;
    }
    @Override
    public PnilNamedASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      assert annotationNames.length == annotationASTs.length;
      
      // Verify that the reified AST matches expectations.
      TypeRep givenType = new BaseTypeRep("silver:rewrite:NamedASTPatterns");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilNamedASTPattern AST.");
      if (childASTs.length != 0)
        throw new SilverError("Production silver:rewrite:nilNamedASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{
      };
      // Comparing against an empty array succeeds only when annotationNames is empty as well.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:rewrite:nilNamedASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      return new PnilNamedASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    @Override
    public PnilNamedASTPattern constructDirect(final Object[] children, final Object[] annos)
    {
      int counter = 0;
      
      counter = 0;
      return new PnilNamedASTPattern();
    }
  }
  @Override
  public RTTIManager.Prodleton<PnilNamedASTPattern> getProdleton()
  {
    return prodleton;
  }

  public static final NodeFactory<NNamedASTPatterns> factory = new Factory();
  public static final class Factory extends NodeFactory<NNamedASTPatterns>
  {
    @Override
    public final NNamedASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new PnilNamedASTPattern(originCtx.makeNewConstructionOrigin(true), false);
    }
  
    @Override
    public final AppTypeRep getType()
    {
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{
        
      }), new BaseTypeRep("silver:rewrite:NamedASTPatterns"));
    }
  
    @Override
    public final String toString()
    {
      return "silver:rewrite:nilNamedASTPattern";
    }
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context)
  {
    return this;
  }

  @Override
  public boolean hasForward() { return false; }
  @Override
  public Node evalForward(final DecoratedNode context)
  {
    throw new SilverInternalError("Production silver:rewrite:nilNamedASTPattern erroneously claimed to forward");
  }


  @Override
  public String getName() { return "silver:rewrite:nilNamedASTPattern"; }

  @Override
  public NNamedASTPatterns duplicate(final Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PnilNamedASTPattern(oi, isUnique);
  }
  @Override
  public NNamedASTPatterns updateOriginInfo(final NOriginInfo oi) {
    return new PnilNamedASTPattern(oi, isUnique);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:NamedASTPatterns"); }

  /**
   * Fills only the two synthesized slots this production defines, leaving every other slot null.
   */
  static void initProductionAttributeDefinitions() {
    
    
// pp evaluates to ConsCell.nil, since an empty pattern list has nothing to print.
synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] =
new Lazy() {

@Override
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  
  ConsCell strCat0 = ConsCell.nil;
  return strCat0;

  }
@Override
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(187), Integer.valueOf(2), Integer.valueOf(187), Integer.valueOf(15), Integer.valueOf(5129), Integer.valueOf(5142));
}
};synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] =
new Lazy() {

@Override
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  
  Object cr0 = new Pjust(false, ConsCell.nil);
  return cr0;

  }
@Override
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(30), Integer.valueOf(5145), Integer.valueOf(5173));
}
};
  }
  

}
