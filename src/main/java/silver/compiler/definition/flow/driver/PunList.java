/*
 * Groups a list of string-keyed pairs into a list of pairs from each key to a list of values.
 * invoke wraps the argument in a PunList node and decorates it so the recurse local can be read.
 * The result is built from cons cells whose fields are thunks, so pair components are computed
 * only when demanded. The other members expose the single child and the statically shared
 * local-attribute tables through the FunctionNode interface, and Factory lets the function be
 * called and typed generically.
 */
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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Ptail;

public final class  PunList extends FunctionNode {
  /**
   * Index of the only child, used by every child-accessor switch and by invoke to read l back from
   * the decorated node.
   */
  public static final int i_l = 0;
  // Groups adjacent pairs sharing the same key: merges the head into the recursive result's head when keys match.
  public static ConsCell invoke(final OriginContext   originCtx, final Object  l) {
    try {
      // Decoration is needed because the recurse local is only reachable through a DecoratedNode,
      // and each branch below reads it again through l$value.
      final DecoratedNode  l$value = (new PunList(l)).decorate(originCtx);
      // An empty l gives nil. Otherwise keys are compared as Java strings via toString, and the
      // short-circuit && ensures Phead is only applied to a non-empty recurse. Example: head l =
      // ("a",1) and recurse = [("a",[2])] gives [("a",[1,2])]; with recurse = [("b",[3])] the keys
      // differ and the result is [("a",[1]),("b",[3])].
      return (Pnull.invoke(originCtx,  ((Lazy) l$value.childAsIsLazy(i_l))).booleanValue())?((ConsCell) ConsCell.nil):(!(Pnull.invoke(originCtx,  ((Lazy) l$value.localAsIsLazy(Init.silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList))).booleanValue()) && ((StringCatter)( ((Afst) Phead.invoke(originCtx,  ((Lazy) l$value.localAsIsLazy(Init.silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList)))).getAnno_silver_core_fst())).toString().equals(((StringCatter)( ((Afst) Phead.invoke(originCtx,  ((Lazy) l$value.childAsIsLazy(i_l)))).getAnno_silver_core_fst())).toString()))?((ConsCell) new ConsCell(new Ppair(false,  new Thunk<Object>( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ( ((Afst)Phead.invoke(originCtx,  ((Lazy) l$value.childAsIsLazy(i_l)))).getAnno_silver_core_fst());
        }
      }),  new ConsCell( new Thunk<Object>( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((Asnd)Phead.invoke(originCtx,  ((Lazy) l$value.childAsIsLazy(i_l)))).getAnno_silver_core_snd();
        }
      }),  new Thunk<Object>( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((Asnd)Phead.invoke(originCtx,  ((Lazy) l$value.localAsIsLazy(Init.silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList)))).getAnno_silver_core_snd();
        }
      }))),  new Thunk<Object>( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Ptail.invoke(originCtx,  ((Lazy) l$value.localAsIsLazy(Init.silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList)));
        }
      }))):(ConsCell)new ConsCell(new Ppair(false,  new Thunk<Object>( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ( ((Afst)Phead.invoke(originCtx,  ((Lazy) l$value.childAsIsLazy(i_l)))).getAnno_silver_core_fst());
        }
      }),  new ConsCell( new Thunk<Object>( new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((Asnd)Phead.invoke(originCtx,  ((Lazy) l$value.childAsIsLazy(i_l)))).getAnno_silver_core_snd();
        }
      }), ConsCell.nil)), l$value.localAsIsLazy(Init.silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList));
    } catch (Throwable t) {
      // Wraps any Throwable raised while building the result, including those from forcing the
      // thunks read by the condition, and tags it with the function name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:unList", t);
    } 
  }
  private Object child_l;
  public final ConsCell getChild_l() {
    // Forces the stored child and writes the value back, so later reads skip re-evaluation.
    final ConsCell  forward_prod_1 = (ConsCell)Util.demand(child_l);
    child_l = forward_prod_1;
    return forward_prod_1;

  }
  public final Object getChild(final int index) {
    switch (index) {
    case i_l: return this.getChild_l();
    } 
    return null;
  }
  public final Object getChildLazy(final int index) {
    switch (index) {
    // Returns the raw stored object, which is either the original lazy value or the forced list if
    // getChild_l has already run.
    case i_l: return child_l;
    } 
    return null;
  }
  public final Lazy getChildDecSite(final int index) {
    // The switch is empty, so every index yields null.
    switch (index) {
    } 
    return null;
  }
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case i_l: return false;
      default: return false;
    }
  }
  public final String getNameOfChild(final int index) {
    switch (index) {
    case i_l: return "l";
    default: return null;
    } 
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public PunList(final Object  l) {
    super();
    
    this.child_l = l;
  }

  /**
   * These static tables are sized from the Init count and shared by all PunList instances. The
   * getters below index them without a bound check, so an index outside 0..num_local_attrs-1
   * throws ArrayIndexOutOfBoundsException.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_unList;
  public final static  String   [] occurs_local = new String[num_local_attrs];
  public static final Lazy   [] localAttributes = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy   [] localDecSites = new Lazy[num_local_attrs];

  public final boolean   isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public final Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public static final Lazy   [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One row, matching the single child.
   */
  public static final Lazy   [][] childInheritedAttributes = new Lazy[1][];
  public final Lazy   []  getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public final Lazy   [] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the single entry -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public final String getName() {
    return "silver:compiler:definition:flow:driver:unList";
  }
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory()  {
      super();
    }
    public final ConsCell invoke(final OriginContext   originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used; the annotations are ignored.
      return PunList.invoke(originCtx, children[0]);
    } 
    public final AppTypeRep getType() {
      // The same fresh variable appears in both the parameter and the result, which ties the value
      // type of the input pairs to the element type of the output lists.
      VarTypeRep freshTypeVar_4758 = new VarTypeRep();
      // Encodes [Pair<String, a>] -> [Pair<String, [a]>] as nested type applications.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), freshTypeVar_4758))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_4758))));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:driver:unList";
    } 
  }


}
