/*
 * Child indices for PAttributionDcl's four children, at through nttl.
 */
package silver.compiler.definition.core;

public final class PAttributionDcl
{

	public static final int i_at = 0;

	public static final int i_attl = 1;

	public static final int i_nt = 2;

	public static final int i_nttl = 3;
}
