package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

// global instance
public class Isilver_core_DivisionRing_Float implements CDivisionRing {
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * A fresh Ring instance is built on every call; no instance is cached.
	 */
	public final CRing getSuper_silver_core_Ring() { return new Isilver_core_Ring_Float(); }

	/**
	 * Each call returns a new factory. The division itself is delegated to the Float EuclideanRing
	 * instance.
	 */
	public NodeFactory<Float> getMember_recip() {
		return new NodeFactory<Float>() {
			@SuppressWarnings({"unchecked"})
			public final Float invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				

				
				// Reciprocal is division of 1.0 by the argument, as Java divides floats: 4.0 gives
				// 0.25, and 0.0 gives Infinity. The argument stays lazy until div demands it.
				return (Float)new Isilver_core_EuclideanRing_Float( ).getMember_div().invoke(originCtx, new Object[] { 1.0f, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// (int)(int)0 is index 0, the single argument. It is demanded only when
						// this thunk is forced.
						return Util.<Object>demandIndex(lambdaArgs, (int)(int)0);
					}
				}) }, null);
			}
			// Type is a one-argument function from Float to Float.
			public final TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Float")), new common.BaseTypeRep("Float"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:core:DivisionRing.sv:18:10";
			}
		};
	}
}
