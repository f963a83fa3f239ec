package silver.core;

/**
 * Nodes annotated with a location give it through this interface.
 */
public interface Alocation {
	/**
	 * The place in the source that the node stands for.
	 */
	public NLocation getAnno_silver_core_location();
}
