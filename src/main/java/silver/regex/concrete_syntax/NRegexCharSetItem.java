/*
 * Acts as the abstract base for all nodes of one nonterminal. It holds static tables shared by
 * those nodes: names of inherited and synthesized attributes, transparent-occurs info and default
 * synthesized thunks, each sized by an Init count and read by integer key through the final
 * getters. The nonterminal carries no annotations, so annotation lookup always fails. The nested
 * DecorationSiteWrapper lets an existing DecoratedNode sit where this nonterminal is expected: it
 * forwards decoration to that node, reports its structure and rejects direct decoration.
 */
package silver.regex.concrete_syntax;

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

@SuppressWarnings("unchecked")
public abstract class NRegexCharSetItem extends Node implements Tracked {
  /**
   * Init supplies both counts, and every table below is sized from them. A key at or above the
   * matching count makes the array access throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__RegexCharSetItem;
  public static final int num_syn_attrs = Init.count_syn__ON__RegexCharSetItem;
  /**
   * New entries are null. The final modifier fixes only the array reference, so slots can still be
   * assigned, and getNameOfInhAttr returns the current content.
   */
  public static final String[] occurs_inh = new String[NRegexCharSetItem.num_inh_attrs];
  public static final String[] occurs_syn = new String[NRegexCharSetItem.num_syn_attrs];
  /**
   * Shares its key space with occurs_syn and defaultSynthesizedAttributes, so one synthesized
   * index selects matching slots in all three tables.
   */
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[NRegexCharSetItem.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NRegexCharSetItem.num_syn_attrs];

  /**
   * Passes isUnique to Node and keeps origin exactly as given, with no null check.
   */
  protected NRegexCharSetItem(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }

  public final java.lang.String[] getAnnoNames() {
    return new java.lang.String[0];
  }

  /**
   * Fails for any name, null included, matching the empty list from getAnnoNames.
   */
  public final java.lang.Object getAnno(final java.lang.String s) {
    throw new SilverInternalError("Invalid annotation " + s);
  }

  public abstract NRegexCharSetItem updateAnnos(final java.lang.Object[] annos);

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }

  /**
   * A slot that was never filled yields null.
   */
  public final TransOccursInfo getTransOccurs(final int key) {
    return occurs_trans[key];
  }

  /**
   * Uses the same key as getTransOccurs; null means no default thunk is stored there.
   */
  public final Lazy getDefaultSynthesized(final int key) {
    return defaultSynthesizedAttributes[key];
  }

  public final String getNameOfSynAttr(final int att) { return occurs_syn[att]; }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String getNameOfInhAttr(final int att) { return occurs_inh[att]; }

  /**
   * Gives the RTTIManager base only the qualified nonterminal name.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRegexCharSetItem> {
    public final java.lang.String getName() { return "silver:regex:concrete_syntax:RegexCharSetItem"; }
  }

  /**
   * Lets an already decorated node occupy a slot typed as this nonterminal; decoration is passed
   * to ref and structure is read from its node.
   */
  public static final class DecorationSiteWrapper extends NRegexCharSetItem {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
      super(origin, true);
      this.ref = ref;
    }


    /**
     * Throws, so annotations are never updated on a wrapper.
     */
    public final DecorationSiteWrapper updateAnnos(final java.lang.Object[] annos) {
        throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }

    /**
     * Hands parent, inherited thunks and fi to ref unchanged and returns ref's result as is.
     */
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] i, final Lazy fi) {
      return ref.decorate(parent, i, fi);
    }
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] i, final DecoratedNode forwardLhsNode, final boolean forwardInheritedCopied) {
      return ref.decorate(parent, i, forwardLhsNode, forwardInheritedCopied);
    }

    /**
     * Each structure query goes through ref.getNode(), so the answers describe the wrapped node
     * rather than the wrapper.
     */
    public final TypeRep getType() { return ref.getNode().getType(); }
    public final java.lang.String getName() { return ref.getNode().getName(); }
    public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public final java.lang.String getNameOfChild(final int i) { return ref.getNode().getNameOfChild(i); }
    public boolean isChildDecorable(final int i) { return ref.getNode().isChildDecorable(i); }

    public final java.lang.Object getChild(final int c) {
      return ref.getNode().getChild(c);
    }
    public java.lang.Object getChildLazy(final int c) {
      return ref.getNode().getChildLazy(c);
    }
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Each method down to getSynthesized throws SilverInternalError. The wrapper must be decorated
     * only through the two decorate overloads, which pass the work to ref.
     */
    public final Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getChildInheritedAttributes(final int prod) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean isLocalDecorable(final int lu) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final java.lang.String getNameOfLocalAttr(final int lu) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy getLocal(final int lu) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy getLocalDecSite(final int lu) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean getLocalIsForward(final int lu) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getLocalInheritedAttributes(final int lu) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public final Lazy getSynthesized(final int att) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    /**
     * Throws, because a wrapper must not survive in a tree after undecoration.
     */
    public final NRegexCharSetItem duplicate(final Node redex, final ConsCell forward) {
        throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
    }
    /**
     * Returns a new wrapper that carries the new origin and the same ref; this instance is not
     * modified.
     */
    public final NRegexCharSetItem updateOriginInfo(final NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }

  }

  public static final RTTIManager.Nonterminalton<NRegexCharSetItem> nonterminalton = new Nonterminalton();

  protected final NOriginInfo origin;
  public final NOriginInfo getOrigin() { return origin; }

}
