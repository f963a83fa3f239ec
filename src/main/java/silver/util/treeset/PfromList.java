/*
 * Builds a tree set from a list under an Ord dictionary. invoke passes the list, together with a
 * lazily built empty set ordered by that dictionary, to Padd.invoke. Factory holds the dictionary
 * and takes the list as its only child.
 */
package silver.util.treeset;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.COrd;

public final class PfromList {

  public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final COrd d_silver_core_Ord_a0, final Object c_lst) {
    DecoratedNode context = TopNode.singleton;
    try {
      // The empty set sits in a thunk, so Pempty.invoke and the dictionary's compare are not
      // evaluated until Padd demands that argument.
      return Padd.invoke(originCtx, c_lst, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      
        public final Object eval() {
          return Pempty.invoke(originCtx, d_silver_core_Ord_a0);
        }
      
      }));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:util:treeset:fromList", t);
    }
  }

  public static final NodeFactory<java.util.TreeSet<Object>> getFactory(final COrd d_silver_core_Ord_a0) {
    return new Factory(d_silver_core_Ord_a0);
  }

  public static final class Factory extends NodeFactory<java.util.TreeSet<Object>> {
    public final COrd d_silver_core_Ord_a0;


    public Factory(final COrd d_silver_core_Ord_a0) {
      super();
      this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
    }

    @Override
    public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the list; the dictionary comes from the field, not from children or
      // annotations.
      return PfromList.invoke(originCtx, d_silver_core_Ord_a0, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep var_a = new VarTypeRep();
      // A one-argument function type from [a] to Set a, with a single variable shared between
      // them.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), var_a)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), var_a));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:fromList";
    }
  }

}
