/*
 * Defines the abstract node type for the PrimPatterns nonterminal. It keeps static, shared tables
 * of inherited and synthesized attribute names, default synthesized equations and translation
 * occurrence info, each sized once from the counts in the package Init, and the final accessors
 * read them by attribute number. The nested wrapper puts an existing decoration where a
 * PrimPatterns node is expected. Decoration goes to the wrapped DecoratedNode, structural queries
 * go to its undecorated node, and every hook used only in direct decoration throws. Origin info
 * lives on each instance, and no annotations exist on this nonterminal.
 */
package silver.compiler.modification.primitivepattern;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base for every PrimPatterns production; the static tables below are shared by all its productions
 * and indexed by attribute number.
 */
public abstract class NPrimPatterns extends Node implements Tracked {

 // ==== Inh Attrs infrastructure ===========================

	public static final int num_inh_attrs = Init.count_inh__ON__PrimPatterns;
	/**
	 * The length is fixed from the Init count at class initialization. Entries are null until
	 * filled, and indices at or past num_inh_attrs throw ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];

	@Override
	public final int getNumberOfInhAttrs()
	{
		return num_inh_attrs;
	}
	
	@Override
	public final String getNameOfInhAttr(final int idx)
	{
		// A plain array read, so an unfilled slot returns null rather than failing.
		return occurs_inh[idx];
	}

 // ==== Syn Attrs infrastructure ===========================

	public static final int num_syn_attrs = Init.count_syn__ON__PrimPatterns;
	/**
	 * These three arrays share one length and one index space, so synthesized attribute number k
	 * names, defaults and describes the same attribute in each.
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

    @Override
    public final TransOccursInfo getTransOccurs(final int idx) {
		return occurs_trans[idx];
	}
	
	@Override
	public final Lazy getDefaultSynthesized(final int idx)
	{
		// Returns null when no default equation was stored for that attribute.
		return defaultSynthesizedAttributes[idx];
	}
	
	@Override
	public final String getNameOfSynAttr(final int idx)
	{
		return occurs_syn[idx];
	}
	
 // ==== Decoration site wrapper class ======================

	public static final class DecorationSiteWrapper extends NPrimPatterns {
		
		/**
		 * The decoration all forwarding methods below read. It is set only in the constructor.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			super(origin, true);
	
			this.ref = ref;
		}

		@Override
		public DecorationSiteWrapper updateAnnos(final Object[] annos)
		{
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final Lazy decSite) 
		{
			// Arguments pass through untouched, and the returned node is whatever ref's decoration
			// yields, not a fresh decoration of this wrapper.
			return ref.decorate(parent, inh, decSite);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh,
				final DecoratedNode forwardParent, final boolean isApplied) {
			return ref.decorate(parent, inh, forwardParent, isApplied);
		}
	
		@Override
		public final TypeRep getType() {
			// Type, name, children and prodleton are all taken from ref.getNode(), so the wrapper
			// looks like the production it wraps; bad child indices fail in that node.
			return ref.getNode().getType();
		}

		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		
		@Override
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		
		@Override
		public final String getNameOfChild(final int i) {
			return ref.getNode().getNameOfChild(i);
		}
			
		@Override
		public final boolean isChildDecorable(final int i) {
			return ref.getNode().isChildDecorable(i);
		}	
		
		@Override
		public final Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		
		@Override
		public final Object getChildLazy(final int i)
		{
			return ref.getNode().getChildLazy(i);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton()
		{
			return ref.getNode().getProdleton();
		}

		@Override
		public final Lazy getChildDecSite(final int i) {
			// Every method from here that a decorator calls on a node it decorates itself throws
			// SilverInternalError, since decoration is handed to ref instead.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy[] getChildInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean isLocalDecorable(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final String getNameOfLocalAttr(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Lazy getLocal(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Lazy getLocalDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final boolean getLocalIsForward(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Lazy[] getLocalInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Node evalForward(final DecoratedNode dn) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Node evalUndecorate(final DecoratedNode dn) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Lazy getSynthesized(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final NPrimPatterns duplicate(final Node redex, final ConsCell subs) {
			// Duplication gets a separate message, because a wrapper is not expected to remain
			// after undecoration.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		@Override
		public final NPrimPatterns updateOriginInfo(final NOriginInfo oi) {
			// Origin is final, so the update builds a second wrapper over the same ref and leaves
			// this one unchanged.
			return new DecorationSiteWrapper(oi, ref);
		}

	}

 // ==== Prodleton infrastructure ===========================

	public static final RTTIManager.Nonterminalton<NPrimPatterns> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPrimPatterns> {
		@Override
		public String getName()
		{
			// The fully qualified nonterminal name, taken from the single shared nonterminalton
			// object.
			return "silver:compiler:modification:primitivepattern:PrimPatterns";
		}
	}

 // ==== Origin Info =========================

	protected final NOriginInfo origin;

	protected NPrimPatterns(final NOriginInfo origin, final boolean undecorable)
	{
		super(undecorable);
	
		// Kept exactly as passed, with no copy or null check.
		this.origin = origin;
	}
	
	@Override
	public final NOriginInfo getOrigin()
	{
		return origin;
	}

 // ==== Annotation infrastructure ==========================

	
	@Override
	public final String[] getAnnoNames()
	{
	    // Builds a new zero-length array on each call, since no annotations are declared.
	    return new String[0];
	}
	
	@Override
	public final Object getAnno(final String s)
	{
		// Throws for every name, null included, consistent with the empty name list.
		throw new SilverInternalError("Invalid annotation " + s);
	}
	
	/**
	 * Redeclared so subclasses return NPrimPatterns; the wrapper's override throws.
	 */
	@Override
	public abstract NPrimPatterns updateAnnos(final Object[] annoValues);

}
