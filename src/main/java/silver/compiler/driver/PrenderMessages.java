/*
 * Formats the messages of one source file for printing after a compilation. The factory exposes
 * the formatter as a two-argument function value that takes the grammar source string and a (file
 * name, message list) pair.
 */
package silver.compiler.driver;

/**
 * The messages of one file of a grammar, as printed after the compilation.
 */
public final class PrenderMessages {

	/**
	 * Demands the pair once and hands its snd to PmessagesToString only through a thunk. Any
	 * failure is rethrown inside a TraceException that names the function.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_grammarSource, final Object c_fileMessages) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// "[<grammar source><file>]" and then the messages of that file.
			final Object p = common.Util.demand(c_fileMessages);
			// With grammar source "g/" and file "A.sv" the result is a tab, "[g/A.sv]", a newline,
			// the rendered messages and a final newline.
			return new common.StringCatter(new common.StringCatter("\t["), new common.StringCatter((common.StringCatter) common.Util.demand(c_grammarSource), new common.StringCatter((common.StringCatter) ((silver.core.Afst) p).getAnno_silver_core_fst(), new common.StringCatter(new common.StringCatter("]\n"), new common.StringCatter(silver.langutil.PmessagesToString.invoke(originCtx, new common.Thunk<Object>(() -> ((silver.core.Asnd) p).getAnno_silver_core_snd())), new common.StringCatter("\n"))))));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:renderMessages", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the grammar source and children[1] the pair, both passed on
			// unevaluated.
			return PrenderMessages.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")))), new common.BaseTypeRep("String")); }
		@Override
		public final String toString() { return "silver:compiler:driver:renderMessages"; }
	}
}
