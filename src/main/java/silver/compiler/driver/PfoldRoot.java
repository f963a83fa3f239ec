/*
 * Rebuilds a list of parsed File values, cell by cell, as the Grammar nonterminal. The empty list
 * becomes PnilGrammar, and each cons cell becomes PconsGrammar around the unforced head.
 */
package silver.compiler.driver;

/**
 * Puts the parsed files of a grammar together into one Grammar.
 */
public final class PfoldRoot {

	public static silver.compiler.definition.core.NGrammar invoke(final common.OriginContext originCtx, final Object c_files) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// The parsed files of one grammar, as a Grammar list in the same order.
			final common.ConsCell files = (common.ConsCell) common.Util.demand(c_files);
			if (files.nil()) {
				return new silver.compiler.definition.core.PnilGrammar(false);
			}
			// The rest is a thunk that recurses on the tail, so [f, g] becomes PconsGrammar(f,
			// PconsGrammar(g, PnilGrammar)), built only as far as consumers walk it.
			return new silver.compiler.definition.core.PconsGrammar(false, files.headLazy(), new common.Thunk<Object>(() -> PfoldRoot.invoke(originCtx, files.tail())));
		} catch (final Throwable t) {
			// Only the forcing of the list and the first cell run inside this try; deeper cells
			// are built later, outside it.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:foldRoot", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NGrammar> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NGrammar> {
		@Override
		public final silver.compiler.definition.core.NGrammar invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the list of File values.
			return PfoldRoot.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.BaseTypeRep("silver:compiler:definition:core:Grammar")); }
		@Override
		public final String toString() { return "silver:compiler:driver:foldRoot"; }
	}
}
