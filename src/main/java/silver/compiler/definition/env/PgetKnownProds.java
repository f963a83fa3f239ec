/*
 * Gathers value declarations for the name fnnt. invoke passes the name and a thunk of the
 * environment's prodsForNtTree attribute to PsearchEnvAll, and the Factory makes the same call
 * with its declared type.
 */
package silver.compiler.definition.env;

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

public final class PgetKnownProds {
	public static ConsCell invoke(final OriginContext originCtx, final Object fnnt, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// e is forced only when PsearchEnvAll demands this thunk; it must evaluate to an NEnv
			// or the cast fails.
			return PsearchEnvAll.invoke(originCtx, fnnt, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((NEnv)Util.demand(e)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
				}
			}));
		} catch (Throwable t) {
			// Any failure in the search is rethrown wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getKnownProds", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetKnownProds.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried String -> Env -> [ValueDclInfo], taking two positional arguments.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getKnownProds";
		}
	}
	
}
