/*
 * Base type for runtime tree nodes of the Deque nonterminal. It answers attribute-count and
 * attribute-name queries from static tables shared by every subclass, sized from counts in Init,
 * and rejects annotation lookups because the type has none. The nested wrapper holds a node that
 * is already decorated: decorate calls and structural queries (type, name, children, prodleton)
 * pass through to that node, while queries used only when decorating the wrapper itself throw. The
 * static nonterminalton supplies the runtime type name.
 */
package silver.util.deque;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/*
 * This is for common behaviors between nodes.
 * It shouldn't be instantiated.
 */
public abstract class NDeque extends Node {

	/**
	 * forceUnique goes straight to Node; the wrapper below always passes true.
	 */
	protected NDeque(boolean forceUnique) { super(forceUnique); }

	// Deque has no annotations.
	@Override
	public final String[] getAnnoNames() { return new String[0]; }
	
	@Override
	public final Object getAnno(String anno) {
		// getAnnoNames returns an empty array, so every name reaching here is invalid, and the
		// lookup fails with an internal error instead of returning null.
		throw new SilverInternalError("Invalid annotation " + anno);
	}
	
	/**
	 * The return type is narrowed to NDeque, so an annotation update yields a node of this
	 * nonterminal.
	 */
	@Override
	public abstract NDeque updateAnnos(Object[] newAnnos);

	public final static int num_inh_attrs = Init.count_inh__ON__Deque;
	public final static int num_syn_attrs = Init.count_syn__ON__Deque;
	/**
	 * Nothing here fills these arrays, so entries stay null until assigned; the getters below do
	 * no bounds check, so an index at or above the count throws ArrayIndexOutOfBoundsException.
	 */
	public final static String[] occurs_inh = new String[num_inh_attrs];
	public final static String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Sized by the synthesized count like occurs_syn, and the getters below index occurs_syn,
	 * occurs_trans and defaultSynthesizedAttributes with the same i.
	 */
	public final static TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
	@Override
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	@Override
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
	
	/*
	 * A decoration site wrapper node wraps an already decorated node, redirecting
	 * decoration and child queries to it. It must never be decorated directly.
	 */
	public static final class DecorationSiteWrapper extends NDeque {
		/**
		 * Set only in the constructor; a null ref makes every forwarding method throw
		 * NullPointerException.
		 */
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		@Override
		public DecorationSiteWrapper updateAnnos(Object[] newAnnos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		@Override
		public DecoratedNode decorate(DecoratedNode context, Lazy[] inhs, Lazy decSiteTree) {
			// The result is whatever ref yields for the new context and inherited attributes; the
			// wrapper itself is never decorated.
			return ref.decorate(context, inhs, decSiteTree);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode context, Lazy[] inhs, DecoratedNode forward, boolean decorateForward) {
			return ref.decorate(context, inhs, forward, decorateForward);
		}

		/**
		 * Structural queries read ref.getNode(), so names, child counts and child values match the
		 * wrapped node exactly.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		
		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override
		public String getNameOfChild(final int index) { return ref.getNode().getNameOfChild(index); }
		@Override
		public boolean isChildDecorable(final int index) { return ref.getNode().isChildDecorable(index); }
		@Override
		public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override
		public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// The remainder of the methods should never be called.

		@Override
		public Lazy getChildDecSite(final int i) {
			// These methods would supply children, locals, forward and synthesized attributes
			// while decorating this node; since both decorate overloads hand off to ref, reaching
			// any of them means decoration bypassed decorate, so each fails.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getChildInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean isLocalDecorable(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocal(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocalDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getLocalInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getSynthesized(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	
	}

	/**
	 * One shared instance, whose getName returns a fixed fully qualified nonterminal name for
	 * runtime type queries.
	 */
	public final static RTTIManager.Nonterminalton<NDeque> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NDeque> {
		public Nonterminalton() {}
		@Override
		public String getName() { return "silver:util:deque:Deque"; }
	}

}
