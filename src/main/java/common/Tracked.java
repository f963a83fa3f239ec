package common;

import silver.core.NOriginInfo;

/**
 * A value that carries origin information.
 */
public interface Tracked {
	NOriginInfo getOrigin();

	/** A copy whose origin is this value and whose redex is the given node. */
	Node duplicate(Node redex, ConsCell notes);

	/** A copy whose origin is this value, built where the context's node is the redex. */
	default Node duplicate(final OriginContext originCtx) {
		// The context's lhs becomes the redex, and its rules, as a list, become the notes.
		return duplicate(originCtx.lhs, originCtx.rulesAsSilverList());
	}
}
