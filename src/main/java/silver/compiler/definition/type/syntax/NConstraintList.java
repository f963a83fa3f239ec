/*
 * Defines the abstract runtime node type for the ConstraintList nonterminal, plus a temporary
 * wrapper subclass and a named type descriptor. Attribute metadata comes from static arrays sized
 * by Init counts and shared by all instances, which only index into them. Nodes keep an origin and
 * have no annotations. DecorationSiteWrapper holds an already decorated node and passes decoration
 * and child or type queries through to it, while every query about its own locals, forwarding or
 * attribute values throws SilverInternalError.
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

@SuppressWarnings("unused")
public abstract class NConstraintList extends Node implements Tracked {
  /**
   * These counts set the lengths of the static tables that follow; with a synthesized count of 2,
   * only indices 0 and 1 are valid for the synthesized getters, and 2 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ConstraintList;
  public static final int num_syn_attrs = Init.count_syn__ON__ConstraintList;
  /**
   * Allocated here with null entries and shared across every ConstraintList instance; a getter
   * asked for an unset slot returns null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
  /**
   * Has the same length as occurs_syn and occurs_trans, so one index range serves all
   * synthesized-attribute getters.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The origin is kept as passed, null included; isUnique goes straight to Node.
   */
  protected NConstraintList(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
    this.origin = origin;
  }

  protected final NOriginInfo origin;

  public final NOriginInfo getOrigin() {
    return this.origin;
  }

  /**
   * A new empty array each call, reporting that no annotations exist on this nonterminal.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }

  /**
   * Since no annotation is declared, any requested name fails with SilverInternalError.
   */
  public final Object getAnno(final String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }
  public abstract NConstraintList updateAnnos(final Object[] _values);

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
  public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  /**
   * The special wrapper node that simply wraps an existing decorated node that can then be
   * decorated. Decoration and node queries are delegated to the wrapped reference.
   * This node is intended to be VERY temporary, and will not even exist as a
   * node after undecoration.
   */
  public static final class DecorationSiteWrapper extends NConstraintList {
    /**
     * Target of all delegation; assigned only in the constructor and copied by updateOriginInfo.
     */
    private DecoratedNode ref;
    public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
      // The uniqueness flag is always true for wrappers, whichever constructor call creates them.
      super(origin, true);
      this.ref = ref;
    }

    /**
     * Throws instead of rebuilding, so annotation rewriting must never reach a wrapper.
     */
    @Override
    public NConstraintList.DecorationSiteWrapper updateAnnos(final Object[] _values) {
      throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }

    /**
     * The result is the wrapped node's own decorate result for the given parent, inherited
     * attributes and site; the wrapper contributes nothing.
     */
    public DecoratedNode decorate(final DecoratedNode _parent, final Lazy[] _inh, final Lazy _site) {
      return this.ref.decorate(_parent, _inh, _site);
    }
    /**
     * Forwards the forward-parent overload the same way, passing every argument unchanged.
     */
    public DecoratedNode decorate(final DecoratedNode _parent, final Lazy[] _inh, final DecoratedNode _forwardParent, final boolean _isforward) {
      return this.ref.decorate(_parent, _inh, _forwardParent, _isforward);
    }

    // Wrap calls to the reference

    public TypeRep getType() {
      // Goes through ref.getNode(), so type, name, children and production descriptor all describe
      // the wrapped node's undecorated tree, not the wrapper.
      return this.ref.getNode().getType();
    }

    public String getName() {
      return this.ref.getNode().getName();
    }

    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }
    public String getNameOfChild(final int i) {
      return this.ref.getNode().getNameOfChild(i);
    }
    public boolean isChildDecorable(final int i) {
      return this.ref.getNode().isChildDecorable(i);
    }
    public Object getChild(final int i) {
      return this.ref.getNode().getChild(i);
    }
    public Object getChildLazy(final int i) {
      return this.ref.getNode().getChildLazy(i);
    }
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }

    // Unimplemented stuff

    public Lazy getChildDecSite(final int i) {
      // All methods from here that would expose the wrapper's own decoration state (child sites,
      // inherited attributes, locals, forwards, undecoration, synthesized values) throw, so it
      // works only where decoration passes through decorate.
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean isLocalDecorable(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getSynthesized(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    /**
     * Refuses duplication, so undecoration copying fails if a wrapper is still in the tree.
     */
    public NConstraintList duplicate(final Node redex, final ConsCell forwardLinks) {
      // This node type will not exist in a tree after undecoration
      throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
    }
    /**
     * origin is final, so changing it means building a new wrapper around the same ref.
     */
    public NConstraintList updateOriginInfo(final NOriginInfo oi) {
      return new DecorationSiteWrapper(oi, this.ref);
    }
  }

  /**
   * Descriptor whose getName reports the fully qualified nonterminal name.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConstraintList> {
    public String getName() {
      return "silver:compiler:definition:type:syntax:ConstraintList";
    }
  }
  public static final RTTIManager.Nonterminalton<NConstraintList> nonterminalton = new Nonterminalton();

}
