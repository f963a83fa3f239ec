package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Where new values are being built: the node whose equation builds them, and the origin notes in
 * force. Gives the origin information of the nodes built there.
 */
public final class OriginContext {
	/** Outside any equation (program entry, tests). */
	public static final OriginContext ENTRY_CONTEXT = new OriginContext(null, null);

	public final Node lhs;
	public final ConsCell notes;

	/** notes is the list (or the array, as generated code passes them) of origin notes, or null for none. */
	public OriginContext(final Node lhs, final Object notes) {
		this.lhs = lhs;
		// Generated code may pass an array; it becomes a list here, so notes is always a list or
		// null.
		this.notes = notes instanceof Object[] ? ConsCell.fromList(java.util.Arrays.asList((Object[])notes)) : (ConsCell)notes;
	}

	/** The notes as a list (empty when there are none). */
	public ConsCell rulesAsSilverList() {
		return notes == null ? ConsCell.nil : notes;
	}

	/** Origin of a node built here; none at the entry. */
	public NOriginInfo makeNewConstructionOrigin(final boolean isContractum) {
		// At the entry there is no lhs to record, so the node gets no origin.
		if (lhs == null)
			return null;
		return new PoriginOriginInfo(lhs, Boolean.valueOf(isContractum), rulesAsSilverList(), OriginsUtil.SET_AT_NEW_OIT);
	}

	/** A tree read from an attribute: a copy whose origin is the value read. */
	@SuppressWarnings("unchecked")
	public <T> T attrAccessCopy(final T value) {
		// Only tracked tree nodes are copied; at the entry, or for any other value, the value
		// itself is returned.
		if (lhs == null || !(value instanceof Tracked) || !(value instanceof Node))
			return value;
		final Node n = (Node)value;
		return (T)n.updateOriginInfo(new PoriginOriginInfo(n, Boolean.FALSE, rulesAsSilverList(), OriginsUtil.SET_AT_ACCESS_OIT));
	}

	/** As attrAccessCopy, for a value of a type variable: only trees are copied. */
	public Object attrAccessCopyPoly(final Object value) {
		// The checks in attrAccessCopy already pass anything but a tracked tree through unchanged.
		return attrAccessCopy(value);
	}
}
