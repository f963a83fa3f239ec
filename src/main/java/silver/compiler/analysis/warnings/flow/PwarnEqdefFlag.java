/*
 * Builds a command-line argument node whose one child is the rest of the argument list, and sets
 * this node's warnEqdef attribute to true. Nodes can be made through the constructors, the
 * Factory, Prodleton.reify from an AST, or Prodleton.constructDirect from a child array. The node
 * forwards to a wrapper around its decorated child, so attributes without an equation here are
 * taken from the rest of the arguments. The static attribute tables are sized from counts in Init,
 * and the synthesized slot stays null until initProductionAttributeDefinitions has run.
 */
package silver.compiler.analysis.warnings.flow;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PwarnEqdefFlag extends NCmdArgs {
  public static final int i_rest = 0;
  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
  /**
   * Every local-attribute table below is sized by this Init count, so all of them stay the same
   * length and are indexed by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_warnEqdefFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row, because the production has one child, and the static block fills it. Its
   * num_inh_attrs slots stay null unless other code writes them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  public PwarnEqdefFlag(final NOriginInfo origin, boolean isUnique, Object c_rest) {
    super(isUnique);
    // The child may be a value or an unevaluated thunk; getChild_rest resolves it on first use.
    child_rest = c_rest;
  }

  public PwarnEqdefFlag(final NOriginInfo origin, Object c_rest) {
    this(origin, false, c_rest);
  }

  public PwarnEqdefFlag(boolean isUnique, Object c_rest) {
    this(null, isUnique, c_rest);
  }

  public PwarnEqdefFlag(Object c_rest) {
    this(null, c_rest);
  }

  private Object child_rest;
  /**
   * Demands the child and writes the result back to the field, so later calls and getChildLazy get
   * the evaluated value. The cast throws if the demanded value is not an NCmdArgs.
   */
  public final NCmdArgs getChild_rest() {
    NCmdArgs tmp = (NCmdArgs) Util.demand(child_rest);
    child_rest = tmp;
    return tmp;
  }

  @Override
  public final PwarnEqdefFlag updateAnnos(Object[] annos) {
    // The production has no annotations, so a null array returns this node, and any other array
    // must be empty. The copy shares the same child object and is not unique.
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PwarnEqdefFlag(child_rest);
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PwarnEqdefFlag> {
    @Override
    public PwarnEqdefFlag reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType;
      givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:flow:warnEqdefFlag AST.");
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:analysis:warnings:flow:warnEqdefFlag expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:analysis:warnings:flow:warnEqdefFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_rest = null;
      try {
        c_rest = Reflection.<NCmdArgs>reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps a child failure with the production name, the child name "rest", the child count 1
        // and the failing index 0, so the error shows where reification stopped.
        throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:warnEqdefFlag", "rest", 1, 0, e);
      }
      return new PwarnEqdefFlag(c_rest);
    }

    @Override
    public PwarnEqdefFlag constructDirect(Object[] children, Object[] annos) {
      // Reads the single child from position 0; the annos array is not used, since the production
      // takes no annotations.
      int counter = 0;
      Object c_rest = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PwarnEqdefFlag(c_rest);
    }

    @Override
    public String getName() {
      return "silver:compiler:analysis:warnings:flow:warnEqdefFlag";
    }
    @Override
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    @Override
    public int getChildCount() {
      return 1;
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

  public static final RTTIManager.Prodleton<PwarnEqdefFlag> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PwarnEqdefFlag> getProdleton() {
    return prodleton;
  }

  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "rest";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      // The only child is decorable, so it can be decorated as a CmdArgs with inherited
      // attributes.
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_rest();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return this.child_rest;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
      // The child's decoration site is this node's forward, because evalForward wraps the
      // decorated child. The child then receives its inherited attributes through the forward and
      // is not decorated a second time.
      case 0: return context -> context.forward();
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(int index) {
    // Returns null for any attribute index without an equation in this production; only the
    // warnEqdef slot is assigned.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds a plain node from the child's undecorated value, which may still be lazy, so
    // nothing on the child is forced.
    return new PwarnEqdefFlag(
        context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward wraps the decorated child, so this node gives the same answers as the rest of
    // the arguments for every attribute it does not define itself.
    return new DecorationSiteWrapper(
        context.childDecorated(0));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:analysis:warnings:flow:warnEqdefFlag";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  static void initProductionAttributeDefinitions() {
    // Fills the warnEqdef slot for CmdArgs with an equation that returns true whatever the child
    // holds. This is what makes the flag switch the warning on, while all other attributes come
    // through the forward.
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnEqdef__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/analysis/warnings/flow/OrphanedEquation.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(23), Integer.valueOf(385), Integer.valueOf(406));
      }
    };
  }

  public static final class Factory extends NodeFactory<NCmdArgs> {
    @Override
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0] and ignores originCtx and the annotations. The node is built as
      // non-unique.
      return new PwarnEqdefFlag(false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-parameter function with no named annotations, from CmdArgs to CmdArgs,
      // matching getTypeUnparse in the Prodleton.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:warnEqdefFlag";
    }
  }
  public static final NodeFactory<NCmdArgs> factory = new Factory();
}
