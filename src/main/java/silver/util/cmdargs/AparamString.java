/*
 * Lets callers read the paramString annotation as an NMaybe value.
 */
package silver.util.cmdargs;

import silver.core.NMaybe;

public interface AparamString {
	public NMaybe getAnno_silver_util_cmdargs_paramString();
}
