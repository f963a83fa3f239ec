/*
 * Defines the abstract runtime base for StrategyExpr tree nodes: attribute tables shared by every
 * subclass, the single genName annotation, and a wrapper that lets an already decorated node stand
 * where an undecorated one is expected. Concrete productions subclass it and supply children,
 * equations and updateAnnos, while the final methods here answer attribute count and name queries
 * from the static arrays. The wrapper sends decoration to its DecoratedNode and shape queries to
 * that node's undecorated form, and rejects every call that would decorate it as a node of its
 * own. A Nonterminalton instance carries the qualified nonterminal name for runtime type lookups.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.Node;
import common.Tracked;
import common.TransOccursInfo;

import silver.core.NOriginInfo;

// StrategyExpr
public abstract class NStrategyExpr extends Node implements AgenName, Tracked {
  /**
   * Counts come from Init and size the arrays below when this class is initialized, so a valid
   * attribute index runs from 0 to the count minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr;
  public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr;
  /**
   * These tables are static and start with every slot null, so all StrategyExpr nodes of every
   * production share them; the three synthesized tables line up by attribute number, e.g. slot 2
   * of occurs_syn, occurs_trans and defaultSynthesizedAttributes all describe one attribute.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds either the forced annotation value or the value as passed in; the getter below replaces
   * it with the forced result.
   */
  protected Object anno_silver_compiler_extension_strategyattr_genName;

  protected NStrategyExpr(final NOriginInfo origin, final boolean isUnique, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(isUnique);
    this.origin = origin;
    this.anno_silver_compiler_extension_strategyattr_genName = anno_silver_compiler_extension_strategyattr_genName;
    }

  @Override
  public final common.StringCatter getAnno_silver_compiler_extension_strategyattr_genName() {
    // Forces the stored value and casts it to StringCatter, so a stored value of another type
    // fails here with ClassCastException, not at construction.
    common.StringCatter result = (common.StringCatter)common.Util.demand(anno_silver_compiler_extension_strategyattr_genName);
    // Writing the forced value back means later calls hand demand an already computed StringCatter
    // instead of evaluating the original argument again.
    anno_silver_compiler_extension_strategyattr_genName = result;
    return result;
  }

  // AgenName
  @Override public final String[] getAnnoNames() { return new String[] { "silver:compiler:extension:strategyattr:genName" }; }
  /**
   * Only the fully qualified genName matches, and it must stay identical to the string in
   * getAnnoNames; any other name throws SilverInternalError, and a null name throws
   * NullPointerException from equals.
   */
  @Override public final Object getAnno(final String attrName) {
    if (attrName.equals("silver:compiler:extension:strategyattr:genName")) {
      return getAnno_silver_compiler_extension_strategyattr_genName();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  }
  @Override public abstract NStrategyExpr updateAnnos(final Object[] newVals);

  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override
  public final common.TransOccursInfo getTransOccurs(final int attrNum) {
    // No bounds check here: an index outside 0..num_syn_attrs-1 throws
    // ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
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
   * Lets an existing DecoratedNode occupy a StrategyExpr position: decoration requests pass to
   * ref, structural queries read ref's undecorated node, and calls that would treat the wrapper as
   * a tree of its own throw.
   */
  public static final class DecorationSiteWrapper extends NStrategyExpr {
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final NOriginInfo origin, final common.DecoratedNode ref) {
      // Reads genName through the wrapped node's getter, which forces and caches it there, so the
      // wrapper reports the same annotation value; ref must hold an NStrategyExpr or the cast
      // fails.
      super(origin, true, ((NStrategyExpr)ref.getNode()).getAnno_silver_compiler_extension_strategyattr_genName());
      this.ref = ref;
    }

    @Override
    public DecorationSiteWrapper updateAnnos(final Object[] newVals) {throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should never have annotations updated!");}

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.Lazy site) {
      // Both decorate overloads pass every argument to ref unchanged, so the result is ref's own
      // decoration, not a decoration of this wrapper.
      return ref.decorate(context, inherited, site);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.DecoratedNode forwardContext, final boolean localAttrsOnly) {
      return ref.decorate(context, inherited, forwardContext, localAttrsOnly);
    }

    public common.TypeRep getType() {
      // Type, name, children and prodleton all come from ref.getNode(), so they are those of the
      // wrapped production.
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

    @Override
    public common.Lazy getChildDecSite(final int childNum) {
      // Because decorate goes to ref, nothing sets the wrapper up for its own decoration; the
      // child, local, forward and synthesized hooks below each throw SilverInternalError if
      // called.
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

    @Override
    public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell sublocs) {
      // A wrapper is expected to be gone from a tree after undecoration, so copying one throws
      // instead of duplicating.
      throw new common.exceptions.SilverInternalError ("Decoration site wrapper node should not exist in tree after undecoration!\n");
    }

    @Override
    public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
      // Origin is the only thing that changes: a fresh wrapper keeps the same ref and takes the
      // new origin.
      return new DecorationSiteWrapper(oi, ref);
    }
  }

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategyExpr> {
    @Override public String getName() { return "silver:compiler:extension:strategyattr:StrategyExpr"; }
  }
  /**
   * Single shared descriptor used for runtime type information about this nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new Nonterminalton();

  protected final NOriginInfo origin;

  @Override
  public final NOriginInfo getOrigin() { return origin; }
}
