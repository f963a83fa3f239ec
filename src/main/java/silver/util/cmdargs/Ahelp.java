/*
 * Lets callers read the help annotation as a StringCatter value.
 */
package silver.util.cmdargs;

import common.StringCatter;

public interface Ahelp {
	public StringCatter getAnno_silver_util_cmdargs_help();
}
