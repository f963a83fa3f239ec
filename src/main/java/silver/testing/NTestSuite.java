/*
 * Describes the TestSuite nonterminal to the common runtime. Per-nonterminal static arrays record
 * attribute names, transformation-occurrence info and default synthesized equations, and final
 * index-based getters expose them. Every concrete production therefore shares one attribute layout
 * and defines only its own children and equations. TestSuite has no annotations. An inner wrapper
 * lets a decorated node be reused as if undecorated by delegating to it. The nonterminalton
 * singleton supplies the name used in runtime type checks.
 */
package silver.testing;

// Non-terminal
public abstract class NTestSuite extends common.Node {
  /* Inherited Attributes */
  public static final int num_inh_attrs = Init.count_inh__ON__TestSuite;
  /**
   * Sized from the Init count just above it, with every entry null until assigned outside this
   * class. With a count of 2, getNameOfInhAttr accepts 0 and 1 only.
   */
  public static final String occurs_inh[] = new String[NTestSuite.num_inh_attrs];

  /* Synthesized Attributes */
  public static final int num_syn_attrs = Init.count_syn__ON__TestSuite;
  public static final String occurs_syn[] = new String[NTestSuite.num_syn_attrs];
  /**
   * Indexed in step with occurs_syn: entry i in occurs_syn, occurs_trans and
   * defaultSynthesizedAttributes all refer to the same synthesized attribute.
   */
  public static final common.TransOccursInfo occurs_trans[] = new common.TransOccursInfo[NTestSuite.num_syn_attrs];
  public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[NTestSuite.num_syn_attrs];

  /* Constructor */
  protected NTestSuite(final boolean canReuse) {
    super(canReuse);
  }

  @Override
  public final String[] getAnnoNames() {
    // A new zero-length array per call, since TestSuite declares no annotations.
    return new String[] {};
  }

  @Override
  public final Object getAnno(final String name) {
    // Every name is rejected, because no annotation exists to return.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Abstract so that each production supplies a copy of its own type, returned as NTestSuite
   * through the covariant override.
   */
  @Override
  public abstract NTestSuite updateAnnos(final Object[] newValues);

  @Override
  public final int getNumberOfSynAttrs() {
    return NTestSuite.num_syn_attrs;
  }

  @Override
  public final common.TransOccursInfo getTransOccurs(final int attrIndex) {
    // Reads the shared array directly, so an index past num_syn_attrs-1 throws
    // ArrayIndexOutOfBoundsException, and an unset slot comes back as null.
    return NTestSuite.occurs_trans[attrIndex];
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int attrIndex) {
    return NTestSuite.defaultSynthesizedAttributes[attrIndex];
  }

  @Override
  public final String getNameOfSynAttr(final int attrIndex) {
    return NTestSuite.occurs_syn[attrIndex];
  }

  @Override
  public final int getNumberOfInhAttrs() {
    return NTestSuite.num_inh_attrs;
  }

  @Override
  public final String getNameOfInhAttr(final int attrIndex) {
    return NTestSuite.occurs_inh[attrIndex];
  }

  /**
   * Wraps an existing DecoratedNode so it can fill a TestSuite position. Decoration and structural
   * queries are forwarded to the wrapped node. Queries that would only arise while decorating the
   * wrapper itself throw SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NTestSuite {
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Passes canReuse as true. The only state is ref, which is assigned once here.
      super(true);
      this.ref = ref;
    }

    @Override
    public DecorationSiteWrapper updateAnnos(final Object[] newValues) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.Lazy site) {
      // Both decorate overloads return ref's decoration under the caller's parent and inherited
      // attributes. The wrapper therefore never becomes a decorated node in its own right.
      return ref.decorate(parent, inherited, site);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.DecoratedNode fwrdParent, final boolean fwrdInhs) {
      return ref.decorate(parent, inherited, fwrdParent, fwrdInhs);
    }

    @Override
    public common.TypeRep getType() {
      // Type, name, children and prodleton all come from ref.getNode(), so callers see the
      // underlying node's production rather than the wrapper.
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
      // From here to the end, each method answers a question asked only while decorating a node's
      // own children, locals, forward or synthesized attributes. Since decoration is redirected to
      // ref, these are unreachable in correct use and throw.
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
   * Shared singleton holding runtime type information for TestSuite.
   */
  public static final common.RTTIManager.Nonterminalton<NTestSuite> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTestSuite> {
    @Override
    public String getName() {
      // Colon-separated qualified name reported for this nonterminal.
      return "silver:testing:TestSuite";
    }
  }
}
