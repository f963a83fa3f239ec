/*
 * Looks a name up in every scope table of a list and joins the results into one list, in table
 * order. Each table goes through searchEnvTree, and the per-table lists are kept in an ArrayList.
 * They are then appended from the last to the first. Unlike searchEnv, a hit in an early table
 * does not end the walk.
 */
package silver.compiler.definition.env;

/**
 * Function searchEnvAll: the declarations under one name in every scope, innermost first.
 */
public final class PsearchEnvAll {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_search, final Object c_trees) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final java.util.ArrayList<common.ConsCell> parts = new java.util.ArrayList<common.ConsCell>();
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_trees); !l.isNull(); l = l.tail()) {
				// Every table is looked up and its list kept, even when that list is empty.
				parts.add(PsearchEnvTree.invoke(originCtx, c_search, l.headLazy()));
			}
			common.ConsCell result = common.ConsCell.nil;
			// Folding from the right gives parts[0] ++ parts[1] ++ ... in the original order.
			// Example: parts [[a], [], [b, c]]. The pass with i=2 gives [b, c], i=1 leaves [b, c],
			// and i=0 gives [a, b, c]. With no tables the loop does not run and nil is returned.
			for (int i = parts.size() - 1; i >= 0; i--) result = common.AppendCell.append(parts.get(i), result);
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:searchEnvAll", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PsearchEnvAll.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep tv_a = new common.VarTypeRep();
			// Same signature as searchEnv: (String, [Map<String, a>]) -> [a], with a fresh type
			// variable on each call.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), tv_a))), new common.AppTypeRep(new common.BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:searchEnvAll";
		}
	}
}
