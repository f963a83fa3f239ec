/*
 * Describes the Test nonterminal to the common runtime. Static tables hold attribute names,
 * transformation-occurrence info and default synthesized equations, one set shared by every
 * production of this nonterminal. The final getters read those tables by attribute index, so a
 * production only supplies its own children and equations. Test carries no annotations. A nested
 * wrapper stands in for an already decorated node by forwarding to it. A singleton nonterminalton
 * reports the qualified name for runtime type information.
 */
package silver.testing;

// Non-terminal
public abstract class NTest extends common.Node {
  /* Inherited Attributes */
  public static final int num_inh_attrs = Init.count_inh__ON__Test;
  /**
   * One slot per inherited attribute, indexed by attribute index. The slots start as null and
   * nothing in this class writes them, so the count from Init fixes the valid range: a count of 3
   * allows indices 0 to 2.
   */
  public static final String occurs_inh[] = new String[NTest.num_inh_attrs];

  /* Synthesized Attributes */
  public static final int num_syn_attrs = Init.count_syn__ON__Test;
  public static final String occurs_syn[] = new String[NTest.num_syn_attrs];
  /**
   * occurs_trans and defaultSynthesizedAttributes run parallel to occurs_syn. Slot i of each array
   * describes the same synthesized attribute, which lets the getters below use one index for all
   * three.
   */
  public static final common.TransOccursInfo occurs_trans[] = new common.TransOccursInfo[NTest.num_syn_attrs];
  public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[NTest.num_syn_attrs];

  /* Constructor */
  protected NTest(final boolean canReuse) {
    super(canReuse);
  }

  @Override
  public final String[] getAnnoNames() {
    // Returns a fresh empty array on each call, since Test declares no annotations.
    return new String[] {};
  }

  @Override
  public final Object getAnno(final String name) {
    // No name can be valid here, so every lookup throws an internal error instead of returning
    // null.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Stays abstract with a covariant return so each production rebuilds a copy of its own concrete
   * type.
   */
  @Override
  public abstract NTest updateAnnos(final Object[] newValues);

  @Override
  public final int getNumberOfSynAttrs() {
    return NTest.num_syn_attrs;
  }

  @Override
  public final common.TransOccursInfo getTransOccurs(final int attrIndex) {
    // These getters are plain array reads. An index outside 0 to num_syn_attrs-1 throws
    // ArrayIndexOutOfBoundsException, and a slot never filled yields null.
    return NTest.occurs_trans[attrIndex];
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int attrIndex) {
    return NTest.defaultSynthesizedAttributes[attrIndex];
  }

  @Override
  public final String getNameOfSynAttr(final int attrIndex) {
    return NTest.occurs_syn[attrIndex];
  }

  @Override
  public final int getNumberOfInhAttrs() {
    return NTest.num_inh_attrs;
  }

  @Override
  public final String getNameOfInhAttr(final int attrIndex) {
    return NTest.occurs_inh[attrIndex];
  }

  /**
   * Lets an already decorated node sit where an undecorated Test is expected. Decorate calls and
   * shape queries pass through to the wrapped node. Every method that would decorate this
   * wrapper's own children, locals, forward or synthesized attributes throws.
   */
  public static final class DecorationSiteWrapper extends NTest {
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // canReuse is passed as true. The wrapper holds nothing but ref, so it has no children or
      // attributes of its own.
      super(true);
      this.ref = ref;
    }

    @Override
    public DecorationSiteWrapper updateAnnos(final Object[] newValues) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.Lazy site) {
      // Decorating the wrapper decorates the referenced node with the new parent, inherited
      // attributes and site, so the DecoratedNode returned comes from ref, not from this object.
      return ref.decorate(parent, inherited, site);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.DecoratedNode fwrdParent, final boolean fwrdInhs) {
      return ref.decorate(parent, inherited, fwrdParent, fwrdInhs);
    }

    @Override
    public common.TypeRep getType() {
      // Shape queries read through ref.getNode(), so the wrapper reports the undecorated node's
      // production, name and children as if it were that node.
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
    public String getNameOfChild(final int chIndex) {
      return ref.getNode().getNameOfChild(chIndex);
    }

    @Override
    public boolean isChildDecorable(final int childIndex) {
      return ref.getNode().isChildDecorable(childIndex);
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
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    @Override
    public common.Lazy getChildDecSite(final int index) {
      // The remaining methods all belong to decorating a node itself. Because decorate hands off
      // to ref and never builds a DecoratedNode around this wrapper, reaching any of them means an
      // internal inconsistency.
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
    public common.Lazy getLocal(final int index) {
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
    public common.Lazy[] getLocalInheritedAttributes(final int index) {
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
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  /**
   * Single shared instance through which the runtime asks about this nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NTest> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTest> {
    @Override
    public String getName() {
      // Colon-separated qualified name of the nonterminal.
      return "silver:testing:Test";
    }
  }
}
