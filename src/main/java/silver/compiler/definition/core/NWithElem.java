/*
 * Provides the shared runtime base for WithElem tree nodes. Static tables, whose lengths are taken
 * from Init, store attribute names, transparent-occurrence info and default synthesized values per
 * slot, and the final accessors read them by index. Apart from that, a node holds only its final
 * origin. DecorationSiteWrapper wraps an existing DecoratedNode so that it can stand where a
 * WithElem is expected, forwarding decoration and child inspection and throwing
 * SilverInternalError for the queries a genuine decoration site would need.
 */
package silver.compiler.definition.core;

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
 * Base for every WithElem node. Attribute metadata is held in static arrays shared by all
 * instances and sized from counts in Init.
 */
public abstract class NWithElem extends Node implements Tracked {
	/**
	 * These two counts size every table, so indices from 0 to count minus one are the only valid
	 * ones; others throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__WithElem;
	public static final int num_syn_attrs = Init.count_syn__ON__WithElem;
	/**
	 * Names per slot; a slot stays null until something stores a name in it.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * This array is aligned with occurs_syn: the same index selects the same synthesized attribute
	 * here and in defaultSynthesizedAttributes.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin is immutable; changing it requires constructing another node.
	 */
	protected final NOriginInfo origin;

	protected NWithElem(NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final NOriginInfo getOrigin() {
		return this.origin;
	}

	/**
	 * WithElem has no annotations, so the name list is always empty and any lookup throws.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	/**
	 * Rejects every name, placing that name at the end of the message.
	 */
	@Override public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * The return type is narrowed to NWithElem so callers keep the nonterminal type.
	 */
	@Override public abstract NWithElem updateAnnos(Object[] annos);

	/**
	 * These final accessors depend only on static state, so they return the same answers for every
	 * WithElem instance, wrappers included.
	 */
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
	@Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	/**
	 * Shared runtime descriptor for the WithElem nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NWithElem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NWithElem> {
		@Override public String getName() {return "silver:compiler:definition:core:WithElem";}
	}

	// Stands in for an already decorated node; decoration and child queries go to the wrapped node
	public static final class DecorationSiteWrapper extends NWithElem {
		/**
		 * The wrapped decoration, assigned once in the constructor.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref) {
			// Every wrapper passes true as the isUnique flag to Node.
			super(origin, true);
			this.ref = ref;
		}

		/**
		 * Always throws, whatever array is passed.
		 */
		@Override public DecorationSiteWrapper updateAnnos(Object[] annos) { throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Both decorate overloads give back the wrapped decoration's result for identical
		 * arguments, and the wrapper's own origin plays no part.
		 */
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

		/**
		 * Structural answers come from the wrapped decoration's node, so a wrapper around a given
		 * production reports that production's name and children.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() {return ref.getNode().getName();}
		@Override public int getNumberOfChildren() {return ref.getNode().getNumberOfChildren();}
		@Override public String getNameOfChild(int child) {return ref.getNode().getNameOfChild(child);}
		@Override public boolean isChildDecorable(int child) {return ref.getNode().isChildDecorable(child);}
		@Override public Object getChild(int child) {return ref.getNode().getChild(child);}
		@Override public Object getChildLazy(int child) {return ref.getNode().getChildLazy(child);}
		@Override public common.RTTIManager.Prodleton<? extends Node> getProdleton() {return ref.getNode().getProdleton();}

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
		@Override public boolean hasForward() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public Node evalForward(final DecoratedNode context) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public Node evalUndecorate(final DecoratedNode context) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getSynthesized(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * Copying a wrapper throws for any arguments, so a tree that is copied must contain no
		 * wrapper.
		 */
		@Override public NWithElem duplicate(final Node redex, final ConsCell notes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
		/**
		 * Returns a new wrapper with the new origin that shares the same ref; the receiver is left
		 * unchanged.
		 */
		@Override public NWithElem updateOriginInfo(final NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
	}
}
