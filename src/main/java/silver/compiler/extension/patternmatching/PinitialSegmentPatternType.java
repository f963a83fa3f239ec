/*
 * Computes, for a list of abstract match rules, a pair of the leading run and the remaining rules.
 * invoke forces the list, walks it while isVar agrees with the first rule's answer, and builds the
 * run in reverse before restoring its order. isVar decorates each rule to read whether its head
 * pattern is a variable. Factory exposes invoke as a one-argument function node.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;

/**
 * Splits rules into the longest first run whose first patterns are all variables, or all
 * constructors, like the first rule's, and the rules after it. The run is never empty when there
 * are rules.
 */
public final class PinitialSegmentPatternType {
	/**
	 * Returns a Ppair of the run and the untouched suffix of the input; an empty list gives two
	 * empty lists. Any failure, such as a cast error on a value that is not a list, is rethrown as
	 * a TraceException naming the function.
	 */
	public static NPair invoke(final OriginContext originCtx, final Object rules) {
		try {
			final ConsCell l = (ConsCell)Util.demand(rules);
			if(l.nil()) {
				return new silver.core.Ppair(false, ConsCell.nil, ConsCell.nil);
			}
			// The first rule's kind picks the run. Example: rules var, var, con, var give the run
			// [var, var] and the rest [con, var].
			final boolean firstIsVar = isVar(l.head());
			ConsCell seg = ConsCell.nil;
			ConsCell rest = l;
			while(!rest.nil() && isVar(rest.head()) == firstIsVar) {
				// Prepending reverses the run, so the reverse call before returning puts it back
				// in input order.
				seg = new ConsCell(rest.head(), seg);
				rest = rest.tail();
			}
			return new silver.core.Ppair(false, PallConCaseTransform.reverse(seg), rest);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:initialSegmentPatternType", t);
		}
	}

	/**
	 * Decorates the rule at the top node with no inherited attributes, reads its headPattern, then
	 * that pattern's patternIsVariable flag.
	 */
	static boolean isVar(final Object rule) {
		return ((Boolean)((common.DecoratedNode)((NAbstractMatchRule)Util.demand(rule)).decorate(common.TopNode.singleton, (common.Lazy[])null)
			.synthesized(Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule))
			.synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern)).booleanValue();
	}

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PinitialSegmentPatternType.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final TypeRep rules = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"));
			// The type is a one-argument function from a list of AbstractMatchRule to a Pair of
			// two such lists.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), rules), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), rules), rules));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:initialSegmentPatternType";
		}
	}
}
