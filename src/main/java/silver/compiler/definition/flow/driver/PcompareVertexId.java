/*
 * Orders two flow vertices by their vertexId synthesized attribute, in the shape of a comparator.
 * The result is negative, zero or positive as the first id is smaller than, equal to or larger
 * than the second.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowVertex;

public final class PcompareVertexId {
	public static Integer invoke(final OriginContext originCtx, final Object vertexA, final Object vertexB) {
		final DecoratedNode context = TopNode.singleton;
		try
		{
			// Both vertices are forced and vertexId is read from each. The second id is then
			// subtracted from the first with plain int arithmetic, so the exact difference is
			// returned rather than -1, 0 or 1: ids 7 and 3 give 4, and ids 3 and 7 give -4.
			return Integer.valueOf((((Integer)((NFlowVertex)Util.demand(vertexA)).synthesized(Init.silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex)).intValue() - ((Integer)((NFlowVertex)Util.demand(vertexB)).synthesized(Init.silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex)).intValue()));
		}
		catch (Throwable t)
		{
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:compareVertexId", t);
		}
	}
	
	public static final NodeFactory<Integer> factory = new Factory();
	
	public static final class Factory extends NodeFactory<Integer> {
		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] and children[1] are the two vertices, in that order.
			return PcompareVertexId.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("Integer")); }
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:compareVertexId";
		}
	}
}
