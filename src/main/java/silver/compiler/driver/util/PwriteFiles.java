/*
 * Combines writes of text files into one IO action whose value is unit, writing each pair's string
 * to the path followed by the pair's name. Starting from pure unit, the loop walks the list from
 * its last pair to its first and puts each write before the accumulated action with applySecond.
 * For pairs [a, b] the result is write a, then write b, then unit.
 */
package silver.compiler.driver.util;

/**
 * Function writeFiles: each (name, text) pair written to the file name under the directory path.
 */
public final class PwriteFiles {
	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_path, final Object c_files) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Demanding the whole list up front means an empty list yields pure unit with no
			// writes.
			final java.util.List<Object> files = ((common.ConsCell) common.Util.demand(c_files)).toList();
			Object io = new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new silver.core.Punit(false)}, null);
			for (int i = files.size() - 1; i >= 0; i--) {
				final Object f = files.get(i);
				// Path and name are joined by plain concatenation, so any directory separator must
				// already end the path or start the name.
				final Object write = new silver.core.PwriteFile(false, new common.StringCatter(common.Util.demand(c_path).toString() + ((silver.core.Afst) f).getAnno_silver_core_fst().toString()), ((silver.core.Asnd) f).getAnno_silver_core_snd());
				io = silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), write, io);
			}
			return (silver.core.NIO) io;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:util:writeFiles", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the path and children[1] the list of pairs.
			return PwriteFiles.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:writeFiles";
		}
	}
}
