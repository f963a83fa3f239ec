/*
 * List instance of length, giving the element count of the list argument through ConsCell.length.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Length instance for lists.
 */
public class Isilver_core_Length_List_a0 implements CLength {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The list argument is demanded, its length is taken by ConsCell, and the int is
				// boxed into the Integer result.
				return ((ConsCell)Util.demandIndex(args, 0)).length();
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// The element type is a new type variable, so any list type matches [a] ->
				// Integer.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:length"; }
		};
	}
}
