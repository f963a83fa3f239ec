/*
 * Abstract base for nodes of the SingleLineTemplateStringBody nonterminal. Every instance keeps
 * its own origin, and all attribute metadata (counts, names, transparency info, default
 * synthesized equations) is read from static arrays shared across subclasses. The nonterminal has
 * no annotations, so annotation access throws. DecorationSiteWrapper lets an already decorated
 * node stand in the tree by delegating decoration and structure queries to it. The Nonterminalton
 * singleton reports the nonterminal's qualified name.
 */
package silver.compiler.extension.templating.syntax;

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
 * The contents of a single-line template string.
 */
public abstract class NSingleLineTemplateStringBody extends Node implements Tracked {

	/**
	 * Counts from Init decide the array lengths below. For example, a synthesized count of 4 makes
	 * indexes 0 to 3 valid in all three synthesized tables, and index 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SingleLineTemplateStringBody;
	public static final int num_syn_attrs = Init.count_syn__ON__SingleLineTemplateStringBody;

	/**
	 * These arrays are static, so one set serves every instance; entries start null, and this
	 * class never writes them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Uses synthesized positions, since its length is the synthesized count.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * isUnique goes to Node as given; origin is kept for getOrigin.
	 */
	protected NSingleLineTemplateStringBody(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	protected final NOriginInfo origin;

	@Override public final NOriginInfo getOrigin() { return origin; }

	/**
	 * Returns a new empty array each time, as no annotations occur on this nonterminal.
	 */
	@Override public final String[] getAnnoNames() { return new String[0]; }

	/**
	 * Throws for any name, since none is valid.
	 */
	@Override public final Object getAnno(final String name) { throw new SilverInternalError("Invalid annotation " + name); }

	/**
	 * Narrowed return type; the concrete subclasses implement it, and the wrapper refuses.
	 */
	@Override public abstract NSingleLineTemplateStringBody updateAnnos(final Object[] annos);

	/**
	 * The final modifier stops subclasses from changing what the shared tables report.
	 */
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	@Override public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Stands in for a node already decorated elsewhere: decoration and reflective queries go to
	 * that node, and the per-instance evaluation hooks throw.
	 */
	public static final class DecorationSiteWrapper extends NSingleLineTemplateStringBody {
		/**
		 * Final field assigned once; all delegation below goes through it.
		 */
		private final DecoratedNode ref;

		/**
		 * The base constructor always gets true for isUnique here.
		 */
		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			super(origin, true);
			this.ref = ref;
		}

		@Override public DecorationSiteWrapper updateAnnos(final Object[] annos) { throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
		/**
		 * Decoration is passed to ref with the caller's parent, inherited attributes and
		 * decoration site, and ref's result is returned unchanged.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		/**
		 * Structural answers come from ref.getNode(), the wrapped node, not from this wrapper.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public String getNameOfChild(final int index) { return ref.getNode().getNameOfChild(index); }
		@Override public boolean isChildDecorable(final int index) { return ref.getNode().isChildDecorable(index); }
		@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * The remaining evaluation hooks (children, locals, forwarding, undecorate, synthesized)
		 * all throw SilverInternalError, leaving decorate as the supported path.
		 */
		@Override public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean isLocalDecorable(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Duplication throws with a separate message.
		 */
		@Override public NSingleLineTemplateStringBody duplicate(final Node redex, final ConsCell notes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
		/**
		 * Creates another wrapper around the same ref carrying the new origin; this one is not
		 * modified.
		 */
		@Override public NSingleLineTemplateStringBody updateOriginInfo(final NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
	}

	/**
	 * One instance is shared by the nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> {
		/**
		 * Colon-separated qualified name without the Java class's N prefix.
		 */
		@Override public String getName() { return "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"; }
	}
}
