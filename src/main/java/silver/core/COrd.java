/*
 * Default comparison operations for a totally ordered type's dictionary, each handed out as a
 * NodeFactory made anew on every call. compare is built from lte and lte from compare, so an
 * instance has to override at least one of them, or a call recurses until the stack overflows. lt,
 * gt and gte read only the sign of compare, while max and min ask lte. Every default goes through
 * currentInstance(), so whichever of compare or lte an instance overrides is the one the others
 * use.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Totally ordered types. An instance gives compare or lte (or both).
 */
public interface COrd {
	/**
	 * Default members call the other members through this, so an instance's own members are used.
	 */
	default public COrd currentInstance() { return this; }

	/**
	 * Dictionary of the Eq superclass; none of the defaults below consult it.
	 */
	public CEq getSuper_silver_core_Eq();

	/**
	 * Negative, zero or positive as the first value is below, equal to or above the second; by default, from lte.
	 */
	public default NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// lte is fetched once and called at most twice, first as lte(a, b) and then as
				// lte(b, a).
				final NodeFactory<Boolean> lte = currentInstance().getMember_lte();
				// If a <= b does not hold, a is above b; for a = 5, b = 3, lte(5, 3) is false, so
				// the result is 1.
				if (!lte.invoke(originCtx, new Object[] {args[0], args[1]}, null))
					return Integer.valueOf(1);
				// Here a <= b holds, so the pair is equal exactly when b <= a too; for a = 3, b =
				// 5, lte(5, 3) is false, giving -1. This default only ever yields -1, 0 or 1.
				return Integer.valueOf(lte.invoke(originCtx, new Object[] {args[1], args[0]}, null) ? 0 : -1);
			}
			@Override
			public final TypeRep getType() {
				// One shared type variable makes both arguments the same type: a -> a -> Integer.
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:compare"; }
		};
	}

	/**
	 * Whether the first value is below the second.
	 */
	public default NodeFactory<Boolean> getMember_lt() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only the sign is tested, so an overriding compare may return any negative, zero
				// or positive number.
				return ((Integer)currentInstance().getMember_compare().invoke(originCtx, args, null)).intValue() < 0;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:lt"; }
		};
	}

	/**
	 * Whether the first value is not above the second; by default, from compare.
	 */
	public default NodeFactory<Boolean> getMember_lte() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// With the default compare above, this is the call that would loop if neither
				// member is overridden.
				return ((Integer)currentInstance().getMember_compare().invoke(originCtx, args, null)).intValue() <= 0;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:lte"; }
		};
	}

	/**
	 * Whether the first value is above the second.
	 */
	public default NodeFactory<Boolean> getMember_gt() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Positive compare means the first value is above the second.
				return ((Integer)currentInstance().getMember_compare().invoke(originCtx, args, null)).intValue() > 0;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:gt"; }
		};
	}

	/**
	 * Whether the first value is not below the second.
	 */
	public default NodeFactory<Boolean> getMember_gte() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Zero counts as true, so equal values are both gte and lte each other.
				return ((Integer)currentInstance().getMember_compare().invoke(originCtx, args, null)).intValue() >= 0;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:gte"; }
		};
	}

	/**
	 * The greater of the two values.
	 */
	public default NodeFactory<Object> getMember_max() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// When a <= b, b is returned, so on a tie the second argument wins; max(4, 4)
				// gives args[1]. Only the chosen argument is demanded.
				return currentInstance().getMember_lte().invoke(originCtx, new Object[] {args[0], args[1]}, null) ? Util.demandIndex(args, 1) : Util.demandIndex(args, 0);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// The result shares the arguments' type variable: a -> a -> a.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), tv_a);
			}
			@Override
			public final String toString() { return "silver:core:max"; }
		};
	}

	/**
	 * The lesser of the two values.
	 */
	public default NodeFactory<Object> getMember_min() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Here a tie returns the first argument, so max and min of two equal values hand
				// back different arguments.
				return currentInstance().getMember_lte().invoke(originCtx, new Object[] {args[0], args[1]}, null) ? Util.demandIndex(args, 0) : Util.demandIndex(args, 1);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), tv_a);
			}
			@Override
			public final String toString() { return "silver:core:min"; }
		};
	}
}
