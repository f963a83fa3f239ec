/*
 * Supplies ap for lists, with the list Functor instance as its superclass. ap walks every function
 * of the first list and, for each one, every value of the second. It collects one result per pair,
 * ordered by function first.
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
 * Apply instance for lists: each function applied to each value.
 */
public class Isilver_core_Apply_List implements CApply {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		return new Isilver_core_Functor_List();
	}

	@Override
	public NodeFactory<ConsCell> getMember_ap() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The result is built eagerly, so both lists must be finite: they are walked to
				// the end before anything is returned, though each element stays a thunk.
				final java.util.ArrayList<Object> result = new java.util.ArrayList<>();
				for (ConsCell fs = (ConsCell)Util.demandIndex(args, 0); !fs.isNull(); fs = fs.tail()) {
					final NodeFactory<?> f = (NodeFactory<?>)fs.head();
					// The second list is demanded again for every function, so fs = [f, g] and xs
					// = [1, 2] give [f(1), f(2), g(1), g(2)]; an empty fs or xs gives the empty
					// list.
					for (ConsCell xs = (ConsCell)Util.demandIndex(args, 1); !xs.isNull(); xs = xs.tail()) {
						final Object x = xs.head();
						// Each call is deferred, with f and x captured per iteration, so a result
						// is computed only when its element is demanded.
						result.add(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {x}, null)));
					}
				}
				return ConsCell.fromList(result);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:ap"; }
		};
	}
}
