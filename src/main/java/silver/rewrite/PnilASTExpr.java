/*
 * Represents the empty end of an ASTExprs list as a node with no children, no annotations and no
 * forward. Its four synthesized attributes (pps, astExprs, values, appValues) each evaluate to the
 * empty list ConsCell.nil. They are stored in the shared static synthesizedAttributes table by
 * initProductionAttributeDefinitions, which must run before getSynthesized is used, or lookups
 * return null. Nodes are built by the Factory with a fresh construction origin, by the Prodleton's
 * reify after it checks the type, child count and annotations, or by constructDirect. duplicate
 * and updateOriginInfo rebuild the node with new origin info and keep its uniqueness flag.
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
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilASTExpr extends NASTExprs {

  /**
   * Taken from Init; the per-local arrays below are sized by the same count, so local indexes must
   * stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilASTExpr;
  
/**
 * The other constructors delegate here, defaulting the origin to null and uniqueness to false.
 */
public PnilASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
super(origin, isUniqueInvocation);

}
public PnilASTExpr(final NOriginInfo origin) {
  this(origin, false);
}
public PnilASTExpr(final boolean isUniqueInvocation) {
  this(null, isUniqueInvocation);
}
public PnilASTExpr() {
  this(null);
}


  /**
   * The production declares no annotations, so a null array returns this node unchanged. A
   * non-null array must be empty and yields a fresh non-unique node with the same origin. The
   * assert limits this to non-unique nodes when assertions are enabled.
   */
  @Override
  public final PnilASTExpr updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    } else {
      assert (annos.length == 0);
      return new PnilASTExpr(this.origin);
    }
  }
  
  // Access to: child names, indexes, possible classes/functions, and values
  // Note: children are not necessarily decorated!  Be careful!
  public static final String[] childNames = {};
  
  /**
   * With no children, every index falls through to default and returns null; getChild,
   * getChildLazy and getChildDecSite below behave the same way.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final static String[] childTypes = {};
  
  /**
   * No child exists, so any index reports non-decorable.
   */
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
  public Lazy getChildDecSite(int i) {
      switch(i) {
        default: return null;
      }
  }
  
  /**
   * Sized by the nonterminal's inherited attribute count; nothing in this class assigns its
   * entries, so they stay null.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NASTExprs.num_inh_attrs];
  
  // Attribute definitions
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Indexes the shared static table; attrIndex must be below NASTExprs.num_syn_attrs, otherwise an
   * ArrayIndexOutOfBoundsException is thrown.
   */
  @Override
  public final Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExprs.num_syn_attrs];
  
  /**
   * The outer array has length zero because there are no children, so getChildInheritedAttributes
   * throws for any index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  /**
   * Reads localInheritedAttributes, which is declared further down and sized by the local
   * attribute count.
   */
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int attrIndex) {
    return childInheritedAttributes[attrIndex];
  }
  
  /**
   * No children means there is nothing to strip, so the node itself serves as its undecorated
   * form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public static final boolean[] localIsForward = new boolean[Init.count_local__ON__silver_rewrite_nilASTExpr];
  /**
   * Because this returns false, callers should never reach evalForward; if one does, it throws an
   * internal error instead of producing a node.
   */
  @Override
  public final boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:nilASTExpr erroneously claimed to forward");
  }
  @Override
  public final boolean getLocalIsForward(final int attrIndex) {
    return localIsForward[attrIndex];
  }
  
  public static final boolean[] localDecorable = new boolean[Init.count_local__ON__silver_rewrite_nilASTExpr];
  @Override
  public boolean isLocalDecorable(int localIndex) {
    return localDecorable[localIndex];
  }
  
  /**
   * Fills four slots of the static synthesized table, one per list attribute. Each equation
   * ignores its context and returns ConsCell.nil; for example, astExprs of an empty expression
   * list is itself an empty list. getSourceLocation reports the span of the matching equation for
   * error messages.
   */
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs] = new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
            final ConsCell pp_dcl_1;
            final OriginContext originCtx = context.originCtx;
            pp_dcl_1  = ConsCell.nil;
            return pp_dcl_1;
        }
        
        @Override
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 477, 2, 477, 15, 13022, 13035);
        }
    };
    synthesizedAttributes[Init.silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs] = new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
            final ConsCell astExprs_19_1;
            final OriginContext originCtx = context.originCtx;
            astExprs_19_1  = ConsCell.nil;
            return astExprs_19_1;
        }
        
        @Override
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 478, 2, 478, 20, 13038, 13056);
        }
    };
    synthesizedAttributes[Init.silver_rewrite_values__ON__silver_rewrite_ASTExprs] = new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
            final ConsCell values_22_1;
            final OriginContext originCtx = context.originCtx;
            values_22_1  = ConsCell.nil;
            return values_22_1;
        }
        
        @Override
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 479, 2, 479, 18, 13059, 13075);
        }
    };
    synthesizedAttributes[Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
            final ConsCell appValues_25_1;
            final OriginContext originCtx = context.originCtx;
            appValues_25_1  = ConsCell.nil;
            return appValues_25_1;
        }
        
        @Override
        public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 480, 2, 480, 21, 13078, 13097);
        }
    };

  }
  
  /**
   * Agrees with the empty childNames and childTypes arrays.
   */
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_rewrite_nilASTExpr];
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
    return "silver:rewrite:nilASTExpr";
  }
  
  /**
   * With a non-null redex, the new origin records both this node and the redex along with the
   * notes; without one, it records only this node. Either way the copy keeps isUnique.
   */
  @Override
  public NASTExprs duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilASTExpr(oi, isUnique);
  }
  
  @Override
  public NASTExprs updateOriginInfo(final NOriginInfo oi) {
    return new PnilASTExpr(oi, isUnique);
  }
  
  /**
   * Builds a fresh BaseTypeRep on every call rather than caching one.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExprs");
  }
  
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_rewrite_nilASTExpr];
  @Override
  public final Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  public static final Lazy[] localDecSites = new Lazy[Init.count_local__ON__silver_rewrite_nilASTExpr];
  @Override
  public final Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_rewrite_nilASTExpr][];
  
  
  public static final int[] childInhContextTypeVars = new int[0];
  
  public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_rewrite_nilASTExpr];
  
  /**
   * A single shared instance that supplies runtime type information and reification for this
   * production.
   */
  public final static RTTIManager.Prodleton<PnilASTExpr> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<PnilASTExpr> getProdleton() {
    return prodleton;
  }
  public final static class Prodleton extends RTTIManager.Prodleton<PnilASTExpr> {
    public Prodleton() { super(); }
    
    @Override
    public PnilASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExprs");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilASTExpr AST.");
      }
      
      if(childASTs.length != 0) {
        throw new SilverError("Production silver:rewrite:nilASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
      }
      
      
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:nilASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      return new PnilASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    
    @Override
    public PnilASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilASTExpr();
    }
    
    @Override
    public String getName() {
      return "silver:rewrite:nilASTExpr";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NASTExprs> getNonterminalton() {
      return NASTExprs.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExprs ::= )";
    }
    @Override
    public int getChildCount() {
      return 0;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    }
  
  // Factories
  public final static NodeFactory<NASTExprs> factory = new Factory();
  
  /**
   * The factory used for ordinary construction of this production through NodeFactory.
   */
  public final static class Factory extends NodeFactory<NASTExprs> {
    public Factory() { super(); }
    
    @Override
    public final NASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored. The origin comes from the context's new construction
      // origin, and the node is never unique.
      return new PnilASTExpr(originCtx.makeNewConstructionOrigin(true), false);
    }
    
    @Override
    public final AppTypeRep getType() {
    // Describes a zero-argument function returning ASTExprs, matching the Prodleton's unparsed
    // type "(silver:rewrite:ASTExprs ::= )".
    return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:rewrite:ASTExprs"));
  
  }
    
    /**
     * Returns the same qualified production name that getName reports.
     */
    @Override
    public final String toString() {
      return "silver:rewrite:nilASTExpr";
    }
  }

}
