/*
 * Tests whether a flow vertex is a PlhsInhVertex whose attrName is in a given set of Strings. The
 * vertex is forced once and matched through PatternLazy. A PlhsInhVertex gives the result of the
 * treeset's contains on its attrName. Any other vertex falls to matchFail, which returns false.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;

public final class PisLhsInhSet {
	public final static Boolean invoke(final OriginContext originCtx, final Object c_v, final Object c_inhSet) {
		final DecoratedNode context = (DecoratedNode)TopNode.singleton;
		final Boolean returnval;
		try {
			returnval = (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// matchExpr forces c_v and casts it to NFlowVertex. If the cast fails, the catch below
			// rethrows the error under this function's name.
			final Thunk<NFlowVertex> matchExpr = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() { public final NFlowVertex eval() {
			return (NFlowVertex)Util.demand(c_v);
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// This is the fallback for vertices that are not a PlhsInhVertex. The thunk holding
			// the pattern-match error is created but never evaluated, so the fallback gives false
			// and raises nothing.
			final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return ((Boolean)(Object)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:FlowGraph.sv:76:2\n"))));
			}});
			return new Boolean(false);
			}}).eval();
			}});
			return (Boolean)new common.PatternLazy<NFlowVertex, Boolean>() {
			public final Boolean eval(final DecoratedNode context, final NFlowVertex matchResult_iter) {
			final NFlowVertex matchResult_node = matchResult_iter;
			// instanceof decides the branch, so a vertex of any other class skips straight to the
			// final matchFail.
			if (matchResult_node instanceof PlhsInhVertex) {
				final Thunk<common.StringCatter> matchResult_attrName;
				// attrName is read from the vertex lazily, only when the membership test below
				// demands it.
				matchResult_attrName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PlhsInhVertex)matchResult_node).getChild_attrName();
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail.eval());
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				final Thunk<common.StringCatter> attrName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((common.StringCatter)(matchResult_attrName.eval()));
				}});
				// Membership uses the treeset's contains on the Set<String>. For example, a
				// PlhsInhVertex with attrName "env" checked against the set {"env", "scope"} gives
				// true, and against an empty set gives false.
				return ((Boolean)(Object)silver.util.treeset.Pcontains.invoke(originCtx, attrName, c_inhSet));
				}}).eval();
				}}).eval();
			}
			// Every vertex that is not a PlhsInhVertex ends here with false.
			return (Boolean)(matchFail.eval());
			}}.eval(context, ((NFlowVertex)(matchExpr.eval())));
			}}).eval();
			}}).eval();
		} catch (final Throwable t) {
			// Errors raised while forcing the vertex or testing membership are rethrown wrapped
			// with this function's name for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:isLhsInhSet", t);
		}
		return returnval;
	}
	public final static NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_is) {
			// The children order is the vertex, then the set. This is the reverse of isSigVertex's
			// factory, so callers must pass them accordingly.
			return PisLhsInhSet.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:isLhsInhSet";
		}
	}
}
