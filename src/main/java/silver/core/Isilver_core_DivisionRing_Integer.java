/*
 * Supplies the Integer division-ring instance, whose super-instance is the Integer ring. Its
 * reciprocal member divides 1 by the argument using the Integer Euclidean-ring division.
 */
package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

// global instance
public class Isilver_core_DivisionRing_Integer implements CDivisionRing {
	static final DecoratedNode context = TopNode.singleton;
	public final CRing getSuper_silver_core_Ring() { return new Isilver_core_Ring_Integer(); }

	public NodeFactory<Integer> getMember_recip() {
		return new NodeFactory<Integer>() {
			@SuppressWarnings({"unchecked"})
			public final Integer invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				

				
				// The argument stays in a thunk, so it is demanded only when the division needs
				// it; for example, recip applied to 4 evaluates the division with 1 as dividend
				// and 4 as divisor.
				return (Integer)new Isilver_core_EuclideanRing_Integer( ).getMember_div().invoke(originCtx, new Object[] { 1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.<Object>demandIndex(lambdaArgs, (int)(int)0);
					}
				}) }, null);
			}
			public final TypeRep getType() {
				// Describes a one-argument function from Integer to Integer.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:core:DivisionRing.sv:18:10";
			}
		};
	}
}
