/*
 * Represents the empty right-hand side of a production declaration as a tree node with no
 * children, no annotations and no forward. Static arrays sized from Init counts hold the attribute
 * tables shared by every instance. initProductionAttributeDefinitions fills four synthesized slots
 * with constant results: an empty unparse string, two empty lists and an element count of zero. It
 * must run before any instance reads those slots through getSynthesized, or the reads yield null.
 * Instances come from the constructors, the Factory or the Prodleton, and duplicate and
 * updateOriginInfo return new nodes rather than changing this one.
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
import common.RTTIManager;
import common.StringCatter;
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

public final class PproductionRHSNil extends NProductionRHS {
  /**
   * Both arrays are zero-length because the production takes no children, and the Prodleton
   * returns these same array objects.
   */
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * The count comes from Init and sizes every local-attribute table below, so an index given to
   * getLocal, isLocalDecorable, getLocalDecSite or getNameOfLocalAttr must lie in 0 to
   * num_local_attrs minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSNil;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from the nonterminal class; any slot that
   * initProductionAttributeDefinitions does not assign stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer length is zero, so getChildInheritedAttributes(i) throws
   * ArrayIndexOutOfBoundsException for every i.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Empty because there are no children, while the local counterpart has one entry per local
   * attribute.
   */
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public PproductionRHSNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PproductionRHSNil(final NOriginInfo origin) {
    this(origin, false);
  }
  public PproductionRHSNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PproductionRHSNil() {
    this(null);
  }
  
  /**
   * A null array returns this node unchanged; otherwise the array must be empty, since the
   * production declares no annotations, and a new node is built with this node's origin and the
   * uniqueness flag false.
   */
  public final PproductionRHSNil updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    
    // did we come up with the annos object Java is passing us?
    if (annos == null) return this;
    
    assert annos.length == 0;
    
    return new PproductionRHSNil(this.origin);
  }
  
  
  /**
   * Each child accessor switches on an index with only a default case, so every index yields null,
   * or false for isChildDecorable, which agrees with getNumberOfChildren returning 0.
   */
  public String getNameOfChild(int childIndex) {
    switch(childIndex) {
    
      default: return null;
    }
  }
  
  public boolean isChildDecorable(int childIndex) {
    switch(childIndex) {
    
      default: return false;
    }
  }
  
  public Object getChild(int index) {
    switch(index) {
    
      default: return null;
    }
  }
  
  public Object getChildLazy(int index) {
    switch(index) {
    
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(int index) {
    switch(index) {
    
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Reads the shared static table directly, so all instances see the same Lazy objects.
   */
  public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
  public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }

  /**
   * Undecorating gives back this node itself, since it holds no children to rebuild.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Callers must check this before calling evalForward, which always throws here.
   */
  public boolean hasForward() { return false; }

  
  /**
   * Reached only when a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:productionRHSNil erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int attribute) {
    return localIsForward[attribute];
  }
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  public Lazy getLocal(int i) { return localAttributes[i]; }
  public Lazy getLocalDecSite(int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
  
  public String getName() { return "silver:compiler:definition:core:productionRHSNil"; }
  /**
   * With a redex, the new origin info records both this node and the redex; without one, it
   * records only this node. In both cases the notes list is attached, and the uniqueness flag is
   * carried over to the new node.
   */
  public NProductionRHS duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PproductionRHSNil(oi, this.isUnique);
  }
  /**
   * Only the origin changes; the uniqueness flag is kept from this node.
   */
  public NProductionRHS updateOriginInfo(NOriginInfo oi) {
    return new PproductionRHSNil(oi, this.isUnique);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
  }
  /**
   * Each block stores a Lazy in the slot whose index Init gives for that attribute. Each eval
   * returns a constant and ignores the node's children, and getSourceLocation reports the span in
   * the grammar file that defines the equation.
   */
  static void initProductionAttributeDefinitions() {
    {
    // The unparse of an empty right-hand side is the empty string.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "../grammars/silver/compiler/definition/core/ProductionDcl.sv":194:2-194:19
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(194), Integer.valueOf(2), Integer.valueOf(194), Integer.valueOf(19), Integer.valueOf(7394), Integer.valueOf(7411));
      }
    };
    }
    {
    // inputElements and elementNames, in the next block, are both the empty ConsCell list, because
    // there are no elements to list.
    synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "../grammars/silver/compiler/definition/core/ProductionDcl.sv":196:2-196:25
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(25), Integer.valueOf(7415), Integer.valueOf(7438));
      }
    };
    }
    {
    synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "../grammars/silver/compiler/definition/core/ProductionDcl.sv":197:2-197:24
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(197), Integer.valueOf(2), Integer.valueOf(197), Integer.valueOf(24), Integer.valueOf(7441), Integer.valueOf(7463));
      }
    };
    }
    {
    // The element count is a boxed 0, matching the empty lists above.
    synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "../grammars/silver/compiler/definition/core/ProductionDcl.sv":198:2-198:23
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(0);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(23), Integer.valueOf(7466), Integer.valueOf(7487));
      }
    };
    }
  }

  

  /**
   * A single shared Prodleton instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PproductionRHSNil> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PproductionRHSNil> {
    public Prodleton() {}

    /**
     * Reify an instance of this production.
     *
     * (1) Checks that the resultType matches an instance of the nonterminal.
     * (2) Checks that the correct children are given
     * (3) Checks that the correct annotations are given
     * (4) Recursively reifies all children (and thus, the entire tree).
     */
    public PproductionRHSNil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation names and annotation ASTs must be parallel arrays of equal length.
      assert(annotationNames.length == annotationASTs.length);
      
      // (1) check result type
      final TypeRep givenType =new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
      // The requested result type must unify with the ProductionRHS base type; otherwise
      // reification stops with a SilverError that names both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSNil AST.");
      
      // (2) reify children, checking the count
      if (childASTs.length != 0)
        throw new SilverError("Production silver:compiler:definition:core:productionRHSNil expected 0 child(ren), but got " + childASTs.length + ".");
      
      // (3) check annotations
      final String[] expectedAnnotationNames = new String[] {};
      // Arrays.equals against an empty array means any non-empty annotationNames fails. For
      // example, passing one name gives length 1 against length 0, so the error is raised.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:productionRHSNil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      // (4) construct
      
      return new PproductionRHSNil(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    
    /**
     * Both arrays are ignored because there are no children or annotations, and the node gets no
     * origin.
     */
    public PproductionRHSNil constructDirect(final Object[] children, final Object[] annos) {
      int _counter = 0;
      
      return new PproductionRHSNil();
    }

    public final String getName() {
      return "silver:compiler:definition:core:productionRHSNil";
    }
    public final RTTIManager.Nonterminalton<NProductionRHS> getNonterminalton() {
      return NProductionRHS.nonterminalton;
    }
    public final String getTypeUnparse() {
      // The unparse shows a production type that takes no arguments and yields ProductionRHS.
      return "(silver:compiler:definition:core:ProductionRHS ::= )";
    }
    public final int getChildCount() {
      return 0;
    }
    public final int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is the inherited-attribute name table declared on the nonterminal class.
     */
    public String[] getOccursInh() {
      return PproductionRHSNil.occurs_inh;
    }
    public String[] getChildNames() {
      return PproductionRHSNil.childNames;
    }
    public String[] getChildTypes() {
      return PproductionRHSNil.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PproductionRHSNil.childInheritedAttributes;
    }
  }
  
  public final RTTIManager.Prodleton<PproductionRHSNil> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory that builds empty right-hand sides from an OriginContext.
   */
  public static final NodeFactory<NProductionRHS> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionRHS> {
    public Factory() {}
    public final NProductionRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored; the origin is a fresh construction origin from
      // originCtx, and the node is created as not unique.
      return new PproductionRHSNil(originCtx.makeNewConstructionOrigin(true), false);
    }
    public final AppTypeRep getType() {
      // Zero parameters and no annotation names, with ProductionRHS as the result type.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:productionRHSNil";
    }
  }
}
