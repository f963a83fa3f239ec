/*
 * Defines the abstract base for tree nodes of one nonterminal kind, whose attribute tables are
 * static arrays shared by every instance and sized from counts in Init. Each instance holds only
 * its origin info, and the final getters answer attribute counts, names, transparent-occurs info
 * and default synthesized values by indexing those shared arrays. The kind has no annotations: the
 * name list is empty and any lookup throws. A nested wrapper passes decoration and structural
 * queries to an existing decorated node and rejects the rest, and one Nonterminalton instance
 * reports the kind's qualified name.
 */
package silver.compiler.definition.flow.syntax;

/**
 * One entry of the inherited attributes of a flow specification.
 */
public abstract class NFlowSpecInh extends common.Node implements common.Tracked {
	/**
	 * Both counts come from Init and fix the lengths of the four arrays below. An index from 0 to
	 * count minus one is valid, and any other index given to the getters throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__FlowSpecInh;
	public static final int num_syn_attrs = Init.count_syn__ON__FlowSpecInh;
	/**
	 * Java creates these arrays with every slot null, and each getter returns a slot as it stands,
	 * so a slot that no code has set reads as null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Sized by the synthesized count, so it takes the same indices as occurs_syn and
	 * defaultSynthesizedAttributes.
	 */
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Set once in the constructor and never reassigned. A node with a different origin has to be a
	 * new object, as updateOriginInfo builds in the wrapper.
	 */
	protected final silver.core.NOriginInfo origin;

	/**
	 * Protected, so only subclasses create instances. isUnique goes to the Node constructor
	 * unchanged.
	 */
	protected NFlowSpecInh(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final String[] getAnnoNames() {
		// Returns a new zero-length array on each call, because this kind declares no annotations.
		return new String[] {};
	}

	@Override
	public final Object getAnno(final String name) {
		// No name is valid here, so every call throws; a null name still builds the message
		// through string concatenation.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Redeclared abstract with a narrowed return type, so each subclass has to return this node
	 * type.
	 */
	@Override
	public abstract NFlowSpecInh updateAnnos(final Object[] annos);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override
	public final silver.core.NOriginInfo getOrigin() { return this.origin; }

	/**
	 * Stands in for an already decorated node at a decoration site; decoration goes to ref.
	 */
	public static final class DecorationSiteWrapper extends NFlowSpecInh {
		private final common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			// Passes true for isUnique whatever ref holds.
			super(origin, true);
			this.ref = ref;
		}
		@Override public DecorationSiteWrapper updateAnnos(final Object[] annos) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Both decorate overloads hand their arguments to ref unchanged. The caller gets back
		 * whatever ref produces, and this wrapper is never passed along.
		 */
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		/**
		 * From here to getProdleton, each query reads ref's undecorated node, so the type, name,
		 * children and prodleton match the wrapped tree.
		 */
		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public String getNameOfChild(final int i) { return ref.getNode().getNameOfChild(i); }
		@Override public boolean isChildDecorable(final int i) { return ref.getNode().isChildDecorable(i); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * From here on, each per-node decoration query throws, because the wrapper holds no
		 * children, locals, forward or synthesized equations of its own. Callers must go through
		 * decorate and query the node it returns.
		 */
		@Override public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean isLocalDecorable(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public NFlowSpecInh duplicate(final common.Node redex, final common.ConsCell notes) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
		/**
		 * Builds a new wrapper over the same ref with the new origin and leaves this one
		 * unchanged.
		 */
		@Override public NFlowSpecInh updateOriginInfo(final silver.core.NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
	}

	/**
	 * A single shared instance, created when the class initializes.
	 */
	public static final common.RTTIManager.Nonterminalton<NFlowSpecInh> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlowSpecInh> {
		/**
		 * The colon-separated qualified name is a literal and does not follow the Java class name.
		 */
		public String getName() { return "silver:compiler:definition:flow:syntax:FlowSpecInh"; }
	}
}
