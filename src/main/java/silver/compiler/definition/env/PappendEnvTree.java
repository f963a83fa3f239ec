/*
 * Merges two String-keyed maps by flattening the first map into a list and adding its entries into
 * the second through the treemap add function. invoke does the work, and Factory exposes it as a
 * two-argument function value. PappendEnv uses it for its tree attributes.
 */
package silver.compiler.definition.env;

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
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.util.treemap.Padd;
import silver.util.treemap.PtoList;

public final class PappendEnvTree {
  public static TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object c_e1, final Object c_e2) {
    final DecoratedNode context = TopNode.singleton;
    try {

      // Converting c_e1 to a list is wrapped in a Thunk, so it runs only when Padd demands it.
      // c_e2 is passed on unevaluated.
      return Padd.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {

          return PtoList.invoke(originCtx, c_e1);


        }
      })
      , c_e2);

    } catch(final Throwable __t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:appendEnvTree", __t);
    }  }


  public static final NodeFactory<TreeMap<Object, ConsCell>> factory = new Factory();
  public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
    public Factory() {
      super();
    }

    @Override
    public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PappendEnvTree.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // One fresh type variable is shared by both arguments and the result, so the value types of
      // all three maps must unify.
      VarTypeRep freshTypeVar_39279 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar_39279)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar_39279)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar_39279));
    }

    public final String toString() {
      return "silver:compiler:definition:env:appendEnvTree";
    }
  }
}
