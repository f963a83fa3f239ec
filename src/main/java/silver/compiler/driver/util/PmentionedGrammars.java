/*
 * Collects every grammar name a RootSpec refers to, as one list without repeated strings. It
 * appends moduleNames to the flattened condBuild lists and then to optionalGrammars, and Pnub
 * removes duplicates by string equality. Each attribute read and each append sits in its own
 * Thunk, so nothing is evaluated until Pnub demands it. Errors are rethrown as a TraceException
 * naming this function.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pnub;

public final class PmentionedGrammars {
	public static ConsCell invoke(final OriginContext originCtx, final Object r) {
		final DecoratedNode context = TopNode.singleton;
		try {
		// Builds moduleNames ++ (concat(condBuild) ++ optionalGrammars), with list append from the
		// Semigroup instance and concat from the Monoid instance. For example, moduleNames [a, b],
		// condBuild [[b, c]] and optionalGrammars [d] give [a, b, b, c, d], and nub leaves a
		// single a, b, c and d.
		return Pnub.invoke(originCtx,
			new Isilver_core_Eq_String(),
			new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((NodeFactory<Object>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((DecoratedNode)Util.demand(r)).synthesized(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec);}}),new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((NodeFactory<Object>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((NodeFactory<Object>)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((DecoratedNode)Util.demand(r)).synthesized(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_RootSpec);}})}, null);}}),new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((DecoratedNode)Util.demand(r)).synthesized(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_RootSpec);}})}, null);}})}, null);}})
		);
		} catch(final Throwable t) {
			// Any failure while reading r's attributes or combining the lists surfaces here with
			// this function's name attached.
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:mentionedGrammars", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	/** The factory to manufacture instances of mentionedGrammars. */
	public static final class Factory extends NodeFactory<ConsCell> {		
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			// Only args[0] is read; it must be a decorated RootSpec, or a value that demands to
			// one.
			return PmentionedGrammars.invoke(originCtx,
				args[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Decorated RootSpec to [String], matching the list of grammar names returned by
			// invoke.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:mentionedGrammars";
		}
	}

}
