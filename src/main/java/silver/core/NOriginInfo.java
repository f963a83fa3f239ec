/*
 * Describes OriginInfo values to the runtime and stores their two annotations, originNotes and
 * originType. Each annotation arrives in the constructor as a plain Object. Its getter converts it
 * to the declared type and writes the converted value back, so later reads start from that value.
 * getAnno routes the two annotation names to those getters.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

/**
 * Where a tree came from: the tree it was built from, the parse, or some other source.
 */
public abstract class NOriginInfo extends DataNode implements AoriginNotes, AoriginType {
	public static final int num_inh_attrs = Init.count_inh__ON__OriginInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__OriginInfo;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NOriginInfo(final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		super();
		this.anno_silver_core_originNotes = a_silver_core_originNotes;
		this.anno_silver_core_originType = a_silver_core_originType;
	}

	/**
	 * Holds the constructor argument until the getter first runs, and from then on the ConsCell
	 * that the getter produced.
	 */
	protected Object anno_silver_core_originNotes;
	@Override
	public final common.ConsCell getAnno_silver_core_originNotes() {
		final common.ConsCell result = (common.ConsCell)common.Util.demand(anno_silver_core_originNotes);
		anno_silver_core_originNotes = result;
		return result;
	}

	protected Object anno_silver_core_originType;
	/**
	 * Uses the same demand, cast and write-back as originNotes, here yielding an
	 * OriginsUtil.OriginInfoType.
	 */
	@Override
	public final common.OriginsUtil.OriginInfoType getAnno_silver_core_originType() {
		final common.OriginsUtil.OriginInfoType result = (common.OriginsUtil.OriginInfoType)common.Util.demand(anno_silver_core_originType);
		anno_silver_core_originType = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() { return new String[] {"silver:core:originNotes", "silver:core:originType"}; }

	/**
	 * Names are compared with equals in the same order that getAnnoNames lists them. A null name
	 * throws NullPointerException, and any other unknown name throws SilverInternalError.
	 */
	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:originNotes")) return getAnno_silver_core_originNotes();
		if (name.equals("silver:core:originType")) return getAnno_silver_core_originType();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NOriginInfo updateAnnos(final Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOriginInfo> {
		@Override
		public String getName() { return "silver:core:OriginInfo"; }
	}

	public static final RTTIManager.Nonterminalton<NOriginInfo> nonterminalton = new Nonterminalton();
}
