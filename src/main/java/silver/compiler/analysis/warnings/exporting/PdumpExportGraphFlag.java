/*
 * A command-line argument node of the CmdArgs kind that wraps one child, `rest`, forwards to that
 * child, and defines the dumpExportGraph synthesized attribute as true. Any attribute it does not
 * define itself therefore comes from the rest of the argument list. The child is stored as a
 * possibly unevaluated thunk and is forced on first demand. Static tables hold attribute equations
 * by index, and initProductionAttributeDefinitions fills the one synthesized slot. Prodleton
 * rebuilds the node from an AST or an argument array, and Factory builds it from a children array.
 */
package silver.compiler.analysis.warnings.exporting;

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

public final class PdumpExportGraphFlag extends NCmdArgs {

  public static final int i_rest = 0;

  public static final String[] childNames = { "rest" };

  public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs" };

  /**
   * The count comes from Init, and every per-local array below is sized by it, so all of them
   * share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_exporting_dumpExportGraphFlag;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the CmdArgs synthesized-attribute numbering; this class fills a single slot, in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];

  /**
   * One row per child. Row 0 is allocated in the static block so that inherited-attribute
   * equations for `rest` can be stored by index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Without this allocation, getChildInheritedAttributes(0) would return null instead of an
    // array of num_inh_attrs equations.
    childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
  }

  /**
   * The origin argument is accepted but not stored; only the uniqueness flag reaches the
   * superclass.
   */
  public PdumpExportGraphFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);
    child_rest = c_rest;
  }

  public PdumpExportGraphFlag(final NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest);
  }

  public PdumpExportGraphFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null, isUniqueInvocation, c_rest);
  }

  public PdumpExportGraphFlag(final Object c_rest) {
    this(null, c_rest);
  }

  private Object child_rest;

  /**
   * Util.demand forces the thunk, and the result overwrites the field so later calls skip
   * evaluation. The cast fails if the child evaluates to anything other than an NCmdArgs.
   */
  public final NCmdArgs getChild_rest() {
    final NCmdArgs result = (NCmdArgs) Util.demand(child_rest);
    child_rest = result;
    return result;
  }

  @Override
  public final PdumpExportGraphFlag updateAnnos(Object[] annos) {
    // Only non-unique nodes may be re-annotated. This production has no annotations, so annos must
    // be null (returns this) or empty.
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;

    // The copy shares the same child object, forced or not, and goes through the constructor chain
    // with isUniqueInvocation false.
    return new PdumpExportGraphFlag(child_rest);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Only index 0 (i_rest) is a child; any other index yields null here and in the other
    // per-child lookups.
    switch(index) {
      case i_rest:
        return "rest";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_rest:
        return true;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_rest:
        return getChild_rest();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_rest:
        // Unlike getChild, this returns the stored value untouched: an unevaluated thunk, or the
        // node itself once getChild_rest has run.
        return child_rest;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_rest:
        // The child's decoration site is the forward of the decorated node, which matches
        // evalForward decorating child 0 as the forward tree.
        return (DecoratedNode context) -> context.forward();
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the child's undecorated lazy value, so the copy carries no decoration
    // state.
    return new PdumpExportGraphFlag(context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Because hasForward is true, attributes with no equation in this production are answered by
   * this forward, i.e. by the decorated `rest`.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Forwards to the decorated child, wrapped as a decoration site.
    return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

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
    return "silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  static void initProductionAttributeDefinitions() {
    // The slot index is supplied by Init. The equation does not read the context and yields true
    // for every decoration of this node.
    synthesizedAttributes[Init.silver_compiler_analysis_warnings_exporting_dumpExportGraph__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (Boolean) true;

      }

      // Reports the location of this equation in the grammar source, for use in error and trace
      // messages.
      public final NLocation getSourceLocation() {
        return new Ploc(
                new StringCatter("../grammars/silver/compiler/analysis/warnings/exporting/Graph.sv"),
                Integer.valueOf(29),
                Integer.valueOf(2),
                Integer.valueOf(29),
                Integer.valueOf(29),
                Integer.valueOf(700),
                Integer.valueOf(727));
      }
    };
  }

  public static final RTTIManager.Prodleton<PdumpExportGraphFlag> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PdumpExportGraphFlag> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PdumpExportGraphFlag> {
    /**
     * Checks run in a fixed order: result type, then child count, then annotations, so a mistyped
     * request fails before its children are touched.
     */
    public PdumpExportGraphFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // Unification can bind type variables in resultType, so a request for a generic type is
      // accepted here.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag AST.");
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag expected "+1+" child(ren), but got "+childASTs.length+".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any supplied annotation name makes the arrays differ and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_rest = null;
      try {
        // Errors from reifying the child are rewrapped with the production name, the child name,
        // the child count 1 and position 0, to locate the failure.
        c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag", "rest", 1, 0, s);
      }
      return new PdumpExportGraphFlag(c_rest);
    }

    public PdumpExportGraphFlag constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] and ignores annos. The counter is reset after use, so it has no effect
      // outside this call.
      int counter = 0;
      final Object c_rest = children[counter];
      ++counter;
      counter = 0;
      return new PdumpExportGraphFlag(c_rest);
    }
    public final String getName() {
      return "silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag";
    }

    public final RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Written as the result type followed by the parameter types: one CmdArgs child producing a
      // CmdArgs.
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  } // end Prodleton

  public final static class Factory extends NodeFactory<NCmdArgs> {
    public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and always builds a non-unique node from children[0].
      return new PdumpExportGraphFlag(false, children[0]);
    }
    public final AppTypeRep getType() {
      // A function type of one positional argument with no named parameters, applied to CmdArgs
      // and then to CmdArgs, describing CmdArgs ::= CmdArgs.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    public final String toString() {
      return "silver:compiler:analysis:warnings:exporting:dumpExportGraphFlag";

    }
  } // end Factory

  /**
   * Single shared factory instance, typed at the nonterminal level so callers can treat it like
   * any other CmdArgs constructor.
   */
  public final static NodeFactory<NCmdArgs> factory = new Factory();
} // end Class
