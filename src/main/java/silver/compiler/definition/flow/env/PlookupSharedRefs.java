/*
 * Returns the SharedRefSite list stored in a FlowEnv's sharedRefTree under a key made from prod
 * and a vertex name. The name comes from PtransRootVertex applied to v, not from v itself. invoke
 * passes PsearchEnvTree a key thunk and a tree thunk and casts the result to ConsCell. Factory
 * makes the same call from an argument array.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

// fun lookupSharedRefs [SharedRefSite] ::= prod::String v::VertexType e::FlowEnv
public final class PlookupSharedRefs {

	public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object v, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
		
		return  
			(ConsCell)
			silver.compiler.definition.env.PsearchEnvTree.invoke(
				originCtx
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// v is handed to PtransRootVertex undemanded, and vertexName is read from that
					// call's result without any cast. prod must demand to a StringCatter. For
					// example, prod "p" with a root vertex named "r" gives the key "p:r".
					public final Object eval() {
						// key is prod ++ ":" ++ transRootVertex(v).vertexName
						return 
							(Object)
							new StringCatter(
								(StringCatter)
								Util.demand(
									prod
									)
								,
								new StringCatter(
									new StringCatter(":"),
									(StringCatter)
									silver.compiler.analysis.uniqueness.PtransRootVertex.invoke(
										originCtx
										, v
										)
									
									.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType)
									)
								)
							;
					}
				})
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// e must demand to an NFlowEnv, or the cast fails.
					public final Object eval() {
						return 
							((NFlowEnv)
								Util.demand(
									e
									)
								)
							
							.synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_sharedRefTree__ON__silver_compiler_definition_flow_env_FlowEnv)
							
							;
					}
				})
				)
			
			;
		} catch (Throwable t) {
			// Failures raised before invoke returns, including failures from PtransRootVertex, are
			// rethrown with this function's name attached.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupSharedRefs", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory() {}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least three entries in the order prod, v, e. annotations are
			// ignored.
			return PlookupSharedRefs.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried type: the three-argument function constructor is applied to String,
			// VertexType and FlowEnv, and then to the result, a list of SharedRefSite.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupSharedRefs";
		}

	}

}
