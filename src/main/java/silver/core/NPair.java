/*
 * Abstract base for pair data nodes holding two annotation values, fst and snd. The values are
 * stored as given at construction and are demanded lazily on first read. The synthesized-attribute
 * queries read static tables sized from Init counts and shared by all subclasses. getAnno routes a
 * qualified annotation name to the matching getter. Subclasses supply updateAnnos, and one shared
 * Nonterminalton reports the type name.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

/**
 * Two values, read through the fst and snd annotations.
 */
public abstract class NPair extends DataNode implements Afst, Asnd {
	public static final int num_inh_attrs = Init.count_inh__ON__Pair;
	public static final int num_syn_attrs = Init.count_syn__ON__Pair;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Both values are stored without calling demand, so no evaluation happens at construction;
	 * forcing is left to the getters.
	 */
	protected NPair(final Object a_silver_core_fst, final Object a_silver_core_snd) {
		super();
		this.anno_silver_core_fst = a_silver_core_fst;
		this.anno_silver_core_snd = a_silver_core_snd;
	}

	protected Object anno_silver_core_fst;
	@Override
	public final Object getAnno_silver_core_fst() {
		final Object result = common.Util.demand(anno_silver_core_fst);
		anno_silver_core_fst = result;
		return result;
	}

	protected Object anno_silver_core_snd;
	@Override
	public final Object getAnno_silver_core_snd() {
		// Works like the fst getter: demand the stored value, then keep the result in the field.
		final Object result = common.Util.demand(anno_silver_core_snd);
		anno_silver_core_snd = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() { return new String[] {"silver:core:fst", "silver:core:snd"}; }

	/**
	 * Only the full qualified names returned by getAnnoNames match. A short name such as "fst"
	 * falls through and throws SilverInternalError.
	 */
	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:fst")) return getAnno_silver_core_fst();
		if (name.equals("silver:core:snd")) return getAnno_silver_core_snd();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NPair updateAnnos(final Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPair> {
		@Override
		public String getName() { return "silver:core:Pair"; }
	}

	public static final RTTIManager.Nonterminalton<NPair> nonterminalton = new Nonterminalton();
}
