/*
 * Lets implementers expose their silverGen annotation as a StringCatter.
 */
package silver.compiler.driver.util;

import common.StringCatter;

public interface AsilverGen  {
	public StringCatter getAnno_silver_compiler_driver_util_silverGen();
}
