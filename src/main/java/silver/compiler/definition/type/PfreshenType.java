/*
 * Replaces the listed type variables in a type with new ones. freshTyVars makes one new variable
 * for each entry of c_tvs, and freshenTypeWith substitutes them for the originals.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

public final class PfreshenType {
	public static NType invoke(final OriginContext originCtx, final Object c_te, final Object c_tvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// c_tvs is used twice: once as the variables to replace, and once as the input from
			// which the new variables are made. The two lists therefore match in length and order,
			// which lets zipVarsIntoSubstitution pair them position by position.
			return PfreshenTypeWith.invoke(originCtx, c_te, c_tvs, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PfreshTyVars.invoke(originCtx, c_tvs);
				}
			}));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshenType", t);
		}
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Child 0 is the type, and child 1 is the list of type variables to replace.
			return PfreshenType.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshenType";
		}
	}
}
