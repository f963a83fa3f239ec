/*
 * Builds an inherited-attribute array for the first tree with one lazily computed entry, decorates
 * that tree at the top node and returns its synthesized answer. Both slot numbers come from the
 * constructor.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Eq instance for a nonterminal with the compareTo and isEqual attributes (slots given): the first tree, given the second as compareTo, says whether it is equal.
 */
public class Isilver_core_Eq_a0 implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	public final int compareToIndex;
	public final int isEqualIndex;

	public Isilver_core_Eq_a0(final int compareToIndex, final int isEqualIndex) {
		this.compareToIndex = compareToIndex;
		this.isEqualIndex = isEqualIndex;
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Argument 1 is demanded before argument 0.
				final Object other = Util.demandIndex(args, 1);
				final Node self = (Node)Util.demandIndex(args, 0);
				// The array is sized for all inherited attributes of the first tree, but only the
				// compareTo slot is filled; the other entries stay null.
				final Lazy[] inhs = new Lazy[self.getNumberOfInhAttrs()];
				inhs[compareToIndex] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						// Computed only when the first tree demands compareTo. A decorated second
						// argument passes through unchanged; an undecorated one is decorated at
						// the top node with no inherited attributes.
						return other instanceof DecoratedNode ? other : ((Decorable)other).decorate(TopNode.singleton, (Lazy[])null);
					}
				};
				// The isEqual value is cast to Boolean, so that slot must hold a Boolean.
				return (Boolean)self.decorate(TopNode.singleton, inhs).synthesized(isEqualIndex);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// Both arguments share one fresh type variable.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}
}
