package silver.core;

/**
 * Nodes that carry the fst annotation give it through this getter.
 */
public interface Afst {
	/**
	 * The first element of the pair.
	 */
	public Object getAnno_silver_core_fst();
}
