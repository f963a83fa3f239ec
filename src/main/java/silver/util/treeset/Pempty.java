/*
 * Builds an empty tree set ordered by an Ord dictionary. invoke wraps the dictionary's compare
 * member in a thunk and passes it to PemptyWith.invoke as the comparator. Factory captures the
 * dictionary, so it can be invoked with no children.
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.COrd;

public final class Pempty {

  public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final COrd d_silver_core_Ord_a0) {
    DecoratedNode context = TopNode.singleton;
    try {
      // The thunk delays reading getMember_compare until PemptyWith demands its comparator
      // argument.
      return PemptyWith.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      
        public final Object eval() {
          return Util.uncheckedCast(d_silver_core_Ord_a0.getMember_compare());
        }
      
      }));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:util:treeset:empty", t);
    }
  }

  public static final NodeFactory<java.util.TreeSet<Object>> getFactory(final COrd d_silver_core_Ord_a0) {
    return new Factory(d_silver_core_Ord_a0);
  }

  public static final class Factory extends NodeFactory<java.util.TreeSet<Object>> {
    /**
     * Fixed at construction, so every set this factory makes uses the same dictionary's compare.
     */
    public final COrd d_silver_core_Ord_a0;


    public Factory(final COrd d_silver_core_Ord_a0) {
      super();
      this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
    }

    @Override
    public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pempty.invoke(originCtx, d_silver_core_Ord_a0);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep var_a = new VarTypeRep();
      // A zero-argument function type whose result is Set a.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), var_a));
    }

    @Override
    public final String toString() {
      return "silver:util:treeset:empty";
    }
  }

}
