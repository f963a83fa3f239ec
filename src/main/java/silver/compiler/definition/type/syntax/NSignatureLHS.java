/*
 * Gives the abstract runtime base for SignatureLHS tree nodes, with per-nonterminal static tables
 * of attribute names, TransOccursInfo entries and default synthesized values, each sized from a
 * count in Init. Getters read those tables by index, and no annotations are defined.
 * DecorationSiteWrapper wraps an existing decorated node so it can appear where a SignatureLHS is
 * expected, sending decoration and structural queries to that node and throwing
 * SilverInternalError for anything that needs the wrapper's own decoration.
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
 * Class for nonterminals of type SignatureLHS
 */
public abstract class NSignatureLHS extends Node implements Tracked {
  /**
   * These counts set the array lengths below and are static, so the tables are shared across all
   * SignatureLHS nodes rather than held per node.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__SignatureLHS;
  public static final int num_syn_attrs = Init.count_syn__ON__SignatureLHS;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
  /**
   * Slot i holds the default for synthesized attribute i, the same numbering used by occurs_syn
   * and occurs_trans.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NSignatureLHS(final NOriginInfo origin, boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }

  /**
   * The empty result tells callers there are no annotations; getAnno throws for every name to
   * match.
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
  public abstract NSignatureLHS updateAnnos(final Object[] e);

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * Indices outside 0 to num_syn_attrs minus 1 are not checked here; with a count of 2, index 2
   * throws ArrayIndexOutOfBoundsException, and the next two getters behave the same.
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
   * Bounded by num_inh_attrs, a numbering separate from the synthesized one.
   */
  public final String getNameOfInhAttr(int attr) {
    return occurs_inh[attr];
  }

  //Support for the decoration site wrapping production
  public static final class DecorationSiteWrapper extends NSignatureLHS {
    /**
     * The decorated node every delegating call reads, and the one updateOriginInfo carries into
     * the copy.
     */
    private DecoratedNode ref;

    /**
     * Passes true to mark the wrapper unique; no null check is made, so a null r fails on the
     * first delegating call.
     */
    public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode r) {
      super(origin, true);
      this.ref = r;
    }

    @Override
    public final DecorationSiteWrapper updateAnnos(final Object[] e) {
      throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }

    //Forward these calls to the underlying DecoratedNode
    @Override
    public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) { return ref.decorate(parent, inhs, decSite); }
    /**
     * Both overloads forward their arguments unchanged, so the result is the wrapped node's own
     * decoration rather than a new one for the wrapper.
     */
    @Override
    public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

    /**
     * Shape queries read the undecorated node behind ref, so the type, name and children reported
     * are those of the wrapped node.
     */
    public final TypeRep getType() { return ref.getNode().getType(); }
    public final String getName() { return ref.getNode().getName(); }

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
     * The wrapper is never decorated itself, so these local, forward and synthesized lookups have
     * nothing to return and throw SilverInternalError.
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
    public final NSignatureLHS duplicate(final Node redex, final ConsCell inhLocalNotes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
    /**
     * Origin is final, so changing it builds a second wrapper over the same decorated node and
     * leaves this one untouched.
     */
    public final NSignatureLHS updateOriginInfo(final NOriginInfo oi) {
      return new DecorationSiteWrapper(oi, ref);
    }
  }

  /**
   * Shared singleton used for runtime type information about SignatureLHS.
   */
  public static final RTTIManager.Nonterminalton<NSignatureLHS> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSignatureLHS> {
    @Override
    public final String getName() {
      return "silver:compiler:definition:type:syntax:SignatureLHS";
    }
  }

  /**
   * Assigned once in the constructor and returned unchanged by getOrigin.
   */
  protected final NOriginInfo origin;
  public final NOriginInfo getOrigin() {
    return this.origin;
  }
}
