/*
 * Abstract base for origin-note data nodes. It keeps the origin info given at construction and
 * answers DataNode's annotation and synthesized-attribute queries from static tables shared by
 * every subclass. The tables are sized from Init counts and hold nulls until filled. There are no
 * annotations, so getAnno rejects every name, and subclasses must supply updateAnnos. One shared
 * Nonterminalton instance reports the type name.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

/**
 * A note attached to origins of the trees built where it is in force.
 */
public abstract class NOriginNote extends DataNode implements Tracked {
	/**
	 * The table lengths come from these Init counts, and each getter below indexes them directly,
	 * so index i in occurs_syn, occurs_trans and defaultSynthesizedAttributes refers to the same
	 * synthesized attribute.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__OriginNote;
	public static final int num_syn_attrs = Init.count_syn__ON__OriginNote;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NOriginNote(final NOriginInfo origin) {
		super();
		this.origin = origin;
	}

	/**
	 * For notes built without an origin.
	 */
	protected NOriginNote() {
		this(null);
	}

	/**
	 * Set once by the constructor. It is null for notes made with the no-argument constructor, and
	 * getOrigin returns it unchanged.
	 */
	protected final NOriginInfo origin;

	@Override
	public final NOriginInfo getOrigin() { return origin; }

	@Override
	public final String[] getAnnoNames() { return new String[] {}; }

	/**
	 * The annotation list is empty, so every name is invalid and this always throws instead of
	 * returning null.
	 */
	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NOriginNote updateAnnos(final Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOriginNote> {
		@Override
		public String getName() { return "silver:core:OriginNote"; }
	}

	public static final RTTIManager.Nonterminalton<NOriginNote> nonterminalton = new Nonterminalton();
}
