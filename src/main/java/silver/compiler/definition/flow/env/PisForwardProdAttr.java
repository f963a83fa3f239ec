/*
 * Decides whether a named local of a production is a forward production attribute. It looks up the
 * local's equations in the flow environment and checks the forward flag on each one in turn.
 */
package silver.compiler.definition.flow.env;

/**
 * Function isForwardProdAttr: whether the local fName of production prod is a forward production attribute.
 */
public final class PisForwardProdAttr {
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_fName, final Object c_e) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Scanning stops at the first local equation whose forward flag is set. An empty
			// lookup, or one with no such equation, falls through to false.
			for (common.ConsCell l = PlookupLocalEq.invoke(originCtx, c_prod, c_fName, c_e); !l.isNull(); l = l.tail()) {
				// Entries of other kinds are ignored, so only a local equation can make the answer
				// true.
				if (l.head() instanceof silver.compiler.definition.flow.ast.PlocalEq && ((silver.compiler.definition.flow.ast.PlocalEq) l.head()).getChild_isFwrd()) return true;
			}
			return false;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:isForwardProdAttr", t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends common.NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Children are passed by position as prod, fName and e.
			return PisForwardProdAttr.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:isForwardProdAttr";
		}
	}
}
