/*
 * Filters a list of decorated RootSpecs, d, down to those whose declaredName occurs in keep,
 * comparing with string equality. The predicate is an anonymous NodeFactory handed to Pfilter.
 * Errors are rethrown as a TraceException naming this function. Factory maps a two-entry argument
 * array onto invoke.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;
import silver.core.Pfilter;

public final class PkeepGrammars {
	public static ConsCell invoke(final OriginContext originCtx, final Object keep, final Object d) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return Pfilter.invoke(originCtx, 
			new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return Pcontains.invoke(originCtx,
					new Isilver_core_Eq_String(),
					new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((DecoratedNode)Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);}}),
					keep
				);
			} public final TypeRep getType() { return (new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("Boolean"))); }

			// The label shown for this predicate when it is printed, for example in traces.
			public final String toString() { return "lambda at silver:compiler:driver:util:Compilation.sv:145:9"; } },
			
			d
		);
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:keepGrammars", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	/** The factory to manufacture instances of keepGrammars. */
	public static final class Factory extends NodeFactory<ConsCell> {		
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			return PkeepGrammars.invoke(originCtx,
				args[0],
				args[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is [String] to [Decorated RootSpec], giving [Decorated RootSpec]. The
			// result has the same element type as d, because only whole elements are kept.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:keepGrammars";
		}
	}

}
