/*
 * Abstract base for ConvAspectLHS tree nodes. Attribute metadata lives in static arrays sized from
 * the Init counts, and the final getters read those arrays by index. The base also keeps the
 * origin each node was built with, and it supports no annotations. The nested wrapper lets an
 * already-decorated node stand where an undecorated one is expected: decoration and structural
 * queries go to that node, and every other node operation throws SilverInternalError. A static
 * Nonterminalton reports the nonterminal's qualified name.
 */
package silver.compiler.extension.convenienceaspects;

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

public abstract class NConvAspectLHS extends Node implements Tracked {
	/**
	 * The arrays below take their lengths from these counts, so any index passed to the getters
	 * must lie between 0 and count minus 1. For example, with a count of 3, index 3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ConvAspectLHS;
	public static final int num_syn_attrs = Init.count_syn__ON__ConvAspectLHS;
	/**
	 * The arrays start with null entries, and each getter returns whatever is stored at the index,
	 * null if nothing has been stored.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * This array and defaultSynthesizedAttributes have the same length as occurs_syn, so one
	 * synthesized index is valid in all three.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Stores origin exactly as given, null included; isUnique goes unchanged to Node.
	 */
	protected NConvAspectLHS(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/**
	 * This type has no annotations: the name list is always empty, and getAnno throws for whatever
	 * name it is given.
	 */
	public final String[] getAnnoNames() { return new String[0]; }
	public final Object getAnno(final String s) {
		throw new SilverInternalError("Invalid annotation " + s);
	}

	/**
	 * The covariant return keeps callers at the ConvAspectLHS type; the wrapper below throws
	 * instead.
	 */
	public abstract NConvAspectLHS updateAnnos(final Object[] newAnnos);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final TransOccursInfo getTransOccurs(final int index) {
		return occurs_trans[index];
	}
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	/*
	 * Special node to support wrapping decorated nodes in undecoration.
	 */
	public static final class DecorationSiteWrapper extends NConvAspectLHS {
		/**
		 * The decorated node that every delegating method forwards to; it is set in the
		 * constructor and not reassigned here.
		 */
		private DecoratedNode ref;
		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			// Always passes true for isUnique, whatever the wrapped node was built with.
			super(origin, true);
			this.ref = ref;
		}
		public DecorationSiteWrapper updateAnnos(final Object[] newAnnos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		/**
		 * Both decorate overloads pass their arguments unchanged to ref, so the result comes from
		 * the wrapped node, not from this wrapper.
		 */
		public DecoratedNode decorate(final DecoratedNode inhs, final Lazy[] inheritedAttributes, final Lazy decSite) {
			return ref.decorate(inhs, inheritedAttributes, decSite);
		}
		public DecoratedNode decorate(final DecoratedNode inhs, final Lazy[] inheritedAttributes, final DecoratedNode forwardInhs, final boolean dontCheck) {
			return ref.decorate(inhs, inheritedAttributes, forwardInhs, dontCheck);
		}
		/**
		 * Type, name, child count, children and prodleton all come from ref.getNode(), so the
		 * wrapper reports the wrapped production's shape.
		 */
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public String getNameOfChild(final int child) {
			return ref.getNode().getNameOfChild(child);
		}
		public boolean isChildDecorable(final int child) {
			return ref.getNode().isChildDecorable(child);
		}
		public Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}
		public Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * From here on every per-child, local, forward, undecorate and synthesized query throws;
		 * only the delegating methods above are usable.
		 */
		public Lazy getChildDecSite(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean isLocalDecorable(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * Duplicating throws with its own message instead of copying the wrapper.
		 */
		public NConvAspectLHS duplicate(final Node original, final ConsCell forwardStack) {
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		/**
		 * Builds a new wrapper with the new origin around the same ref; the receiver keeps its old
		 * origin.
		 */
		public NConvAspectLHS updateOriginInfo(final NOriginInfo origin) {
			return new DecorationSiteWrapper(origin, ref);
		}
	}

	/**
	 * A single static instance describes this nonterminal by its qualified name.
	 */
	public static final RTTIManager.Nonterminalton<NConvAspectLHS> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConvAspectLHS> { 

		public String getName() { return "silver:compiler:extension:convenienceaspects:ConvAspectLHS"; }

	}


	/**
	 * Final, so a node's origin is fixed when it is built; changing it means creating a new node,
	 * as updateOriginInfo does.
	 */
	protected final NOriginInfo origin;
	public final NOriginInfo getOrigin() {
		return origin;
	}
}
