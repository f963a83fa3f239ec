/*
 * Looks up occurs-on declarations for a name in an environment. invoke passes the name and a thunk
 * of the environment's occursTree attribute to PsearchEnvTree, and the nested Factory makes the
 * same call with its declared type available to generic callers.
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

public final class PgetAttrOccursOn {
	public static ConsCell invoke(final OriginContext originCtx, final Object fnnt, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The environment is forced only when the search demands this thunk, so an unevaluated
			// e stays lazy until then; it must evaluate to an NEnv or the cast fails.
			return PsearchEnvTree.invoke(originCtx, fnnt, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((NEnv)Util.demand(e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
				}
			}));
		} catch (Throwable t) {
			// Any failure in the search, including a runtime exception, is rethrown wrapped with
			// this function's name for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getAttrOccursOn", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetAttrOccursOn.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type String -> Env -> [OccursDclInfo]; FunctionTypeRep(2, new String[0])
			// takes two arguments and no named ones.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getAttrOccursOn";
		}
	}
	
}
