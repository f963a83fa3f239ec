package silver.core;


/**
 * Alt with a value that always fails.
 */
public interface CPlus {
	/**
	 * This is the superclass dictionary; alt, for which empty is the neutral value, comes through
	 * Alt.
	 */
	public CAlt getSuper_silver_core_Alt();

	/**
	 * The value that always fails: alt with it gives the other value.
	 */
	public Object getMember_empty();
}
