/*
 * Builds a tree map from a list of key/value pairs by starting from an empty map ordered by the
 * given Ord dictionary and adding the list to it through Padd. The empty map is passed as a Thunk,
 * so Pempty runs only when Padd forces that argument. Factory captures the dictionary once and
 * takes the list as its only child, and errors are rethrown as a TraceException naming fromList.
 */
package silver.util.treemap;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.VarTypeRep;

import java.util.TreeMap;

public final class PfromList  { 
public final static TreeMap<Object, ConsCell> invoke(final common.OriginContext originCtx, final silver.core.COrd ord, final Object list) {
  DecoratedNode context = TopNode.singleton;
  // Padd receives the list first and the starting map second, and this call passes them in that
  // order.
  try { return silver.util.treemap.Padd.invoke(originCtx, list, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return silver.util.treemap.Pempty.invoke(originCtx, ord);
    }
  })); } catch(Throwable ex) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:fromList", ex);}
}


public static final NodeFactory<TreeMap<Object, ConsCell>> getFactory(final silver.core.COrd ord) {
  return new Factory(ord);
}


public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
  
  /**
   * The Ord dictionary captured at construction, which fixes the key ordering of every map this
   * factory builds.
   */
  public final silver.core.COrd d_silver_core_Ord_a0;
  
  public Factory(final silver.core.COrd ord) {
    this.d_silver_core_Ord_a0 = ord;
  }
  
  public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is the list of pairs, forwarded without being forced.
    return silver.util.treemap.PfromList.invoke(originCtx, d_silver_core_Ord_a0, children[0]);
  }
  
  public final AppTypeRep getType() {
    VarTypeRep typeVar1 = new VarTypeRep();
    VarTypeRep typeVar2 = new VarTypeRep();
    // The type reads as a one-argument function from a list of silver:core:Pair typeVar1 typeVar2
    // to Map typeVar1 typeVar2. The pair's two type variables become the map's key and value
    // types.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar1), typeVar2))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar1), typeVar2));
  }
  
  public final String toString() {
    return "silver:util:treemap:fromList";
  }
  
}

}
