/*
 * Defines the abstract node type for TransformStmt trees and a wrapper that stands in for one that
 * is already decorated. Concrete productions extend it and supply their own children and
 * equations. The attribute-count and attribute-name queries are answered from static arrays whose
 * lengths come from Init, so every subclass reads the same tables. DecorationSiteWrapper holds a
 * DecoratedNode. It passes decorate calls and structural queries on to that node, and it throws
 * SilverInternalError for any query that would need its own locals, forward or synthesized
 * equations.
 */
package silver.compiler.extension.nanopass;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;

/**
 * Base for every TransformStmt production. The static tables below are shared by all instances and
 * indexed by attribute number.
 */
public abstract class NTransformStmt extends Node {
	/**
	 * The arrays below take their lengths from these two counts when the class is initialised.
	 * Index i in occurs_syn, occurs_trans and defaultSynthesizedAttributes always refers to the
	 * same synthesized attribute.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TransformStmt;
	public static final int num_syn_attrs = Init.count_syn__ON__TransformStmt;
	/**
	 * These arrays start with null in every slot. The getters below return whatever is stored at
	 * an index, so a slot that was never filled yields null rather than an error.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	protected NTransformStmt(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * The nonterminal declares no annotations, so this returns a new empty array on each call.
	 */
	public final String[] getAnnoNames() {
		return new String[] {};
	}
	
	/**
	 * Every name is rejected because there are no annotations to look up.
	 */
	public final Object getAnno(String name) {
	  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	/**
	 * The return type is narrowed to NTransformStmt so callers keep the nonterminal type after
	 * replacing annotations.
	 */
	public abstract NTransformStmt updateAnnos(final Object[] annotations);
	
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	
	/**
	 * The only bounds check is Java's own: an index at or above num_syn_attrs throws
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
	 * Wraps an existing decoration so it can be placed where an undecorated NTransformStmt is
	 * expected.
	 */
	public static final class DecorationSiteWrapper extends NTransformStmt {
		private DecoratedNode ref;
		
	  public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapper is always created as unique, whatever the wrapped node is.
			super(true);
			this.ref = ref;
		}
	  
	  @Override
		public final NTransformStmt.DecorationSiteWrapper updateAnnos(final Object[] annotations) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
	  
	  @Override
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited, Lazy forwardInhs) {
			// Decoration is redirected to the wrapped node, so the DecoratedNode returned belongs
			// to ref's tree and not to this wrapper.
			return ref.decorate(parent, inherited, forwardInhs);
		}
	  
	  @Override
	  public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited, DecoratedNode forwardInhView, boolean isIncremental) {
	  	return ref.decorate(parent, inherited, forwardInhView, isIncremental);
	  }
	  
		@Override
		public final TypeRep getType() {
			// Each structural query reads through ref.getNode() on every call. The answers
			// therefore describe the wrapped production, its type, name and children, and not the
			// wrapper class.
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
		
		@Override
		public final Lazy getChildDecSite(final int index) {
			// The wrapper carries no equations of its own, so this accessor and every later one
			// that a decoration would need throw instead of answering.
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
	 * A single shared instance that reports the nonterminal's fully qualified name for runtime
	 * type information.
	 */
	public static final RTTIManager.Nonterminalton<NTransformStmt> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTransformStmt> {
		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:TransformStmt";
		}
	}
}
