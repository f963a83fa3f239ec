/*
 * Holds a production's flow graph as eight annotations and defines the synthesized attributes that
 * read it: edge maps and an edge list over the graph and its tile, plus two update functions. Both
 * stitchedGraph and cullSuspect gather edges the graph lacks and pass them to repairClosure, which
 * copies the graph and keeps a closed graph closed. They then rebuild the tile with tileOf and
 * return a new node in just, or nothing when no edge is added. A graph is a TreeMap from each
 * vertex to the set of vertices it reaches, ordered by the map's comparator, and no method here
 * mutates an input graph. initProductionAttributeDefinitions fills the attribute slots in the
 * shared synthesizedAttributes table, so it must run before any of them is demanded.
 */
package silver.compiler.definition.flow.driver;

// silver:compiler:definition:flow:driver:ProductionGraph ::= 
/**
 * Production productionGraph: the flow graph of a production, with what is needed to stitch in the flow
 * types of its children and to update it as flow types grow.
 */
public final class PproductionGraph extends silver.compiler.definition.flow.driver.NProductionGraph {
	/**
	 * There are no children, so the child tables are empty and every child accessor below falls
	 * through to its default; all the data sits in the eight annotations.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The local attribute count comes from Init; the local tables below are sized by it and
	 * indexed by the matching Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_productionGraph;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every node of this production: each slot holds a function of the decorated node
	 * that reads annotations through context.getNode(), so one table serves all instances. Slots
	 * not set in initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, matching zero children, so any index passed to getChildInheritedAttributes is out
	 * of range.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Hands the eight annotations to the superclass in the fixed order flowTypeAttrs, graph,
	 * lhsNt, prod, sigNtStitchPoints, stitchPoints, suspectEdges, tileGraph; every constructor
	 * call in this file follows the same order.
	 */
	public PproductionGraph(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object a_silver_compiler_definition_flow_driver_flowTypeAttrs, Object a_silver_compiler_definition_flow_driver_graph, Object a_silver_compiler_definition_flow_driver_lhsNt, Object a_silver_compiler_definition_flow_driver_prod, Object a_silver_compiler_definition_flow_driver_sigNtStitchPoints, Object a_silver_compiler_definition_flow_driver_stitchPoints, Object a_silver_compiler_definition_flow_driver_suspectEdges, Object a_silver_compiler_definition_flow_driver_tileGraph) {
		super(a_silver_compiler_definition_flow_driver_flowTypeAttrs, a_silver_compiler_definition_flow_driver_graph, a_silver_compiler_definition_flow_driver_lhsNt, a_silver_compiler_definition_flow_driver_prod, a_silver_compiler_definition_flow_driver_sigNtStitchPoints, a_silver_compiler_definition_flow_driver_stitchPoints, a_silver_compiler_definition_flow_driver_suspectEdges, a_silver_compiler_definition_flow_driver_tileGraph);
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PproductionGraph(final silver.core.NOriginInfo origin, Object a_silver_compiler_definition_flow_driver_flowTypeAttrs, Object a_silver_compiler_definition_flow_driver_graph, Object a_silver_compiler_definition_flow_driver_lhsNt, Object a_silver_compiler_definition_flow_driver_prod, Object a_silver_compiler_definition_flow_driver_sigNtStitchPoints, Object a_silver_compiler_definition_flow_driver_stitchPoints, Object a_silver_compiler_definition_flow_driver_suspectEdges, Object a_silver_compiler_definition_flow_driver_tileGraph) {
		this(origin, false, a_silver_compiler_definition_flow_driver_flowTypeAttrs, a_silver_compiler_definition_flow_driver_graph, a_silver_compiler_definition_flow_driver_lhsNt, a_silver_compiler_definition_flow_driver_prod, a_silver_compiler_definition_flow_driver_sigNtStitchPoints, a_silver_compiler_definition_flow_driver_stitchPoints, a_silver_compiler_definition_flow_driver_suspectEdges, a_silver_compiler_definition_flow_driver_tileGraph);
	}
	/**
	 * Defaults the origin to null.
	 */
	public PproductionGraph(final boolean isUniqueInvocation, Object a_silver_compiler_definition_flow_driver_flowTypeAttrs, Object a_silver_compiler_definition_flow_driver_graph, Object a_silver_compiler_definition_flow_driver_lhsNt, Object a_silver_compiler_definition_flow_driver_prod, Object a_silver_compiler_definition_flow_driver_sigNtStitchPoints, Object a_silver_compiler_definition_flow_driver_stitchPoints, Object a_silver_compiler_definition_flow_driver_suspectEdges, Object a_silver_compiler_definition_flow_driver_tileGraph) {
		this(null, isUniqueInvocation, a_silver_compiler_definition_flow_driver_flowTypeAttrs, a_silver_compiler_definition_flow_driver_graph, a_silver_compiler_definition_flow_driver_lhsNt, a_silver_compiler_definition_flow_driver_prod, a_silver_compiler_definition_flow_driver_sigNtStitchPoints, a_silver_compiler_definition_flow_driver_stitchPoints, a_silver_compiler_definition_flow_driver_suspectEdges, a_silver_compiler_definition_flow_driver_tileGraph);
	}
	/**
	 * Defaults both the origin and isUniqueInvocation.
	 */
	public PproductionGraph(Object a_silver_compiler_definition_flow_driver_flowTypeAttrs, Object a_silver_compiler_definition_flow_driver_graph, Object a_silver_compiler_definition_flow_driver_lhsNt, Object a_silver_compiler_definition_flow_driver_prod, Object a_silver_compiler_definition_flow_driver_sigNtStitchPoints, Object a_silver_compiler_definition_flow_driver_stitchPoints, Object a_silver_compiler_definition_flow_driver_suspectEdges, Object a_silver_compiler_definition_flow_driver_tileGraph) {
		this((silver.core.NOriginInfo) null, a_silver_compiler_definition_flow_driver_flowTypeAttrs, a_silver_compiler_definition_flow_driver_graph, a_silver_compiler_definition_flow_driver_lhsNt, a_silver_compiler_definition_flow_driver_prod, a_silver_compiler_definition_flow_driver_sigNtStitchPoints, a_silver_compiler_definition_flow_driver_stitchPoints, a_silver_compiler_definition_flow_driver_suspectEdges, a_silver_compiler_definition_flow_driver_tileGraph);
	}


	@Override
	public final PproductionGraph updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied with new annotations.
		assert !isUnique;
		// A null array means no change, and the same node is returned.
		if (annos == null) return this;
		assert annos.length == 8;
		// Entries follow the constructor's annotation order, and a null entry keeps the current
		// value, so annos {null, g, null, null, null, null, null, null} replaces only the graph.
		// The copy gets a null origin.
		return new PproductionGraph((silver.core.NOriginInfo) null, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_flow_driver_flowTypeAttrs, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_flow_driver_graph, annos[2] != null ? annos[2] : this.anno_silver_compiler_definition_flow_driver_lhsNt, annos[3] != null ? annos[3] : this.anno_silver_compiler_definition_flow_driver_prod, annos[4] != null ? annos[4] : this.anno_silver_compiler_definition_flow_driver_sigNtStitchPoints, annos[5] != null ? annos[5] : this.anno_silver_compiler_definition_flow_driver_stitchPoints, annos[6] != null ? annos[6] : this.anno_silver_compiler_definition_flow_driver_suspectEdges, annos[7] != null ? annos[7] : this.anno_silver_compiler_definition_flow_driver_tileGraph);
	}

	/**
	 * No children exist, so every index yields null here and in getChild and getChildLazy, and
	 * false in isChildDecorable.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * No children, so there is no decoration site to return.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * The index is one of the Init constants for ProductionGraph attributes; the entry is the
	 * function stored by initProductionAttributeDefinitions, or null for a slot it does not set.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Indexed by local attribute number, the same indices used by localAttributes and
	 * occurs_local.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:flow:driver:productionGraph";
	}
	/**
	 * The same type for every node built here, whatever its annotation values.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph");
	}

	/**
	 * Fills five attribute slots of this production: edgeMap, tileEdgeMap, tileEdges,
	 * stitchedGraph and cullSuspect. Until it runs those slots are null, so it has to run before
	 * any of them is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// edgeMap is edgesFrom(_, graph): for a vertex, the set of vertices it depends on.
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = context ->
			silver.util.graph.PedgesFrom.factory.invokePartial(new int[] {1}, new Object[] {((PproductionGraph) context.getNode()).getAnno_silver_compiler_definition_flow_driver_graph()});
		// tileEdgeMap is the same over the tile graph.
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph] = context ->
			silver.util.graph.PedgesFrom.factory.invokePartial(new int[] {1}, new Object[] {((PproductionGraph) context.getNode()).getAnno_silver_compiler_definition_flow_driver_tileGraph()});
		// tileEdges lists the tile graph's edges as (from, to) pairs.
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph] = context ->
			common.rawlib.RawGraph.toList(((PproductionGraph) context.getNode()).getAnno_silver_compiler_definition_flow_driver_tileGraph());
		// stitchedGraph(ntEnv, prodEnv): the edges every stitch point contributes under the current flow
		// types and production graphs; nothing when none of them is new, otherwise just the graph with
		// them added, its transitive closure repaired and its tile taken anew (all other parts unchanged).
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph] = context -> new common.NodeFactory<silver.core.NMaybe>() {
			// args[0] and args[1] are passed unchanged to PstitchEdgesFor for each stitch point;
			// namedArgs are not read.
			@Override
			public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The node is read on every call, so one function value serves whichever node of
				// this production it was demanded on.
				final PproductionGraph top = (PproductionGraph) context.getNode();
				final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph = top.getAnno_silver_compiler_definition_flow_driver_graph();
				final java.util.ArrayList<Object> newEdges = new java.util.ArrayList<Object>();
				// Each stitch point is passed unevaluated through headLazy, and the edges it
				// yields are checked one at a time.
				for (common.ConsCell sps = top.getAnno_silver_compiler_definition_flow_driver_stitchPoints(); !sps.isNull(); sps = sps.tail()) {
					for (common.ConsCell es = PstitchEdgesFor.invoke(originCtx, sps.headLazy(), args[0], args[1]); !es.isNull(); es = es.tail()) {
						// An edge counts as new when it is absent from the starting graph. If two
						// stitch points give the same edge, both copies go into newEdges;
						// repairClosure absorbs the second because it only re-adds vertices
						// already in the sets.
						if (edgeIsNew(es.head(), graph)) newEdges.add(es.head());
					}
				}
				// Returning nothing skips the closure repair and the tile rebuild when every
				// contributed edge is already present.
				if (newEdges.isEmpty()) return new silver.core.Pnothing(false);
				// Works on a copy, so top's graph is left as it was and the old node stays usable.
				final java.util.TreeMap<Object, java.util.TreeSet<Object>> g = repairClosure(newEdges, graph);
				// The new node keeps every annotation of top except graph and tileGraph; the tile
				// is recomputed from the new graph so the two stay in step.
				return new silver.core.Pjust(false, new PproductionGraph(false, top.getAnno_silver_compiler_definition_flow_driver_flowTypeAttrs(), g,
					top.getAnno_silver_compiler_definition_flow_driver_lhsNt(), top.getAnno_silver_compiler_definition_flow_driver_prod(), top.getAnno_silver_compiler_definition_flow_driver_sigNtStitchPoints(),
					top.getAnno_silver_compiler_definition_flow_driver_stitchPoints(), top.getAnno_silver_compiler_definition_flow_driver_suspectEdges(), tileOf(g)));
			}
			// Matches invoke: two arguments, a Map from String to Graph of String and a Map from
			// String to ProductionGraph, giving a Maybe ProductionGraph.
			@Override
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]),
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))),
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))),
					new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")));
			}
			// Names the production, so traces can tell apart the stitchedGraph values of different
			// productions.
			@Override
			public final String toString() { return "stitchedGraph of " + ((PproductionGraph) context.getNode()).getAnno_silver_compiler_definition_flow_driver_prod(); }
		};
		// cullSuspect(ntEnv): a suspect edge lhs.a -> v becomes a real edge once every left-hand side
		// inherited attribute that v (through real and suspect edges) depends on is already in the flow
		// type of a; nothing when no edge is admitted, otherwise just the graph with them added.
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph] = context -> new common.NodeFactory<silver.core.NMaybe>() {
			// args[0] is the only argument and is passed on to PinhDepsForSyn.
			@Override
			public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final PproductionGraph top = (PproductionGraph) context.getNode();
				final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph = top.getAnno_silver_compiler_definition_flow_driver_graph();
				// admitted collects edges to add to the graph; kept collects those that stay
				// suspect for a later call.
				final java.util.ArrayList<Object> admitted = new java.util.ArrayList<Object>(), kept = new java.util.ArrayList<Object>();
				for (common.ConsCell es = top.getAnno_silver_compiler_definition_flow_driver_suspectEdges(); !es.isNull(); es = es.tail()) {
					final Object e = es.head();
					final Object from = ((silver.core.Afst) e).getAnno_silver_core_fst(), to = ((silver.core.Asnd) e).getAnno_silver_core_snd();
					// An edge already in the graph goes into neither list. If some other edge is
					// admitted, it drops out of suspectEdges; if none is, nothing is returned and
					// the list stays as it was.
					if (!edgeIsNew(e, graph)) continue;
					// Only edges that leave a left-hand side synthesized vertex can be admitted;
					// any other suspect edge goes straight to kept.
					boolean ok = common.Util.demand(from) instanceof silver.compiler.definition.flow.ast.PlhsSynVertex;
					if (ok) {
						// ft is the result of PinhDepsForSyn for this synthesized attribute of
						// lhsNt under args[0], the set each reached inherited vertex is checked
						// against.
						final java.util.TreeSet<Object> ft = PinhDepsForSyn.invoke(originCtx, ((silver.compiler.definition.flow.ast.PlhsSynVertex) common.Util.demand(from)).getChild_attrName(), top.getAnno_silver_compiler_definition_flow_driver_lhsNt(), args[0]);
						// Uses the graph's comparator, so membership agrees with the graph's
						// ordering of vertices.
						final java.util.TreeSet<Object> start = new java.util.TreeSet<Object>(graph.comparator());
						start.add(common.Util.demand(to));
						// Every vertex that PexpandSuspectEdges yields from the target is checked,
						// and the first left-hand side inherited vertex that PisLhsInhSet rejects
						// against ft rejects the edge and stops the scan. Example: for suspect
						// lhs.s -> child.x, where child.x leads to lhs.i, the edge is admitted
						// only if PisLhsInhSet accepts lhs.i against the set for s.
						for (final Object v : PexpandSuspectEdges.invoke(originCtx, new common.ConsCell(to, common.ConsCell.nil), start, top))
							if (v instanceof silver.compiler.definition.flow.ast.PlhsInhVertex && !PisLhsInhSet.invoke(originCtx, v, ft)) { ok = false; break; }
					}
					(ok ? admitted : kept).add(e);
				}
				// Nothing is returned when no candidate passed, even if edges already in the graph
				// were skipped, so no new node is built just to shorten the suspect list.
				if (admitted.isEmpty()) return new silver.core.Pnothing(false);
				final java.util.TreeMap<Object, java.util.TreeSet<Object>> g = repairClosure(admitted, graph);
				// suspectEdges becomes the kept list, stitchPoints and the other annotations carry
				// over, and the tile is rebuilt from the repaired graph.
				return new silver.core.Pjust(false, new PproductionGraph(false, top.getAnno_silver_compiler_definition_flow_driver_flowTypeAttrs(), g,
					top.getAnno_silver_compiler_definition_flow_driver_lhsNt(), top.getAnno_silver_compiler_definition_flow_driver_prod(), top.getAnno_silver_compiler_definition_flow_driver_sigNtStitchPoints(),
					top.getAnno_silver_compiler_definition_flow_driver_stitchPoints(), common.ConsCell.fromList(kept), tileOf(g)));
			}
			// One argument, a Map from String to Graph of String, giving a Maybe ProductionGraph.
			@Override
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]),
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))),
					new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")));
			}
			@Override
			public final String toString() { return "cullSuspect of " + ((PproductionGraph) context.getNode()).getAnno_silver_compiler_definition_flow_driver_prod(); }
		};
	}

	/** The transitively closed graph of the edges, over FlowVertex ordered by name. */
	static java.util.TreeMap<Object, java.util.TreeSet<Object>> closure(final common.ConsCell edges) {
		// Starts from an empty graph ordered by the FlowVertex compare member and adds each edge
		// while keeping the graph closed. Example: for edges a->b then b->c, the first step gives
		// a->{b}; the second finds a as a source of b and gives a->{b, c} and b->{c}.
		return repairClosure(edges.toList(), common.rawlib.RawGraph.empty(new silver.compiler.definition.flow.ast.Isilver_core_Ord_silver_compiler_definition_flow_ast_FlowVertex().getMember_compare()));
	}

	/**
	 * The tile of a closed graph: its edges between signature vertices (left-hand side synthesized and
	 * inherited, right-hand side equation, synthesized and inherited), which is what a decoration of the
	 * production as a subterm elsewhere is stitched with.
	 */
	static java.util.TreeMap<Object, java.util.TreeSet<Object>> tileOf(final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph) {
		// Because the input is closed, a path from one signature vertex to another through inner
		// vertices already appears as a direct edge, so keeping only direct signature-to-signature
		// edges keeps those dependencies.
		final java.util.ArrayList<Object> edges = new java.util.ArrayList<Object>();
		// Both ends must be signature vertices; an edge with either end anywhere else is dropped.
		for (final java.util.Map.Entry<Object, java.util.TreeSet<Object>> e : graph.entrySet())
			if (isSig(e.getKey()))
				for (final Object to : e.getValue())
					if (isSig(to)) edges.add(new silver.core.Ppair(false, e.getKey(), to));
		// The tile is built by adding only these edges to a fresh map with the input's comparator,
		// so it orders vertices the same way as the graph.
		return common.rawlib.RawGraph.add(common.ConsCell.fromList(edges), new java.util.TreeMap<Object, java.util.TreeSet<Object>>(graph.comparator()));
	}

	/**
	 * Covers the five signature vertex kinds; any other FlowVertex counts as inner to the
	 * production.
	 */
	private static boolean isSig(final Object v) {
		return v instanceof silver.compiler.definition.flow.ast.PlhsSynVertex || v instanceof silver.compiler.definition.flow.ast.PlhsInhVertex || v instanceof silver.compiler.definition.flow.ast.PrhsEqVertex
			|| v instanceof silver.compiler.definition.flow.ast.PrhsSynVertex || v instanceof silver.compiler.definition.flow.ast.PrhsInhVertex;
	}


	/** An edge (a pair from, to) is new when the graph does not already have it. */
	static boolean edgeIsNew(final Object edge, final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph) {
		final Object from = ((silver.core.Afst) edge).getAnno_silver_core_fst();
		final Object to = ((silver.core.Asnd) edge).getAnno_silver_core_snd();
		// The edge is new when to is not among the vertices edgesFrom reports for from.
		return !common.rawlib.RawGraph.edgesFrom(from, graph).contains(to);
	}

	/**
	 * Adds the edges to a transitively closed graph and keeps it closed: for each new edge a -> b,
	 * every vertex that reaches a (and a itself) now also reaches b and everything b reaches. The
	 * input graph is not changed.
	 */
	static java.util.TreeMap<Object, java.util.TreeSet<Object>> repairClosure(final java.util.List<Object> edges, final java.util.TreeMap<Object, java.util.TreeSet<Object>> graph) {
		// Every set reuses the input map's comparator, so vertex identity follows that ordering
		// rather than equals.
		final java.util.Comparator<? super Object> cmp = graph.comparator();
		final java.util.TreeMap<Object, java.util.TreeSet<Object>> g = new java.util.TreeMap<Object, java.util.TreeSet<Object>>(cmp);
		// Each set is copied rather than shared, since the additions below would otherwise change
		// the input graph's sets as well.
		for (final java.util.Map.Entry<Object, java.util.TreeSet<Object>> e : graph.entrySet()) g.put(e.getKey(), new java.util.TreeSet<Object>(e.getValue()));
		for (final Object edge : edges) {
			final Object a = ((silver.core.Afst) edge).getAnno_silver_core_fst();
			final Object b = ((silver.core.Asnd) edge).getAnno_silver_core_snd();
			// reach is b plus everything b already reaches in the graph built so far, so edges
			// handled earlier in the list count too.
			final java.util.TreeSet<Object> reach = new java.util.TreeSet<Object>(cmp);
			reach.add(b);
			final java.util.TreeSet<Object> fromB = g.get(b);
			if (fromB != null) reach.addAll(fromB);
			// a is always a source, even when it has no entry yet, so the new edge itself is
			// always recorded.
			final java.util.ArrayList<Object> sources = new java.util.ArrayList<Object>();
			sources.add(a);
			// All sources are gathered before any set changes, because putting a new key into g
			// while iterating its entries would break the iteration. Example: with g = {x->{a},
			// b->{c}} and the edge a->b, reach is {b, c} and sources are [a, x], so a and x both
			// gain b and c.
			for (final java.util.Map.Entry<Object, java.util.TreeSet<Object>> e : g.entrySet())
				if (e.getValue().contains(a)) sources.add(e.getKey());
			for (final Object s : sources) {
				java.util.TreeSet<Object> set = g.get(s);
				// A source with no outgoing edges yet gets a fresh set under the same comparator.
				if (set == null) { set = new java.util.TreeSet<Object>(cmp); g.put(s, set); }
				set.addAll(reach);
			}
		}
		return g;
	}
	@Override
	public final common.RTTIManager.Prodleton<PproductionGraph> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PproductionGraph> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionGraph> {
		/**
		 * Rebuilds a node from an AST. It checks the result type, that there are no children and
		 * that the annotation names match the expected list exactly, then reifies each annotation
		 * by its declared type.
		 */
		public PproductionGraph reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph");
			// Any mismatch raises a SilverError that names what was expected and what was found.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:productionGraph AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:productionGraph expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:flow:driver:flowTypeAttrs", "silver:compiler:definition:flow:driver:graph", "silver:compiler:definition:flow:driver:lhsNt", "silver:compiler:definition:flow:driver:prod", "silver:compiler:definition:flow:driver:sigNtStitchPoints", "silver:compiler:definition:flow:driver:stitchPoints", "silver:compiler:definition:flow:driver:suspectEdges", "silver:compiler:definition:flow:driver:tileGraph"};
			// Arrays.equals is order sensitive, so the right names in another order are rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:productionGraph expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object a_silver_compiler_definition_flow_driver_flowTypeAttrs = null;
			// A failure while reifying an annotation is rethrown naming both the production and
			// that annotation, so the error points at the field.
			try {
				a_silver_compiler_definition_flow_driver_flowTypeAttrs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:flowTypeAttrs", e);
			}
			Object a_silver_compiler_definition_flow_driver_graph = null;
			try {
				a_silver_compiler_definition_flow_driver_graph = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:graph", e);
			}
			Object a_silver_compiler_definition_flow_driver_lhsNt = null;
			try {
				a_silver_compiler_definition_flow_driver_lhsNt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:lhsNt", e);
			}
			Object a_silver_compiler_definition_flow_driver_prod = null;
			try {
				a_silver_compiler_definition_flow_driver_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:prod", e);
			}
			Object a_silver_compiler_definition_flow_driver_sigNtStitchPoints = null;
			try {
				a_silver_compiler_definition_flow_driver_sigNtStitchPoints = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")), annotationASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:sigNtStitchPoints", e);
			}
			Object a_silver_compiler_definition_flow_driver_stitchPoints = null;
			try {
				a_silver_compiler_definition_flow_driver_stitchPoints = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")), annotationASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:stitchPoints", e);
			}
			Object a_silver_compiler_definition_flow_driver_suspectEdges = null;
			try {
				a_silver_compiler_definition_flow_driver_suspectEdges = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), annotationASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:suspectEdges", e);
			}
			Object a_silver_compiler_definition_flow_driver_tileGraph = null;
			try {
				a_silver_compiler_definition_flow_driver_tileGraph = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), annotationASTs[7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "silver:compiler:definition:flow:driver:tileGraph", e);
			}
			// Goes through the constructor that sets a null origin and isUniqueInvocation to
			// false.
			return new PproductionGraph(a_silver_compiler_definition_flow_driver_flowTypeAttrs, a_silver_compiler_definition_flow_driver_graph, a_silver_compiler_definition_flow_driver_lhsNt, a_silver_compiler_definition_flow_driver_prod, a_silver_compiler_definition_flow_driver_sigNtStitchPoints, a_silver_compiler_definition_flow_driver_stitchPoints, a_silver_compiler_definition_flow_driver_suspectEdges, a_silver_compiler_definition_flow_driver_tileGraph);
		}
		/**
		 * children is ignored; annos must hold the eight values in constructor order.
		 */
		public PproductionGraph constructDirect(final Object[] children, final Object[] annos) {
			return new PproductionGraph(annos[0], annos[1], annos[2], annos[3], annos[4], annos[5], annos[6], annos[7]);
		}
		public String getName() { return "silver:compiler:definition:flow:driver:productionGraph"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.driver.NProductionGraph> getNonterminalton() { return silver.compiler.definition.flow.driver.NProductionGraph.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:driver:ProductionGraph ::= ; flowTypeAttrs::[String] graph::silver:util:graph:Graph<silver:compiler:definition:flow:ast:FlowVertex> lhsNt::String prod::String sigNtStitchPoints::[silver:compiler:definition:flow:driver:StitchPoint] stitchPoints::[silver:compiler:definition:flow:driver:StitchPoint] suspectEdges::[silver:core:Pair<silver:compiler:definition:flow:ast:FlowVertex silver:compiler:definition:flow:ast:FlowVertex>] tileGraph::silver:util:graph:Graph<silver:compiler:definition:flow:ast:FlowVertex>)"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 8; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Builds a node from named arguments only; positional children are not read, and namedArgs
	 * must follow the name order given in getType.
	 */
	public static final common.NodeFactory<silver.compiler.definition.flow.driver.NProductionGraph> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.driver.NProductionGraph> {
		@Override
		public final silver.compiler.definition.flow.driver.NProductionGraph invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new PproductionGraph(false, namedArgs[0], namedArgs[1], namedArgs[2], namedArgs[3], namedArgs[4], namedArgs[5], namedArgs[6], namedArgs[7]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Zero positional parameters and eight named ones, in the order in which invoke reads
			// namedArgs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"flowTypeAttrs", "graph", "lhsNt", "prod", "sigNtStitchPoints", "stitchPoints", "suspectEdges", "tileGraph"}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:productionGraph";
		}
	}
}
