/*
 * Models the empty end of a list of production-body statements as a tree node with no children, no
 * annotations and no forward. Static tables are shared by every instance and hold the attribute
 * equations; initProductionAttributeDefinitions fills the two synthesized ones, which give an
 * empty unparse string and an empty originRuleDefs list. Nodes come from the constructors,
 * Factory.invoke and the Prodleton's reify or constructDirect. Copies made by duplicate,
 * updateOriginInfo or updateAnnos carry new origin information. Until the init method has run,
 * getSynthesized returns null for those two indexes.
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

public final class PproductionStmtsNil extends silver.compiler.definition.core.NProductionStmts {
  public static final String[] childNames = {
  };
  public static final String[] childTypes = {
  };
  /**
   * Sizes every per-local table below, so each local key must lie in the range zero to this count
   * minus one.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionStmtsNil;
  public static final String[] occurs_local = new String[PproductionStmtsNil.num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers of the nonterminal; slots with no equation here
   * stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmts.num_syn_attrs];
  /**
   * Has no rows because the production has no children, so getChildInheritedAttributes has no
   * valid key.
   */
  public static final Lazy[][] childInheritedAttributes = {
  };
  public static final boolean localDecorable[] = new boolean[PproductionStmtsNil.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PproductionStmtsNil.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PproductionStmtsNil.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PproductionStmtsNil.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmts.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[PproductionStmtsNil.num_local_attrs];
  public static final int[] childInhContextTypeVars = {
  };
  public static final int[] localInhContextTypeVars = new int[PproductionStmtsNil.num_local_attrs];
  
  /**
   * Every other constructor delegates here; with no origin the node carries null origin info, and
   * isUniqueInvocation defaults to false.
   */
  public PproductionStmtsNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  
  public PproductionStmtsNil(final NOriginInfo origin) {
    this(origin, false);
  }
  
  public PproductionStmtsNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  
  public PproductionStmtsNil() {
    this((NOriginInfo) null);
  }
  
  /**
   * Returns this node when there are no annotations to apply; otherwise the array must be empty,
   * and the result is a fresh node with the same origin that is not marked unique.
   */
  @Override
  public final PproductionStmtsNil updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PproductionStmtsNil(this.origin);
    }
  }
  
  /**
   * The child accessors below all fall to their default branch for any index, because there are no
   * children.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
      default:
        return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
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
  
  /**
   * Reads the shared table directly, so the result depends on initProductionAttributeDefinitions
   * having stored an equation at that index.
   */
  public Lazy getSynthesized(final int index) {
    return PproductionStmtsNil.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PproductionStmtsNil.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PproductionStmtsNil.childInheritedAttributes[key];
  }
  
  /**
   * With no children to undecorate, the node itself is the undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Callers should check hasForward first; since it is always false, reaching this always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:definition:core:productionStmtsNil" + " erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PproductionStmtsNil.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PproductionStmtsNil.occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:core:productionStmtsNil";
  }
  
  /**
   * Builds the origin info from this node and, when a redex is given, from that redex too, passing
   * the notes both as its own notes and as the redex notes. The uniqueness flag of the copy is
   * kept.
   */
  @Override
  public NProductionStmts duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo originInfo;
    if (redex != null) {
      originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      originInfo = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new PproductionStmtsNil(originInfo, this.isUnique);
  }
  
  @Override
  public NProductionStmts updateOriginInfo(NOriginInfo oi) {
    return new PproductionStmtsNil(oi, this.isUnique);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmts");
  }
  
  /**
   * Must run before any decoration asks for these attributes, because it is the only place that
   * fills the two synthesized slots.
   */
  static void initProductionAttributeDefinitions() {
    
    PproductionStmtsNil.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts] =
      new Lazy() {
        
        @Override
        public final Object eval(final DecoratedNode context) {
          // Both equations ignore the context and return constants, since an empty statement list
          // contributes nothing.
          final OriginContext originCtx = (OriginContext)context.originCtx;
          
          // The empty string lets a parent's unparse join this tail without adding text.
          return new StringCatter("");
        }
        
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(87),
            Integer.valueOf(2),
            Integer.valueOf(87),
            Integer.valueOf(19),
            Integer.valueOf(3764),
            Integer.valueOf(3781));
        }
      };
    
    PproductionStmtsNil.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmts] =
      new Lazy() {
        
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = (OriginContext)context.originCtx;
          
          // The shared empty list ends the list of origin rule definitions gathered from the
          // statements.
          return  ConsCell.nil;
        }
        
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(
            new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
            Integer.valueOf(89),
            Integer.valueOf(2),
            Integer.valueOf(89),
            Integer.valueOf(26),
            Integer.valueOf(3785),
            Integer.valueOf(3809));
        }
      };
    
  }
  
  
  /**
   * Single shared runtime-type descriptor, also returned by getProdleton on every instance.
   */
  public static final RTTIManager.Prodleton<PproductionStmtsNil> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionStmtsNil> {
    
    /**
     * Rebuilds a node from an AST after checking three things in turn: the requested type must
     * unify with ProductionStmts, there must be no children, and the annotation names must equal
     * the empty expected list. So any annotation name at all makes the call throw. For example,
     * passing one child AST fails with expected 0 child(ren), but got 1.
     */
    public final PproductionStmtsNil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and the AST arrays must pair up one to one before the names are compared.
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmts");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:productionStmtsNil" + " AST.");
      }
      
      if (childASTs.length != 0) {
        throw new SilverError("Production " + "silver:compiler:definition:core:productionStmtsNil" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:definition:core:productionStmtsNil" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // The origin records the source AST and the given rules, marked as set by reification.
      final PproductionStmtsNil result = new PproductionStmtsNil(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
      
      return result;
    }
    
    /**
     * Both input arrays are ignored, because this production takes neither children nor
     * annotations.
     */
    public final PproductionStmtsNil constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      return new PproductionStmtsNil();
    }
    
    public final String getName() { return "silver:compiler:definition:core:productionStmtsNil"; }
    
    public final RTTIManager.Nonterminalton<NProductionStmts> getNonterminalton() { return NProductionStmts.nonterminalton; }
    
    /**
     * The empty list after ::= shows the production has no parameters, which matches the zero
     * counts below.
     */
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmts ::= )"; }
    
    public final int getChildCount() { return 0; }
    
    public final int getAnnoCount() { return 0; }
    
    public final String[] getOccursInh() { return PproductionStmtsNil.occurs_inh; }
    
    public final String[] getChildNames() { return PproductionStmtsNil.childNames; }
    
    public final String[] getChildTypes() { return PproductionStmtsNil.childTypes; }
    
    public final Lazy[][] getChildInheritedAttributes() { return PproductionStmtsNil.childInheritedAttributes; }
  }
  
  public final RTTIManager.Prodleton<PproductionStmtsNil> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NProductionStmts> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NProductionStmts> {
    /**
     * The children and annotations are ignored; the origin comes from the caller's context, and
     * the node is not unique.
     */
    public final NProductionStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PproductionStmtsNil(originCtx.makeNewConstructionOrigin(true), false);
    }
    
    /**
     * Describes the production as a function of zero arguments with no named parameters that
     * returns ProductionStmts.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new FunctionTypeRep(
          0,
          new String[] {
          }
        ),
        new BaseTypeRep("silver:compiler:definition:core:ProductionStmts"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:core:productionStmtsNil";
    }
  }
}
