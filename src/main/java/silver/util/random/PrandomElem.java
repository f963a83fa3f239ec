/*
 * Picks a random element of a list inside the RandomGen monad. An empty list is turned into a
 * runtime error through Perror. Otherwise an Integer generator bounded by 0 and the list length
 * minus one is mapped, through the RandomGen Functor instance, to a lambda that drops that many
 * elements and takes the head. Factory exposes the function as a first-class value whose type is
 * [a] -> RandomGen<a>.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;

import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NRandomGen;
import silver.core.Pdrop;
import silver.core.Phead;
import silver.core.Pnull;

public final class PrandomElem {
  
  public static  NRandomGen  invoke(final OriginContext originCtx, final Object c_elems) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The emptiness test runs before the index generator is built, so an empty list never
      // reaches the range call with bounds 0 and -1. For a list of length 3, the bounds are 0 and
      // 2; if 2 is drawn, drop 2 leaves the last element and head returns it.
      return ((Pnull.invoke(originCtx, c_elems).booleanValue()) ? (NRandomGen) (common.Util.<NRandomGen>uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter ("randomElem of empty list!")))) : ((NRandomGen) new Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<Object> () {
        @Override
        public final Object invoke(final OriginContext originCtx, final Object[] lambda_1564_args, final Object[] namedApplicable) {
          return Phead.invoke(originCtx, ((common.Thunk<Object>) new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () {
            @Override
            public final Object eval() {
              return Pdrop.invoke(originCtx, ((common.Thunk<Object>) new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () {
                @Override
                public final Object eval() {
                  // The drawn index reaches the lambda as its only argument and is demanded
                  // lazily, only when drop needs it.
                  return common.Util.<Object>demandIndex(lambda_1564_args, 0);
                }
              })), c_elems);
            }
          })));
        }
        @Override
        public final TypeRep getType() {
          new common.VarTypeRep();
          // Reports the lambda's type as a function from Integer to a result type variable.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("b778"));
        }

        @Override public final String toString() { return "lambda at silver:util:random:Util.sv:29:6"; }
      }, ((common.Thunk<Object>) new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () {
        @Override
        public final Object eval() {
          // The upper bound is a thunk, so the list length is computed only when the range
          // generator demands its max.
          return new Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(originCtx, new Object[] {0, new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () {
            @Override
            public final Object eval() {
              return ((Integer)(((common.NodeFactory<Integer> )(common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))).invoke(originCtx, new Object[] {c_elems}, null))) - 1;
            }
          })}, null);
        }
      }))}, null)));
    } catch (Throwable t) {
      // Any failure, including the empty-list error, is rethrown wrapped with this function's name
      // so it shows in the trace.
      throw new common.exceptions.TraceException( "Error while evaluating function silver:util:random:randomElem", t);
    }
  }

  public static final common.NodeFactory<NRandomGen> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NRandomGen> {
    public Factory() {}
    @Override
    public final NRandomGen invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedApplicable) {
      // The list is the single positional child, children[0]; named arguments are not used.
      return PrandomElem.invoke(originCtx, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep t1 = new common.VarTypeRep();
      // The one VarTypeRep t1 appears in both the list and RandomGen positions, giving [a] ->
      // RandomGen<a>.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), t1)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), t1));
    }

    @Override public final String toString() { return "silver:util:random:randomElem"; }

  }
}
