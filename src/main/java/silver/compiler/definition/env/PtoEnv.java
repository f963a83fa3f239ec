/*
 * Builds an Env from a list of definitions and a list of occurs declarations. The definitions
 * become a new scope over the empty environment, and the occurs declarations are layered above
 * that scope. Factory lets the runtime call the function with positional children.
 */
package silver.compiler.definition.env;

public final class PtoEnv {
public static NEnv invoke(final common.OriginContext originCtx, Object c_d, Object c_od) {
	final common.DecoratedNode context = common.TopNode.singleton;
	// Any Throwable raised while constructing is wrapped in a TraceException that names toEnv.
	try {
		return new PoccursEnv(false, c_od, new PnewScopeEnv(false, c_d, PemptyEnv.singleton));
	} catch (Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:toEnv", t);
	}
}
	
	public static final common.NodeFactory<silver.compiler.definition.env.NEnv> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NEnv> {
		public Factory() {}
		
		@Override
		public final silver.compiler.definition.env.NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtoEnv.invoke(originCtx, children[0],children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2,
				new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:toEnv";
		}
	}
}
