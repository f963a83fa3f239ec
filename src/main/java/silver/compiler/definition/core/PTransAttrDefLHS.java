/*
 * Child indices for PTransAttrDefLHS: q at 0, attr at 1.
 */
package silver.compiler.definition.core;

public final class PTransAttrDefLHS
{

	public static final int i_q = 0;

	public static final int i_attr = 1;
}
