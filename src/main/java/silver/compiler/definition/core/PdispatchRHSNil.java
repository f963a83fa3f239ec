/*
 * Defines the empty DispatchRHS node, with no children, no annotations and no forward. Its unparse
 * is the empty string, its inputElements is the empty list and its elementCount is 0. All three
 * are set by initProductionAttributeDefinitions into the shared synthesized table. The Prodleton
 * rebuilds it from a reflected AST only when no children and no annotations are given, and
 * otherwise ignores its inputs.
 */
package silver.compiler.definition.core;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdispatchRHSNil extends NDispatchRHS {
  /**
   * Names of the children, in child order.
   */
  public static final String[] childNames = {  };

  @Override
  public String getNameOfChild(final int index) {
    return index >= 0 && index < childNames.length ? childNames[index] : null;
  }

  @Override
  public final PdispatchRHSNil updateAnnos(final Object[] annos) {
    assert (annos == null || annos.length == 0);
    return this;
  }

  public static final String[] childTypes = {};

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchRHSNil;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Only three slots are assigned in initProductionAttributeDefinitions: unparse, inputElements
   * and elementCount. Any other slot stays null unless assigned elsewhere.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Zero rows, since the node has no children, so any call to getChildInheritedAttributes throws
   * an index exception.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  

  /**
   * There is no child state; the origin argument is accepted for a uniform constructor shape but
   * is not stored.
   */
  public PdispatchRHSNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
    
  }

  public PdispatchRHSNil(final NOriginInfo origin) {
    this(origin, false);
  }

  public PdispatchRHSNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PdispatchRHSNil() {
    this(null);
  }

  public static final common.NodeFactory<NDispatchRHS> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDispatchRHS> {
    public Factory() { super(); }

    /**
     * The children and annotations arrays are ignored, so any array contents produce the same
     * empty node.
     */
    public final NDispatchRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdispatchRHSNil();
    }

    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:dispatchRHSNil";
    }

  }

  @Override
  public final boolean isChildDecorable(final int i) {
    // With no children, every index falls to the default, so every child query answers false or
    // null.
    switch(i) {
      default: return false;
    }
  }

  @Override
  public final Object getChild(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public final common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public final common.Node evalUndecorate(common.DecoratedNode $decSite) {
    // There are no children to undecorate, so the node itself serves as its undecorated form.
    return this;
  }

  @Override
  public final boolean hasForward() {
    // Because this returns false, evalForward must never be reached, and it throws
    // SilverInternalError if it is.
    return false;
  }

  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:dispatchRHSNil erroneously claimed to forward");
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:definition:core:dispatchRHSNil";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS");
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchRHS] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // An empty list unparses to nothing, so a parent joining element unparses adds no text for
        // it.
        return new common.StringCatter("");
      }

    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_DispatchRHS] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Contributes no input elements, so the list built by a parent ends here.
        return common.ConsCell.nil;
      }

    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_DispatchRHS] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Contributes 0, so a list of n elements ending in this node counts n; for example, two
        // elements followed by this node gives 2.
        return 0;
      }

    };
  }

  @Override
  public final common.RTTIManager.Prodleton<PdispatchRHSNil> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<PdispatchRHSNil> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PdispatchRHSNil> {
    @Override
    public String[] getChildNames() {
      return childNames;
    }


    public Prodleton() { super(); }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:core:dispatchRHSNil";
    }

    @Override
    public final common.RTTIManager.Nonterminalton<NDispatchRHS> getNonterminalton() {
      return NDispatchRHS.nonterminalton;
    }

    @Override
    public final int getChildCount() {
      return 0;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    @Override
    public final PdispatchRHSNil reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DispatchRHS");
      
      // The requested result type must unify with DispatchRHS, or reification fails before the
      // child count is checked.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dispatchRHSNil AST.");
      
      // Any child AST is an error, because the production takes none; for example, one child
      // reports "expected 0 child(ren), but got 1".
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchRHSNil expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      // Only an empty annotation-name array passes; any name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dispatchRHSNil expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      
      
      return new PdispatchRHSNil();
    }

    @Override
    public final PdispatchRHSNil constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      counter = 0;
      
      // No children are read, so the array's contents and length make no difference.
      return new PdispatchRHSNil();
    }

    @Override
    public final String getTypeUnparse() {
      // The right-hand side is empty, matching zero children.
      return "top::DispatchRHS ::= ";
    }

  }

}
