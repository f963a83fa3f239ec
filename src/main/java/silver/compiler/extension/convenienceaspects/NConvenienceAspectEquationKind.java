/*
 * Abstract base for ConvenienceAspectEquationKind nodes. Inherited, synthesized, trans-occurs and
 * default-attribute tables are held in static arrays whose lengths come from the Init counts, and
 * final accessors index into them. Each node records an origin at construction, and no annotations
 * are supported. A nested wrapper puts a decorated node back into an undecorated tree: it forwards
 * decoration and structure queries to that node and raises SilverInternalError for the rest. A
 * static Nonterminalton names the nonterminal.
 */
package silver.compiler.extension.convenienceaspects;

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

public abstract class NConvenienceAspectEquationKind extends Node implements Tracked {
	/**
	 * These counts fix the array lengths below. Any index outside 0 to count minus 1, such as 5
	 * when the count is 5, makes the getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ConvenienceAspectEquationKind;
	public static final int num_syn_attrs = Init.count_syn__ON__ConvenienceAspectEquationKind;
	/**
	 * Created with all entries null; getNameOfInhAttr and getNameOfSynAttr return the stored
	 * value, or null where none was stored.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Sized by the synthesized count like occurs_syn, so getTransOccurs, getDefaultSynthesized and
	 * getNameOfSynAttr all accept the same index range.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Keeps the given origin as is, null allowed, and passes isUnique unchanged to Node.
	 */
	protected NConvenienceAspectEquationKind(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/**
	 * There are no annotations: getAnnoNames always returns an empty array, and getAnno throws
	 * whatever the name.
	 */
	public final String[] getAnnoNames() { return new String[0]; }
	public final Object getAnno(final String s) {
		throw new SilverInternalError("Invalid annotation " + s);
	}

	/**
	 * Subclasses return their own nonterminal type here; the wrapper class refuses with an
	 * exception.
	 */
	public abstract NConvenienceAspectEquationKind updateAnnos(final Object[] newAnnos);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final TransOccursInfo getTransOccurs(final int index) {
		return occurs_trans[index];
	}
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	/*
	 * Special node to support wrapping decorated nodes in undecoration.
	 */
	public static final class DecorationSiteWrapper extends NConvenienceAspectEquationKind {
		/**
		 * The wrapped decorated node; decoration and structural queries read through it, and it is
		 * never replaced after construction.
		 */
		private DecoratedNode ref;
		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			// The wrapper is always built with isUnique set to true.
			super(origin, true);
			this.ref = ref;
		}
		public DecorationSiteWrapper updateAnnos(final Object[] newAnnos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		/**
		 * Decoration is delegated with identical arguments, so the decorated result is ref's own,
		 * not a new decoration of the wrapper.
		 */
		public DecoratedNode decorate(final DecoratedNode inhs, final Lazy[] inheritedAttributes, final Lazy decSite) {
			return ref.decorate(inhs, inheritedAttributes, decSite);
		}
		public DecoratedNode decorate(final DecoratedNode inhs, final Lazy[] inheritedAttributes, final DecoratedNode forwardInhs, final boolean dontCheck) {
			return ref.decorate(inhs, inheritedAttributes, forwardInhs, dontCheck);
		}
		/**
		 * Structural queries read from ref.getNode(), so type, name, children and prodleton are
		 * those of the wrapped production.
		 */
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public String getNameOfChild(final int child) {
			return ref.getNode().getNameOfChild(child);
		}
		public boolean isChildDecorable(final int child) {
			return ref.getNode().isChildDecorable(child);
		}
		public Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}
		public Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * Every method from here to getSynthesized throws SilverInternalError, because the wrapper
		 * answers none of these per-child, local or forward queries itself.
		 */
		public Lazy getChildDecSite(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean isLocalDecorable(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * duplicate throws instead of copying, with a message saying the wrapper should be gone
		 * from the tree after undecoration.
		 */
		public NConvenienceAspectEquationKind duplicate(final Node original, final ConsCell forwardStack) {
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		/**
		 * Returns a fresh wrapper carrying the new origin and the same ref; the original wrapper
		 * keeps its old origin.
		 */
		public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo origin) {
			return new DecorationSiteWrapper(origin, ref);
		}
	}

	/**
	 * Shared singleton whose getName gives this nonterminal's qualified name.
	 */
	public static final RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> {

		public String getName() { return "silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"; }

	}


	/**
	 * Set once in the constructor and final, so changing the origin always yields a new node.
	 */
	protected final NOriginInfo origin;
	public final NOriginInfo getOrigin() {
		return origin;
	}
}
