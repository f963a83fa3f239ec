/*
 * Joins a list of names into one string by recursing on the tail. The column argument counts the
 * names already placed on the current line. Any failure is rethrown wrapped in a TraceException
 * that names this function.
 */
package silver.compiler.driver;

/**
 * The file names of a grammar as listed in the progress message.
 */
public final class PrenderFileNames {

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_files, final Object c_column) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// Names are separated by commas, four to a line; continuation lines are indented by a tab.
			final common.ConsCell files = (common.ConsCell) common.Util.demand(c_files);
			if (files.nil()) {
				return new common.StringCatter("");
			}
			// A single name is returned unchanged, with no separator after it. The column is read
			// only when at least two names remain.
			if (files.tail().nil()) {
				return (common.StringCatter) files.head();
			}
			final int column = ((Integer) common.Util.demand(c_column)).intValue();
			// Starting at column 0 with a to f, the separators after a, b and c are ", " as the
			// column goes 0, 1, 2. At column 3 the separator after d is ",\n\t " and the column
			// resets to 0, so e and f start the next line.
			return new common.StringCatter((common.StringCatter) files.head(), column >= 3
				? new common.StringCatter(new common.StringCatter(",\n\t "), PrenderFileNames.invoke(originCtx, files.tail(), Integer.valueOf(0)))
				: new common.StringCatter(new common.StringCatter(", "), PrenderFileNames.invoke(originCtx, files.tail(), Integer.valueOf(column + 1))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:renderFileNames", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrenderFileNames.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:driver:renderFileNames"; }
	}
}
