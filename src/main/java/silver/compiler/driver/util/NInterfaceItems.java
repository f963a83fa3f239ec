/*
 * Supplies the common runtime base for InterfaceItems nodes. Static tables of attribute names,
 * transformation-occurrence info and default synthesized values are sized from Init counts and
 * read through final index accessors. Because the nonterminal declares no annotations,
 * getAnnoNames is empty and getAnno always throws. The nested DecorationSiteWrapper points at a
 * DecoratedNode: it forwards decoration and structure queries there and rejects every
 * decoration-internal query. A static Nonterminalton exposes the qualified name for runtime type
 * checks.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;

public abstract class NInterfaceItems extends Node {
	/**
	 * Both counts come from Init, and they bound every index passed to the accessors below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__InterfaceItems;
	public static final int num_syn_attrs = Init.count_syn__ON__InterfaceItems;
	/**
	 * Static tables shared by all InterfaceItems subclasses. They are only allocated here, so
	 * unwritten entries read as null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	protected NInterfaceItems(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * A fresh empty array per call, since this nonterminal has no annotations.
	 */
	public final String[] getAnnoNames() {
		return new String[] {};
	}
	
	/**
	 * Always throws SilverInternalError, whatever the name, because there is no annotation to look
	 * up.
	 */
	public final Object getAnno(String name) {
	  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public abstract NInterfaceItems updateAnnos(final Object[] annotations);
	
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	
	/**
	 * A direct array read: an index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException
	 * rather than returning a default.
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
	
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}
	
	/**
	 * Lets an already decorated InterfaceItems value be placed as a child. Decoration requests go
	 * to the wrapped DecoratedNode, and the wrapper never answers decoration-time queries itself.
	 */
	public static final class DecorationSiteWrapper extends NInterfaceItems {
		private DecoratedNode ref;
		
	  public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapper is created with isUnique set to true.
			super(true);
			this.ref = ref;
		}
	  
	  @Override
		public final NInterfaceItems.DecorationSiteWrapper updateAnnos(final Object[] annotations) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
	  
	  /**
	   * Both decorate overloads pass their arguments unchanged to ref.decorate, so the result is a
	   * decoration of the wrapped node, not of this object.
	   */
	  @Override
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited, Lazy forwardInhs) {
			return ref.decorate(parent, inherited, forwardInhs);
		}
	  
	  @Override
	  public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited, DecoratedNode forwardInhView, boolean isIncremental) {
	  	return ref.decorate(parent, inherited, forwardInhView, isIncremental);
	  }
	  
		/**
		 * Type, name, child and prodleton queries go through ref.getNode(), describing the
		 * underlying tree node.
		 */
		@Override
		public final TypeRep getType() {
			return ref.getNode().getType();
		}
		
		@Override
		public final String getName() {
			return ref.getNode().getName();
		}

		@Override
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		@Override
		public final String getNameOfChild(int index) {
			return ref.getNode().getNameOfChild(index);
		}

		@Override
		public final boolean isChildDecorable(int index) {
			return ref.getNode().isChildDecorable(index);
		}
		
		@Override
		public final Object getChild(int index) {
			return ref.getNode().getChild(index);
		}
		
		@Override
		public final Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
		
		@Override
		public final RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		/**
		 * From here down, each override throws SilverInternalError. Reaching one means the wrapper
		 * was decorated directly instead of through ref.
		 */
		@Override
		public final Lazy getChildDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean isLocalDecorable(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Node evalForward(DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public final Node evalUndecorate(DecoratedNode decorated) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	/**
	 * Shared singleton for runtime type information. getName gives the nonterminal's fully
	 * qualified name.
	 */
	public static final RTTIManager.Nonterminalton<NInterfaceItems> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NInterfaceItems> {
		@Override
		public String getName() {
			return "silver:compiler:driver:util:InterfaceItems";
		}
	}
}
