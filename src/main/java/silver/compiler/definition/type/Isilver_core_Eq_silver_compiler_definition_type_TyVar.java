/*
 * Provides `eq` for TyVar. Two type variables count as equal exactly when their `varId`
 * annotations hold the same integer, and nothing else about them is compared.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

public class  Isilver_core_Eq_silver_compiler_definition_type_TyVar implements CEq {
	/**
	 * A static top-level context shared by the class; no decorated parent is involved.
	 */
	final static DecoratedNode context = TopNode.singleton;

	public  Isilver_core_Eq_silver_compiler_definition_type_TyVar() {
		super();
	}
	/**
	 * Type of member function eq inherited from silver.core.Eq
	 */
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory< Boolean >() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
				// Both arguments are cast to `AvarId`, and `intValue()` compares numbers rather
				// than `Integer` references, so ids 7 and 7 are equal even if they are boxed
				// separately.
				return ((AvarId)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_varId().intValue() == ((AvarId)Util.demandIndex(args, 1)).getAnno_silver_compiler_definition_type_varId().intValue();
			}
			@Override public final TypeRep getType() {
				// The curried type is TyVar -> TyVar -> Boolean, a two-parameter function with no
				// named parameters.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "lambda at silver:compiler:definition:type:Type.sv:292:7"; }
		};
	}
}
