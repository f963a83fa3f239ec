/*
 * Orders strings with Java's String.compareTo on the toString forms of the two demanded arguments.
 * The String Eq instance is the superclass.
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
 * Ord instance for String: by character codes, as Java orders strings.
 */
public class Isilver_core_Ord_String implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_String();
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// compareTo returns a char difference or a length difference: "a" vs "c" gives -2,
				// and "abc" vs "a" gives 2. signum narrows that to -1, 0 or 1. Because char codes
				// decide, "B" sorts before "a".
				return Integer.signum(Util.demandIndex(args, 0).toString().compareTo(Util.demandIndex(args, 1).toString()));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:compare"; }
		};
	}
}
