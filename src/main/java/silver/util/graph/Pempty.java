/*
 * Builds an empty graph ordered by a type's Ord instance. invoke wraps the dictionary's compare
 * member in a Thunk and passes it to PemptyWith.invoke, which demands it and creates the graph.
 * Factory captures one dictionary so the function can be applied through the generic NodeFactory
 * interface with no arguments.
 */
package silver.util.graph;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;
import java.util.TreeSet;

import silver.core.COrd;

public final class Pempty  {

	public static TreeMap<Object,TreeSet<Object>> invoke(final OriginContext originCtx, final COrd d_silver_core_Ord_a0) {
		final DecoratedNode context = (DecoratedNode)TopNode.singleton;
		try {
			// The Thunk delays reading getMember_compare until PemptyWith demands the comparator.
			return (TreeMap<Object,TreeSet<Object>>)PemptyWith.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return Util.<Object>uncheckedCast(d_silver_core_Ord_a0.getMember_compare());
				}
			}));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:graph:empty", t);
		}
	}

	public static final NodeFactory<TreeMap<Object,TreeSet<Object>>> getFactory(final COrd d_silver_core_Ord_a0) {
		return new Factory(d_silver_core_Ord_a0);
	}

	public static final class Factory extends NodeFactory<TreeMap<Object,TreeSet<Object>>> {

		public final COrd d_silver_core_Ord_a0;

		/**
		 * getFactory builds a fresh Factory on each call, each bound to the dictionary passed in.
		 */
		public Factory(final COrd d_silver_core_Ord_a0) { super(); this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0; }

		@Override
		public final TreeMap<Object,TreeSet<Object>> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children and annotations arrays are ignored; the only input is the captured
			// dictionary.
			return Pempty.invoke(originCtx, d_silver_core_Ord_a0);
		}
		@Override
		public final AppTypeRep getType() {
			// Reports a zero-argument function type, so the Ord dictionary does not appear in the
			// reported type.
			VarTypeRep r0 = new VarTypeRep();
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), r0));
		}
		@Override
		public final String toString() {
			return "silver:util:graph:empty";
		}
	}

}
