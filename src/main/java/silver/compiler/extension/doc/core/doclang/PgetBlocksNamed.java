/*
 * Returns, in list order, the second component of every pair in a list of string pairs whose first
 * component equals a given string. It maps each pair to a zero- or one-element list and lets
 * flatMap concatenate them under the list monoid. Factory exposes it as a two-argument callable.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;

public final class PgetBlocksNamed {
  public static
  common.ConsCell invoke(final OriginContext originCtx, final Object c_l, final Object c_f) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // Example: [("forward","a"), ("param","b"), ("forward","c")] with key "forward" gives
      // ["a","c"]; duplicate keys all match, and no match gives an empty list.
      return (ConsCell)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
        @Override
        public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedAnnotations) {
          // The key is demanded again for each element, and the comparison is by string contents
          // through equals.
          return ((StringCatter)Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst())).toString().equals(((StringCatter)Util.demand(c_f)).toString())
          ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
                                                       public final Object eval() {
                    // The matching second component is wrapped in a thunk, so it is evaluated only
                    // when the result element is used.
                    return Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd());
            }
          }), common.ConsCell.nil) : common.ConsCell.nil;
        }

        @Override
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
        }

        @Override
        public final java.lang.String toString() {
          return "lambda at silver:compiler:extension:doc:core:doclang:DclComment.sv:130:11";
        }
      }, c_l));
    } catch(final Throwable t) {
      // Any failure, including a failed cast, is rethrown wrapped with this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:doclang:getBlocksNamed", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext _origin, final Object[] children, final Object[] annotations) {
      // children[0] is the pair list and children[1] is the key string.
      return PgetBlocksNamed.invoke(_origin, children[0],children[1]);
    }

    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }

    @Override
    public final java.lang.String toString() {
      return "silver:compiler:extension:doc:core:doclang:getBlocksNamed";
    }
  }
}
