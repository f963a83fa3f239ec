/*
 * Abstract base for StrategyQName tree nodes: all productions of this nonterminal share static
 * attribute tables, and the attribute-count and attribute-name methods read from them by index.
 * The table sizes come from Init, so the arrays are fixed at class load, and an index outside
 * those counts raises ArrayIndexOutOfBoundsException. No annotations are declared for this
 * nonterminal. DecorationSiteWrapper lets an already decorated node be placed where an undecorated
 * one is expected: it forwards decoration and structural questions to that node and throws on
 * anything that would require decorating the wrapper itself. The construction origin is stored and
 * exposed through getOrigin.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.Node;
import common.Tracked;
import common.TransOccursInfo;

import silver.core.NOriginInfo;

// StrategyQName
public abstract class NStrategyQName extends Node implements Tracked {
  /**
   * Both counts are fixed when the class initializes; the inherited count sizes occurs_inh, and
   * the synthesized count sizes the three synthesized tables.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StrategyQName;
  public static final int num_syn_attrs = Init.count_syn__ON__StrategyQName;
  /**
   * Names indexed by attribute number; unassigned entries are null, and the name getters return
   * them unchanged.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Shares its index space with occurs_syn and defaultSynthesizedAttributes, so the same number i
   * names one attribute in all three.
   */
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * isUnique is passed to Node, and origin is stored for getOrigin.
   */
  protected NStrategyQName(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
    this.origin = origin;
    }

  // Node
  @Override public final String[] getAnnoNames() { return new String[] {  }; }
  /**
   * Throws for every name, since getAnnoNames lists none; the rejected name is included in the
   * message.
   */
  @Override public final Object getAnno(final String attrName) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  }
  /**
   * Each subclass returns a StrategyQName; the wrapper throws instead.
   */
  @Override public abstract NStrategyQName updateAnnos(final Object[] newVals);

  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override
  public final common.TransOccursInfo getTransOccurs(final int attrNum) {
    return occurs_trans[attrNum];
  }
  @Override
  public final common.Lazy getDefaultSynthesized(final int attrNum) {
    return defaultSynthesizedAttributes[attrNum];
  }
  @Override
  public final String getNameOfSynAttr(final int attrNum) {
    return occurs_syn[attrNum];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int attrNum) {
    return occurs_inh[attrNum];
  }

  /**
   * Places an already-decorated StrategyQName where a tree expects a child; the wrapper is always
   * constructed unique.
   */
  public static final class DecorationSiteWrapper extends NStrategyQName {
    /**
     * Target of all delegation: decorate goes straight to it, and structural queries go to the
     * term it decorated, via getNode().
     */
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final NOriginInfo origin, final common.DecoratedNode ref) {
      super(origin, true);
      this.ref = ref;
    }

    @Override
    public DecorationSiteWrapper updateAnnos(final Object[] newVals) {throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never have annotations updated!");}

    /**
     * Both decorate overloads forward their arguments untouched, so the wrapper yields ref's
     * decoration and never uses its own attribute tables.
     */
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.Lazy site) {
      return ref.decorate(context, inherited, site);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.DecoratedNode forwardContext, final boolean localAttrsOnly) {
      return ref.decorate(context, inherited, forwardContext, localAttrsOnly);
    }

    /**
     * These answers come from the wrapped term, so type checks and reflection see that term's
     * production.
     */
    public common.TypeRep getType() {
      return ref.getNode().getType();
    }

    public String getName() {
      return ref.getNode().getName();
    }

    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    public String getNameOfChild(final int childNum) {
      return ref.getNode().getNameOfChild(childNum);
    }

    public boolean isChildDecorable(final int childNum) {
      return ref.getNode().isChildDecorable(childNum);
    }

    public Object getChild(final int childNum) {
      return ref.getNode().getChild(childNum);
    }

    public Object getChildLazy(final int childNum) {
      return ref.getNode().getChildLazy(childNum);
    }

    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * The remaining queries throw SilverInternalError. Since decorate is delegated, none of them
     * should ever be asked of the wrapper, and a call signals misuse.
     */
    @Override
    public common.Lazy getChildDecSite(final int childNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int childNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean isLocalDecorable(final int attrNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public String getNameOfLocalAttr(final int attrNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocal(final int attrNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocalDecSite(final int attrNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean getLocalIsForward(final int attrNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int attrNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getSynthesized(final int attrNum) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never be directly decorated!");
    }

    /**
     * Duplicating throws as well; a wrapper that survives undecoration is an internal error.
     */
    @Override
    public NStrategyQName duplicate(final common.Node redex, final common.ConsCell sublocs) {
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should not exist in tree after undecoration!\n");
    }

    /**
     * Only the origin changes; ref is shared with the new wrapper.
     */
    @Override
    public NStrategyQName updateOriginInfo(final NOriginInfo oi) {
      return new DecorationSiteWrapper(oi, ref);
    }
  }

  /**
   * Runtime descriptor reporting the fully qualified nonterminal name.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategyQName> {
    @Override public String getName() { return "silver:compiler:extension:strategyattr:StrategyQName"; }
  }
  /**
   * Single shared descriptor for every StrategyQName node.
   */
  public static final common.RTTIManager.Nonterminalton<NStrategyQName> nonterminalton = new Nonterminalton();

  /**
   * Set by the constructor only.
   */
  protected final NOriginInfo origin;

  @Override
  public final NOriginInfo getOrigin() { return origin; }
}
