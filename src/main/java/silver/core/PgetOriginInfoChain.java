/*
 * Builds the list of origin records reached by following origin links back from a value. A
 * terminal is answered at once with one parsed-origin record made from its location. For anything
 * else, the loop unwraps decorated trees, records each tracked node's origin, and steps to that
 * record's origin child when its type has one. The walk stops at the first untracked node, missing
 * origin, or record type without a link. The Factory reports the type a -> [OriginInfo].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The origin information of a tree, then that of its origin, and so on.
 */
public final class PgetOriginInfoChain {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_x) {
		try {
			final java.util.ArrayList<NOriginInfo> chain = new java.util.ArrayList<>();
			Object x = Util.demand(c_x);
			// A terminal was parsed where its location says.
			if (x instanceof common.Terminal)
				return new ConsCell(new PparsedOriginInfo(((common.Terminal)x).location, ConsCell.nil, common.OriginsUtil.SET_FROM_PARSER_OIT), ConsCell.nil);
			// The size test runs before each add, so the list holds at most 10001 records and a
			// cycle of origins cannot loop forever.
			while (true) {
				if (x instanceof DecoratedNode)
					x = ((DecoratedNode)x).getNode();
				if (!(x instanceof Tracked) || ((Tracked)x).getOrigin() == null || chain.size() > 10000)
					break;
				final NOriginInfo oi = ((Tracked)x).getOrigin();
				chain.add(oi);
				// Only these two record types link back to an earlier tree. Any other record is
				// still added to the chain, but it ends the walk.
				if (oi instanceof PoriginOriginInfo)
					x = ((PoriginOriginInfo)oi).getChild_origin();
				else if (oi instanceof PoriginAndRedexOriginInfo)
					x = ((PoriginAndRedexOriginInfo)oi).getChild_origin();
				else
					break;
			}
			// The list keeps walk order: the value's own origin comes first and the oldest origin
			// last. With no origin the result is the empty list.
			return ConsCell.fromList(chain);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getOriginInfoChain", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetOriginInfoChain.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginInfo")));
		}
		@Override
		public final String toString() { return "silver:core:getOriginInfoChain"; }
	}
}
