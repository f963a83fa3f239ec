/*
 * Provides the abstract base for one kind of tree node and its runtime type record. The class
 * holds static attribute tables sized by counts from `Init`. All subclasses share these tables,
 * and the tracking getters index into them directly. Each instance keeps only its origin info and
 * supports no annotations. `DecorationSiteWrapper` stands in for a node that has already been
 * decorated: it passes decoration and structural queries to the wrapped `DecoratedNode`, and fails
 * on any query that would decorate the wrapper itself. The `nonterminalton` singleton supplies the
 * runtime name for this kind of node.
 */
package silver.langutil.reflect.concretesyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.TypeRep;

import silver.core.NOriginInfo;

public abstract class NNamedASTs_c extends Node implements Tracked {
	
	// For implementing the node interface:
	public final static int num_inh_attrs = Init.count_inh__ON__NamedASTs_c;
	/**
	 * These arrays are static and sized once from the `Init` counts, so every instance and
	 * subclass reads the same tables. Their entries stay null until something assigns them.
	 */
	public final static int num_syn_attrs = Init.count_syn__ON__NamedASTs_c;
	public final static String[] occurs_inh = new String[num_inh_attrs];
	public final static String[] occurs_syn = new String[num_syn_attrs];
	public final static common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	// Constructor:
	protected NNamedASTs_c(NOriginInfo origin, boolean isUnique) {
		// The uniqueness flag goes to `Node`, while the origin stays here and is returned as is by
		// `getOrigin`.
		super(isUnique);
		this.origin = origin;
	}

	protected final NOriginInfo origin;

	@Override public final NOriginInfo getOrigin() { return this.origin; }
	
	// Annotations / extended info fields access:
	
	@Override public final String[] getAnnoNames() { return new String[]{}; }
	/**
	 * `getAnnoNames` is always empty, so any name passed here is invalid and the call always
	 * throws.
	 */
	@Override public final Object getAnno(String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	// updateAnnos takes an array of new annotations (if you are not changing the node's annos, pass null)
	@Override
	public abstract NNamedASTs_c updateAnnos(Object[] newVal);

	// Tracking information:
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexes are not checked here, so a value outside 0 to `getNumberOfSynAttrs()` - 1 throws
	 * `ArrayIndexOutOfBoundsException`.
	 */
	@Override public final TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
	@Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
	
	// If we know how to decorate ourselves, we provide a wrapper that just does that
	public final static class DecorationSiteWrapper extends NNamedASTs_c {
		/**
		 * This is the already decorated node that the wrapper stands for. Decoration and every
		 * structural query below are answered from it.
		 */
		private DecoratedNode ref;
	
		public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref) {
			// A wrapper is always constructed as unique.
			super(origin, true);
			this.ref = ref;
		}
		
		@Override
		public DecorationSiteWrapper updateAnnos(Object[] newAnnos) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		
		@Override
		public DecoratedNode decorate(DecoratedNode context, Lazy[] inh, Lazy site) {
			// Decorating the wrapper decorates `ref` again with the caller's context, inherited
			// attributes and site. The wrapper's own attribute tables are never consulted.
			return ref.decorate(context, inh, site);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode context, Lazy[] inh, DecoratedNode forwardContext, boolean forwardFocus) {
			return ref.decorate(context, inh, forwardContext, forwardFocus);
		}
		
		/**
		 * Type, name, children and prodleton all come from the node inside `ref`, so reflection
		 * sees the wrapped production rather than this wrapper.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }

		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public String getNameOfChild(int index) { return ref.getNode().getNameOfChild(index); }
		@Override public boolean isChildDecorable(int index) { return ref.getNode().isChildDecorable(index); }
		@Override public Object getChild(int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Every decoration-time hook below throws, because decoration always goes through `ref`
		 * and never reaches these tables on the wrapper.
		 */
		@Override public Lazy getChildDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getChildInheritedAttributes(int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean isLocalDecorable(int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocal(int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocalDecSite(int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getLocalInheritedAttributes(int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalForward(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalUndecorate(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public Lazy getSynthesized(int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override
		public NNamedASTs_c duplicate(Node redex, ConsCell newAss) {
			// Duplication throws, since a wrapper is not expected to remain in a tree that is
			// being copied.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		@Override
		public NNamedASTs_c updateOriginInfo(NOriginInfo newInfo) {
			// This builds a fresh wrapper around the same `ref` with the new origin. The receiver
			// is not changed.
			return new DecorationSiteWrapper(newInfo, ref);
		}
	}

	public final static RTTIManager.Nonterminalton<NNamedASTs_c> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTs_c> {
	    @Override
	    public String getName() { return "silver:langutil:reflect:concretesyntax:NamedASTs_c"; }
	}
}
