/*
 * Rebuilds a value of a requested type from an AST through common.Reflection.reify and has no left
 * result, so any failure in reify surfaces as a TraceException that names this function. The
 * factory binds the type, so the function is applied to a single child, the AST.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * reifyUnchecked turns an AST back into a value of the requested type, and fails with an error when
 * the AST does not describe such a value.
 */
public final class PreifyUnchecked {

public static Object invoke(final OriginContext originCtx, final TypeRep typeRep_a0, final Object c_ast) {
	try {
		// The AST is forced first; the rewrite rules come from the origin context, or are null
		// when there is no context.
		return common.Reflection.reify(originCtx != null ? originCtx.rulesAsSilverList() : null, typeRep_a0, (silver.core.NAST)Util.demand(c_ast));
	} catch (final Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:reifyUnchecked", t);
	}
}

/**
 * A new Factory is built on every call, one for each requested type.
 */
public static final NodeFactory<Object> getFactory(final TypeRep typeRep_a0) {
	return new Factory(typeRep_a0);
}

public static final class Factory extends NodeFactory<Object> {
	public final TypeRep typeRep_a0;
	public Factory(final TypeRep typeRep_a0) { super(); this.typeRep_a0 = typeRep_a0; }

	@Override
	public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PreifyUnchecked.invoke(originCtx, typeRep_a0, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// AST -> a
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:AST")), typeRep_a0);
	}

	@Override
	public final String toString() { return "silver:reflect:reifyUnchecked"; }
}
}
