/*
 * Exposes a node's sharedVertex annotation as an NVertexType.
 */
package silver.compiler.analysis.uniqueness;

import silver.compiler.definition.flow.ast.NVertexType;

public interface AsharedVertex {
	public NVertexType getAnno_silver_compiler_analysis_uniqueness_sharedVertex();
}
