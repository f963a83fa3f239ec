package silver.core;

/**
 * Nodes annotated with an origin type give it through this interface.
 */
public interface AoriginType {
	/**
	 * How the tree came to be (built, copied on access, parsed, reified ...).
	 */
	public common.OriginsUtil.OriginInfoType getAnno_silver_core_originType();
}
