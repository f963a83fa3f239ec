/*
 * Holds the common runtime shape of QNameLookup values: static synthesized-attribute tables sized
 * from Init, a final origin, and an annotation set that is always empty. Unlike the tree-node
 * bases, it extends DataNode, its constructor takes no uniqueness flag, and it declares no
 * inherited-attribute getters and no decoration wrapper.
 */
package silver.compiler.definition.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base for the result of looking a name up in the environment, QNameLookup<a>: a data nonterminal
 * whose synthesized attributes (dcls, found, dcl, fullName, typeScheme, errors) are read straight
 * off the undecorated value. It has no annotations.
 */
public abstract class NQNameLookup extends DataNode implements Tracked {
	/**
	 * Tables are indexed from 0. Slot i of occurs_syn, occurs_trans and
	 * defaultSynthesizedAttributes all describe the same synthesized attribute, and each slot
	 * starts as null.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__QNameLookup;
	public static final int num_syn_attrs = Init.count_syn__ON__QNameLookup;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected final NOriginInfo origin;

	protected NQNameLookup(final NOriginInfo origin) {
		super();
		this.origin = origin;
	}

	@Override
	public final NOriginInfo getOrigin() {
		return this.origin;
	}

	/**
	 * Each call returns a new zero-length array, so a caller that alters it affects no other
	 * caller. getAnno throws for every name.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	@Override public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * The narrowed return type keeps results typed as NQNameLookup.
	 */
	@Override public abstract NQNameLookup updateAnnos(final Object[] annos);

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NQNameLookup> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQNameLookup> {
		@Override public String getName() { return "silver:compiler:definition:core:QNameLookup"; }
	}
}
