package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.patternmatching.NPattern;

/**
 * Function extractHeadPatternFromMatchRule: the first pattern of a match rule's pattern list. In a
 * convenience aspect every rule has one pattern, naming the production the rule is about (or a
 * variable or wildcard for the rest), so this is the pattern the rules are grouped by. For
 * "add(l, r) -> e" it gives "add(l, r)".
 */
public final class PextractHeadPatternFromMatchRule {
	/**
	 * Assumes the rule has at least one pattern. The head of the collected list is forced and
	 * cast, so an empty list or a head that is not a Pattern fails here.
	 */
	public static NPattern invoke(final OriginContext originCtx, final Object c_mr) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Child 0 of every kind of match rule (plain, when, when-matches) is its pattern list.
			final ConsCell patterns = PcollectPatternsFromPatternList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Kept in a thunk, so c_mr is only forced when the collector first needs the
					// pattern list.
					return ((Node) Util.demand(c_mr)).getChild(0);
				}
			}), ConsCell.nil);
			return (NPattern) Util.demand(patterns.head());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:extractHeadPatternFromMatchRule", t);
		}
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		public Factory() {}
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PextractHeadPatternFromMatchRule.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type MatchRule -> Pattern: a one-argument function type applied first to its
			// argument type, then to its result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:convenienceaspects:extractHeadPatternFromMatchRule"; }
	}
}
