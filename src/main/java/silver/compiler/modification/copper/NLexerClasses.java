/*
 * Supplies the abstract node base for LexerClasses, a delegating wrapper around a decorated node,
 * and a runtime type descriptor. Table lengths come from Init's counts when the class is
 * initialized and never change afterwards. Each final getter indexes straight into one of these
 * tables, so callers must keep keys below the matching count. The origin is fixed per node, and
 * updateOriginInfo yields a new node rather than altering the current one.
 */
package silver.compiler.modification.copper;

/**
 * The lexer classes a lexer class extends: one name or a list in braces. The attribute tables are static and shared by every
 * production, sized by the counts in Init.
 */
public abstract class NLexerClasses extends common.Node implements common.Tracked {
	/**
	 * Fixed when this class is initialized; with a count of zero the matching arrays have no
	 * slots, and any lookup throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__LexerClasses;
	public static final int num_syn_attrs = Init.count_syn__ON__LexerClasses;
	/**
	 * Slots begin as null, and the name getters return the stored entry unchanged, so a slot that
	 * was never set yields null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by the same synthesized keys as occurs_syn, which is why it also has num_syn_attrs
	 * slots.
	 */
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	/**
	 * A slot left unset makes getDefaultSynthesized return null for that key.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * The origin is kept exactly as given and may be null, as with the wrapper's one-argument
	 * constructor.
	 */
	protected NLexerClasses(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/**
	 * Each call builds a new empty array. getAnno therefore throws for any name, since nothing
	 * could match.
	 */
	@Override
	public final String[] getAnnoNames() { return new String[] {}; }
	@Override
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Concrete productions implement this; the wrapper refuses it with an error.
	 */
	public abstract NLexerClasses updateAnnos(final Object[] annotationValues);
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
	 * Because this field is final, a node with a new origin can only be produced by
	 * updateOriginInfo, never by changing this one.
	 */
	protected final silver.core.NOriginInfo origin;
	@Override
	public final silver.core.NOriginInfo getOrigin() { return origin; }
	@Override
	public abstract NLexerClasses duplicate(final common.Node redex, final common.ConsCell notes);
	@Override
	public abstract NLexerClasses updateOriginInfo(final silver.core.NOriginInfo oi);

	/**
	 * Stands in for an already decorated LexerClasses: decoration and structural queries go to ref, and
	 * anything that would need this wrapper to be decorated itself throws.
	 */
	public static final class DecorationSiteWrapper extends NLexerClasses {
		/**
		 * Set once, so every wrapper derived through updateOriginInfo forwards to this same
		 * decorated node.
		 */
		private final common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			super(origin, true);
			this.ref = ref;
		}
		public DecorationSiteWrapper(final common.DecoratedNode ref) { this(null, ref); }
		@Override public DecorationSiteWrapper updateAnnos(final Object[] annotationValues) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Gives back the same object, ignoring redex and notes, since both fields are final and a
		 * copy would hold identical values.
		 */
		@Override public NLexerClasses duplicate(final common.Node redex, final common.ConsCell notes) { return this; }
		@Override public NLexerClasses updateOriginInfo(final silver.core.NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
		/**
		 * Both overloads pass their arguments unchanged to ref, so the returned DecoratedNode is
		 * ref's own and the wrapper itself is never decorated.
		 */
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.Lazy decSite) { return ref.decorate(parent, inh, decSite); }
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean prodFwrd) { return ref.decorate(parent, inh, forward, prodFwrd); }
		/**
		 * Structural answers come from ref.getNode(), so they describe the node that ref
		 * decorates, not the wrapper.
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
		 * All methods below throw SilverInternalError. They serve a node that is itself being
		 * decorated (child and local lookups, forwarding, undecoration, synthesized attributes),
		 * and the wrapper never is, because decorate is delegated.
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
	 * One descriptor object for this nonterminal, made when the class is initialized.
	 */
	public static final common.RTTIManager.Nonterminalton<NLexerClasses> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLexerClasses> {
		/**
		 * Returns the nonterminal's fully qualified name, with the same colon-separated segments
		 * as this package.
		 */
		@Override
		public String getName() { return "silver:compiler:modification:copper:LexerClasses"; }
	}
}
