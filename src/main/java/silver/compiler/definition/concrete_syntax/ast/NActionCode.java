/*
 * Defines the abstract base for ActionCode tree nodes, which carry two string annotations,
 * acodeSrc and acodeTrans. The typed getters force each annotation and cache it, and getAnno
 * routes a fully qualified annotation name to them. Attribute tables are static and shared by
 * every node, sized from counts in Init, and the synthesized-attribute lookups index straight into
 * them.
 */
package silver.compiler.definition.concrete_syntax.ast;

public abstract class NActionCode extends common.DataNode implements AacodeSrc, AacodeTrans
{
	public static final int num_inh_attrs = Init.count_inh__ON__ActionCode;
	public static final int num_syn_attrs = Init.count_syn__ON__ActionCode;
	/**
	 * These arrays are sized from Init's counts and start with null entries until something
	 * assigns them.
	 */
	public static final String[] occurs_inh  = new String[NActionCode.num_inh_attrs];
	public static final String[] occurs_syn  = new String[NActionCode.num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[NActionCode.num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NActionCode.num_syn_attrs];
	/**
	 * Stored as Object because the value may still be unforced until common.Util.demand turns it
	 * into a StringCatter.
	 */
	protected Object anno_silver_compiler_definition_concrete_syntax_ast_acodeSrc;
	protected Object anno_silver_compiler_definition_concrete_syntax_ast_acodeTrans;

	// Constructor for abstract nonterminals
	protected NActionCode(final Object acodeSrc, final Object acodeTrans) {
		super();
		this.anno_silver_compiler_definition_concrete_syntax_ast_acodeSrc = acodeSrc;
		this.anno_silver_compiler_definition_concrete_syntax_ast_acodeTrans = acodeTrans;
	}

	public final common.StringCatter getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_definition_concrete_syntax_ast_acodeSrc);
		// The forced value is written back, so later calls demand an already-evaluated
		// StringCatter.
		this.anno_silver_compiler_definition_concrete_syntax_ast_acodeSrc = result;
		return result;
	}
	public final common.StringCatter getAnno_silver_compiler_definition_concrete_syntax_ast_acodeTrans() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_definition_concrete_syntax_ast_acodeTrans);
		this.anno_silver_compiler_definition_concrete_syntax_ast_acodeTrans = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[] { "silver:compiler:definition:concrete_syntax:ast:acodeSrc", "silver:compiler:definition:concrete_syntax:ast:acodeTrans" };
	}
	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:concrete_syntax:ast:acodeSrc")) {
			return this.getAnno_silver_compiler_definition_concrete_syntax_ast_acodeSrc();
		}
		if (name.equals("silver:compiler:definition:concrete_syntax:ast:acodeTrans")) {
			return this.getAnno_silver_compiler_definition_concrete_syntax_ast_acodeTrans();
		}
		// Any other name, including the short unqualified form, is treated as an internal error.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	public abstract NActionCode updateAnnos(final Object[] newAnnotationValues);

	@Override
	public final int getNumberOfSynAttrs() {
		return NActionCode.num_syn_attrs;
	}
	@Override
	public final common.TransOccursInfo getTransOccurs(final int index) {
		// An index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException, and an unset
		// slot returns null.
		return occurs_trans[index];
	}
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	/**
	 * Shared singleton that reports this nonterminal's fully qualified name.
	 */
	public static final common.RTTIManager.Nonterminalton<NActionCode> nonterminalton =
		new Nonterminalton();
	public static final class Nonterminalton
		extends common.RTTIManager.Nonterminalton<NActionCode> {
		public Nonterminalton() {
			super();
		}
		@Override
		public final String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:ActionCode";
		}
	}
}
