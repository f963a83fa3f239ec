/*
 * Defines the abstract base node for the SyntaxTerminalModifier nonterminal. Its static attribute
 * tables are sized from Init counts and shared by every subclass instance, and the final accessors
 * answer count and name queries straight from those tables. Nodes of this type carry no
 * annotations. DecorationSiteWrapper stands in for a node that is already decorated: it sends
 * decoration and structural queries to the wrapped DecoratedNode, and it throws on any query made
 * while decorating a node directly. The Nonterminalton singleton supplies the qualified
 * nonterminal name for runtime type information.
 */
package silver.compiler.definition.concrete_syntax.ast;

public abstract class NSyntaxTerminalModifier extends common.Node {
	/**
	 * These counts fix the length of every table below, so a valid key or index runs from 0 to the
	 * count minus 1, and a larger key throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SyntaxTerminalModifier;
	public static final int num_syn_attrs = Init.count_syn__ON__SyntaxTerminalModifier;
	/**
	 * The tables are static, so every instance of every subclass reads the same arrays, and all
	 * entries start out null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * isUnique is passed unchanged to common.Node; the wrapper below always passes true.
	 */
	protected NSyntaxTerminalModifier(final boolean isUnique) {
		super(isUnique);
	}

	@Override
public final String[] getAnnoNames() { return new String[] { }; }
	@Override
public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
	/**
	 * Subclasses narrow the return type so a rebuilt node stays a SyntaxTerminalModifier.
	 */
	public abstract NSyntaxTerminalModifier updateAnnos(final Object[] annotationValues);
	@Override
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Each of these reads the shared static table by synthesized or inherited attribute key.
	 */
	@Override
public final common.TransOccursInfo getTransOccurs(final int key) { return occurs_trans[key]; }
	@Override
public final common.Lazy getDefaultSynthesized(final int key) { return defaultSynthesizedAttributes[key]; }
	@Override
public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Wraps a DecoratedNode so it can sit where an undecorated SyntaxTerminalModifier is expected.
	 * It is marked unique and keeps no state other than ref.
	 */
	public static final class DecorationSiteWrapper extends NSyntaxTerminalModifier {

		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		@Override
public NSyntaxTerminalModifier.DecorationSiteWrapper updateAnnos(final Object[] annotationValues) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		@Override
public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.Lazy decSite) {
			return ref.decorate(parent, inh, decSite);
		}
		@Override
public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean prodFwrd) {
			return ref.decorate(parent, inh, forward, prodFwrd);
		}

		@Override
public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override
public String getName() { return ref.getNode().getName(); }

		@Override
public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override
public String getNameOfChild(final int index) { return ref.getNode().getNameOfChild(index); }
		@Override
public boolean isChildDecorable(final int index) { return ref.getNode().isChildDecorable(index); }
		@Override
		public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override
		public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		@Override
public common.Lazy getChildDecSite(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public common.Lazy[] getChildInheritedAttributes(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public boolean isLocalDecorable(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public common.Lazy getLocal(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public common.Lazy getLocalDecSite(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public boolean getLocalIsForward(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
public common.Lazy getSynthesized(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	}

	/**
	 * This is a single shared instance, and its getName gives the fully qualified nonterminal
	 * name.
	 */
	public static final common.RTTIManager.Nonterminalton<NSyntaxTerminalModifier> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSyntaxTerminalModifier> {

		@Override
public String getName() { return "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"; }

	}

}
