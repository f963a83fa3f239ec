/*
 * Gives every ModuleName node one shared runtime description: static tables of inherited and
 * synthesized attribute names, transparency info and default synthesized values. The tables are
 * sized from the counts in Init and read through final getters, so no subclass can answer
 * differently. Each node also carries an origin record fixed at construction.
 * DecorationSiteWrapper lets an already decorated node stand where a ModuleName is expected; it
 * throws SilverInternalError for everything that would need a real decoration site.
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

public abstract class NModuleName extends Node implements Tracked {
	/**
	 * Both counts are read once, when the class initializes, and fix the length of the four tables
	 * below. Every index passed to the getters must lie in 0 to count minus one, or the array
	 * access throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ModuleName;
	public static final int num_syn_attrs = Init.count_syn__ON__ModuleName;
	/**
	 * The tables are allocated empty here, so each slot holds null until something stores into it;
	 * the getters return whatever the slot holds, null included.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized attribute number, like occurs_syn and defaultSynthesizedAttributes,
	 * so one index names, describes and defaults the same attribute.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected final NOriginInfo origin;

	/**
	 * isUnique goes straight to Node. origin is final, so a different origin needs a new node, as
	 * updateOriginInfo does in the wrapper.
	 */
	protected NModuleName(NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final NOriginInfo getOrigin() {
		return this.origin;
	}

	/**
	 * This type has no annotations: each call returns a new empty array, and getAnno rejects every
	 * name.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	@Override public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	/**
	 * Subclasses must return their own type, so callers keep the NModuleName static type after the
	 * update.
	 */
	@Override public abstract NModuleName updateAnnos(Object[] annos);

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
	@Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final RTTIManager.Nonterminalton<NModuleName> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NModuleName> {
		@Override public String getName() {return "silver:compiler:definition:core:ModuleName";}
	}

	// Stands in for an already decorated node; decoration and child queries go to the wrapped node
	public static final class DecorationSiteWrapper extends NModuleName {
		/**
		 * Only set in the constructor, so a wrapper always forwards to the node it was built with.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref) {
			super(origin, true);
			this.ref = ref;
		}

		@Override public DecorationSiteWrapper updateAnnos(Object[] annos) { throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Both decorate overloads pass every argument to ref unchanged, so the result comes from
		 * the wrapped node and this wrapper's own tables play no part.
		 */
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

		/**
		 * Type, name, children and production are read from the node under ref, so the wrapper
		 * reports the same shape as the node it stands in for.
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
		/**
		 * Like getChildDecSite above, each of these throws on any call, so local, forward and
		 * synthesized data are reachable only through the DecoratedNode that decorate returns.
		 */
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
		 * Copying is refused outright: a wrapper still found in a tree after undecoration is
		 * reported as an internal error.
		 */
		@Override public NModuleName duplicate(final Node redex, final ConsCell notes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
		/**
		 * Builds a fresh wrapper over the same ref with the new origin and leaves this one
		 * unchanged.
		 */
		@Override public NModuleName updateOriginInfo(final NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
	}
}
