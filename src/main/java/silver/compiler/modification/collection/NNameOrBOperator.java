/*
 * Defines the abstract base for NameOrBOperator trees, which carry origin information but no
 * annotations. The static name, transparency and default-synthesized tables are sized from Init
 * counts and shared by every subclass, and the accessor methods index straight into them.
 * DecorationSiteWrapper stands in for an already decorated node. It sends decorate calls to the
 * wrapped DecoratedNode, answers structural queries from that node's undecorated node, and throws
 * SilverInternalError from every hook that ordinary direct decoration would use. Nonterminalton
 * supplies the nonterminal's full name at run time.
 */
package silver.compiler.modification.collection;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Node type for nonterminal NameOrBOperator
 */
public abstract class NNameOrBOperator extends common.Node implements common.Tracked {
	public static final int num_inh_attrs = Init.count_inh__ON__NameOrBOperator;
	public static final int num_syn_attrs = Init.count_syn__ON__NameOrBOperator;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized-attribute key, like occurs_syn, so getTransOccurs and
	 * getNameOfSynAttr accept the same key range.
	 */
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];

	/**
	 * Entries left null mean there is no default equation for that synthesized attribute.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NNameOrBOperator(final NOriginInfo o, final boolean isUnique) {
		super(isUnique);
		// The origin is kept as given and is never changed; updateOriginInfo in the wrapper builds
		// a new object instead of editing this field.
		this.origin = o;
	}

	/**
	* The origin information for this term.
	*/
	protected final NOriginInfo origin;

	@Override
	public final NOriginInfo getOrigin() {
		return origin;
	}

	// These methods return the annotation parameters
	@Override
	public final String[] getAnnoNames() {
		// The nonterminal declares no annotations, so an empty array is allocated on each call.
		return new String[] {};
	}

	@Override
	public final Object getAnno(final String name) {
		// With no annotations, every name is invalid, so any lookup fails rather than returning
		// null.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NNameOrBOperator updateAnnos(final Object[] i_ns);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; } 
	public final Lazy getDefaultSynthesized(final int key) { return defaultSynthesizedAttributes[key]; }
	public final String getNameOfSynAttr(final int key) { return occurs_syn[key]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int key) { return occurs_inh[key]; }

	
	/**
	 * Decoration site wrapper node is a special kind of node that wraps any other kind
	 * of node and makes it decoratable/undecoratable, but otherwise behaves as if it
	 * were nothing but the wrapped node.
	 */
	public static final class DecorationSiteWrapper extends NNameOrBOperator {
		/**
		 * The decorated node this wrapper stands for; each delegating method reads through it.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			// Wrappers are always created as unique nodes.
			super(origin, true);
			this.ref = ref;
		}

		// Forward decoration to whatever's wrapped
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final Lazy decSite) {
			// Decorating the wrapper redecorates the wrapped node under the new parent, inherited
			// attributes and decoration site, and returns that node's result instead of a
			// decoration of the wrapper.
			return ref.decorate(parent, inh, decSite);
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forward, final boolean forwardErrors) {
			// The forwarding form of decoration is passed through the same way, with the forward
			// node and the error flag unchanged.
			return ref.decorate(parent, inh, forward, forwardErrors);
		}

		// Delegate some basic operations to the wrapped node
		@Override
		public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override
		public String getName() { return ref.getNode().getName(); }
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public String getNameOfChild(final int i) {
			return ref.getNode().getNameOfChild(i);
		}
		@Override
		public boolean isChildDecorable(final int i) {
			return ref.getNode().isChildDecorable(i);
		}
		@Override
		public Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }


		// Prevent the wrapped node from being decorated directly
		@Override
		public Lazy getChildDecSite(final int i) {
			// Each of these hooks throws because the wrapper must only be decorated through
			// decorate above; any path that tries to decorate it as an ordinary production fails
			// here at once.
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
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(final DecoratedNode context) {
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
		@Override
		public NNameOrBOperator duplicate(final Node forwardNode, final ConsCell forwardAnnos) {
			// Undecoration must have replaced the wrapper before any copy is made, so reaching
			// duplicate is treated as an internal error.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		@Override
		public NNameOrBOperator.DecorationSiteWrapper updateAnnos(final Object[] i_anno) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		@Override
		public NNameOrBOperator updateOriginInfo(NOriginInfo oi) {
			// The new wrapper shares the same decorated node and only the origin differs, so both
			// wrappers decorate the same underlying tree.
			return new DecorationSiteWrapper(oi, ref);
		};
	}

	
	/**
	 * A single shared instance that supplies runtime type information for this nonterminal.
	 */
	public static final common.RTTIManager.Nonterminalton<NNameOrBOperator> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNameOrBOperator> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:collection:NameOrBOperator";
		}
	}
}
