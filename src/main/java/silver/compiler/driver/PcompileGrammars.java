/*
 * Compiles a list of grammars as one IO action. The function maps each grammar name in `need` to a
 * single-grammar compile through `PcompileGrammar` and sequences those actions with `traverseA`
 * and the IO applicative, so the result is an IO list of optional root specs in the same order as
 * `need`. `Factory` lets the runtime call the function with a positional argument array, and both
 * `getType` methods describe the Silver types involved.
 */
package silver.compiler.driver;

import common.NodeFactory;

public final class PcompileGrammars {
public static  silver.core.NIO  invoke(final common.OriginContext originCtx, final Object svParser, final Object benv, final Object need, final Object ignoreInterface, final Object forceRecompile) {
	common.DecoratedNode context = common.TopNode.singleton;
	// Compile each needed grammar in turn, collecting the optional root specs
try { return ((silver.core.NIO)(Object)(common.Util.<silver.core.NIO> uncheckedCast(silver.core.PtraverseA.invoke(originCtx,
		new silver.core.Isilver_core_Applicative_silver_core_IO(),
		new NodeFactory<silver.core.NIO>() {
			// `lambdaArgs[0]` is the grammar name. It is wrapped in a Thunk so it is only read
			// when `PcompileGrammar` demands it.
			public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
				// Reading `run` from the MaybeT result turns it into an IO of Maybe RootSpec,
				// which matches the lambda's declared type.
				return (silver.core.NIO) silver.compiler.driver.PcompileGrammar.invoke(originCtx, svParser, benv, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() {
					return common.Util.demandIndex(lambdaArgs, 0);
				}}), ignoreInterface, forceRecompile).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT);
			}
			// The type is String to IO (Maybe RootSpec), a function taking one argument and no
			// named arguments.
			public final common.TypeRep getType() {
				return new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(1, new String[0]),
						new common.BaseTypeRep("String")), 
				new common.AppTypeRep(
					new common.BaseTypeRep("silver:core:IO"),
					new common.AppTypeRep(
						new common.BaseTypeRep("silver:core:Maybe"),
						new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
			}
			public final String toString() {
				return "lambda at silver:compiler:driver:BuildProcess.sv:150:14";
			}
		},
		need)))); } catch (Throwable __trace) {
	// Any Throwable is wrapped with this function's name, so a failure deep inside one grammar's
	// compile carries a trace through this call.
	throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:compileGrammars", __trace);
}
}

public static final NodeFactory<silver.core.NIO> factory = new Factory();

public static final class Factory extends NodeFactory<silver.core.NIO> {
	/**
	 * The order of `children` must match the parameters of `invoke`: parser, build env, needed
	 * names, ignoreInterface, forceRecompile.
	 */
	public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return silver.compiler.driver.PcompileGrammars.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
	}
	/**
	 * The type is a five-argument function: a parser from two Strings to ParseResult File,
	 * BuildEnv, a String list, and two Booleans, returning IO of a list of Maybe RootSpec.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.FunctionTypeRep(5, new String[0]),
								new common.AppTypeRep(
									new common.AppTypeRep(
										new common.AppTypeRep(
											new common.FunctionTypeRep(2, new String[0]),
											new common.BaseTypeRep("String")),
										new common.BaseTypeRep("String")),
									new common.AppTypeRep(
										new common.BaseTypeRep("silver:core:ParseResult"),
										new common.BaseTypeRep("silver:compiler:definition:core:File")))),
							new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")),
						new common.AppTypeRep(
							new common.BaseTypeRep("[]"),
							new common.BaseTypeRep("String"))),
					new common.BaseTypeRep("Boolean")),
				new common.BaseTypeRep("Boolean")),
			new common.AppTypeRep(
				new common.BaseTypeRep("silver:core:IO"),
				new common.AppTypeRep(
					new common.BaseTypeRep("[]"),
					new common.AppTypeRep(
						new common.BaseTypeRep("silver:core:Maybe"),
						new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))));
	}
	public final String toString() {
		return "silver:compiler:driver:compileGrammars";
	}
}

}
