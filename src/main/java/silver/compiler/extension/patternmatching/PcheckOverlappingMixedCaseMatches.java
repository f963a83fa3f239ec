/*
 * Collects messages about overlapping patterns in a list of match rules by splitting the rules
 * into consecutive segments. `initialSegmentPatternType` splits the rules into a pair. The first
 * part goes to `checkOverlappingPatterns` together with the scrutinee expressions, and `invoke`
 * recurses on the second part. The message lists are joined with the list semigroup's `append`,
 * and an empty rule list ends the recursion with an empty list.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Pnull;

public final class PcheckOverlappingMixedCaseMatches {
	/**
	 * `Pnull` forces `matchRules`. An empty rule list returns `nil` at once, which is the base
	 * case of the recursion.
	 */
	public static  ConsCell invoke(final OriginContext originCtx, final Object exprs, final Object matchRules) {
		final DecoratedNode context = TopNode.singleton;
		try {
		return (Pnull.invoke(originCtx, matchRules).booleanValue())
			? (ConsCell)ConsCell.nil
			: (ConsCell)(Object)new Thunk(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					// Both branches of the `append` read the same `segments` thunk: one takes its
					// second component, the other its first.
					final Thunk<NPair> segments = new Thunk((Thunk.Evaluable<NPair>)(Object)new Thunk.Evaluable() {
						public final NPair eval() {
							return PinitialSegmentPatternType.invoke(originCtx, matchRules);
						}
					});
					// The recursive result on the remaining segment comes first, followed by the
					// overlap messages for the initial segment. For example, if the rules split
					// into `[r1, r2]` and `[r3]`, the result is `check(exprs, [r3]) ++
					// checkOverlappingPatterns(exprs, [r1, r2])`.
					return (ConsCell)((NodeFactory<ConsCell>)(Object)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(originCtx, new Object[] { new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
						public final Object eval() {
							return PcheckOverlappingMixedCaseMatches.invoke(originCtx, exprs, new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
								public final Object eval() {
									return (Object)(Object)((Asnd)segments.eval()).getAnno_silver_core_snd();
								}
							}));
						}
					}), new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
						public final Object eval() {
							return PcheckOverlappingPatterns.invoke(originCtx, exprs, new Thunk((Thunk.Evaluable<Object>)(Object)new Thunk.Evaluable() {
								public final Object eval() {
									return (Object)(Object)((Afst)segments.eval()).getAnno_silver_core_fst();
								}
							}));
						}
					}) }, null);
				}
			}).eval();
		} catch(Throwable t) {
			// Any failure, including one inside the recursive call, is rethrown wrapped with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkOverlappingMixedCaseMatches", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	/**
	 * Adapts the array call form: `children[0]` is `exprs`, `children[1]` is `matchRules`, and
	 * named arguments are ignored.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		public final  ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcheckOverlappingMixedCaseMatches.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Encodes `[Expr] -> [AbstractMatchRule] -> [Message]`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:checkOverlappingMixedCaseMatches";
		}
	}
}
