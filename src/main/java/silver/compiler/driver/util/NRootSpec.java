/*
 * Forms the runtime base for RootSpec nodes. It keeps static per-nonterminal tables of inherited
 * and synthesized attribute names, transformation-occurrence info and default synthesized values,
 * sized from Init counts and read by final index accessors. RootSpec has no annotations, so the
 * annotation methods return an empty list or throw. DecorationSiteWrapper wraps an existing
 * DecoratedNode: decorate and structural queries are forwarded to it, and all decoration-internal
 * hooks throw. A static Nonterminalton reports the qualified name.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;

public abstract class NRootSpec extends Node {
	/**
	 * Sizes drawn from Init. Any attribute index used with the accessors must stay below the
	 * matching count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RootSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__RootSpec;
	/**
	 * Static, so one set of tables serves every RootSpec instance. Entries stay null until
	 * something writes them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	protected NRootSpec(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * Each call builds a new empty array, reflecting that RootSpec has no annotations.
	 */
	public final String[] getAnnoNames() {
		return new String[] {};
	}
	
	/**
	 * There is no valid name here, so this throws SilverInternalError for every input.
	 */
	public final Object getAnno(String name) {
	  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public abstract NRootSpec updateAnnos(final Object[] annotations);
	
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	
	/**
	 * Plain array access with no bounds check of its own. An out-of-range index raises
	 * ArrayIndexOutOfBoundsException.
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
	 * Stands in for a RootSpec that is already decorated. It routes decoration to that decoration
	 * and refuses the hooks a direct decoration would use.
	 */
	public static final class DecorationSiteWrapper extends NRootSpec {
		private DecoratedNode ref;
		
	  public DecorationSiteWrapper(final DecoratedNode ref) {
			// Constructed with isUnique true.
			super(true);
			this.ref = ref;
		}
	  
	  @Override
		public final NRootSpec.DecorationSiteWrapper updateAnnos(final Object[] annotations) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
	  
	  /**
	   * Forwards decoration to the wrapped DecoratedNode with the caller's parent and inherited
	   * values. The object returned comes from ref, not from decorating this wrapper.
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
		 * Queries about the node's type, name, children and prodleton are answered by the
		 * undecorated node behind ref.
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
		 * Every remaining override throws SilverInternalError, since these per-node decoration
		 * queries should only run on the wrapped node through ref.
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
	 * Static singleton that gives runtime type information the nonterminal's fully qualified name.
	 */
	public static final RTTIManager.Nonterminalton<NRootSpec> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRootSpec> {
		@Override
		public String getName() {
			return "silver:compiler:driver:util:RootSpec";
		}
	}
}
