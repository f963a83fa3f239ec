/*
 * Creates an empty tree map from an ordering dictionary by handing that dictionary's compare
 * member to PemptyWith. The compare member is wrapped in a Thunk, so it is fetched only when
 * PemptyWith forces its argument. Any failure is rethrown as a TraceException that names the
 * function. Factory fixes the dictionary when it is built, so its invoke needs no child arguments.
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
import common.Util;
import common.VarTypeRep;

import java.util.TreeMap;

public final class Pempty  { 
public final static TreeMap<Object, ConsCell> invoke(final common.OriginContext originCtx, final silver.core.COrd ord) {
  DecoratedNode context = TopNode.singleton;
  // Deferring getMember_compare means the dictionary is read only when the map is actually built,
  // not when the call is set up.
  try { return silver.util.treemap.PemptyWith.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return Util.<Object>uncheckedCast(ord.getMember_compare());
    }
  })); } catch(Throwable ex) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:empty", ex);}
}


public static final NodeFactory<TreeMap<Object, ConsCell>> getFactory(final silver.core.COrd ord) {
  return new Factory(ord);
}


public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
  
  /**
   * The Ord dictionary captured at construction and reused on every invoke call.
   */
  public final silver.core.COrd d_silver_core_Ord_a0;
  
  public Factory(final silver.core.COrd ord) {
    this.d_silver_core_Ord_a0 = ord;
  }
  
  /**
   * children and namedNotApplicable are ignored because the only input, the dictionary, is already
   * held by the factory.
   */
  public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return silver.util.treemap.Pempty.invoke(originCtx, d_silver_core_Ord_a0);
  }
  
  public final AppTypeRep getType() {
    VarTypeRep typeVar1 = new VarTypeRep();
    VarTypeRep typeVar2 = new VarTypeRep();
    // This describes a zero-argument function returning Map of two fresh type variables, so key
    // and value types stay open.
    return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar1), typeVar2));
  }
  
  public final String toString() {
    return "silver:util:treemap:empty";
  }
  
}

}
