/*
 * Returns the VertexType list stored in a FlowEnv's refDecSiteTree under a string key made from
 * prod and the vertex name of v. invoke passes PsearchEnvTree a thunk that builds the key with
 * StringCatter and a thunk that reads the tree from e, and casts the result to ConsCell. Factory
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

import silver.compiler.definition.flow.ast.NVertexType;

// fun lookupRefDecSite [VertexType] ::= prod::String v::VertexType e::FlowEnv
public final class PlookupRefDecSite {

	public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object v, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
		
		return  
			(ConsCell)
			silver.compiler.definition.env.PsearchEnvTree.invoke(
				originCtx
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// Runs only when the key is demanded. prod must demand to a StringCatter and v
					// to an NVertexType, or a ClassCastException is raised. For example, prod "p"
					// with vertexName "x" gives the key "p:x".
					public final Object eval() {
						// key is prod ++ ":" ++ v.vertexName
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
									((NVertexType)
										Util.demand(
											v
											)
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
							
							.synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv)
							
							;
					}
				})
				)
			
			;
		} catch (Throwable t) {
			// Failures raised before invoke returns, including any of the casts above, are
			// rethrown with this function's name attached.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupRefDecSite", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory() {}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least three entries in the order prod, v, e. annotations are
			// ignored, and a short array fails here, outside invoke's try block.
			return PlookupRefDecSite.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried type: the three-argument function constructor is applied to String,
			// VertexType and FlowEnv, and then to the result. Unlike the FlowDef lookups, the
			// result is a list of VertexType.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupRefDecSite";
		}

	}

}
