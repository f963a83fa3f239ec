/*
 * Implements bind for lists. It converts the input list to a Java list, then walks it from the
 * last element to the first, putting each element's output list in front of the result built so
 * far with Isilver_core_Alt_List.append. Each call of the function is wrapped in a thunk rather
 * than made in the loop.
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
 * Bind instance for lists: the lists the function gives for each element, concatenated.
 */
public class Isilver_core_Bind_List implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_List();
	}

	@Override
	public NodeFactory<ConsCell> getMember_bind() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Converting with toList walks the whole input list before any output is built.
				final java.util.List<Object> elems = ((ConsCell)Util.demandIndex(args, 0)).toList();
				final NodeFactory<?> f = ((NodeFactory<?>)Util.demandIndex(args, 1));
				// An empty input list skips the loop and yields nil.
				Object result = ConsCell.nil;
				// Iterating backwards lets each append put an element's output before the outputs
				// of later elements. For example, with [1,2] and x -> [x,x]: i=1 gives [2,2], then
				// i=0 gives [1,1,2,2].
				for (int i = elems.size() - 1; i >= 0; i--) {
					// A fresh final local per iteration, so each thunk captures its own element.
					final Object x = elems.get(i);
					// f is invoked inside the thunk, and its output list is passed to append as
					// the front part.
					result = Isilver_core_Alt_List.append(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {x}, null)), result);
				}
				return (ConsCell)result;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Signature: [a] -> (a -> [b]) -> [b].
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:bind"; }
		};
	}
}
