/*
 * Builds a substitution that binds each type variable in the first list to a skolemType wrapping
 * the variable at the same position in the second list. It composes a single binding for the two
 * heads with a recursive call on the two tails. Recursion stops when either list is empty, so
 * extras in the longer list are ignored and empty input gives the empty substitution. For example,
 * [a, b] with [c, d] becomes composeSubst(subst(a, skolemType(c)), composeSubst(subst(b,
 * skolemType(d)), emptySubst)). Evaluation is lazy throughout, and failures are rethrown as
 * TraceException.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PzipVarsIntoSkolemizedSubstitution {
  
  public static NSubstitution invoke(final OriginContext originCtx, final Object a_original_0, final Object a_sub_1) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // With either list empty, the result is PemptySubst, which also ends the recursion.
      return (!Pnull.invoke(originCtx, a_original_0) && !Pnull.invoke(originCtx, a_sub_1))
              ? PcomposeSubst.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                      return Psubst.invoke(originCtx,
                                           new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                               public final Object eval() {
                                                   return Util.uncheckedCast(Phead.invoke(originCtx, a_original_0));
                                               }
                                           }), new PskolemType(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                               public final Object eval() {
                                                   return Util.uncheckedCast(Phead.invoke(originCtx, a_sub_1));
                                               }
                                           })));
                  }
              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                      // The recursive call receives the tails as thunks, so each level inspects
                      // its lists only when composition reaches it.
                      return PzipVarsIntoSkolemizedSubstitution.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                            return Ptail.invoke(originCtx, a_original_0);
                                        }
                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                            return Ptail.invoke(originCtx, a_sub_1);
                                        }
                                    }));
                  }
              }))
              : PemptySubst.invoke(originCtx);
    } catch (Throwable t) {
      // Wraps any failure raised during this call with the function's name. Thunks forced after
      // the method returns raise outside this try.
      throw new TraceException("Error while evaluating function silver:compiler:definition:type:zipVarsIntoSkolemizedSubstitution", t);
    }
  }
  
  public static final NodeFactory<NSubstitution> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NSubstitution> {
    @Override
    public final NSubstitution invoke(final OriginContext originCtx, final Object[] a_children, final Object[] annotations) {
      // Only the first two children are used and annotations are ignored.
      return PzipVarsIntoSkolemizedSubstitution.invoke(originCtx, a_children[0], a_children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type [TyVar] -> [TyVar] -> Substitution; both lists hold type variables, unlike
      // zipVarsAndTypesIntoSubstitution.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(2, new String[]{}),
            new AppTypeRep(
              new BaseTypeRep("[]"),
              new BaseTypeRep("silver:compiler:definition:type:TyVar"))),
          new AppTypeRep(
            new BaseTypeRep("[]"),
            new BaseTypeRep("silver:compiler:definition:type:TyVar"))),
        new BaseTypeRep("silver:compiler:definition:type:Substitution"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:zipVarsIntoSkolemizedSubstitution";
    }

  }
}
