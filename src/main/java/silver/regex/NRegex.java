/*
 * Defines the abstract node type that every production of the Regex nonterminal extends, along
 * with tables sized from counts in Init and shared by all those productions. Inherited and
 * synthesized attribute names, transparent occurrence info and default synthesized equations live
 * in static arrays that subclasses and the runtime read by attribute index. The nested
 * DecorationSiteWrapper stands in the tree for a node that already has a decoration: decorate
 * calls are handed to that decoration, and structural queries are answered from its node. A
 * singleton nonterminalton carries the runtime type name, and each instance keeps the origin
 * passed to its constructor.
 */
package silver.regex;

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

/**
 * Regex nodes carry no annotations, so every annotation hook below is fixed and final. Attribute
 * metadata comes from the static tables rather than from instance state.
 */
public abstract class NRegex extends Node implements Tracked {
	/**
	 * The origin may be null, since the Pchar constructors without an origin pass null here.
	 * isUnique goes to Node unchanged.
	 */
	protected NRegex(NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}
	
	@Override
	public final String[] getAnnoNames() {
		// A new empty array is built on each call, so callers can never see shared state through
		// it.
		return new String[0];
	}
	
	@Override
	public final Object getAnno(String name) {
		// No annotation names exist, so any lookup is invalid and throws, whatever name is given.
		throw new SilverInternalError("Invalid annotation " +name);
	}
	
	@Override
	public abstract NRegex updateAnnos(Object[] annos);
	
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	@Override
	public final TransOccursInfo getTransOccurs(int index) {
		// Indexes the shared table, so index must be below num_syn_attrs or the array access
		// throws.
		return occurs_trans[index];
	}
	
	@Override
	public final Lazy getDefaultSynthesized(int index) {
		// Returns null for any attribute whose default entry was never assigned.
		return defaultSynthesizedAttributes[index];
	}
	
	@Override
	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}

	/**
	 * These counts are read from Init when this class initializes. Every array below is sized from
	 * them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Regex;
	public static final int num_syn_attrs = Init.count_syn__ON__Regex;
	/**
	 * Entries start as null, and this class only allocates the arrays. All Regex productions share
	 * one copy, indexed by attribute number.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Parallel to occurs_syn, with one slot for each synthesized attribute.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Takes the place of a child whose decoration already exists. decorate returns ref's own
	 * decoration, so the wrapper itself never becomes a decorated node. Accessors that only a node
	 * under decoration would need throw.
	 */
	public static final class DecorationSiteWrapper extends NRegex {
		private DecoratedNode ref;
		public DecorationSiteWrapper(NOriginInfo origin,
				DecoratedNode ref) {
			// Always unique, because the wrapper refers to one specific decoration.
			super(origin, true);
			this.ref = ref;
		}
		
		@Override
		public DecorationSiteWrapper updateAnnos(Object[] annos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		
		@Override
		public DecoratedNode decorate(DecoratedNode parent,
				Lazy[] inhs, Lazy decSite) {
			// Reuses ref with the caller's parent, inherited attributes and decoration site
			// instead of decorating this wrapper.
			return ref.decorate(parent, inhs, decSite);
		}
		
		@Override
		public DecoratedNode decorate(DecoratedNode parent,
				Lazy[] inhs, DecoratedNode fwdParent,
				boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		
		
		@Override
		public TypeRep getType() {
			// Type, name and children all come from the node behind ref, so the wrapper looks like
			// that node to reflection.
			return ref.getNode().getType();
		}
		
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public String getNameOfChild(int child) {
			return ref.getNode().getNameOfChild(child);
		}
		@Override
		public boolean isChildDecorable(int child) {
			return ref.getNode().isChildDecorable(child);
		}
		@Override
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		@Override
		public Lazy getChildDecSite(int child) {
			// Because decorate hands off to ref, the runtime should never ask the wrapper for
			// decoration data, and every such accessor throws.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean isLocalDecorable(int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public NRegex duplicate(Node redex, ConsCell notes) {
			// Duplication happens after undecoration, and a wrapper is not expected to exist at
			// that point.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		@Override
		public NRegex updateOriginInfo(NOriginInfo oi) {
			// Builds a new wrapper with the same ref instead of changing this one.
			return new DecorationSiteWrapper(oi, ref);
		}
	}
	
	/**
	 * Single shared instance that describes the Regex nonterminal at runtime.
	 */
	public static final RTTIManager.Nonterminalton<NRegex> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRegex> {
		@Override
		public String getName() { return "silver:regex:Regex"; }
	}
	/**
	 * Fixed at construction. Changing the origin goes through updateOriginInfo, which builds a new
	 * node.
	 */
	protected final NOriginInfo origin;

	@Override
	public final NOriginInfo getOrigin() {
		return origin;
	}
}
