/*
 * Represents an empty list of attribute-grammar declarations: a node with no children, no
 * annotations and no forward. Its only attribute equation makes unparse the empty string, and it
 * is installed into the synthesized table by initProductionAttributeDefinitions. Because there are
 * no children, undecorating returns the node itself and duplicating only changes its origin
 * information. Prodleton rebuilds it from a reflected AST only when there are no child ASTs and no
 * annotations, and Factory builds it with an origin taken from the calling context.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilAGDcls extends NAGDcls {
  public static final String[] childNames = new String[]{};
  public static final String[] childTypes = new String[]{};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilAGDcls;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcls.num_syn_attrs];
  /**
   * Zero-length because there are no children, so getChildInheritedAttributes fails with an index
   * error for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcls.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PnilAGDcls(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  
  public PnilAGDcls(final NOriginInfo origin) {
    this(origin, false);
  }
  
  public PnilAGDcls(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  
  public PnilAGDcls() {
    this(null);
  }
  
  /**
   * No annotations exist here, so only null (returns this) or an empty array (returns a fresh node
   * with the same origin) is accepted; unique nodes trip the assert.
   */
  public final PnilAGDcls updateAnnos(Object[] annos) {
    assert !this.isUnique;
    if(annos == null) return this;
    
    
    assert annos.length == 0;
    return new PnilAGDcls(this.origin);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    // With no children, each child query below answers null or false for every index.
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      default:
        return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  
  @Override
  public final int getNumberOfChildren() {
    return 0;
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
    return this;
  }
  
  
  @Override
  public boolean hasForward() {
    // Never forwards; evalForward below throws if it is called anyway.
    return false;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:definition:core:nilAGDcls" + " erroneously claimed to forward");
  }
  
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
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
    return "silver:compiler:definition:core:nilAGDcls";
  }
  
  @Override
  public NAGDcls duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo
        (this, redex, notes, true, notes,
         OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo
        (this, true, notes,
         OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.definition.core.PnilAGDcls
      (oi, this.isUnique);
  }
  
  @Override
  public NAGDcls updateOriginInfo(final NOriginInfo oi) {
    return new silver.compiler.definition.core.PnilAGDcls
      (oi, this.isUnique);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcls");
  }
  
  static void initProductionAttributeDefinitions() {
    // Unparse is the empty string, so an empty declaration list adds no text to whatever
    // concatenates it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            return new StringCatter("");
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),
                   24, 2, 24, 19, 1005, 1022);
          }
        };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PnilAGDcls> {
    @Override
    public PnilAGDcls reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcls");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production "+"silver:compiler:definition:core:nilAGDcls"+" AST.");
      }
      
      
      // Any child AST at all is an error, since this production takes none.
      if (childASTs.length != 0) {
        throw new SilverError("Production "+"silver:compiler:definition:core:nilAGDcls"+" expected "+0+" child(ren), but got "+childASTs.length+".");
      }
      
      
      final String[] expectedAnnotationNames = new String[0];
      // Comparing to an empty array rejects any annotation name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production "+"silver:compiler:definition:core:nilAGDcls"+" expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
      }
      
      
      
      
      return new PnilAGDcls(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    @Override
    public PnilAGDcls constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilAGDcls();
    }
    @Override public String getName() {
      return "silver:compiler:definition:core:nilAGDcls";
    }
    @Override public RTTIManager.Nonterminalton<NAGDcls> getNonterminalton() {
      return NAGDcls.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcls ::= )";
    }
    @Override public int getChildCount() { return 0; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PnilAGDcls> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PnilAGDcls> prodleton = new Prodleton();
  public static final NodeFactory<NAGDcls> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcls> {
    public Factory() {}
    @Override
    public final NAGDcls invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the calling context as a new construction; children and annotations are
      // not read.
      return new PnilAGDcls(originCtx.makeNewConstructionOrigin(true), false);
    }
    @Override
    public final AppTypeRep getType() {
      // A zero-argument function type with no named parameters applied only to the result type
      // AGDcls.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}),new BaseTypeRep("silver:compiler:definition:core:AGDcls"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nilAGDcls";
    }
  }
}
