/*
 * Rebuilds a list of RootSpec values, cell by cell, as the Grammars nonterminal. The empty list
 * becomes PnilGrammars, and each cons cell becomes PconsGrammars around the unforced head.
 */
package silver.compiler.driver;

/**
 * Puts the root specs of the compiled grammars together into the Grammars of a compilation.
 */
public final class PfoldGrammars {

	public static silver.compiler.driver.util.NGrammars invoke(final common.OriginContext originCtx, final Object c_specs) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// The compiled grammars, as a Grammars list in the same order.
			final common.ConsCell specs = (common.ConsCell) common.Util.demand(c_specs);
			if (specs.nil()) {
				return new silver.compiler.driver.util.PnilGrammars(false);
			}
			// The rest is a thunk that recurses on the tail, so [a, b] becomes PconsGrammars(a,
			// PconsGrammars(b, PnilGrammars)), built only as far as consumers walk it.
			return new silver.compiler.driver.util.PconsGrammars(false, specs.headLazy(), new common.Thunk<Object>(() -> PfoldGrammars.invoke(originCtx, specs.tail())));
		} catch (final Throwable t) {
			// Only the forcing of the list and the first cell run inside this try; deeper cells
			// are built later, outside it.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:foldGrammars", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NGrammars> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NGrammars> {
		@Override
		public final silver.compiler.driver.util.NGrammars invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the list of RootSpec values.
			return PfoldGrammars.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")); }
		@Override
		public final String toString() { return "silver:compiler:driver:foldGrammars"; }
	}
}
