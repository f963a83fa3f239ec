/*
 * Java form of the termPrecs production, which builds a TermPrecs node from a single TermPrecList
 * child and has no forward. The child is held as an unforced value and is replaced by its forced
 * result the first time it is read. Static per-production tables hold the attribute equations.
 * initProductionAttributeDefinitions fills the unparse slot, which wraps the child's unparse in
 * braces. Prodleton rebuilds nodes from reflected ASTs or from raw child arrays, and Factory
 * builds them during evaluation with a fresh construction origin.
 */
package silver.compiler.modification.copper;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermPrecs extends NTermPrecs {
  /**
   * Index of the only child. It matches case 0 in the child switches and is used by childDecorated
   * in the unparse equation.
   */
  public static final int i_terms = 0;

  /**
   * Sizes every local-attribute table below. The count comes from the shared Init registry.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termPrecs;
  /**
   * Holds one row per child. Row 0 is sized by TermPrecList's inherited-attribute count in the
   * static block, before any node reads it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  /**
   * Holds either an unevaluated child or the child itself. getChildLazy hands it out raw.
   */
  private Object terms;
  public static final RTTIManager.Prodleton<PtermPrecs> prodleton;
  public static final NodeFactory<NTermPrecs> factory;
  static {
    childInheritedAttributes[0] = new Lazy[NTermPrecList.num_inh_attrs]; 
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  public PtermPrecs(final NOriginInfo origin, final boolean isUnique, final Object terms) {
    super(origin, isUnique);
    this.terms = terms;
    
  }
  
  public PtermPrecs(final NOriginInfo origin, Object terms) {
    this(origin, false, terms);
  }
  
  public PtermPrecs(final boolean isUnique, Object terms) {
    this(null, isUnique, terms);
  }
  
  public PtermPrecs(Object terms) {
    this(null, terms);
  }
  public final NTermPrecList getChild_terms() {
    // Force the child once and keep the evaluated value
    NTermPrecList result = (NTermPrecList)Util.demand(terms);
    // Writing the forced value back means later reads, including getChildLazy and
    // updateOriginInfo, see the evaluated child instead of the original thunk.
    terms = result;
    return result;
  }
  
  @Override
  public final PtermPrecs updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. A null array returns this same node. Otherwise
    // the array must be empty, since the production declares no annotations. The copy goes through
    // the two-argument constructor, so it keeps the origin and child and is non-unique.
    assert(!isUnique);
	if (annos == null)
		return this;
	assert(annos.length == 0);return new PtermPrecs(origin, terms);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    // Index 0 is the only child. Any other index yields null rather than an exception, and the
    // same holds in the switches below.
    switch(i) {
      case 0: return "terms";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    switch(i) {
      // Reading through getChild forces the child and caches it, unlike getChildLazy, which
      // returns whatever is currently stored.
      case 0: return getChild_terms();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return terms;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch(i) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public static final String[] childNames = {
    "terms"
  };
  
  public static final String[] childTypes = {
    "silver:compiler:modification:copper:TermPrecList"
  };
  
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds the node from the context's undecorated child, keeping this node's origin. The
    // two-argument constructor makes the result non-unique.
    return new PtermPrecs(origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
	// hasForward returns false, so reaching this means a caller ignored that answer.
	throw new SilverInternalError("Production silver:compiler:modification:copper:termPrecs erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final String[] occurs_local = new String[num_local_attrs];
  
  @Override
  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }
  
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(int localAttr) {
    return occurs_local[localAttr];
  }
  
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public String getName() {
    return "silver:compiler:modification:copper:termPrecs"; 
  }
  
  @Override
  public NTermPrecs duplicate(Node redex, ConsCell notes) {
    // The new origin points back at this node. When a redex is given, the redex-aware origin type
    // also records it, along with the notes.
    NOriginInfo oi;
    if(redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // Duplicating forces the child first. The child is then duplicated with a null redex, so only
    // this top node records the redex. isUnique is carried over.
    return new PtermPrecs(oi, isUnique, getChild_terms().duplicate(null, notes));
  }
  
  @Override
  public NTermPrecs updateOriginInfo(NOriginInfo oi) {
  	// Swaps only the origin. The child is passed as currently stored and is not forced.
  	return new PtermPrecs(oi, isUnique, terms);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TermPrecs");
  }
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermPrecs.num_inh_attrs];
  /**
   * Installs the unparse equation into the shared synthesized table. Nodes must not demand unparse
   * before this runs.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecs] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The child is decorated and its TermPrecList unparse is demanded, then wrapped in braces.
        // For example, a child unparse of "x" yields "{x}".
        return new StringCatter(new StringCatter("{"), new StringCatter((StringCatter)context.childDecorated(i_terms).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecList), new StringCatter("}")));
      }
      
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), 79, 2, 79, 38, 2555, 2591); }
    };
  }
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTermPrecs.num_syn_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites   = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecs> {
    @Override
    public PtermPrecs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested type must unify with TermPrecs, there must be exactly
      // one child AST, and there must be no annotations. Only then is the child reified.
      assert(annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermPrecs");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecs AST.");
      }
      
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:copper:termPrecs expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      // This array is empty, so Arrays.equals accepts only an empty annotationNames array.
      final String[] expectedAnnotationNames = {
      };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:termPrecs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object terms = null;
      try {
        // The child is reified at the fixed type TermPrecList using the same rules.
        terms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:TermPrecList"), childASTs[0]);
      }catch(SilverException e) {
        // A child failure is rethrown with the production name, child name, child count 1 and
        // child index 0, so the trace shows where reification failed.
        throw new ChildReifyTraceException("silver:compiler:modification:copper:termPrecs", "terms", 1, 0, e);
      }
      
      // The origin records the source AST and rules and is marked as set from reification.
      return new PtermPrecs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),terms);
    }
    
    @Override
    public PtermPrecs constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      // Only children[0] is read and annos is ignored. The counter is reset without further use.
      // The resulting node has a null origin and is non-unique.
      final Object terms = children[counter];
      counter++;
      counter = 0;
      return new PtermPrecs(terms);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:termPrecs";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NTermPrecs> getNonterminalton() {
      return NTermPrecs.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TermPrecs ::= silver:compiler:modification:copper:TermPrecList)";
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
      return PtermPrecs.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PtermPrecs.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PtermPrecs.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PtermPrecs.childInheritedAttributes;
    }
    
  }
  @Override
  public RTTIManager.Prodleton<PtermPrecs> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NTermPrecs> {
    @Override
    public final NTermPrecs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the evaluation context, the node is always non-unique, and the
      // annotations array is ignored.
      return new PtermPrecs(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor's type as a one-argument function from TermPrecList to
      // TermPrecs, built by applying a function type constructor to the argument and then the
      // result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:TermPrecList")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecs"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:termPrecs";
    }
  }
}
