/*
 * Builds a list of flow-graph edges for a production. For each inherited attribute name in inhs
 * whose PlookupFwdInh result in flowEnv is empty, it adds one pair: the forward inherited vertex
 * and the left-hand-side inherited vertex for that name. Each call handles the head of the list
 * and wraps the call on the tail in a thunk. The append member of the list Semigroup instance
 * joins the two, and an empty inhs ends the recursion with nil.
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

import silver.compiler.definition.flow.ast.PforwardInhVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.env.PlookupFwdInh;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Ptail;

public final class PaddFwdInhEqs {
  public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object inhs, final Object flowEnv) {
    DecoratedNode context = TopNode.singleton;
    try {
    // Appends the equation for the head inherited attribute (if it has no forward equation) to those of the tail
    return Pnull.invoke(originCtx, inhs).booleanValue() ? ConsCell.nil : (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The head yields one edge only when the lookup result is empty; a non-empty result adds
        // nil. Example: inhs = [a, b] where only a has an empty lookup gives [(forwardInh a,
        // lhsInh a)].
        return Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PlookupFwdInh.invoke(originCtx, prod, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Phead is called separately in this thunk and in the two vertex thunks below.
                // None of them can run on an empty list, because these thunks are built only after
                // the null test on inhs has failed.
                return Util.uncheckedCast(Phead.invoke(originCtx, inhs));
              }
            }), flowEnv);
          }
        })).booleanValue() ? new ConsCell(new Ppair(false, new PforwardInhVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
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
        // prod and flowEnv pass through unchanged and only inhs shrinks, via a thunk on Ptail, so
        // the tail is reached only when append demands it.
        return PaddFwdInhEqs.invoke(originCtx, prod, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return Ptail.invoke(originCtx, inhs);
          }
        }), flowEnv);
      }
    })}, null);
    } catch (Throwable t) {
      // Any Throwable raised while this call runs is rethrown wrapped, with the function's
      // qualified name added to the trace.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addFwdInhEqs", t);
    }
  }

  /**
   * A single shared factory lets the function be passed as a value, with its arguments packed into
   * an array.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children arrive by position as prod, inhs, flowEnv.
      return PaddFwdInhEqs.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes String, then list of String, then FlowEnv, returning a list of FlowVertex pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:addFwdInhEqs";
    }
  }
}
