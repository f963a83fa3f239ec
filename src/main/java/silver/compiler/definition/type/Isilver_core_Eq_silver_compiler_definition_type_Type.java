/*
 * Provides `eq` for Type by running `unifyDirectional` on the two arguments and reporting success.
 * The result is the negation of the `failure` attribute read from the resulting Substitution, so a
 * unification that does not fail yields true.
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
import common.TypeRep;
import common.Util;

import silver.core.CEq;

public class  Isilver_core_Eq_silver_compiler_definition_type_Type implements CEq {
	final static DecoratedNode context = TopNode.singleton;

	public  Isilver_core_Eq_silver_compiler_definition_type_Type() {
		super();
	}
	/**
	 * Type of member function eq inherited from silver.core.Eq
	 * This is a unification NOT equivalence
	 */
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory< Boolean >() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
				// Arguments are wrapped in thunks, so each is demanded only when unification asks
				// for it; argument 0 is passed first and argument 1 second.
				return !((Boolean)PunifyDirectional.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return Util.demandIndex(args, 0);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return Util.demandIndex(args, 1);
					}
				})).synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution));
			}
			@Override public final TypeRep getType() {
				// The curried type is Type -> Type -> Boolean, a two-parameter function with no
				// named parameters.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "lambda at silver:compiler:definition:type:Util.sv:258:7"; }
		};
	}
}
