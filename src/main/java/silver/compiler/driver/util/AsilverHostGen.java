/*
 * Lets implementers expose their silverHostGen annotation as a ConsCell list.
 */
package silver.compiler.driver.util;

import common.ConsCell;

public interface AsilverHostGen  {
	public ConsCell getAnno_silver_compiler_driver_util_silverHostGen();
}
