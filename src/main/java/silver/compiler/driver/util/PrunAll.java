/*
 * Runs a list of driver actions as one IO computation that yields an Integer status. invoke
 * demands the list, decorates every action at the top-level context and sorts the actions by their
 * order attribute. runFrom then chains the actions' run values with IO bind, one index at a time,
 * so each continuation sees the previous status and decides whether to go on. The factory exposes
 * the same function as a one-argument function value.
 */
package silver.compiler.driver.util;

/**
 * Function runAll: the actions in the order of their order attribute (stable), each run only if all the
 * earlier ones returned 0; the result is the first status that is not 0, or 0.
 */
public final class PrunAll {
	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_actions) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final java.util.ArrayList<common.DecoratedNode> acts = new java.util.ArrayList<common.DecoratedNode>();
			// Each action is decorated with no inherited attributes supplied, since only its
			// synthesized order and run attributes are read afterwards.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_actions); !l.isNull(); l = l.tail())
				acts.add(((common.Decorable) l.head()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
			// With orders [2, 1, 2] for actions a, b, c, the sorted list is b, a, c. The
			// comparator looks only at the Integer order, and List.sort keeps equal elements in
			// their list order.
			acts.sort((x, y) -> Integer.compare((Integer) x.synthesized(Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction), (Integer) y.synthesized(Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction)));
			return runFrom(originCtx, acts, 0);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:util:runAll", t);
		}
	}

	static silver.core.NIO runFrom(final common.OriginContext originCtx, final java.util.List<common.DecoratedNode> acts, final int i) {
		// Reaching the end means every earlier action returned 0, so the result is pure 0; an
		// empty action list lands here at once.
		if (i >= acts.size()) return (silver.core.NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {0}, null);
		return (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {
			acts.get(i).synthesized(Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction),
			new common.NodeFactory<silver.core.NIO>() {
				@Override
				public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					final Integer status = (Integer) common.Util.demandIndex(args, 0);
					// A nonzero status ends the chain and becomes the result, so later actions
					// never run: statuses 0, 3, 0 give 3 and skip the third action. A zero status
					// recurses to the next index.
					return status != 0 ? (silver.core.NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {status}, null) : runFrom(originCtx, acts, i + 1);
				}
				@Override
				public final common.TypeRep getType() {
					// Type Integer -> IO Integer, the type of the continuation.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
				}
			}}, null);
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PrunAll.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:runAll";
		}
	}
}
