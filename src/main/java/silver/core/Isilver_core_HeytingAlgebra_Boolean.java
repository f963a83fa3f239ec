/*
 * Boolean instance of the Heyting algebra: false and true serve as bottom and top, and
 * implication, conjunction, disjunction and negation are NodeFactories over boxed Booleans. Each
 * binary operation demands its first argument and relies on Java's short-circuit operators. The
 * second argument is therefore reached only when the first does not settle the result.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

/**
 * HeytingAlgebra instance for Boolean: the second argument is demanded only when needed.
 */
public class Isilver_core_HeytingAlgebra_Boolean implements CHeytingAlgebra {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public Boolean getMember_ff() {
		return Boolean.FALSE;
	}

	@Override
	public Boolean getMember_tt() {
		return Boolean.TRUE;
	}

	@Override
	public NodeFactory<Boolean> getMember_implies() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Implication is computed as (not a) or b. So implies(false, x) is true without
				// demanding x, and implies(true, false) is false.
				return !(Boolean)Util.demandIndex(args, 0) || (Boolean)Util.demandIndex(args, 1);
			}
			@Override
			public final TypeRep getType() {
				// Read as a two-argument function from Boolean and Boolean to Boolean: the arity
				// node is applied to each argument type in turn and then to the result type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:implies"; }
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_conj() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// With a false first argument the second is never demanded: conj(false, x) is
				// false.
				return (Boolean)Util.demandIndex(args, 0) && (Boolean)Util.demandIndex(args, 1);
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:conj"; }
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_disj() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// With a true first argument the second is never demanded: disj(true, x) is true.
				return (Boolean)Util.demandIndex(args, 0) || (Boolean)Util.demandIndex(args, 1);
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:disj"; }
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_not() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Negation has a single argument, which is always demanded.
				return !(Boolean)Util.demandIndex(args, 0);
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:not"; }
		};
	}
}
