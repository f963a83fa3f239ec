/*
 * Semigroup for strings: append builds a StringCatter from the two demanded arguments, keeping the
 * first before the second.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

/**
 * Semigroup instance for String: concatenation.
 */
public class Isilver_core_Semigroup_String implements CSemigroup {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<StringCatter> getMember_append() {
		return new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments must already be StringCatter values, since they are cast, not
				// converted; a java.lang.String here would throw ClassCastException. Order is
				// kept: the first argument's text comes before the second's.
				return new StringCatter((StringCatter)Util.demandIndex(args, 0), (StringCatter)Util.demandIndex(args, 1));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
			}
			@Override
			public final String toString() { return "silver:core:append"; }
		};
	}
}
