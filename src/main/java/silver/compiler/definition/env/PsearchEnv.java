/*
 * Looks a name up in a list of scope tables and returns the declarations from the first table that
 * yields any. The list is walked front to back, and each table is handed to searchEnvTree, which
 * asks the tree map lookup for the name. Tables after the first hit are never passed to the
 * lookup. Any failure is rethrown wrapped with this function's name.
 */
package silver.compiler.definition.env;

/**
 * Function searchEnv: the declarations under one name in the innermost scope that has any, so inner
 * scopes shadow outer ones.
 */
public final class PsearchEnv {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_search, final Object c_trees) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Example: tables [inner, outer], where inner has nothing for "x" and outer has [d1].
			// The first pass gets an empty list and goes on; the second returns [d1]. An empty
			// table list skips the loop and returns nil.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_trees); !l.isNull(); l = l.tail()) {
				final common.ConsCell found = PsearchEnvTree.invoke(originCtx, c_search, l.headLazy());
				if (!found.isNull()) return found;
			}
			return common.ConsCell.nil;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:searchEnv", t);
		}
	}

	/**
	 * Lets other code pass the function around as a value. The factory hands its first two
	 * positional children straight to invoke and ignores any named arguments.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PsearchEnv.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep tv_a = new common.VarTypeRep();
			// Builds the type (String, [Map<String, a>]) -> [a]. A new type variable is made on
			// each call, so separate requests never share one a.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), tv_a))), new common.AppTypeRep(new common.BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:searchEnv";
		}
	}
}
