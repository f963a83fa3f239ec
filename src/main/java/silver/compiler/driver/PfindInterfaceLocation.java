/*
 * Finds the first generated-files directory that already holds a grammar's interface file and
 * produces a MaybeT over IO with that directory. For each entry it builds a file name from the
 * slash-ended directory and checks it with an isFile action lifted into MaybeT. The resulting
 * Boolean is bound to either pure(directory) or empty, and MaybeT's alt then falls back to the
 * same search over the remaining entries. Everything past the list check is deferred in thunks, so
 * no file test or recursion happens until the result is run.
 */
package silver.compiler.driver;

/**
 * Looks for the interface file of a grammar among the generated-files locations, in order.
 */
public final class PfindInterfaceLocation {

	public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object c_path, final Object c_genPaths) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// The first generated-files location holding src/<path>Silver.svi wins.
			final common.ConsCell paths = (common.ConsCell) common.Util.demand(c_genPaths);
			// An empty list yields MaybeT's empty, whether the list was given empty or reached
			// once every entry failed its file test.
			if (paths.nil()) {
				return (silver.core.NMaybeT) common.Util.uncheckedCast(new silver.core.Isilver_core_Plus_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_empty());
			}
			// The directory with PendWithSlash applied serves two purposes: it builds the file
			// name, and it is the value returned on success.
			final common.Thunk<Object> location = new common.Thunk<Object>(() -> silver.compiler.driver.util.PendWithSlash.invoke(originCtx, paths.headLazy()));
			// Concatenates the directory, "src/", the grammar path and "Silver.svi"; with
			// directory "out/" and path "x/", the file tested is "out/src/x/Silver.svi".
			final common.Thunk<Object> file = new common.Thunk<Object>(() -> new common.StringCatter((common.StringCatter) location.eval(), new common.StringCatter(new common.StringCatter("src/"), new common.StringCatter((common.StringCatter) common.Util.demand(c_path), new common.StringCatter("Silver.svi")))));
			// The shape is alt(bind(lift(isFile(file)), k), search the tail), so a missing file
			// moves the search on to the next entry.
			return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Alt_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_alt())).invoke(originCtx, new Object[] {
				new common.Thunk<Object>(() -> ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(() -> new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new silver.core.PisFile(false, file)}, null)), new common.NodeFactory<silver.core.NMaybeT>() {
				public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] isFileArgs, final Object[] namedArgs) {
					// The Boolean from isFile picks the branch. True returns the directory rather
					// than the .svi path, and false gives empty so that alt tries the tail.
					return ((Boolean) common.Util.demandIndex(isFileArgs, 0)).booleanValue() ? (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[] {location}, null) : (silver.core.NMaybeT) common.Util.uncheckedCast(new silver.core.Isilver_core_Plus_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_empty());
				}
				public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String"))); }
				public final String toString() { return "lambda at silver:compiler:driver:CompileInterface.sv:40:4"; }
			}}, null)),
				new common.Thunk<Object>(() -> PfindInterfaceLocation.invoke(originCtx, c_path, paths.tail()))}, null);
		} catch (final Throwable t) {
			// Failures raised inside the deferred thunks are not caught here, only those that
			// occur before the result is returned.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:findInterfaceLocation", t);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
		@Override
		public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the grammar path and children[1] the list of generated-files
			// directories.
			return PfindInterfaceLocation.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:findInterfaceLocation"; }
	}
}
