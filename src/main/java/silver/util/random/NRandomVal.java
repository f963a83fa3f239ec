/*
 * Defines the abstract base of every RandomVal node. It holds the per-nonterminal attribute
 * tables, which all subclasses share through static arrays. It also holds a wrapper class that
 * stands in for an already-decorated node. Attribute slots are counted by the Init constants, so
 * every index passed to the accessors must stay within those counts.
 */
package silver.util.random;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Base class for RandomVal nodes: a random value computed from the token it inherits (randomIn),
 * with the token that follows it (randomOut).
 */
public abstract class NRandomVal extends Node {
	/**
	 * The inherited and synthesized attribute counts size all the static tables below. Valid
	 * indices run from 0 to the count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RandomVal;
	public static final int num_syn_attrs = Init.count_syn__ON__RandomVal;
	/**
	 * These arrays are allocated here at their full size and start out holding nulls. Every
	 * RandomVal node reads from the same arrays.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	/**
	 * The entry at each index is the equation used for that synthesized attribute when a
	 * production does not define its own; getDefaultSynthesized returns it.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * isUnique is passed straight to Node. The wrapper below always passes true.
	 */
	protected NRandomVal(final boolean isUnique) {
		super(isUnique);
	}

	/**
	 * RandomVal has no annotations, so the list of names is empty and a lookup by any name throws.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	@Override public final Object getAnno(final String name) { throw new SilverInternalError("Invalid annotation " + name); }

	@Override
	public abstract NRandomVal updateAnnos(final Object[] annos);

	/**
	 * These accessors only index the shared static tables, so an index outside the counts throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public final int getNumberOfSynAttrs(){return num_syn_attrs;}
	@Override public final TransOccursInfo getTransOccurs(final int index){return occurs_trans[index];}
	@Override public final Lazy getDefaultSynthesized(final int index){return defaultSynthesizedAttributes[index];}

	@Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	@Override public final int getNumberOfInhAttrs(){ return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Wraps an existing DecoratedNode so that it can appear where an undecorated RandomVal is
	 * expected. Decorating the wrapper redirects to the wrapped node. Reflective queries are
	 * answered by the wrapped node's undecorated form. Every accessor used while evaluating
	 * attributes throws instead of answering.
	 */
	public static final class DecorationSiteWrapper extends NRandomVal {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		@Override
		public DecorationSiteWrapper updateAnnos(final Object[] annos) {
			// Changing annotations would mean building a new node, which would cut the link to the
			// wrapped decoration.
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
			// Both decorate overloads hand the new parent and inherited attributes to ref, so the
			// result comes from the wrapped decoration and not from a copy of it.
			return ref.decorate(parent, inhs, decSite);
		}
		
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Type, name and child queries read ref.getNode(), so reflection and printing see the
		 * original production.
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
		 * Child sites, locals, forwarding and synthesized equations are only needed when this node
		 * is decorated directly. Decoration always goes through ref, so reaching any of these
		 * accessors signals an internal error.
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
		@Override public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public Lazy getSynthesized(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * This is the single runtime-type descriptor for the RandomVal nonterminal. Its name is the
	 * fully qualified grammar name.
	 */
	public static final RTTIManager.Nonterminalton<NRandomVal> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRandomVal> {
		@Override public String getName() { return "silver:util:random:RandomVal"; }
	}

}
