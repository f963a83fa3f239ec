/*
 * Defines the empty case of the `VarBinders` nonterminal: a production with no children, no
 * annotations and no forward. Its four synthesized attributes are constants: two empty strings, a
 * count of zero and an empty list. These are stored in the static `synthesizedAttributes` array
 * when `initProductionAttributeDefinitions` runs, and `getSynthesized` reads them back by index.
 * Instances come from three routes: the constructors, `Factory.invoke`, and `Prodleton.reify`,
 * which rebuilds one from an AST after checking type, child count and annotations. `duplicate` and
 * `updateOriginInfo` produce copies that differ only in origin information.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PnilVarBinder extends silver.compiler.modification.primitivepattern.NVarBinders {
	
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * The local-attribute count comes from `Init`, and it sizes every per-local array below, so
	 * they all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_nilVarBinder;
	public static final String[] occurs_local = new String[PnilVarBinder.num_local_attrs];
	/**
	 * This array is static, so all instances share one set of attribute definitions. It is sized
	 * by the nonterminal's synthesized-attribute count, not by this production's.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVarBinders.num_syn_attrs];
	/**
	 * The array is zero-length because there are no children, so any key passed to
	 * `getChildInheritedAttributes` is out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PnilVarBinder.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnilVarBinder.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilVarBinder.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilVarBinder.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NVarBinders.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilVarBinder.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PnilVarBinder.num_local_attrs];
	
	/**
	 * Every other constructor funnels into this one. A null origin and `isUniqueInvocation` false
	 * are the defaults.
	 */
	public PnilVarBinder(final NOriginInfo origin, final boolean isUniqueInvocation) {
	  super(origin,isUniqueInvocation);
	}
	public PnilVarBinder(final NOriginInfo origin) {
	  this(origin, false);
	}
	public PnilVarBinder(final boolean isUniqueInvocation) {
	  this(null, isUniqueInvocation);
	}
	public PnilVarBinder() {
	  this(null);
	}
	
	/**
	 * `updateAnnos` returns the same instance when there is nothing to update. Otherwise the array
	 * must be empty because the production declares no annotations, and the copy keeps only the
	 * origin, since the one-argument constructor sets uniqueness to false.
	 */
	public final PnilVarBinder updateAnnos(final Object[] annos) {
	  assert !isUnique;
	  if (annos == null) {
	    return this;
	  }
	  assert annos.length == 0;
	  final PnilVarBinder duped = new PnilVarBinder((origin));
	  return duped;
	}
	
	/**
	 * Each of these child accessors has only a default branch, so any index yields `null` or
	 * `false`; this is consistent with `getNumberOfChildren` returning zero.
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
	public common.Lazy getChildDecSite(final int index) {
	  switch (index) {
	  default:
	    return null;
	  }
	}
	public final int getNumberOfChildren() {
	  return 0;
	}
	/**
	 * The entry is null for any index that `initProductionAttributeDefinitions` has not filled, so
	 * lookups before initialization get null.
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
	 * The node holds no decorated state, so undecorating returns the node itself.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
	    return this;
	  }
	  
	 /**
	  * This returns false so that callers never ask for a forward; `evalForward` throws if one is
	  * requested anyway.
	  */
	 public boolean hasForward() {
	   return false;
	 }
	 
	 public common.Node evalForward(final common.DecoratedNode context) {
	   throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:nilVarBinder erroneously claimed to forward");
	 }
	
	public common.Lazy[] getForwardInheritedAttributes() {
	  return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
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
	
	
	public final int getNumberOfLocalAttrs() {
	  return num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(int index) {
	  return occurs_local[index];
	}
	
	
	
	public java.lang.String getName() {
	  return "silver:compiler:modification:primitivepattern:nilVarBinder";
	}
	
	
	/**
	 * When a redex is given, the new origin records both this node and the redex with the forward
	 * notes. Otherwise it records only this node. In both cases the uniqueness flag is carried
	 * over.
	 */
	public silver.compiler.modification.primitivepattern.NVarBinders duplicate(final Node redex, final common.ConsCell forward_notes) {
	
	  final silver.core.NOriginInfo new_origin;
	  if (redex != null) { // gather forwarding info if it has any
	  
	  
	    new_origin = new silver.core.PoriginAndRedexOriginInfo(this, redex, forward_notes, true, forward_notes, common.OriginsUtil.SET_AT_NEW_OIT);
	  
	  } else {
	   
	      new_origin = new silver.core.PoriginOriginInfo(this, true, forward_notes, common.OriginsUtil.SET_AT_NEW_OIT);
	  
	
	  }
	  
	  
	    
	  return new PnilVarBinder(new_origin, isUnique);
	  
	}
	
	/**
	 * Only the origin changes; no state other than uniqueness needs copying because there are no
	 * children.
	 */
	public silver.compiler.modification.primitivepattern.NVarBinders updateOriginInfo(final silver.core.NOriginInfo newOrigin) {
	  return new PnilVarBinder(newOrigin, isUnique);
	}
	
	public final common.TypeRep getType() {
	  return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
	}
	
	
	
	/**
	 * This fills the four synthesized-attribute slots. It must run before any instance is
	 * decorated and asked for these attributes. Each `getSourceLocation` reports the grammar span
	 * the definition came from.
	 */
	static void initProductionAttributeDefinitions() { 
	  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = 
	  new Lazy() { 
	    public final Object eval(final common.DecoratedNode context) {
	      OriginContext originCtx = context.originCtx;
	      // An empty binder list unparses to nothing.
	      return new common.StringCatter("");
	    }
	    public final NLocation getSourceLocation() {
	      return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(109), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(19), Integer.valueOf(3664), Integer.valueOf(3681));
	    }
	  };
	  synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = 
	  new Lazy() { 
	    public final Object eval(final common.DecoratedNode context) {
	      OriginContext originCtx = context.originCtx;
	      // This translates to an empty string, so concatenation by an enclosing binder list adds
	      // no text for the end of the list.
	      return new common.StringCatter("");
	    }
	    public final NLocation getSourceLocation() {
	      return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(23), Integer.valueOf(3687), Integer.valueOf(3708));
	    }
	  };
	  synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = 
	  new Lazy() { 
	    public final Object eval(final common.DecoratedNode context) {
	      OriginContext originCtx = context.originCtx;
	      // The count starts at zero here, so a list of n binders built on this production can
	      // report n.
	      return (Integer.valueOf(0));
	    }
	    public final NLocation getSourceLocation() {
	      return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(112), Integer.valueOf(2), Integer.valueOf(112), Integer.valueOf(25), Integer.valueOf(3711), Integer.valueOf(3734));
	    }
	  };
	  synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders] = 
	  new Lazy() { 
	    public final Object eval(final common.DecoratedNode context) {
	      OriginContext originCtx = context.originCtx;
	      // There are no binders, so no flow projections are produced.
	      return (common.ConsCell.nil); /* Nil */
	    }
	    public final NLocation getSourceLocation() {
	      return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(113), Integer.valueOf(2), Integer.valueOf(113), Integer.valueOf(27), Integer.valueOf(3737), Integer.valueOf(3762));
	    }
	  };
	  
	}
	
	
	
	public static final common.RTTIManager.Prodleton<PnilVarBinder> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilVarBinder> {
	  /**
	   * The checks run in order: the requested result type must unify with `VarBinders`, then the
	   * child list must be empty, then the annotation names must match. The first mismatch throws
	   * a `SilverError` describing it.
	   */
	  public PnilVarBinder reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
	    assert (annotationNames.length == annotationASTs.length);
	    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
	    if (!common.TypeRep.unify(resultType, givenType)) {
	      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:nilVarBinder AST.");
	    }
	    if (childASTs.length != 0) {
	      throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:nilVarBinder expected " + 0 + " child(ren), but got " + childASTs.length + ".");
	    }
	    java.lang.String[] expectedAnnotationNames = new java.lang.String[] {};
	    // `expectedAnnotationNames` is empty, so any supplied annotation name fails this
	    // comparison.
	    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
	      throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:nilVarBinder expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	    }
	    // The rebuilt node's origin points at the source AST and the rules, tagged as coming from
	    // reification.
	    return new PnilVarBinder(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
	  }
	  /**
	   * The children and annotations are ignored, and the node gets no origin.
	   */
	  public PnilVarBinder constructDirect(final Object[] children, final Object[] annotations) {
	    
	      return new PnilVarBinder();
	  
	  
	  }
	  public java.lang.String getName() {
	    return "silver:compiler:modification:primitivepattern:nilVarBinder";
	  }
	  public common.RTTIManager.Nonterminalton<NVarBinders> getNonterminalton() {
	    return silver.compiler.modification.primitivepattern.NVarBinders.nonterminalton;
	  }
	  public java.lang.String getTypeUnparse() {
	  
	    return "(silver:compiler:modification:primitivepattern:VarBinders ::= )";
	  
	  
	  }
	  /**
	   * Both counts are fixed at zero, matching the empty `childNames` and the type unparse above.
	   */
	  public int getChildCount() {
	    return 0;
	  }
	  
	  public int getAnnoCount() {
	    
	    return 0;
	  
	  
	  }
	  
	  public java.lang.String[] getOccursInh() {
	    return occurs_inh;
	  }
	  public java.lang.String[] getChildNames() {
	    return childNames;
	  }
	  public java.lang.String[] getChildTypes() {
	    return childTypes;
	  }
	  public common.Lazy[][] getChildInheritedAttributes() {
	    return childInheritedAttributes;
	  }
	}
	public common.RTTIManager.Prodleton<PnilVarBinder> getProdleton() {
	  return prodleton;
	}
	
	
	
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinders> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinders> {
	  public final silver.compiler.modification.primitivepattern.NVarBinders invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	    // The arguments are ignored. The origin is taken from the calling context, and the new
	    // node is flagged with `true` as a construction origin.
	    return new silver.compiler.modification.primitivepattern.PnilVarBinder(originCtx.makeNewConstructionOrigin(true));
	  }
	  public final AppTypeRep getType() {
	    // The type is a zero-argument function producing `VarBinders`.
	    return new common.AppTypeRep(new common.FunctionTypeRep(0, new java.lang.String[0]), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
	  }
	  public final String toString() {
	    return "silver:compiler:modification:primitivepattern:nilVarBinder";
	  }
	}
	// end of class PnilVarBinder
	}
