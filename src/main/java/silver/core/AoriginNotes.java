package silver.core;

/**
 * Nodes annotated with origin notes give them through this interface.
 */
public interface AoriginNotes {
	/**
	 * The notes in force where the tree was built.
	 */
	public common.ConsCell getAnno_silver_core_originNotes();
}
