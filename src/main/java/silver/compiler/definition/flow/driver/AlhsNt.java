/*
 * Declares a getter that returns the lhsNt annotation as a StringCatter.
 */
package silver.compiler.definition.flow.driver;

import common.StringCatter;

public interface AlhsNt {
	public StringCatter getAnno_silver_compiler_definition_flow_driver_lhsNt();
}
