/*
 * Applies a list of substitutions to a string in order. While names is non-empty, it calls
 * silver.core substitute with the head of names, the head of results and the current string, then
 * recurses on both tails. Each pair acts on the output of the earlier pairs, so with names [x, y]
 * and results [y, z] every x ends up as z. Once names is empty, the built-up string is demanded
 * and returned, and any extra entries in results are never read.
 */
package silver.compiler.modification.ffi.util;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;

public final class PsubstituteAll {

	public static StringCatter invoke(final common.OriginContext originCtx, final Object c_s, final Object c_names, final Object c_results) {
		DecoratedNode context = TopNode.singleton;
		try {

			// The substituted string goes to the next call as a thunk, so no substitution runs
			// until the empty-names case demands it, and that demand forces the whole chain.
			return silver.core.Pnull.invoke(originCtx		, c_names
).booleanValue() ? (StringCatter)common.Util.demand(c_s) : PsubstituteAll.invoke(originCtx			, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
silver.core.Psubstitute.invoke(originCtx			, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return
common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx			, c_names
));
}
})
			, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return
common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx			, c_results
));
}
})
			, c_s
);
}
})
			, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return
silver.core.Ptail.invoke(originCtx			, c_names
);
}
})
			, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return
silver.core.Ptail.invoke(originCtx			, c_results
);
}
})
);
		} catch (final Throwable t) {
		  // Failures at any depth of the recursion are wrapped with this function's name.
		  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:util:substituteAll", t);
		}
	}
	public static final common.NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PsubstituteAll.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Type String -> [String] -> [String] -> String, with the arguments in the order s,
			// names, results.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:modification:ffi:util:substituteAll"; }
	}

}
