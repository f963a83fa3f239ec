/*
 * Builds the flow graph of one production or function as a ProductionGraph value. invoke wraps its
 * three arguments in a node of this class, decorates that node, and hands eight of the decorated
 * node's local attributes to the PproductionGraph constructor; the local tables those reads go
 * through are static and sized from a count in Init. The child accessors and tables let the
 * runtime treat the call like a decorated production with three undecorated children. Factory
 * exposes invoke as a curried function value.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.env.NFlowEnv;

/**
 * Function constructProductionGraph: the flow graph of a production or function with signature ns (its
 * locals are in Init).
 */
public final class PconstructProductionGraph extends FunctionNode {

  /**
   * Stores the arguments as given, so each may still be an unevaluated thunk until its getter is
   * first called.
   */
  public PconstructProductionGraph(final Object ns, final Object flowEnv, final Object realEnv) {
    this.ns = ns;
    this.flowEnv = flowEnv;
    this.realEnv = realEnv;
  }

  // Each child getter forces the stored value and caches the result in place.
  private Object ns;
  /**
   * Index constants 0, 1 and 2 must agree with the case labels in getNameOfChild, getChild and
   * getChildLazy, and with the argument positions Factory.invoke reads.
   */
  public static final int i_ns = 0;
  public final NNamedSignature getChild_ns()  {
    return (NNamedSignature)(ns = Util.demand(ns));
  }
  private Object flowEnv;
  public static final int i_flowEnv = 1;
  public final NFlowEnv getChild_flowEnv()  {
    return (NFlowEnv)(flowEnv = Util.demand(flowEnv));
  }
  private Object realEnv;
  public static final int i_realEnv = 2;
  public final NEnv getChild_realEnv()  {
    return (NEnv)(realEnv = Util.demand(realEnv));
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "ns";
      case 1: return "flowEnv";
      case 2: return "realEnv";
    default: return null;
    }
  }

  /**
   * No child is decorable; the default branch also answers false, so any index, even one out of
   * range, yields false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_ns();
      case 1: return getChild_flowEnv();
      case 2: return getChild_realEnv();
    default: return null;
    }
  }

  /**
   * Unlike getChild, returns the stored field without demanding it, so it may hand back a thunk
   * or, once a getter has run, the cached value.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return ns;
      case 1: return flowEnv;
      case 2: return realEnv;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The local tables below are static: every instance shares them, and each has one slot per local
   * attribute counted in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph;

  /**
   * One row per child, left null here; getChildInheritedAttributes returns whatever row has been
   * stored for that index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  /**
   * These accessors index the static tables directly, so an index at or beyond num_local_attrs
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  /**
   * One entry per child, matching getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = { -1,-1,-1};
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public static final String[] occurs_local = new String [num_local_attrs];


  @Override
  public String getName() {
    return "silver:compiler:definition:flow:driver:constructProductionGraph";
  }


  /**
   * Returns the graph without evaluating its parts here: each constructor argument is taken from
   * the decorated context with localAsIsLazy, indexed by the Init constant for that local.
   */
  public static  NProductionGraph   invoke(final OriginContext originCtx, final Object ns, final Object flowEnv, final Object realEnv) {
    try {
      final PconstructProductionGraph c = new PconstructProductionGraph(ns, flowEnv, realEnv); final DecoratedNode context = c.decorate(originCtx);
      // The argument order must match the constructor's parameters; the locals go in the order
      // flowTypeAttrs, initialGraph, nt, prod, sigNtStitchPoints, stitchPoints, suspectEdges,
      // tileGraph.
      return new PproductionGraph(false

        , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_222_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

      , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_226_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

      , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

      , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

      , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_207_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

      , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_210_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

      , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_189_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

      , context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_ProductionGraph_sv_229_8_tileGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph)

    );
    } catch (final Throwable t) {
      // Any failure, including one raised while decorating, is rethrown wrapped with this
      // function's full name so the trace shows where it happened.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:constructProductionGraph", t);
    }
  }

  public static final NodeFactory<NProductionGraph> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionGraph> {

    public Factory()  { }

    @Override
    public final NProductionGraph invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least three entries, in the order ns, flowEnv, realEnv; annotations
      // are not read.
      return PconstructProductionGraph.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type NamedSignature -> FlowEnv -> Env -> ProductionGraph, built by applying a
      // three-argument function type to each parameter and then to the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:constructProductionGraph";
    }
  }

}
