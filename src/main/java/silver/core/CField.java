package silver.core;


/**
 * Division rings that are Euclidean rings.
 */
public interface CField {
	/**
	 * Two paths reach Ring: one through DivisionRing and one through EuclideanRing.
	 */
	public CDivisionRing getSuper_silver_core_DivisionRing();
	public CEuclideanRing getSuper_silver_core_EuclideanRing();
}
