/*
 * Builds an environment value definition for a parameter of a short function. A PshortFunParamDcl
 * made from fn, ty, sg and sl is wrapped, lazily through a Thunk, into a default environment item
 * held by a PvalueDef. Factory exposes the call to generic code with the children in the order sg,
 * sl, fn, ty.
 */
package silver.compiler.modification.concisefunctions;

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

@SuppressWarnings("unused")
public final class PshortFunParamDef {

	/**
	 * Only construction of the PvalueDef is guarded here. Errors raised while the thunk is
	 * evaluated escape this TraceException and appear when the value is forced.
	 */
	public static NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object ty) {
		DecoratedNode context = TopNode.singleton;
		try {
			return new PvalueDef(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The declaration receives fn and ty first, then sg and sl, which differs from
				// this method's parameter order.
				return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PshortFunParamDcl(false, fn, ty, sg, sl));
			}}));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:concisefunctions:shortFunParamDef", t);
		}
	}


	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {

		public Factory() {}

		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] to [3] map to sg, sl, fn and ty, in the String, Location, String, Type
			// order declared by getType.
			return PshortFunParamDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			// Four-argument curried function type: String, Location, String, Type, yielding Def.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		public final String toString() {
			return "silver:compiler:modification:concisefunctions:shortFunParamDef";
		}

	}
}
