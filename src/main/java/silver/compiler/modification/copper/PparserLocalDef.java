/*
 * Builds an environment `Def` for a parser-local value declaration. `invoke` puts a
 * `PparserLocalDcl` with the name, type, grammar and location inside a thunked default env item,
 * and wraps that in a `PvalueDef`; `Factory` feeds `invoke` from a positional argument array.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PvalueDef;

public final class PparserLocalDef {
	public PparserLocalDef() {
		super();
	}

	public static NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object name, final Object type) {
		final DecoratedNode context = TopNode.singleton;
		// Only failures while building the `PvalueDef` are wrapped in `TraceException`. The env
		// item is built inside a `Thunk`, so errors there surface later, when it is forced outside
		// this `try`.
		try {
			return new PvalueDef(false, new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The env item receives the `fullName`, `compareTo` and `isEqual` attribute
					// indices for `ValueDclInfo`. Note that `PparserLocalDcl` takes its arguments
					// as name, type, grammar, location, which differs from `invoke`'s order.
					return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PparserLocalDcl(false, name, type, sourceGrammar, sourceLocation)); }}));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:copper:parserLocalDef", t);
		}
	}

	public static final NodeFactory<NDef> factory = new PparserLocalDef.Factory();

	public static final class Factory extends NodeFactory<NDef> {
		public Factory() { super(); }
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Arguments map by position: [0] grammar, [1] location, [2] name, [3] type. The
			// named-argument array is not read.
			return PparserLocalDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// The resulting curried type is String → Location → String → Type → Def, matching the
			// positional order that `invoke` uses.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{/*NO annotations!*/}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserLocalDef";
		}
	}
}
