/*
 * Builds a predicate over attribute names that tells whether the inherited vertex of ref for a
 * name is reachable in a production graph from starting vertices taken from decSite. invoke
 * decorates a PsharingSiteDependsOnInh node over ref, decSite and graph once. It returns an
 * anonymous NodeFactory that captures that decorated context, so every call of the predicate reads
 * the same children and the same refDeps local. Each call chooses seeds from decSite, expands them
 * through the graph with PexpandGraph, and tests membership with Pcontains. The remaining members
 * give the runtime its view of the three children and the local tables, and Factory lets the
 * function be called with positional arguments.
 */
package silver.compiler.analysis.warnings.flow;

// function(silver:compiler:analysis:warnings:flow:sharingSiteDependsOnInh, Function<Boolean ::= String> ::= ref::VertexType decSite::VertexType graph::ProductionGraph )
public final class PsharingSiteDependsOnInh extends common.FunctionNode {
	public static final int i_ref = 0;
	public static final int i_decSite = 1;
	public static final int i_graph = 2;
	/**
	 * Local attribute count from Init. It sizes every local table below, so local indices must lie
	 * in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = silver.compiler.analysis.warnings.flow.Init.count_local__ON__silver_compiler_analysis_warnings_flow_sharingSiteDependsOnInh;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One slot per child, three in all, matching getNumberOfChildren.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field holds the caller's value, possibly a thunk, until its getter replaces it
	 * with the forced value.
	 */
	private Object child_ref;
	private Object child_decSite;
	private Object child_graph;
	public PsharingSiteDependsOnInh(final Object child_ref, final Object child_decSite, final Object child_graph) {
		super();
		this.child_ref = child_ref;
		this.child_decSite = child_decSite;
		this.child_graph = child_graph;
	}
	
	public final silver.compiler.definition.flow.ast.NVertexType getChild_ref() {
		// Forces and caches the child, so later reads skip re-forcing. The cast fails if the value
		// is not a VertexType node.
		final silver.compiler.definition.flow.ast.NVertexType val = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(child_ref);
		child_ref = val;
		return val; 
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_decSite() {
		final silver.compiler.definition.flow.ast.NVertexType val = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(child_decSite);
		child_decSite = val;
		return val; 
	}
	public final silver.compiler.definition.flow.driver.NProductionGraph getChild_graph() {
		final silver.compiler.definition.flow.driver.NProductionGraph val = (silver.compiler.definition.flow.driver.NProductionGraph) common.Util.demand(child_graph);
		child_graph = val;
		return val; 
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "ref";
			case 1: return "decSite";
			case 2: return "graph";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_ref();
			case 1: return this.getChild_decSite();
			case 2: return this.getChild_graph();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_ref;
			case 1: return child_decSite;
			case 2: return child_graph;
			default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:sharingSiteDependsOnInh";
	}
	
	public static common.NodeFactory<Boolean> invoke(final common.OriginContext _origin_ctx, final Object child_ref, final Object child_decSite, final Object child_graph) {
		try {
			// Decorated once per invoke. The returned lambda captures context, so its children and
			// locals are shared by every call of that lambda.
			final common.DecoratedNode context = new PsharingSiteDependsOnInh(child_ref, child_decSite, child_graph).decorate(_origin_ctx);
			// Tests whether the graph expanded from the decoration site's dependencies contains the ref's inherited vertex
			return new common.NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final common.OriginContext _origin_ctx, final Object[] _ca, final Object[] _na) {
					return silver.util.treeset.Pcontains.invoke(_origin_ctx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return ((common.NodeFactory) ((silver.compiler.definition.flow.ast.NVertexType) context.childAsIs(i_ref)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(_origin_ctx, new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return common.Util.demandIndex(_ca, 0);
						}}) }, null);
					}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// The seeds passed to PexpandGraph depend on refDeps. If ref's inherited
						// vertex for name n is in refDeps, the seed is [decSite.inhVertex(n)];
						// otherwise it is decSite.inhDeps(n). The expanded set is then searched
						// for ref's inherited vertex for n.
						return silver.compiler.definition.flow.driver.PexpandGraph.invoke(_origin_ctx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return silver.util.treeset.Pcontains.invoke(_origin_ctx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								return ((common.NodeFactory) ((silver.compiler.definition.flow.ast.NVertexType) context.childAsIs(i_ref)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(_origin_ctx, new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									return common.Util.demandIndex(_ca, 0);
								}}) }, null);
							}}), context.localAsIsLazy(silver.compiler.analysis.warnings.flow.Init.silver_compiler_analysis_warnings_flow_SharingCycles_sv_42_8_refDeps__ON__silver_compiler_analysis_warnings_flow_sharingSiteDependsOnInh)).booleanValue()
								? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									return ((common.NodeFactory) ((silver.compiler.definition.flow.ast.NVertexType) context.childAsIs(i_decSite)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(_origin_ctx, new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
										return common.Util.demandIndex(_ca, 0);
									}}) }, null);
								}}), common.ConsCell.nil)
								: (common.ConsCell) ((common.NodeFactory) ((silver.compiler.definition.flow.ast.NVertexType) context.childAsIs(i_decSite)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhDeps__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(_origin_ctx, new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									return common.Util.demandIndex(_ca, 0);
								}}) }, null);
						}}), context.childAsIsLazy(i_graph));
					}}));
				}
				@Override
				public final common.TypeRep getType() {
return
new common.AppTypeRep(
new common.AppTypeRep(
new common.FunctionTypeRep(1, new String[]{}),
new common.BaseTypeRep("String")),
new common.BaseTypeRep("Boolean"));
}
				@Override
				public final String toString() { return "lambda at silver:compiler:analysis:warnings:flow:SharingCycles.sv:43:9"; }
			};
		} catch (final Throwable t) {
			// Only errors raised while decorating and building the lambda are wrapped here. Errors
			// during later calls of the lambda happen after invoke has returned, outside this
			// handler.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:sharingSiteDependsOnInh", t);
		}
	}
	public static final common.NodeFactory<? extends common.NodeFactory<Boolean>> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.NodeFactory<Boolean>> {
		@Override
		public final common.NodeFactory<Boolean> invoke(final common.OriginContext _origin_context, final Object[] _ca, final Object[] _na) {
			// Positional arguments map to ref, decSite, graph in that order. _na is not read.
			return PsharingSiteDependsOnInh.invoke(_origin_context, _ca[0], _ca[1], _ca[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
// Curried type: FunctionTypeRep(3) applied to VertexType, VertexType and ProductionGraph, then to
// the result, itself a one-argument function from String to Boolean.
return
new common.AppTypeRep(
new common.AppTypeRep(
new common.AppTypeRep(
new common.AppTypeRep(
new common.FunctionTypeRep(3, new String[]{}),
new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")),
new common.AppTypeRep(
new common.AppTypeRep(
new common.FunctionTypeRep(1, new String[]{}),
new common.BaseTypeRep("String")),
new common.BaseTypeRep("Boolean")));
}
		@Override
		public final String toString() { return "silver:compiler:analysis:warnings:flow:sharingSiteDependsOnInh"; }
	}
}
