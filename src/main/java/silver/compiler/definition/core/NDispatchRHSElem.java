/*
 * Supplies the abstract node type that every DispatchRHSElem production extends, and the
 * per-nonterminal attribute tables its final accessors index into. The inherited and synthesized
 * tables are static, so all productions and instances read the same arrays, created full of nulls
 * until some code assigns their slots. A nested Nonterminalton gives the nonterminal its runtime
 * name. A nested DecorationSiteWrapper lets an existing DecoratedNode appear where an undecorated
 * DispatchRHSElem is expected: decoration and structural queries go to that node, and
 * per-decoration queries throw. Because no origin is kept, duplicate and updateOriginInfo hand
 * back the receiver unchanged.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base for every DispatchRHSElem production. DispatchRHSElem is not origin-tracked: copies are the node itself.
 * Attribute metadata is held in static arrays shared by all instances and sized from Init counts.
 */
public abstract class NDispatchRHSElem extends Node {
	/**
	 * Read once from Init when the class initializes; it fixes the length of occurs_inh and is the
	 * value getNumberOfInhAttrs reports.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DispatchRHSElem;
	/**
	 * Sizes occurs_syn, occurs_trans and defaultSynthesizedAttributes alike, so slot i in each of
	 * the three arrays refers to the same synthesized attribute.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__DispatchRHSElem;
	/**
	 * Names of inherited attributes by index; a slot never assigned reads as null, and an index
	 * outside 0 to num_inh_attrs minus 1 makes getNameOfInhAttr throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Entry i holds the TransOccursInfo for synthesized attribute i, or null when nothing has been
	 * stored there.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	/**
	 * Default equation thunks by synthesized index, handed out by getDefaultSynthesized; a null
	 * slot means no default is recorded for that attribute.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The flag goes straight to Node; the wrapper below always passes true.
	 */
	protected NDispatchRHSElem(final boolean isUnique) {
		super(isUnique);
	}

	/**
	 * DispatchRHSElem has no annotations, so the name list is always empty and any lookup throws.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	/**
	 * Throws for any name, null included, because the name list above is empty.
	 */
	@Override public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Each production must supply this, and the covariant return keeps the result typed as
	 * DispatchRHSElem.
	 */
	@Override public abstract NDispatchRHSElem updateAnnos(final Object[] annos);

	/**
	 * Nothing records an origin on a DispatchRHSElem, so a copy is the same node.
	 */
	@Override public NDispatchRHSElem duplicate(final Node redex, final ConsCell notes) { return this; }
	/**
	 * The new origin info is discarded and the receiver returned, the same as duplicate.
	 */
	@Override public NDispatchRHSElem updateOriginInfo(final NOriginInfo oi) { return this; }

	/**
	 * Final so that no production can report a count or name that disagrees with the shared static
	 * tables.
	 */
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * One shared RTTI descriptor for the nonterminal, created at class initialization.
	 */
	public static final RTTIManager.Nonterminalton<NDispatchRHSElem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDispatchRHSElem> {
		/**
		 * The fully qualified nonterminal name reported at runtime.
		 */
		@Override public String getName() { return "silver:compiler:definition:core:DispatchRHSElem"; }
	}

	/**
	 * Inherits duplicate and updateOriginInfo from the outer class, so both return the wrapper
	 * itself rather than failing.
	 */
	public static final class DecorationSiteWrapper extends NDispatchRHSElem {
		/**
		 * Every forwarded call dereferences this, so a null ref surfaces as a NullPointerException
		 * on the first such call, not at construction.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		@Override public DecorationSiteWrapper updateAnnos(final Object[] annos) { throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Both decorate overloads pass their arguments unchanged to the wrapped DecoratedNode, so
		 * the result is whatever ref.decorate returns, not a fresh decoration of the wrapper.
		 */
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

		/**
		 * Type, name, child and prodleton queries are read from the undecorated node behind ref,
		 * so reflection over the wrapper sees the wrapped production.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public String getNameOfChild(int child) { return ref.getNode().getNameOfChild(child); }
		@Override public boolean isChildDecorable(int child) { return ref.getNode().isChildDecorable(child); }
		@Override public Object getChild(int child) { return ref.getNode().getChild(child); }
		@Override public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Inaccessibles, since our decoration site is not a real or usable decoration site
		@Override public Lazy getChildDecSite(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean isLocalDecorable(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Forwarding questions go unanswered too, so code that inspects a node's forward must not
		 * be handed the wrapper.
		 */
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Synthesized equations are likewise unavailable; attribute values are reachable only
		 * through the DecoratedNode that decorate returns.
		 */
		@Override public Lazy getSynthesized(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
}
