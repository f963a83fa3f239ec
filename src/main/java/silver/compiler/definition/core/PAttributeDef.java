/*
 * Child indices for PAttributeDef: dl 0, attr 1, e 2.
 */
package silver.compiler.definition.core;

public final class PAttributeDef
{

	public static final int i_dl = 0;

	public static final int i_attr = 1;

	public static final int i_e = 2;
}
