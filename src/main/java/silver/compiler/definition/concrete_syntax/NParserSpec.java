/*
 * Base node class for ParserSpec. It holds the two annotations every production must supply and
 * answers attribute-count and attribute-name queries from static tables that all its productions
 * share. Its nested wrapper lets an already decorated node be used where a ParserSpec node is
 * expected. Concrete productions extend it and supply updateAnnos, and the runtime finds the
 * nonterminal through the static nonterminalton. An annotation may be stored in a form that still
 * needs demanding; the first read replaces it with the demanded value.
 */
package silver.compiler.definition.concrete_syntax;

/**
 * A parser declaration as kept in the environment and in interface files: its name, start nonterminal
 * and the grammars it is built from.
 */
public abstract class NParserSpec extends common.Node implements silver.compiler.definition.env.AsourceGrammar, silver.core.Alocation {
	/**
	 * Any key or index passed to the table getters below must lie in 0 to count minus 1, or the
	 * array access throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ParserSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__ParserSpec;
	/**
	 * The arrays are created with null in every slot, so reading a slot that has not been filled
	 * returns null rather than failing.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Each field holds either an annotation value or something common.Util.demand can turn into
	 * one. They are not final because the getters overwrite them with the demanded result.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_core_location;
	/**
	 * The annotation arguments are stored exactly as passed and are demanded only on first read,
	 * so a caller may hand in values that are not yet evaluated.
	 */
	protected NParserSpec(final boolean isUnique, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Demands the stored value, casts it to StringCatter and writes it back, so later calls skip
	 * the demand. A stored value of any other type makes the cast throw ClassCastException.
	 */
	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}
	/**
	 * Uses the same demand, cast and write-back steps for the location annotation, casting to
	 * NLocation.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Both names are fully qualified and listed in the constructor's order. A new array is built
	 * on each call, so a caller may change it freely.
	 */
	@Override
	public final String[] getAnnoNames() { return new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"}; }
	/**
	 * Matching is on the exact qualified name, so a short name such as "location" falls through to
	 * the SilverInternalError. A null name throws NullPointerException from equals.
	 */
	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) { return getAnno_silver_compiler_definition_env_sourceGrammar(); }
		if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	public abstract NParserSpec updateAnnos(final Object[] annotationValues);
	/**
	 * The metadata getters below read only the static tables, so every ParserSpec node gives the
	 * same answers whatever its production.
	 */
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final common.TransOccursInfo getTransOccurs(final int key) { return occurs_trans[key]; }
	@Override
	public final common.Lazy getDefaultSynthesized(final int key) { return defaultSynthesizedAttributes[key]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Stands in for an already decorated ParserSpec: decoration and structural queries go to ref, and
	 * anything that would need this wrapper to be decorated itself throws.
	 */
	public static final class DecorationSiteWrapper extends NParserSpec {
		/**
		 * All delegation goes to this decorated node, which is fixed at construction.
		 */
		private final common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The wrapper passes isUnique as true and null for both annotations, so it carries no
			// annotation values of its own.
			super(true, null, null);
			this.ref = ref;
		}
		/**
		 * Rebuilding with new annotations is refused because the wrapper has no production of its
		 * own to copy.
		 */
		@Override public DecorationSiteWrapper updateAnnos(final Object[] annotationValues) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Both decorate overloads pass parent, inherited attributes and decoration site or forward
		 * unchanged to ref, so the decorated result comes from the wrapped node.
		 */
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.Lazy decSite) { return ref.decorate(parent, inh, decSite); }
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean prodFwrd) { return ref.decorate(parent, inh, forward, prodFwrd); }
		/**
		 * Structural queries read ref.getNode(), so type, name, children and prodleton describe
		 * the wrapped node's production, not the wrapper.
		 */
		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public String getNameOfChild(final int index) { return ref.getNode().getNameOfChild(index); }
		@Override public boolean isChildDecorable(final int index) { return ref.getNode().isChildDecorable(index); }
		@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * From here on, each per-decoration lookup (children, locals, forwarding, synthesized)
		 * throws SilverInternalError, because decoration goes through ref and never reaches the
		 * wrapper's own tables.
		 */
		@Override public common.Lazy getChildDecSite(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getChildInheritedAttributes(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean isLocalDecorable(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocal(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocalDecSite(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getLocalInheritedAttributes(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getSynthesized(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * The single shared runtime descriptor for this nonterminal, created when the class
	 * initializes.
	 */
	public static final common.RTTIManager.Nonterminalton<NParserSpec> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParserSpec> {
		/**
		 * Returns the nonterminal's fully qualified name, with colon-separated grammar parts
		 * followed by the short name.
		 */
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ParserSpec"; }
	}
}
