package silver.compiler.definition.env;

import common.StringCatter;

/**
 * Implemented by nodes that carry the sourceGrammar annotation.
 */
public interface AsourceGrammar {
	/**
	 * Returns the grammar that declared the node carrying this annotation.
	 */
	public StringCatter getAnno_silver_compiler_definition_env_sourceGrammar();
}
