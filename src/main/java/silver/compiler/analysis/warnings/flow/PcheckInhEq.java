/*
 * Builds the flow-analysis message list for one vertex and attribute of a production: an empty
 * list when the flow environment already has an inherited equation for that vertex, otherwise a
 * single warning. The static invoke does the check, and the nested factory lets the same check be
 * called with its seven arguments packed into an array.
 */
package silver.compiler.analysis.warnings.flow;

/**
 * The warning for a missing inherited equation on a child or local that an equation transitively
 * depends on, unless the production has one.
 */
public final class PcheckInhEq {

	/**
	 * The result depends only on the production name, vertex, attribute name and flow environment;
	 * config is passed on to the warning builder.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_attrName, final Object c_config, final Object c_prodGraphs, final Object c_flowEnv, final Object c_realEnv) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			// An equation depends, through a child or local of the production, on an inherited attribute
			// of it: that attribute needs an equation in the production.
			if (silver.compiler.definition.flow.env.PvertexHasInhEq.invoke(originCtx, c_prodName, c_vt, c_attrName, c_flowEnv).booleanValue()) {
				// No message, because the production has the equation.
				return common.ConsCell.nil;
			}
			// The warning is wrapped in a Thunk, so the vertex, attribute and production name are
			// demanded and the text is joined only when the list head is forced. For attribute env
			// in production foo:add it ends "...inherited attribute for env but this equation
			// appears to be missing in foo:add."
			return new common.ConsCell(new common.Thunk<Object>(() -> PmwdaWrnAmbientOrigin.invoke(originCtx, c_config,
				new common.StringCatter("Equation has transitive dependency on " + ((silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(c_vt)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType)
					+ "'s inherited attribute for " + common.Util.demand(c_attrName) + " but this equation appears to be missing in " + common.Util.demand(c_prodName) + "."))), common.ConsCell.nil);
		} catch (final Throwable t) {
			// Only failures inside this body are wrapped with the function's name; the Thunk runs
			// later, outside this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:checkInhEq", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Array slots map by position to prodName, vt, attrName, config, prodGraphs, flowEnv
			// and realEnv; named arguments are ignored.
			return PcheckInhEq.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * getType describes a seven-argument function taking String, VertexType, String, decorated
		 * CmdArgs, a Map from String to ProductionGraph, FlowEnv and Env, and returning a list of
		 * Message.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))); }
		/**
		 * toString gives the same full name that the TraceException message uses.
		 */
		@Override
		public final String toString() { return "silver:compiler:analysis:warnings:flow:checkInhEq"; }
	}
}
