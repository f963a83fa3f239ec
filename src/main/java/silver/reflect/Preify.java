package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverException;

/**
 * reify turns an AST back into a value of the requested type: right(value), or left(why) when the
 * AST does not describe a value of that type.
 */
public final class Preify {

/**
 * typeRep_a0 is the type to build; the AST is forced here.
 */
public static silver.core.NEither invoke(final OriginContext originCtx, final TypeRep typeRep_a0, final Object c_ast) {
	// The outer catch wraps anything thrown, including while the Left is built, in a
	// TraceException that names this function. Only a SilverException becomes a Left.
	try {
		try {
			// Forcing the AST happens inside the inner try, so a SilverException raised while
			// forcing it also becomes a Left. With no origin context, reify is given no rules
			// list.
			return new silver.core.Pright(common.Reflection.reify(originCtx != null ? originCtx.rulesAsSilverList() : null, typeRep_a0, (silver.core.NAST)Util.demand(c_ast)));
		} catch (final SilverException e) {
			// A mismatch between the AST and the type is the Left result, not a failure.
			return new silver.core.Pleft(new StringCatter(e.getMessage() == null ? e.toString() : e.getMessage()));
		}
	} catch (final Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:reify", t);
	}
}

/**
 * A fresh Factory is built for each requested type, since the result type depends on it.
 */
public static final NodeFactory<silver.core.NEither> getFactory(final TypeRep typeRep_a0) {
	return new Factory(typeRep_a0);
}

/**
 * typeRep_a0 is fixed when the factory is built, and getType reports it as the result's right
 * side.
 */
public static final class Factory extends NodeFactory<silver.core.NEither> {
	public final TypeRep typeRep_a0;
	public Factory(final TypeRep typeRep_a0) { super(); this.typeRep_a0 = typeRep_a0; }

	@Override
	public final silver.core.NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is the AST. The factory expects at least one child.
		return Preify.invoke(originCtx, typeRep_a0, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// AST -> Either<String, a>
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:AST")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), typeRep_a0));
	}

	@Override
	public final String toString() { return "silver:reflect:reify"; }
}
}
