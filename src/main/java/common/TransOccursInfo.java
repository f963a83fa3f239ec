package common;

/**
 * For a translation attribute on a nonterminal: the inherited slots through which a parent gives
 * the attribute's tree its inherited equations (a TransInhs) and its decoration site.
 */
public final class TransOccursInfo {
	/**
	 * Both are indices into the inherited slots of the node the attribute occurs on.
	 */
	public final int inhsIndex;
	public final int decSiteIndex;

	public TransOccursInfo(final int inhsIndex, final int decSiteIndex) {
		this.inhsIndex = inhsIndex;
		this.decSiteIndex = decSiteIndex;
	}
}
