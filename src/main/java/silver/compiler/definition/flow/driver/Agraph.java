/*
 * Declares a getter that returns the graph annotation as a sorted map from each key to a sorted
 * set.
 */
package silver.compiler.definition.flow.driver;

import java.util.TreeMap;
import java.util.TreeSet;

public interface Agraph {
	public TreeMap<Object, TreeSet<Object>> getAnno_silver_compiler_definition_flow_driver_graph();
}
