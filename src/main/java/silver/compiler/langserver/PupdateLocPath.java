/*
 * Builds a new Location that takes its path from the first argument and every other field from an
 * existing Location. The line, column, end line, end column, index and end index are each wrapped
 * in a thunk that reads the source location's synthesized attribute, so the source is only forced
 * when one of those fields is demanded. The Factory exposes the same operation as a two-argument
 * function value.
 */
package silver.compiler.langserver;

public final class PupdateLocPath {
	/** Copies an existing location, replacing its path with the given one.
	 * @param c_p The path to put into the new location
	 * @param c_l The location to copy
	 * @return A copy of the location with the new path.
	 */

	public static silver.core.NLocation invoke(common.OriginContext originCtx, final Object c_p, final Object c_l) {
		// Assigned but not read in this body.
		common.DecoratedNode context = common.TopNode.singleton;
		// Only failures raised while building the Ploc are wrapped; an error inside a thunk
		// appears later, when that field is demanded.
		try {
		
		// Each thunk demands c_l again, so a lazy source location is forced the first time any of
		// the six fields is read.
		return new silver.core.Ploc(false, c_p, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)common.Util.demand(c_l)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)common.Util.demand(c_l)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)common.Util.demand(c_l)).synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)common.Util.demand(c_l)).synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)common.Util.demand(c_l)).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)common.Util.demand(c_l)).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location); }}));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:updateLocPath", t);
		}
	}
	public static final common.NodeFactory<silver.core.NLocation> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NLocation> {
		@Override
		public final silver.core.NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Maps positional arguments to (path, location): children[0] is the path and
			// children[1] the source location.
			return silver.compiler.langserver.PupdateLocPath.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> Location -> Location for a two-argument function with no
			// named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() { return "silver:compiler:langserver:updateLocPath"; }
	}
}
