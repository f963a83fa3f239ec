/*
 * Base class for tree nodes of the nonterminal named "silver:compiler:definition:core:WithElems".
 * Static arrays hold attribute names, translation occurrence info and default synthesized
 * attributes; they are shared by every instance and subclass, and the final accessors below index
 * straight into them. Each instance carries only the origin info given at construction and has no
 * annotations. DecorationSiteWrapper stands in for an already decorated node: decorate calls and
 * structural queries go to that node, and every hook used to decorate the wrapper itself throws
 * SilverInternalError.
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

public abstract class NWithElems extends Node implements Tracked
{
	/**
	 * Length of occurs_inh, so valid inherited attribute indices run from 0 to num_inh_attrs - 1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__WithElems;

	public static final int num_syn_attrs = Init.count_syn__ON__WithElems;

	/**
	 * Created here with every entry null; index i names the inherited attribute returned by
	 * getNameOfInhAttr(i).
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];

	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Sized by the synthesized count like occurs_syn, so one index i refers to the same
	 * synthesized attribute in occurs_syn, occurs_trans and defaultSynthesizedAttributes.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * isUnique goes to the Node constructor, and origin is kept in the final field that getOrigin
	 * returns.
	 */
	protected NWithElems(final NOriginInfo origin, final boolean isUnique) { super(isUnique);
		this.origin = origin;
	}

	@Override
	public final String[] getAnnoNames() { return new String[0]; }

	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NWithElems updateAnnos(final Object[] new_annos);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	@Override
	public final TransOccursInfo getTransOccurs(final int i) {
		// There is no bounds check: an i outside 0 to num_syn_attrs - 1 throws
		// ArrayIndexOutOfBoundsException, and an unset slot returns null.
		return occurs_trans[i];
	}

	@Override
	public final Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}

	@Override
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}

	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	@Override
	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}

	/**
	 * Always built with isUnique true; only decoration and read-only structure queries are
	 * supported, each passed on to the wrapped DecoratedNode.
	 */
	public static final class DecorationSiteWrapper extends NWithElems
	{

		/**
		 * Assigned only in the constructor; updateOriginInfo reuses it rather than copying it.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) { super(origin, true);
			this.ref = ref;
		}

		@Override
		public final DecorationSiteWrapper updateAnnos(final Object[] new_annos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh, final Lazy dec_site) {
			// Both decorate overloads pass context, inherited attributes and decoration site to
			// ref unchanged, so the result is whatever ref's own decoration produces.
			return ref.decorate(context, inh, dec_site);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh, final DecoratedNode dec_site, final boolean isFwd) {
			return ref.decorate(context, inh, dec_site, isFwd);
		}

		@Override
		public TypeRep getType() { return ref.getNode().getType(); }

		@Override
		public String getName() { return ref.getNode().getName(); }

		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		@Override
		public String getNameOfChild(final int index) { return ref.getNode().getNameOfChild(index); }

		@Override
		public boolean isChildDecorable(final int index) { return ref.getNode().isChildDecorable(index); }

		@Override
		public Object getChild(final int index) { return ref.getNode().getChild(index); }

		@Override
		public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		@Override
		public Lazy getChildDecSite(final int child) {
			// From here to getSynthesized, each hook that decorating the wrapper itself would need
			// throws instead of returning, so any such path fails immediately.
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
		public NWithElems duplicate(final Node forward, final ConsCell annotations) {
			// Undecoration that reaches a wrapper throws rather than producing a copy.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		@Override
		public NWithElems updateOriginInfo(final NOriginInfo newOriginInfo) {
			// Returns a fresh wrapper with the new origin and the same ref, leaving this wrapper
			// unchanged.
			return new DecorationSiteWrapper(newOriginInfo, ref);
		}
	}

	/**
	 * One shared instance that supplies the nonterminal's runtime name.
	 */
	public static final RTTIManager.Nonterminalton<NWithElems> nonterminalton = new Nonterminalton();

	protected final NOriginInfo origin;

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NWithElems>
	{
		@Override
		public String getName() {
			return "silver:compiler:definition:core:WithElems";
		}
	}

	@Override
	public final NOriginInfo getOrigin() {
		return origin;
	}
}
