/*
 * Encodes any value to bytes with common.Reflection.nativeSerialize and returns either right with
 * the bytes or left with the error text. Only a SilverException becomes a left, whether it is
 * raised while forcing x or while encoding. Any other throwable is rethrown wrapped in a
 * TraceException that names the function.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverException;

/**
 * serializeBytes writes a value in the binary form that deserializeBytes reads back: right(bytes),
 * or left(why) for a value that has no such form (a function, a foreign value).
 */
public final class PserializeBytes {

public static silver.core.NEither invoke(final OriginContext originCtx, final Object c_x) {
	try {
		try {
			return new silver.core.Pright(common.Reflection.nativeSerialize(Util.demand(c_x)));
		} catch (final SilverException e) {
			// An exception with no message falls back to its toString, so the left text is never
			// null.
			return new silver.core.Pleft(new StringCatter(e.getMessage() == null ? e.toString() : e.getMessage()));
		}
	} catch (final Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:serializeBytes", t);
	}
}

/**
 * One shared factory is enough, since the function's type takes no type parameter.
 */
public static final NodeFactory<silver.core.NEither> factory = new Factory();

public static final class Factory extends NodeFactory<silver.core.NEither> {
	@Override
	public final silver.core.NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PserializeBytes.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// a -> Either<String, ByteArray>
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ByteArray")));
	}

	@Override
	public final String toString() { return "silver:reflect:serializeBytes"; }
}
}
