package silver.compiler.extension.strategyattr;

import common.StringCatter;

/**
 * Implemented by nodes carrying the genName annotation; the getter's name spells out the
 * annotation's full name.
 */
public interface AgenName {
	/**
	 * Returns the generated name given to the strategy expression carrying this annotation.
	 */
	public StringCatter getAnno_silver_compiler_extension_strategyattr_genName();
}
