package silver.compiler.definition.flow.driver;

/**
 * Per-grammar runtime setup for flow type inference: the slots of production graphs, stitch points and vertex ids.
 */
public class Init {

	/**
	 * One flag per phase; each is set before the dependencies run, so a cycle of grammars
	 * that leads back here returns at once.
	 */
	private static boolean preInit = false, init = false, postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.util.graph.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	public static void init() {
		if (init) return;
		init = true;
		// Name tables first: the equations installed below expect the slot arrays to be set up.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		silver.util.graph.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.util.graph.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:cullSuspect", false, silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:edgeMap", false, silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:stitchedGraph", false, silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:tileEdgeMap", false, silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:tileEdges", false, silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:StitchPoint", "silver:compiler:definition:flow:driver:stitchEdges", false, silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowVertex", "silver:compiler:definition:flow:driver:dotName", false, silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowVertex", "silver:compiler:definition:flow:driver:vertexId", false, silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex);
	}

	/**
	 * Slot counters of the nonterminals declared here. Other grammars claim slots on them too, so
	 * they are final only once every grammar's initAllStatics has run.
	 */
	public static int count_inh__ON__ProductionGraph = 0, count_syn__ON__ProductionGraph = 0;
	public static int count_inh__ON__StitchPoint = 0, count_syn__ON__StitchPoint = 0;

	public static int count_local__ON__silver_compiler_definition_flow_driver_unList = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_expandSuspectEdges = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateFlowType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addDefEqs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addDispatchEqs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addFwdInhEqs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addFwdProdAttrInhEqs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addFwdSynEqs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addLhsEqRhsEq = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addSharingEqs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_addTransRootEqs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_allFwdProdAttrs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_collectInhs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_compareVertexId = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_expandGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_expandTileGraphSigDeps = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_expandVertexFilterTo = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_findFlowType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_findProductionGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_fromSigEdge = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_fromSigVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_fullySolveFlowTypes = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_inhDepsForSyn = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_initialFlowType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_isLhsInhSet = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_isSigVertex = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_isTranslationAttr = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_lhsTransStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_localStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_makeDotArrow = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_makeNtFlow = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_patVarStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_patternStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_prodGraphToEnv = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_productionGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_projectInh = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_projectionStitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_runFlowTypeInference = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_sigSharingStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_stitchEdgesFor = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_subtermDecSiteStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_tileStitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_writeDotGraphs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_writeTileDotGraphs = 0;

	public static final int silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint = count_syn__ON__StitchPoint++;
	public static final int silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex = silver.compiler.definition.flow.ast.Init.count_syn__ON__FlowVertex++;
	public static final int silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex = silver.compiler.definition.flow.ast.Init.count_syn__ON__FlowVertex++;

	public static final int silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList = count_local__ON__silver_compiler_definition_flow_driver_unList++;
	public static final int silver_compiler_definition_flow_driver_FlowGraph_sv_57_8_filtered__ON__silver_compiler_definition_flow_driver_expandSuspectEdges = count_local__ON__silver_compiler_definition_flow_driver_expandSuspectEdges++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_29_8_specs__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes = count_local__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_80_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph = count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_81_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph = count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_98_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_99_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_365_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph = count_local__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_defs__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_409_8_g__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_467_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_468_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_474_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_477_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_479_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_480_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_481_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph++;

	/** Global filterLhsInh: the names of the left-hand side inherited attributes among some vertices. */
	public static final common.Thunk<Object> global_filterLhsInh = new common.Thunk<Object>(() -> new common.NodeFactory<common.ConsCell>() {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			for (common.ConsCell l = (common.ConsCell) common.Util.demandIndex(args, 0); !l.isNull(); l = l.tail())
				if (l.head() instanceof silver.compiler.definition.flow.ast.PlhsInhVertex) out.add(((silver.compiler.definition.flow.ast.PlhsInhVertex) l.head()).getChild(0));
			return common.ConsCell.fromList(out);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:flow:driver:filterLhsInh"; }
	});

	private static void setupInheritedAttributes() {
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:cullSuspect";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:edgeMap";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:stitchedGraph";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:tileEdgeMap";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:tileEdges";
		silver.compiler.definition.flow.driver.NStitchPoint.occurs_syn[silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint] = "silver:compiler:definition:flow:driver:stitchEdges";
		silver.compiler.definition.flow.ast.NFlowVertex.occurs_syn[silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex] = "silver:compiler:definition:flow:driver:dotName";
		silver.compiler.definition.flow.ast.NFlowVertex.occurs_syn[silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex] = "silver:compiler:definition:flow:driver:vertexId";
		silver.compiler.definition.flow.driver.PunList.occurs_local[silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList] = "silver:compiler:definition:flow:driver:unList:local:silver:compiler:definition:flow:driver:DumpGraph_sv:67:8:recurse";
		silver.compiler.definition.flow.driver.PexpandSuspectEdges.occurs_local[silver_compiler_definition_flow_driver_FlowGraph_sv_57_8_filtered__ON__silver_compiler_definition_flow_driver_expandSuspectEdges] = "silver:compiler:definition:flow:driver:expandSuspectEdges:local:silver:compiler:definition:flow:driver:FlowGraph_sv:57:8:filtered";
		silver.compiler.definition.flow.driver.PcomputeInitialFlowTypes.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_29_8_specs__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes] = "silver:compiler:definition:flow:driver:computeInitialFlowTypes:local:silver:compiler:definition:flow:driver:FlowTypes_sv:29:8:specs";
		silver.compiler.definition.flow.driver.PupdateProdGraph.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_80_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = "silver:compiler:definition:flow:driver:updateProdGraph:local:silver:compiler:definition:flow:driver:FlowTypes_sv:80:8:graph";
		silver.compiler.definition.flow.driver.PupdateProdGraph.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_81_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph] = "silver:compiler:definition:flow:driver:updateProdGraph:local:silver:compiler:definition:flow:driver:FlowTypes_sv:81:8:updatedGraph";
		silver.compiler.definition.flow.driver.PupdateFlowType.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType] = "silver:compiler:definition:flow:driver:updateFlowType:local:silver:compiler:definition:flow:driver:FlowTypes_sv:97:8:graph";
		silver.compiler.definition.flow.driver.PupdateFlowType.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_98_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = "silver:compiler:definition:flow:driver:updateFlowType:local:silver:compiler:definition:flow:driver:FlowTypes_sv:98:8:currentFlowType";
		silver.compiler.definition.flow.driver.PupdateFlowType.occurs_local[silver_compiler_definition_flow_driver_FlowTypes_sv_99_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = "silver:compiler:definition:flow:driver:updateFlowType:local:silver:compiler:definition:flow:driver:FlowTypes_sv:99:8:newFlowType";
		silver.compiler.definition.flow.driver.PconstructAnonymousGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_365_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph] = "silver:compiler:definition:flow:driver:constructAnonymousGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:365:8:g";
		silver.compiler.definition.flow.driver.PconstructDefaultProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_defs__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph] = "silver:compiler:definition:flow:driver:constructDefaultProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:384:8:defs";
		silver.compiler.definition.flow.driver.PconstructDefaultProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_409_8_g__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph] = "silver:compiler:definition:flow:driver:constructDefaultProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:409:8:g";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_467_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:467:8:dispatch";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_468_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:468:8:nt";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_474_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:474:8:stitchPoints";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_477_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:477:8:sigNtStitchPoints";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_479_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:479:8:flowTypeAttrs";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_480_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:480:8:initialGraph";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_481_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:481:8:suspectEdges";
	}

	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NProductionGraph.nonterminalton);
		common.RTTIManager.registerNonterminal(NStitchPoint.nonterminalton);
		PproductionGraph.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionGraph.prodleton);
		PprojectionStitchPoint.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprojectionStitchPoint.prodleton);
		PtileStitchPoint.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtileStitchPoint.prodleton);
		PupdateFlowType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PupdateFlowType.prodleton);
		PupdateProdGraph.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PupdateProdGraph.prodleton);
		// A vertex is drawn and identified by its name.
		silver.compiler.definition.flow.ast.NFlowVertex.defaultSynthesizedAttributes[silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context ->
			new common.StringCatter("\"" + context.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex) + "\"");
		silver.compiler.definition.flow.ast.NFlowVertex.defaultSynthesizedAttributes[silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex] = context ->
			context.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex);
	}

	static final common.DecoratedNode context = common.TopNode.singleton;
}
