/*
 * Builds an environment definition for a terminal attribute: a valueDef whose item is a lazily
 * built defaultEnvItem wrapping a termAttrValueDcl. The item is keyed for lookup and ordering by
 * the fullName, compareTo and isEqual attributes of ValueDclInfo. Factory exposes the same
 * function to callers that pass arguments as an array.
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

public final class PtermAttrValueDef {
	/**
	 * Takes arguments in the order sg, sl, fn, ty, but the declaration constructor receives them
	 * as fn, ty, sg, sl, so keep the two orders aligned when changing either signature.
	 */
	public static NDef invoke(final OriginContext originCtx, final Object s_sg, final Object s_sl, final Object s_fn, final Object s_ty) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return new PvalueDef(false, new Thunk(new Thunk.Evaluable() { public final Object eval() {return PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PtermAttrValueDcl(false, s_fn, s_ty, s_sg, s_sl));} }));
		} catch (final Throwable t) {
			// Add tracing information on the way up
			throw new TraceException("Error while evaluating function silver:compiler:modification:copper:termAttrValueDef", t);
		}
	}
	
	public static final NodeFactory<NDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NDef> {
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must hold four entries in the order String, Location, String, Type, as
			// getType declares, mapping to sg, sl, fn and ty.
			return PtermAttrValueDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def")); }
		public final String toString() { return "silver:compiler:modification:copper:termAttrValueDef"; }
	}
	
}
