package common;

import silver.core.NLocation;

/**
 * An equation: a value computed on demand in the context of a decorated node.
 */
@FunctionalInterface
public interface Lazy {
	/**
	 * Computes the value in context, the decorated node it is evaluated on.
	 */
	Object eval(DecoratedNode context);

	/**
	 * Where the equation stands in the grammar source, for error messages; null when unknown.
	 */
	default NLocation getSourceLocation() { return null; }
}
