/*
 * Defines an abstract data node that carries eight annotations and implements one single-getter
 * interface per annotation. The constructor stores each annotation as an untyped Object. Each
 * getter passes its field through common.Util.demand, casts the result to its declared type and
 * writes it back into the field. getAnno routes a fully qualified annotation name to the matching
 * getter, so reading by name behaves the same as a direct call. Static per-type tables sized from
 * Init counts answer the synthesized-attribute queries by index, and a Nonterminalton exposes the
 * runtime type name.
 */
package silver.compiler.definition.flow.driver;

import common.DataNode;
import common.RTTIManager;
import common.TransOccursInfo;

public abstract class NProductionGraph
	extends DataNode 
	implements AflowTypeAttrs,Agraph,AlhsNt,Aprod,AsigNtStitchPoints,AstitchPoints,AsuspectEdges,AtileGraph
{
	/**
	 * The counts come from Init, so every array below has a length fixed at class load.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionGraph;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionGraph;
	/**
	 * These arrays are created here with all-null entries and are shared by every instance of
	 * every subclass.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * This array is sized by the synthesized count, not the inherited one, because getTransOccurs
	 * indexes it with the same index as occurs_syn.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Each field starts as whatever the constructor was given. After the matching getter runs
	 * once, the field holds the cast result instead.
	 */
	protected Object anno_silver_compiler_definition_flow_driver_flowTypeAttrs;
	protected Object anno_silver_compiler_definition_flow_driver_graph;
	protected Object anno_silver_compiler_definition_flow_driver_lhsNt;
	protected Object anno_silver_compiler_definition_flow_driver_prod;
	protected Object anno_silver_compiler_definition_flow_driver_sigNtStitchPoints;
	protected Object anno_silver_compiler_definition_flow_driver_stitchPoints;
	protected Object anno_silver_compiler_definition_flow_driver_suspectEdges;
	protected Object anno_silver_compiler_definition_flow_driver_tileGraph;

	/**
	 * Parameters appear in the same alphabetical order that getAnnoNames returns the names.
	 * Nothing is evaluated here, so building a node costs no annotation work.
	 */
	protected NProductionGraph(
		final Object anno_silver_compiler_definition_flow_driver_flowTypeAttrs,
		final Object anno_silver_compiler_definition_flow_driver_graph,
		final Object anno_silver_compiler_definition_flow_driver_lhsNt,
		final Object anno_silver_compiler_definition_flow_driver_prod,
		final Object anno_silver_compiler_definition_flow_driver_sigNtStitchPoints,
		final Object anno_silver_compiler_definition_flow_driver_stitchPoints,
		final Object anno_silver_compiler_definition_flow_driver_suspectEdges,
		final Object anno_silver_compiler_definition_flow_driver_tileGraph
	) {
		this.anno_silver_compiler_definition_flow_driver_flowTypeAttrs = anno_silver_compiler_definition_flow_driver_flowTypeAttrs;
		this.anno_silver_compiler_definition_flow_driver_graph = anno_silver_compiler_definition_flow_driver_graph;
		this.anno_silver_compiler_definition_flow_driver_lhsNt = anno_silver_compiler_definition_flow_driver_lhsNt;
		this.anno_silver_compiler_definition_flow_driver_prod = anno_silver_compiler_definition_flow_driver_prod;
		this.anno_silver_compiler_definition_flow_driver_sigNtStitchPoints = anno_silver_compiler_definition_flow_driver_sigNtStitchPoints;
		this.anno_silver_compiler_definition_flow_driver_stitchPoints = anno_silver_compiler_definition_flow_driver_stitchPoints;
		this.anno_silver_compiler_definition_flow_driver_suspectEdges = anno_silver_compiler_definition_flow_driver_suspectEdges;
		this.anno_silver_compiler_definition_flow_driver_tileGraph = anno_silver_compiler_definition_flow_driver_tileGraph;
	}

	@Override
	public final common.ConsCell getAnno_silver_compiler_definition_flow_driver_flowTypeAttrs() { 
		// demand yields the value, and the cast fixes its static type. A field holding an object
		// of another type fails here with ClassCastException, not at construction.
		common.ConsCell result = (common.ConsCell)(common.Util.<common.ConsCell>demand(this.anno_silver_compiler_definition_flow_driver_flowTypeAttrs));
		// Writing back replaces the stored object, so later calls hand demand the already-produced
		// ConsCell.
		this.anno_silver_compiler_definition_flow_driver_flowTypeAttrs = result;
		return result;
	}

	@Override
	public final java.util.TreeMap<Object,java.util.TreeSet<Object>> getAnno_silver_compiler_definition_flow_driver_graph() { 
		// This is the same demand, cast and store pattern as above, but for a TreeMap whose values
		// are TreeSets of arbitrary keys.
		java.util.TreeMap<Object,java.util.TreeSet<Object>> result = (java.util.TreeMap<Object,java.util.TreeSet<Object>>)(common.Util.<java.util.TreeMap<Object,java.util.TreeSet<Object>>>demand(this.anno_silver_compiler_definition_flow_driver_graph));
		this.anno_silver_compiler_definition_flow_driver_graph = result;
		return result;
	}

	@Override
	public final common.StringCatter getAnno_silver_compiler_definition_flow_driver_lhsNt() { 
		common.StringCatter result = (common.StringCatter)(common.Util.<common.StringCatter>demand(this.anno_silver_compiler_definition_flow_driver_lhsNt));
		this.anno_silver_compiler_definition_flow_driver_lhsNt = result;
		return result;
	}

	@Override
	public final common.StringCatter getAnno_silver_compiler_definition_flow_driver_prod() { 
		common.StringCatter result = (common.StringCatter)(common.Util.<common.StringCatter>demand(this.anno_silver_compiler_definition_flow_driver_prod));
		this.anno_silver_compiler_definition_flow_driver_prod = result;
		return result;
	}

	@Override
	public final common.ConsCell getAnno_silver_compiler_definition_flow_driver_sigNtStitchPoints() { 
		common.ConsCell result = (common.ConsCell)(common.Util.<common.ConsCell>demand(this.anno_silver_compiler_definition_flow_driver_sigNtStitchPoints));
		this.anno_silver_compiler_definition_flow_driver_sigNtStitchPoints = result;
		return result;
	}

	@Override
	public final common.ConsCell getAnno_silver_compiler_definition_flow_driver_stitchPoints() { 
		common.ConsCell result = (common.ConsCell)(common.Util.<common.ConsCell>demand(this.anno_silver_compiler_definition_flow_driver_stitchPoints));
		this.anno_silver_compiler_definition_flow_driver_stitchPoints = result;
		return result;
	}

	@Override
	public final common.ConsCell getAnno_silver_compiler_definition_flow_driver_suspectEdges() { 
		common.ConsCell result = (common.ConsCell)(common.Util.<common.ConsCell>demand(this.anno_silver_compiler_definition_flow_driver_suspectEdges));
		this.anno_silver_compiler_definition_flow_driver_suspectEdges = result;
		return result;
	}

	@Override
	public final java.util.TreeMap<Object,java.util.TreeSet<Object>> getAnno_silver_compiler_definition_flow_driver_tileGraph() { 
		java.util.TreeMap<Object,java.util.TreeSet<Object>> result = (java.util.TreeMap<Object,java.util.TreeSet<Object>>)(common.Util.<java.util.TreeMap<Object,java.util.TreeSet<Object>>>demand(this.anno_silver_compiler_definition_flow_driver_tileGraph));
		this.anno_silver_compiler_definition_flow_driver_tileGraph = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		// A new array is returned on each call, so callers may modify it without affecting this
		// node. The order matches the constructor's parameter order.
		return new String[] {
			"silver:compiler:definition:flow:driver:flowTypeAttrs",
			"silver:compiler:definition:flow:driver:graph",
			"silver:compiler:definition:flow:driver:lhsNt",
			"silver:compiler:definition:flow:driver:prod",
			"silver:compiler:definition:flow:driver:sigNtStitchPoints",
			"silver:compiler:definition:flow:driver:stitchPoints",
			"silver:compiler:definition:flow:driver:suspectEdges",
			"silver:compiler:definition:flow:driver:tileGraph",
		};
	}


	@Override
	public final Object getAnno(final String name) {
		// The match is on the exact full name with String.equals. For example,
		// "silver:compiler:definition:flow:driver:prod" reaches the prod getter, while the bare
		// "prod" falls through to the exception below.
		if(name.equals("silver:compiler:definition:flow:driver:flowTypeAttrs")) {
			// This goes through the getter rather than the raw field, so a lookup by name also
			// stores the demanded value.
			return this.getAnno_silver_compiler_definition_flow_driver_flowTypeAttrs();
		}
		if(name.equals("silver:compiler:definition:flow:driver:graph")) {
			return this.getAnno_silver_compiler_definition_flow_driver_graph();
		}
		if(name.equals("silver:compiler:definition:flow:driver:lhsNt")) {
			return this.getAnno_silver_compiler_definition_flow_driver_lhsNt();
		}
		if(name.equals("silver:compiler:definition:flow:driver:prod")) {
			return this.getAnno_silver_compiler_definition_flow_driver_prod();
		}
		if(name.equals("silver:compiler:definition:flow:driver:sigNtStitchPoints")) {
			return this.getAnno_silver_compiler_definition_flow_driver_sigNtStitchPoints();
		}
		if(name.equals("silver:compiler:definition:flow:driver:stitchPoints")) {
			return this.getAnno_silver_compiler_definition_flow_driver_stitchPoints();
		}
		if(name.equals("silver:compiler:definition:flow:driver:suspectEdges")) {
			return this.getAnno_silver_compiler_definition_flow_driver_suspectEdges();
		}
		if(name.equals("silver:compiler:definition:flow:driver:tileGraph")) {
			return this.getAnno_silver_compiler_definition_flow_driver_tileGraph();
		}
		// Reached for any name outside the eight listed above, including null-free but misspelled
		// names. A null name fails earlier with NullPointerException from name.equals.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NProductionGraph updateAnnos(final Object[] new_annos);

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final TransOccursInfo getTransOccurs(int i) {
		// No bounds check is done here. An index outside 0 to num_syn_attrs - 1 throws
		// ArrayIndexOutOfBoundsException, and an unset slot returns null.
		return occurs_trans[i];
	}

	@Override
	public final common.Lazy getDefaultSynthesized(int i) {
		return defaultSynthesizedAttributes[i];
	}

	@Override
	public final String getNameOfSynAttr(int i) {
		return occurs_syn[i];
	}

	/**
	 * A single shared instance stands for the ProductionGraph type at runtime.
	 */
	public static final RTTIManager.Nonterminalton<NProductionGraph> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NProductionGraph> {
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:driver:ProductionGraph";
		}
	}
}
