/*
 * Builds a Def for a production declaration by wrapping a PprodDcl in a default EnvItem inside a
 * prodDclDef node. Nothing beyond the outer node is built eagerly. The Factory adapts this to a
 * positional children array.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

public final class PprodDef {
/**
 * Returns at once with a thunk as the child; PdefaultEnvItem and PprodDcl run only when the child
 * is demanded. Errors inside that later evaluation are therefore not wrapped by this try. PprodDcl
 * receives the arguments reordered as ns, dispatch, hasForward, sg, sl.
 */
public static NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object ns, final Object dispatch, final Object hasForward) {
	final DecoratedNode context = TopNode.singleton;
	try {
		return new PprodDclDef(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PprodDcl(false, ns, dispatch, hasForward, sg, sl));
			}
		}));
	} catch(final Throwable t) {
		throw new TraceException("Error while evaluating function silver:compiler:definition:env:prodDef", t);
	}
}
public static final NodeFactory<NDef> factory = new Factory();
public static final class Factory extends NodeFactory<NDef> {

	@Override
	public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children map by position: 0 is sg, 1 is sl, 2 is ns, 3 is dispatch and 4 is hasForward.
		return PprodDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
	}

	@Override
	public final AppTypeRep getType() {
		// The five argument types, in order, are String, Location, NamedSignature, Maybe
		// NamedSignature and Boolean, and the result is Def.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:env:NamedSignature"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:env:Def"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:definition:env:prodDef";
	}}}
