/*
 * Filters a list of decorated root specs with an inline predicate that keeps a spec only when its
 * declaredName synthesized attribute is not contained, under String equality, in the exclusion
 * list. For example, with exclusion list ["a:b"] and specs declaring "a:b" and "c:d", only the
 * "c:d" spec remains. Errors raised anywhere in the filter are rethrown as a TraceException naming
 * the function, and Factory exposes invoke through the argument-array calling form.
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

/**
 * Removes the root specs whose declared name is in the exclusion list.
 */
public final class PexcludeGrammars {

	public static ConsCell invoke(final OriginContext originCtx, final Object c_exclude, final Object c_d) {
			DecoratedNode context = TopNode.singleton;
			try {
				return (ConsCell)(
			Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
					// Each element arrives as argument 0 and is cast to a decorated node; its
					// declaredName is wrapped in a thunk, so it is demanded only when contains
					// needs it, and the result is negated to keep non-excluded specs.
					return !Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(((DecoratedNode)(Util.demandIndex(args, 0))).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)); }}), c_exclude);
				}

				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("Boolean"));
				}

				@Override
				public final String toString() {
					// This label only identifies the lambda in traces and type printing.
					return "lambda at silver:compiler:driver:util:Compilation.sv:153:9";
				}
			}, c_d)
);

			} catch (Throwable __t) {
			 throw new TraceException("Error while evaluating function " + "silver:compiler:driver:util:excludeGrammars", __t);
			}
		}
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the exclusion list of names and children[1] the list of decorated
			// root specs, matching the order in invoke.
			return silver.compiler.driver.util.PexcludeGrammars.invoke(originCtx, children[0], children[1]);
		}

		@Override
			public final AppTypeRep getType() {
			// A two-argument function from a list of String and a list of decorated RootSpec to a
			// list of decorated RootSpec.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
		}

		@Override
			public final String toString() {
			return "silver:compiler:driver:util:excludeGrammars";
		}
	}
}
