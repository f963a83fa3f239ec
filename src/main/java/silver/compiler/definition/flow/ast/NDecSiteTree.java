/*
 * Base class for DecSiteTree nodes, holding per-nonterminal attribute tables sized from Init
 * counts and the nested wrapper that lets an already decorated node stand in as a DecSiteTree. The
 * table getters index the static arrays directly, and the wrapper forwards decoration and
 * structural queries to the node it holds while refusing every other decoration-time request.
 */
package silver.compiler.definition.flow.ast;

public abstract class NDecSiteTree extends common.Node
{

	/**
	 * Counts come from Init and fix the length of every table below; getNumberOfInhAttrs and
	 * getNumberOfSynAttrs report them.
	 */
	public final static int num_inh_attrs = Init.count_inh__ON__DecSiteTree;
	public final static int num_syn_attrs = Init.count_syn__ON__DecSiteTree;

	/**
	 * Allocated with null entries; lookups such as getNameOfInhAttr return whatever has been
	 * stored at that index.
	 */
	public final static String[] occurs_inh = new String[num_inh_attrs];

	public final static String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * One slot per synthesized attribute, indexed like occurs_syn.
	 */
	public final static common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];

	public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * The unique flag is passed straight to Node; the wrapper always passes true.
	 */
	protected NDecSiteTree(final boolean unique) { super(unique); }

	public final String[] getAnnoNames() {
		return new String[] {
		};
	}

	/**
	 * No annotations occur on DecSiteTree, so getAnnoNames is empty and every name given here
	 * throws.
	 */
	public final Object getAnno(String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public abstract NDecSiteTree updateAnnos(final Object[] an);

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Index i is used unchecked, so values outside 0 to num_syn_attrs - 1 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
	/**
	 * Presents an existing DecoratedNode as a DecSiteTree node; both decorate overloads hand their
	 * arguments to that node's decorate, and the descriptive queries read its undecorated node.
	 */
	public static final class DecorationSiteWrapper extends NDecSiteTree
	{
		/**
		 * Set once in the constructor and never reassigned here; a null ref makes every forwarding
		 * method fail with NullPointerException.
		 */
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref)
		{
			super(true);
			this.ref = ref;
		}

		public NDecSiteTree.DecorationSiteWrapper updateAnnos(final Object[] annos)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		/**
		 * parent, inherited attributes and decoration site go to ref unchanged, so the result is
		 * whatever ref.decorate yields, not a decoration of this wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.Lazy decSite)
		{
			return ref.decorate(parent, inhs, decSite);
		}

		/**
		 * Forwarding variant: fwdParent and prodFwrd are likewise passed through untouched.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd)
		{
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Type, name, children and prodleton all describe ref.getNode(), so the wrapper reports
		 * the wrapped production rather than itself.
		 */
		public common.TypeRep getType()
		{
			return ref.getNode().getType();
		}

		public String getName() { return ref.getNode().getName(); }

		public int getNumberOfChildren()
		{
			return ref.getNode().getNumberOfChildren();
		}

		public String getNameOfChild(final int index)
		{
			return ref.getNode().getNameOfChild(index);
		}

		public boolean isChildDecorable(final int index)
		{
			return ref.getNode().isChildDecorable(index);
		}

		public Object getChild(final int index)
		{
			return ref.getNode().getChild(index);
		}

		public Object getChildLazy(final int index)
		{
			return ref.getNode().getChildLazy(index);
		}

		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton()
		{
			return ref.getNode().getProdleton();
		}

		/**
		 * This and every later member down to getSynthesized throw SilverInternalError, as does
		 * updateAnnos; callers must not ask the wrapper for child decoration sites, locals,
		 * forwards or synthesized attributes directly, only decorate it.
		 */
		public common.Lazy getChildDecSite(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public int getNumberOfLocalAttrs()
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean isLocalDecorable(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public String getNameOfLocalAttr(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy getLocal(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy getLocalDecSite(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public common.Lazy getSynthesized(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Shared runtime type-info object whose getName reports the full DecSiteTree nonterminal name.
	 */
	public static final common.RTTIManager.Nonterminalton<NDecSiteTree> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDecSiteTree>
	{
		public String getName()
		{
			return "silver:compiler:definition:flow:ast:DecSiteTree";
		}
	}
}
