/*
 * Declares a getter that returns the stitchPoints annotation as a cons list.
 */
package silver.compiler.definition.flow.driver;

import common.ConsCell;

public interface AstitchPoints {
	public ConsCell getAnno_silver_compiler_definition_flow_driver_stitchPoints();
}
