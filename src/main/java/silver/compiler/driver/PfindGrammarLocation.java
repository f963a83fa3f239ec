/*
 * Searches the given directories in order for a grammar. It produces a MaybeT over IO holding the
 * result of PfindGrammarInLocation for the first entry where that lookup is not empty. The list is
 * walked by recursion joined with MaybeT's alt. Both the current lookup and the rest of the search
 * sit in thunks, so later entries are only built when they are needed. Factory lets callers supply
 * the two arguments as an array.
 */
package silver.compiler.driver;

/**
 * Looks for the directory of a grammar along the grammar path, in order.
 */
public final class PfindGrammarLocation {

	public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object c_path, final Object c_searchPaths) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// The first entry of the grammar path that holds the grammar wins.
			final common.ConsCell paths = (common.ConsCell) common.Util.demand(c_searchPaths);
			// An empty list yields MaybeT's empty, which reports that no match was found; this
			// holds whether the list was given empty or reached after every entry failed.
			if (paths.nil()) {
				return (silver.core.NMaybeT) common.Util.uncheckedCast(new silver.core.Isilver_core_Plus_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_empty());
			}
			// For the list ["a", "b"] this builds alt(lookup in a, alt(lookup in b, empty)), and
			// each entry goes through PendWithSlash before the lookup.
			return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Alt_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_alt())).invoke(originCtx, new Object[] {
				new common.Thunk<Object>(() -> PfindGrammarInLocation.invoke(originCtx, c_path, new common.Thunk<Object>(() -> silver.compiler.driver.util.PendWithSlash.invoke(originCtx, paths.headLazy())))),
				new common.Thunk<Object>(() -> PfindGrammarLocation.invoke(originCtx, c_path, paths.tail()))}, null);
		} catch (final Throwable t) {
			// Only failures raised before the result is returned land here; failures inside the
			// thunks surface wherever those thunks are forced.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:findGrammarLocation", t);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
		@Override
		public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the grammar path and children[1] the list of directories to search.
			return PfindGrammarLocation.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:findGrammarLocation"; }
	}
}
