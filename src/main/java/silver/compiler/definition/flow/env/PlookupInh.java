/*
 * Returns the FlowDef list stored in a FlowEnv's inhTree under a three-part key made from prod,
 * sigName and attr. invoke gives PsearchEnvTree a thunk for that key and a thunk for the tree read
 * from e, and casts the result to ConsCell. Factory makes the same call from a four-entry argument
 * array and reports its type and name.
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

// fun lookupInh [FlowDef] ::= prod::String sigName::String attr::String e::FlowEnv
public final class PlookupInh {

	public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object sigName, final Object attr, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
		
		return  
			(ConsCell)
			silver.compiler.definition.env.PsearchEnvTree.invoke(
				originCtx
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// The key nests two Pcrossnames calls, with prod on the outside and the
					// sigName and attr pair on the inside. The argument order matters when this is
					// edited.
					public final Object eval() {
						return 
							(Object)
							silver.compiler.definition.flow.ast.Pcrossnames.invoke(
								originCtx
								, prod
								, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									// This inner thunk runs only if the outer Pcrossnames demands
									// its second argument.
									public final Object eval() {
										return 
											(Object)
											silver.compiler.definition.flow.ast.Pcrossnames.invoke(
												originCtx
												, sigName
												, attr
												)
											;
									}
								})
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
							
							.synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv)
							
							;
					}
				})
				)
			
			;
		} catch (Throwable t) {
			// Failures raised before invoke returns are rethrown with this function's name
			// attached.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupInh", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory() {}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold four entries in the order prod, sigName, attr, e. annotations are
			// ignored, and a short array fails before invoke is entered.
			return PlookupInh.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			// Curried type: the four-argument function constructor is applied to String, String,
			// String and FlowEnv, and then to the result, a list of FlowDef.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupInh";
		}

	}

}
