/*
 * Supplies the abstract runtime base for Signature tree nodes, keeping attribute name tables,
 * TransOccursInfo entries and default synthesized values in static arrays whose lengths come from
 * Init counts. Instance getters simply index these shared arrays, and annotation support is empty.
 * The nested DecorationSiteWrapper lets an already decorated node sit where a Signature is
 * expected: decoration and shape queries are delegated to it, and anything that would need the
 * wrapper's own decoration state throws SilverInternalError.
 */
package silver.compiler.definition.type.syntax;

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

/*
 * Class for nonterminals of type Signature
 */
public abstract class NSignature extends Node implements Tracked {
  /**
   * Every subclass instance shares these counts and the arrays sized from them, so table contents
   * are per nonterminal, not per node.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Signature;
  public static final int num_syn_attrs = Init.count_syn__ON__Signature;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Indexed by synthesized attribute number, in step with occurs_syn, so one index selects a name,
   * its TransOccursInfo and its default together.
   */
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NSignature(final NOriginInfo origin, boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }

  /**
   * With no annotations declared the result is always a new empty array, matching getAnno, which
   * throws for any name.
   */
  @Override
  public final String[] getAnnoNames() {
    return new String[]{
    };
  }

  @Override
  public final Object getAnno(final String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public abstract NSignature updateAnnos(final Object[] e);

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * An index must lie in 0 to num_syn_attrs minus 1; if the count is 4, index 4 throws
   * ArrayIndexOutOfBoundsException from the array access itself.
   */
  public final TransOccursInfo getTransOccurs(final int attr) {
    return occurs_trans[attr];
  }

  public final Lazy getDefaultSynthesized(final int attr) {
    return defaultSynthesizedAttributes[attr];
  }

  public final String getNameOfSynAttr(int attr) {
    return occurs_syn[attr];
  }

  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  /**
   * Uses the inherited count instead, so inherited and synthesized indices are separate
   * numberings.
   */
  public final String getNameOfInhAttr(int attr) {
    return occurs_inh[attr];
  }

  //Support for the decoration site wrapping production
  public static final class DecorationSiteWrapper extends NSignature {
    private DecoratedNode ref;

    /**
     * The true flag marks the wrapper unique; the decorated node is kept as given and is the
     * target of every delegating call below.
     */
    public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode r) {
      super(origin, true);
      this.ref = r;
    }

    /**
     * Annotations cannot be replaced on the wrapper; updateOriginInfo is its only way to produce a
     * modified copy.
     */
    @Override
    public final DecorationSiteWrapper updateAnnos(final Object[] e) {
      throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }

    //Forward these calls to the underlying DecoratedNode
    @Override
    public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
    /**
     * Decoration requests pass straight to the wrapped node with the same arguments, so decorating
     * the wrapper returns whatever that node's decorate returns.
     */
    @Override
    public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

    public final TypeRep getType() { return ref.getNode().getType(); }
    public final String getName() { return ref.getNode().getName(); }

    /**
     * Child count, names, decorability and values are read from ref.getNode(), so index bounds are
     * those of the wrapped node.
     */
    public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public final String getNameOfChild(final int childIndex) { return ref.getNode().getNameOfChild(childIndex);  }
    public final boolean isChildDecorable(final int childIndex) { return ref.getNode().isChildDecorable(childIndex); }
    public final Object getChild(final int childIndex) { return ref.getNode().getChild(childIndex); }
    public final Object getChildLazy(final int childIndex) { return ref.getNode().getChildLazy(childIndex); }

    public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

    //Block all these operations
    public final Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    /**
     * Local attributes, forwarding and synthesized lookups concern the wrapper's own decoration,
     * which never happens; all of them throw SilverInternalError.
     */
    public final int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean isLocalDecorable(final int childIndex) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final String getNameOfLocalAttr(final int localIndex) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");  }
    public final Lazy getLocal(final int localIndex) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");  }
    public final Lazy getLocalDecSite(final int localIndex) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");  }
    public final boolean getLocalIsForward(final int localIndex) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public final boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");  }
    public final Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");  }

    public final Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");  }

    //This concrete class should never exist in a tree, as it will always vanish during any kind of undecoration
    //and once vanished, there's no way to bring it back to the tree!
    public final NSignature duplicate(final Node redex, final ConsCell inhLocalNotes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
    /**
     * A new wrapper is built around the same decorated node, since the origin field cannot be
     * reassigned.
     */
    public final NSignature updateOriginInfo(final NOriginInfo oi) {
      return new DecorationSiteWrapper(oi, ref);
    }
  }

  public static final RTTIManager.Nonterminalton<NSignature> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSignature> {
    @Override
    public final String getName() {
      // Fully qualified name of the nonterminal, with colons separating the grammar path.
      return "silver:compiler:definition:type:syntax:Signature";
    }
  }

  protected final NOriginInfo origin;
  public final NOriginInfo getOrigin() {
    return this.origin;
  }
}
