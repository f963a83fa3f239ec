/*
 * Defines a childless, annotation-free, non-forwarding ASTExpr node that pretty-prints as "_" and
 * whose value attribute reports an error stating that it can only occur inside applyASTExpr
 * arguments. Per-production attribute tables are static arrays sized from counts in Init and
 * shared by every instance. initProductionAttributeDefinitions fills the two synthesized slots
 * this production defines. Instances come from three paths: the Prodleton rebuilds one from a
 * generic AST after checking type, child count and annotations, the Factory builds one from an
 * origin context, and duplicate/updateOriginInfo copy one with new origin information.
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
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class PmissingArgASTExpr extends NASTExpr {

  /**
   * Count of local attribute slots for this production, read from Init; it sizes every
   * local-attribute array in the static block, so those arrays have matching lengths.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_missingArgASTExpr;

  /**
   * The origin may be null, as the reification-support constructors pass; the uniqueness flag goes
   * straight to the superclass.
   */
  public PmissingArgASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PmissingArgASTExpr(final NOriginInfo origin) {
    this(origin, false);
  }
  
  /* vvv Reification support cruft vvv */

  public PmissingArgASTExpr(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PmissingArgASTExpr() {
    this(null);
  }

  @Override
  public final PmissingArgASTExpr updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    
    if (annos == null) return this;
    
    assert (annos.length == 0);

    return new PmissingArgASTExpr(origin);
  }

  /* ^^^ Reification support cruft ^^^ */
  
  /* vvv Reimplementation of the Node interface vvv */

  @Override
  public final String getNameOfChild(final int index) {
    // With no children, every index falls to the default, so this and the other child lookups
    // below always return null or false.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    
      default: return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    switch (index) {
    
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
    
      default: return null;
    }
  }
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // childTypes is the empty array, so this is always 0.
    return childTypes.length;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // With no children there is nothing to undecorate, so the node itself is returned.
    return this;
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this is reached only if a caller asks for a forward anyway.
    throw new SilverInternalError("Production silver:rewrite:missingArgASTExpr erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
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
  public final String getName() {
    return "silver:rewrite:missingArgASTExpr";
  }

  /* ^^^ Reimplementation of the Node interface ^^^ */

  @Override
  public final NASTExpr duplicate(final Node redex, final ConsCell oiInteractions) {
    // The new origin info points back to this node, and also to the redex when one is supplied;
    // the interactions list is passed through unchanged and the copy keeps this node's uniqueness
    // flag.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, oiInteractions, Boolean.valueOf(true), oiInteractions, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), oiInteractions, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PmissingArgASTExpr(oi, isUnique);
  }

  @Override
  public final NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Same node shape with only the origin info swapped; uniqueness is carried over.
    return new PmissingArgASTExpr(oi, isUnique);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:ASTExpr"); }

  public static final String[] occurs_local;
  
  public static final boolean[] localDecorable;
  
  public static final boolean[] localIsForward;
  
  public static final Lazy[] localAttributes;
  
  public static final Lazy[] localDecSites;
  
  public static final Lazy[][] localInheritedAttributes;

  public static final Lazy[] forwardInheritedAttributes;
  
  /**
   * No children, so no child inherited-context type variables.
   */
  public static final int[] childInhContextTypeVars = new int[] { };
  
  /**
   * One entry per local attribute, all left at the default 0.
   */
  public static final int[] localInhContextTypeVars = new int[PmissingArgASTExpr.num_local_attrs];

  public static final Lazy[] synthesizedAttributes;
  
  public static final Lazy[][] childInheritedAttributes;
  
  public static final String[] childTypes; // empty!
  
  public static final String[] childNames; // empty!

  static {
    // Sized by the nonterminal's synthesized-attribute count; the slots this production defines
    // are set in initProductionAttributeDefinitions, and the rest stay null.
    synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  }
  
  static {
    occurs_local = new String[PmissingArgASTExpr.num_local_attrs];
    
    localDecorable = new boolean[PmissingArgASTExpr.num_local_attrs];
    
    localAttributes = new Lazy[PmissingArgASTExpr.num_local_attrs];
    
    localIsForward = new boolean[PmissingArgASTExpr.num_local_attrs];
    
    localDecSites = new Lazy[PmissingArgASTExpr.num_local_attrs];
    
    localInheritedAttributes = new Lazy[PmissingArgASTExpr.num_local_attrs][];

    // Sized for every inherited attribute of the nonterminal even though this production never
    // forwards, so lookups by inherited index stay in range.
    forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
    
    // Zero children means zero rows of child inherited attributes.
    childInheritedAttributes = new Lazy[0][];
    
    childTypes = new String[] { };
    
    childNames = new String[] { };
  }

  /**
   * Until this runs, getSynthesized returns null for the pp and value slots, because the static
   * block only allocates the array.
   */
  static void initProductionAttributeDefinitions() {
    
    // Pretty-printing yields the single character "_" as a text document, marking where the
    // missing argument sits.
    PmissingArgASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Ptext(false, new StringCatter("_"));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(17), Integer.valueOf(2586), Integer.valueOf(2601));
      }
    };
    
    // Demanding value does not produce a value; it calls the core error function with a message,
    // using a new origin context built from the current node.
    PmissingArgASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("missingArgASTExpr can only occur inside applyASTExpr arguments")));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(112), Integer.valueOf(2), Integer.valueOf(112), Integer.valueOf(86), Integer.valueOf(2604), Integer.valueOf(2688));
      }
    };
    
  }
  
  /* vvv Reification support vvv */

  // Prodleton singleton
  public final static RTTIManager.Prodleton<PmissingArgASTExpr> prodleton = new PmissingArgASTExpr.Prodleton();
  
  // Prodleton class
  public final static class Prodleton extends RTTIManager.Prodleton<PmissingArgASTExpr> {

    /**
     * Performs three checks in order, each throwing SilverError on failure: the requested type
     * must unify with ASTExpr, there must be no child ASTs, and there must be no annotation names.
     * For example, one child AST fails the second check with "expected 0 child(ren), but got 1.".
     * The length assert only runs when assertions are enabled.
     */
    @Override
    public final PmissingArgASTExpr reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:missingArgASTExpr AST.");
      }
      
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:rewrite:missingArgASTExpr expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }

      {
        final String[] expectedAnnotationNames = new String[] { };
        // The expected list is empty, so any non-empty annotationNames array fails this
        // comparison.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:rewrite:missingArgASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      
      // The origin records the source AST and the rules list, marked as set from reification.
      final PmissingArgASTExpr result = new PmissingArgASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
      return result;
    }

    @Override
    public final PmissingArgASTExpr constructDirect(final Object[] children, final Object[] annotations) {
      final PmissingArgASTExpr result;
      int index = 0;
      result = new PmissingArgASTExpr();
      return result;
    }

    @Override
    public final String getName() {
      return "silver:rewrite:missingArgASTExpr";
    }
    
    @Override
    public final RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      return "(silver:rewrite:ASTExpr ::= )";
    }
    
    @Override
    public final int getChildCount() {
      return 0;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // Returns the occurs_inh array that this class can see, not one defined in this file.
      return PmissingArgASTExpr.occurs_inh;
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
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }

  // Getter of prodleton
  @Override
  public final RTTIManager.Prodleton<PmissingArgASTExpr> getProdleton() {
    return PmissingArgASTExpr.prodleton;
  }

  /**
   * One shared factory instance, built once when the class initializes.
   */
  public static final NodeFactory<NASTExpr> factory = new PmissingArgASTExpr.Factory();

  public static final class Factory extends NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children and annotations are ignored; the origin comes from the caller's context, and
      // the node is never marked unique.
      return (new PmissingArgASTExpr(originCtx.makeNewConstructionOrigin(true), false));
    }
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:rewrite:ASTExpr")); }

    @Override
    public final String toString() { return "silver:rewrite:missingArgASTExpr"; }

  }

}
