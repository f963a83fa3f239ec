/*
 * Defines a tree node of kind StrategyExprs_c that holds exactly one StrategyExpr_c child, h. The
 * child is stored lazily and is only forced through getChild_h, which caches the forced value. The
 * static Lazy tables are indexed by attribute numbers from Init and are filled by
 * initProductionAttributeDefinitions. Those definitions make unparse pass the child's unparse
 * through, make ast wrap the child's ast into a one-element cons list, and give the child a
 * givenGenName built from the parent's givenGenName and index. Nodes can be built three ways: by
 * the constructors, by the Factory from a children array, or by the Prodleton from a reflected
 * AST; duplicate and updateOriginInfo rebuild the node with new origin info.
 */
package silver.compiler.extension.strategyattr;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 extends NStrategyExprs_c {
	  /**
	   * Position of child h in every per-child switch and table below; it is the only valid child
	   * index.
	   */
	  public static final int i_h = 0;
	  public static final String[] childNames = {"h"};
	  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr_c"};
	  /**
	   * The local attribute count comes from Init, and every local table below is sized by it.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0;
	  public static final String[] occurs_local = new String[num_local_attrs];
	  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	  /**
	   * Has one row per child, and the static block below allocates the only row.
	   */
	  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	  public static final boolean[] localDecorable = new boolean[num_local_attrs];
	  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	  /**
	   * Sized by this nonterminal's inherited attribute count, but hasForward returns false, so
	   * this table serves only getForwardInheritedAttributes.
	   */
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	  public static final boolean[] localIsForward = new boolean[num_local_attrs];
	  /**
	   * Holds either the unforced value passed at construction or, after getChild_h runs, the
	   * forced NStrategyExpr_c.
	   */
	  private Object child_h;
	  public static final int[] childInhContextTypeVars = new int[]{-1};
	  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	  
	  static {
	    // init child inherited attributes
	    childInheritedAttributes[0] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	  }
	  
	  // constructor(s)
	  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
	    // The child is stored as given and is not evaluated here, so construction stays cheap even
	    // when the child is a pending computation.
	    super(origin, isUniqueInvocation);
	    
	    this.child_h = c_h;
	    
	    
	    
	  }
	  /**
	   * The shorter constructors fill defaults and delegate down to the three-argument one:
	   * isUniqueInvocation defaults to false and origin defaults to null.
	   */
	  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final NOriginInfo origin, final Object c_h) {
	    this(origin, false, c_h);
	  }
	  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final boolean isUniqueInvocation, final Object c_h) {
	    this(null, isUniqueInvocation, c_h);
	  }
	  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final Object c_h) {
	    this(null, c_h);
	  }
	  
	  /**
	   * Forces child_h through Util.demand and casts it to NStrategyExpr_c. It then writes the
	   * result back, so later calls return the stored node without demanding again.
	   */
	  public final NStrategyExpr_c getChild_h() {
	    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_h);
	    child_h = result;
	    return result;
	  }
	  
	  // implement the necessary abstract methods
	  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 updateAnnos(final Object[] annos) {
	    // Annotations are only replaced on nodes that are not unique. A null array returns this
	    // node unchanged; otherwise the array must be empty, and the copy keeps the same origin
	    // and reuses the child without forcing it.
	    assert !isUnique;
	    if (annos == null) return this;
	    assert annos.length == 0;
	    // no annos!
	    
	        return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(origin, child_h);
	  }
	  /**
	   * The index queries below answer only for i_h (0); any other index gets null, or false for
	   * decorability.
	   */
	  public String getNameOfChild(final int index) {
	    switch(index) {
	      case i_h: return "h";
	      default: return null;
	    }
	  }
	  public boolean isChildDecorable(final int index) {
	    switch(index) {
	      case i_h: return true;
	      default: return false;
	    }
	  }
	  public Object getChild(final int index) {
	    switch(index) {
	      case i_h: return getChild_h();
	      default: return null;
	    }
	  }
	  /**
	   * Unlike getChild, this hands back child_h as stored, which may still be unforced.
	   */
	  public Object getChildLazy(final int index) {
	    switch(index) {
	      case i_h: return child_h;
	      default: return null;
	    }
	  }
	  /**
	   * No child has a decoration site, so every index yields null.
	   */
	  public Lazy getChildDecSite(final int index) {
	    switch(index) {
	      default: return null;
	    }
	  }
	  public final int getNumberOfChildren() {
	    return 1;
	  }
	  /**
	   * These lookups index the shared static tables directly, with no bounds check beyond Java's
	   * own array check.
	   */
	  public Lazy getSynthesized(final int index) {
	    return synthesizedAttributes[index];
	  }
	  public Lazy[] getLocalInheritedAttributes(final int key) {
	    return localInheritedAttributes[key];
	  }
	  public Lazy[] getChildInheritedAttributes(final int key) {
	    return childInheritedAttributes[key];
	  }
	  
	  public Node evalUndecorate(final DecoratedNode context) {
	    // Rebuilds an undecorated copy around the context's lazy undecorated child 0, keeping this
	    // node's origin.
	    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(origin, context.childUndecoratedLazy(0));
	  }
	  public boolean hasForward() {
	    return false;
	  }
	  public Node evalForward(final DecoratedNode context) {
	    // hasForward returns false, so reaching this method means the forwarding contract was
	    // broken; it fails rather than returning a node.
	    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 erroneously claimed to forward");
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
	  public final int getNumberOfLocalAttrs() {
	    return num_local_attrs;
	  }
	  public final String getNameOfLocalAttr(final int index) {
	    return occurs_local[index];
	  }
	  public String getName() {
	    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0";
	  }
	
	  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0> {
	    /**
	     * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with
	     * StrategyExprs_c, that there is exactly one child AST, and that no annotations are
	     * present; each failed check raises a SilverError naming the production.
	     */
	    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	      assert(annotationNames.length == annotationASTs.length);
	      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
	      if (!TypeRep.unify(resultType, givenType)) {
	        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 AST.");
	      }
	      if(childASTs.length != 1) {
	        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 expected 1 child(ren), but got " + childASTs.length + ".");
	      }
	      final String[] expectedAnnotationNames = new String[] {};
	      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	      }
	      Object c_h = null;
	      try {
	        // The child is reified against StrategyExpr_c with the same rules. Any SilverException
	        // is rewrapped with the production and child name, so the trace shows where in the
	        // tree reification failed.
	        c_h = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
	      } catch (final SilverException e) {
	        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0", "h", 1, 0, e);
	      }
	      
	      // The origin records the source AST and marks the node as set from reification.
	      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
	    }
	    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 constructDirect(final Object[] children, final Object[] annos) {
	      int counter = 0;
	      // Takes the first entry of children as h and does not force it; the node is built with a
	      // null origin.
	      final Object c_h = children[counter++];
	      counter = 0;
	      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(c_h);
	    }
	    public String getName() {
	      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0";
	    }
	    public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
	      return NStrategyExprs_c.nonterminalton;
	    }
	    public String getTypeUnparse() {
	      return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c)";
	    }
	    public int getChildCount() {
	      return 1;
	    }
	    public int getAnnoCount() {
	      return 0;
	    }
	    
	    public String[] getOccursInh() {
	      return occurs_inh;
	    }
	    
	    
	    public String[] getChildNames() {
	      return childNames;
	    }
	    public String[] getChildTypes() {
	      return childTypes;
	    }
	    public Lazy[][] getChildInheritedAttributes() {
	      return childInheritedAttributes;
	    }
	  }
	  /**
	   * One shared Prodleton instance serves every node of this production through getProdleton.
	   */
	  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0> prodleton = new Prodleton();
	  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0> getProdleton() {
	    return prodleton;
	  }
	  
	  public static final NodeFactory<NStrategyExprs_c> factory = new Factory();
	  
	  public static final class Factory extends NodeFactory<NStrategyExprs_c> {
	    public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	      // The origin is created from the caller's origin context, and the node is never marked
	      // unique; children[0] is passed through unforced.
	      final NStrategyExprs_c result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	      ;
	      return result;
	    }
	    public final AppTypeRep getType() {
	      // Describes a one-parameter function from StrategyExpr_c to StrategyExprs_c, which
	      // matches the Prodleton's getTypeUnparse string.
	      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[] { }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
	    }
	    public final String toString() {
	      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0";
	    }
	  }
	  
	  /**
	   * Builds a copy whose origin points back at this node, and also at the redex when one is
	   * given. The child is forced and duplicated with a null redex, so only the top node records
	   * the redex while every copied node shares ignoreNotes.
	   */
	  public NStrategyExprs_c duplicate(final Node redex, final ConsCell ignoreNotes) {
	    final NOriginInfo oi;
	    if (redex != null) {
	      oi = new PoriginAndRedexOriginInfo(this, redex, ignoreNotes, true, ignoreNotes, OriginsUtil.SET_AT_NEW_OIT);
	    } else {
	      oi = new PoriginOriginInfo(this, true, ignoreNotes, OriginsUtil.SET_AT_NEW_OIT);
	    };
	    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(oi,isUnique,getChild_h().duplicate(null, ignoreNotes));
	  }
	  public NStrategyExprs_c updateOriginInfo(final NOriginInfo oi) {
	    // Unlike duplicate, this keeps the same child object, still lazy, and changes only the
	    // origin.
	    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(oi,isUnique,child_h);
	  }
	  public final TypeRep getType() {
	    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
	  }
	static void initProductionAttributeDefinitions() {
	    // unparse of the list is exactly the unparse of its single element, read from the
	    // decorated child.
	    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
	    public final Object eval(final DecoratedNode context) {
	      OriginContext originCtx = context.originCtx;
	        return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
	      }
	      public final NLocation getSourceLocation() {
	        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 255, 2, 255, 26, 8819, 8843);
	      }
	    };
	    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
	    public final Object eval(final DecoratedNode context) {
	      OriginContext originCtx = context.originCtx;
	        // Builds a cons of the child's ast onto nil, which is a one-element list. The child's
	        // ast is passed as a lazy value, so it is only computed when the list head is used.
	        return ((new PconsStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new PnilStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))));
	      }
	      public final NLocation getSourceLocation() {
	        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 256, 2, 256, 55, 8846, 8899);
	      }
	    };
	    // Supplies h's givenGenName as the parent's givenGenName, then "_arg", then the parent's
	    // index as text; for example, "s" with index 2 gives "s_arg2". Both append operands are
	    // thunks, so neither inherited value is demanded until the string is needed.
	    childInheritedAttributes[i_h][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
	    public final Object eval(final DecoratedNode context) {
	      OriginContext originCtx = context.originCtx;
	        return (((new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), new Thunk<Object>(new Thunk.Evaluable<Object>(){ 
	      public final Object eval(){ 
	      return (((new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_arg"), new Thunk<Object>(new Thunk.Evaluable<Object>(){ 
	      public final Object eval(){ 
	      return (((new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null)))); }}
	      )}, null)))); }}
	      )}, null)))); }
	      public final NLocation getSourceLocation() {
	        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 257, 2, 257, 69, 8902, 8969);
	      }
	    };
	  }
	}
