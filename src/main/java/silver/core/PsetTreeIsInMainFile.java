/*
 * Records for each tree whether it belongs to the main file, and later answers that question for
 * decorated trees by walking up their parents. invoke builds an IO action whose continuation
 * performs the write. The map therefore changes only when that action runs, not when invoke
 * returns. isInMainFile reads the same shared map.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Marks a decorated tree (for the CodeProber entry) as in the file being probed or not.
 */
public final class PsetTreeIsInMainFile {
	public static NIO invoke(final OriginContext originCtx, final Object c_b, final Object c_tree) {
		try {
			return new PbindIO(false, new PreturnIO(false, Punit.singleton), new NodeFactory<NIO>() {
				@Override
				public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					final Object tree = Util.demand(c_tree);
					// Decorated trees are keyed by their undecorated node, matching the lookups in
					// isInMainFile; a later mark for the same node replaces the earlier one.
					IN_MAIN_FILE.put(tree instanceof common.DecoratedNode ? ((common.DecoratedNode) tree).getNode() : tree, (Boolean)Util.demand(c_b));
					return new PreturnIO(false, Punit.singleton);
				}
				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
				}
				@Override
				public final String toString() { return "lambda at silver:core:setTreeIsInMainFile"; }
			});
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:setTreeIsInMainFile", t);
		}
	}

	/**
	 * The marks made so far, by undecorated tree; a tree not marked has the mark of the nearest marked
	 * tree it was decorated in, or is taken to be in the main file.
	 */
	private static final java.util.Map<Object, Boolean> IN_MAIN_FILE = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

	public static boolean isInMainFile(final Object tree) {
		if (!(tree instanceof common.DecoratedNode)) return IN_MAIN_FILE.getOrDefault(tree, Boolean.TRUE);
		// Walks from the node up through getParent, stopping at a missing parent or a root without
		// an undecorated node. For example, an unmarked child of a tree marked false yields false,
		// while a child with its own mark overrides its parent.
		for (common.DecoratedNode t = (common.DecoratedNode) tree; t != null && t.getNode() != null; t = t.getParent()) {
			final Boolean b = IN_MAIN_FILE.get(t.getNode());
			if (b != null) return b;
		}
		return true;
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PsetTreeIsInMainFile.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
		}
		@Override
		public final String toString() { return "silver:core:setTreeIsInMainFile"; }
	}
}
