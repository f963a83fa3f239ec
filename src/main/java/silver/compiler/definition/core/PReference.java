/*
 * PReference has a single child, q, at index 0.
 */
package silver.compiler.definition.core;

public final class PReference
{

	public static final int i_q = 0;
}
