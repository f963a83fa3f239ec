/*
 * Abstract base for SharedRefSite data values, which carry four annotations: conflictsWith,
 * sharedVertex, sourceGrammar and sourceLocation. The constructor stores each annotation unforced.
 * Each typed getter forces its field on first read and writes the forced value back. getAnno
 * routes a full annotation name to the matching getter. Static tables sized from Init counts
 * describe the attributes that occur on this nonterminal, and the per-index accessors read those
 * tables directly. Concrete subclasses supply updateAnnos.
 */
package silver.compiler.analysis.uniqueness;

import common.ConsCell;
import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TransOccursInfo;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.core.NLocation;

public abstract class NSharedRefSite extends DataNode implements AconflictsWith, AsharedVertex, AsourceGrammar, AsourceLocation {
	/**
	 * Each annotation field may hold a thunk or an already forced value; the matching getter
	 * replaces a thunk with its result.
	 */
	protected Object anno_silver_compiler_analysis_uniqueness_conflictsWith;
	protected Object anno_silver_compiler_analysis_uniqueness_sharedVertex;
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;

	/**
	 * Counts from Init size the tables below. The three synthesized tables all have length
	 * num_syn_attrs, so one index addresses the same attribute in occurs_syn, occurs_trans and
	 * defaultSynthesizedAttributes.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SharedRefSite;
	public static final int num_syn_attrs = Init.count_syn__ON__SharedRefSite;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Arguments are stored as given, without forcing, so an annotation that is never read is never
	 * evaluated.
	 */
	protected NSharedRefSite(final Object a_silver_compiler_analysis_uniqueness_conflictsWith, final Object a_silver_compiler_analysis_uniqueness_sharedVertex, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super();

		anno_silver_compiler_analysis_uniqueness_conflictsWith = a_silver_compiler_analysis_uniqueness_conflictsWith;
		anno_silver_compiler_analysis_uniqueness_sharedVertex = a_silver_compiler_analysis_uniqueness_sharedVertex;
		anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		anno_silver_compiler_definition_env_sourceLocation = a_silver_compiler_definition_env_sourceLocation;
	}

	@Override
	public final ConsCell getAnno_silver_compiler_analysis_uniqueness_conflictsWith() {
		// Storing the forced value back means later calls return it directly instead of forcing
		// again.
		ConsCell result = (common.ConsCell) Util.demand(anno_silver_compiler_analysis_uniqueness_conflictsWith);
		anno_silver_compiler_analysis_uniqueness_conflictsWith = result;
		return result;
	}

	@Override
	public final NVertexType getAnno_silver_compiler_analysis_uniqueness_sharedVertex() {
		NVertexType result = (NVertexType) Util.demand(anno_silver_compiler_analysis_uniqueness_sharedVertex);
		anno_silver_compiler_analysis_uniqueness_sharedVertex = result;
		return result;
	}

	@Override
	public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		StringCatter result = (StringCatter) Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}

	@Override
	public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		NLocation result = (NLocation) Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		anno_silver_compiler_definition_env_sourceLocation = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		// Names are listed in the same order as the constructor parameters and the checks in
		// getAnno.
		return new String[] { "silver:compiler:analysis:uniqueness:conflictsWith", "silver:compiler:analysis:uniqueness:sharedVertex", "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
	}

	@Override
	public final Object getAnno(final String name) {
		// Matching uses the full qualified name; any other name throws SilverInternalError rather
		// than returning null.
		if (name.equals("silver:compiler:analysis:uniqueness:conflictsWith")) {
			return getAnno_silver_compiler_analysis_uniqueness_conflictsWith();
		}
		if (name.equals("silver:compiler:analysis:uniqueness:sharedVertex")) {
			return getAnno_silver_compiler_analysis_uniqueness_sharedVertex();
		}
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) {
			return getAnno_silver_compiler_definition_env_sourceGrammar();
		}
		if (name.equals("silver:compiler:definition:env:sourceLocation")) {
			return getAnno_silver_compiler_definition_env_sourceLocation();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NSharedRefSite updateAnnos(final Object[] newAnnos);

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final TransOccursInfo getTransOccurs(final int index) {
		// There is no bounds check: an index outside 0 to num_syn_attrs - 1 throws
		// ArrayIndexOutOfBoundsException, and a slot that was never assigned yields null.
		return occurs_trans[index];
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	/**
	 * Shared runtime type descriptor for this nonterminal; getName returns its full qualified
	 * name.
	 */
	public static final RTTIManager.Nonterminalton<NSharedRefSite> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSharedRefSite> {
		@Override
		public final String getName() {
			return "silver:compiler:analysis:uniqueness:SharedRefSite";
		}
	}
}
