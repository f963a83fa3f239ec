package silver.core;


/**
 * Applicative and Plus together.
 */
public interface CAlternative {
	/**
	 * Two paths reach a Functor dictionary: one through Apply and one through Alt.
	 */
	public CApplicative getSuper_silver_core_Applicative();
	public CPlus getSuper_silver_core_Plus();
}
