/*
 * Defines the abstract base node for NamedASTPattern trees. It has static attribute tables shared
 * by every production and sized from Init, and each instance has a final origin. No annotations
 * occur on this nonterminal. The inherited getters look up attribute names, transparent-occurrence
 * info and default equations by index in those tables. DecorationSiteWrapper represents an already
 * decorated node: decorate and structural reads go to the wrapped DecoratedNode, while every
 * direct-decoration method throws SilverInternalError. A singleton Nonterminalton gives the
 * qualified nonterminal name.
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

/**
 * Base for every NamedASTPattern production. The attribute tables are static and shared by all
 * productions, sized by counts from Init.
 */
public abstract class NNamedASTPattern extends Node implements Tracked {
	/**
	 * Fixed from Init once this class is initialized. It gives the exact slot count of occurs_inh,
	 * and zero means no inherited attributes.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NamedASTPattern;
	/**
	 * The same count sizes all three synthesized tables, so they stay index-aligned: slot i in
	 * each describes one attribute.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__NamedASTPattern;
	/**
	 * Filled with null on creation and not written here, so a name lookup yields null until
	 * something assigns the slot.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	/**
	 * Source for getDefaultSynthesized. A null element means no default equation is recorded for
	 * that index.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Node receives isUnique directly. Because origin is final, changing origin info always means
	 * constructing a new node.
	 */
	protected NNamedASTPattern(NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/**
	 * A new zero-length array per call, as this nonterminal carries no annotations.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}
	/**
	 * Throws whatever name is passed, since no annotation exists to return.
	 */
	public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Covariant and abstract, so each production copies itself with new annotations as its own
	 * type. The wrapper refuses.
	 */
	public abstract NNamedASTPattern updateAnnos(Object[] annos);
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * Direct array indexing. Indexes below 0 or at num_syn_attrs or above throw
	 * ArrayIndexOutOfBoundsException, and unset slots return null.
	 */
	public final TransOccursInfo getTransOccurs(int index) {
		return occurs_trans[index];
	}
	public final Lazy getDefaultSynthesized(int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}
	/**
	 * A unique node holding a reference to an already decorated node. Decoration requests go to
	 * ref, so the wrapper itself never becomes decorated.
	 */
	public static final class DecorationSiteWrapper extends NNamedASTPattern {
		private DecoratedNode ref;
		public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref) {
			 super(origin, true);
			 this.ref = ref;
		}
		public final NNamedASTPattern.DecorationSiteWrapper updateAnnos(Object[] annos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		/**
		 * Both overloads forward all arguments as given, so the result is whatever ref's decorate
		 * returns.
		 */
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) {
			return ref.decorate(parent, inhs, decSite);
		}
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * Reads come from the undecorated node behind ref, so type, name, children and prodleton
		 * match the referenced production.
		 */
		public final TypeRep getType() {
			return ref.getNode().getType();
		}
		public final String getName() {
			return ref.getNode().getName();
		}
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public final String getNameOfChild(int child) {
			return ref.getNode().getNameOfChild(child);
		}
		public final boolean isChildDecorable(int child) {
			return ref.getNode().isChildDecorable(child);
		}
		public final Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		public final Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		public final RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * All methods from here down serve decorating this node as itself. Since decoration is
		 * diverted to ref, calling any of them violates that design and throws.
		 */
		public final Lazy getChildDecSite(int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final boolean isLocalDecorable(int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * Throws because a wrapper must not remain in a tree after undecoration, so there is
		 * nothing valid to copy.
		 */
		public final NNamedASTPattern duplicate(Node redex, ConsCell notes) {
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		/**
		 * A new wrapper with the given origin and the same ref. The existing wrapper is not
		 * altered, since origin is final.
		 */
		public final NNamedASTPattern updateOriginInfo(NOriginInfo oi) {
			return new NNamedASTPattern.DecorationSiteWrapper(oi, ref);
		}
	}
	/**
	 * The shared runtime type information object for this nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NNamedASTPattern> nonterminalton = new Nonterminalton();
	/**
	 * Written only in the constructor. getOrigin hands it back without change.
	 */
	protected final NOriginInfo origin;
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTPattern> {
		/**
		 * The name is qualified by grammar, with colon-separated path parts.
		 */
		public final String getName() {
			return "silver:rewrite:NamedASTPattern";
		}
	}
	public final NOriginInfo getOrigin() {
		return origin;
	}
}
