/*
 * Provides the abstract runtime node type for the NamedAST_c nonterminal. Each node records an
 * origin, and attribute metadata comes from static arrays sized by the Init counts and shared by
 * all nodes of this nonterminal. Productions subclass it and implement updateAnnos. Its nested
 * wrapper adopts an already decorated node: decorate calls and child, type and name queries pass
 * to that node, while every hook used to decorate a production directly throws.
 */
package silver.langutil.reflect.concretesyntax;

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

public abstract class NNamedAST_c extends Node implements Tracked
{

 // @Override for Tracked
	public final NOriginInfo getOrigin() { return origin; }
	/**
	 * Fixed at construction and exposed through getOrigin; updating it means creating a
	 * replacement node, as the wrapper's updateOriginInfo does.
	 */
	protected final NOriginInfo origin;

	/**
	 * Taken from Init once when the class loads; the arrays below are allocated with exactly these
	 * lengths.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NamedAST_c;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedAST_c;
	/**
	 * Shared tables with entries that start as null. The trans-occurs and default arrays use the
	 * synthesized count, so their indexes match occurs_syn.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NNamedAST_c(final NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final String[] getAnnoNames() { return new String[0];}

	@Override
	public final Object getAnno(String name)
	{
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NNamedAST_c updateAnnos(Object[] new_annos);

	/**
	 * These getters read the static tables by position; a bad index throws
	 * ArrayIndexOutOfBoundsException, and a valid one can still yield null.
	 */
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final TransOccursInfo getTransOccurs(int attr) { return occurs_trans[attr]; }
	public final Lazy getDefaultSynthesized(int attr) { return defaultSynthesizedAttributes[attr]; }
	public final String getNameOfSynAttr(int attr) { return occurs_syn[attr]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int attr) { return occurs_inh[attr]; }

	// Decoration site wrapper production
	public static final class DecorationSiteWrapper extends NNamedAST_c
	{
		/**
		 * The wrapped decorated node. Decoration is delegated to it, and shape and type queries
		 * are delegated to its underlying node.
		 */
		private DecoratedNode ref;
		public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref)
		{
			super(origin, true);
			this.ref = ref;
		}
		public final DecorationSiteWrapper updateAnnos(Object[] annos)
		{
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		@Override
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite)
		{
			// Redirects decoration to the wrapped node, so a parent decorating this child receives
			// the wrapped node's decoration.
			return ref.decorate(parent, inhs, decSite);
		}
		@Override
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs,
						DecoratedNode fwdParent, boolean prodFwrd)
		{
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public final TypeRep getType() { return ref.getNode().getType(); }
		@Override
		public final String getName() { return ref.getNode().getName(); }
		public final int getNumberOfChildren()
		{
			return ref.getNode().getNumberOfChildren();
		}
		public final String getNameOfChild(int child)
		{
			return ref.getNode().getNameOfChild(child);
		}
		public final boolean isChildDecorable(int child)
		{
			return ref.getNode().isChildDecorable(child);
		}
		public final Object getChild(int child)
		{
			return ref.getNode().getChild(child);
		}
		public final Object getChildLazy(int child)
		{
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public final RTTIManager.Prodleton<? extends Node> getProdleton()
		{
			return ref.getNode().getProdleton();
		}
		/**
		 * Since decorate never decorates the wrapper itself, reaching any of these production
		 * hooks is an internal error, and each throws it.
		 */
		public Lazy getChildDecSite(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public boolean isLocalDecorable(int child) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError(
				"Decoration site wrapper node should never be directly decorated!");
		}
		public final NNamedAST_c duplicate(Node redex, ConsCell remap)
		{
			// Refused because the wrapper has no production of its own that could be copied.
			throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}
		public final NNamedAST_c updateOriginInfo(NOriginInfo oi)
		{
			// Returns a new wrapper with the same wrapped node and the given origin, because
			// origin cannot be reassigned.
			return new NNamedAST_c.DecorationSiteWrapper(oi, ref);
		}
	}

	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NNamedAST_c>
	{
		@Override
		public final String getName()
		{
			// The colon-separated qualified name of the nonterminal, returned unchanged by every
			// call.
			return "silver:langutil:reflect:concretesyntax:NamedAST_c";
		}
	}

	public final static RTTIManager.Nonterminalton<NNamedAST_c> nonterminalton = new Nonterminalton();
}
