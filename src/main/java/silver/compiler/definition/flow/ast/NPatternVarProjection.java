/*
 * Abstract root of the PatternVarProjection data nodes, giving them the common
 * synthesized-attribute tables, an empty annotation set and a runtime nonterminal descriptor.
 */
package silver.compiler.definition.flow.ast;

public abstract class NPatternVarProjection extends common.DataNode
{

	/**
	 * num_inh_attrs sizes occurs_inh and num_syn_attrs sizes the three synthesized tables;
	 * changing either count in Init resizes them together.
	 */
	public final static int num_inh_attrs = Init.count_inh__ON__PatternVarProjection;
	public final static int num_syn_attrs = Init.count_syn__ON__PatternVarProjection;

	public final static String[] occurs_inh = new String[num_inh_attrs];

	public final static String[] occurs_syn = new String[num_syn_attrs];

	public final static common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];

	/**
	 * Index-aligned with occurs_syn and occurs_trans; getDefaultSynthesized reads slot i without a
	 * range check.
	 */
	public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NPatternVarProjection() { super(); }

	public final String[] getAnnoNames() {
		return new String[] {
		};
	}

	public final Object getAnno(String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Declared abstract so each production supplies its own implementation returning
	 * NPatternVarProjection.
	 */
	public abstract NPatternVarProjection updateAnnos(final Object[] an);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

	/**
	 * getName on this singleton yields the qualified PatternVarProjection name.
	 */
	public final static common.RTTIManager.Nonterminalton<NPatternVarProjection> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NPatternVarProjection>
	{
		public String getName()
		{
			return "silver:compiler:definition:flow:ast:PatternVarProjection";
		}
	}
}
