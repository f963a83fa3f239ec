package common;

import silver.core.NOriginInfo;

/**
 * A node of a data nonterminal: no inherited attributes, no locals, no forwarding; its
 * synthesized attributes can be read straight off the undecorated value.
 */
public abstract class DataNode extends Node {
	/**
	 * The single decoration used for all attribute reads of this value.
	 */
	private DecoratedNode decorated;

	protected DataNode() {
		super(false);
	}

	/** The attribute's value, evaluated on a decoration made once and kept. */
	public <T> T synthesized(final int index) {
		// Made on the first read and reused after that. A data node has no inherited attributes,
		// so one decoration serves every read.
		if (decorated == null)
			decorated = decorate();
		return decorated.<T>synthesized(index);
	}

	@Override
	public int getNumberOfLocalAttrs() { return 0; }
	@Override
	public String getNameOfLocalAttr(final int index) { return null; }
	@Override
	public boolean isLocalDecorable(final int index) { return false; }
	@Override
	public Lazy getLocal(final int index) { return null; }
	@Override
	public Lazy getLocalDecSite(final int index) { return null; }
	@Override
	public boolean getLocalIsForward(final int index) { return false; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return null; }

	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if something asks for a forward although hasForward is false.
		throw new common.exceptions.SilverInternalError("Data production " + getName() + " does not forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return null; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public int getNumberOfInhAttrs() { return 0; }
	@Override
	public String getNameOfInhAttr(final int index) { return null; }

	@Override
	public Node duplicate(final Node redex, final ConsCell notes) { return this; }
	@Override
	public Node updateOriginInfo(final NOriginInfo oi) { return this; }
	@Override
	public RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }
}
