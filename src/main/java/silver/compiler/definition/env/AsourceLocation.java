package silver.compiler.definition.env;

import silver.core.NLocation;

/**
 * Implemented by nodes that carry the sourceLocation annotation.
 */
public interface AsourceLocation {
	/**
	 * Returns the source location of the declaration carrying this annotation.
	 */
	public NLocation getAnno_silver_compiler_definition_env_sourceLocation();
}
