/*
 * PBaseDefLHS has a single child, q, at index 0.
 */
package silver.compiler.definition.core;

public final class PBaseDefLHS
{

	public static final int i_q = 0;
}
