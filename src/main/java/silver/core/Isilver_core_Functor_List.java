/*
 * List functor whose map builds its result lazily. The NodeFactory demands the function and passes
 * the list argument on to the static map helper. The helper demands only the outermost cell and
 * defers each head and each remaining tail in Thunks.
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
 * Functor instance for lists.
 */
public class Isilver_core_Functor_List implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<ConsCell> getMember_map() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return map(originCtx, ((NodeFactory<?>)Util.demandIndex(args, 0)), args[1]);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:map"; }
		};
	}

	/**
	 * The list of f applied to each element, built as it is demanded.
	 */
	static ConsCell map(final OriginContext originCtx, final NodeFactory<?> f, final Object list) {
		// Demanding the list here decides between empty and non-empty; an empty input gives the
		// shared nil cell.
		final ConsCell l = (ConsCell)Util.demand(list);
		if (l.isNull())
			return ConsCell.nil;
		// f receives the head wrapped in its own Thunk, so an element is read only if f needs it.
		// The tail recursion also runs one cell at a time, so [1, 2, 3] is walked only as far as
		// callers go.
		return new ConsCell(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {new Thunk<Object>(l::head)}, null)), new Thunk<Object>(() -> map(originCtx, f, l.tail())));
	}
}
