/*
 * Forms the shared base for Type nodes. It has static tables of attribute names, transparency info
 * and default synthesized thunks, sized by the Init counts and reached through final index
 * accessors, plus the origin every node holds. DecorationSiteWrapper takes the place of a node
 * that is already decorated: it sends decoration on to that node and answers structural queries
 * from its undecorated form, while each hook that would decorate the wrapper directly throws. A
 * Nonterminalton singleton supplies the qualified nonterminal name.
 */
package silver.compiler.definition.type;

public abstract class NType extends common.Node implements common.Tracked {
  /**
   * Read from Init once the class loads; these counts set each table's length below, and with a
   * count of zero every index accessor throws.
   */
  public static final int num_inh_attrs = silver.compiler.definition.type.Init.count_inh__ON__Type, 
				          num_syn_attrs = silver.compiler.definition.type.Init.count_syn__ON__Type;
  public static final String[] occurs_inh = new String[num_inh_attrs],
  			       occurs_syn = new String[num_syn_attrs];
  /**
   * Uses the same synthesized slot numbers as occurs_syn and defaultSynthesizedAttributes, so one
   * index covers all three tables; slots start null.
   */
  public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  protected NType(silver.core.NOriginInfo origin, boolean isUnique){
    super(isUnique);
    this.origin = origin;
  }

  /**
   * Type nodes carry no annotations, so the name list is empty and any lookup by name throws
   * instead of returning null.
   */
  public final String[] getAnnoNames() { return new String[] {  }; }
  public final Object getAnno(String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  public abstract NType updateAnnos(Object[] annotationValues);

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Only Java's array bounds check guards these reads: with num_syn_attrs of 4, index 4 throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public final common.TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
  @Override
  public final common.Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override
  public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

  @Override
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  @Override
  public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

  /**
   * Always constructed with isUnique true, around a ref that is never reassigned.
   */
  public static final class DecorationSiteWrapper extends NType {
    // This node is a wrapper that needs to look like its child.
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(silver.core.NOriginInfo origin, common.DecoratedNode ref) {
      super(origin, true);
      this.ref = ref;
    }

    @Override
    public DecorationSiteWrapper updateAnnos(Object [] annotationValues) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }

    /**
     * Decorating the wrapper decorates ref with the same parent, inherited thunks and site, so the
     * caller receives ref's DecoratedNode and the wrapper is not decorated itself.
     */
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.Lazy decSite) { return this.ref.decorate(parent, inhs, decSite); }
    @Override
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs,
        common.DecoratedNode fwdParent, boolean prodFwrd) { return this.ref.decorate(parent, inhs, fwdParent, prodFwrd); }

    /**
     * Structural queries are answered from ref.getNode(), so type, name, children and prodleton
     * are those of the wrapped node, which also does any child index checking.
     */
    @Override
    public common.TypeRep getType() { return ref.getNode().getType(); }
    @Override
    public String getName() { return ref.getNode().getName(); }
    @Override
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override
    public String getNameOfChild(int child) { return ref.getNode().getNameOfChild(child); }
    @Override
    public boolean isChildDecorable(int child) { return ref.getNode().isChildDecorable(child); }
    @Override
    public Object getChild(int child) { return ref.getNode().getChild(child); }
    @Override
    public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

    // Should be undecorated by now!
    @Override
    public common.Lazy getChildDecSite(int n) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    /**
     * As with getChildDecSite, every per-production hook from here down throws, because decorate
     * passes all work to ref and only direct decoration of the wrapper would reach them.
     */
    @Override
    public common.Lazy[] getChildInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public boolean isLocalDecorable(int child) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public String getNameOfLocalAttr(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public common.Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public common.Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public common.Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public common.Node evalForward(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public common.Node evalUndecorate(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
    public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    /**
     * Copying a tree through a wrapper throws, just as updateAnnos above does.
     */
    @Override
    public NType duplicate(common.Node redex, common.ConsCell newCons) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }

    /**
     * Because origin is final, a fresh wrapper around the same ref carries the new origin, and
     * this wrapper stays unchanged.
     */
    @Override
    public NType updateOriginInfo(silver.core.NOriginInfo _origin) { return new DecorationSiteWrapper(_origin, ref); }
  }

  public static final common.RTTIManager.Nonterminalton<NType> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NType> {
    public String getName() { return "silver:compiler:definition:type:Type"; }
    public Nonterminalton() { }
  }
  /**
   * Set only by the constructor and never reassigned.
   */
  protected final silver.core.NOriginInfo origin;
  @Override
  public final silver.core.NOriginInfo getOrigin() { return this.origin; }
}
