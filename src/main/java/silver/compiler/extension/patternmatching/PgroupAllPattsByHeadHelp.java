/*
 * Splits a list of pattern lists into two lists by comparing each element's first pattern with the
 * first pattern of a given item, using the patternSortKey synthesized on each decorated Pattern.
 * The recursion reaches the end of the list first. On the way back it prepends each element to the
 * first list when the keys match, or to the second when they differ, so both outputs keep the
 * input's relative order. Intermediate values are wrapped in Thunks and computed only when
 * demanded.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Ppair;

public final class PgroupAllPattsByHeadHelp {

public static final NodeFactory<NPair> factory = new Factory();

/**
 * The item is a list of decorated patterns and list is a list of such lists; either may be
 * unevaluated. The list is forced by Util.demand before matching, and any failure is rethrown with
 * this function's name attached.
 */
public static NPair invoke(OriginContext originCtx, Object item, Object list) {
	final DecoratedNode context = TopNode.singleton;
	try {
		// Fallback for a list that is neither a cons nor nil: it raises the pattern-match-failure
		// error instead of returning a pair.
		final Thunk<NPair> thunk = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
			return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:661:2\n")));
		}});
		return new PatternLazy<ConsCell, NPair>() {
			public final NPair eval(final DecoratedNode context, ConsCell scrutineeIter) {
				final ConsCell scrutinee = scrutineeIter;
				if(!scrutineeIter.nil()) {
					final Thunk<ConsCell> head = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell)scrutinee.head();
					}});
					final Thunk<ConsCell> remaining = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return scrutinee.tail();
					}});
					// The recursive call receives the remaining thunk itself, so the tail is
					// forced only inside that call. Both the rest and group thunks read their
					// halves from this one result.
					final Thunk<NPair> split = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
						return PgroupAllPattsByHeadHelp.invoke(originCtx, item, remaining);
					}});
					final Thunk<NPair> innerFail = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
						return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:661:2\n")));
					}});
					return new PatternLazy<NPair, NPair>() {
						public final NPair eval(final DecoratedNode context, NPair scrutineeIter) {
							// Example: the item's first pattern has key "a" and list is
							// [[x],[y],[z]] with keys a, b, a. The empty base gives ([],[]), z
							// gives ([[z]],[]), y gives ([[z]],[[y]]), and x gives
							// ([[x],[z]],[[y]]).
							if(scrutineeIter instanceof Ppair) {
								final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell)Util.uncheckedCast(((Asnd)split.eval()).getAnno_silver_core_snd());
								}});
								final Thunk<ConsCell> group = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell)Util.uncheckedCast(((Afst)split.eval()).getAnno_silver_core_fst());
								}});
								// Same sort key as the item: the head joins the group, otherwise it stays with the rest
								return ((((StringCatter)((DecoratedNode)Util.uncheckedCast(Phead.invoke(originCtx, item))).synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString().equals(((StringCatter)((DecoratedNode)Util.uncheckedCast(Phead.invoke(originCtx, head))).synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern)).toString()))?(new Ppair(false, new ConsCell(head, group), rest)):(new Ppair(false, group, new ConsCell(head, rest))));
							}
							// Reached only if the recursive result is not a Ppair; it raises the
							// same failure error.
							return (NPair)innerFail.eval();
						}
					}.eval(context, (NPair)split.eval());
				}
				// Empty input is the base case, and both halves are empty lists.
				if(scrutinee.nil()) {
					return new Ppair(false, ConsCell.nil, ConsCell.nil);
				}
				return (NPair)thunk.eval();
			}
		}.eval(context, (ConsCell)Util.demand(list));
	} catch (Throwable t) {
		throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:groupAllPattsByHeadHelp", t);
	}
}
/**
 * Lets the runtime call this function with positional children: children[0] is the item and
 * children[1] the list. Named arguments are ignored.
 */
public static final class Factory extends NodeFactory<NPair> {
	public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PgroupAllPattsByHeadHelp.invoke(originCtx, children[0], children[1]);
	}
	/**
	 * Reports the type as a list of decorated Pattern and a list of such lists, mapped to a Pair
	 * of two lists of lists of decorated Pattern.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))));
	}
	public final String toString() {
		return "silver:compiler:extension:patternmatching:groupAllPattsByHeadHelp";
	}
}


}
