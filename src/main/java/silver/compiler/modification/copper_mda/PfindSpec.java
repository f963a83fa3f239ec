/*
 * Searches a lazily evaluated list of parser specs for one whose full name equals a given string,
 * recursing down the list one element at a time. The factory exposes the same function to generic
 * runtime callers, passing its two children as name and specs and describing its type as String
 * and a ParserSpec list to a ParserSpec list.
 */
package silver.compiler.modification.copper_mda;

import common.exceptions.TraceException;

import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PfindSpec {
	// Returns a singleton list holding the first spec whose full name equals the given name, or nil if none matches.
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object specs) {
		// Specs are decorated under the top-level node with no inherited attributes, so only
		// fullName, computed from the spec alone, is read.
		final common.DecoratedNode context = common.TopNode.singleton;
		// An empty list gives nil. Otherwise the head is decorated, and its fullName string is
		// compared to the demanded name. On a match the head is wrapped in a one-element list. If
		// not, the tail goes to a thunk and the call recurses, so the search continues down the
		// list. Example: specs [a, b] with b matching: a fails, the recursion on [b] matches, and
		// the result is [b].
		try { return 
			Pnull.invoke(originCtx, specs).booleanValue() ? (common.ConsCell)common.ConsCell.nil : ((common.StringCatter)common.Util.demand(name)).toString().equals(((common.StringCatter)((common.Decorable)(common.Util.<common.Decorable>uncheckedCast((Phead.invoke(originCtx, specs))))).decorate(context, (common.Lazy[])null, (common.Lazy)null) .synthesized(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec))
 .toString())? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
			return common.Util.<Object>uncheckedCast((Phead.invoke(originCtx, specs))); } }),common.ConsCell.nil) : PfindSpec.invoke(originCtx, name,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
			return Ptail.invoke(originCtx, specs); } }));
		} catch (java.lang.Throwable __t) {
			// Any failure, including one raised deeper in the recursion, is wrapped with this
			// function's name, so nested calls stack one trace entry each.
			throw new TraceException("Error while evaluating function silver:compiler:modification:copper_mda:findSpec", __t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the name and children[1] the spec list, matching invoke's parameter
			// order.
			return PfindSpec.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}),  new common.BaseTypeRep("String")),  new common.AppTypeRep(new common.BaseTypeRep("[]"),  new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec"))),  new common.AppTypeRep(new common.BaseTypeRep("[]"),  new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper_mda:findSpec";
		}
	}
}
