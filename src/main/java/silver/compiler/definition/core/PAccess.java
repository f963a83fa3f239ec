/*
 * Index constants for the two children of PAccess, e and q.
 */
package silver.compiler.definition.core;

public final class PAccess
{

	public static final int i_e = 0;

	public static final int i_q = 1;
}
