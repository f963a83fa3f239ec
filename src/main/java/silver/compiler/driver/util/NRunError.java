/*
 * Defines the base for RunError values, data nodes that carry two annotations, a code and an error
 * message. Both are set in the constructor and read back through typed getters or by qualified
 * name. Static synthesized-attribute tables sized from Init counts are shared by all subclasses,
 * and a static Nonterminalton reports the qualified type name.
 */
package silver.compiler.driver.util;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TransOccursInfo;

public abstract class NRunError extends DataNode implements Acode, AerrMsg {
	public static final int num_inh_attrs = Init.count_inh__ON__RunError;
	public static final int num_syn_attrs = Init.count_syn__ON__RunError;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Each annotation field may hold a value that still needs demanding, and its first read
	 * replaces it with the demanded result.
	 */
	protected Object anno_silver_compiler_driver_util_code;
	protected Object anno_silver_compiler_driver_util_errMsg;
	protected NRunError(final Object a_silver_compiler_driver_util_code, final Object a_silver_compiler_driver_util_errMsg) {
		this.anno_silver_compiler_driver_util_code = a_silver_compiler_driver_util_code;
		this.anno_silver_compiler_driver_util_errMsg = a_silver_compiler_driver_util_errMsg;
	}
	
	@Override
	public final Integer getAnno_silver_compiler_driver_util_code() {
	  // Demands the stored value, casts it to Integer and writes it back, so the field holds the
	  // plain result afterward. A value of another type throws ClassCastException.
	  final Integer result = (Integer)(common.Util.demand(anno_silver_compiler_driver_util_code));
	  this.anno_silver_compiler_driver_util_code = result; return result;
	}
	
	@Override
	public final StringCatter getAnno_silver_compiler_driver_util_errMsg() {
	  final StringCatter result = (StringCatter)(common.Util.demand(anno_silver_compiler_driver_util_errMsg));
	  this.anno_silver_compiler_driver_util_errMsg = result; return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[] { "silver:compiler:driver:util:code", "silver:compiler:driver:util:errMsg" };
	}
	
	/**
	 * Matches only the exact qualified names listed by getAnnoNames. Any other name throws
	 * SilverInternalError, and a null name throws NullPointerException at equals.
	 */
	public final Object getAnno(String name) {
	  if(name.equals("silver:compiler:driver:util:code")) {
	    return getAnno_silver_compiler_driver_util_code();
	  }
	  if(name.equals("silver:compiler:driver:util:errMsg")) {
	    return getAnno_silver_compiler_driver_util_errMsg();
	  }
	  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public abstract NRunError updateAnnos(final Object[] annotations);
	
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	
	@Override
	public final TransOccursInfo getTransOccurs(int index) {
		return occurs_trans[index];
	}
	
	@Override
	public final Lazy getDefaultSynthesized(int index) {
		return defaultSynthesizedAttributes[index];
	}
	
	@Override
	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}
	
	/**
	 * Shared instance that reports this nonterminal's qualified name to runtime type information.
	 */
	public static final RTTIManager.Nonterminalton<NRunError> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRunError> {
		@Override
		public String getName() {
			return "silver:compiler:driver:util:RunError";
		}
	}
}
