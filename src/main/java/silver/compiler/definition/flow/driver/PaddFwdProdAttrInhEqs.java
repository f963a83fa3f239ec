/*
 * Builds flow-graph edges for a local or production attribute fName within production prod. For
 * each inherited attribute name in inhs whose PlookupLocalInh result in flowEnv is empty, it pairs
 * the local inherited vertex for fName and that name with the left-hand-side inherited vertex for
 * the name. Each call handles the head directly and defers the call on the tail in a thunk, and
 * list append joins the two. An empty inhs yields nil.
 */
package silver.compiler.definition.flow.driver;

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
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PlocalInhVertex;
import silver.compiler.definition.flow.env.PlookupLocalInh;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Ptail;

public final class PaddFwdProdAttrInhEqs {
  public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object fName, final Object inhs, final Object flowEnv) {
    DecoratedNode context = TopNode.singleton;
    try {
    // Appends the equation for the head inherited attribute (if the local has no equation for it) to those of the tail
    return Pnull.invoke(originCtx, inhs).booleanValue() ? ConsCell.nil : (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // An empty lookup means fName has no equation for the head attribute, so one edge is
        // emitted; otherwise the head adds nil. Example: fName = f and inhs = [a] with an empty
        // lookup gives [(localInh f a, lhsInh a)].
        return Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PlookupLocalInh.invoke(originCtx, prod, fName, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return Util.uncheckedCast(Phead.invoke(originCtx, inhs));
              }
            }), flowEnv);
          }
        })).booleanValue() ? new ConsCell(new Ppair(false, new PlocalInhVertex(false, fName, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.uncheckedCast(Phead.invoke(originCtx, inhs));
          }
        })), new PlhsInhVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Util.uncheckedCast(Phead.invoke(originCtx, inhs));
          }
        }))), ConsCell.nil) : ConsCell.nil;
      }
    }), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // prod, fName and flowEnv pass through unchanged and only inhs shrinks, via a thunk on
        // Ptail, so the tail is evaluated only once append needs it.
        return PaddFwdProdAttrInhEqs.invoke(originCtx, prod, fName, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Ptail.invoke(originCtx, inhs);
          }
        }), flowEnv);
      }
    })}, null);
    } catch (Throwable t) {
      // Any Throwable raised during this call is rethrown wrapped, naming the function in the
      // trace.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addFwdProdAttrInhEqs", t);
    }
  }

  /**
   * A single shared factory lets the function be passed as a value, taking its four arguments from
   * an array.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children order is prod, fName, inhs, flowEnv, matching the four arguments of the type
      // below.
      return PaddFwdProdAttrInhEqs.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes String, String, list of String, FlowEnv, returning a list of FlowVertex pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:addFwdProdAttrInhEqs";
    }
  }
}
