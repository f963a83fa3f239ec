/*
 * Defines a one-child StrategyExpr_c node whose child, typed Fail_t, is stored lazily and forced
 * on first typed access. Static attribute tables are shared by every instance;
 * initProductionAttributeDefinitions fills the unparse slot with the text "fail" and the ast slot
 * with a new Pfail node, and the instance accessors index into those tables. Nodes come from the
 * constructors, from the Prodleton (which rebuilds one from an AST after checking type, child
 * count and annotations), or from the Factory (which takes an argument array).
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 extends NStrategyExpr_c {
  /**
   * Index of the only child; getNameOfChild, isChildDecorable, getChild and getChildLazy all
   * switch on it, and any other index falls to their default case.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = {
    "_G_0"
  };
  public static final String[] childTypes = {
    null
  };
  /**
   * Every per-local array below is sized by this count from Init, so any key passed to getLocal,
   * isLocalDecorable or the other local accessors must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and empty until initProductionAttributeDefinitions runs; it fills only
   * the unparse and ast slots, so getSynthesized returns null for every other index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child; nothing in this class fills the row for the child, so it stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
   public static final int[] childInhContextTypeVars = new int[]{-1};
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // child declarations
  private Object child;

  
  /**
   * Main constructor; the other three delegate here, supplying a null origin and false for
   * isUniqueInvocation when those are omitted.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child ) {
    super(origin, isUniqueInvocation);
    this.child = child;
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final Object child ) {
    this(origin, false, child);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final boolean isUniqueInvocation, final Object child ) {
    this(null, isUniqueInvocation, child);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final Object child ) {
    this(null, child);
  }
  
  
  
  	/**
  	 * demand evaluates the child if it is still a thunk; the result is cast to TFail_t and written
  	 * back, so later calls skip evaluation, while getChildLazy may return either the thunk or the
  	 * value.
  	 */
  	public final TFail_t getChild__G_0()  {
  	  final TFail_t result = (TFail_t) common.Util.demand(child);
      child = result;
  	  return result;
  	}
  	
			
	/**
	 * The node has no annotations: null returns this same node, and a non-null array must be
	 * empty. The copy keeps origin and child, but the two-argument constructor resets isUnique to
	 * false.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 updateAnnos(java.lang.Object[] annos) {
		assert !isUnique;
		if(annos==null) return this;
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(this.origin, this.child);
	}
	

  
  

  public String getNameOfChild(final int index) {
    switch(index) {
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  /**
   * Both branches return false, so no index counts as a decorable child.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i__G_0: return false;
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_0: return this.child;
      default: return null;
    }
  }

  /**
   * The node has no decoration sites, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The index must be a valid synthesized-attribute index for StrategyExpr_c, or the array access
   * throws; slots that were never set return null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Holds no decoration state beyond its plain fields, so undecorating returns the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {

    return this;
  }

  /**
   * Because this returns false, evalForward below is never expected to run and throws if it does.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
  }

  // Creates a new node like this one, with origin info pointing back at this node (and the redex, if given).
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps isUnique and shares the same child reference, which may still be unevaluated.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(oi, this.isUnique, this.child);
  }

  /**
   * Same copy as duplicate, but takes the given origin info instead of building one.
   */
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(oi, this.isUnique, this.child);
  }

  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  /**
   * Must run before any node's unparse or ast is demanded, since getSynthesized only reads the
   * static table this fills.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.StringCatter("fail");
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv")
,
31//line
,
2//column
,
31//endline
,
23//endcolumn
,
904//offset
,
925//endoffset
);
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The new node's origin points back at this node. givenGenName is passed as a lazy
        // inherited value, so it is only evaluated if the new node demands it; this node's own
        // child is not used here.
        return new Pfail(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
        false
        ,
          context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
        );
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv")
,
32//line
,
2//column
,
32//endline
,
43//endcolumn
,
928//offset
,
969//endoffset
);
      }
    };
  }
  
/**
 * Rebuilds this production from ASTs, checking result type, child count and annotations before
 * reifying the single child.
 */
public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> {
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when assertions are enabled; the real annotation check comes below.
    assert annotationNames.length == annotationASTs.length;
     TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
    // Unification fails if the requested result type is not StrategyExpr_c, and the error names
    // both types.
    if(!(TypeRep.unify(resultType, givenType))) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 AST.");
    // Exactly one child AST is accepted; for example, two children raise an error reporting "got
    // 2".
    if(childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = {};
    // Expected names is an empty array, so any annotation at all, even one, fails this equality
    // check.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object child = null;
    // The child AST is reified against Fail_t; any SilverException is rewrapped so the trace names
    // this production and child _G_0.
    try {
      child = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Fail_t"), childASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0", "_G_0", 1, 0, e);
    }
    // The origin records the source AST and rules and is tagged as set by reification.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
  }
  
  /**
   * Takes children[0] and ignores annos; the node gets a null origin and isUnique false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
                      final Object child = children[counter++];
              
        counter = 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(
      		child
      		);
  }
  
  
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
  }
  public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
    return NStrategyExpr_c.nonterminalton;
  }

  public String getTypeUnparse() {
    // Signature text matching the Factory's function type: one Fail_t argument producing
    // StrategyExpr_c.
    return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Fail_t)";
  }
  public int getChildCount() {
    return 1;
  }
  public int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0.occurs_inh;
  }
  public String[] getChildNames() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0.childNames;
  }
  public String[] getChildTypes() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0.childTypes;
  }
  public common.Lazy[][] getChildInheritedAttributes() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0.childInheritedAttributes;
  }
}
  /**
   * Single shared descriptor returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> getProdleton() {
    return prodleton;
  }
  
/**
 * Builds nodes from an argument array: children[0] becomes the child, annotations are ignored, and
 * isUnique is false. Extra children are dropped, and an empty array throws.
 */
public final static class Factory extends NodeFactory<NStrategyExpr_c> {
  public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(originCtx.makeNewConstructionOrigin(
      true
      ), false, (Object)children[0]);
  }
  public final AppTypeRep getType() {
    // Function type with one positional argument of type Fail_t and no named parameters, applied
    // to give StrategyExpr_c.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Fail_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
  }
  public final String toString() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
  }
}
/**
 * Shared factory instance for building this production by array of arguments.
 */
public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

}
