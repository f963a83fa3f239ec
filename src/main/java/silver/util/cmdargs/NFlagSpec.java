/*
 * Abstract data node carrying four annotations, flagParser, help, name and paramString, each
 * stored untyped and resolved on first read. Typed getters serve the four annotation interfaces.
 * getAnno maps each qualified annotation name to the matching getter, so name-based and typed
 * access give the same value. Synthesized-attribute tables are static arrays sized from this
 * package's Init.
 */
package silver.util.cmdargs;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TransOccursInfo;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NMaybe;

public abstract class NFlagSpec extends DataNode implements AflagParser, Ahelp, Aname, AparamString {
	public static final int num_inh_attrs = Init.count_inh__ON__FlagSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__FlagSpec;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Stores each argument as given; nothing is demanded or type-checked until its getter runs.
	 */
	protected NFlagSpec(final Object anno_silver_util_cmdargs_flagParser, final Object anno_silver_util_cmdargs_help, final Object anno_silver_util_cmdargs_name, final Object anno_silver_util_cmdargs_paramString) {
		super();
		this.anno_silver_util_cmdargs_flagParser = anno_silver_util_cmdargs_flagParser;
		this.anno_silver_util_cmdargs_help = anno_silver_util_cmdargs_help;
		this.anno_silver_util_cmdargs_name = anno_silver_util_cmdargs_name;
		this.anno_silver_util_cmdargs_paramString = anno_silver_util_cmdargs_paramString;}

	/**
	 * Each getter passes its field through Util.demand, casts the result and writes it back, so
	 * later calls demand the stored result rather than the original argument. A value of the wrong
	 * type fails with ClassCastException on the first read.
	 */
	protected Object anno_silver_util_cmdargs_flagParser;
	@Override public final NFlag getAnno_silver_util_cmdargs_flagParser() { NFlag result = (NFlag)Util.demand(anno_silver_util_cmdargs_flagParser); anno_silver_util_cmdargs_flagParser = result; return result; }
	protected Object anno_silver_util_cmdargs_help;
	@Override public final StringCatter getAnno_silver_util_cmdargs_help() { StringCatter result = (StringCatter)Util.demand(anno_silver_util_cmdargs_help); anno_silver_util_cmdargs_help = result; return result; }
	protected Object anno_silver_util_cmdargs_name;
	@Override public final StringCatter getAnno_silver_util_cmdargs_name() { StringCatter result = (StringCatter)Util.demand(anno_silver_util_cmdargs_name); anno_silver_util_cmdargs_name = result; return result; }
	protected Object anno_silver_util_cmdargs_paramString;
	@Override public final NMaybe getAnno_silver_util_cmdargs_paramString() { NMaybe result = (NMaybe)Util.demand(anno_silver_util_cmdargs_paramString); anno_silver_util_cmdargs_paramString = result; return result; }

	/**
	 * Returns a fresh array on each call, listing the names in the same order that getAnno tests
	 * them.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[] { "silver:util:cmdargs:flagParser", "silver:util:cmdargs:help", "silver:util:cmdargs:name", "silver:util:cmdargs:paramString", };
	}

	/**
	 * Matching uses exact String.equals on the full name. For example, "silver:util:cmdargs:help"
	 * returns getAnno_silver_util_cmdargs_help(). A null name throws NullPointerException, and any
	 * other string throws SilverInternalError.
	 */
	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:util:cmdargs:flagParser"))
			return getAnno_silver_util_cmdargs_flagParser();
		if (name.equals("silver:util:cmdargs:help"))
			return getAnno_silver_util_cmdargs_help();
		if (name.equals("silver:util:cmdargs:name"))
			return getAnno_silver_util_cmdargs_name();
		if (name.equals("silver:util:cmdargs:paramString"))
			return getAnno_silver_util_cmdargs_paramString();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Each concrete subclass supplies this method and must return an NFlagSpec.
	 */
	@Override
	public abstract NFlagSpec updateAnnos(final Object[] annos);


	/**
	 * Only synthesized attributes are indexed here; their tables have num_syn_attrs slots and
	 * these getters share one index.
	 */
	@Override public final int getNumberOfSynAttrs(){return num_syn_attrs;}
	@Override public final TransOccursInfo getTransOccurs(final int index){return occurs_trans[index];}
	@Override public final Lazy getDefaultSynthesized(final int index){return defaultSynthesizedAttributes[index];}

	@Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NFlagSpec> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFlagSpec> {
		@Override public String getName() { return "silver:util:cmdargs:FlagSpec"; }
	}

}
