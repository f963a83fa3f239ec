package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Types whose values can be compared for equality. An instance gives eq or neq (or both).
 */
public interface CEq {
	/**
	 * Default members call the other members through this, so an instance's own members are used.
	 */
	default public CEq currentInstance() { return this; }


	/**
	 * Whether the two values are equal; by default, not neq.
	 */
	public default NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// eq and neq default to each other. An instance must override at least one, or
				// each calls the other without end.
				return !(Boolean)currentInstance().getMember_neq().invoke(originCtx, args, null);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// One variable serves both arguments, so the two must be of one type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}

	/**
	 * Whether the two values differ; by default, not eq.
	 */
	public default NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The call goes through currentInstance, so an overriding eq is the one negated;
				// args pass on unchanged.
				return !(Boolean)currentInstance().getMember_eq().invoke(originCtx, args, null);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:neq"; }
		};
	}
}
