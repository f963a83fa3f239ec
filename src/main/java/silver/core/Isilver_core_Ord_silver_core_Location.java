/*
 * Orders source locations first by file name, compared as Java strings. Ties are broken by the
 * integer attributes line, column, endLine, endColumn, index and endIndex, in that order, stopping
 * at the first difference. Each value is read from the node through synthesized, using an
 * attribute index from Init. The Location Eq instance is the superclass.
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

/**
 * Ord instance for Location: by file name, then by position.
 */
public class Isilver_core_Ord_silver_core_Location implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_silver_core_Location();
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NLocation l1 = (NLocation)Util.demandIndex(args, 0), l2 = (NLocation)Util.demandIndex(args, 1);
				final int c = Integer.signum(l1.synthesized(Init.silver_core_filename__ON__silver_core_Location).toString().compareTo(l2.synthesized(Init.silver_core_filename__ON__silver_core_Location).toString()));
				if (c != 0)
					return c;
				for (final int attr : new int[] {Init.silver_core_line__ON__silver_core_Location, Init.silver_core_column__ON__silver_core_Location, Init.silver_core_endLine__ON__silver_core_Location, Init.silver_core_endColumn__ON__silver_core_Location, Init.silver_core_index__ON__silver_core_Location, Init.silver_core_endIndex__ON__silver_core_Location}) {
					// Each attribute value must be an Integer for the cast; Integer.compare gives
					// -1, 0 or 1.
					final int d = Integer.compare((Integer)l1.synthesized(attr), (Integer)l2.synthesized(attr));
					if (d != 0)
						return d;
				}
				// Reached only when the file name and all six position attributes are equal.
				return 0;
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:compare"; }
		};
	}
}
