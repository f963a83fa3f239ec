/*
 * Tests two Location values for equality by comparing seven synthesized attributes with equals.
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
 * Eq instance for Location: every part the same.
 */
public class Isilver_core_Eq_silver_core_Location implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments are demanded and cast before any attribute is read.
				final NLocation l1 = (NLocation)Util.demandIndex(args, 0), l2 = (NLocation)Util.demandIndex(args, 1);
				// The order is filename, line, column, endLine, endColumn, index, endIndex, and &&
				// stops at the first difference, so later attributes are demanded on neither
				// location. Two locations in different files are decided by filename alone, while
				// two that differ only in endIndex need all seven comparisons.
				return l1.synthesized(Init.silver_core_filename__ON__silver_core_Location).equals(l2.synthesized(Init.silver_core_filename__ON__silver_core_Location))
					&& l1.synthesized(Init.silver_core_line__ON__silver_core_Location).equals(l2.synthesized(Init.silver_core_line__ON__silver_core_Location))
					&& l1.synthesized(Init.silver_core_column__ON__silver_core_Location).equals(l2.synthesized(Init.silver_core_column__ON__silver_core_Location))
					&& l1.synthesized(Init.silver_core_endLine__ON__silver_core_Location).equals(l2.synthesized(Init.silver_core_endLine__ON__silver_core_Location))
					&& l1.synthesized(Init.silver_core_endColumn__ON__silver_core_Location).equals(l2.synthesized(Init.silver_core_endColumn__ON__silver_core_Location))
					&& l1.synthesized(Init.silver_core_index__ON__silver_core_Location).equals(l2.synthesized(Init.silver_core_index__ON__silver_core_Location))
					&& l1.synthesized(Init.silver_core_endIndex__ON__silver_core_Location).equals(l2.synthesized(Init.silver_core_endIndex__ON__silver_core_Location));
			}
			@Override
			public final TypeRep getType() {
				// Both arguments and the result are fixed types, so no type variables are needed.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}
}
