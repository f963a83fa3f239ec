/*
 * String length as a one-argument NodeFactory typed String to Integer, which hands the count to
 * the StringCatter it demands.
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
 * Length instance for String: the number of characters.
 */
public class Isilver_core_Length_String implements CLength {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The argument is demanded and cast to StringCatter, and its length is boxed into
				// the Integer result. A value of any other class fails with ClassCastException.
				return ((StringCatter)Util.demandIndex(args, 0)).length();
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:length"; }
		};
	}
}
