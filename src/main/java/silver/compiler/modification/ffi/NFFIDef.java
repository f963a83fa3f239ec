/*
 * Defines the abstract runtime node base for the FFIDef nonterminal, plus a wrapper that stands in
 * for an already decorated node. Subclasses carry an origin and no annotations. They share static
 * per-type tables of attribute names, transparent-occurs info and default synthesized values, all
 * sized from counts in Init. DecorationSiteWrapper passes decoration calls to its wrapped
 * decorated node and structural queries to that node's undecorated form, while members tied to
 * decorating it directly throw. Nonterminalton gives the full grammar name for runtime type
 * information.
 */
package silver.compiler.modification.ffi;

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

public abstract class NFFIDef extends Node implements Tracked {
	protected final NOriginInfo origin;
	protected NFFIDef(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/**
	 * A new empty array is built on each call because this nonterminal declares no annotations,
	 * which is also why getAnno rejects every name.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}
	/**
	 * Every name reaches the throw, since getAnnoNames lists none.
	 */
	public final Object getAnno(String name)
	{
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public abstract NFFIDef updateAnnos(final Object[] annotationValues);
	public final NOriginInfo getOrigin() {
		return origin;
	}

	/**
	 * The arrays below are sized with these counts, so a valid index runs from 0 to count minus 1,
	 * and a larger one throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__FFIDef;
	public static final int num_syn_attrs = Init.count_syn__ON__FFIDef;
	/**
	 * These arrays start with every slot null, and the getters return whatever has since been
	 * stored in them, or null for a slot never filled.
	 */
	public final static String[] occurs_inh = new String[num_inh_attrs];
	public final static String[] occurs_syn = new String[num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * Holds one entry per synthesized attribute, indexed the same way as occurs_syn, so
	 * getTransOccurs(i) and getNameOfSynAttr(i) refer to the same attribute.
	 */
	public final static TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];

	public final TransOccursInfo getTransOccurs(int index) {
		return occurs_trans[index];
	}

	/**
	 * Default values for synthesized attributes of this type.
	 */
	public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final Lazy getDefaultSynthesized(int attrIndex) {
		return defaultSynthesizedAttributes[attrIndex];
	}

	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}

	/**
	 * Wraps an existing DecoratedNode so it can stand where an NFFIDef node is expected, with the
	 * same origin handling as other subclasses.
	 */
	public final static class DecorationSiteWrapper extends NFFIDef {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			super(origin, true);
			this.ref = ref;
		}
		public DecorationSiteWrapper updateAnnos(final Object[] avalues) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		/**
		 * Passes the parent, inherited attributes and decoration site through unchanged, so
		 * decorating the wrapper gives exactly the wrapped node's result.
		 */
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, Lazy decSite) {
			return ref.decorate(parent, inheritedAttributes, decSite);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes,
				DecoratedNode fwdInheritedAttributes, boolean hasUndecorated) {
			return ref.decorate(parent, inheritedAttributes, fwdInheritedAttributes, hasUndecorated);
		}

		/* Many of these require access to the actual node. */

		public TypeRep getType() {
			// Each query goes through ref.getNode(), so type, name, children and prodleton all
			// describe the node behind the decoration, not the wrapper.
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public String getNameOfChild(int index) {
			return ref.getNode().getNameOfChild(index);
		}
		public boolean isChildDecorable(int index) {
			return ref.getNode().isChildDecorable(index);
		}
		public Object getChild(int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/* Any of these are probably invalid and errors */

		public Lazy getChildDecSite(int index) {
			// The wrapper is never decorated itself, because both decorate overloads hand off to
			// ref. So every accessor a decoration of this node would need, from here through
			// getSynthesized, throws instead.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean isLocalDecorable(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int attrIndex) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		/**
		 * Copying is refused because the wrapper is meant to be gone once the tree is undecorated.
		 */
		@Override
		public NFFIDef duplicate(Node exceptFor, ConsCell subst) {
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		/**
		 * The origin field is final, so a new wrapper is built around the same ref, and only the
		 * origin changes.
		 */
		@Override
		public NFFIDef updateOriginInfo(NOriginInfo oi) {
			return new DecorationSiteWrapper(oi, ref);
		}
	}

	/**
	 * One shared instance serves as the runtime type descriptor for this nonterminal.
	 */
	public final static RTTIManager.Nonterminalton<NFFIDef> nonterminalton = new Nonterminalton();

	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NFFIDef> {
		public String getName() { return "silver:compiler:modification:ffi:FFIDef"; }
	}
}
