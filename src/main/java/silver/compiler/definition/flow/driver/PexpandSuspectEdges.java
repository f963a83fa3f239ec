package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeSet;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pnull;
import silver.core.Ptail;
import silver.util.treeset.Padd;

public final class PexpandSuspectEdges extends FunctionNode {
  public static final int i_todolist = 0;
  public static final int i_current = 1;
  public static final int i_p = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_expandSuspectEdges;
  public static final String[] occurs_local = new String[PexpandSuspectEdges.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PexpandSuspectEdges.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PexpandSuspectEdges.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PexpandSuspectEdges.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PexpandSuspectEdges.num_local_attrs][];
  /**
   * All three children get -1, one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PexpandSuspectEdges.num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
   * with the demanded value by its getter.
   */
  private Object child_todolist;
  private Object child_current;
  private Object child_p;
  public PexpandSuspectEdges(final Object c_todolist, final Object c_current, final Object c_p) {
    super();
    this.child_todolist = c_todolist;
    this.child_current = c_current;
    this.child_p = c_p;
  }
  @Override
  public String getNameOfChild(final int index) {
    // Any index outside 0 to 2 yields null rather than an exception.
    switch(index) {
      case 0: return "todolist";
      case 1: return "current";
      case 2: return "p";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Every index falls to the default, so no child is decorable.
      default: return false;
    }
  }
  public final ConsCell getChild_todolist() {
    // Demanding once and storing the result back means later calls skip re-evaluating the thunk;
    // the cast assumes the first child is a cons list.
    ConsCell result = (ConsCell)Util.demand(this.child_todolist);
    this.child_todolist = result;
    return result;
  }
  public final TreeSet<Object> getChild_current() {
    TreeSet<Object> result = (TreeSet<Object>)Util.demand(this.child_current);
    this.child_current = result;
    return result;
  }
  /**
   * Same memoizing pattern; the graph is only ever read, never rebuilt between recursive steps.
   */
  public final NProductionGraph getChild_p() {
    NProductionGraph result = (NProductionGraph)Util.demand(this.child_p);
    this.child_p = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_todolist();
      case 1: return this.getChild_current();
      case 2: return this.getChild_p();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_todolist;
      case 1: return this.child_current;
      case 2: return this.child_p;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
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
    return "silver:compiler:definition:flow:driver:expandSuspectEdges";
  }
  public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_todolist, final Object c_current, final Object c_p) {
    try {
      final DecoratedNode context = (new PexpandSuspectEdges(c_todolist, c_current, c_p)).decorate(originCtx);
      return Pnull.invoke(originCtx, context.childAsIsLazy(0)).booleanValue() ? ((TreeSet<Object>) context.childAsIs(1)) : invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {

            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }  }), context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowGraph_sv_57_8_filtered__ON__silver_compiler_definition_flow_driver_expandSuspectEdges)}, null);
        }  }), new Thunk<TreeSet<Object>>(new Thunk.Evaluable<TreeSet<Object>>() {

        public final TreeSet<Object> eval() {
          // Filtered vertices are added into the accumulated set; duplicates are absorbed by the
          // tree set, and p is reused as the third argument.
          return Padd.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_driver_FlowGraph_sv_57_8_filtered__ON__silver_compiler_definition_flow_driver_expandSuspectEdges), context.childAsIsLazy(1));
        }  }), context.childAsIsLazy(2));
    } catch (final Throwable t) {
      // Any failure, including one from a nested recursive call, is wrapped with the function
      // name, so deep recursion yields a chain of nested trace exceptions.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:expandSuspectEdges", t);
    }
  }

  public final static NodeFactory<TreeSet<Object>> factory = new Factory();

  public final static class Factory extends NodeFactory<TreeSet<Object>> {

    public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PexpandSuspectEdges.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type of a three-argument function: a list of flow vertices, a set of flow vertices
      // and a production graph, returning a set of flow vertices.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:driver:expandSuspectEdges";
    }
  }

}
