/*
 * Rewrites a type by renaming its type variables. zipVarsIntoSubstitution builds a substitution
 * from the old variables c_tvs and the new ones c_ntvs, and performRenaming applies it to c_te.
 * freshenType calls this with variables made by freshTyVars, and freshenContextWith does the same
 * for contexts.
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

public final class PfreshenTypeWith {
	public static NType invoke(final OriginContext originCtx, final Object c_te, final Object c_tvs, final Object c_ntvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The substitution is passed lazily, so it is built only if performRenaming demands
			// it, and errors from building it surface only then, possibly outside this try block.
			return PperformRenaming.invoke(originCtx, c_te, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PzipVarsIntoSubstitution.invoke(originCtx, c_tvs, c_ntvs);
				}
			}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshenTypeWith", t);
		}
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are positional: the type, then the old variables, then the new variables
			// that replace them.
			return PfreshenTypeWith.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshenTypeWith";
		}
	}
}
