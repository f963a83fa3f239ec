/*
 * Lets implementers expose their grammarPath annotation as a ConsCell list.
 */
package silver.compiler.driver.util;

import common.ConsCell;

public interface AgrammarPath  {
	public ConsCell getAnno_silver_compiler_driver_util_grammarPath();
}
