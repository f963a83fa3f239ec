/*
 * Makes a variable type whose type variable comes from the global freshTyVar function applied to
 * the star kind; freshInhSet follows the same path with the inherited-set kind.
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

public final class PfreshType {
	public static NType invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The thunk defers the freshTyVar call, so it runs only when the type variable is
			// first demanded from the node.
			return new PvarType(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(originCtx, new Object[]{new PstarKind(originCtx.makeNewConstructionOrigin(true), false)}, null);
				}
			}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshType", t);
		}
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes no children and ignores annotations; getType describes the result as a
			// zero-arity function returning Type.
			return PfreshType.invoke(originCtx);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshType";
		}
	}
}
