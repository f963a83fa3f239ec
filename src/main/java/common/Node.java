package common;

import silver.core.NOriginInfo;

/**
 * An undecorated tree node: a production applied to its children (and annotations), or a function
 * call. Decorating it with inherited attributes gives a {@link DecoratedNode}, where attributes
 * are evaluated.
 */
public abstract class Node implements Decorable, Typed {
	/** Built by a unique invocation: may be decorated at only one site. */
	protected final boolean isUnique;

	protected Node() {
		// Nodes are not unique unless a subclass passes true.
		this(false);
	}

	protected Node(final boolean isUnique) {
		this.isUnique = isUnique;
	}

	/**
	 * Final, so a node always reports the uniqueness it was built with.
	 */
	public final boolean isUnique() { return isUnique; }

	// Decoration

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		// The cast picks the overload with a decoration site, here none.
		return decorate(parent, inhs, (Lazy)null);
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
		// A plain decoration has no forward parent; the origin context names this node as the lhs,
		// with no notes.
		return new DecoratedNode(this, parent, inhs, null, false, decSite, new OriginContext(this, null));
	}

	/**
	 * Decorates this node as a forward (prodFwrd) or as a forward-like local of fwdParent: any
	 * inherited attribute without an equation in inhs is taken from fwdParent.
	 */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
		// No decoration site is passed here, unlike the overload above.
		return new DecoratedNode(this, parent, inhs, fwdParent, prodFwrd, null, new OriginContext(this, null));
	}

	/** Decorates with no inherited attributes. */
	public DecoratedNode decorate() {
		// TopNode.singleton is the parent of a root; the cast picks the overload taking inherited
		// attributes, here none.
		return decorate(TopNode.singleton, (Lazy[])null);
	}

	// Children

	public abstract int getNumberOfChildren();
	/**
	 * Child indices run from 0 to getNumberOfChildren() - 1.
	 */
	public abstract String getNameOfChild(int index);
	public abstract boolean isChildDecorable(int index);
	public abstract Object getChild(int index);
	public abstract Object getChildLazy(int index);
	public abstract Lazy getChildDecSite(int index);
	public abstract Lazy[] getChildInheritedAttributes(int index);

	// Locals

	public abstract int getNumberOfLocalAttrs();
	/**
	 * Local indices run from 0 to getNumberOfLocalAttrs() - 1.
	 */
	public abstract String getNameOfLocalAttr(int index);
	public abstract boolean isLocalDecorable(int index);
	public abstract Lazy getLocal(int index);
	public abstract Lazy getLocalDecSite(int index);
	public abstract boolean getLocalIsForward(int index);
	public abstract Lazy[] getLocalInheritedAttributes(int index);

	// Forwarding

	public abstract boolean hasForward();
	public abstract Node evalForward(DecoratedNode context);
	public abstract Lazy[] getForwardInheritedAttributes();
	public abstract Node evalUndecorate(DecoratedNode context);

	// Attributes

	public abstract Lazy getSynthesized(int index);
	/**
	 * Synthesized slots run from 0 to getNumberOfSynAttrs() - 1 and are shared by getSynthesized,
	 * getDefaultSynthesized and getTransOccurs.
	 */
	public abstract int getNumberOfSynAttrs();
	public abstract String getNameOfSynAttr(int index);
	public abstract Lazy getDefaultSynthesized(int index);
	public abstract TransOccursInfo getTransOccurs(int index);
	public abstract int getNumberOfInhAttrs();
	public abstract String getNameOfInhAttr(int index);

	// Annotations

	public abstract String[] getAnnoNames();
	/**
	 * Called with each name from getAnnoNames(); reflect reads annotations this way.
	 */
	public abstract Object getAnno(String name);
	public abstract Node updateAnnos(Object[] annos);

	// Copies

	/**
	 * A copy of this tree whose origin records this node (and the redex, if any); a node of a
	 * nonterminal that tracks no origins is its own copy.
	 */
	public Node duplicate(final Node redex, final ConsCell notes) {
		return this;
	}

	/** A copy of this node with other origin information; untracked nodes have none. */
	public Node updateOriginInfo(final NOriginInfo oi) {
		return this;
	}

	/**
	 * The tree that a production forwards to, with its origin recording the forwarding node as
	 * the redex; note tells where the forward equation stands.
	 */
	public Node duplicateForForwarding(final Node redex, final String note) {
		// Only the root is copied: the tree below may hold decoration site wrappers, which must not
		// be copied.
		return updateOriginInfo(new silver.core.PoriginAndRedexOriginInfo(this, redex, ConsCell.nil, Boolean.TRUE, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT));
	}

	// Identity

	public abstract String getName();
	/**
	 * Null for nodes with no production, such as function calls; reflection then treats the node
	 * as an opaque value.
	 */
	public abstract RTTIManager.Prodleton<? extends Node> getProdleton();

	@Override
	public abstract TypeRep getType();

	@Override
	public String toString() {
		// Printed as its production or function name.
		return getName();
	}
}
