/*
 * Renames the type variables of a context. zipVarsIntoSubstitution builds a substitution from the
 * old list c_tvs and the new list c_ntvs, and that substitution is handed to
 * performContextRenaming together with the context. This is the context counterpart of
 * freshenTypeWith, which feeds the same kind of substitution to performRenaming for a type.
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
import common.exceptions.TraceException;

public final class PfreshenContextWith {
	public static NContext invoke(final OriginContext originCtx, final Object c_c, final Object c_tvs, final Object c_ntvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The substitution is built inside a thunk, so the zipping happens only if
			// performContextRenaming forces it, and any error from it may surface outside this try
			// block.
			return PperformContextRenaming.invoke(originCtx, c_c, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PzipVarsIntoSubstitution.invoke(originCtx, c_tvs, c_ntvs);
				}
			}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshenContextWith", t);
		}
	}

	public static final NodeFactory<NContext> factory = new Factory();

	public static final class Factory extends NodeFactory<NContext> {
		@Override
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are positional: the context, then the variables to replace, then their
			// replacements.
			return PfreshenContextWith.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshenContextWith";
		}
	}
}
