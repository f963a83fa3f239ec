/*
 * Lets callers read the name annotation as a StringCatter value.
 */
package silver.util.cmdargs;

import common.StringCatter;

public interface Aname {
	public StringCatter getAnno_silver_util_cmdargs_name();
}
