/*
 * Models an ordering attribute declaration as an AGDcl tree node with eight children, in the form
 * "ordering attribute keySyn, syn with inh;". Only the two Name children (indices 2 and 4) and the
 * QName child (index 6) are decorable. The declaration's meaning comes from forwarding:
 * evalForward builds a defsAGDcl holding two attribute definitions, built from three full names
 * that local equations derive from the grammar name and the children.
 * initProductionAttributeDefinitions fills the static equation tables for unparse, moduleNames,
 * errors, the inh child's env and those three locals, and DecoratedNode reads them through the
 * getters; until it runs, those tables hold only nulls. Prodleton and Factory rebuild the node
 * from an AST or from a positional argument array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PorderingAttributeDcl extends NAGDcl {
  /**
   * Child index constants, in constructor parameter order. reify passes them to
   * ChildReifyTraceException so a failure names the position of the child that could not be
   * rebuilt.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i_keySyn = 2;
  public static final int i__G_4 = 3;
  public static final int i_syn = 4;
  public static final int i__G_2 = 5;
  public static final int i_inh = 6;
  public static final int i__G_0 = 7;
  /**
   * Parallel to the index constants. A childTypes entry is null at exactly the five positions that
   * isChildDecorable reports as not decorable, and holds a nonterminal name at 2, 4 and 6.
   */
  public static final String[] childNames = new String[] { "_G_7", "_G_6", "keySyn", "_G_4", "syn", "_G_2", "inh", "_G_0" };
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null };

  /**
   * Local attribute count taken from Init. It sizes every local table below. The three locals this
   * class defines (inhFName, keySynFName, synFName) are stored at slots given by Init constants,
   * not by fixed numbers here.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl;
  /**
   * Read by getNameOfLocalAttr, indexed by local slot.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations for this production, indexed by AGDcl attribute number and shared by
   * every instance. Slots with no equation here stay null, and getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One inherited-equation table per child. Only the decorable children 2, 4 and 6 get arrays,
   * each sized by its own nonterminal's inherited count; the other five slots stay null. Of these,
   * only child 6's env slot is set in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  static { childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs]; }
  static { childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs]; }
  static { childInheritedAttributes[6] = new Lazy[NQName.num_inh_attrs]; }
  /**
   * The local tables are all indexed by local slot. The getters below return entries from them
   * directly, without bounds checks beyond the array's own.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * value. A getChild method replaces it with the result of Util.demand, so later reads use the
   * stored result. getChildLazy, updateOriginInfo and updateAnnos copy the field as it stands
   * without forcing it.
   */
  private Object childOrdering;
  private Object childAttribute;
  private Object childKeySyn;
  private Object childComma;
  private Object childSyn;
  private Object childWith;
  private Object childInh;
  private Object childSemi;

  /**
   * Main constructor. It passes origin and isUnique to the superclass and stores the eight
   * children without forcing any of them. Every other constructor, the factory and reify reach the
   * node through here.
   */
  public PorderingAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8) {
    super(origin, isUnique);

    this.childOrdering = param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1;
    this.childAttribute = param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2;
    this.childKeySyn = param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3;
    this.childComma = param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4;
    this.childSyn = param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5;
    this.childWith = param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6;
    this.childInh = param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7;
    this.childSemi = param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8;
  }
  /**
   * Same as the main constructor, with isUnique false.
   */
  public PorderingAttributeDcl(final NOriginInfo origin, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8) {
    this(origin, false, param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8);
  }
  /**
   * Same as the main constructor, with a null origin.
   */
  public PorderingAttributeDcl(final boolean isUnique, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8) {
    this(null, isUnique, param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8);
  }
  /**
   * Uses both defaults: a null origin and isUnique false. constructDirect builds nodes this way.
   */
  public PorderingAttributeDcl(final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8) {
    this(null, param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8);
  }

  /**
   * Forces the stored child, casts it to its expected type and writes it back. A stored value of
   * another type fails here with a ClassCastException.
   */
  public final TOrdering_kwd getChild__G_7() {
    final TOrdering_kwd undecorated = (TOrdering_kwd)Util.demand(this.childOrdering);
    this.childOrdering = undecorated;
    return undecorated;
  }
  public final TAttribute_kwd getChild__G_6() {
    final TAttribute_kwd undecorated = (TAttribute_kwd)Util.demand(this.childAttribute);
    this.childAttribute = undecorated;
    return undecorated;
  }
  /**
   * The key Name child. getChild_syn and getChild_inh follow the same pattern, and these three are
   * the children duplicate copies recursively.
   */
  public final NName getChild_keySyn() {
    final NName undecorated = (NName)Util.demand(this.childKeySyn);
    this.childKeySyn = undecorated;
    return undecorated;
  }
  public final TComma_t getChild__G_4() {
    final TComma_t undecorated = (TComma_t)Util.demand(this.childComma);
    this.childComma = undecorated;
    return undecorated;
  }
  public final NName getChild_syn() {
    final NName undecorated = (NName)Util.demand(this.childSyn);
    this.childSyn = undecorated;
    return undecorated;
  }
  public final TWith_kwd getChild__G_2() {
    final TWith_kwd undecorated = (TWith_kwd)Util.demand(this.childWith);
    this.childWith = undecorated;
    return undecorated;
  }
  public final NQName getChild_inh() {
    final NQName undecorated = (NQName)Util.demand(this.childInh);
    this.childInh = undecorated;
    return undecorated;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t undecorated = (TSemi_t)Util.demand(this.childSemi);
    this.childSemi = undecorated;
    return undecorated;
  }

  @Override
  public final PorderingAttributeDcl updateAnnos(final Object[] newAnnos) {
    // The assert rejects unique nodes. A null array returns this node unchanged. The production
    // declares no annotations, so only an empty array is accepted. The copy keeps the origin and
    // the unforced children, but the constructor used sets isUnique to false.
    assert !this.isUnique;
    if (newAnnos == null) return this;
    assert newAnnos.length == 0;
    return new PorderingAttributeDcl(this.origin, this.childOrdering, this.childAttribute, this.childKeySyn, this.childComma, this.childSyn, this.childWith, this.childInh, this.childSemi);
  }

  @Override
  public String getNameOfChild(final int i) {
    // Matches childNames index by index. Any index outside 0..7 returns null.
    switch(i) {
    case 0:
      return "_G_7";
    case 1:
      return "_G_6";
    case 2:
      return "keySyn";
    case 3:
      return "_G_4";
    case 4:
      return "syn";
    case 5:
      return "_G_2";
    case 6:
      return "inh";
    case 7:
      return "_G_0";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // True only for the Name and QName children at 2, 4 and 6, which are the same positions that
    // have inherited tables in childInheritedAttributes. Out-of-range indices give false.
    switch(i) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    case 4:
      return true;
    case 5:
      return false;
    case 6:
      return true;
    case 7:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    // Goes through the typed getters, so the requested child is forced and cached. An out-of-range
    // index returns null instead of throwing.
    switch(i) {
    case 0:
      return getChild__G_7();
    case 1:
      return getChild__G_6();
    case 2:
      return getChild_keySyn();
    case 3:
      return getChild__G_4();
    case 4:
      return getChild_syn();
    case 5:
      return getChild__G_2();
    case 6:
      return getChild_inh();
    case 7:
      return getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the raw field without forcing it, so the result may still be an unevaluated value.
    // evalUndecorate and duplicate rely on this for the children they pass through.
    switch(i) {
    case 0:
      return this.childOrdering;
    case 1:
      return this.childAttribute;
    case 2:
      return this.childKeySyn;
    case 3:
      return this.childComma;
    case 4:
      return this.childSyn;
    case 5:
      return this.childWith;
    case 6:
      return this.childInh;
    case 7:
      return this.childSemi;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so this returns null for every index.
    switch(i) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must equal the number of children. reify and getChildCount use the same 8.
    return 8;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    // Reads the shared table directly. A null result means this production defines no equation for
    // that attribute, and the forward supplies it instead.
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    // The parameter indexes the local slot. None of these inner arrays is set in this class, so
    // every slot returns null.
    return localInheritedAttributes[prod];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int prod) {
    // Returns one child's inherited table. It is null for the five non-decorable positions.
    return childInheritedAttributes[prod];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the decorated context. The decorable children 2, 4 and 6 are replaced
    // by their undecorated forms taken from the context, while the other five fields are reused as
    // stored.
    return new PorderingAttributeDcl(this.origin, this.childOrdering, this.childAttribute, context.childUndecoratedLazy(2), this.childComma, context.childUndecoratedLazy(4), this.childWith, context.childUndecoratedLazy(6), this.childSemi);
  }

  @Override
  public boolean hasForward() {
    // Always true, so any attribute without an equation in these tables is answered by the tree
    // evalForward builds.
    return true;
  }

  // Forwards to the definitions of the key attribute and the ordering attribute.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds a defsAGDcl over a two-element list of attrDef items. Each item wraps, in a thunk, a
    // defaultEnvItem that uses AttributeDclInfo's fullName, compareTo and isEqual members. The
    // first item holds an orderingKeyDcl made from keySynFName, the grammar name and child 4's
    // nameLoc. The second holds an orderingDcl made from inhFName, keySynFName, synFName, the
    // grammar name and child 4's nameLoc, so both items take their location from the syn child.
    // duplicateForForwarding then ties the result to this node under the given label.
    return    (new PdefsAGDcl(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new ConsCell(new PattrDef(
                                        false,
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          // Runs only when the env item is demanded. Until then,
                                          // neither the locals nor the grammar name and nameLoc it
                                          // reads are forced.
                                          public final Object eval() {
                                            return PdefaultEnvItem.invoke(
                                                new OriginContext(context.getNode(), null),
                                                silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
                                                silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo,
                                                silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo,
                                                new PorderingKeyDcl(
                                                    false,
                                                    context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl),
                                                    context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
                                                    context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)
                                                )
                                            );
                                          }
                                        })
                                      ),
                                      new ConsCell(new PattrDef(
                                        false,
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          // Also lazy. This item reads all three local full names,
                                          // so forcing it also forces inhFName and the attribute
                                          // lookup on child 6.
                                          public final Object eval() {
                                            return PdefaultEnvItem.invoke(
                                                new OriginContext(context.getNode(), null),
                                                silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo,
                                                silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo,
                                                silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo,
                                                new PorderingDcl(
                                                    false,
                                                    context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl),
                                                    context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl),
                                                    context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl),
                                                    context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
                                                    context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)
                                                )
                                              );
                                          }
                                        })
                                      ),
                                      ConsCell.nil)))).duplicateForForwarding(context.getNode(), "Ordering.sv:29:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // The remaining getters read the static tables by index, the same way getSynthesized does.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    // Same string as Prodleton.getName and Factory.toString. RTTI lookups and error messages use
    // this full production name.
    return "silver:compiler:extension:autoattr:orderingAttributeDcl";
  }

  @Override
  public NAGDcl duplicate(Node ndcontext, ConsCell forwardOITs) {
    // A non-null ndcontext makes a redex-aware origin that records both this node and the context;
    // otherwise a plain origin records only this node. Both carry forwardOITs and are flagged as
    // set at a new origin. The three decorable children are forced through their getters and
    // duplicated recursively with a null context, while the five others are shared as stored.
    NOriginInfo oi;
    if(ndcontext != null) {
      oi = new PoriginAndRedexOriginInfo(this,ndcontext,forwardOITs,true,forwardOITs,OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this,true,forwardOITs,OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PorderingAttributeDcl(oi, this.isUnique, this.childOrdering, this.childAttribute, this.getChild_keySyn().duplicate(null, forwardOITs), this.childComma, this.getChild_syn().duplicate(null, forwardOITs), this.childWith, this.getChild_inh().duplicate(null, forwardOITs), this.childSemi);
  }

  @Override
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    // Keeps the uniqueness flag and every child unforced, changing only the origin.
    return new PorderingAttributeDcl(oi, this.isUnique, this.childOrdering, this.childAttribute, this.childKeySyn, this.childComma, this.childSyn, this.childWith, this.childInh, this.childSemi);
  }

  @Override
  public final TypeRep getType() {
    // Each instance reports AGDcl as its type. reify checks for the same type.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs every equation this production defines into the static tables. For the collection
   * attributes moduleNames and errors, a collection is created only when its slot is still null,
   * so pieces from several places land in one shared object. The second errors check therefore
   * finds the collection made by the first and only adds a piece.
   */
  static void initProductionAttributeDefinitions() {
    // Joins the children's unparse strings around fixed text. Example: if the key Name unparses to
    // k, the syn Name to o and the QName to a:i, the result is "ordering attribute k, o with
    // a:i;". Children 2, 4 and 6 are decorated to read their unparse.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new StringCatter(new StringCatter("ordering attribute "), (StringCatter)new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (StringCatter)new StringCatter(new StringCatter(", "), (StringCatter)new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (StringCatter)new StringCatter(new StringCatter(" with "), (StringCatter)new StringCatter((StringCatter)context.childDecorated(6).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), (StringCatter)new StringCatter(";")))))));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 6, 2, 6, 93, 177, 268);
          }
        };
    // The declaration contributes the empty list as the base of moduleNames.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 7, 2, 7, 24, 271, 293);
          }
        });
    // Hands this declaration's own env to the inh QName. inhFName needs that env to look the name
    // up; the Name children at 2 and 4 get no inherited equations here.
    childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 9, 2, 9, 16, 297, 311);
          }
        };
    // Takes the lookupAttribute result of the decorated QName at child 6 and returns its fullName
    // synthesized attribute. The value therefore depends on the env equation above, and it is only
    // computed when something demands inhFName.
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(6).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 12, 2, 12, 42, 358, 398);
          }
        };
    // Builds grammarName ++ ":" ++ name of child 2 with the String semigroup append. The inner
    // append sits in a thunk, so the child's name is read only when the outer append needs it.
    // Example: in grammar a:b with key name k, this gives "a:b:k".
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
              }
            })}, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 14, 2, 14, 54, 447, 499);
          }
        };
    // Same construction as keySynFName, but it uses child 4's name. Example: in grammar a:b with
    // name o, this gives "a:b:o".
    localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
              }
            })}, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 16, 2, 16, 48, 545, 591);
          }
        };
    // Adds one error when more than one attribute declaration is found in the env under synFName.
    // Example: two matches give a single error reading "Attribute '<synFName>' is already bound."
    // attached to child 4, while zero or one match contributes the empty list.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Length comes through the List Length instance's length member and is cast to
            // Integer. The lookup thunk is forced only when length evaluates its argument.
            return  ((((Integer)((((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())))).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
              }
            })}, null))).intValue() > 1) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(4), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Attribute \'"), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), new StringCatter("\' is already bound.")}, null);
                      }
                    })}, null);
                  }
                }));
              }
            }), ConsCell.nil) : ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 18, 2, 21, 12, 595, 755);
          }
        });
    // The same duplicate check, applied to keySynFName. The error still names the key full name,
    // but its origin is child 4, the same node the first check uses.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return  ((((Integer)((((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())))).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
              }
            })}, null))).intValue() > 1) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(4), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Attribute \'"), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), new StringCatter("\' is already bound.")}, null);
                      }
                    })}, null);
                  }
                }));
              }
            }), ConsCell.nil) : ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), 23, 2, 26, 12, 759, 925);
          }
        });
  }

  /**
   * One shared Prodleton instance, which getProdleton returns for every node of this production.
   */
  public static final RTTIManager.Prodleton<PorderingAttributeDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PorderingAttributeDcl> {
    public Prodleton() { super(); }

    /**
     * Rebuilds a node from an AST. It first checks that the requested result type unifies with
     * AGDcl, that there are exactly eight child ASTs and that no annotations are present. It then
     * reifies each child against its declared type in order, and the node's origin is marked as
     * coming from reification of origAST.
     */
    public PorderingAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // A result type that does not unify with AGDcl stops reification with an error naming both
      // types.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingAttributeDcl AST.");

      // Any count other than 8 is rejected before any child is touched.
      if(childASTs.length != 8)
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingAttributeDcl expected 8 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all fails this check.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1 = null;
      try {
        // A SilverException while reifying a child is rethrown wrapped with the production name,
        // the child name, the count 8 and the child index. The first failing child stops the rest
        // from being attempted.
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_7", 8, i__G_7, e);
      }

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2 = null;
      try {
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_6", 8, i__G_6, e);
      }

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3 = null;
      try {
        // Children 2 and 4 are both reified as Name, and child 6 as QName. These three types match
        // childTypes.
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "keySyn", 8, i_keySyn, e);
      }

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4 = null;
      try {
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_4", 8, i__G_4, e);
      }

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5 = null;
      try {
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "syn", 8, i_syn, e);
      }

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6 = null;
      try {
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_2", 8, i__G_2, e);
      }

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7 = null;
      try {
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "inh", 8, i_inh, e);
      }

      Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8 = null;
      try {
        param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_0", 8, i__G_0, e);
      }

      // Children are passed positionally in the same order as childASTs.
      return new PorderingAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8);
    }

    /**
     * Reads children[0] through children[7] in order and ignores annotations. There is no length
     * check, so an array shorter than eight throws ArrayIndexOutOfBoundsException, and any extra
     * entries are never read. The node is built with a null origin and isUnique false.
     */
    public PorderingAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {
      int childrenCounter = 0;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1 = children[childrenCounter];
      childrenCounter++;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2 = children[childrenCounter];
      childrenCounter++;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3 = children[childrenCounter];
      childrenCounter++;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4 = children[childrenCounter];
      childrenCounter++;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5 = children[childrenCounter];
      childrenCounter++;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6 = children[childrenCounter];
      childrenCounter++;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7 = children[childrenCounter];
      childrenCounter++;
      final Object param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8 = children[childrenCounter];
      childrenCounter++;

      // No annotations
      int annotationsCounter = 0;

      return new PorderingAttributeDcl(param_silver_compiler_extension_autoattr_orderingAttributeDcl_ordering1, param_silver_compiler_extension_autoattr_orderingAttributeDcl_attribute2, param_silver_compiler_extension_autoattr_orderingAttributeDcl_keySyn3, param_silver_compiler_extension_autoattr_orderingAttributeDcl_comma4, param_silver_compiler_extension_autoattr_orderingAttributeDcl_syn5, param_silver_compiler_extension_autoattr_orderingAttributeDcl_with6, param_silver_compiler_extension_autoattr_orderingAttributeDcl_inh7, param_silver_compiler_extension_autoattr_orderingAttributeDcl_semi8);
    }

    public String getName() { return "silver:compiler:extension:autoattr:orderingAttributeDcl"; }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

    /**
     * The type written out as a signature: the eight child types in constructor order produce an
     * AGDcl.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Ordering_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)"; }

    /**
     * Counts match getNumberOfChildren and the empty annotation list reify expects.
     */
    public int getChildCount() { return 8; }

    public int getAnnoCount() { return 0; }

    /**
     * This class declares no occurs_inh, so the name resolves to the field inherited from its
     * supertypes.
     */
    public String[] getOccursInh() { return PorderingAttributeDcl.occurs_inh; }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    /**
     * Exposes the same static per-child tables the node's getChildInheritedAttributes indexes.
     */
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PorderingAttributeDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Builds nodes from positional arguments.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() { super(); }

    /**
     * Gives each new node a fresh construction origin from the caller's origin context and sets
     * isUnique to false. childL must hold at least eight entries, used in child order, and annoL
     * is ignored.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] childL, final Object[] annoL) {
      return new PorderingAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, childL[0], childL[1], childL[2], childL[3], childL[4], childL[5], childL[6], childL[7]);
    }

    public final String toString() { return "silver:compiler:extension:autoattr:orderingAttributeDcl"; }

    public final AppTypeRep getType() {
      // Curried form of the production type: an eight-argument function type with no named
      // parameters, applied in turn to each child type in order and finally to the AGDcl result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
  }
}
