/*
 * Defines a CmdArgs production with one child, rest, whose only equation sets a synthesized
 * attribute to true; everything else comes from forwarding. evalForward wraps this node's
 * decorated child in a PrefactorFlag. getChildDecSite resolves the child's decoration site to that
 * forward's first child, so the two must keep using child index 0. Attribute tables are static and
 * sized from Init counts, and initProductionAttributeDefinitions fills the synthesized slot.
 * Prodleton reconstructs nodes from ASTs with strict shape checks, and Factory builds them from a
 * children array.
 */
package silver.compiler.refactor;

public final class PrefactorExplicitUndecFlag extends silver.util.cmdargs.NCmdArgs {
  public static final int i_rest = 0;
  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
  /**
   * Init supplies the local attribute count; all per-local arrays below share that length, and a
   * count of zero makes them empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorExplicitUndecFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Uses the nonterminal's synthesized numbering; only the slot set in
   * initProductionAttributeDefinitions is non-null, and getSynthesized returns null for the rest.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
  /**
   * A single row for child 0, allocated in the static block with one entry per inherited attribute
   * of the nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[(int)num_local_attrs];
  /**
   * Starts as whatever the constructor received and is overwritten by getChild_rest with the
   * evaluated NCmdArgs.
   */
  private Object child_rest;
  public static final common.RTTIManager.Prodleton<PrefactorExplicitUndecFlag> prodleton = new Prodleton();
  public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  }
  /**
   * The three shorter constructors funnel here, using false for isUniqueInvocation and null for
   * origin when omitted.
   */
  public PrefactorExplicitUndecFlag(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);
      child_rest = c_rest;
  }
  public PrefactorExplicitUndecFlag(final silver.core.NOriginInfo origin, final Object c_rest) {
    this(origin,false,c_rest);
  }
  public PrefactorExplicitUndecFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null,isUniqueInvocation,c_rest);
  }
  public PrefactorExplicitUndecFlag(final Object c_rest) {
    this(null,c_rest);
  }
  /**
   * Evaluates the child through common.Util.demand and caches the result in child_rest, so
   * repeated calls do not evaluate again; a value that is not an NCmdArgs fails the cast.
   */
  public final silver.util.cmdargs.NCmdArgs getChild_rest() {
    final silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs) common.Util.demand(child_rest);
    child_rest = result;
    return result;
  }
  /**
   * Asserts the node is not unique. null returns the same node, and any other array must be empty
   * because the production has no annotations; the copy reuses child_rest as is.
   */
  public final PrefactorExplicitUndecFlag updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PrefactorExplicitUndecFlag(this.child_rest);
  }
  /**
   * Only index 0 exists. Other indices give null here, in getChild and in getChildLazy, and false
   * in isChildDecorable.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: {
        return "rest";
      }
      default: {
        return null;
      }
}
  }
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: {
        return true;
      }
      default: {
        return false;
      }
}
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0: {
        return getChild_rest();
      }
      default: {
        return null;
      }
}
  }
  /**
   * Returns child_rest without demanding it, so it can be an unevaluated value if getChild_rest
   * has not run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: {
        return child_rest;
      }
      default: {
        return null;
      }
}
  }
  /**
   * Child 0 is decorated at the forward's child 0, which evalForward sets to this node's decorated
   * child; evaluating this builds the forward if needed.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0: {
        return new common.Lazy() {
          public Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(0);
          }
        };
      }
      default: {
        return null;
      }
}
  }
  public final int getNumberOfChildren() {
    return 1;
  }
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
   * Copies the node using the child's undecorated lazy value, leaving the child unforced.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PrefactorExplicitUndecFlag(context.childUndecoratedLazy(0));
  }
  /**
   * Always true, matching the evalForward below.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Forwards to a PrefactorFlag built with true and a thunk. The thunk decorates child 0 only when
   * the forward demands it and wraps the result in a DecorationSiteWrapper.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new silver.compiler.refactor.PrefactorFlag(true, new common.Thunk(new common.Thunk.Evaluable() {
      public final Object eval() {
      return new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
}
    }));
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
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:refactor:refactorExplicitUndecFlag";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  /**
   * Sole equation of this production: the synthesized attribute at Init's
   * refactorExplicitUndec-on-CmdArgs index is true. Reading it before this method runs finds a
   * null slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_refactor_refactorExplicitUndec__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
      public final silver.core.NLocation getSourceLocation() {
        // Grammar source location for the equation above.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/refactor/ExplicitUndec.sv"), 15, 2, 15, 35, 325, 358);
      }
    };
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrefactorExplicitUndecFlag> {
    /**
     * Rejects the AST if the result type does not unify with CmdArgs, if the child count is not
     * exactly one, or if any annotation names are present, checked in that order. For example,
     * zero child ASTs give "expected 1 child(ren), but got 0."
     */
    public PrefactorExplicitUndecFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorExplicitUndecFlag AST.");
      }
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorExplicitUndecFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorExplicitUndecFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_rest = null;
      try {
        // Errors from reifying the child are wrapped with the production name, the child name
        // rest, the count 1 and index 0 to locate the failure.
        c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:refactor:refactorExplicitUndecFlag", "rest", 1, 0, e);
      }
      return new PrefactorExplicitUndecFlag(c_rest);
    }
    /**
     * Uses children[0] as rest and does not read annos; an empty children array fails here.
     */
    public PrefactorExplicitUndecFlag constructDirect(final Object[] children, final Object[] annos) {
      {
        int counter = -1;
        Object c_rest = children[++counter];
        counter = -1;
        return new PrefactorExplicitUndecFlag(c_rest);
      }
    }
    public String getName() {
      return "silver:compiler:refactor:refactorExplicitUndecFlag";
    }
    public common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
      return silver.util.cmdargs.NCmdArgs.nonterminalton;
    }
    /**
     * Kept in step with Factory.getType: CmdArgs in, CmdArgs out.
     */
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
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
     public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PrefactorExplicitUndecFlag> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
    public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Creates a non-unique node with children[0] as rest.
      return new PrefactorExplicitUndecFlag(false, children[0]);
    }
    public final common.AppTypeRep getType() {
      // The one-parameter function constructor applied to CmdArgs twice, the same shape that
      // getTypeUnparse prints.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    public final String toString() {
      return "silver:compiler:refactor:refactorExplicitUndecFlag";
    }
  }
}
