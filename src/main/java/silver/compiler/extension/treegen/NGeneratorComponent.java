/*
 * Base type for tree nodes of one nonterminal. Per-nonterminal tables hold inherited and
 * synthesized attribute names, transparent-occurs info and default synthesized thunks. These
 * tables are static arrays sized by counts from Init, and every subclass reads them through index
 * lookups. Each node keeps the origin info it was constructed with and has no annotations. The
 * nested DecorationSiteWrapper stands in for an already decorated node: decoration and structural
 * queries go to the wrapped DecoratedNode or its undecorated node, and the production-level hooks
 * used only when decorating directly throw SilverInternalError.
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

/**
 * Nonterminal silver:compiler:extension:treegen:GeneratorComponent
 */
public abstract class NGeneratorComponent extends Node implements Tracked {
	public static final int num_inh_attrs = Init.count_inh__ON__GeneratorComponent;
	public static final int num_syn_attrs = Init.count_syn__ON__GeneratorComponent;
	/**
	 * Each array's length equals its Init count, and every slot holds null until something is
	 * stored there; valid indices run from 0 up to the count minus one.
	 */
	public static final String[] occurs_inh = new String[NGeneratorComponent.num_inh_attrs];
	public static final String[] occurs_syn = new String[NGeneratorComponent.num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[NGeneratorComponent.num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NGeneratorComponent.num_syn_attrs];

	protected NGeneratorComponent(final NOriginInfo origin, final boolean isUnique) {
		// isUnique goes straight to Node; the wrapper always passes true.
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final TransOccursInfo getTransOccurs(final int index) {
		// index must be below num_syn_attrs, the array's length, or the lookup throws
		// ArrayIndexOutOfBoundsException; the same bound applies to the default and name lookups.
		return occurs_trans[index];
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	@Override
	public final String[] getAnnoNames() {
		// A fresh empty array on each call, so no annotation names exist; getAnno rejects every
		// name, with the name in the SilverInternalError message.
		return new String[0];
	}

	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NGeneratorComponent updateAnnos(final Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() {
		return NGeneratorComponent.num_syn_attrs;
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return NGeneratorComponent.num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	protected final NOriginInfo origin;

	@Override
	public final NOriginInfo getOrigin() {
		return origin;
	}

	public static final RTTIManager.Nonterminalton<NGeneratorComponent> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NGeneratorComponent> {
		@Override
		public String getName() {
			return "silver:compiler:extension:treegen:GeneratorComponent";
		}
	}

	/**
	 * A wrapper over a DecoratedNode, for passing an already decorated tree where an undecorated
	 * NGeneratorComponent is expected.
	 */
	public static final class DecorationSiteWrapper extends NGeneratorComponent {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			super(origin, true);
			// ref is set only here; the wrapper never reassigns it.
			this.ref = ref;
		}

		@Override
		public DecorationSiteWrapper updateAnnos(final Object[] annos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		@Override
		public DecoratedNode decorate(DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
			// Both decorate overloads pass their arguments unchanged to the wrapped DecoratedNode,
			// so the result is whatever ref.decorate returns, not a new decoration of this node.
			return ref.decorate(parent, inhs, decSite);
		}

		@Override
		public DecoratedNode decorate(DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		@Override
		public TypeRep getType() {
			// Type, name, children and prodleton come from the undecorated node behind ref, so the
			// wrapper reports the wrapped production's shape and child values.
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
		public String getNameOfChild(final int child) {
			return ref.getNode().getNameOfChild(child);
		}

		@Override
		public boolean isChildDecorable(final int child) {
			return ref.getNode().isChildDecorable(child);
		}

		@Override
		public Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}

		@Override
		public Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		@Override
		public Lazy getChildDecSite(final int child) {
			// This hook and the others down to getSynthesized serve only direct decoration of a
			// production; decorate above hands that work to ref, so reaching any of them throws.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean isLocalDecorable(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(final int index) {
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
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public NGeneratorComponent duplicate(final Node redex, final ConsCell notes) {
			// Duplication also throws, so a wrapper must not be left in a tree that gets
			// duplicated.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		@Override
		public NGeneratorComponent updateOriginInfo(final silver.core.NOriginInfo oi) {
			// Makes a new wrapper with the new origin around the same DecoratedNode, leaving this
			// wrapper unchanged.
			return new NGeneratorComponent.DecorationSiteWrapper(oi, this.ref);
		}
	}
}
