/*
 * Searches the grammar path for the entry that holds a grammar's interface file, as a MaybeT over
 * IO that yields that entry. It walks the list recursively: each entry is tested, and alt combines
 * that test with the search of the tail, which stays in a thunk. A jar entry is checked by looking
 * up a zip entry, and any other entry is checked as a directory holding the file.
 */
package silver.compiler.driver;

/**
 * Looks for a jar holding the interface file of a grammar among the jars of the grammar path.
 */
public final class PfindGrammarJarLocation {

	public static silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object c_path, final Object c_libs) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// The first jar on the grammar path with an entry <path>Silver.svi wins.
			final common.ConsCell jars = (common.ConsCell) common.Util.demand(c_libs);
			// An empty list, which is also where every unsuccessful search ends, gives nothing.
			if (jars.nil()) {
				return (silver.core.NMaybeT) common.Util.uncheckedCast(new silver.core.Isilver_core_Plus_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_empty());
			}
			final common.Thunk<Object> jar = new common.Thunk<Object>(() -> jars.head());
			// alt takes the first entry's result when it has one and only then tries the rest, so
			// earlier entries on the path win.
			return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Alt_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_alt())).invoke(originCtx, new Object[] {
				new common.Thunk<Object>(() -> ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk<Object>(() -> new silver.core.Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {new silver.core.PisJarFile(false, jar)}, null)), new common.NodeFactory<silver.core.NMaybeT>() {
				public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] isJarArgs, final Object[] namedArgs) {
					// An entry that is not a jar is treated as a directory and its file is checked
					// directly, which also covers directories such as "./" from the grammar path.
					if (((Boolean) common.Util.demandIndex(isJarArgs, 0)).booleanValue()) {
						// The entry test only reads the jar's table of contents.
						try (final java.util.zip.ZipFile z = new java.util.zip.ZipFile(jar.eval().toString())) {
							// The name is path joined straight onto "Silver.svi", so path needs
							// its trailing slash: "silver/core/" looks for
							// "silver/core/Silver.svi".
							if (z.getEntry(common.Util.demand(c_path).toString() + "Silver.svi") != null) {
								// The result is the library entry itself, not the name found
								// inside it.
								return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[] {jar}, null);
							}
						} catch (final java.io.IOException e) {
							// an unreadable jar holds no grammar
						}
					} else if (new java.io.File(jar.eval().toString(), common.Util.demand(c_path).toString() + "Silver.svi").isFile()) {
						// the class directory of the compiler stands for its jar
						return (silver.core.NMaybeT) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[] {jar}, null);
					}
					// Reached when the jar lacks the entry, the jar could not be read, or the
					// directory has no such file.
					return (silver.core.NMaybeT) common.Util.uncheckedCast(new silver.core.Isilver_core_Plus_silver_core_MaybeT_a0(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_empty());
				}
				public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String"))); }
				public final String toString() { return "lambda at silver:compiler:driver:CompileLibrary.sv:30:4"; }
			}}, null)),
				new common.Thunk<Object>(() -> PfindGrammarJarLocation.invoke(originCtx, c_path, jars.tail()))}, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:findGrammarJarLocation", t);
		}
	}

	public static final common.NodeFactory<silver.core.NMaybeT> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NMaybeT> {
		@Override
		public final silver.core.NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindGrammarJarLocation.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:MaybeT"), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("String"))); }
		@Override
		public final String toString() { return "silver:compiler:driver:findGrammarJarLocation"; }
	}
}
