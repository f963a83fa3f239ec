/*
 * Abstract base for every DclComment node, keeping the shared attribute counts, name tables,
 * default synthesized attributes and the origin. No annotations exist on these nodes, so any
 * annotation lookup throws. DecorationSiteWrapper lets an already decorated node fill a DclComment
 * slot: decorate calls and structural queries go to the wrapped node, and attribute and local
 * lookups throw. The Nonterminalton exposes the type's full name for runtime type lookups.
 */
package silver.compiler.extension.doc.core.doclang;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

public abstract class NDclComment
	extends common.Node
	implements common.Tracked {
	/**
	 * Counts of inherited and synthesized attributes, taken from Init; the tables below are sized
	 * by them and indexed by attribute number.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DclComment;
	public static final int num_syn_attrs = Init.count_syn__ON__DclComment;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Keeps origin for getOrigin and hands isUnique to the superclass.
	 */
	protected NDclComment(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/**
	 * A fresh empty array on each call.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * Throws whatever the name, as this type has no annotations.
	 */
	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NDclComment updateAnnos(final Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final TransOccursInfo getTransOccurs(final int i) {
		return occurs_trans[i];
	}

	@Override
	public final Lazy getDefaultSynthesized(final int key) {
		return defaultSynthesizedAttributes[key];
	}

	@Override
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}

	/**
	 * Wraps a node that has already been decorated; ref answers in its place.
	 */
	public static final class DecorationSiteWrapper
		extends NDclComment {
		private DecoratedNode ref;
		/**
		 * Every wrapper is created with uniqueness set to true.
		 */
		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			super(origin, true);
			this.ref = ref;
		}

		@Override
		public final DecorationSiteWrapper updateAnnos(final Object[] annos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		/**
		 * Both decorate overloads forward their arguments to ref.decorate and return its result.
		 */
		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final Lazy prodTree) {
			return ref.decorate(parent, inheritedAttributes, prodTree);
		}

		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardInheritedAttributes, final boolean isForward) {
			return ref.decorate(parent, inheritedAttributes, forwardInheritedAttributes, isForward);
		}

		/**
		 * Type, name, child and prodleton queries all read from ref.getNode(), so the wrapper
		 * mirrors the wrapped node.
		 */
		@Override
		public final TypeRep getType() {
			return ref.getNode().getType();
		}

		@Override
		public final String getName() {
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
		public final Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public final RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * The child decoration site, attribute, local, forward and synthesized lookups below all
		 * throw; a wrapper is used only through decorate, not inspected as a node.
		 */
		@Override
		public final Lazy getChildDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean isLocalDecorable(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public final Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public final boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public final Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public final Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy getSynthesized(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		/**
		 * Copying a tree that still contains a wrapper throws.
		 */
		@Override
		public NDclComment duplicate(final Node redex, final ConsCell subst) {
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		/**
		 * Gives a new wrapper around the same ref with the new origin, leaving this one unchanged.
		 */
		@Override
		public NDclComment updateOriginInfo(final NOriginInfo oi) {
			return new DecorationSiteWrapper(oi, ref);
		}
	}

	/**
	 * Single shared instance naming the DclComment type for runtime type lookups.
	 */
	public static final RTTIManager.Nonterminalton<NDclComment> nonterminalton
	       = new Nonterminalton();
	public static final class Nonterminalton
		extends RTTIManager.Nonterminalton<NDclComment> {
		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:DclComment";
		}
	}
	/**
	 * Assigned only in the constructor and returned as is by getOrigin.
	 */
	protected final NOriginInfo origin;
	@Override
	public final NOriginInfo getOrigin() {
		return origin;
	}

}
