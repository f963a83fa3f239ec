/*
 * Defines the abstract base for Operation trees, which have no annotations and, unlike tracked
 * nonterminals, keep no origin. The static inherited, synthesized, transparency and default tables
 * are sized from Init counts, shared by every subclass, and indexed directly by the accessors.
 * DecorationSiteWrapper wraps an already decorated node. It sends decorate calls to that node,
 * answers structural queries from its undecorated node, and throws SilverInternalError from every
 * hook that ordinary decoration uses. Nonterminalton gives the nonterminal's full name at run
 * time.
 */
package silver.compiler.modification.collection;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.exceptions.SilverInternalError;

/**
 * Node type for nonterminal Operation
 */
public abstract class NOperation extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Operation;
	public static final int num_syn_attrs = Init.count_syn__ON__Operation;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shares its index space with occurs_syn and defaultSynthesizedAttributes, so one synthesized
	 * key addresses all three tables.
	 */
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Takes only the uniqueness flag, because this nonterminal stores no origin information.
	 */
	protected NOperation(final boolean isUnique) {
		super(isUnique);
	}

	// These methods return the annotation parameters
	@Override
	public final String[] getAnnoNames() {
		// A new empty array is returned each time, since Operation declares no annotations.
		return new String[] {};
	}

	@Override
	public final Object getAnno(final String name) {
		// Every name is rejected, because no annotation exists on this nonterminal.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NOperation updateAnnos(final Object[] i_ns);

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
	public static final class DecorationSiteWrapper extends NOperation {
		/**
		 * The decorated node that every decorate call and structural query is sent to.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Wrappers are always created as unique nodes.
			super(true);
			this.ref = ref;
		}

		// Forward decoration to whatever's wrapped
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final Lazy decSite) {
			// The wrapped node is redecorated with the caller's parent, inherited attributes and
			// decoration site, so the result is that node's decoration and the wrapper never
			// appears in the decorated tree.
			return ref.decorate(parent, inh, decSite);
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forward, final boolean forwardErrors) {
			// Forward decoration keeps the same rule: the forward node and error flag pass through
			// to the wrapped node unchanged.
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
		/**
		 * Child access reads the wrapped node's children, so code that walks the tree sees through
		 * the wrapper.
		 */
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
			// These hooks exist only for direct decoration, which a wrapper must never undergo;
			// each one throws so that such a path fails at once instead of reading empty tables.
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
		public NOperation.DecorationSiteWrapper updateAnnos(final Object[] i_anno) {
			// Annotations cannot be changed on a wrapper; the exception is thrown even though this
			// nonterminal has no annotations to update.
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
	}

	
	/**
	 * A single shared instance that supplies runtime type information for Operation.
	 */
	public static final common.RTTIManager.Nonterminalton<NOperation> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NOperation> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:collection:Operation";
		}
	}
}
