/*
 * Builds a list of new type variables, one for each input variable, each created by the global
 * freshTyVar function from the kind of the matching input. Two list maps run through the List
 * Functor instance. The inner map turns the input variables into their kinds, and the outer map
 * applies freshTyVar to each kind, so the result follows the input in order and length.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;

public final class PfreshTyVars {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_tvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The kind list is passed as a thunk, so it is computed only when the outer map forces
			// it.
			return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{silver.compiler.definition.type.Init.global_freshTyVar, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<silver.compiler.definition.type.NKind>() {
					@Override
					public final silver.compiler.definition.type.NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Reads the kind annotation of each TyVar. For example, inputs a and b
						// with kinds K1 and K2 yield the kind list K1, K2, and then two fresh
						// variables of those kinds. An empty input gives an empty list.
						return ((silver.compiler.definition.type.Akind)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:type:Substitutions.sv:188:63";
					}
				}, c_tvs}, null);
				}
			})}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshTyVars", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PfreshTyVars.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:freshTyVars";
		}
	}
}
