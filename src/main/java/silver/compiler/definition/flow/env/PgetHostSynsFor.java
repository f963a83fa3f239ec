/*
 * Returns names for nonterminal nt by searching the hostSynTree synthesized on e and mapping the
 * local extractHostSynName over the entries it finds. The function is a FunctionNode, so invoke
 * first decorates a node that holds nt and e; the mapped function is then read from that node's
 * locals. The static tables hold the per-local metadata, and the instance accessors give the
 * runtime indexed access to children and locals.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Functor_List;

public final class PgetHostSynsFor extends FunctionNode {

  public static final int i_nt = 0;
  public static final int i_e = 1;
  /**
   * Every per-local table below is sized from this count in Init. A key passed to the local
   * accessors must be below this count, or the array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getHostSynsFor;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean [num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, which may be a thunk. getChild_nt and
   * getChild_e replace it with the demanded value, so later reads reuse that value.
   */
  private Object nt;
  private Object e;

  public PgetHostSynsFor(final Object nt, final Object e) {
    this.nt = nt;
    this.e = e;
  }

  public final StringCatter getChild_nt() {
    // Util.demand forces nt if it is lazy. The result is stored back into the field.
    StringCatter result = (StringCatter)Util.<StringCatter>demand(nt);
    nt = result;
    return result;
  }

  public final NFlowEnv getChild_e() {
    NFlowEnv result = (NFlowEnv)Util.<NFlowEnv>demand(e);
    e = result;
    return result;
  }
  @Override
  public String getNameOfChild(int index) {
    switch(index) {
      case i_nt: return "nt";
      case i_e: return "e";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      case i_nt: return false;
      case i_e: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch(index) {
      case i_nt: return getChild_nt();
      case i_e: return getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case i_nt: return nt;
      case i_e: return e;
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
    return 2;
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
    return "silver:compiler:definition:flow:env:getHostSynsFor";
  }

  public static ConsCell invoke(final OriginContext originCtx, final Object nt, final Object e) {
    try {
    // Decorating gives a DecoratedNode whose locals, including extractHostSynName, can be read. It
    // also gives lazy access to the two children for the search below.
    final DecoratedNode context = new PgetHostSynsFor(nt, e).decorate(originCtx);
    // Maps the local extractHostSynName over the host syn entries found for nt.
    return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { (Object)context.localAsIsLazy(Init.silver_compiler_definition_flow_env_FlowEnv_sv_257_8_extractHostSynName__ON__silver_compiler_definition_flow_env_getHostSynsFor), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The search key is nt, taken as-is and lazily from the decorated node.
        return PsearchEnvTree.invoke(originCtx, context.childAsIsLazy(PgetHostSynsFor.i_nt), new Thunk<Object>(new Thunk.Evaluable<Object>() {

            @Override
            public final Object eval() {
              // hostSynTree is taken from the e child, which is demanded only when PsearchEnvTree
              // forces this thunk.
              return ((NFlowEnv)context.childAsIs(PgetHostSynsFor.i_e)).synthesized(Init.silver_compiler_definition_flow_env_hostSynTree__ON__silver_compiler_definition_flow_env_FlowEnv);
            }
          }));
      }
})}, null);
    } catch (Throwable t) {
      // Any failure, including one from decoration or the map, is wrapped with this function's
      // name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getHostSynsFor", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {


    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are read by position as nt and e.
      return PgetHostSynsFor.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is String -> FlowEnv -> [String].
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String")));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:getHostSynsFor";
    }

  }
}
