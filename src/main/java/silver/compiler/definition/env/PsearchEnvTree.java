/*
 * Looks a name up in a single scope table by handing both arguments straight to the tree map
 * lookup and returning its list of matches. Any throwable from that lookup is rethrown wrapped
 * with this function's name, so a trace shows which search it came from. searchEnv and
 * searchEnvAll call it once per table.
 */
package silver.compiler.definition.env;

/**
 * Function searchEnvTree: the declarations found under one name in one scope.
 */
public final class PsearchEnvTree {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_search, final Object c_tree) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return silver.util.treemap.Plookup.invoke(originCtx, c_search, c_tree);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:searchEnvTree", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PsearchEnvTree.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			common.VarTypeRep tv_a = new common.VarTypeRep();
			// Builds (String, Map<String, a>) -> [a]: one table in, not the list of tables the
			// other two search functions take.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), tv_a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:searchEnvTree";
		}
	}
}
