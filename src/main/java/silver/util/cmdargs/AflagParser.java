/*
 * Lets callers read the flagParser annotation as an NFlag value.
 */
package silver.util.cmdargs;

public interface AflagParser {
	public NFlag getAnno_silver_util_cmdargs_flagParser();
}
