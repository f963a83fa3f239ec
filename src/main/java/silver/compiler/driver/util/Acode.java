/*
 * Lets implementers expose their code annotation value as an Integer.
 */
package silver.compiler.driver.util;

public interface Acode  {
	public Integer getAnno_silver_compiler_driver_util_code();
}
