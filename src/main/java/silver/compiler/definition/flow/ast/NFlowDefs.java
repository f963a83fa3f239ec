/*
 * Shared base for FlowDefs values, a data node with no annotations whose synthesized-attribute
 * count, names, defaults and occurrence info are read from static arrays sized by Init.
 */
package silver.compiler.definition.flow.ast;

public abstract class NFlowDefs extends common.DataNode
{

	/**
	 * Both counts are read from Init once, at class initialization, and every array below is
	 * allocated with that length.
	 */
	public final static int num_inh_attrs = Init.count_inh__ON__FlowDefs;
	public final static int num_syn_attrs = Init.count_syn__ON__FlowDefs;

	public final static String[] occurs_inh = new String[num_inh_attrs];

	public final static String[] occurs_syn = new String[num_syn_attrs];

	public final static common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];

	public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NFlowDefs() { super(); }

	public final String[] getAnnoNames() {
		return new String[] {
		};
	}

	public final Object getAnno(String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public abstract NFlowDefs updateAnnos(final Object[] an);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
	/**
	 * Entries are returned as stored, with no bounds or null check, so an index at or beyond
	 * num_syn_attrs throws.
	 */
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

	/**
	 * Runtime nonterminal descriptor naming FlowDefs.
	 */
	public final static common.RTTIManager.Nonterminalton<NFlowDefs> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlowDefs>
	{
		public String getName()
		{
			return "silver:compiler:definition:flow:ast:FlowDefs";
		}
	}
}
