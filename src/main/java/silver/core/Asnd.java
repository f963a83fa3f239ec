package silver.core;

/**
 * Nodes that carry the snd annotation give it through this getter.
 */
public interface Asnd {
	/**
	 * The second element of the pair.
	 */
	public Object getAnno_silver_core_snd();
}
