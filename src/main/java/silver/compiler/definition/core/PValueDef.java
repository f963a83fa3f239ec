/*
 * Child indices for PValueDef: val at 0, e at 1.
 */
package silver.compiler.definition.core;

public final class PValueDef
{

	public static final int i_val = 0;

	public static final int i_e = 1;
}
