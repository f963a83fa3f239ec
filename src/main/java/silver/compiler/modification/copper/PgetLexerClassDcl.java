/*
 * Looks up a name in the lexer-class tree of an environment and returns the list of value
 * declarations found for it. The environment is forced, and its lexerClassTree attribute is read
 * inside a thunk handed to PsearchEnvTree, so the tree is computed only when the search demands
 * it. Factory exposes the lookup as a two-argument function from String and Env to a list of
 * ValueDclInfo.
 */
package silver.compiler.modification.copper;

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

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.PsearchEnvTree;

/**
 * Function fun:silver:compiler:modification:copper:getLexerClassDcl as a Java Class
 *
 */
public final class PgetLexerClassDcl {

	public static ConsCell invoke(final OriginContext originCtx, final Object search, final Object env) {
		final DecoratedNode context = TopNode.singleton;

		try {
			return PsearchEnvTree.invoke(originCtx, search, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {return (Object)((NEnv)Util.demand(env)).synthesized(Init.silver_compiler_modification_copper_lexerClassTree__ON__silver_compiler_definition_env_Env);}}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:copper:getLexerClassDcl", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the search string and children[1] the environment; neither is forced
			// here.
			return PgetLexerClassDcl.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(new FunctionTypeRep(2, new String[]{}), 
				new BaseTypeRep("String")), 
				new BaseTypeRep("silver:compiler:definition:env:Env")), 
				new AppTypeRep(
				new BaseTypeRep("[]"), 
				new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:getLexerClassDcl";
		}
	}
}
