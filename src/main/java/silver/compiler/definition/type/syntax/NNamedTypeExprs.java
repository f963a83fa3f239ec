/*
 * Provides the abstract runtime base for NamedTypeExprs tree nodes, with attribute tables sized
 * from Init counts and shared statically by every instance of every subclass. The getters index
 * those tables to report attribute counts, names, TransOccursInfo entries and default synthesized
 * values, while annotation queries find none. DecorationSiteWrapper stands in for an already
 * decorated node: decoration and structural queries pass through to it, and every query needing
 * its own decoration state throws SilverInternalError.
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
 * Class for nonterminals of type NamedTypeExprs
 */
public abstract class NNamedTypeExprs extends Node implements Tracked {
  /**
   * The two counts fix the length of every static table below; because the arrays are static, a
   * write to one entry is seen by all nodes of this nonterminal.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NamedTypeExprs;
  public static final int num_syn_attrs = Init.count_syn__ON__NamedTypeExprs;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Both synthesized tables share the synthesized count, so an index such as 2 reaches matching
   * slots in occurs_syn, occurs_trans and defaultSynthesizedAttributes.
   */
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NNamedTypeExprs(final NOriginInfo origin, boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }

  /**
   * No annotations are declared, so the list is always empty and getAnno rejects every name it is
   * given.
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
  public abstract NNamedTypeExprs updateAnnos(final Object[] e);

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * Valid indices run from 0 to num_syn_attrs minus 1; with a count of 3, index 3 throws
   * ArrayIndexOutOfBoundsException, not a Silver error, and the other table getters share this
   * bound.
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

  public final String getNameOfInhAttr(int attr) {
    return occurs_inh[attr];
  }

  //Support for the decoration site wrapping production
  public static final class DecorationSiteWrapper extends NNamedTypeExprs {
    private DecoratedNode ref;

    /**
     * Passing true marks the wrapper unique; r is stored without a null check, so a null reference
     * only fails when a pass-through call first reads it.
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
     * Both decorate overloads hand their arguments unchanged to the wrapped node, so the caller
     * gets that node's decoration result rather than a fresh decoration of the wrapper.
     */
    @Override
    public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

    /**
     * Type, name, children and prodleton come from the undecorated node behind ref, so the wrapper
     * reports the same shape as what it wraps.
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
    /**
     * The wrapper has no child, local, forward or synthesized state of its own; each such query
     * throws at once so misuse surfaces immediately.
     */
    public final Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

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
    public final NNamedTypeExprs duplicate(final Node redex, final ConsCell inhLocalNotes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
    /**
     * Origin is final, so a new wrapper around the same decorated node carries the changed origin
     * and this one stays as it was.
     */
    public final NNamedTypeExprs updateOriginInfo(final NOriginInfo oi) {
      return new DecorationSiteWrapper(oi, ref);
    }
  }

  /**
   * One shared instance answers runtime type queries for this nonterminal.
   */
  public static final RTTIManager.Nonterminalton<NNamedTypeExprs> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedTypeExprs> {
    @Override
    public final String getName() {
      return "silver:compiler:definition:type:syntax:NamedTypeExprs";
    }
  }

  protected final NOriginInfo origin;
  public final NOriginInfo getOrigin() {
    return this.origin;
  }
}
