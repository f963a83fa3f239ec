/*
 * Abstract base for every FlowEnv node. It holds static attribute tables shared by all its
 * productions and answers the runtime's queries about them. Table sizes come from Init counts, and
 * all entries start null. The nonterminal declares no annotations.
 */
package silver.compiler.definition.flow.env;

/**
 * The flow environment: the flow definitions of all grammars, found by production, attribute or nonterminal.
 */
public abstract class NFlowEnv extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__FlowEnv;
	public static final int num_syn_attrs = Init.count_syn__ON__FlowEnv;
	/**
	 * Static, so every production of FlowEnv shares these tables.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NFlowEnv() {
		super();
	}

	@Override
	public final String[] getAnnoNames() {
		// No annotations, so the name list is always empty.
		return new String[] {};
	}

	@Override
	public final Object getAnno(final String name) {
		// Any name is rejected, since this nonterminal declares no annotations.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NFlowEnv updateAnnos(final Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final common.RTTIManager.Nonterminalton<NFlowEnv> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlowEnv> {
		public String getName() { return "silver:compiler:definition:flow:env:FlowEnv"; }
	}
}
