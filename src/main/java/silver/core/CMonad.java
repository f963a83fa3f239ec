package silver.core;


/**
 * Applicative and Bind together.
 */
public interface CMonad {
	/**
	 * Two paths reach Apply: one through Applicative and one through Bind.
	 */
	public CApplicative getSuper_silver_core_Applicative();
	public CBind getSuper_silver_core_Bind();
}
