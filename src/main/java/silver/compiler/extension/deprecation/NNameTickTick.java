/*
 * Base class for tree nodes of the NameTickTick nonterminal. Init provides the inherited and
 * synthesized attribute counts, and those counts size the static tables of attribute names,
 * transparent-occurrence info and default synthesized values that the final accessors index into.
 * Concrete subclasses provide updateAnnos and the remaining node behaviour. The nested
 * DecorationSiteWrapper lets a node that is already decorated fill a decoration site: it relays
 * decoration and structural queries to that node and throws on everything used only for direct
 * decoration.
 */
package silver.compiler.extension.deprecation;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:extension:deprecation:NameTickTick
public abstract class NNameTickTick extends common.Node implements common.Tracked {

  /**
   * Taken from Init when the class initializes. It sets the length of occurs_inh, so
   * getNameOfInhAttr accepts indices 0 through num_inh_attrs - 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NameTickTick;

  public static final int num_syn_attrs = Init.count_syn__ON__NameTickTick;

  /**
   * Only the array references are final. Each slot starts as null and stays null until something
   * assigns it, so a lookup before that returns null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
  /**
   * getDefaultSynthesized hands back the slot directly, so a synthesized attribute with no default
   * gives null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * isUnique goes directly to common.Node. origin is captured once and later returned by
   * getOrigin.
   */
  protected NNameTickTick(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }

  @Override
  public final String[] getAnnoNames() {
    // Returns a new empty array on each call since this nonterminal has no annotations.
    return new String[] {};
  }

  /**
   * No name can be valid when no annotations exist, so this always throws and quotes the requested
   * name.
   */
  @Override public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }

  @Override
  public abstract NNameTickTick updateAnnos(final Object[] forwardAnnoValues);

  @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * The only bound check is Java's own. Passing num_syn_attrs or higher throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
  @Override public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

  @Override public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }

  @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }

  @Override
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }

  // Stands in for an already-decorated node at a decoration site, delegating to it
  public static final class DecorationSiteWrapper extends NNameTickTick {
    /**
     * The decorated node that every delegating method consults. It is assigned only by the
     * constructor.
     */
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final NOriginInfo originInfo, final common.DecoratedNode ref) {
      // Each wrapper registers with common.Node as unique.
      super(originInfo, true);
      this.ref = ref;
    }

    @Override
    public NNameTickTick.DecorationSiteWrapper updateAnnos(final Object[] forwardAnnoValues) {
      // The wrapper has no annotations to update, so any attempt is an internal error.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs, final common.Lazy decSite) {
      // Decoration is never done on the wrapper. The parent, inherited attributes and decoration
      // site go unchanged to ref, whose decorated node is returned.
      return ref.decorate(parent, inhs, decSite);
    }
    
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh, final common.DecoratedNode forwardParent, final boolean prodFwrd) {
      // The forwarding-parent form is relayed to ref the same way, keeping prodFwrd as given.
      return ref.decorate(parent, inh, forwardParent, prodFwrd);
    }

    @Override
    public common.TypeRep getType() {
      // Structural answers come from the undecorated node that ref wraps, via getNode. Type, name,
      // children and prodleton therefore match that node.
      return ref.getNode().getType();
    }

    @Override
    public String getName() {
      return ref.getNode().getName();
    }

    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    @Override
    public String getNameOfChild(final int index) {
      return ref.getNode().getNameOfChild(index);
    }

    @Override
    public boolean isChildDecorable(final int index) {
      return ref.getNode().isChildDecorable(index);
    }

    @Override
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }

    @Override
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    @Override
    public common.Lazy getChildDecSite(final int index) {
      // Methods from here through getSynthesized are only needed when this node is decorated
      // directly. Because both decorate methods delegate to ref, that should not happen, and each
      // one throws.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean isLocalDecorable(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public NNameTickTick duplicate(final common.Node redex, final ConsCell notes) {
      // The wrapper should be gone once the tree is undecorated, so duplicating it signals an
      // internal error.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
    }

    @Override
    public NNameTickTick updateOriginInfo(final NOriginInfo oi) {
      // Returns a fresh wrapper with the given origin around the same ref. The current wrapper is
      // not modified.
      return new DecorationSiteWrapper(oi, this.ref);
    }
  }
  /**
   * A shared singleton whose getName gives the qualified nonterminal name used by runtime type
   * lookups.
   */
  public static final common.RTTIManager.Nonterminalton<NNameTickTick> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNameTickTick> {
    @Override
    public String getName() {
      return "silver:compiler:extension:deprecation:NameTickTick";
    }

  }
  /**
   * Assigned once by the constructor and returned unchanged by getOrigin.
   */
  protected final NOriginInfo origin;

  @Override
  public final NOriginInfo getOrigin() { return origin; }
}
