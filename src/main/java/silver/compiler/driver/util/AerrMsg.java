/*
 * Lets implementers expose their errMsg annotation as a StringCatter.
 */
package silver.compiler.driver.util;

import common.StringCatter;

public interface AerrMsg  {
	public StringCatter getAnno_silver_compiler_driver_util_errMsg();
}
