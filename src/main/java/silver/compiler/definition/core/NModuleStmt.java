/*
 * Holds the runtime description shared by all ModuleStmt nodes: fixed-size static tables for
 * attribute names, transparency info and default synthesized values. Final getters read these
 * tables by index, so every subclass reports the same attribute layout. An origin record is stored
 * per node at construction. The nested DecorationSiteWrapper places an existing DecoratedNode
 * where a ModuleStmt is required. It forwards decoration and child inspection to that node and
 * raises SilverInternalError for any query that needs its own decoration site.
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

public abstract class NModuleStmt extends Node implements Tracked {
	/**
	 * Read from Init when the class initializes; these lengths bound every index used by the
	 * getters, and an index outside 0 to count minus one throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ModuleStmt;
	public static final int num_syn_attrs = Init.count_syn__ON__ModuleStmt;
	/**
	 * Created empty, so unset slots are null and the getters return that null as is.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shares its indexing with occurs_syn and defaultSynthesizedAttributes: position i in all
	 * three refers to one synthesized attribute.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected final NOriginInfo origin;

	/**
	 * The origin cannot change after this; updateOriginInfo in the wrapper makes a new object
	 * instead.
	 */
	protected NModuleStmt(NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final NOriginInfo getOrigin() {
		return this.origin;
	}

	/**
	 * ModuleStmt carries no annotations, so the name list is empty on every call and getAnno
	 * throws for any name given.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }
	@Override public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	/**
	 * The covariant return keeps the result typed as NModuleStmt for callers.
	 */
	@Override public abstract NModuleStmt updateAnnos(Object[] annos);

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
	@Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final RTTIManager.Nonterminalton<NModuleStmt> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NModuleStmt> {
		@Override public String getName() {return "silver:compiler:definition:core:ModuleStmt";}
	}

	// Stands in for an already decorated node; decoration and child queries go to the wrapped node
	public static final class DecorationSiteWrapper extends NModuleStmt {
		/**
		 * Assigned only in the constructor; all forwarding below goes through this one reference.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref) {
			// isUnique is always true for wrappers.
			super(origin, true);
			this.ref = ref;
		}

		@Override public DecorationSiteWrapper updateAnnos(Object[] annos) { throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Decoration passes every argument through to ref, so the DecoratedNode returned belongs
		 * to the wrapped node, not to this wrapper.
		 */
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
		@Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

		/**
		 * Each of these reads through ref.getNode(), so callers see the wrapped node's type,
		 * production and children exactly.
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
		 * Each accessor here throws SilverInternalError unconditionally; the wrapper has no
		 * locals, forward or synthesized values of its own to give out.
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
		 * A wrapper cannot be copied; meeting one after undecoration is treated as an internal
		 * error.
		 */
		@Override public NModuleStmt duplicate(final Node redex, final ConsCell notes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
		/**
		 * Returns a new wrapper over the same ref carrying oi; the receiver keeps its old origin.
		 */
		@Override public NModuleStmt updateOriginInfo(final NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
	}
}
