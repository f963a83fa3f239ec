/*
 * Wires the flow-type driver grammar into the runtime in three phases, each guarded by its own
 * flag. initAllStatics only passes the call on to the imported grammars. init fills the attribute
 * name tables, runs the imported grammars' init, and then installs this grammar's equations.
 * postInit runs the imported grammars' postInit and then registers which nonterminal each new
 * synthesized attribute occurs on. Slot indices are static finals, claimed when the class is
 * initialized by post-incrementing shared counters, and both the name tables and the equations
 * index arrays by them. The equations are lambdas stored in the productions' local attribute
 * arrays and in FlowVertex's default synthesized equations; they reach the environment through the
 * small helpers at the end, which decorate a node at the top node and read one synthesized slot.
 */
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

	/**
	 * The first call to this method triggers Java class initialization of Init, so every slot
	 * index below is claimed before any imported grammar's initAllStatics runs. Touching
	 * flow.ast.Init's FlowVertex counter during that initialization also initializes that class
	 * first.
	 */
	public static void initAllStatics() {
		if (preInit) return;
		// The flag is set before the calls below, not after them. If a grammar that these calls
		// reach leads back here, the call returns at once instead of recursing without end.
		preInit = true;
		// Each imported grammar is handled in this fixed order. This phase has no work of its own
		// beyond passing the call on.
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		silver.util.graph.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
	}

	/**
	 * The runtime setup order is: name tables, then every imported grammar's init, then this
	 * grammar's equations.
	 */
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
		// Equations are installed last, after every imported grammar's init has returned. The
		// lambdas capture slot constants of env, flow.ast and flow.env, and they write into
		// NFlowVertex's default equation array, which flow.ast owns.
		initProductionAttributeDefinitions();
	}

	/**
	 * Imported grammars finish first. Each registration then pairs a nonterminal's full name with
	 * an attribute's full name and the slot index claimed for it, all with the same false flag.
	 */
	public static void postInit() {
		if (postInit) return;
		postInit = true;
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		silver.util.graph.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		// Five registrations go to ProductionGraph, one to StitchPoint and two to FlowVertex. This
		// matches the eight synthesized slots claimed below, and each uses the constant its slot
		// was claimed into.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:cullSuspect", false, silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:edgeMap", false, silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:stitchedGraph", false, silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:tileEdgeMap", false, silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:ProductionGraph", "silver:compiler:definition:flow:driver:tileEdges", false, silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:driver:StitchPoint", "silver:compiler:definition:flow:driver:stitchEdges", false, silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint);
		// FlowVertex belongs to flow.ast, so these two attributes are registered under that
		// grammar's nonterminal name, while the attribute names stay in this grammar.
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowVertex", "silver:compiler:definition:flow:driver:dotName", false, silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex);
		common.RTTIManager.registerOccurs("silver:compiler:definition:flow:ast:FlowVertex", "silver:compiler:definition:flow:driver:vertexId", false, silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex);
	}

	/**
	 * Slot counters of the nonterminals declared here. Other grammars claim slots on them too, so
	 * they are final only once every grammar's initAllStatics has run.
	 */
	public static int count_inh__ON__ProductionGraph = 0, count_syn__ON__ProductionGraph = 0;
	/**
	 * Slots in this class are claimed only on the synthesized counters. The two inherited counters
	 * are not incremented here.
	 */
	public static int count_inh__ON__StitchPoint = 0, count_syn__ON__StitchPoint = 0;

	/**
	 * There is one local-slot counter per function or production of this grammar. Each counts the
	 * entries its localAttributes and occurs_local arrays need. Only unList, expandSuspectEdges,
	 * computeInitialFlowTypes, updateProdGraph, updateFlowType and the four construct functions
	 * claim locals in this class; the rest stay at zero here.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_driver_unList = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_expandSuspectEdges = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateFlowType = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructDispatchGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph = 0;
	/**
	 * No local is claimed for nonterminalStitchPoint here, so its counter stays at zero as far as
	 * this class goes, as does every counter from addDefEqs down.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoint = 0;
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
	/**
	 * runFlowTypeInference claims no local slot in this class either. Its counter is declared so
	 * that every function of the grammar has one.
	 */
	public static int count_local__ON__silver_compiler_definition_flow_driver_runFlowTypeInference = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_sigSharingStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_stitchEdgesFor = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_subtermDecSiteStitchPoints = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_tileStitchPoint = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_updateGraph = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_writeDotGraphs = 0;
	public static int count_local__ON__silver_compiler_definition_flow_driver_writeTileDotGraphs = 0;

	/**
	 * Post-increment hands out the counter's current value and then bumps it. With the counter at
	 * zero, cullSuspect gets 0, edgeMap 1, stitchedGraph 2, tileEdgeMap 3 and tileEdges 4, and the
	 * counter ends at 5. Java runs static initializers in textual order, so the counters above are
	 * already zero when these lines run.
	 */
	public static final int silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph = count_syn__ON__ProductionGraph++;
	/**
	 * StitchPoint has a single synthesized slot claimed here. With its counter at zero,
	 * stitchEdges gets 0 and the counter ends at 1.
	 */
	public static final int silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint = count_syn__ON__StitchPoint++;
	/**
	 * These two slots come from flow.ast's FlowVertex counter, so their values depend on how many
	 * slots were claimed on FlowVertex before this class was initialized. If that count is n,
	 * dotName gets n and vertexId gets n+1.
	 */
	public static final int silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex = silver.compiler.definition.flow.ast.Init.count_syn__ON__FlowVertex++;
	public static final int silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex = silver.compiler.definition.flow.ast.Init.count_syn__ON__FlowVertex++;

	/**
	 * Local slots are numbered per function, starting at zero. unList's recurse and
	 * expandSuspectEdges's filtered each get 0. updateFlowType's graph, currentFlowType and
	 * newFlowType get 0, 1 and 2.
	 */
	public static final int silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList = count_local__ON__silver_compiler_definition_flow_driver_unList++;
	public static final int silver_compiler_definition_flow_driver_FlowGraph_sv_57_8_filtered__ON__silver_compiler_definition_flow_driver_expandSuspectEdges = count_local__ON__silver_compiler_definition_flow_driver_expandSuspectEdges++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_29_8_specs__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes = count_local__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_80_8_graph__ON__silver_compiler_definition_flow_driver_updateProdGraph = count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_81_8_updatedGraph__ON__silver_compiler_definition_flow_driver_updateProdGraph = count_local__ON__silver_compiler_definition_flow_driver_updateProdGraph++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_98_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	public static final int silver_compiler_definition_flow_driver_FlowTypes_sv_99_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType = count_local__ON__silver_compiler_definition_flow_driver_updateFlowType++;
	/**
	 * The construct functions number their locals the same way. constructDefaultProductionGraph
	 * has defs 0 and g 1. constructDispatchGraph runs dispatch 0, nt 1, stitchPoints 2,
	 * sigNtStitchPoints 3, flowTypeAttrs 4, initialGraph 5 and suspectEdges 6.
	 */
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
	/**
	 * constructProductionGraph claims eighteen locals, from prod 0 through tileGraph 17, in the
	 * order listed, and its counter ends at 18. Inserting a line in the middle renumbers every
	 * local after it, both here and in the occurs_local names.
	 */
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_181_8_hasFwd__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_183_8_syns__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_184_8_inhs__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_186_8_normalEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_189_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_192_8_fwdEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_196_8_defaultEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_199_8_fwdProdAttrEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_202_8_transRootEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_204_8_sharingEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_207_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_210_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_222_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_226_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;
	public static final int silver_compiler_definition_flow_driver_ProductionGraph_sv_229_8_tileGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph = count_local__ON__silver_compiler_definition_flow_driver_constructProductionGraph++;

	/** Global filterLhsInh: the names of the left-hand side inherited attributes among some vertices. */
	public static final common.Thunk<Object> global_filterLhsInh = new common.Thunk<Object>(() -> new common.NodeFactory<common.ConsCell>() {
		// Forces the single argument, keeps the first child of each left-hand side inherited
		// vertex, and drops every other kind of vertex. The output keeps the input order. For
		// example, [lhsInh "env", some rhs vertex, lhsInh "x"] gives ["env", "x"], and an empty
		// list gives an empty list.
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// demandIndex forces argument 0 in case it is still a thunk. The loop then walks the
			// cons cells until the nil cell.
			for (common.ConsCell l = (common.ConsCell) common.Util.demandIndex(args, 0); !l.isNull(); l = l.tail())
				if (l.head() instanceof silver.compiler.definition.flow.ast.PlhsInhVertex) out.add(((silver.compiler.definition.flow.ast.PlhsInhVertex) l.head()).getChild(0));
			// fromList turns the collected children back into a cons list in the same order.
			return common.ConsCell.fromList(out);
		}
		// Describes the global as a function of one positional argument and no named arguments,
		// taking a list of FlowVertex to a list of String.
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		// The printed form is the global's fully qualified name.
		@Override
		public final String toString() { return "silver:compiler:definition:flow:driver:filterLhsInh"; }
	});

	/**
	 * Writes the full name of every attribute and local into the name arrays at the slot claimed
	 * for it. These arrays are indexed by the constants above, which already exist because any
	 * call into this class initializes it first.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:cullSuspect";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:edgeMap";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:stitchedGraph";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:tileEdgeMap";
		silver.compiler.definition.flow.driver.NProductionGraph.occurs_syn[silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph] = "silver:compiler:definition:flow:driver:tileEdges";
		silver.compiler.definition.flow.driver.NStitchPoint.occurs_syn[silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint] = "silver:compiler:definition:flow:driver:stitchEdges";
		// The FlowVertex arrays belong to flow.ast's nonterminal class. Here only the two slots
		// this grammar claimed on it are written.
		silver.compiler.definition.flow.ast.NFlowVertex.occurs_syn[silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex] = "silver:compiler:definition:flow:driver:dotName";
		silver.compiler.definition.flow.ast.NFlowVertex.occurs_syn[silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex] = "silver:compiler:definition:flow:driver:vertexId";
		// A local's name is the full name of its function, followed by ":local:" and the local's
		// own qualified name, which is kept exactly as written.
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
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:176:8:prod";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:177:8:nt";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:179:8:defs";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_181_8_hasFwd__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:181:8:hasFwd";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_183_8_syns__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:183:8:syns";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_184_8_inhs__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:184:8:inhs";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_186_8_normalEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:186:8:normalEdges";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_189_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:189:8:suspectEdges";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_192_8_fwdEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:192:8:fwdEdges";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_196_8_defaultEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:196:8:defaultEdges";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_199_8_fwdProdAttrEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:199:8:fwdProdAttrEdges";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_202_8_transRootEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:202:8:transRootEdges";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_204_8_sharingEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:204:8:sharingEdges";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_207_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:207:8:sigNtStitchPoints";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_210_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:210:8:stitchPoints";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_222_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:222:8:flowTypeAttrs";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_226_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:226:8:initialGraph";
		silver.compiler.definition.flow.driver.PconstructProductionGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_229_8_tileGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = "silver:compiler:definition:flow:driver:constructProductionGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:229:8:tileGraph";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_467_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:467:8:dispatch";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_468_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:468:8:nt";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_474_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:474:8:stitchPoints";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_477_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:477:8:sigNtStitchPoints";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_479_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:479:8:flowTypeAttrs";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_480_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:480:8:initialGraph";
		silver.compiler.definition.flow.driver.PconstructDispatchGraph.occurs_local[silver_compiler_definition_flow_driver_ProductionGraph_sv_481_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = "silver:compiler:definition:flow:driver:constructDispatchGraph:local:silver:compiler:definition:flow:driver:ProductionGraph_sv:481:8:suspectEdges";
	}

	/**
	 * Registers the two nonterminals first. Then, for each of the six productions, it sets up that
	 * production's own attribute definitions before registering its prodleton. After that it
	 * installs the local equations and the FlowVertex defaults.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerNonterminal(NProductionGraph.nonterminalton);
		common.RTTIManager.registerNonterminal(NStitchPoint.nonterminalton);
		PproductionGraph.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PproductionGraph.prodleton);
		PnonterminalStitchPoint.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PnonterminalStitchPoint.prodleton);
		PprojectionStitchPoint.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PprojectionStitchPoint.prodleton);
		PtileStitchPoint.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtileStitchPoint.prodleton);
		PupdateFlowType.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PupdateFlowType.prodleton);
		PupdateProdGraph.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PupdateProdGraph.prodleton);
		// unList: the runs of the rest of the list, whose first run the head may join. (unList reads its
		// child as a thunk, so it is not forced in place here.)
		PunList.localAttributes[silver_compiler_definition_flow_driver_DumpGraph_sv_67_8_recurse__ON__silver_compiler_definition_flow_driver_unList] = context ->
			PunList.invoke(context.originCtx, new common.Thunk<Object>(() -> ((common.ConsCell) common.Util.demand(context.childAsIsLazy(PunList.i_l))).tail()));
		// expandSuspectEdges: what the next vertex of the worklist depends on, by a real or a suspect edge,
		// and is not in the set yet.
		PexpandSuspectEdges.localAttributes[silver_compiler_definition_flow_driver_FlowGraph_sv_57_8_filtered__ON__silver_compiler_definition_flow_driver_expandSuspectEdges] = context -> {
			// The worklist in child 0 is read only at its head. Child 1 is the set of vertices
			// already reached, and child 2 is the production graph whose edges are followed.
			final Object v = ((common.ConsCell) context.childAsIs(0)).head();
			final java.util.TreeSet<Object> current = (java.util.TreeSet<Object>) context.childAsIs(1);
			final NProductionGraph p = (NProductionGraph) context.childAsIs(2);
			final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph = p.getAnno_silver_compiler_definition_flow_driver_graph();
			// The new set takes the graph's comparator, so its order and its duplicate test match
			// the graph's keys. A vertex reached by both a real and a suspect edge appears once.
			final java.util.TreeSet<Object> next = new java.util.TreeSet<Object>(graph.comparator());
			// These are the direct successors of v in the graph. If v has no entry there, no real
			// edges are added.
			next.addAll(common.rawlib.RawGraph.edgesFrom(v, graph));
			// Suspect edges are pairs. Each one whose first element compares equal to v under the
			// graph's comparator adds its second element. For example, with v = A, the graph
			// giving A the set {B}, suspect edges (A,C) and (D,E), and current = {B}, next becomes
			// {B,C}, and the result below is [C].
			for (common.ConsCell es = p.getAnno_silver_compiler_definition_flow_driver_suspectEdges(); !es.isNull(); es = es.tail())
				if (graph.comparator().compare(((silver.core.Afst) es.head()).getAnno_silver_core_fst(), v) == 0) next.add(((silver.core.Asnd) es.head()).getAnno_silver_core_snd());
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// Vertices already in the current set are skipped. The rest are emitted in the
			// comparator's order.
			for (final Object w : next) if (!current.contains(w)) out.add(w);
			return common.ConsCell.fromList(out);
		};
		// computeInitialFlowTypes: the flow specifications (nt, (syn, (inhs, refs))) as (nt, [(syn, inhs)]), one
		// entry per nonterminal.
		PcomputeInitialFlowTypes.localAttributes[silver_compiler_definition_flow_driver_FlowTypes_sv_29_8_specs__ON__silver_compiler_definition_flow_driver_computeInitialFlowTypes] = context -> {
			// Flattens each specification into a nested pair. The references part of the
			// specification is dropped, because only the first element of the inner pair is kept.
			final java.util.ArrayList<Object> l = new java.util.ArrayList<Object>();
			for (common.ConsCell c = (common.ConsCell) context.childAsIs(0); !c.isNull(); c = c.tail()) {
				final Object spec = ((silver.core.Asnd) c.head()).getAnno_silver_core_snd();
				l.add(new silver.core.Ppair(false, ((silver.core.Afst) c.head()).getAnno_silver_core_fst(), new silver.core.Ppair(false, ((silver.core.Afst) spec).getAnno_silver_core_fst(), ((silver.core.Afst) ((silver.core.Asnd) spec).getAnno_silver_core_snd()).getAnno_silver_core_fst())));
			}
			// Sorting by the nonterminal's string puts all entries of a nonterminal next to each
			// other. List.sort is stable, so each nonterminal keeps its attributes in input order.
			// For example, entries for B, A, B become A, B, B, and unList then groups the two B
			// entries into one run.
			l.sort((a, b) -> ((silver.core.Afst) a).getAnno_silver_core_fst().toString().compareTo(((silver.core.Afst) b).getAnno_silver_core_fst().toString()));
			// The sorted list is wrapped in a thunk because unList takes its child lazily.
			return PunList.invoke(context.originCtx, new common.Thunk<Object>(() -> common.ConsCell.fromList(l)));
		};
		// constructAnonymousGraph: the graph of an expression outside any production (a global, an instance
		// member, ...): its edges and the stitch points of what it decorates.
		PconstructAnonymousGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_365_8_g__ON__silver_compiler_definition_flow_driver_constructAnonymousGraph] = context -> {
			// The environment in child 1 is kept lazy and is passed on unforced to the
			// stitch-point functions.
			final common.ConsCell defs = (common.ConsCell) context.childAsIs(0);
			final Object realEnv = context.childAsIsLazy(1);
			// The graph is the closure of all flow edges of the definitions. Suspect edges are
			// left out of it and passed to the constructor separately.
			final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph = PproductionGraph.closure(edgesOf(defs, silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef));
			// With no signature, there are no child or forward stitch points, only the stitch
			// points of local equations, locals, patterns and subterm decoration sites, appended
			// in that order.
			final common.ConsCell stitchPoints = appendAll(localEqStitchPoints(context.originCtx, realEnv, defs), PlocalStitchPoints.invoke(context.originCtx, realEnv, defs),
				PpatternStitchPoints.invoke(context.originCtx, realEnv, defs), PsubtermDecSiteStitchPoints.invoke(context.originCtx, defs));
			// The placeholder "_anonymous_" serves as both the nonterminal name and the production
			// name, and the attribute list is empty. The tile is derived from the closed graph.
			return new PproductionGraph(false, common.ConsCell.nil, graph, new common.StringCatter("_anonymous_"), new common.StringCatter("_anonymous_"), common.ConsCell.nil, stitchPoints,
				edgesOf(defs, silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef), PproductionGraph.tileOf(graph));
		};
		// constructDefaultProductionGraph: the default equations of nt (keyed as the production nt:default)
		// and their graph, the flow type of each attribute of nt a default equation gives.
		PconstructDefaultProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_defs__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph] = context ->
			silver.compiler.definition.flow.env.PgetGraphContribsFor.invoke(context.originCtx, new common.StringCatter(context.childAsIs(0).toString() + ":default"), context.childAsIsLazy(1));
		// Reads the defs local through the slot claimed for it, so the contributions looked up by
		// nt:default are shared with the defs local. For example, nonterminal a:Expr gives
		// a:Expr:default.
		PconstructDefaultProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_409_8_g__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph] = context -> {
			final common.ConsCell defs = (common.ConsCell) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_384_8_defs__ON__silver_compiler_definition_flow_driver_constructDefaultProductionGraph);
			final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph = PproductionGraph.closure(edgesOf(defs, silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef));
			// Child 0 is the nonterminal name, child 1 the flow environment, and child 2 the real
			// environment. The attribute list is every synthesized attribute of the nonterminal,
			// plus those on its translation attributes. No stitch points are given, so this graph
			// is not stitched to others.
			return new PproductionGraph(false, silver.compiler.definition.env.PgetSynAndSynOnTransAttrsOn.invoke(context.originCtx, context.childAsIsLazy(0), context.childAsIsLazy(2)), graph,
				context.childAsIs(0), new common.StringCatter(context.childAsIs(0).toString() + ":default"), common.ConsCell.nil, common.ConsCell.nil,
				edgesOf(defs, silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef), PproductionGraph.tileOf(graph));
		};
		// constructDispatchGraph: the dispatch signature's name and nonterminal; the flow types of its
		// inputs, and the tiles of the productions that implement it, applied at the left-hand side; the
		// left-hand side depends on every input, and each implementation's children on the inputs (both ways).
		PconstructDispatchGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_467_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = context -> syn(context.childAsIs(0), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		// The dispatch's nonterminal is the type name of the signature's output element, found
		// through typeNameOf.
		PconstructDispatchGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_468_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = context -> typeNameOf(syn(context.childAsIs(0), silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature));
		// Stitch points are the signature children's first, then one tile per implementation. Each
		// tile is taken at the left-hand side vertex type, and the tiles keep the order in which
		// the flow environment returns the contributions.
		PconstructDispatchGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_474_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = context -> {
			final java.util.ArrayList<Object> tiles = new java.util.ArrayList<Object>();
			// Contributions are looked up under the dispatch's full name. Only implementation flow
			// definitions become tiles; other contributions are skipped here.
			for (final Object d : silver.compiler.definition.flow.env.PgetGraphContribsFor.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_467_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.childAsIsLazy(1)).toList())
				if (d instanceof silver.compiler.definition.flow.ast.PimplFlowDef) tiles.add(new PtileStitchPoint(false, ((silver.compiler.definition.flow.ast.PimplFlowDef) d).getChild_prod(), silver.compiler.definition.flow.ast.PlhsVertexType.singleton));
			return common.AppendCell.append(context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_477_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), common.ConsCell.fromList(tiles));
		};
		// This is the same helper the production graph uses, so both kinds of graph get their
		// children's stitch points the same way.
		PconstructDispatchGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_477_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = context -> sigNtStitchPoints(context.originCtx, context.childAsIs(0), context.childAsIsLazy(2));
		// The attribute list whose flow types this graph yields is computed from the nt local and
		// the real environment, as in the default graph.
		PconstructDispatchGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_479_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = context -> silver.compiler.definition.env.PgetSynAndSynOnTransAttrsOn.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_468_8_nt__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.childAsIsLazy(2));
		// Each input element contributes one entry from addLhsEqRhsEq. Each contribution under the
		// dispatch name adds its dispatch equations. The concatenation is closed transitively.
		PconstructDispatchGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_480_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = context -> {
			final java.util.ArrayList<Object> edges = new java.util.ArrayList<Object>();
			for (final Object ie : ((common.ConsCell) syn(context.childAsIs(0), silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature)).toList())
				edges.add(PaddLhsEqRhsEq.invoke(context.originCtx, ie));
			common.ConsCell all = common.ConsCell.fromList(edges);
			for (final Object d : silver.compiler.definition.flow.env.PgetGraphContribsFor.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_467_8_dispatch__ON__silver_compiler_definition_flow_driver_constructDispatchGraph), context.childAsIsLazy(1)).toList())
				all = common.AppendCell.append(all, PaddDispatchEqs.invoke(context.originCtx, context.childAsIsLazy(1), context.childAsIsLazy(2), context.childAsIsLazy(0), d));
			return PproductionGraph.closure(all);
		};
		// A dispatch graph has no suspect edges of its own.
		PconstructDispatchGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_481_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructDispatchGraph] = context -> common.ConsCell.nil;
		// constructProductionGraph: the graph of a production or function, from the flow definitions of its
		// equations and the equations it gets implicitly (forwarding, defaults, forward production attributes,
		// translation attribute roots, sharing), closed transitively; the stitch points of its children,
		// forward, locals and subterms; the flow type of each synthesized attribute of its nonterminal (and of
		// forward) is taken from it.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> syn(context.childAsIs(0), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> typeNameOf(syn(context.childAsIs(0), silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature));
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> silver.compiler.definition.flow.env.PgetGraphContribsFor.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(1));
		// Forwarding is decided by whether lookupFwd finds anything for the production. An empty
		// result means the production does not forward.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_181_8_hasFwd__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> !silver.compiler.definition.flow.env.PlookupFwd.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(1)).isNull();
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_183_8_syns__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> silver.compiler.definition.env.PgetSynAttrsOn.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(2));
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_184_8_inhs__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(2));
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_186_8_normalEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> edgesOf((common.ConsCell) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph), silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_189_8_suspectEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> edgesOf((common.ConsCell) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph), silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_suspectFlowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		// Forward synthesized and forward inherited equations are added only when the production
		// forwards. Otherwise this local is empty.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_192_8_fwdEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> !(Boolean) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_181_8_hasFwd__ON__silver_compiler_definition_flow_driver_constructProductionGraph) ? common.ConsCell.nil
			: common.AppendCell.append(PaddFwdSynEqs.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_183_8_syns__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(1), context.childAsIsLazy(2)),
				PaddFwdInhEqs.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_184_8_inhs__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(1)));
		// Default equations are the opposite case: they are added only when the production does
		// not forward. So at most one of this local and the forward edges is ever computed.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_196_8_defaultEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> (Boolean) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_181_8_hasFwd__ON__silver_compiler_definition_flow_driver_constructProductionGraph) ? common.ConsCell.nil
			: PaddDefEqs.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_183_8_syns__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(1));
		// For each forward production attribute named in the definitions, its inherited equations
		// are appended in turn. With none, the result is nil.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_199_8_fwdProdAttrEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> {
			common.ConsCell r = common.ConsCell.nil;
			for (final Object fName : PallFwdProdAttrs.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph)).toList())
				r = common.AppendCell.append(r, PaddFwdProdAttrInhEqs.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph), fName, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_184_8_inhs__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(1)));
			return r;
		};
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_202_8_transRootEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> PaddTransRootEqs.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_176_8_prod__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_183_8_syns__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(1), context.childAsIsLazy(2));
		// Sharing equations are gathered from each definition in order and appended one after
		// another.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_204_8_sharingEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> {
			common.ConsCell r = common.ConsCell.nil;
			for (final Object d : ((common.ConsCell) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph)).toList())
				r = common.AppendCell.append(r, PaddSharingEqs.invoke(context.originCtx, context.childAsIsLazy(1), context.childAsIsLazy(2), d));
			return r;
		};
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_207_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> sigNtStitchPoints(context.originCtx, context.childAsIs(0), context.childAsIsLazy(2));
		// Translation attributes are picked out of the nonterminal's synthesized attributes. They
		// feed the left-hand side translation stitch points, the last group.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_210_8_stitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> {
			final common.OriginContext oc = context.originCtx;
			final Object realEnv = context.childAsIsLazy(2), defs = context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph);
			final java.util.ArrayList<Object> transAttrs = new java.util.ArrayList<Object>();
			for (final Object a : ((common.ConsCell) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_183_8_syns__ON__silver_compiler_definition_flow_driver_constructProductionGraph)).toList()) if (PisTranslationAttr.invoke(oc, a, realEnv)) transAttrs.add(a);
			// The order of the groups is: signature children, forward (only when forwarding, at
			// the forward vertex type), local equations, locals, patterns, subterm decoration
			// sites, signature sharing, and left-hand side translation attributes.
			return appendAll(context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_207_8_sigNtStitchPoints__ON__silver_compiler_definition_flow_driver_constructProductionGraph),
				(Boolean) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_181_8_hasFwd__ON__silver_compiler_definition_flow_driver_constructProductionGraph) ? PnonterminalStitchPoints.invoke(oc, realEnv, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph), silver.compiler.definition.flow.ast.PforwardVertexType.singleton) : common.ConsCell.nil,
				localEqStitchPoints(oc, realEnv, (common.ConsCell) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_179_8_defs__ON__silver_compiler_definition_flow_driver_constructProductionGraph)), PlocalStitchPoints.invoke(oc, realEnv, defs), PpatternStitchPoints.invoke(oc, realEnv, defs),
				PsubtermDecSiteStitchPoints.invoke(oc, defs), PsigSharingStitchPoints.invoke(oc, realEnv, defs), PlhsTransStitchPoints.invoke(oc, realEnv, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph), common.ConsCell.fromList(transAttrs)));
		};
		// When the production forwards, "forward" is put in front of the attribute list. For
		// example, synthesized attributes [pp, errors] become [forward, pp, errors], so the
		// forward's flow type is read from this graph as well.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_222_8_flowTypeAttrs__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> {
			final common.ConsCell syns = silver.compiler.definition.env.PgetSynAndSynOnTransAttrsOn.invoke(context.originCtx, context.localAsIsLazy(silver_compiler_definition_flow_driver_ProductionGraph_sv_177_8_nt__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.childAsIsLazy(2));
			return (Boolean) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_181_8_hasFwd__ON__silver_compiler_definition_flow_driver_constructProductionGraph) ? new common.ConsCell(new common.StringCatter("forward"), syns) : syns;
		};
		// The six edge groups are appended and closed transitively into one graph. The suspect
		// edges local is not among them.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_226_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> PproductionGraph.closure(appendAll(context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_186_8_normalEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_192_8_fwdEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_196_8_defaultEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph),
			context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_199_8_fwdProdAttrEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_202_8_transRootEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph), context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_204_8_sharingEdges__ON__silver_compiler_definition_flow_driver_constructProductionGraph)));
		// The tile is derived from the closed initial graph.
		PconstructProductionGraph.localAttributes[silver_compiler_definition_flow_driver_ProductionGraph_sv_229_8_tileGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph] = context -> PproductionGraph.tileOf((java.util.TreeMap<Object, java.util.TreeSet<Object>>) context.localAsIs(silver_compiler_definition_flow_driver_ProductionGraph_sv_226_8_initialGraph__ON__silver_compiler_definition_flow_driver_constructProductionGraph));
		// A vertex is drawn and identified by its name.
		silver.compiler.definition.flow.ast.NFlowVertex.defaultSynthesizedAttributes[silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex] = context ->
			new common.StringCatter("\"" + context.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex) + "\"");
		// vertexId is the same name without quotes.
		silver.compiler.definition.flow.ast.NFlowVertex.defaultSynthesizedAttributes[silver_compiler_definition_flow_driver_vertexId__ON__silver_compiler_definition_flow_ast_FlowVertex] = context ->
			context.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex);
	}

	/**
	 * All environment lookups in the helpers below decorate at this one top node.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;

	/** A synthesized attribute of an environment node (a signature, an element, a type). */
	static Object syn(final Object node, final int slot) {
		// Forces the node, decorates it with no inherited attributes and no forward parent, and
		// reads one synthesized slot. This works only for attributes that need no inherited
		// attributes from a parent.
		return ((common.Decorable) common.Util.demand(node)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(slot);
	}

	/** The name of the type of a signature element. */
	static Object typeNameOf(final Object element) {
		// Two hops: the element's typerep, then that type's typeName.
		return syn(syn(element, silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
	}

	/** The edges (flowEdges or suspectFlowEdges, by slot) of the flow definitions, in their order. */
	static common.ConsCell edgesOf(final common.ConsCell defs, final int slot) {
		// Concatenates each definition's edge list in definition order. An empty list of
		// definitions gives nil.
		final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
		for (common.ConsCell d = defs; !d.isNull(); d = d.tail())
			out.addAll(((common.ConsCell) ((silver.compiler.definition.flow.ast.NFlowDef) d.head()).synthesized(slot)).toList());
		return common.ConsCell.fromList(out);
	}

	/**
	 * Builds from the last list backwards, so the result is lists[0] followed by lists[1] and so
	 * on. For example, appendAll(a, b, c) is append(a, append(b, append(c, nil))). With no
	 * arguments it returns nil.
	 */
	static common.ConsCell appendAll(final Object... lists) {
		common.ConsCell r = common.ConsCell.nil;
		for (int i = lists.length - 1; i >= 0; i--) r = common.AppendCell.append(lists[i], r);
		return r;
	}

	/** The flow types of a signature's children, each at its right-hand side vertex type. */
	static common.ConsCell sigNtStitchPoints(final common.OriginContext originCtx, final Object ns, final Object realEnv) {
		common.ConsCell r = common.ConsCell.nil;
		for (final Object ie : ((common.ConsCell) syn(ns, silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature)).toList())
			r = common.AppendCell.append(r, PnonterminalStitchPoints.invoke(originCtx, realEnv, typeNameOf(ie), new silver.compiler.definition.flow.ast.PrhsVertexType(false, syn(ie, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement))));
		return r;
	}

	/** The flow types of the locals (and forward production attributes) that the flow definitions give values. */
	static common.ConsCell localEqStitchPoints(final common.OriginContext originCtx, final Object realEnv, final common.ConsCell defs) {
		common.ConsCell r = common.ConsCell.nil;
		for (final Object d : defs.toList())
			if (d instanceof silver.compiler.definition.flow.ast.PlocalEq)
				r = common.AppendCell.append(r, PnonterminalStitchPoints.invoke(originCtx, realEnv, ((silver.compiler.definition.flow.ast.PlocalEq) d).getChild_typeName(), new silver.compiler.definition.flow.ast.PlocalVertexType(false, ((silver.compiler.definition.flow.ast.PlocalEq) d).getChild_fName())));
		return r;
	}
}
