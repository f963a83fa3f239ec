package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Semigroups with a neutral value.
 */
public interface CMonoid {
	/**
	 * Default members call the other members through this, so an instance's own members are used.
	 */
	default public CMonoid currentInstance() { return this; }

	public CSemigroup getSuper_silver_core_Semigroup();

	/**
	 * The neutral value of append.
	 */
	public Object getMember_mempty();

	/**
	 * The values of a list combined in order; by default, with append from mempty.
	 */
	public default NodeFactory<?> getMember_concat() {
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NodeFactory<?> append = currentInstance().getSuper_silver_core_Semigroup().getMember_append();
				// The whole list is demanded and turned into a java List before any append.
				final java.util.List<Object> elems = ((ConsCell)Util.demandIndex(args, 0)).toList();
				// mempty is the start value, so it ends up rightmost.
				Object result = currentInstance().getMember_mempty();
				// The loop runs right to left: [a, b, c] gives append(a, append(b, append(c,
				// mempty))). An empty list returns mempty as it is.
				for (int i = elems.size() - 1; i >= 0; i--)
					result = append.invoke(originCtx, new Object[] {elems.get(i), result}, null);
				return Util.demand(result);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_a);
			}
			@Override
			public final String toString() { return "silver:core:concat"; }
		};
	}
}
