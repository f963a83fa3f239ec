/*
 * Child indices for PApplication: e, then es, then anns.
 */
package silver.compiler.definition.core;

public final class PApplication
{

	public static final int i_e = 0;

	public static final int i_es = 1;

	public static final int i_anns = 2;
}
