/*
 * Returns the String set that PedgesFrom yields for the attribute name c_syn within the graph that
 * PfindFlowType finds for the nonterminal name c_nt in c_flow, a map from names to String graphs.
 * The lookup is passed to PedgesFrom as a thunk, so it runs only if PedgesFrom demands the graph.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import java.util.TreeSet;

import silver.util.graph.PedgesFrom;

public final class PinhDepsForSyn {
	public final static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_syn, final Object c_nt, final Object c_flow) {
		final DecoratedNode context = (DecoratedNode)TopNode.singleton;
		final TreeSet<Object> returnval;
		try {
			// The returned set is used as is, with no copy, and is typed as the Set<String> that
			// getType reports.
			returnval = (TreeSet<Object>)PedgesFrom.invoke(originCtx, c_syn, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.compiler.definition.flow.driver.PfindFlowType.invoke(originCtx, c_nt, c_flow);
			}})
		);
		} catch (final Throwable t) {
			// Any failure here is rethrown wrapped with this function's name, including one raised
			// by the lookup when PedgesFrom forces it.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:inhDepsForSyn", t);
		}
		return returnval;
	}
	public final static NodeFactory<TreeSet<Object>> factory = new Factory();

	public static final class Factory extends NodeFactory<TreeSet<Object>> {
		@Override
		public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_is) {
			// The children are positional: syn, nt and flow in that order, matching the
			// three-argument function type that getType describes.
			return PinhDepsForSyn.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:inhDepsForSyn";
		}
	}
}
