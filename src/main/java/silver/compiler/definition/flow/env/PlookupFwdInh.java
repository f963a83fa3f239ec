/*
 * Returns the FlowDef list stored under a key built from prod and attr in a FlowEnv's fwdInhTree.
 * invoke passes PsearchEnvTree two thunks, one holding the Pcrossnames key and one holding the
 * tree read from e, and casts the result to ConsCell. Factory makes the same call from an argument
 * array.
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

// fun lookupFwdInh [FlowDef] ::= prod::String attr::String e::FlowEnv
public final class PlookupFwdInh {

	public static ConsCell invoke(final OriginContext originCtx, final Object prod, final Object attr, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
		
		return  
			(ConsCell)
			silver.compiler.definition.env.PsearchEnvTree.invoke(
				originCtx
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// The key is computed only when this eval is called. prod and attr are handed
					// to Pcrossnames as received, without being demanded here.
					public final Object eval() {
						return 
							(Object)
							silver.compiler.definition.flow.ast.Pcrossnames.invoke(
								originCtx
								, prod
								, attr
								)
							;
					}
				})
				, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					// e must demand to an NFlowEnv, or the cast throws ClassCastException inside
					// the search.
					public final Object eval() {
						return 
							((NFlowEnv)
								Util.demand(
									e
									)
								)
							
							.synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv)
							
							;
					}
				})
				)
			
			;
		} catch (Throwable t) {
			// Any failure raised before invoke returns, cast errors included, is rethrown with
			// this function's name attached.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupFwdInh", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory() {}

		/**
		 * children must hold at least three entries, in the order prod, attr, e. annotations are
		 * ignored. A shorter array fails here, before invoke's try block.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PlookupFwdInh.invoke(originCtx, children[0], children[1], children[2]);
		}

		/**
		 * Curried type: the three-argument function constructor is applied to String, String and
		 * FlowEnv in turn, and then to the result, a list of FlowDef.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupFwdInh";
		}

	}

}
