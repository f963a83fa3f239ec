/*
 * Looks up the origin recorded on a value. It demands the argument, unwraps a decorated tree to
 * its node, and returns just that origin when the node is tracked and has one. The Factory reports
 * the type a -> Maybe<OriginInfo>.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The origin information of a tree, if it has any.
 */
public final class PgetOriginInfo {
	public static NMaybe invoke(final OriginContext originCtx, final Object c_x) {
		try {
			Object x = Util.demand(c_x);
			if (x instanceof DecoratedNode)
				x = ((DecoratedNode)x).getNode();
			// Both conditions must hold: a value that is not Tracked, or a tracked node whose
			// origin is null, gives the shared nothing value.
			if (x instanceof Tracked && ((Tracked)x).getOrigin() != null)
				return new Pjust(false, ((Tracked)x).getOrigin());
			return Pnothing.singleton;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getOriginInfo", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetOriginInfo.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:OriginInfo")));
		}
		@Override
		public final String toString() { return "silver:core:getOriginInfo"; }
	}
}
