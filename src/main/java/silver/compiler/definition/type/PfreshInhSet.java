/*
 * Makes a variable type whose type variable is produced by the global freshTyVar function with the
 * inherited-set kind; it differs from freshType only in that kind.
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

public final class PfreshInhSet {
	public static NType invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The type variable is wrapped in a thunk, so freshTyVar is not called until the
			// variable is first demanded from the node.
			return new PvarType(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// global_freshTyVar holds a function value. It is evaluated, cast to
					// NodeFactory, and applied with no named arguments to a single argument: a new
					// inherited-set kind node.
					return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(originCtx, new Object[]{new PinhSetKind(originCtx.makeNewConstructionOrigin(true), false)}, null);
				}
			}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshInhSet", t);
		}
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PfreshInhSet.invoke(originCtx);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshInhSet";
		}
	}
}
