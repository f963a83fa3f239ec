/*
 * Runs an IO action from a given token. invoke decorates the forced action at the top with only
 * stateIn set. It then returns an IOVal whose token and value are thunks that read stateOut and
 * stateVal. The action's effects happen only when one of those thunks is forced, outside this
 * method's try.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Runs the action from the token: the token after it and its value.
 */
public final class PevalIO {
	public static NIOVal invoke(final OriginContext originCtx, final Object c_io, final Object c_i) {
		try {
			// Sized for every IO inherited attribute; every slot except stateIn stays null.
			final Lazy[] inhs = new Lazy[NIO.num_inh_attrs];
			inhs[Init.silver_core_stateIn__ON__silver_core_IO] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) { return Util.demand(c_i); }
			};
			final DecoratedNode dn = ((NIO)Util.demand(c_io)).decorate(TopNode.singleton, inhs);
			// Both thunks read the same decorated node, so the action is decorated once for both
			// the token and the value.
			return new Pioval(new Thunk<Object>(() -> dn.synthesized(Init.silver_core_stateOut__ON__silver_core_IO)), new Thunk<Object>(() -> dn.synthesized(Init.silver_core_stateVal__ON__silver_core_IO)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:evalIO", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {
		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PevalIO.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a)), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:evalIO"; }
	}
}
