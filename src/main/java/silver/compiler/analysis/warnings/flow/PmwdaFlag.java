/*
 * Defines a CmdArgs tree node with one CmdArgs child, rest, and sets seven synthesized flags to
 * true: errorMwda, warnMissingInh, warnMissingSyn, warnEqdef, warnOrphaned, warnFwd and
 * warnSharing. Other attributes are answered by forwarding to rest, decorated in this context and
 * wrapped in a DecorationSiteWrapper. All instances share static attribute tables.
 * initProductionAttributeDefinitions fills the synthesized table, and the static block allocates
 * the inherited table for rest. Nodes are rebuilt from reflected ASTs by Prodleton.reify, from an
 * array by Prodleton.constructDirect, and from a children array by Factory.
 */
package silver.compiler.analysis.warnings.flow;

import silver.util.cmdargs.NCmdArgs;

public final class PmwdaFlag extends NCmdArgs {
  /**
   * Index of the only child, used by each index switch below and by every per-child table, so it
   * must stay in step with childNames, childTypes and childInhContextTypeVars.
   */
  public static final int i_rest = 0;
  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
  /**
   * Count of local attributes, taken from Init, which sizes each local table below; lookups by key
   * index these arrays directly, so a key outside 0 to num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_mwdaFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by synthesized-attribute number; slots that
   * initProductionAttributeDefinitions does not assign stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
  /**
   * The outer index is the child number; the inner array for rest is created in the static block
   * below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward, indexed by inherited-attribute number the same
   * way as the child table.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives rest one slot per CmdArgs inherited attribute so equations can be stored by attribute
    // number; getChildInheritedAttributes(i_rest) and the Prodleton both hand out this array.
    childInheritedAttributes[i_rest] = new common.Lazy[NCmdArgs.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated value or the CmdArgs node itself; getChild_rest replaces the first
   * with the second.
   */
  private Object child_rest;

  public static final common.RTTIManager.Prodleton<PmwdaFlag> prodleton = new Prodleton();
  public static final common.NodeFactory<NCmdArgs> factory = new Factory();
  /**
   * isUnique is handed to the superclass, and updateAnnos asserts it is false before copying.
   */
  public PmwdaFlag(final silver.core.NOriginInfo origin1, final boolean isUnique, final Object a_rest) {
    super(isUnique);
    this.child_rest = a_rest;
  }

  public PmwdaFlag(final silver.core.NOriginInfo origin1, final Object a_rest) {
    this(origin1, false, a_rest);
  }

  public PmwdaFlag(final boolean isUnique, final Object a_rest) {
    this(null, isUnique, a_rest);
  }

  public PmwdaFlag(final Object a_rest) {
    this(null, a_rest);
  }

  /**
   * Forces the stored child with common.Util.demand and writes the result back into the field, so
   * later calls and getChildLazy see the evaluated node and the evaluation is not repeated; a
   * value that is not an NCmdArgs fails here with ClassCastException.
   */
  public final NCmdArgs getChild_rest() {
    final NCmdArgs o = (NCmdArgs)common.Util.demand(this.child_rest);
    this.child_rest = o;
    return o;
  }

  /**
   * A null array means no change and returns this same node; otherwise only an empty array passes
   * the assert, and a new node sharing the same child is returned, as this production has no
   * annotations.
   */
  public final PmwdaFlag updateAnnos(final Object[] annotations) {
    assert(!this.isUnique);
    if(annotations == null)
      return this;
    assert(annotations.length == 0);
    return new PmwdaFlag(this.child_rest);
  }

  /**
   * Like the other index switches, any index other than i_rest yields null or false instead of
   * throwing.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_rest: return "rest";
    default: return null;
    }
  }

  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_rest: return true;
    default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
    case i_rest: return this.getChild_rest();
    default: return null;
    }
  }

  /**
   * Returns the field as stored without forcing it, unlike getChild, so the result may still be
   * unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_rest: return this.child_rest;
    default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    // The child is decorated as the forward.
    case i_rest: return context -> context.forward();
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table, so the result is null for any attribute this production has no
   * equation for.
   */
  public common.Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the child's undecorated form held by the decorated context,
   * dropping this decoration.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmwdaFlag(context.childUndecoratedLazy(i_rest));
  }

  /**
   * Returns true, so evalForward supplies the node that answers attributes not defined here.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is rest as decorated in this context, wrapped in NCmdArgs.DecorationSiteWrapper;
   * for example, a query for an attribute other than the seven flags set below reaches rest
   * decorated here.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:analysis:warnings:flow:mwdaFlag";
  }

  /**
   * Builds a new type representation on each call; the result type of this production is CmdArgs.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  /**
   * Fills seven slots of synthesizedAttributes, each with an equation that returns true whatever
   * the context holds; until this runs those slots are null, and getSynthesized returns null for
   * them.
   */
  static void initProductionAttributeDefinitions() {
    // Each entry pairs eval with getSourceLocation, which reports where the equation is defined in
    // the grammar source file.
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_errorMwda__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MwdaFlag.sv"),
                                      Integer.valueOf(13),
                                      Integer.valueOf(2),
                                      Integer.valueOf(13),
                                      Integer.valueOf(23),
                                      Integer.valueOf(263),
                                      Integer.valueOf(284));
        }
    };
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingInh__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MwdaFlag.sv"),
                                      Integer.valueOf(14),
                                      Integer.valueOf(2),
                                      Integer.valueOf(14),
                                      Integer.valueOf(28),
                                      Integer.valueOf(287),
                                      Integer.valueOf(313));
        }
    };
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnMissingSyn__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MwdaFlag.sv"),
                                      Integer.valueOf(15),
                                      Integer.valueOf(2),
                                      Integer.valueOf(15),
                                      Integer.valueOf(28),
                                      Integer.valueOf(316),
                                      Integer.valueOf(342));
        }
    };
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnEqdef__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MwdaFlag.sv"),
                                      Integer.valueOf(16),
                                      Integer.valueOf(2),
                                      Integer.valueOf(16),
                                      Integer.valueOf(23),
                                      Integer.valueOf(345),
                                      Integer.valueOf(366));
        }
    };
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MwdaFlag.sv"),
                                      Integer.valueOf(17),
                                      Integer.valueOf(2),
                                      Integer.valueOf(17),
                                      Integer.valueOf(26),
                                      Integer.valueOf(369),
                                      Integer.valueOf(393));
        }
    };
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnFwd__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MwdaFlag.sv"),
                                      Integer.valueOf(18),
                                      Integer.valueOf(2),
                                      Integer.valueOf(18),
                                      Integer.valueOf(21),
                                      Integer.valueOf(396),
                                      Integer.valueOf(415));
        }
    };
    // This is the last of the seven; since all return the same constant, a node of this production
    // turns every one of these flags on at once.
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/MwdaFlag.sv"),
                                      Integer.valueOf(19),
                                      Integer.valueOf(2),
                                      Integer.valueOf(19),
                                      Integer.valueOf(25),
                                      Integer.valueOf(418),
                                      Integer.valueOf(441));
        }
    };
  }

  /**
   * Reflection support: reify checks an AST against this production's shape before building a node
   * from it.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmwdaFlag> {
    @SuppressWarnings("static-access")
    public PmwdaFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep actualType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // Fails when the requested result type cannot unify with CmdArgs, for example when this AST
      // is reified where a String is expected.
      if(!common.TypeRep.unify(resultType, actualType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + actualType.toString() + " production silver:compiler:analysis:warnings:flow:mwdaFlag AST.");
      }
      // Exactly one child AST is allowed; zero or two throw before any child is reified.
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:mwdaFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name makes the arrays differ and throws.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:mwdaFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_rest = null;
      // Reifies the child as CmdArgs; a failure is rethrown tagged with the production name, child
      // name rest, child count 1 and index 0, so the trace shows where in the tree it failed.
      try {
        child_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:warnings:flow:mwdaFlag", "rest", 1, 0, e);
      }
      return new PmwdaFlag(child_rest);
    }

    @Override
    public PmwdaFlag constructDirect(final Object[] children, final Object[] listAnnos) {
      int counter = 0;
      final Object a_rest = children[counter++];
      counter = 0;
      return new PmwdaFlag(a_rest);
    }

    public String getName() {
      return "silver:compiler:analysis:warnings:flow:mwdaFlag";
    }

    public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }

    /**
     * Signature as text, one CmdArgs in and CmdArgs out, consistent with getChildCount returning 1
     * and getAnnoCount returning 0.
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
      return PmwdaFlag.occurs_inh;
    }

    public String[] getChildNames() {
      return PmwdaFlag.childNames;
    }

    public String[] getChildTypes() {
      return PmwdaFlag.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PmwdaFlag.childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PmwdaFlag> getProdleton() {
    return PmwdaFlag.prodleton;
  }

  /**
   * Builds nodes from a children array, where children[0] is rest; each node it makes is created
   * with isUnique false.
   */
  public static final class Factory extends common.NodeFactory<NCmdArgs> {
    public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmwdaFlag(false, children[0]);
    }

    public final common.AppTypeRep getType() {
      // Function type with one CmdArgs parameter and a CmdArgs result, matching the text form from
      // getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }

    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:mwdaFlag";
    }
  }

}
