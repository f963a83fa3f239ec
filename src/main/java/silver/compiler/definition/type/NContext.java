/*
 * Abstract base for nodes of the Context nonterminal. Its static tables of inherited and
 * synthesized attribute names, transparent-occurs information and default synthesized equations
 * are sized by `Init` counts and shared by every Context production. Contexts carry no
 * annotations, so the annotation queries either return nothing or throw. `DecorationSiteWrapper`
 * lets an already decorated node stand in a tree: decoration calls go to the wrapped
 * `DecoratedNode`, reflective queries go to that node's undecorated node, and attribute-table or
 * forwarding queries throw. Each node keeps a final origin fixed at construction.
 */
package silver.compiler.definition.type;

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

public abstract class NContext extends Node implements Tracked {
	// Attribute slot counts
	public static final int num_inh_attrs = Init.count_inh__ON__Context;
	/**
	 * These counts come from `Init` and fix the length of the name and info arrays below.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Context;
	// Arrays of attribute names
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * There is one entry per synthesized attribute, read by `getTransOccurs` using the same index.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected NContext(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}
	/**
	 * Contexts have no annotations, so an empty array is returned and a new one is allocated on
	 * each call.
	 */
	@Override public final String[] getAnnoNames() {
		return new String[0];
	}
	@Override
	public final Object getAnno(final String attrName) {
		// Since no annotation names exist, every lookup throws, whatever name is given.
		throw new SilverInternalError("Invalid annotation " + attrName);
	}
	@Override
	public abstract NContext updateAnnos(final Object[] newAnnoAttrVals);
	@Override public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	@Override public final TransOccursInfo getTransOccurs(final int attrIndex) {
		return occurs_trans[attrIndex];
	}
	@Override public final Lazy getDefaultSynthesized(final int attrIndex) {
		return defaultSynthesizedAttributes[attrIndex];
	}
	@Override public final String getNameOfSynAttr(final int attrIndex) {
		return occurs_syn[attrIndex];
	}
	@Override public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	@Override public final String getNameOfInhAttr(final int attrIndex) {
		return occurs_inh[attrIndex];
	}
	/**
	 * Wraps a `DecoratedNode` so it can be placed where an undecorated Context is expected,
	 * reusing that node's decoration.
	 */
	public static final class DecorationSiteWrapper extends NContext {
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref) {
			super(origin, true); // must be unique
			
			this.ref = ref;
		}
		public DecorationSiteWrapper updateAnnos(final Object[] newAnnoAttrVals) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) {
			// Decorating the wrapper decorates the referenced node with the new parent, inherited
			// attributes and decoration site, and returns that result; the forwarding overload
			// below works the same way.
			return ref.decorate(parent, inhs, decSite);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		
		// Now we just delegate everything to the wrapped node.
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public String getNameOfChild(int i) {
			return ref.getNode().getNameOfChild(i);
		}
		public boolean isChildDecorable(int i) {
			return ref.getNode().isChildDecorable(i);
		}
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		public Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
		/**
		 * Reflection reports the wrapped node's production, so the wrapper does not show up in
		 * name or type queries.
		 */
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		// Absolutely should not occur
		public Lazy getChildDecSite(int i) {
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
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * The context argument is never read, because the call always throws, as does the
		 * undecoration call below.
		 */
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * Duplication throws, so a wrapper must be gone from a tree before that tree is
		 * duplicated.
		 */
		public NContext duplicate(Node redex, ConsCell substs) {
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		public NContext updateOriginInfo(NOriginInfo oi) {
			// Returns a new wrapper around the same reference with the new origin; `origin` is
			// final and cannot be changed in place.
			return new DecorationSiteWrapper(oi, ref);
		}
		
	}
	/**
	 * The shared nonterminal descriptor, which reports the qualified name of Context.
	 */
	public static final RTTIManager.Nonterminalton<NContext> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NContext> {
		@Override
		public String getName() { return "silver:compiler:definition:type:Context"; }
	}
	/**
	 * Set once by the constructor and returned unchanged by `getOrigin`.
	 */
	protected final NOriginInfo origin;
	public final NOriginInfo getOrigin() {
		return origin;
	}
}
