/*
 * Supplies the fixed node behaviour of a function call: it has no attributes, annotations, forward
 * or decorable children, so subclasses supply only the children, locals and name. Decorating a
 * call gives the context its body runs in, rooted at TopNode with no inherited attributes and
 * carrying the caller's origin context. Copy and origin-update operations return the call itself.
 * Asking for its type or its forward throws, because a call is evaluated rather than passed around
 * as a value.
 */
package common;

import silver.core.NOriginInfo;

/**
 * A function call: children are the arguments, locals are the function's local attributes, and
 * there are no attributes of its own. Decorating it gives the context its body is evaluated in.
 */
public abstract class FunctionNode extends Node {
	protected FunctionNode() {
		// Calls are never built as unique, so the one-site decoration rule never applies to them.
		super(false);
	}

	/** The context in which the body and locals of this call are evaluated. */
	public DecoratedNode decorate(final OriginContext originCtx) {
		// Unlike Node.decorate, which makes a fresh OriginContext from the node, this keeps the
		// caller's originCtx rather than one built from this call.
		return new DecoratedNode(this, TopNode.singleton, null, null, false, null, originCtx);
	}

	@Override
	public String getNameOfChild(final int index) { return null; }
	@Override
	public boolean isChildDecorable(final int index) { return false; }
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public boolean isLocalDecorable(final int index) { return false; }
	@Override
	public boolean getLocalIsForward(final int index) { return false; }

	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward reports false, so reaching this is an internal error rather than a user
		// error.
		throw new common.exceptions.SilverInternalError("Function " + getName() + " does not forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return null; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public Lazy getSynthesized(final int index) { return null; }
	@Override
	public int getNumberOfSynAttrs() { return 0; }
	@Override
	public String getNameOfSynAttr(final int index) { return null; }
	@Override
	public Lazy getDefaultSynthesized(final int index) { return null; }
	@Override
	public TransOccursInfo getTransOccurs(final int index) { return null; }
	@Override
	public int getNumberOfInhAttrs() { return 0; }
	@Override
	public String getNameOfInhAttr(final int index) { return null; }

	@Override
	public String[] getAnnoNames() { return new String[0]; }
	@Override
	public Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Function " + getName() + " has no annotation " + name);
	}
	@Override
	public Node updateAnnos(final Object[] annos) { return this; }
	@Override
	public Node duplicate(final Node redex, final ConsCell notes) { return this; }
	@Override
	public Node updateOriginInfo(final NOriginInfo oi) { return this; }
	@Override
	public RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }
	@Override
	public TypeRep getType() {
		throw new common.exceptions.SilverInternalError("Function call " + getName() + " is not a value");
	}
}
