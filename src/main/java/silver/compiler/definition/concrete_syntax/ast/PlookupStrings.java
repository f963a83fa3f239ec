/*
 * Turns a list of names into a list of pairs, each holding the name and a deferred search of the
 * syntax environment for it, in the same order. Only the name list is forced; every search waits
 * in a `Thunk` until the pair's second element is demanded.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * Looks up a list of names in the syntax environment.
 */
public final class PlookupStrings {

	/**
	 * An empty list gives an empty list. Errors raised while walking the list are wrapped in a
	 * `TraceException`, but a failing search runs later, outside this `try`, so it is not wrapped
	 * here.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_names, final Object c_env) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// Each name paired with the declarations found under it.
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			for (common.ConsCell n = (common.ConsCell) common.Util.demand(c_names); !n.nil(); n = n.tail()) {
				// `headLazy` keeps the name unforced, and the same object goes into both the pair
				// and the search.
				final Object name = n.headLazy();
				out.add(new silver.core.Ppair(false, name, new common.Thunk<Object>(() -> silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, name, c_env))));
			}
			// Keeps input order: the names `["a","b"]` give `[pair("a", search a), pair("b",
			// search b)]`.
			return common.ConsCell.fromList(out);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:lookupStrings", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlookupStrings.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * The type reads `([String], EnvTree<Decorated SyntaxDcl>) -> [Pair<String, [Decorated
		 * SyntaxDcl]>]`.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))))); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:lookupStrings"; }
	}
}
