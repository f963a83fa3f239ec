/*
 * Supplies pure for lists, with the list Apply instance as its superclass.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Applicative instance for lists: the one-element list.
 */
public class Isilver_core_Applicative_List implements CApplicative {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_List();
	}

	@Override
	public NodeFactory<ConsCell> getMember_pure() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The argument is stored without being forced, so pure(x) gives the one-cell list
				// [x], whose element is still whatever the caller passed; the tail is
				// ConsCell.nil.
				return new ConsCell(args[0], ConsCell.nil);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
			}
			@Override
			public final String toString() { return "silver:core:pure"; }
		};
	}
}
