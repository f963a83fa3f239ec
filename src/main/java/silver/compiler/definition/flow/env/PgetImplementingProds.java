/*
 * Lists the productions that implement a dispatch signature. It searches the flow environment's
 * implementation tree for the signature and keeps the production names from implementation
 * entries, in the order the search returns them.
 */
package silver.compiler.definition.flow.env;

/**
 * Function getImplementingProds: the productions that implement the dispatch signature sig.
 */
public final class PgetImplementingProds {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_sig, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// Demanding e forces the lazy environment argument before its implTree is read. The
			// search result is walked to its end, and an empty result gives an empty list.
			for (common.ConsCell l = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, c_sig, ((NFlowEnv) common.Util.demand(c_e)).synthesized(Init.silver_compiler_definition_flow_env_implTree__ON__silver_compiler_definition_flow_env_FlowEnv)); !l.isNull(); l = l.tail()) {
				// Entries of other kinds are skipped. Child 1 of an implementation entry is the
				// value collected.
				if (l.head() instanceof silver.compiler.definition.flow.ast.PimplFlowDef) out.add(((silver.compiler.definition.flow.ast.PimplFlowDef) l.head()).getChild(1));
			}
			return common.ConsCell.fromList(out);
		} catch (final Throwable t) {
			// Any failure, including a failed cast, is rethrown wrapped with the function's name,
			// so the trace shows where evaluation stopped.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:getImplementingProds", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetImplementingProds.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:getImplementingProds";
		}
	}
}
