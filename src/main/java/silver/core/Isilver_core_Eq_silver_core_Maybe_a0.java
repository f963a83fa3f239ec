/*
 * Tests two Maybe values for equality, using a supplied comparison for the values inside just.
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
 * Eq instance for Maybe: both nothing, or both just of equal values.
 */
public class Isilver_core_Eq_silver_core_Maybe_a0 implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Comparison for the values held by just.
	 */
	public final CEq d_silver_core_Eq_a0;

	public Isilver_core_Eq_silver_core_Maybe_a0(final CEq d_silver_core_Eq_a0) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NMaybe m1 = (NMaybe)Util.demandIndex(args, 0), m2 = (NMaybe)Util.demandIndex(args, 1);
				// For two justs, the children are handed lazily to the element comparison.
				if (m1 instanceof Pjust && m2 instanceof Pjust)
					return d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] {m1.getChildLazy(0), m2.getChildLazy(0)}, null);
				// Otherwise the result is true only when both are nothing; a just against a
				// nothing gives false without demanding the child.
				return m1 instanceof Pnothing && m2 instanceof Pnothing;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// One fresh type variable is shared by both arguments.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}
}
