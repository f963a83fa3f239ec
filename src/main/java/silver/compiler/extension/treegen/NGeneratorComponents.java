/*
 * Provides the abstract runtime base for every node of the Silver nonterminal GeneratorComponents.
 * It stores the node's origin info, reports that the node has no annotations, and exposes
 * attribute tables that are shared by all production subclasses. Those tables hold inherited and
 * synthesized attribute names, default synthesized equations and transparent-occurs info, and they
 * are sized from the counts in Init. The nested DecorationSiteWrapper stands in for a node that is
 * already decorated: it sends decoration, type and child queries to the wrapped DecoratedNode and
 * throws on the hooks used for direct decoration. Nonterminalton gives the runtime type registry
 * the nonterminal's qualified name.
 */
package silver.compiler.extension.treegen;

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

public abstract class NGeneratorComponents extends Node implements Tracked {

	/**
	 * These counts are read from Init when this class initializes, so every static array below is
	 * sized once and is indexed by the attribute indices defined in Init.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__GeneratorComponents;
	
	public static final int num_syn_attrs = Init.count_syn__ON__GeneratorComponents;
	
	/**
	 * These arrays are static and therefore shared by every production of this nonterminal; their
	 * entries stay null until other code fills them, and getNameOfInhAttr and getNameOfSynAttr
	 * simply read them back.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Runs parallel to occurs_syn: it uses the same synthesized-attribute index and has the same
	 * length.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];

	/**
	 * Holds one fallback equation per synthesized index; getDefaultSynthesized returns whatever
	 * has been stored, which is null for any slot never filled.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	public static final class DecorationSiteWrapper extends NGeneratorComponents {
		
		private DecoratedNode ref;
		
		@SuppressWarnings("unchecked")
		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			// A wrapper is always created as unique, whatever the wrapped node is.
			super(origin, true);
			this.ref = ref;
		}

		@Override public DecorationSiteWrapper updateAnnos(final Object[] annos) { throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }

		/**
		 * Decorating the wrapper decorates the wrapped DecoratedNode again with the caller's
		 * parent, inherited attributes and site, so the result comes from ref rather than from
		 * this node.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
			return ref.decorate(parent, inhs, decSite);
		}

		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Metadata queries go to ref.getNode(), so the wrapper reports the wrapped production's
		 * type, name and children.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }

		@Override public String getName() { return ref.getNode().getName(); }

		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		@Override public String getNameOfChild(final int child) { return ref.getNode().getNameOfChild(child); }

		@Override public boolean isChildDecorable(final int child) { return ref.getNode().isChildDecorable(child); }
		
		@Override public Object getChild(final int child) { return ref.getNode().getChild(child); }
		
		@Override public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }

		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * This and the following hooks throw because decoration is sent through ref; the wrapper's
		 * own attribute tables are never consulted.
		 */
		@Override public Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public boolean isLocalDecorable(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public Node evalUndecorate(final DecoratedNode context) {  throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public NGeneratorComponents duplicate(final Node redex, final ConsCell origins) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
		/**
		 * Makes a new wrapper around the same ref, so only the origin changes.
		 */
		@Override public NGeneratorComponents updateOriginInfo(final NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
	}
	
	public static final RTTIManager.Nonterminalton<NGeneratorComponents> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NGeneratorComponents> {

		@Override public String getName() { return "silver:compiler:extension:treegen:GeneratorComponents"; }
	}
	
	/**
	 * Subclasses pass isUnique through to Node; the origin can be null when a production's
	 * convenience constructors are used.
	 */
	protected NGeneratorComponents(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}
	
	protected final NOriginInfo origin;
	
	@Override public final NOriginInfo getOrigin() {
		return origin;
	}
	
	@Override public final String[] getAnnoNames() {
		// A new empty array is returned on each call because this nonterminal declares no
		// annotations.
		return new String[0];
	}
	
	@Override public final Object getAnno(final String name) {
		// Any name is invalid here, since getAnnoNames is always empty.
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	@Override public abstract NGeneratorComponents updateAnnos(final Object[] annos);
	
	/**
	 * These accessors index the shared static tables directly, so an index outside the
	 * Init-derived range throws ArrayIndexOutOfBoundsException.
	 */
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
}
