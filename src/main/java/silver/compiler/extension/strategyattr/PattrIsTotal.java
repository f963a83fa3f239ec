/*
 * Answers whether a name resolves, in the given environment, to an attribute whose declaration
 * reports isTotal. It looks the name up with getAttrDcl, decorates the first declaration found
 * with no inherited attributes, and reads its isTotal synthesized value; an empty lookup gives
 * false. Errors are rethrown as a TraceException naming the function. Factory passes children[0]
 * as the environment and children[1] as the name.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Whether the attribute named is a total strategy attribute.
 */
@SuppressWarnings("unused")
public final class PattrIsTotal {
	public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// When several declarations match, only the head of this list is consulted.
			final ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, attrName, env);
			// An attribute not found, or not a strategy attribute, counts as partial.
			return dcls.nil() ? Boolean.FALSE : (Boolean)((common.Decorable)Util.demand(dcls.head())).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_definition_env_AttributeDclInfo);
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrIsTotal", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PattrIsTotal.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Curried type Env -> String -> Boolean, in the same order as the invoke arguments.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:attrIsTotal";
		}
	}
}
