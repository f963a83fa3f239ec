/*
 * Supplies list concatenation as the alt member for lists, with the list Functor instance as its
 * superclass. The alt factory passes both arguments, possibly unevaluated, to append. append
 * forces only the first list's outer cell and builds the result lazily.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Alt instance for lists: concatenation.
 */
public class Isilver_core_Alt_List implements CAlt {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_List();
	}

	@Override
	public NodeFactory<ConsCell> getMember_alt() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return append(args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
			}
			@Override
			public final String toString() { return "silver:core:alt"; }
		};
	}

	/**
	 * l1 then l2; l2 is demanded when l1 runs out.
	 */
	static ConsCell append(final Object l1, final Object l2) {
		// Only the first list is forced here; if it is empty, the second is demanded and returned,
		// so alt([], [1]) gives [1].
		final ConsCell l = (ConsCell)Util.demand(l1);
		if (l.isNull())
			return (ConsCell)Util.demand(l2);
		// Head and tail are thunks, so for [1,2] and [3] each result cell is built only when
		// reached, and l2 stays unforced until the tail after 2 is demanded.
		return new ConsCell(new Thunk<Object>(l::head), new Thunk<Object>(() -> append(l.tail(), l2)));
	}
}
