/*
 * Tests two Either values for equality with a separate comparison for each side. Two lefts use the
 * first comparison and two rights use the second; mixed sides are unequal.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Eq instance for Either: both left or both right, of equal values.
 */
public class Isilver_core_Eq_silver_core_Either_a0_a1 implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Comparison for the values inside left.
	 */
	public final CEq d_silver_core_Eq_a0;
	/**
	 * Comparison for the values inside right.
	 */
	public final CEq d_silver_core_Eq_a1;

	public Isilver_core_Eq_silver_core_Either_a0_a1(final CEq d_silver_core_Eq_a0, final CEq d_silver_core_Eq_a1) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_Eq_a1 = d_silver_core_Eq_a1;
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NEither e1 = (NEither)Util.demandIndex(args, 0), e2 = (NEither)Util.demandIndex(args, 1);
				// The single children are passed as lazy values, so the side's comparison decides
				// when to demand them.
				if (e1 instanceof Pleft && e2 instanceof Pleft)
					return d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] {e1.getChildLazy(0), e2.getChildLazy(0)}, null);
				if (e1 instanceof Pright && e2 instanceof Pright)
					return d_silver_core_Eq_a1.getMember_eq().invoke(originCtx, new Object[] {e1.getChildLazy(0), e2.getChildLazy(0)}, null);
				// A left against a right, in either order, gives false without demanding any
				// child.
				return false;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				// The fresh type variables for the two sides are shared by both arguments, so both
				// arguments must be the same Either type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b)), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}
}
