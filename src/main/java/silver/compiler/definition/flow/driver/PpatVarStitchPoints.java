/*
 * Gives the stitch points for the variables bound by a pattern match. It takes a production name,
 * the vertex type of the scrutinee and a list of pattern-variable projections, and returns the
 * empty list whatever the arguments are. The Factory exposes it as a three-argument function value
 * typed String, VertexType and a list of PatternVarProjection, giving a list of StitchPoint.
 */
package silver.compiler.definition.flow.driver;

/**
 * Function patVarStitchPoints: the stitch points of the variables of a pattern.
 */
public final class PpatVarStitchPoints {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_scrutinee, final Object c_vars) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return common.ConsCell.nil;
		} catch (final Throwable t) {
			// The original throwable is kept as the cause, and this function's name is added to
			// the evaluation trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:patVarStitchPoints", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Arguments are positional: children[0] is the production, children[1] the scrutinee's
			// vertex type and children[2] the variables; namedArgs are not read.
			return PpatVarStitchPoints.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:patVarStitchPoints";
		}
	}
}
