/*
 * Exposes a node's conflictsWith annotation as a cons list.
 */
package silver.compiler.analysis.uniqueness;

import common.ConsCell;

public interface AconflictsWith {
	public ConsCell getAnno_silver_compiler_analysis_uniqueness_conflictsWith();
}
