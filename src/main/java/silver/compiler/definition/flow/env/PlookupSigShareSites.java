/*
 * Returns a list of String and VertexType pairs stored in a FlowEnv's sigShareTree under a key
 * made from prod and sigName. invoke passes PsearchEnvTree a thunk for the Pcrossnames key and a
 * thunk for the tree read from e, and casts the result to ConsCell. Factory makes the same call
 * from an argument array and reports its type and name.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

// fun lookupSigShareSites [Pair<String VertexType>] ::= prod::String sigName::String e::FlowEnv
public final class PlookupSigShareSites {

	public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object sigName, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
		
		return  
			(ConsCell)
			silver.compiler.definition.env.PsearchEnvTree.invoke(
				originCtx
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// Evaluated only when the key is demanded. prod and sigName reach Pcrossnames
					// as received, without being forced here.
					public final Object eval() {
						return 
							(Object)
							silver.compiler.definition.flow.ast.Pcrossnames.invoke(
								originCtx
								, prod
								, sigName
								)
							;
					}
				})
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// e must demand to an NFlowEnv, or the cast throws ClassCastException.
					public final Object eval() {
						return 
							((NFlowEnv)
								Util.demand(
									e
									)
								)
							
							.synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_sigShareTree__ON__silver_compiler_definition_flow_env_FlowEnv)
							
							;
					}
				})
				)
			
			;
		} catch (Throwable t) {
			// Failures raised before invoke returns are rethrown with this function's name
			// attached.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupSigShareSites", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory() {}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least three entries in the order prod, sigName, e. annotations
			// are ignored, and a short array fails before invoke is entered.
			return PlookupSigShareSites.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried type: the three-argument function constructor is applied to String, String
			// and FlowEnv. The result is a list whose elements are Pair applied to String and then
			// to VertexType.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupSigShareSites";
		}

	}

}
