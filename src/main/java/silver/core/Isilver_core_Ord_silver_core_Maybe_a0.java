/*
 * Orders Maybe values: nothing sorts below every just, two nothings are equal, and two justs are
 * ordered by the payload Ord instance held in a field. Only the constructor class is checked, with
 * instanceof. For two justs, the payloads are passed on as lazy children. The Eq superclass is
 * built from the payload instance's Eq.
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
 * Ord instance for Maybe: nothing first, then the justs by their values.
 */
public class Isilver_core_Ord_silver_core_Maybe_a0 implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Payload ordering, used only when both sides are just.
	 */
	public final COrd d_silver_core_Ord_a0;

	public Isilver_core_Ord_silver_core_Maybe_a0(final COrd d_silver_core_Ord_a0) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_silver_core_Maybe_a0(d_silver_core_Ord_a0.getSuper_silver_core_Eq());
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NMaybe m1 = (NMaybe)Util.demandIndex(args, 0), m2 = (NMaybe)Util.demandIndex(args, 1);
				if (m1 instanceof Pjust && m2 instanceof Pjust)
					return d_silver_core_Ord_a0.getMember_compare().invoke(originCtx, new Object[] {m1.getChildLazy(0), m2.getChildLazy(0)}, null);
				// Just maps to 1 and anything else to 0, then the two numbers are compared.
				// nothing vs just(5) gives -1, just(5) vs nothing gives 1, and nothing vs nothing
				// gives 0.
				return Integer.compare(m1 instanceof Pjust ? 1 : 0, m2 instanceof Pjust ? 1 : 0);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:compare"; }
		};
	}
}
