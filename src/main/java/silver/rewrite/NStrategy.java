/*
 * Abstract base for every node of the silver:rewrite:Strategy nonterminal. It holds static tables
 * shared by all its productions: attribute names, translation-occurrence info and default
 * synthesized equations, all indexed by attribute index and sized by the counts from Init.
 * Concrete productions supply the children and the attribute equations. DecorationSiteWrapper
 * stands in for an already-decorated node: it sends decoration and node-inspection calls to that
 * node and throws on the per-production tables, which it never uses. Origin info is set once in
 * the constructor and read back through getOrigin.
 */
package silver.rewrite;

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

public abstract class NStrategy extends Node implements Tracked {
	// Counts of inherited and synthesized attributes occurring on this nonterminal.
	public static final int num_inh_attrs = Init.count_inh__ON__Strategy;
	/**
	 * These counts size the static tables below, so any index passed to the accessors must be in
	 * [0, count) or array access throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Strategy;

	/**
	 * Origin may be null; Pall's convenience constructors pass null when no origin is given.
	 */
	protected NStrategy(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final String[] getAnnoNames() {
		// Strategy has no annotations, so a fresh empty array is returned and getAnno rejects
		// every name.
		return new String[0];
	}
	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	@Override
	public abstract NStrategy updateAnnos(Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final TransOccursInfo getTransOccurs(final int index) {
		// Reads the shared static table, so every Strategy node, whatever its production, gives
		// the same answer for a given index; unassigned slots return null.
		return occurs_trans[index];
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	/**
	 * These arrays are static and shared by all productions and instances, so writing a slot
	 * changes it for every Strategy node.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	/**
	 * Unique node that wraps an existing DecoratedNode so it can appear where a Strategy child
	 * term is expected; decorating it re-decorates the wrapped node instead of building a new
	 * decoration.
	 */
	public final static class DecorationSiteWrapper extends NStrategy {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			// Always created as unique (isUnique true).
			super(origin, true);
			this.ref = ref;
		}

		@Override
		public DecorationSiteWrapper updateAnnos(final Object[] annos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		@Override
		public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh, final Lazy decSiteVal) {
			// Both decorate overloads pass the caller's parent, inherited attributes and
			// decoration site or forward straight to ref, so the wrapper's own attribute tables
			// are never looked up.
			return ref.decorate(parent, inh, decSiteVal);
		}
		@Override
		public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh, final common.DecoratedNode forward, final boolean isNewForward) {
			return ref.decorate(parent, inh, forward, isNewForward);
		}

		@Override
		public TypeRep getType() {
			// Metadata comes from ref's undecorated node, so the wrapper reports the wrapped
			// production's type, name and children rather than its own.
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
		public String getNameOfChild(final int index) {
			return ref.getNode().getNameOfChild(index);
		}

		@Override
		public boolean isChildDecorable(final int index) {
			return ref.getNode().isChildDecorable(index);
		}

		@Override
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		@Override
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		@Override
		public Lazy getChildDecSite(final int index) {
			// Every table accessor from here down throws, because decoration always goes through
			// ref.decorate and never asks the wrapper for equations.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		// Required by DecoratedNode

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean isLocalDecorable(final int index) {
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
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public NStrategy duplicate(final Node redex, final ConsCell redexTL) {
			// Throws because undecoration is expected to remove the wrapper; copying it would mean
			// a wrapper survived in an undecorated tree.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		
		@Override
		public NStrategy updateOriginInfo(final NOriginInfo oi) {
			// Only the origin changes; the new wrapper shares the same ref.
			return new DecorationSiteWrapper(oi, ref);
		}
	}
	// Boilerplate:

	public static final RTTIManager.Nonterminalton<NStrategy> nonterminalton = new Nonterminalton();
	/**
	 * Runtime type-info singleton that reports the nonterminal's fully qualified name.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStrategy> {
		@Override
		public String getName() {
			return "silver:rewrite:Strategy";
		}
	}
	// Origin info
	protected final NOriginInfo origin;

	@Override
	public final NOriginInfo getOrigin() {
		return this.origin;
	}
}
