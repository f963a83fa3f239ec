/*
 * Looks up the type that a given type variable maps to in a substitution, and returns a Maybe of
 * that type. invoke passes three things to Plookup: the variable, an equality instance for TyVar,
 * and the substitution's substList, which is read lazily. Factory lets the same function be called
 * through the generic NodeFactory interface with positional children.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.core.Plookup;

public final class PfindSubst {
	public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object c_tv, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The substitution is demanded and its substList synthesized only when Plookup forces
			// this thunk, so nothing about the substitution is evaluated before then.
			return Plookup.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), c_tv, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((silver.compiler.definition.type.NSubstitution)Util.demand(c_s)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution);
				}
			}));
		} catch (final Throwable t) {
			// Only throwables raised before invoke returns are wrapped with the function name; a
			// thunk forced after return raises outside this handler.
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:findSubst", t);
		}
	}

	public static final NodeFactory<silver.core.NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NMaybe> {
		@Override
		public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are positional: index 0 is the type variable and index 1 is the
			// substitution; annotations are not read.
			return PfindSubst.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:type:Type")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:findSubst";
		}
	}
}
