/*
 * Runs a State computation from an initial state and returns only its value. invoke decorates the
 * forced computation at the top with stateIn set to init, then asks for stateVal at once. The
 * final state is not returned.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Runs the computation from the state init; its value.
 */
public final class PevalState {
	public static Object invoke(final OriginContext originCtx, final Object c_st, final Object c_init) {
		try {
			// Only the stateIn slot is filled; the other inherited slots stay null.
			final Lazy[] inhs = new Lazy[NState.num_inh_attrs];
			inhs[Init.silver_core_stateIn__ON__silver_core_State] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) { return Util.demand(c_init); }
			};
			final DecoratedNode dn = ((NState)Util.demand(c_st)).decorate(TopNode.singleton, inhs);
			// Unlike evalIO, the value is read here, inside the try, so an error thrown by this
			// call comes back wrapped with this function's name.
			return dn.synthesized(Init.silver_core_stateVal__ON__silver_core_State);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:evalState", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PevalState.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_s = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is State of s and a, then s, returning a; the shared variables tie the
			// initial state type and the result type to the computation's.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_a)), tv_s), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:evalState"; }
	}
}
