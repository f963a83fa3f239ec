/*
 * Base class for FlowVertex data nodes; static tables sized by the FlowVertex counts in Init back
 * getNumberOfSynAttrs and the per-index lookups, and no annotations are defined.
 */
package silver.compiler.definition.flow.ast;

public abstract class NFlowVertex extends common.DataNode
{

	public final static int num_inh_attrs = Init.count_inh__ON__FlowVertex;
	public final static int num_syn_attrs = Init.count_syn__ON__FlowVertex;

	public final static String[] occurs_inh = new String[num_inh_attrs];

	public final static String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Parallel to occurs_syn: slot i here and there concern the same synthesized attribute.
	 */
	public final static common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];

	/**
	 * Per-attribute defaults, handed out by getDefaultSynthesized; a slot left unset returns null.
	 */
	public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NFlowVertex() { super(); }

	public final String[] getAnnoNames() {
		return new String[] {
		};
	}

	/**
	 * Since getAnnoNames is empty, every call here ends in SilverInternalError naming the
	 * requested annotation.
	 */
	public final Object getAnno(String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public abstract NFlowVertex updateAnnos(final Object[] an);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

	/**
	 * Descriptor reporting the qualified FlowVertex name.
	 */
	public final static common.RTTIManager.Nonterminalton<NFlowVertex> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlowVertex>
	{
		public String getName()
		{
			return "silver:compiler:definition:flow:ast:FlowVertex";
		}
	}
}
