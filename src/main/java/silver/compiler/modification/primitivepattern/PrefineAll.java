/*
 * Builds a substitution from two lists of types by recursion. The two heads go to Punify,
 * PignoreFailure wraps that result, and PcomposeSubst composes it with the substitution built from
 * the two tails. Both lists are forced on entry. The recursion ends as soon as either list is
 * empty, so any extra elements of the longer list add nothing.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Refines two lists of types pairwise: each pair that unifies adds its substitution.
 */
@SuppressWarnings("unused")
public final class PrefineAll {
	/**
	 * l1 and l2 may be thunks, so Util.demand forces each one to a ConsCell. For example, [a,b,c]
	 * and [x,y] give compose(ignoreFailure(unify(a,x)), compose(ignoreFailure(unify(b,y)),
	 * emptySubst)); c is never looked at.
	 */
	public static silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object l1, final Object l2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			final ConsCell a = (ConsCell)Util.demand(l1);
			final ConsCell b = (ConsCell)Util.demand(l2);
			// Pairs the lists position by position; unification failures refine nothing.
			if(a.nil() || b.nil()) {
				return silver.compiler.definition.type.PemptySubst.invoke(originCtx);
			}
			// Both arguments are thunks, so the heads are unified and the tails recursed on only
			// when the composed substitution demands them. a and b are final so the anonymous
			// classes can capture them.
			return silver.compiler.definition.type.PcomposeSubst.invoke(originCtx,
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.type.PignoreFailure.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.type.Punify.invoke(originCtx, a.head(), b.head()); } })); } }),
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PrefineAll.invoke(originCtx, a.tail(), b.tail()); } }));
		} catch(Throwable t) {
			// Anything thrown while this method runs is wrapped with the function's name, so a
			// failure trace shows which function failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:refineAll", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Lets the function be called as a value: children[0] and children[1] are the two
			// lists, in that order.
			return PrefineAll.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Two-argument function type from [Type] and [Type] to Substitution, built by applying
			// the function constructor to each argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:refineAll";
		}
	}
}
